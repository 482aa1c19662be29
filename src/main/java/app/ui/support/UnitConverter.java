package app.ui.support;

import android.content.res.Resources;

/** Sizes between display units: 1 is the pixel, the others are density-independent. */
public class UnitConverter {
    public static int convert(int value, int from, int to) {
        if (from == to || (from != 1 && to != 1)) return value;
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(from == 1 ? value / density : value * density);
    }
}
