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
 * Maps string screen keys to launch intents. Keys must match exactly, case included, as written
 * here. Callers treat null as "no such screen" and start nothing.
 */
object ScreenIntents {
    /**
     * Intents for ordinary navigation. Several keys share one activity: addAddressScreen and
     * editAddressScreen, privacyPolicyScreen and termsAndCondition, and comboProductListingScreen
     * and comboCustomisationScreen. On arrival, only the extras the caller supplies tell them
     * apart.
     */
    fun buildScreenIntent(screenConstant: String, context: Context): Intent? {
        when (screenConstant) {
            "loginScreen" -> return LoginActivity.newIntent(context)
            "registrationScreen" -> return RegistrationActivity.newIntent(context)
            "homeScreen" -> return HomeActivity.newIntent(context)

            "verifyScreen" -> return VerificationActivity.newIntent(context)
            "productDetailScreen" -> return ProductDetailsActivity.newIntent(context)

            "freeProductScreen" -> return FreeProductActivity.newIntent(context)
            "homeVideoScreen" -> return VideoActivity.newIntent(context)
            "productListingScreen" -> return ProductListingActivity.newIntent(context)

            "ProfileWebviewScreen" -> return WebViewActivity.newIntent(context)
            "CartActivity" -> return CartActivity.newIntent(context)
            "issueRaisedScreen" -> return IssueRaisedActivity.newIntent(context)

            "inviteAndEarnScreen" -> return InviteAndEarnActivity.newIntent(context)
            "creditCouponScreen" -> return CreditsActivity.newIntent(context)
            "feedbackScreen" -> return FeedbackActivity.newIntent(context)

            "ManageAddressesScreen" -> return ManageAddressActivity.newIntent(context)
            "addAddressScreen" -> return NewAddressActivity.newIntent(context)
            "editAddressScreen" -> return NewAddressActivity.newIntent(context)
            "orderListingScreen" -> return OrderListActivity.createIntent(context)
            "pickupOrderTrackingScreen" -> return PickupOrderTrackingActivity.createIntent(
                context
            )

            "orderTrackingScreen" -> return DalbeTorOrderTrackingBetaActivity.newIntent(context)
            "orderSummaryScreen" -> return OrderSummaryActivity.newIntent(context)
            "orderPlacedStatusScreen" -> return OrderPlacedActivity.newIntent(context)
            "orderDeliveredScreen" -> return OrderDeliveredActivity.createIntent(context)
            "orderCancelledScreen" -> return OrderCancelledActivity.newIntent(context)
            "reorderScreen" -> return ReorderActivity.newIntent(context)

            "searchLocationScreen" -> return SearchLocationActivity.newIntent(context)
            "searchActivity" -> return SearchActivity.newIntent(context)

            "SurePointOfferScreen" -> return SurePointOfferActivity.newIntent(context)


            "couponListScreen" -> return CouponOfferActivity.newIntent(context)
            "comboProductListingScreen" -> return DalbeTorComboActivityNew.newIntent(context)

            "comboCustomisationScreen" -> return DalbeTorComboActivityNew.newIntent(context)
            "onBoarding" -> return OnBoardingActivity.newIntent(context)
            "privacyPolicyScreen" -> return WebUrlActivity.newIntent(context)
            "termsAndCondition" -> return WebUrlActivity.newIntent(context)
            "suerPointsBreakupScreen" -> return ZalriRexBreakupActivity.newIntent(context)
            "HeatedDeliveryDialog" -> return HeatedDeliveryDialogActivity.newIntent(context)
            "HeatedDeliveryFeedback" -> return HeatedDeliveryActivity.newIntent(context)

            "webviewScreen" -> return WebviewActivity.newIntent(context)

            "brandListScreen" -> return BrandListingActivity.newIntent(context)
            else -> return null
        }
    }

    /**
     * Intents for screens opened for a result. This list stands on its own. errorScreen,
     * paymentWebview and comboSetProductListingScreen exist only here, and keys such as homeScreen
     * return null here. A screen that must return a result has to be added to this list as well.
     */
    fun buildResultScreenIntent(screenConstant: String, context: Context): Intent? {
        when (screenConstant) {
            "registrationScreen" -> return RegistrationActivity.newIntent(context)
            "inviteAndEarnScreen" -> return InviteAndEarnActivity.newIntent(context)
            "feedbackScreen" -> return FeedbackActivity.newIntent(context)
            "addAddressScreen" -> return NewAddressActivity.newIntent(context)
            "orderSummaryScreen" -> return OrderSummaryActivity.newIntent(context)
            "verifyScreen" -> return VerificationActivity.newIntent(context)
            "ProfileWebviewScreen" -> return WebViewActivity.newIntent(context)
            "errorScreen" -> return ErrorScreenActivity.newIntent(context)
            "searchLocationScreen" -> return SearchLocationActivity.newIntent(context)
            "comboCustomisationScreen" -> return DalbeTorComboActivityNew.newIntent(context)
            "onBoarding" -> return OnBoardingActivity.newIntent(context)
            "paymentWebview" -> return PaymentWebViewActivity.newIntent(context)
            "comboSetProductListingScreen" -> return DalbetorComboProductListing.newIntent(context)
            "CartActivity" -> return CartActivity.newIntent(context)
            "issueRaisedScreen" -> return IssueRaisedActivity.newIntent(context)
            else -> return null
        }
    }

    fun createAppSettingsIntent(context: Context): Intent {
        val mIntent = Intent()
        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        mIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI, built from the running package name, opens the details page of this
        // app rather than the general settings list.
        mIntent.data = Uri.parse("package:" + context.packageName)
        // NEW_TASK lets a non-activity context start it. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
        // the settings page out of the back stack and the recents list once the user leaves it.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        return mIntent
    }

    /**
     * Uri.parse does not validate, so a malformed url still yields an intent, and any failure
     * shows up only when it is started. No task flags are set, so a non-activity context needs
     * NEW_TASK added by the caller.
     */
    fun createDeepLinkIntent(url: String): Intent {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("branch_force_new_session", true)
        return intent
    }
}
