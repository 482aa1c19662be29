package app.util;

import app.core.DateUtils;

public final class AlphabetUtil {
    // The alphabet code a setting holds as text.
    public static int toAlphabet(String alphabet) {
        return DateUtils.parseInt(alphabet);
    }
}
