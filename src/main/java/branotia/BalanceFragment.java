/*
 * Base for payment screens that show the transaction details and an account balance. setupScreen
 * wires the views; updateBalance later fills the balance view and records lastBalance, which
 * isBalanceSufficient compares with the configured amount. handleServerResponse, handleRedirect
 * and handleErrorCode turn server action codes and response maps into dialogs, or into calls that
 * open the bank page with a BankAuthConfig built from netBankFlag and cardFlag, which onCreate
 * derives from config. Actions that handleServerResponse and process do not handle go to the
 * superclass.
 */
package branotia;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorHintedImageButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Map;

public abstract class BalanceFragment extends BasePayFragment {
    /**
     * Set by setupBalanceView and cleared in onDestroyView; updateBalance writes to it, so
     * updateBalance may only be called while the view exists.
     */
    public DrabedorTextView balanceView;
    /**
     * Set to true by process for action 1261; nothing in this class resets it.
     */
    public boolean refreshPending = false;
    /**
     * Balance from the last updateBalance in major units (amount divided by 10^exponent). It stays
     * 0 until a balance arrives, and isBalanceSufficient treats 0 as unknown rather than too low.
     */
    public double lastBalance = 0d;
    /**
     * Currency and decimal exponent of the last balance; updateBalance resets both to these
     * defaults before it reads each response.
     */
    public Currency2 currency = AppConfig.DEFAULT_CURRENCY;
    public int currencyExponent = 2;

    /**
     * Scales a minor-unit amount by 10^exponent and prefixes the symbol of the java.util.Currency
     * whose code equals currency.name(), so that name must be a valid ISO 4217 code or getInstance
     * throws IllegalArgumentException. For example 12345 with exponent 2 gives the symbol, a space
     * and 123.45; String.format uses the default locale, so the decimal separator can differ.
     * Html.fromHtml(...).toString() turns any HTML entity in the result into plain text.
     */
    public static String formatAmount(long amount, int exponent, Currency2 currency) {
        final double amountToShow = amount / Math.pow(10, exponent);
        final Currency curr = Currency.getInstance(currency.name());
        final String currString = curr.getSymbol(AppConfig.DEFAULT_LOCALE);
        final String amountStr = currString + " " + String.format("%." + exponent + "f", amountToShow);
        return Html.fromHtml(amountStr).toString();
    }

    /**
     * Dispatches on action; data is expected to be null or an ArrayList. The first branch is taken
     * when data is null or the fragment is detached. A detached call with a payload and an action
     * such as 1001 therefore falls to that branch's default and reaches the superclass. The second
     * branch assumes an attached activity, since several of its cases call getActivity() directly.
     */
    @Override
    public void handleServerResponse(final int action, Object data) {

        // Without a payload, only these error actions are handled; once detached they are
        // dropped. Each one sends the user to the bank page with a fixed ErrorCode and message.
        if (data == null || getActivity() == null) {
            if (getActivity() == null && Arrays.asList(2502, 2506, 2507, 2512, 2515, 2516, 2520).contains(action)) {
                return;
            }
            switch (action) {

                case 2502: {
                    String message = getString(R.string.branotia_pay_pin_setup_failed);
                    // 2502 and 2507 build the same login config and message.
                    // handleTransactionClick gets false as its last argument here, while
                    // handleErrorCode passes true for 2509 and 2508.
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PAYPIN_SETUP_FAILED, message);
                    CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, false);
                }
                break;
                case 2512: {
                    String message = getString(R.string.branotia_timestamp_old);
                    // 2512 alone uses the logout config, and it opens the bank page directly
                    // rather than going through handleTransactionClick.
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLogoutConfig(netBankFlag, cardFlag, ErrorCode.PAYMENT_TIMESTAMP_OLD, message);
                    CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
                }
                break;
                case 2520: {
                    String message = getString(R.string.branotia_payment_timeout);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PAYMENT_TIMEOUT, message);
                    CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
                }
                break;
                case 2506: {
                    String message = getString(R.string.branotia_set_up_code_timeout);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.SETUP_CODE_TIMEOUT, message);
                    CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, false);
                }
                break;
                case 2507: {
                    String message = getString(R.string.branotia_pay_pin_setup_failed);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PAYPIN_SETUP_FAILED, message);
                    CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, false);

                }
                break;
                case 2515: {
                    String message = getString(R.string.branotia_otp_exceeded);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.OTP_EXCEEDED, message);
                    CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, false);
                }
                break;
                case 2516: {
                    String message = getString(R.string.branotia_resend_exceeded);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.RESEND_EXCEEDED, message);
                    CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, false);
                }
                break;
                default: {
                    super.handleServerResponse(action, data);
                }
                break;
            }
        } else {
            // Unchecked cast: any non-null data must be an ArrayList, or a ClassCastException is
            // thrown. In the cases below, a non-empty list must hold at least two items, the
            // second parsed as a boolean post flag, and a third item when that flag is true.
            ArrayList<Object> list = (ArrayList<Object>) data;
            switch (action) {
                case 1001: {
                    String url = null;
                    Boolean isPostData = false;
                    String postData = "";
                    // Reads the URL, post flag and post body by position. A URL with "true" and a
                    // body opens the bank page with that body posted. A URL with "false" opens it
                    // with a plain load. A null or blank URL, including one from an empty list,
                    // shows the internal server error page with UNKNOWN_ERROR.
                    if (list.size() > 0) {
                        if (list.get(0) != null) {
                            url = list.get(0).toString();
                        }
                        isPostData = Boolean.parseBoolean(list.get(1).toString());
                        if (isPostData) {
                            postData = list.get(2).toString();
                        }
                    }
                    if (CommonUtils.hasText(url)) {
                        if (isPostData) {
                            CommonUtils.openBankPageWithUrl(getActivity(), url, postData, config.isPinVerified(), config.getErrorCode());
                        } else {
                            CommonUtils.openBankPage(getActivity(), url, config.isPinVerified(), config.getErrorCode());
                        }
                    } else {
                        String message = getString(R.string.branotia_internal_server_error);
                        BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.UNKNOWN_ERROR, message);
                        CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
                    }
                }
                break;
                case 1100:
                case 2003: {
                    // 1100 and 2003 share one path; 2003 only swaps in the phone hash mismatch
                    // code and message.
                    ErrorCode errorCode = ErrorCode.ACCOUNT_FLAGGED;
                    String message = getActivity().getString(R.string.branotia_account_flagged);
                    if (action == 2003) {
                        errorCode = ErrorCode.PHONE_HASH_MISMATCH;
                        message = getActivity().getString(R.string.branotia_phone_hash_mismatch);
                    }
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, errorCode, message);
                    String url = null;
                    String postData;
                    String accessToken = "";
                    boolean isPostData = false;

                    if (list.size() > 0) {
                        if (list.get(0) != null) {
                            url = list.get(0).toString();
                        }
                        isPostData = Boolean.parseBoolean(list.get(1).toString());
                        if (isPostData) {
                            postData = list.get(2).toString();
                            // The post body is passed on as the access token. Without the post
                            // flag the token stays empty, and url may be null.
                            accessToken = postData;
                        }
                    }
                    CommonUtils.handleAccountSelection(getActivity(), storage, config, url, isPostData, accessToken, bankAuthConfig);
                }
                break;
                case 8000: {
                    String message = getString(R.string.branotia_failed_retry);
                    // Example: a list whose first item is 2512 gives the retry message followed by
                    // " (Error Code: 2512)". An empty list, a null first item or a blank code
                    // leaves the message unchanged. The message is logged and then shown on the
                    // bank page through the logout config.
                    if (list.size() > 0) {
                        String errorCode = "";
                        if (list.get(0) != null) {
                            errorCode = list.get(0).toString();
                        }
                        if (!CommonUtils.isBlankOrNull(errorCode)) {
                            message += " (Error Code: " + errorCode + ")";
                        }
                    }
                    CommonUtils.noOpLog(Log.ERROR, "Payment Error", message);
                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLogoutConfig(netBankFlag, cardFlag, ErrorCode.UNKNOWN_ERROR, message);
                    CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
                }
                break;
                default: {
                    super.handleServerResponse(action, data);
                }
                break;
            }
        }
    }

    /**
     * The click sends action 1258 with screenName and a close event tag, reading screenName at
     * click time. When no activityListener is set, a click does nothing.
     */
    public final void setupCloseButton(View v) {
        Button closeBtn = (Button) v.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityListener != null) {
                    activityListener.activityAction(1258, new String[]{screenName, "SCREEN_CLOSED_EVENT"});
                }
            }
        });
    }

    /**
     * The view under imgLock is cast to DrabedorHintedImageButton, so a view of another type
     * throws ClassCastException; a missing view is skipped.
     */
    public final void setupLockIcon(View v) {
        final ImageButton imageButton = (DrabedorHintedImageButton) v.findViewById(R.id.imgLock);
        if (imageButton != null) {
            imageButton.setVisibility(View.VISIBLE);
            addImageItem(imageButton, "mk_lock.png", 0);
        }
    }


    /**
     * Returns early when config is null. bankInfo must be non-null, and so must cardType for
     * payments that are not net banking, since their names are read.
     */
    public final void bindDetails(View v) {
        if (config == null) return;
        final ImageView imgBank = (ImageView) v.findViewById(R.id.imgBank);
        final BankCode bankCode = config.getBankInfo();
        String bankName = bankCode.name().toLowerCase();
        // Test bank codes lose their digits so they share one image; for example test_bank12
        // becomes test_bank.
        if (bankName.startsWith("test_bank")) {
            bankName = bankName.replaceAll("[0-9]+", "");
        }
        addImageItem(imgBank, bankName, 1);
        final DrabedorTextView txtCard = (DrabedorTextView) v.findViewById(R.id.txtCreditCard);
        txtCard.setText(config.getSessionId());
        final DrabedorTextView txtAmount = (DrabedorTextView) v.findViewById(R.id.txtAmount);
        // The amount is scaled with config.getMaxRetries() as the decimal exponent.
        // isBalanceSufficient uses the same pair, so display and comparison agree: amountScale
        // 1999 with 2 shows 19.99.
        final String amountToShow = formatAmount(config.getAmountScale(), config.getMaxRetries(), config.getCurrency());
        txtAmount.setText(getString(R.string.branotia_txn_amount, amountToShow));
        // Net banking shows the redirect URL text in the bank name view; other payments show a
        // card type image instead.
        if (netBankFlag) {
            final TextView txtBankName = (DrabedorTextView) v.findViewById(R.id.txtBankName);
            txtBankName.setText(config.getRedirectUrl());
            txtBankName.setVisibility(View.VISIBLE);
        } else {
            final ImageView imgCard = (ImageView) v.findViewById(R.id.imgCard);
            addImageItem(imgCard, config.getCardType().name().toLowerCase(), 1);
            imgCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Derives both flags once from config. netBankFlag is true only for NET_BANKING, and cardFlag
     * only when the billing name equals login, ignoring case. When config is null, both keep their
     * earlier values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config != null) {
            netBankFlag = (PaymentType.NET_BANKING == config.getPaymentMode());
            cardFlag = "login".equalsIgnoreCase(config.getBillingName());
        }
    }

    /**
     * Drops the reference to the destroyed view; an updateBalance call after this throws
     * NullPointerException until setupScreen runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        balanceView = null;
    }

    /**
     * Action 1261 only marks a refresh as pending and returns null; every other action goes to the
     * superclass.
     */
    @Override
    public Object process(int action, Object params) {
        switch (action) {
            case 1261: {
                refreshPending = true;
                return null;
            }
            default: {
                return super.process(action, params);
            }
        }
    }

    /**
     * screenName is set first so the close button reports the right screen. setupBalanceView must
     * run before any updateBalance call, since it assigns balanceView. bindDetails does nothing
     * without a config.
     */
    public void setupScreen(View v, String screenTitle, String screenClass) {
        this.screenName = screenClass;
        setupLockIcon(v);
        setTitle(v, screenTitle);
        setupCloseButton(v);
        bindDetails(v);
        setupBalanceView(v);
        setupLogo(v);
    }


    public final void setupBalanceView(View v) {
        balanceView = (DrabedorTextView) v.findViewById(R.id.txtBalance);
        // The balance line starts with the no-balance text and is shown only for net banking. For
        // other modes it is GONE, though updateBalance still writes to it.
        balanceView.setText(Html.fromHtml(getString(R.string.branotia_no_balance)));
        balanceView.setVisibility((netBankFlag == true) ? View.VISIBLE : View.GONE);
    }

    /**
     * A null map restores the no-balance text and leaves lastBalance unchanged.
     */
    public void updateBalance(Map<String, String> balanceData) {
        if (balanceData != null) {
            // Defaults are restored before each key is read, so a key missing from this response
            // never keeps the value from an earlier one.
            currency = AppConfig.DEFAULT_CURRENCY;
            String currencyCode = balanceData.get("currency_code");
            if (CommonUtils.hasText(currencyCode)) {
                // currency_code is parsed as a number and mapped with Currency2.fromCode.
                // Non-numeric text throws NumberFormatException, as do bad exponent and amount
                // values.
                currency = Currency2.fromCode(Integer.parseInt(currencyCode));
            }
            currencyExponent = 2;
            String currencyExp = balanceData.get("currency_exponent");
            if (CommonUtils.hasText(currencyExp)) {
                currencyExponent = Integer.parseInt(currencyExp);
            }
            long amount = 0;
            final String amountToPay = balanceData.get("amount");
            if (CommonUtils.hasText(amountToPay)) {
                amount = Long.parseLong(amountToPay.trim());
            }
            // Example: amount 12345 with exponent 2 shows 123.45 and stores lastBalance 123.45.
            // With no amount key, both are zero.
            final String amountToShow = formatAmount(amount, currencyExponent, currency);
            balanceView.setText(getString(R.string.branotia_balance, amountToShow));
            lastBalance = amount / Math.pow(10, currencyExponent);
        } else {
            balanceView.setText(Html.fromHtml(getString(R.string.branotia_no_balance)));
        }
    }

    /**
     * Returns false only when four things hold: the balance currency is the config currency by ==,
     * lastBalance is above zero, lastBalance is below the order amount, and the payment is net
     * banking. Any other case returns true. In the false case it also shows a dialog with no
     * cancel button.
     */
    public boolean isBalanceSufficient() {
        boolean result = true;
        boolean bCheck = currency == config.getCurrency();
        if (bCheck) {
            // Example: amountScale 50000 with maxRetries 2 gives 500.0. A lastBalance of 123.45 is
            // then too low, while a lastBalance of 0 is treated as unknown and passes.
            double amountToCompare = config.getAmountScale() / Math.pow(10, config.getMaxRetries());
            if (lastBalance > 0 && lastBalance < amountToCompare) {
                if (netBankFlag == true) {
                    String message = (cardFlag == true) ? getString(R.string.branotia_less_bal_change_account)
                            : getString(R.string.branotia_less_bal);
                    DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), message,
                            new ActionCallback() {
                                @Override
                                public void onAction(int actionId, Object params) {
                                    // Runs when the user answers the dialog, after
                                    // isBalanceSufficient has already returned false. It ends the
                                    // progress display and sends the user to the bank page with a
                                    // balance error, using the CA variant when cardFlag is set.
                                    dismissProgress();
                                    ErrorCode errorCode = ErrorCode.NOT_ENOUGH_BALANCE;
                                    String errorMsg = getString(R.string.branotia_not_enough_balance);

                                    if (cardFlag == true) {
                                        errorCode = ErrorCode.CA_NOT_ENOUGH_BALANCE;
                                        errorMsg = getString(R.string.branotia_ca_not_enough_balance);
                                    }
                                    BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, errorCode, errorMsg);
                                    CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
                                }
                            }, true, (Boolean) false);
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Does nothing when responseData is null. Otherwise it stores the image version numbers that
     * are present, launches the SDK action and updates the public key before choosing where to go.
     */
    public void handleRedirect(Map<String, String> responseData, String screenClass, String mkPublicKey) {
        String message;
        if (responseData != null) {
            String url = responseData.get("redirect_url");
            // Boolean.parseBoolean returns false for a missing key, so the redirect is a plain
            // load unless is_post_redirect_url is true.
            boolean isPostUrl = Boolean.parseBoolean(responseData.get("is_post_redirect_url"));
            String version = responseData.get("mk_dyn_l_version");
            if (CommonUtils.hasText(version)) {
                storage.putString("branotia_img_dyn_l_version_number", version);
            }
            version = responseData.get("mk_static_l_version");
            if (CommonUtils.hasText(version)) {
                storage.putString("branotia_img_static_l_version_number", version);
            }
            CommonUtils.launchSdkAction(getActivity(), storage, config.getMerchantRef(),config.getClientId(),config.getOrderId());

            String publicKeyExp = responseData.get("public_key_exponent");
            CommonUtils.updatePublicKey(storage, mkPublicKey, publicKeyExp, config);
            Log.i(screenClass, "Loading redirectURL:" + url);
            // loadUrl stays true unless load_redirect_url is present. For credit and debit
            // payments, a false value skips the URL and opens the bank page with an auth config
            // built from auth_id.
            boolean loadUrl = true;
            if (responseData.get("load_redirect_url") != null) {
                loadUrl = Boolean.parseBoolean(responseData.get("load_redirect_url"));
            }
            if (((config.getPaymentMode() == PaymentType.CREDIT) || (config.getPaymentMode() == PaymentType.DEBIT)) && !loadUrl) {
                String accessTokenCard = responseData.get("auth_id");
                BankAuthConfig bankAuthConfig = new BankAuthConfig(AuthType.DRABEDOR_AUTH, accessTokenCard, config.getMerchantRef());
                CommonUtils.openBankPageWithConfig(getActivity(), config.getOrderRef(), bankAuthConfig, config.isPinVerified(), config.getErrorCode());
            } else {
                // A code key, when present, can stop the flow with a dialog. An empty code counts
                // as 0, and text that is not an int throws NumberFormatException.
                if (responseData.containsKey("code")) {
                    final String codeStr2 = responseData.get("code");
                    int accessTokenCard = 0;
                    if (CommonUtils.hasText(codeStr2)) {
                        accessTokenCard = Integer.parseInt(codeStr2);
                    }
                    final int code = accessTokenCard;

                    final String redirectUrl2 = url;
                    final boolean isPostData2 = isPostUrl;

                    // The list holds code, URL, post flag and request body in that order, and is
                    // handed to the dialog along with alertListener. The initializer can read
                    // responseData because the parameter is never reassigned.
                    ArrayList<Object> list = new ArrayList<Object>() {
                        {
                            add(code);
                            add(redirectUrl2);
                            add(isPostData2);
                            add(responseData.get("redirect_url_request_body"));
                        }
                    };
                    // Codes 1001, 2003 and 1100 each show their own message and return. Any other
                    // code returns with a retry dialog carrying 8000 and the code when the URL is
                    // blank; with a URL it falls through, so code 0 with a URL opens the page
                    // below.
                    if (code == 1001) {
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                getString(R.string.branotia_err_bank_1001), alertListener, true, list);
                        return;
                    }
                    if (code == 2003) {
                        message = getString(R.string.branotia_err_2003);
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), message, alertListener, true, list);
                        return;
                    }
                    else if (code == 1100){
                        message = getString(R.string.branotia_err_1100);
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title), message, alertListener, true, list);
                        return;
                    }
                    else if (CommonUtils.isBlankOrNull(url)) {
                        ArrayList<Object> list2 = new ArrayList<Object>() {
                            {
                                add(8000);
                                add(code);
                            }
                        };
                        DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                                getString(R.string.branotia_failed_retry), alertListener, true, list2);
                        return;
                    }
                }
                // Reached when there is no code key, or when an unmatched code comes with a URL. A
                // post redirect sends redirect_url_request_body with the URL; otherwise the URL is
                // opened directly.
                if (isPostUrl) {
                    String authStr = responseData.get("redirect_url_request_body");
                    CommonUtils.openBankPageWithUrl(getActivity(), url, authStr, config.isPinVerified(), config.getErrorCode());
                } else {
                    CommonUtils.openBankPage(getActivity(), url, config.isPinVerified(), config.getErrorCode());
                }
            }
        }
    }

    /**
     * -1 is ignored. 2512, 2520 and 2510 show a dialog that passes errorCode on to alertListener.
     * 2509 and 2508 go to handleTransactionClick with true, and any other code goes to
     * showErrorDialog with netBankFlag.
     */
    public void handleErrorCode(int errorCode) {
        switch (errorCode) {
            case -1: {
            }
            break;
            case 2512: {
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_failed_retry), alertListener, true, errorCode);
            }
            break;
            case 2520: {
                // 2520 picks the variant message when cardFlag is set.
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                        (cardFlag == true) ? getString(R.string.branotia_err_2520_01) : getString(R.string.branotia_err_2520),
                        alertListener, true, errorCode);
            }
            break;
            case 2510: {
                // For net banking, 2510 shows a fixed message; otherwise the message is formatted
                // with the last two characters of the mobile number.
                DialogHelper.showDialogHideCancel(getActivity(), getString(R.string.branotia_alert_title),
                        (netBankFlag == true) ? getString(R.string.branotia_err_2510_01)
                                : getString(R.string.branotia_err_2510_02, CommonUtils.lastTwoChars(config.getMobileNumber())),
                        alertListener, true, errorCode);
            }
            break;
            case 2509: {
                String message = getString(R.string.branotia_public_key_expired);
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.PUBLIC_KEY_EXPIRED, message);
                CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, true);
            }
            break;
            case 2508 : {
                String message = getString(R.string.branotia_unverified_customer);
                BankAuthConfig bankAuthConfig = CommonUtils.buildBankLoginConfig(netBankFlag, cardFlag, ErrorCode.UNVERIFIED_CUSTOMER, message);
                CommonUtils.handleTransactionClick(getActivity(), storage, config, bankAuthConfig, sessionId, true);
            }
            break;
            default: {
                showErrorDialog(errorCode, netBankFlag);
            }
            break;
        }

    }
}
