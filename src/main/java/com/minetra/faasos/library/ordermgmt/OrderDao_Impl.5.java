package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax;
import com.minetra.faasos.library.ordermgmt.model.tracking.AppDeepLink;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderCustomisationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OrderTrackingDataConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Fills the child lists of order rows from four tables. Free products and taxes are keyed by a
 * numeric order CRN, products by a string parent order brand id, and tracking data by a string
 * order CRN. Each fetch only appends to lists the caller already placed in the map; it never adds
 * or removes map entries.
 */
public final class OrderDao_Impl implements OrderDao {
  public final RoomDatabase __db;

  /**
   * One converter instance per stored list type, shared by every row read through this DAO.
   */
  public final OrderTrackingDataConverter __orderTrackingDataConverter = new OrderTrackingDataConverter();

  public final OrderCustomisationTypeConverter __orderCustomisationTypeConverter = new OrderCustomisationTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * Appends each order_free_product row whose parentOrderCrn equals a map key to that key's list.
   * The caller owns the lists, and an empty map runs no query.
   */
  private void __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(
      final LongSparseArray<ArrayList<OrderFreeProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many ? parameters one statement may bind. A larger key set is therefore
    // split into batches of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call.
    // With a limit of 999, 2000 keys run as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      LongSparseArray<ArrayList<OrderFreeProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderFreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_tmpInnerMap);
          // A fresh map starts the next batch so the finished batch is not queried again.
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderFreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. Zero here means the key count was an exact multiple of the
      // limit and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_tmpInnerMap);
      }
      // Every key has been handled in batches; falling through would build one statement with too
      // many parameters.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentOrderCrn`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`orderFreeProductDbId`,`cartGroupId`,`displayPrice`,`displayOfferPrice`,`productId`,`productName`,`price`,`offerPrice`,`productImageUrl`,`vegFreeProduct`,`brandId`,`productTags` FROM `order_free_product` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1, and the i-th key fills the i-th placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally block below, also on the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      // Without the key column no row can be matched to a list, so the lists stay as the caller
      // passed them.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderFreeProductDbId = CursorUtil.getColumnIndex(_cursor, "orderFreeProductDbId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndex(_cursor, "vegFreeProduct");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfProductTags = CursorUtil.getColumnIndex(_cursor, "productTags");
      // Rows are matched one by one, so a parent with several rows gets several entries appended.
      while (_cursor.moveToNext()) {
        // A row with a null parent key belongs to no list.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup is by key value; a row whose key has no entry is dropped.
        final ArrayList<OrderFreeProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderFreeProduct _item_1;
          final int _tmpParentOrderCrn;
          _item_1 = new OrderFreeProduct();
          // A column missing from the cursor leaves that field at whatever new OrderFreeProduct()
          // set.
          if (_cursorIndexOfParentOrderCrn != -1) {
            _tmpParentOrderCrn = _cursor.getInt(_cursorIndexOfParentOrderCrn);
            _item_1.setParentOrderCrn(_tmpParentOrderCrn);
          }
          final String _tmpBrandLogo;
          if (_cursorIndexOfBrandLogo != -1) {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            _item_1.setBrandLogo(_tmpBrandLogo);
          }
          final String _tmpCurrencySymbol;
          if (_cursorIndexOfCurrencySymbol != -1) {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
          }
          final int _tmpCurrencyPrecision;
          if (_cursorIndexOfCurrencyPrecision != -1) {
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
          }
          final String _tmpOrderFreeProductDbId;
          if (_cursorIndexOfOrderFreeProductDbId != -1) {
            _tmpOrderFreeProductDbId = _cursor.getString(_cursorIndexOfOrderFreeProductDbId);
            _item_1.setOrderFreeProductDbId(_tmpOrderFreeProductDbId);
          }
          final String _tmpCartGroupId;
          if (_cursorIndexOfCartGroupId != -1) {
            _tmpCartGroupId = _cursor.getString(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
          }
          final float _tmpDisplayPrice;
          if (_cursorIndexOfDisplayPrice != -1) {
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
          }
          final float _tmpDisplayOfferPrice;
          if (_cursorIndexOfDisplayOfferPrice != -1) {
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          }
          final int _tmpProductId;
          if (_cursorIndexOfProductId != -1) {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
          }
          final String _tmpProductName;
          if (_cursorIndexOfProductName != -1) {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item_1.setProductName(_tmpProductName);
          }
          final float _tmpPrice;
          if (_cursorIndexOfPrice != -1) {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
          }
          final float _tmpOfferPrice;
          if (_cursorIndexOfOfferPrice != -1) {
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
          }
          final String _tmpProductImageUrl;
          if (_cursorIndexOfProductImageUrl != -1) {
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            _item_1.setProductImageUrl(_tmpProductImageUrl);
          }
          final int _tmpVegFreeProduct;
          if (_cursorIndexOfVegFreeProduct != -1) {
            _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
            _item_1.setVegFreeProduct(_tmpVegFreeProduct);
          }
          final int _tmpBrandId;
          if (_cursorIndexOfBrandId != -1) {
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item_1.setBrandId(_tmpBrandId);
          }
          if (_cursorIndexOfProductTags != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductTags);
            // Tags are stored in one string column and turned back into a list by the converter.
            _item_1.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
          }
          // There is no ORDER BY, so each list gets its rows in the order the query returns them,
          // after any it already held.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_parent_tracking_data rows
   * keyed by the string orderCrn.
   */
  private void __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(
      final ArrayMap<String, ArrayList<OrderParentTrackingData>> _map) {
    // The key set is read once and used for both the placeholder count and the binding, so the two
    // agree.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      ArrayMap<String, ArrayList<OrderParentTrackingData>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderParentTrackingData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderParentTrackingData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderCrn`,`type`,`key`,`title`,`description`,`sequence`,`data`,`temperature_unit`,`thumbnailImgUrl`,`desc` FROM `order_parent_tracking_data` WHERE `orderCrn` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but "orderCrn IN (NULL)" matches no row under SQL comparison
      // rules. That key's list therefore gets nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndex(_cursor, "temperature_unit");
      final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailImgUrl");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // String keys are matched by value, so the row's orderCrn must equal the bound key
        // exactly.
        final ArrayList<OrderParentTrackingData> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderParentTrackingData _item_1;
          final AppDeepLink _tmpApp_deeplink;
          // A deep link object exists only when the desc column is present and non-null; otherwise
          // the item's deep link is set to null.
          if (_cursorIndexOfDesc == -1 || _cursor.isNull(_cursorIndexOfDesc)) {
            _tmpApp_deeplink = null;
          } else {
            _tmpApp_deeplink = new AppDeepLink();
            final String _tmpDesc;
            if (_cursorIndexOfDesc != -1) {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              _tmpApp_deeplink.setDesc(_tmpDesc);
            }
          }
          _item_1 = new OrderParentTrackingData();
          final String _tmpOrderCrn;
          if (_cursorIndexOfOrderCrn != -1) {
            _tmpOrderCrn = _cursor.getString(_cursorIndexOfOrderCrn);
            _item_1.setOrderCrn(_tmpOrderCrn);
          }
          final int _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final String _tmpKey_1;
          if (_cursorIndexOfKey != -1) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            _item_1.setKey(_tmpKey_1);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle != -1) {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription != -1) {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          final Integer _tmpSequence;
          if (_cursorIndexOfSequence != -1) {
            // sequence is an Integer, so a NULL column stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
          }
          if (_cursorIndexOfData != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // Tracking data is stored as one string and expanded into a list by the tracking data
            // converter.
            _item_1.setData(__orderTrackingDataConverter.stringToObjectList(_tmp));
          }
          final String _tmpTemperature_unit;
          if (_cursorIndexOfTemperatureUnit != -1) {
            _tmpTemperature_unit = _cursor.getString(_cursorIndexOfTemperatureUnit);
            _item_1.setTemperature_unit(_tmpTemperature_unit);
          }
          final String _tmpThumbnailImgUrl;
          if (_cursorIndexOfThumbnailImgUrl != -1) {
            _tmpThumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
            _item_1.setThumbnailImgUrl(_tmpThumbnailImgUrl);
          }
          // The deep link built above from the same row is attached once the other fields are set.
          _item_1.setApp_deeplink(_tmpApp_deeplink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_product rows keyed by the
   * string parentOrderBrandId.
   */
  private void __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(
      final ArrayMap<String, ArrayList<OrderProduct>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      ArrayMap<String, ArrayList<OrderProduct>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencySymbol`,`currencyPrecision`,`orderProductDbId`,`parentOrderBrandId`,`productId`,`name`,`vegOrderProduct`,`quantity`,`orderProductImage`,`orderCustomizations`,`cartGroupId`,`parentBrandId`,`priceWithTaxCustomization`,`discountedPriceWithTaxCustomization` FROM `order_product` WHERE `parentOrderBrandId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // As in the tracking fetch, a null key matches no row and its list stays unchanged.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderProductDbId = CursorUtil.getColumnIndex(_cursor, "orderProductDbId");
      final int _cursorIndexOfParentOrderBrandId = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfOrderProductImage = CursorUtil.getColumnIndex(_cursor, "orderProductImage");
      final int _cursorIndexOfOrderCustomizations = CursorUtil.getColumnIndex(_cursor, "orderCustomizations");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfPriceWithTaxCustomization = CursorUtil.getColumnIndex(_cursor, "priceWithTaxCustomization");
      final int _cursorIndexOfDiscountedPriceWithTaxCustomization = CursorUtil.getColumnIndex(_cursor, "discountedPriceWithTaxCustomization");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // One parent brand id may have many product rows; all of them go into the same list.
        final ArrayList<OrderProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderProduct _item_1;
          _item_1 = new OrderProduct();
          final String _tmpCurrencySymbol;
          if (_cursorIndexOfCurrencySymbol != -1) {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
          }
          final int _tmpCurrencyPrecision;
          if (_cursorIndexOfCurrencyPrecision != -1) {
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
          }
          final String _tmpOrderProductDbId;
          if (_cursorIndexOfOrderProductDbId != -1) {
            _tmpOrderProductDbId = _cursor.getString(_cursorIndexOfOrderProductDbId);
            _item_1.setOrderProductDbId(_tmpOrderProductDbId);
          }
          final String _tmpParentOrderBrandId;
          if (_cursorIndexOfParentOrderBrandId != -1) {
            _tmpParentOrderBrandId = _cursor.getString(_cursorIndexOfParentOrderBrandId);
            _item_1.setParentOrderBrandId(_tmpParentOrderBrandId);
          }
          final int _tmpProductId;
          if (_cursorIndexOfProductId != -1) {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
          }
          final String _tmpName;
          if (_cursorIndexOfName != -1) {
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          final int _tmpVegOrderProduct;
          if (_cursorIndexOfVegOrderProduct != -1) {
            _tmpVegOrderProduct = _cursor.getInt(_cursorIndexOfVegOrderProduct);
            _item_1.setVegOrderProduct(_tmpVegOrderProduct);
          }
          final int _tmpQuantity;
          if (_cursorIndexOfQuantity != -1) {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
          }
          final String _tmpOrderProductImage;
          if (_cursorIndexOfOrderProductImage != -1) {
            _tmpOrderProductImage = _cursor.getString(_cursorIndexOfOrderProductImage);
            _item_1.setOrderProductImage(_tmpOrderProductImage);
          }
          if (_cursorIndexOfOrderCustomizations != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrderCustomizations);
            // Customisations are stored as one string and expanded into a list by the converter.
            _item_1.setOrderCustomizations(__orderCustomisationTypeConverter.stringToObjectList(_tmp));
          }
          final int _tmpCartGroupId;
          if (_cursorIndexOfCartGroupId != -1) {
            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
          }
          final int _tmpParentBrandId;
          if (_cursorIndexOfParentBrandId != -1) {
            _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item_1.setParentBrandId(_tmpParentBrandId);
          }
          final float _tmpPriceWithTaxCustomization;
          if (_cursorIndexOfPriceWithTaxCustomization != -1) {
            _tmpPriceWithTaxCustomization = _cursor.getFloat(_cursorIndexOfPriceWithTaxCustomization);
            _item_1.setPriceWithTaxCustomization(_tmpPriceWithTaxCustomization);
          }
          final float _tmpDiscountedPriceWithTaxCustomization;
          if (_cursorIndexOfDiscountedPriceWithTaxCustomization != -1) {
            _tmpDiscountedPriceWithTaxCustomization = _cursor.getFloat(_cursorIndexOfDiscountedPriceWithTaxCustomization);
            _item_1.setDiscountedPriceWithTaxCustomization(_tmpDiscountedPriceWithTaxCustomization);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_tax rows keyed by the numeric
   * parentOrderCrn.
   */
  private void __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(
      final LongSparseArray<ArrayList<OrderTax>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      LongSparseArray<ArrayList<OrderTax>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderTax>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys in index order, so each batch holds a contiguous run of the map's entries.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderTax>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderTaxDbId`,`parentOrderCrn`,`amount`,`id`,`name`,`value` FROM `order_tax` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys come from the sparse array by index and are bound as longs, unlike the string-keyed
    // fetches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderTaxDbId = CursorUtil.getColumnIndex(_cursor, "orderTaxDbId");
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderTax> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderTax _item_1;
          _item_1 = new OrderTax();
          final int _tmpOrderTaxDbId;
          if (_cursorIndexOfOrderTaxDbId != -1) {
            _tmpOrderTaxDbId = _cursor.getInt(_cursorIndexOfOrderTaxDbId);
            _item_1.setOrderTaxDbId(_tmpOrderTaxDbId);
          }
          final long _tmpParentOrderCrn;
          if (_cursorIndexOfParentOrderCrn != -1) {
            _tmpParentOrderCrn = _cursor.getLong(_cursorIndexOfParentOrderCrn);
            _item_1.setParentOrderCrn(_tmpParentOrderCrn);
          }
          final String _tmpAmount;
          if (_cursorIndexOfAmount != -1) {
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
          }
          final String _tmpId;
          if (_cursorIndexOfId != -1) {
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          final String _tmpName;
          if (_cursorIndexOfName != -1) {
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue != -1) {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          // Tax rows for one order accumulate in the order the query returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
