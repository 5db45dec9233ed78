package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

/**
 * Resource class for Selecting Set product in local database
 * @param setProduct  Product to be selected
 */
class SelectSetProductResource(private val setProduct: SetProduct?) :
    DbResource() {
    /**
     * The set product may be null and is passed on unchanged.
     */
    override fun readOrWriteDb() {
        ComboDbManager.selectSetProduct(setProduct)
    }
}
