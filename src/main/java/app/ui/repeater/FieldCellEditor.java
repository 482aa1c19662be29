package app.ui.repeater;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ui.AutoAdvanceField;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

/** Edits a zone control's value in its row: an edit view laid over the control in the row view. */
public class FieldCellEditor extends AbstractCellEditor {
    public final EditText view;

    public FieldCellEditor(RepeatModel container, Context context) {
        super(container);
        view = new EditText(context);
    }

    @Override
    public void bindView(int indexVue, WDAbstractZRRenderer.AbstractRepetitionView cellView, AutoAdvanceField champ) {
        index = indexVue;
        currentField = champ;
        view.setText(champ.getString());
        if (view.getParent() != cellView) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            cellView.addView(view);
        }
    }

    // The typed text becomes the control's value before the row keeps it.
    @Override
    public void closeEdition(boolean forceChangeItem) {
        if (currentField != null) currentField.setValeur(view.getText().toString());
        super.closeEdition(forceChangeItem);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void layoutView(Rect areaBounds) {
        view.layout(areaBounds.left, areaBounds.top, areaBounds.right, areaBounds.bottom);
    }

    @Override
    public int getEditorType() {
        return 1;
    }
}
