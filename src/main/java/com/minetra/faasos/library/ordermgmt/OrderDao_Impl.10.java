package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFeedback;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.typeconverters.FeedbackCategoryIdTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the order_brand table. Each OrderBrand row carries its store, feedback and driver
 * columns flattened into the same row and rebuilt here as nested objects.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Turns the stored feedbackCategoryIds text back into a list. Reads must use the same format the
   * writes used, or the category ids come back wrong.
   */
  public final FeedbackCategoryIdTypeConverter __feedbackCategoryIdTypeConverter = new FeedbackCategoryIdTypeConverter();
  public final RoomDatabase __db;

  @Override
  public List<OrderBrand> getOrderBrand(int orderId) {
    final String _sql = "SELECT * FROM order_brand WHERE orderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // This call blocks, so it must not run inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so the whole cursor is read from one consistent state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfOrderBrandDbId = f.v.s.b.c(_cursor, "orderBrandDbId");
        final int _cursorIndexOfParentOrderCrn = f.v.s.b.c(_cursor, "parentOrderCrn");
        final int _cursorIndexOfBrandId = f.v.s.b.c(_cursor, "brandId");
        final int _cursorIndexOfBrandName = f.v.s.b.c(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = f.v.s.b.c(_cursor, "brandLogo");
        final int _cursorIndexOfOrderId = f.v.s.b.c(_cursor, "orderId");
        final int _cursorIndexOfStatus = f.v.s.b.c(_cursor, "status");
        final int _cursorIndexOfEliteStatus = f.v.s.b.c(_cursor, "eliteStatus");
        final int _cursorIndexOfOrderProductDetail = f.v.s.b.c(_cursor, "orderProductDetail");
        final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
        final int _cursorIndexOfCurrencySymbol = f.v.s.b.c(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyUnicode = f.v.s.b.c(_cursor, "currencyUnicode");
        final int _cursorIndexOfCountryCode = f.v.s.b.c(_cursor, "countryCode");
        final int _cursorIndexOfStoreLatitude = f.v.s.b.c(_cursor, "storeLatitude");
        final int _cursorIndexOfStoreLongitude = f.v.s.b.c(_cursor, "storeLongitude");
        final int _cursorIndexOfStoreLocationId = f.v.s.b.c(_cursor, "storeLocationId");
        final int _cursorIndexOfStore = f.v.s.b.c(_cursor, "store");
        final int _cursorIndexOfAddress = f.v.s.b.c(_cursor, "address");
        final int _cursorIndexOfStorePhoneNo = f.v.s.b.c(_cursor, "storePhoneNo");
        final int _cursorIndexOfFeedbackId = f.v.s.b.c(_cursor, "feedbackId");
        final int _cursorIndexOfBrandOrderId = f.v.s.b.c(_cursor, "brandOrderId");
        final int _cursorIndexOfDriverFeedback = f.v.s.b.c(_cursor, "driverFeedback");
        final int _cursorIndexOfFoodFeedback = f.v.s.b.c(_cursor, "foodFeedback");
        final int _cursorIndexOfParentOrderId = f.v.s.b.c(_cursor, "parentOrderId");
        final int _cursorIndexOfOrderCrn = f.v.s.b.c(_cursor, "orderCrn");
        final int _cursorIndexOfFeedbackCategoryIds = f.v.s.b.c(_cursor, "feedbackCategoryIds");
        final int _cursorIndexOfDriverId = f.v.s.b.c(_cursor, "driverId");
        final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
        final int _cursorIndexOfPhoto = f.v.s.b.c(_cursor, "photo");
        final int _cursorIndexOfPhoneNumber = f.v.s.b.c(_cursor, "phoneNumber");
        final int _cursorIndexOfLatitude = f.v.s.b.c(_cursor, "latitude");
        final int _cursorIndexOfLongitude = f.v.s.b.c(_cursor, "longitude");
        final int _cursorIndexOfDriverRating = f.v.s.b.c(_cursor, "driverRating");
        final int _cursorIndexOfTemperature = f.v.s.b.c(_cursor, "temperature");
        final int _cursorIndexOfTemperatureUnit = f.v.s.b.c(_cursor, "temperatureUnit");
        // The list is sized to the row count up front, so it does not grow while rows are added.
        final List<OrderBrand> _result = new ArrayList<OrderBrand>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderBrand _item;
          final OrderStore _tmpOrderStore;
          // An embedded store is built only if at least one of its ten columns is non-null. A row
          // with all of them null gets a null OrderStore rather than an empty object. If a column
          // is added to the store, it has to join this check too.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
            _tmpOrderStore = new OrderStore();
            final Integer _tmpId;
            // Nullable numeric columns go through isNull first, so a SQL NULL stays null instead
            // of becoming 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpOrderStore.setId(_tmpId);
            _tmpOrderStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpOrderStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
            _tmpOrderStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            final Double _tmpStoreLatitude;
            if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
              _tmpStoreLatitude = null;
            } else {
              _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOfStoreLatitude);
            }
            _tmpOrderStore.setStoreLatitude(_tmpStoreLatitude);
            final Double _tmpStoreLongitude;
            if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
              _tmpStoreLongitude = null;
            } else {
              _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOfStoreLongitude);
            }
            _tmpOrderStore.setStoreLongitude(_tmpStoreLongitude);
            final Long _tmpStoreLocationId;
            if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
              _tmpStoreLocationId = null;
            } else {
              _tmpStoreLocationId = _cursor.getLong(_cursorIndexOfStoreLocationId);
            }
            _tmpOrderStore.setStoreLocationId(_tmpStoreLocationId);
            _tmpOrderStore.setStore(_cursor.getString(_cursorIndexOfStore));
            _tmpOrderStore.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _tmpOrderStore.setStorePhoneNo(_cursor.getString(_cursorIndexOfStorePhoneNo));
          }  else  {
            _tmpOrderStore = null;
          }
          final OrderFeedback _tmpOrderFeedback;
          // Same rule as the store: all seven feedback columns null gives a null OrderFeedback.
          if (! (_cursor.isNull(_cursorIndexOfFeedbackId) && _cursor.isNull(_cursorIndexOfBrandOrderId) && _cursor.isNull(_cursorIndexOfDriverFeedback) && _cursor.isNull(_cursorIndexOfFoodFeedback) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfFeedbackCategoryIds))) {
            _tmpOrderFeedback = new OrderFeedback();
            // Unlike the store fields, these int columns are read without an isNull check.
            _tmpOrderFeedback.setFeedbackId(_cursor.getInt(_cursorIndexOfFeedbackId));
            _tmpOrderFeedback.setBrandOrderId(_cursor.getInt(_cursorIndexOfBrandOrderId));
            _tmpOrderFeedback.setDriverFeedback(_cursor.getString(_cursorIndexOfDriverFeedback));
            _tmpOrderFeedback.setFoodFeedback(_cursor.getString(_cursorIndexOfFoodFeedback));
            _tmpOrderFeedback.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
            _tmpOrderFeedback.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeedbackCategoryIds);
            _tmpOrderFeedback.setFeedbackCategoryIds(__feedbackCategoryIdTypeConverter.stringToObjectList(_tmp));
          }  else  {
            _tmpOrderFeedback = null;
          }
          final OrderDriver _tmpDriver;
          // Same rule as the store: all nine driver columns null gives a null driver.
          if (! (_cursor.isNull(_cursorIndexOfDriverId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDriverRating) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTemperatureUnit))) {
            _tmpDriver = new OrderDriver();
            _tmpDriver.setDriverId(_cursor.getInt(_cursorIndexOfDriverId));
            _tmpDriver.setName(_cursor.getString(_cursorIndexOfName));
            _tmpDriver.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _tmpDriver.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _tmpDriver.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _tmpDriver.setLongitude(_tmpLongitude);
            final Double _tmpDriverRating;
            if (_cursor.isNull(_cursorIndexOfDriverRating)) {
              _tmpDriverRating = null;
            } else {
              _tmpDriverRating = _cursor.getDouble(_cursorIndexOfDriverRating);
            }
            _tmpDriver.setDriverRating(_tmpDriverRating);
            _tmpDriver.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
            _tmpDriver.setTemperatureUnit(_cursor.getString(_cursorIndexOfTemperatureUnit));
          }  else  {
            _tmpDriver = null;
          }
          _item = new OrderBrand();
          _item.setOrderBrandDbId(_cursor.getString(_cursorIndexOfOrderBrandDbId));
          _item.setParentOrderCrn(_cursor.getInt(_cursorIndexOfParentOrderCrn));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _item.setEliteStatus(_cursor.getInt(_cursorIndexOfEliteStatus));
          _item.setOrderProductDetail(_cursor.getString(_cursorIndexOfOrderProductDetail));
          _item.setOrderStore(_tmpOrderStore);
          _item.setOrderFeedback(_tmpOrderFeedback);
          _item.setDriver(_tmpDriver);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. An exception in the
        // loop skips this line, so endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getOrderBrandCount(Integer parentOrderCrn) {
    final String _sql = "SELECT count(*) FROM order_brand WHERE  parentOrderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "parentOrderCrn = NULL" is never true, that case
    // always counts 0 rows.
    if (parentOrderCrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentOrderCrn);
    }
    // The query is tied to the order_brand table, so any insert, update or delete there re-runs
    // call(). The true flag makes each re-run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_brand"}, true, new Callable<Integer>() {
      @Override
      public void finalize() {
        // The same bound statement is reused on every re-run, so it can be released only when this
        // callable itself is collected.
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) always yields exactly one non-null row. The null branches only keep the
            // mapping total; in practice they yield a number such as 0 or 3.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
