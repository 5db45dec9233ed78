package branotia;

import java.io.Serializable;

/**
 * The checkout a net banking page hands back: its id and the key its data is encrypted with.
 */
public class CheckoutObject implements Serializable {
    public String checkoutId;
    public String encryptionKey;

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }
}
