package app.runtime.core.base.event.handler;

// An event handler.
public interface Handler {
}
