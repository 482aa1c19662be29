package app.runtime.core.ui.util;

import android.view.View;
import android.widget.EditText;

/** View settings of the controls. */
public class ViewHelper {
    // Style flags and options of an edit: dropped.
    public static void setFlag(EditText edit, int flag) {
    }

    public static void setOption(EditText edit, int option) {
    }

    public static void focusView(View view) {
        view.requestFocus();
    }

    // Leaves the soft keyboard as it is.
    public static void hideKeyboard() {
    }
}
