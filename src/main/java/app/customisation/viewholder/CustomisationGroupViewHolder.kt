/*
 * Shows one cart customisation group as a row: the group name in one text view and, in another,
 * all its products joined into one comma-separated line, each with its price in brackets, using
 * the currency symbol and precision the caller passes in.
 */
package app.customisation.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R.id as ViewIds

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.utils.BusinessUtils

class CustomisationGroupViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
    fun bind(productCustomisationsGroup: CartCustomisationGroup, currencySymbol: String, currencyPrecision:Int) {

        itemView.findViewById<AppCompatTextView>(ViewIds.tv_group_name).text = productCustomisationsGroup.name
        val customisationDescription = StringBuilder()
        // A null product list leaves the description empty. With symbol "$" and products Cheese
        // and Mayo whose prices format as 10 and 5, the text becomes "Cheese ($10), Mayo ($5)".
        productCustomisationsGroup.cartCustomisationProducts?.let { customisationProducts: List<CartCustomisationProduct> ->
            customisationProducts.indices.forEach { index ->
                customisationDescription.append(
                    "${customisationProducts[index].name} ($currencySymbol${
                        BusinessUtils.getFloatWithPrecision(
                            customisationProducts[index].displayPrice,
                            currencyPrecision
                        )
                    })")
                // The separator follows every product but the last, so a single product gets no
                // comma.
                if (index < customisationProducts.size - 1) {
                    customisationDescription.append(", ")
                }
            }
        }

        itemView.findViewById<AppCompatTextView>(ViewIds.tv_customisation_desc).text = customisationDescription
    }
}
