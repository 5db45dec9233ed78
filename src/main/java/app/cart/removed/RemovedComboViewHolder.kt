/*
 * Fills a row for a removed combo with a veg or non-veg marker, the combo's name, its image and a
 * bulleted list of its products. bind hands the product list to renderComboSets. That method
 * clears the llComboProducts container and then inflates one row per product through
 * createComboProductView. Rows follow the order of the sets, and within each set the order of its
 * products.
 */
package app.cart.removed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import app.media.ImageLoader

class RemovedComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(cartCombo: CartCombo) {
        itemView.findViewById<AppCompatImageView>(ViewIds.ivRemovedProductType).apply {
            // Only vegCombo equal to 1 gets the veg icon. Any other value gets the non-veg icon.
            setImageResource(if (cartCombo.vegCombo == 1) R.drawable.ic_veg_product else R.drawable.ic_non_veg_product)
        }
        itemView.findViewById<AppCompatTextView>(ViewIds.tvRemovedProductName).text = cartCombo.comboName
        ImageLoader.loadImage(itemView.context, cartCombo.comboImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivRemovedImage))
        renderComboSets(cartCombo.cartComboSets)
    }

    fun createComboProductView(product: CartSetProduct): View {
        // The row is inflated with no parent, so the layout_ attributes on the layout's root are
        // not applied when it is added to the container.
        val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_removed_combo_product,null,false)
        // For example, the product name "Raita" is shown as "• Raita".
        view.findViewById<TextView>(ViewIds.tvRemovedComboProductName).text = String.format("%s %s","\u2022",product.productName)
        return view
    }

    fun renderComboSets(list: List<CartComboSet>){
        // Clearing first stops a recycled holder from keeping the last combo's rows. An empty list
        // of sets, or sets with no products, leaves the container empty.
        itemView.findViewById<LinearLayout>(ViewIds.llComboProducts).removeAllViews()
        list.forEach { item ->
            item.cartSetProducts.forEach{ product ->
                itemView.findViewById<LinearLayout>(ViewIds.llComboProducts).addView(createComboProductView(product))
            }
        }
    }
}
