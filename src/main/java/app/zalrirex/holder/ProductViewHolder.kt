/*
 * Renders one brand block of a breakup. It shows the brand icon and name, and a points status line
 * chosen from the brand's applied and applicable values. Below that it lists one rebuilt row per
 * product with its quantity and line total. The status text colour captured at construction is
 * used to restore the default look on recycled views.
 */
package app.zalrirex.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.toSpanned
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import kotlin.math.roundToInt

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is captured once, before any bind changes the colour. Branches that do not highlight
     * can then restore the layout's original colours on a recycled view.
     */
    private val defaultStatusTextColors = itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).textColors

    fun bind(brandProductMapper: SurePointBrandProductMapper, listSize : Int, currencySymbol: String) {
        // A null brand skips everything, including the product rows.
        brandProductMapper.zalriRexBreakupBrand?.let {

            ImageLoader.loadImage(itemView.context, it.brandImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandIcon))
            itemView.findViewById<TextView>(R.id.tvBrandName).text = it.name


            val productList = brandProductMapper.surePointProductList

            // The three branches are checked in order. For example, spApplied 50 and
            // spAppliedInCurrency 24.6 with symbol "Rs" show "50 " plus the applied-title string
            // and "-Rs25", both in primary_pink.
            if (it.spApplied > 0) {
                itemView.findViewById<TextView>(R.id.tvAppliedZalriRex).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).text =
                    it.spApplied.toString() + " " + itemView.resources.getString(R.string.sure_points_applied_title)
                itemView.findViewById<TextView>(R.id.tvAppliedZalriRex).text =
                    "-" + currencySymbol + it.spAppliedInCurrency.roundToInt()
                itemView.findViewById<TextView>(R.id.tvAppliedZalriRex)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_pink))
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_pink))
            } else if (it.zalriRexApplicable == 0) {
                itemView.findViewById<TextView>(R.id.tvAppliedZalriRex).visibility = View.GONE
                val spannedTextbrandorders = itemView.context.resources.getString(R.string.sure_points_not_applicable).toSpanned()
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).text = spannedTextbrandorders
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).setTextColor(defaultStatusTextColors)
            } else if(listSize > 1){
                itemView.findViewById<TextView>(R.id.tvAppliedZalriRex).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).text = itemView.context.getString(R.string.sure_points_consumed)
                itemView.findViewById<TextView>(R.id.tvZalriRexAppliedText).setTextColor(defaultStatusTextColors)
            }

            // Clearing first stops a recycled row from adding product rows on top of those from
            // its previous bind.
            itemView.findViewById<LinearLayout>(R.id.llProductRowContainer).removeAllViews()

            productList?.let { list ->
                list.forEach { item ->
                    val productRow = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.break_up_brand_product_row, null, false)

                    val quantity = item.quantity

                    productRow.findViewById<TextView>(R.id.tvItemDetails).text = "${item.productName}" + " x " + "$quantity"
                    // The line total is cartDisplayPrice times quantity, rounded to the nearest
                    // whole number. For example, 120.4 × 2 = 240.8 shows as 241. The symbol comes
                    // from the item, not from the adapter's currencySymbol.
                    productRow.findViewById<TextView>(R.id.tvItemPrice).text = "${item.currencySymbol + (item.cartDisplayPrice * quantity).roundToInt()}"
                    itemView.findViewById<LinearLayout>(R.id.llProductRowContainer).addView(productRow)
                }
            }
        }
    }
}
