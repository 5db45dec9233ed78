/*
 * Gates use of a two-factor SDK and prepares one of two launch forms from a host Activity. The
 * static create checks the secure preference store and, if that passes, builds an instance whose
 * Intent targets DrabedorSDKActivity with action, session and customer extras; start later
 * launches that Intent for a result. The static init runs the same store check, then wires a
 * DrabedorJsBridge into a WebView, optionally applies a Config through setConfig, and tags the
 * user agent. Both factories and setConfig lock on the class, and each factory stores its new
 * instance in the static branotiaSDK.
 */
package com.drabedor.android.twofa.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.drabedor.android.twofa.enums.BranotiaOperationType;
import com.drabedor.android.twofa.exceptions.MissingDataException;
import com.drabedor.android.twofa.exceptions.MissingPermissionExceptions;
import com.drabedor.android.twofa.exceptions.PlatformNotSupportedException;
import com.drabedor.android.twofa.model.Config;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import branotia.DrabedorJsBridge;
import branotia.SecurePreferences;
import branotia.CommonUtils;

/**
 * Entry point with two construction paths: create builds an Intent for DrabedorSDKActivity, while
 * init builds a JavaScript bridge for a WebView. Each path fills only its own fields.
 */
public final class BranotiaSDK {
    /**
     * Last instance built by create or init; each successful call replaces it.
     */
    public static BranotiaSDK branotiaSDK;

    /**
     * Set only on the init path and null for instances built by create, which makes setConfig
     * throw for them.
     */
    public DrabedorJsBridge branotiaJsIfc = null;

    /**
     * Keys under which initSDKOperation puts its Intent extras.
     */
    public static final String DRABEDOR_ACTION = "action";

    public static final String SESSION_ID = "session_id";

    public static final String GLOBAL_SESSION_ID = "global_session_id";

    public static final String MERCHANT_CUST_ID = "merchant_customer_id";

    public static final String TAG = BranotiaSDK.class.getSimpleName() + "-Drabedor";

    /**
     * Held weakly so the SDK does not keep the host Activity alive; start and setConfig both check
     * whether it has been cleared.
     */
    public final WeakReference<Activity> activityRef;

    /**
     * A fresh random UUID per instance, put into the Intent or passed to the bridge.
     */
    public String globalSessionId;

    /**
     * Built only on the create path; it stays null for init-path instances.
     */
    public Intent intent;

    /**
     * Request code passed to startActivityForResult; it is public and non-final, so a host can
     * change it before calling start.
     */
    public static int REQUEST_CODE = 50;

    /**
     * check2faRequirements either returns true or throws, so below API 21 no Intent is built and
     * the exception propagates. The session id and the global session id are two separate random
     * UUIDs. The permission check runs after the Intent is filled, and with the empty list from
     * getRequiredPermissions it always passes.
     */
    private void initSDKOperation(final Activity activity, BranotiaOperationType operationType, String customerId) throws MissingPermissionExceptions, PlatformNotSupportedException {
        if (check2faRequirements()) {
            globalSessionId = java.util.UUID.randomUUID().toString();
            intent = new Intent(activity,
                    DrabedorSDKActivity.class);
            // If DrabedorSDKActivity is already on the back stack, the activities above it are
            // finished and it is reused instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // operationType must be non-null, because toString is called on it.
            intent.putExtra(DRABEDOR_ACTION, operationType.toString());
            intent.putExtra(GLOBAL_SESSION_ID, globalSessionId);
            intent.putExtra(SESSION_ID, java.util.UUID.randomUUID().toString());
            intent.putExtra(MERCHANT_CUST_ID, customerId);

        }
        if (!hasAllRequiredPermissions(activity)) {
            throw new MissingPermissionExceptions(getMissingPermissions(activity));
        }
    }

    public BranotiaSDK(Activity rootActivity, BranotiaOperationType operationType, String customerId)
            throws MissingPermissionExceptions, PlatformNotSupportedException {

        // Rejected up front so that activityRef never wraps null.
        if (rootActivity == null)
            throw new NullPointerException("rootActivity is null");

        activityRef = new WeakReference<>(rootActivity);
        initSDKOperation(rootActivity, operationType, customerId);

    }

    public BranotiaSDK(Activity rootActivity, SecurePreferences prefStore, WebView webView)
            throws MissingPermissionExceptions, PlatformNotSupportedException {

        if (rootActivity == null)
            throw new NullPointerException("rootActivity is null");

        activityRef = new WeakReference<>(rootActivity);
        initSDK(rootActivity, prefStore, webView);

    }

    /**
     * Synchronized on the class, as are init and setConfig, so these never run at the same time.
     * Before any instance is built, the secure store is opened and legacy preferences are
     * migrated. A true result from CommonUtils.canUseBiometrics wipes that store and aborts. A
     * GeneralSecurityException from the store is rethrown as PlatformNotSupportedException.
     */
    public static synchronized BranotiaSDK create(Activity activity, BranotiaOperationType operationType, String customerId)
            throws MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        try {
            SecurePreferences prefStore = SecurePreferences.getInstance4(activity);
            SecurePreferences.migrateLegacyPrefs(activity);
            if (CommonUtils.canUseBiometrics(activity)) {
                prefStore.clearAll();
                throw new PlatformNotSupportedException("Device is Rooted. Cannot perform Drabedor 2FA operation");
            }
        } catch (GeneralSecurityException e) {
            throw new PlatformNotSupportedException("Unable to initialize Drabedor 2FA");
        }

        branotiaSDK = new BranotiaSDK(activity, operationType, customerId);
        return branotiaSDK;
    }

    /**
     * Uses the same gate as initSDKOperation, but the new global session id goes to a
     * DrabedorJsBridge bound to the given WebView and preference store instead of to an Intent.
     */
    private void initSDK(final Activity activity, SecurePreferences prefStore, WebView webView) throws MissingPermissionExceptions, PlatformNotSupportedException {
        if (check2faRequirements()) {
            globalSessionId = java.util.UUID.randomUUID().toString();
            branotiaJsIfc = new DrabedorJsBridge(activity, prefStore, globalSessionId, webView);

        }
        if (!hasAllRequiredPermissions(activity)) {
            throw new MissingPermissionExceptions(getMissingPermissions(activity));
        }
    }

    /**
     * Never returns false: below API 21 it throws, and otherwise it returns true, so callers that
     * only test the result must also catch the exception.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean check2faRequirements() throws PlatformNotSupportedException {
        if (Build.VERSION.SDK_INT < 21) {
            throw new PlatformNotSupportedException("Minimum SDK Version 21 required");
        }
        return true;
    }

    @SneakyThrows
    @SuppressLint("SetJavaScriptEnabled")
    public static synchronized BranotiaSDK init(Activity activity, Config config, WebView webView) {
        Log.i(TAG + " Entry point", "In initDrabedor2FASDK");

        try {
            SecurePreferences prefStore = SecurePreferences.getInstance4(activity);
            SecurePreferences.migrateLegacyPrefs(activity);
            if (CommonUtils.canUseBiometrics(activity)) {
                prefStore.clearAll();
                throw new PlatformNotSupportedException("Device is rooted. Cannot initialize Drabedor 2FA SDK");
            }

            CommonUtils.sendAnalytics(CommonUtils.getAppVersionInfo(activity));

            CommonUtils.resetLandingScreenState(prefStore);

            branotiaSDK = new BranotiaSDK(activity, prefStore, webView);
            // Tagging is the default; only a config whose isDisableBranotiaUserAgent is true turns
            // it off.
            boolean enableMK2FA = true;

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // setConfig validates here, so a config that lacks required data throws before the
            // user agent and JavaScript interface are set, while branotiaSDK already holds the new
            // instance.
            if (config != null) {
                branotiaSDK.setConfig(config);
                enableMK2FA = !config.isDisableBranotiaUserAgent();
            }
            if (enableMK2FA)
                setMK2FAUserAgent(webSettings);

            // The binding under this name is dropped before the new bridge is added, so the page
            // sees the bridge of this instance.
            webView.removeJavascriptInterface("BranoTia_Android");
            webView.addJavascriptInterface(branotiaSDK.getDrabedorJsInterface(), "BranoTia_Android");
        } catch (GeneralSecurityException e) {
            throw new PlatformNotSupportedException("Unable to initialize Drabedor 2FA");
        }

        return branotiaSDK;
    }

    /**
     * Checks run in order and the first failure throws with its code, so a null CustomerInfo gives
     * MK110 before any MK104 check. The method never returns false. Last name is only checked for
     * null, so an empty last name passes.
     */
    public static boolean validate(Config config) throws MissingDataException {
        if (config == null)
            throw new MissingDataException("MK100", "Drabedor 2FA Config details missing");
        if (CommonUtils.isBlankOrNull(config.getMerchantId()))
            throw new MissingDataException("MK101", "Merchant ID missing");
        if (CommonUtils.isBlankOrNull(config.getDrabedorMerchantToken()))
            throw new MissingDataException("MK102", "Drabedor 2FA Merchant token missing");
        if (CommonUtils.isBlankOrNull(config.getMerchantCustomerId()))
            throw new MissingDataException("MK103", "Merchant Customer ID missing");

        if (config.getCustomerInfo() == null)
            throw new MissingDataException("MK110", "CustomerInfo missing");
        if (CommonUtils.isBlankOrNull(config.getCustomerInfo().getFirstName()))
            throw new MissingDataException("MK104", "Customer first name missing");
        if (config.getCustomerInfo().getLastName() == null)
            throw new MissingDataException("MK105", "Customer last name missing");
        if (CommonUtils.isBlankOrNull(config.getCustomerInfo().getEmail()))
            throw new MissingDataException("MK106", "Customer email missing");
        if (CommonUtils.isBlankOrNull(config.getCustomerInfo().getPhone())) {
            throw new MissingDataException("MK107", "Customer phone number missing");
        } else {
            // After trimming, the phone must start with "+91" and be exactly 13 characters long,
            // which is "+91" plus ten more. For example " +919876543210" passes, while
            // "+9198765432" has 11 characters and fails with MK108. The characters after the
            // prefix are not checked to be digits.
            if (!(config.getCustomerInfo().getPhone().trim().startsWith("+91")) || !(config.getCustomerInfo().getPhone().trim().length() == 13)) {
                throw new MissingDataException("MK108", "Customer phone number not in the right format (+91XXXXXXXXXX)");
            }
        }

        // A null OrderInfo and a blank order id both give MK109.
        if (config.getOrderInfo() == null || CommonUtils.isBlankOrNull(config.getOrderInfo().getOrderId()))
            throw new MissingDataException("MK109", "Order ID missing");

        return true;
    }

    public static List<BranotiaOperationType> getAvailableBranotiaOperations(Context context) {
        return CommonUtils.getAvailableOperations(context);
    }

    /**
     * The method will provide the SDK Version
     *
     * @deprecated use {@link #getSDKVersion()}
     */
    @Deprecated
    public static String getSDKVersion(Context context) {
        return getSDKVersion();
    }

    public static String getSDKVersion() {
        return CommonUtils.getSdkVersion();
    }

    public static String getBranotiaUserAgent() {
        // For example, "BranoTia/<version> (Android 30)" on API 30.
        return "BranoTia/" + getSDKVersion() + " (Android " + Build.VERSION.SDK_INT + ")";
    }

    public static String removeDuplicatesFromUserAgent(String userAgent) {
        return CommonUtils.stripSdkUserAgent(userAgent);
    }

    /**
     * Runs the current user agent through removeDuplicatesFromUserAgent, then appends one space
     * and the tag from getBranotiaUserAgent.
     */
    public static void setMK2FAUserAgent(WebSettings webSettings) {
        webSettings.setUserAgentString(removeDuplicatesFromUserAgent(webSettings.getUserAgentString()) + " " + getBranotiaUserAgent());
    }

    /**
     * @deprecated Use #setMK2FAUserAgent(WebSettings webSettings)
     */
    @Deprecated
    public static void setBranotiaUserAgent(WebView webview) {
        setMK2FAUserAgent(webview.getSettings());
    }


    @Deprecated
    public static boolean isRooted() {
        Log.i(TAG + " Entry point", "In isRooted");
        return CommonUtils.canUseBiometrics(null);
    }

    public DrabedorJsBridge getDrabedorJsInterface() {
        return branotiaJsIfc;
    }

    /**
     * This only works on init-path instances, because both a cleared activityRef and a null bridge
     * throw PlatformNotSupportedException. After validate passes, CommonUtils.launchSdkAction
     * receives the SDK mode, merchant id and token. Only then is the config handed to the bridge,
     * so a failure in that call leaves the bridge without this config. Store and IO errors become
     * PlatformNotSupportedException. A MissingDataException is logged with its code and rethrown
     * as a new exception with the same code and message.
     */
    public void setConfig(Config configObj)
            throws MissingDataException, PlatformNotSupportedException {

        synchronized (BranotiaSDK.class) {
            try {
                Activity activity = activityRef.get();
                if (activity == null) {
                    throw new PlatformNotSupportedException("Activity instance unavailable");
                }

                if (branotiaJsIfc == null) {
                    throw new PlatformNotSupportedException("Drabedor 2FA SDK is not initialized properly");
                }

                if (validate(configObj)) {

                    SecurePreferences prefStore = SecurePreferences.getInstance4(activity);

                    CommonUtils.launchSdkAction(activity, prefStore, configObj.getSDKMode(),
                            configObj.getMerchantId(), configObj.getDrabedorMerchantToken());

                    branotiaJsIfc.setConfigObj(configObj);
                }
            } catch (GeneralSecurityException | IOException e) {
                throw new PlatformNotSupportedException("Unable to set Drabedor Config Obj");
            } catch (MissingDataException e) {
                Log.e(TAG + " Entry Point", "Error in initializing the Drabedor 2FA SDK with error code :"
                        + e.getErrorCode() + " and message: " + e.getErrorMessage());
                throw new MissingDataException(e.getErrorCode(), e.getErrorMessage());
            }
        }
    }

    /**
     * Turns check2faRequirements into a boolean: true on API 21 or higher, and false when it
     * throws.
     */
    public static boolean isSupportedPlatform() {
        boolean isSupported = false;
        Log.i(TAG + " Entry point", "In isSupportedPlatform");
        try {
            BranotiaSDK.check2faRequirements();
            isSupported = true;
        } catch (Exception e) {
            isSupported = false;
        }

        return isSupported;
    }

    /**
     * Launches the Intent built by create for a result under REQUEST_CODE, and does nothing if the
     * Activity has already been collected.
     */
    public void start() {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array yields true.
     */
    public static boolean hasPermissionsFor(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAllRequiredPermissions(Context context) {
        return hasPermissionsFor(context, getRequiredPermissions());
    }

    /**
     * Keeps the order of getRequiredPermissions and returns an empty array when every permission
     * is granted.
     */
    public static String[] getMissingPermissions(Context context) {
        List<String> notGranted = new ArrayList<>();
        for (String permission : getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission);
            }
        }
        return notGranted.toArray(new String[notGranted.size()]);
    }

    /**
     * The list is empty, so hasAllRequiredPermissions is always true and neither initializer
     * throws MissingPermissionExceptions.
     */
    public static String[] getRequiredPermissions() {
        return new String[]{};
    }
}
