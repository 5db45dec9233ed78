/*
 * Feeds brand-and-product breakup entries into rows inflated from breakup_items_row. It hands each
 * row the total row count and one currency symbol.
 */
package app.zalrirex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalrirex.holder.ProductViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper

class ProductBreakupAdapter(
    private val brandProductList: List<SurePointBrandProductMapper>,
    private val currencySymbol: String
) :
    RecyclerView.Adapter<ProductViewHolder>() {
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The total count is passed as listSize. ProductViewHolder uses it to decide whether to
        // show the "consumed" text when no points were applied.
        holder.bind(brandProductList[position], itemCount, currencySymbol)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.breakup_items_row, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brandProductList.size
    }
}
