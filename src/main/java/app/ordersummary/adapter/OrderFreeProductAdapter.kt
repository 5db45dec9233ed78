/*
 * Lists an order's free products, one row per OrderFreeProduct, each filled in by
 * OrderFreeProductViewHolder from the current freeProducts list.
 */
package app.ordersummary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import app.ui.order.holder.OrderFreeProductViewHolder

class OrderFreeProductAdapter(dataList: List<OrderFreeProduct>) : RecyclerView.Adapter<OrderFreeProductViewHolder>() {

    /**
     * This property is public and can be reassigned. This class posts no change notification when
     * that happens, while getItemCount and binding read whichever list is current.
     */
    var freeProducts = dataList
    override fun onBindViewHolder(holder: OrderFreeProductViewHolder, position: Int) {
        holder.bindFreeProduct(freeProducts[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderFreeProductViewHolder {
        return OrderFreeProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.element_order_summary_single_free_product,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return freeProducts.size
    }
}
