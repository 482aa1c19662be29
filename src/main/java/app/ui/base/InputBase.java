package app.ui.base;

/** A control that may already be released (its window closed). */
public interface InputBase {
    boolean isReleased();
}
