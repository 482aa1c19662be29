package app.runtime.core.base.context;

// A task run on the HF contexts; each subclass overrides the step it does.
public abstract class ContextTask {
    public void setAlphabet(String alphabet) {
    }

    public void closeAllContexts() {
    }
}
