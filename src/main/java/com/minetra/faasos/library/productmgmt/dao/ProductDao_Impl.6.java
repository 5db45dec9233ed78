package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SafetySectionTypeConverter;
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * "deprecation" covers the Object.finalize overrides, which release each query's statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  public final RoomDatabase __db;

  // One converter instance per DAO. It is shared by every query call on this DAO.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final SafetySectionTypeConverter __safetySectionTypeConverter = new SafetySectionTypeConverter();

  @Override
  public LiveData<List<CollectionProduct>> getProductList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_product", 0);
    // The second argument is false, so this query runs without a transaction, unlike the search
    // queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product"}, false, new Callable<List<CollectionProduct>>() {
      // The statement is released back to Room's pool only when this Callable is finalized. It is
      // reused for every re-run of call() while the LiveData lives, so it must not be released
      // inside call().
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. If a column is missing
          // from the table, the query fails here with an exception rather than producing partly
          // filled rows.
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
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<CollectionProduct> _result = new ArrayList<CollectionProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionProduct _item;
            _item = new CollectionProduct();
            final int _tmpParentCollectionId;
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item.setParentCollectionId(_tmpParentCollectionId);
            final String _tmpParentCollectionName;
            _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
            _item.setParentCollectionName(_tmpParentCollectionName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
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
            // featureTags is stored as a single string column. The converter turns it into the
            // list type the setter takes.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            // boughtCount and preparationTime are read as long and rating as double. Prices are
            // read as float, so money values carry float precision.
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item.setBoughtCount(_tmpBoughtCount);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            // sequence and taxCategory are the only fields in this mapping that keep SQL NULL as
            // Java null. Every other numeric column goes through a primitive getter.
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
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<SafetySection> getSafetyData(final int id) {
    // The single placeholder is bound at index 1, because SQLite argument indexes start at 1. The
    // count passed to acquire must match the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eat_sure_safety_section WHERE id=? ", 1);
    int _argIndex = 1;
    // id is bound once, when the LiveData is created. Every re-run of call() queries this same id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_safety_section"}, false, new Callable<SafetySection>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SafetySection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSafetyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "safetyContent");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
          final SafetySection _result;
          // Only the first matching row is read. When no row has this id, observers receive null
          // rather than an empty section.
          if(_cursor.moveToFirst()) {
            final SafetyMessage _tmpSafetyMessage;
            // The embedded message is null only when message, title and redirect are all null. If
            // any one is set, a SafetyMessage is built and the other two stay null.
            if (! (_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRedirect))) {
              _tmpSafetyMessage = new SafetyMessage();
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              _tmpSafetyMessage.setMessage(_tmpMessage);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpSafetyMessage.setTitle(_tmpTitle);
              final String _tmpRedirect;
              _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              _tmpSafetyMessage.setRedirect(_tmpRedirect);
            }  else  {
              _tmpSafetyMessage = null;
            }
            _result = new SafetySection();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            // safetyContent is stored as one string and expanded into a list by the converter.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSafetyContent);
            _result.setSafetyContent(__safetySectionTypeConverter.stringToObjectList(_tmp));
            _result.setSafetyMessage(_tmpSafetyMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when no row matched.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<SearchBrand>> getSearchBrands() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_brand", 0);
    // The second argument is true, so call() opens its own transaction below. All rows are then
    // read as one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_brand"}, true, new Callable<List<SearchBrand>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchBrand> call() throws Exception {
        // Marked successful only after every row has been mapped. An exception anywhere before 466
        // skips the mark, and endTransaction then closes the transaction without committing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Brands are read from the same product columns as collection_product, plus objectID,
            // which is kept as a string.
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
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
            // Sized to the row count. An empty search_brand table gives an empty list.
            final List<SearchBrand> _result = new ArrayList<SearchBrand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchBrand _item;
              _item = new SearchBrand();
              final String _tmpObjectID;
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              _item.setObjectID(_tmpObjectID);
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
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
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
            // This must come before the return and inside the try. Once the value is returned
            // there is no later point at which to mark the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally.
            _cursor.close();
          }
        } finally {
          // Runs on every path, including exceptions from the query or the mapping. Each
          // beginTransaction must be matched by exactly one endTransaction.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<SearchCategoryMapper>> getSearchCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_category", 0);
    // search_collection is watched along with search_category because each mapper carries that
    // table's rows. A change to either table makes the LiveData run call() again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_collection","search_category"}, true, new Callable<List<SearchCategoryMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchCategoryMapper> call() throws Exception {
        // This read-only transaction covers both passes and the relation fetch. Writes to either
        // table cannot land between reading categories and reading their collections.
        __db.beginTransaction();
        try {
          // The third argument is true only here. This is the one query in this class whose rows
          // are walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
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
            // Keyed by category id widened to long. An id missing from the map later yields an
            // empty list, not null.
            final LongSparseArray<ArrayList<SearchCollection>> _collectionSearchCollection = new LongSparseArray<ArrayList<SearchCollection>>();
            while(_cursor.moveToNext()) {
              // Only rows with a non-null id get a map entry. Two rows with the same id share one
              // list, because a new list is made only when the key is absent.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<SearchCollection> _tmpSearchCollectionsCollection = _collectionSearchCollection.get(_tmpKey);
                if (_tmpSearchCollectionsCollection == null) {
                  _tmpSearchCollectionsCollection = new ArrayList<SearchCollection>();
                  _collectionSearchCollection.put(_tmpKey, _tmpSearchCollectionsCollection);
                }
              }
            }
            // Rewind to before the first row so the second loop's moveToNext starts at row one.
            // Without it the cursor stays past the last row, the second loop never runs and the
            // result is always empty.
            _cursor.moveToPosition(-1);
            // The map holds one list per category id found in the first pass. The second pass
            // reads from the map as it stands after this call, so this call must stay between the
            // two passes.
            __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_collectionSearchCollection);
            // Sized to the total row count. Every row produces one mapper, including rows whose
            // category is null.
            final List<SearchCategoryMapper> _result = new ArrayList<SearchCategoryMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchCategory _tmpSearchCategory;
              // The category is left null only when all eleven columns are null. If even one is
              // non-null, an object is built and the remaining nulls go through the getters below.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfEsScore) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason))) {
                _tmpSearchCategory = new SearchCategory();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpSearchCategory.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpSearchCategory.setName(_tmpName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpSearchCategory.setDescription(_tmpDescription);
                final String _tmpBackgroundImage;
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                _tmpSearchCategory.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpIcons;
                _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
                _tmpSearchCategory.setIcons(_tmpIcons);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _tmpSearchCategory.setSequence(_tmpSequence);
                final int _tmpStoreId;
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                _tmpSearchCategory.setStoreId(_tmpStoreId);
                // esScore keeps SQL NULL as a null Float. sequence and storeId above are read as
                // plain ints, so a null there cannot be told apart from a number.
                final Float _tmpEsScore;
                if (_cursor.isNull(_cursorIndexOfEsScore)) {
                  _tmpEsScore = null;
                } else {
                  _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
                }
                _tmpSearchCategory.setEsScore(_tmpEsScore);
                final String _tmpSwitchOffMsg;
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                _tmpSearchCategory.setSwitchOffMsg(_tmpSwitchOffMsg);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmpSearchCategory.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffReason;
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                _tmpSearchCategory.setSwitchOffReason(_tmpSwitchOffReason);
              }  else  {
                _tmpSearchCategory = null;
              }
              // Stays null when the row's id is null. The check below replaces it with an empty
              // list.
              ArrayList<SearchCollection> _tmpSearchCollectionsCollection_1 = null;
              // Repeats the null-id check from the first pass. A null key was never inserted, so a
              // lookup here would find nothing.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpSearchCollectionsCollection_1 = _collectionSearchCollection.get(_tmpKey_1);
              }
              final ArrayList<SearchCollection> _tmpSearchCollections;
              // A row whose id is null, or whose id has no entry, gets a fresh empty list.
              // searchCollections on the mapper is therefore never null.
              if (_tmpSearchCollectionsCollection_1 == null) {
                _tmpSearchCollections = new ArrayList<SearchCollection>();
              } else {
                _tmpSearchCollections = _tmpSearchCollectionsCollection_1;
              }
              final SearchCategoryMapper _item;
              _item = new SearchCategoryMapper();
              // May be null per the all-null rule at 521. The mapper is still added, so the result
              // has exactly one entry per row.
              _item.setSearchCategory(_tmpSearchCategory);
              _item.setSearchCollections(_tmpSearchCollections);
              _result.add(_item);
            }
            // Same ordering as in getSearchBrands. Mark success only after the whole list is
            // built, then return.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always ends the transaction opened at 489, even when mapping throws.
          __db.endTransaction();
        }
      }
    });
  }
}
