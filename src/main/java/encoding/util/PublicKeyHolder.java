/*
 * Lazily turns the Base64 key text held by the shared token manager into an RSA public key and
 * caches it in one shared instance.
 */
package encoding.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import account.AuthTokenManager;

public class PublicKeyHolder {
    public static final PublicKeyHolder INSTANCE = new PublicKeyHolder();
    public PublicKey publicKey = null;

    public static PublicKeyHolder getInstance() { return INSTANCE; }

    public PublicKey getPublicKey() {
        // Decoding runs only while no key is cached and the manager has key text; once built, the
        // key is kept even if that text later changes.
        if (publicKey == null && AuthTokenManager.getInstance().getPublicKey() != null) {
            try {
                // NO_WRAP means the text must be one unbroken Base64 line, and the decoded bytes
                // must form an X.509 DER public key.
                byte[] derKey = Base64.decode(AuthTokenManager.getInstance().getPublicKey(), Base64.NO_WRAP);
                KeyFactory keyFactory;
                keyFactory = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec spec = new X509EncodedKeySpec(derKey);
                publicKey = keyFactory.generatePublic(spec);
            } catch (NoSuchAlgorithmException e) {
                // On failure the key stays null, so the next call retries and callers must handle
                // a null result.
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }
        }
        return publicKey;
    }
}
