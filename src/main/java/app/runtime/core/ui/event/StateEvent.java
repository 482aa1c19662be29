package app.runtime.core.ui.event;

/** A change of an editor's search mode. */
public class StateEvent {
    public int mode;
}
