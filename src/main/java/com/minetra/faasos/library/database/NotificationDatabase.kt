/*
 * Keeps one Room database for notifications, built by initNotificationDatabase and read through
 * getInstance. Calling getInstance first throws, because instance is lateinit.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.notificationmgmt.dao.NotificationDao

internal abstract class NotificationDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: NotificationDatabase
        @JvmName("getDatabase") fun getInstance(): NotificationDatabase = instance

        internal fun initNotificationDatabase(context: Context) {
            // applicationContext keeps the long-lived instance from holding on to an Activity.
            instance = databaseBuilder(context.applicationContext, NotificationDatabase::class.java, DbConstants.NOTIFICATION_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun notificationDao(): NotificationDao
}
