/*
 * Static helpers for the two-factor payment flow: they read and write the SecurePreferences store,
 * encrypt and decrypt stored values through Crypto and ByteConverter, and hand the user to the
 * bank page through the WebViewHelper singleton before finishing the calling activity. Enrolled
 * bank accounts live as one JSON map under the netbanking-details key, and several methods parse
 * it with AccountJsonCodec, change it and write it back whole. Session state is dropped in two
 * strengths: clearSessionPrefs removes four keys, while preservePrefs wipes everything but the
 * landing state, server URL and file-state flag. The server URL is cached in
 * AppConfig.pendingMessage by getTargetServerUrl and setServerEnvironment.
 */
package branotia;

import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.enums.BranotiaOperationType;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Removes only the four session keys (verification, fingerprint use, PIN setup, enrolled bank
     * accounts); every other preference, including the landing screen state and server URL, stays.
     * preservePrefs does the reverse and clears everything else instead.
     */
    public static void clearSessionPrefs(SecurePreferences prefs)
    {
        prefs.removeKeys("branotia_isVerified",
                "branotia_use_fingerprint",
                "branotia_is_pin_setup",
                "branotia_netbanking_details");

    }

    /**
     * Maps the exact densityDpi value to a resource bucket name; only the listed values match, so
     * 420 gives "xxhdpi" while 240, 213 or any unlisted value falls to "hdpi". A null context
     * returns null rather than a bucket.
     */
    public static String getDensityBucket(Context context) {
        if (context != null) {
            switch (context.getResources().getDisplayMetrics().densityDpi) {
                case 120:
                    return "ldpi";
                case 140:
                case 160:
                    return "mdpi";
                case 260:
                case 280:
                case 300:
                case 320:
                    return "xhdpi";
                case 340:
                case 360:
                case 400:
                case 420:
                case 440:
                case 450:
                case 480:
                    return "xxhdpi";
                case 560:
                case 600:
                case 640:
                    return "xxxhdpi";
                default:
                    return "hdpi";
            }
        }
        return null;
    }

    /**
     * True for null, empty, whitespace-only and the literal text "null" after trimming, so " null
     * " counts as blank; hasText is its exact negation.
     */
    public static boolean isBlankOrNull(String str){
        return (str == null || str.trim().length() == 0 || str.trim().equals("null"));
    }

    /**
     * Precondition: input is non-null with at least two characters, otherwise substring throws;
     * "4321" gives "21".
     */
    public static String lastTwoChars(String input) {
        return input.substring(input.length() - 2);
    }

    /**
     * Only landing state 1 is reset, and only for an unverified user; state 0 or any other value,
     * and verified users, keep the stored state.
     */
    public static void resetLandingScreenState(SecurePreferences prefs){
        //if user is not verified, reset back to initial state
        boolean mk_verified = prefs.getBoolean("branotia_isVerified", false);
        int landingState = prefs.getInt("branotia_pref_landing_screen_state", 0);
        if(landingState == 1 && !mk_verified){
            prefs.putInt2("branotia_pref_landing_screen_state", 0);
        }
    }

    /**
     * The result comes from Crypto.hashWithAlgorithm over src with the passcode and salt, the same
     * value verifyEncryptedValue recomputes.
     */
    public static String decryptWithKeys(String src, String passCode, String salt) throws MKCryptoException {
        return Crypto.hashWithAlgorithm(src, passCode, salt);
    }

    /**
     * Recomputes the hash of src and compares it with decryptStr after trimming both and ignoring
     * case, so values differing only in letter case or surrounding spaces still match; decryptStr
     * must be non-null.
     */
    public static boolean verifyEncryptedValue(String decryptStr,String src, String passCode, String salt) throws MKCryptoException {
        return Crypto.hashWithAlgorithm(src, passCode, salt).trim().equalsIgnoreCase(decryptStr.trim());
    }

    /**
     * Same output as encryptToBase64 with key01 as the passcode.
     */
    public static String encryptWithKey(String input,String key01) throws MKCryptoException {
        return encryptToBase64(input, key01);
    }

    /**
     * AES-GCM encrypts value under the key decoded from passcode and Base64-encodes it; CR and LF
     * are stripped so the result is one line even if the encoder wraps its output.
     * decryptStoredValue reverses it with the same passcode.
     */
    public static String encryptToBase64(String value, String passcode) throws MKCryptoException {
        return ByteConverter.encodeBase64(Crypto.encryptAesGcm(value, Crypto.decodeAesKey(passcode)))
                .replaceAll("\n", "").replaceAll("\r", "");
    }

    public static boolean isDeviceSupported() {
        return DeviceSupport.isSupported();
    }

    public static boolean canUseBiometrics(Context context) {
        return DeviceSupport.isBiometricReady(context);
    }

    public static boolean hasText(String str)
    {
        return (str != null && str.trim().length() > 0 && !str.trim().equals("null"));
    }


    /**
     * Splits on commas without trimming the parts, so "a,b" contains "b" but "a, b" does not,
     * since its second part is " b"; null or blank input gives false.
     */
    public static boolean containsCsvValue(String str, String search) {
        return str != null && str.trim().length() > 0 && Arrays.asList(str.split(",")).contains(search);
    }

    /**
     * Null gives defaultValue as is; any non-null string is trimmed, so "  " becomes "" rather
     * than the default.
     */
    public static String trimOrDefault(String str, String defaultValue) {
        return str != null ? str.trim() : defaultValue;
    }

    /**
     * Reads the Settings.Secure android_id value through the context's content resolver.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    // strips the SDK's own token from a user agent string
    public static String stripSdkUserAgent(String userAgent) {
        // Removes the SDK token along with its optional trailing semicolon, e.g. "BranoTia/1.2.3
        // (Android 10);". If nothing matches, the same string instance is returned.
        Matcher matcher = Pattern.compile("BranoTia/\\d+.\\d+.\\d+ \\(Android ((\\d+(.\\d+)*)|\\d+)\\)(;|)")
                .matcher(userAgent);
        return matcher.find() ? matcher.replaceAll("") : userAgent;
    }

    /**
     * Log tag shared by the logError calls in this class, "CommonUtils-TwoFA".
     */
    public static final String TAG = CommonUtils.class.getSimpleName() + "-TwoFA";

    /**
     * Matches input case-insensitively against the operation type names: CHANGE_PAYPIN maps to
     * CHANGE_PIN, either biometric operation to ENABLE_DISABLE_BIOMETRICS, and anything else,
     * including an unknown name, to AUTH_PAY. A null input throws.
     */
    public static AuthFlowType parseOperationType(String input) {
        AuthFlowType operationType  = AuthFlowType.AUTH_PAY;
        if(input.equalsIgnoreCase(BranotiaOperationType.CHANGE_PAYPIN.toString())) {
            operationType = AuthFlowType.CHANGE_PIN;
        }else if(input.equalsIgnoreCase(BranotiaOperationType.ENABLE_BIOMETRICS.toString()) || input.equalsIgnoreCase(BranotiaOperationType.DISABLE_BIOMETRICS.toString())){
            operationType = AuthFlowType.ENABLE_DISABLE_BIOMETRICS;
        }

        return operationType;
    }

    /**
     * Returns a two-element array {versionName, versionCode} with versionCode as decimal text; if
     * the package lookup fails both entries stay null and the error is only logged.
     */
    public static String[] getAppVersionInfo(Context context) {
        String versionName = null, versionCode = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
                versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            logError(TAG, nnfe);
        }
        return new String[] {versionName, versionCode};
    }

    /**
     * Passes the array to the analytics singleton as the app version, for example the pair
     * getAppVersionInfo returns.
     */
    public static void sendAnalytics(String args[]) {
        AnalyticsTracker.getInstance().setAppVersion(args);
    }

    /**
     * The dialog is indeterminate and cannot be cancelled by back press or outside touch, so the
     * caller must dismiss it itself; it is built here but not shown.
     */
    public static ProgressDialog createProgressDialog(Activity act, String label) {
        ProgressDialog loadingDialog = new ProgressDialog(act, R.style.MKProgress);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        loadingDialog.setMessage(label);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * Lists the operations a verified user may start: change PIN always, plus one biometric toggle
     * when the API level and fingerprint state allow. An unverified user, or a security or IO
     * failure while opening the preferences, yields an empty list.
     */
    public static List<BranotiaOperationType> getAvailableOperations(Context context) {
        List<BranotiaOperationType> operations = new ArrayList<BranotiaOperationType>();

        try {

            SecurePreferences prefs  = SecurePreferences.getInstance4(context);

            // Runs the legacy migration before any flag below is read.
            SecurePreferences.migrateLegacyPrefs(context);


            boolean isVerified = prefs.getBoolean("branotia_isVerified", false);
            if(isVerified){
                //adding changePayPin operation
                operations.add(BranotiaOperationType.CHANGE_PAYPIN);
                //adding Biometric operations
                if (CommonUtils.isMarshmallowOrLater() && FingerprintKeyHelper.checkFingerprintReady(context, false)) {
                    // Offers the opposite of the current state: disable when fingerprint use is
                    // on, enable when it is off.
                    boolean usingFingerprint = prefs.getBoolean("branotia_use_fingerprint", false);
                    if (usingFingerprint) {
                        //fingerprint enabled
                        operations.add(BranotiaOperationType.DISABLE_BIOMETRICS);
                    } else {
                        //fingerprint disabled. ready to enable biometric.
                        operations.add(BranotiaOperationType.ENABLE_BIOMETRICS);
                    }
                }


            }
        }
        catch(GeneralSecurityException | IOException e)
        {
            logError(TAG,e);

        }

        return operations;
    }

    /**
     * A null payment type gives 0 instead of a code.
     */
    public static int getPaymentModeCode(PaymentType paymentType)
    {
        int retVal=0;
        if(paymentType!=null)
        {
            retVal=paymentType.getCode();
        }
        return retVal;
    }

    /**
     * Posts paymentData to url, or renders it as the iframe srcdoc when useIframe is set; with a
     * blank url nothing is loaded, yet the activity is still finished.
     */
    public static void openBankPageWithUrl(Activity activity, String url, String paymentData,
                                           boolean useIframe, int errorCode) {
        if(CommonUtils.hasText(url)) {
            if (useIframe) {
                WebViewHelper.getInstance().setIframeSrcdoc(paymentData, errorCode);
            } else {
                WebViewHelper.getInstance().postUrl(url, paymentData);
            }
        }

        activity.finish();
    }

    /**
     * Decrypts a preference stored under a key combined from the stored local Base64 value and
     * cipherKey; a blank stored value gives null. Synchronized on the class, so two concurrent
     * reads of an old-cipher value cannot both migrate it and race on the migrate-key set.
     */
    public static synchronized String readPrefSecret(SecurePreferences prefs,String prefKey, String cipherKey) throws MKCryptoException {
        String retVal = null;
        String value = prefs.getString(prefKey, "");
        if (CommonUtils.hasText(value)) {
            // values still stored with the old cipher are re-encrypted with GCM on first read
            if(!prefs.getBoolean("branotia_AES_GCM_cipher_update", false)) {
                androidx.collection.ArraySet<String> migrate_keys = (androidx.collection.ArraySet) prefs.getStringSet("branotia_AES_GCM_migrate_keys", new androidx.collection.ArraySet<String>());
                // Each key is migrated once: it is decrypted with the older AES routine,
                // re-encrypted with GCM, written back and recorded in the migrate-key set, so
                // later reads of that key take the GCM path below.
                if(migrate_keys != null && !migrate_keys.contains(prefKey)) {
                    retVal = Crypto.decryptAes(ByteConverter.decodeBase64(value), Crypto.combineAesKey(prefs.getString("branotia_base64StrLocal",""), cipherKey));
                    byte[] bytes = Crypto.encryptAesGcm(retVal, Crypto.combineAesKey(prefs.getString("branotia_base64StrLocal",""), cipherKey));

                    prefs.putString2(prefKey, ByteConverter.encodeBase64(bytes));
                    // Zeroes the ciphertext buffer once it has been Base64-encoded and stored.
                    Arrays.fill(bytes, (byte) 0);

                    migrate_keys.add(prefKey);



                    androidx.collection.ArraySet<String> old_migrate_keys = new androidx.collection.ArraySet<String>();
                    old_migrate_keys.add("branotia_private_key");
                    old_migrate_keys.add("branotia_mk_accesstoken_sec");
                    // The global flag is set only when the recorded set equals exactly the two
                    // keys private_key and accesstoken_sec; then the set is dropped and every
                    // later read skips the migration check. Any other set, such as one key
                    // migrated so far, is saved for the next read.
                    if(old_migrate_keys.equals(migrate_keys)){
                        prefs.putBoolean2("branotia_AES_GCM_cipher_update",true);
                        prefs.remove2("branotia_AES_GCM_migrate_keys");
                    }else{
                        prefs.putStringSet2("branotia_AES_GCM_migrate_keys", migrate_keys);
                    }
                    return retVal;
                }
            }

            // GCM path for values already migrated or written by storeEncryptedPref.
            retVal = Crypto.decryptAesGcm(ByteConverter.decodeBase64(value), Crypto.combineAesKey(prefs.getString("branotia_base64StrLocal",""), cipherKey));
        }
        return retVal;
    }

    /**
     * Encrypts with AES-GCM under the same combined key readPrefSecret uses, so the stored value
     * reads back through its GCM path; always returns true, and failures surface as
     * MKCryptoException.
     */
    public static boolean storeEncryptedPref(SecurePreferences prefs,String prefKey, String value, String cipherKey) throws MKCryptoException {

        byte[] bytes = Crypto.encryptAesGcm(value, Crypto.combineAesKey(prefs.getString("branotia_base64StrLocal", ""), cipherKey));

        prefs.putString2(prefKey, ByteConverter.encodeBase64(bytes));
        return true;
    }

    /**
     * Drops the payment's bank from the enrolled-account map, then leaves for the bank page: a
     * blank bankPageUrl sends the order reference through openBankPageWithConfig, otherwise the
     * URL is posted with urlData or loaded plainly. The payment's pin-verified flag is passed as
     * the iframe switch, and each path finishes the activity.
     */
    public static void handleAccountSelection(Activity context
            , SecurePreferences prefs, PaymentInfo paymentInfo,
                                       String bankPageUrl,boolean isUrlRequired,String urlData, BankAuthConfig bankAuthConfig){

        //removing selected bank account
       String encodedDetails =  prefs.getString( "branotia_netbanking_details", "");

        if(CommonUtils.hasText(encodedDetails)) {
            // The map is rewritten even when the bank was not in it.
            Map<BankCode, List<EnrollmentRecord>> enrolledAccounts = AccountJsonCodec.parseAccountMap(encodedDetails);
            enrolledAccounts.remove(paymentInfo.getBankInfo());
            prefs.putString2( "branotia_netbanking_details", AccountJsonCodec.mapToJson(enrolledAccounts));
        }

        if(CommonUtils.isBlankOrNull(bankPageUrl)) {
            openBankPageWithConfig(context, paymentInfo.getOrderRef(), bankAuthConfig, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());
        } else {
            if(isUrlRequired) {
                openBankPageWithUrl(context, bankPageUrl, urlData, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());
            }else{
                openBankPage(context, bankPageUrl, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());
            }

        }
    }


    /**
     * Clears every preference but the three kept by preservePrefs, then for card payments with OTP
     * enabled shows the OTP screen under a fresh random reference. Otherwise, with a non-empty
     * order reference, opens the bank page, building a login config when none was given; a null
     * paymentInfo does nothing and the activity stays open.
     */
    public static void startBankLoginFlow(FragmentActivity context, SecurePreferences prefs, PaymentInfo paymentInfo
            , BankAuthConfig bankAuthConfig, boolean isEnableOtp){
        CommonUtils.preservePrefs(prefs);
        if(paymentInfo != null) {
            if ((paymentInfo.getPaymentMode() == PaymentType.CREDIT || paymentInfo.getPaymentMode() == PaymentType.DEBIT) && isEnableOtp) {
                String otpReference = UUID.randomUUID().toString();
                CommonUtils.showVerifyOtpDelayed( context, paymentInfo, otpReference);
            } else {

                if (paymentInfo.getOrderRef() != null && paymentInfo.getOrderRef().length() > 0) {
                    if(bankAuthConfig == null){

                        boolean isBankLogin = (paymentInfo.getPaymentMode() == PaymentType.NET_BANKING);
                        // Login mode needs net banking and a billing name of "login" in any case,
                        // such as "LOGIN"; both flags must be true for buildBankLoginConfig to
                        // pick the enabled login type.
                        boolean isMKLogin = (isBankLogin) ? "login".equalsIgnoreCase(paymentInfo.getBillingName()): false;
                        bankAuthConfig =  CommonUtils.buildBankLoginConfig(isBankLogin, isMKLogin,ErrorCode.BANK_ACCOUNTID_NOT_FOUND, context.getString(R.string.branotia_bank_account_id_not_found));
                    }
                    openBankPageWithConfig(context, paymentInfo.getOrderRef()
                            ,bankAuthConfig, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());
                }
            }
        }
    }

    /**
     * Falls back to BANK_AUTH unless both flags are true.
     */
    public static BankAuthConfig buildBankLoginConfig(boolean isBankLogin, boolean isMkLogin, ErrorCode errorCode, String errorMessage) {
        AuthType authType = AuthType.BANK_AUTH;
        if(isBankLogin && isMkLogin) {
            authType = AuthType.BANK_LOGIN_DRABEDOR_ENABLED;
        }
        return new BankAuthConfig(authType, errorCode, errorMessage);
    }

    /**
     * Mirror of buildBankLoginConfig that picks the disabled login type when both flags are true.
     */
    public static BankAuthConfig buildBankLogoutConfig(boolean isBankLogin, boolean isMkLogin,ErrorCode errorCode, String errorMessage) {

        AuthType authType = AuthType.BANK_AUTH;
        if(isBankLogin && isMkLogin) {
            authType = AuthType.BANK_LOGIN_DRABEDOR_DISABLED;
        }
        return new BankAuthConfig(authType, errorCode, errorMessage);
    }


    /**
     * Like startBankLoginFlow, but clears only the session keys and passes bankAuthConfig through
     * as given, even if null.
     */
    public static void handleTransactionClick(FragmentActivity context,SecurePreferences prefs, PaymentInfo paymentInfo
            , BankAuthConfig bankAuthConfig, String deviceId, boolean isNetbanking ){

        clearSessionPrefs(prefs);

        if(paymentInfo != null) {
            if ((paymentInfo.getPaymentMode() == PaymentType.CREDIT || paymentInfo.getPaymentMode() == PaymentType.DEBIT) && isNetbanking) {
                String otpReference = UUID.randomUUID().toString();
                showVerifyOtpDelayed( context, paymentInfo, otpReference);
            } else {

                if (paymentInfo.getOrderRef() != null && paymentInfo.getOrderRef().length() > 0) {

                    openBankPageWithConfig(context, paymentInfo.getOrderRef()
                            ,bankAuthConfig, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());

                }
            }
        }
    }

    /**
     * Inverse of encryptToBase64: Base64-decodes value and AES-GCM decrypts it with the key
     * decoded from passcode. If either argument is null the result is null without calling Crypto.
     */
    public static String decryptStoredValue(String value, String passcode) throws MKCryptoException {
        String retVal = null;
        if (value != null && passcode != null) {
                retVal = Crypto.decryptAesGcm(ByteConverter.decodeBase64(value), Crypto.decodeAesKey(passcode));
        }
        return retVal;
    }


    /**
     * Clears the session keys, then opens the bank page for the order reference and finishes the
     * activity; paymentInfo must be non-null.
     */
    public static void clearAndOpenBankPage(Activity context, SecurePreferences prefs, PaymentInfo paymentInfo
            , BankAuthConfig bankAuthConfig){

        clearSessionPrefs(prefs);

        openBankPageWithConfig(context, paymentInfo.getOrderRef(), bankAuthConfig, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());

    }

    /**
     * The three values are read before clearAll and written back after it; in the reverse order
     * they would be lost. Missing values come back as 0, "" and false, so these defaults are
     * stored explicitly even when the keys were absent.
     */
    public static void preservePrefs(SecurePreferences prefs) {

        int pref_key_screen_state = prefs.getInt("branotia_pref_landing_screen_state",0);
        String pref_key_target_server_url = prefs.getString("BRANOTIA_TARGET_SERVER_URL","");

        boolean pref_key_mk_file_state = prefs.getBoolean( "branotia_pref_mk_encrypt_file_state",false);

        prefs.clearAll();

        prefs.putInt2("branotia_pref_landing_screen_state", pref_key_screen_state);
        prefs.putString2("BRANOTIA_TARGET_SERVER_URL", pref_key_target_server_url);
        prefs.putBoolean2("branotia_pref_mk_encrypt_file_state", pref_key_mk_file_state);
    }


    /**
     * Formats the current local time in the default locale as weekday, month, day, year, 24-hour
     * time and "GMT" followed by the numeric zone offset, such as +0000.
     */
    public static String getCurrenTimeStamp(){
        Calendar now = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.getDefault());
        return format.format(now.getTime());
    }

    public static void noOpLog(int flag, String TAG, String msg){

    }

    /**
     * Runs only when enrolled accounts are stored; with none, nothing changes and the activity is
     * not finished. When the payment's bank is enrolled it is removed and the payment's fields are
     * blanked, then the map is saved and the bank page opened, by default with an ACCOUNT_CHANGE
     * login config.
     */
    public static void resetAccountAndRetry(Activity context, SecurePreferences prefs, PaymentInfo paymentInfo
            , BankAuthConfig bankAuthConfig) {
        String encodeDetails = prefs.getString( "branotia_netbanking_details", "");
        if(CommonUtils.hasText(encodeDetails)) {
            Map<BankCode, List<EnrollmentRecord>> enrolledAccounts = AccountJsonCodec.parseAccountMap(encodeDetails);
            if(enrolledAccounts.containsKey(paymentInfo.getBankInfo())) {
                enrolledAccounts.remove(paymentInfo.getBankInfo());

                paymentInfo.setPaymentMode(null);
                paymentInfo.setBankInfo(null);
                /// setting payment detail
                paymentInfo.setAmountScale(0);
                paymentInfo.setPhoneNumber("");
                /// setting default values
                paymentInfo.setPublicKey("");
                paymentInfo.setReturnUrl("");
                paymentInfo.setOtpReference("");
                paymentInfo.setMerchantId("");
                paymentInfo.setPinSetupRequired(false);
                paymentInfo.setSessionId("");
                paymentInfo.setRedirectUrl("");
                paymentInfo.setDeviceId("");

            }
            prefs.putString2("branotia_netbanking_details", AccountJsonCodec.mapToJson(enrolledAccounts));
            if(bankAuthConfig == null) {
                bankAuthConfig = CommonUtils.buildBankLoginConfig(true, true, ErrorCode.ACCOUNT_CHANGE, context.getString(R.string.branotia_account_change));
            }
            openBankPageWithConfig(context, paymentInfo.getOrderRef(), bankAuthConfig, paymentInfo.isPinVerified(), paymentInfo.getErrorCode());

        }
    }

    /**
     * Returns the key's string only when the object is non-null, has the key, its value is not
     * JSON null and the text is non-blank; the value is returned untrimmed, so " x " stays " x ",
     * and whitespace-only text gives defaultValue.
     */
    public static String optStringOrDefault(JSONObject jsonObject, String astClientKey, String defaultValue)
            throws JSONException {
        if(jsonObject != null && jsonObject.has(astClientKey) && !jsonObject.isNull(astClientKey)) {
            String value = jsonObject.getString(astClientKey);
            if (value.trim().length() > 0) {
                defaultValue =  value;
            }
        }
        return defaultValue;
    }

    /**
     * The handler is bound to the calling thread's Looper, so the fragment swap runs on a later
     * turn of that loop instead of inside the current call; the thread must have a Looper or the
     * Handler constructor throws. Message 1 is the only one handled.
     */
    public static void showVerifyOtpDelayed(final FragmentActivity activity, final PaymentInfo paymentInfo, final String otpReference) {
        Handler handler = new Handler( new Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                switch(msg.what){
                    case 1:
                        CommonUtils.showVerifyOtpFragment(activity, paymentInfo, otpReference);
                        break;
                }
                return  true;
            }
        });

        handler.sendEmptyMessage(1);
    }

    /**
     * The activity must implement ActivityInteractionListener or the cast throws. It is told the
     * OTP reference first, then the back stack is emptied so the OTP fragment, tagged and stacked
     * as "verifyotp", is the only entry.
     */
    public static void showVerifyOtpFragment(FragmentActivity activity, PaymentInfo paymentInfo, String otpReference) {
        ActivityInteractionListener listener = (ActivityInteractionListener) activity;
        if(listener!=null)
        {
            listener.activityAction(1260,otpReference);

        }
        FragmentManager fragManager = activity.getSupportFragmentManager();
        CommonUtils.popAllFragments(fragManager);

        FragmentTransaction ft = fragManager.beginTransaction();

        ft.replace(R.id.fragment_placeholder, VerifyOtpFragment.newInstance(paymentInfo, otpReference), "verifyotp");
        ft.addToBackStack("verifyotp");
        ft.commit();

    }

    /**
     * The entry count is taken once before the loop because each immediate pop shrinks it; looping
     * on the live count would stop halfway, since with 4 entries i reaches 2 when the count has
     * fallen to 2. Logs the size before and after.
     */
    public static void popAllFragments(FragmentManager fragManager) {
        if (fragManager != null) {
            int stackSize = fragManager.getBackStackEntryCount();
            for (int i = 0; i < stackSize; i++) {
                fragManager.popBackStackImmediate();
            }
            Log.i(TAG, "PopAllFramgents: stack size changed from " + stackSize + " to  " + fragManager.getBackStackEntryCount());
        }
    }

    /**
     * Sets the URL as the iframe src with errorCode, or loads it directly; a blank URL loads
     * nothing, and the activity is finished either way.
     */
    public static void openBankPage(Activity context, String bankPageUrl, boolean isIframeRequired, int errorCode) {
        if (CommonUtils.hasText(bankPageUrl)) {
            if(isIframeRequired){
                WebViewHelper.getInstance().setIframeSrc(bankPageUrl, errorCode);
            } else {
                WebViewHelper.getInstance().loadUrl(bankPageUrl);
            }
        }

        context.finish();
    }


    /**
     * Three paths for a non-blank value: iframe mode calls the iframe function with the config;
     * otherwise a value starting with "http" is loaded as a page and anything else is passed to
     * callJsFunction with the config. A blank value skips loading but the activity still finishes.
     */
    public static void openBankPageWithConfig(Activity context, String javascriptOrUrl, BankAuthConfig bankAuthConfig
            , boolean isIframeRequired, int errorCode) {
        if (CommonUtils.hasText(javascriptOrUrl)) {
            if(isIframeRequired){
                WebViewHelper.getInstance().callIframeFunction(javascriptOrUrl, bankAuthConfig, errorCode);
            } else {
                if(javascriptOrUrl.startsWith("http")) {
                    WebViewHelper.getInstance().loadUrl(javascriptOrUrl);
                } else {
                    WebViewHelper.getInstance().callJsFunction(javascriptOrUrl, bankAuthConfig);
                }
            }
        }

        context.finish();
    }


    /**
     * Ends the 2FA activity with a failure result for the app that started it: the merchant ids and
     * the error of the config go back as extras.
     */
    public static void sendFailureResult(Activity context, String merchantId, BankAuthConfig bankAuthConfig,
                                         String merchantCustomerId, String partnerMerchantId) {
        android.content.Intent data = new android.content.Intent();
        data.putExtra("merchant_id", merchantId);
        data.putExtra("merchant_customer_id", merchantCustomerId);
        data.putExtra("partner_merchant_id", partnerMerchantId);
        // The error code is sent as text through String.valueOf, so receivers read it as a string
        // extra.
        data.putExtra("error_code", String.valueOf(bankAuthConfig.errorCode));
        data.putExtra("error_message", bankAuthConfig.errorMessage);
        context.setResult(Activity.RESULT_CANCELED, data);
        context.finish();
    }

    /**
     * Starts the setup again: the session keys are cleared and the 2FA activity is recreated.
     */
    public static void restartSetup(Activity context, SecurePreferences prefs, CustomerInfo customerInfo,
                                    OrderInfo orderInfo, String merchantInfo) {
        // Only the session keys are cleared; recreate rebuilds this activity with its existing
        // intent.
        clearSessionPrefs(prefs);
        context.recreate();
    }

    public static void clearPrefsAndFinish(Activity context, SecurePreferences prefs) {

        clearSessionPrefs(prefs);
        context.finish();

    }

    /**
     * True only when every slot is non-zero; null gives false, and an empty array gives true since
     * 0 filled equals length 0.
     */
    public static boolean isFullyFilled(char[] secrets) {
        return secrets != null ? countFilledChars(secrets) == secrets.length : false;
    }

    /**
     * Counts slots other than the zero char, which marks an empty slot; null gives 0, and {'1',
     * '\0', '3'} gives 2.
     */
    public static int countFilledChars(char[] secrets) {
        int count = 0;
        if (secrets != null) {
            for (char val : secrets) {
                if (val != Character.MIN_VALUE) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Both arrays must be fully filled before their contents are compared, so two identical arrays
     * that each have an empty slot are still unequal, as is any null.
     */
    public static boolean charArraysEqual(char[] secrets1, char[] secrets2) {
        return (isFullyFilled(secrets1) && isFullyFilled(secrets2)) ? Arrays.equals(secrets1, secrets2) : false;
    }

    /**
     * Starts image sync through the ImageSyncManager singleton with the given server URL, merchant
     * id and access token.
     */
    public static void launchSdkAction(Activity act, SecurePreferences prefs, String votpSrvUrl, String votpMid, String votpAccessToken) {

        ImageSyncManager.getInstance().syncImages( act,  prefs,  votpSrvUrl,  votpMid,  votpAccessToken);
    }
    /**
     * This method set view visibility easily
     */
    public static void setViewsVisibility(int visibility, View... groupView) {
        if(groupView != null ){
            for(View eachView: groupView) {
                eachView.setVisibility(visibility);
            }
        }
    }

    /**
     * This method hide the VirtualKeyboard
     * @param anchor for getting the window token.
     */
    public static void hideKeyboard(Activity context, View anchor) {
        if(context != null && anchor != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null){
                imm.hideSoftInputFromWindow(anchor.getWindowToken(),0);
            }
        }
    }

    public static void toggleKeyboard(Activity context) {
        if(context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null){
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
            }
        }
    }



    /**
     * used For generating public key and saving netbanking details
     */
    public static void updatePublicKey(SecurePreferences prefs, String privateKey, String exponentValue, PaymentInfo paymentInfo) {

        // Works only once: when a public key is already stored, the whole method does nothing.
        String publicKey = prefs.getString("branotia_public_key", "");

        // Needs a non-blank private key and an exponent; the exponent is parsed as decimal, such
        // as "65537", and non-numeric text throws NumberFormatException outside the try block.
        if (CommonUtils.isBlankOrNull(publicKey) && CommonUtils.hasText(privateKey) && exponentValue != null) {
            BigInteger exponent = new BigInteger(exponentValue);
            try {

                PrivateKey rsaKey = Crypto.parsePrivateKey(ByteConverter.decodeBase64(privateKey));
                if(rsaKey instanceof RSAPrivateKey) {
                    RSAPrivateKey privKey = (RSAPrivateKey) rsaKey;
                    // The public key is rebuilt from the private key's modulus and the given
                    // exponent, so it pairs with that private key only if the exponent is the
                    // matching one.
                    BigInteger modulus = privKey.getModulus();

                    RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
                    PublicKey rsaPublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);

                    String encodedDetails = prefs.getString("branotia_netbanking_details", "");
                    if (CommonUtils.hasText(encodedDetails)) {
                        Map<BankCode, List<EnrollmentRecord>> enrolledAccounts = AccountJsonCodec.parseAccountMap(encodedDetails);

                        for (Map.Entry<BankCode, List<EnrollmentRecord>> enrollmentRecord : enrolledAccounts.entrySet()) {
                            BankCode account = enrollmentRecord.getKey();
                            List<EnrollmentRecord> enrollmentRecordList = enrollmentRecord.getValue();
                            if (account != null && enrollmentRecordList != null && enrollmentRecordList.size() > 0) {
                                for (EnrollmentRecord enrollmentInfo : enrollmentRecordList) {
                                    // Records not yet verified get their device id RSA-encrypted
                                    // with the new public key and are marked verified, so a later
                                    // pass leaves them alone.
                                    if (!enrollmentInfo.isVerified()) {
                                        String deviceId = Crypto.encryptRsa(enrollmentInfo.getDeviceId(), rsaPublicKey);
                                        enrollmentInfo.setDeviceId(deviceId);
                                        enrollmentInfo.setVerified(true);

                                    }
                                }
                            }
                        }
                        prefs.putString2("branotia_netbanking_details", AccountJsonCodec.mapToJson(enrolledAccounts));
                    }
                    // The encoded key is stored in Base64 and passed straight to
                    // encryptNetBankingDetails, which decodes it with Crypto.parsePublicKey.
                    publicKey = ByteConverter.encodeBase64(rsaPublicKey.getEncoded());
                    prefs.putString2("branotia_public_key", publicKey);


                    CommonUtils.encryptNetBankingDetails(paymentInfo, prefs, publicKey);
                }
            } catch(NoSuchAlgorithmException | InvalidKeySpecException | MKCryptoException ex){
                // If this fails before the public key is saved, a later call tries again, since
                // the stored key is still blank.
                logError(TAG,ex);
            }
        }
    }

    /**
     * When merchant app sends netbanking detail then update map and encrypt it with public key.
     * @param publicKey encoded public key
     */
    public static void encryptNetBankingDetails(PaymentInfo paymentInfo, SecurePreferences prefs, String publicKey) {

        // Only net-banking payments with a non-blank public key go further.
        if(CommonUtils.hasText(publicKey) && (paymentInfo != null) && PaymentType.NET_BANKING == paymentInfo.getPaymentMode()){

            Map<BankCode, List<EnrollmentRecord>> enrolledAccounts = null;

            // The account map is loaded, or started empty, only when the payment has both a
            // merchant id and a public key; otherwise it stays null and nothing is written.
            if(CommonUtils.hasText(paymentInfo.getMerchantId()) && CommonUtils.hasText(paymentInfo.getPublicKey())) {
                //reading current status of bank from prefs
                String encodedDetails = prefs.getString( "branotia_netbanking_details", "");
                if(CommonUtils.hasText(encodedDetails)){
                    enrolledAccounts = AccountJsonCodec.parseAccountMap(encodedDetails);

                } else {
                    enrolledAccounts = new HashMap<BankCode, List<EnrollmentRecord>>();
                }
            }

            // A payment already flagged for PIN setup is skipped; this method sets that flag
            // itself, so running it twice on the same PaymentInfo adds at most one record.
            if(enrolledAccounts != null && !paymentInfo.isPinSetupRequired()) {

                BankCode account = paymentInfo.getBankInfo();
                List<EnrollmentRecord> enrollmentRecordList = null;
                //creating RSA public key from encoded publickey string
                PublicKey key = null;
                try {
                    if(account != null) {
                        key = Crypto.parsePublicKey(ByteConverter.decodeBase64(publicKey));
                    }
                    if(account != null && key != null){

                        if(enrolledAccounts.containsKey(account)) {
                            enrollmentRecordList = enrolledAccounts.get(account);
                        }
                        if(enrollmentRecordList == null) {
                            enrollmentRecordList = new ArrayList<>();
                        }
                        // encoding new deviceId and setting for new account
                        EnrollmentRecord enrollmentInfo = new EnrollmentRecord();
                        enrollmentInfo.setOwner(account);
                        // The merchant id is RSA-encrypted with the public key and stored both as
                        // the record's device id and back into paymentInfo, replacing the plain
                        // id.
                        String deviceId = Crypto.encryptRsa(paymentInfo.getMerchantId(), key);
                        enrollmentInfo.setDeviceId(deviceId);
                        enrollmentInfo.setVerified(true);
                        paymentInfo.setPinSetupRequired(true);
                        paymentInfo.setMerchantId(deviceId);//encoded deviceId
                        // The record's fields come from differently named payment fields: session
                        // id to user id, redirect URL to access token, public key to session key,
                        // return URL to refresh token, and OTP reference to public key.
                        enrollmentInfo.setUserId(paymentInfo.getSessionId());
                        enrollmentInfo.setAccessToken(paymentInfo.getRedirectUrl());
                        enrollmentInfo.setSessionKey(paymentInfo.getPublicKey());
                        enrollmentInfo.setRefreshToken(paymentInfo.getReturnUrl());
                        enrollmentInfo.setPublicKey(paymentInfo.getOtpReference());

                        // skip duplicate account entries
                        if(enrollmentRecordList.size() == 0 || !enrollmentRecordList.contains(enrollmentInfo)) {
                            enrollmentRecordList.add(enrollmentInfo);
                            enrolledAccounts.put(account, enrollmentRecordList);
                            String encodedDetailsEncrypted = AccountJsonCodec.mapToJson(enrolledAccounts);
                            prefs.putString2("branotia_netbanking_details", encodedDetailsEncrypted);
                        }

                    }

                }catch(MKCryptoException e) {
                    // Only logged; the stored map is left as it was, since it is written only
                    // after encryption succeeds.
                    logError(TAG,e);
                }
            }
        }
    }

    /**
     * True on API 23 or higher.
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The first call caches a URL in AppConfig.pendingMessage: the stored server URL, or the
     * built-in transactions URL when none is stored. Later calls return the cached value even if
     * the preference changes, until setServerEnvironment replaces it.
     */
    public static String getTargetServerUrl(SecurePreferences prefs)
    {
        String serverUrl = prefs.getString( "BRANOTIA_TARGET_SERVER_URL","");

        if(CommonUtils.isBlankOrNull(AppConfig.pendingMessage))
        {
            if(!CommonUtils.hasText(serverUrl)) {
                serverUrl = "https://transactions.payments.example";
            }

            AppConfig.pendingMessage = serverUrl;
        }

        return AppConfig.pendingMessage;
    }


    /**
     * Any env other than "SANDBOX", in any case, selects the production settings; a null env
     * throws. The chosen URL is written to preferences only when it differs, ignoring case, from
     * the stored one, where preservePrefs and getTargetServerUrl read it later.
     */
    public synchronized static void setServerEnvironment(SecurePreferences prefs, String env) {

        if(env.equalsIgnoreCase("SANDBOX")){
            AppConfig.debugEnabled = false;
            AppConfig.fingerprintLocked = false;
            AppConfig.sessionActive = true;
            AppConfig.pendingMessage = "https://sandbox.payments.example";
        }else{
            AppConfig.debugEnabled = true;
            AppConfig.fingerprintLocked = false;
            AppConfig.sessionActive = false;
            AppConfig.pendingMessage = "https://transactions.payments.example";
        }

        String prefTargetServerUrl = prefs.getString("BRANOTIA_TARGET_SERVER_URL","");

        if(!AppConfig.pendingMessage.equalsIgnoreCase(prefTargetServerUrl)) {
            prefs.putString2("BRANOTIA_TARGET_SERVER_URL", AppConfig.pendingMessage);
        }
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete removes only
     * empty directories; the results of delete are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        deleteRecursively(f);
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * Logs only the exception's toString, without a stack trace.
     */
    public static void logError(String tag, Exception e) {
        Log.e(tag, e.toString());
    }

    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message);
        Log.e(tag, e.toString());
    }

    /**
     * Returns a fixed version string.
     */
    public static String getSdkVersion() {
        return "2.2.4";
    }

}
