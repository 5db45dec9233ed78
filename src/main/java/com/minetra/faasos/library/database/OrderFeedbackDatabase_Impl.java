/*
 * Backs the order feedback database and its three tables. order_feedback is keyed by orderCrnDbId,
 * order_brand_feedback by orderId, and order_feedback_sub_category by the pair
 * subCategoryFeedbackId and parentOrderId. createOpenHelper builds the delegate that creates,
 * drops and validates all three and stamps the identity hash into room_master_table, and the
 * configured factory then wraps it. createInvalidationTracker registers the three tables for
 * change tracking, clearAllTables empties them in one transaction, and orderFeedbackDao hands out
 * one lazily built DAO.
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
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao;
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of OrderFeedbackDatabase: `order_feedback`, `order_brand_feedback`, `order_feedback_sub_category`.
 */
public final class OrderFeedbackDatabase_Impl extends OrderFeedbackDatabase {
  /**
   * Written once under the lock in orderFeedbackDao and read without it; volatile makes that
   * unlocked read see the finished object.
   */
  public volatile OrderFeedbackDao _orderFeedbackDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // FEEDBACK_DB_VERSION is the version Room sets on a new file and compares with an existing one
    // to decide whether migrations or a destructive rebuild run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.FEEDBACK_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both integer columns are NOT NULL. With orderCrnDbId as the sole primary key, there is
        // one feedback status row per value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_feedback` (`orderCrnDbId` INTEGER NOT NULL, `feedbackStatus` INTEGER NOT NULL, PRIMARY KEY(`orderCrnDbId`))");
        // Only orderId and zalriRex are NOT NULL; every other column, the numeric ones included,
        // accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_brand_feedback` (`orderId` INTEGER NOT NULL, `orderParentId` TEXT, `orderCrn` INTEGER, `brandName` TEXT, `brandImage` TEXT, `comment` TEXT, `rating` INTEGER, `feedbackStatus` INTEGER, `orderDescription` TEXT, `zalriRex` INTEGER NOT NULL, `uvPoints` INTEGER, `name` TEXT, `appFeedback` INTEGER, `question` TEXT, PRIMARY KEY(`orderId`))");
        // The composite key lists subCategoryFeedbackId first and parentOrderId second, so a
        // sub-category id can appear once for each parent order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_feedback_sub_category` (`parentOrderId` INTEGER NOT NULL, `selectedStatus` INTEGER NOT NULL, `cbSelection` INTEGER NOT NULL, `subCategoryFeedbackId` INTEGER NOT NULL, `feedbackType` TEXT, `name` TEXT, `subcategoryName` TEXT, PRIMARY KEY(`subCategoryFeedbackId`, `parentOrderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the first string passed to RoomOpenHelper below. A mismatch on
        // a later open means the tables changed while the version stayed the same, and Room then
        // refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8965522c3473549f9264f16b4c7abf3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a partly created database can still be rebuilt. Callbacks
        // hear onDestructiveMigration only after all three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `order_feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `order_brand_feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `order_feedback_sub_category`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file, after the tables are created, and forwards onCreate to
        // the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: the tracker needs mDatabase, and callbacks that query may rely on the
        // tracker being ready.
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
        // Room's standard step ahead of any migration. None of the three tables is a
        // full-text-search table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout of order_feedback: both columns are notNull, and orderCrnDbId sits
        // at primary-key position 1.
        final HashMap<String, Column> _columnsOrderFeedback = new HashMap<String, Column>(2);
        _columnsOrderFeedback.put("orderCrnDbId", new Column("orderCrnDbId", "INTEGER", true, 1, null, 1));
        _columnsOrderFeedback.put("feedbackStatus", new Column("feedbackStatus", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysOrderFeedback = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesOrderFeedback = new HashSet<Index>(0);
        final TableInfo _infoOrderFeedback = new TableInfo("order_feedback", _columnsOrderFeedback, _foreignKeysOrderFeedback, _indicesOrderFeedback);
        // Tables are checked one at a time and the first mismatch returns at once, so the message
        // names only one table even when several differ.
        final TableInfo _existingOrderFeedback = TableInfo.read(_db, "order_feedback");
        if (! _infoOrderFeedback.equals(_existingOrderFeedback)) {
          return new ValidationResult(false, "order_feedback(com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity).\n"
                  + " Expected:\n" + _infoOrderFeedback + "\n"
                  + " Found:\n" + _existingOrderFeedback);
        }
        // Fourteen columns, of which only orderId and zalriRex are notNull. A live table where
        // rating had become NOT NULL, for instance, fails this check.
        final HashMap<String, Column> _columnsOrderBrandFeedback = new HashMap<String, Column>(14);
        _columnsOrderBrandFeedback.put("orderId", new Column("orderId", "INTEGER", true, 1, null, 1));
        _columnsOrderBrandFeedback.put("orderParentId", new Column("orderParentId", "TEXT", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("orderCrn", new Column("orderCrn", "INTEGER", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("brandName", new Column("brandName", "TEXT", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("brandImage", new Column("brandImage", "TEXT", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("comment", new Column("comment", "TEXT", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("rating", new Column("rating", "INTEGER", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("feedbackStatus", new Column("feedbackStatus", "INTEGER", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("orderDescription", new Column("orderDescription", "TEXT", false, 0, null, 1));
        // notNull is true here to mirror the NOT NULL on zalriRex in createAllTables, so the two
        // places must change together.
        _columnsOrderBrandFeedback.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
        _columnsOrderBrandFeedback.put("uvPoints", new Column("uvPoints", "INTEGER", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("name", new Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("appFeedback", new Column("appFeedback", "INTEGER", false, 0, null, 1));
        _columnsOrderBrandFeedback.put("question", new Column("question", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysOrderBrandFeedback = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesOrderBrandFeedback = new HashSet<Index>(0);
        final TableInfo _infoOrderBrandFeedback = new TableInfo("order_brand_feedback", _columnsOrderBrandFeedback, _foreignKeysOrderBrandFeedback, _indicesOrderBrandFeedback);
        final TableInfo _existingOrderBrandFeedback = TableInfo.read(_db, "order_brand_feedback");
        if (! _infoOrderBrandFeedback.equals(_existingOrderBrandFeedback)) {
          return new ValidationResult(false, "order_brand_feedback(com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback).\n"
                  + " Expected:\n" + _infoOrderBrandFeedback + "\n"
                  + " Found:\n" + _existingOrderBrandFeedback);
        }
        final HashMap<String, Column> _columnsOrderFeedbackSubCategory = new HashMap<String, Column>(7);
        // Key position 2 here, and 1 for subCategoryFeedbackId, mirror the column order in the
        // PRIMARY KEY clause. Swapping them in only one place fails validation.
        _columnsOrderFeedbackSubCategory.put("parentOrderId", new Column("parentOrderId", "INTEGER", true, 2, null, 1));
        _columnsOrderFeedbackSubCategory.put("selectedStatus", new Column("selectedStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderFeedbackSubCategory.put("cbSelection", new Column("cbSelection", "INTEGER", true, 0, null, 1));
        _columnsOrderFeedbackSubCategory.put("subCategoryFeedbackId", new Column("subCategoryFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsOrderFeedbackSubCategory.put("feedbackType", new Column("feedbackType", "TEXT", false, 0, null, 1));
        _columnsOrderFeedbackSubCategory.put("name", new Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderFeedbackSubCategory.put("subcategoryName", new Column("subcategoryName", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysOrderFeedbackSubCategory = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesOrderFeedbackSubCategory = new HashSet<Index>(0);
        final TableInfo _infoOrderFeedbackSubCategory = new TableInfo("order_feedback_sub_category", _columnsOrderFeedbackSubCategory, _foreignKeysOrderFeedbackSubCategory, _indicesOrderFeedbackSubCategory);
        final TableInfo _existingOrderFeedbackSubCategory = TableInfo.read(_db, "order_feedback_sub_category");
        if (! _infoOrderFeedbackSubCategory.equals(_existingOrderFeedbackSubCategory)) {
          return new ValidationResult(false, "order_feedback_sub_category(com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory).\n"
                  + " Expected:\n" + _infoOrderFeedbackSubCategory + "\n"
                  + " Found:\n" + _existingOrderFeedbackSubCategory);
        }
        // Reached only when all three tables match what the entities expect.
        return new ValidationResult(true, null);
      }
    }, "a8965522c3473549f9264f16b4c7abf3", "56cdb8d2089e807c8ef6d702cff67a46");
    // The configuration supplies the file name and the helper factory, and the RoomOpenHelper is
    // the callback that drives create, migrate and open.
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
    // All three tables are tracked, so a write to any of them notifies observers of the queries
    // that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "order_feedback","order_brand_feedback","order_feedback_sub_category");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so if one fails, the rows in all three tables
      // stay. No foreign keys are declared, so the order of the deletes has no effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `order_feedback`");
      _db.execSQL("DELETE FROM `order_brand_feedback`");
      _db.execSQL("DELETE FROM `order_feedback_sub_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint folds the write-ahead log into the database file. VACUUM then rebuilds
      // the file to free space, but only when no caller's transaction is still open, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OrderFeedbackDao orderFeedbackDao() {
    // The fast path skips locking once the DAO exists. Inside synchronized, the null check is
    // repeated so that two threads arriving together build just one OrderFeedbackDao_Impl.
    if (_orderFeedbackDao != null) {
      return _orderFeedbackDao;
    } else {
      synchronized(this) {
        if(_orderFeedbackDao == null) {
          _orderFeedbackDao = new OrderFeedbackDao_Impl(this);
        }
        return _orderFeedbackDao;
      }
    }
  }

}
