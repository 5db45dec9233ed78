package branotia;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;

import branotia.core.data.MKCryptoException;

public class CreatePinFragment extends BalanceFragment implements FingerprintDialogFragment.FingerprintDialogListener {
    public static final String LOG_TAG = CreatePinFragment.class.getSimpleName() + "-Northwind";

    public CheckBox fingerprintCheckBox;
    public Button payButton;

    public EditText pinEditText;
    public EditText reEnterPinEditText;
    public EditText[] pinEditTexts;
    public TextWatcher[] pinWatchers;

    public FingerprintManager.CryptoObject cryptoObject;
    public final char[] pinChars = new char[4];
    public String accessToken2 = "";
    public String encryptionKey = "";
    public boolean isPinSetup = false;
    public String authType = "P";
    public String pinUid = null;

    public int loaderId = -1;

    public final ImageRequest.ImageCallback drawableCallback = new ImageRequest.ImageCallback() {
        @Override
        public Object process(final int tag, final Object payload) {
            if (tag == loaderId) {
                PinViewUtils.setEndDrawable(reEnterPinEditText, (Drawable) payload);
            }
            return null;
        }
    };
    public final PinTextWatcher.DigitsListener pinInputCallback = new PinTextWatcher.DigitsListener() {
        @Override
        public void onDigitsChanged(final int tag, final char[] payload) {

            if (tag != 1 && tag != 2) return;
            if (tag == 2 && CommonUtils.isFullyFilled(payload) && payload.length == 4) {
                CommonUtils.hideKeyboard(getActivity(), reEnterPinEditText);
            }

            if (reEnterPinEditText == null || pinEditText == null) return;

            final char[] pin = new char[4];
            final char[] reEnteredPin = new char[4];

            pinEditText.getEditableText().getChars(0, pinEditText.getEditableText().length(), pin, 0);
            reEnterPinEditText.getEditableText().getChars(0, reEnterPinEditText.getEditableText().length(), reEnteredPin, 0);

            PinViewUtils.setViewsEnabled(CommonUtils.countFilledChars(pin) > 0 || CommonUtils.countFilledChars(reEnteredPin) > 0, payButton, fingerprintCheckBox);

            if (CommonUtils.charArraysEqual(pin, reEnteredPin)) {
                showStatusIcon("mk_check.png", 1);
            } else if (CommonUtils.countFilledChars(pin) == 4 && CommonUtils.countFilledChars(reEnteredPin) == 4) {
                showStatusIcon("mk_wrong.png", 2);
            } else {
                PinViewUtils.setEndDrawable(reEnterPinEditText, null);
            }
            // Zero out the char arrays for security
            Arrays.fill(pin, '\u0000');
            Arrays.fill(reEnteredPin, '\u0000');
        }
    };
    public final ResultLoader.DataProducer<OperationResult> loaderFactory = new ResultLoader.DataProducer<OperationResult>() {
        @Override
        public OperationResult produce(final Context context, final int id, final Bundle extras) {
            switch (id) {
                case 3:
                    Log.i(LOG_TAG, "loadInBackground COMPLETE_VERIFY");
                    return appContext.completeVerify(encryptedKey, merchantName, customerId, sessionId, accessToken, pinChars);
                case 4:
                    Log.i(LOG_TAG, "loadInBackground COMPLETE_PAY");
                    String secKey = null;
                    try {
                        secKey = CommonUtils.readPrefSecret(storage, "branotia_private_key", encryptionKey);
                    } catch (MKCryptoException e) {
                        return new OperationResult(1, 23);
                    }
                    return ConsentRequestBuilder.buildConsentRequest(getActivity(), storage, encryptedKey, merchantName, customerId, sessionId, merchantDisplayName, config, secKey, accessToken2, authType, screenName, pinUid);
                case 11:
                    Log.i(LOG_TAG, "loadInBackground GET_BALANCE");
                    return appContext.getAccountBalance(encryptedKey, customerId, accessToken, config.getAccountDetails(), String.valueOf(config.getPaymentMode().getCode()), String.valueOf(config.getBankInfo()), cardFlag, screenName, String.valueOf(config.getBankInfo()));
            }
            return null;
        }
    };

    public final LoaderManager.LoaderCallbacks<OperationResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<OperationResult>() {
        @SuppressLint("NewApi")
        @Override
        public void onLoadFinished(Loader<OperationResult> loader, OperationResult data) {

            if (refreshPending || getActivity() == null) {
                dismissProgress();
                return;
            }

            final int loaderId = loader.getId();
            loaderManager.destroyLoader(loaderId);
            int status = -1;
            int errCode = -1;
            Map<String, String> result = null;
            ErrorInfo errorInfo = null;
            if (data != null) {
                status = data.getStatus();
                errorInfo = data.getError();
                if (errorInfo != null) {
                    errCode = errorInfo.getErrorCode();
                }
            }

            if (loaderId == 11) {
                Log.i(LOG_TAG, "in onLoadFinished() GET_BALANCE STATUS : " + status);
                //it will work in success case.
                if (status == 0) {
                    Map<String, String> res = (Map<String, String>) data.getPayload();
                    updateBalance(res);
                } else {
                    updateBalance(null);
                }
            } else {

                if(loaderId != 3){
                    dismissProgress();
                }

                //handle all error statuses and show the alert.
                if(status == -1 || status == 5 || status == 4 || status == 2 || status == 3){
                    ConsentRequestBuilder.consentGiven = false;
                    dismissProgress();
                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
                    return;
                }

                switch (loaderId) {

                    case 3:
                        Arrays.fill(pinChars, '\u0000');
                        Log.i(LOG_TAG, "in onLoadFinished() COMPLETE_VERIFY STATUS : " + status);
                        if (status == 0) {//Success.
                            try {
                                result = (Map<String, String>) data.getPayload();
                                storage.putBoolean2("branotia_isVerified", true);
                                if (result != null) {
                                    encryptionKey = result.get("encryption_key");
                                    if (result.get("pin_uid") != null)
                                        pinUid = result.get("pin_uid");
                                }

                                if (accessToken2 == null || accessToken2.length() == 0) {
                                    accessToken2 = CommonUtils.readPrefSecret(storage, "branotia_mk_accesstoken_sec", encryptionKey);
                                }

                                if (CommonUtils.isMarshmallowOrLater() && fingerprintCheckBox != null && fingerprintCheckBox.isChecked()) {
                                    storeFingerprintKey(cryptoObject.getCipher());
                                }
                                CommonUtils.storeEncryptedPref(storage, "branotia_mk_accesstoken_sec", accessToken2, encryptionKey);

                                //issue payment after success verify case.
                                completePayment(encryptionKey, false);
                            } catch (Exception e) {
                                CommonUtils.logError(LOG_TAG, e);
                                dismissProgress();
                                CommonUtils.preservePrefs(storage);
                                DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), alertListener, true, 1);
                            }
                        } else if (status == 1) {//Fail.
                            dismissProgress();
                            if (errCode != -1) {
                                switch (errCode) {
                                    case 2502:
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_err_2502_01), alertListener, true, errCode);
                                        break;
                                    case 2507:
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_err_2507), alertListener, true, errCode);
                                        break;
                                    case 2518:
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_err_2518), alertListener, true, errCode);
                                        break;
                                    case 2519:
                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_err_2519_ftu), alertListener, true, errCode);
                                        break;
                                    case 2521:
                                        int subCode = errorInfo.getSubCode();
                                        String err = getString(R.string.branotia_err_2521);
                                        if (subCode == 2500) {
                                            err = getString(R.string.branotia_err_2521_2500);
                                        } else if (subCode == 2501) {
                                            err = getString(R.string.branotia_err_2521_2501);
                                        }

                                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), err, alertListener, true, errCode);
                                        break;
                                    default:
                                        handleErrorCode(errCode, netBankFlag);
                                }
                            }
                        }
                        break;


                    case 4:
                        Log.i(LOG_TAG, "in onLoadFinished() COMPLETE_PAY STATUS : " + status);
                        ConsentRequestBuilder.consentGiven = false;
                        pinUid = null;
                        if (status == 0) {//Success.
                            storage.putBoolean2("branotia_isVerified", true);
                            String privateKey = null;
                            try {
                                privateKey = CommonUtils.readPrefSecret(storage, "branotia_private_key", encryptionKey);
                            } catch (MKCryptoException e) {
                                CommonUtils.logError(LOG_TAG, e);
                            }
                            result = (Map<String, String>) data.getPayload();
                            handleRedirect(result, LOG_TAG, privateKey);
                            //clean up memory occupied by security sensitive data
                            cryptoObject = null;
                            accessToken2 = null;
                            encryptionKey = null;
                        } else if (status == 1) {//Fail.
                            int errCode2 = data.getCode();
                            if (errCode2 == 23 || errCode2 == 22) {
                                if (errCode2 == 23) {
                                    CommonUtils.preservePrefs(storage);
                                }
                                DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), null, true, 1);
                            } else {
                                handleErrorCode(errCode);
                            }
                        }
                        break;


                }
            }
        }

        @Override
        public Loader<OperationResult> onCreateLoader(int id, Bundle args) {
            return new ResultLoader<>(getActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoaderReset(Loader<OperationResult> loader) {
        }
    };

    @Override
    public void handleServerResponse(final int code, final Object data) {
        if (code == 2518 || code == 2519 || code == 2521) {
            pinEditText.setText("");
            reEnterPinEditText.setText("");
            pinEditText.requestFocus();
        } else {
            super.handleServerResponse(code, data);
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflaterP, final ViewGroup containerP, final Bundle savedInstanceState) {
        if (storage == null || config == null || CommonUtils.isBlankOrNull(sessionId)) {
            finishActivity();
            return null;
        }

        final View view = inflaterP.inflate(R.layout.mk_fragment_create_pin, containerP, false);

        if (getArguments() != null) {
            pinUid = getArguments().getString("pin_uid", "");
            if (getArguments().containsKey("is_pin_setup")) {
                isPinSetup = getArguments().getBoolean("is_pin_setup", false);
                if (isPinSetup) {
                    encryptionKey = getArguments().getString("encryption_key", "");
                }
            }
        }

        setupScreen(view, getString(R.string.branotia_toolbar_title) + "\n" + getString(R.string.branotia_toolbar_title1), "PIN_SETUP_SCREEN");

        if (netBankFlag)
            loaderManager.restartLoader(11, null, loaderCallbacks).forceLoad();
        fingerprintCheckBox = (CheckBox) view.findViewById(R.id.chkEnableFingerPrint);
        TextView createPinHeadingTextView = (DrabedorTextView) view.findViewById(R.id.llcreatepinheading);
        TextView isPinAlreadySetup = (DrabedorTextView) view.findViewById(R.id.txtIsPinAlreadySetupMsg);
        String merchantName = config.getDisplayName();
        if(CommonUtils.isBlankOrNull(merchantName)) {
            merchantName = storage.getString("branotia_merchant_name", "");
        }
        if (!FingerprintKeyHelper.checkFingerprintReady(getActivity(), true)) {
            fingerprintCheckBox.setVisibility(View.GONE);
            createPinHeadingTextView.setText(getString(R.string.branotia_lblCreatePinHeading_no_fp, merchantName));
            isPinAlreadySetup.setText(getString(R.string.branotia_lblIsPinAlreadySetupMsg, merchantName));
        } else {
            fingerprintCheckBox.setVisibility(View.VISIBLE);
            fingerprintCheckBox.setChecked(true);
            fingerprintCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (fingerprintCheckBox != null && fingerprintCheckBox.isChecked()) {
                        if (!FingerprintKeyHelper.checkFingerprintReady(getActivity(), true)) {
                            fingerprintCheckBox.setChecked(false);
                        }
                    }
                }
            });
            createPinHeadingTextView.setText(getString(R.string.branotia_lblCreatePinHeading, merchantName));
            isPinAlreadySetup.setText(getString(R.string.branotia_lblIsPinAlreadySetupMsg_fp, merchantName));
        }

        payButton = (Button) view.findViewById(R.id.btnPay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPin();
            }
        });
        LinearLayout createPinLinearLayout = (LinearLayout) view.findViewById(R.id.llcreatepin);
        if (isPinSetup) {
            createPinLinearLayout.setVisibility(View.GONE);
            isPinAlreadySetup.setVisibility(View.VISIBLE);
        } else {
            createPinLinearLayout.setVisibility(View.VISIBLE);
            isPinAlreadySetup.setVisibility(View.GONE);
            pinEditText = (EditText) view.findViewById(R.id.txtPin);
            reEnterPinEditText = (EditText) view.findViewById(R.id.txtReEnterPin);

            PinViewUtils.configurePins(new EditText[]{pinEditText, reEnterPinEditText});

            final PinTextWatcher pinWatcher = new PinTextWatcher(1, pinEditText, reEnterPinEditText, pinInputCallback);

            final PinTextWatcher reEnteredPinWatcher = new PinTextWatcher(2, reEnterPinEditText, null, pinInputCallback);
            pinEditTexts = new EditText[]{pinEditText, reEnterPinEditText};
            pinWatchers = new TextWatcher[]{pinWatcher, reEnteredPinWatcher};

            pinEditText.requestFocus();
            PinViewUtils.setViewsEnabled(false, payButton, fingerprintCheckBox);
        }
        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        if (!isPinSetup) {
            CommonUtils.hideKeyboard(getActivity(), pinEditText);
            PinViewUtils.attachPinWatchers(false, pinWatchers, pinEditTexts, null);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!isPinSetup) {
            CommonUtils.hideKeyboard(getActivity(), pinEditText);
            PinViewUtils.attachPinWatchers(true, pinWatchers, pinEditTexts, null);
        }
    }
    public final void startVerifyLoader() {
        showProgress(getString(R.string.branotia_progress_message_2));
        loaderManager.restartLoader(3, null, loaderCallbacks).forceLoad();
    }

    public final void showFingerprintDialog() {
        try {
            if (getActivity() != null) {
                FingerprintKeyHelper.clearKeys(storage, 6, false);
                Cipher cipher = FingerprintKeyHelper.getEncryptCipher("mk_biometric_key");
                storage.putString2("branotia_bm_iv", ByteConverter.encodeBase64(cipher.getIV()));
                FingerprintDialogFragment fragment = new FingerprintDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fragment.setListener(this);
                fragment.show(getActivity().getSupportFragmentManager(), "create_pin_fp_verification_fragment");
            }
        } catch (MKCryptoException e) {
            DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, 1);
        }
    }
    @Override
    @TargetApi(23)
    public void onFingerprintAuthenticated(final boolean result, final FingerprintManager.CryptoObject cryptoObject) {
        if (refreshPending) {
            dismissProgress();
            return;
        }

        if (result && cryptoObject != null && getActivity() != null) {
            this.cryptoObject = cryptoObject;
            if (isPinSetup) {

                try {
                    if (accessToken2 == null || accessToken2.length() == 0) {
                        accessToken2 = CommonUtils.readPrefSecret(storage, "branotia_mk_accesstoken_sec", encryptionKey);
                    }
                    if (fingerprintCheckBox != null && fingerprintCheckBox.isChecked())
                        storeFingerprintKey(cryptoObject.getCipher());
                } catch (MKCryptoException e) {
                    CommonUtils.preservePrefs(storage);
                    DialogHelper.showDialogHideCancel(getActivity(), getActivity().getString(R.string.branotia_alert_title), getActivity().getString(R.string.branotia_try_again), null, true, 1);
                    return;
                }
                completePayment(encryptionKey, true);

            } else {

                startVerifyLoader();

            }
        }
    }

    @Override
    public void onVerifyStatus(Boolean disableFingerprint, String message) {
        dismissProgress();
        if (refreshPending) {
            return;
        }
        // fingerprint can no longer be used, so turn the option off
        if (disableFingerprint) {
            fingerprintCheckBox.setChecked(false);
        }
    }

    @SuppressLint("NewApi")
    public final void submitPin() {
        // get the PIN number

        if (isPinSetup) {
            if (CommonUtils.isMarshmallowOrLater() && fingerprintCheckBox != null && fingerprintCheckBox.isChecked()) {
                showFingerprintDialog();
            } else {
                if (accessToken2 == null || accessToken2.length() == 0) {
                    try {
                        accessToken2 = CommonUtils.readPrefSecret(storage, "branotia_mk_accesstoken_sec", encryptionKey);
                    } catch (MKCryptoException e) {
                        CommonUtils.preservePrefs(storage);
                        DialogHelper.showDialogHideCancel(requireActivity(), requireActivity().getString(R.string.branotia_alert_title), requireActivity().getString(R.string.branotia_try_again), null, true, 1);
                        return;
                    }
                }
                //issue payment
                completePayment(encryptionKey, true);
            }
        } else {
            if (pinEditText != null && reEnterPinEditText != null) {
                char[] reEnteredPin = new char[4];
                Arrays.fill(pinChars, '\u0000');
                pinEditText.getEditableText().getChars(0, pinEditText.getEditableText().length(), pinChars, 0);
                reEnterPinEditText.getEditableText().getChars(0, reEnterPinEditText.getEditableText().length(), reEnteredPin, 0);

                if (CommonUtils.charArraysEqual(pinChars, reEnteredPin)) {
                    if (CommonUtils.countFilledChars(pinChars) == 4) {
                        if (CommonUtils.isMarshmallowOrLater()  && fingerprintCheckBox != null && fingerprintCheckBox.isChecked()) {
                                showFingerprintDialog();
                        } else {
                            startVerifyLoader();
                        }
                    } else {
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_Pin_Err3), null, true, null);
                        pinEditText.requestFocus();
                    }
                } else {
                    Log.i(LOG_TAG, "CreatePinFragment.getPin() \u2014 Pins do not match");
                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_Pin_Err1), null, true, null);
                    pinEditText.setText("", TextView.BufferType.EDITABLE);
                    reEnterPinEditText.setText("", TextView.BufferType.EDITABLE);
                    pinEditText.requestFocus();
                }
                // Zero out the char arrays for security
                Arrays.fill(reEnteredPin, '\u0000');
            }
        }
    }
    public final void storeFingerprintKey(Cipher cipher) throws MKCryptoException {
        //read secpriv key
        String privateKey = CommonUtils.readPrefSecret(storage, "branotia_private_key", encryptionKey);
        //store biometric json
        PinViewUtils.storeEncryptedKeys(cipher, storage, LOG_TAG, "branotia_fingerprint_json", privateKey, accessToken2);

        //set the authentication type
        authType = "F";
    }
    public final void completePayment(String encryptKey, boolean showProgess){
        if(isBalanceSufficient()) {
            if(showProgess)
                showProgress(getString(R.string.branotia_progress_message_2));
            Bundle bundle = new Bundle();
            bundle.putString("encryption_key",encryptKey);
            loaderManager.restartLoader(4, bundle, loaderCallbacks).forceLoad();
        }
    }
    public final void showStatusIcon(final String imageName, final int tag) {
        loaderId = tag;
        final ImageRequest request = new ImageRequest(
                String.valueOf(reEnterPinEditText.getId()),
                imageName,
                0, 0,
                -1,
                0,
                false,
                drawableCallback,
                tag
        );
        toggleItem(request, 1);
    }

    @Override
    public Object process(final int type, final Object data){
        if (type == 1261) {
            refreshPending = true;
            // dismiss the fingerprint dialog if it is showing
            if (CommonUtils.isMarshmallowOrLater() && getActivity() != null) {
                DialogFragment newFragment = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("create_pin_fp_verification_fragment");
                if (newFragment != null) {
                    newFragment.dismiss();
                }
            }
            return null;
        }else {
            return super.process(type, data);
        }
    }
    public static CreatePinFragment newInstance(PaymentInfo configP,
                                                String encryptionKeyP,
                                                final String sessionIdP,
                                                final String pinUid) {
        CreatePinFragment fragment = new CreatePinFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", configP);
        args.putString("session_id", sessionIdP);
        args.putString("pin_uid", pinUid);
        if (encryptionKeyP != null) {
            args.putString("encryption_key", encryptionKeyP);
            args.putBoolean("is_pin_setup", true);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
