/*
 * Creates, validates and clears the SQLite table that stores poll content, and supplies its one
 * DAO. createOpenHelper gives the factory from the configuration a RoomOpenHelper. Its delegate
 * builds `poll_generic_content` and Room's master table, rebuilds on destructive migration, and
 * checks that the live table matches the expected columns. The invalidation tracker observes that
 * one table, clearAllTables wipes it in a transaction, and pollDao creates the shared PollDao_Impl
 * on first use.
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
import com.minetra.faasos.library.pollmgmt.dao.PollDao;
import com.minetra.faasos.library.pollmgmt.dao.PollDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of PollDatabase: `poll_generic_content`.
 */
public final class PollDatabase_Impl extends PollDatabase {
  /**
   * Set once inside the synchronized block of pollDao; volatile makes the finished object visible
   * to readers that skip the lock.
   */
  public volatile PollDao _pollDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The schema version comes from DbConstants.POLL_DB_VERSION, and the first hash argument must
    // match the value written into room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.POLL_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an AUTOINCREMENT primary key, so SQLite assigns it when a row is inserted without
        // one; genericContent is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poll_generic_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `forScreen` INTEGER NOT NULL, `genericContent` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ddf2c7014429f5be7d5fd8248e7d8d2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the single drop, every registered callback hears onDestructiveMigration; a null
        // callback list means there is nobody to notify.
        _db.execSQL("DROP TABLE IF EXISTS `poll_generic_content`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database field and invalidation tracker are ready before callbacks run, so a
        // callback can query at once.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The four expected columns must match the CREATE statement above; only id has primary-key
        // position 1.
        final HashMap<String, Column> _columnsPollGenericContent = new HashMap<String, Column>(4);
        _columnsPollGenericContent.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsPollGenericContent.put("position", new Column("position", "INTEGER", true, 0, null, 1));
        _columnsPollGenericContent.put("forScreen", new Column("forScreen", "INTEGER", true, 0, null, 1));
        _columnsPollGenericContent.put("genericContent", new Column("genericContent", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysPollGenericContent = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPollGenericContent = new HashSet<Index>(0);
        final TableInfo _infoPollGenericContent = new TableInfo("poll_generic_content", _columnsPollGenericContent, _foreignKeysPollGenericContent, _indicesPollGenericContent);
        final TableInfo _existingPollGenericContent = TableInfo.read(_db, "poll_generic_content");
        // A mismatch returns false with both table descriptions, which lets the open helper report
        // exactly which column differs.
        if (! _infoPollGenericContent.equals(_existingPollGenericContent)) {
          return new ValidationResult(false, "poll_generic_content(com.minetra.faasos.library.pollmgmt.model.PollEntity).\n"
                  + " Expected:\n" + _infoPollGenericContent + "\n"
                  + " Found:\n" + _existingPollGenericContent);
        }
        return new ValidationResult(true, null);
      }
    }, "3ddf2c7014429f5be7d5fd8248e7d8d2", "4637bf3811dacaaa46a4f7e75c201371");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqCfgBuilder.name(config.name);
    _sqCfgBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqCfgBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only poll_generic_content is watched, so observers of this database refresh only after that
    // table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "poll_generic_content");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction; if it throws, endTransaction in finally rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `poll_generic_content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is illegal inside a transaction, so it runs only when no outer transaction from the
      // caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PollDao pollDao() {
    // Double-checked locking: callers after the first skip synchronization, and the recheck under
    // the lock prevents a second instance.
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

}
