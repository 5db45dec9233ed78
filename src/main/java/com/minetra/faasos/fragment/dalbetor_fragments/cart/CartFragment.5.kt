package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.delivery.base.BaseViewModelFragment
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.observeOnce
import kotlin.math.roundToInt

/**
 * Cart screen fragment. The companion functions take the fragment as an argument and work through
 * its rootView, viewModel and lifecycle.
 */
open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener,
        UpsellListener, View.OnClickListener, BooleanListener,
        TooltipHighlighter {

    private var cartProductCount = 0
    private var selectedCartProductItemPosition = 0
    private var freeProduct: CartFreeProduct? = null
    private var freeProductSelected = false
    private var cartPresenter: UvSureListener? = null
    private var cartSaved = false
    private val screenName: String = "CART"
    /**
     * Reads rootView on first access and keeps that view, so it must not be read before rootView
     * is set.
     */
    private val binding: Lazy<View> = lazy { rootView }
    private var runnable: Runnable? = null

    companion object {

        /**
         * Runs only for a non-null mode. It then removes every observer this fragment has on the
         * LiveData, so only the first non-null value is applied.
         */
        fun updateDeliveryModeViews(deliveryModeDataLiveData: LiveData<DeliveryModeData>, cartFragment: CartFragment, it: DeliveryModeData?) {
            var deliveryModeData = it
            if (deliveryModeData != null) {
                deliveryModeDataLiveData.removeObservers(cartFragment)

                cartFragment.rootView.findViewById<View>(ViewIds.layoutDeliveryModeContainer).visibility = View.VISIBLE
                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow)?.isEnabled = deliveryModeData.deliverNowAllowed

                // The bold typeface is applied only when delivering now is allowed. A disabled
                // button keeps its current typeface.
                if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow)?.isEnabled == true)
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).typeface = cartFragment.getBlinkerTypeface(true)

                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater)?.isEnabled = deliveryModeData.deliverLaterAllowed

                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp)?.visibility = if (deliveryModeData.pickUpAllowed) View.VISIBLE else View.GONE

                // The store distance is observed only when pick-up is allowed. Otherwise the
                // pick-up button is hidden and gets the plain title.
                if (deliveryModeData.pickUpAllowed) {
                    cartFragment.viewModel.storeDistance.observe(cartFragment, Observer {

                        updatePickUpLabel(cartFragment, it)
                    })

                } else {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).setText(R.string.pick_up_title)
                    if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).isChecked)
                        cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(true)
                    else cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
                }
                val deliveryModeEnum = DeliveryModeEnum.getDeliveryModeEnumObject(deliveryModeData.chosenDeliveryMode)
                // If the chosen mode does not map to an enum value, no button is checked and the
                // typefaces stay as they were.
                if (deliveryModeEnum != null) {
                    when (deliveryModeEnum) {
                        DeliveryModeEnum.DELIVER_NOW -> {
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).isChecked = true
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).typeface = cartFragment.getBlinkerTypeface(true)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).typeface = cartFragment.getBlinkerTypeface(false)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
                        }
                        DeliveryModeEnum.DELIVER_LATER -> {
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).isChecked = true
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).typeface = cartFragment.getBlinkerTypeface(true)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).typeface = cartFragment.getBlinkerTypeface(false)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
                        }
                        DeliveryModeEnum.PICK_UP -> {
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).isChecked = true
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(true)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).typeface = cartFragment.getBlinkerTypeface(false)
                            cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).typeface = cartFragment.getBlinkerTypeface(false)

                        }
                        else -> {
                        }

                    }
                }

                // The chosen slot replaces the label only when the mode is DELIVER_LATER and the
                // slot is non-empty. In every other case the default delivery-option label is
                // restored.
                if (deliveryModeEnum == DeliveryModeEnum.DELIVER_LATER && !TextUtils.isEmpty(deliveryModeData.choosenDeliverySlot)) {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = deliveryModeData.choosenDeliverySlot
                } else {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = cartFragment.getString(R.string.ca_delivery_option)
                }

                // Delivery slots are observed only after the mode views are set up.
                cartFragment.observeDeliverySlots()
            }
        }

        fun onUpsellProductsLoaded(cartUpsellProducts: LiveData<DataResponse<List<UpsellProduct>>>, cartFragment: CartFragment, response: DataResponse<List<UpsellProduct>>?) {
            if (response != null) {
                // Both ERROR and SUCCESS end observation, so later emissions are ignored. Any
                // other status keeps the observer attached.
                when (response.status) {
                    DataResponse.Status.ERROR -> {
                        cartUpsellProducts.removeObservers(cartFragment)
                    }
                    DataResponse.Status.SUCCESS -> {
                        // The timer covers only the rendering of a successful result.
                        UserExperiorConstant.startTimer("GET CART UP SELL PRODUCT SCREEN RENDERING")
                        cartUpsellProducts.removeObservers(cartFragment)
                        if (response.data != null) {
                            response.data?.let { cartFragment.showUpsellProducts(it) }
                        }
                        UserExperiorConstant.endTimer("GET CART UP SELL PRODUCT SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            }
        }

        private fun updatePickUpLabel(cartFragment: CartFragment, userDistance: Double) {
            // A zero or negative distance counts as unknown and gets the plain title. A positive
            // distance gets a spanned title: medium font when checked, light font otherwise.
            if (userDistance > 0.00) {
                val spannableTextBuilder = SpannableTextBuilder()
                if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).isChecked) {
                    val spannable1 = cartFragment.getString(R.string.pick_up_title)
                    val style1 = SpanBuilder(cartFragment.requireHostActivity()).apply {
                        addMediumFont()
                        addForegroundColor(R.color.black)
                    }
                    spannableTextBuilder.appendWithSpans(spannable1, style1)
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(true)
                }
                else {
                    val spannable1 = cartFragment.getString(R.string.pick_up_title)
                    val style1 = SpanBuilder(cartFragment.requireHostActivity()).apply {
                        addLightFont()
                        addForegroundColor(R.color.black)
                    }
                    spannableTextBuilder.appendWithSpans(spannable1, style1)
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
                }
                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).text = spannableTextBuilder.build()
            } else {
                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).setText(R.string.pick_up_title)
                if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).isChecked)
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(true)
                else cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
            }
        }

        /**
         * Nothing changes when the list is null or empty, or when no address passes the store
         * filter.
         */
        private fun showSelectedAddress(cartFragment: CartFragment, it: List<UserLocation>?) {
            if (!it.isNullOrEmpty()) {
                var filteredAddressListWithinRadius = cartFragment.filterStoreMappedAddresses(it)
                if (filteredAddressListWithinRadius.size > 0) {
                    // This scans the unfiltered list, not the filtered one. The first entry with
                    // selected == 1 is shown and the scan stops. If none is selected, the views
                    // are left as they are.
                    it.forEach {
                        if (it.selected == 1) {

                            val addressValue = UserAddressAdapter.getUserSelectedAddress(it)
                            cartFragment.rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).text = cartFragment.viewModel.getCartLocationString(addressValue)
                            cartFragment.rootView.findViewById<View>(ViewIds.layoutAddressType).findViewById<TextView>(ViewIds.tvSelectedAddressIcon).text = it.nickName
                            return
                        }
                    }
                }

            }


        }

        /**
         * The selection is saved and the list is rebound before navigating away. Tracking waits
         * for the next minimum-worth value, which is observed once on the view lifecycle.
         */
        fun onFreeProductClicked(cartFragment: CartFragment, cartFreeProduct: CartFreeProduct, freeProductList: List<CartFreeProduct>, freeImgUrl: FreeSection, isChooseFreeProductVisible: Boolean, view: View) {
            with(cartFragment) {
                freeProductSelected = true
                viewModel.setFreeProduct(cartFreeProduct)
                bindFreeProduct(freeProductList, freeImgUrl)
                viewModel.minimumWorth.observeOnce(viewLifecycleOwner, Observer {
                    trackFreeProductEvent(cartFreeProduct, cartFragment, it)
                })
                // When the choose-free-product prompt is visible, this opens the free product
                // screen. Otherwise it goes to the home tab.
                if (isChooseFreeProductVisible) {
                    val bundle = BundleFactory.sourceWithCart("CART", true)
                    ScreenNavigator.openScreen("freeProductScreen", requireHostActivity(), bundle)
                } else {
                    var bundle = BundleFactory.homeTabPosition("HOME", screenDeepLinkPath, Constants.HomeTabs.HOME.position)
                    ScreenNavigator.openScreen("homeScreen", requireHostActivity(), bundle)
                }
            }
        }

        // Reports the chosen free dish together with the cart's current sub total and net amount.
        private fun trackFreeProductEvent(cartFreeProduct: CartFreeProduct, cartFragment: CartFragment, minWorth: Float) {
            cartFragment.viewModel.cartEntity.observeOnce(cartFragment, Observer {
                val cartEntity = it

                // If the cart entity or its charge details are null, the reported amounts become
                // the text "null".
                val cartSbTotal = cartEntity?.cartChargeDetails?.cartSubTotal
                val cartSubTotalValue = cartSbTotal.toString()
                val cartNetAmt = cartEntity?.cartChargeDetails?.netAmount
                val cartTotalAmt = cartNetAmt.toString()
                // A productLocked of 1 is reported as "YES". Any other value is reported as "NO".
                val sureString = if (cartFreeProduct.productLocked == 1) "YES" else "NO"

                cartFragment.viewModel.reportAddADishClicked(cartFragment.screenName, cartFragment.screenDeepLinkPath, cartSubTotalValue, cartTotalAmt, minWorth, sureString)
            })
        }

        /**
         * All three checkout buttons are enabled or disabled together.
         */
        fun updateCheckoutButtons(cartFragment: CartFragment, it: Boolean) {

            cartFragment.rootView.findViewById<Button>(ViewIds.btnProceedToPay).isEnabled = it
            cartFragment.rootView.findViewById<Button>(ViewIds.btnAddAddressPayment).isEnabled = it
            cartFragment.rootView.findViewById<Button>(ViewIds.btnPlaceZeroAmtOrder).isEnabled = it
        }

        fun openBrandList(cartFragment: CartFragment, it: CartBrand, item: View) {
            val bundle = BundleFactory.brandListBundle("", "CART", cartFragment.screenDeepLinkPath)
            ScreenNavigator.openScreen("brandListScreen", cartFragment.requireContext(), bundle)
            // The explore click is reported after the brand list screen is opened.
            cartFragment.viewModel.reportExploreNowClicked(it.brandId, it.name)
        }

        fun updateChooseFreeProductText(cartFragment: CartFragment, it: CartFreeProduct?, minWorth: Float) {
            val currencySymbol = cartFragment.viewModel.currencySymbol
            // This rounds half up to a whole number. For example, 149.5 becomes 150, and with a
            // symbol of " Rs " the worth reads "Rs150". A NaN value makes roundToInt throw.
            val double = (minWorth).roundToInt()
            val worth = currencySymbol.trim() + "${double}"
            // Only the literal "{difference}" placeholder is replaced, and the match is
            // case-sensitive. A null product or message sets the text to null.
            val text = it?.infoMessage?.replace("{difference}", worth, false)
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = text
        }
    }

    /**
     * Only stores the position. Nothing is redrawn here.
     */
    fun setSelectedIndex(index: Int) {
        selectedCartProductItemPosition = index
    }

    fun showProductAddOptions(cartProduct: CartProduct) {
        // The old detail views are cleared first, so repeated calls do not stack rows from an
        // earlier product.
        rootView.findViewById<LinearLayout>(ViewIds.llCartProductAddDetailLayout).removeAllViews()
        addProductDetailViews(cartProduct)
        // Listeners are rebound on each call, so the buttons act on the product passed most
        // recently.
        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).setOnClickListener{view ->
            onAddOptionsClicked(this, view)
        }
        val animation = AnimationUtils.loadAnimation(
                rootView.findViewById<LinearLayout>(ViewIds.llCartProductAddDetailLayout).context, R.anim.slide_up_animation)

        rootView.findViewById<Button>(ViewIds.btnChooseProduct).setOnClickListener{ view ->
            onChooseProductClicked(this, cartProduct, view)
        }

        rootView.findViewById<Button>(ViewIds.btnRepeatProdduct).setOnClickListener{ view ->
            onRepeatProductClicked(this, cartProduct, view)
        }

        // The slide-up animation starts in the same step in which the panel becomes visible.
        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).startAnimation(animation)
        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).visibility = View.VISIBLE

    }

}
