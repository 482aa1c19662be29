/*
 * When a single '0'..'9' digit is typed into a field showing seven characters, appends
 * StringUtils.checkDigit of those eight characters. It then sets the editor's cursorStart and
 * cursorEnd to 8 and 9. Other input passes through unchanged.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;

public class SevenDigitFormatter implements TextFormatter {

    public final MaskedEditor editor;

    public SevenDigitFormatter(MaskedEditor editor) {
        this.editor = editor;
    }

    @Override
    public String format(String text, int cursor, InputField field) {

        if (text.length() != 1) return text;

        char ch = text.charAt(0);

        if (!Character.isDigit(ch)) return text;

        String raw = field.getTexteAffiche();

        // Non-ASCII digits pass Character.isDigit but fail the range test, so they are returned
        // without a check character.
        if (raw.length() == 7 && ch >= '0' && ch <= '9') {

            text = text + StringUtils.checkDigit(raw + text);

            editor.cursorStart = 8;
            editor.cursorEnd = 9;
        }

        return text;
    }
}
