/*
 * Fills a row for a removed product with a veg or non-veg marker, its name and its image. A name
 * longer than four words is split across the main line and the sub line.
 */
package app.cart.removed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class RemovedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(cartProduct: CartProduct) {
        itemView.findViewById<AppCompatImageView>(ViewIds.ivRemovedProductType).apply {
            // Only vegCartProduct equal to 1 gets the veg icon. Any other value gets the non-veg
            // icon.
            setImageResource(if (cartProduct.vegCartProduct == 1) R.drawable.ic_veg_product else R.drawable.ic_non_veg_product)
        }


        // Long names: first four words on the main line, the rest on the sub line
        val productWords = cartProduct.productName.split(" ".toRegex()).toTypedArray()
        // The name must have more than four pieces to be split, so a name of exactly four words
        // stays on one line. The split is on single spaces, so two spaces in a row make an empty
        // piece, and that piece counts toward the four.
        if (productWords.size > 4) {
            val firstLine = productWords[0] + " " + productWords[1] + " " + productWords[2] + " " + productWords[3]
            itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductName).text = firstLine
            itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductSubName).visibility = View.VISIBLE
            var secondLine = ""
            for (index in 4 until productWords.size){
                // Every word is followed by a space. For example, "Veg Dum Biryani Family Pack
                // Serves Four" puts "Veg Dum Biryani Family" on the main line and "Pack Serves
                // Four " on the sub line, trailing space included.
                secondLine += "${productWords[index]} "
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductSubName).text = secondLine
        } else {
            // The sub line is hidden here as well, because a recycled holder may still show one
            // from a longer name.
            itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductSubName).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductName).text = cartProduct.productName
        }

        ImageLoader.loadImage(itemView.context, cartProduct.productImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivRemovedImage))
    }

}
