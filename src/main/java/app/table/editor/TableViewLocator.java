package app.table.editor;

import android.view.View;

/** Finds the view showing an item in a table's list view. */
public class TableViewLocator {
    public static View findView(Object listView, Object item) {
        return listView instanceof View ? ((View) listView).findViewWithTag(item) : null;
    }
}
