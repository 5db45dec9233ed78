package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room-generated data access for products: the upsell product query and the quantity,
// group id and bulk update and reset operations.
public final class ProductDao_Impl implements ProductDao {
  public final RoomDatabase __db;

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final EntityInsertionAdapter<SearchCollection> __insertionAdapterOfSearchCollection;

  public final EntityInsertionAdapter<SearchCategory> __insertionAdapterOfSearchCategory;

  public final EntityDeletionOrUpdateAdapter<CollectionProduct> __updateAdapterOfCollectionProduct;

  public final EntityDeletionOrUpdateAdapter<CategoryProduct> __updateAdapterOfCategoryProduct;

  public final EntityDeletionOrUpdateAdapter<SearchProduct> __updateAdapterOfSearchProduct;

  /**
   * Each shared statement serves exactly one method and is handed out through acquire and release.
   * Every acquire in this class is paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSimilarProductQuantity;

  @Override
  public LiveData<List<UpsellProduct>> getUpsellProducts() {
    final String _sql = "SELECT * FROM upsell_product";
    // The query has no bind arguments, which is why the count is 0. It is reused for every rerun
    // during the LiveData's lifetime, so it is not released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the upsell_product table. Any write to that table reruns call()
    // and emits a freshly built list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"upsell_product"}, false, new Callable<List<UpsellProduct>>() {
      @Override
      public List<UpsellProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop, so the
          // physical column order behind SELECT * does not affect the mapping.
          final int _cursorIndexOfOrderOpeningStatus = CursorUtil.c(_cursor, "orderOpeningStatus");
          final int _cursorIndexOfQuantity = CursorUtil.c(_cursor, "quantity");
          final int _cursorIndexOfDisplayPrice = CursorUtil.c(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.c(_cursor, "displayOfferPrice");
          final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.c(_cursor, "shouldUseOfferPrice");
          final int _cursorIndexOfBrandRectLogo = CursorUtil.c(_cursor, "brandRectLogo");
          final int _cursorIndexOfBrandLogo = CursorUtil.c(_cursor, "brandLogo");
          final int _cursorIndexOfBrandName = CursorUtil.c(_cursor, "brandName");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.c(_cursor, "currencyPrecision");
          final int _cursorIndexOfDisplayBoughtCount = CursorUtil.c(_cursor, "displayBoughtCount");
          final int _cursorIndexOfDisplayRating = CursorUtil.c(_cursor, "displayRating");
          final int _cursorIndexOfPrice = CursorUtil.c(_cursor, "price");
          final int _cursorIndexOfOfferPrice = CursorUtil.c(_cursor, "offerPrice");
          final int _cursorIndexOfProductId = CursorUtil.c(_cursor, "productId");
          final int _cursorIndexOfBrandId = CursorUtil.c(_cursor, "brandId");
          final int _cursorIndexOfProductName = CursorUtil.c(_cursor, "productName");
          final int _cursorIndexOfProductImageUrl = CursorUtil.c(_cursor, "productImageUrl");
          final int _cursorIndexOfSmallDescription = CursorUtil.c(_cursor, "smallDescription");
          final int _cursorIndexOfVegProduct = CursorUtil.c(_cursor, "vegProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.c(_cursor, "featuredProduct");
          final int _cursorIndexOfCustomisableProduct = CursorUtil.c(_cursor, "customisableProduct");
          final int _cursorIndexOfBackCalculatedTax = CursorUtil.c(_cursor, "backCalculatedTax");
          final int _cursorIndexOfSpiceLevel = CursorUtil.c(_cursor, "spiceLevel");
          final int _cursorIndexOfAvailableProduct = CursorUtil.c(_cursor, "availableProduct");
          final int _cursorIndexOfFeatureTags = CursorUtil.c(_cursor, "featureTags");
          final int _cursorIndexOfBoughtCount = CursorUtil.c(_cursor, "boughtCount");
          final int _cursorIndexOfRating = CursorUtil.c(_cursor, "rating");
          final int _cursorIndexOfSequence = CursorUtil.c(_cursor, "sequence");
          final int _cursorIndexOfPreparationTime = CursorUtil.c(_cursor, "preparationTime");
          final int _cursorIndexOfZalriRex = CursorUtil.c(_cursor, "zalriRex");
          final int _cursorIndexOfBenefits = CursorUtil.c(_cursor, "benefits");
          final int _cursorIndexOfTaxCategory = CursorUtil.c(_cursor, "taxCategory");
          final int _cursorIndexOfCartGroupId = CursorUtil.c(_cursor, "cartGroupId");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.c(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.c(_cursor, "switchedOff");
          final int _cursorIndexOfSwitchOffReason = CursorUtil.c(_cursor, "switchOffReason");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<UpsellProduct> _result = new ArrayList<UpsellProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpsellProduct _item;
            _item = new UpsellProduct();
            _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            _item.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _item.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            _item.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            _item.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _item.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            _item.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
            // featureTags is stored as one string column and turned into a list by the converter
            // instance this DAO holds.
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            _item.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
            final Integer _tmp_1;
            // sequence is nullable. A SQL NULL stays null here rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmp_1);
            _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            _item.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
            _item.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
            final Integer _tmp_2;
            // taxCategory is nullable in the same way as sequence and keeps NULL as null.
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmp_2);
            _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            _item.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally, so a setter or the converter throwing mid-row
          // does not leave it open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is returned to Room only when this Callable is finalized, because every
        // invalidation reruns call() against the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void removeCategoryProductQuantity(int productId, int cartGroupId) {
    // This is Room's check that the blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // productId fills placeholder 1 and cartGroupId fills 2. Each int widens to long without loss.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    // The arguments are bound before the transaction opens. The write is kept only if
    // setTransactionSuccessful is reached; if the update throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded. When no row matches productId and cartGroupId,
      // nothing changes and the caller is not told.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released inside the finally, after endTransaction, so the shared
      // statement is returned even when the update throws. If the release were skipped, the
      // statement would stay held and later acquire calls would compile a fresh one each time.
      __preparedStmtOfRemoveCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeCollectionProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchBrandQuantity(int brandId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchBrandQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSimilarProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSimilarProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeUpsellProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUpsellProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetCategoryProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCategoryProductQuantity.acquire();
    // Nothing is bound here, so the reset touches whichever rows the prepared SQL selects,
    // independent of any product or cart group.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetCollectionProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCollectionProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchBrandQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchBrandQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSimilarProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSimilarProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetUpsellProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUpsellProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void saveSearchCategories(List<SearchCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories are inserted inside one transaction, so a failed insert discards the whole
      // batch. An empty list commits nothing.
      __insertionAdapterOfSearchCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSearchCollections(List<SearchCollection> collections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The collections are inserted all-or-nothing in the same way as saveSearchCategories.
      __insertionAdapterOfSearchCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategoryProductGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductGroupId.acquire();
    int _argIndex = 1;
    // Values are bound in the placeholder order of the prepared SQL, not the parameter order:
    // cartGroupId fills placeholder 1, groupId fills 2 and id fills 3. If either side is
    // reordered, the statement silently targets other rows or writes the wrong value, and no error
    // is raised.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is the last parameter but fills placeholder 1, ahead of productId (2) and
    // cartGroupId (3). For example, updateCategoryProductQuantity(12, 3, 2) binds 2, 12, 3 in that
    // order. The prepared SQL dictates this order.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProducts(List<CategoryProduct> categoryProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in the list by its primary key inside this single
      // transaction. A failure rolls back the whole batch, and an entity with no matching row
      // changes nothing.
      __updateAdapterOfCategoryProduct.handleMultiple(categoryProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollectionProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCollectionProducts(List<CollectionProduct> collectionProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is all-or-nothing and matched by primary key, as in updateCategoryProducts.
      __updateAdapterOfCollectionProduct.handleMultiple(collectionProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductCartGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductCartGroupId.acquire();
    int _argIndex = 1;
    // The binding order matches updateCategoryProductGroupId: cartGroupId first, then groupId,
    // then id.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductCartGroupId.release(_stmt);
    }
  }

  @Override
  public void updateProductOfferPrice(int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductOfferPrice.acquire();
    int _argIndex = 1;
    // Only cartGroupId is bound. Which rows change, and how their offer price is set, is decided
    // entirely by the prepared SQL.
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductOfferPrice.release(_stmt);
    }
  }

  @Override
  public void updateSearchBrandQuantity(int id, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchBrandQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first; the brand id, not a product id, fills placeholder 2 and cartGroupId
    // fills placeholder 3.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchProducts(List<SearchProduct> searchProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is all-or-nothing and matched by primary key, as in updateCategoryProducts.
      __updateAdapterOfSearchProduct.handleMultiple(searchProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSimilarProductGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductGroupId.acquire();
    int _argIndex = 1;
    // The binding order matches updateCategoryProductGroupId: cartGroupId first, then groupId,
    // then id.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateSimilarProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateUpsellProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpsellProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpsellProductQuantity.release(_stmt);
    }
  }
}
