package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.delivery.base.BaseViewModelFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import tooltip.listener.TooltipHighlighter
import app.ui.ext.helpers.isViewFullyVisible
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.observeOnce
import kotlin.math.roundToInt
import android.graphics.Paint
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.cart.nudge.CartNudgeNotificationFragment
import app.media.AppUtils
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import kotlin.jvm.internal.Ref
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.adapter.CartBenefitsAdapter
import app.ui.ext.helpers.getDrawableCompat
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.AppBenefits
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import android.widget.LinearLayout
import app.address.list.viewmodel.AddressListViewModel
import app.media.AppUtils.dismissLoading
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import android.view.animation.AnimationUtils
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import app.media.DrawableUtils
import app.media.ImageLoader
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.setGrayscale
import app.media.setStrikeThrough
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView
import android.widget.EditText
import app.dialogs.AlertDialogs
import app.ui.ext.helpers.setBottomDrawable
import app.media.DrawableUtils.getTintedDrawable
import app.media.getDrawable
import com.minetra.faasos.utils.ZigZagView
import android.view.animation.Animation
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.addresslist.AddressListBottomSheet
import app.list.adapter.cart.CartBrandAdapter2
import app.list.adapter.cart.RemovedItemsAdapter
import cart.options.UpsellProductAdapter
import h.d.a.j.w.profile.tooltip.InfoBarTooltipAdapter
import tooltip.popup.Tooltip2
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import android.graphics.Typeface
import android.os.Build
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.Group
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.DalbeTorSingleton
import app.list.adapter.cart.CartAdapter
import app.selretia.ui.AddOnCustomizationDialog
import app.ui.ext.helpers.setStartDrawable
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import app.search.AnimationEndCallbackListener
import com.minetra.faasos.widget.suretips.TooltipTheme
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.suretips.Tooltip
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import app.selretia.ui.SelreTiaDialog
import app.dialogs.DialogFactory
import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import app.ui.benefits.MessageViewModel as DeliveryOptionsViewModel
import android.view.ViewGroup
import androidx.core.view.isVisible
import tooltip.popup.ArrowCustomizer
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Cart screen fragment. The companion functions take the fragment as an argument and work through
 * its rootView, viewModel and lifecycle.
 *
 * Cart screen fragment; bindFreeProduct fills the free product card and the remaining free dish
 * count from the view model.
 *
 * This is the cart screen fragment. It acts as the cart item, upsell, boolean and tooltip listener
 * and as the click handler for its own views.
 *
 * Cart screen fragment; it is its own click, cart item, upsell, boolean and tooltip listener, so
 * adapters built here call back into it.
 */
open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener, UpsellListener,
    View.OnClickListener, BooleanListener, TooltipHighlighter {


    private var isCartLoaded: Boolean = false

    private var isOffersTabFragmentClicked: Boolean = false

    private var isCashEarnedClicked: Boolean = false

    /**
     * Copied from every non-empty cart that renderCart handles, and put into the delivery options
     * dialog bundle under "delivery_instruction_id". It stays 0 until the first cart with brands
     * or a non-zero validateCart flag has rendered.
     */
    private var deliveryInstructionId: Int = 0

    private var lastAppliedDiscountType: Int = 0

    /**
     * Guards the one-time free product report in onCartScrollChanged. It is set once the free
     * product card has been fully visible inside the scroll view, and showEmptyCartLayout clears
     * it, so the report can fire again after the cart empties and fills up.
     */
    private var isCartPopulated: Boolean = false

    /**
     * Number of sure points applied, copied from totalZalriRexApplied by onTotalZalriRexLoaded and
     * handleZalriRexResponse. It fills the third argument of the sure points label in
     * showZalriRexDetails, is passed as couponCredit to updateZalriRexBanner, and renderCart sets
     * it to 0 when it shows the empty cart.
     */
    private var itemCount: Int = 0

    /**
     * totalZalriRexAppliedInCurrency rounded to the nearest whole number; for example 49.6 becomes
     * 50 and 49.5 becomes 50. showZalriRexDetails builds the apply label only while this is above
     * 0 and shows the fetching text otherwise. renderCart sets it to 0 for an empty cart.
     */
    var offerCount: Int = 0

    private var isCashBackDisplayed: Boolean = false

    private var isFreeProductFlowCompleted: Boolean = false

    /**
     * The first free product with ineligibleProduct == 0 from the last renderFreeProducts call, or
     * null when there is none. onProductRemoved, addCartProduct and showAddressSelection pass it
     * back to viewModel.setFreeProduct after they act.
     */
    var freeProduct: CartFreeProduct? = null

    private var isFreeProductSelected: Boolean = false

    /**
     * onViewCreated resets it for each new view. The first nickname list in onUserAddressesChanged
     * sets it and runs the full observeAddressLocations pass. Later lists only refresh the bottom
     * bar through updateAddressSelection.
     */
    private var isAddressLoaded: Boolean = false

    /**
     * The total row of the bill. Each renderBill call inflates a new one. updateInfoBar writes the
     * saving text into whichever instance is current, so before the first bill renders it is null
     * and those writes do nothing.
     */
    private var discountContainer: View? = null

    private var freeProductCount: Int = 0

    private var cartProductListAdapter: CartAdapter? = null

    /**
     * The last non-empty discount break-up list from updateCartInfoVisibility. showInfoBarTooltip
     * hands it to the tooltip adapter. An empty list only hides the info view and keeps the
     * previous value here.
     */
    var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null

    private var refreshCartCheck: Boolean = false

    /**
     * Set by onCartCountReceived when the count is not null. It is sent with the free category
     * request in loadRebelPlusOffers and with reportCartScreenViewed in updateCartView.
     */
    private var cartProductCount: Int = 0

    /**
     * Assigned in onAttach from the host activity. applyZalriRex and the UvSure bag card forward a
     * chosen UvSure through it.
     */
    var cartPresenter: UvSureListener? = null

    private var cartSubTotal: Float = 0f

    private var isCartRefreshRequested: Boolean = false

    private var isCreditAppliedClicked: Boolean = false

    /**
     * When it holds a LiveData, onLoginStatusChanged removes the observers it has for the view
     * lifecycle owner once the user is logged in.
     */
    var loadingState: LiveData<Boolean>? = null

    /**
     * renderFreeProducts reads it to choose the delay before the free product cards swap: 4000 ms
     * while true, 500 ms otherwise. showCouponError sets it to false before it reloads the cart.
     */
    var isCouponApplied: Boolean = false

    private var selectedTabIndex: Int = 0

    private val cartLazy: Lazy<ArrayList<CartProduct>> = lazy { ArrayList<CartProduct>() }

    /**
     * When true, binding a free product hides the free-dish upload layout.
     */
    // cleared on the first scroll, set again when the free dish unlock is tapped
    var isEmptyCartShown: Boolean = true

    /**
     * False while updateCartView shows the all-unavailable layout for an elite user. While it is
     * false, showUpsellProducts and showUvSureBag keep their sections hidden even when they have
     * data.
     */
    var isCartVisible: Boolean = true

    /**
     * This handler runs on the main looper, so delayed cart refreshes run on the UI thread.
     *
     * Bound to the main looper so posted work runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Calls the companion refreshCart, which slides the old free product card out and the new one
     * in. A Kotlin lambda does not rebind this, so this is the fragment here.
     */
    private var hideFreeProductRunnable: Runnable = Runnable { refreshCart(this) }

    /**
     * Backing set for idSet, created on first access. It holds the upsell product ids already
     * reported as viewed during this fragment instance.
     */
    private val binding: Lazy<HashSet<Int>> = lazy { HashSet<Int>() }

    /**
     * Set by updateFreeProductBrandTitle once a free category product of the wanted brand is
     * found. Until then, each successful cart update in onUpdateValidateCartResponse calls
     * loadRebelPlusOffers again.
     */
    var isFirstCartLoad = false

    /**
     * Brand of the free product bound last. loadRebelPlusOffers is called with it, and
     * updateFreeProductBrandTitle searches the free categories for this brand id to fill the brand
     * title.
     */
    var parentBrandId = 0

    /**
     * Set once applyCouponDiscount has shown the discount dialog for applied credits, so the
     * dialog is not shown again on every cart emission. applyCreditsIfNeeded clears it and reports
     * the removal when a later cart has no credits applied.
     */
    var isCouponApplied2 = false

    /**
     * onUpdateValidateCartResponse sets it to false on success. After the first status, while it
     * is false and the status does not ask for an update, onCartUpdateStatus only reports the
     * screen view instead of updating the cart.
     */
    var isCartRefreshPending = false

    /**
     * Holds the storeId of the last successful cart update. It keys
     * CartManager.getCartCouponUpdate in observeCartCoupons and viewModel.getDeliveryModeData in
     * observeDeliveryModeData.
     */
    var couponUpdateType: Int = 0

    /**
     * orderTotal of the last successful update, copied only when that cart has charge details.
     */
    var cashbackAmount = 0f

    /**
     * Limits the unavailable items report in updateCartView to one per view. onViewCreated resets
     * it.
     */
    private var hasSentCartStatus = false

    /**
     * discountAvailed from an info bar with eligible 1. When above 0 it replaces the original
     * delivery charge in both discount dialog bundles, and it fills the "you will save" text of
     * the bill's total row in renderBill and updateInfoBar.
     */
    private var deliveryChargeOverride = 0

    /**
     * The runnable posted to handler for the free product card swap. Each post removes it first,
     * so at most one is pending, and onDestroyView removes it so it cannot run after the view is
     * gone.
     */
    private var hideFreeProductTask: Runnable? = hideFreeProductRunnable

    /**
     * Limits reportCartScreenViewed in updateCartView to one per view. onViewCreated resets it.
     */
    var hasLoggedCartInfo = false

    /**
     * Assigned only in bindSelectedAddress. observeAddressLocations, filterStoreMappedAddresses,
     * updateSelectedLocation and the delivery branch of showAddressDetails read it, so they need a
     * cart to have been bound first. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressListViewModel: AddressListViewModel

    private var selectedCartProductItemPosition = 0

    private var freeProductSelected = false

    private var cartSaved = false

    private var runnable: Runnable? = null

    var isFreeProductChipAvailable = false

    val fragmentTag: String = CartFragment::class.java.simpleName

    var couponZalriRexShown = false

    /**
     * applyCouponDiscount sets it when credits are newly applied. The next renderBill that has a
     * sure points info row shows the tooltip once and clears it. bindChargeDetails clears it when
     * neither credits nor a coupon are applied.
     */
    var isCartChargeFlagged = false

    /**
     * Set on every cart emission that has credits applied. applyCreditsIfNeeded reports the
     * applied event only while it is set and creditsAppliedValue is above 0, and then clears it.
     */
    var creditApplyPending = false

    val screenTag: String = ""

    /**
     * Makes handleCouponCharges show the coupon discount dialog and check the free product at most
     * once per fragment instance, since nothing resets it.
     */
    private var isBrandChecked: Boolean = false

    val freeProductTitle: String = ""

    lateinit var productCartPresenter: UvSureListener

    /**
     * tagType of the first coupon that collectCouponInfo receives, or 0 for an empty list.
     * getCouponType returns it.
     */
    private var couponType = 0

    /**
     * Set when an activity result arrives with request code 14.
     */
    private var isCustomizationRefreshPending = false

    /**
     * Ids of upsell products already reported as viewed. onUpsellAdded checks and fills it.
     */
    val idSet: HashSet<Int>
        get() = binding.value

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns the login container id to the base class. onLoginStatusChanged hides the same frame
     * after login.
     */
    override fun getContainerId(): Int = R.id.flSurePointLoginContainer

    /**
     * A null count leaves the previous cartProductCount in place, so later requests keep the last
     * known value.
     */
    private fun onCartCountReceived(count: Int?) {
        if (count != null) {
            cartProductCount = count
        }
    }

    /**
     * Click handler for the free dish upload layout, wired in setupViews. It scrolls to the free
     * product card and reports the tap with the "CART" source and the screen's deep link path.
     */
    private fun onFreeDishUnlockClicked(view: View) {
        isEmptyCartShown = true
        scrollToFreeProduct()
        viewModel.reportFreeDishUnlockClicked("CART", screenDeepLinkPath)
    }

    /**
     * Backdrop of the add options sheet. Like the choose and repeat buttons it first asks for a
     * product refresh, then slides the sheet down without changing the cart.
     */
    private fun onPopupDismissClicked(view: View) {
        refreshCart2()
        hideAddOptionsLayout()
    }

    /**
     * The first scroll after isEmptyCartShown is set hides the free dish upload layout and plays
     * the cart shine. The change is animated with a delayed transition on main_content when that
     * layout is found, and happens without a transition when it is not.
     */
    private fun onCartScrollChanged(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (isEmptyCartShown) {
            isEmptyCartShown = false
            if (rootView.findViewById<ConstraintLayout>(ViewIds.main_content) != null) {
                TransitionManager.beginDelayedTransition(rootView.findViewById<ConstraintLayout>(ViewIds.main_content))
            }
            rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            startCartShineAnimation()
        }

        // Runs on every scroll until the free product card has been fully visible once. The cart
        // entity is then read a single time, so the view report carries the sub total and net
        // amount current at that moment.
        if (!isCartPopulated) {
            val vFreeProductView = rootView.findViewById<View>(ViewIds.vFreeProductView)
            val cartScrollView = rootView.findViewById<NestedScrollView>(ViewIds.cart_nestedScrollview)
            // report the free product only once it has been fully scrolled into view
            if (vFreeProductView.isViewFullyVisible(cartScrollView)) {
                isCartPopulated = true
                viewModel.getCartEntity().observeOnce(this) { cartEntity ->
                    onFreeProductCartReceived(cartEntity)
                }
            }
        }
    }

    /**
     * Choose button of the add options sheet. It opens the customisation dialog through
     * showCartSelreTia with fromComboOffer false, which builds the banner product bundle rather
     * than the cart group edit bundle.
     */
    private fun onCustomiseProductClicked(cartProduct: CartProduct, view: View) {
        refreshCart2()
        hideAddOptionsLayout()
        showCartSelreTia(cartProduct, false)
    }

    /**
     * The amounts are turned into strings before any null check, so a missing cart or missing
     * charge details put the text "null" into the report. The free product list is read once for
     * the report. Separately, the eligible list is checked so a changed free product restarts the
     * delayed card swap.
     */
    private fun onFreeProductCartReceived(cartEntity: CartEntity?) {
        val cartAmount = cartEntity?.cartChargeDetails?.cartSubTotal.toString()
        val netAmount = cartEntity?.cartChargeDetails?.netAmount.toString()
        viewModel.getFreeProducts()?.observeOnce(this) { freeProducts ->
            onFreeProductsReceived(cartAmount, netAmount, cartEntity, freeProducts)
        }
        if (cartEntity != null) {
            cartEntity.cartFreeProduct?.eligibleProducts?.let { checkFreeProductChange(this, it) }
        }
    }

    /**
     * Builds the trimmed currency symbol followed by the rounded minimum worth; for example symbol
     * "S " and 149.5 give "S150". It saves the rounded value in preferences and puts it in place
     * of "{difference}" in the product's info message. A null product clears the text.
     */
    private fun onMinWorthReceived(freeProduct: CartFreeProduct?, minWorth: Float) {
        val difference = viewModel.getCurrencySymbol()?.trim() + minWorth.roundToInt()
        PreferenceManager.appPreference.saveMinWorth(minWorth.roundToInt())
        val infoMessage = freeProduct?.infoMessage?.replace("{difference}", difference)
        rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = infoMessage
    }

    /**
     * Remove action of the add options flow. It refreshes products, reports the removal with the
     * deep link path, removes the product through the view model and slides the sheet down.
     */
    private fun onRemoveProductClicked(cartProduct: CartProduct, view: View) {
        refreshCart2()
        viewModel.reportProductRemoved(cartProduct, screenDeepLinkPath)
        viewModel.removeCartProduct(cartProduct)
        hideAddOptionsLayout()
    }

    /**
     * Picks the product to report: the first eligible one (ineligibleProduct 0), else the first
     * ineligible one (1); with neither, nothing is reported. The 0/1 flags for default and locked
     * become "YES" or "NO", the store id falls back to 0 without a cart, and the last argument is
     * always "NO".
     */
    private fun onFreeProductsReceived(
        cartAmount: String,
        netAmount: String,
        cartEntity: CartEntity?,
        freeProducts: List<CartFreeProduct>
    ) {
        // prefer an eligible free product, else fall back to an ineligible one
        val product = freeProducts.firstOrNull { it.ineligibleProduct == 0 }
            ?: freeProducts.firstOrNull { it.ineligibleProduct == 1 }
        if (product != null) {
            val defaultProduct = if (product.defaultProduct == 1) "YES" else "NO"
            val productLocked = if (product.productLocked == 1) "YES" else "NO"
            viewModel.reportFreeProductCartViewed(
                screenDeepLinkPath,
                cartAmount,
                netAmount,
                product.displayPrice,
                product.productName,
                product.freeProductId,
                cartEntity?.storeId ?: 0,
                productLocked,
                defaultProduct,
                "NO"
            )
        }
    }

    /**
     * Same steps as onMinWorthReceived: saves the rounded worth in preferences and fills the
     * "{difference}" placeholder of the product's info message.
     */
    private fun onFreeProductMinWorthReceived(freeProduct: CartFreeProduct?, minWorth: Float) {
        val difference = viewModel.getCurrencySymbol()?.trim() + minWorth.roundToInt()
        PreferenceManager.appPreference.saveMinWorth(minWorth.roundToInt())
        val infoMessage = freeProduct?.infoMessage?.replace("{difference}", difference)
        rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = infoMessage
    }

    /**
     * Only the positive button dismisses the dialog and removes the coupon. Any other button does
     * nothing here.
     */
    private fun onRemoveCouponDialogClicked(dialogInterface: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            dialogInterface.dismiss()
            viewModel.removeCoupon()
        }
    }

    /**
     * Runs three steps in order: a product refresh, a cart update through resetCartState with
     * needRefreshCart true, then refreshCart, which calls clearCartAndValidate on the view model.
     */
    private fun onRefreshOffersClicked(view: View) {
        refreshCart2()
        isCartRefreshRequested = true
        resetCartState()
        refreshCart()
    }

    /**
     * Opens the coupon list with the effective cart sub total. Without charge details the tap does
     * nothing, not even the product refresh.
     */
    private fun onCartChargesClicked(details: CartChargeDetails?, view: View) {
        if (details != null) {
            refreshCart2()
            openCouponList(details.effectiveCartSubTotal)
        }
    }

    /**
     * Takeaway branch of bindSelectedAddress. It shows the parent store's location as the pickup
     * address, switches the payment button label to make payment, and lets the address row toggle
     * between one line and the full text through onStoreAddressInfoClicked. A store without a
     * location falls back to the nickname lookup.
     */
    private fun onStoreReceived(cartEntity: CartEntity, store: Store) {
        if (store.storeLocation != null) {
            val storeLocation: StoreLocation? = store.storeLocation
            val userSelectedAddress: UserSelectedAddress =
                UserAddressAdapter.getUserSelectedAddress(storeLocation!!)
            rootView.findViewById<View>(ViewIds.layoutAddAddress).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutCartBottomBarPayment).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.layoutSelectAddress).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutSelectedAddressNPayment).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.layoutCartBottomBarPayment)
                .findViewById<Button>(ViewIds.btnAddAddressPayment).text = getString(R.string.make_payment)
            rootView.findViewById<View>(ViewIds.layoutSelectedAddressNPayment)
                .findViewById<Button>(ViewIds.btnProceedToPay).visibility = View.GONE
            showAddressDetails(userSelectedAddress, true)
            updatePaymentVisibility(cartEntity)
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = 1
            rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility = View.GONE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility = View.VISIBLE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_more)
            rootView.findViewById<ConstraintLayout>(ViewIds.clSelectedAddressInfo)
                .setOnClickListener { onStoreAddressInfoClicked(it) }
        } else {
            observeUserLocationNickNames()
        }
    }

    /**
     * A coupon code takes priority: when both a coupon and credits are applied, only the coupon is
     * removed. Credits are reset only when there is no coupon code. With neither, the tap does
     * nothing, not even the product refresh.
     */
    private fun onRemoveDiscountClicked(cartResponse: CartEntity, view: View) {
        if (!TextUtils.isEmpty(cartResponse.couponCode)) {
            refreshCart2()
            viewModel.reportCouponRemoved(cartResponse, screenDeepLinkPath)
            viewModel.removeCoupon()
        } else if (cartResponse.creditApplied == 1) {
            refreshCart2()
            isCreditAppliedClicked = true
            viewModel.resetCreditApplied()
        }
    }

    // expands or collapses the selected address text
    private fun onStoreAddressInfoClicked(view: View) {
        // maxLines above 1 means the text is expanded; Int.MAX_VALUE is the expanded value, and
        // the link text swaps between more and less to match.
        if (rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines > 1) {
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = 1
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_more)
        } else {
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = Int.MAX_VALUE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_less)
        }
    }

    /**
     * Explore button of a removed brand block. It asks ScreenNavigator for the brand list screen
     * with the "CART" source and reports the brand the tap came from.
     */
    private fun onBrandClicked(cartBrand: CartBrand, view: View) {
        val bundle: Bundle = BundleFactory.brandListBundle("", "CART", screenDeepLinkPath)
        val context: Context = requireContext()
        ScreenNavigator.openScreen("brandListScreen", context, bundle)
        viewModel.reportExploreNowClicked(cartBrand.brandId, cartBrand.name)
    }

    /**
     * Observer of getUserAddressById. It first removes every observer this fragment has on that
     * LiveData, so only the first emission is handled. A null location, or one with an id of 0 or
     * below, counts as missing and falls back to observeUserLocationNickNames.
     */
    private fun onUserAddressReceived(
        userAddressLiveData: LiveData<*>,
        cartEntity: CartEntity,
        location: UserLocation?
    ) {
        userAddressLiveData.removeObservers(this)
        if (location != null && location.id > 0) {
            val userSelectedAddress = UserAddressAdapter.getUserSelectedAddress(location)
            rootView.findViewById<View>(ViewIds.layoutAddAddress).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutCartBottomBarPayment).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.layoutSelectAddress).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutSelectedAddressNPayment).visibility = View.VISIBLE
            rootView.findViewById<View>(ViewIds.layoutSelectedAddressNPayment)
                .findViewById<Button>(ViewIds.btnProceedToPay).visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutCartBottomBarPayment)
                .findViewById<Button>(ViewIds.btnAddAddressPayment).text = getString(R.string.make_payment)
            showAddressDetails(userSelectedAddress, false)
            updatePaymentVisibility(cartEntity)
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility = View.GONE
            rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility = View.VISIBLE
            rootView.findViewById<ConstraintLayout>(ViewIds.clSelectedAddressInfo)
                .setOnClickListener { onSelectedAddressInfoClicked(it) }
        } else {
            observeUserLocationNickNames()
        }
    }

    /**
     * Repeat button of the add options sheet. It adds the same product again without opening
     * customisation, reports the add, and slides the sheet down.
     */
    private fun onRepeatProductClicked(cartProduct: CartProduct, view: View) {
        refreshCart2()
        viewModel.reportProductAdded(cartProduct, screenDeepLinkPath)
        viewModel.addCartProduct(cartProduct)
        hideAddOptionsLayout()
    }

    /**
     * Shown when the user has no saved locations at all: the select address prompt is swapped for
     * the add address prompt.
     */
    private fun showAddAddressLayout() {
        rootView.findViewById<View>(ViewIds.layoutSelectAddress).visibility = View.GONE
        rootView.findViewById<View>(ViewIds.layoutAddAddress).visibility = View.VISIBLE
    }

    /**
     * Passes the opposite of the removed list's current visibility, so each tap flips between
     * expanded and collapsed and reports the matching event.
     */
    private fun onRemovedProductsToggleClicked(itemView: View, cartBrand: CartBrand, view: View) {
        val rvRemovedProducts = itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts)
        toggleBrandDetails(itemView, rvRemovedProducts.visibility != View.VISIBLE, cartBrand)
    }

    /**
     * Passes true, which onAddressLocationsReceived takes as fromUser, so this tap always opens
     * the address sheet instead of choosing an address automatically.
     */
    private fun onSelectedAddressInfoClicked(view: View) {
        observeAddressLocations(true)
    }

    /**
     * Picks an address without asking when it can: a single location, or a single store-mapped
     * location, is saved as selected; otherwise the location already marked selected is used, and
     * the sheet opens only when none is marked. fromUser true skips all of this and opens the
     * sheet. A null list does nothing and an empty list shows the add address layout. For example,
     * three locations where one has selected == 1 save that one.
     */
    private fun onAddressLocationsReceived(
        addrLocations: LiveData<*>,
        fromUser: Boolean,
        list: List<UserLocation>?
    ) {
        addrLocations.removeObservers(this)
        if (list != null) {
            if (!list.isEmpty()) {
                if (list.size == 1 && !fromUser) {
                    updateSelectedLocation(list[0])
                    list[0].isAddressStoreMapped = true
                } else if (filterStoreMappedAddresses(list).size == 1 && !fromUser) {
                    // filterStoreMappedAddresses also sets isAddressStoreMapped on every location
                    // it scans, and it runs up to three times on this path.
                    filterStoreMappedAddresses(list)[0].isAddressStoreMapped = true
                    updateSelectedLocation(filterStoreMappedAddresses(list)[0])
                } else {
                    if (!fromUser) {
                        var isSelectedFound = false
                        for (location in list) {
                            if (location.selected == 1) {
                                location.isAddressStoreMapped = true
                                updateSelectedLocation(location)
                                isSelectedFound = true
                                break
                            }
                        }
                        if (!isSelectedFound) {
                            showAddressSelection(false)
                        }
                        return
                    }
                    showAddressSelection(true)
                }
            } else {
                showAddAddressLayout()
            }
        }
    }





    fun setSelectedIndex(index: Int) {
        selectedCartProductItemPosition = index
    }

    /**
     * Used for customisable products. It refills the detail area with the product name and its
     * customisation names, points the backdrop, choose and repeat buttons at this product, and
     * slides the sheet up. The listeners are replaced on each call, so they always act on the last
     * product shown.
     */
    fun showProductAddOptions(cartProduct: CartProduct) {
        rootView.findViewById<LinearLayout>(ViewIds.llCartProductAddDetailLayout).removeAllViews()
        addProductDetailViews(cartProduct)
        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).setOnClickListener{view ->
            onPopupDismissClicked(view)
        }
        val animation = AnimationUtils.loadAnimation(
                rootView.findViewById<LinearLayout>(ViewIds.llCartProductAddDetailLayout).context, R.anim.slide_up_animation)

        rootView.findViewById<Button>(ViewIds.btnChooseProduct).setOnClickListener{ view ->
            onCustomiseProductClicked(cartProduct, view)
        }

        rootView.findViewById<Button>(ViewIds.btnRepeatProdduct).setOnClickListener{ view ->
            onRepeatProductClicked(cartProduct, view)
        }

        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).startAnimation(animation)
        rootView.findViewById<View>(ViewIds.layoutCartProductAddOptions).visibility = View.VISIBLE

    }

    /**
     * Binds the first eligible free product to the current card: tag, prices at precision 0,
     * images and veg mark. productLocked == 0 gets the coloured look, with the section title split
     * on "**" into a blue and a green part; any other value gets the grey locked look with the
     * markers removed. With no eligible product both the card and the upload layout are hidden. It
     * also observes the remaining free dish count for the "x left" text.
     */
    fun bindFreeProduct(products: List<CartFreeProduct>, freeSection: FreeSection?) {

        val freeProduct = products.firstOrNull { it.ineligibleProduct == 0 }
        if (freeProduct != null) {
            if (isEmptyCartShown) {
                rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            }
            val tag =
                if (!freeProduct.productTags.isNullOrEmpty()) freeProduct.productTags[0] else ""
            val isEliteUserOrExpired =
                viewModel.isUserElite()
            // True when productLocked is 0, and that case takes the coloured, unlocked styling
            // below.
            val isFreeProductInactive = freeProduct.productLocked == 0
            val vFreeProductCl = rootView.findViewById<View>(ViewIds.vFreeProductView)
            vFreeProductCl?.visibility = View.VISIBLE
            val freeProductTag = rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag)
            parentBrandId = freeProduct.parentBrandId
            loadRebelPlusOffers(parentBrandId, true)
            freeProductTag.text = tag
            // Both prices get the product's trimmed currency symbol. displayPrice goes to the
            // struck-through view and displayOfferPrice to the display price view next to it.
            val slashedPrice =
                freeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                    freeProduct.displayPrice, 0
                )
            val displayPrice =
                freeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                    freeProduct.displayOfferPrice, 0
                )
            val productName = rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
            productName.text = freeProduct.productName
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                .setStrikeThrough(true)
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice).text =
                slashedPrice
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductDisplayPrice).text =
                displayPrice
            val imageUrl = freeProduct.productImageUrl
            ImageLoader.loadImageFragment(this, imageUrl, rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage))
            val brandImageUrl = freeProduct.brandLogo
            ImageLoader.loadImageFragment(
                this,
                brandImageUrl,
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
            )

            if (freeProduct.vegFreeProduct == 1) {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            val title = freeSection?.sectionTitle ?: ""
            if (isFreeProductInactive) {
                // Example: "Add a dish**get one free" gives "Add a dish" in blue and "get one
                // free" in green. Only the first two parts are used, so any text after a second
                // "**" is not shown.
                if (title.contains("**")) {
                    val s = title.split("**")
                    val spannableTextBuilder = SpannableTextBuilder()
                    spannableTextBuilder.appendWithSpans(s[0], context?.let { context ->
                        SpanBuilder(
                            context
                        ).apply {
                            addForegroundColor(R.color.primary_blue)
                        }
                    })
                    spannableTextBuilder.appendWithSpans(s[1], context?.let { context ->
                        SpanBuilder(context).apply {
                            addForegroundColor(R.color.primary_green)
                        }
                    })
                    rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle)
                        .setText(spannableTextBuilder.build())
                } else {
                    rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text = title
                }
                // Elite users get the elite background on all three card layers and others the
                // active one; the tag is tinted green in both cases.
                if (isEliteUserOrExpired) {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_elite)
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_elite)
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_elite)
                } else {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_active)
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_active)
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view)
                        .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_active)
                }
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).background =
                    DrawableUtils.getTintedDrawable(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_tag, R.color.primary_green
                    )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.primary_blue))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.black))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.select_now)

                //Image shouldn't look greyer due to active changed
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .clearColorFilter()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .clearColorFilter()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility =
                    View.GONE
            } else {
                // Locked look: grey backgrounds, grey texts, a lock icon, the add a dish label and
                // greyscale images. The "**" markers are removed instead of coloured.
                rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop)
                    .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_inactive)
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)
                    .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_inactive)
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view)
                    .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_inactive)
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).background =
                    DrawableUtils.getTintedDrawable(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_tag, R.color.warm_grey
                    )
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_lock_black, null
                    )
                )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text =
                    title.replace("**", "")
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.warm_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.add_a_dish)
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .setGrayscale()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .setGrayscale()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility =
                    View.VISIBLE
            }
        } else {
            (rootView.findViewById<View>(ViewIds.vFreeProductView))?.visibility = View.GONE
            rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
        }
        // Adds an observer tied to the view lifecycle on each call. For an unlocked product, a
        // count of 0 or 1 hides the number and keeps the text; any other value shows "x left" from
        // the float's text, so 2f shows "2.0". For a locked or missing product the number is
        // hidden.
        viewModel.getFreeDishRemaining()?.observe(viewLifecycleOwner) { eliteRemaining ->
            val coupleForOneValue = rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneValue)
            val coupleForOneText = rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneText)
            if (freeProduct?.productLocked == 0) {
                if (eliteRemaining == 0f || eliteRemaining == 1f) {
                    coupleForOneValue.visibility = View.GONE
                    coupleForOneText.visibility = View.VISIBLE
                } else {
                    coupleForOneValue.visibility = View.VISIBLE
                    coupleForOneText.visibility = View.VISIBLE
                    coupleForOneValue.text = getString(R.string.text_x_left, eliteRemaining.toString())
                }
            } else {
                coupleForOneValue.visibility = View.GONE
            }
        }
    }

    /**
     * Same binding as the two-argument form, but for the given product, which may be an ineligible
     * one, and with a non-null section. A null product binds nothing, but the remaining-count
     * observer is still added.
     */
    fun bindFreeProduct(
        freeProducts: List<CartFreeProduct>?,
        freeSection: FreeSection,
        mFreeProduct: CartFreeProduct?
    ) {
        mFreeProduct?.apply {
            //removing empty cart layout at the time of setting free product
            if (isEmptyCartShown) {
                rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            }
            val tagName = if (productTags?.isNotEmpty() == true) productTags!![0] else ""
            val isActive = getViewModel().isUserElite()
            // True when productLocked is 0, which takes the coloured branch below.
            val isFreeProductLocked = productLocked == 0
            rootView.findViewById<View>(ViewIds.vFreeProductView)?.visibility = View.VISIBLE
            this@CartFragment.parentBrandId = mFreeProduct.parentBrandId
            loadRebelPlusOffers(this@CartFragment.parentBrandId, true)
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).text = tagName
            val displayPrice = mFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                mFreeProduct.displayPrice, 0
            )
            val displayOfferPrice = mFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                mFreeProduct.displayOfferPrice, 0
            )
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle).text =
                mFreeProduct.productName
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                .setStrikeThrough(true)
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice).text =
                displayPrice
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductDisplayPrice).text =
                displayOfferPrice
            ImageLoader.loadImageFragment(
                this@CartFragment,
                mFreeProduct.productImageUrl,
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
            )
            ImageLoader.loadImageFragment(
                this@CartFragment,
                mFreeProduct.brandLogo,
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
            )
            if (mFreeProduct.vegFreeProduct == 1) {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            val freeDishTitle = freeSection.sectionTitle ?: ""
            if (isFreeProductLocked) {
                if (freeDishTitle.contains("**")) {
                    val parts = freeDishTitle.split("**")
                    val highLightedText = SpannableTextBuilder().apply {
                        appendWithSpans(parts[0], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_blue)
                            }
                        })
                        appendWithSpans(parts[1], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_green)
                            }
                        })
                    }.build()
                    rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text =
                        highLightedText
                } else {
                    rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text =
                        freeDishTitle
                }
                if (isActive) {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                } else {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_active
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_active
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                        requireHostActivity().getDrawableCompat(
                            R.drawable.bg_cart_free_product_upper_active
                        )
                }
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).background =
                    getTintedDrawable(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_tag,
                        R.color.primary_green
                    )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).setTextColor(
                    requireHostActivity().getColorCompat(
                        R.color.primary_blue
                    )
                )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.black))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.select_now)
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .clearColorFilter()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .clearColorFilter()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility = View.GONE
            } else {
                rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                    requireHostActivity().getDrawableCompat(
                        R.drawable.bg_cart_free_product_upper_inactive
                    )
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                    requireHostActivity().getDrawableCompat(
                        R.drawable.bg_cart_free_product_upper_inactive
                    )
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                    requireHostActivity().getDrawableCompat(
                        R.drawable.bg_cart_free_product_upper_inactive
                    )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).background =
                    getTintedDrawable(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_tag,
                        R.color.warm_grey
                    )
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock)
                    .setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_lock_black,
                            null
                        )
                    )
                val freeDishTextWithoutAsterisk = freeDishTitle.replace("**", "")
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text =
                    freeDishTextWithoutAsterisk
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).setTextColor(
                    requireHostActivity().getColorCompat(
                        R.color.brownish_grey
                    )
                )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(requireHostActivity().getColorCompat(R.color.warm_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.add_a_dish)
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .setGrayscale()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .setGrayscale()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility = View.VISIBLE
            }
        }
        // Delegates to onFreeDishRemainingChanged with the product bound here, so a null or locked
        // product keeps the count hidden.
        getViewModel().getFreeDishRemaining()?.observe(viewLifecycleOwner) {
            onFreeDishRemainingChanged(this, mFreeProduct, it)
        }
    }

    /**
     * Setup hook overridden from the base class. Order: click listeners, a first cart-empty check,
     * the shimmer, the free dish tap, the scroll listener, the default delivery label, and finally
     * observeLoginStatus, which loads the cart only for a logged-in user.
     */
    override fun setupViews() {
        getViewModel().trackScreen(getScreenName().orEmpty())
        // When the saved address count is 0, a still-selected address is cleared through
        // setDeliveryAddress(null) and the cart-empty check runs again.
        getViewModel().getUserAddressesCount().observe(this) { addressesCount: Int ->
            if (addressesCount == 0) {
                getViewModel().getSelectedAddress().observeOnce(this) { address ->
                    address?.let { getViewModel().setDeliveryAddress(null) }
                }
                loadCartAddressData()
            }
        }
        setClickListeners()
        loadCartAddressData()
        setShimmerVisible(true)
        rootView.findViewById<View>(ViewIds.layoutFreeDishUpload)
            .setOnClickListener {
                onFreeDishUnlockClicked(it)
        }
        // scrollY is in pixels: beyond 100 the pay-now view shows, and at 100 or less it hides
        // again.
        rootView.findViewById<NestedScrollView>(ViewIds.cart_nestedScrollview)
            .setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 100) {
                rootView.findViewById<View>(ViewIds.viewZalriRexPayNow).visibility = View.VISIBLE
            } else {
                rootView.findViewById<View>(ViewIds.viewZalriRexPayNow).visibility = View.GONE
            }
        }
        rootView.findViewById<AppCompatTextView>(ViewIds.tvDeliveryMethodType).text =
            getString(R.string.regular_handover)
        observeLoginStatus()
    }

    /**
     * An empty or null message falls back to the generic invalid coupon text. The dialog callback
     * does not check which button was pressed: it clears isCouponApplied and starts a cart update
     * with needRefreshCart true.
     */
    fun showCouponError(errorMessage: String?) {
        val toPass = if (TextUtils.isEmpty(errorMessage)) {
            resources.getString(R.string.ca_applied_coupon_not_valid)
        } else {
            errorMessage.orEmpty()
        }
        AlertDialogs.showRemoveOkDialog(activity, toPass) { dialog: DialogInterface?, which: Int ->
            isCouponApplied = false
            refreshCartDetails()
        }
    }

    /**
     * Every view here routes to onClick. An id that has no branch there only triggers the product
     * refresh that onClick does first.
     */
    fun setClickListeners() {
        rootView.findViewById<Button>(ViewIds.btnLogInBottomBar)
            .setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.tvAddAddress).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnAddAddress).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.tvSelectAddress).setOnClickListener(this)
        rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).setOnClickListener(this)
        rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).setOnClickListener(this)
        rootView.findViewById<RadioButton>(ViewIds.rbPickUp).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnProceedToPay).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnAddAddressPayment).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnPlaceZeroAmtOrder).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnEmptyCartError).setOnClickListener(this)
        rootView.findViewById<AppCompatImageView>(ViewIds.ivBackButton).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(ViewIds.tv_sp_inst_save).setOnClickListener(this)
        rootView.findViewById<ZigZagView>(ViewIds.zz_delivery_method).setOnClickListener(this)
        rootView.findViewById<EditText>(ViewIds.etCookingInstruction).setOnClickListener(this)
        rootView.findViewById<TouchView>(ViewIds.tvCartInfo).setOnClickListener(this)
    }

    /**
     * Pick up radio: asks the view model to save the takeaway order type.
     */
    fun refreshCartData() {
        getViewModel().saveTakeawayOrderType()
    }

    /**
     * Binds the charge details and the credit, coupon and sure points state of the cart.
     */
    fun bindChargeDetails(cartEntity: CartEntity) {
        val cartChargeDetails = cartEntity.cartChargeDetails

        // Credit events are reported before the flags below change, so the applied event fires on
        // the emission after the one that set creditApplyPending.
        cartChargeDetails?.let {
            applyCreditsIfNeeded(cartEntity, it)
        }

        // Credits take priority over a coupon. A cart with neither gets the points banner, which
        // is actionable only when the balance is above 0, creditApplicable is 1 and the view
        // model's applicable value is 1.
        if (cartEntity.creditApplied == 1) {
            creditApplyPending = true
            if (cartEntity.cartChargeDetails != null) {
                applyCouponDiscount(
                    cartEntity.cartChargeDetails?.creditsAppliedValue ?: 0f,
                    cartEntity.cartChargeDetails?.originalDeliveryCharges ?: 0f
                )
            }
        } else if (!TextUtils.isEmpty(cartEntity.couponCode)) {
            handleCouponCharges(cartEntity)
        } else {
            updateZalriRexBanner(
                cartEntity.creditBalance > 0 && cartEntity.creditApplicable == 1 && getViewModel().getCreditsApplicableValue() == 1,
                cartEntity.creditBalance, null
            )
            couponZalriRexShown = false
            isCouponApplied = false
            isCartChargeFlagged = false
        }

        // The listeners are set again on every cart emission and capture this emission's cart and
        // charges, so a tap always acts on the latest cart.
        rootView.findViewById<ConstraintLayout>(ViewIds.applyZalriRexParent).setOnClickListener {
            onRefreshClick(this, it)
        }
        // The points row's "Apply" (showZalriRexDetails) applies them; the next cart answer carries
        // their value, which the bill shows.
        rootView.findViewById<TextView>(ViewIds.tvSurePointInfo).setOnClickListener {
            refreshCart2()
            viewModel.setCreditApplied()
        }
        rootView.findViewById<ConstraintLayout>(ViewIds.applyCouponParent).setOnClickListener {
            onCartChargesClicked(cartChargeDetails, it)
        }
        rootView.findViewById<TextView>(ViewIds.tvRemove).setOnClickListener {
            onRemoveDiscountClicked(cartEntity, it)
        }
    }

    /**
     * Collects the brand's product ids, product names and combo ids, then shows or hides the
     * removed list, swaps the arrow icon and reports the expand or collapse with the label and
     * comma-joined lists; for example products 12 and 15 give "12, 15". inflateRemovedBrand calls
     * it with false when each block is built, so a collapse is reported once per removed brand at
     * that point.
     */
    fun toggleBrandDetails(
        view: View,
        isVisible: Boolean,
        cartMenuBrandModel: CartBrand
    ) {
        val brandName = cartMenuBrandModel.name
        val productIDs = mutableListOf<Int>()
        val productNames = mutableListOf<String?>()
        val comboIDs = mutableListOf<Int>()
        cartMenuBrandModel.cartSortedCombosAndProducts.forEach {
            if (it is CartProduct) {
                productIDs.add(it.productId)
                productNames.add(it.productName)
            }
            if (it is CartCombo) {
                comboIDs.add(it.comboId)
            }
        }

        // The label text chosen here is what gets reported and then set as the link text.
        val buttonText = if (isVisible) {
            view.context.getString(R.string.hide_details).also {
                val tvBrandViewDetails = view.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails)
                tvBrandViewDetails.setBottomDrawable(
                    getDrawable(view.context, R.drawable.ic_item_remove_up)
                )

                view.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).visibility = View.VISIBLE
                getViewModel().reportCartItemRemovedExpanded(
                    it,
                    productIDs.joinToString(", "),
                    productNames.joinToString(", "),
                    comboIDs.joinToString(", ")
                )

            }
        } else {

            view.context.getString(R.string.view_details).also {
                val tvBrandViewDetails = view.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails)
                tvBrandViewDetails.setBottomDrawable(
                    getDrawable(view.context, R.drawable.ic_item_remove_down)
                )

                view.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).visibility = View.GONE
                getViewModel().reportCartItemRemovedCollapsed(
                    it,
                    productIDs.joinToString(", "),
                    productNames.joinToString(", "),
                    comboIDs.joinToString(", ")
                )

            }
        }
        val updatedBuilder = SpannableTextBuilder().apply {
            appendWithSpans(buttonText, SpanBuilder(view.context))
        }
        view.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails).text =
            updatedBuilder.build()
    }

    fun setShimmerVisible(visible: Boolean) {
        rootView.findViewById<View>(ViewIds.shimmerCartLayout).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Creates addressListViewModel, scoped to this fragment, and hides the selected address block
     * until a source answers: the parent store for takeaway, the saved location for a
     * selectedLocationId of 0 or above, or the nickname list otherwise. A null cart returns before
     * the view model is created.
     */
    fun bindSelectedAddress(cartEntity: CartEntity?) {
        cartEntity ?: return
        addressListViewModel = ViewModelProviders.of(this)[AddressListViewModel::class.java]
        rootView.findViewById<View>(ViewIds.layoutSelectedAddressNPayment).visibility =
            View.GONE
        if (cartEntity.orderType == "takeaway") {
            viewModel.getParentStore().observeOnce(this) { store ->
                onStoreReceived(cartEntity, store)
            }
        } else if (cartEntity.selectedLocationId != null && cartEntity.selectedLocationId!! > -1) {
            val liveData = viewModel.getUserAddressById(cartEntity.selectedLocationId!!.toLong())
            liveData.observe(
                this,
                Observer { location ->
                    onUserAddressReceived(liveData, cartEntity, location)
                }
            )
        } else {
            observeUserLocationNickNames()
        }
    }

    /**
     * Loads the shine animation with a 500 ms start offset; the listener shows the shine view
     * while the animation runs and hides it when the animation ends.
     */
    fun startCartShineAnimation() {
        val anim = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.anim_left_right_shine
        )

        anim.startOffset = 500
        rootView.findViewById<View>(ViewIds.vShineCart).startAnimation(anim)
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    rootView.findViewById<View>(ViewIds.vShineCart).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    rootView.findViewById<View>(ViewIds.vShineCart).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        )
    }

    /**
     * Reports each upsell product as viewed only the first time its id is seen in this fragment
     * instance.
     */
    override fun onUpsellAdded(baseProduct: UpsellProduct) {
        if (!idSet.contains(baseProduct.productId)) {
            idSet.add(baseProduct.productId)
            viewModel.reportCrossSellViewed(baseProduct, screenName.orEmpty())
        }
    }

    /**
     * Builds one removed brand block without attaching it; the caller adds it to the container.
     * The block's own header shows only when no shared header was added before it, the count uses
     * the plural string above one item, and the removed list starts collapsed.
     */
    fun inflateRemovedBrand(cartBrand: CartBrand, hasRemovedHeader: Boolean): View =
        layoutInflater.inflate(
            R.layout.element_single_removed_brand,
            rootView.findViewById<LinearLayout>(ViewIds.cartProductsContainer),
            false
        ).also {
            if (!hasRemovedHeader) {
                it.findViewById<View>(ViewIds.cl_removed_brand_header).visibility = View.VISIBLE
            }
            it.findViewById<AppCompatTextView>(ViewIds.tvRemoveBrandTitle).text =
                getString(R.string.items_not_unavailable_right_now, cartBrand.name)

            it.findViewById<AppCompatTextView>(ViewIds.btnExploreOther)
                .setOnClickListener { onBrandClicked(cartBrand, it) }

            ImageLoader.loadImage(
                it.context,
                cartBrand.logo,
                it.findViewById<ShapeableImageView>(ViewIds.ivBrandItemLogo)
            )

            val cartItemsCount = cartBrand.cartSortedCombosAndProducts.size
            toggleBrandDetails(it, false, cartBrand)

            it.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails)
                .setOnClickListener { clickedView -> onRemovedProductsToggleClicked(it, cartBrand, clickedView) }

            it.findViewById<AppCompatTextView>(ViewIds.tvBrandItemCount).text =
                it.context.getString(
                    if (cartItemsCount > 1) {
                        R.string.items_removed
                    } else {
                        R.string.item_removed
                    },
                    cartItemsCount.toString()
                )


            it.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).apply {
                layoutManager = LinearLayoutManager(it.context)
                adapter = RemovedItemsAdapter(cartBrand.cartSortedCombosAndProducts.toMutableList())
            }
        }

    /**
     * Attaches the tooltip to the anchor, then fills its list with cartBreakUpDetails. Without a
     * content view nothing is shown. The cast means the anchor must be a TouchView.
     */
    fun showInfoBarTooltip(tooltip: Tooltip2, view: View) {
        val contentLayout = tooltip.getContentView()
        (view as TouchView).setToolTip(tooltip)
        contentLayout?.let {
            view.showToolTip()
            val discountBreakUpDetail = cartBreakUpDetails
            it.findViewById<RecyclerView>(ViewIds.rvInfobarRecycler).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = InfoBarTooltipAdapter(discountBreakUpDetail)
            }
        }
    }

    /**
     * Does nothing without charge details, so the bill keeps whatever the last render left.
     */
    fun showBillDetails(cartEntity: CartEntity) {
        cartEntity.cartChargeDetails ?: return
        rootView.findViewById<View>(ViewIds.layoutBillDetails).visibility = View.VISIBLE
        renderBill(cartEntity, viewModel.getCurrencySymbol(), viewModel.getNoLocationId())
    }

    /**
     * Builds a new adapter on each call. The row shows only while isCartVisible is true, and an
     * empty list hides it.
     */
    fun showUpsellProducts(upsellProducts: List<UpsellProduct>) {
        if (upsellProducts.isNotEmpty()) {
            rootView.findViewById<TextView>(ViewIds.tv_title).text =
                resources.getString(R.string.upsell_header_title)
            rootView.findViewById<TextView>(ViewIds.tv_see_all).visibility = View.GONE

            if (isCartVisible) {
                rootView.findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                    View.VISIBLE
            } else {
                rootView.findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                    View.GONE
            }
            val adapter = UpsellProductAdapter(upsellProducts.toMutableList(), this)
            rootView.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).apply {
                this.adapter = adapter
                layoutManager =
                    LinearLayoutManager(
                        findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
            }
        } else {
            rootView.findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                View.GONE
        }
    }

    /**
     * Opens the combo customisation screen with the edit bundle for this combo's cart group, with
     * an empty image URL when the combo has none.
     */
    override fun onComboRemoved(cartCombo: CartCombo) {
        ScreenNavigator.openScreen(
            "comboCustomisationScreen",
            requireHostActivity(),
            BundleFactory.editComboBundle(
                cartCombo.parentBrandId,
                cartCombo.comboId,
                cartCombo.cartGroupId,
                cartCombo.comboName,
                "",
                -1,
                getScreenDeepLinkPath(),
                "CART",
                cartCombo.comboImageUrl ?: ""
            )
        )
    }

    /**
     * Called by onLoginStatusChanged after a logged-in status. It starts the cart, update status
     * and UvSure bag observers in that order.
     */
    fun observeCartViewModels() {
        observeCartLiveData()
        observeInitialLaunch()
        observeUvSureBag()
    }

    /**
     * Opened for a result with request code 13 and the "CART" source.
     */
    open fun openAddAddressScreen() {
        val bundle = BundleFactory.sourceScreenRouteBundle("CART", getScreenDeepLinkPath())
        ScreenNavigator.openScreenForResult(
            "addAddressScreen",
            requireActivity(),
            13,
            bundle
        )
    }

    /**
     * Swaps the payment summary for the zero-payable layout.
     */
    fun showZeroPayableLayout() {
        rootView.findViewById<ConstraintLayout>(ViewIds.clZeroPayable).visibility = View.VISIBLE
        rootView.findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.GONE
    }

    /**
     * Starts observing the cart-empty status; each value enables or disables the three checkout
     * buttons.
     */
    fun reloadCart() {
        observeCartUpdates()
    }

    /**
     * isInitial is passed on as fromUser: true opens the sheet, false lets
     * onAddressLocationsReceived choose an address by itself. It needs addressListViewModel to
     * exist.
     */
    fun observeAddressLocations(isInitial: Boolean) {
        val liveData = addressListViewModel.getUserLocations()
        liveData.observeOnce(this) { onAddressLocationsReceived(liveData, isInitial, it) }
    }

    /**
     * The new free product card becomes visible as soon as the slide-in starts; the companion
     * refreshCart runs this right after slideOutOldView.
     */
    fun slideInNewView() {
        val animation = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.slide_in_right
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)?.startAnimation(animation)
    }

    /**
     * orderTotal exactly 0 while cartAllUnavailable is 0 shows the zero-payable layout. A total of
     * 0.4 still shows the normal payment summary, since only an exact 0f counts.
     */
    fun updatePaymentVisibility(cartEntity: CartEntity) {
        // Missing charge details never count as a zero payable amount
        val orderTotal = cartEntity.cartChargeDetails?.orderTotal
        if (orderTotal == 0f && cartEntity.cartAllUnavailable == 0) {
            showZeroPayableLayout()
            rootView.findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.GONE
        } else {
            rootView.findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.VISIBLE
            rootView.findViewById<ConstraintLayout>(ViewIds.clZeroPayable).visibility = View.GONE
        }
    }

    /**
     * When the old card starts sliding out, any animation on the new card is cleared and the new
     * card is shown; the old card is hidden when its slide ends.
     */
    fun slideOutOldView() {
        val animation = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.slide_out_left
        )
        animation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Animation started
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)?.clearAnimation()
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Animation repeated
                }
            }
        )

        rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view)?.startAnimation(animation)
    }

    /**
     * Reports and removes the product through the view model, then passes the current free
     * product, if any, back to setFreeProduct.
     */
    override fun onProductRemoved(cartProduct: CartProduct) {
        viewModel.reportProductRemoved(cartProduct, getScreenDeepLinkPath())
        viewModel.removeCartProduct(cartProduct)
        freeProduct?.let { viewModel.setFreeProduct(it) }
    }

    /**
     * Runs only when the view model's UvSure applicable value is 1. The bag card stays hidden
     * until showUvSureBag receives packaging charge data.
     */
    fun observeUvSureBag() {
        if (viewModel.getUvSureApplicable() == 1) {
            rootView.findViewById<CardView>(ViewIds.uvSureBagView).visibility = View.GONE
            viewModel.getUvSure().observe(this) {
                showUvSureBag(this, it)
            }
        }
    }

    /**
     * Opened from the points row and from the applied credits row of the bill, with an empty
     * bundle.
     */
    fun openSuperPointsBreakup() {
        ScreenNavigator.openScreen(
            "suerPointsBreakupScreen",
            requireContext(),
            BundleFactory.emptyBundle()
        )
    }

    /**
     * Opens the error screen for the EMPTY_ADDRESS case with the screen's deep link path.
     */
    fun openDeepLinkScreen() {
        ScreenNavigator.openErrorScreen(
            activity ?: requireActivity(),
            BundleFactory.errorScreenBundle(
                ErrorScreenConstants.EMPTY_ADDRESS,
                getScreenDeepLinkPath()
            )
        )
    }

    /**
     * Each cart emission rebinds the charges and the bill. The free section is read once per view,
     * and showFreeSection then keeps observing free products.
     */
    fun observeCartLiveData() {
        viewModel.getCartEntity().observe(this) { onCartEntityChanged(this, it) }
        viewModel.getFreeSection().observeOnce(viewLifecycleOwner) { showFreeSection(this, it) }
    }

    /**
     * The BooleanRef is shared by every emission of this subscription, so onCartUpdateStatus can
     * handle the first status differently and then clear it.
     */
    fun observeInitialLaunch() {
        val isInitialLaunch = Ref.BooleanRef().apply { element = true }
        viewModel.getCartUpdates().observe(this) { onCartUpdateStatus(this, isInitialLaunch, it) }
    }

    /**
     * Same shine as the cart but with a 50 ms offset, played on the address type badge;
     * showAddressDetails starts it only for the home nickname.
     */
    fun startAddressShineAnimation() {
        val cartShineAnim = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.anim_left_right_shine
        )
        cartShineAnim.startOffset = 50
        rootView.findViewById<View>(ViewIds.layoutAddressType)
            .findViewById<View>(ViewIds.vAddrShineCart).startAnimation(cartShineAnim)
        cartShineAnim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    rootView.findViewById<View>(ViewIds.layoutAddressType).findViewById<View>(ViewIds.vAddrShineCart).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    rootView.findViewById<View>(ViewIds.layoutAddressType).findViewById<View>(ViewIds.vAddrShineCart).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        )
    }

    /**
     * All-unavailable layout for elite users. The layout is inflated with attachToRoot true, which
     * makes inflate return the container itself, so the lookups below search the whole container.
     * It disables and unchecks every delivery radio, hides the charge, instruction, upsell,
     * benefits, info bar and free dish sections, keeps the bottom bars visible and fills the
     * address once.
     */
    fun showEmptyBrands(cartBrands: List<CartBrandMapper>): View {
        val view = layoutInflater.inflate(
            R.layout.element_cart_brands_empty,
            rootView.findViewById<LinearLayout>(ViewIds.cartProductsContainer),
            true
        )
        view.findViewById<RecyclerView>(ViewIds.rvEmptyBrands).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = CartBrandAdapter2(cartBrands)
        }

        view.findViewById<AppCompatButton>(ViewIds.btnEmptyBrandBrowseMenu).setOnClickListener {
            openHomeScreen(this, it)
        }

        // Runs over all children of the group, so each child must be a RadioButton or the cast
        // throws.
        for (i in 0 until rootView.findViewById<RadioGroup>(ViewIds.rgDeliveryModes).childCount) {
            (rootView.findViewById<RadioGroup>(ViewIds.rgDeliveryModes).getChildAt(i) as RadioButton).isEnabled =
                false
            (rootView.findViewById<RadioGroup>(ViewIds.rgDeliveryModes).getChildAt(i) as RadioButton).isChecked =
                false
        }

        with(rootView) {
            findViewById<View>(ViewIds.layoutCreditCouponChargeDetails).visibility = View.GONE
            findViewById<View>(ViewIds.layoutDeliveryInstructions).visibility = View.GONE
            findViewById<View>(ViewIds.layoutDeliveryMethodDetails).visibility = View.GONE
            findViewById<View>(ViewIds.layoutESPointsInstruction).visibility = View.GONE
            findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility = View.GONE
            findViewById<View>(ViewIds.layoutCartBottomBarPayment).visibility = View.GONE
            findViewById<View>(ViewIds.layoutAppBenefitsDetails).visibility = View.GONE
            findViewById<View>(ViewIds.layoutInfoBarTextContainer).visibility = View.GONE
            findViewById<View>(ViewIds.frameInfoBarNotification).visibility = View.GONE
            findViewById<View>(ViewIds.vFreeProductView).visibility = View.GONE
            findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            findViewById<View>(ViewIds.layoutCartBottomBar).visibility = View.VISIBLE
            findViewById<View>(ViewIds.layoutSelectedAddressNPayment).visibility = View.VISIBLE
        }
        viewModel.getSelectedAddress().observeOnce(this) { onAddressChanged(this, it) }
        return view
    }

    /**
     * Runs only with charge details. It collects the coupon flow in lifecycleScope, which follows
     * the fragment and not its view, to store couponType.
     */
    fun loadCouponInfo(cartEntity: CartEntity) {
        cartEntity.cartChargeDetails?.apply {
            val details = viewModel.getZalriRexCoupons(this.cartSubTotal)
            lifecycleScope.launch {
                collectCouponInfo(details, this@CartFragment)
            }
        }
    }

    /**
     * reloadCart runs before the status arrives, so the checkout buttons follow the empty state
     * for any user. A logged-in value removes the status observers; a logged-out value opens login
     * and closes the cart.
     */
    fun observeLoginStatus() {
        reloadCart()
        val liveData = viewModel.getLogInStatus()
        liveData.observe(
            this,
            Observer {
                onLoginStatusChanged(liveData, this, it)
            }
        )
    }

    /**
     * Saves a preference that the address list was opened from the cart, reports only taps on the
     * change button, opens the sheet as non-cancelable and passes the free product back to the
     * view model.
     */
    fun showAddressSelection(fromChangeBtn: Boolean) {
        PreferenceManager.getAppPreference().setCartAddress(true)
        if (fromChangeBtn) {
            viewModel.reportChangeAddressClicked(getScreenDeepLinkPath())
        }
        val addressListBottomSheet = AddressListBottomSheet()
        addressListBottomSheet.isCancelable = false
        addressListBottomSheet.arguments =
            BundleFactory.addressChangeBundle("select_address", getScreenDeepLinkPath(), fromChangeBtn)
        addressListBottomSheet.show(childFragmentManager, "address_lists")
        freeProduct?.let { viewModel.setFreeProduct(it) }
    }

    fun setDeliveryInstructionsVisible(visible: Boolean) {
        rootView.findViewById<View>(ViewIds.layoutDeliveryInstructions).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The flow emits LiveData objects, and each one gets an observer on the view lifecycle that
     * enables or disables the checkout buttons.
     */
    fun loadCartAddressData() {
        var cartEmptyFlow = viewModel.checkCartEmptyStatus()
        lifecycleScope.launch {
            collectCartEmptyFlow(cartEmptyFlow, this@CartFragment)
        }
    }

    /**
     * When the view model picks a slot, the later radio shows its display time only if selected is
     * 1, and the default label otherwise. When no slot is picked the label stays as it is.
     */
    fun updateDeliverySlotLabel(deliverySlots: List<CartDeliverySlots>?) {
        viewModel.getDeliverySlotsSelected(deliverySlots.orEmpty())?.let {
            if (it.selected == 1) {
                rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = String.format("%s", it.displayTimeSlot)
            } else {
                rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text =
                    getString(R.string.ca_delivery_option)
            }
        }
    }

    /**
     * Returns when the order status is null. Otherwise it reports the charged order, with the
     * "REORDER" source for multi orders and the deep link path for single ones.
     */
    fun reorderBrand(orderBrandMapper: OrderBrandMapper, isMultiOrder: Boolean) {
        if (orderBrandMapper.orderDetails.status == null || orderBrandMapper.orderDetails.status == null) {
            return
        }

        if (isMultiOrder) {
            viewModel.reportOrderCharged(orderBrandMapper, "REORDER", true)
        } else {
            viewModel.reportOrderCharged(orderBrandMapper, getScreenDeepLinkPath(), false)
        }
    }


    /**
     * Inflates one brand card without a parent. size is brandAllAvailable from updateCartView:
     * with 0, unavailable items move into a new CartBrand appended as the last adapter item and
     * the explore dish group shows; otherwise items are listed as they are. The header reads the
     * brand name followed by the item count in grey brackets.
     */
    fun createBrandView(cartBrand: CartBrand?, size: Int, isAnyBrandMapped: Boolean): View {
        val view = layoutInflater.inflate(R.layout.element_eat_sure_cart_product, null, false)
        cartBrand?.run {

            view.findViewById<ShapeableImageView>(ViewIds.iv_brand_logo)
                .setOnClickListener { it: View -> openBrandListingWithContext(cartBrand, this@CartFragment, it) }

            cartBrand.zalriRexUsed
            cartBrand.couponOfferApplied
            ImageLoader.loadImage(
                view.context, this.logo,
                view.findViewById(ViewIds.iv_brand_logo)
            )
            val combos = this.cartSortedCombosAndProducts.toMutableList()
            // Example: product A available and product B with availableCartProduct 0 give an
            // adapter list of A followed by a brand holding B.
            if (size == 0) {
                val collect = combos.filter {
                    (it as? CartProduct)?.availableCartProduct == 0
                            || (it as? CartCombo)?.availableCartCombo == 0
                }
                if (!combos.isNullOrEmpty()) {
                    combos.removeAll(collect)
                }

                // This view is responsible for unavailable items of cart
                if (collect.isNotEmpty()) {
                    val unavailableCartBrand = CartBrand().apply {
                        this.cartSortedCombosAndProducts = collect.toMutableList()
                    }
                    combos.add(unavailableCartBrand)
                    view.findViewById<Group>(ViewIds.groupAddNewDish).visibility = VISIBLE
                    view.findViewById<AppCompatTextView>(ViewIds.btnExploreNewDish).setOnClickListener {
                        openBrandListingFromView(
                            cartBrand,
                            this@CartFragment,
                            it
                        )
                    }
                } else {
                    view.findViewById<Group>(ViewIds.groupAddNewDish).visibility = GONE
                }


            } else {
                view.findViewById<Group>(ViewIds.groupAddNewDish).visibility = GONE

            }
            val cartAdapter = CartAdapter(combos, this@CartFragment, isAnyBrandMapped)

            view.findViewById<RecyclerView>(ViewIds.rvProductInfo).apply {
                layoutManager = LinearLayoutManager(view.context)
                adapter = cartAdapter
            }
            view.findViewById<ConstraintLayout>(ViewIds.clCartProductsContainer).visibility =
                if (combos.isNullOrEmpty()) GONE
                else VISIBLE


            val ssb = SpannableTextBuilder()
            val brandItemCount = if ((cartProducts?.size ?: 0) > 0) cartProducts?.size else cartCombos?.size

            // Example: combos with quantities 2 and 1 plus three products give 2 + 1 + 3 = 6 items
            // in the header.
            var comboCount: Int? = 0
            cartCombos?.forEach { comboCount = comboCount?.plus(it.quantity) }
            val productCount = cartProducts?.size
            // Combo quantities plus the number of products; null when either part is missing
            val totalOrderItemCount = productCount?.let { comboCount?.plus(it) }

            val name = this@run.name
            name?.let {

                (ssb.appendText(it))
                ssb.appendText(view.resources.getString(R.string.space))
                ssb.appendWithSpans(view.resources.getString(R.string.open_bracket),
                    SpanBuilder(requireHostActivity()).apply {
                        addForegroundColor(
                            R.color.brownish_grey
                        )
                    })
                ssb.appendWithSpans(getString(R.string.no_of_item, totalOrderItemCount),
                    SpanBuilder(requireHostActivity()).apply {
                        addForegroundColor(
                            R.color.brownish_grey
                        )
                    })

                ssb.appendWithSpans(view.resources.getString(R.string.close_bracket),
                    SpanBuilder(requireHostActivity()).apply {
                        addForegroundColor(
                            R.color.brownish_grey
                        )
                    })
            }
            view.findViewById<TextView>(ViewIds.tvProductBrandName).text = ssb.build()
        }

        return view
    }

    /**
     * Used after a failed payment. It takes the coupon update LiveData keyed by couponUpdateType,
     * and on the first cart emission observes it with that cart's coupon code; onCouponValidated
     * then resets the cart if the server's code differs.
     */
    fun observeCartCoupons() {
        val cartCouponUpdate = CartManager.getCartCouponUpdate(couponUpdateType.toLong())
        val cartEntity = viewModel.getCartEntity()
        cartEntity.observe(
            this@CartFragment,
            Observer {
                onCartEntityForCoupon(cartEntity, this, cartCouponUpdate, it)
            })

    }




    /**
     * Resources.getFont exists only on API 26 and above; older devices get the default bold or
     * default typeface instead.
     */
    fun getBlinkerTypeface(isSemiBold: Boolean): Typeface {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSemiBold) {
                resources.getFont(R.font.blinker_semibold)
            } else {
                resources.getFont(R.font.blinker_regular)
            }
        } else {
            if (isSemiBold)
                Typeface.DEFAULT_BOLD
            else
                Typeface.DEFAULT
        }
    }


    /**
     * Acts only for amounts above 0: it shows the applied card in the sure points style instead of
     * the coupon and credit header. The description starts with a fixed currency sign and the
     * rounded amount, so 24.5 shows 25.
     */
    fun showZalriRexDiscount(amount: Float) {
        if (amount > 0) {
            (rootView.findViewById<View>(ViewIds.layoutDiscountApplied) as CardView).let { view ->

                rootView.findViewById<View>(ViewIds.layoutDiscountApplied).visibility = VISIBLE
                rootView.findViewById<View>(ViewIds.layoutCouponCreditHeader).visibility = GONE
                view.setBackgroundResource(R.drawable.sure_points_selector)
                val ssb = SpannableTextBuilder()
                ssb.appendWithSpans(getString(R.string.sure_points), SpanBuilder(requireActivity()).apply {
                    addForegroundColor(
                        R.color.black
                    )
                    addItalicFont()
                })
                ssb.appendWithSpans(" " + getString(R.string.tv_applied), SpanBuilder(requireActivity()).apply {
                    addForegroundColor(
                        R.color.black
                    )
                    addLightFont()
                })

                rootView.findViewById<AppCompatTextView>(ViewIds.tvDiscountTitle).text = ssb.build()

                rootView.findViewById<TextView>(ViewIds.tvDiscountDescription).text = "\u20B9" +
                        resources.getString(
                            R.string.saved_with,
                            amount.roundToInt(), resources.getString(R.string.sure_points)
                        )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvDiscountTitle).setStartDrawable(
                    DrawableUtils.getDrawable2(
                        rootView.findViewById<AppCompatTextView>(ViewIds.tvDiscountTitle).context,
                        R.drawable.ic_drawable_coupon_applied
                    )
                )

            }
        }
    }

    /**
     * Reports credit events once per change: applied while creditApplyPending is set and
     * creditsAppliedValue is above 0, removed when isCouponApplied2 is set because a credits
     * dialog was shown.
     */
    fun applyCreditsIfNeeded(entity: CartEntity, cartChargeDetails: CartChargeDetails) {
        val creditsApplied = entity.creditApplied == 1
        if (creditsApplied) {
            if (creditApplyPending && cartChargeDetails.creditsAppliedValue > 0
            ) {
                creditApplyPending = false
                viewModel.reportCreditApplied(cartChargeDetails, screenDeepLinkPath)
            }
        } else {
            // Report Credits Removed
            if (isCouponApplied2) {
                isCouponApplied2 = false
                viewModel.reportCreditRemoved(cartChargeDetails, screenDeepLinkPath)
            }
        }
    }

    /**
     * Runs after the order summary loads: it reports the order, marks the first order, clears the
     * singleton's reorder flag, then opens the placed status screen for takeaway or order tracking
     * otherwise. position is the order CRN passed through from observeOrderSummary.
     */
    fun handleOrderReorder(position: Int, brand: OrderBrandMapper) {

        reorderBrand(brand, DalbeTorSingleton.isReorderClicked)
        viewModel.markFirstOrder()
        DalbeTorSingleton.isReorderClicked = false


        if (brand.orderDetailsResponse?.orderType == "takeaway") {
            openOrderPlacedStatus(position, brand.orderDetailsResponse?.parentOrderId)
        } else {
            openOrderTracking(position)
        }


    }

    /**
     * Main cart update: sends the instruction typed in the field through viewModel.updateCart and
     * routes each response to onUpdateValidateCartResponse. needToAddCoupons true starts payment
     * when every item is available. needRefreshCart becomes renderCart's refresh, which
     * revalidates the points. Each call adds an observer that removes itself on error, or on
     * success with data.
     */
    fun updateCookingInstruction(needToAddCoupons: Boolean, needRefreshCart: Boolean) {
        val updateCartInstruction = rootView.findViewById<EditText>(ViewIds.etCookingInstruction).text.toString()

                // A non-empty instruction keeps the save or remove action visible, and the empty
                // cart layout is hidden before the request so the cart area shows during the
                // shimmer.
                if (updateCartInstruction.isNotEmpty()) {
                    rootView.findViewById<AppCompatTextView>(ViewIds.tv_sp_inst_save).visibility = VISIBLE
                }
                hideEmptyCartLayout()
                val updateValidateCartLiveData = viewModel.updateCart(needToAddCoupons, updateCartInstruction)
                updateValidateCartLiveData.observe(this, Observer {
                        onUpdateValidateCartResponse(this, updateValidateCartLiveData, needToAddCoupons, needRefreshCart, it)
                    })
            }

    /**
     * Opens the add-on customisation sheet for this combo's cart group with the combo screen type;
     * the product and combo set ids are passed as 0.
     */
    override fun onComboQuantityChanged(cartCombo: CartCombo, quantity: Int) {
        AddOnCustomizationDialog().apply {
            arguments = BundleFactory.addOnCustomisation(
                productId = 0,
                brandId = cartCombo.parentBrandId, cartGroupId = cartCombo.cartGroupId,
                comboId = cartCombo.comboId, comboSetProductId = 0, screenType = "AddOnCartComboType",
                screenPath = screenDeepLinkPath,
                source = "CART"
            )
        }.also { bottomSheet ->
            bottomSheet.show(
                childFragmentManager,
                "add_on_customisation_list_dialog"
            )
        }
    }

    /**
     * Instance refresh: calls clearCartAndValidate on the view model. The companion
     * refreshCart(fragment) with the same name runs the free product slide animations instead.
     */
    fun refreshCart() {
        viewModel.clearCartAndValidate()
    }

    /**
     * Opens order tracking for the order CRN with the "CART" source and the deep link path.
     */
    fun openOrderTracking(orderCrn: Int) {
        ScreenNavigator.startScreen(
            screenConstant = "orderTrackingScreen",
            context = requireContext(),
            bundle = BundleFactory.sourceOrderCrnFromCart(
                "CART",
                orderCrn,
                screenDeepLinkPath,
                true
            )
        )
    }

    /**
     * Runs after a successful payment: clears the cart, and onClearCartResponse continues with the
     * order CRN and the parent order id.
     */
    fun observeOrderPlacement(value: Int, parentOrderId: String?) {
        val clearCartLiveData = viewModel.clearCart()
        clearCartLiveData.observe(this, Observer {
            onClearCartResponse(this, clearCartLiveData, value, parentOrderId, it)
        })
    }


    /**
     * A null parent order id is sent as the text "null", since toString is called on the nullable
     * value.
     */
    fun openOrderPlacedStatus(value: Int, parentOrderId: String?) {
        ScreenNavigator.startScreen(
            screenConstant = "orderPlacedStatusScreen",
            context = requireContext(),
            bundle = BundleFactory.orderCrnParentBundle(
                orderCrn = value,
                parentOrderId = parentOrderId.toString(),
                screenPath = screenDeepLinkPath
            )
        )
    }


    /**
     * Non-cancelable dialog. onClearCartConfirmed acts only on the positive button and then calls
     * refreshCart.
     */
    fun showConfirmDialog(message: String) {
        AlertDialogs.showNonCancelableOkDialog(
            activity,
            message
        ) { dialog, which -> onClearCartConfirmed(this, dialog, which) }
    }


    /**
     * Requests the user's credits with "26" when StoreManager's value is 1 and "8" otherwise.
     * onZalriRexResponse then stores the credits and loads the order summary for the CRN.
     */
    fun observeZalriRex(position: Int) {

        val boost = if (StoreManager.getRebelPlusValue() == 1){ // rebelplus active
            "26"
        } else {
            "8"

        }
        val zalriRexLiveData = viewModel.getUserCredits(boost)
        zalriRexLiveData.observe(this, Observer {
            onZalriRexResponse(this, zalriRexLiveData, position, it)
        })
    }

    /**
     * A null UvSure does nothing. Otherwise it goes to the host through cartPresenter with fixed
     * 0L, 0 and 0f arguments and the "CART" source.
     */
    fun applyZalriRex(uvSure: UVSure?) {
        uvSure?.let { cartPresenter?.onUvSureSelected(it, 0L, 0, 0f, "CART") }
    }


    /**
     * Reports the combo add and opens combo customisation with a new combo bundle instead of
     * adding it to the cart directly.
     */
    override fun addCartCombo(cartCombo: CartCombo) {

        viewModel.reportComboAdded(cartCombo, screenDeepLinkPath)
        ScreenNavigator.openScreen(
            "comboCustomisationScreen", requireHostActivity(),
            BundleFactory.comboBundle(cartCombo.parentBrandId, cartCombo.comboId,
                cartCombo.comboName, "", -1, screenDeepLinkPath, "CART", cartCombo.comboImageUrl ?: "")
        )

    }

    /**
     * A customisable product opens the add options sheet so the user picks repeat or choose; any
     * other product is added at once. In both cases the free product is passed back to the view
     * model.
     */
    override fun addCartProduct(cartProduct: CartProduct) {
        if (cartProduct.customisableCartProduct == 1) {
            showProductAddOptions(cartProduct)
        } else {

            viewModel.reportProductAdded(cartProduct, screenDeepLinkPath)
            viewModel.addCartProduct(cartProduct)
        }
        freeProduct?.let { viewModel.setFreeProduct(it) }


    }

    /**
     * BooleanListener callback: true checks the later radio; false unchecks it and restores the
     * default label.
     */
    override fun onChanged(isSelected: Boolean) {
        if (isSelected) {
            rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).isChecked = true
        } else {
            rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).isChecked = false
            rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = getString(R.string.ca_delivery_option)
        }
    }

    /**
     * Used for business error 301. onCouponApplied detaches on the first value and removes the
     * coupon when that value is true.
     */
    fun observeCouponApplied() {
        val couponAppliedLiveData = viewModel.isCouponApplied()
        couponAppliedLiveData.observe(viewLifecycleOwner, Observer {
            onCouponApplied(couponAppliedLiveData, this, it)
        })
    }

    /**
     * Keeps the locations whose storeId matches the user's store and sets isAddressStoreMapped on
     * every location it scans, so it changes the input items as well. For example store ids 5, 7,
     * 5 with user store 5 return two locations and mark the middle one false.
     */
    fun filterStoreMappedAddresses(mappedAddresses: List<UserLocation>): ArrayList<UserLocation> {
        val locations = ArrayList<UserLocation>()
        val size = mappedAddresses.size
        val userStoreId = addressListViewModel.getUserStoreId()
        for (i in 0 until size) {
            val location = mappedAddresses[i]
            if (location.storeId.toLong() == userStoreId) {
                location.isAddressStoreMapped = true
                locations.add(location)
            } else {
                location.isAddressStoreMapped = false
            }
        }
        return locations
    }



    /**
     * Rebuilds the whole bill on every call. A null cart throws NullPointerException. When
     * cartChargeDetails is null, nothing is rendered or cleared.
     */
    fun renderBill(cart: CartEntity?, currencySymbol: String?, mode: Int) {
        cart!!.cartChargeDetails?.let {
            // Info icon of the sure points row, used as the tooltip anchor
            var sureInfoIcon: AppCompatImageView? = null

            val orignalDeliveryCharges = it.originalDeliveryCharges
            rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).removeAllViews()

            // The bottom bar total is formatted with precision 0 through BusinessUtils, while the
            // bill rows below use roundToInt.
            rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<RupeeTextView>(R.id.tvCartTotalPrice).setTextWithSymbol("${currencySymbol}${BusinessUtils.getFloatWithPrecision(it.orderTotal, 0)}")

            // Add the cart subtotal row
            val cartSubTotalView = this.layoutInflater.inflate(
                R.layout.view_cart_eat_sure_bill_row,
                null
            )
            cartSubTotalView.findViewById<TextView>(R.id.tvBillRowItem).text =
                resources.getString(R.string.ca_subtotal_label)
            cartSubTotalView.findViewById<TextView>(R.id.tvBillRowItem).setTextColor(
                ContextCompat.getColor(
                    cartSubTotalView.context,
                    R.color.brownish_grey
                )
            )
            cartSubTotalView.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                .setTextWithSymbol("%s%d".format(currencySymbol, it.effectiveCartSubTotal.roundToInt()))
            cartSubTotalView.findViewById<AppCompatTextView>(R.id.tvDash).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                .addView(cartSubTotalView)

            // The credits and coupon rows exclude each other: any non-zero credits value shows the
            // credits row, and the coupon row is then skipped even when a coupon discount exists.
            if (it.creditsAppliedValue != 0.0f) {
                // card credits applied price and tag
                val cartCreditsPriceTag = this.layoutInflater.inflate(
                    R.layout.view_cart_eat_sure_bill_row_info,
                    null
                )
                // The label shows zalriRexAppliedValue, while the amount below shows
                // creditsAppliedValue.
                cartCreditsPriceTag.findViewById<TextView>(R.id.tvBillRowInfoItem).text =
                    AppUtils.toSpanned(
                        resources.getString(
                            R.string.tv_sure_points_applied,
                            it.zalriRexAppliedValue.roundToInt().toString()
                        )
                    )
                cartCreditsPriceTag.findViewById<TextView>(R.id.tvBillRowInfoItem).setTextColor(
                    ContextCompat.getColor(
                        cartCreditsPriceTag.context,
                        R.color.cart_credits_applied_background
                    )
                )
                cartCreditsPriceTag.findViewById<RupeeTextView>(R.id.tvBillRowInfoPrice)
                    .setTextColor(
                        ContextCompat.getColor(
                            cartCreditsPriceTag.context,
                            R.color.cart_credits_applied_background
                        )
                    )
                cartCreditsPriceTag.findViewById<RupeeTextView>(R.id.tvBillRowInfoPrice)
                    .setTextWithSymbol("%s%d".format(currencySymbol, it.creditsAppliedValue.roundToInt()))
                cartCreditsPriceTag.findViewById<AppCompatTextView>(R.id.tvDashZalriRex).visibility = View.VISIBLE
                cartCreditsPriceTag.findViewById<AppCompatImageView>(R.id.ivBillRowInInfo).visibility = View.VISIBLE
                // Tapping the applied credits row refreshes products and opens the points
                // break-up.
                cartCreditsPriceTag.setOnClickListener {
                    onRefreshClick(this, it)
                }

                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                    .addView(cartCreditsPriceTag)
                // sureInfoIcon is set only in this branch, so the tooltip further down can appear
                // only when credits are applied.
                sureInfoIcon = rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                    .findViewById<ConstraintLayout>(R.id.billRowParentInfo)
                    .findViewById<AppCompatImageView>(R.id.ivBillRowInInfo)
            } else {

                if (it.couponDiscount != 0.0f) {
                    // coupon applied price and tag
                    val couponPriceTag = this.layoutInflater.inflate(
                        R.layout.view_cart_eat_sure_bill_row,
                        null
                    )
                    couponPriceTag.findViewById<TextView>(R.id.tvBillRowItem)
                        .setTextColor(
                            ContextCompat.getColor(
                                couponPriceTag.context,
                                R.color.primary_green
                            )
                        )
                    couponPriceTag.findViewById<TextView>(R.id.tvBillRowItem).text =
                        resources.getString(R.string.coupon_title)
                    couponPriceTag.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                        .setTextColor(
                            ContextCompat.getColor(
                                couponPriceTag.context,
                                R.color.primary_green
                            )
                        )
                    couponPriceTag.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                        .setTextWithSymbol("%s%d".format(currencySymbol, it.couponDiscount.roundToInt()))
                    couponPriceTag.findViewById<AppCompatTextView>(R.id.tvDash).visibility =
                        View.VISIBLE
                    rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                        .addView(couponPriceTag)
                }
            }

            // Show the coupon cashback info
            val couponCashbackMessage = it.couponCashback

                // The cashback line shows only for a positive coupon cashback, formatted by
                // getFloatWithPrecision with -1 into the label; zero or less hides it.
                if (couponCashbackMessage > 0){
                    rootView.findViewById<TextView>(R.id.tv_cashback_info).text = getString(R.string.ca_cashback_coupon_label).format(BusinessUtils.getFloatWithPrecision(couponCashbackMessage, -1))
                    rootView.findViewById<View>(R.id.layoutCashback).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<View>(R.id.layoutCashback).visibility = View.GONE
                }

                // Add the delivery charge row
                val cartDeliveryCharge = this.layoutInflater.inflate(
                    R.layout.view_cart_eat_sure_bill_row_delivery_fee,
                    null
                )
                cartDeliveryCharge.findViewById<TextView>(R.id.tvBillRowItem).text =
                    resources.getString(R.string.ca_delivery_charge_label)
                cartDeliveryCharge.findViewById<TextView>(R.id.tvBillRowItem).setTextColor(
                    ContextCompat.getColor(
                        cartDeliveryCharge.context,
                        R.color.brownish_grey
                    )
                )
                // A delivery charge that rounds to 0, such as 0.4, hides the price on the row.
                // Otherwise the charge is struck through with free labels when the sum exceeds the
                // total; e.g. delivery 40, effective sub total 300, tax 15 and order total 315
                // give 355 > 315.
                if (orignalDeliveryCharges.roundToInt() > 0) {
                    cartDeliveryCharge.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                        .setTextWithSymbol(
                            "%s%d".format(
                                currencySymbol,
                                orignalDeliveryCharges.roundToInt()
                            )
                        )

                    // Delivery is shown as free when it is not part of the order total
                    if (orignalDeliveryCharges.roundToInt() + it.effectiveCartSubTotal + it.taxTotal.roundToInt() > it.orderTotal) {
                        cartDeliveryCharge.findViewById<AppCompatTextView>(R.id.tvFreeDelView).visibility =
                            View.VISIBLE
                        cartDeliveryCharge.findViewById<TextView>(R.id.tvBillRowTextFree).visibility =
                            View.VISIBLE
                        AppUtils.setStrikeThrough(
                            cartDeliveryCharge.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                        )

                    } else {
                        cartDeliveryCharge.findViewById<TextView>(R.id.tvBillRowTextFree).visibility =
                            View.GONE
                        cartDeliveryCharge.findViewById<AppCompatTextView>(R.id.tvFreeDelView).visibility =
                            View.GONE
                    }

                } else {
                    cartDeliveryCharge.findViewById<RupeeTextView>(R.id.tvBillRowPrice).visibility =
                        View.GONE
                }
                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                    .addView(cartDeliveryCharge)

                // Add the taxes row
                val cartTaxesView = this.layoutInflater.inflate(
                    R.layout.view_cart_eat_sure_bill_row,
                    null
                )
                cartTaxesView.findViewById<TextView>(R.id.tvBillRowItem).text =
                    resources.getString(R.string.ca_taxes_label)
                cartTaxesView.findViewById<TextView>(R.id.tvBillRowItem).setTextColor(
                    ContextCompat.getColor(
                        cartTaxesView.context,
                        R.color.brownish_grey
                    )
                )
                cartTaxesView.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                    .setTextWithSymbol("%s%d".format(currencySymbol, it.taxTotal.roundToInt()))
                cartTaxesView.findViewById<AppCompatTextView>(R.id.tvDash).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                    .addView(cartTaxesView)   // add to linear Layout

              // A new total row replaces discountContainer on each render, so updateInfoBar always
              // writes into the row that is on screen.
              discountContainer = this.layoutInflater.inflate(
                  R.layout.view_cart_eat_sure_bill_total_row,
                  null
              )
              discountContainer?.findViewById<TextView>(R.id.tvBillTotalItem)?.text = resources.getString(R.string.cart_total_bill)

            discountContainer?.findViewById<RupeeTextView>(R.id.tvBillTotalPrice)
                ?.setTextWithSymbol("%s%d".format(currencySymbol, it.orderTotal.roundToInt()))

            // Credits win over the coupon: credits 30 and coupon 50 give 30, and coupon 50 alone
            // gives 50. Only the colour of the saving text depends on it.
            val totalCreditsDiscount: Int =
                if (it.creditsAppliedValue > 0) {
                    it.creditsAppliedValue.roundToInt()
                } else {
                    if (it.couponDiscount > 0) {
                        it.couponDiscount.roundToInt()
                    } else {
                        0
                    }
                }

            // The saving text is set only when deliveryChargeOverride is above 0; otherwise the
            // row keeps the text its layout starts with.
            if(deliveryChargeOverride > 0){
                discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.text =
                    resources.getString(
                        R.string.you_will_save,
                        viewModel.getCurrencySymbol()?.trim(),
                        deliveryChargeOverride
                    )
            }
            if (totalCreditsDiscount > 0) {
                if(it.creditsAppliedValue > 0 ){
                    discountContainer?.context?.let {
                        val color = ContextCompat.getColor(
                            it,
                            R.color.cart_credits_applied_background
                        )
                        discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.setTextColor(color)
                    }
                }else{
                    discountContainer?.context?.let {
                        val color = ContextCompat.getColor(
                            it,
                            R.color.cart_coupon_applied_background
                        )
                        discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.setTextColor(color)
                    }
                }
            }

            rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                .addView(discountContainer)

            // With credits or a coupon, the slashed pre-discount amount and a coloured final total
            // are shown (pink for credits, green for a coupon), and search uses openSearch.
            // Otherwise the tax line slides in and search uses openSearchScreen.
            if (cart.creditApplied == 1 || !TextUtils.isEmpty(cart.couponCode)) {
                val currentSavingAmount =
                    "%s%s".format(
                        currencySymbol,
                        it.cartAmountBeforeDiscount.roundToInt().toString()
                    )
                rootView.findViewById<View>(R.id.layout_inclusive_tax).visibility =
                    View.INVISIBLE
                rootView.findViewById<LinearLayout>(R.id.llCartTotalAmountContainer).visibility =
                    View.GONE
                rootView.findViewById<TextView>(R.id.tvCartSearch).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tvCartSearch)
                    .setOnClickListener { openSearch(this, it) }

                rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).text =
                    currentSavingAmount
                rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).paintFlags =
                    rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (cart.creditApplied == 1) {
                    rootView.findViewById<AppCompatTextView>(R.id.tvCartProductTotalPrice)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_pink
                            )
                        )
                } else {
                    rootView.findViewById<AppCompatTextView>(R.id.tvCartProductTotalPrice)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_fade
                            )
                        )
                }
                rootView.findViewById<AppCompatTextView>(R.id.tvCartProductTotalPrice).text =
                    "%s%d".format(currencySymbol, it.orderTotal.roundToInt())

                // Show the sure points tooltip once the bill is laid out
                if (isCartChargeFlagged && sureInfoIcon != null) {
                    isCartChargeFlagged = false
                    // The listener removes itself on the first layout pass, so the tooltip shows
                    // once, for 3000 ms, below the info icon.
                    rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).viewTreeObserver
                        .addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)
                                Tooltip.Builder(requireContext()).apply {
                                    anchor(sureInfoIcon, 0, 0, true)
                                    theme(TooltipTheme.defaultTheme())
                                    showDuration(3000L)
                                    text(resources.getString(R.string.sure_point_tooltip))
                                    styleId(R.style.ToolTipAltStyle)
                                    arrow(false)
                                    create().show(
                                        sureInfoIcon,
                                        Tooltip.Gravity.BOTTOM,
                                        true
                                    )
                                }
                            }


                        })
                }

            } else {
                rootView.findViewById<LinearLayout>(R.id.llCartTotalAmountContainer).visibility =
                    View.GONE
                rootView.findViewById<TextView>(R.id.tvCartSearch).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tvCartSearch)
                    .setOnClickListener { openSearchScreen(this, it) }

                // Slides the tax line in from one parent width to the right over 1800 ms;
                // fillAfter keeps the end position and the callback makes the view visible when
                // the animation ends.
                val inAnimation =
                    TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
                inAnimation.setDuration(1800)
                inAnimation.setFillAfter(true)
                inAnimation.setInterpolator(AccelerateInterpolator())
                val animationListener = AnimationEndCallbackListener()
                animationListener.setCallback {
                    rootView.findViewById<View>(R.id.layout_inclusive_tax).visibility = View.VISIBLE
                }
                inAnimation.setAnimationListener(animationListener)
                rootView.findViewById<View>(R.id.layout_inclusive_tax)
                    .startAnimation(inAnimation)

            }
            rootView.findViewById<TextView>(R.id.tvCartTitleHelp)
                .setOnClickListener { openHelpAndSupport(this, it) }

        }
    }

    /**
     * Opens the add-on sheet for this product's cart group with the product screen type, then
     * reports the unavailable customisation ids joined with ", ".
     */
    override fun onProductCustomised(
        cartProduct: CartProduct,
        unavailableCustomizations: ArrayList<Int>,
        availableCustomizations: ArrayList<Int>
    ) {
        val dialog = AddOnCustomizationDialog()
        val productId: Int = cartProduct.productId
        val parentBrandId: Int = cartProduct.parentBrandId
        val cartGroupId: Int = cartProduct.cartGroupId
        val source: String = screenDeepLinkPath
        val type = "AddOnCartProductType"
        val fromScreen = "CART"
        dialog.arguments = BundleFactory.addOnCustomisation(
            productId,
            parentBrandId,
            cartGroupId,
            0,
            0,
            type,
            source,
            fromScreen
        )
        dialog.show(childFragmentManager, "add_on_customisation_list_dialog")

        viewModel.reportCustomizationUnavailable(
            productId,
            parentBrandId,
            cartProduct.productName,
            unavailableCustomizations.joinToString(", ")
        )
    }

    /**
     * With offerCount above 0, the label gets the total points earned, offerCount and itemCount,
     * then two spaces and a bold blue apply label of fixed size; with 0 it shows the fetching
     * text.
     */
    fun showZalriRexDetails() {
        val s_loyalty_pts = viewModel.getTotalZalriRexEarned()
        // These views are enabled here and disabled by setZalriRexInfo, so the two calls switch
        // the section between actionable and informational.
        rootView.findViewById<ConstraintLayout>(R.id.applyZalriRexParent).isEnabled = true
        rootView.findViewById<TextView>(R.id.tvZalriRexHeader).setEnabled(true)
        rootView.findViewById<TextView>(R.id.tvSurePointInfo).setEnabled(true)
        if (offerCount > 0) {
            val label = resources.getString(
                R.string.sure_points_value_details,
                s_loyalty_pts,
                offerCount,
                itemCount
            )
            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.appendText("$label  ")
            val tv_apply = getString(R.string.tv_apply_label)
            val spanBuilder =
                context?.let {
                    SpanBuilder(it).apply {
                        addForegroundColor(R.color.primary_blue)
                        addBoldFont()
                        addAbsoluteSize(R.dimen.dp_14)
                    }
                }
            spannableTextBuilder.appendWithSpans(tv_apply, spanBuilder)
            val spannable = spannableTextBuilder.build()
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(SpannableString(spannable))
        } else {
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(
                resources.getString(
                    R.string.sure_points_fetching
                )
            )
        }
    }

    /**
     * Reads the sure points break-up once, then keeps observing the info bar discount, its
     * break-up, the app benefits and the notifications, each tied to the fragment's lifecycle.
     */
    fun observeCartData() {
        CartManager.getSurePintsBreakUp().observeOnce(this) { onTotalZalriRexLoaded(this, it) }

        viewModel.getCartInfoBarDiscount()?.observe(this,
            Observer { ruleDiscountDetails -> updateInfoBar(this, ruleDiscountDetails) })

        viewModel.getCartInfoBarDiscountBreakup()?.observe(this,
            Observer { hasRules -> updateCartInfoVisibility(this, hasRules) })

        viewModel.getCartInfoBarAppBenefits().observe(this,
            Observer { ruleBenefits -> updateAppBenefits(this, ruleBenefits) })

        viewModel.getCartInfoBarNotifications()?.observe(this,
            Observer { notifications -> onInfoBarNotificationsChanged(this, notifications) })
    }

    /**
     * Disables the points section and shows the message, or the no points text when the message is
     * null or empty.
     */
    fun setZalriRexInfo(message: String?) {
        rootView.findViewById<ConstraintLayout>(R.id.applyZalriRexParent).isEnabled = false
        rootView.findViewById<TextView>(R.id.tvZalriRexHeader).setEnabled(false)
        rootView.findViewById<TextView>(R.id.tvSurePointInfo).setEnabled(false)
        if (!TextUtils.isEmpty(message)) {
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(message)
        } else {
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(
                resources.getString(
                    R.string.no_sure_points
                )
            )
        }
    }

    /**
     * A customisable upsell opens the customisation dialog with a cross sell bundle and the
     * product's sequence, which is 0 when null; any other upsell is reported and added at once.
     */
    override fun onUpsellRemoved(upsellProduct: UpsellProduct) {
        if (upsellProduct.customisableProduct == 1) {
            val prod = SelreTiaDialog()
            val productId: Int = upsellProduct.productId
            val productPriceForTotal =
                BusinessUtils.getProductPriceForTotal(upsellProduct)
            val productName = upsellProduct.productName
            val brandId: Int = upsellProduct.brandId
            val source: String = screenDeepLinkPath
            val integer: Int? = 0
            val vegProduct: Int = upsellProduct.vegProduct
            val functionality = "CROSS SELL"
            val funcSequence = upsellProduct.sequence
            prod.arguments = BundleFactory.bannerProductBundle(
                productId,
                productPriceForTotal,
                productName,
                brandId,
                source, false, "NULL", integer, vegProduct, functionality,
                funcSequence ?: 0
            )
            //show the product Customisation Dialog
            prod.show(childFragmentManager, "customisation_dialog")
        } else {
            viewModel.reportUpsellProductAdded(upsellProduct, screenDeepLinkPath)
            viewModel.addUpSellProduct(upsellProduct)
        }
    }

    override fun onProductSelected(cartProduct: CartProduct) {
        // Cart taps always take the cart-group path of showCartSelreTia.
        showCartSelreTia(cartProduct, true)
    }

    /**
     * Returns couponType as collectCouponInfo stored it, or 0 until a coupon list arrives.
     */
    fun getCouponType(): Int {
        return couponType
    }

    /**
     * Fallback when no address is known. onUserAddressesChanged decides between the address prompt
     * and the add address button.
     */
    fun observeUserLocationNickNames() {
        val userLocationNickNamesLiveData = viewModel.getUserAddressNicknames()
        userLocationNickNamesLiveData.observeOnce {
            onUserAddressesChanged(userLocationNickNamesLiveData, this, it)
        }
    }

    /**
     * fromComboOffer true edits the cart group through the edit product bundle; false uses the
     * banner bundle with the veg flag and "CART". In both the price comes from
     * getCartProductPriceForTotal.
     */
    fun showCartSelreTia(
        data: CartProduct,
        fromComboOffer: Boolean
    ) {
        val prod = SelreTiaDialog()
        val price = BusinessUtils.getCartProductPriceForTotal(data)
        val bundle: Bundle
        if (fromComboOffer) {
            val productId: Int = data.productId
            val productName = data.productName
            val parentBrandId: Int = data.parentBrandId
            val cartGroupId: Int = data.cartGroupId
            val source: String = screenDeepLinkPath
            bundle = BundleFactory.editProductBundle(
                productId, price, productName, parentBrandId,
                cartGroupId, source
            )
        } else {
            val productId2: Int = data.productId
            val productName2 = data.productName
            val parentBrandId2: Int = data.parentBrandId
            val source2: String = screenDeepLinkPath
            bundle = BundleFactory.bannerProductBundle(
                productId2, price, productName2, parentBrandId2,
                source2, false, "NULL", 0, data.vegCartProduct, "CART"
            )
        }
        prod.arguments = bundle
        prod.show(childFragmentManager, "customisation_dialog")
    }

    /**
     * Called by onCartChargesClicked with the effective cart sub total, which goes into the sub
     * total bundle.
     */
    fun openCouponList(couponDiscount: Float) {
        val context = requireContext()
        val source: String = screenDeepLinkPath
        ScreenNavigator.openScreen(
            "couponListScreen", context,
            BundleFactory.cartSubTotalBundle(couponDiscount, source)
        )
    }

    /**
     * Keeps observing while slots exist. An empty list detaches and resets the later radio to its
     * default label.
     */
    fun observeDeliverySlots() {
        val deliverySlotsLiveData = viewModel.getDeliverySlots()
        deliverySlotsLiveData.observe(this, Observer { cartDeliverySlots ->
            onDeliverySlotsChanged(this, deliverySlotsLiveData, cartDeliverySlots)
        })
    }

    /**
     * The payment request is built only while a context exists; without one nothing is observed.
     * handlePaymentResponse then opens the web view, or places the order directly when no uid
     * comes back.
     */
    fun startPayment(cartEntity: CartEntity) {
        val paymentIdRequest =
            context?.let { CartManager.getPaymentRequest(cartEntity, it) }
        val paymentIdLiveData =
            if (paymentIdRequest != null) viewModel.getPaymentUrl(requireContext(), paymentIdRequest) else null

        paymentIdLiveData?.observe(this,
            Observer { data ->
                handlePaymentResponse(this, paymentIdLiveData, data)
            })
    }

    /**
     * Update the location after selection
     *
     * @param location the selected address to update
     */
    fun updateSelectedLocation(location: UserLocation?) {
        location?.let {
            addressListViewModel
                .saveSelectedAddress(it)
        }
    }

    /**
     * View x and y are relative to the card's parent, so the scroll target is the card's position
     * within that parent.
     */
    fun scrollToFreeProduct() {
        //Scroll to Free Product
        val x = rootView.findViewById<View>(R.id.vFreeProductView).x
        val y = rootView.findViewById<View>(R.id.vFreeProductView).y

        rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview)
            .smoothScrollTo(x.toInt(), y.toInt())
    }

    /**
     * Saves the order CRN for notifications and starts order placement; type carries the parent
     * order id.
     */
    fun selectSurePoint(offerId: Int, type: String?) {
        viewModel.saveNotificationOrderCrn(offerId)
        observeOrderPlacement(offerId, type)
    }

    /**
     * Shows the applied coupon card, then, once per fragment, shows the discount dialog when the
     * discount is above 0, with deliveryChargeOverride in place of the delivery charge when
     * positive. Coupon info is reloaded each time. Charge details are required: the !! throws
     * without them.
     */
    fun handleCouponCharges(cartEntity: CartEntity) {
        val couponCode = cartEntity.couponCode
        showAppliedDiscount(
            couponCode,
            cartEntity.cartChargeDetails!!.couponDiscount
        )
        val discount = cartEntity.cartChargeDetails?.couponDiscount
        if ((!isBrandChecked) && (discount != null) && (discount > 0.0)) {
            val couponCode = cartEntity.couponCode
            val deliveryCharge: Double? =
                if (deliveryChargeOverride > 0) deliveryChargeOverride.toDouble()
                else cartEntity.cartChargeDetails?.originalDeliveryCharges?.toDouble()

            val bundle =
                BundleFactory.couponDiscountBundle(
                    couponCode, discount.toDouble(),
                    deliveryCharge, viewModel.getTotalZalriRexEarned()
                )

            DialogFactory.showDialog(childFragmentManager, "couponZalriRexScreen", bundle)
            isBrandChecked = true
            viewModel.getFreeProducts()?.observeOnce(viewLifecycleOwner) {
                checkFreeProductChange(this, it)
            }
        }
        loadCouponInfo(cartEntity)
    }

    /**
     * Validates the points for this cart. errorMessage starts empty and its value at each emission
     * is what handleZalriRexResponse receives.
     */
    fun observeCartUpdate(cartEntity: CartEntity) {
        val errorMessage = Ref.ObjectRef<String>()
        errorMessage.element = ""
        val cartEntityLiveData = viewModel.validateZalriRex(cartEntity)
        cartEntityLiveData.observe(this, Observer { data ->
            handleZalriRexResponse(cartEntityLiveData, this, errorMessage.element, cartEntity, data)
        })
    }

    /**
     * Called first by most taps, including every onClick, to ask the view model to refresh the
     * products in the cart.
     */
    fun refreshCart2() {
        viewModel.refreshProductInCart(true)
    }

    /**
     * Same as refreshCartDetails: an update with needRefreshCart true, which revalidates the
     * points on success.
     */
    fun resetCartState() {
        refreshCartDetails()
    }

    /**
     * Update without payment and with a refresh, so renderCart revalidates the points on success.
     */
    fun refreshCartDetails() {
        updateCookingInstruction(needToAddCoupons = false, needRefreshCart = true)
    }

    /**
     * Called after each successful update; updateCartView rebuilds the brand list on every
     * container emission.
     */
    fun observeCartProductContainer() {
        viewModel.getCartProductContainer().observe(this, Observer { container ->
            updateCartView(this, container)
        })
    }

    /**
     * Adds a watcher that shows the save or remove action while the field has text and hides it
     * when empty; showCookingInstruction calls this on each render.
     */
    fun setupCookingInstructionWatcher() {
        rootView.findViewById<EditText>(R.id.etCookingInstruction).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The save action is only offered while an instruction is typed
                if (s.length > 0) {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    /**
     * couponCode must not be null, since the !! throws. The description is the fixed currency
     * sign, the rounded discount (99.5 shows 100), the saved-with text and the coupon word; any
     * end drawables are removed.
     */
    fun showAppliedDiscount(couponCode: String?, couponDiscount: Float) {
        val discountCard = rootView.findViewById<View>(R.id.layoutDiscountApplied) as CardView
        rootView.findViewById<View>(R.id.layoutDiscountApplied).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.layoutCouponCreditHeader).visibility = View.GONE
        val spannableTextBuilder = SpannableTextBuilder()
        discountCard.setBackgroundResource(R.drawable.bg_rounded_pale_liliac)
        val discountTitle = rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle)
        discountTitle.setStartDrawable(
            DrawableUtils.getDrawable2(
                rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle).context,
                R.drawable.ic_checked_order_state
            )
        )
        spannableTextBuilder.appendWithSpans(couponCode!!, SpanBuilder(requireActivity()).apply {
            addForegroundColor(R.color.black)
            addBoldFont()
        })
        val appliedLabel = " " + getString(R.string.tv_applied)
        spannableTextBuilder.appendWithSpans(appliedLabel, SpanBuilder(requireActivity()).apply {
            addForegroundColor(R.color.black)
            addRegularFont()
        })
        rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle).text = spannableTextBuilder.build()
        rootView.findViewById<TextView>(R.id.tvDiscountDescription).text =
            "\u20b9" + couponDiscount.roundToInt() + " " +
                resources.getString(R.string.coupon_saved_with, couponCode) + " " +
                resources.getString(R.string.coupon_small)
        rootView.findViewById<TextView>(R.id.tvDiscountDescription).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    // Toggles the cooking instruction between saved and removed states
    fun onCookingInstructionActionClicked() {
        val actionText = rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text.toString()
        val saveLabel = getString(R.string.sp_inst_save)
        // The action's label decides the state: the save label means nothing is saved yet. Saving
        // with an empty field changes nothing.
        if (actionText == saveLabel) {
            val instruction = rootView.findViewById<EditText>(R.id.etCookingInstruction).text.toString()
            if (!TextUtils.isEmpty(instruction)) {
                viewModel.setSpecialInstruction(instruction)
                rootView.findViewById<View>(R.id.layoutCartBottomBar).visibility = View.VISIBLE
                val spannableTextBuilder = SpannableTextBuilder()
                val removeLabel = getString(R.string.remove)
                spannableTextBuilder.appendWithSpans(removeLabel, SpanBuilder(rootView.context))
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text = spannableTextBuilder.build()
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background =
                    ContextCompat.getDrawable(rootView.context, R.drawable.edit_text_instructions_bg_remove)
                rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusable = true
                rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusableInTouchMode = true
                // inputType 0 is InputType.TYPE_NULL, so the saved text can no longer be typed
                // into until showCookingInstruction sets a text input type again.
                rootView.findViewById<EditText>(R.id.etCookingInstruction).inputType = 0
                AppUtils.setKeyboardVisible(
                    rootView.context,
                    rootView.findViewById<EditText>(R.id.etCookingInstruction),
                    false
                )
            }
        } else {
            // Removing sends a single space rather than an empty string, clears the field and
            // restores the hint, the save label and the normal background.
            viewModel.setSpecialInstruction(" ")
            rootView.findViewById<View>(R.id.layoutCartBottomBar).visibility = View.GONE
            val spannableTextBuilder = SpannableTextBuilder()
            val saveText = getString(R.string.sp_inst_save)
            spannableTextBuilder.appendWithSpans(saveText, SpanBuilder(rootView.context))
            rootView.findViewById<EditText>(R.id.etCookingInstruction).setText("")
            rootView.findViewById<EditText>(R.id.etCookingInstruction).hint =
                getString(R.string.cooking_instruction_hint)
            rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text = spannableTextBuilder.build()
            rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background =
                ContextCompat.getDrawable(rootView.context, R.drawable.edit_text_instructions_background)
        }
    }

    /**
     * The positive button reloads the cart through refreshCartDetails; other buttons only close
     * the dialog as AlertDialogs handles them.
     */
    fun showConfirmDialog2(message: String?) {
        AlertDialogs.showOkDialog(
            activity, message
        ) { dialog, which -> handleClearCartDialogClick(this, dialog, which) }
    }

    /**
     * Requests the free category products with cartProductCount and "26" or "8" depending on
     * StoreManager's value. backPress true writes the matching brand name into the current card's
     * title, false into the new card's.
     */
    fun loadRebelPlusOffers(rebelPlusId: Int, backPress: Boolean) {
        val brandUpBadge = if (StoreManager.getRebelPlusValue() == 1) "26" else "8"

        viewModel.getFreeCategoryProducts(true, cartProductCount, brandUpBadge)
            .observe(this, Observer {
                updateFreeProductBrandTitle(this, rebelPlusId, backPress, it)
            })
    }

    /**
     * Shows the cursor and, 200 ms later, scrolls to the bottom through scrollToBottom.
     */
    fun focusCookingInstruction() {
        rootView.findViewById<EditText>(R.id.etCookingInstruction).setCursorVisible(true)
        rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusable
        rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusableInTouchMode
        rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview)
            .postDelayed({ scrollToBottom(this) }, 200L)
    }

    /**
     * Called when credits are applied: shows the points discount card, then, until
     * isCouponApplied2 is cleared, flags the bill tooltip and shows the discount dialog with an
     * empty coupon code. A zero value only sets the tooltip flag.
     */
    fun applyCouponDiscount(couponDiscount: Float, deliveryCharge: Float) {
        showZalriRexDiscount(couponDiscount)
        if (!isCouponApplied2) {
            isCartChargeFlagged = true
            if (couponDiscount != 0.0f) {
                val couponCode = ""
                val discount = couponDiscount
                val delChargeOverride =
                    if (deliveryChargeOverride > 0) deliveryChargeOverride.toDouble()
                    else deliveryCharge.toDouble()

                val bundle =
                    BundleFactory.couponDiscountBundle(
                        couponCode, discount.toDouble(),
                        delChargeOverride, viewModel.getTotalZalriRexEarned()
                    )
                DialogFactory.showDialog(childFragmentManager, "couponZalriRexScreen", bundle)
                isCouponApplied2 = true
            }
        }
    }


    /**
     * Request 11 is the payment web view from openPaymentWebview; 14 only sets
     * isCustomizationRefreshPending, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the payment screen
            11 -> {

                // A cancel that carries "coupon_sync" reports the error, shows the failed dialog
                // with the same extras and checks the coupon again. Without it, the error is
                // reported and the cart is updated. A cancel with no extras does nothing.
                when (resultCode) {
                    Activity.RESULT_CANCELED -> {
                        val bundle = data?.extras
                        if (bundle != null) {
                            if (bundle.getBoolean("coupon_sync")) {
                                viewModel.reportPaymentError(
                                    bundle.getString("payment_type").orEmpty(),
                                    "NO",
                                    bundle.getInt("error_code"), bundle.getString("error_message").orEmpty(),
                                    bundle.getInt("business_error_code")
                                )
                                DialogFactory.showDialog(childFragmentManager, "payment_failed_dialog", bundle)
                                observeCartCoupons()

                            } else {
                                viewModel.reportPaymentError(
                                    bundle.getString("payment_type").orEmpty(),
                                    "NO",
                                    bundle.getInt("error_code"), bundle.getString("error_message").orEmpty(),
                                    bundle.getInt("business_error_code")
                                )
                                updateCookingInstruction(needToAddCoupons = false, needRefreshCart = true )

                            }
                        }
                    }
                    // Needs both order_id and order_crn. Bundle.getInt returns 0 for a missing
                    // key, so only a missing bundle or a missing order_id skips placement.
                    Activity.RESULT_OK -> {

                        val bundle = data?.extras
                        bundle?.getString("payment_type")
                        val orderId = bundle?.getString("order_id")
                        val orderCrn = bundle?.getInt("order_crn")
                        if (orderId != null && orderCrn != null) {
                            selectSurePoint(orderCrn, orderId)
                        }
                    }

                    else -> {
                        // Any other result code with a payment_type extra is reported as a failure
                        // with the payment failed text and codes 0, and the coupon is checked
                        // again.
                        val bundle = data?.extras
                        if (bundle != null && bundle.containsKey("payment_type")) {

                            viewModel.reportPaymentError(
                                bundle.getString("payment_type").orEmpty(),
                                "NO",
                                0, resources.getString(R.string.pfd_payment_failed), 0
                            )
                            observeCartCoupons()

                        }

                    }
                }
            }
            14 -> isCustomizationRefreshPending = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement UvSureListener, or this cast throws on
        // attach.
        cartPresenter = activity as UvSureListener
    }

    /**
     * Every tap first asks for a product refresh. btnAddAddressPayment compares its own label: the
     * add address text opens the add address screen, any other label takes the payment path.
     */
    override fun onClick(view: View?) {
        refreshCart2()
        when (view?.id) {
            R.id.tvSelectAddress -> observeAddressLocations(isInitial = false)
            R.id.btnAddAddress, R.id.tvAddAddress -> {
                viewModel.reportSelectAddressClicked(screenDeepLinkPath)
                openAddAddressScreen()
            }
            // Proceed and zero-amount order both run an update with needToAddCoupons true once the
            // cart entity emits, which starts payment when every item is available.
            R.id.btnProceedToPay, R.id.btnPlaceZeroAmtOrder -> {
                var cartLiveDate: LiveData<CartEntity>? = null
                cartLiveDate = viewModel.getCartEntity()
                cartLiveDate?.observe(this) { entity ->
                    onCartEntityLoaded(cartLiveDate, this, entity)
                }


            }
            R.id.btnAddAddressPayment -> {
                if (rootView.findViewById<Button>(R.id.btnAddAddressPayment).text.toString() == getString(
                        R.string.add_address_text_small_case
                    )
                ) {
                    viewModel.reportSelectAddressClicked(screenDeepLinkPath)
                    openAddAddressScreen()
                } else {

                    val cartEntityLiveData = viewModel.getCartEntity()
                    cartEntityLiveData.observe(this) { entity ->
                        onInitialCartLoaded(cartEntityLiveData, this, entity)
                    }

                }
            }

            // Requires the host to be a CartActivity; the cast throws otherwise.
            R.id.btnEmptyCartError, R.id.ivBackButton -> (activity as CartActivity).onBackPressed()
            R.id.btnLogInBottomBar -> openLoginScreen("CART")
            R.id.rbDeliverLater -> showDeliverySlotsDialog()
            R.id.rbDeliverNow -> viewModel.saveDeliveryOrderType()
            R.id.rbPickUp -> refreshCartData()
            R.id.zz_delivery_method -> {
                // With pick up checked, the delivery options dialog is not opened and the delivery
                // instructions are hidden.
                if (rootView.findViewById<RadioButton>(R.id.rbPickUp).isChecked.not()) {
                    openDeliveryOptionsDialog()
                } else {
                    setDeliveryInstructionsVisible(false)
                }
            }
            // Shows the tooltip at a third of the info view's width; attachToContainer is the
            // callback that builds and fills it.
            R.id.tvCartInfo -> {
                rootView.findViewById<TouchView>(R.id.tvCartInfo).setToolTipListener(this)
                rootView.findViewById<TouchView>(R.id.tvCartInfo)
                    .triggerToolTip(
                        rootView.findViewById(R.id.tvCartInfo),
                        rootView.findViewById<TouchView>(R.id.tvCartInfo).width / 3
                    )
            }
            R.id.tv_sp_inst_save -> onCookingInstructionActionClicked()
            R.id.etCookingInstruction -> focusCookingInstruction()


        }
    }

    /**
     * -1 means there is no order, and the request is skipped.
     */
    fun observeOrderSummary(orderCrn: Int) {
        if (orderCrn != -1) {
            val orderSummary = viewModel.getOrderSummary(orderCrn)
            orderSummary.observe(this) { response ->
                handleOrderSummary(orderSummary, this, orderCrn, response)
            }
        }
    }

     /**
      * Hides the applied card and shows the coupon and credit header. The points row is actionable
      * only when points can be selected, couponCredit is above 0 and there is no info message;
      * otherwise it shows the message, disabled.
      */
     fun updateZalriRexBanner(
        surePointSelected: Boolean,
        couponCredit: Int,
        info: String?
    ) {
        rootView.findViewById<View>(R.id.layoutDiscountApplied).visibility = View.GONE
        when {
            surePointSelected && couponCredit > 0 && TextUtils.isEmpty(info) -> {
                showZalriRexDetails()
            }

            else -> {
                setZalriRexInfo(info.orEmpty())
            }

        }
        rootView.findViewById<View>(R.id.layoutCouponCreditHeader).visibility = View.VISIBLE
    }

    /**
     * Observes the activity-scoped message view model, so values posted to it by screens sharing
     * the activity update the delivery method label, and resets the once-per-view report flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity()).get(DeliveryOptionsViewModel::class.java).message.observe(
            viewLifecycleOwner
        ) { deliveryMethodType -> setDeliveryMethodType(this, deliveryMethodType) }
        isAddressLoaded = false
        hasSentCartStatus = false
        hasLoggedCartInfo = false



    }


    /**
     * Cancels any pending free product card swap before the view is destroyed.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(hideFreeProductTask)
        super.onDestroyView()
    }


    /**
     * Joins the names of all customisation products across groups with commas and no spaces;
     * groups [Cheese, Mayo] and [Large] give "Cheese,Mayo,Large". A null entry still adds its
     * comma, so A, null, B gives "A,,B".
     */
    fun customisationNames(customisationGroups: List<CartCustomisationGroup>?): String {
        val nameBuilder = StringBuilder()
        if (customisationGroups != null && customisationGroups.size > 0) {
            val customisationGroupCount = customisationGroups.size
            for (i in 0 until customisationGroupCount) {
                val cartCustomisationGroup = customisationGroups[i]
                if (cartCustomisationGroup != null && cartCustomisationGroup.cartCustomisationProducts != null) {
                    val customisationProducts =
                        cartCustomisationGroup.cartCustomisationProducts
                    val productCount = customisationProducts!!.size
                    for (j in 0 until productCount) {
                        if (nameBuilder.isNotEmpty()) {
                            nameBuilder.append(",")
                        }
                        val cartCustomisationProduct =
                            customisationProducts[j]
                        if (cartCustomisationProduct != null) {
                            nameBuilder.append(cartCustomisationProduct.name)
                        }
                    }
                }
            }
        }

        return nameBuilder.toString()
    }


    /**
     * Keyed by couponUpdateType, the store id of the last update; updateDeliveryModeViews detaches
     * after the first non-null data.
     */
    fun observeDeliveryModeData() {
        viewModel.getDeliveryModeData(couponUpdateType).let { data ->
            data.observe(this) { deliveryModeData ->
                updateDeliveryModeViews(data, this, deliveryModeData)
            }
        }
    }






    /**
     * Reports the combo removal and deletes the combo from the cart through the view model.
     */
    override fun onComboSelected(cartCombo: CartCombo) {
        viewModel.reportComboRemoved(cartCombo, screenDeepLinkPath)
        viewModel.deleteCartCombo(cartCombo)
    }


    /**
     * Observer detached by onUpsellProductsLoaded on error or success.
     */
    fun observeUpsellProducts() {
        viewModel.getUpsellProducts().let { data ->
            data.observe(this) { response ->
                onUpsellProductsLoaded(data, this, response)
            }
        }
    }





    /**
     * Adds the product name row and the comma-joined customisation row. Without groups, the
     * customisation text stays as the layout inflates it.
     */
    fun addProductDetailViews(cartProduct: CartProduct) {
        val vI = LayoutInflater.from(rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout).context)
        val productNameLayout =
            vI.inflate(R.layout.element_product_name_layout, null, false)
        val selreTiaLayout =
            vI.inflate(
                R.layout.element_product_customisation_layout,
                null,
                false
            )
        val productName = productNameLayout.findViewById<TextView>(R.id.tv_product_name)
        val customisationName =selreTiaLayout.findViewById<TextView>(R.id.tv_product_customisation_name)
        productName.setText(cartProduct.productName)

        if (cartProduct.cartCustomisationGroups != null) {
            customisationName.setText(customisationNames(cartProduct.cartCustomisationGroups))
        }

        rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout)
            .addView(productNameLayout)
        rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout)
            .addView(selreTiaLayout)
    }



    /**
     * isPickup chooses the label. For delivery it also reads the locations again to show the
     * selected store-mapped one. The badge gets the same icon and colours for every nickname, and
     * only the home nickname plays the shine.
     */
    fun showAddressDetails(address: UserSelectedAddress, isPickup: Boolean) {
        rootView.findViewById<TextView>(R.id.tvSelectedAddress).text = viewModel.getCartLocationString(
            address, )
        rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).text =
            address.nickName

        if (isPickup) {
            rootView.findViewById<TextView>(R.id.tvDeliveringAt).text = getString(R.string.pickup_from)
        } else {
            rootView.findViewById<TextView>(R.id.tvDeliveringAt).text = getString(R.string.cart_deliver_at_address_selected)
            addressListViewModel.getUserLocations().observeOnce(this) { locations ->
                showSelectedAddress(this, locations)
            }
        }
        val drawable= getDrawable(rootView.context, if (address.nickName.equals(
                getString(R.string.home))
        ) R.drawable.ic_home_address_white else R.drawable.ic_home_address_white)
        rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setCompoundDrawablesRelativeWithIntrinsicBounds( drawable, null, null, null )
        if (address.nickName.equals(getString(R.string.home))) {
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setBackgroundColor(
                getColor(rootView.context, R.color.green_address))
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setTextColor(
                getColor(rootView.context, R.color.white))
            startAddressShineAnimation()
        } else {
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setBackgroundColor(
                getColor(rootView.context, R.color.green_address))
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setTextColor(
                getColor(rootView.context, R.color.white))
        }
    }


    /**
     * Passes the deep link path and deliveryInstructionId to the delivery options dialog.
     */
    fun openDeliveryOptionsDialog() {
        val bundle = BundleFactory.screenPathDeepLink(screenDeepLinkPath)
        bundle.putInt("delivery_instruction_id", deliveryInstructionId)
        DialogFactory.showDialog(childFragmentManager, "delivery_options_dialog", bundle)
    }

    /**
     * Only reports the unavailable customisation ids joined with ", "; nothing opens.
     */
    override fun onProductOptionsChanged(cartProduct: CartProduct, customizations: ArrayList<Int>) {
        viewModel.reportCustomizationUnavailable(
            cartProduct.productId,
            cartProduct.parentBrandId,
            cartProduct.productName,
            customizations.joinToString(", ")
        )

    }

    /**
     * Branches on businessErrorCode: 301 observes the coupon applied flag, 1301 and 1306 show a
     * toast, 1302 shows a confirm dialog, 1304 and 1307 the generic coupon error, 1305 a reload
     * dialog, 1308 the coupon error with the server text, others a toast. Branches using
     * message?.let do nothing when the message is null. Every non-null error is then reported.
     */
    fun handleErrorResponse(errorResponse: ErrorResponse?) {
        errorResponse?.let { response ->
            when (response.businessErrorCode) {
                301 -> observeCouponApplied()
                1301 -> response.message?.let {
                    AppUtils.showCustomToast(
                        activity,
                        it
                    )
                }
                1302 -> response.message?.let {
                    showConfirmDialog(
                        it
                    )
                }
                1304, 1307 -> response.message?.let {
                    showCouponError(
                        null
                    )
                }
                1305 -> response.message?.let {
                    showConfirmDialog2(
                        it
                    )
                }
                1306 -> response.message?.let {
                    AppUtils.showCustomToast(
                        activity,
                        it
                    )
                }
                1308 -> {
                    response.message?.let {
                        showCouponError(
                            it
                        )
                    }
                }
                else -> AppUtils.showCustomToast(activity, response.message.orEmpty())
            }

            viewModel.reportUpdateCartError(response.code.toString(), response.message.orEmpty())


        }
    }

    
    /**
     * A saved instruction is shown with the remove action and a 40 px left margin. An empty one
     * gives a typeable field with a 60 px margin. A null instruction changes neither, and the Done
     * key acts like tapping the action.
     */
    fun showCookingInstruction(cartEntity: CartEntity) {
        setupCookingInstructionWatcher()
        cartEntity.specialInstructions?.let {

            if( !TextUtils.isEmpty(it)) {
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).visibility = View.VISIBLE
                (rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = 8
                    params.leftMargin = 40
                    rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams = params
                }

                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionToggle).visibility = View.GONE
                rootView.findViewById<EditText>(R.id.etCookingInstruction).setText(it)
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).setText(
                    SpannableTextBuilder().apply {
                        appendWithSpans(
                            getString(R.string.remove), SpanBuilder(
                                rootView.context
                            )
                        )
                    }.build()
                )

            }

            else {
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).visibility = View.VISIBLE
                (rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = 8
                    params.leftMargin = 60
                    rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams = params
                }
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background = getDrawable(rootView.context, R.drawable.edit_text_instructions_background)
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionToggle).visibility = View.GONE
                rootView.findViewById<EditText>(R.id.etCookingInstruction).inputType = InputType.TYPE_CLASS_TEXT


            }

        }

        rootView.findViewById<EditText>(R.id.etCookingInstruction).setOnEditorActionListener( object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onCookingInstructionActionClicked()
                    true
                } else false
            }
        })
    }

    override fun getViewModelClass() = CartViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_eat_sure_cart

    override fun getScreenName(): String? = "CART"

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Opens the delivery slots dialog with the deep link path.
     */
    fun showDeliverySlotsDialog() {
        DialogFactory.showDialog(
                childFragmentManager,
                DIALOG_TYPE,
                BundleFactory.deepLinkPathBundle(screenDeepLinkPath)
        )
    }

    /**
     * A cart counts as non-empty when it has brands or validateCart is non-zero, and refresh
     * revalidates its points first. Otherwise the point counters go to 0, the instruction is
     * cleared and the empty layout shows.
     */
    fun renderCart(entity: CartEntity?, refresh: Boolean) {
        if (entity != null && ((entity.cartBrands.size != 0) || (entity.validateCart != 0))) {
            hideEmptyCartLayout()

            if (refresh) {
                observeCartUpdate(entity)
            }

            deliveryInstructionId = entity.deliveryInstructionId

            // Credits info is only shown for other app flavours
            if ("flavor_one_android" != "flavor_one_android" &&
                    "flavor_one_android" != "flavor_two_android"
            ) {
                rootView.findViewById<View>(R.id.layoutCreditCouponChargeDetails).visibility = View.VISIBLE
            }

            observeUpsellProducts()
            observeDeliveryModeData()
            bindSelectedAddress(entity)
            showCookingInstruction(entity)
            observeCartData()

        } else {
            offerCount = 0
            itemCount = 0
            rootView.findViewById<EditText>(R.id.etCookingInstruction).setText("")
            showEmptyCartLayout()
        }
    }

    /**
     * Splits the list: an ineligible product is bound now and stored in the view model, then the
     * view model's ineligible list is cleared, and the first eligible product becomes freeProduct.
     * If the view model holds a different product, the eligible one is drawn into the new card and
     * a delayed swap is posted; otherwise it is bound to the current card.
     */
    fun renderFreeProducts(data: List<CartFreeProduct>, freeSection: FreeSection) {

        val currentFreeProduct = data.firstOrNull { it.ineligibleProduct == 1 }

        val firstFreeProduct = data.firstOrNull { it.ineligibleProduct == 0 }

        freeProduct = data.firstOrNull { it.ineligibleProduct == 0 }

        if (null != currentFreeProduct) {
            viewModel.setFreeProduct(currentFreeProduct)
            bindFreeProduct(data, freeSection, currentFreeProduct)
            viewModel.clearInEligibleFreeProducts()
        }

        if (null != firstFreeProduct) {

            if (isEmptyCartShown)
                rootView.findViewById<View>(R.id.layoutFreeDishUpload).isVisible = false


            val firstFreeProductTags = firstFreeProduct.productTags


            val firstFreeProductTag = if (!firstFreeProductTags.isNullOrEmpty()) {
                firstFreeProductTags[0]
            } else {
                ""
            }
            rootView.findViewById<AppCompatTextView>(R.id.tvFreeProductTag).text = firstFreeProductTag


            val isEliteMember = viewModel.isUserElite()
            val isFirstLocked = firstFreeProduct.productLocked == 0


            val vFreeProductView = rootView.findViewById<View>(R.id.vFreeProductView);
            vFreeProductView?.isVisible = true


            // Example: the view model holds product 10 and the first eligible is 12, so 12 is
            // drawn into the new card and shown after the delay.
            if (viewModel.getFreeProduct() != null && viewModel.getFreeProduct()?.freeProductId != firstFreeProduct.freeProductId) {

                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).text = firstFreeProductTag

                var newFreeProductDisplayPrice =
                        firstFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                                firstFreeProduct.displayPrice,
                                0
                        )


                var newFreeProductDisplayOffer =
                        firstFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                                firstFreeProduct.displayOfferPrice,
                                0
                        )

                parentBrandId = firstFreeProduct.parentBrandId
                loadRebelPlusOffers(parentBrandId, false)

                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle).text =
                        firstFreeProduct.productName
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                        .setStrikeThrough(true)
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice).text =
                        newFreeProductDisplayPrice
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductDisplayPrice).text =
                        newFreeProductDisplayOffer

                ImageLoader.loadImageFragment(
                        this,
                        firstFreeProduct.productImageUrl,
                        rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                )

                ImageLoader.loadImageFragment(
                        this,
                        firstFreeProduct.brandLogo,
                        rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                )

                if (firstFreeProduct.vegFreeProduct == 1) {
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductType)
                            .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductType)
                            .setImageResource(R.drawable.ic_non_veg_icon)
                }

                var title = freeSection.sectionTitle ?: ""

                if (isFirstLocked) {
                    // The part before "**" is shown in blue, the part after it in green
                    if (title.contains("**")) {
                        val splitTitle = title.split("**").toTypedArray()
                        val spannableText = SpannableTextBuilder()
                        spannableText.appendWithSpans(splitTitle[0], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_blue)
                            }
                        })
                        spannableText.appendWithSpans(splitTitle[1], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_green)
                            }
                        })

                        rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text =
                                spannableText.build()
                    } else {
                        rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text =
                                title
                    }
                    if (isEliteMember) {
                        rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                    } else {
                        rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_active
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_active
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                                .background = requireHostActivity().getDrawableCompat(
                                R.drawable.bg_cart_free_product_upper_active
                        )
                    }
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).background =
                            getTintedDrawable(
                                    requireHostActivity(),
                                    R.drawable.bg_cart_free_tag,
                                    R.color.primary_green
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).setTextColor(
                            requireHostActivity().getColorCompat(R.color.primary_blue)
                    )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle)
                            .setTextColor(
                                    requireHostActivity().getColorCompat(R.color.black)
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                            .setTextColor(
                                    requireHostActivity().getColorCompat(R.color.brownish_grey)
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.btnSelectFreeDish)
                            .setText(R.string.select_now)
                    rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                            .clearColorFilter()
                    rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                            .clearColorFilter()
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock).isVisible =
                            false
                } else {

                    rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop).background =
                            requireHostActivity().getDrawableCompat(
                                    R.drawable.bg_cart_free_product_upper_inactive
                            )
                    rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                            .background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_inactive
                    )
                    rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view).background = requireHostActivity().getDrawableCompat(R.drawable.bg_cart_free_product_upper_inactive
                    )

                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).background =
                            getTintedDrawable(
                                    requireHostActivity(), R.drawable.bg_cart_free_tag, R.color.warm_grey
                            )

                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock)
                            .setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_lock_black,
                                            null
                                    )
                            )

                    title = title.replace("**", "")

                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text = title
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).setTextColor(
                            requireHostActivity().getColorCompat(R.color.brownish_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle)
                            .setTextColor(
                                    requireHostActivity().getColorCompat(R.color.brownish_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                            .setTextColor(
                                    requireHostActivity().getColorCompat(R.color.warm_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.btnSelectFreeDish)
                            .setText(R.string.add_a_dish)
                    rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                            .setGrayscale()
                    rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                            .setGrayscale()
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock).isVisible =
                            true
                }

                // Before the swap the old card is visible, the new card hidden and both strike
                // lines hidden; the posted runnable slides them.
                rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                        .isVisible = true
                rootView.findViewById<View>(R.id.strikeUpper).isVisible = false
                rootView.findViewById<View>(R.id.strikeLower).isVisible = false
                rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view).isVisible =
                        false


                // Removing first keeps only one swap pending, and its delay is 4000 ms with a
                // coupon applied or 500 ms otherwise.
                handler.removeCallbacks(hideFreeProductTask)

                if (isCouponApplied) {
                    handler.postDelayed(hideFreeProductTask, 4000)
                } else {
                    handler.postDelayed(hideFreeProductTask, 500)
                }

            } else {
                bindFreeProduct(data, freeSection, firstFreeProduct)
            }


            // The card's bottom opens the free product screen when productLocked is 0, and the
            // home tab otherwise.
            rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgBottom).setOnClickListener {
                onFreeProductClicked(
                        this,
                        firstFreeProduct,
                        data,
                        freeSection,
                        isFirstLocked,
                        it
                )
            }


        } else {
            rootView.findViewById<View>(R.id.vFreeProductView)?.isVisible = false

            rootView.findViewById<View>(R.id.layoutFreeDishUpload).isVisible = false

        }

        // Feeds the remaining free dish value in as the minimum worth of the info text; null
        // counts as 0.
        viewModel.getFreeDishRemaining()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            updateChooseFreeProductText(this, firstFreeProduct, it ?: 0f)
        })
    }

    /**
     * Resets the scroll flags so that the next filled cart reports and animates the free product
     * again.
     */
    fun showEmptyCartLayout() {
        isCartPopulated = false
        isEmptyCartShown = true


        // The empty state shows alone: the cart's rows from before (brands, bill, payment) go with it
        rootView.findViewById<View>(R.id.cart_nestedScrollview).isVisible = false
        rootView.findViewById<View>(R.id.layoutEmptyCart).isVisible = true

    }

    /**
     * Each value enables or disables the three checkout buttons.
     */
    fun observeCartUpdates() {
        viewModel.getCartEmptyStatus().observe(this, Observer {
            updateCheckoutButtons(this, it)
        })
    }

    /**
     * Opens login and at once closes the cart screen, so the host must be a CartActivity.
     */
    fun openLoginScreen(pageName: String) {
        ScreenNavigator.openScreen("loginScreen"
                , requireContext()
                , BundleFactory.sourceScreenPathBundle(pageName, screenDeepLinkPath)
        )
        (activity as CartActivity).onBackPressed()
    }

    /**
     * Shared header used when more than one brand is unavailable; its explore button uses the
     * brand it was built with.
     */
    fun createBrandRemovedHeader(cartBrand: CartBrand): View {
        val brandView = layoutInflater.inflate(R.layout.multi_brand_removed_header,
                rootView.findViewById<LinearLayout>(R.id.cartProductsContainer),
                false)
        brandView.findViewById<AppCompatTextView>(R.id.btnExploreOther).setOnClickListener {
            openBrandList(this, cartBrand, it)
        }
        return brandView
    }

    /**
     * Reverse of showEmptyCartLayout; it does not touch the scroll flags.
     */
    fun hideEmptyCartLayout() {
        rootView.findViewById<View>(R.id.layoutEmptyCart).isVisible = false
        rootView.findViewById<View>(R.id.cart_nestedScrollview).isVisible = true
    }

    /**
     * TooltipHighlighter callback from the info view: builds a full-width, outside-touchable
     * tooltip with a white arrow, fills it with the break-up, and shows it at the given offset.
     */
    override fun attachToContainer(anchorView: ViewGroup, offset: Int) {
        val infoBarTooltip = Tooltip2.TooltipBuilder(requireContext())
                .withContentLayout(R.layout.infobar_tooltip)
                .withOutsideTouchable(true)
                .withWidthRatio(1.0)
                .withArrowCustomizer(ArrowCustomizer.ArrowCustomizerBuilder(requireContext()).withColor(
                        ContextCompat.getColor(requireContext(), R.color.white))
                        .build())
                .build()

        showInfoBarTooltip(infoBarTooltip, anchorView)
        rootView.findViewById<TouchView>(R.id.tvCartInfo).showTooltip(anchorView, offset, infoBarTooltip, 5, 10)
    }

    override fun highlightText(anchorView: TextView, wordSelected: String, startIndex: Int, endIndex: Int) {

    }

    /**
     * Sets the slide-down animation on the sheet and hides it in the same step.
     */
    fun hideAddOptionsLayout() {
        val animation: Animation = AnimationUtils.loadAnimation(
                rootView.findViewById<View>(R.id.layoutCartProductAddOptions).context,
                R.anim.slide_down_animation
        )
        rootView.findViewById<View>(R.id.layoutCartProductAddOptions).animation = animation
        rootView.findViewById<View>(R.id.layoutCartProductAddOptions).isVisible = false
    }

    /**
     * Opened for request code 11, which onActivityResult handles. handlePaymentResponse passes the
     * uid as the HTML string and a fixed screen title as the amount.
     */
    fun openPaymentWebview(cashfreeHtmlString: String, totalAmount: String, url: String) {

        ScreenNavigator.openScreenForResult(
                "paymentWebview",
                requireActivity(),
                11,
                BundleFactory.paymentMethodBundle(
                        totalAmount,
                        cashfreeHtmlString,
                        screenDeepLinkPath
                )
        )

    }


    /**
     * Observer and click bodies written as static helpers. Each takes the fragment explicitly and
     * may read and write its private fields.
     */
    companion object {
        /**
         * Nothing happens without packaging charge data. Prices get the view model's currency
         * symbol, the actual price is struck through, and tapping the card passes the UvSure to
         * the host.
         */
        fun showUvSureBag(
            cartFragment: CartFragment,
            uvSure: UVSure?
        ) = uvSure?.packagingCharge?.run {
            // The bag card is shown only while the cart is visible
            if (cartFragment.isCartVisible)
                cartFragment.rootView.findViewById<CardView>(ViewIds.uvSureBagView).visibility =
                    View.VISIBLE
            else cartFragment.rootView.findViewById<CardView>(ViewIds.uvSureBagView).visibility =
                View.GONE
            val currencySymbol = cartFragment.viewModel.getCurrencySymbol()

            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvCartUVBagTitle).text =
                this.title
            cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagMessage).text =
                this.shortDesc
            cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagOfferPrice).text =
                String.format(
                    "%s%s",
                    currencySymbol,
                    this.offerPrice
                )
            cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagActualPrice).text =
                String.format(
                    "%s%s",
                    currencySymbol,
                    this.actualPrice
                )

            cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagActualPrice).paintFlags = cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagActualPrice).paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG

            cartFragment.rootView.findViewById<CardView>(ViewIds.uvSureBagView).setOnClickListener {
                cartFragment.applyZalriRex(
                    uvSure
                )
            }
        }

        /**
         * A null cart is ignored, so the views keep their last state.
         */
        fun onCartEntityChanged(cartFragment: CartFragment, cart: CartEntity?) {
            cart?.let {
                cartFragment.bindChargeDetails(it)
                cartFragment.showBillDetails(it)
            }
        }

        /**
         * The first status always updates with needRefreshCart true. Later: needCartUpdate updates
         * with the status's needCreditValidate; otherwise, with no refresh pending, only the
         * screen view is reported, and with one pending the cart updates without a refresh.
         */
        fun onCartUpdateStatus(
            cartFragment: CartFragment,
            firstCall: Ref.BooleanRef,
            status: CartUpdateStatus
        ) {
            if (status.needCartUpdate) {
                // Credit validation is requested by the status only after the first call
                cartFragment.updateCookingInstruction(needToAddCoupons = false, if (!firstCall.element) status.needCreditValidate else firstCall.element)
            } else if (!cartFragment.isCartRefreshPending&&!firstCall.element) {
               cartFragment.viewModel.reportLastCartScreenViewed()
            } else {
                cartFragment.updateCookingInstruction(needToAddCoupons = false, needRefreshCart = firstCall.element)
            }
            firstCall.element = false
        }

        /**
         * Sets the nudge text, which a null section clears, and observes free products for the
         * view's lifetime.
         */
        fun showFreeSection(cartFragment: CartFragment, freeSection: FreeSection?) {
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvAddFreeDishNudge)
                ?.text = freeSection?.nudge
            cartFragment.viewModel.getFreeProducts()?.observe(cartFragment.viewLifecycleOwner) { onFreeProductsChanged(freeSection, cartFragment, it) }
        }

        /**
         * Opens the home tab with the cart's deep link path, then reports the explore tap.
         */
        fun openHomeScreen(cartFragment: CartFragment, view:View) {
            val cartClientSource = cartFragment.screenDeepLinkPath
            Constants.HomeTabs.HOME.apply {
                val data: Bundle = BundleFactory.homeTabPosition(
                    name,
                    cartClientSource,position
                )

                ScreenNavigator.openScreen(
                    "homeScreen",
                    cartFragment.requireHostActivity(),
                    data
                )
            }
            cartFragment.viewModel.reportCartExploreOtherClicked()
        }

        /**
         * A null section hides the upload layout; a null list with a section throws at the !!.
         */
        fun onFreeProductsChanged(freeSection: FreeSection?, cartFragment: CartFragment, it: List<CartFreeProduct>?) {
            if (freeSection != null)
                cartFragment.renderFreeProducts(it!!, freeSection)
            else cartFragment.rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility =
                View.GONE
        }

        /**
         * On login: detaches from the status and the loading state, hides the login bar and
         * container, and starts the cart observers. A logged-out value opens login and leaves the
         * cart screen while the observer stays.
         */
        fun onLoginStatusChanged(
            lonInStatus: LiveData<Boolean>,
            cartFragment: CartFragment,
            loginStatus: Boolean
        ) {
            if (loginStatus) {
                lonInStatus.removeObservers(cartFragment)
                cartFragment.loadingState?.removeObservers(cartFragment.viewLifecycleOwner)
                cartFragment.rootView.findViewById<View>(ViewIds.layoutLoginBottomBar).visibility =
                    View.GONE
                cartFragment.rootView.findViewById<FrameLayout>(ViewIds.flSurePointLoginContainer).visibility =
                    View.GONE
                cartFragment.observeCartViewModels()
            } else cartFragment.openLoginScreen("CART")
        }

        /**
         * Acts only for a non-null address on a non-takeaway order: shows it with the change link
         * and makes the row open the address sheet.
         */
        fun onAddressChanged(cartFragment: CartFragment, selectedAddress: UserSelectedAddress?) {
            if (selectedAddress != null) {
                if (cartFragment.viewModel.getOrderTypeName() != "takeaway") {
                    cartFragment.showAddressDetails(selectedAddress, false)

                    cartFragment.rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility =
                        View.GONE
                    cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility =
                        View.VISIBLE
                    cartFragment.rootView.findViewById<TextView>(ViewIds.tvChangeAddress).paintFlags =
                        Paint.UNDERLINE_TEXT_FLAG
                    cartFragment.rootView.findViewById<ConstraintLayout>(ViewIds.clSelectedAddressInfo)
                        .setOnClickListener {
                            onAddressClick(
                                cartFragment
                            )
                        }
                }
            }
        }

        /**
         * Opens the address sheet, as isInitial true means a user tap.
         */
        fun onAddressClick(cartFragment: CartFragment) = cartFragment.observeAddressLocations(true)

        /**
         * Detaches after the first emission; a non-null cart starts an update that goes on to
         * payment.
         */
        fun onCartEntityLoaded(
            cartEntity: LiveData<CartEntity>?,
            cartFragment: CartFragment,
            cartData: CartEntity?
        ) {
            cartEntity?.removeObservers(cartFragment)
            cartData?.run {
                cartFragment.updateCookingInstruction(needToAddCoupons = true, needRefreshCart = false)
            }
        }

        /**
         * Detaches on the first value and removes the coupon only when that value is true.
         */
        fun onCouponApplied(couponRemove: LiveData<Boolean>, cartFragment: CartFragment, isRemove: Boolean) {
            couponRemove.removeObservers(cartFragment.viewLifecycleOwner)
            if (isRemove) cartFragment.viewModel.removeCoupon()
        }

        /**
         * Same steps as onCartEntityLoaded, used by the make payment label of
         * btnAddAddressPayment.
         */
        fun onInitialCartLoaded(
            zomatoCartData: LiveData<CartEntity>,
            cartFragment: CartFragment,
            cartData: CartEntity?
        ) {
            zomatoCartData.removeObservers(cartFragment)
            cartData?.run {
                cartFragment.updateCookingInstruction(
                    needToAddCoupons = true,
                    needRefreshCart = false
                )
            }
        }

        /**
         * A null title clears the delivery method label.
         */
        fun setDeliveryMethodType(cartFragment: CartFragment, title: String?) {
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvDeliveryMethodType).text =
                title
        }

        /**
         * Opens the brand's product listing with the fragment's context; the client source id
         * falls back to 0.
         */
        fun openBrandListingWithContext(
            item: CartBrand,
            cartFragment: CartFragment,
            holder: View
        ) {
            val data: Bundle = BundleFactory.categoryCollectionBundle(
                item.brandId,
                item.name,
                -1,
                "CART",
                cartFragment.screenDeepLinkPath,
                0,
                item.clientSourceId ?: 0
            )
            ScreenNavigator.openScreen(
                "productListingScreen",
                cartFragment.requireContext(),
                data
            )
        }

        /**
         * Same listing as openBrandListingWithContext, but started from the host activity.
         */
        fun openBrandListingFromView(
            item: CartBrand,
            cartFragment: CartFragment,
            holder: View
        ) {
            val data: Bundle = BundleFactory.categoryCollectionBundle(
                item.brandId,
                item.name,
                -1,
                "CART",
                cartFragment.screenDeepLinkPath,
                0,
                item.clientSourceId ?: 0
            )
            ScreenNavigator.openScreen(
                "productListingScreen",
                cartFragment.requireHostActivity(),
                data
            )
        }

        /**
         * LOADING shows the shimmer; ERROR and SUCCESS hide it. On success with data: the store id
         * goes to couponUpdateType, the free brand title is asked for until found, payment starts
         * when requested and every item is available, orderTotal becomes cashbackAmount, then the
         * cart renders. Without data the observer stays.
         */
        fun onUpdateValidateCartResponse(
            cartFragment: CartFragment,
            cartData: LiveData<DataResponse<CartEntity>>,
            isStartPayment: Boolean,
            checkForCreditUnutilized: Boolean,
            it: DataResponse<CartEntity>?
        ) {
            it?.run {
                when (it.status) {
                    DataResponse.Status.LOADING -> cartFragment.setShimmerVisible(true)
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        cartFragment.setShimmerVisible(false)
                        cartData.removeObservers(cartFragment)
                        cartFragment.handleErrorResponse(it.errorResponse)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        val cartResponse = it.data as CartEntity?
                        cartResponse?.let { cart ->
                            cartFragment.couponUpdateType = cart.storeId
                            if (!cartFragment.isFirstCartLoad) {
                                cartFragment.loadRebelPlusOffers(
                                    cartFragment.parentBrandId,
                                    true
                                )
                            }

                            cartFragment.isCartRefreshPending = false
                            cartData.removeObservers(cartFragment)
                            if (isStartPayment && cart.cartAllAvailable == 1) {
                                cartFragment.startPayment(cart)
                            }

                            if (cart.cartChargeDetails != null) cartFragment.cashbackAmount =
                                cart.cartChargeDetails!!.orderTotal.toFloat()

                            cartFragment.renderCart(
                                it.data as CartEntity?,
                                checkForCreditUnutilized
                            )
                            cartFragment.observeCartProductContainer()
                        }
                        cartFragment.setShimmerVisible(false)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * ERROR and SUCCESS are handled alike: a takeaway order opens the placed status screen;
         * anything else clears all carts and fetches credits before the order summary.
         */
        fun onClearCartResponse(
            cartFragment: CartFragment,
            removeCart: LiveData<DataResponse<CartEntity>>,
            rebelTransactionId: Int,
            parentOrderID: String?,
            it: DataResponse<CartEntity>
        ) {
            when (it.status) {
                DataResponse.Status.LOADING -> AppUtils.showLoading(
                    cartFragment.requireHostActivity(),
                    true
                )
                DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                    removeCart.removeObservers(cartFragment)
                    val responseData = it.data as CartEntity?
                    if (responseData?.orderType.equals("takeaway")) cartFragment.openOrderPlacedStatus(
                        rebelTransactionId, parentOrderID
                    )
                    else {
                        cartFragment.viewModel.clearAllCart()
                        cartFragment.observeZalriRex(rebelTransactionId)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * -1 is DialogInterface.BUTTON_POSITIVE; other buttons leave the dialog as it is.
         */
        fun onClearCartConfirmed(
            cartFragment: CartFragment,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            if (i == -1) {
                dialogInterface.dismiss()
                cartFragment.refreshCart()
            }
        }

        /**
         * Error and success both go on to the order summary for the CRN; success first stores the
         * returned credits.
         */
        fun onZalriRexResponse(
            cartFragment: CartFragment,
            surePoint: LiveData<DataResponse<RebelCredits>>,
            rebelTransactionId: Int,
            creditResponse: DataResponse<RebelCredits>
        ) {
            when (creditResponse.status) {
                DataResponse.Status.LOADING -> {
                    AppUtils.showLoading(cartFragment.requireHostActivity(), true)
                }
                DataResponse.Status.ERROR -> {
                    surePoint.removeObservers(cartFragment)
                    cartFragment.observeOrderSummary(rebelTransactionId)
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("CLEAR CART SCREEN RENDERING")
                    surePoint.removeObservers(cartFragment)
                    val credits = creditResponse.data as RebelCredits?
                    credits?.let {
                        cartFragment.viewModel.updateCustomerCredits(credits)
                    }
                    cartFragment.observeOrderSummary(rebelTransactionId)
                    UserExperiorConstant.endTimer("CLEAR CART SCREEN RENDERING")
                }
                else -> {
                }
            }
        }

        /**
         * On the first non-null cart it detaches and starts observing the coupon update with that
         * cart's code.
         */
        fun onCartEntityForCoupon(
            zomatoCartData: LiveData<CartEntity>,
            cartFragment: CartFragment,
            zomatoCartObserver: LiveData<DataResponse<CartEntity>>,
            cartData: CartEntity?
        ) {
            cartData?.run {
                zomatoCartData.removeObservers(cartFragment)
                val couponCode = cartData.couponCode
                zomatoCartObserver.observe(
                    cartFragment,
                    Observer { onCouponValidated(zomatoCartObserver, cartFragment, couponCode, it) })
            }
        }

        /**
         * Refreshes products and opens the points break-up screen.
         */
        fun onRefreshClick(cartFragment: CartFragment, view:View) {
            cartFragment.refreshCart2()
            cartFragment.openSuperPointsBreakup()
        }

        /**
         * A non-empty list shows the frame and puts a new nudge fragment in it; an empty list
         * leaves the frame as it was.
         */
        fun onInfoBarNotificationsChanged(cartFragment: CartFragment, notificationList: List<*>) {
            if (notificationList.isNotEmpty()) {
                cartFragment.rootView.findViewById<FrameLayout>(ViewIds.frameInfoBarNotification).visibility =
                    View.VISIBLE
                val bundle = Bundle()
                cartFragment.replaceChildFragment(
                    CartNudgeNotificationFragment.newInstance(
                        bundle
                    ),
                    "NudgeCartNotificationFragment",
                    R.id.frameInfoBarNotification,
                    false
                )
            }
        }

        /**
         * Error reports the get-cart error with the "CART" source. Both final statuses detach the
         * observer.
         */
        fun onCouponValidated(
            zomatoCartObserver: LiveData<DataResponse<CartEntity>>,
            cartFragment: CartFragment,
            couponCode: String?,
            it: DataResponse<CartEntity>
        ) {
            when (it.status) {
                DataResponse.Status.ERROR -> {
                    zomatoCartObserver.removeObservers(cartFragment)
                    it?.run {
                        it.errorResponse?.let {
                            cartFragment.viewModel.reportGetCartError(
                                it.errorCode.toString(), it.message,
                                "CART"
                            )
                        }
                    }
                }
                DataResponse.Status.SUCCESS -> {
                    zomatoCartObserver.removeObservers(cartFragment)
                    // The cart is reset only when the server's coupon differs from the local one
                    val couponAvailability =
                        (it.data as CartEntity?)?.couponCode != null && (it.data as CartEntity?)?.couponCode == couponCode
                    // Local and server "SAVE10" keep the cart; server null with local "SAVE10", or
                    // two different codes, reset it; both null keep it.
                    if (!couponAvailability && !((it.data as CartEntity?)?.couponCode == null && couponCode == null)) cartFragment.resetCartState()
                }
                else -> {
                }
            }
        }

        /**
         * Opens global search with the "CART" source; the bundle matches the one openSearchScreen
         * builds.
         */
        fun openSearch(cartFragment: CartFragment, view: View) {
            val clientSource = cartFragment.screenDeepLinkPath
            val data = BundleFactory.searchedFromBundle(
                "GLOBAL",
                null,
                "CART",
                clientSource
            )
            ScreenNavigator.openScreen(
                "searchActivity",
                cartFragment.rootView.context,
                data
            )
        }

        /**
         * A non-empty list updates the later label and keeps observing; an empty one detaches and
         * resets the label.
         */
        fun onDeliverySlotsChanged(
            fragment: CartFragment,
            event: LiveData<List<CartDeliverySlots>>,
            it: List<CartDeliverySlots>
        ) {
            if (it.isNotEmpty()) {
                fragment.updateDeliverySlotLabel(it)
            }
            else {
                event.removeObservers(fragment)
                fragment.rootView.findViewById<RadioButton>(R.id.rbDeliverLater).text = fragment.getString(R.string.ca_delivery_option)

            }
        }

        /**
         * Restarts the card swap 4000 ms later when the view model holds a product whose id
         * differs from the first eligible one; with none held, nothing happens.
         */
        fun checkFreeProductChange(fragment: CartFragment, it: List<CartFreeProduct>) {
            // first product that is not marked ineligible
            val updatedFreeProduct = it.firstOrNull { product -> product.ineligibleProduct == 0 }
            if (fragment.viewModel.getFreeProduct() != null) {
                if (fragment.viewModel.getFreeProduct()?.freeProductId != updatedFreeProduct?.freeProductId) {
                    fragment.handler.removeCallbacks(fragment.hideFreeProductTask)
                    fragment.handler.postDelayed(fragment.hideFreeProductTask, 4000L)
                }
            }
        }

        /**
         * An empty list hides the info view and returns, keeping the previous cartBreakUpDetails;
         * any other list is stored and shows it.
         */
        fun updateCartInfoVisibility(fragment: CartFragment, cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>) {
            if (cartBreakUpDetails.isEmpty()) {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.GONE
                return
            }
            fragment.cartBreakUpDetails = cartBreakUpDetails
            if (cartBreakUpDetails.isNotEmpty()) {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.VISIBLE
            } else {
                fragment.rootView.findViewById<TouchView>(R.id.tvCartInfo).visibility = View.GONE
            }

        }

        /**
         * Opens the help and support web page with the "CART" source.
         */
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

        /**
         * One-row horizontal grid of benefits; an empty list hides the section.
         */
        fun updateAppBenefits(fragment: CartFragment, appBenefits: List<AppBenefits>) {
            if(appBenefits.isNotEmpty()){
                fragment.rootView.findViewById<View>(R.id.layoutAppBenefitsDetails).visibility = View.VISIBLE
                fragment.rootView.findViewById<RecyclerView>(R.id.rvCartAppBenefitsList).apply {
                    layoutManager = GridLayoutManager((this.rootView.context),1,RecyclerView.HORIZONTAL,false)
                    adapter = CartBenefitsAdapter(appBenefits)
                }
            }else{
                fragment.rootView.findViewById<View>(R.id.layoutAppBenefitsDetails).visibility = View.GONE
            }
        }

        /**
         * Free product card swap, run by hideFreeProductTask.
         */
        fun refreshCart(fragment: CartFragment) {
            fragment.slideOutOldView()
            fragment.slideInNewView()
        }

        /**
         * On success, business error 1310 replaces the passed message with the server's, the
         * counts update, and the banner is redrawn only when neither credits nor a coupon are
         * applied. Error disables the section with the no points text.
         */
        fun handleZalriRexResponse(
            event: LiveData<DataResponse<SurePointBreakUpMapper>>,
            fragment: CartFragment,
            message: String?,
            cartEntity: CartEntity,
            it: DataResponse<SurePointBreakUpMapper>?
        ) {
            var message1 = message
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.ERROR -> {
                        event.removeObservers(fragment)
                        fragment.setZalriRexInfo("")
                    }
                    DataResponse.Status.SUCCESS -> {
                        event.removeObservers(fragment)
                        it.data?.let { response ->
                            response.zalriRexBreakUpModel?.let {
                                if (it.businessErrorCode == 1310) {
                                    message1 = it.message
                                }
                            }
                            response.zalriRexBreakUpModel?.let {
                                fragment.offerCount = it.totalZalriRexAppliedInCurrency.roundToInt()
                                fragment.itemCount = it.totalZalriRexApplied
                                fragment.offerCount
                            }

                            if (cartEntity.creditApplied != 1 && TextUtils.isEmpty(cartEntity.couponCode)) {
                                fragment.updateZalriRexBanner(
                                    cartEntity.creditBalance > 0 && cartEntity.creditApplicable == 1 &&
                                            fragment.viewModel.getCreditsApplicableValue() == 1,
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

        /**
         * Same global search as openSearch, with the bundle built inline.
         */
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

        /**
         * LOADING shows the loader. SUCCESS opens the web view for a uid, or else places the order
         * when the status is "success" and both CRN and parent order id exist. ERROR handles the
         * error body and reports the failure with the network class. Both final statuses detach.
         */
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
                        event.removeObservers(fragment)
                        AppUtils.dismissLoading()
                    }
                    DataResponse.Status.ERROR -> {
                        AppUtils.dismissLoading()
                        it.errorResponse?.let { it1 -> fragment.handleErrorResponse(it1) }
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

        /**
         * Hidden without details or with an empty title. The title's placeholder is replaced by
         * the currency plus the amount; with eligible 1 and discountAvailed 40 it becomes "S40".
         * Eligible 1 also stores discountAvailed in deliveryChargeOverride and writes the saving
         * into the bill's total row.
         */
        fun updateInfoBar(
            fragment: CartFragment,
            cartInfoBarDiscountDetails: CartInfoBarDiscountDetails?
        ) {
            if (cartInfoBarDiscountDetails == null || cartInfoBarDiscountDetails.title.isEmpty()) {
                fragment.rootView.findViewById<View>(R.id.layoutInfoBarTextContainer).visibility = View.GONE
                return
            } else {
                fragment.rootView.findViewById<View>(R.id.layoutInfoBarTextContainer).visibility = View.VISIBLE
            }
            // 1: discount availed, 0: discount on offer
            when (cartInfoBarDiscountDetails.eligible) {
                1 -> {
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = fragment.requireHostActivity().getDrawableCompat(R.color.green_background)
                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.black)
                            it.addLightFont()
                        })
                    fragment.deliveryChargeOverride = cartInfoBarDiscountDetails.discountAvailed
                    fragment.discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.visibility = View.VISIBLE

                    if(fragment.deliveryChargeOverride > 0){
                        fragment.discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.text =
                            fragment.resources.getString(R.string.you_will_save, fragment.viewModel.getCurrencySymbol()?.trim(), fragment.deliveryChargeOverride)
                    }

                        val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.getCurrencySymbol().orEmpty().trim().toString() + cartInfoBarDiscountDetails.discountAvailed.toDouble().roundToInt().toString().trim().toString()), SpanBuilder(fragment.requireActivity()).also {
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
                0 -> {
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = fragment.requireHostActivity().getDrawableCompat(R.color.brownish_grey)
                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.white)
                            it.addBoldFont()
                        })
                    val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.getCurrencySymbol().orEmpty().trim()
                            .toString() + cartInfoBarDiscountDetails.discountOffer.toString().trim().toString()), SpanBuilder(fragment.requireActivity()).also {
                            it.addBoldFont()
                        })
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

                    // Any value other than 0 or 1 uses the credits background with the availed
                    // amount, not rounded.
                    fragment.rootView.findViewById<ConstraintLayout>(R.id.clTextLayout).background = fragment.requireHostActivity().getDrawableCompat(R.color.cart_credits_applied_background)

                    val titleBuilder = SpannableTextBuilder()
                    titleBuilder.appendWithSpans(
                        cartInfoBarDiscountDetails.title, SpanBuilder(fragment.requireActivity()).also {
                            it.addForegroundColor(R.color.white)
                            it.addLightFont()
                        })

                    val detailBuilder = SpannableTextBuilder()
                    detailBuilder.appendWithSpans(
                        (fragment.viewModel.getCurrencySymbol().orEmpty().trim()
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

        /**
         * Rebuilds the brand list. With an elite user and every item unavailable, it shows the
         * empty brands layout. Otherwise it adds a card per brand with available items, then a
         * shared header when more than one brand is unavailable, then each unavailable brand, and
         * writes the item count. Unavailable ids and the screen view are each reported once per
         * view.
         */
        fun updateCartView(
            cartFragment: CartFragment,
            cartProductContainer: CartProductContainer?
        ) {

            var brandCartList = cartProductContainer?.productMappers
            var cartEntity = cartProductContainer?.cartEntity
            var isElite = cartFragment.viewModel.isUserElite()
            if (brandCartList?.isNotEmpty() == true) {
                cartFragment.rootView.findViewById<View>(R.id.layoutProductsPointsContainer)
                    .visibility = View.VISIBLE

                cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer)
                    .removeAllViews()

                if (cartEntity?.cartAllUnavailable == 1 && isElite) {
                    cartFragment.isCartVisible = false
                    cartFragment.showEmptyBrands(brandCartList)
                } else {
                    cartFragment.isCartVisible = true
                    cartFragment.rootView.findViewById<View>(R.id.layoutCreditCouponChargeDetails)
                        .visibility = View.VISIBLE

                    cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBar)
                        .visibility = View.VISIBLE

                    cartFragment.rootView.findViewById<View>(R.id.layoutDeliveryMethodDetails)
                        .visibility = View.VISIBLE

                    cartFragment.rootView.findViewById<View>(R.id.layoutESPointsInstruction)
                        .visibility = View.VISIBLE

                    var totalItems = brandCartList.size
                    var unavailableCount = 0

                    // Brands with brandAllUnavailable 1 count here only for elite users; for
                    // others such brands appear neither as cards nor as removed blocks.
                    for (index in 0 until totalItems) {
                        val brandMapper = brandCartList[index]
                        val brand = brandMapper.getBrandWithProducts(false)
                        if (brand.brandAllUnavailable == 1 && isElite) {
                            unavailableCount++
                        }
                    }

                    var itemCount = 0

                    // Second pass: adds only brands that still have available items. itemCount sums
                    // products plus combos of just these brands, e.g. 2 products and 1 combo gives
                    // "3 items".
                    for (index in 0 until totalItems) {
                        val brandMapper = brandCartList[index]
                        val brand = brandMapper.getBrandWithProducts(false)
                        if (brand.brandAllUnavailable == 0) {
                            val brandLayout = cartFragment.createBrandView(brand, brand.brandAllAvailable, isElite)
                            cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer)
                                .addView(brandLayout)
                            brand.cartProducts?.let { itemCount += it.size }
                            brand.cartCombos?.let { itemCount += it.size }
                        }
                    }

                    var isHeaderAdded = false

                    for (index in 0 until totalItems) {
                        val brandMapper = brandCartList[index]
                        val brand = brandMapper.getBrandWithProducts(false)

                        // The shared header is added on the first loop pass, so it lands after the
                        // available cards. inflateRemovedBrand then hides each block's own header
                        // because isHeaderAdded is true.
                        if (unavailableCount > 1 && !isHeaderAdded) {
                            cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer)
                                .addView(cartFragment.createBrandRemovedHeader(brand))
                            isHeaderAdded = true
                        }

                        if (brand.brandAllUnavailable == 1 && isElite) {
                            cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer).addView(
                                cartFragment.inflateRemovedBrand(brand, isHeaderAdded)
                            )
                        }
                    }

                    cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment)
                        .findViewById<AppCompatTextView>(R.id.tvCartTotalItems)
                        .setText(StringBuffer(itemCount.toString())
                            .append(" ").append(cartFragment.getString(R.string.items)))
                }

                val brandIds = HashSet<Int>()
                val skuProductIds = mutableListOf<Int>()
                val skuComboIds = mutableListOf<Int>()

                // If there are unavailable products, track them
                if (cartEntity?.cartAllAvailable != 1) {
                    for (index in brandCartList) {
                        val brand = index.getBrandWithProducts(false)
                        val cartProducts = brand.cartSortedCombosAndProducts
                        for (cartItem in cartProducts) {
                            if (cartItem is CartProduct) {
                                if (cartItem.availableCartProduct == 0) {
                                    skuProductIds.add(cartItem.productId)
                                    brandIds.add(cartItem.parentBrandId)
                                }
                            }
                            if (cartItem is CartCombo) {
                                if (cartItem.availableCartCombo == 0) {
                                    skuComboIds.add(cartItem.comboId)
                                    brandIds.add(cartItem.parentBrandId)
                                }
                            }
                        }
                    }

                    // Sends whether all items are unavailable, the brand count and the
                    // comma-joined brand, combo and product ids, then marks the status as sent.
                    if (!cartFragment.hasSentCartStatus) {
                        cartFragment.viewModel.reportProductUnavailable(
                            cartEntity?.cartAllUnavailable ?: 0,
                            brandIds.size,
                            brandIds.joinToString(", "),
                            skuComboIds.joinToString(", "),
                            skuProductIds.joinToString(", ")
                        )
                        cartFragment.hasSentCartStatus = true // Mark that status is sent
                    }
                }
            }

            // Counts every brand mapper, including unavailable ones, and needs a cart entity to
            // report.
            if(!cartFragment.hasLoggedCartInfo && brandCartList != null){
                val brandCount = brandCartList.size
                cartEntity?.let {
                    cartFragment.viewModel.reportCartScreenViewed(it,brandCount,cartFragment.cartProductCount,cartFragment.getScreenDeepLinkPath())
                    cartFragment.hasLoggedCartInfo = true
                }
            }
        }


        /**
         * The positive button dismisses and updates the cart; other buttons do nothing here.
         */
        fun handleClearCartDialogClick(cartFragment: CartFragment, dialogInterface: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialogInterface.dismiss()
                cartFragment.refreshCartDetails()
            }
        }

        /**
         * Stops at the first product of the wanted brand in any category. isFirstLoad picks the
         * current or the new card's brand title. With no match, isFirstCartLoad stays false, so
         * later updates ask again.
         */
        fun updateFreeProductBrandTitle(cartFragment: CartFragment, freeBrandId: Int, isFirstLoad: Boolean, dataResponse: DataResponse<*>) {
            (dataResponse.data as FreeProductDetails?)?.freeProducts?.categories?.let { categories ->
                for (category in categories) {
                    category.freeProducts?.let { products ->
                        for (product in products) {
                            if (freeBrandId == product.brandId) {
                                cartFragment.isFirstCartLoad = true

                                if(isFirstLoad){
                                    cartFragment.rootView.findViewById<AppCompatTextView>(R.id.tvFreeProductBrandTitle).setText(product.brandName)
                                } else{
                                    cartFragment.rootView.findViewById<TextView>(R.id.tvNewFreeProductBrandTitle).setText(product.brandName)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }

        /**
         * Scrolls so the content bottom plus padding minus 900 px meets the bottom edge: bottom
         * 3000, padding 0, scrollY 500 and height 1200 give 2100 - 1700 = 400 px down. Exceptions,
         * such as an empty scroll view, are printed and ignored.
         */
        fun scrollToBottom(cartFragment: CartFragment) {
            try {
                val lastChild: View = cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).getChildAt(
                    cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).childCount - 1
                )
                val bottom: Int = lastChild.bottom + cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).paddingBottom - 900
                val diff: Int = bottom - (cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).scrollY + cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).height)

                cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).smoothScrollBy(0, diff)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Non-empty nicknames hide the address and payment bars, list the nicknames and show the
         * info row for more than one. Then it runs the first full address pass, or later only
         * updates the bottom bar. Empty or null shows the add address label, set only while
         * attached.
         */
        fun onUserAddressesChanged(
            userLocationNickNamesLiveData: LiveData<List<String>>,
            cartFragment: CartFragment,
            it: List<String>?
        ) {
            userLocationNickNamesLiveData.removeObservers(cartFragment)
            if (it != null && it.isNotEmpty()){
                cartFragment.rootView.findViewById<View>(R.id.layoutAddAddress).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutSelectedAddressNPayment).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutSelectAddress).visibility = View.GONE
                cartFragment.rootView.findViewById<TextView>(R.id.tvAddressDesc).text = TextUtils.join(",",it)

                if (it.size > 1){
                    cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clAddressInfo).visibility = View.VISIBLE
                } else {
                    cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clAddressInfo).visibility = View.GONE
                }
                if (!cartFragment.isAddressLoaded) {
                    cartFragment.isAddressLoaded = true
                    cartFragment.observeAddressLocations(isInitial = false)
                } else {
                    cartFragment.addressListViewModel.getUserLocations().observeOnce( cartFragment.viewLifecycleOwner) {
                        updateAddressSelection(
                            cartFragment,
                            it
                        )
                    }
                }
            }else{
                cartFragment.rootView.findViewById<View>(R.id.layoutSelectAddress).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.VISIBLE
                if(cartFragment.isAdded && !cartFragment.isDetached && cartFragment.activity?.isDestroyed == false) cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.activity?.getString(R.string.add_address_text_small_case)
            }
        }

        /**
         * Both final statuses detach and dismiss the loader; success continues in
         * handleOrderReorder, error in handleErrorResponse.
         */
        fun handleOrderSummary(orderSummary: LiveData<DataResponse<OrderBrandMapper>>, fragment: CartFragment, position: Int, dataResponse: DataResponse<OrderBrandMapper>?) {
            dataResponse?.let { it ->
                when(it.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        orderSummary.removeObservers(fragment)
                        dismissLoading()
                        (it.data as OrderBrandMapper?)?.let { orderBrandMapper ->
                            fragment.handleOrderReorder(position, orderBrandMapper)
                        }
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        orderSummary.removeObservers(fragment)
                        fragment.handleErrorResponse(dataResponse.errorResponse)
                        dismissLoading()
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }
                    else -> {

                    }
                }
            }
        }

        /**
         * An empty list, or no selected store-mapped address, leaves the payment bar with the add
         * address label; the first selected store-mapped address fills the address block and
         * returns.
         */
        fun updateAddressSelection(cartFragment: CartFragment, it: List<UserLocation>?) {
            it?.let { userLocations ->
                if (userLocations.isEmpty()) {
                    cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.VISIBLE
                    cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.getString(R.string.add_address_text_small_case)
                } else {
                    var addressFound = false // Flag to indicate if any address is found

                    // Check if there are any mapped addresses for the store
                    if (cartFragment.filterStoreMappedAddresses(userLocations).size > 0) {
                        // If there are mapped addresses, iterate through them
                        for (location in cartFragment.filterStoreMappedAddresses(userLocations)) {
                            // filterStoreMappedAddresses runs twice here and updates
                            // isAddressStoreMapped each time.
                            if (location.selected == 1) {
                                // Set visibility for specific views
                                cartFragment.rootView.findViewById<View>(R.id.layoutAddAddress).visibility = View.GONE
                                cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.VISIBLE
                                cartFragment.rootView.findViewById<View>(R.id.layoutSelectAddress).visibility = View.GONE
                                cartFragment.rootView.findViewById<View>(R.id.layoutSelectedAddressNPayment).visibility = View.VISIBLE
                                cartFragment.rootView.findViewById<View>(R.id.layoutSelectedAddressNPayment).findViewById<Button>(R.id.btnProceedToPay).visibility = View.GONE
                                cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.getString(R.string.make_payment)
                                cartFragment.rootView.findViewById<TextView>(R.id.tvChangeAddress).visibility = View.GONE
                                cartFragment.rootView.findViewById<TextView>(R.id.tvCartAddressChange).visibility = View.VISIBLE
                                cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clSelectedAddressInfo).setOnClickListener {view -> onChangeAddressClick(cartFragment,view) }
                                // Use the selected address
                                cartFragment.showAddressDetails(UserAddressAdapter.getUserSelectedAddress(location), false)

                                addressFound = true // Set the flag to indicate an address is found
                                return // Exit the function if a selected address is found
                            }
                        }

                        if (!addressFound) {
                            // If no selected address is found, but mapped addresses exist
                            cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.VISIBLE
                            cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.getString(R.string.add_address_text_small_case)
                        }

                    } else {
                        // If no store-mapped addresses exist, set default visibility
                        cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.VISIBLE
                        cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.getString(R.string.add_address_text_small_case)
                    }
                }
            }
        }

        /**
         * Opens the address sheet, with isInitial true as for a user tap.
         */
        private fun onChangeAddressClick(cartFragment: CartFragment, v: View) {
            cartFragment.observeAddressLocations(isInitial = true)
        }

        /**
         * Ignores null. Otherwise it detaches, shows the container, enables modes as allowed and
         * hides pick up when not allowed. The chosen mode is checked and semi-bold while the
         * others are regular, deliver later shows its slot, and slot observing starts.
         */
        fun updateDeliveryModeViews(deliveryModeDataLiveData: LiveData<DeliveryModeData>, cartFragment: CartFragment, it: DeliveryModeData?) {
            var deliveryModeData = it
            if (deliveryModeData != null) {
                deliveryModeDataLiveData.removeObservers(cartFragment)

                cartFragment.rootView.findViewById<View>(ViewIds.layoutDeliveryModeContainer).visibility = View.VISIBLE
                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow)?.isEnabled = deliveryModeData.deliverNowAllowed

                if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow)?.isEnabled == true)
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverNow).typeface = cartFragment.getBlinkerTypeface(true)

                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater)?.isEnabled = deliveryModeData.deliverLaterAllowed

                cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp)?.visibility = if (deliveryModeData.pickUpAllowed) View.VISIBLE else View.GONE

                if (deliveryModeData.pickUpAllowed) {
                    cartFragment.viewModel.getStoreDistance().observe(cartFragment, Observer {

                        updatePickUpLabel(cartFragment, it ?: 0.0)
                    })

                } else {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).setText(R.string.pick_up_title)
                    if (cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).isChecked)
                        cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(true)
                    else cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbPickUp).typeface = cartFragment.getBlinkerTypeface(false)
                }
                // An unknown mode code returns null here and leaves the radios checked as they
                // were.
                val deliveryModeEnum = DeliveryModeEnum.getDeliveryModeEnumObject(deliveryModeData.chosenDeliveryMode)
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

                if (deliveryModeEnum == DeliveryModeEnum.DELIVER_LATER && !TextUtils.isEmpty(deliveryModeData.choosenDeliverySlot)) {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = deliveryModeData.choosenDeliverySlot
                } else {
                    cartFragment.rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).text = cartFragment.getString(R.string.ca_delivery_option)
                }

                cartFragment.observeDeliverySlots()
            }
        }

        /**
         * Both final statuses detach; success shows the list when data is present.
         */
        fun onUpsellProductsLoaded(cartUpsellProducts: LiveData<DataResponse<List<UpsellProduct>>>, cartFragment: CartFragment, response: DataResponse<List<UpsellProduct>>?) {
            if (response != null) {
                when (response.status) {
                    DataResponse.Status.ERROR -> {
                        cartUpsellProducts.removeObservers(cartFragment)
                    }
                    DataResponse.Status.SUCCESS -> {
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

        /**
         * A positive distance rebuilds the label with a medium span when checked or a light one
         * when not; 0 or less uses the plain title. Either way only the checked radio gets the
         * semi-bold face.
         */
        private fun updatePickUpLabel(cartFragment: CartFragment, userDistance: Double) {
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
         * Shows the location marked selected only when at least one location is store-mapped; the
         * selected one itself need not be mapped.
         */
        private fun showSelectedAddress(cartFragment: CartFragment, it: List<UserLocation>?) {
            if (!it.isNullOrEmpty()) {
                var filteredAddressListWithinRadius = cartFragment.filterStoreMappedAddresses(it)
                if (filteredAddressListWithinRadius.size > 0) {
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
         * Stores the tapped product in the view model, binds the eligible product and reports the
         * tap once with the remaining count. isChooseFreeProductVisible true opens the free
         * product screen, false the home tab.
         */
        fun onFreeProductClicked(cartFragment: CartFragment, cartFreeProduct: CartFreeProduct, freeProductList: List<CartFreeProduct>, freeImgUrl: FreeSection, isChooseFreeProductVisible: Boolean, view: View) {
            with(cartFragment) {
                freeProductSelected = true
                viewModel.setFreeProduct(cartFreeProduct)
                bindFreeProduct(freeProductList, freeImgUrl)
                viewModel.getFreeDishRemaining()?.observeOnce(viewLifecycleOwner, Observer {
                    trackFreeProductEvent(cartFreeProduct, cartFragment, it ?: 0f)
                })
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
            cartFragment.viewModel.getCartEntity().observeOnce(cartFragment, Observer {
                val cartEntity = it

                val cartSbTotal = cartEntity?.cartChargeDetails?.cartSubTotal
                val cartSubTotalValue = cartSbTotal.toString()
                val cartNetAmt = cartEntity?.cartChargeDetails?.netAmount
                val cartTotalAmt = cartNetAmt.toString()
                val sureString = if (cartFreeProduct.productLocked == 1) "YES" else "NO"

                cartFragment.viewModel.reportAddADishClicked(cartFragment.screenName.orEmpty(), cartFragment.screenDeepLinkPath, cartSubTotalValue, cartTotalAmt, minWorth, sureString)
            })
        }

        /**
         * The same flag enables or disables all three checkout buttons.
         */
        fun updateCheckoutButtons(cartFragment: CartFragment, it: Boolean) {

            cartFragment.rootView.findViewById<Button>(ViewIds.btnProceedToPay).isEnabled = it
            cartFragment.rootView.findViewById<Button>(ViewIds.btnAddAddressPayment).isEnabled = it
            cartFragment.rootView.findViewById<Button>(ViewIds.btnPlaceZeroAmtOrder).isEnabled = it
        }

        /**
         * Opens the brand list and reports the brand whose header was tapped.
         */
        fun openBrandList(cartFragment: CartFragment, it: CartBrand, item: View) {
            val bundle = BundleFactory.brandListBundle("", "CART", cartFragment.screenDeepLinkPath)
            ScreenNavigator.openScreen("brandListScreen", cartFragment.requireContext(), bundle)
            cartFragment.viewModel.reportExploreNowClicked(it.brandId, it.name)
        }

        /**
         * Replaces "{difference}" with the currency and the rounded worth, so 99.5 shows "S100"; a
         * null product clears the text.
         */
        fun updateChooseFreeProductText(cartFragment: CartFragment, it: CartFreeProduct?, minWorth: Float) {
            val currencySymbol = cartFragment.viewModel.getCurrencySymbol().orEmpty()

            val double = (minWorth).roundToInt()
            val worth = currencySymbol.trim() + "${double}"
            val text = it?.infoMessage?.replace("{difference}", worth, false)
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = text
        }

        /**
         * Same rule as the inline observer in the two-argument bindFreeProduct; a count of 3f
         * shows "3.0 left".
         */
        fun onFreeDishRemainingChanged(cartFragment: CartFragment, freeProduct: CartFreeProduct?, eliteRemaining: Float?) {
            val coupleForOneValue = cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneValue)
            val coupleForOneText = cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneText)
            if (freeProduct?.productLocked == 0) {
                if (eliteRemaining == 0f || eliteRemaining == 1f) {
                    coupleForOneValue.visibility = View.GONE
                    coupleForOneText.visibility = View.VISIBLE
                } else {
                    coupleForOneValue.visibility = View.VISIBLE
                    coupleForOneText.visibility = View.VISIBLE
                    coupleForOneValue.text = cartFragment.getString(R.string.text_x_left, eliteRemaining.toString())
                }
            } else {
                coupleForOneValue.visibility = View.GONE
            }
        }

        /**
         * A null break-up keeps the previous counts.
         */
        fun onTotalZalriRexLoaded(fragment: CartFragment, breakUp: SurePointBreakUpMapper?) {
            breakUp?.zalriRexBreakUpModel?.let {
                fragment.offerCount = it.totalZalriRexAppliedInCurrency.roundToInt()
                fragment.itemCount = it.totalZalriRexApplied
            }
        }

        /**
         * Suspends while the flow emits, and every emitted LiveData gets its own observer.
         */
        suspend fun collectCartEmptyFlow(cartEmptyFlow: Flow<LiveData<Boolean>>, cartFragment: CartFragment) =
            cartEmptyFlow.collect { liveData ->
                liveData.observe(cartFragment.viewLifecycleOwner) { updateCheckoutButtons(cartFragment, it) }
            }

        /**
         * Each emitted LiveData is read once for the first coupon's tagType.
         */
        suspend fun collectCouponInfo(couponInfo: Flow<LiveData<List<CouponInfo>>>, cartFragment: CartFragment) =
            couponInfo.collect { liveData ->
                liveData.observeOnce(cartFragment.viewLifecycleOwner) { coupons ->
                    cartFragment.couponType = coupons.firstOrNull()?.tagType ?: 0
                }
            }

        /**
         * Dialog key used by showDeliverySlotsDialog.
         */
        private const val DIALOG_TYPE = "delivery_slots_dialog"

    }
}
