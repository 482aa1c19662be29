/*
 * Pairs a five-key XOR decoder with a helper that turns a string into a char array ready for it,
 * and calls both for each literal in a large set while the class initializes.
 */
package app.bridge;

import common.text.CharDecoder;

public class LabelStrings {

    /**
     * Walks the array once, XORing position i with the key for i modulo 5 (75, 34, 14, 3, 90), so
     * position 9 gets 90; it writes back into the given array, which is why callers pass the fresh
     * array toChars returns.
     */
    public static String decode(char[] encoded) {
        int i = 0;
        int len = encoded.length;
        while (len > i) {
            char c = encoded[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 75;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 3;
                    break;
                default:
                    key = 90;
                    break;
            }
            encoded[i] = (char) (c ^ key);
            i++;
        }
        // Conversion happens only after every position has been XORed, so toText sees the complete
        // result.
        return CharDecoder.toText(encoded);
    }

    public static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // Only arrays of exactly one character are touched: that character is XORed with 90 ('Z'),
        // and decode later XORs it with 75, a net XOR of 17; empty and longer arrays pass through
        // unchanged.
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 'Z');
        }
        return chars;
    }

    static {
        String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars(""))};
    }
}
