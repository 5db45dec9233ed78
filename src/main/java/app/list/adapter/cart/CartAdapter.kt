/*
 * Renders a cart as one RecyclerView list of products, combos and removed-brand notices, keyed by
 * each item's runtime type. getItemViewType picks the number, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder binds only when both the holder and the item have the
 * expected types. Product rows also receive isEditable, combos receive only the listener, and
 * removed-brand rows receive neither.
 */
package app.list.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CartItemListener
import app.cart.removed.RemovedBrandViewHolder2
import app.cart.viewholders.CartComboViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.viewholder.cart.CartViewHolder

// View types: 1 product, 2 combo, 4 removed brand
class CartAdapter(val items: List<Any>?, val addRemoveListener: CartItemListener, val isEditable:Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> CartViewHolder(layoutInflater.inflate(R.layout.element_product_info_layout, parent, false))
            2 -> CartComboViewHolder(layoutInflater.inflate(R.layout.element_product_combo_info_layout, parent, false))
            4 -> RemovedBrandViewHolder2(layoutInflater.inflate(R.layout.item_some_product_removed, parent, false))
            else -> throw IllegalArgumentException("Wrong View Type Added")
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * CartBrand is tested first, then CartProduct, then CartCombo; for example, [CartProduct,
     * CartCombo, CartBrand] gives 1, 2, 4. Any other item gets -1, which makes onCreateViewHolder
     * throw. A null or empty list also gives -1, but then getItemCount is 0, so no position is
     * requested.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            !items.isNullOrEmpty() -> {
                when (items[position] is CartBrand) {
                    true -> 4
                    else -> {
                        when (items[position] is CartProduct) {
                            true -> 1
                            else -> {
                                when (items[position] is CartCombo) {
                                    true -> 2
                                    else -> -1
                                }
                            }
                        }
                    }
                }
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        val item = items?.get(holder.adapterPosition)
        if (holder is CartViewHolder) {
            if (item is CartProduct) {
                holder.bind(item, addRemoveListener, isEditable)
            }
        } else if (holder is CartComboViewHolder) {
            if (item is CartCombo) {
                holder.bind(item, addRemoveListener)
            }
        } else if (holder is RemovedBrandViewHolder2) {
            if (item is CartBrand) {
                holder.bind(item)
            }
        }

    }
}
