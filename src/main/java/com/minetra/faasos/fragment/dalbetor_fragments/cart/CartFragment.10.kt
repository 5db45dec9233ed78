package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.delivery.base.BaseViewModelFragment
import app.shared.core.search.cart.listener.CartActionListener
import app.search.AnimationEndCallbackListener
import com.minetra.faasos.widget.suretips.TooltipTheme
import app.ui.benefits.CartViewModel
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.suretips.Tooltip
import kotlin.math.roundToInt

open class CartFragment : BaseViewModelFragment<CartViewModel>(),
    CartItemListener, UpsellListener,
    View.OnClickListener, BooleanListener, CartActionListener {

    private var isCouponApplied = false
    private var isCartChargeFlagged = false
    private var couponUpdateType: Int = 0
    private var offerCount: Int = 0
    private var isCartRefreshPending = false
    private var freeProduct: CartFreeProduct? = null
    private var discountContainer: View? = null
    private var deliveryChargeOverride = 0
    private var cartBreakUpDetails: List<CartInfoBarDiscountBreakUpDetails>? = null
    private lateinit var cartPresenter: UvSureListener

    private var isCouponApplied2 = false



    /**
     * Rebuilds the whole bill on every call. A null cart throws NullPointerException. When
     * getCartChargeDetails() returns null, nothing is rendered or cleared.
     */
    fun renderBill(cart: CartEntity?, currencySymbol: String?, mode: Int) {
        cart!!.getCartChargeDetails()?.let {
            // Info icon of the sure points row, used as the tooltip anchor
            var sureInfoIcon: AppCompatImageView? = null

            val orignalDeliveryCharges = it.originalDeliveryCharges
            // Clearing first keeps repeated renders from stacking duplicate bill rows.
            rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).removeAllViews()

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
            // "%s%d" formats a null currencySymbol as the text "null". roundToInt throws
            // IllegalArgumentException on NaN.
            cartSubTotalView.findViewById<RupeeTextView>(R.id.tvBillRowPrice)
                .setTextWithSymbol("%s%d".format(currencySymbol, it.effectiveCartSubTotal.roundToInt()))
            cartSubTotalView.findViewById<AppCompatTextView>(R.id.tvDash).visibility = View.GONE
            // Rows are inflated without a parent, so they take the container's default layout
            // params rather than those of the XML root.
            rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                .addView(cartSubTotalView)

            // Credits take precedence. The coupon row is added only when no credits are applied,
            // so at most one discount row appears.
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
                // Inside this lambda, `it` is the clicked row view, not the charge details.
                cartCreditsPriceTag.setOnClickListener {
                    onRefreshClick(it)
                }

                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer)
                    .addView(cartCreditsPriceTag)
                // The icon is found by id inside the container. In this method only the credits
                // row is inflated from the info layout, and removeAllViews has cleared earlier
                // renders, so this resolves to that row's icon.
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

                // Hiding the layout when there is no cashback keeps the previous render's message
                // from lingering.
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
                // The check uses the rounded value, so a charge under 0.5 hides the price
                // entirely.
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

              // A new total row is inflated on each render, and the field always points at the
              // latest one. The previous row was already dropped by removeAllViews.
              discountContainer = this.layoutInflater.inflate(
                  R.layout.view_cart_eat_sure_bill_total_row,
                  null
              )
              discountContainer?.findViewById<TextView>(R.id.tvBillTotalItem)?.text = resources.getString(R.string.cart_total_bill)

            discountContainer?.findViewById<RupeeTextView>(R.id.tvBillTotalPrice)
                ?.setTextWithSymbol("%s%d".format(currencySymbol, it.orderTotal.roundToInt()))

            // This uses the same precedence as the rows, credits first and then coupon.
            // Non-positive values give 0. For example, credits 49.6 give 50, and credits 0 with
            // coupon 30.2 give 30.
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

            // The savings text is set only for a positive override. Otherwise tvDiscount keeps the
            // text from the freshly inflated layout. The symbol here comes from viewModel,
            // trimmed, not from the currencySymbol parameter.
            if(deliveryChargeOverride > 0){
                discountContainer?.findViewById<TextView>(R.id.tvDiscount)?.text =
                    resources.getString(
                        R.string.you_will_save,
                        viewModel.currencySymbol.trim(),
                        deliveryChargeOverride
                    )
            }
            // Only the colour depends on the discount type. Credits colour wins when both credits
            // and a coupon are present.
            if (totalCreditsDiscount > 0) {
                if(it.creditsAppliedValue > 0 ){
                    // Here `it` is the container's Context, which shadows the charge details.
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

            // This branch runs when credits are applied or a coupon code is present.
            // TextUtils.isEmpty treats a null code as empty.
            if (cart.creditApplied == 1 || !TextUtils.isEmpty(cart.couponCode)) {
                val currentSavingAmount =
                    "%s%s".format(
                        currencySymbol,
                        it.cartAmountBeforeDiscount.roundToInt().toString()
                    )
                // INVISIBLE keeps the tax note's space reserved. The other branch slides the note
                // back in.
                rootView.findViewById<View>(R.id.layout_inclusive_tax).visibility =
                    View.INVISIBLE
                rootView.findViewById<LinearLayout>(R.id.llCartTotalAmountContainer).visibility =
                    View.GONE
                rootView.findViewById<TextView>(R.id.tvCartSearch).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tvCartSearch)
                    .setOnClickListener { openSearch(it) }

                rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).text =
                    currentSavingAmount
                // OR-ing the flag keeps existing paint flags. Setting it again on a re-render has
                // no further effect.
                rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).paintFlags =
                    rootView.findViewById<AppCompatTextView>(R.id.tvCartSlashedPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Credits use dark_pink and coupon-only discounts use green_fade, matching the row
                // precedence above.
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
                    // The tooltip waits for a layout pass so the anchor icon has a measured
                    // position. The listener removes itself first, so it runs once.
                    rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).viewTreeObserver
                        .addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                rootView.findViewById<LinearLayout>(R.id.llBillItemContainer).viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)
                                Tooltip.Builder(requireContext()).apply {
                                    anchor(sureInfoIcon, 0, 0, true)
                                    theme(TooltipTheme.defaultTheme())
                                    // The tooltip stays visible for 3000 ms.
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
                    .setOnClickListener { openSearchScreen(it) }

                // Slides in from one parent width to the right (x from 1 to 0) with no vertical
                // movement.
                val inAnimation =
                    TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
                inAnimation.setDuration(1800)
                // fillAfter keeps the view at its end position after the animation finishes.
                inAnimation.setFillAfter(true)
                // The accelerating interpolator starts the slide slowly and ends fast over the
                // 1800 ms.
                inAnimation.setInterpolator(AccelerateInterpolator())
                val animationListener = AnimationEndCallbackListener()
                // Visibility is set to VISIBLE when the slide ends. This reverses the INVISIBLE
                // state set in the discount branch.
                animationListener.setCallback {
                    rootView.findViewById<View>(R.id.layout_inclusive_tax).visibility = View.VISIBLE
                }
                inAnimation.setAnimationListener(animationListener)
                rootView.findViewById<View>(R.id.layout_inclusive_tax)
                    .startAnimation(inAnimation)

            }
            rootView.findViewById<TextView>(R.id.tvCartTitleHelp)
                .setOnClickListener { openHelpAndSupport(it) }

        }
    }
}
