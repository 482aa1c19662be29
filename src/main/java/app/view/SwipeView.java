package app.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Rows that slide sideways under the finger; SwipeRunnable ends a swipe. flags: 1 a taken swipe removes
 * its row, 0x10/0x20 the action runs at once for direction 1/the other; delay is the shortest deliberate swipe.
 */
public class SwipeView extends LinearLayout {
    public static final long SLIDE_MS = 200;
    public SwipeListener listener;
    public int direction, flags, pendingIndex = -1;
    public boolean dragged;
    public long delay;

    public SwipeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    // The row at index; null once it is gone.
    public View findItem(int index) {
        return getChildAt(index);
    }

    // The row slides out and leaves the list; the next one takes its place.
    public void commit(int index) {
        final View row = findItem(index);
        row.animate().translationX(row.getTranslationX() < 0 ? -getWidth() : getWidth()).setDuration(SLIDE_MS)
                .withEndAction(() -> removeView(row));
    }

    // The row slides back into place.
    public void endSwipe(int index, boolean animate) {
        View row = findItem(index);
        if (animate) row.animate().translationX(0).setDuration(SLIDE_MS);
        else row.setTranslationX(0);
    }
}
