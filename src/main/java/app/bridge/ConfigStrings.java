/*
 * Runs once, when the class is first initialized, a five-key XOR pass over a character array and
 * hands the result to CharDecoder.register; since the class extends ListSelection, that
 * superclass's static strings table is initialized first.
 */
package app.bridge;

import common.text.CharDecoder;

public class ConfigStrings extends ListSelection {

    static {
        char[] chars = "".toCharArray();
        int len = chars.length;
        int i = 0;
        // A one-character array has its character XORed with 117 ('u') before the loop, which then
        // applies 87 at index 0, so that character ends up XORed with 34 overall.
        if (len < 2 && len > 0) {
            chars[0] = (char) (chars[0] ^ 'u');
        }
        while (chars.length > i) {
            char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 52;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 117;
                    break;
            }
            chars[i] = (char) (c ^ key);
            i++;
        }
        CharDecoder.register(chars);
    }
}
