package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;

import java.util.ArrayList;

/**
 * BrandDao backed by Room. The private helpers fill per-category lists with CategoryCombo and
 * CategoryProduct rows, keyed by parent category id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  // The converters are created once per DAO and reused for every row. They turn stored string
  // columns back into object lists.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  // For each parent category id in _map, appends the matching category_combo rows to that id's
  // list. The lists are changed in place; keys and list objects in the map are never replaced. Ids
  // with no rows keep their lists unchanged.
  private void __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(
      final LongSparseArray<ArrayList<CategoryCombo>> _map) {
    // An empty map would yield "IN ()", so nothing is queried and no list is touched.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Each key becomes one bound "?" in the IN list, and SQLite's default limit on host
      // parameters is 999. A single statement therefore never carries more keys than that.
      LongSparseArray<ArrayList<CategoryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The batch map holds the same list objects as the caller's map, so rows found by the
          // recursive call land directly in the caller's lists. For 2500 keys this runs batches of
          // 999 and 999, then 502 through the trailing call below.
          __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the size is an exact multiple of 999, such as 1998, the
      // counter is back at 0 and no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `category_combo` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the statement has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1. keyAt walks the keys in ascending order, so each key
    // fills the placeholder at the same position.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be matched to a list, so nothing is added. The finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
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
        // Rows with a NULL parent id are skipped, and so are rows whose id is not one of the
        // requested keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read as a long for the map lookup, while the setter below stores the same
          // column through getInt.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CategoryCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails;
            // Details are built only when at least one of the four detail columns is present and
            // non-NULL. A row with all four NULL gets null details rather than an empty object.
            // Once built, every present detail column is copied, NULLs included.
            if ((_cursorIndexOfBigDescription != -1 && !_cursor.isNull(_cursorIndexOfBigDescription)) || (_cursorIndexOfNutritional != -1 && !_cursor.isNull(_cursorIndexOfNutritional)) || (_cursorIndexOfIngredientsList != -1 && !_cursor.isNull(_cursorIndexOfIngredientsList)) || (_cursorIndexOfFacts != -1 && !_cursor.isNull(_cursorIndexOfFacts))) {
              _tmpComboDetails = new ComboDetails();
              if (_cursorIndexOfBigDescription != -1) {
                _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
              }
              if (_cursorIndexOfNutritional != -1) {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNutritional);
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
              }
              if (_cursorIndexOfIngredientsList != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
              }
              if (_cursorIndexOfFacts != -1) {
                _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
              }
            } else {
              _tmpComboDetails = null;
            }
            final CategoryCombo _item_1;
            _item_1 = new CategoryCombo();
            // Every column is guarded by its index, so a column absent from the cursor leaves the
            // constructor's default on the object.
            if (_cursorIndexOfParentCategoryId != -1) {
              _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              _item_1.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            }
            if (_cursorIndexOfDisplayRating != -1) {
              _item_1.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              _item_1.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            }
            if (_cursorIndexOfBrandName != -1) {
              _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            }
            if (_cursorIndexOfBrandLogo != -1) {
              _item_1.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfComboId != -1) {
              _item_1.setComboId(_cursor.getInt(_cursorIndexOfComboId));
            }
            if (_cursorIndexOfBrandId != -1) {
              _item_1.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfFeaturedCombo != -1) {
              _item_1.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfAvailableCartCombo != -1) {
              _item_1.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              _item_1.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
            }
            if (_cursorIndexOfRating != -1) {
              _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
            }
            if (_cursorIndexOfSequence != -1) {
              // The NULL check keeps a missing sequence as null on the Integer setter. Columns
              // read through the primitive getters have no null result.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfComboName != -1) {
              _item_1.setComboName(_cursor.getString(_cursorIndexOfComboName));
            }
            if (_cursorIndexOfComboImageUrl != -1) {
              _item_1.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegCombo != -1) {
              _item_1.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
            }
            if (_cursorIndexOfZalriRex != -1) {
              _item_1.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              // Same NULL handling as sequence: a missing tax category stays null.
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            }
            _item_1.setComboDetails(_tmpComboDetails);
            // Several rows can share one parent id. Each is appended to that id's list in cursor
            // order, and the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return above and on any exception
      // thrown by a converter or setter.
      _cursor.close();
    }
  }

  // For each parent category id in _map, appends the matching category_product rows to that id's
  // list. It uses the same batching, binding and in-place filling as the combo variant; ids with
  // no rows keep their lists unchanged.
  private void __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(
      final LongSparseArray<ArrayList<CategoryProduct>> _map) {
    // An empty map would yield "IN ()", so it returns before any query.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Batches stay within SQLite's default limit of 999 bound parameters, one per key.
      LongSparseArray<ArrayList<CategoryProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The batch shares the caller's list objects, so the recursive call appends into them
          // directly.
          __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the trailing partial batch. An exact multiple of 999 leaves the counter at 0 and
      // sends nothing more.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `category_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 and follows ascending key order, one key per placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be matched, so nothing is added; the cursor is still
      // closed in finally.
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Rows with a NULL parent id, or with an id that is not among the requested keys, are
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CategoryProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryProduct _item_1;
            _item_1 = new CategoryProduct();
            // A column missing from the cursor leaves the constructor's default on the product.
            if (_cursorIndexOfParentCategoryId != -1) {
              _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              _item_1.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            }
            if (_cursorIndexOfBrandLogo != -1) {
              _item_1.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            }
            if (_cursorIndexOfBrandName != -1) {
              _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              _item_1.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            }
            if (_cursorIndexOfDisplayRating != -1) {
              _item_1.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfBrandId != -1) {
              _item_1.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegProduct != -1) {
              _item_1.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              _item_1.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            }
            if (_cursorIndexOfCustomisableProduct != -1) {
              _item_1.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfAvailableProduct != -1) {
              _item_1.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              // boughtCount is read as a long here, whereas the combo variant reads it through
              // getInt.
              _item_1.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            }
            if (_cursorIndexOfRating != -1) {
              _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
            }
            if (_cursorIndexOfSequence != -1) {
              // The NULL check keeps a missing sequence as null instead of a number from the
              // primitive getter.
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfZalriRex != -1) {
              _item_1.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
            }
            if (_cursorIndexOfBenefits != -1) {
              _item_1.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              // A missing tax category stays null, as with sequence.
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            }
            // Rows sharing a parent id are appended in cursor order, and the query has no ORDER
            // BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally covers the early return and any exception raised while mapping a row.
      _cursor.close();
    }
  }
}
