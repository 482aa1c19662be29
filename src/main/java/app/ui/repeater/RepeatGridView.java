package app.ui.repeater;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * GridView that lets the repeater handle touch events first and whose measured width
 * is the repeater's item count times its column width.
 */
public class RepeatGridView extends GridView {
    public final WDZoneRepetee zone;

    public RepeatGridView(WDZoneRepetee zone, Context context) {
        super(context);
        this.zone = zone;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (WDZoneRepetee.a(zone, ev))
            return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        zone.y1.f();
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(zone.getItemCount() * zone.o1 + MeasureSpec.EXACTLY, heightMeasureSpec);
    }

    // As the repeater of its zone's blocks: the list view, redrawn rows, a row's height in pixels (unit 1).
    public AbsListView getListView() {
        return this;
    }

    public void updateContenu() {
        invalidateViews();
    }

    public int measureRowHeightForItem(RepeaterRow row, ViewGroup rowView) {
        return rowView != null ? rowView.getHeight() : zone.getCellHeight();
    }

    public int getDisplayUnit() {
        return 1;
    }
}
