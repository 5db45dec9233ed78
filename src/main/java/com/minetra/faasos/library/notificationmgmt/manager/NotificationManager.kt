package com.minetra.faasos.library.notificationmgmt.manager

import com.minetra.faasos.library.database.NotificationDatabase
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity
import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * Stores the push notifications that are shown again in the app.
 */
object NotificationManager {

    fun addNotification(notificationEntity: NotificationEntity) {
        AppExecutors().diskIO().execute {
            NotificationDatabase.getInstance().notificationDao().addNotification(notificationEntity)
        }
    }
}
