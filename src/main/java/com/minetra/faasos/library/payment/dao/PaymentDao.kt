/*
 * Both inserts replace any row they conflict with. The LiveData reads are re-emitted by Room
 * whenever their table changes, while getPaymentEntry runs synchronously.
 */
package com.minetra.faasos.library.payment.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.payment.model.PaymentEntity

/**
 * Room access for the chosen payment mode's data (payment) and the last placed order's answer
 * (cart_order_response).
 */
@Dao
interface PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPaymentEntry(paymentEntity: PaymentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartOrderResponse(cartOrderResponse: CartOrderResponse)

    @Query("DELETE FROM cart_order_response")
    fun deleteCartOrderResponse()

    @Query("DELETE FROM payment")
    fun deletePaymentEntry()

    @Query("DELETE FROM payment WHERE paymentMethod = :paymentMethod")
    fun deletePaymentEntryByPaymentMethod(paymentMethod: String)

    /**
     * There is no LIMIT, so when several rows exist, Room keeps only the first row of the result.
     */
    @Query("SELECT * FROM cart_order_response")
    fun getCartOrderResponse(): LiveData<CartOrderResponse>

    /**
     * LIMIT 1 gives at most one row for the method, even if several rows share it.
     */
    @Query("SELECT * FROM payment WHERE paymentMethod = :paymentMethod LIMIT 1")
    fun getPaymentEntry(paymentMethod: String): PaymentEntity

    @Query("SELECT * FROM payment WHERE paymentMethod = :paymentMethod LIMIT 1")
    fun getPaymentEntryLiveData(paymentMethod: String): LiveData<PaymentEntity>

    /**
     * With no WHERE or ORDER BY, SQLite decides which row comes back when several are stored.
     */
    @Query("SELECT * FROM payment LIMIT 1")
    fun getSelectedPaymentEntry(): LiveData<PaymentEntity>
}
