package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.notificationmgmt.dao.NotificationDao

/**
 * Raise NOTIFICATION_DB_VERSION whenever NotificationEntity's columns change.
 */
@Database(entities = [NotificationEntity::class], version = DbConstants.NOTIFICATION_DB_VERSION, exportSchema = false)
@TypeConverters(Converters::class, LocationTypeConverters::class)
internal abstract class NotificationDatabase : RoomDatabase() {

    companion object {
        /**
         * Reading this before initNotificationDatabase throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: NotificationDatabase

        internal fun initNotificationDatabase(context: Context) {
            // The application context keeps an Activity from being held.
            instance = databaseBuilder(context.applicationContext, NotificationDatabase::class.java, DbConstants.NOTIFICATION_DB)
                    .e()
                    .build()
        }
    }

    abstract fun notificationDao(): NotificationDao
}
