/*
 * Drives one FingerprintManager authentication and mirrors its progress in an icon, a status line,
 * an optional ProgressDialog and an optional fallback button, reporting outcomes to a Listener.
 * startAuthentication begins a run only when hardware is present and fingerprints are enrolled,
 * and resets the UI to the default text first. The framework then calls the overridden callbacks:
 * help and failure show a temporary error, an error also schedules onRetry unless cancel() ran
 * first, and success shows a success state before onSuccess. Icons are requested through
 * listener.onShowIcon and applied only while their request id still matches iconState.
 */
package branotia;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {
    public final FingerprintManager fingerprintManager;
    public final Listener listener;
    public final ImageView iconView;
    public final TextView statusText;
    public final Button fallbackButton;
    /**
     * Assigned in startAuthentication after authenticate is called; it may be null, and each use
     * checks for that.
     */
    public ProgressDialog dialog;

    public CancellationSignal cancellationSignal;
    /**
     * Set by cancel() so the error callback that follows a cancellation neither shows an error nor
     * schedules onRetry.
     */
    public boolean cancelled;
    public String defaultText;
    public boolean skipSuccessAnimation = false;
    /**
     * Id of the latest icon request: 1 default, 2 success, 3 error; -1 only until the
     * constructor's first showIcon.
     */
    public int iconState = -1;

    public interface Listener {
        void onSuccess();

        void onShowIcon(ImageRequest<? extends View> req, int n);

        void onRetry();
    }

    public FingerprintAuthHandler(FingerprintManager fingerprintManager,
                                  ImageView iconView, TextView errorTextView,
                                  Button fallbackButton, Listener listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusText = errorTextView;
        this.listener = listener;
        this.fallbackButton = fallbackButton;
        // Requests the default icon before any defaultText is known; resetUi sets the text once a
        // run starts.
        showIcon("mk_img_fingerprint.png", 1);
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // cancelled is checked when the error arrives, not when the delayed onRetry runs 1600 ms
        // later.
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onRetry();
                }
            }, 1600);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void startAuthentication(FingerprintManager.CryptoObject cryptoObject, final ProgressDialog dialog, final String defaultText) {
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            cancellationSignal = new CancellationSignal();
            cancelled = false;
            this.defaultText = defaultText;
            resetUi();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal,
                    0 /* flags */, this, null);
            this.dialog = dialog;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void startAuthenticationWithSkip(FingerprintManager.CryptoObject cryptoObject, final ProgressDialog dialog, final String defaultText, boolean skip) {
        startAuthentication(cryptoObject, dialog, defaultText);
        // The flag is set after startAuthentication returns, so it governs this run's success
        // callback; it is set even when authentication did not start.
        this.skipSuccessAnimation = skip;
    }

    public final void showDialogAndHideButton() {
        if (dialog != null) {
            dialog.show();
        }
        if (fallbackButton != null) {
            fallbackButton.setVisibility(View.GONE);
        }
    }

    public void cancel() {
        // Only the first call after a start has an effect, because the signal is then cleared and
        // later calls find it null.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }


    @Override
    public void onAuthenticationHelp(int helpMsgId, final CharSequence helpString) {
        showError(helpString);
    }

    /**
     * Posted 1600 ms after each error to restore the default text and icon and show the fallback
     * button again.
     */
    public final Runnable hideErrorRunnable = new Runnable() {
        @Override
        public void run() {
            resetUi();
            if (fallbackButton != null) {
                fallbackButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onAuthenticationFailed() {
        showError(iconView.getResources().getString(R.string.branotia_fingerprint_not_recognized));
    }

    public final ImageRequest.ImageCallback iconResultListener = new ImageRequest.ImageCallback() {
        @Override
        public Object process(int reqId, Object result) {
            // Results for an older request id are dropped, so a slow error icon cannot replace a
            // success icon requested after it.
            if (reqId == iconState) {
                if (iconView != null && (result instanceof BitmapDrawable)) {

                    iconView.setImageDrawable((BitmapDrawable) result);
                }
            }
            return null;
        }
    };

    @TargetApi(Build.VERSION_CODES.M)
    public final void showError(CharSequence error) {
        showDialogAndHideButton();
        showIcon("mk_ic_fingerprint_error.png", 3);
        statusText.setText(error);
        statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), R.color.warning_color));
        // Removing before posting restarts the 1600 ms window, so the UI resets 1600 ms after the
        // latest error rather than the first.
        statusText.removeCallbacks(hideErrorRunnable);
        statusText.postDelayed(hideErrorRunnable, 1600);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // With skip set, no success UI is shown and onSuccess follows after 300 ms; otherwise the
        // success icon and text stay for 1300 ms first.
        if (skipSuccessAnimation) {
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            }, 300);
        } else {
            showDialogAndHideButton();
            // Cancels a pending error reset so it cannot overwrite the success text.
            statusText.removeCallbacks(hideErrorRunnable);
            showIcon("mk_ic_fingerprint_success.png", 2);

            statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), R.color.success_color));
            statusText.setText(statusText.getResources().getString(
                    R.string.branotia_fingerprint_success));
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            }, 1300);
        }
    }

    public final void resetUi() {
        statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), R.color.mkTextColor));
        statusText.setText(defaultText);
        showIcon("mk_img_fingerprint.png", 1);
    }

    public final void showIcon(String filename, int reqId) {
        // Updated before the null check, so even a request that is never sent changes which result
        // iconResultListener accepts.
        iconState = reqId;
        if (listener != null && iconView != null) {
            ImageRequest<? extends View> ir =
                    new ImageRequest<>(String.valueOf(iconView.getId()),
                            filename,
                            0, 0, -1,
                            0,
                            false, iconResultListener, reqId);
            listener.onShowIcon(ir, 1);
        }
    }
}
