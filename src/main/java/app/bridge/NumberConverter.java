/*
 * Converts a WDObjet's value to a whole number, rounding down and choosing a 4-byte or 8-byte
 * integer type by range, and builds its thirteen-entry strings table at class initialization with
 * the same five-key XOR decode as the other helpers.
 */
package app.bridge;

import app.core.messages.text.MessageFormatter;
import common.text.CharDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberConverter {

    public static final String[] strings;

    public static String decode(char[] encoded) {
        int i = 0;
        int len = encoded.length;
        while (len > i) {
            char c = encoded[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 127;
                    break;
                default:
                    key = 110;
                    break;
            }
            encoded[i] = (char) (c ^ key);
            i++;
        }
        return CharDecoder.toText(encoded);
    }

    public static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 'n');
        }
        return chars;
    }

    /**
     * Reads getValeur() first so the check applies to the underlying value; BigDecimal.valueOf
     * then floors the double, so 3.7 becomes 3 and -2.5 becomes -3, and BigDecimal.valueOf throws
     * NumberFormatException for NaN or infinity.
     */
    public static WDObjet toNumber(WDObjet wDObjet) {
        WDObjet valeur = wDObjet.getValeur();
        if (valeur.isNumerique()) {
            long longValue = BigDecimal.valueOf(valeur.getDouble()).setScale(0, RoundingMode.FLOOR).longValue();
            // Results outside the int range, such as 3000000000, become WDEntier8; anything else
            // fits WDEntier4.
            if (longValue < Integer.MIN_VALUE || longValue > Integer.MAX_VALUE) {
                return new WDEntier8(longValue);
            }
            return new WDEntier4(longValue);
        }
        // A non-numeric value goes to the error manager with strings[1] formatted with an empty
        // argument and the message looked up for strings[12]; if that call returns, 0 is the
        // result.
        WDErreurManager.a(MessageFormatter.format(strings[1], "", MessageFormatter.getMessage(strings[12])));
        return new WDEntier4(0);
    }

    static {
        String[] strArr = new String[13];
        strArr[0] = decode(toChars(""));
        strArr[1] = decode(toChars(""));
        strArr[2] = decode(toChars(""));
        strArr[3] = decode(toChars(""));
        strArr[4] = decode(toChars(""));
        strArr[5] = decode(toChars(""));
        strArr[6] = decode(toChars(""));
        strArr[7] = decode(toChars(""));
        strArr[8] = decode(toChars(""));
        strArr[9] = decode(toChars(""));
        strArr[10] = decode(toChars(""));
        strArr[11] = decode(toChars(""));
        strArr[12] = decode(toChars(""));
        strings = strArr;
    }

}
