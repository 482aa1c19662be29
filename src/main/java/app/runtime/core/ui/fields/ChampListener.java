package app.runtime.core.ui.fields;

/** Told of a control's changes: its value, position, size and visibility. */
public interface ChampListener {
    void onModification(FormField field);
    void onPositionChanged(FormField field, int x, int y, int flags);
    boolean onPreferredSizeChanged(FormField field, int width, int height);
    void onSizeChanged(FormField field, int width, int height, int flags);
    void onVisibilityChanged(FormField field, boolean visible);
}
