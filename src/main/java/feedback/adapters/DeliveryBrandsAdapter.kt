/*
 * Shows one delivery_brands_row per OrderBrandProductMapper in a fixed list and leaves filling
 * each row to BrandViewHolder.
 */
package feedback.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import orderfeedback.holder.BrandViewHolder

class DeliveryBrandsAdapter(private val data: List<OrderBrandProductMapper>) : RecyclerView.Adapter<BrandViewHolder>() {

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        // The list is only read here, and the row content comes entirely from
        // BrandViewHolder.bind.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BrandViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_brands_row, parent, false)
        return BrandViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
