/*
 * Implements NotificationDao on Room. The constructor builds an EntityInsertionAdapter whose
 * INSERT OR REPLACE statement has nine placeholders, filled from a NotificationEntity.
 * addNotification runs that adapter inside a transaction on the database passed in.
 */
package com.minetra.faasos.library.notificationmgmt.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity;

/**
 * Room implementation of NotificationDao.
 */
public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`message`,`imageUrl`,`deeplink`,`type`,`notificationFrom`,`createdDate`,`expiryDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Indices 1 to 9 must follow the column order in createQuery. The non-null id is bound
        // directly, the six nullable strings go through bindNullable, and both Long dates are
        // bound as integers, which are 0 when never set.
        stmt.bindString(1, value.getId());
        bindNullable(stmt, 2, value.getTitle());
        bindNullable(stmt, 3, value.getMessage());
        bindNullable(stmt, 4, value.getImageUrl());
        bindNullable(stmt, 5, value.getDeeplink());
        bindNullable(stmt, 6, value.getType());
        bindNullable(stmt, 7, value.getNotificationFrom());
        stmt.bindLong(8, value.getCreatedDate());
        stmt.bindLong(9, value.getExpiryDate());
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void addNotification(final NotificationEntity notificationEntity) {
    // Room asserts that this is not called inside a suspending transaction. endTransaction in
    // finally rolls back unless setTransactionSuccessful was reached, so a failed insert leaves no
    // row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
