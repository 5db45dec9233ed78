package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.cart.nudge.CartNudgeNotificationFragment
import app.media.AppUtils
import app.ui.benefits.CartViewModel
import tooltip.listener.TooltipHighlighter
import com.behrouzbiryani.R
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import kotlin.jvm.internal.Ref

class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener, UpsellListener,
    View.OnClickListener, BooleanListener,TooltipHighlighter {
    lateinit var binding: Lazy<MainViewBinding>
    var isFirstCartLoad = false
    var parentBrandId = 0
    var offerCount = 0
    var isCouponApplied = false
    var isCouponApplied2 = false
    var isCartVisible = true
    var isCartRefreshPending = false

    lateinit var screenName: String
    lateinit var freeProduct: CartFreeProduct
    var couponUpdateType = 0

    lateinit var cartPresenter: UvSureListener

    var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null

    var cashbackAmount = 0f

    var loadingState: LiveData<Boolean>? = null

    companion object {
        fun showUvSureBag(
            cartFragment: CartFragment,
            uvSure: UVSure?
        ) = uvSure?.packagingCharge?.run {
            // The bag card stays hidden in either state
            if (cartFragment.isCartVisible)
                cartFragment.rootView.findViewById<CardView>(ViewIds.uvSureBagView).visibility =
                    View.GONE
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

            // The flag is ORed in, so flags already on the view are kept.
            cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagActualPrice).paintFlags = cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartUVBagActualPrice).paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG

            // The click passes the whole uvSure, not just its packaging charge.
            cartFragment.rootView.findViewById<CardView>(ViewIds.uvSureBagView).setOnClickListener {
                cartFragment.applyZalriRex(
                    uvSure
                )
            }
        }

        fun onCartEntityChanged(cartFragment: CartFragment, cart: CartEntity?) {
            cart?.let {
                cartFragment.bindChargeDetails(it)
                cartFragment.showBillDetails(it)
            }
        }

        fun onCartUpdateStatus(
            cartFragment: CartFragment,
            firstCall: Ref.BooleanRef,
            status: CartUpdateStatus
        ) {
            // On the first status call the credit check is forced on, because firstCall.element is
            // still true there. After that, status.needCreditValidate decides it.
            if (status.needCartUpdate) {
                // Credit validation is requested by the status only after the first call
                cartFragment.updateCookingInstruction(needCheckServer = false, if (!firstCall.element) status.needCreditValidate else firstCall.element)
            } else if (!cartFragment.isCartRefreshPending&&!firstCall.element) {
               cartFragment.viewModel.reportCartScreenViewedWithState()
            } else {
                // Here needCheckCredit is true only on the first call. A later call reaches this
                // branch only while a refresh is still pending, so it passes false.
                cartFragment.updateCookingInstruction(needCheckServer = false, needCheckCredit = firstCall.element)
            }
            // The flag is cleared whichever branch ran, so only the first status this Ref sees
            // counts as the first call. The Ref keeps the value between observer invocations.
            firstCall.element = false
        }

        fun showFreeSection(cartFragment: CartFragment, freeSection: FreeSection?) {
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvAddFreeDishNudge)
                ?.text = freeSection?.nudge
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            // Each call adds another observer.
            cartFragment.viewModel.freeProducts.observe(cartFragment.viewLifecycleOwner) { onFreeProductsChanged(freeSection, cartFragment, it) }
        }

        fun openHomeScreen(cartFragment: CartFragment, view:View) {
            val cartClientSource = cartFragment.screenDeepLinkPath
            // apply exposes name and position of the HOME tab to the bundle call.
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

        fun onFreeProductsChanged(freeSection: FreeSection?, cartFragment: CartFragment, it: List<CartFreeProduct>?) {
            // When a free section exists, the free-product list is expected to be non-null. A null
            // list throws here.
            if (freeSection != null)
                cartFragment.renderFreeProducts(it!!, freeSection)
            else cartFragment.rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility =
                View.GONE
        }

        fun onLoginStatusChanged(
            lonInStatus: LiveData<Boolean>,
            cartFragment: CartFragment,
            loginStatus: Boolean
        ) {
            if (loginStatus) {
                // removeObservers only drops observers registered with the given owner. This one
                // uses the fragment, and loadingState uses the view lifecycle owner.
                lonInStatus.removeObservers(cartFragment)
                cartFragment.loadingState?.removeObservers(cartFragment.viewLifecycleOwner)
                cartFragment.rootView.findViewById<View>(ViewIds.layoutLoginBottomBar).visibility =
                    View.GONE
                cartFragment.rootView.findViewById<FrameLayout>(ViewIds.flSurePointLoginContainer).visibility =
                    View.GONE
                // Cart observers start only after the login and loading observers are gone and the
                // login UI is hidden.
                cartFragment.observeCartViewModels()
            } else cartFragment.openLoginScreen("CART")
        }

        fun onAddressChanged(cartFragment: CartFragment, selectedAddress: UserSelectedAddress?) {
            if (selectedAddress != null) {
                // Takeaway orders skip address binding. A null address changes nothing on screen.
                if (cartFragment.viewModel.getOrderType() != "takeaway") {
                    cartFragment.showSelectedAddress(selectedAddress, false)

                    cartFragment.rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility =
                        View.GONE
                    cartFragment.rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility =
                        View.VISIBLE
                    // This replaces all paint flags with underline only. The strike-through below
                    // instead ORs its flag in.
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

        fun onAddressClick(cartFragment: CartFragment) = cartFragment.observeAddressLocations(true)

        fun onCartEntityLoaded(
            cartEntity: Ref.ObjectRef< LiveData<Any>>,
            cartFragment: CartFragment,
            cartData: CartEntity?
        ) {
            // This is a one-shot observer: it is detached before acting. A null cart still
            // detaches it without triggering a server check.
            cartEntity.element.removeObservers(cartFragment)
            cartData?.run {
                cartFragment.updateCookingInstruction(needCheckServer = true, needCheckCredit = false)
            }
        }

        fun onCouponApplied(couponRemove: LiveData<Boolean>, cartFragment: CartFragment, isRemove: Boolean) {
            // The coupon is removed once, on the first true value. The observer is detached even
            // when the value is false.
            couponRemove.removeObservers(cartFragment.viewLifecycleOwner)
            if (isRemove) cartFragment.viewModel.removeCoupon()
        }

        fun onInitialCartLoaded(
            zomatoCartData: LiveData<Any>,
            cartFragment: CartFragment,
            cartData: CartEntity?
        ) {
            // Same one-shot rule: the observer is removed first, and only a non-null cart starts
            // the server check without a credit check.
            zomatoCartData.removeObservers(cartFragment)
            cartData?.run {
                cartFragment.updateCookingInstruction(
                    needCheckServer = true,
                    needCheckCredit = false
                )
            }
        }

        fun setDeliveryMethodType(cartFragment: CartFragment, title: String?) {
            cartFragment.rootView.findViewById<AppCompatTextView>(ViewIds.tvDeliveryMethodType).text =
                title
        }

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

        fun onUpdateValidateCartResponse(
            cartFragment: CartFragment,
            cartData: LiveData<DataResponse>,
            isStartPayment: Boolean,
            checkForCreditUnutilized: Boolean,
            it: DataResponse?
        ) {
            it?.run {
                when (it.status) {
                    DataResponse.Status.LOADING -> cartFragment.setShimmerVisible(true)
                    // Unlike LOADING, an error detaches the observer, so a later retry needs a new
                    // observation.
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        cartFragment.setShimmerVisible(false)
                        cartData.removeObservers(cartFragment)
                        cartFragment.handleCartError(it.errorResponse)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        // A non-CartEntity payload throws ClassCastException here. A null payload
                        // skips rendering.
                        val cartResponse = it.data as CartEntity?
                        cartResponse?.let { cart ->
                            cartFragment.couponUpdateType = cart.storeId
                            // Offers are reloaded for parentBrandId only while isFirstCartLoad is
                            // false.
                            if (!cartFragment.isFirstCartLoad) {
                                cartFragment.loadRebelPlusOffers(
                                    cartFragment.parentBrandId,
                                    true
                                )
                            }

                            // The pending flag is cleared before the observer is removed. Any
                            // later emission of cartData is then ignored.
                            cartFragment.isCartRefreshPending = false
                            cartData.removeObservers(cartFragment)
                            // Payment starts only when asked for and every cart item is available
                            // (cartAllAvailable == 1). The cart is still rendered either way.
                            if (isStartPayment && cart.cartAllAvailable == 1) {
                                cartFragment.startPayment(cart)
                            }

                            // When charge details are null, cashbackAmount keeps its previous
                            // value.
                            if (cart.getCartChargeDetails() != null) cartFragment.cashbackAmount =
                                cart.getCartChargeDetails()!!.orderTotal.toFloat()

                            cartFragment.renderCart(
                                it.data as CartEntity?,
                                checkForCreditUnutilized
                            )
                            cartFragment.observeCartProducts()
                        }
                        // The shimmer is hidden even when the response carries no cart, so the
                        // screen does not stay in a loading look.
                        cartFragment.setShimmerVisible(false)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            }
        }

        fun onClearCartResponse(
            cartFragment: CartFragment,
            removeCart: LiveData<DataResponse>,
            rebelTransactionId: Int,
            parentOrderID: String,
            it: DataResponse
        ) {
            when (it.status) {
                // The loader is only shown here. The observer stays attached until an ERROR or
                // SUCCESS arrives.
                DataResponse.Status.LOADING -> AppUtils.showLoading(
                    cartFragment.requireHostActivity(),
                    true
                )
                // Error and success share one path. On error, data is usually null, so orderType
                // is null and the non-takeaway branch runs.
                DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                    removeCart.removeObservers(cartFragment)
                    val responseData = it.data as CartEntity?
                    if (responseData?.orderType.equals("takeaway")) cartFragment.openOrderPlacedStatus(
                        rebelTransactionId, parentOrderID
                    )
                    else {
                        // The local cart is cleared before the sure-points request, whose response
                        // then opens the order status.
                        cartFragment.viewModel.clearAllCart()
                        cartFragment.observeZalriRex(rebelTransactionId)
                    }
                }
                else -> {
                }
            }
        }

        fun onClearCartConfirmed(
            cartFragment: CartFragment,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            // -1 is DialogInterface.BUTTON_POSITIVE. Any other button leaves the dialog to its
            // default handling and does not refresh.
            if (i == -1) {
                dialogInterface.dismiss()
                cartFragment.refreshCart()
            }
        }

        fun onZalriRexResponse(
            cartFragment: CartFragment,
            surePoint: LiveData<DataResponse>,
            rebelTransactionId: Int,
            creditResponse: DataResponse
        ) {
            // Error and success both end in openOrderStatus. Credits are updated only on success
            // with non-null data.
            when (creditResponse.status) {
                DataResponse.Status.LOADING -> {
                    AppUtils.showLoading(cartFragment.requireHostActivity(), true)
                }
                DataResponse.Status.ERROR -> {
                    surePoint.removeObservers(cartFragment)
                    cartFragment.openOrderStatus(rebelTransactionId)
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("CLEAR CART SCREEN RENDERING")
                    surePoint.removeObservers(cartFragment)
                    val credits = creditResponse.data as RebelCredits?
                    credits?.let {
                        cartFragment.viewModel.updateCustomerCredits(credits)
                    }
                    cartFragment.openOrderStatus(rebelTransactionId)
                    UserExperiorConstant.endTimer("CLEAR CART SCREEN RENDERING")
                }
                else -> {
                }
            }
        }

        fun onCartEntityForCoupon(
            zomatoCartData: LiveData<Any>,
            cartFragment: CartFragment,
            zomatoCartObserver: LiveData<DataResponse>,
            cartData: CartEntity?
        ) {
            // Nothing is observed when the cart is null. The coupon code is captured now and
            // compared later with the server's value.
            cartData?.run {
                zomatoCartData.removeObservers(cartFragment)
                val couponCode = cartData.couponCode
                zomatoCartObserver.observe(
                    cartFragment,
                    Observer { onCouponValidated(zomatoCartObserver, cartFragment, couponCode, it) })
            }
        }

        fun onRefreshClick(cartFragment: CartFragment, view:View) {
            cartFragment.refreshCart2()
            cartFragment.openSuperPointsBreakup()
        }

        /**
         * An empty list leaves the frame's visibility as it was. It is not hidden here.
         */
        fun onInfoBarNotificationsChanged(cartFragment: CartFragment, notificationList: List<*>) {
            if (notificationList.isNotEmpty()) {
                cartFragment.rootView.findViewById<FrameLayout>(ViewIds.frameInfoBarNotification).visibility =
                    View.VISIBLE
                val bundle = Bundle()
                cartFragment.loadChildFragment(
                    CartNudgeNotificationFragment.newInstance(
                        bundle
                    ),
                    "NudgeCartNotificationFragment",
                    R.id.frameInfoBarNotification,
                    false
                )
            }
        }

        fun onCouponValidated(
            zomatoCartObserver: LiveData<DataResponse>,
            cartFragment: CartFragment,
            couponCode: String?,
            it: DataResponse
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
                    // The observer is removed on success and on error, so a result is handled
                    // once. LOADING leaves it attached.
                    zomatoCartObserver.removeObservers(cartFragment)
                    // The cart is reset only when the server's coupon differs from the local one
                    val couponAvailability =
                        (it.data as CartEntity?)?.couponCode != null && (it.data as CartEntity?)?.couponCode == couponCode
                    // For example, server "A" with local "A" keeps the cart, and server null with
                    // local null keeps it too. Server null with local "A", or server "B" with
                    // local "A", resets it.
                    if (!couponAvailability && !((it.data as CartEntity?)?.couponCode == null && couponCode == null)) cartFragment.resetCartState()
                }
                else -> {
                }
            }
        }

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
    }
}
