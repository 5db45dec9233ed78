/*
 * Defines the SQLite schema for order data kept through Room: thirteen tables for order lists,
 * order details, brands, products, combos, free products, taxes, delay status, tracking, split
 * payments and refunds. createOpenHelper hands Room a delegate that RoomOpenHelper calls as the
 * file is created, migrated, validated and opened. createAllTables and onValidateSchema must
 * describe the same columns, types, nullability and key positions, or opening fails.
 * createInvalidationTracker names the same tables so observers hear of writes, clearAllTables
 * empties them in one transaction, and orderDao lazily builds the one DAO per database instance.
 */
package com.minetra.faasos.library.database;

import com.minetra.faasos.library.ordermgmt.OrderDao;
import com.minetra.faasos.library.ordermgmt.OrderDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The concrete database behind OrderDatabase; RoomDatabase calls createOpenHelper and
 * createInvalidationTracker during its init, while the helper opens no file until a database
 * handle is first requested.
 */
public final class OrderDatabase_Impl extends OrderDatabase {
  /**
   * Cached DAO, null until the first orderDao() call; volatile so a thread reading it outside the
   * lock sees a fully constructed object written by another thread.
   */
  public volatile OrderDao _orderDao;

  /**
   * Builds the open helper Room uses for its connection; the helper's callback is the
   * RoomOpenHelper below, so schema creation, migration, validation and open handling all pass
   * through this delegate.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to Delegate is the schema version RoomOpenHelper compares with the file's
    // stored version: a new file goes through createAllTables and onCreate, and an older one goes
    // through the configured migrations, or dropAllTables and createAllTables when destructive
    // fallback applies. After migrating, RoomOpenHelper calls onValidateSchema. The two strings
    // after the delegate are its identity hash and legacy hash; on open it compares the hash
    // stored in room_master_table against them and throws on a mismatch.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10166) {
      // Runs on a fresh file, and again after dropAllTables on a destructive migration; CREATE
      // TABLE IF NOT EXISTS leaves any existing table untouched, so changing a definition here
      // reaches old files only through a migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // orders holds one row per orderDbId, with nullable paging counters beside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`orderDbId` INTEGER NOT NULL, `currentPage` INTEGER, `perPage` INTEGER, `totalPage` INTEGER, PRIMARY KEY(`orderDbId`))");
        // order_detail keeps one row per orderCrn; the columns prefixed coupon and parent_store,
        // the run from id through localityName, and the refund columns all sit in this same row
        // and are nullable, so a row can carry none of a group. latitude and longitude are TEXT
        // here, while the coordinate columns in order_brand are REAL. Every name, type and NOT
        // NULL must match the 76 entries checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_detail` (`orderCrn` INTEGER NOT NULL, `parentOrderDbId` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `orderDeliveryNewStatus` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `parentOrderId` TEXT, `actualDeliveryCharges` REAL NOT NULL, `usedWalletAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `netAmount` REAL NOT NULL, `orderType` TEXT NOT NULL, `status` TEXT, `paymentStatus` TEXT, `paymentMode` TEXT, `comments` TEXT, `deliverySlot` TEXT, `isElitePurchase` INTEGER NOT NULL, `payableAmount` REAL NOT NULL, `promisedDate` TEXT, `orderSuccessTime` TEXT, `deliveredTime` TEXT, `eliteId` INTEGER NOT NULL, `orderBarcode` TEXT, `pickupDelayThreshold` INTEGER, `uvSureApplicable` INTEGER, `freeProductShareMessage` TEXT, `future_order` INTEGER NOT NULL, `orderBenefits` TEXT NOT NULL, `actualOrderDateTime` TEXT, `promisedTimeInMin` INTEGER, `expectedTimeOfArrival` INTEGER NOT NULL, `lateThreshold` INTEGER NOT NULL, `earlyThreshold` INTEGER NOT NULL, `invoiceDownloadLink` TEXT, `id` INTEGER, `societyName` TEXT, `streetOrLocality` TEXT, `flatNumber` TEXT, `landmark` TEXT, `nickName` TEXT, `cityId` INTEGER, `deliveryLocalityId` INTEGER, `latitude` TEXT, `longitude` TEXT, `cityName` TEXT, `localityName` TEXT, `coupontermsAndConditions` TEXT, `couponcouponCode` TEXT, `coupondiscountAmount` INTEGER, `couponname` TEXT, `coupondiscountValue` INTEGER, `couponid` INTEGER, `couponminimumOrderAmount` INTEGER, `parent_storeid` INTEGER, `parent_storecurrencySymbol` TEXT, `parent_storecurrencyUnicode` TEXT, `parent_storecountryCode` TEXT, `parent_storestoreLatitude` REAL, `parent_storestoreLongitude` REAL, `parent_storestoreLocationId` INTEGER, `parent_storestore` TEXT, `parent_storeaddress` TEXT, `parent_storestorePhoneNo` TEXT, `shareImage` TEXT, `shareTitle` TEXT, `shareDescription` TEXT, `orderRefundId` INTEGER, `totalAmount` INTEGER, `instantRefund` INTEGER, `initatedDate` TEXT, `expectedCreditedDate` TEXT, `creditedDate` TEXT, `refundPaymentStatus` TEXT, `refundOrderCrn` INTEGER, PRIMARY KEY(`orderCrn`))");
        // order_brand is keyed by a TEXT id; parentOrderCrn is NOT NULL while orderCrn is
        // nullable, and no foreign key is declared, so the schema does not check that either value
        // matches an order_detail row. Names are quoted with backticks throughout, which keeps
        // words such as store and name usable as column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_brand` (`orderBrandDbId` TEXT NOT NULL, `parentOrderCrn` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `brandName` TEXT, `brandLogo` TEXT, `orderId` INTEGER NOT NULL, `status` TEXT, `eliteStatus` INTEGER NOT NULL, `orderProductDetail` TEXT, `id` INTEGER, `currencySymbol` TEXT, `currencyUnicode` TEXT, `countryCode` TEXT, `storeLatitude` REAL, `storeLongitude` REAL, `storeLocationId` INTEGER, `store` TEXT, `address` TEXT, `storePhoneNo` TEXT, `feedbackId` INTEGER, `brandOrderId` INTEGER, `driverFeedback` TEXT, `foodFeedback` TEXT, `parentOrderId` TEXT, `orderCrn` INTEGER, `feedbackCategoryIds` TEXT, `driverId` INTEGER, `name` TEXT, `photo` TEXT, `phoneNumber` TEXT, `latitude` REAL, `longitude` REAL, `driverRating` REAL, `temperature` TEXT, `temperatureUnit` TEXT, PRIMARY KEY(`orderBrandDbId`))");
        // The key pairs orderProductDbId with cartGroupId, so one orderProductDbId can appear once
        // per cart group: rows ("p1", 1) and ("p1", 2) coexist, but a second ("p1", 1) collides
        // with the first. The value written for orderCustomizations must be a non-null string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_product` (`currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderProductDbId` TEXT NOT NULL, `parentOrderBrandId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT, `vegOrderProduct` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `orderProductImage` TEXT, `orderCustomizations` TEXT NOT NULL, `cartGroupId` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `priceWithTaxCustomization` REAL NOT NULL, `discountedPriceWithTaxCustomization` REAL NOT NULL, PRIMARY KEY(`orderProductDbId`, `cartGroupId`))");
        // order_combo uses the same two-part key shape as order_product, but its
        // parentOrderBrandId is nullable, so a combo row may exist without any brand id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_combo` (`currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderComboDbId` TEXT NOT NULL, `parentOrderBrandId` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `vegOrderProduct` INTEGER NOT NULL, `orderProductImage` TEXT, `orderSetProducts` TEXT NOT NULL, `cartGroupId` INTEGER NOT NULL, PRIMARY KEY(`orderComboDbId`, `cartGroupId`))");
        // order_free_product has a single TEXT key, and its cartGroupId is TEXT NOT NULL, unlike
        // the INTEGER cartGroupId in order_product and order_combo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_free_product` (`parentOrderCrn` INTEGER NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderFreeProductDbId` TEXT NOT NULL, `cartGroupId` TEXT NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productImageUrl` TEXT, `vegFreeProduct` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productTags` TEXT NOT NULL, PRIMARY KEY(`orderFreeProductDbId`))");
        // order_tax takes its key from AUTOINCREMENT; when the key is left for SQLite to assign,
        // each insert gets a new larger id, so rows for one parentOrderCrn accumulate rather than
        // replace each other. amount and value are stored as TEXT rather than REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_tax` (`orderTaxDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentOrderCrn` INTEGER NOT NULL, `amount` TEXT, `id` TEXT, `name` TEXT, `value` TEXT)");
        // order_zero_timer stores one NOT NULL status per orderCrn; with orderCrn as the key, a
        // second write for the same order must replace or update the first row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_zero_timer` (`orderCrn` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`orderCrn`))");
        // The tracking-detail table has only an AUTOINCREMENT id and two NOT NULL TEXT columns, so
        // temperatureList and sections each arrive as one string per row, and no order column
        // exists to look rows up by.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_order_tracking_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temperatureList` TEXT NOT NULL, `sections` TEXT NOT NULL)");
        // split_payments gets its id from AUTOINCREMENT and every other column is nullable,
        // including orderCrn, so a payment row need not name an order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `split_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paidBy` TEXT, `amount` REAL, `cardNumber` TEXT, `iconUrl` TEXT, `displayName` TEXT, `orderCrn` INTEGER, `isGiftcard` INTEGER)");
        // The key lists type before orderCrn although orderCrn is declared first; onValidateSchema
        // records type at key position 1 and orderCrn at 2. orderCrn is TEXT here, unlike the
        // INTEGER orderCrn of order_detail. desc is an SQL keyword and only parses as a column
        // name because of the backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_parent_tracking_data` (`orderCrn` TEXT NOT NULL, `type` INTEGER NOT NULL, `key` TEXT, `title` TEXT, `description` TEXT, `sequence` INTEGER, `data` TEXT, `temperature_unit` TEXT, `thumbnailImgUrl` TEXT, `desc` TEXT, PRIMARY KEY(`type`, `orderCrn`))");
        // refund_order_detail has the same eight refund columns that order_detail also carries,
        // with orderRefundId here as an AUTOINCREMENT key; the two copies are separate columns and
        // nothing in the schema keeps them equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `refund_order_detail` (`orderRefundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalAmount` INTEGER, `instantRefund` INTEGER, `initatedDate` TEXT, `expectedCreditedDate` TEXT, `creditedDate` TEXT, `refundPaymentStatus` TEXT, `refundOrderCrn` INTEGER)");
        // refund_list_order_detail ties rows to an order only through the nullable
        // refundListOrderCrn; instantRefund is NOT NULL here though nullable in
        // refund_order_detail, so writers must supply it for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `refund_list_order_detail` (`orderRefundListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT, `referenceNo` TEXT, `refundId` TEXT, `refundListOrderCrn` INTEGER, `status` TEXT, `amount` INTEGER, `bankName` TEXT, `instrumentNumber` TEXT, `instrumentType` TEXT, `instantRefund` INTEGER NOT NULL, `initatedDate` TEXT, `creditedDate` TEXT, `displayName` TEXT, `refundDesc` TEXT, `iconUrl` TEXT, `tooltipText` TEXT)");
        // room_master_table is Room's own bookkeeping table, not one of the entities, so it is
        // left out of validation, invalidation tracking and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single bookkeeping row however often this
        // runs; RoomOpenHelper reads the stored hash on open and compares it with the identity
        // hash it was given.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ddb9de6256c1ea0c804738d75be704')");
      }

      // Called when RoomOpenHelper takes the destructive path on an upgrade or downgrade, just
      // before createAllTables rebuilds the schema; every row in these tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // With no foreign keys declared the drop order has no effect, and IF EXISTS lets this run
        // on a file that lacks some tables; room_master_table is kept, and createAllTables
        // rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `order_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `order_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `order_product`");
        _db.execSQL("DROP TABLE IF EXISTS `order_combo`");
        _db.execSQL("DROP TABLE IF EXISTS `order_free_product`");
        _db.execSQL("DROP TABLE IF EXISTS `order_tax`");
        _db.execSQL("DROP TABLE IF EXISTS `order_zero_timer`");
        _db.execSQL("DROP TABLE IF EXISTS `eat_sure_order_tracking_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `split_payments`");
        _db.execSQL("DROP TABLE IF EXISTS `order_parent_tracking_data`");
        _db.execSQL("DROP TABLE IF EXISTS `refund_order_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `refund_list_order_detail`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were, hence the check; callbacks hear of the wipe only after every table is gone.
        if (mCallbacks != null) {
          // The size is read once before looping, so the list is not expected to change while
          // callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on a freshly created file after the tables and the room_master_table row exist, so
      // builder callbacks can seed data here; ordinary opens and migrations do not call it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first lets RoomDatabase report itself open and lets the tracker and
        // callbacks below work through it.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection before any callback
        // gets the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; DBUtil.dropFtsSyncTriggers removes the sync triggers Room
      // keeps for FTS tables, and createAllTables here creates no FTS table of its own.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables in this schema there are no sync triggers to recreate after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the 13 expected tables with what is on disk, in the order written, and returns at
      // the first mismatch with a message naming the table, its model class, and the expected and
      // found descriptions; RoomOpenHelper throws IllegalStateException with that message. An
      // entity change must update this method, createAllTables and any migration for existing
      // files together.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, declared type, whether it is NOT NULL, its 1-based
        // position in the primary key (0 when not a key column), a default value (none here) and
        // an origin flag; the map capacity is the column count.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(4);
        _columnsOrders.put("orderDbId", new TableInfo.Column("orderDbId", "INTEGER", true, 1, null, 1));
        _columnsOrders.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("perPage", new TableInfo.Column("perPage", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", false, 0, null, 1));
        // Empty sets mean the live table is expected to declare no foreign keys; TableInfo.read
        // fills the found side from the file, so a foreign key added outside this code fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        // Equality covers the table name, the column map and the foreign keys, with column types
        // compared by SQLite affinity; a column NOT NULL on disk but false here, or the reverse,
        // is enough to fail.
        if (! _infoOrders.equals(_existingOrders)) {
          // The message gives the table, the model class in parentheses, then both descriptions,
          // which is what appears in the exception when an install's schema does not match.
          return new RoomOpenHelper.ValidationResult(false, "orders(com.minetra.faasos.library.ordermgmt.model.list.OrderList).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // order_detail is the widest table at 76 columns; the map needs one entry per column of
        // the CREATE statement, since a column present on disk but absent here also counts as a
        // mismatch.
        final HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(76);
        // orderCrn is the whole key: position 1, with no column at position 2, matching PRIMARY
        // KEY(`orderCrn`).
        _columnsOrderDetail.put("orderCrn", new TableInfo.Column("orderCrn", "INTEGER", true, 1, null, 1));
        _columnsOrderDetail.put("parentOrderDbId", new TableInfo.Column("parentOrderDbId", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("deliveryStatus", new TableInfo.Column("deliveryStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderDeliveryNewStatus", new TableInfo.Column("orderDeliveryNewStatus", "INTEGER", true, 0, null, 1));
        // true mirrors TEXT NOT NULL in createAllTables; had the file been created with
        // currencySymbol nullable, read would report false and validation would stop at
        // order_detail.
        _columnsOrderDetail.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("currencyPrecision", new TableInfo.Column("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("parentOrderId", new TableInfo.Column("parentOrderId", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("actualDeliveryCharges", new TableInfo.Column("actualDeliveryCharges", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("usedWalletAmount", new TableInfo.Column("usedWalletAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("taxAmount", new TableInfo.Column("taxAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("netAmount", new TableInfo.Column("netAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("paymentMode", new TableInfo.Column("paymentMode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("deliverySlot", new TableInfo.Column("deliverySlot", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("isElitePurchase", new TableInfo.Column("isElitePurchase", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("payableAmount", new TableInfo.Column("payableAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("promisedDate", new TableInfo.Column("promisedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("orderSuccessTime", new TableInfo.Column("orderSuccessTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("deliveredTime", new TableInfo.Column("deliveredTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("eliteId", new TableInfo.Column("eliteId", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderBarcode", new TableInfo.Column("orderBarcode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("pickupDelayThreshold", new TableInfo.Column("pickupDelayThreshold", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("uvSureApplicable", new TableInfo.Column("uvSureApplicable", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("freeProductShareMessage", new TableInfo.Column("freeProductShareMessage", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("future_order", new TableInfo.Column("future_order", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderBenefits", new TableInfo.Column("orderBenefits", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("actualOrderDateTime", new TableInfo.Column("actualOrderDateTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("promisedTimeInMin", new TableInfo.Column("promisedTimeInMin", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("expectedTimeOfArrival", new TableInfo.Column("expectedTimeOfArrival", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("lateThreshold", new TableInfo.Column("lateThreshold", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("earlyThreshold", new TableInfo.Column("earlyThreshold", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("invoiceDownloadLink", new TableInfo.Column("invoiceDownloadLink", "TEXT", false, 0, null, 1));
        // This id column is nullable and not part of the key, which stays orderCrn alone.
        _columnsOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("societyName", new TableInfo.Column("societyName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("streetOrLocality", new TableInfo.Column("streetOrLocality", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("deliveryLocalityId", new TableInfo.Column("deliveryLocalityId", "INTEGER", false, 0, null, 1));
        // Coordinates are TEXT in this table, while order_brand's latitude and longitude are REAL,
        // so the two tables store them with different affinities.
        _columnsOrderDetail.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("localityName", new TableInfo.Column("localityName", "TEXT", false, 0, null, 1));
        // These names join a prefix to the inner name with no separator, as in couponcouponCode;
        // validation compares names exactly, so the spelling must match createAllTables character
        // for character.
        _columnsOrderDetail.put("coupontermsAndConditions", new TableInfo.Column("coupontermsAndConditions", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("couponcouponCode", new TableInfo.Column("couponcouponCode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("coupondiscountAmount", new TableInfo.Column("coupondiscountAmount", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponname", new TableInfo.Column("couponname", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("coupondiscountValue", new TableInfo.Column("coupondiscountValue", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponid", new TableInfo.Column("couponid", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponminimumOrderAmount", new TableInfo.Column("couponminimumOrderAmount", "INTEGER", false, 0, null, 1));
        // The parent_store columns follow the same joined-prefix spelling.
        _columnsOrderDetail.put("parent_storeid", new TableInfo.Column("parent_storeid", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecurrencySymbol", new TableInfo.Column("parent_storecurrencySymbol", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecurrencyUnicode", new TableInfo.Column("parent_storecurrencyUnicode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecountryCode", new TableInfo.Column("parent_storecountryCode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLatitude", new TableInfo.Column("parent_storestoreLatitude", "REAL", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLongitude", new TableInfo.Column("parent_storestoreLongitude", "REAL", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLocationId", new TableInfo.Column("parent_storestoreLocationId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestore", new TableInfo.Column("parent_storestore", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storeaddress", new TableInfo.Column("parent_storeaddress", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestorePhoneNo", new TableInfo.Column("parent_storestorePhoneNo", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareImage", new TableInfo.Column("shareImage", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareTitle", new TableInfo.Column("shareTitle", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareDescription", new TableInfo.Column("shareDescription", "TEXT", false, 0, null, 1));
        // These eight refund columns share names with refund_order_detail but are separate storage
        // inside this row.
        _columnsOrderDetail.put("orderRefundId", new TableInfo.Column("orderRefundId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("instantRefund", new TableInfo.Column("instantRefund", "INTEGER", false, 0, null, 1));
        // initatedDate must be spelled identically here, in createAllTables, and in
        // refund_order_detail and refund_list_order_detail, because validation matches names
        // exactly.
        _columnsOrderDetail.put("initatedDate", new TableInfo.Column("initatedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("expectedCreditedDate", new TableInfo.Column("expectedCreditedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("creditedDate", new TableInfo.Column("creditedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("refundPaymentStatus", new TableInfo.Column("refundPaymentStatus", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("refundOrderCrn", new TableInfo.Column("refundOrderCrn", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetail = new TableInfo("order_detail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final TableInfo _existingOrderDetail = TableInfo.read(_db, "order_detail");
        if (! _infoOrderDetail.equals(_existingOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderBrand = new HashMap<String, TableInfo.Column>(35);
        _columnsOrderBrand.put("orderBrandDbId", new TableInfo.Column("orderBrandDbId", "TEXT", true, 1, null, 1));
        // parentOrderCrn is NOT NULL while orderCrn further down is nullable; neither has a
        // foreign key behind it.
        _columnsOrderBrand.put("parentOrderCrn", new TableInfo.Column("parentOrderCrn", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("eliteStatus", new TableInfo.Column("eliteStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("orderProductDetail", new TableInfo.Column("orderProductDetail", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("currencyUnicode", new TableInfo.Column("currencyUnicode", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        // Store coordinates in this table are REAL and nullable.
        _columnsOrderBrand.put("storeLatitude", new TableInfo.Column("storeLatitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("storeLongitude", new TableInfo.Column("storeLongitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("storeLocationId", new TableInfo.Column("storeLocationId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("storePhoneNo", new TableInfo.Column("storePhoneNo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("brandOrderId", new TableInfo.Column("brandOrderId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("driverFeedback", new TableInfo.Column("driverFeedback", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("foodFeedback", new TableInfo.Column("foodFeedback", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("parentOrderId", new TableInfo.Column("parentOrderId", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("orderCrn", new TableInfo.Column("orderCrn", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("feedbackCategoryIds", new TableInfo.Column("feedbackCategoryIds", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        // Driver latitude and longitude are REAL, unlike the TEXT coordinates of order_detail.
        _columnsOrderBrand.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("driverRating", new TableInfo.Column("driverRating", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("temperatureUnit", new TableInfo.Column("temperatureUnit", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderBrand = new TableInfo("order_brand", _columnsOrderBrand, _foreignKeysOrderBrand, _indicesOrderBrand);
        final TableInfo _existingOrderBrand = TableInfo.read(_db, "order_brand");
        if (! _infoOrderBrand.equals(_existingOrderBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "order_brand(com.minetra.faasos.library.ordermgmt.model.details.OrderBrand).\n"
                  + " Expected:\n" + _infoOrderBrand + "\n"
                  + " Found:\n" + _existingOrderBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderProduct = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderProduct.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("currencyPrecision", new TableInfo.Column("currencyPrecision", "INTEGER", true, 0, null, 1));
        // Position 1 makes orderProductDbId the first key column; with cartGroupId at position 2
        // this matches PRIMARY KEY(`orderProductDbId`, `cartGroupId`). Swapping the two positions
        // would describe PRIMARY KEY(cartGroupId, orderProductDbId) and fail against files created
        // by this code.
        _columnsOrderProduct.put("orderProductDbId", new TableInfo.Column("orderProductDbId", "TEXT", true, 1, null, 1));
        _columnsOrderProduct.put("parentOrderBrandId", new TableInfo.Column("parentOrderBrandId", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderProduct.put("vegOrderProduct", new TableInfo.Column("vegOrderProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("orderProductImage", new TableInfo.Column("orderProductImage", "TEXT", false, 0, null, 1));
        _columnsOrderProduct.put("orderCustomizations", new TableInfo.Column("orderCustomizations", "TEXT", true, 0, null, 1));
        // cartGroupId is INTEGER and the second key column here; the same name is TEXT and outside
        // the key in order_free_product.
        _columnsOrderProduct.put("cartGroupId", new TableInfo.Column("cartGroupId", "INTEGER", true, 2, null, 1));
        _columnsOrderProduct.put("parentBrandId", new TableInfo.Column("parentBrandId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("priceWithTaxCustomization", new TableInfo.Column("priceWithTaxCustomization", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("discountedPriceWithTaxCustomization", new TableInfo.Column("discountedPriceWithTaxCustomization", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderProduct = new TableInfo("order_product", _columnsOrderProduct, _foreignKeysOrderProduct, _indicesOrderProduct);
        final TableInfo _existingOrderProduct = TableInfo.read(_db, "order_product");
        if (! _infoOrderProduct.equals(_existingOrderProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "order_product(com.minetra.faasos.library.ordermgmt.model.details.OrderProduct).\n"
                  + " Expected:\n" + _infoOrderProduct + "\n"
                  + " Found:\n" + _existingOrderProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderCombo = new HashMap<String, TableInfo.Column>(12);
        _columnsOrderCombo.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderCombo.put("currencyPrecision", new TableInfo.Column("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("orderComboDbId", new TableInfo.Column("orderComboDbId", "TEXT", true, 1, null, 1));
        // Nullable here, whereas order_product's parentOrderBrandId is NOT NULL.
        _columnsOrderCombo.put("parentOrderBrandId", new TableInfo.Column("parentOrderBrandId", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsOrderCombo.put("vegOrderProduct", new TableInfo.Column("vegOrderProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("orderProductImage", new TableInfo.Column("orderProductImage", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("orderSetProducts", new TableInfo.Column("orderSetProducts", "TEXT", true, 0, null, 1));
        _columnsOrderCombo.put("cartGroupId", new TableInfo.Column("cartGroupId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCombo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCombo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderCombo = new TableInfo("order_combo", _columnsOrderCombo, _foreignKeysOrderCombo, _indicesOrderCombo);
        final TableInfo _existingOrderCombo = TableInfo.read(_db, "order_combo");
        if (! _infoOrderCombo.equals(_existingOrderCombo)) {
          return new RoomOpenHelper.ValidationResult(false, "order_combo(com.minetra.faasos.library.ordermgmt.model.details.OrderCombo).\n"
                  + " Expected:\n" + _infoOrderCombo + "\n"
                  + " Found:\n" + _existingOrderCombo);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderFreeProduct = new HashMap<String, TableInfo.Column>(16);
        _columnsOrderFreeProduct.put("parentOrderCrn", new TableInfo.Column("parentOrderCrn", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("currencyPrecision", new TableInfo.Column("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("orderFreeProductDbId", new TableInfo.Column("orderFreeProductDbId", "TEXT", true, 1, null, 1));
        // cartGroupId is TEXT NOT NULL with key position 0, so it is not part of this table's key.
        _columnsOrderFreeProduct.put("cartGroupId", new TableInfo.Column("cartGroupId", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("displayPrice", new TableInfo.Column("displayPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("displayOfferPrice", new TableInfo.Column("displayOfferPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsOrderFreeProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("offerPrice", new TableInfo.Column("offerPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productImageUrl", new TableInfo.Column("productImageUrl", "TEXT", false, 0, null, 1));
        _columnsOrderFreeProduct.put("vegFreeProduct", new TableInfo.Column("vegFreeProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productTags", new TableInfo.Column("productTags", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderFreeProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderFreeProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderFreeProduct = new TableInfo("order_free_product", _columnsOrderFreeProduct, _foreignKeysOrderFreeProduct, _indicesOrderFreeProduct);
        final TableInfo _existingOrderFreeProduct = TableInfo.read(_db, "order_free_product");
        if (! _infoOrderFreeProduct.equals(_existingOrderFreeProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "order_free_product(com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct).\n"
                  + " Expected:\n" + _infoOrderFreeProduct + "\n"
                  + " Found:\n" + _existingOrderFreeProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderTax = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderTax.put("orderTaxDbId", new TableInfo.Column("orderTaxDbId", "INTEGER", true, 1, null, 1));
        _columnsOrderTax.put("parentOrderCrn", new TableInfo.Column("parentOrderCrn", "INTEGER", true, 0, null, 1));
        // amount, id and value are nullable TEXT in order_tax.
        _columnsOrderTax.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTax = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderTax = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTax = new TableInfo("order_tax", _columnsOrderTax, _foreignKeysOrderTax, _indicesOrderTax);
        final TableInfo _existingOrderTax = TableInfo.read(_db, "order_tax");
        if (! _infoOrderTax.equals(_existingOrderTax)) {
          return new RoomOpenHelper.ValidationResult(false, "order_tax(com.minetra.faasos.library.ordermgmt.model.details.OrderTax).\n"
                  + " Expected:\n" + _infoOrderTax + "\n"
                  + " Found:\n" + _existingOrderTax);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderZeroTimer = new HashMap<String, TableInfo.Column>(2);
        _columnsOrderZeroTimer.put("orderCrn", new TableInfo.Column("orderCrn", "INTEGER", true, 1, null, 1));
        _columnsOrderZeroTimer.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderZeroTimer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderZeroTimer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderZeroTimer = new TableInfo("order_zero_timer", _columnsOrderZeroTimer, _foreignKeysOrderZeroTimer, _indicesOrderZeroTimer);
        final TableInfo _existingOrderZeroTimer = TableInfo.read(_db, "order_zero_timer");
        if (! _infoOrderZeroTimer.equals(_existingOrderZeroTimer)) {
          return new RoomOpenHelper.ValidationResult(false, "order_zero_timer(com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus).\n"
                  + " Expected:\n" + _infoOrderZeroTimer + "\n"
                  + " Found:\n" + _existingOrderZeroTimer);
        }
        final HashMap<String, TableInfo.Column> _columnsDalbeTorOrderTrackingDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsDalbeTorOrderTrackingDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDalbeTorOrderTrackingDetail.put("temperatureList", new TableInfo.Column("temperatureList", "TEXT", true, 0, null, 1));
        _columnsDalbeTorOrderTrackingDetail.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalbeTorOrderTrackingDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalbeTorOrderTrackingDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDalbeTorOrderTrackingDetail = new TableInfo("eat_sure_order_tracking_detail", _columnsDalbeTorOrderTrackingDetail, _foreignKeysDalbeTorOrderTrackingDetail, _indicesDalbeTorOrderTrackingDetail);
        final TableInfo _existingDalbeTorOrderTrackingDetail = TableInfo.read(_db, "eat_sure_order_tracking_detail");
        if (! _infoDalbeTorOrderTrackingDetail.equals(_existingDalbeTorOrderTrackingDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "eat_sure_order_tracking_detail(com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail).\n"
                  + " Expected:\n" + _infoDalbeTorOrderTrackingDetail + "\n"
                  + " Found:\n" + _existingDalbeTorOrderTrackingDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsSplitPayments = new HashMap<String, TableInfo.Column>(8);
        _columnsSplitPayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSplitPayments.put("paidBy", new TableInfo.Column("paidBy", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsSplitPayments.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("orderCrn", new TableInfo.Column("orderCrn", "INTEGER", false, 0, null, 1));
        _columnsSplitPayments.put("isGiftcard", new TableInfo.Column("isGiftcard", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplitPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplitPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplitPayments = new TableInfo("split_payments", _columnsSplitPayments, _foreignKeysSplitPayments, _indicesSplitPayments);
        final TableInfo _existingSplitPayments = TableInfo.read(_db, "split_payments");
        if (! _infoSplitPayments.equals(_existingSplitPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "split_payments(com.minetra.faasos.library.ordermgmt.model.details.SplitPayment).\n"
                  + " Expected:\n" + _infoSplitPayments + "\n"
                  + " Found:\n" + _existingSplitPayments);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderParentTrackingData = new HashMap<String, TableInfo.Column>(10);
        // Position 2 for orderCrn and 1 for type reproduce PRIMARY KEY(`type`, `orderCrn`); the
        // order of puts has no bearing, only the position values do. A file created with PRIMARY
        // KEY(`orderCrn`, `type`) would read back orderCrn at 1 and type at 2 and fail here.
        _columnsOrderParentTrackingData.put("orderCrn", new TableInfo.Column("orderCrn", "TEXT", true, 2, null, 1));
        _columnsOrderParentTrackingData.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, 1));
        _columnsOrderParentTrackingData.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        // temperature_unit uses an underscore while order_brand's column is temperatureUnit; each
        // must match its own table's CREATE statement.
        _columnsOrderParentTrackingData.put("temperature_unit", new TableInfo.Column("temperature_unit", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("thumbnailImgUrl", new TableInfo.Column("thumbnailImgUrl", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderParentTrackingData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderParentTrackingData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderParentTrackingData = new TableInfo("order_parent_tracking_data", _columnsOrderParentTrackingData, _foreignKeysOrderParentTrackingData, _indicesOrderParentTrackingData);
        final TableInfo _existingOrderParentTrackingData = TableInfo.read(_db, "order_parent_tracking_data");
        if (! _infoOrderParentTrackingData.equals(_existingOrderParentTrackingData)) {
          return new RoomOpenHelper.ValidationResult(false, "order_parent_tracking_data(com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData).\n"
                  + " Expected:\n" + _infoOrderParentTrackingData + "\n"
                  + " Found:\n" + _existingOrderParentTrackingData);
        }
        final HashMap<String, TableInfo.Column> _columnsRefundOrderDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsRefundOrderDetail.put("orderRefundId", new TableInfo.Column("orderRefundId", "INTEGER", true, 1, null, 1));
        _columnsRefundOrderDetail.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, 1));
        _columnsRefundOrderDetail.put("instantRefund", new TableInfo.Column("instantRefund", "INTEGER", false, 0, null, 1));
        _columnsRefundOrderDetail.put("initatedDate", new TableInfo.Column("initatedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("expectedCreditedDate", new TableInfo.Column("expectedCreditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("creditedDate", new TableInfo.Column("creditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("refundPaymentStatus", new TableInfo.Column("refundPaymentStatus", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("refundOrderCrn", new TableInfo.Column("refundOrderCrn", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefundOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefundOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefundOrderDetail = new TableInfo("refund_order_detail", _columnsRefundOrderDetail, _foreignKeysRefundOrderDetail, _indicesRefundOrderDetail);
        final TableInfo _existingRefundOrderDetail = TableInfo.read(_db, "refund_order_detail");
        if (! _infoRefundOrderDetail.equals(_existingRefundOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "refund_order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails).\n"
                  + " Expected:\n" + _infoRefundOrderDetail + "\n"
                  + " Found:\n" + _existingRefundOrderDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsRefundListOrderDetail = new HashMap<String, TableInfo.Column>(17);
        _columnsRefundListOrderDetail.put("orderRefundListId", new TableInfo.Column("orderRefundListId", "INTEGER", true, 1, null, 1));
        _columnsRefundListOrderDetail.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("referenceNo", new TableInfo.Column("referenceNo", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundId", new TableInfo.Column("refundId", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundListOrderCrn", new TableInfo.Column("refundListOrderCrn", "INTEGER", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("instrumentNumber", new TableInfo.Column("instrumentNumber", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("instrumentType", new TableInfo.Column("instrumentType", "TEXT", false, 0, null, 1));
        // instantRefund is NOT NULL only in this table; in order_detail and refund_order_detail it
        // is nullable.
        _columnsRefundListOrderDetail.put("instantRefund", new TableInfo.Column("instantRefund", "INTEGER", true, 0, null, 1));
        _columnsRefundListOrderDetail.put("initatedDate", new TableInfo.Column("initatedDate", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("creditedDate", new TableInfo.Column("creditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundDesc", new TableInfo.Column("refundDesc", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("tooltipText", new TableInfo.Column("tooltipText", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefundListOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefundListOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefundListOrderDetail = new TableInfo("refund_list_order_detail", _columnsRefundListOrderDetail, _foreignKeysRefundListOrderDetail, _indicesRefundListOrderDetail);
        final TableInfo _existingRefundListOrderDetail = TableInfo.read(_db, "refund_list_order_detail");
        if (! _infoRefundListOrderDetail.equals(_existingRefundListOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "refund_list_order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList).\n"
                  + " Expected:\n" + _infoRefundListOrderDetail + "\n"
                  + " Found:\n" + _existingRefundListOrderDetail);
        }
        // Reached only when all 13 tables match; room_master_table is not examined.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1ddb9de6256c1ea0c804738d75be704", "a403681ed452f43d635c49c06cdd07a3");
    // The helper configuration carries the context, the file name from the builder configuration
    // and RoomOpenHelper as callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _configBuilder.name(configuration.name);
    _configBuilder.callback(_openDelegate);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    // The factory from the builder configuration builds the actual helper; nothing is opened yet,
    // and the file is created or upgraded on the first request for a readable or writable
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes the tracker reports to observers such as observable queries.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered, so the tracker watches only the base tables
    // named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 13 names must match the tables in createAllTables; the tracker rejects an observer
    // naming a table that is not in this list, and room_master_table is not listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "orders","order_detail","order_brand","order_product","order_combo","order_free_product","order_tax","order_zero_timer","eat_sure_order_tracking_detail","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail");
  }

  /**
   * Deletes every row from all 13 tables while keeping the schema and room_master_table, so the
   * next open still passes the identity and schema checks.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries; the
    // deletes, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    // Getting the writable database may itself run creation or migration if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction also syncs the invalidation tracker, so observers of these
      // tables learn of the deletes once the transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not change the result.
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_detail`");
      _db.execSQL("DELETE FROM `order_brand`");
      _db.execSQL("DELETE FROM `order_product`");
      _db.execSQL("DELETE FROM `order_combo`");
      _db.execSQL("DELETE FROM `order_free_product`");
      _db.execSQL("DELETE FROM `order_tax`");
      _db.execSQL("DELETE FROM `order_zero_timer`");
      _db.execSQL("DELETE FROM `eat_sure_order_tracking_detail`");
      _db.execSQL("DELETE FROM `split_payments`");
      _db.execSQL("DELETE FROM `order_parent_tracking_data`");
      _db.execSQL("DELETE FROM `refund_order_detail`");
      _db.execSQL("DELETE FROM `refund_list_order_detail`");
      // Without this mark endTransaction rolls back; if any DELETE throws, this line is skipped
      // and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even after an exception; if the caller had its own transaction open,
      // this only closes the nested level and nothing is committed yet.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages back into the main file; the cursor is
      // closed at once since only the side effect matters, and this runs even when the deletes
      // failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it rebuilds the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the same OrderDao for the life of this database, created on first use with
   * double-checked locking.
   */
  @Override
  public OrderDao orderDao() {
    // Fast path without the lock once the DAO exists; the volatile read sees a fully built
    // instance.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      // Two threads that both saw null meet here: the first creates the DAO, and the second finds
      // it set on the re-check and returns that same object.
      synchronized(this) {
        if(_orderDao == null) {
          // OrderDao_Impl receives this database, so its queries and transactions run through the
          // open helper and invalidation tracker set up above.
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
