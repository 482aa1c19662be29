package app.filter.style;

import android.view.View;
import d.a.a.b0.m0.m;

/** Aligns the text of a control's view: horizontally (set) and vertically (reset). */
public class FilterStyle {
    public static void setFilterFlag(View view, int alignment) {
        m.b(view, alignment);
    }

    public static void resetFilterFlag(View view, int alignment) {
        m.a(view, alignment);
    }
}
