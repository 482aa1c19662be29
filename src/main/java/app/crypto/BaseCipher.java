package app.crypto;

/** Base of the app's ciphers. */
public class BaseCipher {
}
