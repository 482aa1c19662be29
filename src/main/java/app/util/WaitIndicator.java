package app.util;

/** The wait indicator shown while a long task runs. */
public class WaitIndicator {
    private static final WaitIndicator instance = new WaitIndicator();
    public boolean shown;

    public static WaitIndicator getInstance() {
        return instance;
    }

    public void show(String message) {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public void destroy() {
        shown = false;
    }
}
