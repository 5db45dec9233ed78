package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import app.address.list.viewmodel.AddressListViewModel
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.delivery.base.BaseViewModelFragment
import app.media.AppUtils.dismissLoading
import tooltip.listener.TooltipHighlighter
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.observeOnce

class CartFragment : BaseViewModelFragment<CartViewModel>(),
    CartItemListener,
    UpsellListener,
    View.OnClickListener,
    BooleanListener,
    TooltipHighlighter {

    /**
     * Switches later address updates from a fresh load to the cached one-shot path.
     */
    private var isAddressLoaded = false
    private var isFirstCartLoad = false
    /**
     * Guards the cart-screen-viewed event so it is reported once per fragment instance.
     */
    private var hasLoggedCartInfo = false
    /**
     * Guards the product-unavailable report so it is sent once per fragment instance.
     */
    private var hasSentCartStatus = false
    /**
     * True only when the cart list is shown, and false when the all-unavailable state replaces it.
     */
    private var isCartVisible = false
    private var isCouponApplied2 = false
    private lateinit var handler: Handler
    private lateinit var addressListViewModel: AddressListViewModel
    private var freeProduct: CartFreeProduct? = null
    private var couponUpdateType: Int = 0
    private lateinit var screenName: String
    private var cartPresenter: UvSureListener? = null

    private var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null

    companion object {
        /**
         * Rebuilds the cart product list from scratch on every call. Views added earlier are
         * cleared first, so calling it repeatedly does not duplicate rows.
         */
        fun updateCartView(
            cartFragment: CartFragment,
            cartProductContainer: CartProductContainer?
        ) {

            var brandCartList = cartProductContainer?.productMappers
            var cartEntity = cartProductContainer?.cartEntity
            var isElite = cartFragment.viewModel2.isElite()
            if (brandCartList?.isNotEmpty() == true) {
                cartFragment.rootView.findViewById<View>(R.id.layoutProductsPointsContainer)
                    .visibility = View.VISIBLE

                cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer)
                    .removeAllViews()

                // When the whole cart is unavailable and isElite is true, only the empty-brand
                // state is shown. The list is not built and the totals and bottom bar are not made
                // visible.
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

                    // First pass: counts brands whose items are all unavailable. This only happens
                    // when isElite is true, so otherwise the count stays 0.
                    for (index in 0 until totalItems) {
                        val brandMapper = brandCartList[index]
                        val brand = brandMapper.getBrandWithProducts(false)
                        if (brand.brandAllUnavailable == 1 && isElite) {
                            unavailableCount++
                        }
                    }

                    var itemCount = 0

                    // Second pass: adds only brands that still have available items, and only when
                    // isElite is true. itemCount sums products plus combos of just these brands,
                    // e.g. 2 products and 1 combo gives "3 items".
                    for (index in 0 until totalItems) {
                        val brandMapper = brandCartList[index]
                        val brand = brandMapper.getBrandWithProducts(false)
                        if (brand.brandAllUnavailable == 0 && isElite) {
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

                        // The condition does not depend on the current brand, so the header is
                        // added on the first iteration. It goes before any removed brand and is
                        // built from the first brand in the list. With zero or one fully
                        // unavailable brand, no header is added.
                        if (unavailableCount > 1 && !isHeaderAdded) {
                            cartFragment.rootView.findViewById<LinearLayout>(R.id.cartProductsContainer)
                                .addView(cartFragment.createBrandRemovedHeader(brand))
                            isHeaderAdded = true
                        }

                        if (brand.brandAllUnavailable == 1 && isElite) {
                            // isHeaderAdded tells the removed-brand row whether a shared header
                            // sits above it. A single removed brand is inflated without one.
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

                // A set, so a brand with several unavailable items is counted once in the report.
                // The product and combo id lists keep every entry, duplicates included.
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
                                // An availability of 0 marks the item as unavailable. Items of any
                                // other value are not reported.
                                if (cartItem.getAvailableCartProduct() == 0) {
                                    skuProductIds.add(cartItem.productId)
                                    brandIds.add(cartItem.parentBrandId)
                                }
                            }
                            if (cartItem is CartCombo) {
                                if (cartItem.getAvailableCartCombo() == 0) {
                                    skuComboIds.add(cartItem.comboId)
                                    brandIds.add(cartItem.parentBrandId)
                                }
                            }
                        }
                    }

                    // The unavailability report is sent at most once per fragment instance.
                    // Nothing here resets the flag, so later cart updates are not reported.
                    if (!cartFragment.hasSentCartStatus) {
                        cartFragment.viewModel2.reportProductUnavailable(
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

            // Logged once, and only when cartEntity is non-null. If the entity is null, the flag
            // stays false and the next update tries again.
            if(!cartFragment.hasLoggedCartInfo && brandCartList != null){
                val brandCount = brandCartList.size
                cartEntity?.let {
                    cartFragment.viewModel2.reportCartScreenViewed(it,brandCount,cartFragment.getCartProductCount(),cartFragment.getScreenDeepLinkPath())
                    cartFragment.hasLoggedCartInfo = true
                }
            }
        }


        /**
         * Only the positive button refreshes the cart and dismisses the dialog. Any other button
         * is ignored here.
         */
        fun handleClearCartDialogClick(cartFragment: CartFragment, dialogInterface: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialogInterface.dismiss()
                cartFragment.refreshCartDetails()
            }
        }

        /**
         * Stops at the first free product whose brand id matches, so only that brand name is
         * shown. If nothing matches, neither title nor isFirstCartLoad changes. isFirstLoad
         * decides which of the two title views receives the name.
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

        fun scrollToBottom(cartFragment: CartFragment) {
            try {
                val lastChild: View = cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).getChildAt(
                    cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).childCount - 1
                )
                // 900 is subtracted from the content bottom, so the scroll stops that far short of
                // the real end. diff can be negative, which scrolls upward.
                val bottom: Int = lastChild.bottom + cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).paddingBottom - 900
                val diff: Int = bottom - (cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).scrollY + cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).height)

                cartFragment.rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview).smoothScrollBy(0, diff)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onUserAddressesChanged(
            userLocationNickNamesLiveData: LiveData<List<UserLocation?>>,
            cartFragment: CartFragment,
            it: List<UserLocation?>?
        ) {
            // Observers are removed before handling, so each registration reacts to a single
            // emission.
            userLocationNickNamesLiveData.removeObservers(cartFragment)
            if (it != null && it.isNotEmpty()){
                cartFragment.rootView.findViewById<View>(R.id.layoutAddAddress).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutSelectedAddressNPayment).visibility = View.GONE
                cartFragment.rootView.findViewById<View>(R.id.layoutSelectAddress).visibility = View.GONE
                // The text is each location's string form joined with ",", with no space between
                // them.
                cartFragment.rootView.findViewById<TextView>(R.id.tvAddressDesc).text = TextUtils.join(",",it)

                if (it.size > 1){
                    cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clAddressInfo).visibility = View.VISIBLE
                } else {
                    cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clAddressInfo).visibility = View.GONE
                }
                // The first time addresses are seen, locations are fetched with fromCache = false.
                // Afterwards a one-shot observer reuses getUserLocations(), so repeated updates do
                // not trigger another fresh load.
                if (!cartFragment.isAddressLoaded) {
                    cartFragment.isAddressLoaded = true
                    cartFragment.observeAddressLocations(fromCache = false)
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
                // The button label is read through the activity, only while the fragment is added,
                // not detached and the activity is not destroyed. This avoids using a dead
                // context.
                if(cartFragment.isAdded && !cartFragment.isDetached && cartFragment.activity?.isDestroyed == false) cartFragment.rootView.findViewById<View>(R.id.layoutCartBottomBarPayment).findViewById<Button>(R.id.btnAddAddressPayment).text = cartFragment.activity?.getString(R.string.add_address_text_small_case)
            }
        }

        /**
         * Observers are removed on both SUCCESS and ERROR, so the result is handled once. Other
         * statuses keep the observer attached and the loading indicator showing.
         */
        fun handleOrderSummary(orderSummary: LiveData<DataResponse<Any>>, fragment: CartFragment, position: Int, dataResponse: DataResponse<Any>?) {
            dataResponse?.let { it ->
                when(it.status) {
                    DataResponse.Status.SUCCESS -> {
                        // The timer is started and ended around the same synchronous work, so it
                        // measures only this handling, not the network call.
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
         * A null list changes nothing. An empty list shows the payment bar with the add-address
         * label.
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
                            // The first selected mapped address wins. The return skips the
                            // fallback below, so the payment bar keeps the make-payment label.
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
                                // Tapping the selected-address block reopens address selection
                                // using cached locations rather than a fresh fetch.
                                cartFragment.rootView.findViewById<ConstraintLayout>(R.id.clSelectedAddressInfo).setOnClickListener {view -> onChangeAddressClick(cartFragment,view) }
                                // Use the selected address
                                cartFragment.applySelectedAddress(UserAddressAdapter.getUserSelectedAddress(location), false)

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

        private fun onChangeAddressClick(cartFragment: CartFragment, v: View) {
            // fromCache = true, unlike the first load in onUserAddressesChanged, which passes
            // false.
            cartFragment.observeAddressLocations(fromCache = true)
        }


    }
}
