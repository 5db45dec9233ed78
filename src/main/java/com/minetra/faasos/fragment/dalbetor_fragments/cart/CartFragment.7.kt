package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.AlertDialogs
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.ui.benefits.CartViewModel
import app.delivery.base.BaseViewModelFragment
import app.media.ImageLoader
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDrawableCompat
import app.ui.ext.helpers.setBottomDrawable
import app.ui.ext.helpers.setGrayscale
import app.media.DrawableUtils.getTintedDrawable
import app.media.setStrikeThrough
import app.media.getDrawable
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ZigZagView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import com.google.android.material.imageview.ShapeableImageView

/**
 * This is the cart screen fragment. It acts as the cart item, upsell, boolean and tooltip listener
 * and as the click handler for its own views.
 */
open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener,
    UpsellListener, View.OnClickListener, BooleanListener, TooltipHighlighter {

    /**
     * When true, binding a free product hides the free-dish upload layout.
     */
    var isEmptyCartShown: Boolean = false

    var parentBrandId: Int = 0

    var couponZalriRexShown = false

    var isCouponApplied = false

    var isCartChargeFlagged = false

    /**
     * This is set when the cart reports credits as applied.
     */
    var creditApplyPending = false

    var freeProduct: CartFreeProduct? = null

    fun bindFreeProduct(
        freeProducts: List<CartFreeProduct>?,
        freeSection: FreeSection,
        mFreeProduct: CartFreeProduct?
    ) {
        // Nothing in the free-dish card is updated when mFreeProduct is null. Inside this block
        // `this` is the product, so fragment members are reached through this@CartFragment.
        mFreeProduct?.apply {
            //removing empty cart layout at the time of setting free product
            if (isEmptyCartShown) {
                // The free-dish upload layout is removed so it does not show alongside the free
                // product card.
                rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            }
            // This uses the first tag, or "" when the tags are null or empty.
            val tagName = if (productTags?.isNotEmpty() == true) productTags!![0] else ""
            val isActive = getViewModel().isUserElite()
            // True when productLocked is 0. This branch shows the dish in full colour with "select
            // now" and hides the lock icon, while any other value grays it out.
            val isFreeProductLocked = productLocked == 0
            rootView.findViewById<View>(ViewIds.vFreeProductView)?.visibility = View.VISIBLE
            // The fragment's parentBrandId is taken from the free product before the offers are
            // loaded for that brand.
            this@CartFragment.parentBrandId = mFreeProduct.parentBrandId
            loadRebelPlusOffers(this@CartFragment.parentBrandId, true)
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag).text = tagName
            // The currency symbol is trimmed so it joins the amount with no gap. Both prices are
            // formatted with precision 0.
            val displayPrice = mFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                mFreeProduct.displayPrice, 0
            )
            val displayOfferPrice = mFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                mFreeProduct.displayOfferPrice, 0
            )
            rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle).text =
                mFreeProduct.productName
            // The regular price is shown struck through next to the offer price.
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
            // Only 1 selects the veg icon; any other value shows the non-veg icon.
            if (mFreeProduct.vegFreeProduct == 1) {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            // A null section title becomes "", so the marker checks and replace below always have
            // a string.
            val freeDishTitle = freeSection.sectionTitle ?: ""
            if (isFreeProductLocked) {
                // The title uses "**" as a marker. parts[0] is coloured blue and parts[1] green,
                // and text after a second "**" is not shown. For example, "Get **a free dish**"
                // splits into ["Get ", "a free dish", ""]. contains() guarantees at least two
                // parts, so parts[1] exists.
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
                // Elite users get the elite background and other users the active one. All three
                // layouts take the same drawable so they match.
                if (isActive) {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                        getDrawableCompat(
                            requireHostActivity(),
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                        getDrawableCompat(
                            requireHostActivity(),
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                        getDrawableCompat(
                            requireHostActivity(),
                            R.drawable.bg_cart_free_product_upper_elite
                        )
                } else {
                    rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                        getDrawableCompat(
                            requireHostActivity(),
                            R.drawable.bg_cart_free_product_upper_active
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                        getDrawableCompat(
                            requireHostActivity(),
                            R.drawable.bg_cart_free_product_upper_active
                        )
                    rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                        getDrawableCompat(
                            requireHostActivity(),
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
                    getColorCompat(
                        requireHostActivity(),
                        R.color.primary_blue
                    )
                )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(getColorCompat(requireHostActivity(), R.color.black))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(getColorCompat(requireHostActivity(), R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.select_now)
                // Views are reused across binds, so each branch resets what the other one set.
                // This clears the grayscale filter, hides the lock and restores the colours and
                // button text that the other branch changes.
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .clearColorFilter()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .clearColorFilter()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility = View.GONE
            } else {
                rootView.findViewById<ConstraintLayout>(ViewIds.vFreeProductBgTop).background =
                    getDrawableCompat(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_product_upper_inactive
                    )
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_new_view).background =
                    getDrawableCompat(
                        requireHostActivity(),
                        R.drawable.bg_cart_free_product_upper_inactive
                    )
                rootView.findViewById<ConstraintLayout>(ViewIds.constraint_layout_old_view).background =
                    getDrawableCompat(
                        requireHostActivity(),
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
                // In the locked style the markers are stripped and the whole title is shown in one
                // grey colour.
                val freeDishTextWithoutAsterisk = freeDishTitle.replace("**", "")
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text =
                    freeDishTextWithoutAsterisk
                rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).setTextColor(
                    getColorCompat(
                        requireHostActivity(),
                        R.color.brownish_grey
                    )
                )
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTitle)
                    .setTextColor(getColorCompat(requireHostActivity(), R.color.brownish_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductSlashedPrice)
                    .setTextColor(getColorCompat(requireHostActivity(), R.color.warm_grey))
                rootView.findViewById<AppCompatTextView>(ViewIds.btnSelectFreeDish)
                    .setText(R.string.add_a_dish)
                rootView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage)
                    .setGrayscale()
                rootView.findViewById<ShapeableImageView>(ViewIds.ivFreeProductBrandImage)
                    .setGrayscale()
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductLock).visibility = View.VISIBLE
            }
        }
        // This is registered whether or not mFreeProduct is null, so the remaining-dish callback
        // can receive a null product. Here `this` is the fragment, outside the apply block, and
        // the observer is tied to the view lifecycle.
        getViewModel().freeDishRemaining.observe(viewLifecycleOwner) {
            onFreeDishRemainingChanged(this, mFreeProduct, it)
        }
    }

    override fun setupViews() {
        getViewModel().setScreenName(currentScreenName())
        // When the address count drops to 0, any selected delivery address is cleared before the
        // address section is reloaded.
        getViewModel().userAddressesCount.observe(this) { addressesCount: Int ->
            if (addressesCount == 0) {
                getViewModel().deliveryAddress?.let {
                    getViewModel().setDeliveryAddress(null)
                }
                loadCartAddressData()
            }
        }
        setClickListeners()
        loadCartAddressData()
        getViewModel().setLoading(true)
        rootView.findViewById<View>(ViewIds.layoutFreeDishUpload)
            .setOnClickListener {
                if (shouldConsumeClick(it)) {
                addDishToCartAgain()
            }
        }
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
    }

    fun showCouponError(errorMessage: String?) {
        // isEmpty covers both null and "", falling back to the generic invalid-coupon text.
        // orEmpty only satisfies the non-null parameter.
        val toPass = if (TextUtils.isEmpty(errorMessage)) {
            resources.getString(R.string.ca_applied_coupon_not_valid)
        } else {
            errorMessage.orEmpty()
        }
        // Dismissing the dialog marks the coupon as not applied and then refreshes the cart.
        AlertDialogs.showRemoveOkDialog(activity, toPass) { dialog: DialogInterface?, which: Int ->
            setCouponApplied(false)
            refreshCartData()
        }
    }

    /**
     * Every click below is routed to this fragment's onClick. Each id must exist in rootView, or
     * the call fails on a null view.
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

    fun refreshCartData() {
        getViewModel().saveTakeawayOrderType()
    }

    /**
     * Binds the charge details and the credit, coupon and sure points state of the cart.
     */
    fun bindChargeDetails(cartEntity: CartEntity) {
        val cartChargeDetails = cartEntity.cartChargeDetails

        cartChargeDetails?.let {
            // This runs before the branch below for every cart that has charge details, whatever
            // credit or coupon state follows.
            applyCreditsIfNeeded(cartEntity, it)
        }

        // Applied credits take precedence: the coupon is only handled when creditApplied is not 1.
        // Setting creditApplyPending does not depend on charge details being present, but the
        // discount is only applied when they exist.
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
            // The credit section is enabled only when the balance is positive and both the cart
            // and the view model report credits applicable as 1. With neither credits nor coupon,
            // all coupon and charge flags are cleared.
            updateCreditSection(
                cartEntity.creditBalance > 0 && cartEntity.creditApplicable == 1 && getViewModel().creditsApplicableValue == 1,
                cartEntity.creditBalance
            )
            couponZalriRexShown = false
            isCouponApplied = false
            isCartChargeFlagged = false
        }

        // These listeners are set again on every bind so they capture the latest cartEntity and
        // charge details.
        rootView.findViewById<ConstraintLayout>(ViewIds.applyZalriRexParent).setOnClickListener {
            onZalriRexClicked(this, it)
        }
        rootView.findViewById<ConstraintLayout>(ViewIds.applyCouponParent).setOnClickListener {
            onApplyCouponClicked(cartChargeDetails, this, it)
        }
        rootView.findViewById<TextView>(ViewIds.tvRemove).setOnClickListener {
            onRemoveCouponClicked(cartEntity, this, it)
        }
    }

    fun toggleBrandDetails(
        view: View,
        isVisible: Boolean,
        cartMenuBrandModel: CartBrand
    ) {
        val brandName = cartMenuBrandModel.name
        // These IDs and names are collected only for the expand/collapse events. Items that are
        // neither CartProduct nor CartCombo are skipped.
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

        // isVisible true means expanding: the label becomes "hide details", the arrow points up
        // and the removed-items list is shown. The label string is also passed to the report.
        val buttonText = if (isVisible) {
            view.context.getString(R.string.hide_details).also {
                val tvBrandViewDetails = view.findViewById<AppCompatTextView>(ViewIds.tvBrandViewDetails)
                tvBrandViewDetails.setBottomDrawable(
                    getDrawable(view.context, R.drawable.ic_item_remove_up)
                )

                view.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).visibility = View.VISIBLE
                // Lists are joined with ", ", so IDs [12, 34] are sent as "12, 34", and a null
                // product name appears as "null".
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
        // The label is rebuilt as spanned text with a plain SpanBuilder, replacing any earlier
        // styling.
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

}
