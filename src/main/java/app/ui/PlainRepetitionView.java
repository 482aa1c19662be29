package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A zone row drawn by its children alone, without a cell cache. */
public class PlainRepetitionView extends FrameLayout {
    public PlainRepetitionView(Context context) {
        super(context);
    }
}
