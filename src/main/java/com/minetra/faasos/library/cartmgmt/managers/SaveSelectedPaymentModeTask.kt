/*
 * Saves the API payment name and type identifier of the method's PaymentTypeEnum entry on the
 * stored cart, then records a cart update.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager

class SaveSelectedPaymentModeTask(private val paymentMethod: String?,
                                  private val placeOrder: Boolean) : DbResource() {

    override fun readOrWriteDb() {
        var paymentMode = PaymentTypeEnum.getPaymentTypeEnumObject(paymentMethod)?.apiPaymentName
        var paymentModeId = PaymentTypeEnum.getPaymentTypeEnumObject(paymentMethod)?.paymentTypeIdentifier
        // When no entry or name is found, nothing is saved and no update is recorded, and
        // placeOrder only supplies the last preference flag.
        paymentMode?.let {
            CartDbManager.saveSelectedPaymentMode(paymentMode, paymentModeId)
            PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0, placeOrder)
        }
    }
}
