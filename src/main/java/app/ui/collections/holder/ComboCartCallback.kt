/*
 * Forwards the add-button events of one combo row to a CollectionListener. The add and main
 * buttons report a combo click, and subtract reports onCollectionComboAdded. Each of these three
 * then reports the holder's current adapter position as selected, while onAddButtonShown does
 * nothing.
 */
package app.ui.collections.holder

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import app.cart.callback.CollectionListener

class ComboCartCallback(private val listener: CollectionListener, private val collectionCombo: CollectionCombo, private val holder: CollectionItemViewHolder) : AddButtonCustomViewMatch.MatchCounterListener {

    override fun onSubtractClick() {
        listener.onCollectionComboAdded(collectionCombo)
        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onAddClick() {
        listener.onCollectionComboClick(collectionCombo)
        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onMainButtonClick() {
        listener.onCollectionComboClick(collectionCombo)
        listener.onCollectionSelected(holder.adapterPosition)
    }

    override fun onAddButtonShown() {
    }
}
