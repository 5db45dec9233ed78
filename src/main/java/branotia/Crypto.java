/*
 * Static cryptographic helpers. Each public Crypto method forwards to CryptoImpl, sometimes
 * through one or two more forwarding methods, until a worker method calls the JCA classes Cipher,
 * KeyGenerator, KeyPairGenerator, KeyFactory, MessageDigest and Signature. The workers cover RSA
 * key pairs, X.509 and PKCS#8 key parsing, RSA encryption carried as Base64 text, AES-GCM with the
 * IV stored in front of the ciphertext, plain AES decryption, XOR-combined AES keys, salted
 * digests, SHA256withRSA signing and random tokens. One static SecureRandom supplies the GCM IVs,
 * tokens and random ints. Checked JCA exceptions are rethrown as MKCryptoException tagged with
 * getTag(), and several workers zero their temporary byte arrays before returning.
 */
package branotia;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import branotia.core.data.MKCryptoException;

/*
*    This class houses all the static methods that needs to be used by the
*    SDK to perform several tasks in 2FA like signing , encryption,
*    decryption etc. All the implementation details of these util functions is
*    in the nested CryptoImpl class.
*/
public class Crypto {

    /**
     * Resolves to "Crypto-Drabedor" and is the tag given to every MKCryptoException thrown in this
     * class.
     */
    public static final String tag = Crypto.class.getSimpleName() + "-Drabedor";

    public static String getTag() {
        return tag;
    }

    /*
    * These are the methods used for cryptography.
    * They use <CryptoImpl> to implement the cryptography functionalities.
    */
    public static PublicKey parsePublicKey(byte[] data) throws MKCryptoException {
        // Expects the X.509 SubjectPublicKeyInfo encoding of an RSA key; a parse failure surfaces
        // as MKCryptoException.
        return CryptoImpl.parsePublicKeyImpl(data);
    }

    /**
     * Expects the PKCS#8 DER encoding of an RSA private key.
     */
    public static PrivateKey parsePrivateKey(byte[] encoded) throws MKCryptoException {
        return CryptoImpl.loadPrivateKey(encoded);
    }

    public static SecretKey decodeAesKey(String keyBase64Encoded) {
        return CryptoImpl.decodeAesKeyImpl(keyBase64Encoded);
    }

    public static SecretKey combineAesKey(final String keyB64, final String pin) {
        // The arguments are handed over swapped because combineAesKeyImpl takes the pin first; the
        // result is the byte-wise XOR of the two decoded values, sized by the decoded key.
        return CryptoImpl.combineAesKeyImpl(pin, keyB64);
    }

    public static byte[] encryptAesGcm(String ptString, SecretKey aesKey) throws MKCryptoException {
        // The returned bytes are the 12-byte IV followed by ciphertext and tag, which is the
        // layout decryptAesGcm expects.
        return CryptoImpl.encryptGcmBytes(ptString, aesKey);
    }

    public static String decryptRsa(String data, PrivateKey privKey) throws MKCryptoException {
        // Returns null instead of throwing when data has no text or the key is null.
        return CryptoImpl.decryptRsa(data, privKey);
    }

    public static String encryptRsa(String data, PublicKey publicKey) throws MKCryptoException {
        return CryptoImpl.encryptRsaImpl(data, publicKey);
    }

    public static String hashWithSalt(String data, String saltKey) throws MKCryptoException {
        // SHA-256 over the UTF-8 data followed by the Base64-decoded salt, returned as Base64;
        // hashWithAlgorithm instead hashes the salt first and returns hex, so the two never give
        // matching values.
        return CryptoImpl.hashWithSalt(data, saltKey);
    }

    @SuppressWarnings("SameParameterValue")
    public static String hashWithAlgorithm(String data, String saltKey, String alg)
            throws MKCryptoException {
        return CryptoImpl.hashWithAlgorithmImpl(data, saltKey, alg);
    }

    public static String generateToken() {
        return CryptoImpl.generateTokenImpl();
    }

    @SuppressWarnings("UnusedReturnValue")
    public static int randomInt(int maxRandomNumber) {
        // SecureRandom.nextInt throws IllegalArgumentException when maxRandomNumber is zero or
        // negative.
        return CryptoImpl.randomIntBounded(maxRandomNumber);
    }

    public static byte[] signWithRsa(String text, PrivateKey privKey) throws MKCryptoException {
        return CryptoImpl.signData(text, privKey);
    }

    public static String decryptAesGcm(byte[] data, SecretKey secK) throws MKCryptoException {
        return CryptoImpl.decryptAesGcmImpl(data, secK);
    }

    public static String decryptAes(byte[] encrypted, SecretKey aesKey) throws MKCryptoException {
        // Uses the provider's default AES transformation, not GCM, so it is not the counterpart of
        // encryptAesGcm.
        return CryptoImpl.decryptAesImpl(encrypted, aesKey);
    }

    public static KeyPair generateRsaKeyPair() throws MKCryptoException {
        return CryptoImpl.generateRsaKeyPairImpl();
    }

    public static SecretKey generateAesKey() throws MKCryptoException {
        return CryptoImpl.newAesKey();
    }

    public static class CryptoImpl {
        /**
         * Shared by generateRandomToken, randomIntImpl and encryptGcm; being static, one instance
         * serves all callers.
         */
        public static final SecureRandom secureRandom = new SecureRandom();

        public static KeyPair generateRsaKeyPairImpl() throws MKCryptoException {
            return createRsaKeyPair();
        }

        public static PublicKey parsePublicKeyImpl(byte[] data) throws MKCryptoException {
            return parsePublicKeyX509(data);
        }

        public static SecretKey newAesKey() throws MKCryptoException {
            return createAesKey();
        }


        public static SecretKey createAesKey() throws MKCryptoException {
            try {
                KeyGenerator kgen = KeyGenerator.getInstance("AES");
                // Requests a 256-bit key; its encoded bytes are then rewrapped in a plain
                // SecretKeySpec labelled AES.
                kgen.init(256);
                return new SecretKeySpec(kgen.generateKey().getEncoded(), "AES");
            } catch (NoSuchAlgorithmException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static KeyPair createRsaKeyPair() throws MKCryptoException {
            try {
                final KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
                // A 2048-bit modulus makes each RSA ciphertext and signature produced with this
                // pair 256 bytes long.
                keyPairGen.initialize(2048);
                return keyPairGen.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static String generateRandomToken() {
            // 32 random bytes (256 bits) are Base64-encoded, and the raw array is zeroed
            // afterwards so only the returned String holds the value.
            byte[] bytes = new byte[32];
            secureRandom.nextBytes(bytes);
            String token = ByteConverter.encodeBase64(bytes);
            Arrays.fill(bytes, (byte) 0x00);
            return token;
        }


        public static int randomIntImpl(int maxRandomNumber) {
            // The range is 0 inclusive to maxRandomNumber exclusive; for example 10 yields 0
            // through 9.
            return secureRandom.nextInt(maxRandomNumber);
        }


        public static String hashWithAlgorithmImpl(String data, String saltKey, String algorithm) throws MKCryptoException {
            return digestWithAlgorithm(data, saltKey, algorithm);
        }

        public static byte[] signData(String data, PrivateKey privKey) throws MKCryptoException {
            return signSha256(data, privKey);
        }

        public static String hashWithSaltImpl(String data, String saltKey) throws MKCryptoException {
            try {
                // The salt arrives Base64-encoded and is fed after the UTF-8 data, so hashing "a"
                // with salt s digests the bytes of "a" then the decoded s; swapping the two update
                // calls would change every hash already stored.
                byte[] b_array = ByteConverter.decodeBase64(saltKey);
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(data.getBytes("UTF-8"));
                md.update(b_array);
                //noinspection UnnecessaryLocalVariable
                byte[] final_digest = md.digest();
                // Base64 of the 32-byte SHA-256 digest; the digest and salt buffers are zeroed
                // once the String exists.
                String hashValue = ByteConverter.encodeBase64(final_digest);
                Arrays.fill(b_array, (byte) 0x00);
                Arrays.fill(final_digest, (byte) 0x00);
                return hashValue;
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static String decryptAesImpl(byte[] encrypted, SecretKey aesKey) throws MKCryptoException {
            return decryptAesBlock(encrypted, aesKey);
        }

        public static String generateTokenImpl() {
            return generateRandomToken();
        }

        public static PrivateKey loadPrivateKey(byte[] encoded) throws MKCryptoException {
            return parsePrivateKey(encoded);
        }

        public static SecretKey combineAesKeyImpl(final String pin, final String keyB64) {
            return xorAesKey(pin, keyB64);
        }

        public static String encryptRsaImpl(String data, PublicKey publicKey) throws MKCryptoException {
            return encryptRsaBase64(data, publicKey);
        }


        public static String decryptAesGcmImpl(byte[] data, SecretKey secK) throws MKCryptoException {
            return decryptGcm(data, secK);
        }

        public static String decryptGcm(byte[] data, SecretKey secretKey) throws MKCryptoException {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first 12 bytes are read as the IV with a 128-bit tag expected, matching
                // encryptGcm; the remaining bytes, ciphertext plus tag, go to doFinal, and a wrong
                // key or any altered byte makes doFinal throw a BadPaddingException subtype, which
                // is wrapped.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, data, 0, 12));
                byte[] pt = cipher.doFinal(data, 12, data.length - 12);
                String ptString = new String(pt, "UTF-8");
                Arrays.fill(pt, (byte) 0x00);
                return ptString;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                    | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException
                    | InvalidAlgorithmParameterException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static SecretKey xorAesKey(final String pin, final String keyB64) {
            // The loop runs over the decoded key's length, so the decoded pin must be at least as
            // long and any extra pin bytes are ignored; for example key byte 0x5A with pin byte
            // 0x0F gives 0x55, and XORing 0x55 with the same pin byte again returns 0x5A.
            byte[] b1 = ByteConverter.decodeBase64(keyB64);
            byte[] b2 = ByteConverter.decodeBase64(pin);
            byte[] dataDecrypted = new byte[b1.length];
            for (int i = 0; i < b1.length; i++) {
                dataDecrypted[i] = (byte) (b1[i] ^ b2[i]);
            }
            // SecretKeySpec keeps its own copy of the bytes, so zeroing the three buffers below
            // leaves the returned key intact.
            SecretKey secretKey = new SecretKeySpec(dataDecrypted, 0, dataDecrypted.length, "AES");
            Arrays.fill(dataDecrypted, (byte) 0x00);
            Arrays.fill(b1, (byte) 0x00);
            Arrays.fill(b2, (byte) 0x00);
            return secretKey;
        }

        public static String decryptRsa(String data, PrivateKey privKey) throws MKCryptoException {
            return decryptRsaImpl(data, privKey);
        }

        public static String decryptRsaImpl(String data, PrivateKey privKey) throws MKCryptoException {
            // No-text data or a null key yields null rather than an exception, so callers must
            // check for null.
            if (!CommonUtils.hasText(data) || privKey == null) {
                return null;
            }
            try {
                // The bare "RSA" transformation leaves mode and padding to the provider and has to
                // agree with encryptRsaBase64, which uses the same string.
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.DECRYPT_MODE, privKey);
                byte[] decoded = ByteConverter.decodeBase64(data);
                byte[] handshakeInfoEnc = cipher.doFinal(decoded);
                // Decoded with the platform default charset, mirroring message.getBytes() in
                // encryptRsaBase64.
                String handshakeInfo = new String(handshakeInfoEnc);
                Arrays.fill(handshakeInfoEnc, (byte) 0x00);
                return handshakeInfo;
            } catch (NoSuchAlgorithmException | IllegalBlockSizeException | BadPaddingException
                    | InvalidKeyException | NoSuchPaddingException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }


        public static String hashWithSalt(String data, String saltKey) throws MKCryptoException {
            return hashWithSaltImpl(data, saltKey);
        }

        public static String digestWithAlgorithm(String data, String saltKey, String algorithm)
                throws MKCryptoException {
            try {
                // Unlike hashWithSaltImpl, the salt is converted by ByteConverter.toBytes and
                // hashed before the data, and the digest comes back as hex; the algorithm name
                // goes straight to MessageDigest, so an unknown name becomes MKCryptoException.
                byte[] b_array = ByteConverter.toBytes(saltKey);
                MessageDigest md = MessageDigest.getInstance(algorithm);
                md.update(b_array); //provide the salt
                md.update(data.getBytes("UTF-8"));  //update the md we got with the pt message digest
                //noinspection UnnecessaryLocalVariable
                byte[] final_digest = md.digest();
                String hashValue = ByteConverter.toHex(final_digest); //hash in hex with any desired algorithm we wish like sha256 etc
                Arrays.fill(b_array, (byte) 0x00);
                Arrays.fill(final_digest, (byte) 0x00);
                return hashValue;
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static int randomIntBounded(int maxRandomNumber) {
            return randomIntImpl(maxRandomNumber);
        }

        public static SecretKey decodeAesKeyImpl(String keyBase64Encoded) {
            return aesKeyFromBase64(keyBase64Encoded);
        }

        public static byte[] encryptGcmBytes(String ptString, SecretKey secretKey) throws MKCryptoException {
            return encryptGcm(ptString, secretKey);
        }

        public static byte[] encryptGcm(String ptString, SecretKey secretKey) throws MKCryptoException {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // A fresh random 12-byte IV is drawn on every call because GCM must not see the
                // same IV twice under one key.
                byte[] iv = new byte[12];
                secureRandom.nextBytes(iv);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
                byte[] encryptedData = cipher.doFinal(ptString.getBytes("UTF-8"));
                // The output is IV, then ciphertext, then the 16-byte tag: the 3-byte string "abc"
                // gives 12 + 3 + 16 = 31 bytes, and bb.array() returns a backing array of exactly
                // that size.
                ByteBuffer bb = ByteBuffer.allocate(encryptedData.length + 12);
                bb.put(iv);
                bb.put(encryptedData);
                Arrays.fill(iv, (byte) 0x00);
                Arrays.fill(encryptedData, (byte) 0x00);
                return bb.array();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                    | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException
                    | InvalidAlgorithmParameterException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static String encryptRsaBase64(String message, PublicKey publicKey) throws MKCryptoException {
            // Returns null for a no-text message or a null key; the message must fit in one RSA
            // block, and longer input makes doFinal throw IllegalBlockSizeException, wrapped as
            // MKCryptoException.
            if (!CommonUtils.hasText(message) || publicKey == null) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] encryptedHandshakeInfo = cipher.doFinal(message.getBytes());
                String handshakeInfoEnc = ByteConverter.encodeBase64(encryptedHandshakeInfo);
                Arrays.fill(encryptedHandshakeInfo, (byte) 0x00);
                return handshakeInfoEnc;
            } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchPaddingException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static PublicKey parsePublicKeyX509(byte[] data) throws MKCryptoException {
            try {
                // Any GeneralSecurityException, including InvalidKeySpecException from malformed
                // bytes, becomes MKCryptoException.
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(data);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                return keyFactory.generatePublic(publicKeySpec);
            } catch (GeneralSecurityException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static PrivateKey parsePrivateKey(byte[] encoded) throws MKCryptoException {
            try {
                PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(encoded);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                return keyFactory.generatePrivate(privateKeySpec);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

        public static String decryptAesBlock(byte[] encrypted, SecretKey aesKey) throws MKCryptoException {
            try {
                // Bare "AES" leaves mode and padding to the provider, so the input must have been
                // encrypted with the same defaults; padding or length errors are wrapped.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, aesKey);
                byte[] decrypt = cipher.doFinal(encrypted);
                String ptString = new String(decrypt, "UTF-8");
                Arrays.fill(decrypt, (byte) 0x00);
                return ptString;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                    | UnsupportedEncodingException | BadPaddingException
                    | IllegalBlockSizeException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }


        public static SecretKey aesKeyFromBase64(String keyBase64Encoded) {
            byte[] decoded = ByteConverter.decodeBase64(keyBase64Encoded);
            // The key length is whatever the Base64 decodes to and is not checked here, so a
            // length AES rejects fails later at cipher init; SecretKeySpec copies the bytes, so
            // zeroing decoded afterwards does not affect the key.
            SecretKey secretKey = new SecretKeySpec(decoded, 0, decoded.length, "AES");
            Arrays.fill(decoded, (byte) 0x00);
            return secretKey;
        }

        public static byte[] signSha256(String data2Sign, PrivateKey privateKey) throws MKCryptoException {
            try {
                final Signature sig = Signature.getInstance("SHA256withRSA");
                sig.initSign(privateKey);
                // The signature covers the bytes ByteConverter.toBytes produces for the text, so a
                // verifier must derive the same bytes; a 2048-bit key gives a 256-byte signature.
                byte[] decoded = ByteConverter.toBytes(data2Sign);
                sig.update(decoded);
                return sig.sign();
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
                throw new MKCryptoException(Crypto.getTag(), e);
            }
        }

    }

}
