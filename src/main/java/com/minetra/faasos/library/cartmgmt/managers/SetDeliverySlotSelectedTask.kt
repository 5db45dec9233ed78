/*
 * Marks the delivery slot with the given database id as selected on the stored cart, then records
 * a cart update in app preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetDeliverySlotSelectedTask(private val deliverySlotsDbId: Int) : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setDeliverySlotSelected(deliverySlotsDbId)
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0)
    }
}
