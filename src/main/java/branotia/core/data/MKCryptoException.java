package branotia.core.data;

/**
 * A cryptographic step of the 2FA SDK failed; tag names where.
 */
public class MKCryptoException extends Exception {
    public MKCryptoException(String tag, Exception cause) {
        super(tag, cause);
    }

    public MKCryptoException(String tag, String message) {
        super(tag + ": " + message);
    }

    public MKCryptoException(String tag, String message, Exception cause) {
        super(tag + ": " + message, cause);
    }
}
