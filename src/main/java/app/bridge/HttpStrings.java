/*
 * Supplies a five-key XOR decoder and its char-array helper; class initialization runs them over a
 * set of literals and then, if the project instance reports that HTTPS certificate errors are
 * ignored, prepares the static field on WDVariableHTTP and sets its value.
 */
package app.bridge;

import app.options.CodeOption;
import app.util.compat.BasicOption;
import app.util.compat.Platform;
import common.text.CharDecoder;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public class HttpStrings {

    /**
     * Keys cycle 45, 9, 23, 125, 30 by index modulo 5, so index 5 reuses 45; the array is changed
     * in place before CharDecoder.toText reads it.
     */
    public static String decode(char[] encoded) {
        int i = 0;
        int len = encoded.length;
        while (len > i) {
            char c = encoded[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 9;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 30;
                    break;
            }
            encoded[i] = (char) (c ^ key);
            i++;
        }
        return CharDecoder.toText(encoded);
    }

    public static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        // A single character is XORed with 30 here and with 45 in decode, a net XOR of 51.
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 30);
        }
        return chars;
    }

    static {
        String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
                decode(toChars("")), decode(toChars("")), decode(toChars(""))};
        if (WDProjet.getInstance().isIgnoreErreurCertificatHTTPS()) {
            // The field is created only while still null, as CodeOption(10, 38, 8) under
            // Platform.compatMode or a BasicOption otherwise; an existing object is kept and
            // setValeur(39) applies to it.
            if (WDVariableHTTP.a == null) {
                WDVariableHTTP.a = Platform.compatMode ? new CodeOption(10, 38, 8) : new BasicOption();
            }
            WDVariableHTTP.a.setValeur(39);
        }
    }
}
