package compat.widget.text;

import android.widget.EditText;

/** Text of an edit set by code. */
public class Session {
    public static void setText(EditText edit, String text) {
        edit.setText(text);
    }
}
