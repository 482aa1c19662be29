/*
 * Hashes or MACs a byte array for an integer type code, either by handing the whole request to a
 * native function or by running a Java MessageDigest or Mac engine. A static initializer builds a
 * table of names and messages and decides once, at class load, whether the native path is used. On
 * the Java path, transform maps the code to an entry of that table, reuses or replaces the single
 * engine cached for the calling thread, and runs it once or twice.
 */
package app.crypto;

import android.os.Build;

import app.core.project.AppContext;
import app.device.DeviceMode;
import app.platform.SdkVersion;
import app.core.messages.text.MessageFormatter;
import app.util.DeviceUtils;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class CryptoEngines {
    /**
     * Algorithm names and message templates, each rebuilt by decodeString; transform and its error
     * paths read them by fixed index, so the order of entries matters.
     */
    public static final String[] strings;
    /**
     * Holds at most one engine per thread, the one used last; it starts null and is created on the
     * first Java-path call of transform.
     */
    public static ThreadLocal<HashEngine> engineCache;
    /**
     * Fixed during class load; when true, transform never reaches the Java engines.
     */
    public static boolean useNative;

    static {
        strings = new String[]{
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars("")),
                decodeString(stringToChars(""))
        };
        CryptoEngines.engineCache = null;
        // Native use needs both the native device mode and the native library reported as
        // available.
        CryptoEngines.useNative = (DeviceUtils.getMode() == DeviceMode.NATIVE) && WDJNIHelper.nativeAvailable;
        // On API level 25 (Android 7.1) the native path is turned off while the application
        // context is not ready yet, whatever the line above decided.
        if (SdkVersion.get() == Build.VERSION_CODES.N_MR1 && !AppContext.INSTANCE.isReady()) {
            CryptoEngines.useNative = false;
        }
    }

    // The type selects the algorithm, whether it is keyed and whether the result is hashed a second time.
    public static byte[] transform(byte[] data, final int type, final byte[] key) {
        // The native call receives the raw type, data and key, and its result is returned as is,
        // so the type check and the second pass below do not apply to it.
        if (CryptoEngines.useNative) {
            return WDJNIHelper.callFunction(10, 229, type, data, key);
        }
        String algorithmName;
        boolean isMac;
        boolean doubleHash = false;

        // Codes 0, 1 and 16 to 20 select plain digests, and 256 and 272 to 276 select keyed MACs.
        // Code 20 uses the same entry as 17, and code 276 the same entry as 273, each with a
        // second pass. Any other code throws CryptoException.
        switch (type) {
            case 0:
                algorithmName = CryptoEngines.strings[4];
                isMac = false;
                break;
            case 1:
                algorithmName = CryptoEngines.strings[9];
                isMac = false;
                break;
            case 16:
                algorithmName = CryptoEngines.strings[11];
                isMac = false;
                break;
            case 17:
                algorithmName = CryptoEngines.strings[10];
                isMac = false;
                break;
            case 18:
                algorithmName = CryptoEngines.strings[8];
                isMac = false;
                break;
            case 19:
                algorithmName = CryptoEngines.strings[1];
                isMac = false;
                break;
            case 20:
                algorithmName = CryptoEngines.strings[10];
                isMac = false;
                doubleHash = true;
                break;
            case 256:
                algorithmName = CryptoEngines.strings[12];
                isMac = true;
                break;
            case 272:
                algorithmName = CryptoEngines.strings[5];
                isMac = true;
                break;
            case 273:
                algorithmName = CryptoEngines.strings[6];
                isMac = true;
                break;
            case 274:
                algorithmName = CryptoEngines.strings[13];
                isMac = true;
                break;
            case 275:
                algorithmName = CryptoEngines.strings[7];
                isMac = true;
                break;
            case 276:
                algorithmName = CryptoEngines.strings[6];
                isMac = true;
                doubleHash = true;
                break;
            default:
                throw new CryptoException(MessageFormatter.format(CryptoEngines.strings[0]));
        }
        if (CryptoEngines.engineCache == null) {
            CryptoEngines.engineCache = new ThreadLocal<>();
        }
        final HashEngine cached = engineCache.get();
        HashEngine engine;
        if (isMac) {
            try {
                // A cached engine is reused only when it is the same kind and has the same
                // algorithm name; setKey then re-initializes it only if the key bytes differ from
                // the ones it holds.
                if (cached != null && cached instanceof MacEngine && cached.algorithmName.equals(algorithmName)) {
                    ((MacEngine) cached).setKey(key);
                    engine = cached;
                } else {
                    // Building a new MacEngine also applies the key, so a missing algorithm or an
                    // unusable key surfaces here.
                    engine = new MacEngine(algorithmName, key);
                }
            } catch (final InvalidKeyException ex) {
                throw new CryptoException(ex.getMessage());
            } catch (NoSuchAlgorithmException ex) {
                // A missing MAC algorithm is reported with a template filled in from a system
                // property, while the digest path uses the generic message.
                throw new CryptoException(MessageFormatter.format(CryptoEngines.strings[2], System.getProperty(CryptoEngines.strings[3])));
            }
        } else {
            if (cached != null && cached instanceof DigestEngine && cached.algorithmName.equals(algorithmName)) {
                engine = cached;
            } else {
                try {
                    engine = new DigestEngine(algorithmName);
                } catch (final NoSuchAlgorithmException ex) {
                    throw new CryptoException(MessageFormatter.format(CryptoEngines.strings[0]));
                }
            }
        }
        // Storing the engine replaces whatever the thread cached before, so alternating between
        // two algorithms on one thread builds a new engine on each call.
        if (cached != engine) {
            CryptoEngines.engineCache.set(engine);
        }

        data = engine.compute(data);
        // The second pass feeds the first result back in, with the same key for MACs; for example,
        // type 20 returns digest(digest(data)), which has the length of a single digest.
        if (doubleHash) {
            data = engine.compute(data);
        }
        return data;
    }

    /**
     * Reverses the character masking in place: each char is XORed with a key char chosen by its
     * index modulo 5, so index 7 uses the third key char '&'. The caller's array is overwritten
     * before CharDecoder.fromChars turns it into a String.
     */
    public static String decodeString(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            final char c = array[i];
            char c2 = 'l';
            switch (i % 5) {
                case 0: {
                    c2 = 'l';
                    break;
                }
                case 1: {
                    c2 = 'T';
                    break;
                }
                case 2: {
                    c2 = '&';
                    break;
                }
                case 3: {
                    c2 = ']';
                    break;
                }
                case 4: {
                    c2 = '-';
                    break;
                }
            }
            array[i] = (char) (c ^ c2);
        }
        return CharDecoder.fromChars(array);
    }

    /**
     * Only a one-char string has its char XORed with '-' here, on top of the index-0 mask that
     * decodeString applies later; empty and longer strings pass through unchanged.
     */
    public static char[] stringToChars(final String str) {
        final char[] charArray = str.toCharArray();
        if (charArray.length < 2 && charArray.length > 0) {
            charArray[0] ^= '-';
        }
        return charArray;
    }
}
