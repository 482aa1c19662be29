package app.table.editor;

import android.view.View;

/** Redraws the table of a search bar once the search has selected its row. */
public class RefreshRunnable implements Runnable {
    public final TableInlineEditor editor;

    public RefreshRunnable(TableInlineEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        View view = editor.table.getVue();
        if (view != null) view.invalidate();
    }
}
