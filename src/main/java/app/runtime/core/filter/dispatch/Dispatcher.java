package app.runtime.core.filter.dispatch;

// Hands the runtime's notifications to the app; nothing in the app listens to them.
public final class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(int kind, String notification, Object source, int flags) {
    }
}
