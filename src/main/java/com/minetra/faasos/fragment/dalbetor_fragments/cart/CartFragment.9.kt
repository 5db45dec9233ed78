package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.DalbeTorSingleton
import com.google.android.material.imageview.ShapeableImageView
import com.behrouzbiryani.R.id as ViewIds
import app.list.adapter.cart.CartAdapter
import app.address.list.viewmodel.AddressListViewModel
import app.selretia.ui.AddOnCustomizationDialog
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.media.DrawableUtils
import app.media.ImageLoader
import app.ui.ext.helpers.setStartDrawable
import app.dialogs.AlertDialogs
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.ui.benefits.CartViewModel
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import app.delivery.base.BaseViewModelFragment
import kotlin.math.roundToInt

open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener, UpsellListener,
    View.OnClickListener,
    BooleanListener, TooltipHighlighter {

    lateinit var addressListViewModel: AddressListViewModel
    var isCouponApplied2 = false
    var creditApplyPending = false
    var freeProduct: CartFreeProduct? = null
    var cartPresenter: UvSureListener? = null
    val screenTag: String


    fun createBrandView(cartBrand: CartBrand?, size: Int, isAnyBrandMapped: Boolean): View {
        // Inflated with no parent, so layout params from the layout's root are not applied.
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
            val combos = this.cartSortedCombosAndProducts
            // Only when size is 0, items with availableCartProduct or availableCartCombo equal to
            // 0 are taken out of the list and put back at its end, grouped in one new CartBrand.
            // The adapter then shows them as a separate block below the available items.
            if (size == 0) {
                val collect = combos.filter {
                    (it as? CartProduct)?.availableCartProduct == 0
                            || (it as? CartCombo)?.availableCartCombo == 0
                }
                // combos must be a mutable list, because items are removed here and the wrapper is
                // appended below.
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
            // The product container is hidden when nothing is left to list after the rearranging
            // above.
            view.findViewById<ConstraintLayout>(ViewIds.clCartProductsContainer).visibility =
                if (combos.isNullOrEmpty()) GONE
                else VISIBLE


            val ssb = SpannableTextBuilder()
            val brandItemCount = if (cartProducts!!.size > 0) cartProducts?.size else cartCombos?.size

            // Combos count by quantity but products only by list entries. For example, combos with
            // quantities 2 and 1 plus 3 products give 6.
            var comboCount: Int? = 0
            cartCombos?.forEach { comboCount = comboCount?.plus(it.quantity) }
            val productCount = cartProducts?.size
            // Combo quantities plus the number of products; null when either part is missing
            val totalOrderItemCount = productCount?.let { comboCount?.plus(it) }

            val name = this@run.name
            // Without a name the header stays empty. Otherwise it reads as the name followed by
            // the item count in brackets, with the brackets and count in brownish grey.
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

    var couponUpdateType = 0
    /**
     * The coupon update is resolved once, with couponUpdateType as it stands when this is called.
     * Later changes to the type do not affect this observer.
     */
    fun observeCartCoupons() {
        val cartCouponUpdate = CartManager.getCartCouponUpdate(couponUpdateType)
        val cartEntity = viewModel.cartEntity
        cartEntity.observe(
            this@CartFragment,
            Observer {
                onCartEntityForCoupon(cartEntity, this, cartCouponUpdate, it)
            })

    }




    /**
     * Font resources can only be loaded through getFont on API 26 and up. Older devices fall back
     * to the system default or bold typeface.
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


    fun showZalriRexDiscount(amount: Float) {
        // Amounts of 0 or less leave the discount card as it is.
        if (amount > 0) {
            (rootView.findViewById<View>(ViewIds.layoutDiscountApplied) as CardView).let { view ->

                rootView.findViewById<View>(ViewIds.layoutDiscountApplied).visibility = VISIBLE
                // The coupon and credit header is hidden while the points card is shown in its
                // place.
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

                // The amount is rounded to the nearest whole number and prefixed with the rupee
                // sign. 12.5 shows as 13 and 12.4 as 12.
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
     * Each report fires once. The pending flag, or isCouponApplied2 for removal, is cleared right
     * after reporting, so repeated cart emissions do not report again. An applied credit is
     * reported only once its value is above 0.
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

    fun handleOrderReorder(position: Int, brand: OrderBrandMapper) {

        // reorderBrand reads the reorder flag before it is reset, so this call must stay ahead of
        // the reset.
        reorderBrand(brand, DalbeTorSingleton.isReorderClicked)
        viewModel.markFirstOrder()
        DalbeTorSingleton.isReorderClicked = false


        // Takeaway orders open the placed-status screen with their parent order id. Every other
        // order type opens tracking.
        if (brand.orderDetailsResponse?.orderType == "takeaway") {
            openOrderPlacedStatus(position, brand.orderDetailsResponse?.parentOrderId)
        } else {
            openOrderTracking(position)
        }


    }

    fun updateCookingInstruction(needToAddCoupons: Boolean, needRefreshCart: Boolean) {
        val updateCartInstruction = rootView.findViewById<EditText>(ViewIds.etCookingInstruction).text.toString()

                // The save label is only ever shown here, never hidden.
                if (updateCartInstruction.isNotEmpty()) {
                    rootView.findViewById<AppCompatTextView>(ViewIds.tv_sp_inst_save).visibility = VISIBLE
                }
                hideEmptyCartLayout()
                // Each call makes and observes a new LiveData, so repeated calls add more
                // observers.
                val updateValidateCartLiveData = viewModel.updateCart(needToAddCoupons, updateCartInstruction)
                updateValidateCartLiveData.observe(this, Observer {
                        onUpdateValidateCartResponse(this, updateValidateCartLiveData, needToAddCoupons, needRefreshCart, it)
                    })
            }

    override fun onComboQuantityChanged(cartCombo: CartCombo, quantity: Int) {
        // A quantity change on a combo opens the customisation sheet instead of updating the cart
        // directly.
        AddOnCustomizationDialog().apply {
            arguments = BundleFactory.addOnCustomisation(
                comboOfferId = 0,
                brandId = cartCombo.parentBrandId, cartGroupId = cartCombo.cartGroupId,
                comboId = cartCombo.comboId, updatedQuantity = quantity, source = "AddOnCartComboType",
                screenName = screenDeepLinkPath,
                screenOrigin = "CART"
            )
        }.also { bottomSheet ->
            bottomSheet.show(
                childFragmentManager,
                "add_on_customisation_list_dialog"
            )
        }
    }

    fun refreshCart() {
        viewModel.clearCartAndValidate()
    }

    /**
     * orderCrn is passed straight into the bundle. Callers here pass a list position as this
     * value.
     */
    fun openOrderTracking(orderCrn: Int) {
        ScreenNavigator.startScreen(
            screen = "orderTrackingScreen",
            context = requireContext(),
            bundle = BundleFactory.sourceOrderCrnFromCart(
                "CART",
                orderCrn,
                screenDeepLinkPath,
                true
            )
        )
    }

    fun observeOrderPlacement(value: Int, parentOrderId: String?) {
        val clearCartLiveData = viewModel.clearCart()
        clearCartLiveData.observe(this, Observer {
            onClearCartResponse(this, clearCartLiveData, value, parentOrderId, it)
        })
    }


    fun openOrderPlacedStatus(value: Int, parentOrderId: String?) {
        ScreenNavigator.startScreen(
            screen = "orderPlacedStatusScreen",
            context = requireContext(),
            bundle = BundleFactory.orderCrnParentBundle(
                orderCrn = value,
                parentOrderId = parentOrderId.toString(),
                screenDeepLinkPathSource = screenDeepLinkPath
            )
        )
    }


    fun showConfirmDialog(message: String) {
        AlertDialogs.showNonCancelableOkDialog(
            activity,
            message
        ) { dialog, which -> onClearCartConfirmed(this, dialog, which) }
    }


    fun observeZalriRex(position: Int) {

        // The boost value is chosen by whether the rebel plus value is 1, and is passed on as a
        // string.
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

    fun applyZalriRex(uvSure: UVSure?) {
        // Only the selected UVSure is passed on. The other arguments are fixed zero values and the
        // "CART" source.
        cartPresenter?.onUvSureSelected(uvSure, 0L, 0, 0f, "CART")
    }


    override fun addCartCombo(cartCombo: CartCombo) {

        viewModel.reportComboAdded(cartCombo, screenDeepLinkPath)
        ScreenNavigator.openScreen(
            "comboCustomisationScreen", requireHostActivity(),
            BundleFactory.comboBundle(cartCombo.parentBrandId, cartCombo.comboId,
                cartCombo.comboName, "", -1, screenDeepLinkPath, "CART", cartCombo.comboImageUrl ?: "")
        )

    }

    override fun addCartProduct(cartProduct: CartProduct) {
        // Customisable products go through the options picker and are not added or reported here.
        // All other products are reported and added at once.
        if (cartProduct.customisableCartProduct == 1) {
            showProductAddOptions(cartProduct)
        } else {

            viewModel.reportProductAdded(cartProduct, screenDeepLinkPath)
            viewModel.addCartProduct(cartProduct)
        }
        // The free product is set again after either path, even before a customisable choice is
        // made.
        freeProduct?.let { viewModel.setFreeProduct(it) }


    }

    /**
     * Unselecting also clears the deliver-later state, while selecting only checks the radio
     * button.
     */
    override fun onChanged(isSelected: Boolean) {
        if (isSelected) {
            rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).isChecked = true
        } else {
            rootView.findViewById<RadioButton>(ViewIds.rbDeliverLater).isChecked = false
            clearDeliverLater()
        }
    }

    fun observeCouponApplied() {
        val couponAppliedLiveData = viewModel.isCouponApplied()
        // This observer is tied to the view lifecycle and is removed when the view is destroyed.
        // The other observers here use the fragment's own lifecycle.
        couponAppliedLiveData.observe(viewLifecycleOwner, Observer {
            onCouponApplied(couponAppliedLiveData, this, it)
        })
    }

    /**
     * Sets the store-mapped flag on every input location, true only when its storeId equals the
     * user's store. Only the matching ones are returned, so an empty input gives an empty list.
     */
    fun filterStoreMappedAddresses(mappedAddresses: List<UserLocation>): ArrayList<UserLocation> {
        val locations = ArrayList<UserLocation>()
        val size = mappedAddresses.size
        val userStoreId = addressListViewModel.userStoreId
        for (i in 0 until size) {
            val location = mappedAddresses[i]
            if (location.storeId == userStoreId) {
                location.setAddressStoreMapped(true)
                locations.add(location)
            } else {
                location.setAddressStoreMapped(false)
            }
        }
        return locations
    }


}
