/*
 * Binds one upsell product card: two images, a name split over two lines when it is long, a veg or
 * non-veg icon, a formatted price and an add button. Binding itself calls
 * UpsellListener.onUpsellAdded, so each bind, including a rebind of a recycled row, makes that
 * call. The add button's listener is a small adapter that turns only the main button press into
 * onUpsellRemoved, and its other callbacks do nothing.
 */
package app.cart.removed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.UpsellListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import com.google.android.material.imageview.ShapeableImageView

class UpsellProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal class UpsellAddToCartListener(
        private val listener: UpsellListener,
        private val upsellProduct: UpsellProduct
    ) : AddButtonCustomViewMatch.MatchCounterListener {
        override fun onAddClick() {}
        override fun onMainButtonClick() {
            listener.onUpsellRemoved(upsellProduct)
        }

        override fun onAddButtonShown() {}
        override fun onSubtractClick() {}
    }

    fun bind(upsellProduct: UpsellProduct, addUpSellProductListener: UpsellListener) {
        addUpSellProductListener.onUpsellAdded(upsellProduct)

        ImageLoader.loadImage(
            itemView.context, upsellProduct.productImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.imgProductImage)
        )
        ImageLoader.loadImage(
            itemView.context, upsellProduct.brandLogo,
            itemView.findViewById<ShapeableImageView>(R.id.imgBrandLogo)
        )

        val productName = upsellProduct.productName
        // Splitting on single spaces means a double space yields an empty word, which still counts
        // toward the three-word limit.
        val productNameSplit = productName.split(" ").toTypedArray()

        // Names longer than three words continue on a second line
        if (productNameSplit.size > 3) {
            // For example, "Chicken Dum Biryani Family Pack" puts "Chicken Dum Biryani" on the
            // first line and "Family Pack " on the second. The loop leaves a trailing space after
            // the last word.
            val firstPart: String
            var secondPart = ""
            firstPart = (productNameSplit[0] + " " + productNameSplit[1]
                    + " " + productNameSplit[2])
            for (i in 3 until productNameSplit.size) {
                secondPart += productNameSplit[i] + " "
            }
            itemView.findViewById<TextView>(R.id.tvProductName).text = firstPart
            itemView.findViewById<TextView>(R.id.tvProductNameBottom).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvProductNameBottom).text = secondPart
        }
        else{
            itemView.findViewById<TextView>(R.id.tvProductNameBottom).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvProductName).text = upsellProduct.productName
        }
        if (upsellProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.imgProductType)
                .setImageResource(R.drawable.ic_veg_icon)
        } else itemView.findViewById<AppCompatImageView>(R.id.imgProductType)
            .setImageResource(R.drawable.ic_non_veg_icon)
        // The currency symbol is put before displayPrice, which
        // BusinessUtils.getFloatWithPrecision formats with currencyPrecision, and the result goes
        // to setTextWithSymbol.
        itemView.findViewById<RupeeTextView>(R.id.tvProductPrice)
            .setTextWithSymbol(
                upsellProduct.currencySymbol +
                     BusinessUtils.getFloatWithPrecision(
                        upsellProduct.displayPrice,
                        upsellProduct.currencyPrecision
                    )
            )
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.btnAddToCart).setCaps(false)

        // A new listener is set on each bind, so the button reports the product currently bound,
        // not one from an earlier use of the row.
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.btnAddToCart)
            .setListener(UpsellAddToCartListener(addUpSellProductListener, upsellProduct))
            }

}
