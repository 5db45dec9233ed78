package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed ProductDao. Every query returns LiveData that Room's invalidation tracker re-runs
 * when an observed table changes. The statement is acquired once per call and is kept for the life
 * of that LiveData.
 */
public final class ProductDao_Impl implements ProductDao {
  public final RoomDatabase __db;

  /**
   * The converters are held one per DAO instance and shared by every query and every re-run.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  /**
   * Returns the single free_section row as LiveData, or null while the table is empty.
   */
  @Override
  public LiveData<FreeSection> getFreeSectionLiveData() {
    // Only one row is read. With no ORDER BY, which row that is depends on SQLite's scan order. An
    // empty table makes the LiveData value null.
    final String _sql = "SELECT * FROM free_section LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run whenever free_section changes. False means no transaction is opened
    // around the read, unlike the two methods below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_section"}, false, new Callable<FreeSection>() {
      @Override
      public FreeSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are taken once per run, before the row is read. The SELECT * column order
          // therefore need not match the order of the fields.
          final int _cursorIndexOfSectionTitle = CursorUtil.c(_cursor, "sectionTitle");
          final int _cursorIndexOfSectionSubTitle = CursorUtil.c(_cursor, "sectionSubTitle");
          final int _cursorIndexOfId = CursorUtil.c(_cursor, "id");
          final int _cursorIndexOfParentHomePosition = CursorUtil.c(_cursor, "parentHomePosition");
          final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
          final int _cursorIndexOfUnlockedTitle = CursorUtil.c(_cursor, "unlockedTitle");
          final int _cursorIndexOfLockedTitle = CursorUtil.c(_cursor, "lockedTitle");
          final int _cursorIndexOfOrderPlaceTitle = CursorUtil.c(_cursor, "orderPlaceTitle");
          final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.c(_cursor, "orderPlaceSubtitle");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.c(_cursor, "unlockedDescription");
          final int _cursorIndexOfLockedDescription = CursorUtil.c(_cursor, "lockedDescription");
          final int _cursorIndexOfSecondaryDescription = CursorUtil.c(_cursor, "secondaryDescription");
          final int _cursorIndexOfProductListingPosition = CursorUtil.c(_cursor, "productListingPosition");
          final int _cursorIndexOfBrandListingPosition = CursorUtil.c(_cursor, "brandListingPosition");
          final int _cursorIndexOfTooltip = CursorUtil.c(_cursor, "tooltip");
          final int _cursorIndexOfNudge = CursorUtil.c(_cursor, "nudge");
          final FreeSection _result;
          // moveToFirst is false on an empty result, which yields null rather than an empty
          // FreeSection.
          if(_cursor.moveToFirst()) {
            _result = new FreeSection();
            final String _tmpSectionTitle;
            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            _result.setSectionTitle(_tmpSectionTitle);
            final String _tmpSectionSubTitle;
            _tmpSectionSubTitle = _cursor.getString(_cursorIndexOfSectionSubTitle);
            _result.setSectionSubTitle(_tmpSectionSubTitle);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpParentHomePosition;
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
            _result.setParentHomePosition(_tmpParentHomePosition);
            final Integer _tmpMaxSelection;
            // getInt cannot return null, so the isNull test is what lets a NULL maxSelection reach
            // the setter as null instead of as a number.
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _result.setMaxSelection(_tmpMaxSelection);
            final String _tmpUnlockedTitle;
            _tmpUnlockedTitle = _cursor.getString(_cursorIndexOfUnlockedTitle);
            _result.setUnlockedTitle(_tmpUnlockedTitle);
            final String _tmpLockedTitle;
            _tmpLockedTitle = _cursor.getString(_cursorIndexOfLockedTitle);
            _result.setLockedTitle(_tmpLockedTitle);
            final String _tmpOrderPlaceTitle;
            _tmpOrderPlaceTitle = _cursor.getString(_cursorIndexOfOrderPlaceTitle);
            _result.setOrderPlaceTitle(_tmpOrderPlaceTitle);
            final String _tmpOrderPlaceSubtitle;
            _tmpOrderPlaceSubtitle = _cursor.getString(_cursorIndexOfOrderPlaceSubtitle);
            _result.setOrderPlaceSubtitle(_tmpOrderPlaceSubtitle);
            final String _tmpUnlockedDescription;
            _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
            _result.setUnlockedDescription(_tmpUnlockedDescription);
            final String _tmpLockedDescription;
            _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
            _result.setLockedDescription(_tmpLockedDescription);
            final String _tmpSecondaryDescription;
            _tmpSecondaryDescription = _cursor.getString(_cursorIndexOfSecondaryDescription);
            _result.setSecondaryDescription(_tmpSecondaryDescription);
            // Both listing position columns hold text that the converter turns into a list. They
            // share one converter instance.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductListingPosition);
            _result.setProductListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBrandListingPosition);
            _result.setBrandListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpTooltip;
            _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            _result.setTooltip(_tmpTooltip);
            final String _tmpNudge;
            _tmpNudge = _cursor.getString(_cursorIndexOfNudge);
            _result.setNudge(_tmpNudge);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or converter throws. The
          // statement is not released here, since later runs still need it.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected. It cannot be
      // released at the end of call(), because the same statement, with any bound argument, is run
      // again on every invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every search_product row as LiveData, as an empty list while the table has no rows.
   */
  @Override
  public LiveData<List<SearchProduct>> getNewSearchProducts() {
    // Rows are ordered by SQLite's rowid, so the list follows rowid order rather than any product
    // field such as sequence.
    final String _sql = "SELECT * FROM search_product ORDER BY rowId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // True makes the query run inside its own transaction. The LiveData re-runs whenever
    // search_product changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
      @Override
      public List<SearchProduct> call() throws Exception {
        // The read is wrapped in a transaction because this LiveData was created with
        // inTransaction set to true.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Positions are taken once, before the loop, and reused for every row instead of being
            // looked up again per row.
            final int _cursorIndexOfObjectID = CursorUtil.c(_cursor, "objectID");
            final int _cursorIndexOfTotalPage = CursorUtil.c(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.c(_cursor, "totalRecords");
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
            // The list is sized to the row count, so it never regrows while filling. An empty
            // table gives an empty list, never null.
            final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext alone visits every row,
            // including the first.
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
              final float _tmpDisplayPrice;
              // Prices are read as float. A stored 199.99 comes back as about 199.99000549, the
              // nearest float, so comparisons against decimal literals can fail.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              // Flag-like fields such as this one stay int, so values other than 0 and 1 pass
              // through unchanged.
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
              // Feature tags are kept as text in one column and expanded to a list by the shared
              // converter.
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              // boughtCount and preparationTime are read as long, so values above 2147483647 are
              // not cut down here.
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // sequence is a nullable Integer; the isNull test keeps NULL distinct from 0.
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
              // taxCategory is nullable for the same reason: NULL stays null rather than becoming
              // a number.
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
            // This is marked successful only after every row has been read. An exception skips
            // this line, and endTransaction then rolls back, which changes nothing for a read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The outer finally ends the transaction after the inner finally has closed the cursor,
          // so the cursor never outlives its transaction.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the product joined with its details as LiveData, or null when the join finds no row
   * for productId.
   */
  @Override
  public LiveData<ProductDetailsMapper> getProductDetails(final int productId) {
    // This is an inner join. A product with no collection_product_details row, or an id with no
    // product, yields no row, and the LiveData value becomes null. Only the first joined row is
    // read below; any further rows for the same id are ignored.
    final String _sql = "SELECT * FROM collection_product , collection_product_details WHERE collection_product.productId = collection_product_details.parentProductId AND productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created. Every re-run after an invalidation
    // queries this same productId, so observing another product needs another call.
    _statement.bindLong(_argIndex, productId);
    // Both joined tables are observed, so a change to either one re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","collection_product_details"}, true, new Callable<ProductDetailsMapper>() {
      @Override
      public ProductDetailsMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column position is taken once, before any row is read, and reused for every
            // field below.
            final int _cursorIndexOfParentCollectionId = CursorUtil.c(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.c(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.c(_cursor, "parentCategoryId");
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
            // This is the parentProductId column of collection_product_details, read into
            // ProductDetails further down.
            final int _cursorIndexOfParentProductId_1 = CursorUtil.c(_cursor, "parentProductId");
            final int _cursorIndexOfBigDescription = CursorUtil.c(_cursor, "bigDescription");
            final int _cursorIndexOfNutritionalInformationList = CursorUtil.c(_cursor, "nutritionalInformationList");
            final int _cursorIndexOfIngredientsList = CursorUtil.c(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.c(_cursor, "facts");
            final ProductDetailsMapper _result;
            if(_cursor.moveToFirst()) {
              final CollectionProduct _tmp;
              // The CollectionProduct is built only when at least one of its forty columns is
              // non-null. If every one of them is NULL, the field stays null instead of holding an
              // object full of zeros and nulls. A column added to CollectionProduct has to be
              // added both to this test and to the reads below, or a row holding only that column
              // would come back as null.
              if (! (_cursor.isNull(_cursorIndexOfParentCollectionId) && _cursor.isNull(_cursorIndexOfParentCollectionName) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfOrderOpeningStatus) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfShouldUseOfferPrice) && _cursor.isNull(_cursorIndexOfBrandRectLogo) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfDisplayBoughtCount) && _cursor.isNull(_cursorIndexOfDisplayRating) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfVegProduct) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfCustomisableProduct) && _cursor.isNull(_cursorIndexOfBackCalculatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfAvailableProduct) && _cursor.isNull(_cursorIndexOfFeatureTags) && _cursor.isNull(_cursorIndexOfBoughtCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfZalriRex) && _cursor.isNull(_cursorIndexOfBenefits) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason))) {
                _tmp = new CollectionProduct();
                final int _tmpParentCollectionId;
                _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
                _tmp.setParentCollectionId(_tmpParentCollectionId);
                final String _tmpParentCollectionName;
                _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                _tmp.setParentCollectionName(_tmpParentCollectionName);
                final int _tmpParentCategoryId;
                _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
                _tmp.setParentCategoryId(_tmpParentCategoryId);
                final int _tmpOrderOpeningStatus;
                _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
                _tmp.setOrderOpeningStatus(_tmpOrderOpeningStatus);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _tmp.setQuantity(_tmpQuantity);
                final float _tmpDisplayPrice;
                // The same float reading applies here: 199.99 comes back as about 199.99000549.
                _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
                _tmp.setDisplayPrice(_tmpDisplayPrice);
                final float _tmpDisplayOfferPrice;
                _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
                _tmp.setDisplayOfferPrice(_tmpDisplayOfferPrice);
                final int _tmpShouldUseOfferPrice;
                _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
                _tmp.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
                final String _tmpBrandRectLogo;
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                _tmp.setBrandRectLogo(_tmpBrandRectLogo);
                final String _tmpBrandLogo;
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                _tmp.setBrandLogo(_tmpBrandLogo);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _tmp.setBrandName(_tmpBrandName);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                _tmp.setCurrencySymbol(_tmpCurrencySymbol);
                final int _tmpCurrencyPrecision;
                _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                _tmp.setCurrencyPrecision(_tmpCurrencyPrecision);
                final String _tmpDisplayBoughtCount;
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                _tmp.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                final String _tmpDisplayRating;
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                _tmp.setDisplayRating(_tmpDisplayRating);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                _tmp.setPrice(_tmpPrice);
                final float _tmpOfferPrice;
                _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                _tmp.setOfferPrice(_tmpOfferPrice);
                final int _tmpProductId;
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                _tmp.setProductId(_tmpProductId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _tmp.setBrandId(_tmpBrandId);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _tmp.setProductName(_tmpProductName);
                final String _tmpProductImageUrl;
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                _tmp.setProductImageUrl(_tmpProductImageUrl);
                final String _tmpSmallDescription;
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                _tmp.setSmallDescription(_tmpSmallDescription);
                final int _tmpVegProduct;
                _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                _tmp.setVegProduct(_tmpVegProduct);
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _tmp.setFeaturedProduct(_tmpFeaturedProduct);
                final int _tmpCustomisableProduct;
                _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
                _tmp.setCustomisableProduct(_tmpCustomisableProduct);
                final int _tmpBackCalculatedTax;
                _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                _tmp.setBackCalculatedTax(_tmpBackCalculatedTax);
                final int _tmpSpiceLevel;
                _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                _tmp.setSpiceLevel(_tmpSpiceLevel);
                final int _tmpAvailableProduct;
                _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
                _tmp.setAvailableProduct(_tmpAvailableProduct);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfFeatureTags);
                _tmp.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_1));
                final long _tmpBoughtCount;
                _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
                _tmp.setBoughtCount(_tmpBoughtCount);
                final double _tmpRating;
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                _tmp.setRating(_tmpRating);
                final Integer _tmpSequence;
                // sequence and taxCategory stay nullable inside the object. The other primitive
                // fields have no such check.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmp.setSequence(_tmpSequence);
                final long _tmpPreparationTime;
                _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                _tmp.setPreparationTime(_tmpPreparationTime);
                final int _tmpZalriRex;
                _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
                _tmp.setZalriRex(_tmpZalriRex);
                final String _tmpBenefits;
                _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
                _tmp.setBenefits(_tmpBenefits);
                final Integer _tmpTaxCategory;
                if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                  _tmpTaxCategory = null;
                } else {
                  _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                }
                _tmp.setTaxCategory(_tmpTaxCategory);
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _tmp.setCartGroupId(_tmpCartGroupId);
                final String _tmpSwitchOffMsg;
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                _tmp.setSwitchOffMsg(_tmpSwitchOffMsg);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmp.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffReason;
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                _tmp.setSwitchOffReason(_tmpSwitchOffReason);
              }  else  {
                _tmp = null;
              }
              final ProductDetails _tmp_2;
              // Same rule for ProductDetails over its five columns. All of them NULL gives null;
              // any one value present gives an object.
              if (! (_cursor.isNull(_cursorIndexOfParentProductId_1) && _cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritionalInformationList) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmp_2 = new ProductDetails();
                final int _tmpParentProductId;
                _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId_1);
                _tmp_2.setParentProductId(_tmpParentProductId);
                final String _tmpBigDescription;
                _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                _tmp_2.setBigDescription(_tmpBigDescription);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfNutritionalInformationList);
                // The nutritional and ingredient columns are text that the converters turn into
                // lists. Facts is kept as a plain string.
                _tmp_2.setNutritionalInformationList(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmp_2.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_4));
                final String _tmpFacts;
                _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                _tmp_2.setFacts(_tmpFacts);
              }  else  {
                _tmp_2 = null;
              }
              // A mapper is created whenever a row exists, even if both parts came out null. So
              // callers see a null LiveData value only when the join matched no row at all.
              _result = new ProductDetailsMapper();
              _result.setCollectionProduct(_tmp);
              _result.setProductDetails(_tmp_2);
            } else {
              _result = null;
            }
            // As above, success is marked only after the row is mapped, and the transaction ends
            // after the cursor is closed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
