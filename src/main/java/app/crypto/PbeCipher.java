/*
 * Encrypts and decrypts byte arrays with a password-based cipher. Each call derives a secret key
 * from the password, a fixed salt and an iteration count of 19, then builds a Cipher for the
 * derived key's algorithm. encrypt text-encodes its output with StringUtils.encode and decrypt
 * decodes its input first, so decrypt expects the output of encrypt made with the same password.
 */
package app.crypto;

import app.util.StringUtils;

import common.text.CharDecoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PbeCipher extends BaseCipher {
    /**
     * Name given to SecretKeyFactory; the algorithm of the derived key then selects the Cipher.
     */
    public static final String keyAlgorithm;
    public static final byte[] salt;

    public final String password;

    static {
        final char[] chars = "".toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] ^= 0x56;
        }
        for (int i = 0; i < chars.length; ++i) {
            final int mod = i % 5;
            chars[i] = (char) (chars[i] ^ (mod == 0 ? 87 : mod == 1 ? 58 : mod == 2 ? 64 : mod == 3 ? 3 : 86));
        }
        keyAlgorithm = CharDecoder.fromChars(chars);
        salt = new byte[0];
    }

    public PbeCipher(final String password) {
        super();
        this.password = password;
    }

    public byte[] decrypt(final byte[] array) {
        try {
            // The salt and iteration count here and in cipher.init have to match those in encrypt,
            // or a round trip no longer returns the original bytes.
            final PBEKeySpec pbeKeySpec = new PBEKeySpec(this.password.toCharArray(), PbeCipher.salt, 19);
            final SecretKey key = SecretKeyFactory.getInstance(PbeCipher.keyAlgorithm).generateSecret(pbeKeySpec);
            // The input is decoded before decryption because encrypt returns the encoded form.
            final byte[] decoded = StringUtils.decode(array);
            final Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(PbeCipher.salt, 19));
            return cipher.doFinal(decoded);
        } catch (final Throwable thrown) {
            // Any failure, checked or not, including a null password, reaches the caller as the
            // original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    public byte[] encrypt(final byte[] array) {
        try {
            final PBEKeySpec pbeKeySpec = new PBEKeySpec(this.password.toCharArray(), PbeCipher.salt, 19);
            final SecretKey key = SecretKeyFactory.getInstance(PbeCipher.keyAlgorithm).generateSecret(pbeKeySpec);
            final Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(PbeCipher.salt, 19));
            return StringUtils.encode(cipher.doFinal(array));
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast does nothing at run time, so the original Throwable leaves unchanged.
        // The method never returns normally, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
