package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.cart.callback.CartItemListener
import app.cart.callback.BooleanListener
import app.cart.callback.UvSureListener
import app.cart.callback.UpsellListener
import app.media.ImageLoader
import app.ui.benefits.CartViewModel
import app.delivery.base.BaseViewModelFragment
import app.address.list.viewmodel.AddressListViewModel
import app.feature.addresslist.AddressListBottomSheet
import app.list.adapter.cart.CartBrandAdapter2
import app.list.adapter.cart.RemovedItemsAdapter
import cart.options.UpsellProductAdapter
import h.d.a.j.w.profile.tooltip.InfoBarTooltipAdapter
import tooltip.listener.TooltipHighlighter
import tooltip.popup.Tooltip2
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Cart screen fragment; it is its own click, cart item, upsell, boolean and tooltip listener, so
 * adapters built here call back into it.
 */
open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener, UpsellListener,
    View.OnClickListener, BooleanListener, TooltipHighlighter {
    lateinit var cartPresenter: UvSureListener
    var isCartVisible = false
    lateinit var addressListViewModel: AddressListViewModel
    var freeProduct: CartFreeProduct? = null
    val screenName: String = ""
    var hasLoggedCartInfo = false
    var isCouponApplied2 = false
    var cartBreakUpDetails: MutableList<CartInfoBarDiscountBreakUpDetails>? = null

    fun bindSelectedAddress(cartEntity: CartEntity?) {
        // A null entity leaves the screen untouched, without hiding the address and payment
        // section.
        cartEntity ?: return
        addressListViewModel = ViewModelProviders.of(this)[AddressListViewModel::class.java]
        // Hidden before any branch runs, so a stale address is not shown while the store or
        // location is still loading.
        getRootView().findViewById<View>(ViewIds.layoutSelectedAddressNPayment).visibility =
            View.GONE
        // Takeaway carts bind the parent store instead of a delivery address, and take only its
        // first emission.
        if (cartEntity.orderType == "takeaway") {
            viewModel.parentStore.observeOnce(this) { store ->
                bindStoreForEntity(cartEntity, store)
            }
        } else if (cartEntity.selectedLocationId != null && cartEntity.selectedLocationId!! > -1) {
            // The same LiveData instance is handed to the callback along with the location.
            val liveData = viewModel.getUserAddressById(cartEntity.selectedLocationId!!)
            liveData.observe(
                this,
                Observer { location ->
                    onUserLocationLoaded(liveData, cartEntity, location)
                }
            )
        } else {
            observeUserLocationNickNames()
        }
    }

    fun startCartShineAnimation() {
        val anim = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.anim_left_right_shine
        )

        // Delays the shine by 500 ms; the address shine uses only 50 ms.
        anim.startOffset = 500
        getRootView().findViewById<View>(ViewIds.vShineCart).startAnimation(anim)
        // The animation only begins on a later frame, so a listener attached after startAnimation
        // still gets the start callback that makes the shine view visible.
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    getRootView().findViewById<View>(ViewIds.vShineCart).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    getRootView().findViewById<View>(ViewIds.vShineCart).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        )
    }

    override fun onUpsellAdded(baseProduct: UpsellProduct) {
        // Reports each upsell product id once; adding the same id again does nothing.
        if (!addedUpsellIds.contains(baseProduct.productId)) {
            addedUpsellIds.add(baseProduct.productId)
            viewModel.reportCrossSellViewed(baseProduct, screenName)
        }
    }

    /**
     * Inflated against the products container for its layout params but not attached; the caller
     * must add the returned view.
     */
    fun inflateRemovedBrand(cartBrand: CartBrand, hasRemovedHeader: Boolean): View =
        layoutInflater.inflate(
            R.layout.element_single_removed_brand,
            getRootView().findViewById<LinearLayout>(ViewIds.cartProductsContainer),
            false
        ).also {
            // The removed-items header shows only when no earlier removed brand has shown it, so
            // the caller tracks that flag.
            if (!hasRemovedHeader) {
                it.findViewById<View>(ViewIds.cl_removed_brand_header).visibility = View.VISIBLE
            }
            it.findViewById<AppCompatTextView>(ViewIds.tvRemoveBrandTitle).text =
                getString(R.string.items_not_unavailable_right_now, cartBrand.name)

            it.findViewById<AppCompatTextView>(ViewIds.btnExploreOther)
                .setOnClickListener { onExploreOtherClicked(cartBrand, it) }

            ImageLoader.loadImage(
                it.context,
                cartBrand.logo,
                it.findViewById<ShapeableImageView>(ViewIds.ivBrandItemLogo)
            )

            val cartItemsCount = cartBrand.cartSortedCombosAndProducts.size
            // Brand details start collapsed until View Details is tapped.
            toggleBrandDetails(it, false, cartBrand)

            it.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails)
                .setOnClickListener { clickedView -> onViewDetailsClicked(it, cartBrand, clickedView) }

            // Counts above 1 use the plural text, so 0 and 1 both use the singular; for 3 items
            // the plural text gets "3".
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
                adapter = RemovedItemsAdapter(cartBrand.cartSortedCombosAndProducts)
            }
        }

    fun showInfoBarTooltip(tooltip: Tooltip2, view: View) {
        val contentLayout = tooltip.getContentView()
        (view as TouchView).setToolTip(tooltip)
        // With no content view, the tooltip is attached to the view but never shown.
        contentLayout?.let {
            view.showToolTip()
            // The break-up list may still be null here and is passed to the adapter as is.
            val discountBreakUpDetail = cartBreakUpDetails
            it.findViewById<RecyclerView>(ViewIds.rvInfobarRecycler).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = InfoBarTooltipAdapter(discountBreakUpDetail)
            }
        }
    }

    fun showBillDetails(cartEntity: CartEntity) {
        // Without charge details the bill section keeps its current visibility.
        cartEntity.cartChargeDetails ?: return
        getRootView().findViewById<View>(ViewIds.layoutBillDetails).visibility = View.VISIBLE
        renderBill(cartEntity, viewModel.currencySymbol, viewModel.noLocationId)
    }

    fun showUpsellProducts(upsellProducts: List<UpsellProduct>) {
        if (upsellProducts.isNotEmpty()) {
            getRootView().findViewById<TextView>(ViewIds.tv_title).text =
                resources.getString(R.string.upsell_header_title)
            getRootView().findViewById<TextView>(ViewIds.tv_see_all).visibility = View.GONE

            // Upsells are loaded into the list even while the cart is hidden, but the container
            // shows only when the cart is visible.
            if (isCartVisible) {
                getRootView().findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                    View.VISIBLE
            } else {
                getRootView().findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                    View.GONE
            }
            val adapter = UpsellProductAdapter(upsellProducts, this)
            getRootView().findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).apply {
                this.adapter = adapter
                layoutManager =
                    LinearLayoutManager(
                        findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
            }
        } else {
            getRootView().findViewById<View>(ViewIds.layoutUpSellProductsContainer).visibility =
                View.GONE
        }
    }

    override fun onComboRemoved(cartCombo: CartCombo) {
        // Opens combo customisation to edit the removed combo; a missing image URL becomes an
        // empty string.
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
     * Cart data observers are registered first, then the initial-launch status, then the UV bag.
     */
    fun observeCartViewModels() {
        observeCartLiveData()
        observeInitialLaunch()
        observeUvSureBag()
    }

    open fun openAddAddressScreen() {
        val bundle = BundleFactory.sourceScreenRouteBundle("CART", getScreenDeepLinkPath())
        // Request code 13 is delivered to the host activity, since the screen is started from it
        // and not from this fragment.
        ScreenNavigator.openScreenForResult(
            "addAddressScreen",
            requireActivity(),
            13,
            bundle
        )
    }

    fun showZeroPayableLayout() {
        getRootView().findViewById<ConstraintLayout>(ViewIds.clZeroPayable).visibility = View.VISIBLE
        getRootView().findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.GONE
    }

    fun reloadCart() {
        observeCartUpdates()
    }

    fun observeAddressLocations(isInitial: Boolean) {
        val liveData = addressListViewModel.getUserLocations()
        // Only the first location list is handled for each call.
        liveData.observeOnce(this) { onAddressLocationsLoaded(liveData, isInitial, it) }
    }

    fun slideInNewView() {
        val animation = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.slide_in_right
        )
        animation.setAnimationListener(SlideInListener())

        getRootView().findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view)?.startAnimation(animation)
    }

    fun updatePaymentVisibility(cartEntity: CartEntity) {
        // Missing charge details never count as a zero payable amount
        val orderTotal = cartEntity.cartChargeDetails?.orderTotal
        // Zero payable needs both a total of exactly 0 and no unavailable-items flag; a 0 total
        // with cartAllUnavailable of 1 still shows normal payment.
        if (orderTotal == 0f && cartEntity.cartAllUnavailable == 0) {
            showZeroPayableLayout()
            getRootView().findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.GONE
        } else {
            getRootView().findViewById<ConstraintLayout>(ViewIds.clPaymentConcise).visibility = View.VISIBLE
            getRootView().findViewById<ConstraintLayout>(ViewIds.clZeroPayable).visibility = View.GONE
        }
    }

    fun slideOutOldView() {
        val animation = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.slide_out_left
        )
        animation.setAnimationListener(
            object : Animation.AnimationListener {
                // The new view is reset and shown as soon as the old one starts sliding, so both
                // are visible during the slide.
                override fun onAnimationStart(animation: Animation) {
                    // Animation started
                    resetNewView()
                    getRootView().findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).visibility = View.VISIBLE
                }

                // The old view is hidden only after the slide ends.
                override fun onAnimationEnd(animation: Animation) {
                    getRootView().findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Animation repeated
                }
            }
        )

        // If the old view is missing, no animation runs and the new view is never reset or shown.
        getRootView().findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view)?.startAnimation(animation)
    }

    override fun onProductRemoved(cartProduct: CartProduct) {
        // Tracked before removal, while the product is still in the cart.
        viewModel.reportProductRemoved(cartProduct, getScreenDeepLinkPath())
        viewModel.removeCartProduct(cartProduct)
        // The free product is set again after every removal.
        freeProduct?.let { viewModel.setFreeProduct(it) }
    }

    fun observeUvSureBag() {
        // Only a value of 1 enables the bag; the card stays hidden until the first UV value is
        // shown.
        if (viewModel.getUvSureApplicable() == 1) {
            getRootView().findViewById<CardView>(ViewIds.uvSureBagView).visibility = View.GONE
            viewModel.uvSure.observe(this) {
                showUvSureBag(it)
            }
        }
    }

    fun openSuperPointsBreakup() {
        ScreenNavigator.openScreen(
            "suerPointsBreakupScreen",
            requireContext(),
            BundleFactory.emptyBundle()
        )
    }

    fun openDeepLinkScreen() {
        ScreenNavigator.openErrorScreen(
            activity ?: requireActivity(),
            BundleFactory.errorScreenBundle(
                10,
                getScreenDeepLinkPath()
            )
        )
    }

    fun observeCartLiveData() {
        // Cart entity updates follow the fragment lifecycle, while the free section is read once
        // on the view lifecycle.
        viewModel.cartEntity.observe(this) { onCartEntityChanged(it) }
        viewModel.freeSection.observeOnce(viewLifecycleOwner) { showFreeSection(it) }
    }

    fun observeInitialLaunch() {
        // One flag shared by every emission of this observer; it starts true so the callback can
        // tell the first update from later ones.
        val isInitialLaunch = Ref.BooleanRef().apply { element = true }
        viewModel.cartUpdates.observe(this) { onCartUpdateStatus(isInitialLaunch, it) }
    }

    fun startAddressShineAnimation() {
        val cartShineAnim = AnimationUtils.loadAnimation(
            requireHostActivity(),
            R.anim.anim_left_right_shine
        )
        cartShineAnim.startOffset = 50
        getRootView().findViewById<View>(ViewIds.layoutAddressType)
            .findViewById<View>(ViewIds.vAddrShineCart).startAnimation(cartShineAnim)
        cartShineAnim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    getRootView().findViewById<View>(ViewIds.layoutAddressType).findViewById<View>(ViewIds.vAddrShineCart).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    getRootView().findViewById<View>(ViewIds.layoutAddressType).findViewById<View>(ViewIds.vAddrShineCart).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        )
    }

    fun showEmptyBrands(cartBrands: List<CartBrandMapper>): View {
        // With attachToRoot set to true, inflate returns the products container itself, so the
        // lookups below search the whole container and the container is what is returned.
        val view = layoutInflater.inflate(
            R.layout.element_cart_brands_empty,
            getRootView().findViewById<LinearLayout>(ViewIds.cartProductsContainer),
            true
        )
        view.findViewById<RecyclerView>(ViewIds.rvEmptyBrands).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = CartBrandAdapter2(cartBrands)
        }

        view.findViewById<AppCompatButton>(ViewIds.btnEmptyBrandBrowseMenu).setOnClickListener {
            openHomeScreen(it)
        }

        // Every delivery mode is disabled and unchecked; each child of the group must be a
        // RadioButton or the cast throws.
        for (i in 0 until getRootView().findViewById<RadioGroup>(ViewIds.rgDeliveryModes).childCount) {
            (getRootView().findViewById<RadioGroup>(ViewIds.rgDeliveryModes).getChildAt(i) as RadioButton).isEnabled =
                false
            (getRootView().findViewById<RadioGroup>(ViewIds.rgDeliveryModes).getChildAt(i) as RadioButton).isChecked =
                false
        }

        // For an empty cart everything except the bottom bar and the address section is hidden.
        with(getRootView()) {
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
        // The address is read once to fill the section that was just made visible.
        viewModel.selectedAddress.observeOnce(this) { onAddressChanged(it) }
        return view
    }

    fun loadCouponInfo(cartEntity: CartEntity) {
        // Without charge details no coupon info is loaded, since the coupons depend on the
        // subtotal.
        cartEntity.cartChargeDetails?.apply {
            val details = viewModel.getZalriRexCoupons(this.cartSubTotal)
            // The collection runs in the fragment's lifecycle scope and is cancelled with it.
            lifecycleScope.launch {
                collectCouponInfo(details, this@CartFragment)
            }
        }
    }

    fun observeLoginStatus() {
        // The cart reload is started before login changes are observed.
        reloadCart()
        val liveData = viewModel.loginStatus
        liveData.observe(
            this,
            Observer {
                onLoginStatusChanged(liveData, it)
            }
        )
    }

    fun showAddressSelection(fromChangeBtn: Boolean) {
        // The cart-address preference is set before the sheet opens.
        PreferenceManager.getAppPreference().setCartAddress(true)
        if (fromChangeBtn) {
            viewModel.trackChangeAddressClicked(getScreenDeepLinkPath())
        }
        val addressListBottomSheet = AddressListBottomSheet()
        // The sheet cannot be dismissed by back press or an outside tap.
        addressListBottomSheet.isCancelable = false
        addressListBottomSheet.arguments =
            BundleFactory.addressChangeBundle("select_address", getScreenDeepLinkPath(), fromChangeBtn)
        addressListBottomSheet.show(childFragmentManager, "address_lists")
        freeProduct?.let { viewModel.setFreeProduct(it) }
    }

    fun setDeliveryInstructionsVisible(visible: Boolean) {
        getRootView().findViewById<View>(ViewIds.layoutDeliveryInstructions).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun loadCartAddressData() {
        var cartEmptyFlow = viewModel.getCartEmptyFlow()
        lifecycleScope.launch {
            collectCartEmptyFlow(cartEmptyFlow, this@CartFragment)
        }
    }

    fun updateDeliverySlotLabel(deliverySlots: List<CartDeliverySlots>?) {
        // With no selected slot found, the label is left unchanged.
        viewModel.findSelectedDeliverySlot(deliverySlots)?.let {
            if (it.selected == 1) {
                // A selected slot shows its display time; otherwise the default delivery option
                // text is shown.
                getRootView().findViewById<RadioButton>(ViewIds.rbDeliverLater).text = String.format("%s", it.displayTimeSlot)
            } else {
                getRootView().findViewById<RadioButton>(ViewIds.rbDeliverLater).text =
                    getString(R.string.ca_delivery_option)
            }
        }
    }

    fun reorderBrand(orderBrandMapper: OrderBrandMapper, isMultiOrder: Boolean) {
        // Orders without a status are not tracked.
        if (orderBrandMapper.orderDetails.status == null || orderBrandMapper.orderDetails.status == null) {
            return
        }

        // Multi-order reorders are tracked with "REORDER" as the source, single orders with this
        // screen's path.
        if (isMultiOrder) {
            viewModel.trackOrderSuccess(orderBrandMapper, "REORDER", true)
        } else {
            viewModel.trackOrderSuccess(orderBrandMapper, getScreenDeepLinkPath(), false)
        }
    }
}
