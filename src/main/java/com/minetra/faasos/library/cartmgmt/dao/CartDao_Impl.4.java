package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomizationTypeConverter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Room DAO that fills caller-supplied relation maps, keyed by parent id, and inserts cart rows.
 * Each fetch method only appends to lists already stored in the map it is given and never adds
 * keys to that map.
 */
public final class CartDao_Impl implements CartDao {
  public final RoomDatabase __db;

  /**
   * A single converter instance serves every product row read by the product fetch.
   */
  public final CartCustomizationTypeConverter __cartCustomizationTypeConverter = new CartCustomizationTypeConverter();

  public final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  /**
   * Loads delivery slots for each customerId key and appends one CartDeliverySlots per row to that
   * key's list, in cursor order.
   */
  private void __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(
      ArrayMap<String, ArrayList<CartDeliverySlots>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // Returns before any query runs. With no keys nothing could match, and nothing is added to any
    // list.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Splits a key set larger than SQLite's bind-variable limit into chunks and recurses on each
    // one. With the limit at 999, 2100 keys run three queries of 999, 999 and 102 keys. The chunk
    // maps hold the caller's own list objects, so the results still land in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CartDeliverySlots>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartDeliverySlots>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Sends a full chunk as soon as it reaches the limit, then starts a fresh map so the next
        // chunk does not resend these keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartDeliverySlots>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the limit,
      // every chunk was already sent inside the loop and _tmpIndex is 0 here.
      if(_tmpIndex > 0) {
        __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `customerId`,`deliverySlotsDbId`,`selected`,`timeSlot`,`fromTime`,`toTime`,`displayTimeSlot`,`orderDate` FROM `delivery_slot` WHERE `customerId` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the IN list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, and the order here must match the placeholder order.
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      // ArrayMap accepts a null key, which is bound as NULL. NULL never satisfies an SQL IN test,
      // so a null customerId key always ends up with no slots.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndex(_cursor, "deliverySlotsDbId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndex(_cursor, "timeSlot");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "toTime");
      final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndex(_cursor, "displayTimeSlot");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "orderDate");
      while(_cursor.moveToNext()) {
        // Rows whose customerId is NULL have no list to join to, so they are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The lookup is null-checked, so a returned key with no entry in _map drops its row
        // instead of failing.
        final ArrayList<CartDeliverySlots> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartDeliverySlots _item_1;
          _item_1 = new CartDeliverySlots();
          // Each setter runs only when its column is in the result. A missing column leaves that
          // field at whatever the no-arg constructor set.
          if (_cursorIndexOfCustomerId != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCustomerId);
            _item_1.setCustomerId(_tmp);
          }
          if (_cursorIndexOfDeliverySlotsDbId != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
            _item_1.setDeliverySlotsDbId(_tmp_1);
          }
          if (_cursorIndexOfSelected != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _item_1.setSelected(_tmp_2);
          }
          if (_cursorIndexOfTimeSlot != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeSlot);
            _item_1.setTimeSlot(_tmp_3);
          }
          if (_cursorIndexOfFromTime != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFromTime);
            _item_1.setFromTime(_tmp_4);
          }
          if (_cursorIndexOfToTime != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfToTime);
            _item_1.setToTime(_tmp_5);
          }
          if (_cursorIndexOfDisplayTimeSlot != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
            _item_1.setDisplayTimeSlot(_tmp_6);
          }
          if (_cursorIndexOfOrderDate != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfOrderDate);
            _item_1.setOrderDate(_tmp_7);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads payment types for each paymentCategoryId key and appends one CartChildrenPaymentTypes
   * per row to that key's list.
   */
  private void __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(
      LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _tmpInnerMap = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `paymentTypeId`,`paymentCategoryId`,`sequence`,`paymentTypeName`,`offer`,`applicableMode`,`defaultMode`,`displayName`,`icon`,`eligibility`,`customerId`,`eligibilityRequestMade`,`eligibilityMadeForValue` FROM `payment_type` WHERE `paymentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keyAt walks the keys in ascending order, and each key takes the next
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "paymentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndex(_cursor, "paymentTypeId");
      final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndex(_cursor, "paymentCategoryId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndex(_cursor, "paymentTypeName");
      final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "offer");
      final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndex(_cursor, "applicableMode");
      final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndex(_cursor, "defaultMode");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfEligibility = CursorUtil.getColumnIndex(_cursor, "eligibility");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndex(_cursor, "eligibilityRequestMade");
      final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndex(_cursor, "eligibilityMadeForValue");
      // There is no NULL check on paymentCategoryId here. Rows are selected by IN on that column,
      // and a NULL value never satisfies IN, so every returned row has a key.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CartChildrenPaymentTypes> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartChildrenPaymentTypes _item_1;
          _item_1 = new CartChildrenPaymentTypes();
          if (_cursorIndexOfPaymentTypeId != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaymentTypeId);
            _item_1.setPaymentTypeId(_tmp);
          }
          if (_cursorIndexOfPaymentCategoryId != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
            _item_1.setPaymentCategoryId(_tmp_1);
          }
          if (_cursorIndexOfSequence != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSequence);
            _item_1.setSequence(_tmp_2);
          }
          if (_cursorIndexOfPaymentTypeName != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentTypeName);
            _item_1.setPaymentTypeName(_tmp_3);
          }
          if (_cursorIndexOfOffer != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            _item_1.setOffer(_tmp_4);
          }
          if (_cursorIndexOfApplicableMode != -1) {
            // applicableMode is boxed, so a NULL column stays null instead of being read as a
            // number. The primitive fields around it call getInt with no NULL check.
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfApplicableMode);
            }
            _item_1.setApplicableMode(_tmp_5);
          }
          if (_cursorIndexOfDefaultMode != -1) {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDefaultMode);
            _item_1.setDefaultMode(_tmp_6);
          }
          if (_cursorIndexOfDisplayName != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDisplayName);
            _item_1.setDisplayName(_tmp_7);
          }
          if (_cursorIndexOfIcon != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfIcon);
            _item_1.setIcon(_tmp_8);
          }
          if (_cursorIndexOfEligibility != -1) {
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEligibility);
            _item_1.setEligibility(_tmp_9);
          }
          if (_cursorIndexOfCustomerId != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfCustomerId);
            _item_1.setCustomerId(_tmp_10);
          }
          if (_cursorIndexOfEligibilityRequestMade != -1) {
            // eligibilityRequestMade keeps NULL as null for the same reason.
            // eligibilityMadeForValue below does the same with Float.
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
            }
            _item_1.setEligibilityRequestMade(_tmp_11);
          }
          if (_cursorIndexOfEligibilityMadeForValue != -1) {
            final Float _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
            }
            _item_1.setEligibilityMadeForValue(_tmp_12);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads brand rows for each parent row id, then loads their products. It appends one
   * SurePointBrandProductMapper per brand row to the list stored under that row's parent id. Keys
   * with no brand rows keep their lists unchanged.
   */
  private void __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(
      LongSparseArray<ArrayList<SurePointBrandProductMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SurePointBrandProductMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `brandId`,`storeId`,`clientSourceId`,`name`,`timeStamp`,`futureOrder`,`creditsApplied`,`zalriRexApplicable`,`spAppliedInCurrency`,`spApplied`,`zalriRexDiscount`,`customerZalriRex`,`parentSurePointBreakUpRowId`,`backgroundUrl`,`equivalentZalriRexOfUnitCurrency`,`brandImageUrl` FROM `sure_points_break_up_brand` WHERE `parentSurePointBreakUpRowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Unlike the other relation fetches, this passes true for maybeCopy. This cursor is walked
    // twice, and a nested query runs between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSurePointBreakUpRowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
      final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "futureOrder");
      final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndex(_cursor, "creditsApplied");
      final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndex(_cursor, "zalriRexApplicable");
      final int _cursorIndexOfSpAppliedInCurrency = CursorUtil.getColumnIndex(_cursor, "spAppliedInCurrency");
      final int _cursorIndexOfSpApplied = CursorUtil.getColumnIndex(_cursor, "spApplied");
      final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndex(_cursor, "zalriRexDiscount");
      final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndex(_cursor, "customerZalriRex");
      final int _cursorIndexOfParentSurePointBreakUpRowId = CursorUtil.getColumnIndex(_cursor, "parentSurePointBreakUpRowId");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndex(_cursor, "backgroundUrl");
      final int _cursorIndexOfEquivalentZalriRexOfUnitCurrency = CursorUtil.getColumnIndex(_cursor, "equivalentZalriRexOfUnitCurrency");
      final int _cursorIndexOfBrandImageUrl = CursorUtil.getColumnIndex(_cursor, "brandImageUrl");
      // The first pass collects every non-null brandId as a key with an empty list. That way the
      // products for all brands in this batch come from one nested query, not one query per row.
      final LongSparseArray<ArrayList<SurePointBreakupProduct>> _collectionSurePointProductList = new LongSparseArray<ArrayList<SurePointBreakupProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
          if (_collectionSurePointProductList.get(_tmpKey_1) == null) {
            _collectionSurePointProductList.put(_tmpKey_1, new ArrayList<SurePointBreakupProduct>());
          }
        }
      }
      // Rewinds to before the first row so the second pass starts at row one again. Without it,
      // moveToNext would return false at once and no mappers would be built.
      _cursor.moveToPosition(-1);
      // The nested call fills the lists held in this map in place. The second pass then hands out
      // those same list instances, so two brand rows with the same brandId share one product list.
      __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_collectionSurePointProductList);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every brand row whose parent key is in _map adds one mapper, so duplicate brand rows
        // give duplicate mappers in the same list.
        final ArrayList<SurePointBrandProductMapper> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          ArrayList<SurePointBreakupProduct> _tmpSurePointProductList;
          final SurePointBreakupBrand _tmpZalriRexBreakupBrand;
          // Each flag is true when its column is missing from the result or NULL in this row.
          final boolean _tmpBrandId = _cursorIndexOfBrandId == -1 || _cursor.isNull(_cursorIndexOfBrandId);
          final boolean _tmpStoreId = _cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId);
          final boolean _tmpClientSourceId = _cursorIndexOfClientSourceId == -1 || _cursor.isNull(_cursorIndexOfClientSourceId);
          final boolean _tmpName = _cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName);
          final boolean _tmpTimeStamp = _cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp);
          final boolean _tmpFutureOrder = _cursorIndexOfFutureOrder == -1 || _cursor.isNull(_cursorIndexOfFutureOrder);
          final boolean _tmpCreditsApplied = _cursorIndexOfCreditsApplied == -1 || _cursor.isNull(_cursorIndexOfCreditsApplied);
          final boolean _tmpZalriRexApplicable = _cursorIndexOfZalriRexApplicable == -1 || _cursor.isNull(_cursorIndexOfZalriRexApplicable);
          final boolean _tmpSpAppliedInCurrency = _cursorIndexOfSpAppliedInCurrency == -1 || _cursor.isNull(_cursorIndexOfSpAppliedInCurrency);
          final boolean _tmpSpApplied = _cursorIndexOfSpApplied == -1 || _cursor.isNull(_cursorIndexOfSpApplied);
          final boolean _tmpZalriRexDiscount = _cursorIndexOfZalriRexDiscount == -1 || _cursor.isNull(_cursorIndexOfZalriRexDiscount);
          final boolean _tmpCustomerZalriRex = _cursorIndexOfCustomerZalriRex == -1 || _cursor.isNull(_cursorIndexOfCustomerZalriRex);
          final boolean _tmpParentSurePointBreakUpRowId = _cursorIndexOfParentSurePointBreakUpRowId == -1 || _cursor.isNull(_cursorIndexOfParentSurePointBreakUpRowId);
          final boolean _tmpBackgroundUrl = _cursorIndexOfBackgroundUrl == -1 || _cursor.isNull(_cursorIndexOfBackgroundUrl);
          final boolean _tmpEquivalentZalriRexOfUnitCurrency = _cursorIndexOfEquivalentZalriRexOfUnitCurrency == -1 || _cursor.isNull(_cursorIndexOfEquivalentZalriRexOfUnitCurrency);
          final boolean _tmpBrandImageUrl = _cursorIndexOfBrandImageUrl == -1 || _cursor.isNull(_cursorIndexOfBrandImageUrl);
          // The brand object is left null only when every column is absent or NULL. A single
          // non-null column, such as brandImageUrl, is enough to build it with the rest at their
          // defaults. The mapper is still added when the brand is null.
          if (_tmpBrandId && _tmpStoreId && _tmpClientSourceId && _tmpName && _tmpTimeStamp && _tmpFutureOrder && _tmpCreditsApplied && _tmpZalriRexApplicable && _tmpSpAppliedInCurrency && _tmpSpApplied && _tmpZalriRexDiscount && _tmpCustomerZalriRex && _tmpParentSurePointBreakUpRowId && _tmpBackgroundUrl && _tmpEquivalentZalriRexOfUnitCurrency && _tmpBrandImageUrl) {
            _tmpZalriRexBreakupBrand = null;
          } else {
            _tmpZalriRexBreakupBrand = new SurePointBreakupBrand();
            if (_cursorIndexOfBrandId != -1) {
              final int _tmp;
              // brandId is read as int for the entity but as long for the product-list key below.
              // Both reads come from the same column.
              _tmp = _cursor.getInt(_cursorIndexOfBrandId);
              _tmpZalriRexBreakupBrand.setBrandId(_tmp);
            }
            if (_cursorIndexOfStoreId != -1) {
              // storeId, clientSourceId, timeStamp and futureOrder are boxed, so a NULL column
              // becomes null rather than a number.
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfStoreId);
              }
              _tmpZalriRexBreakupBrand.setStoreId(_tmp_1);
            }
            if (_cursorIndexOfClientSourceId != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfClientSourceId);
              }
              _tmpZalriRexBreakupBrand.setClientSourceId(_tmp_2);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
              _tmpZalriRexBreakupBrand.setName(_tmp_3);
            }
            if (_cursorIndexOfTimeStamp != -1) {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpZalriRexBreakupBrand.setTimeStamp(_tmp_4);
            }
            if (_cursorIndexOfFutureOrder != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFutureOrder)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfFutureOrder);
              }
              _tmpZalriRexBreakupBrand.setFutureOrder(_tmp_5);
            }
            if (_cursorIndexOfCreditsApplied != -1) {
              // creditsApplied is stored as an integer. Any non-zero value maps to true, so 2
              // reads as true and only 0 reads as false.
              final boolean _tmp_6;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCreditsApplied);
              _tmp_6 = _tmp_7 != 0;
              _tmpZalriRexBreakupBrand.setCreditsApplied(_tmp_6);
            }
            if (_cursorIndexOfZalriRexApplicable != -1) {
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
              _tmpZalriRexBreakupBrand.setZalriRexApplicable(_tmp_8);
            }
            if (_cursorIndexOfSpAppliedInCurrency != -1) {
              final float _tmp_9;
              _tmp_9 = _cursor.getFloat(_cursorIndexOfSpAppliedInCurrency);
              _tmpZalriRexBreakupBrand.setSpAppliedInCurrency(_tmp_9);
            }
            if (_cursorIndexOfSpApplied != -1) {
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSpApplied);
              _tmpZalriRexBreakupBrand.setSpApplied(_tmp_10);
            }
            if (_cursorIndexOfZalriRexDiscount != -1) {
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfZalriRexDiscount);
              _tmpZalriRexBreakupBrand.setZalriRexDiscount(_tmp_11);
            }
            if (_cursorIndexOfCustomerZalriRex != -1) {
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCustomerZalriRex);
              _tmpZalriRexBreakupBrand.setCustomerZalriRex(_tmp_12);
            }
            if (_cursorIndexOfParentSurePointBreakUpRowId != -1) {
              final long _tmp_13;
              _tmp_13 = _cursor.getLong(_cursorIndexOfParentSurePointBreakUpRowId);
              _tmpZalriRexBreakupBrand.setParentSurePointBreakUpRowId(_tmp_13);
            }
            if (_cursorIndexOfBackgroundUrl != -1) {
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfBackgroundUrl);
              _tmpZalriRexBreakupBrand.setBackgroundUrl(_tmp_14);
            }
            if (_cursorIndexOfEquivalentZalriRexOfUnitCurrency != -1) {
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfEquivalentZalriRexOfUnitCurrency);
              _tmpZalriRexBreakupBrand.setEquivalentZalriRexOfUnitCurrency(_tmp_15);
            }
            if (_cursorIndexOfBrandImageUrl != -1) {
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfBrandImageUrl);
              _tmpZalriRexBreakupBrand.setBrandImageUrl(_tmp_16);
            }
          }
          // A NULL brandId gives no product lookup. A brandId with no product rows still has the
          // empty list from the first pass. Either way, with the fallback below, the mapper always
          // gets a non-null list.
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpSurePointProductList = _collectionSurePointProductList.get(_tmpKey_2);
          } else {
            _tmpSurePointProductList = null;
          }
          if(_tmpSurePointProductList == null) {
            _tmpSurePointProductList = new ArrayList<SurePointBreakupProduct>();
          }
          final SurePointBrandProductMapper _item_1;
          _item_1 = new SurePointBrandProductMapper();
          _item_1.setZalriRexBreakupBrand(_tmpZalriRexBreakupBrand);
          _item_1.setSurePointProductList(_tmpSurePointProductList);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads products for each parentBrandId key and appends one SurePointBreakupProduct per row to
   * that key's list. It is called with the lists that the brand fetch later attaches to its
   * mappers.
   */
  private void __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(
      LongSparseArray<ArrayList<SurePointBreakupProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SurePointBreakupProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBreakupProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBreakupProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productId`,`price`,`quantity`,`offerPrice`,`offerPriceUsed`,`preparationTime`,`productName`,`productImage`,`timeStamp`,`vegProduct`,`cartDisplayOfferPrice`,`cartDisplayPrice`,`customizable`,`sureOfferPrice`,`parentBrandId`,`currencySymbol`,`customisationGroups` FROM `sure_points_break_up_brand_product` WHERE `parentBrandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndex(_cursor, "productImage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfCartDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "cartDisplayOfferPrice");
      final int _cursorIndexOfCartDisplayPrice = CursorUtil.getColumnIndex(_cursor, "cartDisplayPrice");
      final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndex(_cursor, "customizable");
      final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sureOfferPrice");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "customisationGroups");
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentBrandId cannot match any brand and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SurePointBreakupProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurePointBreakupProduct _item_1;
          _item_1 = new SurePointBreakupProduct();
          if (_cursorIndexOfProductId != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmp);
          }
          if (_cursorIndexOfPrice != -1) {
            final float _tmp_1;
            _tmp_1 = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmp_1);
          }
          if (_cursorIndexOfQuantity != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmp_2);
          }
          if (_cursorIndexOfOfferPrice != -1) {
            final float _tmp_3;
            _tmp_3 = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmp_3);
          }
          if (_cursorIndexOfOfferPriceUsed != -1) {
            // offerPriceUsed is the only nullable number in this row. The other numeric fields
            // take the primitive cursor value directly.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _item_1.setOfferPriceUsed(_tmp_4);
          }
          if (_cursorIndexOfPreparationTime != -1) {
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item_1.setPreparationTime(_tmp_5);
          }
          if (_cursorIndexOfProductName != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfProductName);
            _item_1.setProductName(_tmp_6);
          }
          if (_cursorIndexOfProductImage != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProductImage);
            _item_1.setProductImage(_tmp_7);
          }
          if (_cursorIndexOfTimeStamp != -1) {
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item_1.setTimeStamp(_tmp_8);
          }
          if (_cursorIndexOfVegProduct != -1) {
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVegProduct);
            _item_1.setVegProduct(_tmp_9);
          }
          if (_cursorIndexOfCartDisplayOfferPrice != -1) {
            final float _tmp_10;
            _tmp_10 = _cursor.getFloat(_cursorIndexOfCartDisplayOfferPrice);
            _item_1.setCartDisplayOfferPrice(_tmp_10);
          }
          if (_cursorIndexOfCartDisplayPrice != -1) {
            final float _tmp_11;
            _tmp_11 = _cursor.getFloat(_cursorIndexOfCartDisplayPrice);
            _item_1.setCartDisplayPrice(_tmp_11);
          }
          if (_cursorIndexOfCustomizable != -1) {
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCustomizable);
            _item_1.setCustomizable(_tmp_12);
          }
          if (_cursorIndexOfSureOfferPrice != -1) {
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSureOfferPrice);
            _item_1.setSureOfferPrice(_tmp_13);
          }
          if (_cursorIndexOfParentBrandId != -1) {
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item_1.setParentBrandId(_tmp_14);
          }
          if (_cursorIndexOfCurrencySymbol != -1) {
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmp_15);
          }
          // customisationGroups is stored as one text column and turned back into a list by the
          // shared converter. A NULL column reaches the converter as null.
          if (_cursorIndexOfCustomisationGroups != -1) {
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfCustomisationGroups);
            _item_1.setCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_16));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The insert runs in its own transaction. If insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the insert back.
   */
  @Override
  public void addCart(final CartEntity cart) {
    // Throws if a suspending transaction is open and this thread is not part of it, rather than
    // running the insert outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
