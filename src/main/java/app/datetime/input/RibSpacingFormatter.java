/*
 * Formats a RIB typed one character at a time. It upper-cases the input, and when the 5th, 10th or
 * 21st character is typed it adds a space after it and moves the editor's cursor past that space.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;
import app.util.StringUtils;

/** Upper-cases a RIB as it is typed and spaces its groups of 5, 5, 11 and 2 characters. */
public class RibSpacingFormatter implements TextFormatter {

    /**
     * Only its cursor is used, and only when a space is added.
     */
    public final MaskedEditor editor;

    public RibSpacingFormatter(MaskedEditor editor) {
        this.editor = editor;
    }

    @Override
    public String format(String text, int cursor, InputField field) {

        String upper = text.toUpperCase();

        // Input that is not exactly one character is only upper-cased, whether pasted, deleted or
        // empty.
        if (upper.length() != 1) {
            return upper;
        }

        char ch = upper.charAt(0);

        // Only digits and spaces can trigger the spacing; letters are returned as typed.
        if (!Character.isDigit(ch) && ch != ' ') {
            return upper;
        }

        String raw = field.getTexteAffiche();

        String clean = StringUtils.replace(raw, " ", "");

        int len = clean.length();

        // len counts the characters before the typed one, without spaces: "12345 1234" gives 9, so
        // typing the 10th adds a space.
        if (len == 4 || len == 9 || len == 20) {

            upper = CharDecoder.appendChar(upper, ' ');

            // The cursor goes past the old text, the typed character and the space, so old text of
            // length 10 puts it at 12.
            editor.cursorStart = raw.length() + 2;
            editor.cursorEnd = raw.length() + 2;
        }

        return upper;
    }
}
