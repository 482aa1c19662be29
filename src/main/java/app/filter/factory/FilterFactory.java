package app.filter.factory;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Makes the colour filter a control tints its images with. */
public class FilterFactory {
    // The colour is given as the app writes colours: blue, green, red from the high byte down.
    public static ColorFilter createFilter(int colour) {
        return new PorterDuffColorFilter(Color.rgb(colour & 0xFF, colour >> 8 & 0xFF, colour >> 16 & 0xFF), PorterDuff.Mode.SRC_IN);
    }
}
