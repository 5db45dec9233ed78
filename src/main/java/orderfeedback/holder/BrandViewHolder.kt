/*
 * Puts the brand name into a brand header row of the feedback list; the !! throws if the entry's
 * orderBrand is null.
 */
package orderfeedback.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper

class BrandViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    fun bind(orderBrandProductMapper: OrderBrandProductMapper) {

        itemView.findViewById<TextView>(R.id.tvFedBrandName).text = orderBrandProductMapper.orderBrand!!.brandName
    }
}
