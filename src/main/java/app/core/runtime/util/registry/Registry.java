package app.core.runtime.util.registry;

// A registry of named entries.
public interface Registry {
}
