/*
 * Appends a check character when a lone typed digit brings the field's displayed text to 8 or 13
 * characters. The character comes from StringUtils.checkDigit over the displayed text plus that
 * digit. The editor's cursorStart and cursorEnd are then moved just past the typed digit. Any
 * other input is returned unchanged.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;

public class CheckDigitFormatter implements TextFormatter {

    public final MaskedEditor editor;

    public CheckDigitFormatter(MaskedEditor editor) {
        this.editor = editor;
    }

    @Override
    public String format(final String text, int cursor, InputField field) {

        if (text.length() != 1) {
            return text;
        }

        char ch = text.charAt(0);

        if (!Character.isDigit(ch)) {
            return text;
        }

        String raw = field.getTexteAffiche();

        String result = text;
        int len = raw.length();

        // The '0'..'9' test narrows Character.isDigit, which also accepts other Unicode digits.
        // With seven displayed characters, typing 8 checks raw + "8" and sets the range 8 to 9.
        if (len == 7 && ch >= '0' && ch <= '9') {

            result = text + StringUtils.checkDigit(raw + text);

            editor.cursorStart = 8;
            editor.cursorEnd = 9;

        } else if (len == 12 && ch >= '0' && ch <= '9') {

            result = text + StringUtils.checkDigit(raw + text);

            editor.cursorStart = 13;
            editor.cursorEnd = 14;
        }

        return result;
    }
}
