package app.ui.repeater;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AbsoluteLayout;

import app.ui.AutoAdvanceField;

import java.util.Iterator;

/** The zone's controls at their places in a row: bound to a row's values, then drawn for that row. */
public class CellLayer extends AbsoluteLayout {
    public final RepetitionRenderer renderer;
    public boolean drawingEditedRow;

    public CellLayer(RepetitionRenderer renderer, Context context) {
        super(context);
        this.renderer = renderer;
    }

    // Takes in the zone's controls it does not hold yet.
    public void prepare() {
        for (Iterator<AutoAdvanceField> it = renderer.a.getChampIterator(); it.hasNext();) {
            View view = it.next().getCompConteneur();
            if (view.getParent() == null) addView(view);
        }
    }

    // In the edited row, the editor stands where its control is.
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        AutoAdvanceField edited = renderer.a.getEditor().currentField;
        if (drawingEditedRow && edited != null && child == edited.getCompConteneur()) return false;
        return super.drawChild(canvas, child, drawingTime);
    }
}
