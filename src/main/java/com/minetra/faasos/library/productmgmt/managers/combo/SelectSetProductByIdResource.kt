package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.network.datahelper.DbResource

/**
 * Resource class for Selecting Set product in local database by id
 * @param setId  Set id of Product to be selected
 * @param productId Product Id of Product to be selected
 */
class SelectSetProductByIdResource(
    private val setId: Int,
    private val productId: Int
) : DbResource() {
    /**
     * The product is selected by set id and product id only, without a SetProduct object.
     */
    override fun readOrWriteDb() {
        ComboDbManager.selectSetProduct(setId, productId)
    }
}
