/*
 * Builds and checks the SQLite schema for the payment tables and hands out their one DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper. That delegate
 * creates `payment`, `cart_order_response` and Room's master table, drops the two tables on a
 * destructive rebuild, and checks the live tables against the expected layout. The invalidation
 * tracker watches the same two tables, so observable DAO queries refresh after writes.
 * clearAllTables empties both tables in one transaction, and paymentDao lazily builds one
 * PaymentDao_Impl that is shared by all callers.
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
import com.minetra.faasos.library.payment.dao.PaymentDao;
import com.minetra.faasos.library.payment.dao.PaymentDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of PaymentDatabase: `payment`, `cart_order_response`.
 */
public final class PaymentDatabase_Impl extends PaymentDatabase {
  /**
   * Written only under the lock in paymentDao and read without it; volatile lets threads on the
   * unlocked path see a fully constructed instance.
   */
  public volatile PaymentDao _paymentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash string passed after the delegate must equal the one inserted in
    // createAllTables, because RoomOpenHelper compares it with the identity hash stored in
    // room_master_table when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DbConstants.PAYMENT_DB_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // paymentMethod is the primary key, so there is one row per method; only data may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`paymentMethod` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`paymentMethod`))");
        // orderCrn is the integer primary key; parentOrderId is the only column allowed to be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_order_response` (`parentOrderId` TEXT, `orderCrn` INTEGER NOT NULL, `paymentStatus` TEXT NOT NULL, `paymentMethod` TEXT NOT NULL, PRIMARY KEY(`orderCrn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if the master table already holds one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a749858e2469943b50625adfabed953b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_order_response`");
        // Once the tables are gone, each registered callback is told through
        // onDestructiveMigration; a null callback list skips the loop.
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
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so queries a callback issues go through a ready tracker.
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
        // Room's FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout must mirror createAllTables: a Column's fourth argument is its
        // position in the primary key (1 for the key column, 0 for the others), and the boolean
        // marks NOT NULL.
        final HashMap<String, Column> _columnsPayment = new HashMap<String, Column>(2);
        _columnsPayment.put("paymentMethod", new Column("paymentMethod", "TEXT", true, 1, null, 1));
        _columnsPayment.put("data", new Column("data", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysPayment = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPayment = new HashSet<Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        // The first table whose read-back TableInfo differs ends validation, and the expected and
        // found descriptions both go into the failure message.
        if (! _infoPayment.equals(_existingPayment)) {
          return new ValidationResult(false, "payment(com.minetra.faasos.library.payment.model.PaymentEntity).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        final HashMap<String, Column> _columnsCartOrderResponse = new HashMap<String, Column>(4);
        _columnsCartOrderResponse.put("parentOrderId", new Column("parentOrderId", "TEXT", false, 0, null, 1));
        _columnsCartOrderResponse.put("orderCrn", new Column("orderCrn", "INTEGER", true, 1, null, 1));
        _columnsCartOrderResponse.put("paymentStatus", new Column("paymentStatus", "TEXT", true, 0, null, 1));
        _columnsCartOrderResponse.put("paymentMethod", new Column("paymentMethod", "TEXT", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysCartOrderResponse = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesCartOrderResponse = new HashSet<Index>(0);
        final TableInfo _infoCartOrderResponse = new TableInfo("cart_order_response", _columnsCartOrderResponse, _foreignKeysCartOrderResponse, _indicesCartOrderResponse);
        final TableInfo _existingCartOrderResponse = TableInfo.read(_db, "cart_order_response");
        if (! _infoCartOrderResponse.equals(_existingCartOrderResponse)) {
          return new ValidationResult(false, "cart_order_response(com.minetra.faasos.library.cartmgmt.model.CartOrderResponse).\n"
                  + " Expected:\n" + _infoCartOrderResponse + "\n"
                  + " Found:\n" + _existingCartOrderResponse);
        }
        return new ValidationResult(true, null);
      }
    }, "a749858e2469943b50625adfabed953b", "9aa917a80c51673b2f5bd215c30a95eb");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // config.name is passed through unchanged, and the factory held in config builds the helper
    // that opens it.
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
    // Only these two tables are observed; the shadow-table and view maps passed in are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment","cart_order_response");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure between them rolls back and leaves both
      // tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `cart_order_response`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs in finally, after the transaction ends, and its cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PaymentDao paymentDao() {
    // Unlocked fast path; the second null check inside the lock stops two threads that both saw
    // null from building two DAOs.
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

}
