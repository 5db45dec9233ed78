/*
 * A Room DAO with one insert, which replaces any row it conflicts with instead of failing.
 */
package com.minetra.faasos.library.notificationmgmt.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notificationEntity: NotificationEntity)
}
