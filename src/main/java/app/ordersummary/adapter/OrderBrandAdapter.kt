/*
 * Shows an order's brands as icons, passing each holder the selected index and an optional
 * OrderBrandListener so it can render the selection and report taps. setSelectedPosition changes
 * the selection and rebinds every row. A listener set after rows are bound reaches only rows bound
 * later.
 */
package app.ordersummary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import app.cart.callback.OrderBrandListener
import app.ui.order.holder.brand.OrderBrandViewHolder

class OrderBrandAdapter(brandlist: List<OrderBrand>) : RecyclerView.Adapter<OrderBrandViewHolder>() {

    private val brands: List<OrderBrand> = brandlist
    /**
     * Starts at the first brand. It is not range-checked against brands.
     */
    private var selectedIndex: Int = 0
    private var clickListener: OrderBrandListener? = null

    override fun onBindViewHolder(holder: OrderBrandViewHolder, position: Int) {
        if (brands.size > 0) {
            holder.bindBrand(selectedIndex, brands[position], clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBrandViewHolder {
        return OrderBrandViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_eat_sure_order_list_brand_icon,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    fun setClickListener(orderListBrandClickListener: OrderBrandListener) {
        // Rows already on screen keep the listener they were bound with until they are rebound.
        clickListener = orderListBrandClickListener
    }

    fun setSelectedPosition(position: Int) {
        selectedIndex = position
        // Everything is rebound so that both the previously selected and the newly selected icon
        // redraw.
        notifyDataSetChanged()
    }
}
