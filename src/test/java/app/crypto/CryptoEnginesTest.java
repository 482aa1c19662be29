/*
 * Checks the digest engine against known vectors, that type 20 equals type 17 applied twice, and
 * that an unknown type is refused.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Md4Digest is MD4 (RFC 1320); with the algorithm names hidden, every digest type reaches it.
@RunWith(RobolectricTestRunner.class)
public class CryptoEnginesTest {
    private static String digest(String text, int type) {
        // BigInteger with sign 1 reads the digest as unsigned, and %032x pads leading zeros, so a
        // 16-byte digest prints as 32 hex digits.
        return String.format("%032x", new BigInteger(1, CryptoEngines.transform(text.getBytes(), type, null)));
    }

    @Test
    public void digestGivesTheRfc1320Vectors() {
        assertEquals("a448017aaf21d8525fc10ae87aa6729d", digest("abc", 0));
        assertEquals("e33b4ddc9c38f2199c3e7b164fcc0536", digest("1234567890".repeat(8), 0));
    }

    @Test
    public void type20HashesTwice() {
        byte[] once = CryptoEngines.transform("abc".getBytes(), 17, null);
        assertArrayEquals(CryptoEngines.transform(once, 17, null), CryptoEngines.transform("abc".getBytes(), 20, null));
    }

    @Test(expected = CryptoException.class)
    public void unknownTypeIsRefused() {
        // Type 2 must fail with CryptoException rather than return bytes.
        CryptoEngines.transform(new byte[1], 2, null);
    }
}
