package app.ui.graphics;

import android.graphics.Color;

/** Colours: the runtime's 0xBBGGRR value as an Android colour. */
public class ColorConverter {
    public static int convert(int color) {
        return Color.rgb(color & 0xFF, (color >> 8) & 0xFF, (color >> 16) & 0xFF);
    }
}
