// Stand-in for the app's runtime: a repeated zone's renderer and its row view (subclassed by the app's zone renderer).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ui.repeater.RepeatItem;

public class WDAbstractZRRenderer {
    public static final int[] d_4 = { android.R.attr.state_selected };
    public WDZoneRepetee a;
    public AbstractRepetitionView b_4;

    // Edition over: the edited row is drawn again.
    public void c() { a.redessinerCellule(a.getEditor().index, true); }

    // A row of the zone: its content view, its row index c_4.
    public class AbstractRepetitionView extends ViewGroup {
        public int c_4;
        public AbstractRepetitionView(Context c, boolean fondSelection) { super(c); }
        public void a(Context c) { }
        public void a(RepeatItem ligne) { }
        // Top of the row's content: nothing above it.
        public int b(RepeatItem ligne) { return 0; }
        public ViewGroup a(Context c, WDRuptureZR rupture) { return b(c); }
        public boolean a(boolean b) { return false; }
        public Object a(int x, int y) { return null; }
        public ViewGroup b(Context c) { return new FrameLayout(c); }
        public ViewGroup c() { return this; }
        public void d() { }
        public void d(int indice) { c_4 = indice; }
        @SuppressWarnings("unchecked") public <T> T e() { return (T) a.getItemAt(c_4); }
        public boolean f() { return isSelected(); }
        @Override protected void onLayout(boolean change, int g, int h, int d, int b) {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, d - g, b - h);
        }
    }
}
