/*
 * Payment data lives in this Room database, reached through paymentDao once initPaymentDatabase
 * has assigned the lateinit instance.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.payment.dao.PaymentDao

internal abstract class PaymentDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: PaymentDatabase
        /**
         * Before initPaymentDatabase runs, this throws UninitializedPropertyAccessException from
         * the lateinit read.
         */
        @JvmName("getDatabase") fun getInstance(): PaymentDatabase = instance

        internal fun initPaymentDatabase(context: Context) {
            instance =
                databaseBuilder(context.applicationContext, PaymentDatabase::class.java, DbConstants.PAYMENT_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun paymentDao(): PaymentDao

}
