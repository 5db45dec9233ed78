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
     * The set product must not be null here; selecting reads its set and quantity.
     */
    override fun readOrWriteDb() {
        ComboDbManager.selectSetProduct(setProduct!!)
    }
}
