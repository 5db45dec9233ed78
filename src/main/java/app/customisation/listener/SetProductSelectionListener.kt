/*
 * Callbacks for deselecting a set product slot, editing its customisation, or editing the product
 * itself.
 */
package app.customisation.listener

import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

interface SetProductSelectionListener {
    fun onItemDeselected(position: Int)

    /**
     * customisation is edited
     */
    fun onCustomisationEdited(position: Int)

    fun onEditProduct(setProduct: SetProduct)
}
