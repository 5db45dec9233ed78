package com.minetra.faasos.library.database;

import com.minetra.faasos.library.ordermgmt.OrderDao;
import com.minetra.faasos.library.ordermgmt.OrderDao_Impl;

import f.v.g_2;
import f.v.k_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds thirteen tables of order data. The same thirteen names appear in five places:
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 * A table added to or removed from one list must be changed in all five, or that table is missed
 * by the steps that skip it.
 */
public final class OrderDatabase_Impl extends OrderDatabase {
  /**
   * Written at most once, inside the lock in orderDao, and read there without the lock. It is
   * volatile so that a thread taking the unlocked path sees a fully built object, not a half-set
   * reference.
   */
  public volatile OrderDao _orderDao;

  /**
   * Builds the open helper around one anonymous delegate, which supplies the create, drop, open
   * and validate steps for the schema below.
   */
  @Override
  public f.y.a.c createOpenHelper(f.v.a configuration) {
    // The first of the two strings passed right after this delegate is the same value that
    // createAllTables writes into room_master_table. When one changes, the other must change to
    // match.
    final k_2 _openDelegate = new k_2(configuration, new k_2.a(10166) {
      // Every statement uses IF NOT EXISTS. Running this on a file that already has some of the
      // tables leaves those tables and their rows as they are, and only adds the missing ones.
      @Override
      public void createAllTables(f.y.a.b _db) {
        // The key is the single column orderDbId. The three paging columns may be null, and
        // onValidateSchema expects exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`orderDbId` INTEGER NOT NULL, `currentPage` INTEGER, `perPage` INTEGER, `totalPage` INTEGER, PRIMARY KEY(`orderDbId`))");
        // Has 76 columns, keyed on orderCrn alone. The last eight columns, from orderRefundId to
        // refundOrderCrn, have the same names and types as the columns of refund_order_detail, but
        // they are stored here as plain columns of this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_detail` (`orderCrn` INTEGER NOT NULL, `parentOrderDbId` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `orderDeliveryNewStatus` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `parentOrderId` TEXT, `actualDeliveryCharges` REAL NOT NULL, `usedWalletAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `netAmount` REAL NOT NULL, `orderType` TEXT NOT NULL, `status` TEXT, `paymentStatus` TEXT, `paymentMode` TEXT, `comments` TEXT, `deliverySlot` TEXT, `isElitePurchase` INTEGER NOT NULL, `payableAmount` REAL NOT NULL, `promisedDate` TEXT, `orderSuccessTime` TEXT, `deliveredTime` TEXT, `eliteId` INTEGER NOT NULL, `orderBarcode` TEXT, `pickupDelayThreshold` INTEGER, `uvSureApplicable` INTEGER, `freeProductShareMessage` TEXT, `future_order` INTEGER NOT NULL, `orderBenefits` TEXT NOT NULL, `actualOrderDateTime` TEXT, `promisedTimeInMin` INTEGER, `expectedTimeOfArrival` INTEGER NOT NULL, `lateThreshold` INTEGER NOT NULL, `earlyThreshold` INTEGER NOT NULL, `invoiceDownloadLink` TEXT, `id` INTEGER, `societyName` TEXT, `streetOrLocality` TEXT, `flatNumber` TEXT, `landmark` TEXT, `nickName` TEXT, `cityId` INTEGER, `deliveryLocalityId` INTEGER, `latitude` TEXT, `longitude` TEXT, `cityName` TEXT, `localityName` TEXT, `coupontermsAndConditions` TEXT, `couponcouponCode` TEXT, `coupondiscountAmount` INTEGER, `couponname` TEXT, `coupondiscountValue` INTEGER, `couponid` INTEGER, `couponminimumOrderAmount` INTEGER, `parent_storeid` INTEGER, `parent_storecurrencySymbol` TEXT, `parent_storecurrencyUnicode` TEXT, `parent_storecountryCode` TEXT, `parent_storestoreLatitude` REAL, `parent_storestoreLongitude` REAL, `parent_storestoreLocationId` INTEGER, `parent_storestore` TEXT, `parent_storeaddress` TEXT, `parent_storestorePhoneNo` TEXT, `shareImage` TEXT, `shareTitle` TEXT, `shareDescription` TEXT, `orderRefundId` INTEGER, `totalAmount` INTEGER, `instantRefund` INTEGER, `initatedDate` TEXT, `expectedCreditedDate` TEXT, `creditedDate` TEXT, `refundPaymentStatus` TEXT, `refundOrderCrn` INTEGER, PRIMARY KEY(`orderCrn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_brand` (`orderBrandDbId` TEXT NOT NULL, `parentOrderCrn` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `brandName` TEXT, `brandLogo` TEXT, `orderId` INTEGER NOT NULL, `status` TEXT, `eliteStatus` INTEGER NOT NULL, `orderProductDetail` TEXT, `id` INTEGER, `currencySymbol` TEXT, `currencyUnicode` TEXT, `countryCode` TEXT, `storeLatitude` REAL, `storeLongitude` REAL, `storeLocationId` INTEGER, `store` TEXT, `address` TEXT, `storePhoneNo` TEXT, `feedbackId` INTEGER, `brandOrderId` INTEGER, `driverFeedback` TEXT, `foodFeedback` TEXT, `parentOrderId` TEXT, `orderCrn` INTEGER, `feedbackCategoryIds` TEXT, `driverId` INTEGER, `name` TEXT, `photo` TEXT, `phoneNumber` TEXT, `latitude` REAL, `longitude` REAL, `driverRating` REAL, `temperature` TEXT, `temperatureUnit` TEXT, PRIMARY KEY(`orderBrandDbId`))");
        // Composite key, in this order: orderProductDbId, then cartGroupId. The same
        // orderProductDbId can appear once for each cartGroupId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_product` (`currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderProductDbId` TEXT NOT NULL, `parentOrderBrandId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT, `vegOrderProduct` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `orderProductImage` TEXT, `orderCustomizations` TEXT NOT NULL, `cartGroupId` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `priceWithTaxCustomization` REAL NOT NULL, `discountedPriceWithTaxCustomization` REAL NOT NULL, PRIMARY KEY(`orderProductDbId`, `cartGroupId`))");
        // Composite key of orderComboDbId and cartGroupId, in the same order as order_product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_combo` (`currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderComboDbId` TEXT NOT NULL, `parentOrderBrandId` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `vegOrderProduct` INTEGER NOT NULL, `orderProductImage` TEXT, `orderSetProducts` TEXT NOT NULL, `cartGroupId` INTEGER NOT NULL, PRIMARY KEY(`orderComboDbId`, `cartGroupId`))");
        // Here cartGroupId is TEXT, and it is not part of the key. In order_product and
        // order_combo it is an INTEGER key column. The validation below expects TEXT for this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_free_product` (`parentOrderCrn` INTEGER NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `orderFreeProductDbId` TEXT NOT NULL, `cartGroupId` TEXT NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productImageUrl` TEXT, `vegFreeProduct` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productTags` TEXT NOT NULL, PRIMARY KEY(`orderFreeProductDbId`))");
        // With AUTOINCREMENT, SQLite never hands out a deleted orderTaxDbId again. The counter
        // also survives the DELETE in clearAllTables, so ids keep rising after a clear. The same
        // applies to the other AUTOINCREMENT tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_tax` (`orderTaxDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentOrderCrn` INTEGER NOT NULL, `amount` TEXT, `id` TEXT, `name` TEXT, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_zero_timer` (`orderCrn` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`orderCrn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_order_tracking_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temperatureList` TEXT NOT NULL, `sections` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `split_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paidBy` TEXT, `amount` REAL, `cardNumber` TEXT, `iconUrl` TEXT, `displayName` TEXT, `orderCrn` INTEGER, `isGiftcard` INTEGER)");
        // The key is (type, orderCrn), with type first. orderCrn is TEXT here, while it is INTEGER
        // in order_detail and order_zero_timer, so values coming from those tables are compared as
        // a different type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_parent_tracking_data` (`orderCrn` TEXT NOT NULL, `type` INTEGER NOT NULL, `key` TEXT, `title` TEXT, `description` TEXT, `sequence` INTEGER, `data` TEXT, `temperature_unit` TEXT, `thumbnailImgUrl` TEXT, `desc` TEXT, PRIMARY KEY(`type`, `orderCrn`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `refund_order_detail` (`orderRefundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalAmount` INTEGER, `instantRefund` INTEGER, `initatedDate` TEXT, `expectedCreditedDate` TEXT, `creditedDate` TEXT, `refundPaymentStatus` TEXT, `refundOrderCrn` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `refund_list_order_detail` (`orderRefundListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT, `referenceNo` TEXT, `refundId` TEXT, `refundListOrderCrn` INTEGER, `status` TEXT, `amount` INTEGER, `bankName` TEXT, `instrumentNumber` TEXT, `instrumentType` TEXT, `instantRefund` INTEGER NOT NULL, `initatedDate` TEXT, `creditedDate` TEXT, `displayName` TEXT, `refundDesc` TEXT, `iconUrl` TEXT, `tooltipText` TEXT)");
        // This table is created here but not dropped in dropAllTables and not cleared in
        // clearAllTables. Its row outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, even when this runs again on an
        // existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ddb9de6256c1ea0c804738d75be704')");
      }

      // No table declares a foreign key, since every foreign-key set in onValidateSchema is empty.
      // The drop order therefore does not matter. The callbacks run only after all thirteen drops.
      @Override
      public void dropAllTables(f.y.a.b _db) {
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
        // mCallbacks may be null, and then no callback runs. The size is read once before the
        // loop, so callbacks added during the loop are not visited.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      // Makes no tables itself; the tables come from createAllTables. This only forwards the
      // database to each callback.
      @Override
      public void onCreate(f.y.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      // mDatabase is set before the tracker setup and before the callbacks, so all later steps in
      // this method work on the same handle.
      @Override
      public void onOpen(f.y.a.b _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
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

      // Checks the thirteen tables in a fixed order and returns at the first one that differs, so
      // a broken table later in the list is only reported once the earlier ones match. The failure
      // text names the table and its model class, then prints the expected and the found
      // definitions.
      @Override
      public k_2.b onValidateSchema(f.y.a.b _db) {
        // The capacity 4 equals the number of columns put below; each table's map is sized this
        // way, for example 76 for order_detail. The third argument is true exactly where the
        // CREATE statement says NOT NULL. The fourth is the column's position in the PRIMARY KEY
        // clause, with 0 for columns outside the key.
        final HashMap<String, f.v.s.g_2.a> _columnsOrders = new HashMap<String, f.v.s.g_2.a>(4);
        _columnsOrders.put("orderDbId", new f.v.s.g_2.a("orderDbId", "INTEGER", true, 1, null, 1));
        _columnsOrders.put("currentPage", new f.v.s.g_2.a("currentPage", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("perPage", new f.v.s.g_2.a("perPage", "INTEGER", false, 0, null, 1));
        _columnsOrders.put("totalPage", new f.v.s.g_2.a("totalPage", "INTEGER", false, 0, null, 1));
        // No table expects foreign keys or indices. A key or index added to a CREATE statement
        // above has to be added to these sets as well.
        final HashSet<f.v.s.g_2.b> _foreignKeysOrders = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrders = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrders = new f.v.s.g_2("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        // Reads the definition that the open file actually has, so that it can be compared with
        // the expected one built above.
        final f.v.s.g_2 _existingOrders = f.v.s.g_2.a(_db, "orders");
        // A mismatch ends validation here. The tables after this one are not checked.
        if (! _infoOrders.equals(_existingOrders)) {
          return new k_2.b(false, "orders(com.minetra.faasos.library.ordermgmt.model.list.OrderList).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // 76 entries, one for each column in the order_detail CREATE statement. A column added
        // there needs an entry here too, or validation fails on every open.
        final HashMap<String, f.v.s.g_2.a> _columnsOrderDetail = new HashMap<String, f.v.s.g_2.a>(76);
        _columnsOrderDetail.put("orderCrn", new f.v.s.g_2.a("orderCrn", "INTEGER", true, 1, null, 1));
        _columnsOrderDetail.put("parentOrderDbId", new f.v.s.g_2.a("parentOrderDbId", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("deliveryStatus", new f.v.s.g_2.a("deliveryStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderDeliveryNewStatus", new f.v.s.g_2.a("orderDeliveryNewStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("currencySymbol", new f.v.s.g_2.a("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("currencyPrecision", new f.v.s.g_2.a("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("parentOrderId", new f.v.s.g_2.a("parentOrderId", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("actualDeliveryCharges", new f.v.s.g_2.a("actualDeliveryCharges", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("usedWalletAmount", new f.v.s.g_2.a("usedWalletAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("discountAmount", new f.v.s.g_2.a("discountAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("taxAmount", new f.v.s.g_2.a("taxAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("netAmount", new f.v.s.g_2.a("netAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("orderType", new f.v.s.g_2.a("orderType", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("status", new f.v.s.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("paymentStatus", new f.v.s.g_2.a("paymentStatus", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("paymentMode", new f.v.s.g_2.a("paymentMode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("comments", new f.v.s.g_2.a("comments", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("deliverySlot", new f.v.s.g_2.a("deliverySlot", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("isElitePurchase", new f.v.s.g_2.a("isElitePurchase", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("payableAmount", new f.v.s.g_2.a("payableAmount", "REAL", true, 0, null, 1));
        _columnsOrderDetail.put("promisedDate", new f.v.s.g_2.a("promisedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("orderSuccessTime", new f.v.s.g_2.a("orderSuccessTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("deliveredTime", new f.v.s.g_2.a("deliveredTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("eliteId", new f.v.s.g_2.a("eliteId", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderBarcode", new f.v.s.g_2.a("orderBarcode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("pickupDelayThreshold", new f.v.s.g_2.a("pickupDelayThreshold", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("uvSureApplicable", new f.v.s.g_2.a("uvSureApplicable", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("freeProductShareMessage", new f.v.s.g_2.a("freeProductShareMessage", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("future_order", new f.v.s.g_2.a("future_order", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("orderBenefits", new f.v.s.g_2.a("orderBenefits", "TEXT", true, 0, null, 1));
        _columnsOrderDetail.put("actualOrderDateTime", new f.v.s.g_2.a("actualOrderDateTime", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("promisedTimeInMin", new f.v.s.g_2.a("promisedTimeInMin", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("expectedTimeOfArrival", new f.v.s.g_2.a("expectedTimeOfArrival", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("lateThreshold", new f.v.s.g_2.a("lateThreshold", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("earlyThreshold", new f.v.s.g_2.a("earlyThreshold", "INTEGER", true, 0, null, 1));
        _columnsOrderDetail.put("invoiceDownloadLink", new f.v.s.g_2.a("invoiceDownloadLink", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("id", new f.v.s.g_2.a("id", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("societyName", new f.v.s.g_2.a("societyName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("streetOrLocality", new f.v.s.g_2.a("streetOrLocality", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("flatNumber", new f.v.s.g_2.a("flatNumber", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("landmark", new f.v.s.g_2.a("landmark", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("nickName", new f.v.s.g_2.a("nickName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("cityId", new f.v.s.g_2.a("cityId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("deliveryLocalityId", new f.v.s.g_2.a("deliveryLocalityId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("latitude", new f.v.s.g_2.a("latitude", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("longitude", new f.v.s.g_2.a("longitude", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("cityName", new f.v.s.g_2.a("cityName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("localityName", new f.v.s.g_2.a("localityName", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("coupontermsAndConditions", new f.v.s.g_2.a("coupontermsAndConditions", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("couponcouponCode", new f.v.s.g_2.a("couponcouponCode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("coupondiscountAmount", new f.v.s.g_2.a("coupondiscountAmount", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponname", new f.v.s.g_2.a("couponname", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("coupondiscountValue", new f.v.s.g_2.a("coupondiscountValue", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponid", new f.v.s.g_2.a("couponid", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("couponminimumOrderAmount", new f.v.s.g_2.a("couponminimumOrderAmount", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storeid", new f.v.s.g_2.a("parent_storeid", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecurrencySymbol", new f.v.s.g_2.a("parent_storecurrencySymbol", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecurrencyUnicode", new f.v.s.g_2.a("parent_storecurrencyUnicode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storecountryCode", new f.v.s.g_2.a("parent_storecountryCode", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLatitude", new f.v.s.g_2.a("parent_storestoreLatitude", "REAL", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLongitude", new f.v.s.g_2.a("parent_storestoreLongitude", "REAL", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestoreLocationId", new f.v.s.g_2.a("parent_storestoreLocationId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestore", new f.v.s.g_2.a("parent_storestore", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storeaddress", new f.v.s.g_2.a("parent_storeaddress", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("parent_storestorePhoneNo", new f.v.s.g_2.a("parent_storestorePhoneNo", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareImage", new f.v.s.g_2.a("shareImage", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareTitle", new f.v.s.g_2.a("shareTitle", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("shareDescription", new f.v.s.g_2.a("shareDescription", "TEXT", false, 0, null, 1));
        // These eight entries repeat the refund_order_detail column set. A change to the types
        // there does not carry over to these entries.
        _columnsOrderDetail.put("orderRefundId", new f.v.s.g_2.a("orderRefundId", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("totalAmount", new f.v.s.g_2.a("totalAmount", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("instantRefund", new f.v.s.g_2.a("instantRefund", "INTEGER", false, 0, null, 1));
        _columnsOrderDetail.put("initatedDate", new f.v.s.g_2.a("initatedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("expectedCreditedDate", new f.v.s.g_2.a("expectedCreditedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("creditedDate", new f.v.s.g_2.a("creditedDate", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("refundPaymentStatus", new f.v.s.g_2.a("refundPaymentStatus", "TEXT", false, 0, null, 1));
        _columnsOrderDetail.put("refundOrderCrn", new f.v.s.g_2.a("refundOrderCrn", "INTEGER", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderDetail = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderDetail = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderDetail = new f.v.s.g_2("order_detail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final f.v.s.g_2 _existingOrderDetail = f.v.s.g_2.a(_db, "order_detail");
        if (! _infoOrderDetail.equals(_existingOrderDetail)) {
          return new k_2.b(false, "order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        // 35 entries, matching the 35 columns of order_brand. Only orderBrandDbId is in the key,
        // at position 1.
        final HashMap<String, f.v.s.g_2.a> _columnsOrderBrand = new HashMap<String, f.v.s.g_2.a>(35);
        _columnsOrderBrand.put("orderBrandDbId", new f.v.s.g_2.a("orderBrandDbId", "TEXT", true, 1, null, 1));
        _columnsOrderBrand.put("parentOrderCrn", new f.v.s.g_2.a("parentOrderCrn", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("brandId", new f.v.s.g_2.a("brandId", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("brandName", new f.v.s.g_2.a("brandName", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("brandLogo", new f.v.s.g_2.a("brandLogo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("orderId", new f.v.s.g_2.a("orderId", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("status", new f.v.s.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("eliteStatus", new f.v.s.g_2.a("eliteStatus", "INTEGER", true, 0, null, 1));
        _columnsOrderBrand.put("orderProductDetail", new f.v.s.g_2.a("orderProductDetail", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("id", new f.v.s.g_2.a("id", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("currencySymbol", new f.v.s.g_2.a("currencySymbol", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("currencyUnicode", new f.v.s.g_2.a("currencyUnicode", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("countryCode", new f.v.s.g_2.a("countryCode", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("storeLatitude", new f.v.s.g_2.a("storeLatitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("storeLongitude", new f.v.s.g_2.a("storeLongitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("storeLocationId", new f.v.s.g_2.a("storeLocationId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("store", new f.v.s.g_2.a("store", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("address", new f.v.s.g_2.a("address", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("storePhoneNo", new f.v.s.g_2.a("storePhoneNo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("feedbackId", new f.v.s.g_2.a("feedbackId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("brandOrderId", new f.v.s.g_2.a("brandOrderId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("driverFeedback", new f.v.s.g_2.a("driverFeedback", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("foodFeedback", new f.v.s.g_2.a("foodFeedback", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("parentOrderId", new f.v.s.g_2.a("parentOrderId", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("orderCrn", new f.v.s.g_2.a("orderCrn", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("feedbackCategoryIds", new f.v.s.g_2.a("feedbackCategoryIds", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("driverId", new f.v.s.g_2.a("driverId", "INTEGER", false, 0, null, 1));
        _columnsOrderBrand.put("name", new f.v.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("photo", new f.v.s.g_2.a("photo", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("phoneNumber", new f.v.s.g_2.a("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("latitude", new f.v.s.g_2.a("latitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("longitude", new f.v.s.g_2.a("longitude", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("driverRating", new f.v.s.g_2.a("driverRating", "REAL", false, 0, null, 1));
        _columnsOrderBrand.put("temperature", new f.v.s.g_2.a("temperature", "TEXT", false, 0, null, 1));
        _columnsOrderBrand.put("temperatureUnit", new f.v.s.g_2.a("temperatureUnit", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderBrand = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderBrand = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderBrand = new f.v.s.g_2("order_brand", _columnsOrderBrand, _foreignKeysOrderBrand, _indicesOrderBrand);
        final f.v.s.g_2 _existingOrderBrand = f.v.s.g_2.a(_db, "order_brand");
        if (! _infoOrderBrand.equals(_existingOrderBrand)) {
          return new k_2.b(false, "order_brand(com.minetra.faasos.library.ordermgmt.model.details.OrderBrand).\n"
                  + " Expected:\n" + _infoOrderBrand + "\n"
                  + " Found:\n" + _existingOrderBrand);
        }
        // 14 entries. Two of them hold key positions: 1 for orderProductDbId and 2 for
        // cartGroupId, matching PRIMARY KEY(`orderProductDbId`, `cartGroupId`).
        final HashMap<String, f.v.s.g_2.a> _columnsOrderProduct = new HashMap<String, f.v.s.g_2.a>(14);
        _columnsOrderProduct.put("currencySymbol", new f.v.s.g_2.a("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("currencyPrecision", new f.v.s.g_2.a("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("orderProductDbId", new f.v.s.g_2.a("orderProductDbId", "TEXT", true, 1, null, 1));
        _columnsOrderProduct.put("parentOrderBrandId", new f.v.s.g_2.a("parentOrderBrandId", "TEXT", true, 0, null, 1));
        _columnsOrderProduct.put("productId", new f.v.s.g_2.a("productId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("name", new f.v.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsOrderProduct.put("vegOrderProduct", new f.v.s.g_2.a("vegOrderProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("quantity", new f.v.s.g_2.a("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("orderProductImage", new f.v.s.g_2.a("orderProductImage", "TEXT", false, 0, null, 1));
        _columnsOrderProduct.put("orderCustomizations", new f.v.s.g_2.a("orderCustomizations", "TEXT", true, 0, null, 1));
        // Position 2 says cartGroupId is the second key column. Swapping 1 and 2 between the two
        // key columns would no longer match the CREATE statement.
        _columnsOrderProduct.put("cartGroupId", new f.v.s.g_2.a("cartGroupId", "INTEGER", true, 2, null, 1));
        _columnsOrderProduct.put("parentBrandId", new f.v.s.g_2.a("parentBrandId", "INTEGER", true, 0, null, 1));
        _columnsOrderProduct.put("priceWithTaxCustomization", new f.v.s.g_2.a("priceWithTaxCustomization", "REAL", true, 0, null, 1));
        _columnsOrderProduct.put("discountedPriceWithTaxCustomization", new f.v.s.g_2.a("discountedPriceWithTaxCustomization", "REAL", true, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderProduct = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderProduct = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderProduct = new f.v.s.g_2("order_product", _columnsOrderProduct, _foreignKeysOrderProduct, _indicesOrderProduct);
        final f.v.s.g_2 _existingOrderProduct = f.v.s.g_2.a(_db, "order_product");
        if (! _infoOrderProduct.equals(_existingOrderProduct)) {
          return new k_2.b(false, "order_product(com.minetra.faasos.library.ordermgmt.model.details.OrderProduct).\n"
                  + " Expected:\n" + _infoOrderProduct + "\n"
                  + " Found:\n" + _existingOrderProduct);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsOrderCombo = new HashMap<String, f.v.s.g_2.a>(12);
        _columnsOrderCombo.put("currencySymbol", new f.v.s.g_2.a("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderCombo.put("currencyPrecision", new f.v.s.g_2.a("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("orderComboDbId", new f.v.s.g_2.a("orderComboDbId", "TEXT", true, 1, null, 1));
        _columnsOrderCombo.put("parentOrderBrandId", new f.v.s.g_2.a("parentOrderBrandId", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("name", new f.v.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("quantity", new f.v.s.g_2.a("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("price", new f.v.s.g_2.a("price", "REAL", true, 0, null, 1));
        _columnsOrderCombo.put("vegOrderProduct", new f.v.s.g_2.a("vegOrderProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderCombo.put("orderProductImage", new f.v.s.g_2.a("orderProductImage", "TEXT", false, 0, null, 1));
        _columnsOrderCombo.put("orderSetProducts", new f.v.s.g_2.a("orderSetProducts", "TEXT", true, 0, null, 1));
        // Second key column, after orderComboDbId at position 1.
        _columnsOrderCombo.put("cartGroupId", new f.v.s.g_2.a("cartGroupId", "INTEGER", true, 2, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderCombo = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderCombo = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderCombo = new f.v.s.g_2("order_combo", _columnsOrderCombo, _foreignKeysOrderCombo, _indicesOrderCombo);
        final f.v.s.g_2 _existingOrderCombo = f.v.s.g_2.a(_db, "order_combo");
        if (! _infoOrderCombo.equals(_existingOrderCombo)) {
          return new k_2.b(false, "order_combo(com.minetra.faasos.library.ordermgmt.model.details.OrderCombo).\n"
                  + " Expected:\n" + _infoOrderCombo + "\n"
                  + " Found:\n" + _existingOrderCombo);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsOrderFreeProduct = new HashMap<String, f.v.s.g_2.a>(16);
        _columnsOrderFreeProduct.put("parentOrderCrn", new f.v.s.g_2.a("parentOrderCrn", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("brandLogo", new f.v.s.g_2.a("brandLogo", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("currencySymbol", new f.v.s.g_2.a("currencySymbol", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("currencyPrecision", new f.v.s.g_2.a("currencyPrecision", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("orderFreeProductDbId", new f.v.s.g_2.a("orderFreeProductDbId", "TEXT", true, 1, null, 1));
        // TEXT with key position 0, unlike the INTEGER key column of the same name in
        // order_product and order_combo.
        _columnsOrderFreeProduct.put("cartGroupId", new f.v.s.g_2.a("cartGroupId", "TEXT", true, 0, null, 1));
        _columnsOrderFreeProduct.put("displayPrice", new f.v.s.g_2.a("displayPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("displayOfferPrice", new f.v.s.g_2.a("displayOfferPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productId", new f.v.s.g_2.a("productId", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productName", new f.v.s.g_2.a("productName", "TEXT", false, 0, null, 1));
        _columnsOrderFreeProduct.put("price", new f.v.s.g_2.a("price", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("offerPrice", new f.v.s.g_2.a("offerPrice", "REAL", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productImageUrl", new f.v.s.g_2.a("productImageUrl", "TEXT", false, 0, null, 1));
        _columnsOrderFreeProduct.put("vegFreeProduct", new f.v.s.g_2.a("vegFreeProduct", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("brandId", new f.v.s.g_2.a("brandId", "INTEGER", true, 0, null, 1));
        _columnsOrderFreeProduct.put("productTags", new f.v.s.g_2.a("productTags", "TEXT", true, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderFreeProduct = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderFreeProduct = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderFreeProduct = new f.v.s.g_2("order_free_product", _columnsOrderFreeProduct, _foreignKeysOrderFreeProduct, _indicesOrderFreeProduct);
        final f.v.s.g_2 _existingOrderFreeProduct = f.v.s.g_2.a(_db, "order_free_product");
        if (! _infoOrderFreeProduct.equals(_existingOrderFreeProduct)) {
          return new k_2.b(false, "order_free_product(com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct).\n"
                  + " Expected:\n" + _infoOrderFreeProduct + "\n"
                  + " Found:\n" + _existingOrderFreeProduct);
        }
        // orderTaxDbId is expected as the INTEGER key at position 1. AUTOINCREMENT does not appear
        // among the arguments.
        final HashMap<String, f.v.s.g_2.a> _columnsOrderTax = new HashMap<String, f.v.s.g_2.a>(6);
        _columnsOrderTax.put("orderTaxDbId", new f.v.s.g_2.a("orderTaxDbId", "INTEGER", true, 1, null, 1));
        _columnsOrderTax.put("parentOrderCrn", new f.v.s.g_2.a("parentOrderCrn", "INTEGER", true, 0, null, 1));
        _columnsOrderTax.put("amount", new f.v.s.g_2.a("amount", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("id", new f.v.s.g_2.a("id", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("name", new f.v.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsOrderTax.put("value", new f.v.s.g_2.a("value", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderTax = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderTax = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderTax = new f.v.s.g_2("order_tax", _columnsOrderTax, _foreignKeysOrderTax, _indicesOrderTax);
        final f.v.s.g_2 _existingOrderTax = f.v.s.g_2.a(_db, "order_tax");
        if (! _infoOrderTax.equals(_existingOrderTax)) {
          return new k_2.b(false, "order_tax(com.minetra.faasos.library.ordermgmt.model.details.OrderTax).\n"
                  + " Expected:\n" + _infoOrderTax + "\n"
                  + " Found:\n" + _existingOrderTax);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsOrderZeroTimer = new HashMap<String, f.v.s.g_2.a>(2);
        _columnsOrderZeroTimer.put("orderCrn", new f.v.s.g_2.a("orderCrn", "INTEGER", true, 1, null, 1));
        _columnsOrderZeroTimer.put("status", new f.v.s.g_2.a("status", "INTEGER", true, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderZeroTimer = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderZeroTimer = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderZeroTimer = new f.v.s.g_2("order_zero_timer", _columnsOrderZeroTimer, _foreignKeysOrderZeroTimer, _indicesOrderZeroTimer);
        final f.v.s.g_2 _existingOrderZeroTimer = f.v.s.g_2.a(_db, "order_zero_timer");
        if (! _infoOrderZeroTimer.equals(_existingOrderZeroTimer)) {
          return new k_2.b(false, "order_zero_timer(com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus).\n"
                  + " Expected:\n" + _infoOrderZeroTimer + "\n"
                  + " Found:\n" + _existingOrderZeroTimer);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsDalbeTorOrderTrackingDetail = new HashMap<String, f.v.s.g_2.a>(3);
        _columnsDalbeTorOrderTrackingDetail.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDalbeTorOrderTrackingDetail.put("temperatureList", new f.v.s.g_2.a("temperatureList", "TEXT", true, 0, null, 1));
        _columnsDalbeTorOrderTrackingDetail.put("sections", new f.v.s.g_2.a("sections", "TEXT", true, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysDalbeTorOrderTrackingDetail = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesDalbeTorOrderTrackingDetail = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoDalbeTorOrderTrackingDetail = new f.v.s.g_2("eat_sure_order_tracking_detail", _columnsDalbeTorOrderTrackingDetail, _foreignKeysDalbeTorOrderTrackingDetail, _indicesDalbeTorOrderTrackingDetail);
        final f.v.s.g_2 _existingDalbeTorOrderTrackingDetail = f.v.s.g_2.a(_db, "eat_sure_order_tracking_detail");
        if (! _infoDalbeTorOrderTrackingDetail.equals(_existingDalbeTorOrderTrackingDetail)) {
          return new k_2.b(false, "eat_sure_order_tracking_detail(com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail).\n"
                  + " Expected:\n" + _infoDalbeTorOrderTrackingDetail + "\n"
                  + " Found:\n" + _existingDalbeTorOrderTrackingDetail);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsSplitPayments = new HashMap<String, f.v.s.g_2.a>(8);
        _columnsSplitPayments.put("id", new f.v.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSplitPayments.put("paidBy", new f.v.s.g_2.a("paidBy", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("amount", new f.v.s.g_2.a("amount", "REAL", false, 0, null, 1));
        _columnsSplitPayments.put("cardNumber", new f.v.s.g_2.a("cardNumber", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("iconUrl", new f.v.s.g_2.a("iconUrl", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("displayName", new f.v.s.g_2.a("displayName", "TEXT", false, 0, null, 1));
        _columnsSplitPayments.put("orderCrn", new f.v.s.g_2.a("orderCrn", "INTEGER", false, 0, null, 1));
        _columnsSplitPayments.put("isGiftcard", new f.v.s.g_2.a("isGiftcard", "INTEGER", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysSplitPayments = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesSplitPayments = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoSplitPayments = new f.v.s.g_2("split_payments", _columnsSplitPayments, _foreignKeysSplitPayments, _indicesSplitPayments);
        final f.v.s.g_2 _existingSplitPayments = f.v.s.g_2.a(_db, "split_payments");
        if (! _infoSplitPayments.equals(_existingSplitPayments)) {
          return new k_2.b(false, "split_payments(com.minetra.faasos.library.ordermgmt.model.details.SplitPayment).\n"
                  + " Expected:\n" + _infoSplitPayments + "\n"
                  + " Found:\n" + _existingSplitPayments);
        }
        // Map order carries no meaning here. orderCrn is put first, but its key position is 2, and
        // type holds position 1, as in PRIMARY KEY(`type`, `orderCrn`).
        final HashMap<String, f.v.s.g_2.a> _columnsOrderParentTrackingData = new HashMap<String, f.v.s.g_2.a>(10);
        _columnsOrderParentTrackingData.put("orderCrn", new f.v.s.g_2.a("orderCrn", "TEXT", true, 2, null, 1));
        _columnsOrderParentTrackingData.put("type", new f.v.s.g_2.a("type", "INTEGER", true, 1, null, 1));
        _columnsOrderParentTrackingData.put("key", new f.v.s.g_2.a("key", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("title", new f.v.s.g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("description", new f.v.s.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("sequence", new f.v.s.g_2.a("sequence", "INTEGER", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("data", new f.v.s.g_2.a("data", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("temperature_unit", new f.v.s.g_2.a("temperature_unit", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("thumbnailImgUrl", new f.v.s.g_2.a("thumbnailImgUrl", "TEXT", false, 0, null, 1));
        _columnsOrderParentTrackingData.put("desc", new f.v.s.g_2.a("desc", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysOrderParentTrackingData = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesOrderParentTrackingData = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoOrderParentTrackingData = new f.v.s.g_2("order_parent_tracking_data", _columnsOrderParentTrackingData, _foreignKeysOrderParentTrackingData, _indicesOrderParentTrackingData);
        final f.v.s.g_2 _existingOrderParentTrackingData = f.v.s.g_2.a(_db, "order_parent_tracking_data");
        if (! _infoOrderParentTrackingData.equals(_existingOrderParentTrackingData)) {
          return new k_2.b(false, "order_parent_tracking_data(com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData).\n"
                  + " Expected:\n" + _infoOrderParentTrackingData + "\n"
                  + " Found:\n" + _existingOrderParentTrackingData);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsRefundOrderDetail = new HashMap<String, f.v.s.g_2.a>(8);
        _columnsRefundOrderDetail.put("orderRefundId", new f.v.s.g_2.a("orderRefundId", "INTEGER", true, 1, null, 1));
        _columnsRefundOrderDetail.put("totalAmount", new f.v.s.g_2.a("totalAmount", "INTEGER", false, 0, null, 1));
        _columnsRefundOrderDetail.put("instantRefund", new f.v.s.g_2.a("instantRefund", "INTEGER", false, 0, null, 1));
        _columnsRefundOrderDetail.put("initatedDate", new f.v.s.g_2.a("initatedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("expectedCreditedDate", new f.v.s.g_2.a("expectedCreditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("creditedDate", new f.v.s.g_2.a("creditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("refundPaymentStatus", new f.v.s.g_2.a("refundPaymentStatus", "TEXT", false, 0, null, 1));
        _columnsRefundOrderDetail.put("refundOrderCrn", new f.v.s.g_2.a("refundOrderCrn", "INTEGER", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysRefundOrderDetail = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesRefundOrderDetail = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoRefundOrderDetail = new f.v.s.g_2("refund_order_detail", _columnsRefundOrderDetail, _foreignKeysRefundOrderDetail, _indicesRefundOrderDetail);
        final f.v.s.g_2 _existingRefundOrderDetail = f.v.s.g_2.a(_db, "refund_order_detail");
        if (! _infoRefundOrderDetail.equals(_existingRefundOrderDetail)) {
          return new k_2.b(false, "refund_order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails).\n"
                  + " Expected:\n" + _infoRefundOrderDetail + "\n"
                  + " Found:\n" + _existingRefundOrderDetail);
        }
        final HashMap<String, f.v.s.g_2.a> _columnsRefundListOrderDetail = new HashMap<String, f.v.s.g_2.a>(17);
        _columnsRefundListOrderDetail.put("orderRefundListId", new f.v.s.g_2.a("orderRefundListId", "INTEGER", true, 1, null, 1));
        _columnsRefundListOrderDetail.put("mode", new f.v.s.g_2.a("mode", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("referenceNo", new f.v.s.g_2.a("referenceNo", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundId", new f.v.s.g_2.a("refundId", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundListOrderCrn", new f.v.s.g_2.a("refundListOrderCrn", "INTEGER", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("status", new f.v.s.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("amount", new f.v.s.g_2.a("amount", "INTEGER", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("bankName", new f.v.s.g_2.a("bankName", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("instrumentNumber", new f.v.s.g_2.a("instrumentNumber", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("instrumentType", new f.v.s.g_2.a("instrumentType", "TEXT", false, 0, null, 1));
        // instantRefund is NOT NULL in this table, while the column of the same name in
        // refund_order_detail and order_detail may be null.
        _columnsRefundListOrderDetail.put("instantRefund", new f.v.s.g_2.a("instantRefund", "INTEGER", true, 0, null, 1));
        _columnsRefundListOrderDetail.put("initatedDate", new f.v.s.g_2.a("initatedDate", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("creditedDate", new f.v.s.g_2.a("creditedDate", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("displayName", new f.v.s.g_2.a("displayName", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("refundDesc", new f.v.s.g_2.a("refundDesc", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("iconUrl", new f.v.s.g_2.a("iconUrl", "TEXT", false, 0, null, 1));
        _columnsRefundListOrderDetail.put("tooltipText", new f.v.s.g_2.a("tooltipText", "TEXT", false, 0, null, 1));
        final HashSet<f.v.s.g_2.b> _foreignKeysRefundListOrderDetail = new HashSet<f.v.s.g_2.b>(0);
        final HashSet<f.v.s.g_2.d> _indicesRefundListOrderDetail = new HashSet<f.v.s.g_2.d>(0);
        final f.v.s.g_2 _infoRefundListOrderDetail = new f.v.s.g_2("refund_list_order_detail", _columnsRefundListOrderDetail, _foreignKeysRefundListOrderDetail, _indicesRefundListOrderDetail);
        final f.v.s.g_2 _existingRefundListOrderDetail = f.v.s.g_2.a(_db, "refund_list_order_detail");
        if (! _infoRefundListOrderDetail.equals(_existingRefundListOrderDetail)) {
          return new k_2.b(false, "refund_list_order_detail(com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList).\n"
                  + " Expected:\n" + _infoRefundListOrderDetail + "\n"
                  + " Found:\n" + _existingRefundListOrderDetail);
        }
        // Reached only when all thirteen tables matched.
        return new k_2.b(true, null);
      }
    }, "b1ddb9de6256c1ea0c804738d75be704", "a403681ed452f43d635c49c06cdd07a3");
    final f.y.a.c.b.a _configBuilder = f.y.a.c.b.a(configuration.b);
    _configBuilder.c(configuration.c);
    _configBuilder.b(_openDelegate);
    final f.y.a.c.b _sqliteConfig = _configBuilder.a();
    final f.y.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers all thirteen tables. A table left out of this list would never be reported as
   * changed.
   */
  @Override
  public g_2 createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are declared for this database.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "orders","order_detail","order_brand","order_product","order_combo","order_free_product","order_tax","order_zero_timer","eat_sure_order_tracking_detail","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail");
  }

  /**
   * Empties every table, then shrinks the file. room_master_table is left untouched.
   */
  @Override
  public void clearAllTables() {
    // Runs before any database work, so a call on the main thread stops before anything is
    // deleted.
    super.assertNotMainThread();
    final f.y.a.b _db = super.getOpenHelper().U();
    try {
      // The thirteen deletes share one transaction, so either all tables are emptied or, on an
      // exception, none are.
      super.beginTransaction();
      // The DELETE statements have no WHERE clause, so every row goes. They do not reset
      // AUTOINCREMENT counters.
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
      // Skipped when a delete throws. endTransaction then rolls back all of them.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. The checkpoint and VACUUM below therefore also
      // run after a rolled-back clear.
      super.endTransaction();
      _db.r("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the file is left unshrunk rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * This method creates at most one OrderDao_Impl for this database, even when several threads
   * call it at the same time.
   */
  @Override
  public OrderDao orderDao() {
    // Fast path without the lock once the DAO exists.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      // Holding the lock means only one thread can build the DAO.
      synchronized(this) {
        // Checked again under the lock, since another thread may have created the DAO between the
        // first check and entering this block.
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
