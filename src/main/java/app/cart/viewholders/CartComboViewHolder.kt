/*
 * Binds a cart combo row in a RecyclerView: bind fills the name, veg marker, image, quantity and
 * prices from a CartCombo, then rebuilds the nested list of set products, one inflated row per
 * product with its customisations. Clicks on add, remove, edit and the per-product count go to the
 * CartItemListener, add and remove only after a bounce animation finishes. Pricing is settled last
 * through refreshPricing, resetElitePricing and resetPriceStyles, which reset visibility, colours
 * and strike-through after the price texts are set. The view-details control folds and unfolds the
 * set-product container, flipping its label and arrow.
 */
package app.cart.viewholders

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CartItemListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import androidx.core.content.ContextCompat

class CartComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        cartCombo: CartCombo,
        cartProductAddRemoveListener: CartItemListener
    ) {

        // Only the row at adapter position 0 shows the divider; any other position, including
        // RecyclerView.NO_POSITION (-1) when the holder is unattached, hides it.
        if (adapterPosition == 0)
            itemView.findViewById<View>(ViewIds.vComboProductDivider).visibility = View.VISIBLE
        else
            itemView.findViewById<View>(ViewIds.vComboProductDivider).visibility = View.GONE

        // TextUtils.isEmpty treats null and empty alike, so a missing symbol yields an empty
        // prefix on every price; a present one is trimmed of surrounding spaces.
        val currencySymbol = if (!TextUtils.isEmpty(cartCombo.currencySymbol)) {
            cartCombo.currencySymbol.trim().toString()
        } else ""
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCurrentQuantity).text = cartCombo.quantity.toString()
        // The name is split on single spaces; past four words, the first four form the title and
        // the rest go to the subtext, each followed by a space, so "Paneer Dum Biryani Meal for
        // Two" gives title "Paneer Dum Biryani Meal" and subtext "for Two ". Consecutive spaces
        // create empty words that still count toward the four.
        val parts = cartCombo.comboName.split(" ".toRegex()).toTypedArray()
        if (parts.size > 4) {
            val newString = parts[0] + " " + parts[1] + " " + parts[2] + " " + parts[3]
            itemView.findViewById<TextView>(ViewIds.tvComboName).text = newString
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.VISIBLE
            var setName: String = ""
            for (index in 4 until parts.size) {
                setName += parts[index] + " "
            }
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).text = setName
        } else {
            // Names of four words or fewer stay whole and the subtext is hidden, so a recycled row
            // drops any subtext from an earlier combo.
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tvComboName).text = cartCombo.comboName
        }
        // Only vegCombo equal to 1 gets the veg marker; every other value shows the non-veg one,
        // drawn at the start of the name.
        val drawableResId: Int = if (cartCombo.vegCombo == 1)
            R.drawable.ic_veg_product
        else
            R.drawable.ic_non_veg_product
        itemView.findViewById<TextView>(ViewIds.tvComboName).setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(itemView.context, drawableResId), null, null, null
        )
        ImageLoader.loadImage(
            itemView.context, cartCombo.comboImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboProductImage)
        )
        // Holders are reused, so the container is emptied before rebuilding; without this, rows
        // from a previously bound combo would remain beside the new ones.
        itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).removeAllViews()
        // Products of every set are flattened into one list in set order, each getting a freshly
        // inflated row.
        for (comboSet in cartCombo.cartComboSets) {
            for (comboProduct in comboSet.cartSetProducts) {
                val productView: View = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.element_combo_product_layout, null, false)

                // A quantity above 1 is appended to the trimmed name, e.g. quantity 3 shows "Raita
                // x 3"; otherwise the name is shown as is.
                if (comboProduct.quantity > 1) {
                    productView.findViewById<TextView>(ViewIds.tvComboProductName).text = String.format(
                        "%s x %d",
                        comboProduct.productName?.trim(),
                        comboProduct.quantity
                    )
                } else {
                    productView.findViewById<TextView>(ViewIds.tvComboProductName).text = comboProduct.productName
                }
                // As for the combo, only vegOrderProduct equal to 1 counts as veg.
                val productDrawableResId: Int = if (comboProduct.vegOrderProduct == 1) R.drawable.ic_veg_product
                else R.drawable.ic_non_veg_product

                productView.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(itemView.context, productDrawableResId), null, null, null
                )
                ImageLoader.loadImage(
                    itemView.context, comboProduct.productImageUrl,
                    productView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboSubProductImage)
                )
                // Names from all customisation groups are joined with ", " while counter tallies
                // them; groups whose product list is null are skipped.
                val customisationTextBuilder = StringBuilder()
                var counter = 0
                // With a null group list this whole block is skipped, so the customisation and
                // count views keep the state of the freshly inflated layout and the count label
                // gets no click handler.
                comboProduct.customisationsGroups?.let { it ->
                    if (it.isNotEmpty()) {
                        for (customisationGroup in it) {
                            val cartCustomisationProduct =
                                customisationGroup.cartCustomisationProducts ?: continue
                            for (customisationProduct in cartCustomisationProduct) {
                                if (customisationTextBuilder.isNotEmpty())
                                    customisationTextBuilder.append(", ")
                                customisationTextBuilder.append(customisationProduct.name)
                                ++counter
                            }
                        }
                        // All joined names follow the dot string, so they are listed even when
                        // counter exceeds 2.
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).text = String.format(
                            "%s %s", itemView.context.getString(R.string.dot),
                            customisationTextBuilder
                        )
                        // Beyond two customisations the count label shows the excess, e.g. five
                        // names give counter 5 and addontext receives 3.
                        if (counter > 2) {
                            productView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).visibility = View.VISIBLE
                            productView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).text =
                                itemView.context.getString(R.string.addontext, counter - 2)
                        } else {
                            productView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).visibility = View.GONE
                        }
                    } else {
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.GONE
                    }
                    // Tapping the count reports the product's parentSetId with the combo through
                    // changeSetQuantity.
                    productView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).setOnClickListener {
                        changeSetQuantity(
                            cartProductAddRemoveListener, cartCombo, comboProduct,
                            it
                        )
                    }
                }
                itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).addView(productView)
                // The details toggle is made visible only when at least one set product is added,
                // and its listener is set again for each product, replacing the previous one.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setOnClickListener(View.OnClickListener {
                    toggleComboDetails(this, it)
                })
            }
        }
        // Add and remove clicks start a bounce on the tapped icon and call the listener only when
        // the bounce ends.
        itemView.findViewById<AppCompatImageView>(ViewIds.tvAddProduct).setOnClickListener {
            animateAddClick(this, cartProductAddRemoveListener, cartCombo, it)
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.tvSubProduct).setOnClickListener {
            animateSubClick(
                this,
                cartProductAddRemoveListener,
                cartCombo,
                it
            )
        }
        // The edit control hands the combo to openComboEditor, which passes it to onComboRemoved.
        itemView.findViewById<TextView>(ViewIds.tvEditComboItems).setOnClickListener { openComboEditor(cartProductAddRemoveListener, cartCombo, it) }
        // The special price is set only when an offer price exists and differs from the list
        // price; it is the offer price times quantity with zero decimals, e.g. 149 with quantity 2
        // gives 298. resetPriceStyles, reached from refreshPricing at the end of bind, sets this
        // view to GONE.
        if (cartCombo.displayOfferPrice > 0F && cartCombo.displayPrice != cartCombo.displayOfferPrice) {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).text = currencySymbol + BusinessUtils.getFloatWithPrecision(
                cartCombo.displayOfferPrice * cartCombo.quantity,
                0
            )
        }
        // The unit price goes to tvCartProductPrice and the line total to tv_cart_price, e.g. 250
        // with quantity 3 shows 250 and 750; at zero or below both keep their earlier text.
        if (cartCombo.displayPrice > 0F) {
            itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).setTextWithSymbol(
                currencySymbol + BusinessUtils.getFloatWithPrecision(
                    cartCombo.displayPrice,
                    0
                )
            )
            itemView.findViewById<RupeeTextView>(ViewIds.tv_cart_price).setTextWithSymbol(
                currencySymbol + BusinessUtils.getFloatWithPrecision(
                    cartCombo.displayPrice * cartCombo.quantity,
                    0
                )
            )
        }
        // Runs after all price texts are set, so the styling from resetElitePricing is what the
        // row ends with.
        refreshPricing(cartCombo.offerPriceUsed, cartCombo.displayOfferPrice, cartCombo.displayPrice)
    }

    /**
     * Returns the price area to its default look through resetElitePricing.
     */
    fun refreshPricing(
        offerPriceUsed: Int?,
        offerPrice: Float,
        price: Float
    ) {
        resetElitePricing()
    }

    /**
     * Default look: elite icon and special price hidden, list price in brownish grey without
     * strike-through, special price coloured silver.
     */
    fun resetPriceStyles() {
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCartElitePricing).visibility = View.GONE
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).visibility = View.GONE
        itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.silver))
        strikeThrough(itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice))
    }

    // Clears the strike-through flag from the text view's paint.
    fun strikeThrough(textView: TextView) {
        // Masking with the inverted flag clears only the strike-through bit and keeps every other
        // paint flag.
        textView.setPaintFlags(textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
    }

    fun resetElitePricing() {
        // Styles are reset first, then the elite icon gets its inactive drawable while it stays
        // hidden.
        resetPriceStyles()
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCartElitePricing).setImageDrawable(itemView.context.getDrawable(R.drawable.ic_elite_inactive))
    }

    /**
     * These helpers sit in the companion and so take the holder, listener and combo as arguments
     * instead of reading instance state; the view argument is the clicked view.
     */
    companion object {
        private fun openComboEditor(
            listener: CartItemListener, cartCombo: CartCombo, view: View) {
                listener.onComboRemoved(cartCombo)
        }

        private fun changeSetQuantity(
            listener: CartItemListener, cartCombo: CartCombo,
            comboProduct: CartSetProduct, view: View
        ) {
            listener.onComboQuantityChanged(cartCombo, comboProduct.parentSetId)
        }

        /**
         * The container's current visibility decides the direction: VISIBLE folds it and shows the
         * see-details label with a down arrow, any other state unfolds it with the hide-details
         * label and an up arrow at the end.
         */
        private fun toggleComboDetails(comboViewHolder: CartComboViewHolder, view: View) {
            if (comboViewHolder.itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility == View.VISIBLE) {
                comboViewHolder.itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility = View.GONE
                val highlightTextViewDetails = SpannableTextBuilder()
                highlightTextViewDetails.appendWithSpans(
                    comboViewHolder.itemView.resources.getString(
                        R.string.see_combo_details
                    ), SpanBuilder(comboViewHolder.itemView.context)
                )
                comboViewHolder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).text =
                    highlightTextViewDetails.build()
                val drawable =
                    ContextCompat.getDrawable(comboViewHolder.itemView.context, R.drawable.ic_add_one_down)
                comboViewHolder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, drawable, null
                )
            } else {
                comboViewHolder.itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility = View.VISIBLE
                val highlightTextViewDetails = SpannableTextBuilder()
                highlightTextViewDetails.appendWithSpans(
                    comboViewHolder.itemView.resources.getString(
                        R.string.hide_combo_details
                    ), SpanBuilder(comboViewHolder.itemView.context)
                )
                comboViewHolder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).text =
                    highlightTextViewDetails.build()
                val drawable =
                    ContextCompat.getDrawable(comboViewHolder.itemView.context, R.drawable.ic_up_arrow_blue)
                comboViewHolder.itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, drawable, null
                )
            }
        }

        private fun animateAddClick(
            comboViewHolder: CartComboViewHolder,
            listener: CartItemListener, cartCombo: CartCombo, view: View
        ) {
            // Each click builds its own animator that scales the tapped icon to 0.8 with duration
            // 500; addCartCombo is sent from onAnimationEnd, so the cart change waits for the
            // bounce.
            val startAnimation =
                BounceAnimator(comboViewHolder.itemView.findViewById<AppCompatImageView>(ViewIds.tvAddProduct))
            startAnimation.setDuration(500)
            startAnimation.scaleX = 0.8f
            startAnimation.scaleY = 0.8f
            startAnimation.endCallback = object : AnimationEndCallback {
                override fun onAnimationEnd() {
                    listener.addCartCombo(cartCombo)
                }
            }
            startAnimation.start()
        }

        private fun animateSubClick(
            comboViewHolder: CartComboViewHolder,
            listener: CartItemListener, cartCombo: CartCombo, view: View
        ) {
            // Same bounce as the add icon; at its end the combo is passed to onComboSelected.
            val startAnimation =
                BounceAnimator(comboViewHolder.itemView.findViewById<AppCompatImageView>(ViewIds.tvSubProduct))
            startAnimation.setDuration(500)
            startAnimation.scaleX = 0.8f
            startAnimation.scaleY = 0.8f
            startAnimation.endCallback = object : AnimationEndCallback {
                override fun onAnimationEnd() {
                    listener.onComboSelected(cartCombo)
                }
            }
            startAnimation.start()
        }
    }
}
