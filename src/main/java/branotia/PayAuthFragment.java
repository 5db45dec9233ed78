/*
 * Runs the payment confirmation screen, where the user authorises a payment with a four-digit PIN
 * or with a fingerprint that unlocks a keystore cipher. newInstance picks the starting AuthMode
 * from stored flags and from whether a decrypt cipher can be built, and updateAuthView shows the
 * matching panel. A full PIN starts the VERIFY_PIN loader (id 6); its result either enrols a
 * fingerprint or starts the COMPLETE_PAY loader (id 4). Fingerprint callbacks decrypt or store the
 * key JSON and then start the pay loader. encryptionKey, accessTokenSec, privateKey, cryptoObject
 * and payType are shared between the UI callbacks, the loader result handler and the request
 * producer.
 */
package branotia;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single fragment serves the PIN panel, the fingerprint panel and the re-enrolment dialog, and
 * it receives callbacks from both the sensor helper and the enrolment dialog. authMode chooses
 * which panel is shown. The listener callbacks and the loader results move the fragment between
 * modes and carry the decrypted secrets to the pay request.
 */
public class PayAuthFragment extends BalanceFragment implements FingerprintAuthHandler.Listener,FingerprintDialogFragment.FingerprintDialogListener,View.OnKeyListener {

    /**
     * Returned by getLogTag and used for every log line and for the key-storage helper.
     */
    public static final String TAG = PayAuthFragment.class.getSimpleName() + "-Drabedor";
    /**
     * Filled from the encrypted prefs after a PIN check, or from the decrypted fingerprint JSON in
     * onSuccess. It is sent with the pay request and stored next to the private key. It is nulled
     * after a successful pay and in onVerifyStatus.
     */
    public String accessTokenSec = "";
    /**
     * Taken from the "encryption_key" entry of the VERIFY_PIN payload and used to read the pref
     * secrets. It stays empty until a PIN has been verified in this fragment.
     */
    public String encryptionKey = "";
    /**
     * Set by the COMPLETE_PAY producer or by onSuccess, handed to handleRedirect, and then cleared
     * once the redirect has run.
     */
    public String privateKey;
    /**
     * Set only after a VERIFY_PIN status 0. It lets the COMPLETE_PAY producer read the private key
     * even while fingerprint use is switched on.
     */
    public boolean pinVerified = false;
    /**
     * Set once a fingerprint-driven pay has been started. onResume then finishes the activity, and
     * the use-fingerprint button skips its enrolment check.
     */
    public boolean fingerprintPending = false;
    /**
     * Sent in the consent request. It is "P" on the PIN path and becomes "F" after encryptAndStore
     * runs or on the GCM fingerprint path in onSuccess.
     */
    public String payType = "P";
    public FingerprintAuthHandler fingerprintHelper;
    /**
     * Holds the cipher handed to the fingerprint prompt. newInstance sets it to a decrypt cipher;
     * the enrolment paths replace it with a fresh encrypt cipher.
     */
    public FingerprintManager.CryptoObject cryptoObject;
    /**
     * True between onPause and onResume, so onResume restarts the fingerprint prompt only after a
     * real pause and not on the first resume.
     */
    public boolean paused = false;
    public AuthMode authMode;
    /**
     * Filled by PinViewUtils.setupPinFields. Index 0 is the first digit box, used to take focus
     * and to hide the keyboard.
     */
    public EditText[] pinFields;
    /**
     * Set when the user chooses in the new-fingerprint dialog not to re-enrol. A later successful
     * PIN check then removes the "branotia_use_fingerprint" pref.
     */
    public boolean pinOnlyMode = false;
    /**
     * The watchers paired with pinFields. They are detached in onPause and attached again in
     * onResume.
     */
    public TextWatcher[] pinWatchers;
    public DrabedorTextView enterPinView;
    /**
     * Filled from "pin_uid" in the VERIFY_PIN payload when that entry is present, and reset to
     * null whenever a COMPLETE_PAY result arrives.
     */
    public String paymentToken = null;
    public LinearLayout dividerOrLayout;
    public View dividerView, backupContainer, fingerprintContainer;
    public DrabedorButton useFingerprintButton,enterPinButton,enableFingerprintButton;
    public DrabedorTextView newFingerprintMsgView,authPayMsgView;
    public LinearLayout newFpDisabledLayout;
    public CheckBox enrollFingerprintCheckBox;
    /**
     * Holds the four entered digits; pinListener writes the digit for box n into index n-1. The
     * array is zeroed after every VERIFY_PIN result, and the array itself, not a String, is passed
     * to verifyPin.
     */
    public final char[] pinChars = new char[4];

    /**
     * True while a freshly made encrypt cipher is waiting for a fingerprint touch. The next
     * onSuccess then stores the keys under that cipher instead of decrypting.
     */
    public boolean fingerprintEnrolling = false;

    /**
     * Builds and wires the whole screen. It binds the buttons and labels, sets up the PIN boxes
     * and the sensor helper, and then renders the mode chosen in newInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without storage, config or a session, no request can be built, so the activity is closed
        // and no view is returned.
        if (storage == null || config == null || CommonUtils.isBlankOrNull(sessionId)) {
            finishActivity();
            return null;
        }
        View rootView = inflater.inflate(R.layout.mk_fragment_authentication_container, container, false);
        setupScreen(rootView, getString(R.string.branotia_confirm_pay), "AUTH_SCREEN");
        // The balance loader (id 11) runs only for net-banking accounts. Its failures skip the
        // common retry dialog in onLoadFinished.
        if(netBankFlag)
            loaderManager.restartLoader(11, null, loaderCallbacks).forceLoad();
        Button changeAcButton = (DrabedorButton) rootView.findViewById(R.id.btnChange);
        // Switching accounts is offered only when both the card and net-banking flags are set.
        // Request code 101 from the dialog is handled in handleServerResponse.
        if(cardFlag && netBankFlag) {
            changeAcButton.setVisibility(View.VISIBLE);
            changeAcButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.showDialogCancelable(getActivity(), getString(R.string.branotia_lbl_change_account), getString(R.string.branotia_lbl_change_account_desc), alertListener, true, false, 101);
                }
            });
        }
        else
            changeAcButton.setVisibility(View.GONE);

        fingerprintContainer = rootView.findViewById(R.id.fingerprintContainer);
        backupContainer = rootView.findViewById(R.id.backup_container);
        newFpDisabledLayout= rootView.findViewById(R.id.lblNewfpDisabled);
        DrabedorButton seeWhyButton =  rootView.findViewById(R.id.btnSeeWhy);
         // Calling updateAuthView again re-applies the current mode's layout; in FINGERPRINT mode
         // this also restarts the prompt.
         seeWhyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAuthView();
            }
        });

        enterPinButton= rootView.findViewById(R.id.btnEnterPin);
        enterPinButton.setText(getString(R.string.branotia_lblEnterPin, merchantDisplayName));

        useFingerprintButton= rootView.findViewById(R.id.btnUseFingerprint);
        dividerOrLayout= rootView.findViewById(R.id.lblDividerOR);

        dividerView = rootView.findViewById(R.id.lblDivider);
        Button forgotButton = (DrabedorButton) rootView.findViewById(R.id.btnForgotPin);
        enableFingerprintButton= rootView.findViewById(R.id.btnEnableFP);
        authPayMsgView= rootView.findViewById(R.id.lblauthpaymsg);
        // authMode was already set by newInstance, so the message names the fingerprint only when
        // the sensor is ready, the preference is on and that mode was chosen.
        boolean useFinger = storage.getBoolean("branotia_use_fingerprint", false);

        if((FingerprintKeyHelper.checkFingerprintReady(getActivity(), true) && useFinger) && authMode == AuthMode.FINGERPRINT){
            authPayMsgView.setText(getString(R.string.branotia_lbl_pay_use_fp, merchantDisplayName));
        }
        else {
            authPayMsgView.setText(getString(R.string.branotia_lbl_pay_use_pay_pin, merchantDisplayName));
        }



        // setupPinFields returns the boxes and their watchers together. pinListener receives each
        // digit and starts the PIN check once all four are set.
        Pair<EditText[], TextWatcher[]> pinViewResults = PinViewUtils.setupPinFields(rootView, pinListener);
        pinFields = pinViewResults.first;
        pinWatchers = pinViewResults.second;

        enterPinButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This forces the PIN panel. For PASSWORD, updateAuthView also cancels the
                // listening sensor.
                authMode = AuthMode.PASSWORD;
                updateAuthView();
            }
        });

        // fingerprintHelper stays null below API 23, which is why the calls on it are wrapped in
        // the same version check.
        if (CommonUtils.isMarshmallowOrLater()) {
            setupFingerprint(rootView);
        }

        // The layout is built by hand here rather than through updateAuthView. It shows the PIN
        // panel with the enrol checkbox hidden but checked, so the next successful PIN check in
        // onLoadFinished takes the enrolment branch.
        enableFingerprintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(CommonUtils.isMarshmallowOrLater()) {
                    try {
                        // The result only chooses which mode is recorded; the visible layout below
                        // is the same either way.
                        boolean fpChanged = isFingerprintEnrolled();
                        if (fpChanged) {
                            applyAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                        } else {
                            applyAuthMode(AuthMode.FINGERPRINT);
                        }
                    } catch (MKCryptoException ex) {
                        // On a key failure the retry dialog is shown and the layout is left
                        // unchanged.
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                        return;
                    }
                }
                enableFingerprintButton.setVisibility(View.GONE);
                newFpDisabledLayout.setVisibility(View.GONE);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);
                useFingerprintButton.setVisibility(View.GONE);
                dividerOrLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                enterPinView.setVisibility(View.GONE);
                newFingerprintMsgView.setVisibility(View.VISIBLE);
                enrollFingerprintCheckBox.setVisibility(View.GONE);
                // The VERIFY_PIN handler reads this checked-but-hidden box to decide whether to
                // enrol the fingerprint.
                enrollFingerprintCheckBox.setChecked(true);
                authPayMsgView.setText(getString(R.string.branotia_msg_lbl, merchantDisplayName));
                authPayMsgView.setVisibility(View.VISIBLE);
                pinFields[0].requestFocus();
                CommonUtils.toggleKeyboard(getActivity());
                // Cleared so a PIN check made after this click keeps the fingerprint preference.
                pinOnlyMode = false;
            }

        });

        // The mode is set to FINGERPRINT first. Unless a fingerprint pay is already running, the
        // mode drops to NEW_FINGERPRINT_ENROLLED when the stored key can no longer decrypt.
        // updateAuthView then either starts the prompt or opens the re-enrolment dialog, and any
        // exception shows the retry dialog.
        useFingerprintButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    applyAuthMode(AuthMode.FINGERPRINT);

                    if (!fingerprintPending && CommonUtils.isMarshmallowOrLater()) {
                        boolean fpChanged = isFingerprintEnrolled();
                        if (fpChanged) {
                            applyAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                        }
                    }
                    updateAuthView();
                } catch (Exception ex) {
                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                }
            }

        });

        forgotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    String popup_msg = null;
                    // The message depends on the account type; card-only shows the last two
                    // characters of the mobile number. Request code 100 makes handleServerResponse start
                    // FORGOT_PIN.
                    if (netBankFlag){
                        if(cardFlag)
                            popup_msg = getString(R.string.branotia_forgot_message, config.getTxnId());
                        else
                            popup_msg = getString(R.string.branotia_forgot_message_confirm, config.getTxnId());
                    } else
                        popup_msg = getString(R.string.branotia_forgot_message_credit_debit, CommonUtils.lastTwoChars(config.getMobileNumber()));
                    DialogHelper.showDialogCancelable(getActivity(), getString(R.string.branotia_alert_title),
                            popup_msg, alertListener, true, false, 100);
                }
            }

        });

        // These views are bound after the click listeners because the listeners run only on a
        // click. updateAuthView below needs them set before it runs.
        enterPinView= rootView.findViewById(R.id.lblEnterPin);
        enterPinView.setText(getString( R.string.branotia_lblEnterPin,merchantDisplayName));
        newFingerprintMsgView= rootView.findViewById(R.id.lblNewFingerprintMsg);
        newFingerprintMsgView.setText(getString( R.string.branotia_lblEnterPin,merchantDisplayName));
        enrollFingerprintCheckBox= rootView.findViewById(R.id.chkEnrollFingerPrint);


        // The first render uses the mode from newInstance. In FINGERPRINT mode this starts the
        // sensor prompt at once.
        updateAuthView();

        logScreenEvent("ENTRY");
        return rootView;
    }

    /**
     * Builds the helper that drives the system fingerprint sensor. It shows progress in the icon
     * and status text, and reports back through this fragment's Listener callbacks.
     */
    @TargetApi(23)
    public final void setupFingerprint(View rootView) {
        final ImageView fingerIcon = (ImageView) rootView.findViewById(R.id.fingerprint_icon);
        TextView fingerStatus = (TextView) rootView.findViewById(R.id.fingerprint_status);
        FingerprintManager fm = requireActivity().getSystemService(FingerprintManager.class);
        fingerprintHelper = new FingerprintAuthHandler(fm, fingerIcon, fingerStatus,null , this);
    }

    /**
     * Only records the mode and does not redraw. The use-fingerprint click calls updateAuthView
     * after it.
     */
    private void applyAuthMode(AuthMode mode) {
        setAuthMode(mode);
    }

    /**
     * Shows the panel for authMode. authMode must be set before the first call, because a switch
     * on a null enum throws NullPointerException.
     */
    public final void updateAuthView() {
        switch (authMode) {
            case FINGERPRINT:
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                newFpDisabledLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
                if (CommonUtils.isMarshmallowOrLater() && authMode == AuthMode.FINGERPRINT) {
                    // The success animation is skipped until the GCM update flag is set, so it is
                    // skipped while the legacy key is still in use.
                    boolean skipSuccessAnimation = !storage.getBoolean("branotia_AES_GCM_cipher_bm_update", false);
                    showFingerprintPrompt(skipSuccessAnimation);
                }
                break;
            // The dialog lets the user re-enrol or continue with the PIN only. Its button then
            // rearranges these panels.
            case NEW_FINGERPRINT_ENROLLED:
                showNewFingerprintDialog();
                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
                break;
            case PASSWORD:
                if(CommonUtils.isMarshmallowOrLater())
                    fingerprintHelper.cancel();
                newFpDisabledLayout.setVisibility(View.GONE);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
                enterPinView.setVisibility(View.VISIBLE);
                newFingerprintMsgView.setVisibility(View.GONE);
                enrollFingerprintCheckBox.setVisibility(View.GONE);
                boolean useFingerPrint = storage.getBoolean("branotia_use_fingerprint", false);
                // Three layouts are possible. With the sensor ready and the preference on, "use
                // fingerprint" is offered beside the PIN. With the sensor ready and the preference
                // off, "enable fingerprint" is offered. With no ready sensor, every fingerprint
                // option is hidden.
                if (FingerprintKeyHelper.checkFingerprintReady(getActivity(), true)) {
                    if (useFingerPrint) {
                        enterPinButton.setVisibility(View.VISIBLE);
                        dividerOrLayout.setVisibility(View.VISIBLE);
                        enableFingerprintButton.setVisibility(View.GONE);
                        useFingerprintButton.setVisibility(View.VISIBLE);
                    } else {

                        enableFingerprintButton.setVisibility(View.VISIBLE);
                        dividerView.setVisibility(View.GONE);
                        dividerOrLayout.setVisibility(View.VISIBLE);
                        useFingerprintButton.setVisibility(View.GONE);

                    }
                }
                else {
                        enableFingerprintButton.setVisibility(View.GONE);
                        dividerView.setVisibility(View.GONE);
                        dividerOrLayout.setVisibility(View.GONE);
                        useFingerprintButton.setVisibility(View.GONE);
                }

                // Focus goes to the first box and the keyboard is toggled so the user can type the
                // PIN at once.
                pinFields[0].requestFocus();
                CommonUtils.toggleKeyboard(getActivity());
                break;
        }
    }


    private String getLogTag() {
        return TAG;
    }

    private String getPrivateKey() {
        return privateKey;
    }

    private String setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return privateKey;
    }

    /**
     * One callback set serves all four loader ids. onCreateLoader wraps loaderFactory in a
     * ResultLoader carrying the id and arguments.
     */
    public final LoaderCallbacks<OperationResult> loaderCallbacks = new LoaderCallbacks<OperationResult>() {

        @Override
        public Loader<OperationResult> onCreateLoader(int id, Bundle args) {
            return new ResultLoader<OperationResult>(getActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoadFinished(Loader<OperationResult> loader, OperationResult result) {

            // refreshPending is set by process(1261). While it is set, any late result is dropped
            // after hiding the progress dialog.
            if (refreshPending || getActivity() == null) {
                dismissProgress();
                return;
            }
            int loaderId = loader.getId();
            // Destroying the loader stops the LoaderManager from handing the same result back
            // again. A later restartLoader with this id then runs a fresh request.
            loaderManager.destroyLoader(loaderId);
            // Both values stay -1 when there is no result or no error info. A missing result is
            // treated like a failed status below.
            int status = -1, error = -1;

            if(result != null){
                status = result.getStatus();
                ErrorInfo errorInfo = result.getError();
                if(errorInfo != null)
                    error = errorInfo.getCode();
            }

            // The balance loader skips this common error handling. VERIFY_PIN (6) keeps the
            // progress dialog up because enrolment or pay may follow. For the other ids, a status
            // of -1 or 2 to 5 clears the consent flag and shows the retry dialog.
            if (loaderId != 11) {
                if (loaderId != 6)
                    dismissProgress();
                // missing result or failed request
                if (status == -1 || status == 5 || status == 4 || status == 2 || status == 3) {
                    ConsentRequestBuilder.consentGiven = false;
                    dismissProgress();
                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                    return;
                }
            }

            switch (loaderId) {
                case 11:
                    Log.i(getLogTag(), "in onLoadFinished() GET_BALANCE STATUS : " + status);
                    updateBalance((status == 0) ? (Map<String, String>)result.getPayload() : null);
                    break;
                case 4:
                    Log.i(getLogTag(), "in onLoadFinished() COMPLETE_PAY STATUS : " + status);
                    // The consent flag and the payment token are reset whatever the status.
                    ConsentRequestBuilder.consentGiven = false;
                    paymentToken = null;
                    if(status == 0){
                        @SuppressWarnings("unchecked")
                        Map<String, String> redirectInfo = (Map<String, String>) result.getPayload();
                        //Redirect and finish
                        handleRedirect(redirectInfo,getLogTag(),getPrivateKey());
                        cryptoObject = null;
                        accessTokenSec = null;
                        encryptionKey = null;
                        //clear private key after redirect
                        setPrivateKey(null);
                        pinVerified = false;
                    }
                    else if(status == 1){
                        int code = result.getCode();
                        // Code 23 is what the producer returns when it cannot decrypt the private
                        // key. Both 22 and 23 show the retry dialog, and 23 also calls
                        // preservePrefs. Other codes go to handleErrorCode.
                        if(code == 23 || code == 22){
                            if(code == 23)
                                CommonUtils.preservePrefs(storage);
                            DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), null, true, 1);
                        }else
                            handleErrorCode(error);
                    }
                    break;
                case 6:
                    // The boxes and pinChars are wiped whatever the status. The digits do not
                    // linger, and the next attempt starts again at the first box.
                    CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
                    PinViewUtils.clearPinsFrom(pinFields, 0);
                    pinFields[0].requestFocus();
                    Arrays.fill(pinChars, (char)0);
                    Log.i(getLogTag(), "in onLoadFinished() STATUS : " + status);

                    if (status == 0) {
                        pinVerified = true;

                        @SuppressWarnings("unchecked")
                        Map<String, String> pinerrorresponse = (Map<String, String>) result.getPayload();
                        // The payload supplies the encryption key, and a pin_uid token when the
                        // server returns one.
                        if (pinerrorresponse != null) {
                            encryptionKey = pinerrorresponse.get("encryption_key");
                            if (pinerrorresponse.get("pin_uid") != null) {
                                paymentToken = pinerrorresponse.get("pin_uid");
                            }
                        }

                            try {
                                // The access-token secret can only be read with the newly received
                                // encryption key. On failure, preservePrefs runs and the retry
                                // dialog appears.
                                accessTokenSec = CommonUtils.readPrefSecret(storage, "branotia_mk_accesstoken_sec", encryptionKey);
                            } catch (MKCryptoException ex) {
                                dismissProgress();
                                CommonUtils.preservePrefs(storage);
                                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                                return;
                            }

                            // Enrolment path: old keys are cleared and a fresh encrypt cipher is
                            // made. Its IV goes to "branotia_bm_iv" so newInstance can rebuild
                            // the decrypt cipher later.
                            if (CommonUtils.isMarshmallowOrLater() && enrollFingerprintCheckBox != null && enrollFingerprintCheckBox.isChecked()) {
                                try {
                                    // Old fingerprint keys are cleared before the new encrypt
                                    // cipher is made.
                                    FingerprintKeyHelper.clearKeys(storage, 6, false);

                                    Cipher cipher = FingerprintKeyHelper.getEncryptCipher("mk_biometric_key");
                                    storage.putString2("branotia_bm_iv", ByteConverter.encodeBase64(cipher.getIV()));
                                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                    // The enrolment dialog is posted through a Handler, so it is
                                    // shown after onLoadFinished returns rather than inside the
                                    // loader callback. It is skipped if the fragment has lost its
                                    // activity by then.
                                    Handler handler = new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            if (msg.what == 1) {
                                                dismissProgress();
                                                if (getActivity() != null) {
                                                    FingerprintDialogFragment fragment = new FingerprintDialogFragment();
                                                    fragment.setCryptoObject(cryptoObject);
                                                    fragment.setListener(PayAuthFragment.this);
                                                    fragment.show(getActivity().getSupportFragmentManager(), "authentication_fp_verification_fragment");
                                                }
                                            }
                                            return true;
                                        }
                                    });
                                    handler.sendEmptyMessage(1);
                                } catch (Exception ex) {
                                    dismissProgress();
                                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                                    return;
                                }
                            } else {
                                // On the plain PIN path, pinOnlyMode removes the fingerprint
                                // preference so it is not offered next time. The pay loader then
                                // starts.
                                payType = "P";
                                if (pinOnlyMode)
                                    storage.remove2("branotia_use_fingerprint");
                                startCompletePay(getEncryptionKey());
                            }
                        }

                    else if (status == 1) {
                        dismissProgress();
                        // With no error code, or with no activity, the progress dialog is hidden
                        // and nothing else is shown.
                        if(error == -1 || getActivity() == null)
                            return;
                        handleErrorCode(error,netBankFlag);
                    }
                    break;
                case 7:
                    Log.i(getLogTag(), "in onLoadFinished() FORGOT_PIN STATUS : " + status);
                    if (status == 0) {
                        // A successful forgot-PIN request sends the user to bank login with the
                        // FORGOT_PIN reason.
                        BankAuthConfig bankConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.FORGOT_PIN, getString(R.string.branotia_forgot_pin_reason));
                        CommonUtils.handleTransactionClick(getActivity(), storage, config, bankConfig, sessionId, true);
                    } else if (status == 1) {
                        showErrorDialog(error, netBankFlag);
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLoaderReset(Loader<OperationResult> loader) {
        }
    };

    /**
     * Builds and runs the request for each loader id. An unknown id returns null, which
     * onLoadFinished treats as status -1 and answers with the retry dialog.
     */
    public final ResultLoader.DataProducer<OperationResult> loaderFactory = new ResultLoader.DataProducer<OperationResult>() {

        @Override
        public OperationResult produce(Context context, int id, Bundle extras) {

            OperationResult result;
            AnalyticsTracker backgroundTask;

            switch (id) {

                case 11:
                    Log.i(getLogTag(), "loadInBackground GET_BALANCE");
                    backgroundTask = appContext;
                    result = backgroundTask.getAccountBalance(encryptedKey, customerId,
                            accessToken, config.getAccountId(), String.valueOf(config.getBankInfo().getBankCode()), config.getSessionId(), cardFlag, screenName,config.getPhoneNumber());
                    break;
                case 6:
                    Log.i(getLogTag(), "loadInBackground VERIFY_PIN");
                    // The digits go to verifyPin as the char array pinChars; the JSON field
                    // customer_pin carries an empty string.
                    JSONObject verifyPinParams = RequestBuilder.buildRequest(getActivity(), storage, config, merchantName, sessionId, screenName, null, FingerprintKeyHelper.getFingerprintStatuses(getActivity(), storage));
                    try {
                        verifyPinParams.put("customer_pin", "");
                    } catch (JSONException e) {
                        CommonUtils.logError(getLogTag(), e);
                    }
                    backgroundTask = appContext;
                    result = backgroundTask.verifyPin(encryptedKey, verifyPinParams, pinChars,
                            null, customerId, accessToken);
                    break;
                case 7:
                    Log.i(getLogTag(), "loadInBackground FORGOT_PIN");
                    backgroundTask = appContext;
                    result = backgroundTask.forgotPin(encryptedKey, merchantName, customerId, sessionId, accessToken);
                    break;
                case 4:
                    Log.i(getLogTag(), "loadInBackground COMPLETE_PAY");
                    // The private key is decrypted here only when fingerprint use is off or a PIN
                    // was verified in this session. On the fingerprint path, onSuccess has already
                    // filled it from the decrypted JSON. A decrypt failure returns status 1 with
                    // code 23, which onLoadFinished answers with preservePrefs and the retry
                    // dialog.
                    if(!storage.getBoolean("branotia_use_fingerprint", false) || pinVerified){
                        try {
                            setPrivateKey(CommonUtils.readPrefSecret(storage,"branotia_private_key", encryptionKey));
                        } catch (MKCryptoException ex) {
                            return new OperationResult(1, 23);
                        }
                    }
                    // The consent request carries the private key, the token secret, payType and
                    // the optional payment token gathered by the earlier steps.
                    result = ConsentRequestBuilder.buildConsentRequest(getActivity(), storage, encryptedKey, merchantName, customerId, sessionId, merchantDisplayName, config, getPrivateKey(), getAccessTokenSec(), getPayType(), screenName, getPaymentToken());
                    break;
                default:
                    result = null;
                    break;
            }

            return result;
        }

    };
    private String getAccessTokenSec() {
        return accessTokenSec;
    }

    private String getEncryptionKey() {
        return encryptionKey;
    }

    private String getPayType() {
        return payType;
    }

    private String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Reports whether the stored fingerprint key can no longer give a decrypt cipher. Once the GCM
     * flag is set, it checks "mk_biometric_key" with "branotia_bm_iv". Before that, it checks the
     * legacy key with "branotia_iv", and a true result also sets the flag, so the next call takes
     * the GCM branch. Other key errors surface as MKCryptoException.
     */
    public final boolean isFingerprintEnrolled() throws MKCryptoException {
        if (storage.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
            return FingerprintKeyHelper.isGcmDecryptUnavailable("mk_biometric_key", storage.getString("branotia_bm_iv", ""));
        }
        boolean fpChanged = FingerprintKeyHelper.isCbcDecryptUnavailable("mk_fingerPrint_key", storage.getString("branotia_iv", ""));
        markBiometricUpdated(storage, fpChanged);
        return fpChanged;
    }

    /**
     * Creates the fragment and chooses its starting mode, which is PASSWORD by default. When the
     * fingerprint preference is on and the sensor is ready, a decrypt cipher is built from the GCM
     * or legacy key. A cipher gives FINGERPRINT with a CryptoObject; a null cipher gives
     * NEW_FINGERPRINT_ENROLLED. The config and session id travel in the arguments bundle.
     */
    @TargetApi(23)
    public static PayAuthFragment newInstance(Context context, SecurePreferences storage, PaymentInfo config,String sessionId) throws MKCryptoException {
        PayAuthFragment fragment = new PayAuthFragment();
        fragment.setAuthMode(AuthMode.PASSWORD);
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", config);
        args.putString("session_id", sessionId);
        if(storage.getBoolean("branotia_use_fingerprint", false) && FingerprintKeyHelper.checkFingerprintReady(context, true)) {
            Cipher cipher;
            if(storage.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
                cipher = FingerprintKeyHelper.getDecryptCipher("mk_biometric_key", storage.getString("branotia_bm_iv", ""));
            } else {
                cipher = FingerprintKeyHelper.getCbcDecryptCipher("mk_fingerPrint_key", storage.getString("branotia_iv", ""));
                // A null legacy cipher sets the AES-GCM update flag, so later checks use
                // "mk_biometric_key" and "branotia_bm_iv" instead.
                boolean isBioUpdated = (cipher == null);
                markBiometricUpdated(storage, isBioUpdated);
            }

            if (cipher != null) {
                fragment.setAuthMode(AuthMode.FINGERPRINT);
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));


            } else {
                fragment.setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
            }
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ever sets the flag. A false argument leaves the stored value as it was, so the flag is
     * never cleared here.
     */
    public static void markBiometricUpdated(SecurePreferences storage, boolean isBioUpdated) {
        if (isBioUpdated) {
            storage.putBoolean2("branotia_AES_GCM_cipher_bm_update", true);
        }
    }

    /**
     * Only stores the mode. Views change only when updateAuthView runs.
     */
    public final void setAuthMode(AuthMode authMode){
        this.authMode = authMode;
    }
    /**
     * Positions are 1-based. A zero digit means a box was cleared; it is recorded, and nothing
     * else happens. When all four chars are set, the VERIFY_PIN loader starts. If the last box is
     * reached while an earlier one is empty (for example 1, 2, blank, 4), an alert appears and all
     * boxes are cleared.
     */
    public final OtpDigitWatcher.OnDigitChangedListener pinListener = new OtpDigitWatcher.OnDigitChangedListener() {
        @Override
        public void onDigitChanged(int position, char digit, boolean at_end) {
            pinChars[position-1] = digit;
            if(digit == 0)
                return;
            if(CommonUtils.isFullyFilled(pinChars)){
                showProgress(getString(R.string.branotia_progress_message_2));
                loaderManager.restartLoader(6, null, loaderCallbacks).forceLoad();
            }else if(at_end){
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), "Please enter Password", null, true, null);
                PinViewUtils.clearPinsFrom(pinFields, 0);
                pinFields[0].requestFocus();
            }
        }
    };
    /**
     * Nothing starts when isBalanceSufficient is false. The fingerprint paths pass null here.
     */
    public final void startCompletePay(String enc_key){
        if (isBalanceSufficient()) {
            Bundle args = new Bundle();
            args.putString("encryption_key", enc_key);
            loaderManager.restartLoader(4, args, loaderCallbacks).forceLoad();
        }
    }

    /**
     * Registered on the boxes through attachPinWatchers. A delete key-down is passed to
     * handlePinKey to move between boxes. Every other key returns false, so normal handling still
     * applies.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL){
            return PinViewUtils.handlePinKey(pinFields, view);
        }
        return false;
    }
    /**
     * The progress dialog is created lazily and reused, and it is handed to the helper along with
     * the current cryptoObject.
     */
    public final void showFingerprintPrompt(boolean skipSuccessAnimation) {
        if(progressDialog == null) {
            progressDialog = CommonUtils.createProgressDialog(getActivity(), getString(R.string.branotia_progress_message_2));
        }
        fingerprintHelper.startAuthenticationWithSkip(cryptoObject, progressDialog, getString(R.string.branotia_lblUseFingerPrint), skipSuccessAnimation);
    }

    /**
     * The sensor is released and the watchers are detached while the screen is hidden. The paused
     * flag lets onResume restart the prompt.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (CommonUtils.isMarshmallowOrLater())
            fingerprintHelper.cancel();
        CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
        PinViewUtils.attachPinWatchers(false, pinWatchers, pinFields, this);
        paused = true;
    }

    /**
     * A fingerprint pay that started before the pause ends the activity. Otherwise the prompt
     * restarts only after a real pause, with no refresh pending and in FINGERPRINT mode. The key
     * is checked again first, and if it has become unusable the screen switches to the
     * re-enrolment dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fingerprintPending)
            finishActivity();
        PinViewUtils.attachPinWatchers(true, pinWatchers, pinFields, this);
        if (!refreshPending && paused && !fingerprintPending && CommonUtils.isMarshmallowOrLater()) {
            try {
                if(authMode == AuthMode.FINGERPRINT){
                    boolean fpChanged = isFingerprintEnrolled();
                    if (fpChanged) {
                        setAuthMode(AuthMode.NEW_FINGERPRINT_ENROLLED);
                        updateAuthView();
                    } else {
                        boolean skipSuccessAnimation = !storage.getBoolean("branotia_AES_GCM_cipher_bm_update", false);
                        showFingerprintPrompt(skipSuccessAnimation);
                    }
                }
            } catch (Exception ex) {
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
            }
        }
        CommonUtils.hideKeyboard(getActivity(), pinFields[0]);
        paused = false;

    }

    /**
     * Request codes 100 and 101 come from the forgot-PIN and change-account dialogs built in
     * onCreateView. Every other code goes to the superclass.
     */
    @Override
    public void handleServerResponse(int requestCode, Object data) {
        if (requestCode == 100) {
            showProgress(getString(R.string.branotia_progress_message_1));
            loaderManager.restartLoader(7, null, loaderCallbacks).forceLoad();
            logScreenEvent("FORGOT_PIN_EVENT");
        } else if (requestCode == 101) {
            logScreenEvent("CHANGE_NETBANKING_ACCOUNT");
            CommonUtils.resetAccountAndRetry(getActivity(), storage, config, null);
        } else {
            super.handleServerResponse(requestCode, data);
        }
    }

    /**
     * Operation 1261 sets refreshPending, so late results and callbacks are ignored. It also stops
     * the sensor and closes the enrolment dialog found by its tag.
     */
    @Override
    public Object process(int operation, Object object) {
        if (operation == 1261) {
            refreshPending = true;
            if (fingerprintHelper != null && CommonUtils.isMarshmallowOrLater()) {
                fingerprintHelper.cancel();
                DialogFragment verficationFragment = (DialogFragment) requireActivity().getSupportFragmentManager()
                        .findFragmentByTag("authentication_fp_verification_fragment");
                if (verficationFragment != null) {

                    verficationFragment.dismiss();

                }
            }
            return null;
        }
        return super.process(operation, object);
    }
    /**
     * Called by the enrolment dialog registered in the VERIFY_PIN handler. The private key is
     * decrypted with the PIN-derived encryptionKey, stored with accessTokenSec under the returned
     * cipher (which sets payType to "F"), and then the pay starts. On a key error, preservePrefs
     * runs and the retry dialog is shown.
     */
    @TargetApi(23)
    @Override
    public void onFingerprintAuthenticated(boolean ok, FingerprintManager.CryptoObject object) {

        //finger print is successfully authenticated and crypto object is returned
        if (refreshPending) {
            dismissProgress();
            return;
        }

        if (ok && object != null) {
            cryptoObject = object;
            try {
                String private_key = CommonUtils.readPrefSecret(storage,"branotia_private_key", encryptionKey);
                encryptAndStore(object.getCipher(), private_key);
                startCompletePay(encryptionKey);
            } catch (MKCryptoException ex) {
                CommonUtils.preservePrefs(storage);
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
            }
        }
    }
    /**
     * While enrolling, the keys are stored under the new cipher and the pay starts. Otherwise the
     * stored JSON is decrypted into privateKey and accessTokenSec. With the GCM flag set, the pay
     * starts with payType "F". On the legacy key, a GCM encrypt cipher is made, its IV is saved,
     * fingerprintEnrolling is set and the prompt is shown again, so the second touch takes the
     * first branch. Decrypt failures lead to bank login.
     */
    @TargetApi(23)
    @Override
    public void onSuccess() {
        if (refreshPending) {
            dismissProgress();
            return;
        }

        try {
            if (fingerprintEnrolling &&  CommonUtils.hasText(privateKey) && CommonUtils.hasText(accessTokenSec)) {
                fingerprintEnrolling = false;
                encryptAndStore(cryptoObject.getCipher(), privateKey);
                fingerprintPending = true;
                startCompletePay(null);
                return;
            }
            // decrypt the keys stored under the fingerprint key
            String keysStr = decryptStoredValue("branotia_fingerprint_json", cryptoObject.getCipher());
            if (CommonUtils.hasText(keysStr)) {
                try {
                    JSONObject keysObj = new JSONObject(keysStr);
                    privateKey = CommonUtils.optStringOrDefault(keysObj, "private_key", "");
                    accessTokenSec = CommonUtils.optStringOrDefault(keysObj, "mk_accesstoken_sec", "");
                } catch (JSONException ex) {
                    CommonUtils.logError(TAG, ex);
                }
            }

            if (storage.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
                showProgress(getString(R.string.branotia_progress_message_2));
                fingerprintPending = true;
                payType = "F";
                startCompletePay(null);
                return;
            }

            try {
                fingerprintHelper.cancel();
                Cipher cipher = FingerprintKeyHelper.getEncryptCipher("mk_biometric_key");
                storage.putString2("branotia_bm_iv", ByteConverter.encodeBase64(cipher.getIV()));
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintEnrolling = true;
                showFingerprintPrompt(false);
                return;
            } catch (MKCryptoException ex) {
                CommonUtils.preservePrefs(storage);
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                return;
            }
        } catch (IllegalBlockSizeException | BadPaddingException | MKCryptoException ex) {
            // fall through to the bank login flow
        }
        CommonUtils.startBankLoginFlow(getActivity(), storage, config, null, true);
    }

    /**
     * The held secrets are dropped first. Unless a refresh is pending, the stored fingerprint keys
     * are then cleared, and the retry dialog appears if clearing fails.
     */
    @Override
    public void onVerifyStatus(Boolean status, String message) {
        cryptoObject = null;
        encryptionKey = null;
        accessTokenSec = null;
        if (refreshPending) {
            dismissProgress();
            return;
        }
        try {
            FingerprintKeyHelper.clearKeys(storage, 6, true);
        } catch (Exception e) {
            DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
        }
    }

    /**
     * Passes the icon state straight to toggleItem.
     */
    @Override
    public void onShowIcon(ImageRequest<? extends View> target, int state) {
        toggleItem(target, state);
    }

    @Override
    public void onRetry() {
    }

    /**
     * Each value selects one panel in updateAuthView. NEW_FINGERPRINT_ENROLLED means the stored
     * key can no longer be used and the user must choose to re-enrol or use the PIN.
     */
    public enum AuthMode {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }



    /**
     * Returns null when the pref is empty. Otherwise the Base64 text is decoded and decrypted with
     * the given cipher, and the bytes become a String in the platform default charset. Padding and
     * block-size errors are thrown to the caller, and onSuccess answers them with bank login.
     */
    public final String decryptStoredValue(String key, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {

        // data previously set as encrypted cipher text
        String data = storage.getString(key, "");

        // prefs don't have data encrypted
        if (!CommonUtils.hasText(data)) {
            return null;
        }

        byte[] bytesData = ByteConverter.decodeBase64(data);

        // decrypt
        byte[] decStored = cipher.doFinal(bytesData);

        String storedText = new String(decStored);

        return storedText;
    }

    /**
     * The progress dialog appears first because the pay request follows. The key and
     * accessTokenSec are stored under "branotia_fingerprint_json", and payType becomes "F" for the
     * next consent request.
     */
    public final void encryptAndStore(Cipher cipher, String keyToStore) throws MKCryptoException {

        showProgress(getString(R.string.branotia_progress_message_2));

        PinViewUtils.storeEncryptedKeys(cipher, storage, getLogTag(), "branotia_fingerprint_json", keyToStore, accessTokenSec);

        payType = "F";
    }

    public final void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    /**
     * Sends operation 1259 with the screen name and the event name. Without a listener, nothing is
     * logged.
     */
    public final void logScreenEvent(String name) {
        if(activityListener != null)
            activityListener.activityAction(1259, new String[]{screenName,name});
    }


    /**
     * The dialog cannot be closed by touching outside it. Continue switches to the PIN panel. With
     * the first option chosen, the enrol box is checked, so the next PIN check re-enrols.
     * Otherwise the box is unchecked and pinOnlyMode is set, so the PIN check removes the
     * fingerprint preference.
     */
    public final void showNewFingerprintDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.mk_new_fp_dialog_content, null);
        builder.setView(dialogView);
        final DrabedorButton goToPaymentButton= dialogView.findViewById(R.id.btnContinue);
        final AppCompatRadioButton radioButton1=dialogView.findViewById(R.id.radioButton1);

        final AppCompatRadioButton radioButton2=dialogView.findViewById(R.id.radioButton2);
        radioButton2.setText(getString(R.string.branotia_new_fp_lbl4,merchantDisplayName));
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        goToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissProgress();
                CommonUtils.setViewsVisibility(View.GONE,
                        useFingerprintButton,dividerOrLayout,fingerprintContainer,enterPinView,enrollFingerprintCheckBox);
                CommonUtils.setViewsVisibility(View.VISIBLE,
                        backupContainer,newFingerprintMsgView);

                pinFields[0].requestFocus();
                CommonUtils.toggleKeyboard(getActivity());
                if (radioButton1.isChecked()){

                    CommonUtils.setViewsVisibility(View.GONE,
                            newFpDisabledLayout,dividerView);
                    enrollFingerprintCheckBox.setChecked(true);
                    authPayMsgView.setText(getString(R.string.branotia_msg_lbl, merchantDisplayName));
                    authPayMsgView.setVisibility(View.VISIBLE);
                    pinOnlyMode = false;

                }else {

                    CommonUtils.setViewsVisibility(View.VISIBLE,
                            newFpDisabledLayout,dividerView);
                    enrollFingerprintCheckBox.setChecked(false);
                    authPayMsgView.setText(getString(R.string.branotia_lbl_pay_use_pay_pin, merchantDisplayName));
                    pinOnlyMode = true;

                }
                alert.dismiss();
            }
        });

        alert.show();
    }

}
