/*
 * Lists the items of one multi-item order inside a reorder row, binding each OrderProduct or
 * OrderCombo to a MultiProductViewHolder inflated from reorder_mutli_view_row. The extra-item
 * count and the sold-out and unavailable flags are fixed per adapter and passed to every row.
 */
package app.reorder.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reorder.view.CartItemBuilder as CommonUtils
import app.reorder.holder.MultiProductViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct

class ReorderMultiAdapter(private val list : ArrayList<Any>, val isSoldOut : Boolean,
                          val isUnavailable : Boolean) : RecyclerView.Adapter<MultiProductViewHolder>() {
    /**
     * Read once when the adapter is built, so a later change to the extra-item count reaches rows
     * only through a new adapter.
     */
    private val orderCounter : Int = (CommonUtils.getExtraItemCount())
    override fun onBindViewHolder(holder: MultiProductViewHolder, position: Int) {
        // Items of any other type are skipped, which leaves a recycled holder showing whatever it
        // showed before.
        when(val item = list[position]){
            is OrderProduct ->{
                holder.bindProduct(item, orderCounter, isSoldOut, isUnavailable)
            }
            is OrderCombo ->{
                holder.bindCombo(item, orderCounter, isSoldOut, isUnavailable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiProductViewHolder {
        return MultiProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.reorder_mutli_view_row,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
