/*
 * Turns a screen-name string into an Android Intent for the matching activity, and builds two
 * fixed intents: one for this app's system settings page and one for a deep-link view.
 * ScreenIntents holds no state, so its methods can be called in any order. ScreenNavigator calls
 * the two builders and then adds extras and flags and starts the activity. The two lookup tables
 * differ, so one key can resolve in one table and give null in the other.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.minetra.faasos.activity.ErrorScreenActivity
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.activity.SearchLocationActivity
import com.minetra.faasos.activity.WebviewActivity
import com.minetra.faasos.activity.address.manageaddress.ui.ManageAddressActivity
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.crm.IssueRaisedActivity
import com.minetra.faasos.activity.dalbetorOrderSummary.ui.OrderSummaryActivity
import com.minetra.faasos.activity.eatsurebrandlisting.ui.BrandListingActivity
import com.minetra.faasos.activity.eatsurecombo.ui.DalbeTorComboActivityNew
import com.minetra.faasos.activity.eatsurecombo.ui.DalbetorComboProductListing
import com.minetra.faasos.activity.eatsurefeedback.ui.FeedbackActivity
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.activity.eatsureonboarding.ui.OnBoardingActivity
import com.minetra.faasos.activity.eatsureotpverification.ui.VerificationActivity
import com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity
import com.minetra.faasos.activity.eatsurereorder.ui.ReorderActivity
import com.minetra.faasos.activity.eatsurevideoactivity.VideoActivity
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.activity.freeproduct.ui.FreeProductActivity
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryActivity
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryDialogActivity
import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.activity.home.dalbetor_home.ProductDetailsActivity
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.activity.more.CreditsActivity
import com.minetra.faasos.activity.more.InviteAndEarnActivity
import com.minetra.faasos.activity.more.WebUrlActivity
import com.minetra.faasos.activity.newaddress.NewAddressActivity
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.activity.offer.SurePointOfferActivity
import com.minetra.faasos.activity.order.OrderCancelledActivity
import com.minetra.faasos.activity.order.OrderDeliveredActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.activity.order.OrderPlacedActivity
import com.minetra.faasos.activity.orderTracking.DalbeTorOrderTrackingBetaActivity
import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity
import com.minetra.faasos.activity.payment.PaymentWebViewActivity
import com.minetra.faasos.activity.surepointsbreakup.ui.ZalriRexBreakupActivity

/**
 * Stateless lookup object; every method builds a new Intent on each call, so callers can change
 * the result freely.
 */
object ScreenIntents {
    /**
     * Maps a screen key to a plain launch intent with no flags or extras, using the activity's own
     * factory method where it has one. Keys must match exactly, case included, so "cartActivity"
     * gives null while "CartActivity" resolves. Callers must treat null as "unknown screen".
     */
    fun buildScreenIntent(screenConstant: String, context: Context): Intent? {
        // Some keys share a target: addAddressScreen and editAddressScreen both open
        // NewAddressActivity, privacyPolicyScreen and termsAndCondition both open WebUrlActivity,
        // and comboProductListingScreen and comboCustomisationScreen both use
        // DalbeTorComboActivityNew.newIntent. The caller's extras are therefore the only thing
        // that tells those cases apart on the receiving side. Any unlisted key, including
        // errorScreen and paymentWebview, falls through to null.
        when (screenConstant) {
            "loginScreen" -> return Intent(context, LoginActivity::class.java)
            "registrationScreen" -> return RegistrationActivity.createIntent(context)
            "homeScreen" -> return Intent(context, HomeActivity::class.java)

            "verifyScreen" -> return Intent(context, VerificationActivity::class.java)
            "productDetailScreen" -> return Intent(context, ProductDetailsActivity::class.java)

            "freeProductScreen" -> return Intent(context, FreeProductActivity::class.java)
            "homeVideoScreen" -> return Intent(context, VideoActivity::class.java)
            "productListingScreen" -> return Intent(context, ProductListingActivity::class.java)

            "ProfileWebviewScreen" -> return Intent(context, WebViewActivity::class.java)
            "CartActivity" -> return Intent(context, CartActivity::class.java)
            "issueRaisedScreen" -> return IssueRaisedActivity.newIntent(context)

            "inviteAndEarnScreen" -> return Intent(context, InviteAndEarnActivity::class.java)
            "creditCouponScreen" -> return Intent(context, CreditsActivity::class.java)
            "feedbackScreen" -> return Intent(context, FeedbackActivity::class.java)

            "ManageAddressesScreen" -> return Intent(context, ManageAddressActivity::class.java)
            "addAddressScreen" -> return Intent(context, NewAddressActivity::class.java)
            "editAddressScreen" -> return Intent(context, NewAddressActivity::class.java)
            "orderListingScreen" -> return Intent(context, OrderListActivity::class.java)
            "pickupOrderTrackingScreen" -> return Intent(context, PickupOrderTrackingActivity::class.java)

            "orderTrackingScreen" -> return Intent(context, DalbeTorOrderTrackingBetaActivity::class.java)
            "orderSummaryScreen" -> return OrderSummaryActivity.createIntent(context)
            "orderPlacedStatusScreen" -> return Intent(context, OrderPlacedActivity::class.java)
            "orderDeliveredScreen" -> return Intent(context, OrderDeliveredActivity::class.java)
            "orderCancelledScreen" -> return Intent(context, OrderCancelledActivity::class.java)
            "reorderScreen" -> return Intent(context, ReorderActivity::class.java)

            "searchLocationScreen" -> return Intent(context, SearchLocationActivity::class.java)
            "searchActivity" -> return Intent(context, SearchActivity::class.java)

            "SurePointOfferScreen" -> return Intent(context, SurePointOfferActivity::class.java)


            "couponListScreen" -> return Intent(context, CouponOfferActivity::class.java)
            "comboProductListingScreen" -> return DalbeTorComboActivityNew.newIntent(context)

            "comboCustomisationScreen" -> return DalbeTorComboActivityNew.newIntent(context)
            "onBoarding" -> return OnBoardingActivity.createIntent(context)
            "privacyPolicyScreen" -> return Intent(context, WebUrlActivity::class.java)
            "termsAndCondition" -> return Intent(context, WebUrlActivity::class.java)
            "suerPointsBreakupScreen" -> return Intent(context, ZalriRexBreakupActivity::class.java)
            "HeatedDeliveryDialog" -> return Intent(context, HeatedDeliveryDialogActivity::class.java)
            "HeatedDeliveryFeedback" -> return Intent(context, HeatedDeliveryActivity::class.java)

            "webviewScreen" -> return WebviewActivity.newIntent(context)

            "brandListScreen" -> return BrandListingActivity.createIntent(context)
            else -> return null
        }
    }

    /**
     * Lookup table for screens that are started for a result. It is a separate and smaller set
     * than buildScreenIntent's. Only this table knows errorScreen, paymentWebview and
     * comboSetProductListingScreen. Keys such as homeScreen resolve only in the other table and
     * give null here, so a for-result launch of them does nothing.
     */
    fun buildResultScreenIntent(screenConstant: String, context: Context): Intent? {
        // Exact, case-sensitive match. Shared keys build the same intent as in buildScreenIntent,
        // so the same extras work in both paths.
        when (screenConstant) {
            "registrationScreen" -> return RegistrationActivity.createIntent(context)
            "inviteAndEarnScreen" -> return Intent(context, InviteAndEarnActivity::class.java)
            "feedbackScreen" -> return Intent(context, FeedbackActivity::class.java)
            "addAddressScreen" -> return Intent(context, NewAddressActivity::class.java)
            "orderSummaryScreen" -> return OrderSummaryActivity.createIntent(context)
            "verifyScreen" -> return Intent(context, VerificationActivity::class.java)
            "ProfileWebviewScreen" -> return Intent(context, WebViewActivity::class.java)
            "errorScreen" -> return Intent(context, ErrorScreenActivity::class.java)
            "searchLocationScreen" -> return Intent(context, SearchLocationActivity::class.java)
            "comboCustomisationScreen" -> return DalbeTorComboActivityNew.newIntent(context)
            "onBoarding" -> return OnBoardingActivity.createIntent(context)
            "paymentWebview" -> return Intent(context, PaymentWebViewActivity::class.java)
            "comboSetProductListingScreen" -> return DalbetorComboProductListing.createIntent(context)
            "CartActivity" -> return Intent(context, CartActivity::class.java)
            "issueRaisedScreen" -> return IssueRaisedActivity.newIntent(context)
            else -> return null
        }
    }

    /**
     * Builds an intent for the system "app details" settings page of the app that owns the given
     * context.
     */
    fun createAppSettingsIntent(context: Context): Intent {
        val mIntent = Intent()
        // This action opens the per-app settings page. It needs a package: URI in the data field
        // to know which app to show.
        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        mIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // Gives a URI such as package:<applicationId>, taken from the running context, so the page
        // always shows this app.
        mIntent.data = Uri.parse("package:" + context.packageName)
        // NEW_TASK allows the intent to be started from a non-Activity context, such as an
        // application context.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NO_HISTORY drops the settings activity from the stack once the user leaves it, so Back
        // does not return to it later.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // Keeps the settings screen out of the recent-apps list.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        return mIntent
    }

    /**
     * Wraps any URL string in an ACTION_VIEW intent, so whichever installed handler claims that
     * URI receives it. Uri.parse does not validate, so malformed strings still produce an intent.
     */
    fun createDeepLinkIntent(url: String): Intent {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Adds a boolean extra under the key branch_force_new_session, set to true, for the
        // receiving handler to read.
        intent.putExtra("branch_force_new_session", true)
        return intent
    }
}
