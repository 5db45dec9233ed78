/*
 * Feeds a list of brand breakup entries into rows inflated from breakup_brands_row. Each row is
 * bound to that entry's brand, and one BrandClickListener is shared by all rows for tap callbacks.
 */
package app.zalrirex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalrirex.holder.BrandViewHolder
import app.zalrirex.listener.BrandClickListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper

class BrandBreakupAdapter(
    private val brandsList: List<SurePointBrandProductMapper>,
    private val brandClickListener: BrandClickListener
) :
    RecyclerView.Adapter<BrandViewHolder>() {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        // The brand passed here may be null. BrandViewHolder then leaves the row unbound.
        holder.bind(brandsList[position].zalriRexBreakupBrand, brandClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.breakup_brands_row, parent, false)

        return BrandViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brandsList.size
    }
}
