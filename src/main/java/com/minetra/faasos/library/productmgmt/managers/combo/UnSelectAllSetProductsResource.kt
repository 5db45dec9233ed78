package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.network.datahelper.DbResource

/**
 * Resource class for Unselect Set products in local database
 * @param parentSetId  Set id of products to be unselected
 */
class UnSelectAllSetProductsResource(private val parentSetId: Int) :
    DbResource() {
    /**
     * Every product under this parent set is unselected; none stays selected.
     */
    override fun readOrWriteDb() {
        ComboDbManager.unSelectAllSetProducts(parentSetId)
    }
}
