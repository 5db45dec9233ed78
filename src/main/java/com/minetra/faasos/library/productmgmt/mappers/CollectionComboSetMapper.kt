/*
 * Attaches separately loaded set products to a combo set when read; collectionComboSet must be set
 * first, and a null product list becomes empty.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

class CollectionComboSetMapper {
    var collectionComboSet: CollectionComboSet? = null
    var setProducts: MutableList<SetProduct>? = null

    val collectionComboSetWithProducts: CollectionComboSet get() {
        collectionComboSet!!.setProducts = setProducts ?: ArrayList()
        return collectionComboSet!!
    }
}
