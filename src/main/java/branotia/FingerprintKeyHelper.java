/*
 * Checks whether fingerprint authentication can be used and manages the AES keys in the Android
 * Keystore that back it. Status methods check OS level, lock screen, permission, hardware and
 * enrolled fingerprints, and report a FeatureState, a boolean with toasts, or a message. Cipher
 * methods create the key under an alias when it is absent, then set up an AES/GCM or AES/CBC
 * cipher for encryption or for decryption with a Base64 IV. Keys need user authentication for each
 * use, and clearKeys removes keys together with their stored IVs.
 */
package branotia;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import com.behrouzbiryani.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import branotia.core.data.MKCryptoException;

public class FingerprintKeyHelper {

    public static final String TAG = FingerprintKeyHelper.class.getSimpleName() + "-Drabedor";


    /**
     * An absent preference counts as DISABLED.
     */
    public static FeatureState getFingerprintPreference(SecurePreferences preferences){

        boolean flag = preferences.getBoolean("branotia_use_fingerprint",false);
        return flag?FeatureState.ENABLED:FeatureState.DISABLED;
    }


    /**
     * Returns UNKNOWN below Android 6.0 or when either system service is missing. The checks run
     * in order, so an insecure lock screen gives DISABLED even when the permission is missing.
     */
    public static FeatureState getFingerprintStatus(Context context) {
        if (CommonUtils.isMarshmallowOrLater()) {

            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (!(keyguardManager == null || fingerprintManager == null)) {
                if (!keyguardManager.isKeyguardSecure()) {
                    return FeatureState.DISABLED;
                }

                // hasFingerprintPermission is true when the permission is not granted.
                if (hasFingerprintPermission(context)) {
                    return FeatureState.NO_PERMISSION;
                }

                if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()){
                    return FeatureState.ENABLED;
                }

                return FeatureState.DISABLED;
            }
        }
        return FeatureState.UNKNOWN;
    }

    /**
     * Checks only the permission and the sensor, not the lock screen or enrolled fingerprints. A
     * missing permission gives NO_PERMISSION before the service is looked up.
     */
    public static FeatureState getFingerprintHardwareStatus(Context context) {
        if (CommonUtils.isMarshmallowOrLater()) {


            if (hasFingerprintPermission(context)) {
                return FeatureState.NO_PERMISSION;
            }

            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                return fingerprintManager.isHardwareDetected() ? FeatureState.ENABLED : FeatureState.DISABLED;
            }
        }
        return FeatureState.UNKNOWN;
    }

    // Returns true when the fingerprint permission has not been granted.
    public static boolean hasFingerprintPermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != 0;
    }

    /**
     * The Android Keystore must be loaded with a null parameter before use, and its entries take
     * no password. getKey returns null when the alias is absent, so callers must check for null.
     */
    public static SecretKey getKeyFromKeyStore(String keyAlias) throws MKCryptoException {

        SecretKey secretKey;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            secretKey = (SecretKey) keyStore.getKey(keyAlias, null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
                UnrecoverableKeyException e ) {
            throw new MKCryptoException(TAG, "Failed to get key from keystore",e);
        }


        return secretKey;
    }

    /**
     * From Android 7.0 the key is invalidated when a new fingerprint is enrolled; cipher init then
     * fails with an InvalidKeyException, which getEncryptCipher handles by recreating the key.
     */
    @TargetApi(23)
    public static KeyGenParameterSpec createGcmKeySpec(String alias) {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            builder.setInvalidatedByBiometricEnrollment(true);

        return builder.build();
    }



    /**
     * Returns three states in a fixed order: index 0 is hardware, 1 is overall readiness and 2 is
     * the stored preference. A null context leaves all three UNKNOWN; otherwise securePreferences
     * must not be null.
     */
    public static FeatureState[] getFingerprintStatuses(Context context, SecurePreferences securePreferences){

        FeatureState[] fingerprintState = new FeatureState[3];
        fingerprintState[0] = FeatureState.UNKNOWN;
        fingerprintState[1] = FeatureState.UNKNOWN;
        fingerprintState[2] = FeatureState.UNKNOWN;
        if(context!=null) {
            fingerprintState[0] = getFingerprintHardwareStatus(context);
            fingerprintState[1] = getFingerprintStatus(context);
            fingerprintState[2] = getFingerprintPreference(securePreferences);
        }


        return fingerprintState;
    }

    /**
     * The first init suppresses InvalidKeyException, so an unusable key, such as one invalidated
     * by a new enrollment, is deleted and regenerated. Init is then retried once with the
     * exception allowed, and a second failure becomes an MKCryptoException. Anything encrypted
     * under a deleted key can no longer be decrypted. The provider picks the IV during init, and
     * it can be read back with getIV.
     */
    public static Cipher getEncryptCipher(String keyAlias) throws MKCryptoException {
        Cipher cipher = createGcmCipher();
        try {
            boolean inited;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeystore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keyAlias)) {
                generateKey(createGcmKeySpec(keyAlias));
            }
            if (!initEncryptCipher(cipher, keyAlias, false)) {
                // The key could not be used; recreate it and try once more
                deleteKey(keyAlias);
                generateKey(createGcmKeySpec(keyAlias));
                inited = initEncryptCipher(cipher, keyAlias, true);
            } else {
                inited = true;
            }
            if (!inited) {
                throw new MKCryptoException(TAG, "Failed to get instance of Cipher");
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
                InvalidAlgorithmParameterException | NoSuchProviderException | InvalidKeyException e) {
            throw new MKCryptoException(TAG,"Failed to get cipher in encryption mode",e);
        }

        return cipher;
    }

    /**
     * Returns true only when every check passes on Android 6.0 or later; below that, or without
     * either system service, it returns false with no message. Missing hardware also fails
     * silently. A missing enrollment shows a toast only when displayToast is set, and the other
     * failures always show one.
     */
    public static boolean checkFingerprintReady(Context context, boolean displayToast) {
        if (CommonUtils.isMarshmallowOrLater()) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (!(keyguardManager == null || fingerprintManager == null)) {
                if (!fingerprintManager.isHardwareDetected()) {
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    Toast.makeText(context, context.getResources().getString(R.string.branotia_fp_toast_message), Toast.LENGTH_LONG).show();
                    return false;
                } else if (hasFingerprintPermission(context)) {
                    String msg = "Fingerprint authentication permission not enabled";
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    return false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {

                    if (displayToast) {
                        Toast.makeText(context, context.getResources().getString(R.string.branotia_fp_toast_message), Toast.LENGTH_LONG).show();
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * A missing key is created here, and data encrypted under an earlier key will then fail to
     * decrypt. A rejected key or a blank IV returns null rather than throwing.
     */
    public static Cipher getDecryptCipher(String keyAlias, String iv) throws MKCryptoException {
        Cipher cipher = createGcmCipher();
        boolean inited = false;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeystore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keyAlias)) {
                generateKey(createGcmKeySpec(keyAlias));
            }

            inited = initGcmDecryptCipher(cipher, keyAlias, iv);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
                InvalidAlgorithmParameterException | NoSuchProviderException  e) {
            throw new MKCryptoException(TAG,"Failed to get instance of Keystore",e);
        }

        if (!inited) {
            return null;
        }
        return cipher;
    }

    public static Cipher createGcmCipher() throws MKCryptoException {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new MKCryptoException(TAG,"Failed to get an instance of Cipher",e);
        }
    }

    /**
     * Decodes the Base64 IV and uses a 128-bit GCM tag, which must match the tag length used at
     * encryption. A blank IV or a rejected key, for example one invalidated by a new enrollment,
     * gives false, while a bad IV throws.
     */
    public static boolean initGcmDecryptCipher(Cipher cipher, String keyAlias, String ivStr)
            throws MKCryptoException {
        try {
            SecretKey secretKey = getKeyFromKeyStore(keyAlias);

            if (CommonUtils.hasText(ivStr)) {
                byte[] iv = ByteConverter.decodeBase64(ivStr);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
                return true;
            }
        } catch (InvalidKeyException e) {
            return false;
        } catch (InvalidAlgorithmParameterException e) {
            throw new MKCryptoException(TAG,"Failed to init cipher in decrypt mode",e);
        }
        return false;
    }

    /**
     * Follows the same flow as getDecryptCipher, for AES/CBC keys with PKCS7 padding, and uses the
     * CBC key spec when the alias is absent.
     */
    public static Cipher getCbcDecryptCipher(String keyAlias, String iv) throws MKCryptoException {
        Cipher cipher = createCbcCipher();
        boolean inited = false;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeystore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keyAlias)) {
                generateKey(createCbcKeySpec(keyAlias));
            }
            inited = initCbcDecryptCipher(cipher, keyAlias, iv);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException |
                InvalidAlgorithmParameterException | NoSuchProviderException e) {
            throw new MKCryptoException(TAG,"Failed to get instance of Keystore",e);
        }
        if (!inited) {
            return null;
        }
        return cipher;
    }

    /**
     * Creates the key when it is absent, just as getDecryptCipher does.
     */
    public static boolean isGcmDecryptUnavailable(String keyAlias, String iv) throws MKCryptoException {
        return getDecryptCipher(keyAlias, iv) == null;
    }

    /**
     * Like createGcmKeySpec but for CBC with PKCS7 padding, with the same authentication and
     * enrollment rules.
     */
    @TargetApi(23)
    public static KeyGenParameterSpec createCbcKeySpec(String alias) {

        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).
                        setUserAuthenticationRequired(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            builder.setInvalidatedByBiometricEnrollment(true);

        return builder.build();
    }

    /**
     * Runs the checks in the same order as checkFingerprintReady, and the first failing one picks
     * the message. Returns null when every check passes. An insecure lock screen and no enrolled
     * fingerprints share one message.
     */
    public static String getFingerprintErrorMessage(Context context) {
        if(context==null) {
            return "Context Missing";
        }
        String errorMessage=null;
        if (CommonUtils.isMarshmallowOrLater()) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager == null || keyguardManager == null) {
                errorMessage = context.getResources().getString(R.string.branotia_fp_api_missing);
            } else {
                if (!fingerprintManager.isHardwareDetected()) {
                    errorMessage = context.getResources().getString(R.string.branotia_fp_hardware_un_avail);
                } else if (!keyguardManager.isKeyguardSecure()) {
                    errorMessage = context.getResources().getString(R.string.branotia_keyguard_fp_not_enrolled);
                }
                else if (hasFingerprintPermission(context)) {
                    errorMessage = context.getResources().getString(R.string.branotia_fp_permission_missing);
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    errorMessage = context.getResources().getString(R.string.branotia_keyguard_fp_not_enrolled);
                }
            }
        } else {
            errorMessage = context.getResources().getString(R.string.branotia_fp_un_avail);
        }
        return errorMessage;
    }

    /**
     * Generates an AES key in the Android Keystore under the alias and rules carried by spec.
     * Failures are logged and rethrown unchanged.
     */
    @TargetApi(23)
    public static void generateKey(KeyGenParameterSpec spec)
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            keyGen.init(spec);
            keyGen.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException |
                InvalidAlgorithmParameterException e) {
            CommonUtils.logError(TAG,"Failed to generate key using KeyGenerator",e);
            throw e;
        }
    }

    /**
     * Does nothing when the alias is absent.
     */
    public static void deleteKey(String keyAlias) throws MKCryptoException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(keyAlias)) {
                keyStore.deleteEntry(keyAlias);
            }
        } catch (NoSuchAlgorithmException | CertificateException | IOException |
                KeyStoreException e) {
            throw new MKCryptoException(TAG,"Failed to get an instance of KeyStore",e);
        }

    }

    /**
     * Returns false when the alias has no key. With throwOnKeyChange false, an InvalidKeyException
     * is swallowed and also gives false, so the caller can retry with a new key.
     */
    public static boolean initEncryptCipher(Cipher cipher, String keyAlias,
                                            boolean throwOnKeyChange)
            throws InvalidKeyException,
            MKCryptoException {
        try {
            SecretKey secretKey = getKeyFromKeyStore(keyAlias);

            if (secretKey != null) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                return true;
            }
        } catch (InvalidKeyException e) {
            if(throwOnKeyChange)
                throw e;
        }


        return false;
    }

    public static Cipher createCbcCipher() throws MKCryptoException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new MKCryptoException(TAG,"Failed to get an instance of Cipher",e);
        }
    }

    /**
     * Uses the decoded Base64 IV as the CBC initial vector. A blank IV or a rejected key gives
     * false, while a bad IV throws.
     */
    public static boolean initCbcDecryptCipher(Cipher cipher, String keyAlias, String ivStr)
            throws MKCryptoException {
        try {
            SecretKey secretKey = getKeyFromKeyStore(keyAlias);
            if (CommonUtils.hasText(ivStr)) {
                byte[] iv = ByteConverter.decodeBase64(ivStr);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
                return true;
            }
        } catch (InvalidAlgorithmParameterException e) {
            throw new MKCryptoException(TAG,"Failed to init cipher in decrypt mode", e);
        } catch (InvalidKeyException e) {
        }
        return false;
    }
    public static boolean isCbcDecryptUnavailable(String keyAlias, String iv) throws MKCryptoException {
        return getCbcDecryptCipher(keyAlias, iv) == null;
    }

    /**
     * flag is a bit mask: value 2 clears the fingerprint key and its stored IV, and value 4 clears
     * the biometric ones. For example, 6 clears both and 1 clears nothing. If the first deletion
     * fails, the second is skipped, and with throwException false the failure is dropped.
     */
    public static void clearKeys(SecurePreferences securePreferences, int flag, boolean throwException) throws MKCryptoException {
        try {
            if ((flag & 2) > 0) {
                securePreferences.remove("branotia_iv");
                deleteKey("mk_fingerPrint_key");
            }
            if ((flag & 4) > 0) {
                securePreferences.remove("branotia_bm_iv");
                deleteKey("mk_biometric_key");
            }
        } catch (MKCryptoException e) {
            if (throwException) {
                throw e;
            }
        }
    }
}
