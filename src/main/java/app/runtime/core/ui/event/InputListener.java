package app.runtime.core.ui.event;

/** Listens to what is typed in an editor. */
public interface InputListener {
}
