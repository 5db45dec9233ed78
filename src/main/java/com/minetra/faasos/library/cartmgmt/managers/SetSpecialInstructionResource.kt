/*
 * Writes the special instruction to the cart database and then saves a cart-update value in app
 * preferences, in that order.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetSpecialInstructionResource(val specialInstruction: String) : DbResource() {
    override fun readOrWriteDb() {
        CartDbManager.setSpecialInstruction(specialInstruction)
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L, false)
    }

}
