package app.core.errors;

/** Thrown when a control parameter is not of the kind a function works on; the code names that kind. */
public class WrongTypeException extends RuntimeException {
    public WrongTypeException(String message) {
        super(message);
    }

    public String messageFor(int code) {
        return getMessage();
    }
}
