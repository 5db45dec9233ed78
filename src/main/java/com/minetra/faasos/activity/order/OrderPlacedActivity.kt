/*
 * Confirms a placed order by running a chain of steps on the checkout view model: the reorder
 * flag, the cart-clear result, the user credits, then the order summary. Each step starts only
 * after the previous LiveData reaches SUCCESS or ERROR, and each drops its observer at that point
 * so it runs once. The summary drives order tracking, stores the order type and picks the success
 * fragment. Alongside this, WhatsApp consent is fetched; when it is 0, a card appears whose
 * checkbox is checked and sends consent 1. Later taps send 1 or 0, and a failed update turns the
 * box back. Home and track-order requests arrive through the LifecycleListener callbacks.
 */
package com.minetra.faasos.activity.order

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.cart.callback.LifecycleListener
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.order.success.OrderSuccessFreeFragment
import app.order.success.OrderSuccessNormalFragment
import app.viewmodel.CheckoutViewModel
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse

class OrderPlacedActivity : BaseActivity(), LifecycleListener {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderPlacedActivity::class.java)
        }
    }

    /**
     * Scoped to this activity, so every step below shares one view model instance.
     */
    private val viewModel by viewModels<CheckoutViewModel>()
    /**
     * Stays 0 unless the intent carries order_crn; the summary step skips only the value -1.
     */
    private var orderCrn = 0
    private var isReorder = false
    /**
     * Empty until the order summary loads, so a track request before then goes to the delivery
     * tracking screen.
     */
    private var orderType = ""
    /**
     * Filled from parent_order_id only when order_crn is present, and getString yields null when
     * that key is absent.
     */
    private var parentOrderId: String? = ""

    override fun hasHeader(): Boolean = false
    override fun getPageTitle(): String = ""

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {
        // Intentionally empty
    }

    override fun getScreenName(): String = "ORDER PLACED"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_placed_layout)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

        // Extras are read first because they start the order chain; the WhatsApp steps below run
        // whether or not the chain starts.
        readIntentExtras()
        observeWhatsAppConsent()
        // Because the listener is attached here, the later programmatic check in
        // enableWhatsAppCheckbox also fires it.
        setupWhatsAppCheckbox()
    }

    // region Navigation
    override fun onGoToHome() {
        navigateHome()
    }

    /**
     * super is not called, so back does not close this activity by itself; it only starts the home
     * screen.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    override fun onTrackOrder() {
        // The bundle carries the source name, parentOrderId (possibly null), orderCrn and the deep
        // link path to the tracking screen.
        val bundle = BundleFactory.sourceParentOrderCrn("ORDER PLACED", parentOrderId, orderCrn, screenDeepLinkPath)
        // Only the exact value takeaway selects pickup tracking; any other type, including the
        // empty default, uses delivery tracking.
        if (orderType == "takeaway") {
            ScreenNavigator.startScreen("pickupOrderTrackingScreen", this, bundle)
        } else {
            ScreenNavigator.startScreen("orderTrackingScreen", this, bundle)
        }
    }

    private fun navigateHome() {
        ScreenNavigator.startScreen(
            "homeScreen",
            this,
            BundleFactory.sourceScreenBundle("TAB", screenDeepLinkPath),
        )
    }
    // endregion

    // region WhatsApp
    // widget access: cbWhatsApp, tvWhatsappKnowMore, tvWhatsappDesc, ivCloseUpdate,
    // paddingViewTop, vWhatsappBg, group_whatsapp_update, clOrderPlacedLayout
    private fun observeWhatsAppConsent() {
        // The store id is "26" only when the rebel plus value is 1, otherwise it is "8". The same
        // rule is used in updateWhatsAppConsent and observeZalriRex.
        val storeId = if (StoreManager.getRebelPlusValue() != 1) "8" else "26"
        viewModel.getWhatsAppConsent(storeId).observe(this) {
            it?.let { result ->
                when (result.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                        if (result.data != null) {
                            // Only a consent of exactly 0 shows the card. Any other value, or null
                            // data, leaves the group as the layout sets it.
                            val showWhatsAppUpdate = (result.data as WhatsAppConsentResponse?)?.consent == 0
                            if (showWhatsAppUpdate) {
                                showWhatsAppUpdate(true)
                            }
                        }
                        UserExperiorConstant.endTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                        // A failed fetch hides the group outright.
                        showWhatsAppUpdate(false)
                        UserExperiorConstant.endTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun onConsentUpdateResponse(response: DataResponse<WhatsAppConsentSetResponse>, consent: Int) {
        if (response.status == DataResponse.Status.ERROR) {
            val checkBox = findViewById<CheckBox>(ViewIds.cbWhatsApp)
            // Showing the card sends consent 1 twice, so a second failure finds the box already
            // turned back and is not reported again.
            if (checkBox.isChecked == (consent == 1)) {
                handleErrorResponse(response.errorResponse)
                // The listener is removed before reverting so that turning the box back does not
                // send another consent update; it is attached again afterwards.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = consent != 1
                val tint = if (checkBox.isChecked) R.color.primary_green else R.color.pinkish_grey
                CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(this, tint)))
                setupWhatsAppCheckbox()
            }
            return
        }
        response.data?.let {
            when (response.status) {
                DataResponse.Status.SUCCESS -> {
                }
                DataResponse.Status.ERROR -> {
                }
                else -> {

                }
            }
        }
    }

    /**
     * Showing the card also checks the box and sends consent 1, then starts collapsed with only
     * the know-more link. The link expands the card, and the close icon or the background view
     * collapses it.
     */
    private fun showWhatsAppUpdate(showWhatsAppUpdate: Boolean) {
        if (showWhatsAppUpdate) {
            findViewById<Group>(ViewIds.group_whatsapp_update).visibility = View.VISIBLE
            enableWhatsAppCheckbox()
            setKnowMoreText()
            toggleWhatsAppUpdate(false)

            findViewById<AppCompatTextView>(ViewIds.tvWhatsappKnowMore).setOnClickListener { toggleWhatsAppUpdate(true) }

            findViewById<AppCompatImageView>(ViewIds.ivCloseUpdate).setOnClickListener { toggleWhatsAppUpdate(false) }

            findViewById<View>(ViewIds.vWhatsappBg).setOnClickListener { toggleWhatsAppUpdate(false) }
        } else {
            findViewById<Group>(ViewIds.group_whatsapp_update).visibility = View.GONE
        }
    }

    private fun setupWhatsAppCheckbox() {
        // Setting isChecked to the value it already holds does not fire the listener again, so the
        // assignments inside only restate the state. The tint follows it: green when checked, grey
        // when unchecked.
        findViewById<CheckBox>(ViewIds.cbWhatsApp).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(ViewIds.cbWhatsApp).isChecked = true
                CompoundButtonCompat.setButtonTintList(
                    findViewById<CheckBox>(ViewIds.cbWhatsApp),
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_green)),
                )

                updateWhatsAppConsent(1)
            } else {
                findViewById<CheckBox>(ViewIds.cbWhatsApp).isChecked = false
                CompoundButtonCompat.setButtonTintList(
                    findViewById<CheckBox>(ViewIds.cbWhatsApp),
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pinkish_grey)),
                )

                updateWhatsAppConsent(0)
            }
        }
    }

    private fun enableWhatsAppCheckbox() {
        // If the box was unchecked and the listener is attached, this assignment fires it too,
        // which sends consent 1 before the explicit call below.
        findViewById<CheckBox>(ViewIds.cbWhatsApp).isChecked = true
        CompoundButtonCompat.setButtonTintList(
            findViewById<CheckBox>(ViewIds.cbWhatsApp),
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_green)),
        )

        updateWhatsAppConsent(1)
    }

    private fun updateWhatsAppConsent(consent: Int) {
        val storeId = if (StoreManager.getRebelPlusValue() != 1) "8" else "26"
        // Each update observes its own LiveData and passes along the requested consent, so a
        // failed response can be checked against the box's current state.
        viewModel.setWhatsAppConsent(consent, storeId).observe(this) {
            onConsentUpdateResponse(it, consent)
        }
    }

    private fun toggleWhatsAppUpdate(expand: Boolean) {
        // beginDelayedTransition must run before the visibility changes so that the 200 ms auto
        // transition captures the start state and animates them.
        val transition = AutoTransition().apply {
            duration = 200
        }
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.clOrderPlacedLayout), transition)

        // Expanding shows the description, close icon, top padding and background view in place of
        // the know-more link; collapsing is the exact reverse.
        if (expand) {
            findViewById<AppCompatTextView>(ViewIds.tvWhatsappKnowMore).visibility = View.GONE
            findViewById<AppCompatTextView>(ViewIds.tvWhatsappDesc).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.ivCloseUpdate).visibility = View.VISIBLE
            findViewById<View>(ViewIds.paddingViewTop).visibility = View.VISIBLE
            findViewById<View>(ViewIds.vWhatsappBg).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(ViewIds.tvWhatsappKnowMore).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(ViewIds.tvWhatsappDesc).visibility = View.GONE
            findViewById<AppCompatImageView>(ViewIds.ivCloseUpdate).visibility = View.GONE
            findViewById<View>(ViewIds.paddingViewTop).visibility = View.GONE
            findViewById<View>(ViewIds.vWhatsappBg).visibility = View.GONE
        }
    }

    private fun setKnowMoreText() {
        val text = getString(R.string.know_more_txt)
        val spannableText = SpannableString(text)

        // The underline covers the whole string, from index 0 to its length, with no span flags.
        spannableText.setSpan(UnderlineSpan(), 0, text.length, 0)

        findViewById<AppCompatTextView>(ViewIds.tvWhatsappKnowMore).text = spannableText
    }

    // endregion

    private fun init() {
        // The flag is read once: the observer removes itself on the first value and only then
        // starts the cart-clear step.
        val isReOrderLiveData = viewModel.isReorder()
        isReOrderLiveData.observe(this) {
            isReorder = it
            isReOrderLiveData.removeObservers(this)
            observeCartClear()
        }
    }

    private fun readIntentExtras() {
        if (intent.extras != null) {
            val extras = intent.extras
            // Without order_crn the whole order chain is skipped and orderCrn stays 0.
            if (extras != null && extras.containsKey("order_crn")) {
                orderCrn = extras.getInt("order_crn")
                parentOrderId = extras.getString("parent_order_id")
                init()
            }
        }
    }

    private fun observeCartClear() {
        // LOADING shows the loader, while ERROR and SUCCESS both move on to the credits step, so a
        // failed cart clear does not stop the screen.
        val clearCartLiveData = viewModel.cartClearResult()
        clearCartLiveData.observe(this) { response ->
            when (response.status) {
                DataResponse.Status.LOADING ->
                    AppUtils.showLoading(this, true)
                DataResponse.Status.ERROR -> {
                    clearCartLiveData.removeObservers(this)
                    observeZalriRex()
                }
                DataResponse.Status.SUCCESS -> {
                    clearCartLiveData.removeObservers(this)
                    observeZalriRex()
                }
                else -> {
                }
            }
        }
    }

    private fun observeZalriRex() {
        val rebelPlusValue = if (StoreManager.getRebelPlusValue() != 1) "8" else "26"
        // A failed credits call still goes on to the summary without touching the stored credits.
        // On success the credits are updated only when data is present.
        val zalriRexLiveData = viewModel.getUserCredits(rebelPlusValue)
        zalriRexLiveData.observe(this) { response ->
            when (response.status) {
                DataResponse.Status.LOADING ->
                    AppUtils.showLoading(this, true)
                DataResponse.Status.ERROR -> {
                    zalriRexLiveData.removeObservers(this)
                    fetchOrderSummary()
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("CLEAR CART SCREEN RENDERING")
                    zalriRexLiveData.removeObservers(this)
                    val rebelCredits = response.data as RebelCredits?
                    rebelCredits?.let { viewModel.updateCustomerCredits(it) }
                    fetchOrderSummary()
                    UserExperiorConstant.endTimer("CLEAR CART SCREEN RENDERING")
                }
                else -> {
                }
            }
        }
    }

    private fun fetchOrderSummary() {
        // For -1 no summary is requested, so no fragment is shown and the dismissLoading calls in
        // this method are not reached.
        if (orderCrn != -1) {
            val orderSummaryLiveData = viewModel.getOrderSummary(orderCrn)
            orderSummaryLiveData.observe(this) { response ->
                response?.let { result ->
                    when (result.status) {
                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                            orderSummaryLiveData.removeObservers(this)
                            // On error the failure is reported and the loader is dismissed, but no
                            // success fragment is placed.
                            handleErrorResponse(result.errorResponse)
                            AppUtils.dismissLoading()
                            UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                        }
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                            orderSummaryLiveData.removeObservers(this)

                            AppUtils.dismissLoading()

                            val orderBrandsData = result.data

                            // Tracking runs before orderType is set and before the fragment is
                            // shown. With null data all of this is skipped, but the cart is still
                            // cleared below.
                            orderBrandsData?.let { mapper ->
                                updateOrderStatus(mapper)
                                viewModel.markFirstOrder()
                                orderType = mapper.orderDetails.orderType

                                showOrderFragment(mapper)
                            }
                            // Clear all cart
                            viewModel.clearAllCart()

                            UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun showOrderFragment(mapper: OrderBrandMapper) {
        // A null or empty free-product list gets the normal fragment with null arguments;
        // otherwise the free fragment gets a bundle holding orderCrn. Example: one free product
        // selects OrderSuccessFreeFragment.
        if (mapper.orderDetails.orderFreeProducts.isNullOrEmpty()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, OrderSuccessNormalFragment.newInstance(null)).commit()
        } else {
            val bundle = BundleFactory.orderCrnOnly(orderCrn)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, OrderSuccessFreeFragment.newInstance(bundle)).commit()
        }
    }

    private fun updateOrderStatus(mapper: OrderBrandMapper) {
        // The order is tracked only when its status is non-null.
        if (mapper.orderDetails.status != null && mapper.orderDetails.status != null) {
            // A reorder is tracked under the REORDER label with true; any other order is tracked
            // under screenDeepLinkPath with false.
            if (isReorder) {
                viewModel.trackOrderCharged(mapper, "REORDER", true)
            } else {
                viewModel.trackOrderCharged(mapper, screenDeepLinkPath, false)
            }
        }
    }
}
