/*
 * Base Android fragment for the payment screens. On attach it registers itself with the host
 * activity, which must implement ActivityInteractionListener, and fetches a Presenter from it. On
 * create it reads the payment config and session id from its arguments and loads the customer id,
 * access token, merchant name and server URL from SecurePreferences. Error codes go through
 * handleErrorCode and showErrorDialog, which show alerts whose confirmation returns through
 * alertListener into handleServerResponse to restart login, report failure or finish the activity.
 * Images are tracked in viewItems so that process can reload any that have not finished loading.
 */
package branotia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public abstract class BasePayFragment extends Fragment implements Processor {

    /**
     * Set in onAttach and cleared in onDetach; onCreate relies on onAttach having run first so it
     * can read the merchant name.
     */
    public ActivityInteractionListener activityListener;
    public AnalyticsTracker appContext;
    public ProgressDialog progressDialog;
    /**
     * Read from the CONFIG argument. Many error paths fall back to clearing prefs or finishing the
     * activity when it is null.
     */
    public PaymentInfo config;
    public SecurePreferences storage;
    /**
     * Created in onCreate, so addImageItem and toggleItem must not run before then.
     */
    public ArrayList<ImageRequest<? extends View>> viewItems;
    public Presenter presenter;
    public String merchantName = null;
    public androidx.loader.app.LoaderManager loaderManager;
    /**
     * Holds the result of CommonUtils.getTargetServerUrl(storage), set in onCreate.
     */
    public String encryptedKey;
    public String sessionId = null;
    public String customerId = null;
    public String accessToken = null;
    public String merchantDisplayName = null;
    public AlertDialog dialog;
    /**
     * Compared against CHANGE_PIN_SCREEN and FINGERPRINT_TOGGLE_SCREEN, which change how codes
     * 2500 and 2511 are handled.
     */
    public String screenName = null;
    /**
     * Passed to buildBankLoginConfig in handleServerResponse; handleErrorCode uses its own
     * isNetBank argument instead.
     */
    public boolean netBankFlag = false;
    public boolean cardFlag = false;

    /**
     * Alert dialog listener
     */
    public final ActionCallback alertListener = new ActionCallback() {
        @Override
        public void onAction(int actionId, Object data) {
            // Only action id 1 is acted on, and nothing runs once the fragment has no activity.
            if (getActivity() != null && actionId == 1) {
                androidx.core.util.Pair parsedData = parseResult(data);
                Object parsedCode = parsedData.first;
                int statusCode = 0;
                if (parsedCode != null) {
                    statusCode = (int) parsedCode;
                }
                ArrayList parsedArray = (ArrayList) parsedData.second;
                // handleServerResponse ignores any non-null data, so an ArrayList payload is
                // dropped here even after parseResult has emptied it. Only a plain Integer
                // payload, such as 3 or an error code, reaches the branches.
                handleServerResponse(statusCode, parsedArray);
            }
        }
    };

    public void setTitle(View view, String title) {
        TextView titleView = (DrabedorTextView) view.findViewById(R.id.txttitlepay);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Turns a result code into a recovery step. 1 reports an internal server failure to the
     * merchant, 2 finishes, 3 resets the image preference and restarts setup, and 2500 or 2511
     * restart bank login except on the PIN and fingerprint screens. 2514 and 2510 restart login or
     * the transaction when config is present. Any other code does nothing.
     */
    public void handleServerResponse(int result, Object data) {
        // Only result codes without extra data are handled here
        if (data != null) {
            return;
        }
        if (result == 1) {
            if (config != null) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.UNKNOWN_ERROR, getString(R.string.branotia_internal_server_error));
                CommonUtils.sendFailureResult(getActivity(), config.getMerchantId(), bankAuthConfig,
                        config.getMerchantCustomerId(), config.getPartnerMerchantId());
            } else {
                finishActivity();
            }
        } else if (result == 2) {
            finishActivity();
        } else if (result == 3) {
            // The reset runs even without config, but setup is restarted only when both config and
            // an activity exist.
            SecurePreferences.resetImagePreference(storage);
            if (config != null && getActivity() != null) {
                CommonUtils.restartSetup(getActivity(), storage, config.getCustomerInfo(), config.getOrderInfo(),
                        config.getMerchantInfo());
            }
        } else if (result == 2500 || result == 2511) {

            // On the PIN-change and fingerprint-toggle screens, the session prefs are cleared and
            // the activity closes instead of restarting login.
            if (!"CHANGE_PIN_SCREEN".equals(screenName) && !"FINGERPRINT_TOGGLE_SCREEN".equals(screenName)) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.CUSTOMER_DEACTIVATED, getString(R.string.branotia_err_2511_01));
                CommonUtils.startBankLoginFlow(getActivity(), storage, config, bankAuthConfig, false);
            } else {
                CommonUtils.clearSessionPrefs(storage);
                finishActivity();
            }

        } else if (result == 2514) {

            if (config != null) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PAYPIN_VERIFICATION_EXCEEDED, getString(R.string.branotia_pay_pin_verification_exceeded));
                CommonUtils.startBankLoginFlow(getActivity(), storage, config, bankAuthConfig, true);
                // Returning here skips the clear-and-finish fallback below, which runs only when
                // config is null.
                return;
            }
            CommonUtils.clearSessionPrefs(storage);
            finishActivity();

        } else if (result == 2510) {

            if (config != null) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PAYPIN_DISABLED, getString(R.string.branotia_pay_pin_disabled));
                CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig,
                        sessionId, true);
                return;
            }
            CommonUtils.clearPrefsAndFinish(getActivity(), storage);

        }
    }

    public void showProgress(String message) {
        // dismissProgress closes and nulls any existing dialog, so the null branch runs and each
        // call builds a new dialog showing the given message.
        dismissProgress();
        if (progressDialog == null) {
            progressDialog = CommonUtils.createProgressDialog(getActivity(), message);
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Nulling the field makes the next showProgress create a fresh dialog.
            progressDialog = null;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityInteractionListener) {
            activityListener = (ActivityInteractionListener) context;
            // The fragment hands itself to the host under action 1251, then asks for the Presenter
            // under 1252. The cast fails if the host returns another type.
            activityListener.activityAction(1251, this);
            presenter = (Presenter) activityListener.activityAction(1252, null);

        } else {
            throw new RuntimeException(context.toString() + " must implement ActivityInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // -1 is MATCH_PARENT, so the host window fills the screen in both directions.
            getActivity().getWindow().setLayout(-1, -1);
        }
        if (getArguments() != null) {
            config = (PaymentInfo) getArguments().getSerializable("CONFIG");
            // A missing session_id becomes an empty string, but with no arguments at all sessionId
            // stays null.
            sessionId = getArguments().getString("session_id", "");
        }

        appContext = AnalyticsTracker.getInstance();
        viewItems = new ArrayList<>();
        loaderManager = androidx.loader.app.LoaderManager.getInstance(this);
        if (activityListener != null) {
            // activityListener was set in onAttach, which runs before onCreate.
            merchantName = (String) activityListener.activityAction(1257, null);
        }
        try {
            storage = SecurePreferences.getInstance4(getActivity());
            encryptedKey = CommonUtils.getTargetServerUrl(storage);
            customerId = storage.getString("branotia_customer_id", "");
            accessToken = storage.getString("branotia_mk_accesstoken_reg", "");
            merchantDisplayName = storage.getString("branotia_merchant_name", "");
            merchantDisplayName = CommonUtils.trimOrDefault(merchantDisplayName, "");
        } catch (GeneralSecurityException | IOException e) {
            CommonUtils.logError("BranoTia", e);
            if (activityListener != null) {
                activityListener.activityAction(1262, null);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The only dialog assigned here is the double-tap reset confirmation; it is closed so it
        // does not outlive the fragment's attachment.
        if (dialog != null) {
            dialog.dismiss();
        }
        activityListener = null;
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Acts on an error code. 2501 shows a plain alert and toggles the keyboard, and 2508 and 2509
     * restart the transaction flow with a matching ErrorCode. 2510 and 2514 show alerts that pass
     * the code and alertListener along. Every other code goes to showErrorDialog.
     */
    public void handleErrorCode(int errorCode, boolean isNetBank) {

        if (getActivity() == null) {
            return;
        }
        if (errorCode == 2501) {
            // No listener is given, so this code never reaches alertListener.
            DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                    getString(R.string.branotia_err_2501), null, true, null);
            CommonUtils.toggleKeyboard(getActivity());
        } else if (errorCode == 2508) {

            if (config != null) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(isNetBank, cardFlag, ErrorCode.UNVERIFIED_CUSTOMER, getString(R.string.branotia_unverified_customer));
                CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig,
                        sessionId,  true);
            } else {
                CommonUtils.clearPrefsAndFinish(getActivity(), storage);
            }

        } else if (errorCode == 2509) {

            if (config != null) {
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(isNetBank, cardFlag, ErrorCode.PUBLIC_KEY_EXPIRED, getString(R.string.branotia_public_key_expired));
                CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig,
                        sessionId,  true);
            } else {
                CommonUtils.clearPrefsAndFinish(getActivity(), storage);
            }

        } else if (errorCode == 2510) {

            String message = getString(R.string.branotia_err_2510);
            if (config != null) {
                // For card flows the message includes the last two characters of the mobile number
                // in config.
                message = isNetBank ? getString(R.string.branotia_err_2510_01)
                        : getString(R.string.branotia_err_2510_02, CommonUtils.lastTwoChars(config.getMobileNumber()));
            }
            DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                    message, alertListener, true, errorCode);

        } else if (errorCode == 2514) {

            if (config != null) {

                String message = isNetBank ? getString(R.string.branotia_err_2514_net_bank)
                        : getString(R.string.branotia_err_2514_card);

                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                        message, alertListener, true, errorCode);

            } else {

                String message = getString(R.string.branotia_err_2514);
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                        message, alertListener, true, errorCode);

            }

        } else {

            // isNetBank is passed on: showErrorDialog ignores every code except
            // 2500 and 2511.
            showErrorDialog(errorCode,  isNetBank);

        }

    }

    /**
     * Only codes 2500 and 2511 produce a dialog. The message is chosen first by screenName and
     * then by isBankError, and the card variants insert the last two characters of the mobile
     * number in config.
     */
    public void showErrorDialog(int errorCode, boolean isBankError) {

        if (getActivity() == null) {
            return;
        }

        if (!(errorCode == 2511 || errorCode == 2500)) {
            return;
        }

        String message = "";

        if ("CHANGE_PIN_SCREEN".equals(screenName)
                || "FINGERPRINT_TOGGLE_SCREEN".equals(screenName)) {

            if (errorCode == 2500) {
                message = getString(R.string.branotia_err_2500_changePayPIN);
            } else {
                message = getString(R.string.branotia_err_2511_01);
            }

        } else {

            if (errorCode == 2500) {
                message = isBankError
                        ? getString(R.string.branotia_err_2500_net_bank)
                        : getString(R.string.branotia_err_2500, CommonUtils.lastTwoChars(config.getMobileNumber()));
            } else {
                message = isBankError
                        ? getString(R.string.branotia_err_2511_net_bank)
                        : getString(R.string.branotia_err_2511, CommonUtils.lastTwoChars(config.getMobileNumber()));
            }
        }
        DialogHelper.showDialogHideCancel(getActivity(),
                getString(R.string.branotia_alert_title), message, alertListener, true, errorCode);
    }



    @Override
    public Object process(int task, Object data) {

        // Task 1253 walks viewItems and asks the presenter to load each entry that is not yet
        // loaded. Every task, including this one, returns null.
        if (task == 1253) {
            if (viewItems == null) {
                return null;
            }
            if (presenter == null) {
                return null;
            }
            int count = viewItems.size();
            for (int i = 0; i < count; i++) {
                ImageRequest<? extends View> imageHolder = viewItems.get(i);
                if (imageHolder != null) {
                    if (!imageHolder.isLoaded()) {
                        presenter.loadImage(imageHolder);
                    }
                }
            }


        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupLogo(View view) {

        ImageView logo = view.findViewById(R.id.imgDrabedor);
        if (logo != null) {
            logo.setOnTouchListener(touchListener);
            // Goes through addImageItem, so nothing is loaded or tracked while presenter is null.
            addImageItem(logo, "mk_poweredbyminkasu_short.png", 0);
        }
    }

    public final DoubleTapListener touchListener = new DoubleTapListener() {
        @Override
        public void onDoubleTap(View view) {

            // Prevents a second reset confirmation from stacking on one already on screen.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            if (getActivity() != null) {
                // The 3 passed here is the same value handleServerResponse treats as an
                // image-preference reset.
                dialog = DialogHelper.showOkDialog(getActivity(),
                        getString(R.string.branotia_confirm_image_reset),
                        getString(R.string.branotia_reset_image_preference),
                        alertListener, 3);
            }

        }
    };

    public void addImageItem(final ImageView imageView, String actualSource, int errorSource) {

        if (presenter == null) {
            return;
        }
        if (imageView != null) {
            // The request is keyed by the view's id as a string. It is recorded in viewItems
            // before loading so that process can retry it if it does not finish.
            ImageRequest<ImageView> item = new ImageRequest<>(String.valueOf(imageView.getId()), imageView,
                    actualSource, 0, 0, -1, errorSource, false);
            viewItems.add(item);
            presenter.loadImage(item);
        }
    }


    /**
     * With action 1, a matching item already tracked is detached (callback and view reference
     * cleared) and replaced by the given one at the end of the list. With any other action, an
     * item already tracked stays in place. An untracked item is always appended. In every case the
     * presenter then loads the given item.
     */
    public void toggleItem(ImageRequest<? extends View> item, int action) {

        if (presenter == null) {
            return;
        }

        if (item != null) {
            // indexOf compares with equals, so a distinct ImageRequest equal to a stored one
            // counts as already tracked.
            int pos = viewItems.indexOf(item);
            boolean apply = true;
            if (pos != -1) {
                if (action == 1) {
                    ImageRequest<?> imageHolder = viewItems.get(pos);
                    imageHolder.setCallback(null);
                    imageHolder.setViewRef(null);
                    viewItems.remove(pos);
                } else {
                    apply = false;
                }
            }
            if (apply) {
                viewItems.add(item);
            }
            presenter.loadImage(item);
        }
    }

    /**
     * Splits data of the form [result, item [, item...]] or a plain result
     * into the result code and the remaining items.
     *
     * @param data Integer or ArrayList whose first element is an Integer
     * @return pair of the result code and the remaining items, or null items
     */
    public final androidx.core.util.Pair<Integer, ArrayList<Object>> parseResult(Object data) {
        ArrayList parsedArray = null;
        int result = 0;
        if (data instanceof ArrayList) {
            parsedArray = (ArrayList) data;
            // remove(0) changes the caller's list: [2500, "x"] yields (2500, ["x"]) and leaves the
            // original list holding only "x".
            result = (int) parsedArray.remove(0);
        } else {
            // A plain Integer such as 3 yields (3, null).
            result = (int) data;
        }
        return androidx.core.util.Pair.create(result, parsedArray);
    }

}
