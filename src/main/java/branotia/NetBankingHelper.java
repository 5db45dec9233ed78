/*
 * Runs the payment-authentication flow of the SDK host activity. notifyListener reads the payment
 * config from a restored Bundle or from the launch intent, then checks it against values kept in
 * secure preferences. It then starts an optional transaction timeout and places the first screen
 * fragment through switchFragment. Fragments call back into handleResult with numeric event ids to
 * register listeners, log metrics, ask for close confirmation or launch the bank-app checkout. The
 * checkout result arrives in handleActivityResult and is handled on the next setListener call. The
 * weak activity reference, store, config and session ids set up in notifyListener are shared by
 * every later callback, so notifyListener has to run first.
 */
package branotia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state for one host activity across its lifecycle callbacks. Most error paths end by
 * opening the bank page with a BankAuthConfig built from an error code and a localized message,
 * then returning.
 */
public final class NetBankingHelper implements ActivityHelper {
    /**
     * Log tag built from the simple class name, giving "NetBankingHelper-Helper".
     */
    public static final String TAG = NetBankingHelper.class.getSimpleName() + "-Helper";
    /**
     * Held weakly so the helper does not keep a destroyed activity alive. It is set in
     * notifyListener, or again in setListener when the reference has been lost, and cleared in
     * onDestroy.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Created in notifyListener. onStart detaches it and setListener attaches it. It is handed to
     * fragments on event 1252 and receives image requests on event 1250.
     */
    public Presenter viewHandler;

    /**
     * Obtained from the fragment manager with a 0.25f argument, passed to the presenter, and
     * closed and dropped in releaseResources.
     */
    public EditProfileViewModel loader;
    /**
     * Secure preferences opened in notifyListener. If opening fails the field stays null and the
     * flow stops with showConfigError.
     */
    public SecurePreferences store;

    /**
     * Payment config restored from a Bundle or read from the intent. When it is null,
     * notifyListener takes the action-based flow instead of validation.
     */
    public PaymentInfo config;
    public String globalSessionId;
    /**
     * Replaced by event 1260, which also copies it into the activity intent so a recreated
     * activity reads the new value.
     */
    public String sessionId;
    /**
     * Registered by a fragment through event 1251. It receives event 1261 on timeout and event
     * 1253 from notifyListeners.
     */
    public Processor fragmentListener;
    /**
     * Registered through event 1254 and receives event 1253 from notifyListeners.
     */
    public FingerprintDialogActions hostListener;
    /**
     * Created in notifyListener. It is used only for the transaction timeout, which onDestroy
     * cancels.
     */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public ImageSyncManager eventManager;
    /**
     * Result data from the bank-app checkout, kept until setListener hands it to
     * handleLandingResult.
     */
    public Intent resultIntent;
    /**
     * Checkout returned by event 1255. Its encryption key is needed later to decrypt the bank
     * app's response, and it is cleared once that response is handled.
     */
    public CheckoutObject checkOutObject;
    /**
     * Set when request 19436 returns and consumed once in setListener, so a pending checkout
     * result is processed at most once per return.
     */
    public boolean awaitingResult = false;
    /**
     * True only when the config's payment mode is NET_BANKING. isNetBankingLogin is also set when
     * the net-banking mode equals "login" ignoring case. Both flags select the error and dialog
     * variants.
     */
    public boolean isNetBanking = false;
    public boolean isNetBankingLogin = false;
    /**
     * Forwards data to the fragment listeners only when the manager reports result 1. setListener
     * registers it and onStart removes it.
     */
    public final ImageSyncManager.Callback eventListener = new ImageSyncManager.Callback() {
        @Override
        public Object onCompleted(int result, Object data) {
            if (result == 1)
                NetBankingHelper.this.notifyListeners(data);
            return null;
        }
    };

    public static String getTag() {
        return TAG;
    }

    /**
     * Handles the JSON the bank app returned in the "data" extra. It reports a success or failure
     * landing event with the decrypted details, then either finishes, shows an error dialog or
     * loads a redirect. If the activity is gone, the pending result and checkout are kept for a
     * later call. A missing or blank extra, or no checkout object, just clears both.
     */
    public final void handleLandingResult() {
        FragmentActivity activity = activityRef.get();
        if (resultIntent == null || activity == null)
            return;
        String jsonRes = resultIntent.getStringExtra("data");
        if (!CommonUtils.hasText(jsonRes) || checkOutObject == null) {
            resultIntent = null;
            checkOutObject = null;
            return;
        }
        try {
            JSONObject responseObj = new JSONObject(jsonRes);
            // Stays -1 when "code" is missing or not numeric, which counts as failure. For
            // example, {"code":"x"} makes getInt throw and gives a failure event.
            int code = -1;
            try {
                code = responseObj.getInt("code");
            } catch (NumberFormatException | JSONException e) {
                CommonUtils.logError(TAG, e);
            }
            String message = CommonUtils.optStringOrDefault(responseObj, "message", null);
            String url = CommonUtils.optStringOrDefault(responseObj, "redirectUrl", null);
            String encryptedResponse = CommonUtils.optStringOrDefault(responseObj, "Other", null);
            // Success only for code 200 or 0. With {"code":200,"redirectUrl":"u"} the success
            // event is sent, "u" is loaded and the activity finishes.
            boolean flag = (code == 200 || code == 0);

            String eventStr = flag ? "BANK_APP_CHECKOUT_SUCCESS" : "BANK_APP_CHECKOUT_FAILED";
            String decryptedResponse = "";

            if (CommonUtils.hasText(encryptedResponse)) {
                // On a decryption failure the received value is reported as it is
                decryptedResponse = encryptedResponse;
                try {
                    decryptedResponse = CommonUtils.decryptStoredValue(encryptedResponse, checkOutObject.getEncryptionKey());
                } catch (MKCryptoException e) {
                    CommonUtils.logError(TAG, e);
                }
            }

            // The metrics JSON repeats the response fields. "Other" holds the decrypted text, or
            // an empty string when the response had none.
            JSONObject metricsObj = new JSONObject();
            metricsObj.put("code", code);
            metricsObj.put("message", message);
            metricsObj.put("redirectUrl", url);
            metricsObj.put("Other", decryptedResponse);
            sendLandingEvent("NB_LANDING_SCREEN", eventStr,
                    config.getBankCustomerId(), metricsObj.toString());

            if (!flag) {
                // Code 508 finishes the activity directly, with no dialog and no bank page.
                if (code == 508) {
                    activity.finish();
                } else {
                    String title = activity.getString(R.string.branotia_alert_title);
                    String text = activity.getString(R.string.branotia_ultra_checkout_error,
                            activity.getString(R.string.branotia_icici_imobile));
                    // Only a positive response (1) closes the landing flow, which records the
                    // landing state and opens the bank page with the close error.
                    DialogHelper.showDialogHideCancel(activity, title, text, new ActionCallback() {
                        @Override
                        public void onAction(int response, Object data) {
                            if (response == 1)
                                closeNetBankingLanding();
                        }
                    }, true, null);
                }
            } else {
                if (!CommonUtils.isBlankOrNull(url)) {
                    // The redirect is handed to the shared web view before the activity finishes.
                    WebViewHelper.getInstance().loadUrl(url);
                }
                activity.finish();
            }
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
            sendLandingEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT_FAILED",
                    config.getBankCustomerId(), "");
            closeNetBankingLanding();
        }

        // Cleared so a later resume does not process the same result again.
        resultIntent = null;
        checkOutObject = null;
    }

    /**
     * Opens the bank page with UNKNOWN_ERROR and the internal-server-error text. The local config
     * shadows the field, so this.config supplies the order ref, PIN-verified flag and error code.
     */
    public final void showServerError() {
        FragmentActivity activity = activityRef.get();
        ErrorCode errorCode1 = ErrorCode.UNKNOWN_ERROR;
        String msg = activity.getString(R.string.branotia_internal_server_error);
        BankAuthConfig config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, msg);
        CommonUtils.openBankPageWithConfig(activity, this.config.getOrderRef(),
                config, this.config.isPinVerified(), this.config.getErrorCode());
    }

    /**
     * Records landing screen state 1 in the store before opening the bank page with
     * NB_LANDING_SCREEN_CLOSE. switchFragment shows the bank-app landing only while this state is
     * 0, so later attempts skip it.
     */
    public final void closeNetBankingLanding() {
        FragmentActivity activity = activityRef.get();
        ErrorCode errorCode1 = ErrorCode.NB_LANDING_SCREEN_CLOSE;
        String msg = activity.getString(R.string.branotia_close_net_bank_land_screen);
        BankAuthConfig config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, msg);
        store.putInt2("branotia_pref_landing_screen_state", 1);
        CommonUtils.openBankPageWithConfig(activity, this.config.getOrderRef(), config,
                this.config.isPinVerified(), this.config.getErrorCode());
    }

    /**
     * Every caller passes the config's bank customer id as s2. The metrics argument is a JSON
     * string or an empty string.
     */
    public final void sendLandingEvent(String screen, String event, String s2, String metrics) {
        MetricLogger.getInstance().logIntentEvent(activityRef.get(), store, config, globalSessionId, sessionId, screen, event, s2, metrics);
    }

    /**
     * Without a config the activity just finishes. With one, net-banking login uses the
     * login-disabled auth type and every other case uses BANK_AUTH, all with UNKNOWN_ERROR and the
     * internal-server-error text.
     */
    public final void showConfigError() {
        Activity activity = activityRef.get();
        if (config != null) {
            BankAuthConfig config = null;
            if (isNetBanking) {
                if (isNetBankingLogin) {
                    config = new BankAuthConfig(AuthType.BANK_LOGIN_DRABEDOR_DISABLED, ErrorCode.UNKNOWN_ERROR, activity.getString(R.string.branotia_internal_server_error));
                } else {
                    config = new BankAuthConfig(AuthType.BANK_AUTH, ErrorCode.UNKNOWN_ERROR, activity.getString(R.string.branotia_internal_server_error));
                }
            } else
                config = new BankAuthConfig(AuthType.BANK_AUTH, ErrorCode.UNKNOWN_ERROR, activity.getString(R.string.branotia_internal_server_error));
            CommonUtils.openBankPageWithConfig(activity, this.config.getOrderRef(),
                    config, this.config.isPinVerified(), this.config.getErrorCode());
        } else
            activity.finish();
    }

    // Asks the user to confirm leaving the given screen and reports the event on confirmation
    public final void showCloseDialog(String screen, String event) {
        if (activityRef == null || activityRef.get() == null)
            return;
        final FragmentActivity activity = activityRef.get();
        String message = null;
        final BankAuthConfig config;
        final boolean isLogout;
        // Picks the error config, the dialog text and the close path for each screen. Only
        // AUTH_SCREEN builds a logout config and sets isLogout. Its text depends on both flags:
        // net-banking login gives close_net_bank, other net banking gives close_net_bank_ftu, and
        // cards give close_card.
        switch (screen) {
            case "OTP_SCREEN": {
                AuthType type = AuthType.BANK_AUTH;
                ErrorCode errorCode1 = ErrorCode.OTP_SCREEN_CLOSE;
                String errorMessage1 = activity.getString(R.string.branotia_otp_screen_close);
                config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                isLogout = false;
                if (isNetBanking) {
                    message = activity.getString(R.string.branotia_close_net_bank_ftu);
                } else {
                    message = activity.getString(R.string.branotia_close_card);
                }
                break;
            }
            case "AUTH_SCREEN": {
                isLogout = true;
                ErrorCode errorCode1 = ErrorCode.PAY_SCREEN_CLOSE;
                String errorMessage1 = activity.getString(R.string.branotia_pay_screen_close);
                config = CommonUtils.buildBankLogoutConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                if (isNetBanking) {
                    if (isNetBankingLogin)
                        message = activity.getString(R.string.branotia_close_net_bank);
                    else
                        message = activity.getString(R.string.branotia_close_net_bank_ftu);
                } else
                    message = activity.getString(R.string.branotia_close_card);
                break;
            }
            case "PIN_SETUP_SCREEN": {
                isLogout = false;
                ErrorCode errorCode1 = ErrorCode.PIN_SCREEN_CLOSE;
                String errorMessage1 = activity.getString(R.string.branotia_pin_screen_close);
                config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                if (isNetBanking) {
                    message = activity.getString(R.string.branotia_close_net_bank_ftu);
                } else
                    message = activity.getString(R.string.branotia_close_card);
                break;
            }
            // Any other screen name leaves both the config and the message null.
            default: {
                config = null;
                isLogout = false;
            }
        }
        // On confirmation (response 1) the event is logged first. The auth screen then opens the
        // bank page directly, while the OTP and PIN screens go through clearAndOpenBankPage with
        // the store.
        DialogHelper.showDialogCancelable(activity, null, message, new ActionCallback() {
            @Override
            public void onAction(int response, Object data) {
                if (response == 1) {
                    sendEvent(screen, event);
                    if (isLogout)
                        CommonUtils.openBankPageWithConfig(activity, NetBankingHelper.this.config.getOrderRef(), config,
                                NetBankingHelper.this.config.isPinVerified(),
                                NetBankingHelper.this.config.getErrorCode());
                    else {
                        CommonUtils.clearAndOpenBankPage(activity, store, NetBankingHelper.this.config, config);
                    }
                }
            }
        }, true, false, null);
    }

    /**
     * Writes the current state into the given bundle under the same keys notifyListener reads back
     * from a Bundle argument. The checkout object is written only when one is pending.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (bundle != null) {
            if (checkOutObject != null)
                bundle.putSerializable("check_out_obj", checkOutObject);
            bundle.putString("global_session_id", globalSessionId);
            bundle.putString("session_id", sessionId);
            bundle.putSerializable("CONFIG", config);
        }
    }

    // Dispatches the events sent by the fragments of the SDK screen
    @Override
    public final Object handleResult(int eventId, Object data) {
        // Dispatches on the event id. Ids 1252 and 1257 return a value, and every other id,
        // including unknown ones, returns null.
        if (eventId == 1250) {
            if (data != null) {
                if (data instanceof ImageRequest)
                    this.viewHandler.loadImage((ImageRequest) data);
            }
        } else if (eventId == 1251) {
            // The cast throws if data is not a Processor. A null value clears the listener.
            this.fragmentListener = (Processor) data;
        } else if (eventId == 1252) {
            return viewHandler;
        } else if (eventId == 1254) {
            hostListener = (FingerprintDialogActions) data;
        } else if (eventId == 1255) {
            // Logs the checkout start, then encrypts the bank customer id with the checkout's key.
            // If encryption fails, a failure event is logged and the landing flow closes without
            // launching the bank app.
            if (data instanceof CheckoutObject) {
                sendLandingEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT", config.getBankCustomerId(), "");
                CheckoutObject respObj = (CheckoutObject) data;
                String nonce = config.getBankCustomerId();
                String eventStr = "";
                try {
                    eventStr = CommonUtils.encryptWithKey(nonce, respObj.getEncryptionKey());
                } catch (MKCryptoException e) {
                    CommonUtils.logError(TAG, e);
                    sendLandingEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT_FAILED", config.getBankCustomerId(), "");
                    closeNetBankingLanding();
                    return null;
                }
                // The payload joins customer id, checkout id and encrypted id with "|". For
                // example, "C1", "K9" and "E" give "C1|K9|E".
                String dataStr = nonce + "|" + respObj.getCheckoutId() + "|" + eventStr;
                // Request code 19436 is the one handleActivityResult watches for.
                PaymentAppLauncher.launchPaymentApp(activityRef.get(), dataStr, 19436);
                // Stored after the launch so handleLandingResult can use its key to decrypt the
                // bank app's reply.
                checkOutObject = respObj;
            }
        } else if (eventId == 1256) {
            if (data != null) {
                // The data's string form is logged as the event name, then the landing flow
                // closes.
                sendLandingEvent("NB_LANDING_SCREEN", data.toString(), config.getBankCustomerId(), "");
                closeNetBankingLanding();
            }
        } else if (eventId == 1257)
            return globalSessionId;
        else if (eventId == 1258) {
            if (data != null) {
                // Events 1258 and 1259 expect a two-element String array of screen and event.
                // Other lengths are ignored, and a non-array value fails the cast.
                String[] array = (String[]) data;
                if (array.length == 2)
                    showCloseDialog(array[0], array[1]);
            }
        } else if (eventId == 1259) {
            if (data != null) {
                String[] array = (String[]) data;
                if (array.length == 2)
                    sendEvent(array[0], array[1]);
            }
        } else if (eventId == 1260) {
            if (data != null) {
                sessionId = data.toString();
                activityRef.get().getIntent().putExtra("session_id", sessionId);
            }
        } else if (eventId == 1262) {
            showConfigError();
        }
        return null;
    }

    /**
     * Logs a registration-flow metric with the current session ids for the given screen and event.
     */
    public final void sendEvent(String screen, String event) {
        MetricLogger.getInstance().logRegistration(activityRef.get(), store, config, globalSessionId, sessionId, screen, event);
    }

    /**
     * Reverses setListener by detaching the presenter and unregistering the event listener.
     */
    @Override
    public final void onStart() {
        this.viewHandler.detach();
        if (eventManager != null)
            eventManager.removeListener(this.eventListener);
    }

    /**
     * Accepts only the SDK host activity type and sets up all shared state from it. A Bundle
     * argument restores config, checkout and session ids. Otherwise they come from the intent,
     * which carries no checkout object. It then runs either the action flow or the config checks
     * before placing the first fragment.
     */
    @Override
    public final void notifyListener(ActivityInteractionListener host, Object data) {
        if (host == null)
            return;
        FragmentActivity activity = (FragmentActivity) host;
        if (!(activity instanceof DrabedorSDKActivity))
            return;
        activityRef = new WeakReference<>((FragmentActivity) host);
        timeoutHandler = new Handler();
        FragmentActivity activity1 = activityRef.get();
        Intent intent = activity1.getIntent();
        if (data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            config = (PaymentInfo) bundle.getSerializable("CONFIG");
            checkOutObject = (CheckoutObject) bundle.getSerializable("check_out_obj");
            globalSessionId = bundle.getString("global_session_id", null);
            sessionId = bundle.getString("session_id", null);
        } else {
            if (intent != null) {
                config = (PaymentInfo) intent.getSerializableExtra("CONFIG");
                globalSessionId = intent.getStringExtra("global_session_id");
                sessionId = intent.getStringExtra("session_id");
            }
        }

        try {
            store = SecurePreferences.getInstance4(activity1);
        } catch (GeneralSecurityException | IOException e) {
            CommonUtils.logError(TAG, e);
        }

        // Without the secure store no later step can run, so the flow ends in showConfigError.
        if (store == null) {
            showConfigError();
            return;
        }

        eventManager = ImageSyncManager.getInstance();
        FragmentManager fragmentManager = activity1.getSupportFragmentManager();
        loader = EditProfileViewModel.getInstance(fragmentManager, 0.25f);
        viewHandler = new Presenter(activity1, store, loader);

        // Starts loading the image assets through the presenter before any fragment is shown.
        viewHandler.loadImages(ImageAssets.IMAGE_FILES);

        // Without a config, an "action" extra is required, and the stored merchant customer id
        // must match the intent's id ignoring case. The default is "", so a stored empty id
        // against intent id "M1" is a mismatch: preferences are passed to preservePrefs and the
        // activity finishes.
        if (config == null) {
            String action = null;
            String customerId = null;
            if (intent != null) {
                action = intent.getStringExtra("action");
                customerId = intent.getStringExtra("merchant_customer_id");
            }
            if (CommonUtils.isBlankOrNull(action)) {
                activity1.finish();
                return;
            }
            String mCustId = store.getString("branotia_merchant_customer_id", "");

            if (!mCustId.equalsIgnoreCase(customerId)) {
                CommonUtils.preservePrefs(store);
                activity1.finish();
                return;
            }
            // The action string is parsed into the flow type that decides the fragment.
            switchFragment(activity1, CommonUtils.parseOperationType(action), this.sessionId);
        } else {
            if (config.getPaymentMode() == PaymentType.NET_BANKING) {
                isNetBanking = true;
                if ("login".equalsIgnoreCase(config.getNetBankingMode()))
                    isNetBankingLogin = true;
            }

            Log.d(TAG, "Transaction timeout started for " + config.getTransactionTimeout());
            // The timeout is armed only for AUTH_PAY with a positive value. postDelayed treats it
            // as milliseconds, so 30000 fires after 30 seconds.
            if (config.getCallback() == AuthFlowType.AUTH_PAY && config.getTransactionTimeout() > 0) {
                // Reports the current screen and closes the SDK screen once the transaction times out
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = activityRef.get();
                        if (activity == null || activity.isFinishing())
                            return;
                        // Once the shared consent flag is set, the timeout does nothing.
                        if (ConsentRequestBuilder.consentGiven)
                            return;
                        String eventType = "";
                        FragmentManager fm = activity.getSupportFragmentManager();
                        // The top back-stack entry's name is the fragment tag set in
                        // switchFragment, which gives the screen for the event. An empty stack or
                        // an unlisted fragment logs an empty screen name.
                        int num = fm.getBackStackEntryCount();
                        if (num > 0) {
                            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(num - 1);
                            String tag = entry.getName();
                            Fragment fragment = fm.findFragmentByTag(tag);
                            if (fragment instanceof VerifyOtpFragment)
                                eventType = "OTP_SCREEN";
                            else if (fragment instanceof CreatePinFragment)
                                eventType = "PIN_SETUP_SCREEN";
                            else if (fragment instanceof PayAuthFragment)
                                eventType = "AUTH_SCREEN";
                            else if (fragment instanceof NetBankingLandingFragment)
                                eventType = "NB_LANDING_SCREEN";
                        }
                        sendEvent(eventType, "TXN_TIMEOUT_EVENT");

                        // Event 1261 with true tells the current fragment that the timeout fired.
                        if (fragmentListener != null)
                            fragmentListener.process(1261, true);

                        String title = activity.getString(R.string.branotia_alert_title);
                        String message = activity.getString(R.string.branotia_timeout);
                        // Any dialog response finishes the activity.
                        DialogHelper.showDialogHideCancel(activity, title, message, new ActionCallback() {
                            @Override
                            public void onAction(int response, Object data) {
                                Log.d(getTag(), "Transaction timeout happened: ");
                                activity.finish();
                            }
                        }, false, null);
                    }
                };
                timeoutHandler.postDelayed(timeoutRunnable, config.getTransactionTimeout());
            }

            // The disabled list is a comma-separated string. A listed merchant gets
            // MERCHANT_DISABLED with a logout config, except merchant "10000", which is marked not
            // disabled and continues.
            if (CommonUtils.containsCsvValue(config.getDisabledMerchantIds(), config.getMerchantId())) {
                if (!config.getMerchantId().equalsIgnoreCase("10000")) {
                    ErrorCode errorCode1 = ErrorCode.MERCHANT_DISABLED;
                    String errorMessage1 = activity.getString(R.string.branotia_merchant_disabled);
                    BankAuthConfig config1 = CommonUtils.buildBankLogoutConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                    CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                            config1, this.config.isPinVerified(), this.config.getErrorCode());
                    return;
                } else {
                    config.setMerchantDisabled(false);
                }
            }

            // Each check below ends the flow with its own error code. A negative retry count, an
            // amount scale of 0 or less, or a scale equal to Integer.MAX_VALUE is rejected.
            if (config.getMaxRetries() < 0) {
                ErrorCode errorCode1 = ErrorCode.INVALID_CURRENCY_EXPONENT;
                String errorMessage1 = activity.getString(R.string.branotia_invalid_currency_exponent);
                BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                        config1, this.config.isPinVerified(), this.config.getErrorCode());
                return;
            }
            if (config.getAmountScale() <= 0) {
                ErrorCode errorCode1 = ErrorCode.ZERO_INT_VALUE;
                String errorMessage1 = activity.getString(R.string.branotia_zero_int_value);
                BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                        config1, this.config.isPinVerified(), this.config.getErrorCode());
                return;
            }
            if (config.getAmountScale() >= Integer.MAX_VALUE) {
                ErrorCode errorCode1 = ErrorCode.GREATER_INT_VALUE;
                String errorMessage1 = activity.getString(R.string.branotia_greater_int_value);
                BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                        config1, this.config.isPinVerified(), this.config.getErrorCode());
                return;
            }

            // Applies only once a merchant id is stored. Only the config side is trimmed before
            // the case-insensitive compare. On a mismatch, preferences go to preservePrefs and the
            // bank page opens with MERCHANT_ID_MISMATCH.
            if (store.contains("branotia_merchant_id")) {
                if (!config.getMerchantId().trim().equalsIgnoreCase(store.getString("branotia_merchant_id", ""))) {
                    CommonUtils.preservePrefs(store);
                    ErrorCode errorCode1 = ErrorCode.MERCHANT_ID_MISMATCH;
                    String errorMessage1 = activity.getString(R.string.branotia_merchant_id_mismatch);
                    BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                    CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                            config1, this.config.isPinVerified(), this.config.getErrorCode());
                    return;
                }
            }
            // A change of SDK mode only calls preservePrefs, and the current mode is stored either
            // way for the next run.
            if (store.contains("branotia_sdkmode") && !config.getSdkMode().trim().equalsIgnoreCase(store.getString("branotia_sdkmode", ""))) {
                CommonUtils.preservePrefs(store);
            }
            store.putString2("branotia_sdkmode", config.getSdkMode());

            String customerId = config.getMerchantCustomerId();
            // A different merchant customer id also calls preservePrefs but does not stop the
            // flow.
            if (store.contains("branotia_merchant_customer_id")) {
                if (!customerId.equalsIgnoreCase(store.getString("branotia_merchant_customer_id", ""))) {
                    CommonUtils.preservePrefs(store);
                }
            }
            String bankPhoneNumHash = null;
            String localPhoneNumHash = null;

            // The bank-side value comes from the mobile number with the config's salt and
            // algorithm, and only when the config carries a bank hash. The local hash uses the
            // stored salt, or "" if none is stored. Any exception shows a retry dialog whose
            // confirmation opens the server-error page.
            try {
                if (config.getBankPhoneNumHash() != null && config.getBankPhoneNumHash().length() > 0)
                    bankPhoneNumHash = CommonUtils.decryptWithKeys(config.getMobileNumber(), config.getBankPhoneNumSalt(), config.getBankPhoneNumHashAlg());

                localPhoneNumHash = Crypto.hashWithSalt(config.getMobileNumber(), store.getString("branotia_phone_salt", ""));
            } catch (Exception e) {
                String title = activity.getString(R.string.branotia_alert_title);
                String text = activity.getString(R.string.branotia_try_again);
                DialogHelper.showDialogHideCancel(activity, title, text, new ActionCallback() {
                    @Override
                    public void onAction(int response, Object data) {
                        if (response == 1) {
                            showServerError();
                        }
                    }
                }, true, null);
                return;
            }

            Log.d(TAG, "BankPhoneNumHashAlg from config: " + config.getBankPhoneNumHashAlg());

            if (bankPhoneNumHash != null) {
                // The compare is trimmed and case-insensitive. The metric screen name follows the
                // payment mode: credit, debit, or net banking for every other mode. A mismatch
                // stops with PHONE_HASH_MISMATCH.
                boolean flag = !config.getBankPhoneNumHash().trim().equalsIgnoreCase(bankPhoneNumHash.trim());
                String screenName = "NB_PHONE_COMPARISON_OPERATION";
                if (PaymentType.CREDIT == config.getPaymentMode()) {
                    screenName = "CC_PHONE_COMPARISON_OPERATION";
                } else if (PaymentType.DEBIT == config.getPaymentMode()) {
                    screenName = "DC_PHONE_COMPARISON_OPERATION";
                }
                MetricLogger.getInstance().logEvent(activityRef.get(), store, config, globalSessionId, sessionId,
                        screenName, !flag ? "PHONE_COMPARISON_SUCCESS" : "PHONE_COMPARISON_FAILED");
                if (flag) {
                    ErrorCode errorCode1 = ErrorCode.PHONE_HASH_MISMATCH;
                    String errorMessage1 = activity.getString(R.string.branotia_phone_hash_mismatch);
                    BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                    CommonUtils.openBankPageWithConfig(activity, config.getOrderRef(),
                            config1, this.config.isPinVerified(), this.config.getErrorCode());
                    return;
                }
            }

            String lastPhoneNumHash = store.getString("branotia_phone_num_hash", "");
            // Runs only when a previous hash is stored. A different local hash sets the
            // change-phone flag, drops the stored hash and salt, and hands over to
            // handleTransactionClick with PHONE_CHANGE.
            if (store.contains("branotia_phone_num_hash") && localPhoneNumHash != null
                    && !localPhoneNumHash.trim().equalsIgnoreCase(lastPhoneNumHash.trim())) {
                store.putBoolean2("branotia_changePhone", true);
                store.removeKeys(new String[]{"branotia_phone_num_hash", "branotia_phone_salt"});
                ErrorCode errorCode1 = ErrorCode.PHONE_CHANGE;
                String errorMessage1 = activity.getString(R.string.branotia_phone_change);
                BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                CommonUtils.handleTransactionClick(activity, store, this.config, config1, this.sessionId, true);
                return;
            }
            // All checks passed, so the config's callback type picks the screen.
            switchFragment(activity1, config.getCallback(), this.sessionId);
        }
    }

    /**
     * Only request 19436 is handled. Missing data clears the checkout, so setListener then logs a
     * failed checkout and finishes. The return value is false in every case.
     */
    @Override
    public Object handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 19436) {
            awaitingResult = true;
            if (data != null)
                resultIntent = data;
            else
                checkOutObject = null;
        }
        return false;
    }

    /**
     * Acts on the top fragment of the SDK activity. OTP, PIN-setup and auth screens ask for close
     * confirmation, and the landing screen logs and closes. Change-PIN and fingerprint screens
     * finish, as does an empty back stack. Other fragments are left as they are.
     */
    @Override
    public final void onPause() {
        FragmentActivity activity = activityRef.get();
        if (activity instanceof DrabedorSDKActivity) {
            FragmentManager fManager = activity.getSupportFragmentManager();
            int num = fManager.getBackStackEntryCount();
            if (num > 0) {
                FragmentManager.BackStackEntry entry = fManager.getBackStackEntryAt(num - 1);
                String tag = entry.getName();
                Fragment fragment = fManager.findFragmentByTag(tag);
                if (fragment instanceof VerifyOtpFragment)
                    showCloseDialog("OTP_SCREEN", "SCREEN_BACK_PRESS_EVENT");
                else if (fragment instanceof CreatePinFragment)
                    showCloseDialog("PIN_SETUP_SCREEN", "SCREEN_BACK_PRESS_EVENT");
                else if (fragment instanceof PayAuthFragment)
                    showCloseDialog("AUTH_SCREEN", "SCREEN_BACK_PRESS_EVENT");
                else if (fragment instanceof NetBankingLandingFragment) {
                    sendLandingEvent("NB_LANDING_SCREEN", "SCREEN_BACK_PRESS_EVENT", config.getBankCustomerId(), "");
                    closeNetBankingLanding();
                } else if (fragment instanceof ChangePinFragment)
                    activity.finish();
                else if (fragment instanceof EnableDisableFingerprintFragment)
                    activity.finish();
            } else
                activity.finish();
        }
    }

    /**
     * Closes and drops the loader once, releases the presenter and forgets the event manager. The
     * presenter is kept so a later attach can reuse it.
     */
    public final void releaseResources() {
        if (loader != null) {
            this.loader.close();
            this.loader = null;
        }
        if (this.viewHandler != null) {
            this.viewHandler.release();
        }
        eventManager = null;
    }

    @Override
    public final void onDestroy() {
        // The reference is cleared before the timeout is cancelled. A runnable already running
        // sees a null activity and returns early.
        activityRef.clear();
        activityRef = null;
        if (timeoutHandler != null && timeoutRunnable != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);
        releaseResources();
    }

    /**
     * Re-captures the SDK activity if the weak reference was lost, then attaches the presenter. It
     * pushes event 1253 with null to the listeners and re-registers the event listener. A checkout
     * result recorded while the bank app was open is handled here exactly once.
     */
    @Override
    public final void setListener(ActivityInteractionListener host) {
        if (host == null)
            return;
        Activity activity = (FragmentActivity) host;
        if (activityRef == null || activityRef.get() == null) {
            if (activity instanceof DrabedorSDKActivity)
                activityRef = new WeakReference<FragmentActivity>((FragmentActivity) activity);
        }
        if (activityRef != null)
            this.viewHandler.attach(activityRef.get());

        notifyListeners(null);

        if (eventManager != null)
            eventManager.addListener(eventListener);

        // The flag is reset before handling, so a second call does not repeat it. A return without
        // data counts as a failed checkout and finishes the activity.
        if (awaitingResult) {
            awaitingResult = false;
            if (resultIntent != null)
                handleLandingResult();
            else {
                sendLandingEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT_FAILED",
                        config.getBankCustomerId(), "");
                activity.finish();
            }
        }
    }

    /**
     * A stored reset flag first sends preferences to preservePrefs. The flow type then chooses the
     * fragment and its tag: "enablefp", "changepin", one of "checkout", "authpay" or "verifyotp"
     * for AUTH_PAY, and "placeholder" for anything else.
     */
    public final void switchFragment(FragmentActivity activity, AuthFlowType authFlowType, String sessionId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (store.getBoolean("branotia_reset", false))
            CommonUtils.preservePrefs(store);

        Fragment fragment = null;
        String eventStr = null;

        if (authFlowType == AuthFlowType.ENABLE_DISABLE_BIOMETRICS) {
            fragment = EnableDisableFingerprintFragment.newInstance(sessionId);
            eventStr = "enablefp";
        } else if (authFlowType == AuthFlowType.CHANGE_PIN) {
            fragment = ChangePinFragment.newInstance(sessionId);
            eventStr = "changepin";
        } else if (authFlowType == AuthFlowType.AUTH_PAY) {
            // True once the user is stored as verified. It selects the auth screen over OTP
            // verification below.
            boolean flag = store.getBoolean("branotia_isVerified", false);
            boolean flag1 = false;

            if (isNetBanking) {
                // First net banking login at ICICI with the bank app installed goes through the app checkout
                if (!flag && store.getInt("branotia_pref_landing_screen_state", 0) == 0
                        && "login".equalsIgnoreCase(config.getNetBankingMode()) &&
                        config.isAppCheckoutEnabled() && (BankCode.ICICI_BANK == config.getBankInfo())
                        && PaymentAppLauncher.isPaymentAppAvailable(activity, "com.csam.icici.bank.imobile",
                        "com.csam.icici.bank.imobile.Drabedor"))
                    flag1 = true;

                // The bank-app landing replaces the normal auth path, which flag1 skips later.
                if (flag1) {
                    fragment = NetBankingLandingFragment.newInstance(config, sessionId);
                    eventStr = "checkout";
                } else {
                    // Stored net-banking details fill in the config when it lacks an account id or
                    // a phone hash. The first record for the config's bank that has an access
                    // token is copied field by field into the config.
                    String netbankingDetails = store.getString("branotia_netbanking_details", "");

                    if (CommonUtils.hasText(netbankingDetails)) {
                        if (!CommonUtils.hasText(config.getBankAccountId()) || !CommonUtils.hasText(config.getBankPhoneNumHash())) {
                            boolean recordFound = false;
                            Map<BankCode, List<EnrollmentRecord>> netbankingMap = AccountJsonCodec.parseAccountMap(netbankingDetails);
                            if (netbankingMap.containsKey(config.getBankInfo())) {
                                List<EnrollmentRecord> netbankingRecord = netbankingMap.get(config.getBankInfo());
                                if (netbankingRecord != null) {
                                    for (int i = 0; i < netbankingRecord.size(); i++) {
                                        EnrollmentRecord model = netbankingRecord.get(i);
                                        if (model.getAccessToken() != null) {
                                            config.setAccountId(model.getDeviceId());
                                            config.setBankCustomerId(model.getCustomerId());
                                            config.setAccessToken(model.getAccessToken());
                                            config.setLoginId(model.getLoginId());
                                            config.setBankPhoneNumHash(model.getSessionKey());
                                            config.setAccountName(model.getUserId());
                                            config.setAccountType(model.getAccountType());
                                            config.setBankPhoneNumHashAlg(model.getRefreshToken());
                                            recordFound = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no usable record, the error page opens only if there is an
                            // order ref. Either way no fragment is placed.
                            if (!recordFound) {
                                if (CommonUtils.hasText(config.getOrderRef())) {
                                    ErrorCode errorCode = ErrorCode.BANK_ACCOUNTID_NOT_FOUND;
                                    String errorMessage = activityRef.get().getString(R.string.branotia_bank_account_id_not_found);
                                    BankAuthConfig config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode, errorMessage);
                                    CommonUtils.openBankPageWithConfig(activityRef.get(), this.config.getOrderRef(), config, this.config.isPinVerified(), this.config.getErrorCode());
                                }
                                return;
                            }
                        } else {
                            // When the config already has both values, the account id is copied
                            // and the details are saved encrypted with the stored public key.
                            config.setNetBankingAccountId(config.getBankAccountId());
                            CommonUtils.encryptNetBankingDetails(config, store, store.getString("branotia_public_key", ""));
                        }
                    } else {
                        // With nothing stored, the config's own account id is required and saved
                        // the same way. Otherwise the flow stops as above.
                        if (!CommonUtils.isBlankOrNull(config.getBankAccountId())) {
                            config.setNetBankingAccountId(config.getBankAccountId());
                            CommonUtils.encryptNetBankingDetails(config, store, store.getString("branotia_public_key", ""));
                        } else {
                            if (CommonUtils.hasText(config.getOrderRef())) {
                                ErrorCode errorCode = ErrorCode.BANK_ACCOUNTID_NOT_FOUND;
                                String errorMessage = activityRef.get().getString(R.string.branotia_bank_account_id_not_found);
                                BankAuthConfig config = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode, errorMessage);
                                CommonUtils.openBankPageWithConfig(activityRef.get(), this.config.getOrderRef(), config, this.config.isPinVerified(), this.config.getErrorCode());
                            }
                            return;
                        }
                    }
                }
            }

            // Card payments reach this step directly. A verified user gets the auth screen with
            // the stored merchant name. An unverified user in "login" mode is sent to the bank
            // page with OTP_SCREEN_CLOSE, and any other mode gets OTP verification.
            if (!flag1) {
                try {
                    if (flag) {
                        config.setMerchantName(store.getString("branotia_merchant_name", ""));
                        fragment = PayAuthFragment.newInstance(activity, store, config, sessionId);
                        eventStr = "authpay";
                    } else {
                        if ("login".equalsIgnoreCase(config.getNetBankingMode())) {
                            ErrorCode errorCode1 = ErrorCode.OTP_SCREEN_CLOSE;
                            String errorMessage1 = activity.getString(R.string.branotia_otp_screen_close);
                            BankAuthConfig config1 = CommonUtils.buildBankLoginConfig(isNetBanking, isNetBankingLogin, errorCode1, errorMessage1);
                            CommonUtils.clearAndOpenBankPage(activity, store, this.config, config1);
                            return;
                        } else {
                            fragment = VerifyOtpFragment.newInstance(config, sessionId);
                            eventStr = "verifyotp";
                        }
                    }
                } catch (MKCryptoException e) {
                    String title = activity.getString(R.string.branotia_alert_title);
                    String text = activity.getString(R.string.branotia_try_again);
                    DialogHelper.showDialogHideCancel(activity, title, text, new ActionCallback() {
                        @Override
                        public void onAction(int response, Object data) {
                            if (response == 1) {
                                showServerError();
                            }
                        }
                    }, true, null);
                    return;
                }
            }
        } else {
            fragment = PlaceholderFragment.newInstance();
            eventStr = "placeholder";
        }
        if (activity instanceof DrabedorSDKActivity) {
            // The whole stack is popped first, so after the commit it holds one entry named by the
            // tag. onPause and the timeout rely on that name to find the current fragment.
            CommonUtils.popAllFragments(fragmentManager);
            FragmentTransaction fragTran = fragmentManager.beginTransaction();

            fragTran.replace(R.id.fragment_placeholder, fragment, eventStr);
            fragTran.addToBackStack(eventStr);
            fragTran.commit();

            Log.i(TAG, "Switching fragments, stack size - " + fragmentManager.getBackStackEntryCount());
        }
    }

    /**
     * Sends event 1253 with the same response to the fragment listener and the host listener,
     * skipping either one if it is not registered.
     */
    public final void notifyListeners(Object response) {
        if (fragmentListener != null) {
            fragmentListener.process(1253, response);
        }
        if (hostListener != null) {
            hostListener.dispatchActivityAction(1253, response);
        }
    }
}
