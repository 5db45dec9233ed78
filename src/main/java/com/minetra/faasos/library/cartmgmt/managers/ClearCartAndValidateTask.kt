/*
 * Empties the cart as a DbResource step by clearing the stored cart and resetting product and
 * combo quantities to match it, then records a cart update in app preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager

class ClearCartAndValidateTask : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.clearAllCart()
        ProductManager.resetAllProductQuantity()
        ComboManager.resetComboQuantity()
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0)
    }
}
