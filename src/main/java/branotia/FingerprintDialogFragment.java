/*
 * Shows a fingerprint prompt, reports success or cancel to a listener, then closes. Callers call
 * setTitle, setStatusMessage, setCryptoObject and setListener before show. On Marshmallow or
 * later, FingerprintAuthHandler scans while the dialog is resumed and is cancelled on pause. A
 * scan success comes back through onSuccess, and a PIN fallback through onRetry, which clicks the
 * cancel button. Four flags make sure a dialog that leaves the foreground reports a cancel only
 * when neither of those results or an earlier cancel has happened. Image requests from the handler
 * are kept in pendingViews and passed to the host activity with action 1250, and the host can ask
 * for them all again with action 1253.
 */
package branotia;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.behrouzbiryani.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FingerprintDialogFragment extends DialogFragment implements FingerprintAuthHandler.Listener, FingerprintDialogActions {

  private String title = null;
  private String statusMessage = null;


  private Button cancelButton;
  /**
   * The listener is called without a null check on cancel and on success, so it must be set before
   * the dialog is shown.
   */
  private FingerprintDialogFragment.FingerprintDialogListener listener;
  /**
   * Image requests from the handler, kept so they can be sent to the activity again when it asks
   * with action 1253.
   */
  private ArrayList<ImageRequest<? extends View>> pendingViews;

  /**
   * Passed as the pin argument of onVerifyStatus; it becomes true only in onRetry.
   */
  private Boolean pinRequested = false;
  private Boolean authSucceeded = false;
  private Boolean pinFallback = false;
  private Boolean cancelReported = false;

  private ActivityInteractionListener activityListener;
  private FingerprintManager.CryptoObject cryptoObject;
  private FingerprintAuthHandler fingerprintHelper;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement the interface; action 1254 registers this dialog with it so it can
    // receive dispatchActivityAction.
    if(context instanceof ActivityInteractionListener) {
      activityListener = (ActivityInteractionListener) context;
      activityListener.activityAction(1254, this);
    } else {
      throw new RuntimeException(context.toString()
          + " must implement ActivityInteractionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The instance is retained across configuration changes, so the values from the setters and
    // the flags survive.
    setRetainInstance(true);
    setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    setStyle(STYLE_NO_TITLE, 0);
    pendingViews = new ArrayList<>();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.mk_fingerprint_dialog_container, container, false);

    // Empty or null text keeps the layout's default title and status.
    if(title != null && title.length() > 0) {
      ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
    }

    if(statusMessage != null && statusMessage.length() > 0) {
      ((TextView) view.findViewById(R.id.fingerprint_status)).setText(statusMessage);
    }

    cancelButton = (Button) view.findViewById(R.id.cancel_button);

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Set before the report so the onPause that follows dismiss does not click a second time.
        cancelReported = true;
        listener.onVerifyStatus(pinRequested, null);
        dismiss();
      }
    });

    initFingerprintHelper(view);

    // Back and outside touches cannot close the dialog; only the button, success or fallback can.
    setCancelable(false);
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activityListener = null;
  }

  @Override
  public void onPause() {
    super.onPause();

    if(CommonUtils.isMarshmallowOrLater()) {
      // Stops the scan each time the dialog pauses; onResume starts a new one with the same crypto
      // object.
      fingerprintHelper.cancel();
    }

    // Leaving the foreground without success, a PIN fallback or an earlier cancel counts as a cancel
    // and is reported to the listener.
    if(!authSucceeded && !pinFallback && !cancelReported && cancelButton != null) {
      cancelButton.performClick();
    }

  }

  @Override
  public void onResume() {
    super.onResume();

    if(CommonUtils.isMarshmallowOrLater()) {
      // initFingerprintHelper leaves the helper null when there is no activity.
      fingerprintHelper.startAuthentication(cryptoObject, null, getString(R.string.branotia_fingerprint_description));
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private void initFingerprintHelper(View view) {
    if(getActivity() != null) {
      fingerprintHelper = new FingerprintAuthHandler(
          getActivity().getSystemService(FingerprintManager.class),
          ((ImageView) view.findViewById(R.id.fingerprint_icon)),
          ((TextView) view.findViewById(R.id.fingerprint_status)),
          cancelButton, this);
    }
  }

  @Override
  public void onRetry() {
    // Setting pinFallback stops onPause from reporting again after dismissal, and the click
    // reports onVerifyStatus(true, null).
    pinRequested = true;
    pinFallback = true;
    if(CommonUtils.isMarshmallowOrLater()) {
      fingerprintHelper.cancel();
    }
    cancelButton.performClick();
  }

  @Override
  public Object dispatchActivityAction(int actionId, Object data) {
    // Every pending request that still has a view reference is sent again with action 1250.
    if(actionId == 1253 && pendingViews != null) {
      for(final ImageRequest view : pendingViews) {
        if(view != null && view.getViewRef() != null) {
          activityListener.activityAction(1250, view);
        }
      }
    }
    return null;
  }

  /**
   * A request not yet listed is added. A listed one (found through equals) in state 1 has its
   * callback and reference cleared and is replaced by the new object; in any other state the old
   * entry stays. Either way the request is sent with action 1250. Nothing happens without an
   * activity listener or a request.
   */
  private void registerView(final ImageRequest<? extends View> view, final int state) {
    if(activityListener != null && view != null) {
      boolean changed = false;
      final int pos = pendingViews.indexOf(view);
      if(pos != -1) {
        // a known view in state 1 is replaced by the new one
        if(state == 1) {
          ImageRequest existing = pendingViews.get(pos);
          existing.setCallback((ImageRequest.ImageCallback) null);
          existing.setViewRef((WeakReference) null);
          pendingViews.remove(pos);
          changed = true;
        }

      } else {
        changed = true;
      }

      if(changed) {
        pendingViews.add(view);
      }
      activityListener.activityAction(1250, view);
    }
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
    this.cryptoObject = cryptoObject;
  }

  public void setListener(FingerprintDialogFragment.FingerprintDialogListener listener) {
    this.listener = listener;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  @Override
  public void onSuccess() {
    // Set before the listener runs so the onPause caused by dismiss does not report a cancel.
    authSucceeded = true;
    listener.onFingerprintAuthenticated(true, cryptoObject);
    dismiss();
  }

  @Override
  public void onShowIcon(ImageRequest<? extends View> image, int state) {
    registerView(image, state);
  }

  public static interface FingerprintDialogListener {
    void onVerifyStatus(Boolean pin, String authToken);
    void onFingerprintAuthenticated(boolean pin, FingerprintManager.CryptoObject cryptoObject);
  }
}
