package app.controls.dialog;

/** Shows the app's messages. */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    // The text, then each argument on its own line.
    public void show(int kind, String text, String[] args, int flags) {
        StringBuilder message = new StringBuilder(text);
        for (String arg : args) {
            message.append('\n').append(arg);
        }
        d.a.a.e.g.a(message.toString());
    }
}
