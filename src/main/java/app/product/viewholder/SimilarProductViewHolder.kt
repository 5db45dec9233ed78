/*
 * Binds one similar-product row and forwards its cart-button events. The bind method loads both
 * images, then fills in the name, description, veg marker, price, points and rating, and attaches
 * a new counter listener. It decides availability last, from the stage flag, the store state and
 * the product's switch-off flag. Because rows are recycled, each visibility and filter choice is
 * set in both directions. The nested class passes counter events to SimilarProductListener,
 * together with the product captured at bind time.
 */
package app.product.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.media.AppUtils
import app.media.ImageLoader
import app.ui.callback.listing.SimilarProductListener
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.AddButtonCustomView
import com.minetra.faasos.widget.AddButtonCustomViewDisable
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Holds no fields of its own; every child view is looked up by id on each bind call.
 */
class SimilarProductViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {


    fun bind(
        similarProduct: SimilarProduct,
        storeState: StoreState,
        listener: SimilarProductListener?,
        isOutStaged: Boolean
    ) {

        val context = itemView.context
        ImageLoader.loadThumbnailImage(
            context, similarProduct.productImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_category_product_image)
        )
        ImageLoader.loadImage(context,similarProduct.brandLogo,itemView.findViewById<ShapeableImageView>(R.id.img_home_eat_sure_category_product_brand_logo));

        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = similarProduct.productName
        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_description).text = similarProduct.smallDescription
        // Only a vegProduct value of exactly 1 picks the veg icon; 0 or any other value shows the
        // non-veg icon.
        if (similarProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
        }

        // The price is the currency symbol followed by displayPrice, converted to Float and
        // formatted by BusinessUtils.getFloatWithPrecision to currencyPrecision places.
        itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
            similarProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(
                similarProduct.displayPrice.toFloat(),
                similarProduct.currencyPrecision
            );

        // The label joins the tv_upto string, zalriRex and the tv_pts string, with no separators
        // added here. When hidden it uses INVISIBLE, so the label keeps its space in the layout.
        if (similarProduct.zalriRex >= 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text =
                itemView.resources.getString(R.string.tv_upto) + similarProduct.zalriRex + itemView.resources.getString(
                    R.string.tv_pts
                )
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.INVISIBLE
        }

        val rating: Double = similarProduct.rating

        // A rating at or below 2 hides the whole rating container. For example, 2.0 is hidden,
        // while 2.1 shows "2.1" with the star icon AppUtils returns for that value.
        if (rating > 2) {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_rating).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getStarIcon(rating),0,0,0)
            itemView.findViewById<TextView>(R.id.tv_rating).text = "$rating"
        } else {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.GONE
        }

        // A fresh listener is set on every bind, replacing the one from the row's earlier binding.
        // Counter events therefore refer to the product currently shown.
        itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).setProductQuantity(
            similarProduct.quantity.toLong()
        )
        itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).setMainButtonText(context.getString(R.string.add_btn_text))
        itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).setListener(
            SimilarProductActionListener(
                listener,
                similarProduct,
                this
            )
        )
        itemView.setOnClickListener {
            listener?.onSimilarRemoved(similarProduct)
        }
        // Any one of these conditions disables the row: the stage flag, the three store states, or
        // switchedOff == 1. The disabled button then takes the active button's place, and the
        // product image is turned grayscale.
        if (isOutStaged || storeState == StoreState.PAUSED || storeState == StoreState.TEMP_PAUSED || storeState == StoreState.CLOSE || similarProduct.switchedOff == 1) {
            itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
            itemView.findViewById<AddButtonCustomViewDisable>(R.id.btn_add_to_cart_disable).visibility = View.VISIBLE
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_category_product_image).setGrayscale()

            // The "unavailable" message is only shown when the product itself is switched off
            if (isOutStaged || storeState == StoreState.PAUSED || storeState == StoreState.TEMP_PAUSED || storeState == StoreState.CLOSE) {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
                // A null switch-off message is shown as an empty string.
                itemView.findViewById<TextView>(R.id.tvUnavailable).text = similarProduct.switchOffMsg ?: ""
            }
        } else {
            // Restores a recycled row that was disabled earlier. It shows the active button again,
            // hides the message and clears the color filter left by setGrayscale.
            itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewDisable>(R.id.btn_add_to_cart_disable).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_category_product_image).clearColorFilter()
        }
    }

    /**
     * Adapts counter callbacks to SimilarProductListener for the single product captured at bind
     * time. It keeps the holder so the main button can reach its own view. A null listener turns
     * the forwarding callbacks into no-ops.
     */
    class SimilarProductActionListener(
        private val listener: SimilarProductListener?,
        private val similarProduct: SimilarProduct,
        private val holder: SimilarProductViewHolder
    ) : AddButtonCustomView.CounterListener {

        override fun onSubtractClick() {
            listener?.onSimilarAdded(similarProduct)
        }

        override fun onAddClick() {
            listener?.onSimilarViewed(similarProduct)
        }

        override fun onMainButtonClick() {

            // Non-customisable products, meaning any value other than 1, animate the button into
            // the counter in place. Customisable products report onSimilarViewed instead.
            if (similarProduct.customisableProduct != 1) {
                holder.itemView.findViewById<AddButtonCustomView>(R.id.btn_add_to_cart).animateToCounter()
            } else listener?.onSimilarViewed(similarProduct)
        }

        override fun onCounterShown() {
            listener?.onSimilarViewed(similarProduct)
        }

        override fun onAddButtonShown() {
            listener?.onSimilarAdded(similarProduct)
        }

    }
}
