/*
 * Binds one free-product offer row: it picks a product from the category, loads the product image
 * and brand logo, shows the unlock threshold as HTML text, sets the veg or non-veg marker, and
 * renders the row in color or greyed out. Each view is looked up again through itemView, and each
 * visual property is set in both branches, so a recycled row does not keep the previous item's
 * look.
 */
package app.product.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView

class FreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        freeCategory: FreeCategory,
        isOutOfStock: Boolean,
        isSelected: Boolean
    ) {
        // Prefer the default free product, otherwise fall back to the first one
        var freeProduct = freeCategory.freeProducts
            ?.firstOrNull { it.defaultProduct == 1 }
        // If no product is marked default, the first entry is used. A null or empty list leaves
        // freeProduct null, so the whole block below is skipped and the row keeps whatever it
        // showed before.
        if (freeProduct == null) {
            freeProduct = freeCategory.freeProducts
                ?.firstOrNull()
        }

        freeProduct?.let {
            ImageLoader.loadImage(
                itemView.context,
                it.productImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductItem)
            )

            // A missing minThreshold is shown as zero. The currency symbol is trimmed of
            // surrounding whitespace before the formatted amount is appended.
            val orderAmount =
                it.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                    freeCategory.minThreshold ?: 0f,
                    it.currencyPrecision
                )
            // The unlock_above string takes the amount as its format argument and is parsed as
            // HTML, so markup in that resource is rendered as styling.
            itemView.findViewById<AppCompatTextView>(ViewIds.tvAboveAmount).text =
                HtmlCompat.fromHtml(
                    itemView.context.getString(R.string.unlock_above, orderAmount),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            ImageLoader.loadImage(
                itemView.context,
                it.brandLogo,
                itemView.findViewById<ShapeableImageView>(ViewIds.img_brand_logo)
            )

            // Only the value 1 marks a vegetarian product; any other value, including 0, shows the
            // non-veg icon.
            if (it.vegProduct == 1) {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_product_type).setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_product_type).setImageResource(R.drawable.ic_non_veg_icon)
            }

            // The row is in full color only when all three conditions hold: in stock, not selected
            // and not switched off. A selected product is greyed out just like an unavailable one.
            if (isOutOfStock.not()
                && isSelected.not()
                && it.switchedOff != 1
            ) {
                // Each filter and the background are reset here, since a recycled row may still
                // carry the disabled look.
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductItem).clearColorFilter()

                itemView.findViewById<FrameLayout>(ViewIds.free_product_img_layout).background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_free_product_item)

                itemView.findViewById<ShapeableImageView>(ViewIds.img_brand_logo).clearColorFilter()

                itemView.findViewById<AppCompatImageView>(ViewIds.img_product_type).clearColorFilter()
            } else {
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductItem).setGrayscale()

                itemView.findViewById<FrameLayout>(ViewIds.free_product_img_layout).background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_free_product_item_disable)

                itemView.findViewById<ShapeableImageView>(ViewIds.img_brand_logo).setGrayscale()

                itemView.findViewById<AppCompatImageView>(ViewIds.img_product_type).setGrayscale()
            }
        }
    }
}
