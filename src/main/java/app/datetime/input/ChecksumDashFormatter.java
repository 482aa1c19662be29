/*
 * Guides single-character typing into a dash-separated code of up to four groups. The displayed
 * text is split on dashes, and the group being typed into decides which rule applies. A typed
 * character may pass through, be dropped by returning an empty string, or be extended with an
 * automatic dash. When the ninth digit is typed, a weighted mod-11 check digit is computed and
 * appended. Whenever the text is extended, the editor's cursorStart and cursorEnd are set past the
 * added characters.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;
import app.util.StringUtils;

public class ChecksumDashFormatter implements TextFormatter {

    public final MaskedEditor editor;

    public ChecksumDashFormatter(MaskedEditor editor) {
        this.editor = editor;
    }

    @Override
    public String format(String text, int cursor, InputField field) {

        if (text.length() != 1) {
            return text;
        }

        char ch = text.charAt(0);

        if (!Character.isDigit(ch) && ch != '-') {
            return text;
        }

        String raw = field.getTexteAffiche();

        // The -1 limit keeps a trailing empty group, so "1234-" gives two parts and idx 1; idx is
        // the number of dashes already shown.
        String[] parts = raw.split("-", -1);

        int idx = parts.length - 1;
        int last = parts[idx].length();

        switch (idx) {

            case 0:

                // A full five-digit first group accepts only a dash; a dash typed after four
                // digits passes unchanged.
                if (last == 5) {
                    if (ch != '-') {
                        return "";
                    }
                }

                // Example: raw "1234" with "5" typed becomes "5-", and the cursor moves to 6.
                if (Character.isDigit(ch) && last == 4) {

                    text = CharDecoder.appendChar(text, '-');

                    editor.cursorStart = raw.length() + 2;
                    editor.cursorEnd = raw.length() + 2;
                }

                break;

            case 1:

                int firstLen = parts[0].length();

                // The first two groups together hold at most eight digits, and one digit short of
                // that the dash is added: raw "12-12345" plus "6" gives "6-".
                if (last == 8 - firstLen) {
                    if (ch != '-') {
                        return "";
                    }
                } else if (Character.isDigit(ch)) {

                    int expected = 7 - parts[0].length();

                    if (last == expected) {

                        text = CharDecoder.appendChar(text, '-');

                        editor.cursorStart = raw.length() + 2;
                        editor.cursorEnd = raw.length() + 2;
                    }
                }

                break;

            case 2:

                int headLen = parts[0].length();
                int midLen = parts[1].length();

                // t1 and t2 cap the first three groups at nine and eight digits in total; at
                // eight, the typed digit is the ninth and triggers the check digit.
                int t1 = 9 - (headLen + midLen);
                int t2 = 8 - (headLen + midLen);

                if (last == t1) {
                    if (ch != '-') {
                        return "";
                    }
                }

                if (Character.isDigit(ch) && last == t2) {

                    String inserted = CharDecoder.appendChar(text, '-');

                    // The typed digit and dash are placed into raw at the cursor and all dashes
                    // removed, leaving only the nine digits to weight.
                    String full = StringUtils.replace(
                            raw.substring(0, cursor) + inserted + raw.substring(cursor),
                            "-",
                            "");

                    int len = full.length();
                    int weighted = 0;

                    for (int i = 0; i < len; i++) {
                        weighted += (10 - i) * Character.digit(full.charAt(i), 10);
                    }

                    // Weights run from 10 down to 2. For 123456789 the sum is 210 and 210 mod 11
                    // is 1, so check is 10 and no digit is appended; a remainder of 0 gives 11,
                    // stored as 0.
                    int check = 11 - (weighted % 11);

                    if (check == 11) {
                        check = 0;
                    }

                    text = inserted + (check == 10 ? "" : String.valueOf(check));

                    editor.cursorStart = raw.length() + text.length();
                    editor.cursorEnd = raw.length() + text.length();
                }

                break;

            case 3:

                // Characters other than digits and dashes already returned unchanged before the
                // switch, so here a digit passes and a dash is dropped. With more than three
                // dashes no case matches, and the text passes.
                if (Character.isDigit(ch) || ch == 'X') {
                    break;
                }

                return "";
        }

        return text;
    }
}
