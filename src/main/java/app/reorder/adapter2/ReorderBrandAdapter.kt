/*
 * Feeds a RecyclerView with at most limit past orders, one row each, inflated from
 * home_reorder_row and filled through ReorderViewHolder.bindOrder. Each row gets its order's items
 * as built by CartItemBuilder (imported as CommonUtils), its payable amount as a whole-number
 * string, its order CRN and placed date. It also gets the currency symbol, the click listener and
 * the sold-out and unavailable flags, which are the same for every row.
 */
package app.reorder.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.listing.TextTripleListener
import app.reorder.view.CartItemBuilder as CommonUtils
import app.reorder.holder.ReorderViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper

class ReorderBrandAdapter(
    private val orderBrandMapperList: List<OrderBrandMapper>,
    private val limit: Int,
    private val currencySymbol: String,
    private val reorderClickListener: TextTripleListener,
    private val isSoldOut: Boolean,
    private val isUnavailable: Boolean
) : RecyclerView.Adapter<ReorderViewHolder>() {

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        val orderBrandMapper: OrderBrandMapper = orderBrandMapperList[position]
        val orderBrands = orderBrandMapper.orderBrands
        // The amount goes through toInt before toString, so the price text shows a whole number.
        val orderPrice = orderBrandMapper.orderDetails.payableAmount.toInt().toString()
        val orderCrn = orderBrandMapper.orderDetails.orderCrn
        val orderPlacedDate: String? = orderBrandMapper.orderDetails.actualOrderDateTime
        holder.bindOrder(
                CommonUtils.buildOrderItems(orderBrands),
                orderPrice,
                orderCrn,
                currencySymbol,
                reorderClickListener,
                orderPlacedDate,
                isSoldOut,
                isUnavailable
        )
    }

    override fun getItemCount(): Int {
        // Caps the row count: with 5 orders and a limit of 3 it returns 3, and with 2 orders it
        // returns 2.
        return if (orderBrandMapperList.size < limit) orderBrandMapperList.size else limit
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        return ReorderViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_reorder_row, parent, false)
        )
    }
}
