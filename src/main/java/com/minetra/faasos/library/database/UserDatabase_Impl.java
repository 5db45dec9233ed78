/*
 * Builds, opens and checks the SQLite schema behind a Room database of five tables (customer,
 * address, user_selected_address, country, uv_sure), and hands out the UserDao bound to it.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite helper factory. The
 * delegate creates or drops the tables, turns on foreign-key enforcement each time a connection
 * opens, and compares every table's columns, keys and indices with what is on disk.
 * createInvalidationTracker registers the same five table names so observers hear of changes to
 * them. clearAllTables empties all five in one transaction, and the DAO is built on first request
 * and reused after that.
 */
package com.minetra.faasos.library.database;

import android.os.Build;

import androidx.room.RoomDatabase;

import com.minetra.faasos.library.usermgmt.dao.UserDao;
import com.minetra.faasos.library.usermgmt.dao.UserDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete UserDatabase that supplies the open helper, the invalidation tracker, table clearing
 * and the DAO factory the Room base class calls.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Volatile so the unlocked read in userDao() sees a fully built instance published by another
   * thread under the lock.
   */
  public volatile UserDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings passed after this delegate are checked by RoomOpenHelper against
    // room_master_table on open. The first must equal the hash that createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10166) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here must line up with notNull=true in onValidateSchema,
        // otherwise validation fails. For example, brandId is TEXT NOT NULL, so inserting a
        // customer without a brand is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `phoneNumber` TEXT, `customerId` INTEGER, `customerCode` TEXT, `name` TEXT, `mailingAddress` TEXT, `status` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `orderCount` INTEGER, `totalOrderAmount` INTEGER, `lastOrderDate` TEXT, `profession` TEXT, `referralCode` TEXT, `deviceCode` TEXT, `photo` TEXT, `emailVerified` INTEGER NOT NULL, `access_token` TEXT, `expiry` INTEGER NOT NULL, `migratedUser` INTEGER NOT NULL, `eliteUser` INTEGER NOT NULL, `eliteDate` TEXT, `profileCompleted` INTEGER NOT NULL, `verifiedUser` INTEGER NOT NULL, `gcmId` TEXT, `profileCompletionCredit` INTEGER NOT NULL, `rfmSegmentCode` TEXT, `diallingCode` TEXT, `brandId` TEXT NOT NULL, `paymentTypeId` INTEGER, `paymentName` TEXT, `offerDescription` TEXT, `url` TEXT, `toDate` TEXT, `fileType` TEXT, `balance` REAL, PRIMARY KEY(`id`))");
        // Deleting a customer row also deletes its address rows through ON DELETE CASCADE, but
        // only while foreign keys are enforced on the connection (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`selected` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `cityId` INTEGER NOT NULL, `cityName` TEXT, `source` TEXT, `placeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`customerId`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Validation expects an index with exactly this name and column, so renaming it here
        // without also changing onValidateSchema makes every open fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_address_customerId` ON `address` (`customerId`)");
        // Unlike address, this table has no foreign key to customer, so its rows survive customer
        // deletion. Its cityId is also nullable here, while in address it is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_selected_address` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `cityId` INTEGER, `cityName` TEXT, `source` TEXT, `location_provider` TEXT, `placeName` TEXT, `addr_completed_status` TEXT, PRIMARY KEY(`id`))");
        // The only table whose id SQLite assigns itself, so inserts may leave it unset and get
        // increasing values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `dialingCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_sure` (`id` INTEGER NOT NULL, `applicable` INTEGER, `videoLink` TEXT, `videoViewLimit` INTEGER, `packagingCharge` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; it is not part of the entity set and is never cleared by
        // dropAllTables or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one identity row,
        // overwritten each time the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf3550eaa8504248cac25e7b8f0b141f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables. room_master_table stays and is rewritten by the next
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `user_selected_address`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_sure`");
        // mCallbacks comes from the RoomDatabase base class and is null when no callbacks were
        // added to the builder, hence the check before each loop.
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
        // Stores the open connection in the base class before the tracker is set up, since later
        // database calls go through it.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for every new connection, so it is switched on
        // here on each open. Without it the cascade from customer to address never fires.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change-tracking state on this connection, so writes to the five
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrations run so they cannot block table
        // changes. None of these five tables is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 38 matches the number of customer columns put below.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(38);
        // Column arguments are name, declared type, notNull, position in the primary key (1 =
        // first key column, 0 = not part of it), and the expected default (null meaning no DEFAULT
        // clause).
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomer.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("mailingAddress", new TableInfo.Column("mailingAddress", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("totalOrderAmount", new TableInfo.Column("totalOrderAmount", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("lastOrderDate", new TableInfo.Column("lastOrderDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("migratedUser", new TableInfo.Column("migratedUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("eliteUser", new TableInfo.Column("eliteUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("eliteDate", new TableInfo.Column("eliteDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profileCompleted", new TableInfo.Column("profileCompleted", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("verifiedUser", new TableInfo.Column("verifiedUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("gcmId", new TableInfo.Column("gcmId", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profileCompletionCredit", new TableInfo.Column("profileCompletionCredit", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("rfmSegmentCode", new TableInfo.Column("rfmSegmentCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("diallingCode", new TableInfo.Column("diallingCode", "TEXT", false, 0, null, 1));
        // notNull is true to match the NOT NULL on brandId in createAllTables.
        _columnsCustomer.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, 1));
        _columnsCustomer.put("paymentTypeId", new TableInfo.Column("paymentTypeId", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("paymentName", new TableInfo.Column("paymentName", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("offerDescription", new TableInfo.Column("offerDescription", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        // For example, if the index on address.customerId were missing, customer would pass here,
        // and the address check would then fail with a message naming UserLocation and printing
        // both Expected and Found.
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.minetra.faasos.library.usermgmt.entity.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(19);
        _columnsAddress.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAddress.put("societyName", new TableInfo.Column("societyName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsAddress.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, 1));
        _columnsAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
        _columnsAddress.put("deliveryInstruction", new TableInfo.Column("deliveryInstruction", "TEXT", false, 0, null, 1));
        _columnsAddress.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("deliveryLocalityId", new TableInfo.Column("deliveryLocalityId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("localityName", new TableInfo.Column("localityName", "TEXT", false, 0, null, 1));
        // notNull is true here while the same column in user_selected_address is false, mirroring
        // the two CREATE TABLE statements.
        _columnsAddress.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsAddress.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns; they must match the address DDL clause for clause.
        _foreignKeysAddress.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique (false here) and indexed columns, matching
        // index_address_customerId.
        _indicesAddress.add(new TableInfo.Index("index_address_customerId", false, Arrays.asList("customerId")));
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.minetra.faasos.library.usermgmt.entity.UserLocation).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSelectedAddress = new HashMap<String, TableInfo.Column>(20);
        _columnsUserSelectedAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSelectedAddress.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("societyName", new TableInfo.Column("societyName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("deliveryInstruction", new TableInfo.Column("deliveryInstruction", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsUserSelectedAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsUserSelectedAddress.put("deliveryLocalityId", new TableInfo.Column("deliveryLocalityId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("localityName", new TableInfo.Column("localityName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, 1));
        _columnsUserSelectedAddress.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("location_provider", new TableInfo.Column("location_provider", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("addr_completed_status", new TableInfo.Column("addr_completed_status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSelectedAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSelectedAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSelectedAddress = new TableInfo("user_selected_address", _columnsUserSelectedAddress, _foreignKeysUserSelectedAddress, _indicesUserSelectedAddress);
        final TableInfo _existingUserSelectedAddress = TableInfo.read(_db, "user_selected_address");
        if (! _infoUserSelectedAddress.equals(_existingUserSelectedAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "user_selected_address(com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress).\n"
                  + " Expected:\n" + _infoUserSelectedAddress + "\n"
                  + " Found:\n" + _existingUserSelectedAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsCountry.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsCountry.put("dialingCode", new TableInfo.Column("dialingCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.minetra.faasos.library.usermgmt.entity.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsUvSure = new HashMap<String, TableInfo.Column>(5);
        _columnsUvSure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUvSure.put("applicable", new TableInfo.Column("applicable", "INTEGER", false, 0, null, 1));
        _columnsUvSure.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, 1));
        _columnsUvSure.put("videoViewLimit", new TableInfo.Column("videoViewLimit", "INTEGER", false, 0, null, 1));
        _columnsUvSure.put("packagingCharge", new TableInfo.Column("packagingCharge", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUvSure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUvSure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUvSure = new TableInfo("uv_sure", _columnsUvSure, _foreignKeysUvSure, _indicesUvSure);
        final TableInfo _existingUvSure = TableInfo.read(_db, "uv_sure");
        if (! _infoUvSure.equals(_existingUvSure)) {
          return new RoomOpenHelper.ValidationResult(false, "uv_sure(com.minetra.faasos.library.usermgmt.model.uvsure.UVSure).\n"
                  + " Expected:\n" + _infoUvSure + "\n"
                  + " Found:\n" + _existingUvSure);
        }
        // Reached only when all five tables matched; the null message means there is no error
        // text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf3550eaa8504248cac25e7b8f0b141f", "e155432411cb8d87aebf03a7dc2b28f2");
    // The helper configuration carries the context, the database file name from the Room
    // configuration, and the RoomOpenHelper as callback, so create, open and upgrade events reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory from the Room configuration creates the actual SQLite helper, so this code does
    // not fix which helper implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these table names can be observed; a table added to createAllTables but not here would
    // never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer","address","user_selected_address","country","uv_sure");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calling it on the main thread fails here before
    // anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Without defer_foreign_keys support, foreign keys are switched off while clearing.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // On older platforms foreign keys are turned off instead of deferred. This must happen
      // before the transaction starts, because SQLite ignores changes to foreign_keys inside a
      // transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks until commit, so the delete order below cannot trip a
        // constraint partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, this delete already cascades to address; the explicit delete of
      // address still empties it when foreign keys were switched off.
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `user_selected_address`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `uv_sure`");
      // Without this mark endTransaction rolls back, so an exception in any DELETE leaves all five
      // tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the cleanup steps
      // below.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement only on the path that turned it off, so later connections' writes
        // are checked again.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Folds the write-ahead log into the main file. The returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open, for example when clearAllTables is called within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path: after the first call the DAO is returned without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads arriving together do not each build a
        // separate UserDao_Impl.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
