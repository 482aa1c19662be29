package app.util;

/** The wait indicator shown while a long task runs. */
public class WindowManager2 {
    private static final WindowManager2 instance = new WindowManager2();
    public boolean shown;

    public static WindowManager2 getInstance() {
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
