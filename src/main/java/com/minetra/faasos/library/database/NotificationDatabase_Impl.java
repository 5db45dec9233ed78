/*
 * Backs the notification database and its single `notification` table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates that table and records the schema's
 * identity hash; the configured SQLite helper factory then wraps it. createInvalidationTracker
 * tells Room which table to watch for writes, and clearAllTables empties the table off the main
 * thread. notificationDao lazily creates one DAO instance shared by every caller.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.minetra.faasos.library.notificationmgmt.dao.NotificationDao;
import com.minetra.faasos.library.notificationmgmt.dao.NotificationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of NotificationDatabase: `notification`.
 */
public final class NotificationDatabase_Impl extends NotificationDatabase {
  /**
   * volatile, so a DAO assigned under the lock in notificationDao is seen fully built by threads
   * that read the field without the lock.
   */
  public volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version comes from DbConstants. Room compares it with the version stored in
    // the file to decide between creating tables and running a migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.NOTIFICATION_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id and the two date columns are NOT NULL, while the text fields accept NULL. id is the
        // sole primary key, so a second row with the same id conflicts on that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `imageUrl` TEXT, `deeplink` TEXT, `type` TEXT, `notificationFrom` TEXT, `createdDate` INTEGER NOT NULL, `expiryDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash in row 42. On open, Room compares the stored
        // hash with the one passed to RoomOpenHelper and refuses to open a file whose schema
        // changed while its version stayed the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79341f5587a5ca1a7465a2f76077d8ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: the table and its rows are dropped, and then each
        // registered callback hears onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables, and just forwards to the
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised on it. Both happen
        // before the user callbacks run, so any queries in those callbacks meet a working tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's own step ahead of any migration. This schema has no full-text-search table, so
        // there are no sync triggers for it to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The table the entity expects, given as Column(name, type, notNull, primaryKeyPosition,
        // default, createdFrom). id alone has key position 1, and createdDate and expiryDate are
        // notNull.
        final HashMap<String, Column> _columnsNotification = new HashMap<String, Column>(9);
        _columnsNotification.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("title", new Column("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("message", new Column("message", "TEXT", false, 0, null, 1));
        _columnsNotification.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsNotification.put("deeplink", new Column("deeplink", "TEXT", false, 0, null, 1));
        _columnsNotification.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsNotification.put("notificationFrom", new Column("notificationFrom", "TEXT", false, 0, null, 1));
        _columnsNotification.put("createdDate", new Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("expiryDate", new Column("expiryDate", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysNotification = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesNotification = new HashSet<Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // TableInfo.read takes the live schema from SQLite. Any difference in a column's type,
        // nullability or key position fails validation, and the message then holds both
        // descriptions.
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new ValidationResult(false, "notification(com.minetra.faasos.library.notificationmgmt.model.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        return new ValidationResult(true, null);
      }
    }, "79341f5587a5ca1a7465a2f76077d8ee", "8fa16303306a9d2e91dcb84bc1b9b9af");
    // The configuration's name chooses the database file and its factory the SQLite
    // implementation. The RoomOpenHelper becomes the callback that runs create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqCfgBuilder.name(config.name);
    _sqCfgBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqCfgBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only writes to `notification` itself reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification");
  }

  @Override
  public void clearAllTables() {
    // Deleting, checkpointing and vacuuming block on disk, so the call throws if it is made on the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction, so a failure leaves every row in place; the finally block ends
      // the transaction either way.
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the delete into the main file. VACUUM, which SQLite refuses
      // inside a transaction, then shrinks the file, but only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check inside synchronized stops two racing threads from each creating an instance.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

}
