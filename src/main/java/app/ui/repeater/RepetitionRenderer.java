package app.ui.repeater;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.cell.CellCache;
import app.ui.AutoAdvanceField;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.Iterator;

/**
 * Draws a zone's rows: binds a row's values into the zone's controls and draws them through the layer;
 * with a cell cache, each row is drawn once into its bitmap and the bitmap is shown after that.
 */
public class RepetitionRenderer extends WDAbstractZRRenderer {
    public final CellCache cellCache;
    public final CellLayer layer;
    // Top of the row's content in the row view, below what the row view shows above it.
    public int offset;
    private final Paint selection = new Paint(), separator = new Paint();

    public RepetitionRenderer(WDZoneRepetee zone, Context context, boolean cached) {
        a = zone;
        layer = new CellLayer(this, context);
        cellCache = cached ? new CellCache() : null;
        selection.setColor(0x402196F3);
        separator.setColor(Color.LTGRAY);
    }

    public void bindCell(RepeatItem item, int index, RepetitionCellView view) {
        for (Iterator<AutoAdvanceField> it = a.getChampIterator(); it.hasNext();) {
            a.affecterAttributVersPropChamp(item, it.next());
        }
    }

    public void drawCellBackground(Canvas canvas, int index, int offset, boolean selected, int width, int height) {
        if (selected) canvas.drawRect(0, offset, width, height, selection);
    }

    public void drawCellSeparator(Canvas canvas, int width, int height) {
        canvas.drawLine(0, height - 1, width, height - 1, separator);
    }

    // Nothing is drawn over a row's controls.
    public void drawCellForeground(Canvas canvas, int width, int height) {
    }
}
