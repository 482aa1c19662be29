/*
 * Upper-cases each text it formats, on any field, ignoring the cursor position and keeping
 * accents.
 */
package app.datetime.input;

import app.datetime.field.InputField;

/** Upper-cases the text, accents kept. */
public class PlainUpperCaseFormatter implements TextFormatter{
    /**
     * The editor is not kept, since upper-casing needs no state.
     */
    public PlainUpperCaseFormatter(MaskedEditor editor) {
    }

    @Override
    public String format(String text, int cursor, InputField field) {
        // A null text is returned as null.
        return text != null ? text.toUpperCase() : text;
    }
}
