/*
 * Wraps a javax.crypto Mac for one algorithm name and a key that can change after construction.
 * CryptoEngines caches one instance per thread and calls setKey before reusing it, so setKey skips
 * re-initialization when the key bytes are unchanged.
 */
package app.crypto;

import app.core.messages.text.MessageFormatter;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacEngine extends HashEngine {
    /**
     * Message template reported when the key is null or has zero length, built with the same
     * masking scheme as the other classes.
     */
    public static final String emptyKeyMessage;
    public byte[] key;
    public Mac mac;

    static {
        final char[] chars = "".toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] ^= 3;
        }
        for (int i = 0; i < chars.length; ++i) {
            final int mod = i % 5;
            chars[i] = (char) (chars[i] ^ (mod == 0 ? 101 : mod == 1 ? 18 : mod == 2 ? 97 : mod == 3 ? 119 : 3));
        }
        emptyKeyMessage = CharDecoder.fromChars(chars);
    }

    public MacEngine(final String algorithm, final byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        super(algorithm);
        this.mac = null;
        this.key = null;
        // The Mac has to exist before setKey runs, because setKey initializes it.
        this.mac = Mac.getInstance(algorithm);
        this.setKey(key);
    }

    @Override
    public byte[] compute(final byte[] input) {
        this.mac.reset();
        return this.mac.doFinal(input);
    }

    public void setKey(final byte[] newKey) throws InvalidKeyException {
        // Keys are compared by content, so an equal key held in a different array still skips
        // init.
        if (newKey != null && this.key != null && Arrays.equals(newKey, this.key)) {
            return;
        }
        // The error is reported through WDErreurManager, and execution then goes on to the
        // assignment and init below.
        if (newKey == null || newKey.length == 0) {
            WDErreurManager.reportError(MessageFormatter.format(MacEngine.emptyKeyMessage, new String[0]));
        }
        this.key = newKey;
        this.mac.init(new SecretKeySpec(newKey, this.algorithmName));
    }
}
