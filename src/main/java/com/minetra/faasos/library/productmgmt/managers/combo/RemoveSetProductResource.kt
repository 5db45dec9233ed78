package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationDbManager
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

/**
 * Resource class for Removing Selected Set product in local database
 * @param setProduct  Product to be removed
 */
class RemoveSetProductResource(
    private val setProduct: SetProduct
) : DbResource() {
    /**
     * The product is removed first. Then its temporary customisation selection is reset for the
     * same set, product and quantity.
     */
    override fun readOrWriteDb() {
        ComboDbManager.removeSetProduct(setProduct)
        CustomisationDbManager.resetTempSelection(
            setProduct.parentSetId, setProduct.productId,
            setProduct.quantity
        )
    }
}
