/*
 * Binds one row of a category list to either a product or a combo. It fills the image, brand logo,
 * text, veg marker, points row, rating, price and add-to-cart button. The store state and a
 * schedule flag decide whether the live add button or its disabled twin shows, with the image
 * greyed in the disabled case. A switch-off message appears only when the item itself, and not the
 * store, is the reason. Cart taps go to a per-bind CategoryProductCartListener or
 * CategoryComboCartListener, and row taps go to a CategoryPositionListener with the adapter
 * position. Every view is found by id on each bind, so the holder keeps no fields of its own.
 */
package app.home.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.AddButtonCustomView
import com.minetra.faasos.widget.AddButtonCustomViewDisable
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.CategoryItemListener
import app.ui.callback.listing.CategoryPositionListener
import app.media.AppUtils
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder

/**
 * The row view must contain every id that both bind methods look up: the typed lookups are used
 * directly, with no null checks.
 */
@Suppress("unused")
class CategoryViewHolder2(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * A null product leaves the row as the previous bind left it. Otherwise every view is set in
     * both its shown and hidden branches, because a recycled holder still carries the last item's
     * visibility, text and colour filter.
     */
    fun bindProduct(
        categoryName: String,
        categoryProduct: CategoryProduct?,
        storeState: StoreState,
        itemListener: CategoryItemListener?,
        positionListener: CategoryPositionListener?,
        isSchedule: Boolean
    ) {
        categoryProduct?.let {
            val context =
                itemView.context

            // Products go through the thumbnail loader, while bindCombo uses loadImage for the
            // same image view.
            ImageLoader.loadThumbnailImage(
                context,
                categoryProduct.productImageUrl,
                itemView.findViewById(ViewIds.img_home_eat_sure_category_product_image)
            )

            ImageLoader.loadImage(
                context,
                categoryProduct.brandLogo,
                itemView.findViewById<ShapeableImageView>(ViewIds.img_home_eat_sure_category_product_brand_logo)
            )

            // The product can't be ordered if the order is scheduled, the store is CLOSE, PAUSED
            // or TEMP_PAUSED, or switchedOff is 1. Example: a store that is open, no schedule and
            // switchedOff 1 still take this branch.
            if (isSchedule || storeState == StoreState.CLOSE || storeState == StoreState.PAUSED || categoryProduct?.switchedOff == 1 || storeState == StoreState.TEMP_PAUSED) {
                itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).visibility =
                    View.GONE
                itemView.findViewById<AddButtonCustomViewDisable>(ViewIds.btn_add_to_cart_disable).visibility =
                    View.VISIBLE
                val img =
                    (itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_eat_sure_category_product_image))
                img.setGrayscale()
                // Repeats the store tests so the message shows only when the product itself is
                // off. An open, unscheduled store with switchedOff 1 shows switchOffMsg. A paused
                // store hides the message even if the product is also switched off.
                if (!(isSchedule) && storeState != StoreState.PAUSED && storeState != StoreState.TEMP_PAUSED && storeState != StoreState.CLOSE) {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility =
                        View.VISIBLE
                    // A null message becomes empty text, but the view stays visible.
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).text =
                        categoryProduct.switchOffMsg
                        ?: ""
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility =
                        View.GONE
                }
            } else {
                // Undoes everything the unavailable branch set, including the grey filter, so a
                // recycled row that was greyed comes back in colour.
                itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).visibility =
                    View.VISIBLE
                itemView.findViewById<AddButtonCustomViewDisable>(ViewIds.btn_add_to_cart_disable).visibility =
                    View.GONE
                itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
                val img =
                    (itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_eat_sure_category_product_image))
                img.clearColorFilter()
            }
            // Name and description are assigned as given, so a null value clears the old text.
            itemView.findViewById<TextView>(ViewIds.tv_home_eat_sure_category_product_name).text =
                categoryProduct.productName

            itemView.findViewById<TextView>(ViewIds.tv_home_eat_sure_category_product_description).text =
                categoryProduct.smallDescription

            // Only vegProduct == 1 shows the veg icon. Any other value shows the non-veg icon.
            if (categoryProduct.vegProduct == 1) {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            //sure point
            if (categoryProduct.shouldShowSurePointInfo) {
                // The points row has three states: GONE when shouldShowSurePointInfo is false,
                // INVISIBLE when zalriRex is below 1 so the row keeps its space, and VISIBLE with
                // text otherwise.
                if (categoryProduct.zalriRex >= 1) {
                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                        View.VISIBLE
                    // A paused or temporarily paused store, or a switched-off product, tints both
                    // the icon and the text brownish grey. A CLOSE store or a scheduled order
                    // still falls to the else branch, with the pink icon and the normal name
                    // colour.
                    if (storeState == StoreState.PAUSED || storeState == StoreState.TEMP_PAUSED || categoryProduct.switchedOff == 1) {
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).text =
                            SpannableTextBuilder().apply {
                                appendWithSpans(
                                    " ", SpanBuilder(itemView.context).apply {
                                        addTintedDrawable(
                                            R.drawable.ic_home_sure_point,
                                            itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                            R.color.brownish_grey
                                        )
                                    }
                                )
                                // The icon is attached to a single space, so this text starts with
                                // its own space. For zalriRex = 25 the row reads: icon, "
                                // <earn_upto> 25 <sure_tm_points>".
                                appendText(
                                    " "
                                        + itemView.resources.getString(R.string.earn_upto)
                                        + " "
                                        + categoryProduct.zalriRex
                                        + " "
                                        + itemView.resources.getString(R.string.sure_tm_points)
                                )
                            }.build()
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.brownish_grey
                                )
                            )
                    } else {
                        // Same icon-plus-text layout as the greyed branch; only the icon tint and
                        // the text colour differ.
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).text =
                            SpannableTextBuilder().apply {
                                appendWithSpans(
                                    " ", SpanBuilder(itemView.context).apply {
                                        addTintedDrawable(
                                            R.drawable.ic_home_sure_point,
                                            itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                            R.color.sure_points_pink
                                        )
                                    }
                                )
                                appendText(
                                    " "
                                        + itemView.resources.getString(R.string.earn_upto)
                                        + " "
                                        + categoryProduct.zalriRex
                                        + " "
                                        + itemView.resources.getString(R.string.sure_tm_points)
                                )
                            }.build()
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints)
                            .setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.category_product_name
                                )
                            )
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                        View.INVISIBLE
                }
            } else {
                itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                    View.GONE
            }

            //end sure points


            val rating = categoryProduct.rating

            // The rating block needs a value strictly above 2: a rating of 2 hides the whole
            // container, while 3 shows it. AppUtils.getStarIcon picks the star for that value as a
            // left compound drawable.
            if (rating > 2) {
                itemView.findViewById<View>(ViewIds.container_rating_layout).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tv_rating)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getStarIcon(rating), 0, 0, 0
                    )

                // The raw rating.toString() is shown, with no formatting applied.
                itemView.findViewById<TextView>(ViewIds.tv_rating).text =
                    rating.toString()
            } else {
                itemView.findViewById<View>(ViewIds.container_rating_layout).visibility =
                    View.GONE
            }

            // The price text is currencySymbol followed directly by displayPrice, formatted to
            // currencyPrecision places by BusinessUtils.getFloatWithPrecision. No space is
            // inserted between them.
            itemView.findViewById<TextView>(ViewIds.tv_category_product_price).setText(
                categoryProduct.currencySymbol +
                        BusinessUtils.getFloatWithPrecision(
                            categoryProduct.displayPrice,
                            categoryProduct.currencyPrecision
                        )
            )

            // The counter starts from the quantity stored on the product, widened to Long for the
            // button.
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).setProductQuantity(
                categoryProduct.quantity.toLong()
            )
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart)
                .setMainButtonText(itemView.context.getString(R.string.add_btn_text))

            // The disabled twin gets the same label, so switching visibility does not change the
            // wording.
            itemView.findViewById<AddButtonCustomViewDisable>(ViewIds.btn_add_to_cart_disable)
                .setMainButtonText(itemView.context.getString(R.string.add_btn_text))

            // A fresh listener on each bind captures this product, name and holder, so taps on a
            // recycled row act on the item bound now and not on an earlier one.
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).setListener(
                CategoryProductCartListener(
                    itemListener,
                    categoryProduct,
                    categoryName,
                    this
                )
            )

            // The row tap forwards to onProductClicked, which reads the adapter position when
            // tapped rather than at bind time.
            itemView.setOnClickListener {
                onProductClicked(
                    positionListener,
                    categoryProduct,
                    categoryName,
                    this,
                    it
                )
            }
        }
    }

    /**
     * Does for a combo what bindProduct does for a product, with three differences: the image uses
     * loadImage, the points row is never greyed, and the availability block runs last, after the
     * listeners are set. A null combo leaves the row unchanged.
     */
    fun bindCombo(
        categoryName: String,
        categoryCombo: CategoryCombo?,
        storeState: StoreState,
        itemListener: CategoryItemListener?,
        positionListener: CategoryPositionListener?,
        isSchedule: Boolean
    ) {
        categoryCombo?.let {
            val context = itemView.context

            ImageLoader.loadImage(
                context,
                categoryCombo.comboImageUrl,
                itemView.findViewById(ViewIds.img_home_eat_sure_category_product_image)
            )

            ImageLoader.loadImage(
                context,
                categoryCombo.brandLogo,
                itemView.findViewById<ShapeableImageView>(ViewIds.img_home_eat_sure_category_product_brand_logo)
            )

            itemView.findViewById<TextView>(ViewIds.tv_home_eat_sure_category_product_name).text =
                categoryCombo.comboName

            itemView.findViewById<TextView>(ViewIds.tv_home_eat_sure_category_product_description).text =
                categoryCombo.smallDescription

            // Only vegCombo == 1 shows the veg icon; any other value shows the non-veg icon.
            if (categoryCombo.vegCombo == 1) {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }
            if (categoryCombo.shouldShowSurePointInfo) {
                // Same three states as for products: GONE when shouldShowSurePointInfo is false,
                // INVISIBLE when zalriRex is below 1, VISIBLE otherwise.
                if (categoryCombo.zalriRex >= 1) {
                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                        View.VISIBLE
                    // There is no grey variant for combos. A paused store or a switched-off combo
                    // still shows the pink icon and the name colour.
                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.category_product_name
                            )
                        )

                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).text =
                        SpannableTextBuilder().apply {
                            appendWithSpans(
                                " ", SpanBuilder(itemView.context).apply {
                                    addTintedDrawable(
                                        R.drawable.ic_home_sure_point,
                                        itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                        R.color.sure_points_pink
                                    )
                                }
                            )
                            appendText(
                                " "
                                    + itemView.resources.getString(R.string.earn_upto)
                                    + " "
                                    + categoryCombo.zalriRex
                                    + " "
                                    + itemView.resources.getString(R.string.sure_tm_points)
                            )
                        }.build()
                } else {
                    itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                        View.INVISIBLE
                }
            } else {
                itemView.findViewById<AppCompatTextView>(ViewIds.tvPoints).visibility =
                    View.GONE
            }

            val rating = categoryCombo.rating
            // Same threshold as for products: the block shows only for a rating above 2.
            if (rating > 2) {
                itemView.findViewById<View>(ViewIds.container_rating_layout).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tv_rating)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getStarIcon(rating), 0, 0, 0
                    )

                itemView.findViewById<TextView>(ViewIds.tv_rating).text =
                    rating.toString()
            } else {
                itemView.findViewById<View>(ViewIds.container_rating_layout).visibility =
                    View.GONE
            }

            itemView.findViewById<TextView>(ViewIds.tv_category_product_price).setText(
                categoryCombo.currencySymbol +
                        BusinessUtils.getFloatWithPrecision(
                            categoryCombo.displayPrice,
                            categoryCombo.currencyPrecision
                        )
            )

            // The counter starts from the combo's stored quantity, widened to Long.
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).setProductQuantity(
                categoryCombo.quantity.toLong()
            )
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart)
                .setMainButtonText(itemView.context.getString(R.string.add_btn_text))

            // The combo listener is not given the holder, so a main-button tap always reports
            // onComboAdded rather than animating the button.
            itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).setListener(
                CategoryComboCartListener(
                    itemListener,
                    categoryCombo,
                    categoryName
                )
            )

            itemView.setOnClickListener {
                onComboClicked(
                    positionListener,
                    categoryCombo,
                    categoryName,
                    this,
                    it
                )
            }

            // The available case, tested directly: not scheduled, the store neither TEMP_PAUSED,
            // CLOSE nor PAUSED, and switchedOff not equal to 1. Everything else takes the disabled
            // branch.
            if (isSchedule == false && storeState != StoreState.TEMP_PAUSED && storeState != StoreState.CLOSE && storeState != StoreState.PAUSED && categoryCombo.switchedOff != 1) {
                itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).visibility =
                    View.VISIBLE
                itemView.findViewById<AddButtonCustomViewDisable>(ViewIds.btn_add_to_cart_disable).visibility =
                    View.GONE
                itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
                val img =
                    (itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_eat_sure_category_product_image))
                img.clearColorFilter()
            } else {
                itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart).visibility =
                    View.GONE
                itemView.findViewById<AddButtonCustomViewDisable>(ViewIds.btn_add_to_cart_disable).visibility =
                    View.VISIBLE
                val img =
                    (itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_eat_sure_category_product_image))
                img.setGrayscale()
                // Reached only when the store is usable and the order is not scheduled, so the
                // message shows only when the combo itself is switched off. A null message shows
                // as empty text.
                if ((isSchedule == false) && (storeState != StoreState.CLOSE) && (storeState != StoreState.TEMP_PAUSED) && (storeState != StoreState.PAUSED)) {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).text =
                        categoryCombo.switchOffMsg
                        ?: ""
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility =
                        View.GONE
                }

            }

        }

    }

    private fun onProductClicked(
        positionListener: CategoryPositionListener?,
        categoryProduct: CategoryProduct,
        categoryName: String,
        categoryViewHolder: CategoryViewHolder2,
        view: View
    ) {

        // adapterPosition is read at tap time. It is RecyclerView.NO_POSITION if the row was
        // removed before the tap was handled.
        positionListener?.let {
            positionListener.onProductClick(
                categoryProduct,
                categoryName,
                adapterPosition
            )
        }
    }

    private fun onComboClicked(
        positionListener: CategoryPositionListener?,
        categoryCombo: CategoryCombo,
        categoryName: String,
        categoryViewHolder: CategoryViewHolder2,
        view: View
    ) {
        // Same as for products: a null positionListener ignores the tap, and the position is read
        // when the row is tapped.
        positionListener?.let {
            positionListener.onComboClick(
                categoryCombo,
                categoryName,
                adapterPosition
            )
        }
    }

}
