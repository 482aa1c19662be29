package app.util.compat;

/** Whether the app runs in compatibility mode. */
public class Platform {
    public static boolean compatMode;
}
