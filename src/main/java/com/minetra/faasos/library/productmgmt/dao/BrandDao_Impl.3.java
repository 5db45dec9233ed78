package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * BrandDao backed by a RoomDatabase. It inserts ABTestDetails rows and loads the products and
 * combos that belong to collections, keyed by parentCollectionId.
 */
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  /**
   * In this class it is used only by addABTestDetails, inside that method's transaction.
   */
  public final EntityInsertionAdapter<ABTestDetails> __insertionAdapterOfABTestDetails;

  /**
   * One converter instance per DAO, shared by both loaders for the featureTags column.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  /**
   * Used only to build ComboDetails from the nutritional column of combo rows.
   */
  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  /**
   * Used only to build ComboDetails from the ingredientsList column of combo rows.
   */
  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Inserts the whole list in one transaction, so either every row is written or none is.
   */
  @Override
  public void addABTestDetails(List<ABTestDetails> abTestDetails) {
    // Throws if this thread is inside a coroutine-based transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABTestDetails.insert(abTestDetails);
      // The transaction is marked successful only after every row is inserted. If insert throws,
      // endTransaction rolls all of them back.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction always ends, also on failure, so this thread is never left holding an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the collection_product rows whose parentCollectionId equals that
   * list's key. The lists are mutated in place and nothing is returned. Keys with no matching rows
   * keep their lists unchanged.
   */
  private void __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(
      final LongSparseArray<ArrayList<CollectionProduct>> _map) {
    // No keys means nothing to fetch. Return before building a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<CollectionProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      for (int _limit = _map.size(); _mapIndex < _limit; _mapIndex++) {
        // The chunk stores the same list objects as _map, so rows found for a chunk go straight
        // into the caller's lists and nothing has to be merged back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        // The counter is incremented before the comparison, so a chunk is sent as soon as it holds
        // its 999th key.
        if(++_tmpIndex == 999) {
          __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
          // Start a new chunk. The full one has already been queried by the call above.
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk. With exactly 1998 keys both chunks are full,
      // _tmpIndex is back at 0, and no empty extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
      }
      // Return here so the oversized map is never bound into one statement itself.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are matched below by name, not position. A column dropped from this list leaves
    // that field unset instead of failing.
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `collection_product` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The keys are the only arguments. The count equals the map size, which the chunking above
    // keeps at 999 or less.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    // SQLite bind positions start at 1. Keys are bound in the map's index order, one per
    // placeholder.
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // No cancellation signal is passed, so the query cannot be cancelled from outside once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      // Without the key column no row can be matched to a list, so every list is left as it was.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndex(_cursor, "parentCollectionName");
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndex(_cursor, "customisableProduct");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndex(_cursor, "availableProduct");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfBenefits = CursorUtil.getColumnIndex(_cursor, "benefits");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      while (_cursor.moveToNext()) {
        // A row with a NULL parentCollectionId belongs to no collection and is skipped. Reading it
        // with getLong would give 0 and could attach it to key 0.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // LongSparseArray.get returns null for a key it does not hold.
          final ArrayList<CollectionProduct> _tmpRelation = _map.get(_tmpKey);
          // The IN clause only returns keys from _map. This check also skips keys whose list is
          // null, so the caller must supply a list for every key it wants filled.
          if (_tmpRelation != null) {
            final CollectionProduct _item_1;
            _item_1 = new CollectionProduct();
            // Each column is read only if the cursor has it. A missing column leaves the field at
            // whatever the CollectionProduct constructor set.
            if (_cursorIndexOfParentCollectionId != -1) {
              final int _tmpParentCollectionId;
              // Plain int, long, float and double fields read a NULL column as 0, so NULL and 0
              // cannot be told apart for them.
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _item_1.setParentCollectionId(_tmpParentCollectionId);
            }
            if (_cursorIndexOfParentCollectionName != -1) {
              final String _tmpParentCollectionName;
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              _item_1.setParentCollectionName(_tmpParentCollectionName);
            }
            if (_cursorIndexOfParentCategoryId != -1) {
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item_1.setParentCategoryId(_tmpParentCategoryId);
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            }
            if (_cursorIndexOfQuantity != -1) {
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item_1.setQuantity(_tmpQuantity);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item_1.setDisplayPrice(_tmpDisplayPrice);
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            }
            if (_cursorIndexOfBrandLogo != -1) {
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item_1.setBrandLogo(_tmpBrandLogo);
            }
            if (_cursorIndexOfBrandName != -1) {
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item_1.setBrandName(_tmpBrandName);
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            }
            if (_cursorIndexOfDisplayRating != -1) {
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item_1.setDisplayRating(_tmpDisplayRating);
            }
            if (_cursorIndexOfPrice != -1) {
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
            }
            if (_cursorIndexOfOfferPrice != -1) {
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item_1.setOfferPrice(_tmpOfferPrice);
            }
            if (_cursorIndexOfProductId != -1) {
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item_1.setProductId(_tmpProductId);
            }
            if (_cursorIndexOfBrandId != -1) {
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item_1.setBrandId(_tmpBrandId);
            }
            if (_cursorIndexOfProductName != -1) {
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item_1.setProductName(_tmpProductName);
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item_1.setProductImageUrl(_tmpProductImageUrl);
            }
            if (_cursorIndexOfSmallDescription != -1) {
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item_1.setSmallDescription(_tmpSmallDescription);
            }
            if (_cursorIndexOfVegProduct != -1) {
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item_1.setVegProduct(_tmpVegProduct);
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            }
            if (_cursorIndexOfCustomisableProduct != -1) {
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item_1.setSpiceLevel(_tmpSpiceLevel);
            }
            if (_cursorIndexOfAvailableProduct != -1) {
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item_1.setAvailableProduct(_tmpAvailableProduct);
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              // featureTags is one text column turned into a list by the shared converter. A NULL
              // column reaches the converter as null.
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              // boughtCount is read as a long for products but as an int for combos.
              _item_1.setBoughtCount(_tmpBoughtCount);
            }
            if (_cursorIndexOfRating != -1) {
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item_1.setRating(_tmpRating);
            }
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              // sequence is nullable, so NULL is checked first and kept as null instead of
              // becoming 0. taxCategory below follows the same rule.
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfPreparationTime != -1) {
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item_1.setPreparationTime(_tmpPreparationTime);
            }
            if (_cursorIndexOfZalriRex != -1) {
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item_1.setZalriRex(_tmpZalriRex);
            }
            if (_cursorIndexOfBenefits != -1) {
              final String _tmpBenefits;
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              _item_1.setBenefits(_tmpBenefits);
            }
            if (_cursorIndexOfTaxCategory != -1) {
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfCartGroupId != -1) {
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item_1.setCartGroupId(_tmpCartGroupId);
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            }
            // Rows are appended in cursor order, which is undefined because the query has no ORDER
            // BY. Lists that already hold items keep them, so filling the same map twice doubles
            // the entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally covers the early return for a missing key column and any exception
      // thrown by a setter or converter.
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the combo rows whose parentCollectionId equals that list's key.
   * Each row becomes a CollectionCombo with an optional nested ComboDetails. The lists are mutated
   * in place.
   */
  private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(
      final LongSparseArray<ArrayList<CollectionCombo>> _map) {
    // With an empty map no query is run and no list is touched.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      for (int _limit = _map.size(); _mapIndex < _limit; _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        // Each full chunk is queried before the next one starts. For 1500 keys that gives 999 here
        // and 501 in the flush below.
        if(++_tmpIndex == 999) {
          __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The last four columns, bigDescription, nutritional, ingredientsList and facts, feed the
    // nested ComboDetails. The rest map onto CollectionCombo directly.
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      // Same rule as for products: if the key column is missing, nothing is added and the cursor
      // is still closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndex(_cursor, "parentCollectionName");
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndex(_cursor, "searchCombo");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "comboId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndex(_cursor, "featuredCombo");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "availableCartCombo");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "comboName");
      final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "comboImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "vegCombo");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndex(_cursor, "bigDescription");
      final int _cursorIndexOfNutritional = CursorUtil.getColumnIndex(_cursor, "nutritional");
      final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndex(_cursor, "ingredientsList");
      final int _cursorIndexOfFacts = CursorUtil.getColumnIndex(_cursor, "facts");
      while (_cursor.moveToNext()) {
        // NULL keys are skipped for the same reason as in the product loader.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails;
            // ComboDetails is built only when at least one of its four columns exists and is
            // non-NULL. A row with all four NULL or absent gets a null ComboDetails rather than an
            // empty object.
            if ((_cursorIndexOfBigDescription != -1 && !_cursor.isNull(_cursorIndexOfBigDescription)) || (_cursorIndexOfNutritional != -1 && !_cursor.isNull(_cursorIndexOfNutritional)) || (_cursorIndexOfIngredientsList != -1 && !_cursor.isNull(_cursorIndexOfIngredientsList)) || (_cursorIndexOfFacts != -1 && !_cursor.isNull(_cursorIndexOfFacts))) {
              _tmpComboDetails = new ComboDetails();
              // Once the object exists, every present detail column is read even if it is NULL. A
              // null field can therefore sit beside non-null ones.
              if (_cursorIndexOfBigDescription != -1) {
                final String _tmpBigDescription;
                _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
              }
              if (_cursorIndexOfNutritional != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNutritional);
                // nutritional and ingredientsList are stored as single text columns, and each is
                // turned into a list by its own converter instance.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_1));
              }
              if (_cursorIndexOfIngredientsList != -1) {
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_2));
              }
              if (_cursorIndexOfFacts != -1) {
                final String _tmpFacts;
                _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                _tmpComboDetails.setFacts(_tmpFacts);
              }
            } else {
              _tmpComboDetails = null;
            }
            final CollectionCombo _item_1;
            _item_1 = new CollectionCombo();
            if (_cursorIndexOfParentCollectionId != -1) {
              final int _tmpParentCollectionId;
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _item_1.setParentCollectionId(_tmpParentCollectionId);
            }
            if (_cursorIndexOfParentCollectionName != -1) {
              final String _tmpParentCollectionName;
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              _item_1.setParentCollectionName(_tmpParentCollectionName);
            }
            if (_cursorIndexOfParentCategoryId != -1) {
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item_1.setParentCategoryId(_tmpParentCategoryId);
            }
            if (_cursorIndexOfSearchCombo != -1) {
              final int _tmpSearchCombo;
              _tmpSearchCombo = _cursor.getInt(_cursorIndexOfSearchCombo);
              _item_1.setSearchCombo(_tmpSearchCombo);
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            }
            if (_cursorIndexOfQuantity != -1) {
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item_1.setQuantity(_tmpQuantity);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item_1.setDisplayPrice(_tmpDisplayPrice);
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item_1.setSpiceLevel(_tmpSpiceLevel);
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            }
            if (_cursorIndexOfDisplayRating != -1) {
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item_1.setDisplayRating(_tmpDisplayRating);
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            }
            if (_cursorIndexOfBrandName != -1) {
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item_1.setBrandName(_tmpBrandName);
            }
            if (_cursorIndexOfBrandLogo != -1) {
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item_1.setBrandLogo(_tmpBrandLogo);
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            }
            if (_cursorIndexOfOfferPrice != -1) {
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item_1.setOfferPrice(_tmpOfferPrice);
            }
            if (_cursorIndexOfComboId != -1) {
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item_1.setComboId(_tmpComboId);
            }
            if (_cursorIndexOfBrandId != -1) {
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item_1.setBrandId(_tmpBrandId);
            }
            if (_cursorIndexOfPrice != -1) {
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
            }
            if (_cursorIndexOfFeaturedCombo != -1) {
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            }
            if (_cursorIndexOfAvailableCartCombo != -1) {
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            }
            if (_cursorIndexOfBoughtCount != -1) {
              // Read as an int here, while the product loader reads the same-named column as a
              // long.
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item_1.setBoughtCount(_tmpBoughtCount);
            }
            if (_cursorIndexOfRating != -1) {
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item_1.setRating(_tmpRating);
            }
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfComboName != -1) {
              final String _tmpComboName;
              _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              _item_1.setComboName(_tmpComboName);
            }
            if (_cursorIndexOfComboImageUrl != -1) {
              final String _tmpComboImageUrl;
              _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              _item_1.setComboImageUrl(_tmpComboImageUrl);
            }
            if (_cursorIndexOfSmallDescription != -1) {
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item_1.setSmallDescription(_tmpSmallDescription);
            }
            if (_cursorIndexOfVegCombo != -1) {
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item_1.setVegCombo(_tmpVegCombo);
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_3));
            }
            if (_cursorIndexOfZalriRex != -1) {
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item_1.setZalriRex(_tmpZalriRex);
            }
            if (_cursorIndexOfTaxCategory != -1) {
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            }
            // This is set after the plain fields. It is null when the check above found no detail
            // column holding a value.
            _item_1.setComboDetails(_tmpComboDetails);
            // The same append rule applies: existing list items stay, and order follows the
            // cursor.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // This closes the cursor on every path out of the try block, including the early return.
      _cursor.close();
    }
  }
}
