package app.ui;

import android.widget.AbsoluteLayout;

/** Place and size of a view laid out at fixed coordinates in a zone row. */
public class RepetitionLayoutParams extends AbsoluteLayout.LayoutParams {
    public RepetitionLayoutParams(int width, int height, int x, int y) {
        super(width, height, x, y);
    }
}
