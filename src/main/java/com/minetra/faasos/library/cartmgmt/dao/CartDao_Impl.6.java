package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room DAO implementation; this file holds the cart brand queries.
public final class CartDao_Impl implements CartDao {
  /**
   * Every query in this class runs on this database, and each method begins and ends its own
   * transaction on it.
   */
  public final RoomDatabase __db;

  @Override
  public CartBrandMapper getCartBrandMapper(int brandId) {
    final String _sql = "SELECT * FROM cart_brand WHERE brandId = ?";
    // One bind argument, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // This is a blocking read. Room's check rejects it when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read in two passes here, so it must allow rewinding with moveToPosition.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws when the column is missing from the SELECT * result.
        // Renaming a cart_brand column without renaming it here fails on the first query rather
        // than silently reading another column.
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
        final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
        final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
        final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
        final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
        final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
        final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
        final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMapper = new LongSparseArray<ArrayList<CartComboMapper>>();
        final LongSparseArray<ArrayList<CartProduct>> _collectionCartProduct = new LongSparseArray<ArrayList<CartProduct>>();
        final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProduct = new LongSparseArray<ArrayList<CartEliteProduct>>();
        // First pass: collect the brand ids so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          // A row with a NULL brandId gets no key, and in the second pass it falls back to new
          // empty lists. A brand id seen twice reuses the list already stored, so all rows of one
          // brand share one list per relation.
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartComboMapper> _tmpRelation = _collectionCartComboMapper.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CartComboMapper>();
              _collectionCartComboMapper.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartProduct> _tmpRelation_1 = _collectionCartProduct.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<CartProduct>();
              _collectionCartProduct.put(_tmpKey_1, _tmpRelation_1);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartEliteProduct> _tmpRelation_2 = _collectionCartEliteProduct.get(_tmpKey_2);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<CartEliteProduct>();
              _collectionCartEliteProduct.put(_tmpKey_2, _tmpRelation_2);
            }
          }
        }
        // The first pass leaves the cursor past the last row. Rewinding to -1 puts it before the
        // first row again, so the next read starts over.
        _cursor.moveToPosition(-1);
        // These three calls are given the maps built in the first pass. The second pass reads back
        // the lists stored under each brand id, so the calls must stay between the two passes.
        // Before the first pass the maps have no keys yet.
        __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMapper);
        __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProduct);
        __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProduct);
        final CartBrandMapper _result;
        // Only the first matching row is mapped, and any further rows with the same brandId are
        // ignored. When no row matches, the result is null.
        if(_cursor.moveToFirst()) {
          final CartBrand _tmpCartBrand;
          // A row whose columns are all null maps to no brand.
          if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfClientSourceId) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfZalriRexApplicable) && _cursor.isNull(_cursorIndexOfCouponOfferApplied) && _cursor.isNull(_cursorIndexOfCouponOfferMessage) && _cursor.isNull(_cursorIndexOfZalriRexUsed) && _cursor.isNull(_cursorIndexOfBrandAllAvailable) && _cursor.isNull(_cursorIndexOfBrandAllUnavailable)) {
            _tmpCartBrand = null;
          } else {
            _tmpCartBrand = new CartBrand();
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _tmpCartBrand.setCustomerId(_tmpCustomerId);
            final int _tmpBrandId;
            // brandId is read as an int for the entity but as a long for the relation keys below.
            // Both reads must name the same column, or the lists stop matching their brand.
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _tmpCartBrand.setBrandId(_tmpBrandId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _tmpCartBrand.setTimestamp(_tmpTimestamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpCartBrand.setName(_tmpName);
            // storeId and clientSourceId are the only int columns checked with isNull, so a NULL
            // stays null in the entity. The other int columns are read with getInt directly and
            // get no null check.
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _tmpCartBrand.setStoreId(_tmpStoreId);
            final Integer _tmpClientSourceId;
            if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
              _tmpClientSourceId = null;
            } else {
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
            }
            _tmpCartBrand.setClientSourceId(_tmpClientSourceId);
            final int _tmpFutureOrder;
            _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
            _tmpCartBrand.setFutureOrder(_tmpFutureOrder);
            final String _tmpDeliverySlot;
            _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
            _tmpCartBrand.setDeliverySlot(_tmpDeliverySlot);
            final String _tmpOrderDate;
            _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _tmpCartBrand.setOrderDate(_tmpOrderDate);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _tmpCartBrand.setLogo(_tmpLogo);
            final String _tmpOrderType;
            _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            _tmpCartBrand.setOrderType(_tmpOrderType);
            final int _tmpZalriRexApplicable;
            _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
            _tmpCartBrand.setZalriRexApplicable(_tmpZalriRexApplicable);
            final int _tmpCouponOfferApplied;
            _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
            _tmpCartBrand.setCouponOfferApplied(_tmpCouponOfferApplied);
            final String _tmpCouponOfferMessage;
            _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
            _tmpCartBrand.setCouponOfferMessage(_tmpCouponOfferMessage);
            // The flag is stored as an integer, and any non-zero value means true. For example, 0
            // gives false, and 1 or 2 give true.
            final boolean _tmpZalriRexUsed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
            _tmpZalriRexUsed = _tmp != 0;
            _tmpCartBrand.setZalriRexUsed(_tmpZalriRexUsed);
            final int _tmpBrandAllAvailable;
            _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
            _tmpCartBrand.setBrandAllAvailable(_tmpBrandAllAvailable);
            final int _tmpBrandAllUnavailable;
            _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
            _tmpCartBrand.setBrandAllUnavailable(_tmpBrandAllUnavailable);
          }
          // Looking a list up by brand id never leaves the mapper with a null list. Both a NULL
          // brandId and a key missing from the map give a new empty list instead.
          final ArrayList<CartComboMapper> _tmpCartComboMappersCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartComboMappersCollection = _collectionCartComboMapper.get(_tmpKey_3);
          } else {
            _tmpCartComboMappersCollection = null;
          }
          ArrayList<CartComboMapper> _tmpCartComboMappers = _tmpCartComboMappersCollection;
          if (_tmpCartComboMappers == null) {
            _tmpCartComboMappers = new ArrayList<CartComboMapper>();
          }
          final ArrayList<CartProduct> _tmpCartProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartProductsCollection = _collectionCartProduct.get(_tmpKey_4);
          } else {
            _tmpCartProductsCollection = null;
          }
          ArrayList<CartProduct> _tmpCartProducts = _tmpCartProductsCollection;
          if (_tmpCartProducts == null) {
            _tmpCartProducts = new ArrayList<CartProduct>();
          }
          final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartEliteProductsCollection = _collectionCartEliteProduct.get(_tmpKey_5);
          } else {
            _tmpCartEliteProductsCollection = null;
          }
          ArrayList<CartEliteProduct> _tmpCartEliteProducts = _tmpCartEliteProductsCollection;
          if (_tmpCartEliteProducts == null) {
            _tmpCartEliteProducts = new ArrayList<CartEliteProduct>();
          }
          // A mapper is built even when the brand itself came out null, with whatever relation
          // lists were found. The caller gets null only when no row matched at all.
          _result = new CartBrandMapper();
          _result.setCartBrand(_tmpCartBrand);
          _result.setCartComboMappers(_tmpCartComboMappers);
          _result.setCartProducts(_tmpCartProducts);
          _result.setCartEliteProducts(_tmpCartEliteProducts);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after every row and relation is mapped. If an
        // exception comes earlier, endTransaction closes it without success. Running in one
        // transaction keeps the brand rows and their related rows read from the same state of the
        // database.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every way out, including exceptions.
        // The statement was acquired for this one call.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CartBrandMapper>> getCartBrandMappers() {
    // Ascending timestamp gives the earliest brand first. Rows with equal timestamps have no fixed
    // order between them.
    final String _sql = "SELECT * FROM cart_brand ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever any listed table changes, so every table whose rows end
    // up in a mapper must be listed here. A table left out will not refresh the emitted list when
    // only its rows change. The true argument makes each re-run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo","cart_product","cart_elite_product","cart_brand"}, true, new Callable<List<CartBrandMapper>>() {
      // One statement serves every re-run of call(), so it is released only when the callable is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartBrandMapper> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the blocking methods. This block
        // runs inside call(), which the LiveData invokes on each refresh.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
            final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
            final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
            final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
            final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
            final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
            final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
            final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMapper = new LongSparseArray<ArrayList<CartComboMapper>>();
            final LongSparseArray<ArrayList<CartProduct>> _collectionCartProduct = new LongSparseArray<ArrayList<CartProduct>>();
            final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProduct = new LongSparseArray<ArrayList<CartEliteProduct>>();
            // First pass: collect the brand ids so the related rows can be loaded in bulk.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartComboMapper> _tmpRelation = _collectionCartComboMapper.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CartComboMapper>();
                  _collectionCartComboMapper.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartProduct> _tmpRelation_1 = _collectionCartProduct.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CartProduct>();
                  _collectionCartProduct.put(_tmpKey_1, _tmpRelation_1);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartEliteProduct> _tmpRelation_2 = _collectionCartEliteProduct.get(_tmpKey_2);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<CartEliteProduct>();
                  _collectionCartEliteProduct.put(_tmpKey_2, _tmpRelation_2);
                }
              }
            }
            // The rewind is needed here because this loop uses moveToNext. Without it, the loop
            // would start past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMapper);
            __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProduct);
            __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProduct);
            // The cursor was rewound but not re-queried, so getCount still covers every row. An
            // empty table gives an empty list.
            final List<CartBrandMapper> _result = new ArrayList<CartBrandMapper>(_cursor.getCount());
            // The second pass walks the same rows in the same order as the first, and builds one
            // mapper per row, including rows whose brand came out null.
            while (_cursor.moveToNext()) {
              final CartBrandMapper _item;
              final CartBrand _tmpCartBrand;
              // A row whose columns are all null maps to no brand.
              if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfClientSourceId) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfZalriRexApplicable) && _cursor.isNull(_cursorIndexOfCouponOfferApplied) && _cursor.isNull(_cursorIndexOfCouponOfferMessage) && _cursor.isNull(_cursorIndexOfZalriRexUsed) && _cursor.isNull(_cursorIndexOfBrandAllAvailable) && _cursor.isNull(_cursorIndexOfBrandAllUnavailable)) {
                _tmpCartBrand = null;
              } else {
                _tmpCartBrand = new CartBrand();
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCartBrand.setCustomerId(_tmpCustomerId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _tmpCartBrand.setBrandId(_tmpBrandId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _tmpCartBrand.setTimestamp(_tmpTimestamp);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpCartBrand.setName(_tmpName);
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _tmpCartBrand.setStoreId(_tmpStoreId);
                final Integer _tmpClientSourceId;
                if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                  _tmpClientSourceId = null;
                } else {
                  _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
                }
                _tmpCartBrand.setClientSourceId(_tmpClientSourceId);
                final int _tmpFutureOrder;
                _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
                _tmpCartBrand.setFutureOrder(_tmpFutureOrder);
                final String _tmpDeliverySlot;
                _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
                _tmpCartBrand.setDeliverySlot(_tmpDeliverySlot);
                final String _tmpOrderDate;
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _tmpCartBrand.setOrderDate(_tmpOrderDate);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _tmpCartBrand.setLogo(_tmpLogo);
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _tmpCartBrand.setOrderType(_tmpOrderType);
                final int _tmpZalriRexApplicable;
                _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
                _tmpCartBrand.setZalriRexApplicable(_tmpZalriRexApplicable);
                final int _tmpCouponOfferApplied;
                _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
                _tmpCartBrand.setCouponOfferApplied(_tmpCouponOfferApplied);
                final String _tmpCouponOfferMessage;
                _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
                _tmpCartBrand.setCouponOfferMessage(_tmpCouponOfferMessage);
                final boolean _tmpZalriRexUsed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
                _tmpZalriRexUsed = _tmp != 0;
                _tmpCartBrand.setZalriRexUsed(_tmpZalriRexUsed);
                final int _tmpBrandAllAvailable;
                _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
                _tmpCartBrand.setBrandAllAvailable(_tmpBrandAllAvailable);
                final int _tmpBrandAllUnavailable;
                _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
                _tmpCartBrand.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              }
              // The same rule applies here as in the single-brand lookup. A missing key or a NULL
              // brandId gives an empty list, never null.
              final ArrayList<CartComboMapper> _tmpCartComboMappersCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartComboMappersCollection = _collectionCartComboMapper.get(_tmpKey_3);
              } else {
                _tmpCartComboMappersCollection = null;
              }
              ArrayList<CartComboMapper> _tmpCartComboMappers = _tmpCartComboMappersCollection;
              if (_tmpCartComboMappers == null) {
                _tmpCartComboMappers = new ArrayList<CartComboMapper>();
              }
              final ArrayList<CartProduct> _tmpCartProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartProductsCollection = _collectionCartProduct.get(_tmpKey_4);
              } else {
                _tmpCartProductsCollection = null;
              }
              ArrayList<CartProduct> _tmpCartProducts = _tmpCartProductsCollection;
              if (_tmpCartProducts == null) {
                _tmpCartProducts = new ArrayList<CartProduct>();
              }
              final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartEliteProductsCollection = _collectionCartEliteProduct.get(_tmpKey_5);
              } else {
                _tmpCartEliteProductsCollection = null;
              }
              ArrayList<CartEliteProduct> _tmpCartEliteProducts = _tmpCartEliteProductsCollection;
              if (_tmpCartEliteProducts == null) {
                _tmpCartEliteProducts = new ArrayList<CartEliteProduct>();
              }
              _item = new CartBrandMapper();
              _item.setCartBrand(_tmpCartBrand);
              _item.setCartComboMappers(_tmpCartComboMappers);
              _item.setCartProducts(_tmpCartProducts);
              _item.setCartEliteProducts(_tmpCartEliteProducts);
              _result.add(_item);
            }
            // The transaction is marked successful only once the whole list is built. A failure
            // part way through ends it without success, and no partial list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement stays alive for the next re-run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<CartBrand> getCartBrands() {
    final String _sql = "SELECT * FROM cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read once, front to back, so no rewinding is needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
        final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
        final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
        final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
        final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
        final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
        final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
        // getCount is used only as the starting capacity, and the list holds one entity per row.
        final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartBrand _item;
          // Every row becomes an entity here. Unlike the mapper queries, a row with all NULL
          // columns is not turned into null.
          _item = new CartBrand();
          final String _tmpCustomerId;
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          _item.setCustomerId(_tmpCustomerId);
          final int _tmpBrandId;
          // With no relations to key, brandId is read only as an int.
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final Integer _tmpStoreId;
          if (_cursor.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          }
          _item.setStoreId(_tmpStoreId);
          final Integer _tmpClientSourceId;
          if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
            _tmpClientSourceId = null;
          } else {
            _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
          }
          _item.setClientSourceId(_tmpClientSourceId);
          final int _tmpFutureOrder;
          _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
          _item.setFutureOrder(_tmpFutureOrder);
          final String _tmpDeliverySlot;
          _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
          _item.setDeliverySlot(_tmpDeliverySlot);
          final String _tmpOrderDate;
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          _item.setOrderDate(_tmpOrderDate);
          final String _tmpLogo;
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          _item.setLogo(_tmpLogo);
          final String _tmpOrderType;
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
          _item.setOrderType(_tmpOrderType);
          final int _tmpZalriRexApplicable;
          _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
          _item.setZalriRexApplicable(_tmpZalriRexApplicable);
          final int _tmpCouponOfferApplied;
          _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
          _item.setCouponOfferApplied(_tmpCouponOfferApplied);
          final String _tmpCouponOfferMessage;
          _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
          _item.setCouponOfferMessage(_tmpCouponOfferMessage);
          final boolean _tmpZalriRexUsed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
          _tmpZalriRexUsed = _tmp != 0;
          _item.setZalriRexUsed(_tmpZalriRexUsed);
          final int _tmpBrandAllAvailable;
          _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
          _item.setBrandAllAvailable(_tmpBrandAllAvailable);
          final int _tmpBrandAllUnavailable;
          _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
          _item.setBrandAllUnavailable(_tmpBrandAllUnavailable);
          _result.add(_item);
        }
        // This is marked successful only after the last row is read. An exception while mapping
        // skips it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CartBrand>> getCartBrandsLiveData() {
    final String _sql = "SELECT * FROM cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only cart_brand is observed, since no related rows are loaded. Changes to product or combo
    // tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_brand"}, true, new Callable<List<CartBrand>>() {
      @Override
      public void finalize() {
        // The statement is shared by all re-runs, so it is released only when the callable is
        // finalized.
        _statement.release();
      }

      @Override
      public List<CartBrand> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single pass reads each row once, front to back.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
            final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
            final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
            final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
            final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
            final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
            final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
            // An empty table gives an empty list, never null.
            final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartBrand _item;
              _item = new CartBrand();
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final Integer _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              }
              _item.setStoreId(_tmpStoreId);
              final Integer _tmpClientSourceId;
              if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                _tmpClientSourceId = null;
              } else {
                _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              }
              _item.setClientSourceId(_tmpClientSourceId);
              final int _tmpFutureOrder;
              _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
              _item.setFutureOrder(_tmpFutureOrder);
              final String _tmpDeliverySlot;
              _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
              _item.setDeliverySlot(_tmpDeliverySlot);
              final String _tmpOrderDate;
              _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              _item.setOrderDate(_tmpOrderDate);
              final String _tmpLogo;
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              _item.setLogo(_tmpLogo);
              final String _tmpOrderType;
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              _item.setOrderType(_tmpOrderType);
              final int _tmpZalriRexApplicable;
              _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
              _item.setZalriRexApplicable(_tmpZalriRexApplicable);
              final int _tmpCouponOfferApplied;
              _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
              _item.setCouponOfferApplied(_tmpCouponOfferApplied);
              final String _tmpCouponOfferMessage;
              _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
              _item.setCouponOfferMessage(_tmpCouponOfferMessage);
              final boolean _tmpZalriRexUsed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
              _tmpZalriRexUsed = _tmp != 0;
              _item.setZalriRexUsed(_tmpZalriRexUsed);
              final int _tmpBrandAllAvailable;
              _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
              _item.setBrandAllAvailable(_tmpBrandAllAvailable);
              final int _tmpBrandAllUnavailable;
              _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
              _item.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              _result.add(_item);
            }
            // This is marked successful only after every row is mapped. A failure part way through
            // ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every run, even when mapping throws. The statement is kept
            // for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
