/*
 * Lets the user turn fingerprint unlock on or off after re-entering a four-digit PIN. The watcher
 * listener fills pinDigits as digits are typed. The save button starts loader 6, which verifies
 * the PIN in the background, and onLoadFinished acts on the result. Disabling finishes there by
 * clearing the stored flag. Enabling (Marshmallow or later) goes on to FingerprintDialogFragment
 * with an encrypt cipher, and onFingerprintAuthenticated then uses that cipher to store the
 * private key and access token. The "encryption_key" returned by the verify call is kept in
 * sessionId2 between those two steps, and loader 7 runs the forgot-PIN request when
 * handleServerResponse receives status 100.
 */
package branotia;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.behrouzbiryani.R;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public class EnableDisableFingerprintFragment extends PinEntryFragment implements FingerprintDialogFragment.FingerprintDialogListener, View.OnKeyListener {

  private static final String TAG = EnableDisableFingerprintFragment.class.getSimpleName() + "-TwoFA";

  /**
   * One slot per PIN digit, written by pinEntryListener; '\0' marks an empty slot, and every slot
   * is wiped after each verify attempt.
   */
  private final char[] pinDigits = new char[4];
  private EditText[] pinFields;
  private TextWatcher[] pinWatchers;
  /**
   * Both fields are set to null after every fingerprint callback, so the token is read again from
   * storage on the next attempt.
   */
  private String accessToken3 = "";
  private String sessionId2 = "";
  /**
   * Fixed once in onCreateView from the stored flag: true when fingerprint was off, so the screen
   * enables it; false when it was on.
   */
  private boolean enabling = false;
  /**
   * Only the dialog opened from onResume is tracked here, so dismissAlert cannot close the dialogs
   * shown elsewhere.
   */
  private AlertDialog alertDialog = null;

  private void dismissAlert() {
    if(alertDialog != null) {
      if(alertDialog.isShowing()) {
        alertDialog.dismiss();
      }
      alertDialog = null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without storage or a session id the activity is finished and no view is returned.
    if(storage == null || CommonUtils.isBlankOrNull(sessionId)) {
      finishActivity();
      return null;
    }
    View view = inflater.inflate(R.layout.mk_fragment_enable_disable_fingerprint, container, false);

    setupPinScreen(view, "", "FINGERPRINT_TOGGLE_SCREEN");

    // first holds the four fields and second their watchers; onResume attaches the watchers and
    // onPause detaches them.
    Pair<EditText[], TextWatcher[]> pair = PinViewUtils.setupPinFields(view, pinEntryListener);
    pinFields = pair.first;
    pinWatchers = pair.second;
    boolean fpEnabled = storage.getBoolean("branotia_use_fingerprint", false);

    enabling = fpEnabled ? false : true;

    // A non-empty name gets a trailing space before it is formatted into the toast message; an
    // empty or null name is left as is.
    if(CommonUtils.hasText(merchantDisplayName)) {
      merchantDisplayName += ' ';
    }

    Button saveBtn = (Button) view.findViewById(R.id.btnSave);
    saveBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // A partly filled PIN is never sent: the user is warned, the digits and fields are wiped,
        // and focus returns to the first field.
        if(!CommonUtils.isFullyFilled(pinDigits)) {
          DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_msg_toast, merchantDisplayName), null, true, null);
          Arrays.fill(pinDigits, '\0');
          PinViewUtils.clearPinsFrom(pinFields, 0);
          pinFields[0].requestFocus();
        } else {
          showProgress(getString(R.string.branotia_progress_message_1));
          // restartLoader drops any earlier loader with id 6, and forceLoad makes it call produce
          // straight away.
          loaderManager.restartLoader(6, null, pinLoaderCallbacks).forceLoad();
        }
      }
    });


    TextView fingerLabel = (TextView) view.findViewById(R.id.lblFingerVerification);
    if(fpEnabled) {
      fingerLabel.setText(getString(R.string.branotia_to_disable));
      setTitle(view, getString(R.string.branotia_title_disable));
      saveBtn.setText(getString(R.string.branotia_title_disable));
    } else {
      fingerLabel.setText(getString(R.string.branotia_to_enable));
      setTitle(view, getString(R.string.branotia_title_enable));
      saveBtn.setText(getString(R.string.branotia_title_enable));
    }

    CommonUtils.toggleKeyboard(getActivity());
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops references to the views, which have just been destroyed; onResume will not run again
    // until onCreateView has rebuilt them.
    pinWatchers = null;
    pinFields = null;
  }

  @Override
  public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
    // Only the key-down of delete is handled, and handlePinKey decides whether it is consumed;
    // every other key passes through.
    if(event.getAction() == KeyEvent.ACTION_DOWN) {
      switch(keyCode) {
        case KeyEvent.KEYCODE_DEL: {
          return PinViewUtils.handlePinKey(pinFields, v);
        }

        default: {
          return false;
        }
      }
    }
    return false;
  }

  private final OtpDigitWatcher.OnDigitChangedListener pinEntryListener = new OtpDigitWatcher.OnDigitChangedListener() {
    @Override
    public void onDigitChanged(final int pos, final char c, final boolean complete) {
      // pos is 1-based, so a digit in the fourth field (pos 4) goes into pinDigits[3]; a non-empty
      // digit that completes the PIN hides the keyboard.
      pinDigits[pos - 1] = c;
      if((c != '\0') && complete) {
        CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
      }
    }
  };

  private final ResultLoader.DataProducer<OperationResult> pinLoaderFactory = new ResultLoader.DataProducer<OperationResult>() {
    @Override
    public OperationResult produce(final Context context, final int id, final Bundle args) {
      // Runs on the loader's background thread; any id other than 6 or 7 yields null, which
      // onLoadFinished treats as status -1.
      switch (id) {
        // verify PIN
        case 6: {
          Log.i(TAG, "loadInBackground VERIFY_PIN");
          JSONObject request = RequestBuilder.buildRequest(
              getActivity(), storage, null, merchantName, sessionId, screenName,
              null, FingerprintKeyHelper.getFingerprintStatuses(getActivity(), storage));
          try {
            // customer_pin is sent as an empty string because the digits go to verifyPin
            // separately as pinDigits; a JSONException is only logged, and the request is still
            // sent.
            request.put("customer_pin", "");
          } catch(JSONException e) {
            CommonUtils.logError(TAG, e);
          }
          return appContext.verifyPin(encryptedKey, request, pinDigits, null, customerId, accessToken);
        }

        // forgot PIN
        case 7: {
          Log.i(TAG, "loadInBackground FORGOT_PIN");
          return appContext.forgotPin(encryptedKey, merchantName, customerId, sessionId, accessToken);
        }
      }
      return null;
    }
  };

  private final LoaderManager.LoaderCallbacks<OperationResult> pinLoaderCallbacks = new LoaderManager.LoaderCallbacks<OperationResult>() {
    @Override
    public Loader<OperationResult> onCreateLoader(final int loaderId, final Bundle args) {
      return new ResultLoader<OperationResult>(getActivity(), loaderId, args, pinLoaderFactory);
    }

    @Override
    public void onLoadFinished(final Loader<OperationResult> loader, final OperationResult result) {
      // The progress indicator is dismissed before the activity check, so it never stays visible
      // after a late result.
      dismissProgress();
      if(getActivity() == null) {
        return;
      }
      final int loaderId = loader.getId();

      // Destroying the loader once its id is read stops this result from being delivered again;
      // the next tap creates a fresh loader.
      loaderManager.destroyLoader(loaderId);

      // A null result keeps both values at -1, which falls into the retry group below.
      int statusCode = -1;
      int errorCode = -1;
      if(result != null) {
        statusCode = result.getStatus();
        ErrorInfo errInfo = result.getError();
        if(errInfo != null) {
          errorCode = errInfo.getCode();
        }
      }

      // No result or a failed request: ask the user to try again
      if(statusCode == -1 || statusCode == 5 || statusCode == 4 ||
          statusCode == 2 || statusCode == 3) {
        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, Integer.valueOf(1));
        return;
      }

      switch (loaderId) {

        case 6: {
          Log.i(TAG, "in onLoadFinished() VERIFY_PIN STATUS: " + statusCode);
          // The PIN is cleared on every outcome, so each new attempt needs the digits typed again.
          Arrays.fill(pinDigits, '\0');
          PinViewUtils.clearPinsFrom(pinFields, 0);
          CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
          pinFields[0].requestFocus();

          if(statusCode == 0) {
            // The payload is cast unchecked to a string map; its "encryption_key" becomes the key
            // that onFingerprintAuthenticated passes to readPrefSecret.
            Map<String, String> fingerPrintKeys = (Map<String, String>) result.getPayload();
            if(fingerPrintKeys != null) {
              sessionId2 = fingerPrintKeys.get("encryption_key");
            }

            // Disabling needs nothing more than the flag reset and a success dialog tagged 2.
            if(!enabling) {
              storage.putBoolean("branotia_use_fingerprint", false);
              DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_success), getString(R.string.branotia_confirm_disable), alertListener, true, Integer.valueOf(2));
            }

            if(CommonUtils.isMarshmallowOrLater() && enabling) {
              // The Handler binds to the looper of this callback's thread, so the fingerprint
              // dialog opens only after onLoadFinished has returned. Below Marshmallow, enabling
              // stops here without a dialog.
              new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                  if(msg.what == 1) {
                    showFingerprintDialog();
                  }
                  return true;
                }
              }).sendEmptyMessage(1);
            }

          } else if(statusCode == 1) {
            // Status 1 goes to the shared error handling; any status not named above gets no
            // reaction here.
            handleErrorCode(errorCode, false);
          }
        }
        break;

        case 7: {
          onForgotPinStatus(statusCode, errorCode, TAG);
        }
        break;
      }
    }

    @Override
    public void onLoaderReset(final Loader<OperationResult> loader) {}
  };

  /*
	 * Fingerprint toggle
	 */
  private void showFingerprintDialog() {
    try {
      if(getActivity() == null) {
        return;
      }
      // The cipher is created for the "mk_biometric_key" alias, and its IV is saved as Base64
      // before the dialog opens.
      Cipher cipher = FingerprintKeyHelper.getEncryptCipher("mk_biometric_key");
      storage.putString("branotia_bm_iv", ByteConverter.encodeBase64(cipher.getIV()));

      FingerprintDialogFragment fragment = new FingerprintDialogFragment();
      fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
      fragment.setTitle(getString(R.string.branotia_confirm));
      fragment.setStatusMessage(getString(R.string.branotia_use_sensor));
      fragment.setListener(this);
      fragment.show(getActivity().getSupportFragmentManager(), "enable_disable_fp_verification_fragment");
    } catch(Exception e) {
      DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, Integer.valueOf(1));
    }
  }

  @Override
  public void onFingerprintAuthenticated(boolean pin, FingerprintManager.CryptoObject cryptoObject) {
    // Only a callback with pin set to true and a crypto object stores anything; the fields are
    // cleared either way.
    if(pin && cryptoObject != null) {
      try {
        if(accessToken3 == null || accessToken3.length() == 0) {
          // The saved access token is decrypted with sessionId2, the key taken from the verify
          // response.
          accessToken3 = CommonUtils.readPrefSecret(storage, "branotia_mk_accesstoken_sec", sessionId2);
        }
        if(enabling) {
          // When enabling, the private key and token are encrypted with the cipher the fingerprint
          // just unlocked and stored under "branotia_fingerprint_json".
          String privateKey = CommonUtils.readPrefSecret(storage, "branotia_private_key", sessionId2);
          PinViewUtils.storeEncryptedKeys(cryptoObject.getCipher(), storage, TAG, "branotia_fingerprint_json", privateKey, accessToken3);
        }
        // The token is written back, encrypted again with sessionId2.
        CommonUtils.storeEncryptedPref(storage, "branotia_mk_accesstoken_sec", accessToken3, sessionId2);
        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_success), getString(R.string.branotia_confirm_enable), alertListener, true, Integer.valueOf(2));
      } catch(MKCryptoException e) {
        // On a crypto failure preservePrefs is called on storage before the try-again dialog.
        CommonUtils.preservePrefs(storage);
        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_try_again), alertListener, true, Integer.valueOf(1));
      }
    }
    accessToken3 = null;
    sessionId2 = null;
  }

  @Override
  public void handleServerResponse(int statusCode, Object obj) {
    // Status 100 starts the forgot-PIN loader 7; every other status goes to the superclass.
    if(statusCode == 100) {
      showProgress(getString(R.string.branotia_progress_message_1));
      loaderManager.restartLoader(7, null, pinLoaderCallbacks).forceLoad();
    } else {
      super.handleServerResponse(statusCode, obj);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Attaches the watchers with this fragment as key listener, so delete presses reach onKey.
    PinViewUtils.attachPinWatchers(true, pinWatchers, pinFields, this);

    if(getActivity() != null) {
      CommonUtils.hideKeyboard(getActivity(), pinFields[3]);

      // A non-empty error message from the fingerprint helper replaces any alert shown earlier,
      // and the new dialog is kept for dismissAlert.
      String error = FingerprintKeyHelper.getFingerprintErrorMessage(getActivity());
      if(CommonUtils.hasText(error)) {
        dismissAlert();
        alertDialog = DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), error, alertListener, true, Integer.valueOf(2));
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Undoes onResume: hides the keyboard, detaches the watchers and closes the tracked alert.
    CommonUtils.hideKeyboard(getActivity(), pinFields[3]);
    PinViewUtils.attachPinWatchers(false, pinWatchers, pinFields, null);
    dismissAlert();
  }

  /**
   * Cancel and PIN-fallback reports from the fingerprint dialog are ignored on this screen.
   */
  @Override
  public void onVerifyStatus(final Boolean retry, String message) {

  }

  /**
   * The session id goes into the arguments under "session_id".
   */
  static public EnableDisableFingerprintFragment newInstance(String sessionId) {
    EnableDisableFingerprintFragment fragment = new EnableDisableFingerprintFragment();
    Bundle args = new Bundle();
    args.putString("session_id", sessionId);
    fragment.setArguments(args);
    return fragment;
  }
}
