package app.util;

/** A task that computes a result; run() computes it and keeps it for getResult(). */
public abstract class CallableTask implements Runnable {
    private Object result;
    private Exception error;

    public abstract Object call() throws Exception;

    @Override
    public void run() {
        try {
            result = call();
        } catch (Exception e) {
            error = e;
        }
    }

    // The computed result; throws what the computation threw.
    public Object getResult() throws Exception {
        if (error != null) throw error;
        return result;
    }
}
