package app.ui.repeater;

import android.graphics.Point;

/** Owner of a row button: whether it is on, and its size (x: the button's height). */
public class StateOwner {
    public boolean enabled;
    public final Point sizing = new Point();
}
