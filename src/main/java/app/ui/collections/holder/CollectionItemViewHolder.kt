/*
 * Binds one collection list row, either a product or a combo, into the item_collection_product
 * layout: image, brand logo, name, description, price, veg marker, points line, rating and
 * add-to-cart buttons. Both bind methods first fill in content, then choose one of three
 * appearances. Those are store-level disabled (paused, temporarily paused, closed, blocked or
 * inactive), item switched off, or available. Cart button events go through a new
 * ProductCartCallback or ComboCartCallback that keeps this holder, and row taps go to the optional
 * CollectionItemListener. Holders are recycled, so every appearance branch rewrites the button
 * visibility and name colour that a previous bind may have left.
 */
package app.ui.collections.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.utils.BusinessUtils
import app.cart.callback.CollectionItemListener
import app.cart.callback.CollectionListener
import app.media.AppUtils
import app.media.ImageLoader
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.ext.helpers.resetColorFilter as clearGrayscale
import app.ui.ext.helpers.setGrayscale
import kotlinx.android.synthetic.main.item_collection_product.view.*

class CollectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // The position argument is used only to hide the brand logo on the first row; taps and cart
    // events read adapterPosition when they fire instead.
    fun bindProduct(product: CollectionProduct?, storeState: StoreState, productAddRemoveListener: CollectionListener, itemListener: CollectionItemListener?, position: Int,isBlocked:Boolean,isInactive:Boolean)
    {
        // Every view update below runs only when product is non-null.
        product?.let { it ->

            itemView.apply {
                ImageLoader.loadThumbnailImage(context, it.productImageUrl, img_product_image)
                if (position == 0) {
                    imgBrandLogo.visibility = View.GONE
                    imgBrandLogoBg.visibility = View.GONE
                } else {
                    ImageLoader.loadImage(context, it.brandLogo, imgBrandLogo)
                    imgBrandLogo.visibility = View.VISIBLE
                    imgBrandLogoBg.visibility = View.VISIBLE
                }
                tv_product_name.text = it.productName
                tv_product_description.text = it.smallDescription
                // Price text is the currency symbol followed by displayPrice, converted to Float
                // and formatted by BusinessUtils.getFloatWithPrecision with this product's own
                // currencyPrecision.
                tv_product_price.text = it.currencySymbol + BusinessUtils.getFloatWithPrecision((it.displayPrice.toFloat()),it.currencyPrecision)
                val productType = it.vegProduct
                // Only vegProduct == 1 gets the veg icon; 0 or any other value shows the non-veg
                // icon, which the disabled branches below may replace again.
                if (productType == 1) {
                    img_category_product_type.setImageResource(R.drawable.ic_veg_icon)
                } else {
                    img_category_product_type.setImageResource(R.drawable.ic_non_veg_icon)
                }

                // Three outcomes: with the flag off the points line is GONE and takes no space,
                // with the flag on but zalriRex below 1 it is INVISIBLE and still reserves its
                // space, and otherwise it is built and shown. For example zalriRex 0 gives
                // INVISIBLE, while zalriRex 5 shows the earn text with 5.
                if (it.shouldShowSurePointInfo) {
                    if (it.zalriRex >= 1) {
                        // Inside this let, it is the SpannableTextBuilder and shadows the product,
                        // which is why the product is referenced by name below. The builder gets
                        // one space carrying the tinted points icon, then the earn text with the
                        // point count.
                        val point = SpannableTextBuilder().let {
                            // The icon is tinted grey whenever the row cannot be ordered,
                            // including a switched-off product; otherwise it uses the pink points
                            // colour.
                            if ((storeState == StoreState.PAUSED) || (storeState == StoreState.TEMP_PAUSED) || (storeState == StoreState.CLOSE) || isBlocked || isInactive || (product?.switchedOff == 1)) {
                                it.appendWithSpans(
                                    " ",
                                    SpanBuilder(context).apply {
                                        addTintedDrawable(
                                            R.drawable.ic_home_sure_point,
                                            context.resources.getDimensionPixelSize(R.dimen.dp_8),
                                            R.color.brownish_grey
                                        )
                                    }
                                )
                            } else {
                                it.appendWithSpans(
                                    " ",
                                    SpanBuilder(context).apply {
                                        addTintedDrawable(
                                            R.drawable.ic_home_sure_point,
                                            context.resources.getDimensionPixelSize(R.dimen.dp_8),
                                            R.color.sure_points_pink
                                        )
                                    }
                                )
                            }
                            it.appendText(" " + resources.getString(R.string.earn_upto) + " " + product?.zalriRex + " " + resources.getString(R.string.sure_tm_points))
                            it
                        }
                        tv_points.text = point.build()
                        tv_points.visibility = View.VISIBLE
                    } else {
                        tv_points.visibility = View.INVISIBLE
                    }
                } else {
                    tv_points.visibility = View.GONE
                }

                // Only ratings above 2.0 are shown: 2.0 itself hides the rating block, while 2.1
                // shows it with the star icon that AppUtils.getStarIcon picks for that value.
                if (it.rating > 2.0) {
                    container_rating_layout.visibility = View.VISIBLE
                    tv_rating.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getStarIcon(it.rating), 0, 0, 0)
                    tv_rating.text = it.rating.toString()
                } else {
                    container_rating_layout.visibility = View.GONE
                }


                btn_add_to_cart.setProductQuantity(it.quantity.toLong())
                // Both the active and the disabled button get the same label, so the text stays
                // the same when the code below swaps which one is visible.
                btn_add_to_cart.setMainButtonText(this.context.getString(R.string.add_btn_text))
                btn_add_to_cart_disables.setMainButtonText(this.context.getString(R.string.add_btn_text))
                // A new callback is attached on every bind, so button events refer to the product
                // bound now and not to one from an earlier use of this recycled holder.
                btn_add_to_cart.setListener(ProductCartCallback(productAddRemoveListener, it, this@CollectionItemViewHolder))

                // Store-wide or account-level unavailability takes priority over the item's own
                // switchedOff flag: the image is grayed, the disabled button replaces the active
                // one, and the type icon becomes the disabled marker.
                if ((storeState == StoreState.PAUSED) || (storeState == StoreState.TEMP_PAUSED) || (storeState == StoreState.CLOSE) || isBlocked || isInactive) {
                    img_product_image.setGrayscale()
                    btn_add_to_cart_disables.visibility = View.VISIBLE
                    btn_add_to_cart.visibility = View.GONE
                    tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.brownish_grey))
                    img_category_product_type.setImageResource(R.drawable.ic_product_type_disable)
                } else {
                    // switchedOff == 1 marks only this item as unavailable; switchOffMsg is shown
                    // when it is non-empty, and a null or empty message hides the label.
                    if (it.switchedOff == 1) {
                        img_product_image.setGrayscale()
                        if (!it.switchOffMsg.isNullOrEmpty()) {
                            tvUnavailable.visibility = View.VISIBLE
                            tvUnavailable.text=it.switchOffMsg
                        } else {
                            tvUnavailable.visibility = View.GONE
                        }
                        btn_add_to_cart_disables.visibility = View.VISIBLE
                        btn_add_to_cart.visibility = View.GONE
                        tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.brownish_grey))
                        img_category_product_type.setImageResource(R.drawable.ic_product_type_disable)
                    } else {
                        // The available case undoes any grayscale, message, disabled button or
                        // grey name left by an earlier bind; the veg icon set above stays, with
                        // only its grayscale filter cleared.
                        img_product_image.clearGrayscale()
                        img_category_product_type.clearGrayscale()
                        tvUnavailable.visibility = View.GONE
                        btn_add_to_cart_disables.visibility = View.GONE
                        btn_add_to_cart.visibility = View.VISIBLE
                        tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.black))
                    }
                }
            }
        }

        // The tap reports adapterPosition as read at click time, so the index follows later moves
        // in the list; nothing happens when no itemListener was passed.
        itemView.setOnClickListener {
            itemListener?.onProductPositionClick(product!!, adapterPosition)
        }

    }

    // Combos use the same layout and rules as products, but here the brand logo is hidden when
    // sureIcon is 0 rather than by position, and the image comes from loadImage instead of
    // loadThumbnailImage.
    fun bindCombo(collectionCombo: CollectionCombo, productAddRemoveListener: CollectionListener, itemListener: CollectionItemListener?, sureIcon: Int,isBlocked:Boolean,storeState:StoreState,isInactive:Boolean) {


        itemView.apply {
            ImageLoader.loadImage(context, collectionCombo.comboImageUrl, img_product_image)
            if (sureIcon == 0) {
                imgBrandLogo.visibility = View.GONE
                imgBrandLogoBg.visibility = View.GONE
            } else {
                ImageLoader.loadImage(context, collectionCombo.brandLogo, imgBrandLogo)
                imgBrandLogo.visibility = View.VISIBLE
                imgBrandLogoBg.visibility = View.VISIBLE
            }

            tv_product_name.text = collectionCombo.comboName
            tv_product_description.text = collectionCombo.smallDescription
            val price = collectionCombo.currencySymbol + BusinessUtils.getFloatWithPrecision((collectionCombo.displayPrice.toFloat()),collectionCombo.currencyPrecision)
            tv_product_price.text = price
            // vegCombo == 1 selects the veg icon; any other value shows the non-veg icon.
            val productType = collectionCombo.vegCombo
            if (productType == 1) {
                img_category_product_type.setImageResource(R.drawable.ic_veg_icon)
            } else {
                img_category_product_type.setImageResource(R.drawable.ic_non_veg_icon)
            }

            // Same visibility rules as for products: GONE when points are off, INVISIBLE when
            // zalriRex is below 1, and otherwise the grey or pink icon plus the earn text.
            if (collectionCombo.shouldShowSurePointInfo) {
                if (collectionCombo.zalriRex >= 1) {
                    val point = SpannableTextBuilder().let {

                        if ((storeState == StoreState.PAUSED) || (storeState == StoreState.TEMP_PAUSED) || (storeState == StoreState.CLOSE) || isBlocked || isInactive || (collectionCombo.switchedOff == 1)) {
                            it.appendWithSpans(
                                " ",
                                SpanBuilder(context).apply {
                                    addTintedDrawable(
                                        R.drawable.ic_home_sure_point,
                                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                                        R.color.brownish_grey
                                    )
                                }
                            )
                        } else {
                            it.appendWithSpans(
                                " ",
                                SpanBuilder(context).apply {
                                    addTintedDrawable(
                                        R.drawable.ic_home_sure_point,
                                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                                        R.color.sure_points_pink
                                    )
                                }
                            )
                        }
                        it.appendText(" " + resources.getString(R.string.earn_upto) + " " + collectionCombo.zalriRex + " " + resources.getString(R.string.sure_tm_points))
                        it
                    }
                    tv_points.text = point.build()
                    tv_points.visibility = View.VISIBLE
                } else {
                    tv_points.visibility = View.INVISIBLE
                }
            } else {
                tv_points.visibility = View.GONE
            }

            btn_add_to_cart.setProductQuantity(collectionCombo.quantity.toLong())
            // The callback keeps this holder rather than a fixed position, so cart events report
            // the holder's position at the moment of the click.
            btn_add_to_cart.setListener(ComboCartCallback(productAddRemoveListener, collectionCombo, this@CollectionItemViewHolder))
            // Within apply, this is itemView, so this tap listener covers the whole row.
            this.setOnClickListener {
                itemListener?.onComboPositionClick(collectionCombo, adapterPosition)
            }
            // As in bindProduct, store or account state overrides the combo's switchedOff flag.
            if ((storeState == StoreState.PAUSED) || (storeState == StoreState.TEMP_PAUSED) || (storeState == StoreState.CLOSE) || isBlocked || isInactive) {
                img_product_image.setGrayscale()
                btn_add_to_cart_disables.visibility = View.VISIBLE
                btn_add_to_cart.visibility = View.GONE
                tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.brownish_grey))
                img_category_product_type.setImageResource(R.drawable.ic_product_type_disable)
            } else {
                // A switched-off combo gets the disabled type icon, a grayscale image, an optional
                // message and the disabled button; the available branch below resets each of
                // these.
                if (collectionCombo.switchedOff == 1) {
                    img_category_product_type.setImageResource(R.drawable.ic_product_type_disable)
                    img_product_image.setGrayscale()
                    if (!collectionCombo.switchOffMsg.isNullOrEmpty()) {
                        tvUnavailable.visibility = View.VISIBLE
                        tvUnavailable.text=collectionCombo.switchOffMsg
                    } else {
                        tvUnavailable.visibility = View.GONE
                    }
                    btn_add_to_cart_disables.visibility = View.VISIBLE
                    btn_add_to_cart.visibility = View.GONE
                    tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.brownish_grey))

                } else {
                    img_category_product_type.clearGrayscale()
                    tvUnavailable.visibility = View.GONE
                    img_product_image.clearGrayscale()
                    btn_add_to_cart_disables.visibility = View.GONE
                    btn_add_to_cart.visibility = View.VISIBLE
                    tv_product_name.setTextColor(ContextCompat.getColor(this.context, R.color.black))
                }
            }

        }


    }
}
