/*
 * Binds one search-result product row and wires its add-to-cart control. bind fills in the images,
 * name, description, price, veg marker, rating and quantity, then calls setCartListener, and calls
 * applyStoreState last. applyStoreState must run last because it overrides the button visibility,
 * name color and product-type icon that bind has just set. Button taps are forwarded to
 * SearchProductListener with the product, the current adapterPosition and the query, with a null
 * query sent as empty. How available the row looks depends on both the store state and the
 * product's own switchedOff flag.
 */
package app.product.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.SearchProductListener
import app.media.AppUtils
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import com.minetra.faasos.widget.AddButtonCustomViewMatchDisabled
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.ProportionateShapeableImageView
import com.google.android.material.imageview.ShapeableImageView

class SearchProductViewHolder2(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        searchProduct: SearchProduct,
        storeState: StoreState,
        productListener: SearchProductListener,
        isParentPaused: Boolean,
        position: Int,
        searchQuery: String?
    ) {

        ImageLoader.loadImage(
            itemView.context,
            searchProduct.productImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_product_image)
        )

        ImageLoader.loadImage(
            itemView.context,
            searchProduct.brandLogo,
            itemView.findViewById<ShapeableImageView>(ViewIds.imgBrandLogo)
        )
        // Both brand logo views are made visible on every bind, so a recycled row always shows
        // them.
        itemView.findViewById<ShapeableImageView>(ViewIds.imgBrandLogo).visibility = View.VISIBLE
        itemView.findViewById<ProportionateShapeableImageView>(ViewIds.imgBrandLogoBg).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.tv_product_name).text = searchProduct.productName

        itemView.findViewById<TextView>(ViewIds.tv_product_description).text = searchProduct.smallDescription

        // The currency symbol is prefixed as given to displayPrice, which is formatted with the
        // product's currencyPrecision.
        val productPrice =
            searchProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(searchProduct.displayPrice, searchProduct.currencyPrecision)

        itemView.findViewById<TextView>(ViewIds.tv_product_price).text = productPrice

        // The main button label is set on each bind, and setProductQuantity below passes the
        // product's quantity to the same control.
        itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn)
            .setMainButtonText(itemView.context.getString(R.string.add_to_cart))

        if (searchProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
        }

        // The rating row shows only for ratings strictly above 2.0. A rating of 2.0 hides it,
        // while 2.1 shows the star icon from AppUtils.getStarIcon along with the number.
        if (searchProduct.rating > 2.0) {
            itemView.findViewById<View>(ViewIds.container_rating_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.tv_rating)
                .setCompoundDrawablesWithIntrinsicBounds(AppUtils.getStarIcon(searchProduct.rating), 0, 0, 0)
            itemView.findViewById<TextView>(ViewIds.tv_rating).text = searchProduct.rating.toString()
        } else {
            itemView.findViewById<View>(ViewIds.container_rating_layout).visibility = View.GONE
        }

        itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).setProductQuantity(searchProduct.quantity.toLong())

        // The listener is set before applyStoreState; when a row is disabled, the active control
        // is hidden but still holds this listener.
        setCartListener(productListener, searchProduct,searchQuery,position)

        applyStoreState(storeState, searchProduct, isParentPaused)
    }

    /**
     * A new listener replaces the previous one on every bind, so callbacks always carry this row's
     * product and query. The position is read when a button is tapped, since a new list can move
     * a row without rebinding it.
     */
    fun setCartListener(
        productListener: SearchProductListener,
        searchProduct: SearchProduct,
        searchQuery: String?,
        position: Int
    ) {

        itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).setListener(object :
            AddButtonCustomViewMatch.MatchCounterListener {

            override fun onSubtractClick() {
                productListener.onProductClick(searchProduct,adapterPosition,searchQuery.orEmpty())

            }

            override fun onAddClick() {
                productListener.onProductRemove(searchProduct,adapterPosition,searchQuery.orEmpty())
            }

            // A non-customisable product switches the button to its counter display without
            // calling the listener. A customisable one skips the animation and reports straight to
            // the listener.
            override fun onMainButtonClick() {
                if (searchProduct.customisableProduct != 1) {
                    itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).animateToCounter()
                } else {
                    productListener.onProductRemove(searchProduct,adapterPosition,searchQuery.orEmpty())
                }
            }

            override fun onAddButtonShown() {
                productListener.onProductRemove(searchProduct,adapterPosition,searchQuery.orEmpty())
            }
        })
    }


    fun applyStoreState(
        state: StoreState,
        product: SearchProduct,
        isParentPaused: Boolean
    ) {
        // Store-level unavailability takes precedence over the product's own flag. When the store
        // is PAUSED, TEMP_PAUSED or CLOSE, or the parent is paused, switchOffMsg is never shown
        // and tvUnavailable stays hidden.
        if (state === StoreState.PAUSED || state === StoreState.TEMP_PAUSED || state === StoreState.CLOSE || isParentPaused ) {
            itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_product_image).setGrayscale()

            itemView.findViewById<AddButtonCustomViewMatchDisabled>(ViewIds.customBtnAddCartDisable).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).visibility = View.GONE

            itemView.findViewById<TextView>(ViewIds.tv_product_name)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            // This replaces the veg or non-veg icon set in bind with a neutral disabled icon.
            itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                .setImageResource(R.drawable.ic_product_type_disable)
        } else {
            // With the store open, a product whose switchedOff is 1 gets the same greyed, disabled
            // look, plus its switchOffMsg when present. A null or empty message keeps the label
            // hidden.
            if (product.switchedOff == 1) {
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_product_image).setGrayscale()

                if (product.switchOffMsg.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).text = product.switchOffMsg
                }

                itemView.findViewById<AddButtonCustomViewMatchDisabled>(ViewIds.customBtnAddCartDisable).visibility = View.VISIBLE
                itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).visibility = View.GONE

                itemView.findViewById<TextView>(ViewIds.tv_product_name)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type)
                    .setImageResource(R.drawable.ic_product_type_disable)
            } else {
                // An available row clears the grey filters and restores black text and the active
                // button, undoing any disabled look a recycled row may carry. The product-type
                // icon keeps the veg or non-veg resource that bind set just before this call.
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_product_image).clearColorFilter()
                itemView.findViewById<AppCompatImageView>(ViewIds.img_category_product_type).clearColorFilter()

                itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
                itemView.findViewById<AddButtonCustomViewMatchDisabled>(ViewIds.customBtnAddCartDisable).visibility = View.GONE
                itemView.findViewById<AddButtonCustomViewMatch>(ViewIds.customAddCartBtn).visibility = View.VISIBLE

                itemView.findViewById<TextView>(ViewIds.tv_product_name)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
        }
    }

}
