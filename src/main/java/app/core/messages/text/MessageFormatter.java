package app.core.messages.text;

/** The message of a key, with %1, %2... replaced by the arguments. No message table ships, so a key is its own message. */
public class MessageFormatter {
    public static String format(String key, String... args) {
        String message = key;
        for (int i = args.length; i > 0; i--) {
            message = message.replace("%" + i, args[i - 1]);
        }
        return message;
    }

    public static String getMessage(String key, String... args) {
        return format(key, args);
    }

    public static String getErrorMessage(String key, String[] args) {
        return format(key, args);
    }
}
