/*
 * Swaps one fixed string for another in whatever text the editor passes in. format ignores the
 * cursor and the field and passes the text to StringUtils.replace together with the two entries of
 * replacements. Both entries are built once, at class load, by toXorChars and then decodeChars.
 * The editor given to the constructor is not kept.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;
import app.util.StringUtils;

public class AltReplaceFormatter implements TextFormatter {

    public static final String[] replacements = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };

    public AltReplaceFormatter(MaskedEditor editor) {}

    @Override
    public String format(String text, int cursor, InputField field) {
        return StringUtils.replace( text, replacements[0], replacements[1]);
    }

    /**
     * Only a one-character input is changed, its single char XORed with 0x0E; empty or longer
     * input comes back as its plain char array.
     */
    public static char[] toXorChars(String input) {
        char[] arr = input.toCharArray();

        if (arr.length < 2 && arr.length > 0) {
            arr[0] = (char) (arr[0] ^ 0x0E);
        }

        return arr;
    }

    public static String decodeChars(char[] data) {

        int len = data.length;

        // Each char is XORed with one of five keys picked by its index mod 5, so index 7 uses the
        // index-2 key; the array is overwritten in place before CharDecoder builds the String.
        for (int i = 0; i < len; i++) {

            char ch = data[i];
            int m = i % 5;
            int key;

            switch (m) {

                case 0:
                    key = 0x2C; // 44
                    break;

                case 1:
                    key = 0x65; // 101
                    break;

                case 2:
                    key = 0x0E; // 14
                    break;

                case 3:
                    key = 0x11; // 17
                    break;

                default:
                    key = 0x0E; // 14
                    break;
            }

            data[i] = (char) (ch ^ key);
        }

        return CharDecoder.fromChars(data);
    }
}
