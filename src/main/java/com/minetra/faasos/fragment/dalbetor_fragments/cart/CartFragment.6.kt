package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.media.DrawableUtils
import app.media.ImageLoader
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDrawableCompat
import app.ui.ext.helpers.setGrayscale
import app.media.setStrikeThrough
import app.delivery.base.BaseViewModelFragment
import app.ui.benefits.CartViewModel
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Cart screen fragment; bindFreeProduct fills the free product card and the remaining free dish
 * count from the view model.
 */
class CartFragment : BaseViewModelFragment<CartViewModel>(),
    CartItemListener,
    UpsellListener,
    View.OnClickListener, BooleanListener, TooltipHighlighter {

    var freeProduct: CartFreeProduct? = null

    var parentBrandId: Int = 0

    var cartPresenter: UvSureListener? = null

    var isFreeProductChipAvailable = false

    val fragmentTag: String = CartFragment::class.java.simpleName

    var isEmptyCartShown = false

    fun bindFreeProduct(products: List<CartFreeProduct>, freeSection: FreeSection?) {

        // Only the first product with ineligibleProduct equal to 0 is shown; if there is none,
        // both the free product view and the upload layout are hidden.
        val freeProduct = products.firstOrNull { it.ineligibleProduct == 0 }
        if (freeProduct != null) {
            // When the empty cart state is up, a shown free product replaces the upload layout.
            if (isEmptyCartShown) {
                rootView.findViewById<View>(ViewIds.layoutFreeDishUpload).visibility = View.GONE
            }
            // Only the first tag is shown; with no tags the tag view gets an empty text.
            val tag =
                if (!freeProduct.productTags.isNullOrEmpty()) freeProduct.productTags[0] else ""
            val isEliteUserOrExpired =
                viewModel.isUserElite()
            // A productLocked of 0 takes the first branch below, which shows the normal colours,
            // clears any grayscale and hides the lock icon; any other value greys everything out
            // and shows the lock.
            val isFreeProductInactive = freeProduct.productLocked == 0
            val vFreeProductCl = rootView.findViewById<View>(ViewIds.vFreeProductView)
            vFreeProductCl?.visibility = View.VISIBLE
            val freeProductTag = rootView.findViewById<AppCompatTextView>(ViewIds.tvFreeProductTag)
            parentBrandId = freeProduct.parentBrandId
            // The brand id is stored on the fragment before the offers load, so later calls can
            // read the same brand.
            loadPlusOffers(parentBrandId, showAtTop = true)
            freeProductTag.text = tag
            // The struck-through price comes from displayPrice and the shown price from
            // displayOfferPrice, both requested with 0 decimal places after the trimmed currency
            // symbol.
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

            // A vegFreeProduct of 1 shows the veg icon; every other value shows the non-veg icon.
            if (freeProduct.vegFreeProduct == 1) {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                rootView.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            // A missing section gives an empty title, which goes through the plain branches below.
            val title = freeSection?.sectionTitle ?: ""
            if (isFreeProductInactive) {
                if (title.contains("**")) {
                    // Only the first two pieces are used: the text before the first "**" is blue
                    // and the text up to the next "**" is green, so "Get **one free** now" shows
                    // "Get " and "one free" and drops " now". Since the title contains "**", the
                    // split always gives at least two pieces, so s[1] exists.
                    val s = title.split("**")
                    val spannableTextBuilder = SpannableTextBuilder()
                    // With no attached context the span argument is null, so the piece is still
                    // appended.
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
                        .setText(spannableTextBuilder.toSpannableString())
                } else {
                    rootView.findViewById<AppCompatTextView>(ViewIds.tvCartFreeTitle).text = title
                }
                // The elite background is chosen only in this state; the locked state uses the
                // inactive background for every user.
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
                // This base colour applies where no span sets its own, including when the title
                // has no "**" markers.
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
                // The locked state shows the title as plain text with the "**" markers removed, so
                // no piece is dropped.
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
        // Inside this observer, freeProduct is the local value picked above, not the property, so
        // it reflects the product bound on this call or null.
        viewModel.freeDishRemaining.observe(viewLifecycleOwner) { eliteRemaining ->
            val coupleForOneValue = rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneValue)
            val coupleForOneText = rootView.findViewById<AppCompatTextView>(ViewIds.tvCoupleForOneText)
            if (freeProduct?.productLocked == 0) {
                // A remaining count of 0 or 1 hides the number and keeps only the label; any other
                // value is shown through Float.toString, so 2f appears as "2.0".
                if (eliteRemaining == 0f || eliteRemaining == 1f) {
                    coupleForOneValue.visibility = View.GONE
                    coupleForOneText.visibility = View.VISIBLE
                } else {
                    coupleForOneValue.visibility = View.VISIBLE
                    coupleForOneText.visibility = View.VISIBLE
                    coupleForOneValue.text = getString(R.string.text_x_left, eliteRemaining.toString())
                }
            } else {
                // With no free product, or a nonzero productLocked, only the count is hidden; the
                // label keeps whatever visibility it already had.
                coupleForOneValue.visibility = View.GONE
            }
        }
    }
}
