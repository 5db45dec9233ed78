/*
 * Binds each OrderBenefit in a list to its own row in a RecyclerView, using one layout and one
 * holder type for all rows.
 */
package app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.order.holder.OrderBenefitViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit

class OrderBenefitAdapter(var orderBenefits: List<OrderBenefit>): RecyclerView.Adapter<OrderBenefitViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBenefitViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_placed_benefit,parent, false)
        return OrderBenefitViewHolder(view)
    }

    override fun getItemCount(): Int {
       return orderBenefits.size
    }

    /**
     * Row count and binding both read orderBenefits, so assigning a new list needs a notify before
     * the view matches it.
     */
    override fun onBindViewHolder(holder: OrderBenefitViewHolder, position: Int) {
        holder.bindBenefit(orderBenefits[position])
    }
}
