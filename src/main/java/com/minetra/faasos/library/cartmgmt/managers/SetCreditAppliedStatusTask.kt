/*
 * Marks credit as applied on the stored cart, then records a cart update in app preferences using
 * the three-argument form.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetCreditAppliedStatusTask : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setCreditAppliedStatus()
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0)
    }

}
