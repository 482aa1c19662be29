package app.crypto;

/** A digest or keyed hash of a named algorithm. */
public abstract class HashEngine {
    public final String algorithmName;

    public HashEngine(final String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public abstract byte[] compute(byte[] input);
}
