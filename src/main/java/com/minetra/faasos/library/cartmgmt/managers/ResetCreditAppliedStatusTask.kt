/*
 * Clears the credit-applied status on the stored cart, then records a cart update in app
 * preferences with the last flag set to true.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class ResetCreditAppliedStatusTask : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.resetCreditAppliedStatus()
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0, true)
    }
}
