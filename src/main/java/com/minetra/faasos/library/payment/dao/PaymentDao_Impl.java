/*
 * Stores and reads payment rows (`paymentMethod`, `data`) in the `payment` table and order rows in
 * the `cart_order_response` table through one shared RoomDatabase. Inserts go through reusable
 * insertion adapters using INSERT OR REPLACE, and deletes go through shared statements. Every
 * write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * skips the success mark and the change is rolled back. Reads either run at once and return a row
 * or null, or return LiveData whose query reruns whenever the invalidation tracker reports a
 * change to the named table.
 */
package com.minetra.faasos.library.payment.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse;
import com.minetra.faasos.library.payment.model.PaymentEntity;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PaymentDao_Impl implements PaymentDao {
  /**
   * Database that every adapter, statement and query below is bound to; all transactions and
   * invalidation tracking go through it.
   */
  public final RoomDatabase __db;

  /**
   * Compiles the payment insert once and reuses it for each call to addPaymentEntry.
   */
  public final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

  public final EntityInsertionAdapter<CartOrderResponse> __insertionAdapterOfCartOrderResponse;

  /**
   * Shared delete statements hand out one cached compiled statement; each acquire must be paired
   * with a release, or later callers cannot reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartOrderResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeletePaymentEntryByPaymentMethod;

  public final SharedSQLiteStatement __preparedStmtOfDeletePaymentEntry;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // When a new row conflicts with an existing one on a key or unique constraint, the old row
        // is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `payment` (`paymentMethod`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentEntity value) {
        // Positions 1 and 2 follow the column order in the query above; a null field is bound as
        // SQL NULL because bindString does not accept null.
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentMethod());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__insertionAdapterOfCartOrderResponse = new EntityInsertionAdapter<CartOrderResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_order_response` (`parentOrderId`,`orderCrn`,`paymentStatus`,`paymentMethod`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartOrderResponse value) {
        if (value.getParentOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentOrderId());
        }
        // orderCrn is read as a primitive, so it is always bound and never needs a null branch.
        stmt.bindLong(2, value.getOrderCrn());
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentStatus());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentMethod());
        }
      }
    };
    // Clears every row of cart_order_response; it has no parameters, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteCartOrderResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_order_response";
        return _query;
      }
    };
    // Its single placeholder is bound in deletePaymentEntryByPaymentMethod before each run.
    this.__preparedStmtOfDeletePaymentEntryByPaymentMethod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment WHERE paymentMethod = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaymentEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment";
        return _query;
      }
    };
  }

  @Override
  public void addCartOrderResponse(CartOrderResponse cartOrderResponse) {
    // Fails fast if called from inside a suspending transaction, where this blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is replaced rather than duplicated when it conflicts with one already stored, so
      // repeated calls do not fail.
      __insertionAdapterOfCartOrderResponse.insert(cartOrderResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPaymentEntry(PaymentEntity paymentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(paymentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCartOrderResponse() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartOrderResponse.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartOrderResponse.release(_stmt);
    }
  }

  @Override
  public void deletePaymentEntry() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentEntry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaymentEntry.release(_stmt);
    }
  }

  @Override
  public void deletePaymentEntryByPaymentMethod(String paymentMethod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentEntryByPaymentMethod.acquire();
    // Binding null makes the condition `paymentMethod = NULL`, which SQL never treats as true, so
    // a null argument deletes no rows.
    if (paymentMethod == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, paymentMethod);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaymentEntryByPaymentMethod.release(_stmt);
    }
  }

  @Override
  public LiveData<CartOrderResponse> getCartOrderResponse() {
    // The query is acquired once and reused each time the LiveData recomputes; the finalize
    // override releases it when the callable is collected.
    final String _sql = "SELECT * FROM cart_order_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker to rerun call() after any write to cart_order_response. The
    // true flag runs the query inside a transaction, which is why call() opens its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_order_response"}, true, new Callable<CartOrderResponse>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CartOrderResponse call() throws Exception {
        __db.beginTransaction();
        try {
          // With no ORDER BY, any row may come first; only that first row is mapped below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name, so a column missing from the table throws at
            // once instead of mapping the wrong column.
            final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final CartOrderResponse _result;
            // An empty table makes moveToFirst false, and observers receive null. With two stored
            // rows, only the first one the cursor returns is mapped.
            if(_cursor.moveToFirst()) {
              _result = new CartOrderResponse();
              final String _tmpParentOrderId;
              _tmpParentOrderId = _cursor.getString(_cursorIndexOfParentOrderId);
              _result.setParentOrderId(_tmpParentOrderId);
              final int _tmpOrderCrn;
              // The stored value is read back with getInt and handed to setOrderCrn.
              _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
              _result.setOrderCrn(_tmpOrderCrn);
              final String _tmpPaymentStatus;
              _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
              _result.setPaymentStatus(_tmpPaymentStatus);
              final String _tmpPaymentMethod;
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
              _result.setPaymentMethod(_tmpPaymentMethod);
            } else {
              _result = null;
            }
            // Marking success after reading lets endTransaction commit the read-only transaction
            // instead of rolling it back.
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
  public PaymentEntity getPaymentEntry(String paymentMethod) {
    // LIMIT 1 caps the result at a single row, so at most one entity is mapped.
    final String _sql = "SELECT * FROM payment WHERE paymentMethod = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (paymentMethod == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, paymentMethod);
    }
    // The check runs after binding but before any database work, so a misuse fails before a
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs on the calling thread and blocks until the query finishes, unlike the LiveData reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final PaymentEntity _result;
        if(_cursor.moveToFirst()) {
          _result = new PaymentEntity();
          final String _tmpPaymentMethod;
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
          _result.setPaymentMethod(_tmpPaymentMethod);
          final String _tmpData;
          _tmpData = _cursor.getString(_cursorIndexOfData);
          _result.setData(_tmpData);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This one-shot query is released right after the cursor is closed, because no LiveData
        // keeps it for reruns.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PaymentEntity> getPaymentEntryLiveData(String paymentMethod) {
    // A null paymentMethod binds NULL, and `= NULL` matches nothing, so the LiveData then emits
    // null.
    final String _sql = "SELECT * FROM payment WHERE paymentMethod = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (paymentMethod == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, paymentMethod);
    }
    // Any write to the payment table reruns this query, including writes for other payment
    // methods.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment"}, true, new Callable<PaymentEntity>() {
      @Override
      public void finalize() {
        // Releasing in finalize ties the pooled query's lifetime to the callable that reruns it.
        _statement.release();
      }

      @Override
      public PaymentEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final PaymentEntity _result;
            if(_cursor.moveToFirst()) {
              _result = new PaymentEntity();
              final String _tmpPaymentMethod;
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
              _result.setPaymentMethod(_tmpPaymentMethod);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              _result.setData(_tmpData);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement stays bound so the next rerun can
            // reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<PaymentEntity> getSelectedPaymentEntry() {
    // There is no filter and no ORDER BY, so this emits whichever payment row SQLite returns
    // first, or null when the table is empty.
    final String _sql = "SELECT * FROM payment LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the payment table means addPaymentEntry, deletePaymentEntry and
    // deletePaymentEntryByPaymentMethod each trigger a fresh emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment"}, true, new Callable<PaymentEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public PaymentEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final PaymentEntity _result;
            // The row is mapped column by column through the setters; a NULL column yields a null
            // string field.
            if(_cursor.moveToFirst()) {
              _result = new PaymentEntity();
              final String _tmpPaymentMethod;
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
              _result.setPaymentMethod(_tmpPaymentMethod);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              _result.setData(_tmpData);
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
