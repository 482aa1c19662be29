/*
 * Holds a public four-entry messages table, filled once at class initialization by a five-key XOR
 * decode of each literal.
 */
package app.bridge;

import common.text.CharDecoder;

public class MessageStrings2 {

    public static final String[] messages;

    /**
     * Each position i is XORed in place with 19, 28, 98, 65 or 72 according to i modulo 5
     * (position 3 gets 65) before CharDecoder.toText builds the result.
     */
    public static String decode(char[] encoded) {
        int i = 0;
        int len = encoded.length;
        while (len > i) {
            char c = encoded[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 98;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 72;
                    break;
            }
            encoded[i] = (char) (c ^ key);
            i++;
        }
        return CharDecoder.toText(encoded);
    }

    public static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A lone character is XORed with 72 ('H') here and 19 in decode, a net XOR of 91.
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 'H');
        }
        return chars;
    }

    static {
        messages = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
    }
}
