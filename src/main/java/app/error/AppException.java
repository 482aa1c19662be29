package app.error;

/** An error of the app's own code. */
public class AppException extends RuntimeException {
    public AppException(final String message) {
        super(message);
    }
}
