package app.runtime.core.common.resources;

import android.graphics.drawable.Drawable;

/** The app's images by name; it ships none of the names the table editor asks for. */
public class DrawableResources {
    public static Drawable getDrawable(String name) {
        return null;
    }
}
