package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.ordermgmt.OrderDao

/**
 * Changing either entity requires raising ORDER_DB_VERSION, which the user, store, feedback and
 * payment databases share in DbConstants.
 */
@Database(entities = [
    OrderEntity::class,
    OrderScheduleEntity::class
],
        version = DbConstants.ORDER_DB_VERSION, exportSchema = false)
/**
 * Room needs a converter here for every non-column type in these entities; a missing one fails at
 * compile time.
 */
@TypeConverters(Converters::class, LocationTypeConverters::class, OrderResponseTypeConverter::class,
    CouponsTypeConverter::class,OrderTypeCartTypeConverter::class,OrderTypeCartProductTypeConverter::class,
    OrderTypeCartComboTypeConverter::class,PaymentInfoTypeConverter::class,CartAddOnTypeConverter::class,NestedAddOnTypeConverter::class,
    OrderCancelReasonConverter::class,CartCategoryMetaConverter::class, RefundInfoTypeConverter::class)
internal abstract class OrderDatabase : RoomDatabase() {

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before initOrderDatabase.
         */
        lateinit var instance: OrderDatabase

        internal fun initOrderDatabase(context: Context) {
            instance = databaseBuilder(context.applicationContext, OrderDatabase::class.java, DbConstants.ORDER_DB)
                    .e()
                    .build()
        }
    }

    abstract fun orderDao(): OrderDao

}
