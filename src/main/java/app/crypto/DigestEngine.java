/*
 * Wraps a MessageDigest chosen by name, using Md4Digest for one reserved name and the platform
 * provider otherwise. compute resets the digest before each call, so one cached instance serves
 * repeated calls.
 */
package app.crypto;

import common.text.CharDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestEngine extends HashEngine {
    /**
     * Built at class load with the same index-modulo-5 XOR masking as CryptoEngines.decodeString,
     * but with its own key values.
     */
    public static final String md4Name;
    public MessageDigest digest;

    static {
        final char[] chars = "".toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] ^= 0x29;
        }
        for (int i = 0; i < chars.length; ++i) {
            final int mod = i % 5;
            chars[i] = (char) (chars[i] ^ (mod == 0 ? 118 : mod == 1 ? 120 : mod == 2 ? 118 : mod == 3 ? 111 : 41));
        }
        md4Name = CharDecoder.fromChars(chars);
    }

    public DigestEngine(final String algorithm) throws NoSuchAlgorithmException {
        super(algorithm);
        this.digest = null;
        // Only names other than this one go through the provider lookup that can throw
        // NoSuchAlgorithmException.
        if (algorithm.equals(DigestEngine.md4Name)) {
            this.digest = new Md4Digest();
        } else {
            this.digest = MessageDigest.getInstance(algorithm);
        }
    }

    @Override
    public byte[] compute(final byte[] input) {
        // Resetting first discards any partial state left in the reused digest.
        this.digest.reset();
        return this.digest.digest(input);
    }
}
