package app.filter.display.window;

/** How windows open. */
public class WindowRegistry {
    public static final int OPEN_MODE = 0;
}
