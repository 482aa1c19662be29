package app.core.errors;

/** Thrown when a control parameter names nothing that can be found. */
public class ResolveException extends RuntimeException {
    public ResolveException(String message) {
        super(message);
    }
}
