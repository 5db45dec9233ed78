/*
 * Singleton Room database for order feedback, built by initOrderFeedbackDatabase and shared
 * through getInstance, which Java calls getDatabase.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao

internal abstract class OrderFeedbackDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: OrderFeedbackDatabase
        @JvmName("getDatabase") fun getInstance(): OrderFeedbackDatabase = instance

        internal fun initOrderFeedbackDatabase(context: Context) {
            // The assignment replaces the reference, so a second call builds a new database object
            // rather than reusing the first.
            instance =
                databaseBuilder(context.applicationContext, OrderFeedbackDatabase::class.java, DbConstants.ORDER_FEEDBACK_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun orderFeedbackDao(): OrderFeedbackDao

}
