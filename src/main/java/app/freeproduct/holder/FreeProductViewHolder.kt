/*
 * Shows one free product as a RecyclerView row card: row size, product and brand images, a
 * struck-through original price, the offer price, and a card styled by stock, open/locked and
 * selected state. bindProduct runs top to bottom. An out-of-stock check comes first, then whether
 * the product is open, then whether it is selected, and a final block settles the image grayscale.
 * The branches set visibility, background, elevation and click listener, so a recycled row takes
 * the new product's look. Card taps go to two private handlers that share one guard before calling
 * FreeProductListener.onProductClick.
 */
package app.freeproduct.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView
import app.media.ImageLoader
import app.media.setStrikeThrough
import app.text.span.SpannableTextBuilder
import app.text.span.SpanBuilder
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDimensionSize
import app.ui.ext.helpers.setGrayscale
import free.listener.FreeProductListener

/**
 * isLocked and isSelectionOnly are fixed for the holder's lifetime. Either one greys all three
 * images and blocks card taps for every product bound here, whatever the product's own state.
 */
class FreeProductViewHolder(itemView: View, val isLocked: Boolean, val isSelectionOnly: Boolean) : RecyclerView.ViewHolder(itemView) {

    /**
     * isSelected only picks between the two selected backgrounds, and only when the product is in
     * stock, open and selected. isFullHeight makes the row fill the parent's height instead of
     * wrapping its content.
     */
    fun bindProduct(freeProduct: FreeProduct, freeProductListener: FreeProductListener, isSelected: Boolean, isFullHeight: Boolean) {

        // The cast to RecyclerView.LayoutParams needs clFreeProductItem's params to be of that
        // type, so it must be the view the RecyclerView lays out. Otherwise the cast throws a
        // ClassCastException.
        val layoutParams =
            itemView.findViewById<LinearLayout>(R.id.clFreeProductItem).layoutParams as RecyclerView.LayoutParams
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
        layoutParams.height =
                if (!isFullHeight) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT
        // Assigning the params back, instead of only changing the object, makes the view request a
        // layout with the new size.
        itemView.findViewById<LinearLayout>(R.id.clFreeProductItem).layoutParams = layoutParams

        //--- Loading data
        ImageLoader.loadImage(
            itemView.context,
            freeProduct.productImageUrl,
            itemView.findViewById(R.id.ivFreeProductImage) as ProportionateRoundedCornerImageView
        )
        ImageLoader.loadImage(
            itemView.context,
            freeProduct.brandLogo,
            itemView.findViewById(R.id.ivBrandLogo) as ShapeableImageView
        )
        // The price has two spans: the currency symbol, trimmed of spaces (" $ " becomes "$"), at
        // sp_14, and the amount, formatted with the product's currencyPrecision, at sp_16.
        var priceString =
            SpannableTextBuilder().appendWithSpans(freeProduct.currencySymbol.trim(), SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_14) })
                .appendWithSpans(BusinessUtils.getFloatWithPrecision(freeProduct.displayPrice, freeProduct.currencyPrecision), SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_16) })
                .build()

        itemView.findViewById<TextView>(R.id.tvProductPrice).text = priceString
        // The strike-through marks displayPrice as the original price. The offer price below is
        // built the same way from displayOfferPrice and is not struck.
        itemView.findViewById<TextView>(R.id.tvProductPrice).setStrikeThrough(true)
        // Showing offer price for free product
        priceString =
            SpannableTextBuilder().appendWithSpans(freeProduct.currencySymbol.trim(), SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_14) })
                .appendWithSpans(BusinessUtils.getFloatWithPrecision(freeProduct.displayOfferPrice, freeProduct.currencyPrecision), SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_16) }).build()

        itemView.findViewById<TextView>(R.id.tvFreeProductPrice).text = priceString


        itemView.findViewById<TextView>(R.id.tvFreeProductName).text = freeProduct.productName
        // availableProduct == 0 means out of stock. This branch wins over isProductOpen and
        // isProductSelected: both the radio and the lock are hidden, and the out-of-stock label is
        // shown.
        if (freeProduct.availableProduct == 0) {
            // FreeProduct is not available
            itemView.findViewById<CardView>(R.id.clFreeProductRadioItem).setBackgroundResource(R.drawable.bg_border_item_free_product)
            (itemView.findViewById(R.id.ivBrandLogo) as ShapeableImageView).setGrayscale()
            (itemView.findViewById(R.id.ivFreeProductImage) as ProportionateRoundedCornerImageView).setGrayscale()
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
                .setImageResource(R.drawable.ic_inactive_veg)
            itemView.findViewById<TextView>(R.id.tvFreeProductPrice)
                .setTextColor(itemView.context.getColorCompat(R.color.warm_grey))
            itemView.findViewById<AppCompatRadioButton>(R.id.rbFreeProduct).visibility =
                View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.ivProductLock).visibility =
                View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tvLabelOutOfStock).visibility =
                View.VISIBLE

            // Removing the listener stops a recycled row that had a click handler from reacting to
            // taps on an out-of-stock product.
            itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                .setOnClickListener(null)
            itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                .cardElevation = 0F

        } else {
            // FreeProduct is available
            itemView.findViewById<ShapeableImageView>(R.id.ivBrandLogo).clearColorFilter()
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage)
                .clearColorFilter()
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg).clearColorFilter()

            itemView.findViewById<TextView>(R.id.tvFreeProductPrice)
                .setTextColor(itemView.context.getColorCompat(R.color.black))
            itemView.findViewById<AppCompatTextView>(R.id.tvLabelOutOfStock).visibility =
                View.GONE
            // Only vegProduct == 1 shows the veg icon. Any other value, 0 included, shows the
            // non-veg icon.
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
                .setImageResource(if (freeProduct.vegProduct == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon)
            // An open product shows a selectable radio. A closed one shows the lock icon instead,
            // yet still gets a click listener below.
            if (freeProduct.isProductOpen) {

                itemView.findViewById<AppCompatRadioButton>(R.id.rbFreeProduct).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.ivProductLock).visibility =
                    View.GONE
                if (freeProduct.isProductSelected) {
                    // A selected card lies flat and gets a highlighted border. isSelected chooses
                    // the elite variant over the plain one.
                    itemView.findViewById<AppCompatRadioButton>(R.id.rbFreeProduct).isChecked =
                        true
                    itemView.findViewById<CardView>(R.id.clFreeProductRadioItem).cardElevation =
                        0F
                    if (isSelected) itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                        .setBackgroundResource(R.drawable.bg_border_item_free_product_selected_elite)
                    else itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                        .setBackgroundResource(R.drawable.bg_border_item_free_product_selected)
                } else {
                    itemView.findViewById<AppCompatRadioButton>(R.id.rbFreeProduct).isChecked =
                        false
                    // An unselected open card is raised by dp_02 of elevation, converted to pixels
                    // for the current screen.
                    itemView.findViewById<CardView>(R.id.clFreeProductRadioItem).cardElevation =
                        itemView.context.getDimensionSize(R.dimen.dp_02).toFloat()
                    itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                        .setBackgroundResource(R.drawable.bg_border_item_free_product)
                }

                // Open cards route taps through onItemClicked, which hands the listener the whole
                // row view.
                itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                    .setOnClickListener { view ->
                        onItemClicked(this, freeProduct, freeProductListener, view)
                    }
            } else {
                //  show product locked
                itemView.findViewById<CardView>(R.id.clFreeProductRadioItem).cardElevation = 0F
                itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                    .setBackgroundResource(R.drawable.bg_border_item_free_product)
                itemView.findViewById<AppCompatRadioButton>(R.id.rbFreeProduct).visibility =
                    View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.ivProductLock).visibility =
                    View.VISIBLE

                // Locked cards route taps through onRadioItemClicked, which hands the listener
                // only the card view. The tap still reaches the listener when the guard allows it.
                itemView.findViewById<CardView>(R.id.clFreeProductRadioItem)
                    .setOnClickListener { view ->
                        onRadioItemClicked(this, freeProduct, freeProductListener, view)
                    }
            }
        }

        // Runs after the availability branch, so it decides the final color-filter state of the
        // three images. A holder-wide flag, switchedOff == 1 or an out-of-stock product greys them;
        // otherwise any earlier grayscale is cleared.
        if (isSelectionOnly || isLocked || freeProduct.switchedOff == 1 || freeProduct.availableProduct == 0) {
            (itemView.findViewById( R.id.ivFreeProductImage) as ProportionateRoundedCornerImageView).setGrayscale()
            (itemView.findViewById(R.id.ivVegNonVeg) as AppCompatImageView).setGrayscale()
            (itemView.findViewById(R.id.ivBrandLogo) as ShapeableImageView).setGrayscale()
        } else {
            itemView.findViewById<ShapeableImageView>(R.id.ivBrandLogo).clearColorFilter()
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivFreeProductImage)
                .clearColorFilter()
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg).clearColorFilter()
        }
    }


    /**
     * The guard drops the tap when the holder is locked, when it is selection-only, or when the
     * product has switchedOff == 1. Otherwise onProductClick gets the product and the holder's
     * itemView.
     */
    private fun onItemClicked(holder: FreeProductViewHolder,freeProduct: FreeProduct,freeProductListener: FreeProductListener,view: View) {
        if (!holder.isLocked && !holder.isSelectionOnly && freeProduct.switchedOff != 1) freeProductListener.onProductClick(
            freeProduct,
            holder.itemView)
    }

    /**
     * Same guard as onItemClicked. The only difference is the view passed to onProductClick: the
     * clFreeProductRadioItem card instead of the row root.
     */
    private fun onRadioItemClicked(holder: FreeProductViewHolder,freeProduct: FreeProduct,freeProductListener: FreeProductListener,view: View) {
        if (!holder.isLocked && !holder.isSelectionOnly && freeProduct.switchedOff != 1) freeProductListener.onProductClick(
            freeProduct,
            holder.itemView.findViewById<CardView>(R.id.clFreeProductRadioItem))
    }

}
