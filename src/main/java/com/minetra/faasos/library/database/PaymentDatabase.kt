package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.payment.dao.PaymentDao

/**
 * A change to any of the five payment entities requires raising PAYMENT_DB_VERSION.
 */
@Database(
    entities = [PaymentInfoEntity::class, PaymentInfoRequestConfigEntity::class,
        PaymentOptionEntity::class, DeletePwpRequestEntity::class, PaymentOptionGroupEntity::class],
    version = DbConstants.PAYMENT_DB_VERSION,
    exportSchema = false
)
/**
 * Room applies these converters to every entity and DAO in this database. An unconverted field
 * type fails the build.
 */
@TypeConverters(Converters::class,PaymentOptionTypeConvertor::class,CouponTypeConvertor::class,
    ErrorTypeConvertor::class,ExtroInfoTypeConvertor::class, UpdateCardTokenTypeConverter::class,
    AuthModeTypeConverter::class)
internal abstract class PaymentDatabase : RoomDatabase() {

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before initPaymentDatabase.
         */
        lateinit var instance: PaymentDatabase

        internal fun initPaymentDatabase(context: Context) {
            instance =
                databaseBuilder(context.applicationContext, PaymentDatabase::class.java, DbConstants.PAYMENT_DB)
                    .e()
                    .build()
        }
    }

    abstract fun paymentDao(): PaymentDao

}
