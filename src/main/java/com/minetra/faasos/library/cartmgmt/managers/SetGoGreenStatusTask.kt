/*
 * Saves the given go-green status value on the stored cart, then records a cart update in app
 * preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetGoGreenStatusTask(private val goGreenStatus: Int) : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setGoGreenStatus(goGreenStatus)
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0)
    }
}
