/*
 * Holds the order database singleton and its OrderDao; initOrderDatabase builds it and getInstance
 * returns it.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.ordermgmt.OrderDao

internal abstract class OrderDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: OrderDatabase
        @JvmName("getDatabase") fun getInstance(): OrderDatabase = instance

        internal fun initOrderDatabase(context: Context) {
            // With destructive fallback, a version change that has no migration drops and
            // recreates the tables, losing stored orders.
            instance = databaseBuilder(context.applicationContext, OrderDatabase::class.java, DbConstants.ORDER_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun orderDao(): OrderDao

}
