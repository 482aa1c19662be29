package app.ui.repeater;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/** The content of a row view: draws the row's cell, then its own children. */
public class CellContainer extends FrameLayout {
    public final RepetitionCellView cell;

    public CellContainer(RepetitionCellView cell, Context context) {
        super(context);
        this.cell = cell;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        cell.drawCellContent(canvas, this);
        super.dispatchDraw(canvas);
    }
}
