package com.minetra.faasos.library.database;

import android.os.Build;

import androidx.room.RoomDatabase;

import com.minetra.faasos.library.usermgmt.dao.UserDao;
import com.minetra.faasos.library.usermgmt.dao.UserDao_Impl;

import f.v.g_2;
import f.v.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * This is written only under the lock in userDao(). It is volatile so reads outside the lock see
   * the write.
   */
  public volatile UserDao _userDao;

  @Override
  public f.y.a.c createOpenHelper(f.v.a config) {
    // Every table created here must also appear in dropAllTables, onValidateSchema,
    // createInvalidationTracker and clearAllTables, or the five lists drift apart.
    final k_2 _openCallback = new k_2(config, new k_2.a(10166) {
      @Override
      public void createAllTables(f.y.a.b _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `phoneNumber` TEXT, `customerId` INTEGER, `customerCode` TEXT, `name` TEXT, `mailingAddress` TEXT, `status` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `orderCount` INTEGER, `totalOrderAmount` INTEGER, `lastOrderDate` TEXT, `profession` TEXT, `referralCode` TEXT, `deviceCode` TEXT, `photo` TEXT, `emailVerified` INTEGER NOT NULL, `access_token` TEXT, `expiry` INTEGER NOT NULL, `migratedUser` INTEGER NOT NULL, `eliteUser` INTEGER NOT NULL, `eliteDate` TEXT, `profileCompleted` INTEGER NOT NULL, `verifiedUser` INTEGER NOT NULL, `gcmId` TEXT, `profileCompletionCredit` INTEGER NOT NULL, `rfmSegmentCode` TEXT, `diallingCode` TEXT, `brandId` TEXT NOT NULL, `paymentTypeId` INTEGER, `paymentName` TEXT, `offerDescription` TEXT, `url` TEXT, `toDate` TEXT, `fileType` TEXT, `balance` REAL, PRIMARY KEY(`id`))");
        // address.customerId must name an existing customer id, and deleting a customer deletes
        // its addresses. user_selected_address has no such link and keeps its rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`selected` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `cityId` INTEGER NOT NULL, `cityName` TEXT, `source` TEXT, `placeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`customerId`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on the child column lets the cascade from customer and lookups by customerId
        // avoid scanning all of address.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_address_customerId` ON `address` (`customerId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_selected_address` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `type` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `landmark` TEXT, `deliveryInstruction` TEXT, `nickName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deliveryLocalityId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `localityName` TEXT, `cityId` INTEGER, `cityName` TEXT, `source` TEXT, `location_provider` TEXT, `placeName` TEXT, `addr_completed_status` TEXT, PRIMARY KEY(`id`))");
        // country alone uses AUTOINCREMENT, so its ids are not reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `dialingCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uv_sure` (`id` INTEGER NOT NULL, `applicable` INTEGER, `videoLink` TEXT, `videoViewLimit` INTEGER, `packagingCharge` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same literal passed as the first string after the delegate
        // below, so the two must be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf3550eaa8504248cac25e7b8f0b141f')");
      }

      @Override
      public void dropAllTables(f.y.a.b _db) {
        // Dropping customer while foreign keys are on first empties it, which cascades into
        // address before that table is dropped in turn.
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `user_selected_address`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `uv_sure`");
        // Callbacks are told only after all five tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onCreate(f.y.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(f.y.a.b _db) {
        // This is assigned first, so the tracker setup and callbacks below run against the
        // database just opened.
        mDatabase = _db;
        // SQLite starts each connection with foreign keys off. Without this the cascade from
        // customer to address would not fire on this connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(f.y.a.b _db) {
        f.v.s.c.a(_db);
      }

      @Override
      public void onPostMigrate(f.y.a.b _db) {
      }

      @Override
      public k_2.b onValidateSchema(f.y.a.b _db) {
        // The capacity equals the column count, 38 for customer, just as 19, 20, 4 and 5 below
        // match their tables. Entries must agree with the CREATE TABLE above column for column,
        // and every NOT NULL column takes true.
        final HashMap<String, f.v.s.g_2.a> _columnsCustomer = new HashMap<String, f.v.s.g_2.a>(38);
        _columnsCustomer.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCustomer.put("phoneNumber", new f.v.s.g_2.a("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("customerId", new f.v.s.g_2.a("customerId", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("customerCode", new f.v.s.g_2.a("customerCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("name", new f.v.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("mailingAddress", new f.v.s.g_2.a("mailingAddress", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("status", new f.v.s.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("gender", new f.v.s.g_2.a("gender", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("dateOfBirth", new f.v.s.g_2.a("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("createdAt", new f.v.s.g_2.a("createdAt", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("updatedAt", new f.v.s.g_2.a("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("orderCount", new f.v.s.g_2.a("orderCount", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("totalOrderAmount", new f.v.s.g_2.a("totalOrderAmount", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("lastOrderDate", new f.v.s.g_2.a("lastOrderDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profession", new f.v.s.g_2.a("profession", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("referralCode", new f.v.s.g_2.a("referralCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("deviceCode", new f.v.s.g_2.a("deviceCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("photo", new f.v.s.g_2.a("photo", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("emailVerified", new f.v.s.g_2.a("emailVerified", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("access_token", new f.v.s.g_2.a("access_token", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("expiry", new f.v.s.g_2.a("expiry", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("migratedUser", new f.v.s.g_2.a("migratedUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("eliteUser", new f.v.s.g_2.a("eliteUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("eliteDate", new f.v.s.g_2.a("eliteDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profileCompleted", new f.v.s.g_2.a("profileCompleted", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("verifiedUser", new f.v.s.g_2.a("verifiedUser", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("gcmId", new f.v.s.g_2.a("gcmId", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("profileCompletionCredit", new f.v.s.g_2.a("profileCompletionCredit", "INTEGER", true, 0, null, 1));
        _columnsCustomer.put("rfmSegmentCode", new f.v.s.g_2.a("rfmSegmentCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("diallingCode", new f.v.s.g_2.a("diallingCode", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("brandId", new f.v.s.g_2.a("brandId", "TEXT", true, 0, null, 1));
        _columnsCustomer.put("paymentTypeId", new f.v.s.g_2.a("paymentTypeId", "INTEGER", false, 0, null, 1));
        _columnsCustomer.put("paymentName", new f.v.s.g_2.a("paymentName", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("offerDescription", new f.v.s.g_2.a("offerDescription", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("url", new f.v.s.g_2.a("url", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("toDate", new f.v.s.g_2.a("toDate", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("fileType", new f.v.s.g_2.a("fileType", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("balance", new f.v.s.g_2.a("balance", "REAL", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysCustomer = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesCustomer = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoCustomer = new f.v.s.g_2("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final f.v.s.g_2 _existingCustomer = f.v.s.g_2.a(_db, "customer");
        // The first mismatching table ends validation. Tables after it are not compared, and the
        // message names only that one with its expected and found shapes.
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new k_2.b(false, "customer(com.minetra.faasos.library.usermgmt.entity.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsAddress = new HashMap<String, f.v.s.g_2.a>(19);
        _columnsAddress.put("selected", new f.v.s.g_2.a("selected", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("customerId", new f.v.s.g_2.a("customerId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("type", new f.v.s.g_2.a("type", "TEXT", false, 0, null, 1));
        _columnsAddress.put("societyName", new f.v.s.g_2.a("societyName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("street", new f.v.s.g_2.a("street", "TEXT", false, 0, null, 1));
        _columnsAddress.put("flatNumber", new f.v.s.g_2.a("flatNumber", "TEXT", false, 0, null, 1));
        _columnsAddress.put("landmark", new f.v.s.g_2.a("landmark", "TEXT", false, 0, null, 1));
        _columnsAddress.put("deliveryInstruction", new f.v.s.g_2.a("deliveryInstruction", "TEXT", false, 0, null, 1));
        _columnsAddress.put("nickName", new f.v.s.g_2.a("nickName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("latitude", new f.v.s.g_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("longitude", new f.v.s.g_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsAddress.put("deliveryLocalityId", new f.v.s.g_2.a("deliveryLocalityId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("storeId", new f.v.s.g_2.a("storeId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("localityName", new f.v.s.g_2.a("localityName", "TEXT", false, 0, null, 1));
        // True here because address.cityId is NOT NULL, while the same column in
        // user_selected_address is nullable and takes false.
        _columnsAddress.put("cityId", new f.v.s.g_2.a("cityId", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("cityName", new f.v.s.g_2.a("cityName", "TEXT", false, 0, null, 1));
        _columnsAddress.put("source", new f.v.s.g_2.a("source", "TEXT", false, 0, null, 1));
        _columnsAddress.put("placeName", new f.v.s.g_2.a("placeName", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysAddress = new HashSet<f.v.s.g_2.b>(1);
        // This mirrors ON DELETE CASCADE ON UPDATE NO ACTION in the DDL, with the delete action
        // given before the update action.
        _foreignKeysAddress.add(new f.v.s.g_2.b("customer", "CASCADE", "NO ACTION", Arrays.asList("customerId"), Arrays.asList("id")));
        final HashSet<f.v.s.g_2.d> _indicesAddress = new HashSet<f.v.s.g_2.d>(1);
        // This must name the index created in createAllTables exactly, or validation fails for
        // address.
        _indicesAddress.add(new f.v.s.g_2.d("index_address_customerId", false, Arrays.asList("customerId")));
        final f.v.s.g_2 _infoAddress = new f.v.s.g_2("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final f.v.s.g_2 _existingAddress = f.v.s.g_2.a(_db, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          return new k_2.b(false, "address(com.minetra.faasos.library.usermgmt.entity.UserLocation).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsUserSelectedAddress = new HashMap<String, f.v.s.g_2.a>(20);
        _columnsUserSelectedAddress.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserSelectedAddress.put("customerId", new f.v.s.g_2.a("customerId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("type", new f.v.s.g_2.a("type", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("societyName", new f.v.s.g_2.a("societyName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("street", new f.v.s.g_2.a("street", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("flatNumber", new f.v.s.g_2.a("flatNumber", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("landmark", new f.v.s.g_2.a("landmark", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("deliveryInstruction", new f.v.s.g_2.a("deliveryInstruction", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("nickName", new f.v.s.g_2.a("nickName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("latitude", new f.v.s.g_2.a("latitude", "REAL", true, 0, null, 1));
        _columnsUserSelectedAddress.put("longitude", new f.v.s.g_2.a("longitude", "REAL", true, 0, null, 1));
        _columnsUserSelectedAddress.put("deliveryLocalityId", new f.v.s.g_2.a("deliveryLocalityId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("storeId", new f.v.s.g_2.a("storeId", "INTEGER", true, 0, null, 1));
        _columnsUserSelectedAddress.put("localityName", new f.v.s.g_2.a("localityName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("cityId", new f.v.s.g_2.a("cityId", "INTEGER", false, 0, null, 1));
        _columnsUserSelectedAddress.put("cityName", new f.v.s.g_2.a("cityName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("source", new f.v.s.g_2.a("source", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("location_provider", new f.v.s.g_2.a("location_provider", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("placeName", new f.v.s.g_2.a("placeName", "TEXT", false, 0, null, 1));
        _columnsUserSelectedAddress.put("addr_completed_status", new f.v.s.g_2.a("addr_completed_status", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysUserSelectedAddress = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesUserSelectedAddress = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoUserSelectedAddress = new f.v.s.g_2("user_selected_address", _columnsUserSelectedAddress, _foreignKeysUserSelectedAddress, _indicesUserSelectedAddress);
        final f.v.s.g_2 _existingUserSelectedAddress = f.v.s.g_2.a(_db, "user_selected_address");
        if (! _infoUserSelectedAddress.equals(_existingUserSelectedAddress)) {
          return new k_2.b(false, "user_selected_address(com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress).\n"
                  + " Expected:\n" + _infoUserSelectedAddress + "\n"
                  + " Found:\n" + _existingUserSelectedAddress);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsCountry = new HashMap<String, f.v.s.g_2.a>(4);
        _columnsCountry.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCountry.put("countryCode", new f.v.s.g_2.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsCountry.put("countryName", new f.v.s.g_2.a("countryName", "TEXT", false, 0, null, 1));
        _columnsCountry.put("dialingCode", new f.v.s.g_2.a("dialingCode", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysCountry = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesCountry = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoCountry = new f.v.s.g_2("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final f.v.s.g_2 _existingCountry = f.v.s.g_2.a(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new k_2.b(false, "country(com.minetra.faasos.library.usermgmt.entity.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsUvSure = new HashMap<String, f.v.s.g_2.a>(5);
        _columnsUvSure.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsUvSure.put("applicable", new f.v.s.g_2.a("applicable", "INTEGER", false, 0, null, 1));
        _columnsUvSure.put("videoLink", new f.v.s.g_2.a("videoLink", "TEXT", false, 0, null, 1));
        _columnsUvSure.put("videoViewLimit", new f.v.s.g_2.a("videoViewLimit", "INTEGER", false, 0, null, 1));
        _columnsUvSure.put("packagingCharge", new f.v.s.g_2.a("packagingCharge", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysUvSure = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesUvSure = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoUvSure = new f.v.s.g_2("uv_sure", _columnsUvSure, _foreignKeysUvSure, _indicesUvSure);
        final f.v.s.g_2 _existingUvSure = f.v.s.g_2.a(_db, "uv_sure");
        if (! _infoUvSure.equals(_existingUvSure)) {
          return new k_2.b(false, "uv_sure(com.minetra.faasos.library.usermgmt.model.uvsure.UVSure).\n"
                  + " Expected:\n" + _infoUvSure + "\n"
                  + " Found:\n" + _existingUvSure);
        }
        // This is reached only when all five tables matched.
        return new k_2.b(true, null);
      }
    }, "bf3550eaa8504248cac25e7b8f0b141f", "e155432411cb8d87aebf03a7dc2b28f2");
    final f.y.a.c.b.a _builder = f.y.a.c.b.a(config.b);
    _builder.c(config.c);
    _builder.b(_openCallback);
    final f.y.a.c.b _sqliteConfig = _builder.a();
    final f.y.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables. Both maps stay empty because the schema has no
    // views or shadow tables.
    return new g_2(this, _shadowTablesMap, _viewTables, "customer","address","user_selected_address","country","uv_sure");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs a delete per table and may VACUUM, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final f.y.a.b _db = super.getOpenHelper().U();
    // Without defer_foreign_keys support, foreign keys are switched off while clearing.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores a change to foreign_keys while a transaction is open, so this runs before
        // beginTransaction and is undone only after endTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only until the transaction ends, so it is set after
        // beginTransaction. It postpones the foreign-key checks to commit, so the deletes below
        // can run in any order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // While foreign keys are on, deleting customer first also removes the matching address rows
      // through ON DELETE CASCADE. The explicit address delete still empties that table when
      // foreign keys are switched off.
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `user_selected_address`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `uv_sure`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // This runs after the transaction has ended, so the emptied pages reach the main file before
      // VACUUM rebuilds it.
      _db.r("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call sits inside an outer
      // transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking. The volatile field makes the unlocked read see a fully built DAO,
    // and the second check under the lock stops two racing threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
