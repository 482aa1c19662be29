/*
 * Computes a 16-byte MD4-style digest as a MessageDigest engine. Input bytes fill a 64-byte
 * buffer, and each full block goes through processBlock, which mixes it into four state words in
 * three rounds of sixteen steps. engineDigest pads the message, appends its bit length, writes out
 * the state and resets. clone goes through the copy constructor.
 */
package app.crypto;

import common.text.CharDecoder;

import java.security.MessageDigest;

public class Md4Digest extends MessageDigest implements Cloneable {
    /**
     * The name given to MessageDigest's constructor. It is set by the static block below, before
     * any instance exists.
     */
    public static final String algorithmName;
    /**
     * The four 32-bit chaining words that every processed block updates.
     */
    public int[] state;
    /**
     * Holds a partial block; byteCount % 64 is how many of its bytes are in use.
     */
    public byte[] buffer;
    /**
     * Scratch space for the current block's 16 words. processBlock overwrites all of them before
     * reading any, so copies never need to carry it.
     */
    public int[] words;
    /**
     * Bytes fed since the last reset. Mod 64 it gives the buffer fill, and times 8 it gives the
     * length in bits written by engineDigest.
     */
    public long byteCount;

    static {
        final char[] chars = "".toCharArray();
        // A one-character array first has its char XORed with 0x48.
        if (chars.length < 2 && chars.length > 0) {
            chars[0] ^= 0x48;
        }
        for (int i = 0; i < chars.length; ++i) {
            // Every char is then XORed with a key chosen by its position mod 5: 81, 41, 79, 21 or
            // 72.
            final int mod = i % 5;
            chars[i] = (char) (chars[i] ^ (mod == 0 ? 81 : mod == 1 ? 41 : mod == 2 ? 79 : mod == 3 ? 21 : 72));
        }
        algorithmName = CharDecoder.fromChars(chars);
    }

    public Md4Digest() {
        super(Md4Digest.algorithmName);
        this.state = new int[4];
        this.buffer = new byte[64];
        this.words = new int[16];
        // Sets the starting state and clears the count, so a new engine is ready for input.
        this.engineReset();
    }

    public Md4Digest(final Md4Digest other) {
        this();
        // state and buffer are cloned, so the copy and the original then change independently.
        this.state = other.state.clone();
        this.buffer = other.buffer.clone();
        this.byteCount = other.byteCount;
    }

    /**
     * First-round step: for each bit, take c where b is 1 and d where b is 0, add a and x, then
     * rotate left by s. For example, with s = 3 a sum of 0x80000001 becomes 0x0000000C.
     */
    public final int chooseStep(final int a, final int b, final int c, final int d, final int x, final int s) {
        final int sum = a + ((b & c) | (~b & d)) + x;
        return sum << s | sum >>> 32 - s;
    }

    @Override
    public Object clone() {
        return new Md4Digest(this);
    }

    @Override
    public byte[] engineDigest() {
        // The number of bytes already waiting in the buffer.
        final int index = (int)(byteCount % 64L);
        int padLength;
        // The padding brings the count to 56 mod 64, leaving 8 bytes for the length. For example,
        // index 3 gives 53, and 53 + 8 padding bytes close one block; index 60 gives 60, so 68
        // bytes fill two blocks.
        if (index < 56) {
            padLength = 56 - index;
        } else {
            padLength = 120 - index;
        }
        final byte[] padding = new byte[padLength + 8];
        // -128 is the byte 0x80, a single 1 bit that marks where the message ends.
        padding[0] = -128;
        // The bit length is written little-endian, low byte first. For 3 bytes hashed, padding[53]
        // is 24 and the seven bytes after it are 0.
        for (int i = 0; i < 8; ++i) {
            final int pos = padLength + i;
            padding[pos] = (byte)(this.byteCount * 8L >>> i * 8);
        }
        // This update processes the final block or blocks. It also raises byteCount, but the
        // length has already been captured.
        this.engineUpdate(padding, 0, padding.length);
        final byte[] result = new byte[16];
        // Each state word is written little-endian, so result[0] is the low byte of state[0].
        for (int j = 0; j < 4; ++j) {
            for (int k = 0; k < 4; ++k) {
                result[j * 4 + k] = (byte)(this.state[j] >>> k * 8);
            }
        }
        // Resetting after output lets the same engine start a new digest.
        this.engineReset();
        return result;
    }

    @Override
    public void engineReset() {
        // The fixed starting state that every digest begins from.
        this.state[0] = 1732584193;
        this.state[1] = -271733879;
        this.state[2] = -1732584194;
        this.state[3] = 271733878;
        this.byteCount = 0L;
        for (int i = 0; i < 64; ++i) {
            this.buffer[i] = 0;
        }
    }

    @Override
    public void engineUpdate(final byte value) {
        // The index is read before the increment, so the block is processed when the 64th byte
        // lands at position 63.
        final int index = (int)(this.byteCount % 64L);
        ++this.byteCount;
        this.buffer[index] = value;
        if (index == 63) {
            this.processBlock(this.buffer, 0);
        }
    }

    @Override
    public void engineUpdate(final byte[] data, final int offset, final int length) {
        // The sum is computed as a long, so a large offset plus a large length cannot wrap around
        // and slip past the check.
        if (offset < 0 || length < 0 || offset + (long) length > data.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int index = (int)(this.byteCount % 64L);
        // The count is raised up front, because index already holds the old fill.
        this.byteCount += length;
        int bufferPos = 0;
        // The number of bytes needed to complete the buffered block.
        int consumed = 64 - index;
        // There is enough input to fill the buffer: complete it, process it, then process whole
        // 64-byte blocks straight from data while at least 64 bytes remain. For example, with
        // index 10 and length 200, blocks are taken at 0 (buffered), 54 and 118, and the last 18
        // bytes stay buffered.
        if (length >= consumed) {
            System.arraycopy(data, offset, this.buffer, index, consumed);
            this.processBlock(this.buffer, 0);
            while (consumed + 64 - 1 < length) {
                this.processBlock(data, consumed + offset);
                consumed += 64;
            }
        }
        else {
            // There is too little input to complete a block, so it goes after the bytes already
            // buffered.
            bufferPos = index;
            consumed = 0;
        }
        // Whatever is left after the whole blocks is kept for the next call.
        if (consumed < length) {
            System.arraycopy(data, offset + consumed, this.buffer, bufferPos, length - consumed);
        }
    }

    /**
     * Second-round step: for each bit, take the value held by at least two of b, c and d, add a, x
     * and a fixed constant, then rotate left by s.
     */
    public final int majorityStep(final int a, final int b, final int c, final int d, final int x, final int s) {
        final int sum = a + ((b & (c | d)) | (c & d)) + x + 1518500249;
        return sum << s | sum >>> 32 - s;
    }

    /**
     * Mixes one 64-byte block from data at offset into state. The result of each step takes the
     * place of one of the four values and rotates through a, d, c and b. The three rounds read the
     * message words in different orders and with their own shift sets: 3, 7, 11, 19; then 3, 5, 9,
     * 13; then 3, 9, 11, 15.
     */
    public final void processBlock(final byte[] data, int offset) {
        for (int i = 0; i < 16; ++i) {
            // Four bytes are assembled little-endian. & 0xFF stops negative bytes from
            // sign-extending over the higher bits.
            this.words[i] = ((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24);
            offset += 4;
        }
        // The state is copied into locals, so it only changes once all 48 steps are done.
        final int a = this.state[0];
        final int b = this.state[1];
        final int c = this.state[2];
        final int d = this.state[3];
        final int chooseStep = this.chooseStep(a, b, c, d, this.words[0], 3);
        final int chooseStep2 = this.chooseStep(d, chooseStep, b, c, this.words[1], 7);
        final int chooseStep3 = this.chooseStep(c, chooseStep2, chooseStep, b, this.words[2], 11);
        final int chooseStep4 = this.chooseStep(b, chooseStep3, chooseStep2, chooseStep, this.words[3], 19);
        final int chooseStep5 = this.chooseStep(chooseStep, chooseStep4, chooseStep3, chooseStep2, this.words[4], 3);
        final int chooseStep6 = this.chooseStep(chooseStep2, chooseStep5, chooseStep4, chooseStep3, this.words[5], 7);
        final int chooseStep7 = this.chooseStep(chooseStep3, chooseStep6, chooseStep5, chooseStep4, this.words[6], 11);
        final int chooseStep8 = this.chooseStep(chooseStep4, chooseStep7, chooseStep6, chooseStep5, this.words[7], 19);
        final int chooseStep9 = this.chooseStep(chooseStep5, chooseStep8, chooseStep7, chooseStep6, this.words[8], 3);
        final int chooseStep10 = this.chooseStep(chooseStep6, chooseStep9, chooseStep8, chooseStep7, this.words[9], 7);
        final int chooseStep11 = this.chooseStep(chooseStep7, chooseStep10, chooseStep9, chooseStep8, this.words[10], 11);
        final int chooseStep12 = this.chooseStep(chooseStep8, chooseStep11, chooseStep10, chooseStep9, this.words[11], 19);
        final int chooseStep13 = this.chooseStep(chooseStep9, chooseStep12, chooseStep11, chooseStep10, this.words[12], 3);
        final int chooseStep14 = this.chooseStep(chooseStep10, chooseStep13, chooseStep12, chooseStep11, this.words[13], 7);
        final int chooseStep15 = this.chooseStep(chooseStep11, chooseStep14, chooseStep13, chooseStep12, this.words[14], 11);
        final int chooseStep16 = this.chooseStep(chooseStep12, chooseStep15, chooseStep14, chooseStep13, this.words[15], 19);
        // The second round starts here, reading the words in column order: 0, 4, 8, 12, then 1, 5,
        // 9, 13 and so on.
        final int majorityStep = this.majorityStep(chooseStep13, chooseStep16, chooseStep15, chooseStep14, this.words[0], 3);
        final int majorityStep2 = this.majorityStep(chooseStep14, majorityStep, chooseStep16, chooseStep15, this.words[4], 5);
        final int majorityStep3 = this.majorityStep(chooseStep15, majorityStep2, majorityStep, chooseStep16, this.words[8], 9);
        final int majorityStep4 = this.majorityStep(chooseStep16, majorityStep3, majorityStep2, majorityStep, this.words[12], 13);
        final int majorityStep5 = this.majorityStep(majorityStep, majorityStep4, majorityStep3, majorityStep2, this.words[1], 3);
        final int majorityStep6 = this.majorityStep(majorityStep2, majorityStep5, majorityStep4, majorityStep3, this.words[5], 5);
        final int majorityStep7 = this.majorityStep(majorityStep3, majorityStep6, majorityStep5, majorityStep4, this.words[9], 9);
        final int majorityStep8 = this.majorityStep(majorityStep4, majorityStep7, majorityStep6, majorityStep5, this.words[13], 13);
        final int majorityStep9 = this.majorityStep(majorityStep5, majorityStep8, majorityStep7, majorityStep6, this.words[2], 3);
        final int majorityStep10 = this.majorityStep(majorityStep6, majorityStep9, majorityStep8, majorityStep7, this.words[6], 5);
        final int majorityStep11 = this.majorityStep(majorityStep7, majorityStep10, majorityStep9, majorityStep8, this.words[10], 9);
        final int majorityStep12 = this.majorityStep(majorityStep8, majorityStep11, majorityStep10, majorityStep9, this.words[14], 13);
        final int majorityStep13 = this.majorityStep(majorityStep9, majorityStep12, majorityStep11, majorityStep10, this.words[3], 3);
        final int majorityStep14 = this.majorityStep(majorityStep10, majorityStep13, majorityStep12, majorityStep11, this.words[7], 5);
        final int majorityStep15 = this.majorityStep(majorityStep11, majorityStep14, majorityStep13, majorityStep12, this.words[11], 9);
        final int majorityStep16 = this.majorityStep(majorityStep12, majorityStep15, majorityStep14, majorityStep13, this.words[15], 13);
        // The third round starts here, reading the words in the order 0, 8, 4, 12, 2, 10, 6, 14,
        // 1, 9, 5, 13, 3, 11, 7, 15.
        final int parityStep = this.parityStep(majorityStep13, majorityStep16, majorityStep15, majorityStep14, this.words[0], 3);
        final int parityStep2 = this.parityStep(majorityStep14, parityStep, majorityStep16, majorityStep15, this.words[8], 9);
        final int parityStep3 = this.parityStep(majorityStep15, parityStep2, parityStep, majorityStep16, this.words[4], 11);
        final int parityStep4 = this.parityStep(majorityStep16, parityStep3, parityStep2, parityStep, this.words[12], 15);
        final int parityStep5 = this.parityStep(parityStep, parityStep4, parityStep3, parityStep2, this.words[2], 3);
        final int parityStep6 = this.parityStep(parityStep2, parityStep5, parityStep4, parityStep3, this.words[10], 9);
        final int parityStep7 = this.parityStep(parityStep3, parityStep6, parityStep5, parityStep4, this.words[6], 11);
        final int parityStep8 = this.parityStep(parityStep4, parityStep7, parityStep6, parityStep5, this.words[14], 15);
        final int parityStep9 = this.parityStep(parityStep5, parityStep8, parityStep7, parityStep6, this.words[1], 3);
        final int parityStep10 = this.parityStep(parityStep6, parityStep9, parityStep8, parityStep7, this.words[9], 9);
        final int parityStep11 = this.parityStep(parityStep7, parityStep10, parityStep9, parityStep8, this.words[5], 11);
        final int parityStep12 = this.parityStep(parityStep8, parityStep11, parityStep10, parityStep9, this.words[13], 15);
        final int parityStep13 = this.parityStep(parityStep9, parityStep12, parityStep11, parityStep10, this.words[3], 3);
        final int parityStep14 = this.parityStep(parityStep10, parityStep13, parityStep12, parityStep11, this.words[11], 9);
        final int parityStep15 = this.parityStep(parityStep11, parityStep14, parityStep13, parityStep12, this.words[7], 11);
        final int parityStep16 = this.parityStep(parityStep12, parityStep15, parityStep14, parityStep13, this.words[15], 15);
        // Steps 13 to 16 last held the roles of a, d, c and b, so each is added back to the
        // matching state word.
        this.state[0] += parityStep13;
        this.state[1] += parityStep16;
        this.state[2] += parityStep15;
        this.state[3] += parityStep14;
    }

    /**
     * Third-round step: the XOR of b, c and d, plus a, x and a fixed constant, rotated left by s.
     */
    public final int parityStep(final int a, final int b, final int c, final int d, final int x, final int s) {
        final int sum = a + (b ^ c ^ d) + x + 1859775393;
        return sum << s | sum >>> 32 - s;
    }
}
