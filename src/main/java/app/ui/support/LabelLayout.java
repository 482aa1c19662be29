package app.ui.support;

import android.widget.TextView;

/** Offsets of a label's text: primary along the line (left), secondary across it (top). */
public class LabelLayout {
    public static void setPrimaryOffset(TextView label, int offset) {
        label.setPadding(offset, label.getPaddingTop(), label.getPaddingRight(), label.getPaddingBottom());
    }

    public static void setSecondaryOffset(TextView label, int offset) {
        label.setPadding(label.getPaddingLeft(), offset, label.getPaddingRight(), label.getPaddingBottom());
    }
}
