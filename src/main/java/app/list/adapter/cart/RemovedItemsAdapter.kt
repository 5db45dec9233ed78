/*
 * Shows removed cart entries in a RecyclerView whose one list mixes products and combos.
 * getItemViewType maps each element to 1 for CartProduct or 2 for CartCombo. onCreateViewHolder
 * inflates the layout and holder for that number, and onBindViewHolder picks the bind call by the
 * holder's class.
 */
package app.list.adapter.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.removed.RemovedComboViewHolder
import app.cart.removed.RemovedProductViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

/**
 * The list is typed Any so both kinds fit in it. Any element that is neither type gets view type
 * -1, which onCreateViewHolder rejects with IllegalArgumentException.
 */
class RemovedItemsAdapter(productList :List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 1: removed product, 2: removed combo
            1 -> {
                val view: View =  LayoutInflater.from(parent.context).inflate(R.layout.item_removed_product, parent, false)
                RemovedProductViewHolder(view)
            }
            2 -> {
                val view: View =  LayoutInflater.from(parent.context).inflate(R.layout.item_removed_combo, parent, false)
                RemovedComboViewHolder(view)
            }

            else -> throw IllegalArgumentException("Wrong View Type Value")
        }
    }
    init {
        items = productList
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position] is CartProduct) {
            return 1
        } else if (items[position] is CartCombo) {
            return 2
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RemovedProductViewHolder) {
            // Reads by holder.adapterPosition rather than the position argument. The cast matches
            // because the holder class came from the same element's view type.
            holder.bind(items[holder.adapterPosition] as CartProduct)
        }
        else if (holder is RemovedComboViewHolder) {
            holder.bind(items[holder.adapterPosition] as CartCombo)
        }
    }


}
