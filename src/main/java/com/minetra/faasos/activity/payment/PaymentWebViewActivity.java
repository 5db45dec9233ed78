/*
 * Runs one payment in a web view and reports how it ended to the calling screen through setResult.
 * onCreate reads payment_type, payment_id and screen_path_key from the intent and posts an
 * ObserveCustomerTask to the web view. Once the customer info is known, proceedWithCustomerInfo
 * attaches the 2FA SDK, the JavaScript bridge and the page client, then loads the page. The page
 * answers through PaymentPageBridge, and onPaymentResponse turns that message into either a
 * success result or finishCancelled. A main-frame HTTP error and the back button also end in
 * finishCancelled, and every result intent carries the shared paymentType field.
 */
package com.minetra.faasos.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.Config;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.sdk.BranotiaSDK;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.constants.BaseUrlConstants;
import com.minetra.faasos.library.payment.model.PaymentWebResponse;
import com.minetra.faasos.library.utils.PaymentConstants;

import app.payment.PaymentViewModel;

/**
 * Loads the payment page for payment_id in a web view, with the payment 2FA SDK attached, and
 * hands the outcome back to the cart under request code 11: RESULT_OK with order_id and
 * order_crn, or RESULT_CANCELED with coupon_sync, payment_type, error_code, error_message and
 * business_error_code.
 */
public class PaymentWebViewActivity extends BaseActivity {

    @BindView(R.id.tnc_web_view)
    public WebView webView;

    @BindView(R.id.pbPayPal)
    public ProgressBar progressBar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.ivBackButton)
    public ImageView ivBackButton;

    @BindView(R.id.framelayt)
    public FrameLayout framelayt;

    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;

    public PaymentViewModel paymentViewModel;

    /**
     * Stays "" when the intent has no extras or no payment_type, and that empty value is then what
     * each result intent carries as payment_type.
     */
    public String paymentType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_web_view);
        ButterKnife.bind(this);
        // ViewModelProviders.of(this) scopes the view model to this activity, so one instance
        // serves the bridge's parsing, the back button's cancel and the screen logging.
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        paymentViewModel.logScreenName(PaymentConstants.PAYMENT_SCREEN);
        // The toolbar back image goes through onBackPressed, so it cancels the payment exactly as
        // the system back button does.
        ivBackButton.setOnClickListener(v -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        String paymentId = "";
        String screenPath = "";
        // Without extras, all three values stay empty strings and are passed on as such.
        if (bundle != null) {
            paymentType = bundle.getString("payment_type", "");
            paymentId = bundle.getString("payment_id", "");
            screenPath = bundle.getString("screen_path_key", "");
        }
        // The customer's mail and phone are filled by CustomerObserver before the page loads.
        webView.post(new ObserveCustomerTask(this, paymentViewModel.getCustomer(), new CustomerInfo(),
                paymentType, paymentId, screenPath));
    }

    /**
     * Attaches the 2FA SDK to the web view for this order, then loads the payment page. The page
     * still loads when the SDK refuses its config.
     */
    public static void proceedWithCustomerInfo(PaymentWebViewActivity activity, CustomerInfo info,
                                               String paymentType, String paymentId, String screenPath) {
        // The order id handed to the SDK is the payment id, the same value that ends the page URL.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderId(paymentId);
        Config config = new Config();
        config.setCustomerInfo(info);
        config.setOrderInfo(orderInfo);
        // The log line carries the screen path and the exception message, and the exception is not
        // rethrown.
        try {
            BranotiaSDK.init(activity, config, activity.webView);
        } catch (Exception e) {
            Log.e(BranotiaSDK.TAG, "2FA unavailable for " + screenPath + ": " + e.getMessage());
        }
        // The bridge and the client are set before loadUrl because an interface added with
        // addJavascriptInterface only appears in pages loaded after the call. JavaScript must be
        // on for the page to call the bridge at all.
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge as window.Android, for example
        // Android.showMessageInNative(json).
        activity.webView.addJavascriptInterface(activity.new PaymentPageBridge(), "Android");
        activity.webView.setWebViewClient(activity.new PaymentPageClient());
        // appendPath encodes the payment id as one path segment, so a payment id "abc 1" gives the
        // base URL followed by "/abc%201".
        activity.webView.loadUrl(Uri.parse(BaseUrlConstants.BASE_URL_PAYMENT_WEB).buildUpon()
                .appendPath(paymentId).build().toString());
    }

    /** Receives the payment page's messages. */
    public class PaymentPageBridge {
        /**
         * WebView calls JavaScript interface methods on a background thread of its own. Parsing
         * happens there, and only the result handling, which calls setResult and finish, is moved
         * to the UI thread.
         */
        @JavascriptInterface
        public void showMessageInNative(String message) {
            PaymentWebResponse response = paymentViewModel.parsePaymentWebResponse(message);
            runOnUiThread(() -> onPaymentResponse(response));
        }
    }

    public class PaymentPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page load finishes, later navigations included.
            progressBar.setVisibility(View.GONE);
        }

        /** The payment page itself refused (the billing service answers unpaid): the payment failed. */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Errors on sub-resources such as images or scripts are ignored. Only the payment
            // page's own response ends the activity, with the HTTP status as error_code and 0 as
            // business_error_code.
            if (request.isForMainFrame()) {
                finishCancelled(true, errorResponse.getStatusCode(), getString(R.string.pfd_payment_failed), 0);
            }
        }
    }

    public void onPaymentResponse(PaymentWebResponse response) {
        // Success needs both the success event and non-null data. A message that is neither a
        // success nor carries an error leaves the activity open, waiting for a further message.
        if (PaymentConstants.PAYMENT_SUCCESS.equals(response.getEvent()) && response.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra("payment_type", paymentType);
            intent.putExtra("order_id", response.getData().getParentOrderId());
            // A missing CRN is sent as 0, so the receiver always finds an int under order_crn.
            Integer orderCrn = response.getData().getOrderCrn();
            intent.putExtra("order_crn", orderCrn == null ? 0 : orderCrn);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (response.getError() != null) {
            finishCancelled(true, response.getError().getErrorCode(), response.getError().getMessage(),
                    response.getError().getBusinessErrorCode());
        }
    }

    /**
     * Of the callers here, couponSync is true for the two page-reported failures and false only
     * for the cancel from onBackPressed.
     */
    public void finishCancelled(boolean couponSync, int errorCode, String errorMessage, int businessErrorCode) {
        Intent intent = new Intent();
        intent.putExtra("coupon_sync", couponSync);
        intent.putExtra("payment_type", paymentType);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_message", errorMessage);
        intent.putExtra("business_error_code", businessErrorCode);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /** Leaving the page cancels the payment; the cart is reopened with its cooking note synced. */
    @Override
    public void onBackPressed() {
        // The view model's cancel handling runs before the result is set and the activity
        // finishes.
        paymentViewModel.onCancelClicked();
        // For a cancel, both codes are 0 and error_message is the generic payment-failed text.
        finishCancelled(false, 0, getString(R.string.pfd_payment_failed), 0);
    }

    /**
     * Returns null, so no navigation icon comes from here; the back image wired in onCreate
     * handles going back.
     */
    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void onNavigationClick() {

    }

    /**
     * A fixed screen name, PAYMENT_WEBVIEW, which differs from the PAYMENT_SCREEN name logged
     * through the view model in onCreate.
     */
    @Override
    public String getScreenName() {
        return "PAYMENT_WEBVIEW";
    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
