/*
 * Room database holding three tables: google_places, search_places and search_product_result.
 * createOpenHelper builds a RoomOpenHelper delegate at schema version 5 that creates, drops, opens
 * and validates these tables, and wraps it in the SQLite helper made by the configuration's
 * factory. createInvalidationTracker registers the same three table names for change observation,
 * and clearAllTables empties all of them in one transaction. The two DAO accessors each build
 * their implementation lazily, once per database instance.
 */
package com.minetra.faasos.library.database;

import androidx.room.RoomDatabase;

import com.minetra.faasos.library.location.dao.GooglePlacesDao;
import com.minetra.faasos.library.location.dao.GooglePlacesDao_Impl;
import com.minetra.faasos.library.location.dao.SearchResultDao;
import com.minetra.faasos.library.location.dao.SearchResultDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that a DAO published inside the synchronized block is seen fully built by threads
   * taking the unlocked fast path in googlePlacesDao.
   */
  public volatile GooglePlacesDao _googlePlacesDao;

  public volatile SearchResultDao _searchResultDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) is the schema version, and the identity hash written to room_master_table in
    // createAllTables must equal the first hash string passed below, because Room compares the
    // stored hash with the expected one when it opens the database.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column really is spelled lattitude; the DDL and the validation map must keep the
        // same spelling, or onValidateSchema reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_places` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `google_place_description` TEXT, `google_place_id` TEXT, `current_time_stamp` INTEGER NOT NULL, `locality` TEXT, `lattitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_places` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `place_id` TEXT, `placeName` TEXT, `description` TEXT, `pincode` TEXT, `state` TEXT, `city` TEXT, `locality` TEXT)");
        // The primary key is (keyword, searchType) without brandId, so a second row with the same
        // keyword and type conflicts even when its brandId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_product_result` (`keyword` TEXT NOT NULL, `searchType` TEXT NOT NULL, `brandId` INTEGER NOT NULL, PRIMARY KEY(`keyword`, `searchType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17e11cb6dc606eeeebc71277d15c27c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three data tables, leaving room_master_table, and then tells each
        // registered callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `google_places`");
        _db.execSQL("DROP TABLE IF EXISTS `search_places`");
        _db.execSQL("DROP TABLE IF EXISTS `search_product_result`");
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
        // mDatabase is set and the invalidation tracker started before user callbacks run, so a
        // callback that queries or observes tables during onOpen finds them ready.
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
        // Before migrations run, triggers used for full-text-search sync are dropped; this schema
        // declares no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGooglePlaces = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type, not-null, primary-key position (0 when outside the
        // key), default value and origin; id is key position 1 and NOT NULL, matching its DDL.
        _columnsGooglePlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGooglePlaces.put("google_place_description", new TableInfo.Column("google_place_description", "TEXT", false, 0, null, 1));
        _columnsGooglePlaces.put("google_place_id", new TableInfo.Column("google_place_id", "TEXT", false, 0, null, 1));
        _columnsGooglePlaces.put("current_time_stamp", new TableInfo.Column("current_time_stamp", "INTEGER", true, 0, null, 1));
        _columnsGooglePlaces.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        _columnsGooglePlaces.put("lattitude", new TableInfo.Column("lattitude", "REAL", true, 0, null, 1));
        _columnsGooglePlaces.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGooglePlaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGooglePlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGooglePlaces = new TableInfo("google_places", _columnsGooglePlaces, _foreignKeysGooglePlaces, _indicesGooglePlaces);
        final TableInfo _existingGooglePlaces = TableInfo.read(_db, "google_places");
        // Tables are checked in a fixed order, and the first mismatch returns a failed result
        // naming the table, its entity class and both layouts; success is returned only after all
        // three match.
        if (! _infoGooglePlaces.equals(_existingGooglePlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "google_places(com.minetra.faasos.library.location.entity.GooglePlacesEntity).\n"
                  + " Expected:\n" + _infoGooglePlaces + "\n"
                  + " Found:\n" + _existingGooglePlaces);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchPlaces = new HashMap<String, TableInfo.Column>(10);
        _columnsSearchPlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchPlaces.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsSearchPlaces.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsSearchPlaces.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsSearchPlaces.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchPlaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchPlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchPlaces = new TableInfo("search_places", _columnsSearchPlaces, _foreignKeysSearchPlaces, _indicesSearchPlaces);
        final TableInfo _existingSearchPlaces = TableInfo.read(_db, "search_places");
        if (! _infoSearchPlaces.equals(_existingSearchPlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "search_places(com.minetra.faasos.library.location.model.places.search.SearchResult).\n"
                  + " Expected:\n" + _infoSearchPlaces + "\n"
                  + " Found:\n" + _existingSearchPlaces);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchProductResult = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchProductResult.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        // searchType at key position 2 mirrors PRIMARY KEY(keyword, searchType); swapping the
        // order in the DDL alone would fail validation.
        _columnsSearchProductResult.put("searchType", new TableInfo.Column("searchType", "TEXT", true, 2, null, 1));
        _columnsSearchProductResult.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchProductResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchProductResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchProductResult = new TableInfo("search_product_result", _columnsSearchProductResult, _foreignKeysSearchProductResult, _indicesSearchProductResult);
        final TableInfo _existingSearchProductResult = TableInfo.read(_db, "search_product_result");
        if (! _infoSearchProductResult.equals(_existingSearchProductResult)) {
          return new RoomOpenHelper.ValidationResult(false, "search_product_result(com.minetra.faasos.library.searchmgmt.model.SearchProductResult).\n"
                  + " Expected:\n" + _infoSearchProductResult + "\n"
                  + " Found:\n" + _existingSearchProductResult);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17e11cb6dc606eeeebc71277d15c27c9", "1011aded37b53f70fd259360348c7396");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqlBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqlBuilder.name(configuration.name);
    _sqlBuilder.callback(_openDelegate);
    final SupportSQLiteOpenHelper.Configuration _sqlConfig = _sqlBuilder.build();
    // The factory from the configuration decides which SQLite helper actually opens the named
    // file, with the delegate above as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqlConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables or views, so only the three
    // listed tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "google_places","search_places","search_product_result");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `google_places`");
      _db.execSQL("DELETE FROM `search_places`");
      _db.execSQL("DELETE FROM `search_product_result`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file,
      // and VACUUM runs only when no outer transaction is still open, as SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GooglePlacesDao googlePlacesDao() {
    // Unlocked fast path once the DAO exists; on first use the locked recheck makes two racing
    // threads share one GooglePlacesDao_Impl.
    if (_googlePlacesDao != null) {
      return _googlePlacesDao;
    } else {
      synchronized(this) {
        if(_googlePlacesDao == null) {
          _googlePlacesDao = new GooglePlacesDao_Impl(this);
        }
        return _googlePlacesDao;
      }
    }
  }

  @Override
  public SearchResultDao searchResultDao() {
    // Same double-checked pattern as googlePlacesDao, guarded by the same lock on this database
    // object.
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }
}
