package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

/**
 * Listener for interacting with collections, including selecting collections, adding items,
 * and handling combo and product interactions within collections.
 */
interface CollectionListener {

    /**
     * Called when a collection is selected.
     * @param position The position of the selected collection.
     */
    fun onCollectionSelected(position: Int)

    /**
     * Called when a combo in the collection is clicked.
     * @param collectionCombo The [CollectionCombo] object associated with the clicked combo.
     */
    fun onCollectionComboClick(collectionCombo: CollectionCombo)

    /**
     * Called when a combo in the collection is added.
     * @param collectionCombo The [CollectionCombo] object associated with the added combo.
     */
    fun onCollectionComboAdded(collectionCombo: CollectionCombo)

    /**
     * Called when a product in the collection is clicked.
     * @param collectionProduct The [CollectionProduct] object associated with the clicked product.
     */
    fun onCollectionProductClick(collectionProduct: CollectionProduct)

    /**
     * Called when a product in the collection is added.
     * @param collectionProduct The [CollectionProduct] object associated with the added product.
     */
    fun onCollectionProductAdded(collectionProduct: CollectionProduct)
}
