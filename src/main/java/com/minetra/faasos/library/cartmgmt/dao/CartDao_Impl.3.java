package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomizationTypeConverter;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;

// Implementation of CartDao. The helpers below load the related cart products for the keys of
// the given maps, in chunks of at most 999 keys, and add them to the lists in those maps.
public final class CartDao_Impl implements CartDao {
  /**
   * All three loaders run their queries against this database.
   */
  public final RoomDatabase __db;

  /**
   * A single converter instance is shared by all three loaders to read the customisation columns.
   */
  public final CartCustomizationTypeConverter __cartCustomizationTypeConverter = new CartCustomizationTypeConverter();

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(
      final LongSparseArray<ArrayList<CartEliteProduct>> map) {
    // An empty map needs no query, and an empty IN () list is not valid SQL, so this returns
    // before building anything.
    if (map.isEmpty()) {
      return;
    }
    // SQLite by default allows at most 999 bound parameters in one statement. A larger key set is
    // therefore split into chunks of 999, and each chunk goes through a recursive call. For
    // example, 2,500 keys give chunks of 999, 999 and 502.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartEliteProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartEliteProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects under the same keys. Rows added during the
        // recursive call therefore land in the lists of the original map, and nothing needs to be
        // merged back.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced with a new map. Reusing the old map
        // would send its 999 keys again with the next batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartEliteProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the remainder. When the key count is an exact multiple of 999, the last chunk
      // is empty and is skipped here, so no empty IN list is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_tmpInnerMap);
      }
      // Every key has been handled by the chunked calls. Falling through would build one statement
      // with more parameters than the chunking allows.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencyPrecision`,`productId`,`cartGroupId`,`parentBrandId`,`productName`,`productImageUrl`,`vegCartProduct`,`price`,`offerPrice`,`offerPriceUsed`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`cartCustomisationGroups` FROM `cart_elite_product` WHERE `parentBrandId` IN (");
    final int _inputSize = map.size();
    // This writes one placeholder per key. The count must equal the number of keys bound below, or
    // the statement fails to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices start at 1. Keys are bound in the map's own key order, one per
    // placeholder.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without the key column no row can be matched to a list, so nothing is added. The finally
      // block still closes the cursor on this return.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "vegCartProduct");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "availableCartProduct");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cartCustomisationGroups");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row whose key is NULL, or whose key has no entry in the map, is skipped and adds
        // nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A matching row is appended to the list already in the map. The lists are never
          // cleared, so calling this twice with the same map adds each product twice.
          final ArrayList<CartEliteProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartEliteProduct _item_1;
            _item_1 = new CartEliteProduct();
            // An index of -1 means the column is absent from the result. The setter is then
            // skipped, and the field keeps the value set by the no-argument constructor.
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfVegCartProduct != -1) {
              _item_1.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfOfferPriceUsed != -1) {
              // offerPriceUsed is read into an Integer so that an SQL NULL stays null rather than
              // being read as a number.
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfAvailableCartProduct != -1) {
              _item_1.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
            }
            if (_cursorIndexOfPriceUpdated != -1) {
              // priceUpdated follows the same rule: NULL in the row becomes null on the object.
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item_1.setPriceUpdated(_tmpPriceUpdated);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductTimeStamp != -1) {
              _item_1.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCartCustomisationGroups != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              // The stored text column is turned into the customisation list by the converter
              // instance this class holds.
              _item_1.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released on the early return above and if a
      // setter or the converter throws.
      _cursor.close();
    }
  }

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(
      final LongSparseArray<ArrayList<CartProduct>> map) {
    // An empty map returns without a query.
    if (map.isEmpty()) {
      return;
    }
    // Same chunking as the elite product loader: at most 999 keys per statement, with chunks
    // sharing the caller's lists. For example, 1,000 keys give chunks of 999 and 1.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // Chunk entries reference the caller's lists, so results reach the original map.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the keys left over after the last full chunk of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productCustomised`,`cartGroupId`,`totalDisplayPrice`,`viewCartPrice`,`totalPrice`,`totalDisplayOfferPrice`,`currencySymbol`,`currencyPrecision`,`parentBrandId`,`parentBrandName`,`productId`,`productName`,`productImageUrl`,`vegCartProduct`,`offerPrice`,`offerPriceUsed`,`price`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`customisableCartProduct`,`featuredProduct`,`taxCategory`,`backCalculatedTax`,`sureOfferPrice`,`cartCustomisationGroups`,`couponDiscountAmount`,`couponOfferPrice`,`isReorder` FROM `cart_product` WHERE `parentBrandId` IN (");
    final int _inputSize = map.size();
    // The placeholder count must match the number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 and follows the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without parentBrandId in the result, rows cannot be grouped, so no products are added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndex(_cursor, "productCustomised");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndex(_cursor, "totalDisplayPrice");
      final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndex(_cursor, "viewCartPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "totalDisplayOfferPrice");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parentBrandName");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "vegCartProduct");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "availableCartProduct");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndex(_cursor, "customisableCartProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sureOfferPrice");
      final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cartCustomisationGroups");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndex(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndex(_cursor, "couponOfferPrice");
      final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "isReorder");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL parentBrandId, or one not in the map, are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Products are appended to the existing list for their brand key; earlier contents are
          // kept.
          final ArrayList<CartProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartProduct _item_1;
            _item_1 = new CartProduct();
            // productCustomised is stored as an integer. Any nonzero value becomes true, and 0
            // becomes false.
            if (_cursorIndexOfProductCustomised != -1) {
              final boolean _tmpProductCustomised;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
              _tmpProductCustomised = _tmp != 0;
              _item_1.setProductCustomised(_tmpProductCustomised);
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfTotalDisplayPrice != -1) {
              _item_1.setTotalDisplayPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayPrice));
            }
            if (_cursorIndexOfViewCartPrice != -1) {
              _item_1.setViewCartPrice(_cursor.getFloat(_cursorIndexOfViewCartPrice));
            }
            if (_cursorIndexOfTotalPrice != -1) {
              _item_1.setTotalPrice(_cursor.getFloat(_cursorIndexOfTotalPrice));
            }
            if (_cursorIndexOfTotalDisplayOfferPrice != -1) {
              _item_1.setTotalDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfParentBrandName != -1) {
              _item_1.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfVegCartProduct != -1) {
              _item_1.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfOfferPriceUsed != -1) {
              // offerPriceUsed is nullable, so NULL in the row is kept as null.
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfAvailableCartProduct != -1) {
              _item_1.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
            }
            if (_cursorIndexOfPriceUpdated != -1) {
              // priceUpdated is nullable, so NULL in the row is kept as null.
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item_1.setPriceUpdated(_tmpPriceUpdated);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductTimeStamp != -1) {
              _item_1.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCustomisableCartProduct != -1) {
              _item_1.setCustomisableCartProduct(_cursor.getInt(_cursorIndexOfCustomisableCartProduct));
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              _item_1.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfSureOfferPrice != -1) {
              // sureOfferPrice is read into a Float so that NULL stays null instead of becoming a
              // number.
              final Float _tmpSureOfferPrice;
              if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
                _tmpSureOfferPrice = null;
              } else {
                _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
              }
              _item_1.setSureOfferPrice(_tmpSureOfferPrice);
            }
            if (_cursorIndexOfCartCustomisationGroups != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              // The customisation groups text is turned into a list by the shared converter.
              _item_1.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
            }
            if (_cursorIndexOfCouponDiscountAmount != -1) {
              // couponDiscountAmount is nullable, so NULL in the row is kept as null.
              final Float _tmpCouponDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
                _tmpCouponDiscountAmount = null;
              } else {
                _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
              }
              _item_1.setCouponDiscountAmount(_tmpCouponDiscountAmount);
            }
            if (_cursorIndexOfCouponOfferPrice != -1) {
              _item_1.setCouponOfferPrice(_cursor.getFloat(_cursorIndexOfCouponOfferPrice));
            }
            // isReorder is stored as an integer. Nonzero becomes true, and 0 becomes false.
            if (_cursorIndexOfIsReorder != -1) {
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _item_1.setReorder(_tmpIsReorder);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released on the early return and on any
      // exception.
      _cursor.close();
    }
  }

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(
      final LongSparseArray<ArrayList<CartSetProduct>> map) {
    // An empty map returns before any SQL is built.
    if (map.isEmpty()) {
      return;
    }
    // Same 999-key chunking as above, applied to set products. For example, 1,998 keys give two
    // full chunks and no remainder call.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartSetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's lists, so rows found for a chunk reach the original map.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the keys left after the last full chunk; an empty remainder is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Set products are grouped by parentSetId, not parentBrandId, so the map keys here are set
    // ids.
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`parentSetId`,`quantity`,`productImageUrl`,`customisableSetProduct`,`vegOrderProduct`,`productId`,`productName`,`preparationTime`,`customisationsGroups`,`taxCategory`,`backCalculatedTax`,`price`,`displayPrice`,`displayOfferPrice`,`offerPrice`,`availableCartSetProduct` FROM `cart_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = map.size();
    // The placeholder count must equal the number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1, one key per placeholder, in the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      // Without the parentSetId column no row can be matched, so nothing is added; the cursor is
      // still closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndex(_cursor, "customisableSetProduct");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndex(_cursor, "customisationsGroups");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndex(_cursor, "availableCartSetProduct");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL parentSetId, or one not present in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A matching set product is appended to the list for its set id, without clearing
          // earlier entries.
          final ArrayList<CartSetProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartSetProduct _item_1;
            _item_1 = new CartSetProduct();
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfParentComboId != -1) {
              _item_1.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfParentSetId != -1) {
              _item_1.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfCustomisableSetProduct != -1) {
              _item_1.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
            }
            if (_cursorIndexOfVegOrderProduct != -1) {
              _item_1.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCustomisationsGroups != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
              // The customisationsGroups text is turned into a list by the shared converter
              // instance.
              _item_1.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfAvailableCartSetProduct != -1) {
              _item_1.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, covering the early return and any exception while reading
      // rows.
      _cursor.close();
    }
  }
}
