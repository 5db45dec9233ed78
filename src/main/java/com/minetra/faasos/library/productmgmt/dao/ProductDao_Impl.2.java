package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over one RoomDatabase. Every write runs in its own transaction, and the two relation
 * loaders fill lists that the caller has already placed in a LongSparseArray keyed by parent
 * category id.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectionProduct> __insertionAdapterOfCollectionProduct;

  public final EntityInsertionAdapter<SearchMetaData> __insertionAdapterOfSearchMetaData;

  public final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  public final EntityInsertionAdapter<DetailShareMessage> __insertionAdapterOfDetailShareMessage;

  public final EntityInsertionAdapter<SearchBrand> __insertionAdapterOfSearchBrand;

  public final EntityInsertionAdapter<SafetySection> __insertionAdapterOfSafetySection;

  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct;

  /**
   * This is a second FreeProduct adapter. addFreeProduct uses this one and addFreeProducts uses
   * the other, so swapping them changes which insert statement a single product goes through.
   */
  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct_1;

  public final EntityInsertionAdapter<FreeSection> __insertionAdapterOfFreeSection;

  public final EntityInsertionAdapter<FreeCategory> __insertionAdapterOfFreeCategory;

  /**
   * These shared statements are acquired per call and must be released in a finally block, or
   * later callers cannot reuse them.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryProductQuantity;

  /**
   * Appends the matching free_product rows to the list stored under each key of _map. Keys with no
   * rows keep whatever list they had, and the map's size and keys are never changed.
   */
  private void __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(
      final LongSparseArray<ArrayList<FreeProduct>> _map) {
    // An empty map would build "IN ()", so it returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so larger key sets are split into batches of at
    // most MAX_BIND_PARAMETER_CNT. With Room's 999, 2,100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FreeProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same ArrayList instances as _map, so rows found per batch land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A batch is exactly at the cap here, so the recursive call takes the single-query path
          // below.
          __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial batch. It is skipped when the key count is an exact
      // multiple of the cap, since that batch was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
      }
      // Every key was handled by the batches, so running the single query as well would add every
      // row twice.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `free_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others, so the placeholder count and the bind
    // loop must stay in step.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be matched, so the lists stay as the caller passed them.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // This is the same column as the key, looked up again so that it is also copied onto each
      // FreeProduct.
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfSingleSelection = CursorUtil.getColumnIndex(_cursor, "singleSelection");
      final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndex(_cursor, "defaultProduct");
      final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndex(_cursor, "productLocked");
      final int _cursorIndexOfProductTags = CursorUtil.getColumnIndex(_cursor, "productTags");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfshouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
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
      while(_cursor.moveToNext()) {
        // A NULL parent id cannot match any key, so the row is dropped rather than read as 0.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // The key is read as a long to match the LongSparseArray, while the setter at the top of
        // the mapping takes it as an int.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FreeProduct> _tmpRelation = _map.get(_tmpKey);
        // A row whose parent id is not in the map is ignored.
        if (_tmpRelation != null) {
          final FreeProduct _item_1;
          _item_1 = new FreeProduct();
          // Each column is copied only if the cursor has it. An absent column leaves the
          // FreeProduct's own default in place.
          if (_cursorIndexOfParentCategoryId != -1) {
            _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          }
          if (_cursorIndexOfSingleSelection != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSingleSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleSelection);
            }
            // NULL stays null, and any non-zero value becomes true, so 2 maps to true and 0 to
            // false.
            _item_1.setSingleSelection(_tmp == null ? null : _tmp != 0);
          }
          if (_cursorIndexOfDefaultProduct != -1) {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            // This is kept as a nullable Integer rather than a boolean, so NULL, 0 and 1 stay
            // distinct.
            _item_1.setDefaultProduct(_tmp_1);
          }
          if (_cursorIndexOfProductLocked != -1) {
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item_1.setProductLocked(_tmp_2);
          }
          if (_cursorIndexOfProductTags != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProductTags);
            // Tags are stored as one string and turned into a list by TagsTypeConverter. Any null
            // handling belongs to that converter.
            _item_1.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp_3));
          }
          if (_cursorIndexOfOrderOpeningStatus != -1) {
            _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          }
          if (_cursorIndexOfQuantity != -1) {
            // Columns like this are read without an isNull check, so a NULL is not passed on as
            // null, unlike the Integer-backed columns.
            _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          }
          if (_cursorIndexOfDisplayPrice != -1) {
            _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          }
          if (_cursorIndexOfDisplayOfferPrice != -1) {
            _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          }
          if (_cursorIndexOfshouldUseOfferPrice != -1) {
            _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfshouldUseOfferPrice));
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
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
            // Feature tags use a separate converter from productTags, so changing the stored
            // format of one does not affect the other.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
          }
          if (_cursorIndexOfBoughtCount != -1) {
            // Bought count and preparation time are read as long, and rating as double, so large
            // counts and fractional ratings are not cut to int or float.
            _item_1.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          }
          if (_cursorIndexOfRating != -1) {
            _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
          }
          if (_cursorIndexOfSequence != -1) {
            final Integer _tmp_5;
            // Sequence keeps NULL as null so that "no sequence" is not confused with sequence 0.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmp_5);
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item_1.setTaxCategory(_tmp_6);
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
          // Rows are appended in cursor order. Nothing here sorts them or removes duplicates.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Same batching and matching rules as the free_product loader, but for search_collection rows
   * grouped by parentCategoryId.
   */
  private void __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(
      final LongSparseArray<ArrayList<SearchCollection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SearchCollection>> _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list must match the setters below. A column dropped from this SELECT silently
    // leaves its field at the default.
    _stringBuilder.append("SELECT `parentCategoryId`,`collectionId`,`collectionDescription`,`collectionName`,`collectionImage`,`collectionDisplayLogo`,`esScore`,`showCollectionDivider`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`parentSwitchedOff` FROM `search_collection` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(_cursor, "collectionId");
      final int _cursorIndexOfCollectionDescription = CursorUtil.getColumnIndex(_cursor, "collectionDescription");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndex(_cursor, "collectionName");
      final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndex(_cursor, "collectionImage");
      final int _cursorIndexOfCollectionDisplayLogo = CursorUtil.getColumnIndex(_cursor, "collectionDisplayLogo");
      final int _cursorIndexOfEsScore = CursorUtil.getColumnIndex(_cursor, "esScore");
      final int _cursorIndexOfShowCollectionDivider = CursorUtil.getColumnIndex(_cursor, "showCollectionDivider");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndex(_cursor, "parentSwitchedOff");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SearchCollection> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SearchCollection _item_1;
          _item_1 = new SearchCollection();
          if (_cursorIndexOfParentCategoryId != -1) {
            _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          }
          if (_cursorIndexOfCollectionId != -1) {
            _item_1.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
          }
          if (_cursorIndexOfCollectionDescription != -1) {
            _item_1.setCollectionDescription(_cursor.getString(_cursorIndexOfCollectionDescription));
          }
          if (_cursorIndexOfCollectionName != -1) {
            _item_1.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
          }
          if (_cursorIndexOfCollectionImage != -1) {
            _item_1.setCollectionImage(_cursor.getString(_cursorIndexOfCollectionImage));
          }
          if (_cursorIndexOfCollectionDisplayLogo != -1) {
            _item_1.setCollectionDisplayLogo(_cursor.getString(_cursorIndexOfCollectionDisplayLogo));
          }
          if (_cursorIndexOfEsScore != -1) {
            // NULL esScore stays null rather than becoming 0.0.
            final Float _tmp;
            if (_cursor.isNull(_cursorIndexOfEsScore)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getFloat(_cursorIndexOfEsScore);
            }
            _item_1.setEsScore(_tmp);
          }
          if (_cursorIndexOfShowCollectionDivider != -1) {
            _item_1.setShowCollectionDivider(_cursor.getInt(_cursorIndexOfShowCollectionDivider));
          }
          if (_cursorIndexOfSwitchOffMsg != -1) {
            _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          if (_cursorIndexOfSwitchedOff != -1) {
            // Unlike FreeProduct, a collection's switchedOff keeps NULL as null.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _item_1.setSwitchedOff(_tmp_1);
          }
          if (_cursorIndexOfSwitchOffReason != -1) {
            _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
          }
          if (_cursorIndexOfParentSwitchedOff != -1) {
            _item_1.setParentSwitchedOff(_cursor.getInt(_cursorIndexOfParentSwitchedOff));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void addCategoryProductQuantity(int productId, int quantity) {
    // This throws if called on a thread that is suspending a coroutine transaction, where a
    // blocking transaction here would conflict with it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // The binding order must match the placeholders of the shared statement: productId first,
    // quantity second.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    // The update runs in its own transaction, so it either commits whole or is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the update
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released even when the update fails, so the shared statement stays
      // usable.
      __preparedStmtOfAddCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addCollectionProduct(CollectionProduct collectionProduct) {
    // The insert is wrapped in a transaction that commits only if the adapter returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(collectionProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as addCategoryProductQuantity, using its own shared statement. Productid goes
    // to parameter 1 and quantity to parameter 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addCollectionProductShareMessage(DetailShareMessage detailShareMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetailShareMessage.insert(detailShareMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeCategories(List<FreeCategory> freeCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If one row fails, none of the list is
      // committed.
      __insertionAdapterOfFreeCategory.insert(freeCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProduct(FreeProduct freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the _1 adapter, unlike addFreeProducts. Keep the two apart if their insert
      // statements differ.
      __insertionAdapterOfFreeProduct_1.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProducts(List<FreeProduct> freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted through the plain FreeProduct adapter inside a single transaction.
      __insertionAdapterOfFreeProduct.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeSection(FreeSection categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeSection.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductDetails(ProductDetails productDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDetails.insert(productDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductList(List<CollectionProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as addProducts. Both insert the list through the CollectionProduct adapter in
      // one transaction.
      __insertionAdapterOfCollectionProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProducts(List<CollectionProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSafetyData(SafetySection safetySection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSafetySection.insert(safetySection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchBrandQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the other quantity updates, with productId bound first and quantity second.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchBrandQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchBrands(List<SearchBrand> searchBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All brands go in under one transaction, so a failing row discards the whole batch.
      __insertionAdapterOfSearchBrand.insert(searchBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchMetaData(SearchMetaData searchMetaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchMetaData.insert(searchMetaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
