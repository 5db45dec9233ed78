package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

/**
 * Listener for clicks on combos and products within collections.
 */
interface CollectionItemListener {

    /**
     * Called when a combo in the collection is clicked.
     * @param collectionCombo The [CollectionCombo] object associated with the clicked combo.
     */
    fun onComboPositionClick(collectionCombo: CollectionCombo, position: Int)

    /**
     * Called when a product in the collection is clicked.
     * @param collectionProduct The [CollectionProduct] object associated with the clicked product.
     */
    fun onProductPositionClick(collectionProduct: CollectionProduct, position: Int)
}
