/*
 * Uses the payment DAO from the PaymentDatabase singleton to store the cart order response and
 * payment mode entries, and to read them back. Saves replace rather than append: each save deletes
 * the stored rows before it inserts the new one. Payment-mode writes are wrapped in DbResource
 * subclasses, and DbResource drives their readOrWriteDb. Reads return either a plain entity or DAO
 * LiveData.
 */
package com.minetra.faasos.library.payment.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.database.PaymentDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.payment.model.PaymentEntity

object PaymentDbManger {

    /**
     * Synchronized on the object, so the delete and the add here are not interleaved with another
     * synchronized call on this manager.
     */
    @Synchronized
    fun saveCartOrderResponseData( cartResponse: CartOrderResponse) {
        // Deleting before adding makes a save replace the stored cart response instead of adding a
        // second one.
        PaymentDatabase.getInstance().paymentDao().deleteCartOrderResponse()
        PaymentDatabase.getInstance().paymentDao().addCartOrderResponse(cartResponse)
    }

    @Synchronized
    fun getCartOrderResponseData(): LiveData<CartOrderResponse> {
        return PaymentDatabase.getInstance().paymentDao().getCartOrderResponse()
    }

    @Synchronized
    fun saveSelectedPaymentMode(paymentEntity: PaymentEntity) {
        // This method only constructs the DbResource. The delete and add inside readOrWriteDb run
        // when DbResource invokes it.
        object : DbResource() {
            override fun readOrWriteDb() {
                PaymentDatabase.getInstance().paymentDao().deletePaymentEntry()
                PaymentDatabase.getInstance().paymentDao().addPaymentEntry(paymentEntity)
            }
        }
    }

    @Synchronized
    fun getPaymentData(paymentMethod: String): PaymentEntity{
        // Returns the entry directly rather than as LiveData. Use getPaymentDataLiveData to
        // observe changes.
        return PaymentDatabase.getInstance().paymentDao().getPaymentEntry(paymentMethod)
    }

    @Synchronized
    fun getPaymentDataLiveData(paymentMethod: String): LiveData<PaymentEntity>{
        return PaymentDatabase.getInstance().paymentDao().getPaymentEntryLiveData(paymentMethod)
    }

    /**
     * This method is not synchronized, unlike its neighbours, and it removes only the entry
     * matching paymentMethod.
     */
    fun deletePaymentEntryByPaymentMethod(paymentMethod: String){
        object : DbResource() {
            override fun readOrWriteDb() {
                PaymentDatabase.getInstance().paymentDao().deletePaymentEntryByPaymentMethod(paymentMethod)
            }
        }
    }

}
