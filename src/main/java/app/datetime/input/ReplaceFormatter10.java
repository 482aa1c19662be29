/*
 * Applies a single fixed text substitution to the editor's input through StringUtils.replace. It
 * uses the two strings in replacements, which are decoded when the class loads. The cursor, the
 * field and the editor argument play no part.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;
import app.util.StringUtils;

public class ReplaceFormatter10 implements TextFormatter {

    public static final String[] replacements = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };

    public ReplaceFormatter10(MaskedEditor editor) {}

    @Override
    public String format(String text, int cursor, InputField field) {

        // The arguments go in reverse order compared with the other replace formatters:
        // replacements[1] first, then replacements[0].
        return StringUtils.replace(text, replacements[1], replacements[0]);
    }

    /**
     * Only one-character input changes, its char XORed with 0x23, the same value as decodeChars'
     * default key; empty or longer input is returned as its plain array.
     */
    public static char[] toXorChars(String input) {

        char[] array = input.toCharArray();

        if (array.length < 2 && array.length > 0) {
            array[0] = (char) (array[0] ^ 0x23);
        }

        return array;
    }

    public static String decodeChars(char[] data) {

        int len = data.length;

        // Each char is XORed in place with the key for its index mod 5, cycling through 0x38,
        // 0x1C, 0x55, 0x0B and 0x23, before CharDecoder builds the String.
        for (int i = 0; i < len; i++) {

            char ch = data[i];
            int m = i % 5;
            int key;

            switch (m) {

                case 0:
                    key = 0x38; // 56
                    break;

                case 1:
                    key = 0x1C; // 28
                    break;

                case 2:
                    key = 0x55; // 85
                    break;

                case 3:
                    key = 0x0B; // 11
                    break;

                default:
                    key = 0x23; // 35
                    break;
            }

            data[i] = (char) (ch ^ key);
        }

        return CharDecoder.fromChars(data);
    }
}
