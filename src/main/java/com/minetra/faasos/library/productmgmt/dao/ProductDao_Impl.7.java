package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.Content;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO that maps the search, share-message and similar-product tables to model objects. Every
 * query returns LiveData, so the SQL runs again whenever one of the tables named in its
 * createLiveData call changes.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every query and transaction in this class runs through this database handle. The
   * InvalidationTracker that drives the LiveData re-runs also comes from it.
   */
  public final RoomDatabase __db;

  /**
   * A single converter instance serves every row and query. It turns the stored featureTags text
   * back into the list that the search and similar-product models hold.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  /**
   * Emits every search_category row in the order SQLite returns them; there is no ORDER BY. An
   * empty table yields an empty list, never null.
   */
  @Override
  public LiveData<List<SearchCategory>> getSearchCategory() {
    final String _sql = "SELECT * FROM search_category";
    // The 0 passed here is the number of bind arguments. It must equal the count of ? placeholders
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the observer watches, so it must name every table the SQL reads,
    // or changes to a missing table will never refresh the LiveData. The true flag says call()
    // opens its own transaction, and it must match the beginTransaction inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_category"}, true, new Callable<List<SearchCategory>>() {
      // The same statement is reused on every re-run of call(). It goes back to the
      // RoomSQLiteQuery pool only when this callable is collected, so it must never be released
      // inside call().
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchCategory> call() throws Exception {
        // The read runs inside a transaction so that all rows come from one consistent snapshot.
        __db.beginTransaction();
        try {
          // The cursor is used directly instead of being copied first, so it must stay open until
          // the last row has been mapped.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved once per run, not once per row. getColumnIndexOrThrow
            // fails at the first query if the table has no column of that name, instead of quietly
            // reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "esScore");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // getCount() only presizes the list. Rows are still added one at a time as the cursor
            // advances.
            final List<SearchCategory> _result = new ArrayList<SearchCategory>(_cursor.getCount());
            // moveToNext() starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while(_cursor.moveToNext()) {
              final SearchCategory _item;
              _item = new SearchCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              _item.setBackgroundImage(_tmpBackgroundImage);
              final String _tmpIcons;
              _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
              _item.setIcons(_tmpIcons);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _item.setStoreId(_tmpStoreId);
              // esScore is a boxed Float. Checking isNull keeps a NULL column as null instead of
              // reading it as 0.
              final Float _tmpEsScore;
              if (_cursor.isNull(_cursorIndexOfEsScore)) {
                _tmpEsScore = null;
              } else {
                _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
              }
              _item.setEsScore(_tmpEsScore);
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. If any
            // getter throws, endTransaction ends it as failed and the exception reaches the
            // LiveData computation.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always closed before the
            // transaction ends, on both the normal and the exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits all search_meta_data rows with no ordering. Callers that expect a single row must pick
   * one themselves.
   */
  @Override
  public LiveData<List<SearchMetaData>> getSearchMetaData() {
    final String _sql = "SELECT * FROM search_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_meta_data"}, true, new Callable<List<SearchMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchMetaData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfProductsQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productsQueryId");
            final List<SearchMetaData> _result = new ArrayList<SearchMetaData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchMetaData _item;
              _item = new SearchMetaData();
              // totalPages and totalRecords are boxed Integers here, so a NULL column stays null.
              // In the search_product query the same kind of values use primitive ints and read
              // NULL as the cursor's default.
              final Integer _tmpTotalPages;
              if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
              }
              _item.setTotalPages(_tmpTotalPages);
              final Integer _tmpTotalRecords;
              if (_cursor.isNull(_cursorIndexOfTotalRecords)) {
                _tmpTotalRecords = null;
              } else {
                _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              }
              _item.setTotalRecords(_tmpTotalRecords);
              final String _tmpProductsQueryId;
              _tmpProductsQueryId = _cursor.getString(_cursorIndexOfProductsQueryId);
              _item.setProductsQueryId(_tmpProductsQueryId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits search_product rows sorted by sequence ascending. sequence is nullable, and SQLite sorts
   * NULL before any number, so rows with sequence NULL, 1 and 5 come back as NULL, 1, 5.
   */
  @Override
  public LiveData<List<SearchProduct>> getSearchProducts() {
    // Changing this ORDER BY changes the display order for every observer of this LiveData.
    final String _sql = "SELECT * FROM search_product ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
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
            final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchProduct _item;
              _item = new SearchProduct();
              final String _tmpObjectID;
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              _item.setObjectID(_tmpObjectID);
              final int _tmpTotalPage;
              _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
              _item.setTotalPage(_tmpTotalPage);
              final int _tmpTotalRecords;
              _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              _item.setTotalRecords(_tmpTotalRecords);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              // Price columns are read with getFloat, so the stored value is narrowed to float
              // precision before it reaches the model.
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item.setBrandName(_tmpBrandName);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item.setDisplayRating(_tmpDisplayRating);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item.setSmallDescription(_tmpSmallDescription);
              // Flags such as vegProduct, featuredProduct and switchedOff are stored as ints. A
              // NULL in any of these primitive columns reads as the cursor's default, not null.
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item.setVegProduct(_tmpVegProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item.setCustomisableProduct(_tmpCustomisableProduct);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item.setAvailableProduct(_tmpAvailableProduct);
              // featureTags is stored as one text column. The converter rebuilds the list, and
              // whatever it returns for a NULL or empty string is what the model receives.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              // boughtCount and preparationTime are read as long and rating as double, so these
              // keep more range and precision than the int and float fields around them.
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // sequence and taxCategory are the only nullable numbers in this row. Checking
              // isNull keeps "not set" distinct from 0.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item.setZalriRex(_tmpZalriRex);
              final String _tmpBenefits;
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              _item.setBenefits(_tmpBenefits);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the share_message_eat_sure row with the given id, or null when there is no such row.
   */
  @Override
  public LiveData<Share> getShareMessage(final int id) {
    // The single ? is filled by bindLong below. Placeholder positions start at 1, not 0.
    final String _sql = "SELECT * FROM share_message_eat_sure WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when this method is called. Every re-run of the LiveData queries the
    // same id, so a different id needs a new call.
    _statement.bindLong(_argIndex, id);
    // false means call() runs without its own transaction. The single-row read below matches that,
    // with no beginTransaction or setTransactionSuccessful.
    return __db.getInvalidationTracker().createLiveData(new String[]{"share_message_eat_sure"}, false, new Callable<Share>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Share call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
          final Share _result;
          // Only the first row is read. If several rows ever matched the id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final Content _tmpContent;
            // The nested Content is null only when all three of its columns are NULL. If any one
            // of them has a value, a Content is built, and the remaining fields may still be null.
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfShareContent) && _cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpContent = null;
            } else {
              _tmpContent = new Content();
              // type is a boxed Integer, so a NULL column stays null inside a non-null Content.
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              _tmpContent.setType(_tmpType);
              final String _tmpShare_content;
              _tmpShare_content = _cursor.getString(_cursorIndexOfShareContent);
              _tmpContent.setShare_content(_tmpShare_content);
              final String _tmpDeep_link;
              _tmpDeep_link = _cursor.getString(_cursorIndexOfDeepLink);
              _tmpContent.setDeep_link(_tmpDeep_link);
            }
            // The Share is created only after its Content has been resolved. Its id and message
            // come from the same row.
            _result = new Share();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpShareMessage;
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
            _result.setShareMessage(_tmpShareMessage);
            _result.setContent(_tmpContent);
          } else {
            // No matching row gives null, not an empty Share, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the similar_product rows for one parent product, with the highest productId first. A
   * parent with no rows yields an empty list.
   */
  @Override
  public LiveData<List<SimilarProduct>> getSimilarProducts(final int parentProductId) {
    // productId DESC orders the list. For example, rows with productId 12, 7 and 30 come back as
    // 30, 12, 7. Rows that share a productId have no defined order between them.
    final String _sql = "SELECT * FROM similar_product WHERE parentProductId = ? ORDER BY productId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parentProductId is widened to a long for binding. It is fixed for the lifetime of
    // the returned LiveData.
    _statement.bindLong(_argIndex, parentProductId);
    // Only similar_product is watched. Changes to other tables do not re-run this query, even if
    // the stored rows were copied from them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"similar_product"}, true, new Callable<List<SimilarProduct>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SimilarProduct> call() throws Exception {
        // As in the other list queries, the transaction gives one consistent snapshot of the
        // parent's rows while they are read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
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
            final List<SimilarProduct> _result = new ArrayList<SimilarProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SimilarProduct _item;
              _item = new SimilarProduct();
              // parentProductId is read back from each row, so every item carries the id it was
              // filtered by.
              final int _tmpParentProductId;
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
              _item.setParentProductId(_tmpParentProductId);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item.setBrandName(_tmpBrandName);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item.setDisplayRating(_tmpDisplayRating);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item.setVegProduct(_tmpVegProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item.setCustomisableProduct(_tmpCustomisableProduct);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item.setAvailableProduct(_tmpAvailableProduct);
              // The same converter as the search query parses featureTags here, so both lists hold
              // feature tags in the same form.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // A NULL sequence stays null. Ordering here uses productId, not sequence.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item.setZalriRex(_tmpZalriRex);
              final String _tmpBenefits;
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              _item.setBenefits(_tmpBenefits);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              _result.add(_item);
            }
            // This is reached only after the whole cursor has been read. An exception while
            // mapping any row leaves the transaction unmarked, so it ends as failed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
