/*
 * Declares the app's local SQLite schema through Room: sixty tables of store, catalogue, search,
 * free-item, cart, payment and points data, each created, dropped, checked and emptied by the
 * members below. createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite
 * factory, and the platform then drives that delegate: createAllTables runs on a new file,
 * dropAllTables runs during a destructive migration, and onValidateSchema compares each table on
 * disk with an expected column map and stops at the first mismatch. onOpen stores the live
 * connection in the inherited mDatabase field and starts the invalidation tracker before it
 * notifies registered callbacks. Each DAO getter builds its implementation once, on first use,
 * under the lock on this database. clearAllTables deletes every row in one transaction, then
 * checkpoints and compacts the file.
 */
package com.minetra.faasos.library.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao;
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao_Impl;
import com.minetra.faasos.library.cartmgmt.dao.CartDao;
import com.minetra.faasos.library.cartmgmt.dao.CartDao_Impl;
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao;
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.BrandDao;
import com.minetra.faasos.library.productmgmt.dao.BrandDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.ComboDao;
import com.minetra.faasos.library.productmgmt.dao.ComboDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao;
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao_Impl;
import com.minetra.faasos.library.productmgmt.dao.ProductDao;
import com.minetra.faasos.library.productmgmt.dao.ProductDao_Impl;
import com.minetra.faasos.library.storemgmt.dao.StoreDao;
import com.minetra.faasos.library.storemgmt.dao.StoreDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Builds the open helper with its schema validation and table callbacks, and returns the DAO instances.
public final class StoreDatabase_Impl extends StoreDatabase {

  /**
   * Holds the StoreDao once storeDao() has built it. It is volatile so that the unlocked null
   * check in that getter can never see a reference to a half-constructed StoreDao_Impl, which
   * double-checked locking needs in order to be correct under the Java memory model.
   */
  public volatile StoreDao _storeDao;

  /**
   * Cache for productDao(). It stays null until the first call; productDao() writes it under the
   * lock on this database, and only while it is still null, and every later call reads it without
   * locking.
   */
  public volatile ProductDao _productDao;

  /**
   * Cache for customisationDao(). It is read first without the lock, so it must stay volatile; a
   * plain field could let another thread see the reference before the CustomisationDao_Impl
   * constructor's writes.
   */
  public volatile CustomisationDao _customisationDao;

  /**
   * Cache for brandDao(). It is null until the first request, and afterwards the same
   * BrandDao_Impl, built around this database, is returned to every caller.
   */
  public volatile BrandDao _brandDao;

  /**
   * Cache for comboDao(). It follows the same write-once-under-lock pattern as the other DAO
   * fields, so a second thread racing the first call still gets the instance the first thread
   * built.
   */
  public volatile ComboDao _comboDao;

  /**
   * Cache for cartDao(). The getter fills it lazily, so no CartDao_Impl exists until some code
   * asks for one.
   */
  public volatile CartDao _cartDao;

  /**
   * Cache for cartProductDao(). It is volatile for the same visibility reason as the other cached
   * DAOs: the fast path returns it without entering the synchronized block.
   */
  public volatile CartProductDao _cartProductDao;

  /**
   * Cache for cartComboDao(). This is the last of the eight lazily built DAO references, each
   * guarded by the lock on this database instance.
   */
  public volatile CartComboDao _cartComboDao;

  /**
   * The Room runtime calls this while it initialises the database. It wraps the schema delegate
   * below in a RoomOpenHelper and then asks the configured factory for the SQLite helper, which
   * calls back into that RoomOpenHelper when the file is created, upgraded or opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The integer given to the delegate is the version that RoomOpenHelper sees for this schema.
    // The two strings after the delegate are the identity hash, which must equal the value that
    // createAllTables writes into room_master_table, and a second hash that RoomOpenHelper also
    // accepts when it compares the stored value. Change one copy of the identity hash without the
    // other and every open fails the identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10166) {
        // Runs when the file has no schema yet, and again after dropAllTables during a destructive
        // migration. Every statement uses IF NOT EXISTS, so a table that already exists keeps its
        // old shape and is left for onValidateSchema to judge instead of being rebuilt here.
        @Override
        public void createAllTables(SupportSQLiteDatabase _db) {
          // The store row is keyed by storeDbId, an AUTOINCREMENT alias of the rowid, so storeId
          // itself is not unique and two rows may carry the same storeId. AUTOINCREMENT keeps
          // SQLite from reusing ids, and a plain DELETE does not reset its counter, so after
          // clearAllTables new rows continue above the old highest storeDbId. Only seven columns
          // here are NOT NULL; the rest accept missing values.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`storeDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL, `name` TEXT, `deliveryLocalityId` INTEGER NOT NULL, `creditsApplicable` INTEGER NOT NULL, `phoneNumber` TEXT, `fssaiNo` TEXT, `disclaimer` TEXT NOT NULL, `rebelPlus` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `landmark` TEXT, `societyName` TEXT, `street` TEXT, `flatNumber` TEXT, `cityId` INTEGER, `cityName` TEXT, `localityName` TEXT, `currencySymbol` TEXT, `timeZone` TEXT, `dialingCode` TEXT, `isoCountryCode` TEXT, `currencyUnicode` TEXT, `decimalPrecision` INTEGER, `mobileNumberLength` INTEGER, `timeDiff` TEXT, `openedStore` INTEGER, `status` TEXT, `ontime` TEXT, `offtime` TEXT, `storeTempPaused` INTEGER, `reopenTime` TEXT, `pickUpStatus` INTEGER, `deliveryStatus` INTEGER, `defaultStore` INTEGER, `titleMsg` TEXT, `titleSubMsg` TEXT, `iconUrl` TEXT)");
          // The key is the pair (collectionId, parentCategoryId) in that order, so one collection
          // listed under two categories is two rows, for example (5, 9) and (5, 12), while a
          // second insert of (5, 9) conflicts with the first. The validator gives collectionId key
          // position 1 and parentCategoryId position 2 to match this clause.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`parentCategoryId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, `collectionImageUrl` TEXT, `sequence` INTEGER, `eliteCollection` INTEGER, `smallDescription` TEXT, `switchOffMsg` TEXT, `switchedOff` INTEGER, `parentSwitchedOff` INTEGER, `parentSwitchOffMsg` TEXT, PRIMARY KEY(`collectionId`, `parentCategoryId`))");
          // This table has the same two id columns as collections, but its primary key lists
          // parentCategoryId first. The validator below therefore gives parentCategoryId position
          // 1 and collectionId position 2, the reverse of collections, and swapping the clause
          // order here without swapping those numbers breaks validation.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_collection` (`parentCategoryId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `collectionDescription` TEXT, `collectionName` TEXT, `collectionImage` TEXT, `collectionDisplayLogo` TEXT, `esScore` REAL, `showCollectionDivider` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `switchOffReason` TEXT, `parentSwitchedOff` INTEGER NOT NULL, PRIMARY KEY(`parentCategoryId`, `collectionId`))");
          // formatHomeDbId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so SQLite
          // reports the column as nullable and the validator expects notNull false. Inserting NULL
          // into it makes SQLite assign the next id rather than store a null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `format_home` (`formatHomeDbId` INTEGER PRIMARY KEY AUTOINCREMENT, `banners` TEXT NOT NULL, `categoryItemCount` INTEGER NOT NULL, `dynamicBannerItemCount` INTEGER NOT NULL)");
          // Holds forty columns. The four-column key (brandId, parentCategoryId,
          // parentCollectionId, productId) lets the same product appear once per category and
          // collection pair of its brand. The long middle run of product columns, from
          // orderOpeningStatus to switchOffReason, recurs with the same types in the other product
          // tables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_product` (`parentCollectionId` INTEGER NOT NULL, `parentCollectionName` TEXT NOT NULL, `parentCategoryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`brandId`, `parentCategoryId`, `parentCollectionId`, `productId`))");
          // The key is only (brandId, productId), so a product is stored once whatever search
          // returned it, and a later insert of the same pair conflicts with the earlier row.
          // objectID is nullable TEXT outside the key, and the page and record totals are repeated
          // on every row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_product` (`objectID` TEXT, `totalPage` INTEGER NOT NULL, `totalRecords` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`brandId`, `productId`))");
          // This table holds the shared product column block alone, without the search-only
          // objectID, totalPage and totalRecords columns, and it is keyed by (brandId, productId)
          // like search_product.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `upsell_product` (`orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`brandId`, `productId`))");
          // The table is keyed by id alone. product_count_to_display is written in snake case
          // while the other columns use camel case; the validator entry must use exactly this
          // name. openingHours is TEXT NOT NULL, so rows cannot leave it empty as NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `icons` TEXT, `sequence` INTEGER, `openedCategory` INTEGER NOT NULL, `openingHours` TEXT NOT NULL, `featuredCategory` INTEGER NOT NULL, `product_count_to_display` INTEGER NOT NULL, `totalProductCount` INTEGER, `parentHomePosition` INTEGER, `heroImage` TEXT, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`id`))");
          // The key (parentCategoryId, brandId, productId) means one product may be stored under
          // several categories, one row per category, but only once within a category for a given
          // brand.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `category_product` (`parentCategoryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`parentCategoryId`, `brandId`, `productId`))");
          // Combo rows grouped by category, keyed by (parentCategoryId, brandId, comboId). Here
          // featureTags is nullable TEXT, whereas the product tables declare it NOT NULL, and the
          // validator mirrors each table separately.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `category_combo` (`parentCategoryId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `comboName` TEXT NOT NULL, `comboImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `zalriRex` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`parentCategoryId`, `brandId`, `comboId`))");
          // The table is keyed by id. Unlike category, sequence and switchedOff are NOT NULL here,
          // and storeId is a plain NOT NULL column outside the key, so two stores cannot keep rows
          // with the same id at once.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `backgroundImage` TEXT, `icons` TEXT, `sequence` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `esScore` REAL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`id`))");
          // One detail row per parentProductId. Descriptions, nutrition, ingredients and facts are
          // all stored as nullable TEXT, so any structure inside them is outside SQLite's view.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_product_details` (`parentProductId` INTEGER NOT NULL, `bigDescription` TEXT, `nutritionalInformationList` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`parentProductId`))");
          // The share-message table for product details uses an AUTOINCREMENT id. shareMessage is
          // nullable here, while the other share-message table created further down declares it
          // NOT NULL and spells its link columns differently.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail_share_message_eat_sure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shareMessage` TEXT, `type` INTEGER, `shareContent` TEXT, `deeplink` TEXT)");
          // The four-column key is declared in the order brandId, parentCollectionId, comboId,
          // parentCategoryId, and the validator assigns key positions 1 to 4 in that order, not in
          // column order. searchCombo appears only in this combo table.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `combo` (`parentCollectionId` INTEGER NOT NULL, `parentCollectionName` TEXT NOT NULL, `parentCategoryId` INTEGER NOT NULL, `searchCombo` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `comboName` TEXT NOT NULL, `comboImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `zalriRex` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`, `parentCollectionId`, `comboId`, `parentCategoryId`))");
          // The key is (brandId, comboId), so each combo of a brand is stored once regardless of
          // query. objectID is nullable and outside the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_combo` (`objectID` TEXT, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `comboId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `price` REAL NOT NULL, `featuredCombo` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `comboName` TEXT NOT NULL, `comboImageUrl` TEXT, `smallDescription` TEXT, `vegCombo` INTEGER NOT NULL, `featureTags` TEXT, `zalriRex` INTEGER NOT NULL, `taxCategory` INTEGER, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, `bigDescription` TEXT, `nutritional` TEXT, `ingredientsList` TEXT, `facts` TEXT, PRIMARY KEY(`brandId`, `comboId`))");
          // The key is productsQueryId, TEXT NOT NULL, so there is one metadata row per query id.
          // Both totals are nullable INTEGERs and may be absent.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_meta_data` (`totalPages` INTEGER, `totalRecords` INTEGER, `productsQueryId` TEXT NOT NULL, PRIMARY KEY(`productsQueryId`))");
          // setDbId is a surrogate AUTOINCREMENT key, so parentComboId and setId carry no
          // uniqueness and the same set may be stored twice. The column is spelled
          // backCalulatedTax in both this statement and the validator; any rename must change both
          // together.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `combo_set` (`setDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentComboId` INTEGER NOT NULL, `selectionCount` INTEGER NOT NULL, `combinedMaxSelection` INTEGER NOT NULL, `similarSets` TEXT NOT NULL, `setId` INTEGER NOT NULL, `price` REAL NOT NULL, `name` TEXT, `maxSelection` INTEGER NOT NULL, `backCalulatedTax` INTEGER NOT NULL, `taxCategory` INTEGER NOT NULL, `setImageUrl` TEXT NOT NULL, `setProductDescription` TEXT NOT NULL, `iconUrl` TEXT, `setTitle` TEXT, `brandList` TEXT, `savingsAmount` INTEGER, `switchedOff` INTEGER NOT NULL, `switchOffMsg` TEXT)");
          // The key is (groupId, parentProductId, productGroupId), with validator positions 1, 2
          // and 3 respectively, so one group id can repeat across products and product groups.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `product_customisation_group` (`parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `errorStateOccurred` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `minSelection` INTEGER NOT NULL, `maxSelection` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `parentProductId`, `productGroupId`))");
          // Same columns as product_customisation_group plus parentSetId, which is the second of
          // four key columns: groupId, parentSetId, parentProductId, productGroupId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `set_product_customisation_group` (`parentSetId` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `errorStateOccurred` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `minSelection` INTEGER NOT NULL, `maxSelection` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `parentSetId`, `parentProductId`, `productGroupId`))");
          // The four-column key is (customisationId, parentCustomisationGroupId, parentProductId,
          // productGroupId). switchedOff is nullable here, unlike the NOT NULL switchedOff in the
          // product listing tables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `product_customisation` (`parentCustomisationGroupId` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `selectedCustomisation` INTEGER NOT NULL, `enabledCustomisation` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `checkCount` INTEGER NOT NULL, `productSize` INTEGER NOT NULL, `moreItemEmptyView` INTEGER NOT NULL, `moreItemViewClick` INTEGER NOT NULL, `moreItemView` INTEGER NOT NULL, `selectionType` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `customisationId` INTEGER NOT NULL, `name` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `customisationImageUrl` TEXT, `smallDescription` TEXT, `vegCustomisation` INTEGER NOT NULL, `defaultCustomisation` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `backCalculatedCustomisation` INTEGER NOT NULL, `taxCategory` INTEGER, `sequence` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`customisationId`, `parentCustomisationGroupId`, `parentProductId`, `productGroupId`))");
          // The set variant of product_customisation. It adds parentSetId as the third of five key
          // columns, so the same customisation can exist once per set for the same product and
          // group.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `set_product_customisation` (`parentSetId` INTEGER NOT NULL, `parentCustomisationGroupId` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `selectedCustomisation` INTEGER NOT NULL, `enabledCustomisation` INTEGER NOT NULL, `parentProductId` INTEGER NOT NULL, `productGroupId` INTEGER NOT NULL, `checkCount` INTEGER NOT NULL, `productSize` INTEGER NOT NULL, `moreItemEmptyView` INTEGER NOT NULL, `moreItemViewClick` INTEGER NOT NULL, `moreItemView` INTEGER NOT NULL, `selectionType` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `customisationId` INTEGER NOT NULL, `name` TEXT, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `customisationImageUrl` TEXT, `smallDescription` TEXT, `vegCustomisation` INTEGER NOT NULL, `defaultCustomisation` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `backCalculatedCustomisation` INTEGER NOT NULL, `taxCategory` INTEGER, `sequence` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`customisationId`, `parentCustomisationGroupId`, `parentSetId`, `parentProductId`, `productGroupId`))");
          // The key is (parentProductId, brandId, productId): each source product keeps its own
          // list of similar products, and one product may appear in many such lists.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `similar_product` (`parentProductId` INTEGER NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`parentProductId`, `brandId`, `productId`))");
          // The key is (parentStoreId, brandId, clientSourceId), so one brand has separate rows
          // per store and per client source. parentHomePosition is the only NOT NULL column
          // besides the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_brand` (`brandId` INTEGER NOT NULL, `clientSourceId` INTEGER NOT NULL, `parentStoreId` INTEGER NOT NULL, `sequence` INTEGER, `brandName` TEXT, `inclusiveMrp` INTEGER, `brandOpened` INTEGER, `description` TEXT, `backgroundUrl` TEXT, `logo` TEXT, `rectangleLogo` TEXT, `backgroundUrlLarge` TEXT, `discountInfo` TEXT, `parentHomePosition` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, `forwardMultiplier` REAL, `minimumZalriRexForBrand` INTEGER, `reverseMultiplier` REAL, `shouldShowZalriRex` INTEGER, `haveEnoughZalriRex` INTEGER, `zalriRexDiscount` INTEGER, `customerZalriRex` INTEGER, `zalriRexEnabledForBrand` INTEGER, PRIMARY KEY(`parentStoreId`, `brandId`, `clientSourceId`))");
          // productId is declared first but is not part of the key; setProductDbId is the
          // AUTOINCREMENT key even though it appears second. The tax flag here is spelled
          // backCaluclatedTax, which differs from combo_set's backCalulatedTax, and each validator
          // must keep its own table's spelling.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `combo_set_product` (`productId` INTEGER NOT NULL, `setProductDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentSetId` INTEGER NOT NULL, `enabledSetProduct` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `productName` TEXT, `vegProduct` INTEGER NOT NULL, `customizableSetProduct` INTEGER NOT NULL, `defaultSelected` INTEGER NOT NULL, `backCaluclatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `featuredProduct` INTEGER NOT NULL, `preparationTime` INTEGER NOT NULL, `similarSetIds` TEXT NOT NULL, `parentComboId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER)");
          // The AUTOINCREMENT id is the only key, so productId and tagId repeat freely and one
          // product can carry many tag rows.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `tagName` TEXT, `tagId` INTEGER NOT NULL, `tagType` INTEGER NOT NULL)");
          // collectionIndexDbId is a plain INTEGER NOT NULL key without AUTOINCREMENT, so callers
          // must supply it. index is an SQL keyword, and the backticks are what let it serve as a
          // column name; raw queries against this table must quote it the same way.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_menu` (`collectionIndexDbId` INTEGER NOT NULL, `collectionId` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `parentCategoryName` TEXT, `collectionName` TEXT, `productCount` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`collectionIndexDbId`))");
          // This table holds the same product column block as search_product with objectID but
          // without the page totals, and is keyed by (brandId, productId).
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_brand` (`objectID` TEXT, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`brandId`, `productId`))");
          // A small category table keyed by id, with six columns; only id and openedCategory are
          // NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `category_from_id` (`id` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER, `description` TEXT, `backgroundImage` TEXT, `openedCategory` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // This banner table uses id INTEGER PRIMARY KEY without NOT NULL. The validator
          // therefore expects notNull false, and SQLite fills in a new rowid when a row is
          // inserted with a null id. parentHomePosition is the only NOT NULL column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_banner` (`id` INTEGER, `title` TEXT, `description` TEXT, `deeplink` TEXT, `productId` INTEGER, `categoryId` INTEGER, `collectionId` INTEGER, `offerId` INTEGER, `purchasableStatus` INTEGER, `backgroundImage` TEXT, `bannerType` INTEGER, `sequence` INTEGER, `parentHomePosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // The cuisine table has the same nullable INTEGER PRIMARY KEY id as the banner table, so
          // a null id on insert gets an assigned rowid. Only parentHomePosition is required.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_cuisine` (`id` INTEGER, `name` TEXT, `sequence` INTEGER, `description` TEXT, `backgroundImage` TEXT, `openStatus` INTEGER, `heroImage` TEXT, `totalProductCount` INTEGER, `productCountToDisplay` INTEGER, `featuredStatus` INTEGER, `parentHomePosition` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER, PRIMARY KEY(`id`))");
          // The key is (position, forScreen), so the same position can be stored once for each
          // forScreen value; both key columns are NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_format` (`position` INTEGER NOT NULL, `type` INTEGER, `title` TEXT, `smallDescription` TEXT, `forScreen` INTEGER NOT NULL, PRIMARY KEY(`position`, `forScreen`))");
          // A safety section row with an AUTOINCREMENT id. safetyContent is the only required text
          // column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_safety_section` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `safetyContent` TEXT NOT NULL, `message` TEXT, `title` TEXT, `redirect` TEXT)");
          // One delivery-mode row per childStoreId. The slot column is spelled choosenDeliverySlot
          // and is nullable, while chosenDeliveryMode is INTEGER NOT NULL; both names must be kept
          // as written.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_delivery_mode_data` (`childStoreId` INTEGER NOT NULL, `pickUpAllowed` INTEGER NOT NULL, `deliverNowAllowed` INTEGER NOT NULL, `deliverLaterAllowed` INTEGER NOT NULL, `currentOrderType` TEXT NOT NULL, `choosenDeliverySlot` TEXT, `chosenDeliveryMode` INTEGER NOT NULL, PRIMARY KEY(`childStoreId`))");
          // The brand banner table is keyed by a nullable INTEGER id like the other banner table,
          // but it names its flag purchasable instead of purchasableStatus and adds source, screen
          // and resolution.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `eat_sure_brand_banner` (`id` INTEGER, `title` TEXT, `description` TEXT, `deeplink` TEXT, `productId` INTEGER, `categoryId` INTEGER, `collectionId` INTEGER, `offerId` INTEGER, `purchasable` INTEGER, `backgroundImage` TEXT, `bannerType` INTEGER, `source` TEXT, `screen` TEXT, `resolution` TEXT, `sequence` INTEGER, PRIMARY KEY(`id`))");
          // Tax values with an AUTOINCREMENT id. value is REAL NOT NULL and the category column is
          // the snake-case tax_category, nullable.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_tax` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `tax_category` INTEGER)");
          // One row per experimentId. The four experiment and variant columns are required, and
          // only the last variant column may be null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ab_test_details` (`experimentId` INTEGER NOT NULL, `experimentName` TEXT NOT NULL, `variantId` INTEGER NOT NULL, `variantName` TEXT NOT NULL, `searchAlgoliaVariant` TEXT, PRIMARY KEY(`experimentId`))");
          // The second share-message table. shareMessage is NOT NULL here, and its link columns
          // are the snake-case share_content and deep_link instead of shareContent and deeplink,
          // so each validator must mirror its own table.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `share_message_eat_sure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shareMessage` TEXT NOT NULL, `type` INTEGER, `share_content` TEXT, `deep_link` TEXT)");
          // Free-section settings keyed by id. parentHomePosition is NOT NULL and every title and
          // description column is nullable TEXT.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `free_section` (`sectionTitle` TEXT, `sectionSubTitle` TEXT, `id` INTEGER NOT NULL, `parentHomePosition` INTEGER NOT NULL, `maxSelection` INTEGER, `unlockedTitle` TEXT, `lockedTitle` TEXT, `orderPlaceTitle` TEXT, `orderPlaceSubtitle` TEXT, `unlockedDescription` TEXT, `lockedDescription` TEXT, `secondaryDescription` TEXT, `productListingPosition` TEXT, `brandListingPosition` TEXT, `tooltip` TEXT, `nudge` TEXT, PRIMARY KEY(`id`))");
          // The table is keyed by categoryId. minThreshold and maxThreshold are nullable REAL, and
          // categoryTags is the only required text column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `free_category` (`currencySymbol` TEXT, `headerTitle` TEXT, `headerSubTitle` TEXT, `categoryId` INTEGER NOT NULL, `minThreshold` REAL, `maxThreshold` REAL, `userCategoryType` INTEGER, `position` INTEGER, `minSelection` INTEGER, `maxSelection` INTEGER, `title` TEXT, `categoryTags` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
          // Four free-item columns precede the shared product block, and the key is (brandId,
          // productId, parentCategoryId), so one product can be offered free in several
          // categories.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `free_product` (`parentCategoryId` INTEGER NOT NULL, `singleSelection` INTEGER, `defaultProduct` INTEGER, `productLocked` INTEGER, `productTags` TEXT NOT NULL, `orderOpeningStatus` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `shouldUseOfferPrice` INTEGER NOT NULL, `brandRectLogo` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `displayBoughtCount` TEXT NOT NULL, `displayRating` TEXT NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `productId` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `smallDescription` TEXT, `vegProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `customisableProduct` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `spiceLevel` INTEGER NOT NULL, `availableProduct` INTEGER NOT NULL, `featureTags` TEXT NOT NULL, `boughtCount` INTEGER NOT NULL, `rating` REAL NOT NULL, `sequence` INTEGER, `preparationTime` INTEGER NOT NULL, `zalriRex` INTEGER NOT NULL, `benefits` TEXT, `taxCategory` INTEGER, `cartGroupId` INTEGER NOT NULL, `switchOffMsg` TEXT, `switchedOff` INTEGER NOT NULL, `switchOffReason` TEXT, PRIMARY KEY(`brandId`, `productId`, `parentCategoryId`))");
          // Keyed by customerId TEXT NOT NULL, so there is at most one cart row per customer id.
          // The money totals near the end are nullable REAL, while creditBalance and
          // minimumDeliveryAmount are INTEGER NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`customerId` TEXT NOT NULL, `storeId` INTEGER NOT NULL, `couponCode` TEXT, `creditApplied` INTEGER NOT NULL, `creditApplicable` INTEGER NOT NULL, `validateCart` INTEGER NOT NULL, `creditBalance` INTEGER NOT NULL, `boltAssured` INTEGER NOT NULL, `goGreen` INTEGER NOT NULL, `minimumDeliveryAmount` INTEGER NOT NULL, `specialInstructions` TEXT, `selectedLocationId` INTEGER, `cartTaxes` TEXT NOT NULL, `eliteProductId` INTEGER NOT NULL, `eliteProductPurchased` INTEGER NOT NULL, `paymentMethod` TEXT, `paymentTypeId` INTEGER, `deliveryInstructionId` INTEGER NOT NULL, `zalriRexWorthValue` REAL NOT NULL, `orderType` TEXT NOT NULL, `cartAllAvailable` INTEGER NOT NULL, `cartAllUnavailable` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, `taxTotal` REAL, `orderTotal` REAL, `netAmount` REAL, `deliveryCharges` REAL, `originalDeliveryCharges` REAL, `cartSubTotal` REAL, `effectiveCartSubTotal` REAL, `creditsAppliedValue` REAL, `couponDiscount` REAL, `packagingCharges` REAL, `couponCashback` REAL, `zalriRexAppliedValue` REAL, `cartAmountBeforeDiscount` REAL, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`customerId`))");
          // The key is brandId alone and customerId is nullable and outside it, so the table holds
          // at most one row per brand across all customer ids.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_brand` (`customerId` TEXT, `brandId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT, `storeId` INTEGER, `clientSourceId` INTEGER, `futureOrder` INTEGER NOT NULL, `deliverySlot` TEXT, `orderDate` TEXT, `logo` TEXT, `orderType` TEXT NOT NULL, `zalriRexApplicable` INTEGER NOT NULL, `couponOfferApplied` INTEGER NOT NULL, `couponOfferMessage` TEXT, `zalriRexUsed` INTEGER NOT NULL, `brandAllAvailable` INTEGER NOT NULL, `brandAllUnavailable` INTEGER NOT NULL, PRIMARY KEY(`brandId`))");
          // The key is (parentBrandId, comboId, cartGroupId), so the same combo may sit in the
          // cart several times under different cartGroupId values. price is nullable REAL here.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_combo` (`parentBrandId` INTEGER NOT NULL, `parentBrandName` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `comboId` INTEGER NOT NULL, `cartGroupId` INTEGER NOT NULL, `comboName` TEXT NOT NULL, `comboImageUrl` TEXT, `vegCombo` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `price` REAL, `offerPriceUsed` INTEGER, `priceUpdated` INTEGER, `quantity` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `featuredProduct` INTEGER NOT NULL, `availableCartCombo` INTEGER NOT NULL, `isReorder` INTEGER NOT NULL, PRIMARY KEY(`parentBrandId`, `comboId`, `cartGroupId`))");
          // The key is (parentBrandId, productId, cartGroupId). For example, product 7 of brand 3
          // added under cartGroupId 1 and again under cartGroupId 2 gives two rows, while a second
          // insert of (3, 7, 1) hits the existing key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_product` (`productCustomised` INTEGER NOT NULL, `cartGroupId` INTEGER NOT NULL, `totalDisplayPrice` REAL NOT NULL, `viewCartPrice` REAL NOT NULL, `totalPrice` REAL NOT NULL, `totalDisplayOfferPrice` REAL NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `parentBrandName` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `vegCartProduct` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `offerPriceUsed` INTEGER, `price` REAL NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `availableCartProduct` INTEGER NOT NULL, `priceUpdated` INTEGER, `quantity` INTEGER NOT NULL, `productTimeStamp` INTEGER NOT NULL, `preparationTime` INTEGER NOT NULL, `customisableCartProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `taxCategory` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `sureOfferPrice` REAL, `cartCustomisationGroups` TEXT, `couponDiscountAmount` REAL, `couponOfferPrice` REAL NOT NULL, `isReorder` INTEGER NOT NULL, PRIMARY KEY(`parentBrandId`, `productId`, `cartGroupId`))");
          // The key is four columns, from parentBrandId through comboSetId. setPrice is INTEGER
          // NOT NULL while offerPrice is REAL, and the validator keeps that difference.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_combo_set` (`parentBrandId` INTEGER NOT NULL, `parentComboId` INTEGER NOT NULL, `cartGroupId` INTEGER NOT NULL, `comboSetId` INTEGER NOT NULL, `setPrice` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `maxSelection` INTEGER NOT NULL, `taxCategory` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, PRIMARY KEY(`parentBrandId`, `parentComboId`, `cartGroupId`, `comboSetId`))");
          // The key has five columns: parentBrandId, parentComboId, cartGroupId, parentSetId,
          // productId. productImageUrl is NOT NULL here, unlike the nullable image columns of the
          // other product tables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_set_product` (`parentBrandId` INTEGER NOT NULL, `parentComboId` INTEGER NOT NULL, `cartGroupId` INTEGER NOT NULL, `parentSetId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `productImageUrl` TEXT NOT NULL, `customisableSetProduct` INTEGER NOT NULL, `vegOrderProduct` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT, `preparationTime` INTEGER NOT NULL, `customisationsGroups` TEXT, `taxCategory` INTEGER NOT NULL, `backCalculatedTax` INTEGER NOT NULL, `price` REAL NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `offerPrice` REAL NOT NULL, `availableCartSetProduct` INTEGER NOT NULL, PRIMARY KEY(`parentBrandId`, `parentComboId`, `cartGroupId`, `parentSetId`, `productId`))");
          // deliverySlotsDbId is an AUTOINCREMENT key. customerId is NOT NULL but not unique, so
          // one customer can hold many slot rows.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_slot` (`customerId` TEXT NOT NULL, `deliverySlotsDbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selected` INTEGER NOT NULL, `timeSlot` TEXT, `fromTime` TEXT, `toTime` TEXT, `displayTimeSlot` TEXT, `orderDate` TEXT)");
          // The key is productId alone; cartGroupId and parentBrandId are plain NOT NULL columns,
          // so a product can appear only once in this table.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_elite_product` (`currencyPrecision` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `cartGroupId` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImageUrl` TEXT, `vegCartProduct` INTEGER NOT NULL, `price` REAL NOT NULL, `offerPrice` REAL NOT NULL, `offerPriceUsed` INTEGER, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `availableCartProduct` INTEGER NOT NULL, `priceUpdated` INTEGER, `quantity` INTEGER NOT NULL, `productTimeStamp` INTEGER NOT NULL, `preparationTime` INTEGER NOT NULL, `cartCustomisationGroups` TEXT, PRIMARY KEY(`productId`))");
          // Keyed by freeProductId. Unlike the other cart item tables, quantity is nullable here,
          // and imageDalbetor is kept under that exact name.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_free_product` (`ineligibleProduct` INTEGER NOT NULL, `brandLogo` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `currencyPrecision` INTEGER NOT NULL, `productLocked` INTEGER, `freeProductId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `vegFreeProduct` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `quantity` INTEGER, `productImageUrl` TEXT, `imageDalbetor` TEXT, `offerPriceUsed` INTEGER, `priceUpdated` INTEGER, `productName` TEXT, `available` INTEGER, `productTimeStamp` INTEGER NOT NULL, `preparationTime` INTEGER NOT NULL, `customisableCartProduct` INTEGER NOT NULL, `featuredProduct` INTEGER NOT NULL, `displayPrice` REAL NOT NULL, `displayOfferPrice` REAL NOT NULL, `taxCategory` INTEGER, `defaultProduct` INTEGER, `productTags` TEXT NOT NULL, `infoMessage` TEXT, PRIMARY KEY(`freeProductId`))");
          // A one-column table whose only content is its informationBarId key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_information_bar` (`informationBarId` INTEGER NOT NULL, PRIMARY KEY(`informationBarId`))");
          // Notification rows with an AUTOINCREMENT id. title and subTitle are required, and type
          // and difference may be null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_information_bar_notifications` (`cartInfoNotificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationType` INTEGER, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `difference` INTEGER, `icon` TEXT)");
          // Discount rows with an AUTOINCREMENT id; every column is NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_information_bar_discount` (`cartInfoDiscountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eligible` INTEGER NOT NULL, `title` TEXT NOT NULL, `discountAvailed` INTEGER NOT NULL, `discountOffer` INTEGER NOT NULL)");
          // Discount break-up rows. amount is stored as TEXT, not as a number, so SQLite will not
          // sort or sum it numerically.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_information_bar_discount_breakup` (`cartInfoBreakUpId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `discountTitle` TEXT, `amount` TEXT)");
          // App-benefit rows with an AUTOINCREMENT id and a required title.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_information_bar_app_benefits` (`cartAppBenefitsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `title` TEXT NOT NULL)");
          // Payment categories keyed by categoryId; only categoryName may be null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_options` (`categoryName` TEXT, `categoryId` INTEGER NOT NULL, `itSelfPaymentType` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `expanded` INTEGER NOT NULL, `applicableMode` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
          // The AUTOINCREMENT key is named rowId, and as an INTEGER PRIMARY KEY it is SQLite's
          // rowid itself. The price totals are REAL while the charges and credit columns are
          // INTEGER, and every column is NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sure_points_break_up` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taxTotalPrice` REAL NOT NULL, `orderTotalPrice` REAL NOT NULL, `subTotalPrice` REAL NOT NULL, `deliveryCharges` INTEGER NOT NULL, `cartSubTotal` INTEGER NOT NULL, `creditsAppliedValue` INTEGER NOT NULL, `packagingCharges` INTEGER NOT NULL, `totalZalriRexApplied` INTEGER NOT NULL, `totalZalriRexAppliedInCurrency` REAL NOT NULL, `creditsApplied` INTEGER NOT NULL, `message` TEXT NOT NULL, `businessErrorCode` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL)");
          // Keyed by brandId alone. parentSurePointBreakUpRowId must be set, but no foreign key is
          // declared, so SQLite does not check that the referenced break-up row exists.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sure_points_break_up_brand` (`brandId` INTEGER NOT NULL, `storeId` INTEGER, `clientSourceId` INTEGER, `name` TEXT, `timeStamp` INTEGER, `futureOrder` INTEGER, `creditsApplied` INTEGER NOT NULL, `zalriRexApplicable` INTEGER NOT NULL, `spAppliedInCurrency` REAL NOT NULL, `spApplied` INTEGER NOT NULL, `zalriRexDiscount` INTEGER NOT NULL, `customerZalriRex` INTEGER NOT NULL, `parentSurePointBreakUpRowId` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `equivalentZalriRexOfUnitCurrency` INTEGER NOT NULL, `brandImageUrl` TEXT NOT NULL, PRIMARY KEY(`brandId`))");
          // The key is (productId, parentBrandId). sureOfferPrice is INTEGER NOT NULL here,
          // whereas cart_product declares a REAL column of the same name that is nullable.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sure_points_break_up_brand_product` (`productId` INTEGER NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `offerPrice` REAL NOT NULL, `offerPriceUsed` INTEGER, `preparationTime` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productImage` TEXT, `timeStamp` INTEGER NOT NULL, `vegProduct` INTEGER NOT NULL, `cartDisplayOfferPrice` REAL NOT NULL, `cartDisplayPrice` REAL NOT NULL, `customizable` INTEGER NOT NULL, `sureOfferPrice` INTEGER NOT NULL, `parentBrandId` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL, `customisationGroups` TEXT, PRIMARY KEY(`productId`, `parentBrandId`))");
          // Coupon rows with an AUTOINCREMENT id. couponId and couponTypeId are TEXT, not INTEGER,
          // and the display text columns are NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sure_points_coupon_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCouponDiscount` REAL, `couponCode` TEXT, `couponId` TEXT, `minimumOrderAmt` REAL, `maxDiscountLimitValue` REAL, `couponTypeId` TEXT, `noOfTimesRedeemable` INTEGER, `discountEligibility` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, `termsAndConditions` TEXT, `termsAndConditionsHtml` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `description` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `tag` TEXT NOT NULL, `tagType` INTEGER NOT NULL, `couponStatus` INTEGER NOT NULL, `couponSelectedStatus` INTEGER NOT NULL, `currencySymbol` TEXT NOT NULL)");
          // Keyed by paymentTypeId; paymentCategoryId is a plain NOT NULL column, so several types
          // can share one category.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_type` (`paymentTypeId` INTEGER NOT NULL, `paymentCategoryId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `paymentTypeName` TEXT, `offer` TEXT, `applicableMode` INTEGER, `defaultMode` INTEGER NOT NULL, `displayName` TEXT, `icon` TEXT, `eligibility` INTEGER NOT NULL, `customerId` TEXT, `eligibilityRequestMade` INTEGER, `eligibilityMadeForValue` REAL, PRIMARY KEY(`paymentTypeId`))");
          // This is the table RoomOpenHelper reads on every open to compare the stored identity
          // hash with the one this schema expects. It is not listed in dropAllTables,
          // clearAllTables or the invalidation tracker.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // INSERT OR REPLACE keeps a single row under this fixed id. After a destructive
          // migration recreates the tables, the row is overwritten rather than duplicated.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2e7f438fa7cb15368a06f973228c558')");
        }

        // Called when the database must be rebuilt without a migration path. IF EXISTS makes every
        // drop succeed even on a partial schema, and room_master_table is left alone because
        // createAllTables rewrites its row.
        @Override
        public void dropAllTables(SupportSQLiteDatabase _db) {
          // The drops follow the same sequence as createAllTables, which makes a table added there
          // easy to find here; every table created above needs a matching drop, or it survives a
          // rebuild with stale data.
          _db.execSQL("DROP TABLE IF EXISTS `store`");
          _db.execSQL("DROP TABLE IF EXISTS `collections`");
          _db.execSQL("DROP TABLE IF EXISTS `search_collection`");
          _db.execSQL("DROP TABLE IF EXISTS `format_home`");
          _db.execSQL("DROP TABLE IF EXISTS `collection_product`");
          _db.execSQL("DROP TABLE IF EXISTS `search_product`");
          _db.execSQL("DROP TABLE IF EXISTS `upsell_product`");
          _db.execSQL("DROP TABLE IF EXISTS `category`");
          _db.execSQL("DROP TABLE IF EXISTS `category_product`");
          _db.execSQL("DROP TABLE IF EXISTS `category_combo`");
          _db.execSQL("DROP TABLE IF EXISTS `search_category`");
          _db.execSQL("DROP TABLE IF EXISTS `collection_product_details`");
          _db.execSQL("DROP TABLE IF EXISTS `product_detail_share_message_eat_sure`");
          _db.execSQL("DROP TABLE IF EXISTS `combo`");
          _db.execSQL("DROP TABLE IF EXISTS `search_combo`");
          _db.execSQL("DROP TABLE IF EXISTS `search_meta_data`");
          _db.execSQL("DROP TABLE IF EXISTS `combo_set`");
          _db.execSQL("DROP TABLE IF EXISTS `product_customisation_group`");
          _db.execSQL("DROP TABLE IF EXISTS `set_product_customisation_group`");
          _db.execSQL("DROP TABLE IF EXISTS `product_customisation`");
          _db.execSQL("DROP TABLE IF EXISTS `set_product_customisation`");
          _db.execSQL("DROP TABLE IF EXISTS `similar_product`");
          _db.execSQL("DROP TABLE IF EXISTS `collection_brand`");
          _db.execSQL("DROP TABLE IF EXISTS `combo_set_product`");
          _db.execSQL("DROP TABLE IF EXISTS `feature_tag`");
          _db.execSQL("DROP TABLE IF EXISTS `collection_menu`");
          _db.execSQL("DROP TABLE IF EXISTS `search_brand`");
          _db.execSQL("DROP TABLE IF EXISTS `category_from_id`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_banner`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_cuisine`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_format`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_safety_section`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_delivery_mode_data`");
          _db.execSQL("DROP TABLE IF EXISTS `eat_sure_brand_banner`");
          _db.execSQL("DROP TABLE IF EXISTS `brand_tax`");
          _db.execSQL("DROP TABLE IF EXISTS `ab_test_details`");
          _db.execSQL("DROP TABLE IF EXISTS `share_message_eat_sure`");
          _db.execSQL("DROP TABLE IF EXISTS `free_section`");
          _db.execSQL("DROP TABLE IF EXISTS `free_category`");
          _db.execSQL("DROP TABLE IF EXISTS `free_product`");
          // The cart tables are dropped together with the catalogue tables, so a destructive
          // migration also discards every stored cart.
          _db.execSQL("DROP TABLE IF EXISTS `cart`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_brand`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_combo`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_product`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_combo_set`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_set_product`");
          _db.execSQL("DROP TABLE IF EXISTS `delivery_slot`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_elite_product`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_free_product`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_information_bar`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_information_bar_notifications`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_information_bar_discount`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_information_bar_discount_breakup`");
          _db.execSQL("DROP TABLE IF EXISTS `cart_information_bar_app_benefits`");
          _db.execSQL("DROP TABLE IF EXISTS `payment_options`");
          _db.execSQL("DROP TABLE IF EXISTS `sure_points_break_up`");
          _db.execSQL("DROP TABLE IF EXISTS `sure_points_break_up_brand`");
          _db.execSQL("DROP TABLE IF EXISTS `sure_points_break_up_brand_product`");
          _db.execSQL("DROP TABLE IF EXISTS `sure_points_coupon_info`");
          _db.execSQL("DROP TABLE IF EXISTS `payment_type`");
          // mCallbacks is inherited from the database and may be null when no callbacks were
          // registered, so it is checked before the loop.
          if (mCallbacks != null) {
            // The size is read once before iterating, and callbacks are notified by index in
            // registration order.
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              // Each callback learns of the rebuild only after every drop has run, so it sees the
              // database without these tables.
              mCallbacks.get(_i).onDestructiveMigration(_db);
            }
          }
        }

        // Called after createAllTables on a new file; all it does is pass the event on to any
        // registered callbacks.
        @Override
        public void onCreate(SupportSQLiteDatabase _db) {
          // Without registered callbacks there is nothing to notify, so creation of a new file
          // ends here.
          if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              mCallbacks.get(_i).onCreate(_db);
            }
          }
        }

        // Runs each time a connection is opened. The order matters: the connection is stored
        // first, then the invalidation tracker is set up, and only then do callbacks run, so
        // anything they do sees a ready tracker.
        @Override
        public void onOpen(SupportSQLiteDatabase _db) {
          // mDatabase is the inherited field that holds the open connection; it is set before
          // anything else in this method uses the database.
          mDatabase = _db;
          // Sets up the invalidation tracker on this connection so that changes to the tables it
          // watches can be reported to observers.
          internalInitInvalidationTracker(_db);
          // Callback onOpen hooks run last, after the tracker is initialised.
          if (mCallbacks != null) {
            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
              mCallbacks.get(_i).onOpen(_db);
            }
          }
        }

        // Runs before any migration step. None of the tables created here is an FTS table, so the
        // call has no triggers of its own to find, but it keeps migrations uniform.
        @Override
        public void onPreMigrate(SupportSQLiteDatabase _db) {
          // Removes FTS sync triggers so that migrations that rewrite tables are not blocked by
          // them.
          DBUtil.dropFtsSyncTriggers(_db);
        }

        // Nothing needs restoring after a migration because onPreMigrate removed no triggers
        // belonging to this schema.
        @Override
        public void onPostMigrate(SupportSQLiteDatabase _db) {
        }

        // RoomOpenHelper calls this to check that the tables on disk have the shape this code
        // expects. A result with isValid false makes the open fail with the attached message. The
        // checks run table by table in creation order and return at the first mismatch, so later
        // tables are not examined.
        @Override
        public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
          // The capacity of 38 equals the 38 put calls that follow. It only presizes the map: 38
          // becomes a table of 64 buckets with a resize threshold of 48, so adding a column
          // without raising the number still works. Each Column takes the name, the declared type,
          // the NOT NULL flag, the one-based position in the primary key (0 when not in the key),
          // and a default value, which is null because no column declares a DEFAULT.
          final HashMap<String, Column> _storeColumns = new HashMap<String, Column>(38);
          // storeDbId is declared NOT NULL and is the sole key column, so it is expected with
          // notNull true and key position 1.
          _storeColumns.put("storeDbId", new Column("storeDbId", "INTEGER", true, 1, null, 1));
          // storeId is NOT NULL but outside the key, hence key position 0; the flag and position
          // must match the CREATE statement, or validation reports the table as changed.
          _storeColumns.put("storeId", new Column("storeId", "INTEGER", true, 0, null, 1));
          _storeColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _storeColumns.put("deliveryLocalityId", new Column("deliveryLocalityId", "INTEGER", true, 0, null, 1));
          _storeColumns.put("creditsApplicable", new Column("creditsApplicable", "INTEGER", true, 0, null, 1));
          _storeColumns.put("phoneNumber", new Column("phoneNumber", "TEXT", false, 0, null, 1));
          _storeColumns.put("fssaiNo", new Column("fssaiNo", "TEXT", false, 0, null, 1));
          // disclaimer is one of the few NOT NULL text columns in store, so this entry must keep
          // notNull true.
          _storeColumns.put("disclaimer", new Column("disclaimer", "TEXT", true, 0, null, 1));
          _storeColumns.put("rebelPlus", new Column("rebelPlus", "INTEGER", true, 0, null, 1));
          _storeColumns.put("latitude", new Column("latitude", "REAL", false, 0, null, 1));
          _storeColumns.put("longitude", new Column("longitude", "REAL", false, 0, null, 1));
          _storeColumns.put("landmark", new Column("landmark", "TEXT", false, 0, null, 1));
          _storeColumns.put("societyName", new Column("societyName", "TEXT", false, 0, null, 1));
          _storeColumns.put("street", new Column("street", "TEXT", false, 0, null, 1));
          _storeColumns.put("flatNumber", new Column("flatNumber", "TEXT", false, 0, null, 1));
          _storeColumns.put("cityId", new Column("cityId", "INTEGER", false, 0, null, 1));
          _storeColumns.put("cityName", new Column("cityName", "TEXT", false, 0, null, 1));
          _storeColumns.put("localityName", new Column("localityName", "TEXT", false, 0, null, 1));
          _storeColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", false, 0, null, 1));
          _storeColumns.put("timeZone", new Column("timeZone", "TEXT", false, 0, null, 1));
          _storeColumns.put("dialingCode", new Column("dialingCode", "TEXT", false, 0, null, 1));
          _storeColumns.put("isoCountryCode", new Column("isoCountryCode", "TEXT", false, 0, null, 1));
          _storeColumns.put("currencyUnicode", new Column("currencyUnicode", "TEXT", false, 0, null, 1));
          _storeColumns.put("decimalPrecision", new Column("decimalPrecision", "INTEGER", false, 0, null, 1));
          _storeColumns.put("mobileNumberLength", new Column("mobileNumberLength", "INTEGER", false, 0, null, 1));
          _storeColumns.put("timeDiff", new Column("timeDiff", "TEXT", false, 0, null, 1));
          _storeColumns.put("openedStore", new Column("openedStore", "INTEGER", false, 0, null, 1));
          _storeColumns.put("status", new Column("status", "TEXT", false, 0, null, 1));
          _storeColumns.put("ontime", new Column("ontime", "TEXT", false, 0, null, 1));
          _storeColumns.put("offtime", new Column("offtime", "TEXT", false, 0, null, 1));
          _storeColumns.put("storeTempPaused", new Column("storeTempPaused", "INTEGER", false, 0, null, 1));
          _storeColumns.put("reopenTime", new Column("reopenTime", "TEXT", false, 0, null, 1));
          _storeColumns.put("pickUpStatus", new Column("pickUpStatus", "INTEGER", false, 0, null, 1));
          _storeColumns.put("deliveryStatus", new Column("deliveryStatus", "INTEGER", false, 0, null, 1));
          _storeColumns.put("defaultStore", new Column("defaultStore", "INTEGER", false, 0, null, 1));
          _storeColumns.put("titleMsg", new Column("titleMsg", "TEXT", false, 0, null, 1));
          _storeColumns.put("titleSubMsg", new Column("titleSubMsg", "TEXT", false, 0, null, 1));
          _storeColumns.put("iconUrl", new Column("iconUrl", "TEXT", false, 0, null, 1));
          // No foreign keys are declared in the CREATE statement, so the expected set is empty;
          // declaring one there requires adding it here too.
          final HashSet<ForeignKey> _storeForeignKeys = new HashSet<ForeignKey>(0);
          // The expected index set is empty because no CREATE INDEX runs for this table. An index
          // added to createAllTables has to be described here as well, or the comparison fails.
          final HashSet<Index> _storeIndices = new HashSet<Index>(0);
          // The expected description combines the table name, the column map and the two empty
          // sets.
          final TableInfo _storeInfo = new TableInfo("store", _storeColumns, _storeForeignKeys, _storeIndices);
          // Reads the table's live definition from SQLite on this connection, so a table created
          // with a different statement is seen as it really is.
          final TableInfo _existingStore = TableInfo.read(_db, "store");
          // The comparison covers the column names, types, nullability and key positions, plus the
          // foreign keys and indices. The map's insertion order plays no part because columns are
          // matched by name.
          if (!_storeInfo.equals(_existingStore)) {
            // The message names the table and its entity class and prints both descriptions, which
            // is the quickest way to spot the one column that differs.
            return new ValidationResult(false, "store(com.minetra.faasos.library.storemgmt.model.store.Store).\n"
                    + " Expected:\n" + _storeInfo + "\n"
                    + " Found:\n" + _existingStore);
          }
          // Eleven columns. The key positions below follow the clause PRIMARY KEY(collectionId,
          // parentCategoryId): collectionId is 1 and parentCategoryId is 2, even though
          // parentCategoryId is listed first.
          final HashMap<String, Column> _collectionsColumns = new HashMap<String, Column>(11);
          // Key position 2 comes from parentCategoryId being second in the key clause, not from
          // its place in the column list.
          _collectionsColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 2, null, 1));
          // collectionId is first in the key clause and so has position 1.
          _collectionsColumns.put("collectionId", new Column("collectionId", "INTEGER", true, 1, null, 1));
          _collectionsColumns.put("collectionName", new Column("collectionName", "TEXT", false, 0, null, 1));
          _collectionsColumns.put("collectionImageUrl", new Column("collectionImageUrl", "TEXT", false, 0, null, 1));
          _collectionsColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _collectionsColumns.put("eliteCollection", new Column("eliteCollection", "INTEGER", false, 0, null, 1));
          _collectionsColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _collectionsColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _collectionsColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          _collectionsColumns.put("parentSwitchedOff", new Column("parentSwitchedOff", "INTEGER", false, 0, null, 1));
          _collectionsColumns.put("parentSwitchOffMsg", new Column("parentSwitchOffMsg", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _collectionsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _collectionsIndices = new HashSet<Index>(0);
          final TableInfo _collectionsInfo = new TableInfo("collections", _collectionsColumns, _collectionsForeignKeys, _collectionsIndices);
          final TableInfo _existingCollections = TableInfo.read(_db, "collections");
          if (!_collectionsInfo.equals(_existingCollections)) {
            return new ValidationResult(false, "collections(com.minetra.faasos.library.productmgmt.model.collections.Collection).\n"
                    + " Expected:\n" + _collectionsInfo + "\n"
                    + " Found:\n" + _existingCollections);
          }
          // Twelve columns. This table's key is declared as (parentCategoryId, collectionId), so
          // the positions are the mirror image of the collections map above.
          final HashMap<String, Column> _searchCollectionColumns = new HashMap<String, Column>(12);
          // parentCategoryId leads this table's key, so its position is 1 here, while it is 2 in
          // collections.
          _searchCollectionColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 1, null, 1));
          _searchCollectionColumns.put("collectionId", new Column("collectionId", "INTEGER", true, 2, null, 1));
          _searchCollectionColumns.put("collectionDescription", new Column("collectionDescription", "TEXT", false, 0, null, 1));
          _searchCollectionColumns.put("collectionName", new Column("collectionName", "TEXT", false, 0, null, 1));
          _searchCollectionColumns.put("collectionImage", new Column("collectionImage", "TEXT", false, 0, null, 1));
          _searchCollectionColumns.put("collectionDisplayLogo", new Column("collectionDisplayLogo", "TEXT", false, 0, null, 1));
          _searchCollectionColumns.put("esScore", new Column("esScore", "REAL", false, 0, null, 1));
          // showCollectionDivider is NOT NULL in the CREATE statement, so the expected notNull is
          // true.
          _searchCollectionColumns.put("showCollectionDivider", new Column("showCollectionDivider", "INTEGER", true, 0, null, 1));
          _searchCollectionColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _searchCollectionColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          _searchCollectionColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          // parentSwitchedOff is NOT NULL in this table, unlike the nullable column of the same
          // name in collections.
          _searchCollectionColumns.put("parentSwitchedOff", new Column("parentSwitchedOff", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _searchCollectionForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchCollectionIndices = new HashSet<Index>(0);
          final TableInfo _searchCollectionInfo = new TableInfo("search_collection", _searchCollectionColumns, _searchCollectionForeignKeys, _searchCollectionIndices);
          final TableInfo _existingSearchCollection = TableInfo.read(_db, "search_collection");
          if (!_searchCollectionInfo.equals(_existingSearchCollection)) {
            return new ValidationResult(false, "search_collection(com.minetra.faasos.library.searchmgmt.model.SearchCollection).\n"
                    + " Expected:\n" + _searchCollectionInfo + "\n"
                    + " Found:\n" + _existingSearchCollection);
          }
          // Four columns, with the AUTOINCREMENT key as the only nullable one.
          final HashMap<String, Column> _formatHomeColumns = new HashMap<String, Column>(4);
          // The key column has notNull false because its CREATE clause omits NOT NULL; SQLite
          // reports an INTEGER PRIMARY KEY as nullable unless NOT NULL is written.
          _formatHomeColumns.put("formatHomeDbId", new Column("formatHomeDbId", "INTEGER", false, 1, null, 1));
          // banners must be TEXT NOT NULL to match the CREATE statement.
          _formatHomeColumns.put("banners", new Column("banners", "TEXT", true, 0, null, 1));
          _formatHomeColumns.put("categoryItemCount", new Column("categoryItemCount", "INTEGER", true, 0, null, 1));
          _formatHomeColumns.put("dynamicBannerItemCount", new Column("dynamicBannerItemCount", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _formatHomeForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _formatHomeIndices = new HashSet<Index>(0);
          final TableInfo _formatHomeInfo = new TableInfo("format_home", _formatHomeColumns, _formatHomeForeignKeys, _formatHomeIndices);
          final TableInfo _existingFormatHome = TableInfo.read(_db, "format_home");
          if (!_formatHomeInfo.equals(_existingFormatHome)) {
            return new ValidationResult(false, "format_home(com.minetra.faasos.library.productmgmt.model.format.FormatHome).\n"
                    + " Expected:\n" + _formatHomeInfo + "\n"
                    + " Found:\n" + _existingFormatHome);
          }
          // Forty columns, the largest product map. Key positions follow the clause order brandId
          // 1, parentCategoryId 2, parentCollectionId 3, productId 4, wherever the columns sit in
          // the list.
          final HashMap<String, Column> _collectionProductColumns = new HashMap<String, Column>(40);
          // parentCollectionId is third in the key clause, so its expected position is 3.
          _collectionProductColumns.put("parentCollectionId", new Column("parentCollectionId", "INTEGER", true, 3, null, 1));
          _collectionProductColumns.put("parentCollectionName", new Column("parentCollectionName", "TEXT", true, 0, null, 1));
          // parentCategoryId is second in the key clause.
          _collectionProductColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 2, null, 1));
          _collectionProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _collectionProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _collectionProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _collectionProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          // productId closes the four-column key with position 4.
          _collectionProductColumns.put("productId", new Column("productId", "INTEGER", true, 4, null, 1));
          // brandId opens the key clause, so it has position 1 even though it appears late in the
          // column list.
          _collectionProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _collectionProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _collectionProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _collectionProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _collectionProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          // sequence is the one nullable INTEGER in the shared product block, and every product
          // table must keep it nullable to match its CREATE statement.
          _collectionProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _collectionProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _collectionProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _collectionProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _collectionProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _collectionProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _collectionProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _collectionProductIndices = new HashSet<Index>(0);
          final TableInfo _collectionProductInfo = new TableInfo("collection_product", _collectionProductColumns, _collectionProductForeignKeys, _collectionProductIndices);
          final TableInfo _existingCollectionProduct = TableInfo.read(_db, "collection_product");
          if (!_collectionProductInfo.equals(_existingCollectionProduct)) {
            return new ValidationResult(false, "collection_product(com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct).\n"
                    + " Expected:\n" + _collectionProductInfo + "\n"
                    + " Found:\n" + _existingCollectionProduct);
          }
          // Forty columns, including objectID, totalPage and totalRecords, which the other product
          // tables lack. The key is brandId 1 and productId 2.
          final HashMap<String, Column> _searchProductColumns = new HashMap<String, Column>(40);
          // objectID is nullable TEXT outside the key, so several rows may have no objectID.
          _searchProductColumns.put("objectID", new Column("objectID", "TEXT", false, 0, null, 1));
          // totalPage is NOT NULL here, so every search row must carry a page count.
          _searchProductColumns.put("totalPage", new Column("totalPage", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("totalRecords", new Column("totalRecords", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _searchProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _searchProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _searchProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          // productId is second in this table's two-column key.
          _searchProductColumns.put("productId", new Column("productId", "INTEGER", true, 2, null, 1));
          _searchProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _searchProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _searchProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _searchProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _searchProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _searchProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _searchProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _searchProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _searchProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _searchProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _searchProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _searchProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchProductIndices = new HashSet<Index>(0);
          final TableInfo _searchProductInfo = new TableInfo("search_product", _searchProductColumns, _searchProductForeignKeys, _searchProductIndices);
          final TableInfo _existingSearchProduct = TableInfo.read(_db, "search_product");
          if (!_searchProductInfo.equals(_existingSearchProduct)) {
            return new ValidationResult(false, "search_product(com.minetra.faasos.library.searchmgmt.model.SearchProduct).\n"
                    + " Expected:\n" + _searchProductInfo + "\n"
                    + " Found:\n" + _existingSearchProduct);
          }
          // The map holds 37 columns: the shared product block alone, with brandId at key position
          // 1 and productId at position 2.
          final HashMap<String, Column> _upsellProductColumns = new HashMap<String, Column>(37);
          _upsellProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _upsellProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _upsellProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _upsellProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          // productId is at key position 2, after brandId.
          _upsellProductColumns.put("productId", new Column("productId", "INTEGER", true, 2, null, 1));
          _upsellProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _upsellProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _upsellProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _upsellProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _upsellProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _upsellProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _upsellProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _upsellProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _upsellProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _upsellProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _upsellProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _upsellProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _upsellProductIndices = new HashSet<Index>(0);
          final TableInfo _upsellProductInfo = new TableInfo("upsell_product", _upsellProductColumns, _upsellProductForeignKeys, _upsellProductIndices);
          final TableInfo _existingUpsellProduct = TableInfo.read(_db, "upsell_product");
          if (!_upsellProductInfo.equals(_existingUpsellProduct)) {
            return new ValidationResult(false, "upsell_product(com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct).\n"
                    + " Expected:\n" + _upsellProductInfo + "\n"
                    + " Found:\n" + _existingUpsellProduct);
          }
          // Fifteen columns keyed by id alone.
          final HashMap<String, Column> _categoryColumns = new HashMap<String, Column>(15);
          // id is declared INTEGER NOT NULL with a PRIMARY KEY clause at the end, so it is
          // expected as notNull true, key position 1.
          _categoryColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _categoryColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _categoryColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _categoryColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _categoryColumns.put("icons", new Column("icons", "TEXT", false, 0, null, 1));
          _categoryColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          // openedCategory is NOT NULL here, whereas the category_from_id table below marks the
          // same name NOT NULL too but has fewer columns.
          _categoryColumns.put("openedCategory", new Column("openedCategory", "INTEGER", true, 0, null, 1));
          _categoryColumns.put("openingHours", new Column("openingHours", "TEXT", true, 0, null, 1));
          _categoryColumns.put("featuredCategory", new Column("featuredCategory", "INTEGER", true, 0, null, 1));
          // The snake-case name must match the CREATE statement character for character; columns
          // are matched by name, so a camel-case spelling here would count as a missing column.
          _categoryColumns.put("product_count_to_display", new Column("product_count_to_display", "INTEGER", true, 0, null, 1));
          _categoryColumns.put("totalProductCount", new Column("totalProductCount", "INTEGER", false, 0, null, 1));
          _categoryColumns.put("parentHomePosition", new Column("parentHomePosition", "INTEGER", false, 0, null, 1));
          _categoryColumns.put("heroImage", new Column("heroImage", "TEXT", false, 0, null, 1));
          _categoryColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _categoryColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _categoryForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _categoryIndices = new HashSet<Index>(0);
          final TableInfo _categoryInfo = new TableInfo("category", _categoryColumns, _categoryForeignKeys, _categoryIndices);
          final TableInfo _existingCategory = TableInfo.read(_db, "category");
          if (!_categoryInfo.equals(_existingCategory)) {
            return new ValidationResult(false, "category(com.minetra.faasos.library.productmgmt.model.format.Category).\n"
                    + " Expected:\n" + _categoryInfo + "\n"
                    + " Found:\n" + _existingCategory);
          }
          // 38 columns. The key order parentCategoryId 1, brandId 2, productId 3 follows the
          // clause, not the column list.
          final HashMap<String, Column> _categoryProductColumns = new HashMap<String, Column>(38);
          // parentCategoryId leads the key, so it has position 1.
          _categoryProductColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 1, null, 1));
          _categoryProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _categoryProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _categoryProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _categoryProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _categoryProductColumns.put("productId", new Column("productId", "INTEGER", true, 3, null, 1));
          _categoryProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 2, null, 1));
          _categoryProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _categoryProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _categoryProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _categoryProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _categoryProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _categoryProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _categoryProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _categoryProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _categoryProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _categoryProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _categoryProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _categoryProductIndices = new HashSet<Index>(0);
          final TableInfo _categoryProductInfo = new TableInfo("category_product", _categoryProductColumns, _categoryProductForeignKeys, _categoryProductIndices);
          final TableInfo _existingCategoryProduct = TableInfo.read(_db, "category_product");
          if (!_categoryProductInfo.equals(_existingCategoryProduct)) {
            return new ValidationResult(false, "category_product(com.minetra.faasos.library.productmgmt.model.format.CategoryProduct).\n"
                    + " Expected:\n" + _categoryProductInfo + "\n"
                    + " Found:\n" + _existingCategoryProduct);
          }
          // 38 columns for category combos, with key parentCategoryId 1, brandId 2, comboId 3.
          final HashMap<String, Column> _categoryComboColumns = new HashMap<String, Column>(38);
          _categoryComboColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 1, null, 1));
          _categoryComboColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _categoryComboColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _categoryComboColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          // comboId takes the third key position.
          _categoryComboColumns.put("comboId", new Column("comboId", "INTEGER", true, 3, null, 1));
          _categoryComboColumns.put("brandId", new Column("brandId", "INTEGER", true, 2, null, 1));
          _categoryComboColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _categoryComboColumns.put("featuredCombo", new Column("featuredCombo", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("availableCartCombo", new Column("availableCartCombo", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _categoryComboColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _categoryComboColumns.put("comboName", new Column("comboName", "TEXT", true, 0, null, 1));
          _categoryComboColumns.put("comboImageUrl", new Column("comboImageUrl", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("vegCombo", new Column("vegCombo", "INTEGER", true, 0, null, 1));
          // featureTags is nullable here, while the product maps expect it NOT NULL; copying a
          // product map's entry would break this table's validation.
          _categoryComboColumns.put("featureTags", new Column("featureTags", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _categoryComboColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _categoryComboColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("bigDescription", new Column("bigDescription", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("nutritional", new Column("nutritional", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("ingredientsList", new Column("ingredientsList", "TEXT", false, 0, null, 1));
          _categoryComboColumns.put("facts", new Column("facts", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _categoryComboForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _categoryComboIndices = new HashSet<Index>(0);
          final TableInfo _categoryComboInfo = new TableInfo("category_combo", _categoryComboColumns, _categoryComboForeignKeys, _categoryComboIndices);
          final TableInfo _existingCategoryCombo = TableInfo.read(_db, "category_combo");
          if (!_categoryComboInfo.equals(_existingCategoryCombo)) {
            return new ValidationResult(false, "category_combo(com.minetra.faasos.library.productmgmt.model.format.CategoryCombo).\n"
                    + " Expected:\n" + _categoryComboInfo + "\n"
                    + " Found:\n" + _existingCategoryCombo);
          }
          // Eleven columns keyed by id.
          final HashMap<String, Column> _searchCategoryColumns = new HashMap<String, Column>(11);
          _searchCategoryColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _searchCategoryColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _searchCategoryColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _searchCategoryColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _searchCategoryColumns.put("icons", new Column("icons", "TEXT", false, 0, null, 1));
          // sequence is NOT NULL in this table, unlike category's nullable sequence.
          _searchCategoryColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _searchCategoryColumns.put("storeId", new Column("storeId", "INTEGER", true, 0, null, 1));
          _searchCategoryColumns.put("esScore", new Column("esScore", "REAL", false, 0, null, 1));
          _searchCategoryColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          // switchedOff is required here but nullable in category.
          _searchCategoryColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _searchCategoryColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _searchCategoryForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchCategoryIndices = new HashSet<Index>(0);
          final TableInfo _searchCategoryInfo = new TableInfo("search_category", _searchCategoryColumns, _searchCategoryForeignKeys, _searchCategoryIndices);
          final TableInfo _existingSearchCategory = TableInfo.read(_db, "search_category");
          if (!_searchCategoryInfo.equals(_existingSearchCategory)) {
            return new ValidationResult(false, "search_category(com.minetra.faasos.library.searchmgmt.model.SearchCategory).\n"
                    + " Expected:\n" + _searchCategoryInfo + "\n"
                    + " Found:\n" + _existingSearchCategory);
          }
          // Five columns keyed by parentProductId; the other four are nullable TEXT.
          final HashMap<String, Column> _collectionProductDetailsColumns = new HashMap<String, Column>(5);
          // parentProductId is the table's only key column.
          _collectionProductDetailsColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 1, null, 1));
          _collectionProductDetailsColumns.put("bigDescription", new Column("bigDescription", "TEXT", false, 0, null, 1));
          _collectionProductDetailsColumns.put("nutritionalInformationList", new Column("nutritionalInformationList", "TEXT", false, 0, null, 1));
          _collectionProductDetailsColumns.put("ingredientsList", new Column("ingredientsList", "TEXT", false, 0, null, 1));
          _collectionProductDetailsColumns.put("facts", new Column("facts", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _collectionProductDetailsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _collectionProductDetailsIndices = new HashSet<Index>(0);
          final TableInfo _collectionProductDetailsInfo = new TableInfo("collection_product_details", _collectionProductDetailsColumns, _collectionProductDetailsForeignKeys, _collectionProductDetailsIndices);
          final TableInfo _existingCollectionProductDetails = TableInfo.read(_db, "collection_product_details");
          if (!_collectionProductDetailsInfo.equals(_existingCollectionProductDetails)) {
            return new ValidationResult(false, "collection_product_details(com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails).\n"
                    + " Expected:\n" + _collectionProductDetailsInfo + "\n"
                    + " Found:\n" + _existingCollectionProductDetails);
          }
          // Five columns for the product-detail share table, keyed by its AUTOINCREMENT id.
          final HashMap<String, Column> _productDetailShareMessageDalbeTorColumns = new HashMap<String, Column>(5);
          // Because the id was declared AUTOINCREMENT NOT NULL, it is expected with notNull true,
          // unlike format_home's key.
          _productDetailShareMessageDalbeTorColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          // shareMessage is nullable in this table, the opposite of the other share-message table.
          _productDetailShareMessageDalbeTorColumns.put("shareMessage", new Column("shareMessage", "TEXT", false, 0, null, 1));
          _productDetailShareMessageDalbeTorColumns.put("type", new Column("type", "INTEGER", false, 0, null, 1));
          _productDetailShareMessageDalbeTorColumns.put("shareContent", new Column("shareContent", "TEXT", false, 0, null, 1));
          _productDetailShareMessageDalbeTorColumns.put("deeplink", new Column("deeplink", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _productDetailShareMessageDalbeTorForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _productDetailShareMessageDalbeTorIndices = new HashSet<Index>(0);
          final TableInfo _productDetailShareMessageDalbeTorInfo = new TableInfo("product_detail_share_message_eat_sure", _productDetailShareMessageDalbeTorColumns, _productDetailShareMessageDalbeTorForeignKeys, _productDetailShareMessageDalbeTorIndices);
          final TableInfo _existingProductDetailShareMessageDalbeTor = TableInfo.read(_db, "product_detail_share_message_eat_sure");
          if (!_productDetailShareMessageDalbeTorInfo.equals(_existingProductDetailShareMessageDalbeTor)) {
            return new ValidationResult(false, "product_detail_share_message_eat_sure(com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage).\n"
                    + " Expected:\n" + _productDetailShareMessageDalbeTorInfo + "\n"
                    + " Found:\n" + _existingProductDetailShareMessageDalbeTor);
          }
          // 41 columns. Key positions follow the clause order: brandId 1, parentCollectionId 2,
          // comboId 3, parentCategoryId 4.
          final HashMap<String, Column> _comboColumns = new HashMap<String, Column>(41);
          // parentCollectionId is second in the key clause.
          _comboColumns.put("parentCollectionId", new Column("parentCollectionId", "INTEGER", true, 2, null, 1));
          _comboColumns.put("parentCollectionName", new Column("parentCollectionName", "TEXT", true, 0, null, 1));
          // parentCategoryId is last in the four-column key, position 4.
          _comboColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 4, null, 1));
          // searchCombo exists only in this combo table and must stay INTEGER NOT NULL.
          _comboColumns.put("searchCombo", new Column("searchCombo", "INTEGER", true, 0, null, 1));
          _comboColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _comboColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _comboColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _comboColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _comboColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _comboColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _comboColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _comboColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _comboColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _comboColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _comboColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _comboColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _comboColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _comboColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _comboColumns.put("comboId", new Column("comboId", "INTEGER", true, 3, null, 1));
          _comboColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _comboColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _comboColumns.put("featuredCombo", new Column("featuredCombo", "INTEGER", true, 0, null, 1));
          _comboColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _comboColumns.put("availableCartCombo", new Column("availableCartCombo", "INTEGER", true, 0, null, 1));
          _comboColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _comboColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _comboColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _comboColumns.put("comboName", new Column("comboName", "TEXT", true, 0, null, 1));
          _comboColumns.put("comboImageUrl", new Column("comboImageUrl", "TEXT", false, 0, null, 1));
          _comboColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _comboColumns.put("vegCombo", new Column("vegCombo", "INTEGER", true, 0, null, 1));
          _comboColumns.put("featureTags", new Column("featureTags", "TEXT", false, 0, null, 1));
          _comboColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _comboColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _comboColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _comboColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _comboColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          _comboColumns.put("bigDescription", new Column("bigDescription", "TEXT", false, 0, null, 1));
          _comboColumns.put("nutritional", new Column("nutritional", "TEXT", false, 0, null, 1));
          _comboColumns.put("ingredientsList", new Column("ingredientsList", "TEXT", false, 0, null, 1));
          _comboColumns.put("facts", new Column("facts", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _comboForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _comboIndices = new HashSet<Index>(0);
          final TableInfo _comboInfo = new TableInfo("combo", _comboColumns, _comboForeignKeys, _comboIndices);
          final TableInfo _existingCombo = TableInfo.read(_db, "combo");
          if (!_comboInfo.equals(_existingCombo)) {
            return new ValidationResult(false, "combo(com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo).\n"
                    + " Expected:\n" + _comboInfo + "\n"
                    + " Found:\n" + _existingCombo);
          }
          // 38 columns keyed by brandId 1 and comboId 2, with the nullable objectID outside the
          // key.
          final HashMap<String, Column> _searchComboColumns = new HashMap<String, Column>(38);
          _searchComboColumns.put("objectID", new Column("objectID", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _searchComboColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _searchComboColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          // comboId is second in the two-column key.
          _searchComboColumns.put("comboId", new Column("comboId", "INTEGER", true, 2, null, 1));
          _searchComboColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _searchComboColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _searchComboColumns.put("featuredCombo", new Column("featuredCombo", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("availableCartCombo", new Column("availableCartCombo", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _searchComboColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _searchComboColumns.put("comboName", new Column("comboName", "TEXT", true, 0, null, 1));
          _searchComboColumns.put("comboImageUrl", new Column("comboImageUrl", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("vegCombo", new Column("vegCombo", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("featureTags", new Column("featureTags", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _searchComboColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _searchComboColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("bigDescription", new Column("bigDescription", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("nutritional", new Column("nutritional", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("ingredientsList", new Column("ingredientsList", "TEXT", false, 0, null, 1));
          _searchComboColumns.put("facts", new Column("facts", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _searchComboForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchComboIndices = new HashSet<Index>(0);
          final TableInfo _searchComboInfo = new TableInfo("search_combo", _searchComboColumns, _searchComboForeignKeys, _searchComboIndices);
          final TableInfo _existingSearchCombo = TableInfo.read(_db, "search_combo");
          if (!_searchComboInfo.equals(_existingSearchCombo)) {
            return new ValidationResult(false, "search_combo(com.minetra.faasos.library.searchmgmt.model.SearchCombo).\n"
                    + " Expected:\n" + _searchComboInfo + "\n"
                    + " Found:\n" + _existingSearchCombo);
          }
          // Three columns with a TEXT key.
          final HashMap<String, Column> _searchMetaDataColumns = new HashMap<String, Column>(3);
          _searchMetaDataColumns.put("totalPages", new Column("totalPages", "INTEGER", false, 0, null, 1));
          _searchMetaDataColumns.put("totalRecords", new Column("totalRecords", "INTEGER", false, 0, null, 1));
          // productsQueryId is TEXT NOT NULL and the sole key column; its type must remain TEXT,
          // since the comparison checks types too.
          _searchMetaDataColumns.put("productsQueryId", new Column("productsQueryId", "TEXT", true, 1, null, 1));
          final HashSet<ForeignKey> _searchMetaDataForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchMetaDataIndices = new HashSet<Index>(0);
          final TableInfo _searchMetaDataInfo = new TableInfo("search_meta_data", _searchMetaDataColumns, _searchMetaDataForeignKeys, _searchMetaDataIndices);
          final TableInfo _existingSearchMetaData = TableInfo.read(_db, "search_meta_data");
          if (!_searchMetaDataInfo.equals(_existingSearchMetaData)) {
            return new ValidationResult(false, "search_meta_data(com.minetra.faasos.library.searchmgmt.model.SearchMetaData).\n"
                    + " Expected:\n" + _searchMetaDataInfo + "\n"
                    + " Found:\n" + _existingSearchMetaData);
          }
          // Nineteen columns keyed by the AUTOINCREMENT setDbId.
          final HashMap<String, Column> _comboSetColumns = new HashMap<String, Column>(19);
          // setDbId is AUTOINCREMENT NOT NULL, hence notNull true and key position 1.
          _comboSetColumns.put("setDbId", new Column("setDbId", "INTEGER", true, 1, null, 1));
          _comboSetColumns.put("parentComboId", new Column("parentComboId", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("selectionCount", new Column("selectionCount", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("combinedMaxSelection", new Column("combinedMaxSelection", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("similarSets", new Column("similarSets", "TEXT", true, 0, null, 1));
          _comboSetColumns.put("setId", new Column("setId", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _comboSetColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _comboSetColumns.put("maxSelection", new Column("maxSelection", "INTEGER", true, 0, null, 1));
          // The name must keep the spelling used in CREATE TABLE combo_set; since columns are
          // matched by name, a corrected spelling here alone would make the table fail validation.
          _comboSetColumns.put("backCalulatedTax", new Column("backCalulatedTax", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("taxCategory", new Column("taxCategory", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("setImageUrl", new Column("setImageUrl", "TEXT", true, 0, null, 1));
          _comboSetColumns.put("setProductDescription", new Column("setProductDescription", "TEXT", true, 0, null, 1));
          _comboSetColumns.put("iconUrl", new Column("iconUrl", "TEXT", false, 0, null, 1));
          _comboSetColumns.put("setTitle", new Column("setTitle", "TEXT", false, 0, null, 1));
          _comboSetColumns.put("brandList", new Column("brandList", "TEXT", false, 0, null, 1));
          // savingsAmount is a nullable INTEGER, so fractional values are not what the declared
          // type expects.
          _comboSetColumns.put("savingsAmount", new Column("savingsAmount", "INTEGER", false, 0, null, 1));
          _comboSetColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _comboSetColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _comboSetForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _comboSetIndices = new HashSet<Index>(0);
          final TableInfo _comboSetInfo = new TableInfo("combo_set", _comboSetColumns, _comboSetForeignKeys, _comboSetIndices);
          final TableInfo _existingComboSet = TableInfo.read(_db, "combo_set");
          if (!_comboSetInfo.equals(_existingComboSet)) {
            return new ValidationResult(false, "combo_set(com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet).\n"
                    + " Expected:\n" + _comboSetInfo + "\n"
                    + " Found:\n" + _existingComboSet);
          }
          // Nine columns. Key positions follow the clause order: groupId 1, parentProductId 2,
          // productGroupId 3.
          final HashMap<String, Column> _selreTiaGroupColumns = new HashMap<String, Column>(9);
          // parentProductId is second in the key.
          _selreTiaGroupColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 2, null, 1));
          _selreTiaGroupColumns.put("productGroupId", new Column("productGroupId", "INTEGER", true, 3, null, 1));
          _selreTiaGroupColumns.put("errorStateOccurred", new Column("errorStateOccurred", "INTEGER", true, 0, null, 1));
          // groupId is listed late but is first in the key clause.
          _selreTiaGroupColumns.put("groupId", new Column("groupId", "INTEGER", true, 1, null, 1));
          _selreTiaGroupColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _selreTiaGroupColumns.put("minSelection", new Column("minSelection", "INTEGER", true, 0, null, 1));
          _selreTiaGroupColumns.put("maxSelection", new Column("maxSelection", "INTEGER", true, 0, null, 1));
          _selreTiaGroupColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _selreTiaGroupColumns.put("productCategoryId", new Column("productCategoryId", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _selreTiaGroupForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _selreTiaGroupIndices = new HashSet<Index>(0);
          final TableInfo _selreTiaGroupInfo = new TableInfo("product_customisation_group", _selreTiaGroupColumns, _selreTiaGroupForeignKeys, _selreTiaGroupIndices);
          final TableInfo _existingSelreTiaGroup = TableInfo.read(_db, "product_customisation_group");
          if (!_selreTiaGroupInfo.equals(_existingSelreTiaGroup)) {
            return new ValidationResult(false, "product_customisation_group(com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup).\n"
                    + " Expected:\n" + _selreTiaGroupInfo + "\n"
                    + " Found:\n" + _existingSelreTiaGroup);
          }
          // Ten columns, with parentSetId added at key position 2, between groupId and
          // parentProductId.
          final HashMap<String, Column> _setSelreTiaGroupColumns = new HashMap<String, Column>(10);
          // parentSetId is second in the key clause.
          _setSelreTiaGroupColumns.put("parentSetId", new Column("parentSetId", "INTEGER", true, 2, null, 1));
          _setSelreTiaGroupColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 3, null, 1));
          _setSelreTiaGroupColumns.put("productGroupId", new Column("productGroupId", "INTEGER", true, 4, null, 1));
          _setSelreTiaGroupColumns.put("errorStateOccurred", new Column("errorStateOccurred", "INTEGER", true, 0, null, 1));
          _setSelreTiaGroupColumns.put("groupId", new Column("groupId", "INTEGER", true, 1, null, 1));
          _setSelreTiaGroupColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _setSelreTiaGroupColumns.put("minSelection", new Column("minSelection", "INTEGER", true, 0, null, 1));
          _setSelreTiaGroupColumns.put("maxSelection", new Column("maxSelection", "INTEGER", true, 0, null, 1));
          _setSelreTiaGroupColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _setSelreTiaGroupColumns.put("productCategoryId", new Column("productCategoryId", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _setSelreTiaGroupForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _setSelreTiaGroupIndices = new HashSet<Index>(0);
          final TableInfo _setSelreTiaGroupInfo = new TableInfo("set_product_customisation_group", _setSelreTiaGroupColumns, _setSelreTiaGroupForeignKeys, _setSelreTiaGroupIndices);
          final TableInfo _existingSetSelreTiaGroup = TableInfo.read(_db, "set_product_customisation_group");
          if (!_setSelreTiaGroupInfo.equals(_existingSetSelreTiaGroup)) {
            return new ValidationResult(false, "set_product_customisation_group(com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup).\n"
                    + " Expected:\n" + _setSelreTiaGroupInfo + "\n"
                    + " Found:\n" + _existingSetSelreTiaGroup);
          }
          // 30 columns. The key is customisationId 1, parentCustomisationGroupId 2,
          // parentProductId 3, productGroupId 4.
          final HashMap<String, Column> _selreTiaColumns = new HashMap<String, Column>(30);
          // parentCustomisationGroupId is second in the key clause.
          _selreTiaColumns.put("parentCustomisationGroupId", new Column("parentCustomisationGroupId", "INTEGER", true, 2, null, 1));
          _selreTiaColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _selreTiaColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _selreTiaColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("selectedCustomisation", new Column("selectedCustomisation", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("enabledCustomisation", new Column("enabledCustomisation", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 3, null, 1));
          _selreTiaColumns.put("productGroupId", new Column("productGroupId", "INTEGER", true, 4, null, 1));
          _selreTiaColumns.put("checkCount", new Column("checkCount", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("productSize", new Column("productSize", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("moreItemEmptyView", new Column("moreItemEmptyView", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("moreItemViewClick", new Column("moreItemViewClick", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("moreItemView", new Column("moreItemView", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("selectionType", new Column("selectionType", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _selreTiaColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          // customisationId opens the key clause, so its position is 1.
          _selreTiaColumns.put("customisationId", new Column("customisationId", "INTEGER", true, 1, null, 1));
          _selreTiaColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _selreTiaColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _selreTiaColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _selreTiaColumns.put("customisationImageUrl", new Column("customisationImageUrl", "TEXT", false, 0, null, 1));
          _selreTiaColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _selreTiaColumns.put("vegCustomisation", new Column("vegCustomisation", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("defaultCustomisation", new Column("defaultCustomisation", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("backCalculatedCustomisation", new Column("backCalculatedCustomisation", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _selreTiaColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _selreTiaColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          // switchedOff is nullable in this table, so it is expected with notNull false.
          _selreTiaColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _selreTiaForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _selreTiaIndices = new HashSet<Index>(0);
          final TableInfo _selreTiaInfo = new TableInfo("product_customisation", _selreTiaColumns, _selreTiaForeignKeys, _selreTiaIndices);
          final TableInfo _existingSelreTia = TableInfo.read(_db, "product_customisation");
          if (!_selreTiaInfo.equals(_existingSelreTia)) {
            return new ValidationResult(false, "product_customisation(com.minetra.faasos.library.productmgmt.model.customisation.SelreTia).\n"
                    + " Expected:\n" + _selreTiaInfo + "\n"
                    + " Found:\n" + _existingSelreTia);
          }
          // 31 columns. Five key positions follow the clause: customisationId 1,
          // parentCustomisationGroupId 2, parentSetId 3, parentProductId 4, productGroupId 5.
          final HashMap<String, Column> _setSelreTiaColumns = new HashMap<String, Column>(31);
          // parentSetId is third in the five-column key.
          _setSelreTiaColumns.put("parentSetId", new Column("parentSetId", "INTEGER", true, 3, null, 1));
          _setSelreTiaColumns.put("parentCustomisationGroupId", new Column("parentCustomisationGroupId", "INTEGER", true, 2, null, 1));
          _setSelreTiaColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _setSelreTiaColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _setSelreTiaColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("selectedCustomisation", new Column("selectedCustomisation", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("enabledCustomisation", new Column("enabledCustomisation", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 4, null, 1));
          // productGroupId closes the key at position 5.
          _setSelreTiaColumns.put("productGroupId", new Column("productGroupId", "INTEGER", true, 5, null, 1));
          _setSelreTiaColumns.put("checkCount", new Column("checkCount", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("productSize", new Column("productSize", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("moreItemEmptyView", new Column("moreItemEmptyView", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("moreItemViewClick", new Column("moreItemViewClick", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("moreItemView", new Column("moreItemView", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("selectionType", new Column("selectionType", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _setSelreTiaColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("customisationId", new Column("customisationId", "INTEGER", true, 1, null, 1));
          _setSelreTiaColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _setSelreTiaColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _setSelreTiaColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _setSelreTiaColumns.put("customisationImageUrl", new Column("customisationImageUrl", "TEXT", false, 0, null, 1));
          _setSelreTiaColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _setSelreTiaColumns.put("vegCustomisation", new Column("vegCustomisation", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("defaultCustomisation", new Column("defaultCustomisation", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("backCalculatedCustomisation", new Column("backCalculatedCustomisation", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _setSelreTiaColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _setSelreTiaColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _setSelreTiaColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _setSelreTiaForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _setSelreTiaIndices = new HashSet<Index>(0);
          final TableInfo _setSelreTiaInfo = new TableInfo("set_product_customisation", _setSelreTiaColumns, _setSelreTiaForeignKeys, _setSelreTiaIndices);
          final TableInfo _existingSetSelreTia = TableInfo.read(_db, "set_product_customisation");
          if (!_setSelreTiaInfo.equals(_existingSetSelreTia)) {
            return new ValidationResult(false, "set_product_customisation(com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia).\n"
                    + " Expected:\n" + _setSelreTiaInfo + "\n"
                    + " Found:\n" + _existingSetSelreTia);
          }
          // 38 columns keyed by parentProductId 1, brandId 2, productId 3.
          final HashMap<String, Column> _similarProductColumns = new HashMap<String, Column>(38);
          // parentProductId is the first key column, which groups rows by the product they are
          // similar to.
          _similarProductColumns.put("parentProductId", new Column("parentProductId", "INTEGER", true, 1, null, 1));
          _similarProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _similarProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _similarProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _similarProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _similarProductColumns.put("productId", new Column("productId", "INTEGER", true, 3, null, 1));
          _similarProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 2, null, 1));
          _similarProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _similarProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _similarProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _similarProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _similarProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _similarProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _similarProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _similarProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _similarProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _similarProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _similarProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _similarProductIndices = new HashSet<Index>(0);
          final TableInfo _similarProductInfo = new TableInfo("similar_product", _similarProductColumns, _similarProductForeignKeys, _similarProductIndices);
          final TableInfo _existingSimilarProduct = TableInfo.read(_db, "similar_product");
          if (!_similarProductInfo.equals(_existingSimilarProduct)) {
            return new ValidationResult(false, "similar_product(com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct).\n"
                    + " Expected:\n" + _similarProductInfo + "\n"
                    + " Found:\n" + _existingSimilarProduct);
          }
          // 24 columns. Key positions follow the clause: parentStoreId 1, brandId 2,
          // clientSourceId 3.
          final HashMap<String, Column> _collectionBrandColumns = new HashMap<String, Column>(24);
          // brandId is second in the key clause despite being listed first.
          _collectionBrandColumns.put("brandId", new Column("brandId", "INTEGER", true, 2, null, 1));
          _collectionBrandColumns.put("clientSourceId", new Column("clientSourceId", "INTEGER", true, 3, null, 1));
          // parentStoreId is first in the key clause.
          _collectionBrandColumns.put("parentStoreId", new Column("parentStoreId", "INTEGER", true, 1, null, 1));
          _collectionBrandColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("brandName", new Column("brandName", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("inclusiveMrp", new Column("inclusiveMrp", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("brandOpened", new Column("brandOpened", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("backgroundUrl", new Column("backgroundUrl", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("logo", new Column("logo", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("rectangleLogo", new Column("rectangleLogo", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("backgroundUrlLarge", new Column("backgroundUrlLarge", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("discountInfo", new Column("discountInfo", "TEXT", false, 0, null, 1));
          // parentHomePosition is the only non-key NOT NULL column in this table.
          _collectionBrandColumns.put("parentHomePosition", new Column("parentHomePosition", "INTEGER", true, 0, null, 1));
          _collectionBrandColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _collectionBrandColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("forwardMultiplier", new Column("forwardMultiplier", "REAL", false, 0, null, 1));
          _collectionBrandColumns.put("minimumZalriRexForBrand", new Column("minimumZalriRexForBrand", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("reverseMultiplier", new Column("reverseMultiplier", "REAL", false, 0, null, 1));
          _collectionBrandColumns.put("shouldShowZalriRex", new Column("shouldShowZalriRex", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("haveEnoughZalriRex", new Column("haveEnoughZalriRex", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("zalriRexDiscount", new Column("zalriRexDiscount", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("customerZalriRex", new Column("customerZalriRex", "INTEGER", false, 0, null, 1));
          _collectionBrandColumns.put("zalriRexEnabledForBrand", new Column("zalriRexEnabledForBrand", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _collectionBrandForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _collectionBrandIndices = new HashSet<Index>(0);
          final TableInfo _collectionBrandInfo = new TableInfo("collection_brand", _collectionBrandColumns, _collectionBrandForeignKeys, _collectionBrandIndices);
          final TableInfo _existingCollectionBrand = TableInfo.read(_db, "collection_brand");
          if (!_collectionBrandInfo.equals(_existingCollectionBrand)) {
            return new ValidationResult(false, "collection_brand(com.minetra.faasos.library.productmgmt.model.format.Brand).\n"
                    + " Expected:\n" + _collectionBrandInfo + "\n"
                    + " Found:\n" + _existingCollectionBrand);
          }
          // 22 columns keyed by the AUTOINCREMENT setProductDbId.
          final HashMap<String, Column> _comboSetProductColumns = new HashMap<String, Column>(22);
          // productId is NOT NULL but has key position 0, so it is not unique here.
          _comboSetProductColumns.put("productId", new Column("productId", "INTEGER", true, 0, null, 1));
          // setProductDbId is the sole key column, position 1.
          _comboSetProductColumns.put("setProductDbId", new Column("setProductDbId", "INTEGER", true, 1, null, 1));
          _comboSetProductColumns.put("parentSetId", new Column("parentSetId", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("enabledSetProduct", new Column("enabledSetProduct", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("productName", new Column("productName", "TEXT", false, 0, null, 1));
          _comboSetProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("customizableSetProduct", new Column("customizableSetProduct", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("defaultSelected", new Column("defaultSelected", "INTEGER", true, 0, null, 1));
          // The spelling must match the CREATE statement of combo_set_product, which differs from
          // combo_set's tax column.
          _comboSetProductColumns.put("backCaluclatedTax", new Column("backCaluclatedTax", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _comboSetProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _comboSetProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("similarSetIds", new Column("similarSetIds", "TEXT", true, 0, null, 1));
          _comboSetProductColumns.put("parentComboId", new Column("parentComboId", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("isExpanded", new Column("isExpanded", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("isChecked", new Column("isChecked", "INTEGER", true, 0, null, 1));
          _comboSetProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _comboSetProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _comboSetProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _comboSetProductIndices = new HashSet<Index>(0);
          final TableInfo _comboSetProductInfo = new TableInfo("combo_set_product", _comboSetProductColumns, _comboSetProductForeignKeys, _comboSetProductIndices);
          final TableInfo _existingComboSetProduct = TableInfo.read(_db, "combo_set_product");
          if (!_comboSetProductInfo.equals(_existingComboSetProduct)) {
            return new ValidationResult(false, "combo_set_product(com.minetra.faasos.library.productmgmt.model.combosets.SetProduct).\n"
                    + " Expected:\n" + _comboSetProductInfo + "\n"
                    + " Found:\n" + _existingComboSetProduct);
          }
          // Five columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _featureTagColumns = new HashMap<String, Column>(5);
          // id is AUTOINCREMENT NOT NULL and so is expected with notNull true.
          _featureTagColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _featureTagColumns.put("productId", new Column("productId", "INTEGER", true, 0, null, 1));
          _featureTagColumns.put("tagName", new Column("tagName", "TEXT", false, 0, null, 1));
          _featureTagColumns.put("tagId", new Column("tagId", "INTEGER", true, 0, null, 1));
          _featureTagColumns.put("tagType", new Column("tagType", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _featureTagForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _featureTagIndices = new HashSet<Index>(0);
          final TableInfo _featureTagInfo = new TableInfo("feature_tag", _featureTagColumns, _featureTagForeignKeys, _featureTagIndices);
          final TableInfo _existingFeatureTag = TableInfo.read(_db, "feature_tag");
          if (!_featureTagInfo.equals(_existingFeatureTag)) {
            return new ValidationResult(false, "feature_tag(com.minetra.faasos.library.productmgmt.model.FeatureTag).\n"
                    + " Expected:\n" + _featureTagInfo + "\n"
                    + " Found:\n" + _existingFeatureTag);
          }
          // Seven columns keyed by collectionIndexDbId, with no AUTOINCREMENT.
          final HashMap<String, Column> _collectionMenuColumns = new HashMap<String, Column>(7);
          // The key is NOT NULL and callers must supply it, since there is no AUTOINCREMENT to
          // fall back on.
          _collectionMenuColumns.put("collectionIndexDbId", new Column("collectionIndexDbId", "INTEGER", true, 1, null, 1));
          _collectionMenuColumns.put("collectionId", new Column("collectionId", "INTEGER", true, 0, null, 1));
          _collectionMenuColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 0, null, 1));
          _collectionMenuColumns.put("parentCategoryName", new Column("parentCategoryName", "TEXT", false, 0, null, 1));
          _collectionMenuColumns.put("collectionName", new Column("collectionName", "TEXT", false, 0, null, 1));
          _collectionMenuColumns.put("productCount", new Column("productCount", "INTEGER", true, 0, null, 1));
          // The column is named index, an SQL keyword, which only works because every statement
          // quotes it.
          _collectionMenuColumns.put("index", new Column("index", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _collectionMenuForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _collectionMenuIndices = new HashSet<Index>(0);
          final TableInfo _collectionMenuInfo = new TableInfo("collection_menu", _collectionMenuColumns, _collectionMenuForeignKeys, _collectionMenuIndices);
          final TableInfo _existingCollectionMenu = TableInfo.read(_db, "collection_menu");
          if (!_collectionMenuInfo.equals(_existingCollectionMenu)) {
            return new ValidationResult(false, "collection_menu(com.minetra.faasos.library.productmgmt.model.CollectionMenuItem).\n"
                    + " Expected:\n" + _collectionMenuInfo + "\n"
                    + " Found:\n" + _existingCollectionMenu);
          }
          // 38 columns, the same set as search_product without the page totals, keyed by brandId 1
          // and productId 2.
          final HashMap<String, Column> _searchBrandColumns = new HashMap<String, Column>(38);
          _searchBrandColumns.put("objectID", new Column("objectID", "TEXT", false, 0, null, 1));
          _searchBrandColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _searchBrandColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _searchBrandColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _searchBrandColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _searchBrandColumns.put("productId", new Column("productId", "INTEGER", true, 2, null, 1));
          _searchBrandColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _searchBrandColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _searchBrandColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _searchBrandColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _searchBrandColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _searchBrandColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _searchBrandColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _searchBrandColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _searchBrandColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _searchBrandColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _searchBrandColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _searchBrandForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _searchBrandIndices = new HashSet<Index>(0);
          final TableInfo _searchBrandInfo = new TableInfo("search_brand", _searchBrandColumns, _searchBrandForeignKeys, _searchBrandIndices);
          final TableInfo _existingSearchBrand = TableInfo.read(_db, "search_brand");
          if (!_searchBrandInfo.equals(_existingSearchBrand)) {
            return new ValidationResult(false, "search_brand(com.minetra.faasos.library.searchmgmt.model.SearchBrand).\n"
                    + " Expected:\n" + _searchBrandInfo + "\n"
                    + " Found:\n" + _existingSearchBrand);
          }
          // Six columns keyed by id.
          final HashMap<String, Column> _categoryFromIdColumns = new HashMap<String, Column>(6);
          _categoryFromIdColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _categoryFromIdColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _categoryFromIdColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _categoryFromIdColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _categoryFromIdColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _categoryFromIdColumns.put("openedCategory", new Column("openedCategory", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _categoryFromIdForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _categoryFromIdIndices = new HashSet<Index>(0);
          final TableInfo _categoryFromIdInfo = new TableInfo("category_from_id", _categoryFromIdColumns, _categoryFromIdForeignKeys, _categoryFromIdIndices);
          final TableInfo _existingCategoryFromId = TableInfo.read(_db, "category_from_id");
          if (!_categoryFromIdInfo.equals(_existingCategoryFromId)) {
            return new ValidationResult(false, "category_from_id(com.minetra.faasos.library.productmgmt.model.format.CategoryFromId).\n"
                    + " Expected:\n" + _categoryFromIdInfo + "\n"
                    + " Found:\n" + _existingCategoryFromId);
          }
          // Thirteen columns for the banner table, keyed by a nullable id.
          final HashMap<String, Column> _dalbeTorBannerColumns = new HashMap<String, Column>(13);
          // notNull is false because the CREATE statement declares id INTEGER without NOT NULL;
          // SQLite assigns a rowid when a null is inserted.
          _dalbeTorBannerColumns.put("id", new Column("id", "INTEGER", false, 1, null, 1));
          _dalbeTorBannerColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
          _dalbeTorBannerColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _dalbeTorBannerColumns.put("deeplink", new Column("deeplink", "TEXT", false, 0, null, 1));
          _dalbeTorBannerColumns.put("productId", new Column("productId", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("categoryId", new Column("categoryId", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("collectionId", new Column("collectionId", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("offerId", new Column("offerId", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("purchasableStatus", new Column("purchasableStatus", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _dalbeTorBannerColumns.put("bannerType", new Column("bannerType", "INTEGER", false, 0, null, 1));
          _dalbeTorBannerColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          // parentHomePosition is the only NOT NULL column in this table.
          _dalbeTorBannerColumns.put("parentHomePosition", new Column("parentHomePosition", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _dalbeTorBannerForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorBannerIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorBannerInfo = new TableInfo("eat_sure_banner", _dalbeTorBannerColumns, _dalbeTorBannerForeignKeys, _dalbeTorBannerIndices);
          final TableInfo _existingDalbeTorBanner = TableInfo.read(_db, "eat_sure_banner");
          if (!_dalbeTorBannerInfo.equals(_existingDalbeTorBanner)) {
            return new ValidationResult(false, "eat_sure_banner(com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor).\n"
                    + " Expected:\n" + _dalbeTorBannerInfo + "\n"
                    + " Found:\n" + _existingDalbeTorBanner);
          }
          // Thirteen columns for cuisines, also keyed by a nullable id.
          final HashMap<String, Column> _dalbeTorCuisineColumns = new HashMap<String, Column>(13);
          // As with the banner table, the key is nullable, so the expected notNull is false.
          _dalbeTorCuisineColumns.put("id", new Column("id", "INTEGER", false, 1, null, 1));
          _dalbeTorCuisineColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("openStatus", new Column("openStatus", "INTEGER", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("heroImage", new Column("heroImage", "TEXT", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("totalProductCount", new Column("totalProductCount", "INTEGER", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("productCountToDisplay", new Column("productCountToDisplay", "INTEGER", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("featuredStatus", new Column("featuredStatus", "INTEGER", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("parentHomePosition", new Column("parentHomePosition", "INTEGER", true, 0, null, 1));
          _dalbeTorCuisineColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _dalbeTorCuisineColumns.put("switchedOff", new Column("switchedOff", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _dalbeTorCuisineForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorCuisineIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorCuisineInfo = new TableInfo("eat_sure_cuisine", _dalbeTorCuisineColumns, _dalbeTorCuisineForeignKeys, _dalbeTorCuisineIndices);
          final TableInfo _existingDalbeTorCuisine = TableInfo.read(_db, "eat_sure_cuisine");
          if (!_dalbeTorCuisineInfo.equals(_existingDalbeTorCuisine)) {
            return new ValidationResult(false, "eat_sure_cuisine(com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine).\n"
                    + " Expected:\n" + _dalbeTorCuisineInfo + "\n"
                    + " Found:\n" + _existingDalbeTorCuisine);
          }
          // Five columns keyed by (position, forScreen).
          final HashMap<String, Column> _dalbeTorFormatColumns = new HashMap<String, Column>(5);
          _dalbeTorFormatColumns.put("position", new Column("position", "INTEGER", true, 1, null, 1));
          _dalbeTorFormatColumns.put("type", new Column("type", "INTEGER", false, 0, null, 1));
          _dalbeTorFormatColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
          _dalbeTorFormatColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          // forScreen is second in the key clause, position 2.
          _dalbeTorFormatColumns.put("forScreen", new Column("forScreen", "INTEGER", true, 2, null, 1));
          final HashSet<ForeignKey> _dalbeTorFormatForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorFormatIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorFormatInfo = new TableInfo("eat_sure_format", _dalbeTorFormatColumns, _dalbeTorFormatForeignKeys, _dalbeTorFormatIndices);
          final TableInfo _existingDalbeTorFormat = TableInfo.read(_db, "eat_sure_format");
          if (!_dalbeTorFormatInfo.equals(_existingDalbeTorFormat)) {
            return new ValidationResult(false, "eat_sure_format(com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor).\n"
                    + " Expected:\n" + _dalbeTorFormatInfo + "\n"
                    + " Found:\n" + _existingDalbeTorFormat);
          }
          // Five columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _dalbeTorSafetySectionColumns = new HashMap<String, Column>(5);
          _dalbeTorSafetySectionColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          // safetyContent is NOT NULL, so it is expected with notNull true.
          _dalbeTorSafetySectionColumns.put("safetyContent", new Column("safetyContent", "TEXT", true, 0, null, 1));
          _dalbeTorSafetySectionColumns.put("message", new Column("message", "TEXT", false, 0, null, 1));
          _dalbeTorSafetySectionColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
          _dalbeTorSafetySectionColumns.put("redirect", new Column("redirect", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _dalbeTorSafetySectionForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorSafetySectionIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorSafetySectionInfo = new TableInfo("eat_sure_safety_section", _dalbeTorSafetySectionColumns, _dalbeTorSafetySectionForeignKeys, _dalbeTorSafetySectionIndices);
          final TableInfo _existingDalbeTorSafetySection = TableInfo.read(_db, "eat_sure_safety_section");
          if (!_dalbeTorSafetySectionInfo.equals(_existingDalbeTorSafetySection)) {
            return new ValidationResult(false, "eat_sure_safety_section(com.minetra.faasos.library.productmgmt.model.collections.SafetySection).\n"
                    + " Expected:\n" + _dalbeTorSafetySectionInfo + "\n"
                    + " Found:\n" + _existingDalbeTorSafetySection);
          }
          // Seven columns keyed by childStoreId.
          final HashMap<String, Column> _dalbeTorDeliveryModeDataColumns = new HashMap<String, Column>(7);
          _dalbeTorDeliveryModeDataColumns.put("childStoreId", new Column("childStoreId", "INTEGER", true, 1, null, 1));
          _dalbeTorDeliveryModeDataColumns.put("pickUpAllowed", new Column("pickUpAllowed", "INTEGER", true, 0, null, 1));
          _dalbeTorDeliveryModeDataColumns.put("deliverNowAllowed", new Column("deliverNowAllowed", "INTEGER", true, 0, null, 1));
          _dalbeTorDeliveryModeDataColumns.put("deliverLaterAllowed", new Column("deliverLaterAllowed", "INTEGER", true, 0, null, 1));
          _dalbeTorDeliveryModeDataColumns.put("currentOrderType", new Column("currentOrderType", "TEXT", true, 0, null, 1));
          // The name choosenDeliverySlot must match the CREATE statement's spelling; its neighbour
          // chosenDeliveryMode is spelled differently and both are matched exactly.
          _dalbeTorDeliveryModeDataColumns.put("choosenDeliverySlot", new Column("choosenDeliverySlot", "TEXT", false, 0, null, 1));
          _dalbeTorDeliveryModeDataColumns.put("chosenDeliveryMode", new Column("chosenDeliveryMode", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _dalbeTorDeliveryModeDataForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorDeliveryModeDataIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorDeliveryModeDataInfo = new TableInfo("eat_sure_delivery_mode_data", _dalbeTorDeliveryModeDataColumns, _dalbeTorDeliveryModeDataForeignKeys, _dalbeTorDeliveryModeDataIndices);
          final TableInfo _existingDalbeTorDeliveryModeData = TableInfo.read(_db, "eat_sure_delivery_mode_data");
          if (!_dalbeTorDeliveryModeDataInfo.equals(_existingDalbeTorDeliveryModeData)) {
            return new ValidationResult(false, "eat_sure_delivery_mode_data(com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData).\n"
                    + " Expected:\n" + _dalbeTorDeliveryModeDataInfo + "\n"
                    + " Found:\n" + _existingDalbeTorDeliveryModeData);
          }
          // Fifteen columns for brand banners, keyed by a nullable id.
          final HashMap<String, Column> _dalbeTorBrandBannerColumns = new HashMap<String, Column>(15);
          // The key is a nullable INTEGER, as in the other banner table.
          _dalbeTorBrandBannerColumns.put("id", new Column("id", "INTEGER", false, 1, null, 1));
          _dalbeTorBrandBannerColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("deeplink", new Column("deeplink", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("productId", new Column("productId", "INTEGER", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("categoryId", new Column("categoryId", "INTEGER", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("collectionId", new Column("collectionId", "INTEGER", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("offerId", new Column("offerId", "INTEGER", false, 0, null, 1));
          // This table names the flag purchasable, while the other banner table uses
          // purchasableStatus.
          _dalbeTorBrandBannerColumns.put("purchasable", new Column("purchasable", "INTEGER", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("backgroundImage", new Column("backgroundImage", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("bannerType", new Column("bannerType", "INTEGER", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("source", new Column("source", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("screen", new Column("screen", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("resolution", new Column("resolution", "TEXT", false, 0, null, 1));
          _dalbeTorBrandBannerColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _dalbeTorBrandBannerForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _dalbeTorBrandBannerIndices = new HashSet<Index>(0);
          final TableInfo _dalbeTorBrandBannerInfo = new TableInfo("eat_sure_brand_banner", _dalbeTorBrandBannerColumns, _dalbeTorBrandBannerForeignKeys, _dalbeTorBrandBannerIndices);
          final TableInfo _existingDalbeTorBrandBanner = TableInfo.read(_db, "eat_sure_brand_banner");
          if (!_dalbeTorBrandBannerInfo.equals(_existingDalbeTorBrandBanner)) {
            return new ValidationResult(false, "eat_sure_brand_banner(com.minetra.faasos.library.productmgmt.model.format.BrandBanner).\n"
                    + " Expected:\n" + _dalbeTorBrandBannerInfo + "\n"
                    + " Found:\n" + _existingDalbeTorBrandBanner);
          }
          // Three columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _brandTaxColumns = new HashMap<String, Column>(3);
          _brandTaxColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _brandTaxColumns.put("value", new Column("value", "REAL", true, 0, null, 1));
          // tax_category is snake case and nullable; both must match the CREATE statement.
          _brandTaxColumns.put("tax_category", new Column("tax_category", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _brandTaxForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _brandTaxIndices = new HashSet<Index>(0);
          final TableInfo _brandTaxInfo = new TableInfo("brand_tax", _brandTaxColumns, _brandTaxForeignKeys, _brandTaxIndices);
          final TableInfo _existingBrandTax = TableInfo.read(_db, "brand_tax");
          if (!_brandTaxInfo.equals(_existingBrandTax)) {
            return new ValidationResult(false, "brand_tax(com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue).\n"
                    + " Expected:\n" + _brandTaxInfo + "\n"
                    + " Found:\n" + _existingBrandTax);
          }
          // Five columns keyed by experimentId.
          final HashMap<String, Column> _abTestDetailsColumns = new HashMap<String, Column>(5);
          _abTestDetailsColumns.put("experimentId", new Column("experimentId", "INTEGER", true, 1, null, 1));
          _abTestDetailsColumns.put("experimentName", new Column("experimentName", "TEXT", true, 0, null, 1));
          _abTestDetailsColumns.put("variantId", new Column("variantId", "INTEGER", true, 0, null, 1));
          _abTestDetailsColumns.put("variantName", new Column("variantName", "TEXT", true, 0, null, 1));
          // The last variant column is the only nullable one.
          _abTestDetailsColumns.put("searchAlgoliaVariant", new Column("searchAlgoliaVariant", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _abTestDetailsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _abTestDetailsIndices = new HashSet<Index>(0);
          final TableInfo _abTestDetailsInfo = new TableInfo("ab_test_details", _abTestDetailsColumns, _abTestDetailsForeignKeys, _abTestDetailsIndices);
          final TableInfo _existingAbTestDetails = TableInfo.read(_db, "ab_test_details");
          if (!_abTestDetailsInfo.equals(_existingAbTestDetails)) {
            return new ValidationResult(false, "ab_test_details(com.minetra.faasos.library.productmgmt.model.format.ABTestDetails).\n"
                    + " Expected:\n" + _abTestDetailsInfo + "\n"
                    + " Found:\n" + _existingAbTestDetails);
          }
          // Five columns for the second share-message table.
          final HashMap<String, Column> _shareMessageDalbeTorColumns = new HashMap<String, Column>(5);
          _shareMessageDalbeTorColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          // shareMessage is NOT NULL here, the reverse of the product-detail share table.
          _shareMessageDalbeTorColumns.put("shareMessage", new Column("shareMessage", "TEXT", true, 0, null, 1));
          _shareMessageDalbeTorColumns.put("type", new Column("type", "INTEGER", false, 0, null, 1));
          // share_content and deep_link keep the snake-case names of this table's CREATE
          // statement.
          _shareMessageDalbeTorColumns.put("share_content", new Column("share_content", "TEXT", false, 0, null, 1));
          _shareMessageDalbeTorColumns.put("deep_link", new Column("deep_link", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _shareMessageDalbeTorForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _shareMessageDalbeTorIndices = new HashSet<Index>(0);
          final TableInfo _shareMessageDalbeTorInfo = new TableInfo("share_message_eat_sure", _shareMessageDalbeTorColumns, _shareMessageDalbeTorForeignKeys, _shareMessageDalbeTorIndices);
          final TableInfo _existingShareMessageDalbeTor = TableInfo.read(_db, "share_message_eat_sure");
          if (!_shareMessageDalbeTorInfo.equals(_existingShareMessageDalbeTor)) {
            return new ValidationResult(false, "share_message_eat_sure(com.minetra.faasos.library.productmgmt.model.collections.Share).\n"
                    + " Expected:\n" + _shareMessageDalbeTorInfo + "\n"
                    + " Found:\n" + _existingShareMessageDalbeTor);
          }
          // Sixteen columns keyed by id.
          final HashMap<String, Column> _freeSectionColumns = new HashMap<String, Column>(16);
          _freeSectionColumns.put("sectionTitle", new Column("sectionTitle", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("sectionSubTitle", new Column("sectionSubTitle", "TEXT", false, 0, null, 1));
          // id is INTEGER NOT NULL and the sole key column.
          _freeSectionColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _freeSectionColumns.put("parentHomePosition", new Column("parentHomePosition", "INTEGER", true, 0, null, 1));
          _freeSectionColumns.put("maxSelection", new Column("maxSelection", "INTEGER", false, 0, null, 1));
          _freeSectionColumns.put("unlockedTitle", new Column("unlockedTitle", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("lockedTitle", new Column("lockedTitle", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("orderPlaceTitle", new Column("orderPlaceTitle", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("orderPlaceSubtitle", new Column("orderPlaceSubtitle", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("unlockedDescription", new Column("unlockedDescription", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("lockedDescription", new Column("lockedDescription", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("secondaryDescription", new Column("secondaryDescription", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("productListingPosition", new Column("productListingPosition", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("brandListingPosition", new Column("brandListingPosition", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("tooltip", new Column("tooltip", "TEXT", false, 0, null, 1));
          _freeSectionColumns.put("nudge", new Column("nudge", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _freeSectionForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _freeSectionIndices = new HashSet<Index>(0);
          final TableInfo _freeSectionInfo = new TableInfo("free_section", _freeSectionColumns, _freeSectionForeignKeys, _freeSectionIndices);
          final TableInfo _existingFreeSection = TableInfo.read(_db, "free_section");
          if (!_freeSectionInfo.equals(_existingFreeSection)) {
            return new ValidationResult(false, "free_section(com.minetra.faasos.library.productmgmt.model.format.FreeSection).\n"
                    + " Expected:\n" + _freeSectionInfo + "\n"
                    + " Found:\n" + _existingFreeSection);
          }
          // Twelve columns keyed by categoryId.
          final HashMap<String, Column> _freeCategoryColumns = new HashMap<String, Column>(12);
          _freeCategoryColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", false, 0, null, 1));
          _freeCategoryColumns.put("headerTitle", new Column("headerTitle", "TEXT", false, 0, null, 1));
          _freeCategoryColumns.put("headerSubTitle", new Column("headerSubTitle", "TEXT", false, 0, null, 1));
          _freeCategoryColumns.put("categoryId", new Column("categoryId", "INTEGER", true, 1, null, 1));
          _freeCategoryColumns.put("minThreshold", new Column("minThreshold", "REAL", false, 0, null, 1));
          _freeCategoryColumns.put("maxThreshold", new Column("maxThreshold", "REAL", false, 0, null, 1));
          _freeCategoryColumns.put("userCategoryType", new Column("userCategoryType", "INTEGER", false, 0, null, 1));
          _freeCategoryColumns.put("position", new Column("position", "INTEGER", false, 0, null, 1));
          _freeCategoryColumns.put("minSelection", new Column("minSelection", "INTEGER", false, 0, null, 1));
          _freeCategoryColumns.put("maxSelection", new Column("maxSelection", "INTEGER", false, 0, null, 1));
          _freeCategoryColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
          // categoryTags is the one required text column in this table.
          _freeCategoryColumns.put("categoryTags", new Column("categoryTags", "TEXT", true, 0, null, 1));
          final HashSet<ForeignKey> _freeCategoryForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _freeCategoryIndices = new HashSet<Index>(0);
          final TableInfo _freeCategoryInfo = new TableInfo("free_category", _freeCategoryColumns, _freeCategoryForeignKeys, _freeCategoryIndices);
          final TableInfo _existingFreeCategory = TableInfo.read(_db, "free_category");
          if (!_freeCategoryInfo.equals(_existingFreeCategory)) {
            return new ValidationResult(false, "free_category(com.minetra.faasos.library.productmgmt.model.free.FreeCategory).\n"
                    + " Expected:\n" + _freeCategoryInfo + "\n"
                    + " Found:\n" + _existingFreeCategory);
          }
          // 42 columns: four free-item columns plus the shared product block. The key is brandId
          // 1, productId 2, parentCategoryId 3.
          final HashMap<String, Column> _freeProductColumns = new HashMap<String, Column>(42);
          // parentCategoryId is last in the key clause, position 3.
          _freeProductColumns.put("parentCategoryId", new Column("parentCategoryId", "INTEGER", true, 3, null, 1));
          _freeProductColumns.put("singleSelection", new Column("singleSelection", "INTEGER", false, 0, null, 1));
          _freeProductColumns.put("defaultProduct", new Column("defaultProduct", "INTEGER", false, 0, null, 1));
          _freeProductColumns.put("productLocked", new Column("productLocked", "INTEGER", false, 0, null, 1));
          // productTags is TEXT NOT NULL, like featureTags in the shared block.
          _freeProductColumns.put("productTags", new Column("productTags", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("orderOpeningStatus", new Column("orderOpeningStatus", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _freeProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _freeProductColumns.put("shouldUseOfferPrice", new Column("shouldUseOfferPrice", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("brandRectLogo", new Column("brandRectLogo", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("brandName", new Column("brandName", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("displayBoughtCount", new Column("displayBoughtCount", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("displayRating", new Column("displayRating", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _freeProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _freeProductColumns.put("productId", new Column("productId", "INTEGER", true, 2, null, 1));
          _freeProductColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _freeProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _freeProductColumns.put("smallDescription", new Column("smallDescription", "TEXT", false, 0, null, 1));
          _freeProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("customisableProduct", new Column("customisableProduct", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("spiceLevel", new Column("spiceLevel", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("availableProduct", new Column("availableProduct", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("featureTags", new Column("featureTags", "TEXT", true, 0, null, 1));
          _freeProductColumns.put("boughtCount", new Column("boughtCount", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("rating", new Column("rating", "REAL", true, 0, null, 1));
          _freeProductColumns.put("sequence", new Column("sequence", "INTEGER", false, 0, null, 1));
          _freeProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("zalriRex", new Column("zalriRex", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("benefits", new Column("benefits", "TEXT", false, 0, null, 1));
          _freeProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _freeProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("switchOffMsg", new Column("switchOffMsg", "TEXT", false, 0, null, 1));
          _freeProductColumns.put("switchedOff", new Column("switchedOff", "INTEGER", true, 0, null, 1));
          _freeProductColumns.put("switchOffReason", new Column("switchOffReason", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _freeProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _freeProductIndices = new HashSet<Index>(0);
          final TableInfo _freeProductInfo = new TableInfo("free_product", _freeProductColumns, _freeProductForeignKeys, _freeProductIndices);
          final TableInfo _existingFreeProduct = TableInfo.read(_db, "free_product");
          if (!_freeProductInfo.equals(_existingFreeProduct)) {
            return new ValidationResult(false, "free_product(com.minetra.faasos.library.productmgmt.model.free.FreeProduct).\n"
                    + " Expected:\n" + _freeProductInfo + "\n"
                    + " Found:\n" + _existingFreeProduct);
          }
          // The cart, payment and points tables are checked in a separate method; any invalid
          // result comes back unchanged, so its message still names the failing table.
          final ValidationResult _cartResult = onValidateSchema2(_db);
          // isValid is the result's flag; a false value stops validation here.
          if (!_cartResult.isValid) {
            return _cartResult;
          }
          // Reached only when all sixty tables matched; a null message signals success.
          return new ValidationResult(true, null);
        }

        // Validates the cart, payment and sure points tables.
        private ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
          // 38 columns keyed by customerId alone.
          final HashMap<String, Column> _cartColumns = new HashMap<String, Column>(38);
          // customerId is TEXT NOT NULL and the only key column, so there is at most one cart row
          // per customer.
          _cartColumns.put("customerId", new Column("customerId", "TEXT", true, 1, null, 1));
          _cartColumns.put("storeId", new Column("storeId", "INTEGER", true, 0, null, 1));
          _cartColumns.put("couponCode", new Column("couponCode", "TEXT", false, 0, null, 1));
          _cartColumns.put("creditApplied", new Column("creditApplied", "INTEGER", true, 0, null, 1));
          _cartColumns.put("creditApplicable", new Column("creditApplicable", "INTEGER", true, 0, null, 1));
          _cartColumns.put("validateCart", new Column("validateCart", "INTEGER", true, 0, null, 1));
          // creditBalance is an INTEGER, while the totals further down are REAL.
          _cartColumns.put("creditBalance", new Column("creditBalance", "INTEGER", true, 0, null, 1));
          _cartColumns.put("boltAssured", new Column("boltAssured", "INTEGER", true, 0, null, 1));
          _cartColumns.put("goGreen", new Column("goGreen", "INTEGER", true, 0, null, 1));
          _cartColumns.put("minimumDeliveryAmount", new Column("minimumDeliveryAmount", "INTEGER", true, 0, null, 1));
          _cartColumns.put("specialInstructions", new Column("specialInstructions", "TEXT", false, 0, null, 1));
          _cartColumns.put("selectedLocationId", new Column("selectedLocationId", "INTEGER", false, 0, null, 1));
          _cartColumns.put("cartTaxes", new Column("cartTaxes", "TEXT", true, 0, null, 1));
          _cartColumns.put("eliteProductId", new Column("eliteProductId", "INTEGER", true, 0, null, 1));
          _cartColumns.put("eliteProductPurchased", new Column("eliteProductPurchased", "INTEGER", true, 0, null, 1));
          _cartColumns.put("paymentMethod", new Column("paymentMethod", "TEXT", false, 0, null, 1));
          _cartColumns.put("paymentTypeId", new Column("paymentTypeId", "INTEGER", false, 0, null, 1));
          _cartColumns.put("deliveryInstructionId", new Column("deliveryInstructionId", "INTEGER", true, 0, null, 1));
          _cartColumns.put("zalriRexWorthValue", new Column("zalriRexWorthValue", "REAL", true, 0, null, 1));
          _cartColumns.put("orderType", new Column("orderType", "TEXT", true, 0, null, 1));
          _cartColumns.put("cartAllAvailable", new Column("cartAllAvailable", "INTEGER", true, 0, null, 1));
          _cartColumns.put("cartAllUnavailable", new Column("cartAllUnavailable", "INTEGER", true, 0, null, 1));
          _cartColumns.put("appVersion", new Column("appVersion", "INTEGER", true, 0, null, 1));
          // taxTotal opens the run of nullable REAL totals that end the table.
          _cartColumns.put("taxTotal", new Column("taxTotal", "REAL", false, 0, null, 1));
          _cartColumns.put("orderTotal", new Column("orderTotal", "REAL", false, 0, null, 1));
          _cartColumns.put("netAmount", new Column("netAmount", "REAL", false, 0, null, 1));
          _cartColumns.put("deliveryCharges", new Column("deliveryCharges", "REAL", false, 0, null, 1));
          _cartColumns.put("originalDeliveryCharges", new Column("originalDeliveryCharges", "REAL", false, 0, null, 1));
          _cartColumns.put("cartSubTotal", new Column("cartSubTotal", "REAL", false, 0, null, 1));
          _cartColumns.put("effectiveCartSubTotal", new Column("effectiveCartSubTotal", "REAL", false, 0, null, 1));
          _cartColumns.put("creditsAppliedValue", new Column("creditsAppliedValue", "REAL", false, 0, null, 1));
          _cartColumns.put("couponDiscount", new Column("couponDiscount", "REAL", false, 0, null, 1));
          _cartColumns.put("packagingCharges", new Column("packagingCharges", "REAL", false, 0, null, 1));
          _cartColumns.put("couponCashback", new Column("couponCashback", "REAL", false, 0, null, 1));
          _cartColumns.put("zalriRexAppliedValue", new Column("zalriRexAppliedValue", "REAL", false, 0, null, 1));
          _cartColumns.put("cartAmountBeforeDiscount", new Column("cartAmountBeforeDiscount", "REAL", false, 0, null, 1));
          _cartColumns.put("errorMessage", new Column("errorMessage", "TEXT", false, 0, null, 1));
          _cartColumns.put("errorCode", new Column("errorCode", "INTEGER", false, 0, null, 1));
          final HashSet<ForeignKey> _cartForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartIndices = new HashSet<Index>(0);
          final TableInfo _cartInfo = new TableInfo("cart", _cartColumns, _cartForeignKeys, _cartIndices);
          final TableInfo _existingCart = TableInfo.read(_db, "cart");
          if (!_cartInfo.equals(_existingCart)) {
            return new ValidationResult(false, "cart(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity).\n"
                    + " Expected:\n" + _cartInfo + "\n"
                    + " Found:\n" + _existingCart);
          }
          // Seventeen columns keyed by brandId.
          final HashMap<String, Column> _cartBrandColumns = new HashMap<String, Column>(17);
          // customerId is nullable and outside the key, so it does not separate one customer's
          // brand rows from another's.
          _cartBrandColumns.put("customerId", new Column("customerId", "TEXT", false, 0, null, 1));
          // brandId alone is the key, so a brand can have only one row in this table.
          _cartBrandColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _cartBrandColumns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _cartBrandColumns.put("storeId", new Column("storeId", "INTEGER", false, 0, null, 1));
          _cartBrandColumns.put("clientSourceId", new Column("clientSourceId", "INTEGER", false, 0, null, 1));
          _cartBrandColumns.put("futureOrder", new Column("futureOrder", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("deliverySlot", new Column("deliverySlot", "TEXT", false, 0, null, 1));
          _cartBrandColumns.put("orderDate", new Column("orderDate", "TEXT", false, 0, null, 1));
          _cartBrandColumns.put("logo", new Column("logo", "TEXT", false, 0, null, 1));
          _cartBrandColumns.put("orderType", new Column("orderType", "TEXT", true, 0, null, 1));
          _cartBrandColumns.put("zalriRexApplicable", new Column("zalriRexApplicable", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("couponOfferApplied", new Column("couponOfferApplied", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("couponOfferMessage", new Column("couponOfferMessage", "TEXT", false, 0, null, 1));
          _cartBrandColumns.put("zalriRexUsed", new Column("zalriRexUsed", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("brandAllAvailable", new Column("brandAllAvailable", "INTEGER", true, 0, null, 1));
          _cartBrandColumns.put("brandAllUnavailable", new Column("brandAllUnavailable", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartBrandForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartBrandIndices = new HashSet<Index>(0);
          final TableInfo _cartBrandInfo = new TableInfo("cart_brand", _cartBrandColumns, _cartBrandForeignKeys, _cartBrandIndices);
          final TableInfo _existingCartBrand = TableInfo.read(_db, "cart_brand");
          if (!_cartBrandInfo.equals(_existingCartBrand)) {
            return new ValidationResult(false, "cart_brand(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand).\n"
                    + " Expected:\n" + _cartBrandInfo + "\n"
                    + " Found:\n" + _existingCartBrand);
          }
          // Nineteen columns keyed by parentBrandId 1, comboId 2, cartGroupId 3.
          final HashMap<String, Column> _cartComboColumns = new HashMap<String, Column>(19);
          _cartComboColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 1, null, 1));
          _cartComboColumns.put("parentBrandName", new Column("parentBrandName", "TEXT", true, 0, null, 1));
          _cartComboColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _cartComboColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _cartComboColumns.put("comboId", new Column("comboId", "INTEGER", true, 2, null, 1));
          _cartComboColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 3, null, 1));
          _cartComboColumns.put("comboName", new Column("comboName", "TEXT", true, 0, null, 1));
          _cartComboColumns.put("comboImageUrl", new Column("comboImageUrl", "TEXT", false, 0, null, 1));
          _cartComboColumns.put("vegCombo", new Column("vegCombo", "INTEGER", true, 0, null, 1));
          _cartComboColumns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
          // price is nullable REAL in the cart combo table.
          _cartComboColumns.put("price", new Column("price", "REAL", false, 0, null, 1));
          _cartComboColumns.put("offerPriceUsed", new Column("offerPriceUsed", "INTEGER", false, 0, null, 1));
          _cartComboColumns.put("priceUpdated", new Column("priceUpdated", "INTEGER", false, 0, null, 1));
          _cartComboColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _cartComboColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _cartComboColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _cartComboColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _cartComboColumns.put("availableCartCombo", new Column("availableCartCombo", "INTEGER", true, 0, null, 1));
          _cartComboColumns.put("isReorder", new Column("isReorder", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartComboForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartComboIndices = new HashSet<Index>(0);
          final TableInfo _cartComboInfo = new TableInfo("cart_combo", _cartComboColumns, _cartComboForeignKeys, _cartComboIndices);
          final TableInfo _existingCartCombo = TableInfo.read(_db, "cart_combo");
          if (!_cartComboInfo.equals(_existingCartCombo)) {
            return new ValidationResult(false, "cart_combo(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo).\n"
                    + " Expected:\n" + _cartComboInfo + "\n"
                    + " Found:\n" + _existingCartCombo);
          }
          // 33 columns keyed by parentBrandId 1, productId 2, cartGroupId 3.
          final HashMap<String, Column> _cartProductColumns = new HashMap<String, Column>(33);
          _cartProductColumns.put("productCustomised", new Column("productCustomised", "INTEGER", true, 0, null, 1));
          // cartGroupId is third in the key, which lets one product sit in the cart under several
          // group ids.
          _cartProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 3, null, 1));
          _cartProductColumns.put("totalDisplayPrice", new Column("totalDisplayPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("viewCartPrice", new Column("viewCartPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("totalPrice", new Column("totalPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("totalDisplayOfferPrice", new Column("totalDisplayOfferPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _cartProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 1, null, 1));
          _cartProductColumns.put("parentBrandName", new Column("parentBrandName", "TEXT", true, 0, null, 1));
          _cartProductColumns.put("productId", new Column("productId", "INTEGER", true, 2, null, 1));
          _cartProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _cartProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _cartProductColumns.put("vegCartProduct", new Column("vegCartProduct", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("offerPriceUsed", new Column("offerPriceUsed", "INTEGER", false, 0, null, 1));
          _cartProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _cartProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("availableCartProduct", new Column("availableCartProduct", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("priceUpdated", new Column("priceUpdated", "INTEGER", false, 0, null, 1));
          _cartProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("productTimeStamp", new Column("productTimeStamp", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("customisableCartProduct", new Column("customisableCartProduct", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", true, 0, null, 1));
          _cartProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          // sureOfferPrice is nullable REAL here, unlike the INTEGER NOT NULL column of the same
          // name in the points product table.
          _cartProductColumns.put("sureOfferPrice", new Column("sureOfferPrice", "REAL", false, 0, null, 1));
          _cartProductColumns.put("cartCustomisationGroups", new Column("cartCustomisationGroups", "TEXT", false, 0, null, 1));
          _cartProductColumns.put("couponDiscountAmount", new Column("couponDiscountAmount", "REAL", false, 0, null, 1));
          _cartProductColumns.put("couponOfferPrice", new Column("couponOfferPrice", "REAL", true, 0, null, 1));
          _cartProductColumns.put("isReorder", new Column("isReorder", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartProductIndices = new HashSet<Index>(0);
          final TableInfo _cartProductInfo = new TableInfo("cart_product", _cartProductColumns, _cartProductForeignKeys, _cartProductIndices);
          final TableInfo _existingCartProduct = TableInfo.read(_db, "cart_product");
          if (!_cartProductInfo.equals(_existingCartProduct)) {
            return new ValidationResult(false, "cart_product(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct).\n"
                    + " Expected:\n" + _cartProductInfo + "\n"
                    + " Found:\n" + _existingCartProduct);
          }
          // Nine columns with a four-column key: parentBrandId 1, parentComboId 2, cartGroupId 3,
          // comboSetId 4.
          final HashMap<String, Column> _cartComboSetColumns = new HashMap<String, Column>(9);
          _cartComboSetColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 1, null, 1));
          _cartComboSetColumns.put("parentComboId", new Column("parentComboId", "INTEGER", true, 2, null, 1));
          _cartComboSetColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 3, null, 1));
          _cartComboSetColumns.put("comboSetId", new Column("comboSetId", "INTEGER", true, 4, null, 1));
          // setPrice is INTEGER, not REAL, and must stay that way to match its CREATE statement.
          _cartComboSetColumns.put("setPrice", new Column("setPrice", "INTEGER", true, 0, null, 1));
          _cartComboSetColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _cartComboSetColumns.put("maxSelection", new Column("maxSelection", "INTEGER", true, 0, null, 1));
          _cartComboSetColumns.put("taxCategory", new Column("taxCategory", "INTEGER", true, 0, null, 1));
          _cartComboSetColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartComboSetForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartComboSetIndices = new HashSet<Index>(0);
          final TableInfo _cartComboSetInfo = new TableInfo("cart_combo_set", _cartComboSetColumns, _cartComboSetForeignKeys, _cartComboSetIndices);
          final TableInfo _existingCartComboSet = TableInfo.read(_db, "cart_combo_set");
          if (!_cartComboSetInfo.equals(_existingCartComboSet)) {
            return new ValidationResult(false, "cart_combo_set(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet).\n"
                    + " Expected:\n" + _cartComboSetInfo + "\n"
                    + " Found:\n" + _existingCartComboSet);
          }
          // Nineteen columns with a five-column key ending in productId at position 5.
          final HashMap<String, Column> _cartSetProductColumns = new HashMap<String, Column>(19);
          _cartSetProductColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 1, null, 1));
          _cartSetProductColumns.put("parentComboId", new Column("parentComboId", "INTEGER", true, 2, null, 1));
          _cartSetProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 3, null, 1));
          _cartSetProductColumns.put("parentSetId", new Column("parentSetId", "INTEGER", true, 4, null, 1));
          _cartSetProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          // productImageUrl is NOT NULL in this table only.
          _cartSetProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", true, 0, null, 1));
          _cartSetProductColumns.put("customisableSetProduct", new Column("customisableSetProduct", "INTEGER", true, 0, null, 1));
          _cartSetProductColumns.put("vegOrderProduct", new Column("vegOrderProduct", "INTEGER", true, 0, null, 1));
          _cartSetProductColumns.put("productId", new Column("productId", "INTEGER", true, 5, null, 1));
          _cartSetProductColumns.put("productName", new Column("productName", "TEXT", false, 0, null, 1));
          _cartSetProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _cartSetProductColumns.put("customisationsGroups", new Column("customisationsGroups", "TEXT", false, 0, null, 1));
          _cartSetProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", true, 0, null, 1));
          _cartSetProductColumns.put("backCalculatedTax", new Column("backCalculatedTax", "INTEGER", true, 0, null, 1));
          _cartSetProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _cartSetProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _cartSetProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _cartSetProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _cartSetProductColumns.put("availableCartSetProduct", new Column("availableCartSetProduct", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartSetProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartSetProductIndices = new HashSet<Index>(0);
          final TableInfo _cartSetProductInfo = new TableInfo("cart_set_product", _cartSetProductColumns, _cartSetProductForeignKeys, _cartSetProductIndices);
          final TableInfo _existingCartSetProduct = TableInfo.read(_db, "cart_set_product");
          if (!_cartSetProductInfo.equals(_existingCartSetProduct)) {
            return new ValidationResult(false, "cart_set_product(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct).\n"
                    + " Expected:\n" + _cartSetProductInfo + "\n"
                    + " Found:\n" + _existingCartSetProduct);
          }
          // Eight columns keyed by deliverySlotsDbId.
          final HashMap<String, Column> _deliverySlotColumns = new HashMap<String, Column>(8);
          // customerId is NOT NULL but has key position 0, so many slots may belong to one
          // customer.
          _deliverySlotColumns.put("customerId", new Column("customerId", "TEXT", true, 0, null, 1));
          _deliverySlotColumns.put("deliverySlotsDbId", new Column("deliverySlotsDbId", "INTEGER", true, 1, null, 1));
          _deliverySlotColumns.put("selected", new Column("selected", "INTEGER", true, 0, null, 1));
          _deliverySlotColumns.put("timeSlot", new Column("timeSlot", "TEXT", false, 0, null, 1));
          _deliverySlotColumns.put("fromTime", new Column("fromTime", "TEXT", false, 0, null, 1));
          _deliverySlotColumns.put("toTime", new Column("toTime", "TEXT", false, 0, null, 1));
          _deliverySlotColumns.put("displayTimeSlot", new Column("displayTimeSlot", "TEXT", false, 0, null, 1));
          _deliverySlotColumns.put("orderDate", new Column("orderDate", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _deliverySlotForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _deliverySlotIndices = new HashSet<Index>(0);
          final TableInfo _deliverySlotInfo = new TableInfo("delivery_slot", _deliverySlotColumns, _deliverySlotForeignKeys, _deliverySlotIndices);
          final TableInfo _existingDeliverySlot = TableInfo.read(_db, "delivery_slot");
          if (!_deliverySlotInfo.equals(_existingDeliverySlot)) {
            return new ValidationResult(false, "delivery_slot(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots).\n"
                    + " Expected:\n" + _deliverySlotInfo + "\n"
                    + " Found:\n" + _existingDeliverySlot);
          }
          // Eighteen columns keyed by productId.
          final HashMap<String, Column> _cartEliteProductColumns = new HashMap<String, Column>(18);
          _cartEliteProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          // productId is the only key column; cartGroupId and parentBrandId are not in the key.
          _cartEliteProductColumns.put("productId", new Column("productId", "INTEGER", true, 1, null, 1));
          _cartEliteProductColumns.put("cartGroupId", new Column("cartGroupId", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _cartEliteProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _cartEliteProductColumns.put("vegCartProduct", new Column("vegCartProduct", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _cartEliteProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _cartEliteProductColumns.put("offerPriceUsed", new Column("offerPriceUsed", "INTEGER", false, 0, null, 1));
          _cartEliteProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _cartEliteProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _cartEliteProductColumns.put("availableCartProduct", new Column("availableCartProduct", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("priceUpdated", new Column("priceUpdated", "INTEGER", false, 0, null, 1));
          _cartEliteProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("productTimeStamp", new Column("productTimeStamp", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _cartEliteProductColumns.put("cartCustomisationGroups", new Column("cartCustomisationGroups", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _cartEliteProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartEliteProductIndices = new HashSet<Index>(0);
          final TableInfo _cartEliteProductInfo = new TableInfo("cart_elite_product", _cartEliteProductColumns, _cartEliteProductForeignKeys, _cartEliteProductIndices);
          final TableInfo _existingCartEliteProduct = TableInfo.read(_db, "cart_elite_product");
          if (!_cartEliteProductInfo.equals(_existingCartEliteProduct)) {
            return new ValidationResult(false, "cart_elite_product(com.minetra.faasos.library.cartmgmt.model.CartEliteProduct).\n"
                    + " Expected:\n" + _cartEliteProductInfo + "\n"
                    + " Found:\n" + _existingCartEliteProduct);
          }
          // 26 columns keyed by freeProductId.
          final HashMap<String, Column> _cartFreeProductColumns = new HashMap<String, Column>(26);
          _cartFreeProductColumns.put("ineligibleProduct", new Column("ineligibleProduct", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("brandLogo", new Column("brandLogo", "TEXT", true, 0, null, 1));
          _cartFreeProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _cartFreeProductColumns.put("currencyPrecision", new Column("currencyPrecision", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("productLocked", new Column("productLocked", "INTEGER", false, 0, null, 1));
          // freeProductId is the sole key column.
          _cartFreeProductColumns.put("freeProductId", new Column("freeProductId", "INTEGER", true, 1, null, 1));
          _cartFreeProductColumns.put("categoryId", new Column("categoryId", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("vegFreeProduct", new Column("vegFreeProduct", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 0, null, 1));
          // quantity is nullable here, unlike in the other cart item tables.
          _cartFreeProductColumns.put("quantity", new Column("quantity", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("productImageUrl", new Column("productImageUrl", "TEXT", false, 0, null, 1));
          _cartFreeProductColumns.put("imageDalbetor", new Column("imageDalbetor", "TEXT", false, 0, null, 1));
          _cartFreeProductColumns.put("offerPriceUsed", new Column("offerPriceUsed", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("priceUpdated", new Column("priceUpdated", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("productName", new Column("productName", "TEXT", false, 0, null, 1));
          _cartFreeProductColumns.put("available", new Column("available", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("productTimeStamp", new Column("productTimeStamp", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("customisableCartProduct", new Column("customisableCartProduct", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("featuredProduct", new Column("featuredProduct", "INTEGER", true, 0, null, 1));
          _cartFreeProductColumns.put("displayPrice", new Column("displayPrice", "REAL", true, 0, null, 1));
          _cartFreeProductColumns.put("displayOfferPrice", new Column("displayOfferPrice", "REAL", true, 0, null, 1));
          _cartFreeProductColumns.put("taxCategory", new Column("taxCategory", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("defaultProduct", new Column("defaultProduct", "INTEGER", false, 0, null, 1));
          _cartFreeProductColumns.put("productTags", new Column("productTags", "TEXT", true, 0, null, 1));
          _cartFreeProductColumns.put("infoMessage", new Column("infoMessage", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _cartFreeProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartFreeProductIndices = new HashSet<Index>(0);
          final TableInfo _cartFreeProductInfo = new TableInfo("cart_free_product", _cartFreeProductColumns, _cartFreeProductForeignKeys, _cartFreeProductIndices);
          final TableInfo _existingCartFreeProduct = TableInfo.read(_db, "cart_free_product");
          if (!_cartFreeProductInfo.equals(_existingCartFreeProduct)) {
            return new ValidationResult(false, "cart_free_product(com.minetra.faasos.library.cartmgmt.model.CartFreeProduct).\n"
                    + " Expected:\n" + _cartFreeProductInfo + "\n"
                    + " Found:\n" + _existingCartFreeProduct);
          }
          // The single key column is the only column in the table.
          final HashMap<String, Column> _cartInformationBarColumns = new HashMap<String, Column>(1);
          _cartInformationBarColumns.put("informationBarId", new Column("informationBarId", "INTEGER", true, 1, null, 1));
          final HashSet<ForeignKey> _cartInformationBarForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartInformationBarIndices = new HashSet<Index>(0);
          final TableInfo _cartInformationBarInfo = new TableInfo("cart_information_bar", _cartInformationBarColumns, _cartInformationBarForeignKeys, _cartInformationBarIndices);
          final TableInfo _existingCartInformationBar = TableInfo.read(_db, "cart_information_bar");
          if (!_cartInformationBarInfo.equals(_existingCartInformationBar)) {
            return new ValidationResult(false, "cart_information_bar(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar).\n"
                    + " Expected:\n" + _cartInformationBarInfo + "\n"
                    + " Found:\n" + _existingCartInformationBar);
          }
          // Six columns keyed by the AUTOINCREMENT id, with two required text columns.
          final HashMap<String, Column> _cartInformationBarNotificationsColumns = new HashMap<String, Column>(6);
          _cartInformationBarNotificationsColumns.put("cartInfoNotificationId", new Column("cartInfoNotificationId", "INTEGER", true, 1, null, 1));
          _cartInformationBarNotificationsColumns.put("notificationType", new Column("notificationType", "INTEGER", false, 0, null, 1));
          _cartInformationBarNotificationsColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
          _cartInformationBarNotificationsColumns.put("subTitle", new Column("subTitle", "TEXT", true, 0, null, 1));
          _cartInformationBarNotificationsColumns.put("difference", new Column("difference", "INTEGER", false, 0, null, 1));
          _cartInformationBarNotificationsColumns.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _cartInformationBarNotificationsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartInformationBarNotificationsIndices = new HashSet<Index>(0);
          final TableInfo _cartInformationBarNotificationsInfo = new TableInfo("cart_information_bar_notifications", _cartInformationBarNotificationsColumns, _cartInformationBarNotificationsForeignKeys, _cartInformationBarNotificationsIndices);
          final TableInfo _existingCartInformationBarNotifications = TableInfo.read(_db, "cart_information_bar_notifications");
          if (!_cartInformationBarNotificationsInfo.equals(_existingCartInformationBarNotifications)) {
            return new ValidationResult(false, "cart_information_bar_notifications(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications).\n"
                    + " Expected:\n" + _cartInformationBarNotificationsInfo + "\n"
                    + " Found:\n" + _existingCartInformationBarNotifications);
          }
          // Five columns, all NOT NULL, keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _cartInformationBarDiscountColumns = new HashMap<String, Column>(5);
          _cartInformationBarDiscountColumns.put("cartInfoDiscountId", new Column("cartInfoDiscountId", "INTEGER", true, 1, null, 1));
          _cartInformationBarDiscountColumns.put("eligible", new Column("eligible", "INTEGER", true, 0, null, 1));
          _cartInformationBarDiscountColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
          _cartInformationBarDiscountColumns.put("discountAvailed", new Column("discountAvailed", "INTEGER", true, 0, null, 1));
          _cartInformationBarDiscountColumns.put("discountOffer", new Column("discountOffer", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _cartInformationBarDiscountForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartInformationBarDiscountIndices = new HashSet<Index>(0);
          final TableInfo _cartInformationBarDiscountInfo = new TableInfo("cart_information_bar_discount", _cartInformationBarDiscountColumns, _cartInformationBarDiscountForeignKeys, _cartInformationBarDiscountIndices);
          final TableInfo _existingCartInformationBarDiscount = TableInfo.read(_db, "cart_information_bar_discount");
          if (!_cartInformationBarDiscountInfo.equals(_existingCartInformationBarDiscount)) {
            return new ValidationResult(false, "cart_information_bar_discount(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails).\n"
                    + " Expected:\n" + _cartInformationBarDiscountInfo + "\n"
                    + " Found:\n" + _existingCartInformationBarDiscount);
          }
          // Three columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _cartInformationBarDiscountBreakupColumns = new HashMap<String, Column>(3);
          _cartInformationBarDiscountBreakupColumns.put("cartInfoBreakUpId", new Column("cartInfoBreakUpId", "INTEGER", true, 1, null, 1));
          _cartInformationBarDiscountBreakupColumns.put("discountTitle", new Column("discountTitle", "TEXT", false, 0, null, 1));
          // amount is TEXT, so this entry must keep the TEXT type.
          _cartInformationBarDiscountBreakupColumns.put("amount", new Column("amount", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _cartInformationBarDiscountBreakupForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartInformationBarDiscountBreakupIndices = new HashSet<Index>(0);
          final TableInfo _cartInformationBarDiscountBreakupInfo = new TableInfo("cart_information_bar_discount_breakup", _cartInformationBarDiscountBreakupColumns, _cartInformationBarDiscountBreakupForeignKeys, _cartInformationBarDiscountBreakupIndices);
          final TableInfo _existingCartInformationBarDiscountBreakup = TableInfo.read(_db, "cart_information_bar_discount_breakup");
          if (!_cartInformationBarDiscountBreakupInfo.equals(_existingCartInformationBarDiscountBreakup)) {
            return new ValidationResult(false, "cart_information_bar_discount_breakup(com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails).\n"
                    + " Expected:\n" + _cartInformationBarDiscountBreakupInfo + "\n"
                    + " Found:\n" + _existingCartInformationBarDiscountBreakup);
          }
          // Three columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _cartInformationBarAppBenefitsColumns = new HashMap<String, Column>(3);
          _cartInformationBarAppBenefitsColumns.put("cartAppBenefitsId", new Column("cartAppBenefitsId", "INTEGER", true, 1, null, 1));
          _cartInformationBarAppBenefitsColumns.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
          _cartInformationBarAppBenefitsColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
          final HashSet<ForeignKey> _cartInformationBarAppBenefitsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _cartInformationBarAppBenefitsIndices = new HashSet<Index>(0);
          final TableInfo _cartInformationBarAppBenefitsInfo = new TableInfo("cart_information_bar_app_benefits", _cartInformationBarAppBenefitsColumns, _cartInformationBarAppBenefitsForeignKeys, _cartInformationBarAppBenefitsIndices);
          final TableInfo _existingCartInformationBarAppBenefits = TableInfo.read(_db, "cart_information_bar_app_benefits");
          if (!_cartInformationBarAppBenefitsInfo.equals(_existingCartInformationBarAppBenefits)) {
            return new ValidationResult(false, "cart_information_bar_app_benefits(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits).\n"
                    + " Expected:\n" + _cartInformationBarAppBenefitsInfo + "\n"
                    + " Found:\n" + _existingCartInformationBarAppBenefits);
          }
          // Six columns keyed by categoryId.
          final HashMap<String, Column> _paymentOptionsColumns = new HashMap<String, Column>(6);
          _paymentOptionsColumns.put("categoryName", new Column("categoryName", "TEXT", false, 0, null, 1));
          _paymentOptionsColumns.put("categoryId", new Column("categoryId", "INTEGER", true, 1, null, 1));
          _paymentOptionsColumns.put("itSelfPaymentType", new Column("itSelfPaymentType", "INTEGER", true, 0, null, 1));
          _paymentOptionsColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _paymentOptionsColumns.put("expanded", new Column("expanded", "INTEGER", true, 0, null, 1));
          _paymentOptionsColumns.put("applicableMode", new Column("applicableMode", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _paymentOptionsForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _paymentOptionsIndices = new HashSet<Index>(0);
          final TableInfo _paymentOptionsInfo = new TableInfo("payment_options", _paymentOptionsColumns, _paymentOptionsForeignKeys, _paymentOptionsIndices);
          final TableInfo _existingPaymentOptions = TableInfo.read(_db, "payment_options");
          if (!_paymentOptionsInfo.equals(_existingPaymentOptions)) {
            return new ValidationResult(false, "payment_options(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory).\n"
                    + " Expected:\n" + _paymentOptionsInfo + "\n"
                    + " Found:\n" + _existingPaymentOptions);
          }
          // Fourteen columns, all NOT NULL, keyed by rowId.
          final HashMap<String, Column> _zalriRexBreakUpColumns = new HashMap<String, Column>(14);
          // rowId is the AUTOINCREMENT key and so has notNull true.
          _zalriRexBreakUpColumns.put("rowId", new Column("rowId", "INTEGER", true, 1, null, 1));
          _zalriRexBreakUpColumns.put("taxTotalPrice", new Column("taxTotalPrice", "REAL", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("orderTotalPrice", new Column("orderTotalPrice", "REAL", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("subTotalPrice", new Column("subTotalPrice", "REAL", true, 0, null, 1));
          // deliveryCharges is INTEGER here, while the cart table stores it as REAL.
          _zalriRexBreakUpColumns.put("deliveryCharges", new Column("deliveryCharges", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("cartSubTotal", new Column("cartSubTotal", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("creditsAppliedValue", new Column("creditsAppliedValue", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("packagingCharges", new Column("packagingCharges", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("totalZalriRexApplied", new Column("totalZalriRexApplied", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("totalZalriRexAppliedInCurrency", new Column("totalZalriRexAppliedInCurrency", "REAL", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("creditsApplied", new Column("creditsApplied", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("message", new Column("message", "TEXT", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("businessErrorCode", new Column("businessErrorCode", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpColumns.put("errorCode", new Column("errorCode", "INTEGER", true, 0, null, 1));
          final HashSet<ForeignKey> _zalriRexBreakUpForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _zalriRexBreakUpIndices = new HashSet<Index>(0);
          final TableInfo _zalriRexBreakUpInfo = new TableInfo("sure_points_break_up", _zalriRexBreakUpColumns, _zalriRexBreakUpForeignKeys, _zalriRexBreakUpIndices);
          final TableInfo _existingZalriRexBreakUp = TableInfo.read(_db, "sure_points_break_up");
          if (!_zalriRexBreakUpInfo.equals(_existingZalriRexBreakUp)) {
            return new ValidationResult(false, "sure_points_break_up(com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup).\n"
                    + " Expected:\n" + _zalriRexBreakUpInfo + "\n"
                    + " Found:\n" + _existingZalriRexBreakUp);
          }
          // Sixteen columns keyed by brandId.
          final HashMap<String, Column> _zalriRexBreakUpBrandColumns = new HashMap<String, Column>(16);
          _zalriRexBreakUpBrandColumns.put("brandId", new Column("brandId", "INTEGER", true, 1, null, 1));
          _zalriRexBreakUpBrandColumns.put("storeId", new Column("storeId", "INTEGER", false, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("clientSourceId", new Column("clientSourceId", "INTEGER", false, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("name", new Column("name", "TEXT", false, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("timeStamp", new Column("timeStamp", "INTEGER", false, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("futureOrder", new Column("futureOrder", "INTEGER", false, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("creditsApplied", new Column("creditsApplied", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("zalriRexApplicable", new Column("zalriRexApplicable", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("spAppliedInCurrency", new Column("spAppliedInCurrency", "REAL", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("spApplied", new Column("spApplied", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("zalriRexDiscount", new Column("zalriRexDiscount", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("customerZalriRex", new Column("customerZalriRex", "INTEGER", true, 0, null, 1));
          // The parent row id is NOT NULL but is linked by no foreign key, so the expected foreign
          // key set below stays empty.
          _zalriRexBreakUpBrandColumns.put("parentSurePointBreakUpRowId", new Column("parentSurePointBreakUpRowId", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("backgroundUrl", new Column("backgroundUrl", "TEXT", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("equivalentZalriRexOfUnitCurrency", new Column("equivalentZalriRexOfUnitCurrency", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandColumns.put("brandImageUrl", new Column("brandImageUrl", "TEXT", true, 0, null, 1));
          final HashSet<ForeignKey> _zalriRexBreakUpBrandForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _zalriRexBreakUpBrandIndices = new HashSet<Index>(0);
          final TableInfo _zalriRexBreakUpBrandInfo = new TableInfo("sure_points_break_up_brand", _zalriRexBreakUpBrandColumns, _zalriRexBreakUpBrandForeignKeys, _zalriRexBreakUpBrandIndices);
          final TableInfo _existingZalriRexBreakUpBrand = TableInfo.read(_db, "sure_points_break_up_brand");
          if (!_zalriRexBreakUpBrandInfo.equals(_existingZalriRexBreakUpBrand)) {
            return new ValidationResult(false, "sure_points_break_up_brand(com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand).\n"
                    + " Expected:\n" + _zalriRexBreakUpBrandInfo + "\n"
                    + " Found:\n" + _existingZalriRexBreakUpBrand);
          }
          // Seventeen columns keyed by productId 1 and parentBrandId 2.
          final HashMap<String, Column> _zalriRexBreakUpBrandProductColumns = new HashMap<String, Column>(17);
          _zalriRexBreakUpBrandProductColumns.put("productId", new Column("productId", "INTEGER", true, 1, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("offerPrice", new Column("offerPrice", "REAL", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("offerPriceUsed", new Column("offerPriceUsed", "INTEGER", false, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("preparationTime", new Column("preparationTime", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("productName", new Column("productName", "TEXT", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("productImage", new Column("productImage", "TEXT", false, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("timeStamp", new Column("timeStamp", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("vegProduct", new Column("vegProduct", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("cartDisplayOfferPrice", new Column("cartDisplayOfferPrice", "REAL", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("cartDisplayPrice", new Column("cartDisplayPrice", "REAL", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("customizable", new Column("customizable", "INTEGER", true, 0, null, 1));
          // sureOfferPrice is INTEGER NOT NULL in this table.
          _zalriRexBreakUpBrandProductColumns.put("sureOfferPrice", new Column("sureOfferPrice", "INTEGER", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("parentBrandId", new Column("parentBrandId", "INTEGER", true, 2, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          _zalriRexBreakUpBrandProductColumns.put("customisationGroups", new Column("customisationGroups", "TEXT", false, 0, null, 1));
          final HashSet<ForeignKey> _zalriRexBreakUpBrandProductForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _zalriRexBreakUpBrandProductIndices = new HashSet<Index>(0);
          final TableInfo _zalriRexBreakUpBrandProductInfo = new TableInfo("sure_points_break_up_brand_product", _zalriRexBreakUpBrandProductColumns, _zalriRexBreakUpBrandProductForeignKeys, _zalriRexBreakUpBrandProductIndices);
          final TableInfo _existingZalriRexBreakUpBrandProduct = TableInfo.read(_db, "sure_points_break_up_brand_product");
          if (!_zalriRexBreakUpBrandProductInfo.equals(_existingZalriRexBreakUpBrandProduct)) {
            return new ValidationResult(false, "sure_points_break_up_brand_product(com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct).\n"
                    + " Expected:\n" + _zalriRexBreakUpBrandProductInfo + "\n"
                    + " Found:\n" + _existingZalriRexBreakUpBrandProduct);
          }
          // Twenty columns keyed by the AUTOINCREMENT id.
          final HashMap<String, Column> _zalriRexCouponInfoColumns = new HashMap<String, Column>(20);
          _zalriRexCouponInfoColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
          _zalriRexCouponInfoColumns.put("totalCouponDiscount", new Column("totalCouponDiscount", "REAL", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("couponCode", new Column("couponCode", "TEXT", false, 0, null, 1));
          // couponId is TEXT, so its type must not be changed to INTEGER here alone.
          _zalriRexCouponInfoColumns.put("couponId", new Column("couponId", "TEXT", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("minimumOrderAmt", new Column("minimumOrderAmt", "REAL", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("maxDiscountLimitValue", new Column("maxDiscountLimitValue", "REAL", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("couponTypeId", new Column("couponTypeId", "TEXT", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("noOfTimesRedeemable", new Column("noOfTimesRedeemable", "INTEGER", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("discountEligibility", new Column("discountEligibility", "INTEGER", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("errorMessage", new Column("errorMessage", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("termsAndConditions", new Column("termsAndConditions", "TEXT", false, 0, null, 1));
          _zalriRexCouponInfoColumns.put("termsAndConditionsHtml", new Column("termsAndConditionsHtml", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("shortDescription", new Column("shortDescription", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("description", new Column("description", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("logoUrl", new Column("logoUrl", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("tag", new Column("tag", "TEXT", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("tagType", new Column("tagType", "INTEGER", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("couponStatus", new Column("couponStatus", "INTEGER", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("couponSelectedStatus", new Column("couponSelectedStatus", "INTEGER", true, 0, null, 1));
          _zalriRexCouponInfoColumns.put("currencySymbol", new Column("currencySymbol", "TEXT", true, 0, null, 1));
          final HashSet<ForeignKey> _zalriRexCouponInfoForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _zalriRexCouponInfoIndices = new HashSet<Index>(0);
          final TableInfo _zalriRexCouponInfoInfo = new TableInfo("sure_points_coupon_info", _zalriRexCouponInfoColumns, _zalriRexCouponInfoForeignKeys, _zalriRexCouponInfoIndices);
          final TableInfo _existingZalriRexCouponInfo = TableInfo.read(_db, "sure_points_coupon_info");
          if (!_zalriRexCouponInfoInfo.equals(_existingZalriRexCouponInfo)) {
            return new ValidationResult(false, "sure_points_coupon_info(com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo).\n"
                    + " Expected:\n" + _zalriRexCouponInfoInfo + "\n"
                    + " Found:\n" + _existingZalriRexCouponInfo);
          }
          // Thirteen columns keyed by paymentTypeId.
          final HashMap<String, Column> _paymentTypeColumns = new HashMap<String, Column>(13);
          _paymentTypeColumns.put("paymentTypeId", new Column("paymentTypeId", "INTEGER", true, 1, null, 1));
          // paymentCategoryId is NOT NULL but not in the key.
          _paymentTypeColumns.put("paymentCategoryId", new Column("paymentCategoryId", "INTEGER", true, 0, null, 1));
          _paymentTypeColumns.put("sequence", new Column("sequence", "INTEGER", true, 0, null, 1));
          _paymentTypeColumns.put("paymentTypeName", new Column("paymentTypeName", "TEXT", false, 0, null, 1));
          _paymentTypeColumns.put("offer", new Column("offer", "TEXT", false, 0, null, 1));
          _paymentTypeColumns.put("applicableMode", new Column("applicableMode", "INTEGER", false, 0, null, 1));
          _paymentTypeColumns.put("defaultMode", new Column("defaultMode", "INTEGER", true, 0, null, 1));
          _paymentTypeColumns.put("displayName", new Column("displayName", "TEXT", false, 0, null, 1));
          _paymentTypeColumns.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
          _paymentTypeColumns.put("eligibility", new Column("eligibility", "INTEGER", true, 0, null, 1));
          _paymentTypeColumns.put("customerId", new Column("customerId", "TEXT", false, 0, null, 1));
          _paymentTypeColumns.put("eligibilityRequestMade", new Column("eligibilityRequestMade", "INTEGER", false, 0, null, 1));
          _paymentTypeColumns.put("eligibilityMadeForValue", new Column("eligibilityMadeForValue", "REAL", false, 0, null, 1));
          final HashSet<ForeignKey> _paymentTypeForeignKeys = new HashSet<ForeignKey>(0);
          final HashSet<Index> _paymentTypeIndices = new HashSet<Index>(0);
          final TableInfo _paymentTypeInfo = new TableInfo("payment_type", _paymentTypeColumns, _paymentTypeForeignKeys, _paymentTypeIndices);
          final TableInfo _existingPaymentType = TableInfo.read(_db, "payment_type");
          if (!_paymentTypeInfo.equals(_existingPaymentType)) {
            return new ValidationResult(false, "payment_type(com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes).\n"
                    + " Expected:\n" + _paymentTypeInfo + "\n"
                    + " Found:\n" + _existingPaymentType);
          }
          // Reached only when all twenty tables in this group matched.
          return new ValidationResult(true, null);
        }
      }, "e2e7f438fa7cb15368a06f973228c558", "ca78466c26f66053cf62326e14856c18");
    // The builder starts from the application context held by the Room configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The file name comes from the configuration; a null name gives an in-memory database.
    _sqCfgBuilder.name(config.name);
    // The RoomOpenHelper becomes the callback, so creation, upgrade and open events reach the
    // delegate above.
    _sqCfgBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqCfgBuilder.build();
    // The factory in the configuration decides which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The caller holds this helper and opens connections through it; this method itself opens
    // none.
    return _helper;
  }

  /**
   * Returns one CustomisationDao_Impl per database instance. The first check skips locking once
   * the field is set.
   */
  @Override
  public CustomisationDao customisationDao() {
    // The fast path: once set, the field is never replaced by this getter.
    if (_customisationDao != null) {
      return _customisationDao;
    } else {
      // The lock is this database object, which every DAO getter here shares.
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from building two
        // instances.
        if(_customisationDao == null) {
          _customisationDao = new CustomisationDao_Impl(this);
        }
        // Returning inside the lock hands back the instance that just passed the check.
        return _customisationDao;
      }
    }
  }

  /**
   * Same double-checked pattern: one ProductDao_Impl per database, built on first use.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Returns the store DAO, creating it under the database's lock the first time.
   */
  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }
  /**
   * Builds the tracker that reports changes on the listed tables to observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table here has FTS shadow tables, so the map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view maps to its tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same tables as createAllTables; the schema has no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "store","collections","search_collection","format_home","collection_product","search_product","upsell_product","category","category_product","category_combo","search_category","collection_product_details","product_detail_share_message_eat_sure","combo","search_combo","search_meta_data","combo_set","product_customisation_group","set_product_customisation_group","product_customisation","set_product_customisation","similar_product","collection_brand","combo_set_product","feature_tag","collection_menu","search_brand","category_from_id","eat_sure_banner","eat_sure_cuisine","eat_sure_format","eat_sure_safety_section","eat_sure_delivery_mode_data","eat_sure_brand_banner","brand_tax","ab_test_details","share_message_eat_sure","free_section","free_category","free_product","cart","cart_brand","cart_combo","cart_product","cart_combo_set","cart_set_product","delivery_slot","cart_elite_product","cart_free_product","cart_information_bar","cart_information_bar_notifications","cart_information_bar_discount","cart_information_bar_discount_breakup","cart_information_bar_app_benefits","payment_options","sure_points_break_up","sure_points_break_up_brand","sure_points_break_up_brand_product","sure_points_coupon_info","payment_type");
  }

  /**
   * Empties every table in one transaction; the tables have no foreign keys, so the order does
   * not matter. Refuses the main thread, like every clear.
   */
  @Override
  public void clearAllTables() {
    // Blocks calls from the main thread.
    super.assertNotMainThread();
    // Clearing needs the writable connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try pairs with the finally below, so the transaction always ends.
    try {
      // Uses the database's transaction methods, so the DELETEs commit together or not at all.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table and its AUTOINCREMENT counter.
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `collections`");
      _db.execSQL("DELETE FROM `search_collection`");
      _db.execSQL("DELETE FROM `format_home`");
      _db.execSQL("DELETE FROM `collection_product`");
      _db.execSQL("DELETE FROM `search_product`");
      _db.execSQL("DELETE FROM `upsell_product`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `category_product`");
      _db.execSQL("DELETE FROM `category_combo`");
      _db.execSQL("DELETE FROM `search_category`");
      _db.execSQL("DELETE FROM `collection_product_details`");
      _db.execSQL("DELETE FROM `product_detail_share_message_eat_sure`");
      _db.execSQL("DELETE FROM `combo`");
      _db.execSQL("DELETE FROM `search_combo`");
      _db.execSQL("DELETE FROM `search_meta_data`");
      _db.execSQL("DELETE FROM `combo_set`");
      _db.execSQL("DELETE FROM `product_customisation_group`");
      _db.execSQL("DELETE FROM `set_product_customisation_group`");
      _db.execSQL("DELETE FROM `product_customisation`");
      _db.execSQL("DELETE FROM `set_product_customisation`");
      _db.execSQL("DELETE FROM `similar_product`");
      _db.execSQL("DELETE FROM `collection_brand`");
      _db.execSQL("DELETE FROM `combo_set_product`");
      _db.execSQL("DELETE FROM `feature_tag`");
      _db.execSQL("DELETE FROM `collection_menu`");
      _db.execSQL("DELETE FROM `search_brand`");
      _db.execSQL("DELETE FROM `category_from_id`");
      _db.execSQL("DELETE FROM `eat_sure_banner`");
      _db.execSQL("DELETE FROM `eat_sure_cuisine`");
      _db.execSQL("DELETE FROM `eat_sure_format`");
      _db.execSQL("DELETE FROM `eat_sure_safety_section`");
      _db.execSQL("DELETE FROM `eat_sure_delivery_mode_data`");
      _db.execSQL("DELETE FROM `eat_sure_brand_banner`");
      _db.execSQL("DELETE FROM `brand_tax`");
      _db.execSQL("DELETE FROM `ab_test_details`");
      _db.execSQL("DELETE FROM `share_message_eat_sure`");
      _db.execSQL("DELETE FROM `free_section`");
      _db.execSQL("DELETE FROM `free_category`");
      _db.execSQL("DELETE FROM `free_product`");
      // The cart tables are emptied too, so clearing removes stored carts.
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `cart_brand`");
      _db.execSQL("DELETE FROM `cart_combo`");
      _db.execSQL("DELETE FROM `cart_product`");
      _db.execSQL("DELETE FROM `cart_combo_set`");
      _db.execSQL("DELETE FROM `cart_set_product`");
      _db.execSQL("DELETE FROM `delivery_slot`");
      _db.execSQL("DELETE FROM `cart_elite_product`");
      _db.execSQL("DELETE FROM `cart_free_product`");
      _db.execSQL("DELETE FROM `cart_information_bar`");
      _db.execSQL("DELETE FROM `cart_information_bar_notifications`");
      _db.execSQL("DELETE FROM `cart_information_bar_discount`");
      _db.execSQL("DELETE FROM `cart_information_bar_discount_breakup`");
      _db.execSQL("DELETE FROM `cart_information_bar_app_benefits`");
      _db.execSQL("DELETE FROM `payment_options`");
      _db.execSQL("DELETE FROM `sure_points_break_up`");
      _db.execSQL("DELETE FROM `sure_points_break_up_brand`");
      _db.execSQL("DELETE FROM `sure_points_break_up_brand_product`");
      _db.execSQL("DELETE FROM `sure_points_coupon_info`");
      _db.execSQL("DELETE FROM `payment_type`");
      // Only when every DELETE succeeded is the transaction marked to commit.
      super.setTransactionSuccessful();
    } finally {
      // If any DELETE threw, ending without the success mark rolls all deletions back.
      super.endTransaction();
      // The query result is closed at once; it runs only for its effect of a FULL checkpoint of
      // the WAL.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open, it is
      // skipped.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file so the space freed by the deletions is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the brand DAO, built once under the database's lock.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Returns the combo DAO, built once under the database's lock.
   */
  @Override
  public ComboDao comboDao() {
    if (_comboDao != null) {
      return _comboDao;
    } else {
      synchronized(this) {
        if(_comboDao == null) {
          _comboDao = new ComboDao_Impl(this);
        }
        return _comboDao;
      }
    }
  }

  /**
   * Returns the cart DAO, built once under the database's lock.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * Returns the cart product DAO, built once under the database's lock.
   */
  @Override
  public CartProductDao cartProductDao() {
    if (_cartProductDao != null) {
      return _cartProductDao;
    } else {
      synchronized(this) {
        if(_cartProductDao == null) {
          _cartProductDao = new CartProductDao_Impl(this);
        }
        return _cartProductDao;
      }
    }
  }

  /**
   * Returns the cart combo DAO, built once under the database's lock.
   */
  @Override
  public CartComboDao cartComboDao() {
    if (_cartComboDao != null) {
      return _cartComboDao;
    } else {
      synchronized(this) {
        if(_cartComboDao == null) {
          _cartComboDao = new CartComboDao_Impl(this);
        }
        return _cartComboDao;
      }
    }
  }
}
