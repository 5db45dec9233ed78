package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.selretia.ui.AddOnCustomizationDialog
import app.selretia.ui.SelreTiaDialog
import app.address.list.viewmodel.AddressListViewModel
import app.common.core.fragments.screens.base.BaseFragment
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.dialogs.AlertDialogs
import app.common.core.navigation.BundleUtil
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.common.core.ui.brand.check.BrandCheckUpListener
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.media.DrawableUtils
import app.common.core.utils.UiUtils
import app.common.core.utils.views.ViewUtils
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

open class CartFragment : BaseFragment<CartViewModel>(), CartItemListener, UpsellListener, View.OnClickListener,
    BooleanListener, BrandCheckUpListener {

    private var isCouponApplied = false
    private var isCartChargeFlagged: Boolean = false
    private var isBrandChecked: Boolean = false
    private var offerCount = 0
    private var itemCount = 0
    private var cartProductCount = 0
    lateinit var freeProduct: CartFreeProduct
    val freeProductTitle: String
    private var deliveryChargeOverride = 0
    lateinit var addressListViewModel: AddressListViewModel
    lateinit var productCartPresenter: UvSureListener
    private var isCouponApplied2 = false
    private var couponType = 0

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
        dialog.arguments = BundleUtil.addOnCustomisation(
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

        viewModel.sendCustomizationFullfillmentEvent(
            unavailableCustomizations.isEmpty(),
            availableCustomizations.joinToString(", "),
            unavailableCustomizations.joinToString(", ")
        )
    }

    fun showZalriRexDetails() {
        val s_loyalty_pts = viewModel.getTotalZalriRexEarned()
        // These views are enabled here and disabled by setZalriRexInfo, so the two calls switch
        // the section between actionable and informational.
        rootView.findViewById<ConstraintLayout>(R.id.applyZalriRexParent).isEnabled = true
        rootView.findViewById<TextView>(R.id.tvZalriRexHeader).setEnabled(true)
        rootView.findViewById<TextView>(R.id.tvSurePointInfo).setEnabled(true)
        // With no offers, a "fetching" text is shown in place of the points and apply action.
        if (offerCount > 0) {
            val label = resources.getString(
                R.string.sure_points_value_details,
                s_loyalty_pts,
                offerCount,
                itemCount
            )
            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.append("$label  ")
            val tv_apply = getString(R.string.tv_apply_label)
            // This is null when the fragment is detached, and the apply text is then appended with
            // that null span builder.
            val spanBuilder =
                context?.let {
                    SpanBuilder(it).apply {
                        color(R.color.primary_blue)
                        bold()
                        size(R.dimen.dp_14)
                    }
                }
            spannableTextBuilder.appendWithSpan(tv_apply, spanBuilder)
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

    fun observeCartData() {
        // The sure-points total is handled only once. The info bar, rule and benefit streams keep
        // updating for the fragment's lifetime.
        viewModel.totalSurePoint().observeOnce(this) { onTotalZalriRexLoaded(this, it) }

        viewModel.mRuleInfoBarDetail.observe(this,
            Observer { ruleDiscountDetails -> updateInfoBar(this, ruleDiscountDetails) })

        viewModel.cartUpdateInfobarSubject.observe(this,
            Observer { hasRules -> updateCartInfoVisibility(this, hasRules) })

        viewModel.cartUpdateAppBenefit.observe(this,
            Observer { ruleBenefits -> updateAppBenefits(this, ruleBenefits) })
    }

    fun setZalriRexInfo(s: String?) {
        rootView.findViewById<ConstraintLayout>(R.id.applyZalriRexParent).isEnabled = false
        rootView.findViewById<TextView>(R.id.tvZalriRexHeader).setEnabled(false)
        rootView.findViewById<TextView>(R.id.tvSurePointInfo).setEnabled(false)
        // Null and empty messages both fall back to the no-sure-points text.
        if (!TextUtils.isEmpty(s)) {
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(s)
        } else {
            rootView.findViewById<TextView>(R.id.tvSurePointInfo).setText(
                resources.getString(
                    R.string.no_sure_points
                )
            )
        }
    }

    override fun onUpsellRemoved(upsellProduct: UpsellProduct) {
        // A value of 1 opens the customisation dialog and leaves the cart unchanged. Any other
        // value removes the product and hands it back to the cross-sell list.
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
            prod.arguments = BundleUtil.selreTia(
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
            viewModel.removeProductFromCart(upsellProduct, screenDeepLinkPath)
            viewModel.addOrUpdateCrossSellProducts(upsellProduct)
        }
    }

    override fun onProductSelected(cartProduct: CartProduct) {
        // Cart taps always take the cart-group path of showCartSelreTia.
        showCartSelreTia(cartProduct, true)
    }

    fun getCouponType(): Int {
        return couponType
    }

    fun observeUserLocationNickNames() {
        val userLocationNickNamesLiveData = viewModel.getUserLocationNickNames()
        userLocationNickNamesLiveData.observeOnce {
            onUserLocationNickNamesLoaded(userLocationNickNamesLiveData, this, it)
        }
    }

    fun showCartSelreTia(
        data: CartProduct,
        fromComboOffer: Boolean
    ) {
        val prod = SelreTiaDialog()
        val price = BusinessUtils.getCartProductPriceForTotal(data)
        val bundle: Bundle
        // The cart-group path keys the dialog by cartGroupId. The other path builds a plain
        // product bundle tagged "CART".
        if (fromComboOffer) {
            val productId: Int = data.productId
            val productName = data.productName
            val parentBrandId: Int = data.parentBrandId
            val cartGroupId: Int = data.cartGroupId
            val source: String = screenDeepLinkPath
            bundle = BundleUtil.cartSelreTia(
                productId, price, productName, parentBrandId,
                cartGroupId, source
            )
        } else {
            val productId2: Int = data.productId
            val productName2 = data.productName
            val parentBrandId2: Int = data.parentBrandId
            val source2: String = screenDeepLinkPath
            bundle = BundleUtil.selreTia(
                productId2, price, productName2, parentBrandId2,
                source2, false, "NULL", 0, data.vegCartProduct, "CART"
            )
        }
        prod.arguments = bundle
        prod.show(childFragmentManager, "customisation_dialog")
    }

    fun openCouponList(couponDiscount: Float) {
        val context = requireContext()
        val source: String = screenDeepLinkPath
        ScreenNavigator.openScreen(
            "couponListScreen", context,
            BundleUtil.couponList(couponDiscount, source)
        )
    }

    fun observeDeliverySlots() {
        val deliverySlotsLiveData = viewModel.cartDeliverySlots
        deliverySlotsLiveData.observe(this, Observer { cartDeliverySlots ->
            onDeliverySlotsLoaded(this, deliverySlotsLiveData, cartDeliverySlots)
        })
    }

    fun startPayment(cartEntity: CartEntity) {
        // Without a context no request is built and nothing is observed, so the call does nothing.
        val paymentIdRequest =
            context?.let { CartManager.getPaymentRequest(cartEntity, it) }
        val paymentIdLiveData =
            if (paymentIdRequest != null) viewModel.getPaymentId2(requireContext(), paymentIdRequest) else null

        paymentIdLiveData?.observe(this,
            Observer { data ->
                onPaymentIdResponse(this, paymentIdLiveData, data)
            })
    }

    /**
     * Update the location after selection
     *
     * @param location the selected address to update
     */
    fun updateSelectedLocation(location: UserLocation?) {
        // A null location is ignored.
        location?.let {
            addressListViewModel
                .updateSelectedLocation(it)
        }
    }

    fun scrollToFreeProduct() {
        //Scroll to Free Product
        val x = rootView.findViewById<View>(R.id.vFreeProductView).x
        val y = rootView.findViewById<View>(R.id.vFreeProductView).y

        rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview)
            .smoothScrollTo(x.toInt(), y.toInt())
    }

    fun selectSurePoint(offerId: Int, type: String?) {
        viewModel.selectSurePoint(offerId)
        observeOrderPlacement(offerId, type)
    }

    /**
     * The applied-discount card is drawn on every call. The coupon sure-points dialog is shown at
     * most once per fragment instance. loadCouponInfo always runs, dialog or not.
     */
    fun handleCouponCharges(cartEntity: CartEntity) {
        val couponCode = cartEntity.couponCode
        // cartChargeDetails is asserted non-null here, so a cart without charge details throws
        // before any of the following runs.
        showAppliedDiscount(
            couponCode,
            cartEntity.cartChargeDetails!!.couponDiscount
        )
        val discount = cartEntity.cartChargeDetails?.couponDiscount
        // The dialog needs an unshown brand check and a positive coupon discount. A zero or null
        // discount skips it without setting the flag, so a later cart with a discount can still
        // trigger it.
        if ((!isBrandChecked) && (discount != null) && (discount > 0.0)) {
            val couponCode = cartEntity.couponCode
            // A positive override replaces the cart's original delivery charge. With an override
            // of 0 the cart value is used, and it may be null.
            val deliveryCharge: Double? =
                if (deliveryChargeOverride > 0) deliveryChargeOverride.toDouble()
                else cartEntity.cartChargeDetails?.originalDeliveryCharges?.toDouble()

            val bundle =
                BundleUtil.couponZalriRex(
                    couponCode, discount.toDouble(),
                    deliveryCharge, viewModel.getTotalZalriRexEarned()
                )

            DialogFactory.showDialog(childFragmentManager, "couponZalriRexScreen", bundle)
            // The flag is set before observing, so a cart update that arrives while the dialog is
            // open does not show it again.
            isBrandChecked = true
            viewModel.brandUpOrValue.observeOnce(viewLifecycleOwner) {
                checkFreeProductChange(this, it)
            }
        }
        loadCouponInfo(cartEntity)
    }

    fun observeCartUpdate(cartEntity: CartEntity) {
        // One mutable holder is shared by every emission of the update stream, so the handler can
        // carry a message from one response to the next.
        val errorMessage = Ref.ObjectRef<String>()
        errorMessage.element = ""
        val cartEntityLiveData = viewModel.updateCart(cartEntity)
        cartEntityLiveData.observe(this, Observer { data ->
            onCartUpdateResponse(cartEntityLiveData, this, errorMessage, cartEntity, data)
        })
    }

    fun refreshCart2() {
        viewModel.refreshProductInCart(true)
    }

    fun resetCartState() {
        viewModel.resetCart()
    }

    fun refreshCartDetails() {
        viewModel.refreshCartDetails()
    }

    fun observeCartProductContainer() {
        viewModel.getCartProductContainer().observe(this, Observer { container ->
            onCartProductContainerChanged(this, container)
        })
    }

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

    fun showAppliedDiscount(couponCode: String?, couponDiscount: Float) {
        val discountCard = rootView.findViewById<View>(R.id.layoutDiscountApplied) as CardView
        rootView.findViewById<View>(R.id.layoutDiscountApplied).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.layoutCouponCreditHeader).visibility = View.GONE
        val spannableTextBuilder = SpannableTextBuilder()
        discountCard.setBackgroundResource(R.drawable.bg_rounded_pale_liliac)
        val discountTitle = rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle)
        ViewUtils.setCompoundDrawable(
            discountTitle,
            DrawableUtils.getDrawable(
                rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle).context,
                R.drawable.ic_checked_order_state
            )
        )
        // couponCode must be non-null here. The assertion throws otherwise.
        spannableTextBuilder.appendSpan(couponCode!!, SpanBuilder(requireActivity()).apply {
            color(R.color.black)
            semiBold()
        })
        val appliedLabel = " " + getString(R.string.tv_applied)
        spannableTextBuilder.appendSpan(appliedLabel, SpanBuilder(requireActivity()).apply {
            color(R.color.black)
            regular()
        })
        rootView.findViewById<AppCompatTextView>(R.id.tvDiscountTitle).text = spannableTextBuilder.build()
        rootView.findViewById<TextView>(R.id.tvDiscountDescription).text =
            "\u20b9" + couponDiscount.roundToInt() + " " +
                resources.getString(R.string.coupon_saved_with, couponCode) + " " +
                resources.getString(R.string.coupon_small)
        // This clears any compound drawables left on the description by other states.
        rootView.findViewById<TextView>(R.id.tvDiscountDescription).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    // Toggles the cooking instruction between saved and removed states
    fun onCookingInstructionActionClicked() {
        val actionText = rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text.toString()
        val saveLabel = getString(R.string.sp_inst_save)
        if (actionText == saveLabel) {
            val instruction = rootView.findViewById<EditText>(R.id.etCookingInstruction).text.toString()
            // An empty field does nothing: nothing is saved and the label stays the same.
            if (!TextUtils.isEmpty(instruction)) {
                viewModel.saveCookingInstruction(instruction)
                rootView.findViewById<View>(R.id.layoutCartBottomBar).visibility = View.VISIBLE
                val spannableTextBuilder = SpannableTextBuilder()
                val removeLabel = getString(R.string.remove)
                spannableTextBuilder.appendSpan(removeLabel, SpanBuilder(rootView.context))
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text = spannableTextBuilder.build()
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background =
                    ContextCompat.getDrawable(rootView.context, R.drawable.edit_text_instructions_bg_remove)
                rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusable = true
                rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusableInTouchMode = true
                // inputType 0 stops keyboard input, so a saved instruction cannot be edited until
                // it is removed.
                rootView.findViewById<EditText>(R.id.etCookingInstruction).inputType = 0
                UiUtils.setKeyboardVisible(
                    rootView.context,
                    rootView.findViewById<EditText>(R.id.etCookingInstruction),
                    false
                )
            }
        } else {
            // Removal stores a single space, not an empty string.
            viewModel.saveCookingInstruction(" ")
            rootView.findViewById<View>(R.id.layoutCartBottomBar).visibility = View.GONE
            val spannableTextBuilder = SpannableTextBuilder()
            val saveText = getString(R.string.sp_inst_save)
            spannableTextBuilder.appendSpan(saveText, SpanBuilder(rootView.context))
            rootView.findViewById<EditText>(R.id.etCookingInstruction).setText("")
            rootView.findViewById<EditText>(R.id.etCookingInstruction).hint =
                getString(R.string.cooking_instruction_hint)
            rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).text = spannableTextBuilder.build()
            rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background =
                ContextCompat.getDrawable(rootView.context, R.drawable.edit_text_instructions_background)
        }
    }

    fun showConfirmDialog2(message: String?) {
        AlertDialogs.showConfirmDialog(
            activity, message
        ) { dialog, which -> handleClearCartDialogClick(this, dialog, which) }
    }

    fun loadRebelPlusOffers(rebelPlusId: Int, backPress: Boolean) {
        // The badge argument depends only on the stored flag, not on rebelPlusId.
        val brandUpBadge = if (StoreManager.getRebelPlusValue() == 1) "26" else "8"

        viewModel.getRebelPlusOffers(true, cartProductCount, brandUpBadge)
            .observe(this, Observer {
                updateFreeProductBrandTitle(this, rebelPlusId, backPress, it)
            })
    }

    fun focusCookingInstruction() {
        rootView.findViewById<EditText>(R.id.etCookingInstruction).setCursorVisible(true)
        rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusable
        rootView.findViewById<EditText>(R.id.etCookingInstruction).isFocusableInTouchMode
        rootView.findViewById<NestedScrollView>(R.id.cart_nestedScrollview)
            .postDelayed({ scrollToCookingInstruction(this) }, 200L)
    }

    fun applyCouponDiscount(couponDiscount: Float, deliveryCharge: Float) {
        // The sure-points discount is shown on every call. Only the dialog below is gated.
        showZalriRexDiscount(couponDiscount)
        if (!isCouponApplied2) {
            // This flag is set on every call until a dialog has been shown, even when the discount
            // is zero.
            isCartChargeFlagged = true
            if (couponDiscount != 0.0f) {
                // No coupon code is passed for this dialog.
                val couponCode = ""
                val discount = couponDiscount
                val delChargeOverride =
                    if (deliveryChargeOverride > 0) deliveryChargeOverride.toDouble()
                    else deliveryCharge.toDouble()

                val bundle =
                    BundleUtil.couponZalriRex(
                        couponCode, discount.toDouble(),
                        delChargeOverride, viewModel.getTotalZalriRexEarned()
                    )
                DialogFactory.showDialog(childFragmentManager, "couponZalriRexScreen", bundle)
                // The gate closes only after a dialog with a non-zero discount, so zero-discount
                // calls keep it open.
                isCouponApplied2 = true
            }
        }
    }

}
