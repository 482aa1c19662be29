package app.table.editor;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/** A bar shown over a table to edit one of its columns; ending the edit hides it. */
public class TableEditorBase extends LinearLayout implements View.OnKeyListener {
    public TableEditorBase(WDTable table, Context context) {
        super(context);
    }

    public void commitEdit() {
        setVisibility(View.GONE);
    }

    public boolean onBackPressed() {
        return false;
    }

    public int getTextColor() {
        return Color.BLACK;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
