package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.base.BaseViewModelFragment
import app.cart.adapter.CartBenefitsAdapter
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.media.AppUtils
import app.ui.ext.helpers.getDrawableCompat
import app.ui.benefits.CartViewModel
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.AppBenefits
import com.minetra.faasos.library.cartmgmt.model.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import kotlin.math.roundToInt

class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener, UpsellListener,
    View.OnClickListener, BooleanListener, TooltipHighlighter {

    /**
     * This handler runs on the main looper, so delayed cart refreshes run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var discountContainer: View? = null

    private var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null
    private var couponUpdateType = 0
    private var offerCount: Int = 0
    private var itemCount: Int = 0
    private var loadingState: LiveData<Boolean>? = null

    private var hasSentCartStatus = false
    private lateinit var cartPresenter : UvSureListener

    private var isCouponApplied = false
    private var isCouponApplied2 = false

    private var freeProduct: CartFreeProduct? = null

    private var deliveryChargeOverride = 0

    /**
     * Inside this initializer, this refers to the fragment, so the task refreshes this fragment's
     * cart view.
     */
    private var hideFreeProductTask = Runnable { refreshCart(this) }

    companion object{
        /**
         * Callbacks are static and take the fragment explicitly, so they reach its private state
         * without capturing it in a lambda.
         */
        fun onDeliverySlotsChanged(
            fragment: CartFragment,
            event: LiveData<List<CartDeliverySlots>>,
            it: List<CartDeliverySlots>
        ) {
            // An empty slot list stops observing slot updates and resets the option to its default
            // label. Later slot changes will not update it.
            if (it.isNotEmpty()) {
                fragment.updateDeliverySlotLabel(it)
            }
            else {
                event.removeObservers(fragment)
                fragment.rootView.findViewById<RadioButton>(R.id.rbDeliverLater).text = fragment.getString(R.string.ca_delivery_option)

            }
        }

        fun checkFreeProductChange(fragment: CartFragment, it: List<CartFreeProduct>) {
            // first product that is not marked ineligible
            val updatedFreeProduct = it.firstOrNull { product -> product.ineligibleProduct == 0 }
            if (fragment.viewModel.freeProduct != null) {
                // A refresh is scheduled only when a free product was already shown and the first
                // eligible product's id differs. If no product is eligible, the id becomes null,
                // and that also counts as a change.
                if (fragment.viewModel.freeProduct?.freeProductId != updatedFreeProduct?.freeProductId) {
                    fragment.handler.removeCallbacks(fragment.hideFreeProductTask)
                    // Any pending refresh is removed before posting, so a burst of free-product
                    // changes triggers only one refresh, 4 s after the last change.
                    fragment.handler.postDelayed(fragment.hideFreeProductTask, 4000L)
                }
            }
        }

        fun updateCartInfoVisibility(fragment: CartFragment, cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>) {
            if (cartBreakUpDetails.isEmpty()) {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.GONE
                return
            }
            // An empty list returns before this line, so the previously stored break-up details
            // are kept while the bar is hidden.
            fragment.cartBreakUpDetails = cartBreakUpDetails
            if (cartBreakUpDetails.isNotEmpty()) {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.VISIBLE
            } else {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.GONE
            }

        }

        fun openHelpAndSupport(fragment: CartFragment, view: View) {
            ScreenNavigator.openScreen(
                "ProfileWebviewScreen",
                fragment.rootView.context,
                BundleFactory.termsPrivacyBundle(
                    "CART",
                    "helpAndSupportScreen",
                    UrlProvider.getHelpAndSupportUrl(),
                    -1,
                    fragment.screenDeepLinkPath)
            )
        }

        fun updateAppBenefits(fragment: CartFragment, appBenefits: List<AppBenefits>) {
            if(appBenefits.isNotEmpty()){
                fragment.rootView.findViewById<View>(R.id.layoutAppBenefitsDetails).visibility = View.VISIBLE
                fragment.rootView.findViewById<RecyclerView>(R.id.rvCartAppBenefitsList).apply {
                    // With a span count of 1 and horizontal orientation, the benefits are laid out
                    // as a single row that scrolls sideways.
                    layoutManager = GridLayoutManager((this.rootView.context),1,RecyclerView.HORIZONTAL,false)
                    adapter = CartBenefitsAdapter(appBenefits)
                }
            }else{
                fragment.rootView.findViewById<View>(R.id.layoutAppBenefitsDetails).visibility = View.GONE
            }
        }

        fun refreshCart(fragment: CartFragment) {
            // The old view slides out before the new one slides in.
            fragment.slideOutOldView()
            fragment.slideInNewView()
        }

        fun handleZalriRexResponse(
            event: LiveData<DataResponse<SurePointBreakUpMapper?>>,
            fragment: CartFragment,
            message: String?,
            cartEntity: CartEntity,
            it: DataResponse<SurePointBreakUpMapper?>?
        ) {
            var message1 = message
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.ERROR -> {
                        // ERROR and SUCCESS both stop observing, so each request is handled once.
                        // LOADING and other states keep the observer attached.
                        event.removeObservers(fragment)
                        fragment.setZalriRexInfo("")
                    }
                    DataResponse.Status.SUCCESS -> {
                        event.removeObservers(fragment)
                        it.data?.let { response ->
                            response.zalriRexBreakUpModel?.let {
                                // When the business error code is 1310, the model's own message
                                // replaces the message passed in. That message is what
                                // updateSurePointState receives.
                                if (it.businessErrorCode == 1310) {
                                    message1 = it.message
                                }
                            }
                            response.zalriRexBreakUpModel?.let {
                                // The currency amount is rounded to the nearest whole unit, for
                                // example 12.5 becomes 13 and 12.4 becomes 12.
                                fragment.offerCount = it.totalZalriRexAppliedInCurrency.roundToInt()
                                fragment.itemCount = it.totalZalriRexApplied
                                fragment.offerCount
                            }

                            // Sure-point state is updated only when no credit is applied and no
                            // coupon code is set. The selectable flag needs a positive balance and
                            // both applicability flags equal to 1.
                            if (cartEntity.creditApplied != 1 && TextUtils.isEmpty(cartEntity.couponCode)) {
                                fragment.updateSurePointState(
                                    cartEntity.creditBalance > 0 && cartEntity.creditApplicable == 1 &&
                                            fragment.viewModel.creditsApplicableValue == 1,
                                    fragment.itemCount, message1
                                )
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        fun openSearchScreen(fragment: CartFragment, view: View) {
            ScreenNavigator.openScreen(
                "searchActivity",
                fragment.rootView.context,
                BundleFactory.searchedFromBundle(
                    "GLOBAL",
                    null,
                    "CART",
                    fragment.screenDeepLinkPath
                )
            )
        }

        fun handlePaymentResponse(
            fragment: CartFragment,
            event: LiveData<DataResponse<PaymentIdResponse>>,
            it: DataResponse<PaymentIdResponse>?
        ) {
            it?.let {
                when(it.status){
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(fragment.activity, false)
                    }
                    DataResponse.Status.SUCCESS -> {
                        val uid = it.data?.uid
                        // A non-null uid means the payment continues in a web view. Otherwise the
                        // order is finished here only if orderCrn is present, paymentStatus is
                        // exactly "success" and parentOrderId is non-null.
                        if(uid != null){

                            //launch webView
                            fragment.openPaymentWebview(uid,
                                "Web Payment Screen",
                                uid)

                        }else{
                            if(it.data?.orderCrn != null && it.data?.paymentStatus == "success"){
                                it.data?.parentOrderId?.let { orderId ->
                                    fragment.selectSurePoint(it.data?.orderCrn!!, orderId)
                                }
                            }
                        }
                        // The observer is removed only after SUCCESS or ERROR. LOADING leaves it
                        // attached so the final state still arrives.
                        event.removeObservers(fragment)
                        AppUtils.dismissLoading()
                    }
                    DataResponse.Status.ERROR -> {
                        AppUtils.dismissLoading()
                        it.errorResponse?.let { it1 -> fragment.handleErrorResponse(it1) }
                        // The failure report includes the error code as text and the current
                        // network class.
                        fragment.viewModel.reportPaymentFailure(
                            it.errorCode.toString(),
                            it.errorResponse?.message,
                            it.errorResponse?.status,
                            NetworkUtils.getNetworkClass(fragment.requireContext()))
                        AppUtils.dismissLoading()
                        event.removeObservers(fragment)
                    }
                    else -> {}
                }

            }
        }

        fun updateInfoBar(
            fragment: CartFragment,
            cartInfoBarDiscountDetails: CartInfoBarDiscountDetails?
        ) {
            // A null detail or an empty title hides the whole info bar, and nothing below runs.
            if (cartInfoBarDiscountDetails == null || cartInfoBarDiscountDetails.title.isEmpty()) {
                fragment.rootView.findViewById<View>(R.id.layoutInfoBarTextContainer).visibility = View.GONE
                return
            } else {
                fragment.rootView.findViewById<View>(R.id.layoutInfoBarTextContainer).visibility = View.VISIBLE
            }
            // 1: discount availed, 0: discount on offer
            when (cartInfoBarDiscountDetails.eligible) {
                1 -> {
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = getDrawableCompat(fragment.requireHostActivity(),
                        R.color.green_background)
                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.black)
                            it.addLightFont()
                        })
                    // The availed discount is stored for later use. tvDiscount is made visible
                    // even when the amount is zero, but its savings text is set only for amounts
                    // above zero.
                    fragment.deliveryChargeOverride = cartInfoBarDiscountDetails.discountAvailed
                    fragment.discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.visibility = View.VISIBLE

                    if(fragment.deliveryChargeOverride > 0){
                        fragment.discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.text =
                            fragment.resources.getString(R.string.you_will_save, fragment.viewModel.currencySymbol.trim(), fragment.deliveryChargeOverride)
                    }

                        val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.currencySymbol.trim().toString() + cartInfoBarDiscountDetails.discountAvailed.toDouble().roundToInt().toString().trim().toString()), SpanBuilder(fragment.requireActivity()).also {
                            it.addBoldFont()
                        })
                    // The discount_availed placeholder inside the title is replaced by the
                    // currency symbol followed by the amount.
                    val builtText =
                        AppUtils.replacePlaceholder(
                            titleBuilder.build().toString(),
                            fragment.getString(R.string.discount_availed),
                            detailBuilder.build().toString()
                        )

                    fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_cart_notification_title).text =
                        builtText

                }
                0 -> {
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = getDrawableCompat(fragment.requireHostActivity(),
                        R.color.brownish_grey)
                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.white)
                            it.addBoldFont()
                        })
                    val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.currencySymbol.trim()
                            .toString() + cartInfoBarDiscountDetails.discountOffer.toString().trim().toString()), SpanBuilder(fragment.requireActivity()).also {
                            it.addBoldFont()
                        })
                    // Case 0 shows the offered amount, not the availed one, through the
                    // discount_offer placeholder.
                    val builtText =
                        AppUtils.replacePlaceholder(
                            titleBuilder.build().toString(),
                            fragment.getString(R.string.discount_offer),
                            detailBuilder.build().toString()
                        )

                    fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_cart_notification_title).text =
                        builtText

                }
                else -> {

                    // Any eligible value other than 0 or 1 uses the credits-applied background.
                    // Like case 1, it shows the availed amount through the discount_availed
                    // placeholder.
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = getDrawableCompat(fragment.requireHostActivity(),
                        R.color.cart_credits_applied_background)

                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.white)
                            it.addLightFont()
                        })

                    val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.currencySymbol.trim()
                            .toString() + cartInfoBarDiscountDetails.discountAvailed.toString().trim().toString()), SpanBuilder(fragment.requireActivity()).also {
                            it.addBoldFont()
                        })
                    val builtText =
                        AppUtils.replacePlaceholder(
                            titleBuilder.build().toString(),
                            fragment.getString(R.string.discount_availed),
                            detailBuilder.build().toString()
                        )
                    fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_cart_notification_title).text =
                        builtText

                }
            }
        }
    }
}
