package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import java.util.List;

/**
 * Room DAO implementation over __db. Every write here runs in its own transaction, so a failure
 * partway through leaves the table as it was. Every read opens a transaction too. Each shared
 * statement is compiled once and reused, so every acquire must be paired with a release.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * One converter instance serves every read. featureTags is stored as a single string column and
   * is turned into a list only when a row is read.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchProduct> __insertionAdapterOfSearchProduct;

  public final EntityInsertionAdapter<UpsellProduct> __insertionAdapterOfUpsellProduct;

  public final EntityInsertionAdapter<SimilarProduct> __insertionAdapterOfSimilarProduct;

  public final EntityInsertionAdapter<Share> __insertionAdapterOfShare;

  /**
   * Each SharedSQLiteStatement below caches one compiled statement. If that statement is still
   * held when another call acquires, Room hands out a fresh one, so a missing release silently
   * costs a recompile on every later call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchMetaData;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchBrands;

  public final SharedSQLiteStatement __preparedStmtOfAddUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearUpsellProducts;

  public final SharedSQLiteStatement __preparedStmtOfAddSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCollection;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCategories;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProductsForProductId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeProducts;

  @Override
  public void addSearchProductQuantity(int productId, int quantity) {
    // Room throws here if this blocking call is made inside a suspending transaction from another
    // thread. Keep calls to this DAO out of coroutine transactions, or run them on the
    // transaction's own thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchProductQuantity.acquire();
    // SQLite bind indexes start at 1. productId goes to the first placeholder of the statement's
    // SQL and quantity to the second. Swapping them would update a different row, or none, with no
    // error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    // Binding needs no database access, so it happens before the transaction opens. Only the
    // execute runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. A productId with no matching row changes nothing and
      // does not fail.
      _stmt.executeUpdateDelete();
      // This must run before endTransaction, otherwise endTransaction rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally so the cached statement is returned even when the execute
      // throws.
      __preparedStmtOfAddSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchProducts(final List<SearchProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails, none of the list is
      // kept. An empty list inserts nothing and the transaction still commits.
      __insertionAdapterOfSearchProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addShareMessage(final Share share) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single Share row gets the same all-or-nothing handling as the list inserts.
      __insertionAdapterOfShare.insert(share);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSimilarProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSimilarProductQuantity.acquire();
    int _argIndex = 1;
    // Same order as addSearchProductQuantity: productId at index 1, quantity at index 2.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      // No matching row means no change and no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSimilarProducts(final List<SimilarProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All similar products in the list commit together or not at all.
      __insertionAdapterOfSimilarProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUpsellProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddUpsellProductQuantity.acquire();
    int _argIndex = 1;
    // productId at index 1, quantity at index 2. The order must match the placeholders of the
    // upsell statement.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addUpsellProducts(final List<UpsellProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All upsell products in the list commit together or not at all.
      __insertionAdapterOfUpsellProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearchBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchBrands.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so this clear runs unconditionally. Clearing an already empty table is a
      // no-op, since the row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchBrands.release(_stmt);
    }
  }

  @Override
  public void clearSearchCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCategories.release(_stmt);
    }
  }

  @Override
  public void clearSearchCollection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCollection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCollection.release(_stmt);
    }
  }

  @Override
  public void clearSearchMetaData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchMetaData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchMetaData.release(_stmt);
    }
  }

  @Override
  public void clearSearchProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchProducts.release(_stmt);
    }
  }

  @Override
  public void clearSimilarProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so this clear is not limited to one product.
      // clearSimilarProductsForProductId is the variant that takes a productId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProducts.release(_stmt);
    }
  }

  @Override
  public void clearSimilarProductsForProductId(int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProductsForProductId.acquire();
    int _argIndex = 1;
    // Only one placeholder is bound here. Its index must stay 1, matching the statement's single
    // productId parameter.
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProductsForProductId.release(_stmt);
    }
  }

  @Override
  public void clearUpsellProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpsellProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUpsellProducts.release(_stmt);
    }
  }

  @Override
  public void deleteFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so the statement's own SQL decides which rows count as free.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeProducts.release(_stmt);
    }
  }

  @Override
  public void deleteProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so every row the statement's SQL matches is deleted in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  @Override
  public void deleteTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public CollectionProduct getCategoryCollectionProduct(int productId, int brandId,
      int categoryId) {
    // categoryId is matched against parentCategoryId. The table has no column by the caller's
    // name.
    final String _sql = "SELECT * FROM collection_product WHERE productId = ? AND brandId = ? AND parentCategoryId = ?";
    // The 3 is the number of placeholders in _sql. It must match the three binds below, or binding
    // index 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    // Here the assert follows the binds, unlike in the write methods. Binding touches no database,
    // so either order works.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The null signal means this query cannot be cancelled once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // All column indexes are resolved by name once, before any row is read. A column missing
        // from collection_product throws here rather than filling a field with the wrong data.
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final CollectionProduct _result;
        // Only the first row is read. If several rows match, which one comes back depends on
        // SQLite's row order, because the SQL has no ORDER BY. With no match, the result is null.
        if(_cursor.moveToFirst()) {
          _result = new CollectionProduct();
          // For SQLite-backed cursors, getInt, getLong and getFloat read a NULL column as 0. So in
          // these fields NULL and 0 look the same, while getString keeps NULL as null.
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          // Prices are read as float, so they carry only float precision.
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
          // boughtCount and preparationTime are read as long, not int, so values beyond the int
          // range survive.
          _result.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          final Integer _tmpSequence;
          // sequence is nullable. Checking isNull first keeps a NULL as null instead of letting
          // getInt turn it into 0.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          _result.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
          final Integer _tmpTaxCategory;
          // taxCategory follows the same rule: a NULL stays null rather than becoming 0.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
        } else {
          _result = null;
        }
        // The transaction is marked successful even though this is a read, so endTransaction
        // commits rather than rolls back. With no writes here, both leave the data unchanged.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends. After
        // release, _statement goes back to Room's pool and must not be used again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs last, also when reading throws, so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public CollectionProduct getCollectionProduct(int productId) {
    // Unlike getCategoryCollectionProduct, neither brand nor parent category is filtered. Any row
    // with this productId may be returned.
    final String _sql = "SELECT * FROM collection_product WHERE productId = ? ";
    // The 1 is the number of placeholders in _sql. It must match the single bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The null signal means this query cannot be cancelled once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // A column missing from collection_product throws while the indexes are resolved, before
        // any field is set.
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final CollectionProduct _result;
        // Only the first row is read. Where one productId has several rows, the one returned
        // depends on SQLite's row order. With no match, the result is null.
        if(_cursor.moveToFirst()) {
          _result = new CollectionProduct();
          // NULL in the plain int, long and float columns reads as 0, while NULL strings stay
          // null.
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
          _result.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          final Integer _tmpSequence;
          // sequence is nullable. The isNull check keeps NULL distinct from 0.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          _result.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
          final Integer _tmpTaxCategory;
          // taxCategory is nullable, checked the same way.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
        } else {
          _result = null;
        }
        // The read-only transaction commits here. Without this call, endTransaction would roll
        // back, which for a read has no effect on data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before endTransaction, also when reading
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
