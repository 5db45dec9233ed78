/*
 * Turns the add-button events of one product row into CollectionListener calls. Each call is
 * followed by onCollectionSelected with the holder's adapter position as read when the event
 * fires. Subtract reports a product click, while add and the shown button report the product as
 * added.
 */
package app.ui.collections.holder

import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import app.cart.callback.CollectionListener
import kotlinx.android.synthetic.main.item_collection_product.view.*

class ProductCartCallback(
    private val listener: CollectionListener,
    private val product: CollectionProduct,
    private val holder: CollectionItemViewHolder
) : AddButtonCustomViewMatch.MatchCounterListener {

    override fun onSubtractClick() {
        listener.onCollectionProductClick(product)
        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onAddClick() {
        listener.onCollectionProductAdded(product)
        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onMainButtonClick() {
        // A customisable product (flag 1) is reported as added right away; any other value instead
        // animates this row's button into its counter.
        if (product.customisableProduct != 1) {
            holder.itemView.btn_add_to_cart.animateToCounter()
        } else {
            listener.onCollectionProductAdded(product)
        }

        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onAddButtonShown() {
        listener.onCollectionProductAdded(product)
        listener.onCollectionSelected(holder.adapterPosition)
    }
}
