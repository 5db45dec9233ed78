/*
 * Fills a free-product row in order details from an OrderFreeProduct, showing the name with a veg
 * or non-veg start icon, the first tag, and a price built from the currency symbol and offer
 * price. A null product leaves every view as it was.
 */
package app.ui.order.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.media.DrawableUtils
import app.ui.ext.helpers.setStartDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.google.android.material.textview.MaterialTextView

class OrderFreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindFreeProduct(orderFreeProduct: OrderFreeProduct?) {
        orderFreeProduct?.let {
            itemView.findViewById<MaterialTextView>(R.id.tvProductName).text = it.productName

            val tags = it.productTags
            // Only the first tag is shown, and null or empty tags give an empty label.
            val productTagRes = if (!tags.isNullOrEmpty()) (tags.first()) else ""
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductTag).text = productTagRes

            val productTypeDrawable = DrawableUtils.getDrawable2(
                itemView.context,
                if (it.vegFreeProduct == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon
            )

            itemView.findViewById<MaterialTextView>(R.id.tvProductName).setStartDrawable(productTypeDrawable)
            // The symbol is joined with no space to the offer price, which is converted to Float
            // and formatted by getFloatWithPrecision using currencyPrecision.
            itemView.findViewById<MaterialTextView>(R.id.tvProductPrice).text =  "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(it.displayOfferPrice.toFloat(), it.currencyPrecision)}"


        }
    }
}
