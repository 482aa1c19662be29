/*
 * Told, through a StateEvent, when an editor's search mode changes.
 */
package app.runtime.core.ui.event;

public interface StateListener {
    void onStateChanged(StateEvent event);
}
