package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper;
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads the cart tree level by level: brand rows for a set of customer ids, then combos per brand
 * id, then combo sets per combo id. Each level runs one IN query per batch of parent keys. It
 * appends rows into lists the caller already placed in the map, so results come back through the
 * map's values rather than a return value.
 */
public final class CartDao_Impl implements CartDao {

  public final RoomDatabase __db;

  /**
   * Adds one CartBrandMapper per cart_brand row to the list in _map whose key equals that row's
   * customerId. Keys that match no row leave their lists untouched. An empty map returns before
   * any query is built.
   */
  private void __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(
      final ArrayMap<String, ArrayList<CartBrandMapper>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds the same list objects as _map, so rows found by the recursive calls land
      // in the caller's lists. With a limit of 999, 2500 keys run as batches of 999, 999 and 502.
      // No batch exceeds the limit, so each recursive call takes the query path below and the
      // recursion stops after one level.
      ArrayMap<String, ArrayList<CartBrandMapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the key count is an exact multiple of the limit, the loop has
      // already sent every key.
      if(_tmpIndex > 0) {
        __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_tmpInnerMap);
      }
      // The batched calls did all the work; falling through would query every key in a single
      // oversized statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `customerId`,`brandId`,`timestamp`,`name`,`storeId`,`clientSourceId`,`futureOrder`,`deliverySlot`,`orderDate`,`logo`,`orderType`,`zalriRexApplicable`,`couponOfferApplied`,`couponOfferMessage`,`zalriRexUsed`,`brandAllAvailable`,`brandAllUnavailable` FROM `cart_brand` WHERE `customerId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per key, so the argument count always equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but `customerId IN (NULL)` never matches in SQL, so that
      // key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    // Every exit from here, including the early return, passes through the finally that closes the
    // cursor.
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customerId");
      // Without the key column no row can be matched to a list, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A column absent from the result gives -1. Its setter below is then skipped and the field
      // keeps the entity's default.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
      final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
      final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "futureOrder");
      final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndex(_cursor, "deliverySlot");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "orderDate");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(_cursor, "orderType");
      final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndex(_cursor, "zalriRexApplicable");
      final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndex(_cursor, "couponOfferApplied");
      final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndex(_cursor, "couponOfferMessage");
      final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndex(_cursor, "zalriRexUsed");
      final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndex(_cursor, "brandAllAvailable");
      final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndex(_cursor, "brandAllUnavailable");
      // First pass: one empty child list per distinct non-null brandId. All three maps are keyed
      // by brandId. When a brandId repeats across rows, the first list is kept, so those rows'
      // mappers share one list per relation.
      final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMappers = new LongSparseArray<ArrayList<CartComboMapper>>();
      final LongSparseArray<ArrayList<CartProduct>> _collectionCartProducts = new LongSparseArray<ArrayList<CartProduct>>();
      final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProducts = new LongSparseArray<ArrayList<CartEliteProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartComboMapper> _tmpCartComboMappersCollection = _collectionCartComboMappers.get(_tmpKey);
          if (_tmpCartComboMappersCollection == null) {
            _tmpCartComboMappersCollection = new ArrayList<CartComboMapper>();
            _collectionCartComboMappers.put(_tmpKey, _tmpCartComboMappersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartProduct> _tmpCartProductsCollection = _collectionCartProducts.get(_tmpKey_1);
          if (_tmpCartProductsCollection == null) {
            _tmpCartProductsCollection = new ArrayList<CartProduct>();
            _collectionCartProducts.put(_tmpKey_1, _tmpCartProductsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection = _collectionCartEliteProducts.get(_tmpKey_2);
          if (_tmpCartEliteProductsCollection == null) {
            _tmpCartEliteProductsCollection = new ArrayList<CartEliteProduct>();
            _collectionCartEliteProducts.put(_tmpKey_2, _tmpCartEliteProductsCollection);
          }
        }
      }
      // Rewinds to before the first row. The first pass left the cursor past the end, so without
      // this the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Child lists are handed on before any parent is built, so each mapper below receives the
      // very list instances these calls were given.
      __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMappers);
      __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProducts);
      __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProducts);
      while (_cursor.moveToNext()) {
        // Second pass: rows with a null key, or with a key not present in _map, add nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
          final ArrayList<CartBrandMapper> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final CartBrand _item_1;
            // The entity is null only when every column is NULL or absent. Even then a mapper is
            // still built and added, holding the null entity and its child lists.
            final boolean _isNull = (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId))
                && (_cursorIndexOfBrandId == -1 || _cursor.isNull(_cursorIndexOfBrandId))
                && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp))
                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                && (_cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId))
                && (_cursorIndexOfClientSourceId == -1 || _cursor.isNull(_cursorIndexOfClientSourceId))
                && (_cursorIndexOfFutureOrder == -1 || _cursor.isNull(_cursorIndexOfFutureOrder))
                && (_cursorIndexOfDeliverySlot == -1 || _cursor.isNull(_cursorIndexOfDeliverySlot))
                && (_cursorIndexOfOrderDate == -1 || _cursor.isNull(_cursorIndexOfOrderDate))
                && (_cursorIndexOfLogo == -1 || _cursor.isNull(_cursorIndexOfLogo))
                && (_cursorIndexOfOrderType == -1 || _cursor.isNull(_cursorIndexOfOrderType))
                && (_cursorIndexOfZalriRexApplicable == -1 || _cursor.isNull(_cursorIndexOfZalriRexApplicable))
                && (_cursorIndexOfCouponOfferApplied == -1 || _cursor.isNull(_cursorIndexOfCouponOfferApplied))
                && (_cursorIndexOfCouponOfferMessage == -1 || _cursor.isNull(_cursorIndexOfCouponOfferMessage))
                && (_cursorIndexOfZalriRexUsed == -1 || _cursor.isNull(_cursorIndexOfZalriRexUsed))
                && (_cursorIndexOfBrandAllAvailable == -1 || _cursor.isNull(_cursorIndexOfBrandAllAvailable))
                && (_cursorIndexOfBrandAllUnavailable == -1 || _cursor.isNull(_cursorIndexOfBrandAllUnavailable));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartBrand();
              if (_cursorIndexOfCustomerId != -1) {
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item_1.setCustomerId(_tmpCustomerId);
              }
              if (_cursorIndexOfBrandId != -1) {
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _item_1.setBrandId(_tmpBrandId);
              }
              if (_cursorIndexOfTimestamp != -1) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1.setTimestamp(_tmpTimestamp);
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
              }
              // Only storeId and clientSourceId turn a stored NULL into null. The primitive int
              // and long fields take whatever getInt or getLong returns for a NULL.
              if (_cursorIndexOfStoreId != -1) {
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _item_1.setStoreId(_tmpStoreId);
              }
              if (_cursorIndexOfClientSourceId != -1) {
                final Integer _tmpClientSourceId;
                if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                  _tmpClientSourceId = null;
                } else {
                  _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
                }
                _item_1.setClientSourceId(_tmpClientSourceId);
              }
              if (_cursorIndexOfFutureOrder != -1) {
                final int _tmpFutureOrder;
                _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
                _item_1.setFutureOrder(_tmpFutureOrder);
              }
              if (_cursorIndexOfDeliverySlot != -1) {
                final String _tmpDeliverySlot;
                _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
                _item_1.setDeliverySlot(_tmpDeliverySlot);
              }
              if (_cursorIndexOfOrderDate != -1) {
                final String _tmpOrderDate;
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _item_1.setOrderDate(_tmpOrderDate);
              }
              if (_cursorIndexOfLogo != -1) {
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _item_1.setLogo(_tmpLogo);
              }
              if (_cursorIndexOfOrderType != -1) {
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _item_1.setOrderType(_tmpOrderType);
              }
              if (_cursorIndexOfZalriRexApplicable != -1) {
                final int _tmpZalriRexApplicable;
                _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
                _item_1.setZalriRexApplicable(_tmpZalriRexApplicable);
              }
              if (_cursorIndexOfCouponOfferApplied != -1) {
                final int _tmpCouponOfferApplied;
                _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
                _item_1.setCouponOfferApplied(_tmpCouponOfferApplied);
              }
              if (_cursorIndexOfCouponOfferMessage != -1) {
                final String _tmpCouponOfferMessage;
                _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
                _item_1.setCouponOfferMessage(_tmpCouponOfferMessage);
              }
              // Stored as an integer: any nonzero value reads as true, 0 as false.
              if (_cursorIndexOfZalriRexUsed != -1) {
                final boolean _tmpZalriRexUsed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
                _tmpZalriRexUsed = _tmp != 0;
                _item_1.setZalriRexUsed(_tmpZalriRexUsed);
              }
              if (_cursorIndexOfBrandAllAvailable != -1) {
                final int _tmpBrandAllAvailable;
                _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
                _item_1.setBrandAllAvailable(_tmpBrandAllAvailable);
              }
              if (_cursorIndexOfBrandAllUnavailable != -1) {
                final int _tmpBrandAllUnavailable;
                _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
                _item_1.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              }
            }
            // A null brandId gets a fresh empty list not shared with any other row, so a mapper
            // never holds a null collection. A non-null brandId always finds the list made in the
            // first pass.
            final ArrayList<CartComboMapper> _tmpCartComboMappersCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartComboMappersCollection_1 = _collectionCartComboMappers.get(_tmpKey_4);
            } else {
              _tmpCartComboMappersCollection_1 = null;
            }
            ArrayList<CartComboMapper> _tmpCartComboMappersCollection_2 = _tmpCartComboMappersCollection_1;
            if (_tmpCartComboMappersCollection_2 == null) {
              _tmpCartComboMappersCollection_2 = new ArrayList<CartComboMapper>();
            }
            final ArrayList<CartProduct> _tmpCartProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartProductsCollection_1 = _collectionCartProducts.get(_tmpKey_5);
            } else {
              _tmpCartProductsCollection_1 = null;
            }
            ArrayList<CartProduct> _tmpCartProductsCollection_2 = _tmpCartProductsCollection_1;
            if (_tmpCartProductsCollection_2 == null) {
              _tmpCartProductsCollection_2 = new ArrayList<CartProduct>();
            }
            final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartEliteProductsCollection_1 = _collectionCartEliteProducts.get(_tmpKey_6);
            } else {
              _tmpCartEliteProductsCollection_1 = null;
            }
            ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection_2 = _tmpCartEliteProductsCollection_1;
            if (_tmpCartEliteProductsCollection_2 == null) {
              _tmpCartEliteProductsCollection_2 = new ArrayList<CartEliteProduct>();
            }
            final CartBrandMapper _item = new CartBrandMapper();
            _item.setCartBrand(_item_1);
            _item.setCartComboMappers(_tmpCartComboMappersCollection_2);
            _item.setCartProducts(_tmpCartProductsCollection_2);
            _item.setCartEliteProducts(_tmpCartEliteProductsCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Adds one CartComboMapper per cart_combo row to the list in _map whose key equals that row's
   * parentBrandId. Batching, the two cursor passes and the null-entity rule work as at the brand
   * level.
   */
  private void __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(
      final LongSparseArray<ArrayList<CartComboMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share the caller's lists. Keys are copied in index order, which for a
      // LongSparseArray is ascending key order.
      LongSparseArray<ArrayList<CartComboMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CartComboMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartComboMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentBrandId`,`parentBrandName`,`currencySymbol`,`currencyPrecision`,`comboId`,`cartGroupId`,`comboName`,`comboImageUrl`,`vegCombo`,`timestamp`,`price`,`offerPriceUsed`,`priceUpdated`,`quantity`,`displayPrice`,`displayOfferPrice`,`featuredProduct`,`availableCartCombo`,`isReorder` FROM `cart_combo` WHERE `parentBrandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are primitive longs, so no NULL is ever bound here, unlike the customerId level.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without the parent key column no row can be matched to a list, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parentBrandName");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "comboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "comboName");
      final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "comboImageUrl");
      final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "vegCombo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "availableCartCombo");
      final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "isReorder");
      // Combo sets are grouped by comboId, the value that cart_combo_set.parentComboId is compared
      // against one level down. Rows sharing a comboId share one list.
      final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartSetMappers = new LongSparseArray<ArrayList<CartSetMapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfComboId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
          ArrayList<CartSetMapper> _tmpCartSetMappersCollection = _collectionCartSetMappers.get(_tmpKey);
          if (_tmpCartSetMappersCollection == null) {
            _tmpCartSetMappersCollection = new ArrayList<CartSetMapper>();
            _collectionCartSetMappers.put(_tmpKey, _tmpCartSetMappersCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // The set lists are handed on before the combos are built, so each mapper below receives
      // those same list instances.
      __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartSetMappers);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CartComboMapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CartCombo _item_1;
            // The entity is null only when every column is NULL or absent. The mapper is still
            // added with that null entity and its set list.
            final boolean _isNull = (_cursorIndexOfParentBrandId == -1 || _cursor.isNull(_cursorIndexOfParentBrandId))
                && (_cursorIndexOfParentBrandName == -1 || _cursor.isNull(_cursorIndexOfParentBrandName))
                && (_cursorIndexOfCurrencySymbol == -1 || _cursor.isNull(_cursorIndexOfCurrencySymbol))
                && (_cursorIndexOfCurrencyPrecision == -1 || _cursor.isNull(_cursorIndexOfCurrencyPrecision))
                && (_cursorIndexOfComboId == -1 || _cursor.isNull(_cursorIndexOfComboId))
                && (_cursorIndexOfCartGroupId == -1 || _cursor.isNull(_cursorIndexOfCartGroupId))
                && (_cursorIndexOfComboName == -1 || _cursor.isNull(_cursorIndexOfComboName))
                && (_cursorIndexOfComboImageUrl == -1 || _cursor.isNull(_cursorIndexOfComboImageUrl))
                && (_cursorIndexOfVegCombo == -1 || _cursor.isNull(_cursorIndexOfVegCombo))
                && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp))
                && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice))
                && (_cursorIndexOfOfferPriceUsed == -1 || _cursor.isNull(_cursorIndexOfOfferPriceUsed))
                && (_cursorIndexOfPriceUpdated == -1 || _cursor.isNull(_cursorIndexOfPriceUpdated))
                && (_cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity))
                && (_cursorIndexOfDisplayPrice == -1 || _cursor.isNull(_cursorIndexOfDisplayPrice))
                && (_cursorIndexOfDisplayOfferPrice == -1 || _cursor.isNull(_cursorIndexOfDisplayOfferPrice))
                && (_cursorIndexOfFeaturedProduct == -1 || _cursor.isNull(_cursorIndexOfFeaturedProduct))
                && (_cursorIndexOfAvailableCartCombo == -1 || _cursor.isNull(_cursorIndexOfAvailableCartCombo))
                && (_cursorIndexOfIsReorder == -1 || _cursor.isNull(_cursorIndexOfIsReorder));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartCombo();
              if (_cursorIndexOfParentBrandId != -1) {
                final int _tmpParentBrandId;
                _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
                _item_1.setParentBrandId(_tmpParentBrandId);
              }
              if (_cursorIndexOfParentBrandName != -1) {
                final String _tmpParentBrandName;
                _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
                _item_1.setParentBrandName(_tmpParentBrandName);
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
              if (_cursorIndexOfComboId != -1) {
                final int _tmpComboId;
                _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
                _item_1.setComboId(_tmpComboId);
              }
              if (_cursorIndexOfCartGroupId != -1) {
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _item_1.setCartGroupId(_tmpCartGroupId);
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
              if (_cursorIndexOfVegCombo != -1) {
                final int _tmpVegCombo;
                _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
                _item_1.setVegCombo(_tmpVegCombo);
              }
              if (_cursorIndexOfTimestamp != -1) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1.setTimestamp(_tmpTimestamp);
              }
              // price, offerPriceUsed and priceUpdated turn a stored NULL into null. displayPrice
              // and displayOfferPrice are primitive floats and take whatever getFloat returns.
              if (_cursorIndexOfPrice != -1) {
                final Float _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                _item_1.setPrice(_tmpPrice);
              }
              if (_cursorIndexOfOfferPriceUsed != -1) {
                final Integer _tmpOfferPriceUsed;
                if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                  _tmpOfferPriceUsed = null;
                } else {
                  _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
                }
                _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
              }
              if (_cursorIndexOfPriceUpdated != -1) {
                final Integer _tmpPriceUpdated;
                if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                  _tmpPriceUpdated = null;
                } else {
                  _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
                }
                _item_1.setPriceUpdated(_tmpPriceUpdated);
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
              if (_cursorIndexOfFeaturedProduct != -1) {
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _item_1.setFeaturedProduct(_tmpFeaturedProduct);
              }
              if (_cursorIndexOfAvailableCartCombo != -1) {
                final int _tmpAvailableCartCombo;
                _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
                _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
              }
              // Stored as an integer: any nonzero value reads as true. The setter is setReorder,
              // not setIsReorder.
              if (_cursorIndexOfIsReorder != -1) {
                final boolean _tmpIsReorder;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsReorder);
                _tmpIsReorder = _tmp != 0;
                _item_1.setReorder(_tmpIsReorder);
              }
            }
            // A null comboId gets a fresh unshared empty list, so a mapper never holds a null
            // collection.
            final ArrayList<CartSetMapper> _tmpCartSetMappersCollection_1;
            if (!_cursor.isNull(_cursorIndexOfComboId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfComboId);
              _tmpCartSetMappersCollection_1 = _collectionCartSetMappers.get(_tmpKey_2);
            } else {
              _tmpCartSetMappersCollection_1 = null;
            }
            ArrayList<CartSetMapper> _tmpCartSetMappersCollection_2 = _tmpCartSetMappersCollection_1;
            if (_tmpCartSetMappersCollection_2 == null) {
              _tmpCartSetMappersCollection_2 = new ArrayList<CartSetMapper>();
            }
            final CartComboMapper _item = new CartComboMapper();
            _item.setCartCombo(_item_1);
            _item.setCartSetMappers(_tmpCartSetMappersCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds one CartSetMapper per cart_combo_set row to the list in _map whose key equals that row's
   * parentComboId. Each set then gets the products whose key is its comboSetId.
   */
  private void __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(
      final LongSparseArray<ArrayList<CartSetMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share the caller's lists, and each holds at most the bind limit of keys, so the
      // recursion goes one level deep.
      LongSparseArray<ArrayList<CartSetMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`comboSetId`,`setPrice`,`offerPrice`,`maxSelection`,`taxCategory`,`backCalculatedTax` FROM `cart_combo_set` WHERE `parentComboId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order starting at position 1; none can be NULL.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      // Without the parent key column no row can be matched to a list, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndex(_cursor, "comboSetId");
      final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndex(_cursor, "setPrice");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndex(_cursor, "maxSelection");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      // Set products are grouped by comboSetId, and every row with the same set id shares one
      // list.
      final LongSparseArray<ArrayList<CartSetProduct>> _collectionCartSetProducts = new LongSparseArray<ArrayList<CartSetProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfComboSetId);
          ArrayList<CartSetProduct> _tmpCartSetProductsCollection = _collectionCartSetProducts.get(_tmpKey);
          if (_tmpCartSetProductsCollection == null) {
            _tmpCartSetProductsCollection = new ArrayList<CartSetProduct>();
            _collectionCartSetProducts.put(_tmpKey, _tmpCartSetProductsCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_collectionCartSetProducts);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CartSetMapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CartComboSet _item_1;
            // The set entity is null only when every column is NULL or absent. The mapper is still
            // added with that null entity.
            final boolean _isNull = (_cursorIndexOfParentBrandId == -1 || _cursor.isNull(_cursorIndexOfParentBrandId))
                && (_cursorIndexOfParentComboId == -1 || _cursor.isNull(_cursorIndexOfParentComboId))
                && (_cursorIndexOfCartGroupId == -1 || _cursor.isNull(_cursorIndexOfCartGroupId))
                && (_cursorIndexOfComboSetId == -1 || _cursor.isNull(_cursorIndexOfComboSetId))
                && (_cursorIndexOfSetPrice == -1 || _cursor.isNull(_cursorIndexOfSetPrice))
                && (_cursorIndexOfOfferPrice == -1 || _cursor.isNull(_cursorIndexOfOfferPrice))
                && (_cursorIndexOfMaxSelection == -1 || _cursor.isNull(_cursorIndexOfMaxSelection))
                && (_cursorIndexOfTaxCategory == -1 || _cursor.isNull(_cursorIndexOfTaxCategory))
                && (_cursorIndexOfBackCalculatedTax == -1 || _cursor.isNull(_cursorIndexOfBackCalculatedTax));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartComboSet();
              if (_cursorIndexOfParentBrandId != -1) {
                final int _tmpParentBrandId;
                _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
                _item_1.setParentBrandId(_tmpParentBrandId);
              }
              // parentComboId is read as a long, the same type as this map's keys. The other ids
              // here are read as ints.
              if (_cursorIndexOfParentComboId != -1) {
                final long _tmpParentComboId;
                _tmpParentComboId = _cursor.getLong(_cursorIndexOfParentComboId);
                _item_1.setParentComboId(_tmpParentComboId);
              }
              if (_cursorIndexOfCartGroupId != -1) {
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _item_1.setCartGroupId(_tmpCartGroupId);
              }
              if (_cursorIndexOfComboSetId != -1) {
                final int _tmpComboSetId;
                _tmpComboSetId = _cursor.getInt(_cursorIndexOfComboSetId);
                _item_1.setComboSetId(_tmpComboSetId);
              }
              if (_cursorIndexOfSetPrice != -1) {
                final int _tmpSetPrice;
                _tmpSetPrice = _cursor.getInt(_cursorIndexOfSetPrice);
                _item_1.setSetPrice(_tmpSetPrice);
              }
              if (_cursorIndexOfOfferPrice != -1) {
                final float _tmpOfferPrice;
                _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                _item_1.setOfferPrice(_tmpOfferPrice);
              }
              if (_cursorIndexOfMaxSelection != -1) {
                final int _tmpMaxSelection;
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                _item_1.setMaxSelection(_tmpMaxSelection);
              }
              if (_cursorIndexOfTaxCategory != -1) {
                final int _tmpTaxCategory;
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                _item_1.setTaxCategory(_tmpTaxCategory);
              }
              if (_cursorIndexOfBackCalculatedTax != -1) {
                final int _tmpBackCalculatedTax;
                _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
              }
            }
            // A null comboSetId gets a fresh unshared empty list, so a mapper never holds a null
            // collection.
            final ArrayList<CartSetProduct> _tmpCartSetProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfComboSetId);
              _tmpCartSetProductsCollection_1 = _collectionCartSetProducts.get(_tmpKey_2);
            } else {
              _tmpCartSetProductsCollection_1 = null;
            }
            ArrayList<CartSetProduct> _tmpCartSetProductsCollection_2 = _tmpCartSetProductsCollection_1;
            if (_tmpCartSetProductsCollection_2 == null) {
              _tmpCartSetProductsCollection_2 = new ArrayList<CartSetProduct>();
            }
            final CartSetMapper _item = new CartSetMapper();
            _item.setCartComboSet(_item_1);
            _item.setCartSetProducts(_tmpCartSetProductsCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}
