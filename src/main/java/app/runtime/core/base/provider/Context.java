package app.runtime.core.base.provider;

// A context a ContextProvider creates.
public interface Context {
}
