package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail;
import com.minetra.faasos.library.ordermgmt.typeconverters.SectionTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.TemperatureTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for order data. Every write runs in its own transaction, and each read is exposed as
 * LiveData that re-queries when its table changes.
 */
public final class OrderDao_Impl implements OrderDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<OrderCombo> __insertionAdapterOfOrderCombo;

  public final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

  public final EntityDeletionOrUpdateAdapter<OrderBrand> __updateAdapterOfOrderBrand;

  public final EntityDeletionOrUpdateAdapter<OrderDetailsResponse> __updateAdapterOfOrderDetailsResponse;

  public final TemperatureTypeConverter __temperatureTypeConverter = new TemperatureTypeConverter();

  public final SectionTypeConverter __sectionTypeConverter = new SectionTypeConverter();

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderBrandStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderDelayStatus;

  @Override
  public void addOrderCombos(final OrderCombo combo) {
    // Blocking calls must not run inside a coroutine-held transaction, and this throws instead of
    // letting that happen.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCombo.insert(combo);
      // This is reached only if the insert did not throw; otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderProducts(final OrderProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderBrand(final List<OrderBrand> orderBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, matched by primary key, so one failing row
      // rolls back every row. Rows with no match change nothing.
      __updateAdapterOfOrderBrand.handleMultiple(orderBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderDetails(final OrderDetailsResponse orderDetailsResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderDetailsResponse.handle(orderDetailsResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderBrandStatus(final String isClosed, final int storeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it must be released in the finally block
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderBrandStatus.acquire();
    // bindString does not accept null, so a null argument is bound as SQL NULL. Bind indexes are
    // 1-based and follow placeholder order.
    if (isClosed == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isClosed);
    }
    _stmt.bindLong(2, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateOrderBrandStatus.release(_stmt);
    }
  }

  @Override
  public void updateOrderStatus(final String orderStatusDetails, final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    if (orderStatusDetails == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderStatusDetails);
    }
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public void updateOrderDelayStatus(final int hasDeliveredOrder, final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDelayStatus.acquire();
    _stmt.bindLong(1, hasDeliveredOrder);
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderDelayStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<OrderTrackingDetail> getTrackingPageDetail() {
    // This query is built once and reused on every re-run of the callable, so it is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eat_sure_order_tracking_detail", 0);
    // The true argument runs the callable inside a transaction. Observers get a fresh result
    // whenever the listed table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_order_tracking_detail"}, true, new Callable<OrderTrackingDetail>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public OrderTrackingDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // This throws if the table lacks the column, so a schema rename fails here rather than
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemperatureList = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureList");
            final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            final OrderTrackingDetail _result;
            // Only the first row is read, and an empty table gives observers null.
            if(_cursor.moveToFirst()) {
              _result = new OrderTrackingDetail();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTemperatureList);
              // Lists are stored as strings and are rebuilt by the type converters.
              _result.setTemperatureList(__temperatureTypeConverter.stringToObjectList(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfSections);
              _result.setSections(__sectionTypeConverter.stringToObjectList(_tmp_1));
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

  @Override
  public LiveData<List<SplitPayment>> getSplitPayment() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM split_payments ORDER BY id DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"split_payments"}, true, new Callable<List<SplitPayment>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SplitPayment> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPaidBy = CursorUtil.getColumnIndexOrThrow(_cursor, "paidBy");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
            final int _cursorIndexOfIsGiftcard = CursorUtil.getColumnIndexOrThrow(_cursor, "isGiftcard");
            // The row count only presizes the list; an empty table still returns an empty list,
            // never null.
            final List<SplitPayment> _result = new ArrayList<SplitPayment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SplitPayment _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPaidBy;
              _tmpPaidBy = _cursor.getString(_cursorIndexOfPaidBy);
              final Double _tmpAmount;
              // getDouble returns 0.0 for NULL, so checking isNull keeps a missing amount distinct
              // from zero.
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final String _tmpCardNumber;
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final Integer _tmpOrderCrn;
              // getInt returns 0 for NULL, so the column maps to a null Integer rather than 0. The
              // same applies to isGiftcard below.
              if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                _tmpOrderCrn = null;
              } else {
                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
              }
              final Integer _tmpIsGiftcard;
              if (_cursor.isNull(_cursorIndexOfIsGiftcard)) {
                _tmpIsGiftcard = null;
              } else {
                _tmpIsGiftcard = _cursor.getInt(_cursorIndexOfIsGiftcard);
              }
              _item = new SplitPayment(_tmpId,_tmpPaidBy,_tmpAmount,_tmpCardNumber,_tmpIconUrl,_tmpDisplayName,_tmpOrderCrn,_tmpIsGiftcard);
              _result.add(_item);
            }
            // This read writes nothing; marking the transaction successful just ends it cleanly
            // after a consistent read of every row.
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

  // Throws the given throwable without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
