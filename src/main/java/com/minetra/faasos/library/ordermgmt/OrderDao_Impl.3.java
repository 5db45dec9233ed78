package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFeedback;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.typeconverters.FeedbackCategoryIdTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderComboSetTypeConverter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Reads order brands for a set of parent order keys and attaches each brand's products and combos.
 * It fills lists the caller supplies instead of returning new ones.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database that every relation query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Decodes the stored orderSetProducts text of a combo row into its list form. One instance is
   * reused for all rows.
   */
  public final OrderComboSetTypeConverter __orderComboSetTypeConverter = new OrderComboSetTypeConverter();

  /**
   * Decodes the stored feedbackCategoryIds text of a brand row. One instance is reused for all
   * rows.
   */
  public final FeedbackCategoryIdTypeConverter __feedbackCategoryIdTypeConverter = new FeedbackCategoryIdTypeConverter();

  /**
   * Allows loading the items referenced by the foreign key in an entity.
   * <p>
   * @param _map Map of parentOrderCrn keys to the lists to fill. The implementation adds the
   * associated items to the list of each key.
   */
  private void __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(
      final LongSparseArray<ArrayList<OrderBrandProductMapper>> _map) {
                
    // With no keys there is nothing to query. Returning here also keeps the SQL below from being
    // built with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each key becomes one bind parameter, so larger maps are split into chunks of at most
      // MAX_BIND_PARAMETER_CNT keys and this method recurses on each chunk. With the library limit
      // of 999, 2100 keys run as three queries of 999, 999 and 102 keys.
      LongSparseArray<ArrayList<OrderBrandProductMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandProductMapper>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the caller's map. Rows added during a chunk's
        // query therefore land in the caller's lists without any copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandProductMapper>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of the limit, the counter
      // is back at 0 and no empty chunk is queried.
      if(_tmpIndex > 0) {
        __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_tmpInnerMap);
      }
      // All keys were handled by the chunked calls, so the single-query path below must not run as
      // well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderBrandDbId`,`parentOrderCrn`,`brandId`,`brandName`,`brandLogo`,`orderId`,`status`,`eliteStatus`,`orderProductDetail`,`id`,`currencySymbol`,`currencyUnicode`,`countryCode`,`storeLatitude`,`storeLongitude`,`storeLocationId`,`store`,`address`,`storePhoneNo`,`feedbackId`,`brandOrderId`,`driverFeedback`,`foodFeedback`,`parentOrderId`,`orderCrn`,`feedbackCategoryIds`,`driverId`,`name`,`photo`,`phoneNumber`,`latitude`,`longitude`,`driverRating`,`temperature`,`temperatureUnit` FROM `order_brand` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, in the same order the keys are bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passing true lets the library copy the result into memory. This cursor is walked twice, with
    // a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      // Without the key column no row can be routed to a list, so the caller's lists are left as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderBrandDbId = CursorUtil.getColumnIndex(_cursor, "orderBrandDbId");
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfEliteStatus = CursorUtil.getColumnIndex(_cursor, "eliteStatus");
      final int _cursorIndexOfOrderProductDetail = CursorUtil.getColumnIndex(_cursor, "orderProductDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndex(_cursor, "currencyUnicode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndex(_cursor, "storeLatitude");
      final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndex(_cursor, "storeLongitude");
      final int _cursorIndexOfStoreLocationId = CursorUtil.getColumnIndex(_cursor, "storeLocationId");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndex(_cursor, "store");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfStorePhoneNo = CursorUtil.getColumnIndex(_cursor, "storePhoneNo");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndex(_cursor, "feedbackId");
      final int _cursorIndexOfBrandOrderId = CursorUtil.getColumnIndex(_cursor, "brandOrderId");
      final int _cursorIndexOfDriverFeedback = CursorUtil.getColumnIndex(_cursor, "driverFeedback");
      final int _cursorIndexOfFoodFeedback = CursorUtil.getColumnIndex(_cursor, "foodFeedback");
      final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndex(_cursor, "parentOrderId");
      final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      final int _cursorIndexOfFeedbackCategoryIds = CursorUtil.getColumnIndex(_cursor, "feedbackCategoryIds");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfDriverRating = CursorUtil.getColumnIndex(_cursor, "driverRating");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndex(_cursor, "temperatureUnit");
      // These maps are keyed by orderBrandDbId, the id that products and combos point back to.
      // They are filled during the first pass over the cursor.
      final ArrayMap<String, ArrayList<OrderProduct>> _collectionOrderProducts = new ArrayMap<>();
      final ArrayMap<String, ArrayList<OrderCombo>> _collectionOrderCombos = new ArrayMap<>();
      // The first pass only collects brand ids. It creates one empty list per distinct id, so
      // several rows with the same id share one list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOrderBrandDbId);
          if (_collectionOrderProducts.get(_tmpKey) == null) {
            _collectionOrderProducts.put(_tmpKey, new ArrayList<OrderProduct>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
          if (_collectionOrderCombos.get(_tmpKey_1) == null) {
            _collectionOrderCombos.put(_tmpKey_1, new ArrayList<OrderCombo>());
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      // Children must be loaded before the second pass, because the lists are attached to the
      // result objects there and are not revisited.
      __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_collectionOrderProducts);
      __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_collectionOrderCombos);
      // The second pass builds one mapper per row and appends it to the list for that row's
      // parentOrderCrn, after anything already in it.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          ArrayList<OrderBrandProductMapper> _tmpRelation = _map.get(_tmpKey_2);
          // Rows whose key was not requested are skipped.
          if (_tmpRelation != null) {
            OrderBrand _tmpOrderBrand;
            final boolean _tmp;
            // The brand object is built only if at least one of its columns is present and
            // non-null. A row with every column null yields a null brand but still adds a mapper.
            _tmp = (_cursorIndexOfOrderBrandDbId != -1 && !_cursor.isNull(_cursorIndexOfOrderBrandDbId)) || (_cursorIndexOfParentOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfParentOrderCrn)) || (_cursorIndexOfBrandId != -1 && !_cursor.isNull(_cursorIndexOfBrandId)) || (_cursorIndexOfBrandName != -1 && !_cursor.isNull(_cursorIndexOfBrandName)) || (_cursorIndexOfBrandLogo != -1 && !_cursor.isNull(_cursorIndexOfBrandLogo)) || (_cursorIndexOfOrderId != -1 && !_cursor.isNull(_cursorIndexOfOrderId)) || (_cursorIndexOfStatus != -1 && !_cursor.isNull(_cursorIndexOfStatus)) || (_cursorIndexOfEliteStatus != -1 && !_cursor.isNull(_cursorIndexOfEliteStatus)) || (_cursorIndexOfOrderProductDetail != -1 && !_cursor.isNull(_cursorIndexOfOrderProductDetail)) || (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCurrencySymbol != -1 && !_cursor.isNull(_cursorIndexOfCurrencySymbol)) || (_cursorIndexOfCurrencyUnicode != -1 && !_cursor.isNull(_cursorIndexOfCurrencyUnicode)) || (_cursorIndexOfCountryCode != -1 && !_cursor.isNull(_cursorIndexOfCountryCode)) || (_cursorIndexOfStoreLatitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLatitude)) || (_cursorIndexOfStoreLongitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLongitude)) || (_cursorIndexOfStoreLocationId != -1 && !_cursor.isNull(_cursorIndexOfStoreLocationId)) || (_cursorIndexOfStore != -1 && !_cursor.isNull(_cursorIndexOfStore)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfStorePhoneNo != -1 && !_cursor.isNull(_cursorIndexOfStorePhoneNo)) || (_cursorIndexOfFeedbackId != -1 && !_cursor.isNull(_cursorIndexOfFeedbackId)) || (_cursorIndexOfBrandOrderId != -1 && !_cursor.isNull(_cursorIndexOfBrandOrderId)) || (_cursorIndexOfDriverFeedback != -1 && !_cursor.isNull(_cursorIndexOfDriverFeedback)) || (_cursorIndexOfFoodFeedback != -1 && !_cursor.isNull(_cursorIndexOfFoodFeedback)) || (_cursorIndexOfParentOrderId != -1 && !_cursor.isNull(_cursorIndexOfParentOrderId)) || (_cursorIndexOfOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfOrderCrn)) || (_cursorIndexOfFeedbackCategoryIds != -1 && !_cursor.isNull(_cursorIndexOfFeedbackCategoryIds)) || (_cursorIndexOfDriverId != -1 && !_cursor.isNull(_cursorIndexOfDriverId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfDriverRating != -1 && !_cursor.isNull(_cursorIndexOfDriverRating)) || (_cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature)) || (_cursorIndexOfTemperatureUnit != -1 && !_cursor.isNull(_cursorIndexOfTemperatureUnit));
            if (_tmp) {
              OrderStore _tmpStore;
              final boolean _tmp_1;
              // The embedded store follows the same rule: it stays null unless one of its ten
              // columns holds a value.
              _tmp_1 = (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCurrencySymbol != -1 && !_cursor.isNull(_cursorIndexOfCurrencySymbol)) || (_cursorIndexOfCurrencyUnicode != -1 && !_cursor.isNull(_cursorIndexOfCurrencyUnicode)) || (_cursorIndexOfCountryCode != -1 && !_cursor.isNull(_cursorIndexOfCountryCode)) || (_cursorIndexOfStoreLatitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLatitude)) || (_cursorIndexOfStoreLongitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLongitude)) || (_cursorIndexOfStoreLocationId != -1 && !_cursor.isNull(_cursorIndexOfStoreLocationId)) || (_cursorIndexOfStore != -1 && !_cursor.isNull(_cursorIndexOfStore)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfStorePhoneNo != -1 && !_cursor.isNull(_cursorIndexOfStorePhoneNo));
              if (_tmp_1) {
                _tmpStore = new OrderStore();
                if (_cursorIndexOfId != -1) {
                  final Integer _tmpId;
                  // Read as a boxed value so a SQL NULL stays null instead of becoming 0.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }
                  _tmpStore.setId(_tmpId);
                }
                if (_cursorIndexOfCurrencySymbol != -1) {
                  _tmpStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                }
                if (_cursorIndexOfCurrencyUnicode != -1) {
                  _tmpStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
                }
                if (_cursorIndexOfCountryCode != -1) {
                  _tmpStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursorIndexOfStoreLatitude != -1) {
                  final Double _tmpStoreLatitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
                    _tmpStoreLatitude = null;
                  } else {
                    _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOfStoreLatitude);
                  }
                  _tmpStore.setStoreLatitude(_tmpStoreLatitude);
                }
                if (_cursorIndexOfStoreLongitude != -1) {
                  final Double _tmpStoreLongitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
                    _tmpStoreLongitude = null;
                  } else {
                    _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOfStoreLongitude);
                  }
                  _tmpStore.setStoreLongitude(_tmpStoreLongitude);
                }
                if (_cursorIndexOfStoreLocationId != -1) {
                  final Long _tmpStoreLocationId;
                  if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
                    _tmpStoreLocationId = null;
                  } else {
                    _tmpStoreLocationId = _cursor.getLong(_cursorIndexOfStoreLocationId);
                  }
                  _tmpStore.setStoreLocationId(_tmpStoreLocationId);
                }
                if (_cursorIndexOfStore != -1) {
                  _tmpStore.setStore(_cursor.getString(_cursorIndexOfStore));
                }
                if (_cursorIndexOfAddress != -1) {
                  _tmpStore.setAddress(_cursor.getString(_cursorIndexOfAddress));
                }
                if (_cursorIndexOfStorePhoneNo != -1) {
                  _tmpStore.setStorePhoneNo(_cursor.getString(_cursorIndexOfStorePhoneNo));
                }
              } else  {
                _tmpStore = null;
              }
              OrderFeedback _tmpFeedback;
              final boolean _tmp_2;
              // Feedback stays null unless one of its seven columns holds a value.
              _tmp_2 = (_cursorIndexOfFeedbackId != -1 && !_cursor.isNull(_cursorIndexOfFeedbackId)) || (_cursorIndexOfBrandOrderId != -1 && !_cursor.isNull(_cursorIndexOfBrandOrderId)) || (_cursorIndexOfDriverFeedback != -1 && !_cursor.isNull(_cursorIndexOfDriverFeedback)) || (_cursorIndexOfFoodFeedback != -1 && !_cursor.isNull(_cursorIndexOfFoodFeedback)) || (_cursorIndexOfParentOrderId != -1 && !_cursor.isNull(_cursorIndexOfParentOrderId)) || (_cursorIndexOfOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfOrderCrn)) || (_cursorIndexOfFeedbackCategoryIds != -1 && !_cursor.isNull(_cursorIndexOfFeedbackCategoryIds));
              if (_tmp_2) {
                _tmpFeedback = new OrderFeedback();
                if (_cursorIndexOfFeedbackId != -1) {
                  _tmpFeedback.setFeedbackId(_cursor.getInt(_cursorIndexOfFeedbackId));
                }
                if (_cursorIndexOfBrandOrderId != -1) {
                  _tmpFeedback.setBrandOrderId(_cursor.getInt(_cursorIndexOfBrandOrderId));
                }
                if (_cursorIndexOfDriverFeedback != -1) {
                  _tmpFeedback.setDriverFeedback(_cursor.getString(_cursorIndexOfDriverFeedback));
                }
                if (_cursorIndexOfFoodFeedback != -1) {
                  _tmpFeedback.setFoodFeedback(_cursor.getString(_cursorIndexOfFoodFeedback));
                }
                if (_cursorIndexOfParentOrderId != -1) {
                  _tmpFeedback.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
                }
                if (_cursorIndexOfOrderCrn != -1) {
                  _tmpFeedback.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
                }
                if (_cursorIndexOfFeedbackCategoryIds != -1) {
                  final String _tmp_3;
                  _tmp_3 = _cursor.getString(_cursorIndexOfFeedbackCategoryIds);
                  // The stored text is passed to the converter as read, including when the column
                  // is NULL.
                  _tmpFeedback.setFeedbackCategoryIds(__feedbackCategoryIdTypeConverter.stringToObjectList(_tmp_3));
                }
              } else  {
                _tmpFeedback = null;
              }
              OrderDriver _tmpDriver;
              final boolean _tmp_4;
              // The driver stays null unless one of its nine columns holds a value.
              _tmp_4 = (_cursorIndexOfDriverId != -1 && !_cursor.isNull(_cursorIndexOfDriverId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfDriverRating != -1 && !_cursor.isNull(_cursorIndexOfDriverRating)) || (_cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature)) || (_cursorIndexOfTemperatureUnit != -1 && !_cursor.isNull(_cursorIndexOfTemperatureUnit));
              if (_tmp_4) {
                _tmpDriver = new OrderDriver();
                if (_cursorIndexOfDriverId != -1) {
                  _tmpDriver.setDriverId(_cursor.getInt(_cursorIndexOfDriverId));
                }
                if (_cursorIndexOfName != -1) {
                  _tmpDriver.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursorIndexOfPhoto != -1) {
                  _tmpDriver.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
                }
                if (_cursorIndexOfPhoneNumber != -1) {
                  _tmpDriver.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                if (_cursorIndexOfLatitude != -1) {
                  final Double _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  }
                  _tmpDriver.setLatitude(_tmpLatitude);
                }
                if (_cursorIndexOfLongitude != -1) {
                  final Double _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  }
                  _tmpDriver.setLongitude(_tmpLongitude);
                }
                if (_cursorIndexOfDriverRating != -1) {
                  final Double _tmpDriverRating;
                  if (_cursor.isNull(_cursorIndexOfDriverRating)) {
                    _tmpDriverRating = null;
                  } else {
                    _tmpDriverRating = _cursor.getDouble(_cursorIndexOfDriverRating);
                  }
                  _tmpDriver.setDriverRating(_tmpDriverRating);
                }
                if (_cursorIndexOfTemperature != -1) {
                  _tmpDriver.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
                }
                if (_cursorIndexOfTemperatureUnit != -1) {
                  _tmpDriver.setTemperatureUnit(_cursor.getString(_cursorIndexOfTemperatureUnit));
                }
              } else  {
                _tmpDriver = null;
              }
              _tmpOrderBrand = new OrderBrand();
              if (_cursorIndexOfOrderBrandDbId != -1) {
                _tmpOrderBrand.setOrderBrandDbId(_cursor.getString(_cursorIndexOfOrderBrandDbId));
              }
              if (_cursorIndexOfParentOrderCrn != -1) {
                _tmpOrderBrand.setParentOrderCrn(_cursor.getInt(_cursorIndexOfParentOrderCrn));
              }
              if (_cursorIndexOfBrandId != -1) {
                _tmpOrderBrand.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              }
              if (_cursorIndexOfBrandName != -1) {
                _tmpOrderBrand.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
              }
              if (_cursorIndexOfBrandLogo != -1) {
                _tmpOrderBrand.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
              }
              if (_cursorIndexOfOrderId != -1) {
                _tmpOrderBrand.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
              }
              if (_cursorIndexOfStatus != -1) {
                _tmpOrderBrand.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              if (_cursorIndexOfEliteStatus != -1) {
                _tmpOrderBrand.setEliteStatus(_cursor.getInt(_cursorIndexOfEliteStatus));
              }
              if (_cursorIndexOfOrderProductDetail != -1) {
                _tmpOrderBrand.setOrderProductDetail(_cursor.getString(_cursorIndexOfOrderProductDetail));
              }
              // Store, feedback and driver may each be null here even though the brand itself is
              // not.
              _tmpOrderBrand.setOrderStore(_tmpStore);
              _tmpOrderBrand.setOrderFeedback(_tmpFeedback);
              _tmpOrderBrand.setDriver(_tmpDriver);
            } else  {
              _tmpOrderBrand = null;
            }
            // A null orderBrandDbId has no entry in the child maps, so the mapper gets a fresh
            // empty list instead. Products and combos are never null on the mapper.
            ArrayList<OrderProduct> _tmpOrderProductsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
              _tmpOrderProductsCollection = _collectionOrderProducts.get(_tmpKey_3);
            }
            if (_tmpOrderProductsCollection == null) {
              _tmpOrderProductsCollection = new ArrayList<OrderProduct>();
            }
            ArrayList<OrderCombo> _tmpOrderCombosCollection = null;
            if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
              _tmpOrderCombosCollection = _collectionOrderCombos.get(_tmpKey_4);
            }
            if (_tmpOrderCombosCollection == null) {
              _tmpOrderCombosCollection = new ArrayList<OrderCombo>();
            }
            OrderBrandProductMapper _item_1 = new OrderBrandProductMapper();
            _item_1.setOrderBrand(_tmpOrderBrand);
            _item_1.setOrderProducts(_tmpOrderProductsCollection);
            _item_1.setOrderCombos(_tmpOrderCombosCollection);
            // Each matching row adds its own mapper, so duplicate rows for the same key produce
            // separate entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
    
  /**
   * Loads combos whose parentOrderBrandId is one of the map's keys and appends each one to that
   * key's list. Lists are only added to, never cleared.
   */
  private void __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(
      final ArrayMap<String, ArrayList<OrderCombo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so an empty IN list is never run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys over the bind limit are split into chunks, as in the brand loader. Chunks share the
      // caller's list objects, so results reach the caller's map directly. With a limit of 999,
      // 1000 keys give queries of 999 and 1 key.
      ArrayMap<String, ArrayList<OrderCombo>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCombo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCombo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencySymbol`,`currencyPrecision`,`orderComboDbId`,`parentOrderBrandId`,`id`,`name`,`quantity`,`price`,`vegOrderProduct`,`orderProductImage`,`orderSetProducts`,`cartGroupId` FROM `order_combo` WHERE `parentOrderBrandId` IN (");
    // There is one placeholder per key in the set. It matches the map size because map keys are
    // distinct.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, which lines up one for one with the placeholders.
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. Under SQL's IN test it matches no row, so its list gets
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderComboDbId = CursorUtil.getColumnIndex(_cursor, "orderComboDbId");
      final int _cursorIndexOfParentOrderBrandId = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfOrderProductImage = CursorUtil.getColumnIndex(_cursor, "orderProductImage");
      final int _cursorIndexOfOrderSetProducts = CursorUtil.getColumnIndex(_cursor, "orderSetProducts");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      // Each matching row adds one combo, in cursor order, after whatever the list already held.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The lookup uses the exact string read from the row. A row whose parent id is not a
          // requested key is skipped.
          final ArrayList<OrderCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderCombo _item_1 = new OrderCombo();
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfOrderComboDbId != -1) {
              _item_1.setOrderComboDbId(_cursor.getString(_cursorIndexOfOrderComboDbId));
            }
            if (_cursorIndexOfParentOrderBrandId != -1) {
              _item_1.setParentOrderBrandId(_cursor.getString(_cursorIndexOfParentOrderBrandId));
            }
            if (_cursorIndexOfId != -1) {
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfVegOrderProduct != -1) {
              _item_1.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
            }
            if (_cursorIndexOfOrderProductImage != -1) {
              _item_1.setOrderProductImage(_cursor.getString(_cursorIndexOfOrderProductImage));
            }
            if (_cursorIndexOfOrderSetProducts != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfOrderSetProducts);
              // The stored set text is converted as read, NULL included.
              _item_1.setOrderSetProducts(__orderComboSetTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
