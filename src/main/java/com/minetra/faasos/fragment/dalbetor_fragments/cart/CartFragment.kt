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
import app.delivery.core.adapter.cart.product.list.CartProductListAdapter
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

open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener,
    UpsellListener, View.OnClickListener, BooleanListener, TooltipHighlighter {

    private var isCartLoaded: Boolean = false
    private var isOffersTabFragmentClicked: Boolean = false
    private var isCashEarnedClicked: Boolean = false
    private var deliveryInstructionId: Int = 0
    private var lastAppliedDiscountType: Int = 0
    private var isCartPopulated: Boolean = false
    private var itemCount: Int = 0
    private var offerCount: Int = 0
    private var isCashBackDisplayed: Boolean = false
    private var isFreeProductFlowCompleted: Boolean = false
    private var freeProduct: CartFreeProduct? = null
    private var isFreeProductSelected: Boolean = false
    private var isAddressLoaded: Boolean = false
    private var discountContainer: View? = null
    private var freeProductCount: Int = 0
    private var cartProductListAdapter: CartProductListAdapter? = null
    private var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null
    private var refreshCartCheck: Boolean = false
    private var cartProductCount: Int = 0
    private var cartPresenter: UvSureListener? = null
    private var cartSubTotal: Float = 0f
    private var isCartRefreshRequested: Boolean = false
    private var isCreditAppliedClicked: Boolean = false
    private var loadingState: LiveData<Boolean>? = null
    private var isCouponApplied: Boolean = false
    private var selectedTabIndex: Int = 0

    val screenName: String = "CART"

    private val cartLazy: Lazy<ArrayList<CartProduct>> = lazy { ArrayList<CartProduct>() }

    // cleared on the first scroll, set again when the free dish unlock is tapped
    private var isEmptyCartShown: Boolean = true

    private var isCartVisible: Boolean = true

    /**
     * Bound to the main looper so posted work runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var hideFreeProductRunnable: Runnable = Runnable { hideFreeProductLayout() }

    private fun onCartCountReceived(count: Int?) {
        // A null count keeps the previously shown count.
        if (count != null) {
            updateCartCount(count)
        }
    }

    private fun onFreeDishUnlockClicked(view: View) {
        isEmptyCartShown = true
        scrollToFreeProduct()
        viewModel.reportFreeDishUnlockClicked("CART", screenDeepLinkPath)
    }

    private fun onPopupDismissClicked(view: View) {
        onUserAction()
        dismissPopup()
    }

    private fun onCartScrollChanged(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Runs once per reveal: the flag is raised again only when the free dish unlock is tapped.
        if (isEmptyCartShown) {
            isEmptyCartShown = false
            // The transition is skipped when main_content is absent, but the upload layout is
            // still hidden.
            if (rootView.findViewById<ConstraintLayout>(ViewIds.main_content) != null) {
                TransitionManager.beginDelayedTransition(rootView.findViewById<ConstraintLayout>(ViewIds.main_content))
            }
            rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            onFirstCartScroll()
        }

        if (!isCartPopulated) {
            val vFreeProductView = rootView.findViewById<View>(ViewIds.vFreeProductView)
            val cartScrollView = rootView.findViewById<NestedScrollView>(ViewIds.cart_nestedScrollview)
            // report the free product only once it has been fully scrolled into view
            if (vFreeProductView.isViewFullyVisible(cartScrollView)) {
                // The flag is set before observing so further scroll events cannot queue a second
                // report.
                isCartPopulated = true
                viewModel.getCartEntity().observeOnce(this) { cartEntity ->
                    onFreeProductCartReceived(cartEntity)
                }
            }
        }
    }

    private fun onCustomiseProductClicked(cartProduct: CartProduct, view: View) {
        onUserAction()
        dismissPopup()
        showProductCustomization(cartProduct, false)
    }

    private fun onFreeProductCartReceived(cartEntity: CartEntity?) {
        // toString on a null charge detail gives the text "null", so the report still fires with
        // that value when the cart or its charges are missing.
        val cartAmount = cartEntity?.cartChargeDetails?.cartSubTotal.toString()
        val netAmount = cartEntity?.cartChargeDetails?.netAmount.toString()
        viewModel.getFreeProducts().observeOnce(this) { freeProducts ->
            onFreeProductsReceived(cartAmount, netAmount, cartEntity, freeProducts)
        }
        // The free products are reported even for a null cart; only updateFreeProducts needs a
        // real cart.
        if (cartEntity != null) {
            updateFreeProducts(cartEntity)
        }
    }

    private fun onMinWorthReceived(freeProduct: CartFreeProduct?, minWorth: Float) {
        // The amount is rounded before display and storage, e.g. 149.5 becomes 150 and is appended
        // to the trimmed symbol with no space. The saved min worth is the same rounded value.
        val difference = viewModel.getCurrencySymbol().trim() + minWorth.roundToInt()
        PreferenceManager.appPreference.saveMinWorth(minWorth.roundToInt())
        // A null free product leaves a null message, which clears the label. The safe call on the
        // view tolerates a missing label.
        val infoMessage = freeProduct?.infoMessage?.replace("{difference}", difference)
        rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = infoMessage
    }

    private fun onRemoveProductClicked(cartProduct: CartProduct, view: View) {
        onUserAction()
        viewModel.reportProductRemoved(cartProduct, screenDeepLinkPath)
        viewModel.removeProduct(cartProduct)
        dismissPopup()
    }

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
            // Flags are sent as YES only for 1; any other value reads as NO.
            val defaultProduct = if (product.defaultProduct == 1) "YES" else "NO"
            val productLocked = if (product.productLocked == 1) "YES" else "NO"
            viewModel.reportFreeProductViewed(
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

    private fun onFreeProductMinWorthReceived(freeProduct: CartFreeProduct?, minWorth: Float) {
        val difference = viewModel.getCurrencySymbol().trim() + minWorth.roundToInt()
        PreferenceManager.appPreference.saveMinWorth(minWorth.roundToInt())
        val infoMessage = freeProduct?.infoMessage?.replace("{difference}", difference)
        rootView.findViewById<AppCompatTextView>(ViewIds.tvChooseFreeProduct)?.text = infoMessage
    }

    private fun onRemoveCouponDialogClicked(dialogInterface: DialogInterface, which: Int) {
        // Only the positive button removes the coupon. Other buttons leave the dialog to its
        // default handling.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            dialogInterface.dismiss()
            removeAppliedCoupon()
        }
    }

    private fun onRefreshOffersClicked(view: View) {
        onUserAction()
        // The request flag is set and the cart state reset before the refresh is started.
        isCartRefreshRequested = true
        viewModel.resetCartState()
        viewModel.refreshCart()
    }

    private fun onCartChargesClicked(details: CartChargeDetails?, view: View) {
        // With no charge details the tap is ignored and no user action is recorded.
        if (details != null) {
            onUserAction()
            showCartBreakUp(details.effectiveCartSubTotal)
        }
    }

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
            // The store path passes true and shows a one-line address with a more/less toggle. The
            // user path below passes false and instead opens the address list on tap.
            bindSelectedAddress(userSelectedAddress, true)
            updatePaymentDetails(cartEntity)
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = 1
            rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility = View.GONE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility = View.VISIBLE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_more)
            rootView.findViewById<ConstraintLayout>(ViewIds.clSelectedAddressInfo)
                .setOnClickListener { onStoreAddressInfoClicked(it) }
        } else {
            showAddressNotSelected()
        }
    }

    private fun onRemoveDiscountClicked(cartResponse: CartEntity, view: View) {
        // A coupon takes precedence over credits. If both are applied, one tap removes only the
        // coupon. With neither, the tap does nothing and no user action is recorded.
        if (!TextUtils.isEmpty(cartResponse.couponCode)) {
            onUserAction()
            viewModel.reportCouponRemoved(cartResponse, screenDeepLinkPath)
            removeAppliedCoupon()
        } else if (cartResponse.creditApplied == 1) {
            onUserAction()
            isCreditAppliedClicked = true
            removeAppliedCredits()
        }
    }

    // expands or collapses the selected address text
    private fun onStoreAddressInfoClicked(view: View) {
        // Any limit above one line counts as expanded. Int.MAX_VALUE lifts the line limit
        // entirely.
        if (rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines > 1) {
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = 1
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_more)
        } else {
            rootView.findViewById<TextView>(ViewIds.tvSelectedAddress).maxLines = Int.MAX_VALUE
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).setText(R.string.tv_less)
        }
    }

    private fun onBrandClicked(cartBrand: CartBrand, view: View) {
        val bundle: Bundle = BundleFactory.brandListBundle("", "CART", screenDeepLinkPath)
        val context: Context = requireContext()
        ScreenNavigator.openScreen("brandListScreen", context, bundle)
        viewModel.reportBrandClicked(cartBrand.brandId, cartBrand.name)
    }

    private fun onUserAddressReceived(
        userAddressLiveData: LiveData<*>,
        cartEntity: CartEntity,
        location: UserLocation?
    ) {
        // Observers are removed before binding, so later updates to this LiveData do not rebind
        // the address or payment bar.
        userAddressLiveData.removeObservers(this)
        // An id of 0 or less counts as no saved address, the same as null.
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
            bindSelectedAddress(userSelectedAddress, false)
            updatePaymentDetails(cartEntity)
            rootView.findViewById<TextView>(ViewIds.tvChangeAddress).visibility = View.GONE
            rootView.findViewById<TextView>(ViewIds.tvCartAddressChange).visibility = View.VISIBLE
            rootView.findViewById<ConstraintLayout>(ViewIds.clSelectedAddressInfo)
                .setOnClickListener { onSelectedAddressInfoClicked(it) }
        } else {
            showAddressNotSelected()
        }
    }

    private fun onRemovedProductsToggleClicked(itemView: View, cartBrand: CartBrand, view: View) {
        val rvRemovedProducts = itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts)
        // Hidden means anything but VISIBLE, so both GONE and INVISIBLE lists are expanded on tap.
        toggleRemovedProducts(itemView, rvRemovedProducts.visibility != View.VISIBLE, cartBrand)
    }

    private fun onSelectedAddressInfoClicked(view: View) {
        observeAddressLocations(true)
    }

    private fun onAddressLocationsReceived(
        addrLocations: LiveData<*>,
        fromUser: Boolean,
        list: List<UserLocation>?
    ) {
        // Dropping this owner's observers first makes the address list a one-shot read, so a later
        // change to the list does not re-run selection or reopen the picker.
        addrLocations.removeObservers(this)
        // A null list changes nothing on screen; an empty list shows the add-address layout
        // instead.
        if (list != null) {
            if (!list.isEmpty()) {
                // Automatic choice order: a lone address wins even if not store-mapped, then a
                // lone store-mapped address, then the first with selected == 1, else the picker
                // without user context. A user tap always opens the picker for a non-empty list.
                if (list.size == 1 && !fromUser) {
                    setSelectedLocation(list[0])
                    list[0].setAddressStoreMapped(true)
                } else if (filterStoreMappedAddresses(list).size == 1 && !fromUser) {
                    filterStoreMappedAddresses(list)[0].setAddressStoreMapped(true)
                    setSelectedLocation(filterStoreMappedAddresses(list)[0])
                } else {
                    if (!fromUser) {
                        var isSelectedFound = false
                        for (location in list) {
                            if (location.selected == 1) {
                                location.setAddressStoreMapped(true)
                                setSelectedLocation(location)
                                isSelectedFound = true
                                break
                            }
                        }
                        if (!isSelectedFound) {
                            showAddressSelection(false)
                        }
                        // Return keeps the automatic path from also opening the user picker below.
                        return
                    }
                    showAddressSelection(true)
                }
            } else {
                showAddAddressLayout()
            }
        }
    }
}
