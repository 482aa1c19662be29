/*
 * Error raised by the crypto classes, carrying only a message text.
 */
package app.crypto;

import app.error.AppException;

public class CryptoException extends AppException {
    public CryptoException(final String message) {
        super(message);
    }
}
