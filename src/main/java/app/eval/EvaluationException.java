package app.eval;

/** Thrown when an evaluated call cannot run. */
public class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
