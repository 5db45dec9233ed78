/*
 * Runs the one-time-password screen: on creation it reads stored flags to decide which background
 * requests to start, then lets the user enter a six-character code, verify it or ask for a resend.
 * Each request is a numbered loader; loaderCallbacks creates a ResultLoader that calls
 * loaderFactory.produce with that id, and onLoadFinished routes the result by the same id. Results
 * update preference storage and inherited fields such as customerId and accessToken, which later
 * requests reuse. A verified code ends with messageHandler replacing this screen with
 * CreatePinFragment. The text watcher is attached only between onResume and onPause.
 */
package branotia;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorEditText;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Map;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpFragment extends BalanceFragment {
    /**
     * Resolves to the class's simple name followed by a fixed suffix; getLogTag exposes it to the
     * anonymous loader classes.
     */
    public static final String LOG_TAG = VerifyOtpFragment.class.getSimpleName() + "-Drabedor";
    public DrabedorEditText otpInput;
    public DrabedorButton verifyButton;
    public PinTextWatcher otpWatcher;
    /**
     * Set only by a tap on the resend button and cleared when that resend's result arrives; while
     * true, loader 5 sends a resend operation instead of the plain entry request, and further taps
     * are ignored.
     */
    public boolean isRetryOtp = false;
    /**
     * Holds the Base64 masked half of the key built by loader 1; loader 1's result handler needs
     * it again to store the second access token, then sets it back to null.
     */
    public String encryptedKey2 = null;

    public final PinTextWatcher.DigitsListener otpInputListener = new PinTextWatcher.DigitsListener() {
        @Override
        public void onDigitsChanged(int fieldId, char[] digits) {
            // Only field id 1 is handled, matching the id the watcher is built with in
            // onCreateView.
            if (fieldId == 1) {
                // One-time password
                int filled = CommonUtils.countFilledChars(digits);

                // The button is enabled exactly at six filled characters; deleting one of six
                // disables it again.
                if (filled == 6) {
                    CommonUtils.hideKeyboard(getActivity(), otpInput);
                    PinViewUtils.setViewsEnabled(true, new View[]{verifyButton});
                } else {
                    PinViewUtils.setViewsEnabled(false, new View[]{verifyButton});
                }
            }
        }
    };

    /**
     * Navigation after a verified code runs through this handler: onLoadFinished posts message 1
     * instead of committing the fragment transaction itself, so the replacement happens on a later
     * pass of the looper. msg.obj carries the key and pin uid as a two-element array.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The activity may be gone by the time the message is handled; then the
                    // message is dropped and no navigation happens.
                    if (getActivity() != null) {
                        String[] obj = (String[]) msg.obj;
                        // Element 0 is the encryption key, null unless the PIN was already set up,
                        // and element 1 is the pin uid, in the order built in the VERIFY_OTP
                        // result branch.
                        CreatePinFragment next = CreatePinFragment.newInstance(config, obj[0], sessionId, obj[1]);

                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        CommonUtils.popAllFragments(manager);

                        FragmentTransaction trans = manager.beginTransaction();
                        trans.replace(R.id.fragment_placeholder, next, "createpin");

                        trans.addToBackStack("createpin");
                        trans.commit();
                    }

                    break;
            }

            // Returning true marks every message as handled, including ids other than 1, which are
            // ignored.
            return true;
        }

    });

    /**
     * These static accessors and the two setters below give the anonymous listener and loader
     * classes access to instance state; each setter returns the value it was given.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    public static DrabedorEditText getOtpInput(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.otpInput;
    }

    public static String getEncryptionKey(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.encryptedKey2;
    }

    public static Handler getHandler(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.messageHandler;
    }

    public static DrabedorButton getVerifyButton(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.verifyButton;
    }

    public static LoaderManager.LoaderCallbacks getLoaderCallbacks(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.loaderCallbacks;
    }

    public static boolean isRetryOtp(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.isRetryOtp;
    }

    public static ResultLoader.DataProducer getLoaderFactory(VerifyOtpFragment verifyOtpFragment) {
        return verifyOtpFragment.loaderFactory;
    }

    public static boolean setRetryOtp(VerifyOtpFragment verifyOtpFragment, boolean isRetryOtp) {
        verifyOtpFragment.isRetryOtp = isRetryOtp;
        return isRetryOtp;
    }

    public static String setEncryptedKey(VerifyOtpFragment verifyOtpFragment, String encryptedKey) {
        verifyOtpFragment.encryptedKey2 = encryptedKey;
        return encryptedKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without storage, config or a non-blank session id nothing below can run, so the host
        // activity is finished and no view is returned.
        if (storage == null || config == null || CommonUtils.isBlankOrNull(sessionId)) {
            finishActivity();

            return null;
        } else {
            View view = inflater.inflate(R.layout.mk_fragment_verify_otp, container, false);
            setupScreen(view, getString(R.string.branotia_toolbar_title) +
                    "\n" + getString(R.string.branotia_toolbar_title1), "OTP_SCREEN");


            // Three stored flags pick the startup request. For example, with a customer id stored,
            // no phone change pending, not yet verified and netBankFlag true, both balance loader
            // 11 and send loader 5 start; with no customer id stored, only loader 1 runs.
            boolean hasCustomerId = storage.getBoolean("branotia_hasCustomerID", false);
            boolean isVerified = storage.getBoolean("branotia_isVerified", false);
            boolean changePhone = storage.getBoolean("branotia_changePhone", false);

            // Progress is shown before branching; every branch either starts loader 1, 5 or 9,
            // whose result dismisses it, or dismisses it at once.
            showProgress(getString(R.string.branotia_progress_message_1));

            if (hasCustomerId) {
                if (changePhone) {
                    loaderManager.restartLoader(9, null, loaderCallbacks).forceLoad();
                } else if (!isVerified) {
                    if (netBankFlag) {
                        loaderManager.restartLoader(11, null, loaderCallbacks).forceLoad();
                    }
                    // Started while isRetryOtp is still false, so this first request is the plain
                    // entry request rather than a resend.
                    loaderManager.restartLoader(5, null, loaderCallbacks).forceLoad();
                } else {
                    dismissProgress();
                }
            } else {
                loaderManager.restartLoader(1, null, loaderCallbacks).forceLoad();
            }

            DrabedorTextView lblOTP = view.findViewById(R.id.lblOTP);
            // The label is formatted with the last two characters of the configured mobile number.
            lblOTP.setText(getString(R.string.branotia_lblOTP, CommonUtils.lastTwoChars(config.getMobileNumber())));

            otpInput = view.findViewById(R.id.txtOtp);

            PinViewUtils.configurePins(new EditText[]{otpInput});
            // Field id 1 and length 6 tie the watcher to otpInputListener's check; the watcher is
            // not attached here but in onResume.
            otpWatcher = new PinTextWatcher(1, otpInput, null, 6, otpInputListener);

            verifyButton = view.findViewById(R.id.btnVerifyOTP);

            // Starts disabled; only the listener enables it once six characters are filled.
            PinViewUtils.setViewsEnabled(false, new View[]{verifyButton});

            verifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anything other than exactly six characters, including a missing field or
                    // text, shows an alert and sends nothing.
                    if (getOtpInput(VerifyOtpFragment.this) == null || getOtpInput(VerifyOtpFragment.this).getText() == null || getOtpInput(VerifyOtpFragment.this).getText().length() != 6) {
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_otp_empty), null, true, null);
                    } else {
                        showProgress(getString(R.string.branotia_progress_message_1));
                        // Loader 2 reads the code from otpInput when it builds its request, so the
                        // field must keep its text until then.
                        loaderManager.restartLoader(2, null, getLoaderCallbacks(VerifyOtpFragment.this)).forceLoad();
                    }
                }
            });

            DrabedorButton btnResendOTP = view.findViewById(R.id.btnResendOTP);

            btnResendOTP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a user-triggered resend is in flight, further taps are ignored. The
                    // flag is cleared once the resend result arrives.
                    if (!isRetryOtp(VerifyOtpFragment.this)) {
                        setRetryOtp(VerifyOtpFragment.this, true);
                        showProgress(getString(R.string.branotia_progress_message_1));
                        // Because the flag is already set, loader 5 builds the resend variant of
                        // its request.
                        loaderManager.restartLoader(5, null, getLoaderCallbacks(VerifyOtpFragment.this)).forceLoad();
                    }
                }
            });

            otpInput.requestFocus();

            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here; onPause and onResume check otpInput for null before touching
        // it.
        otpInput = null;
        verifyButton = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (otpInput != null) {
            CommonUtils.hideKeyboard(getActivity(), otpInput);
            // The watcher is detached while paused; onResume attaches it again.
            otpInput.removeTextChangedListener(otpWatcher);
        }

        // Any visible progress is closed on pause; a loader finishing later calls dismissProgress
        // as well.
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (otpInput == null) {
            return;
        }

        if (otpInput.getText() != null) {
            int count = otpInput.getText().length();
            // Places the cursor after the existing text; with 4 characters, for example, the
            // selection moves to index 4.
            otpInput.setSelection(count);

            // A complete code needs no more typing, so focus and keyboard are dropped.
            if (count == 6) {
                otpInput.clearFocus();
                CommonUtils.hideKeyboard(getActivity(), otpInput);
            }
        }

        otpInput.addTextChangedListener(otpWatcher);
    }

    @Override
    public void handleServerResponse(int status, Object payload) {
        // Status 100 sends the user to the bank login flow with an unknown-error config and the
        // internal-error message; every other status goes to the base class.
        if (status == 100) {
            CommonUtils.hideKeyboard(getActivity(), otpInput);
            BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.UNKNOWN_ERROR, getString(R.string.branotia_internal_error));
            CommonUtils.startBankLoginFlow(getActivity(), storage, config, bankAuthConfig, true);
        } else {
            super.handleServerResponse(status, payload);
        }
    }

    /**
     * Builds the work for each loader id; onCreateLoader hands this producer to ResultLoader,
     * which calls produce with the loader's id. An id without a case returns null, which
     * onLoadFinished treats as status -1 and answers with the generic try-again dialog.
     */
    public final ResultLoader.DataProducer<OperationResult> loaderFactory = new ResultLoader.DataProducer<OperationResult>() {
        @Override
        public OperationResult produce(Context context, int id, Bundle args) {
            // Statuses are read once per call and passed into each request built by
            // RequestBuilder.
            FeatureState os[] = FingerprintKeyHelper.getFingerprintStatuses(getActivity(), storage);

            switch(id) {
                case 1:
                    Log.i(getLogTag(), "loadInBackground GET_CUSTOMER_ID");
                    try {
                        // Split the symmetric key into a random mask kept locally and the masked key sent to the server
                        byte aes[] = Crypto.generateAesKey().getEncoded();
                        // Each key byte is XORed with a random mask byte; the mask is stored
                        // locally, the XOR result is sent, and XORing the two again restores the
                        // key. For example, key byte 0x3C with mask 0xA5 gives 0x99, and 0x99 XOR
                        // 0xA5 is 0x3C. The cast keeps only the low eight bits of randomInt's
                        // value, so 200 becomes -56.
                        byte aesMask[] = new byte[aes.length];
                        byte aeskey2[] = new byte[aes.length];
                        for (int i = 0; i < aes.length; i++) {
                            aesMask[i] = (byte) Crypto.randomInt(256);
                            aeskey2[i] = (byte) (aes[i] ^ aesMask[i]);
                        }
                        String aesMaskBase64 = ByteConverter.encodeBase64(aesMask);
                        storage.putString("branotia_base64StrLocal", aesMaskBase64);

                        String encryptionKey = ByteConverter.encodeBase64(aeskey2);
                        // The masked key goes into the field because it is also used below to
                        // encrypt the private key and, in the result handler, the second access
                        // token.
                        setEncryptedKey(VerifyOtpFragment.this, encryptionKey);

                        // The raw byte arrays are zeroed once their Base64 strings exist; those
                        // strings remain in storage and in the field.
                        Arrays.fill(aes, (byte)0);
                        Arrays.fill(aesMask, (byte)0);
                        Arrays.fill(aeskey2, (byte)0);

                        // Generate key pair
                        KeyPair keyPair = Crypto.generateRsaKeyPair();
                        PrivateKey rsaPrivateKey = keyPair.getPrivate();
                        PublicKey rsaPublicKey = keyPair.getPublic();
                        byte[] publicKeyBytes = rsaPublicKey.getEncoded();
                        String publicKeyBase64 = ByteConverter.encodeBase64(publicKeyBytes);

                        // The public key is stored as plain Base64 and also sent in the request;
                        // the private key is stored only through storeEncryptedPref.
                        storage.putString("branotia_public_key", publicKeyBase64);

                        // Runs after the new public key is stored and is given that key, so the
                        // net banking details are handled with the freshly generated pair.
                        CommonUtils.encryptNetBankingDetails(config, storage, publicKeyBase64);

                        String privateKeyBase64 = ByteConverter.encodeBase64(rsaPrivateKey.getEncoded());
                        CommonUtils.storeEncryptedPref(storage, "branotia_private_key", privateKeyBase64, getEncryptionKey(VerifyOtpFragment.this));

                        JSONObject payLoad = RequestBuilder.buildBaseRequest(getActivity(), config, merchantName, sessionId, screenName, "ENTRY", os);
                        payLoad.put("customer_public_key", publicKeyBase64);
                        payLoad.put("customer_encryption_key", getEncryptionKey(VerifyOtpFragment.this));

                        return appContext.fetchCustomer(encryptedKey, payLoad, customerId);
                    } catch (Exception e) {
                        CommonUtils.logError(getLogTag(), e);
                        // Any exception in key generation, storage or request building is logged
                        // and turned into a fixed OperationResult, so the loader still delivers a
                        // result instead of failing.
                        return new OperationResult(1, 100);
                    }
                case 2:
                    Log.i(getLogTag(), "loadInBackground VERIFY_OTP");
                    // The code is read from otpInput here at load time, not captured at click
                    // time.
                    JSONObject otpInputJSON = RequestBuilder.buildBaseRequest(getActivity(), config, merchantName, sessionId, screenName, "VERIFY_OTP_EVENT", os);
                    try {
                        if(getOtpInput(VerifyOtpFragment.this).getText() != null) {
                            otpInputJSON.put("customer_otp", getOtpInput(VerifyOtpFragment.this).getText().toString());
                        }
                    } catch (JSONException e) {
                        CommonUtils.logError(getLogTag(), e);
                    }

                    return appContext.postOtpVerify(encryptedKey, otpInputJSON, customerId, accessToken);
                case 5:
                    Log.i(getLogTag(), "loadInBackground RESEND_OTP " + (isRetryOtp(VerifyOtpFragment.this) ? "Retry OTP" : ""));
                    JSONObject reSendOtpRequest = RequestBuilder.buildBaseRequest(getActivity(), config, merchantName, sessionId, screenName, "ENTRY", os);
                    // A user-triggered resend drops customer_user_info from the entry request and
                    // adds operation resend_otp; the first send from onCreateView leaves the
                    // request unchanged.
                    if (isRetryOtp(VerifyOtpFragment.this)) {
                        reSendOtpRequest.remove("customer_user_info");
                        try {
                            reSendOtpRequest.put("operation", "resend_otp");
                        } catch (JSONException e) {
                            CommonUtils.logError(getLogTag(), e);
                        }
                    }

                    return appContext.postInitVerify(encryptedKey, reSendOtpRequest, customerId, accessToken);

                case 11:
                    Log.i(getLogTag(), "loadInBackground GET_BALANCE");
                    // The balance request is built from the config's balance account id, its type
                    // code as a string, bank id and options, with no JSON payload.
                    return appContext.getAccountBalance(encryptedKey, customerId, accessToken, config.getBalanceAccountId(), String.valueOf(config.getBalanceAccountType().getCode()), config.getBalanceBankId(), cardFlag, screenName, config.getBalanceOptions());
                case 9:
                    Log.i(getLogTag(), "loadInBackground CHANGE_PRIMARY_PHONE");
                    JSONObject changePhoneReq = RequestBuilder.buildBaseRequest(getActivity(), config, merchantName, sessionId, screenName, "ENTRY", os);
                    try {
                        // The phone number sent is the configured mobile number.
                        changePhoneReq.put("customer_phone", config.getMobileNumber());
                    } catch (JSONException e) {
                        CommonUtils.logError(getLogTag(), e);
                    }

                    return appContext.changePrimaryNumber(encryptedKey, changePhoneReq, customerId, accessToken);

                default:
                    return null;
            }
        }
    };

    public final LoaderManager.LoaderCallbacks<OperationResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<OperationResult>() {
        @Override
        public Loader<OperationResult> onCreateLoader(int id, Bundle args) {
            // Each loader wraps loaderFactory, so the id passed to restartLoader selects the case
            // that produce runs.
            return new ResultLoader<>(getActivity(), id, args, getLoaderFactory(VerifyOtpFragment.this));
        }

        @Override
        public void onLoadFinished(Loader<OperationResult> loader, OperationResult result) {
            // When a refresh is pending or the activity is gone, only progress is closed and the
            // loader is left in place, so no state changes or dialogs happen.
            if (refreshPending || getActivity() == null) {
                dismissProgress();
            } else {
                int id = loader.getId();
                // Destroying the finished loader keeps LoaderManager from delivering the same
                // result again; every new request goes through restartLoader.
                loaderManager.destroyLoader(id);

                // Status -1 stands for no result at all, and a result without an error keeps code
                // at -1. A null result from the default case, for example, gives status -1 and
                // falls into the generic dialog below.
                int status = -1;
                int code = -1;
                ErrorInfo error = null;
                if (result != null) {
                    status = result.getStatus();
                    error = result.getError();
                    if (error != null)
                        code = error.getErrorCode();
                }

                // Any non-zero resend status clears the retry flag here, and status 0 clears it in
                // the RESEND_OTP branch, so the resend button works again either way.
                if (id == 5 && status != 0) {
                    setRetryOtp(VerifyOtpFragment.this, false);
                }

                // Balance results skip dismissProgress and every dialog; updateBalance gets the
                // payload only for status 0 and null otherwise.
                if (id == 11) {
                    Log.i(getLogTag(), "in onLoadFinished() GET_BALANCE STATUS : " + status);

                    Map payload = null;
                    if (status == 0) {
                        payload = (Map) result.getPayload();
                    }

                    updateBalance(payload);
                } else {
                    dismissProgress();

                    // Statuses -1, 2, 3, 4 and 5 share one try-again dialog with id 1; only
                    // statuses 0 and 1 get per-loader handling, and any other status just closes
                    // the progress. Status 4 on loader 2 shows the generic dialog, while status 6
                    // shows nothing.
                    if (status == -1 || status == 5 || status == 4 || status == 2 || status == 3) {
                        if (id == 1) {
                            // For loader 1, preservePrefs also runs on the stored preferences
                            // before the dialog.
                            CommonUtils.preservePrefs(storage);
                        }

                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_error_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                    } else {
                        String encryptionKey;
                        switch (id) {
                            case 1: {
                                Log.i(getLogTag(), "in onLoadFinished() GET_CUSTOMER_ID STATUS : " + status);

                                if (status == 0) {
                                    try {
                                        Map payload = (Map)result.getPayload();

                                        // Merchant ids are written before the payload is checked,
                                        // so they are stored even when the payload is null.
                                        storage.putString("branotia_merchant_id", config.getMerchantId());
                                        storage.putString("branotia_merchant_customer_id", config.getMerchantCustomerId());

                                        if (payload != null) {
                                            customerId = (String) payload.get("customer_id");
                                            String merchantName = (String) payload.get("merchant_name");
                                            accessToken = (String) payload.get("mk_access_token_reg");
                                            String secaccessToken = (String) payload.get("mk_accesstoken_sec");

                                            config.setMerchantName(merchantName);

                                            // The phone number is stored only as a salted hash; a
                                            // fresh token serves as the salt and is stored beside
                                            // it.
                                            String saltHex = Crypto.generateToken();
                                            String phoneNumberHash = Crypto.hashWithSalt((String) payload.get("phone_num"), saltHex);
                                            String globalCustomerId = (String) payload.get("global_customer_id");

                                            storage.putString("branotia_global_customer_id", globalCustomerId);
                                            storage.putString("branotia_phone_salt", saltHex);
                                            storage.putString("branotia_phone_num_hash", phoneNumberHash);
                                            storage.putString("branotia_customer_id", customerId);
                                            storage.putString("branotia_merchant_name", merchantName);
                                            storage.putString("branotia_mk_accesstoken_reg", accessToken);
                                            storage.putBoolean("branotia_hasCustomerID", true);
                                            // With the customer-id flag now true, the next
                                            // onCreateView takes the hasCustomerId branch instead
                                            // of repeating loader 1.
                                            storage.putBoolean("branotia_AES_GCM_cipher_update", true);

                                            // Encrypted with the masked key that loader 1 left in
                                            // encryptedKey2, so this must run before the field is
                                            // cleared below.
                                            CommonUtils.storeEncryptedPref(storage, "branotia_mk_accesstoken_sec", secaccessToken, getEncryptionKey(VerifyOtpFragment.this));
                                        }

                                        // Cleared whether or not the payload was present.
                                        setEncryptedKey(VerifyOtpFragment.this, null);

                                        // With netBankFlag, the balance request follows
                                        // registration; its result updates the balance without
                                        // touching progress.
                                        if (netBankFlag) {
                                            loaderManager.restartLoader(11, null, getLoaderCallbacks(VerifyOtpFragment.this)).forceLoad();
                                        }
                                    } catch (Exception e) {
                                        CommonUtils.logError(getLogTag(), e);

                                        CommonUtils.preservePrefs(storage);

                                        DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), alertListener, true, 1);
                                    }
                                } else if (status == 1) {
                                    // A status-1 result with code 100 gets preservePrefs and a
                                    // try-again dialog with id 100; other status-1 results show
                                    // the mapped error only when an error object exists.
                                    if (result.getCode() == 100) {
                                        CommonUtils.preservePrefs(storage);

                                        DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), alertListener, true, 100);
                                    } else if (error != null) {
                                        showErrorDialog(code, netBankFlag);
                                    }
                                }
                                break;
                            }

                            case 2: {
                                Log.i(getLogTag(), "in onLoadFinished() VERIFY_OTP STATUS : " + status);

                                if (status == 0) {
                                    Map payload = (Map) result.getPayload();
                                    boolean is_pin_setup = false;
                                    String is_pin_setup_str;
                                    String pinUid = null;
                                    if (payload != null) {

                                        is_pin_setup_str = (String) payload.get("is_pin_setup");
                                        // parseBoolean yields true only for the text true in any
                                        // letter case; a missing value or any other text yields
                                        // false, so TRUE gives true and yes gives false.
                                        is_pin_setup = Boolean.parseBoolean(is_pin_setup_str);
                                        pinUid = (String) payload.get("pin_uid");
                                        // Only an already set-up PIN marks the customer verified
                                        // and forwards the server's encryption key; otherwise the
                                        // next screen gets null for the key.
                                        if (is_pin_setup) {
                                            storage.putBoolean("branotia_isVerified", true);
                                            encryptionKey = (String) payload.get("encryption_key");
                                        } else {
                                            encryptionKey = null;
                                        }
                                    } else {
                                        encryptionKey = null;
                                    }
                                    storage.putBoolean("branotia_is_pin_setup", is_pin_setup);
                                    // The landing-screen state and the pin-setup flag are stored
                                    // whether or not a payload came back.
                                    storage.putInt("branotia_pref_landing_screen_state", 2);

                                    // Navigation is posted to messageHandler with the key and pin
                                    // uid rather than done inside this callback.
                                    getHandler(VerifyOtpFragment.this).sendMessage(getHandler(VerifyOtpFragment.this).obtainMessage(1, new String[]{encryptionKey, pinUid}));
                                } else if (status == 1) {
                                    // Codes 2506 and 2513 clear the entered code before the alert,
                                    // while 2515 keeps it. 2506 and 2515 pass alertListener with
                                    // the code as dialog id, 2513 passes neither, and the
                                    // card-flow 2506 message includes the last two characters of
                                    // the mobile number.
                                    if (code == 2506) {
                                        getOtpInput(VerifyOtpFragment.this).setText("");
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                                (netBankFlag ? getString(R.string.branotia_err_2506) : getString(R.string.branotia_err_2506_cards, CommonUtils.lastTwoChars(config.getMobileNumber()))),
                                                alertListener, true, code);
                                    } else if (code == 2513) {
                                        getOtpInput(VerifyOtpFragment.this).setText("");
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                                getString(R.string.branotia_err_2513),
                                                null, true, null);
                                    } else if (code == 2515) {
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                                getString(R.string.branotia_err_2515),
                                                alertListener, true, code);
                                    } else {
                                        showErrorDialog(code, netBankFlag);
                                    }
                                }

                                break;
                            }

                            case 5: {
                                Log.i(getLogTag(), "in onLoadFinished() RESEND_OTP STATUS : " + status);

                                if (status == 0) {
                                    // A sent code clears and refocuses the field; the confirmation
                                    // dialog appears only for a user-triggered resend, not for the
                                    // first send.
                                    getOtpInput(VerifyOtpFragment.this).setText("");
                                    getOtpInput(VerifyOtpFragment.this).requestFocus();

                                    if (isRetryOtp(VerifyOtpFragment.this)) {
                                        setRetryOtp(VerifyOtpFragment.this, false);
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                                getString(R.string.branotia_resend_msg, CommonUtils.lastTwoChars(config.getMobileNumber())), null,
                                                true, null);
                                    }
                                } else if (status == 1) {
                                    // Code 2516 gets its own alert routed to alertListener; other
                                    // status-1 codes go through showErrorDialog.
                                    if (code == 2516) {
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                                getString(R.string.branotia_err_2516),
                                                alertListener, true, code);
                                    } else {
                                        showErrorDialog(code, netBankFlag);
                                    }
                                }

                                break;
                            }

                            case 9: {
                                Log.i(getLogTag(), "in onLoadFinished() CHANGE_PRIMARY_PHONE STATUS : " + status);

                                if (status == 0) {
                                    try {
                                        Map payload = (Map)result.getPayload();

                                        if (payload != null) {
                                            // The new phone hash gets a fresh salt, and both
                                            // stored values are replaced.
                                            String salt = Crypto.generateToken();
                                            String phoneHash = Crypto.hashWithSalt((String) payload.get("phone_num"), salt);
                                            storage.putString("branotia_phone_num_hash", phoneHash);
                                            storage.putString("branotia_phone_salt", salt);
                                        }
                                        // Removing the flag means the next onCreateView goes on to
                                        // the verification check instead of repeating the phone
                                        // change.
                                        storage.remove("branotia_changePhone");
                                        if (netBankFlag) {
                                            loaderManager.restartLoader(11, null, getLoaderCallbacks(VerifyOtpFragment.this)).forceLoad();
                                        }
                                    } catch (MKCryptoException e) {
                                        CommonUtils.preservePrefs(storage);

                                        DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), alertListener, true, 1);
                                    }
                                } else if (status == 1) {
                                    showErrorDialog(code, netBankFlag);
                                }

                                break;
                            }
                        }
                    }
                }
            }
        }

        // The callbacks hold no reference to loader data, so there is nothing to release on reset.
        @Override
        public void onLoaderReset(Loader<OperationResult> loader) {
        }
    };

    /**
     * Packs the payment info under CONFIG and the session id under session_id in the arguments
     * bundle, which Android keeps when the fragment is recreated; onCreateView finishes the
     * activity if config or sessionId are missing.
     */
    public static VerifyOtpFragment newInstance(PaymentInfo paymentInfo, String sessionId) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", paymentInfo);
        args.putString("session_id", sessionId);
        fragment.setArguments(args);

        return fragment;
    }
}
