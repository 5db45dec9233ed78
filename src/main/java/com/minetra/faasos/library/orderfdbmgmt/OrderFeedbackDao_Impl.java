/*
 * Stores and reads order feedback in three SQLite tables through Room: one status row per order,
 * brand feedback rows, and feedback subcategory rows that point to a parent order id. Each write
 * runs one prepared statement or adapter inside its own transaction on the shared RoomDatabase.
 * Most reads return LiveData, whose query Room runs again whenever one of the observed tables
 * changes. getOrderFeedbackTags joins brand feedback rows to their subcategory rows in two passes:
 * it collects order ids, loads all matching subcategories in batches through the private
 * relationship fetcher, then pairs each brand row with its list. One subcategory lookup runs
 * synchronously and returns a plain list.
 */
package com.minetra.faasos.library.orderfdbmgmt;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method begins and ends its own transaction, so callers never manage transactions.
 * The adapters and the shared statement are built once in the constructor and reused by every call
 * on this instance.
 */
@SuppressWarnings("unchecked")
public final class OrderFeedbackDao_Impl implements OrderFeedbackDao {
  /**
   * Database handle used by every adapter, statement, transaction and LiveData in this class; Room
   * supplies it through the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter for the per-order status row; it compiles its SQL once and rebinds the values
   * on each insert.
   */
  public final EntityInsertionAdapter<OrderFeedbackEntity> __insertionAdapterOfOrderFeedbackEntity;

  public final EntityInsertionAdapter<OrderBrandFeedback> __insertionAdapterOfOrderBrandFeedback;

  public final EntityInsertionAdapter<OrderFeedbackSubcategory> __insertionAdapterOfOrderFeedbackSubcategory;

  /**
   * Update adapter for subcategory rows; rows are matched by the pair of subCategoryFeedbackId and
   * parentOrderId, not by a single id.
   */
  public final EntityDeletionOrUpdateAdapter<OrderFeedbackSubcategory> __updateAdapterOfOrderFeedbackSubcategory;

  /**
   * One compiled UPDATE statement shared across calls; every acquire() must be paired with a
   * release() so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeselectFeedbackSubCategory;

  /**
   * Builds every write adapter and the shared statement before any DAO method can run, so this
   * must finish before the first insert, update or deselect.
   */
  public OrderFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderFeedbackEntity = new EntityInsertionAdapter<OrderFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key or unique value deletes
        // the old row and writes the new one, so saving the same order twice leaves one row
        // carrying the latest status.
        return "INSERT OR REPLACE INTO `order_feedback` (`orderCrnDbId`,`feedbackStatus`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackEntity value) {
        // Bind positions 1 and 2 follow the column order in the INSERT text; both values are bound
        // as longs with no null branch.
        stmt.bindLong(1, value.getOrderCrnDbId());
        stmt.bindLong(2, value.getFeedbackStatus());
      }
    };
    this.__insertionAdapterOfOrderBrandFeedback = new EntityInsertionAdapter<OrderBrandFeedback>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow this column order exactly, and bind() below fills
        // positions 1 to 14 in the same order; adding or reordering a column requires changing
        // both places.
        return "INSERT OR REPLACE INTO `order_brand_feedback` (`orderId`,`orderParentId`,`orderCrn`,`brandName`,`brandImage`,`comment`,`rating`,`feedbackStatus`,`orderDescription`,`zalriRex`,`uvPoints`,`name`,`appFeedback`,`question`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBrandFeedback value) {
        stmt.bindLong(1, value.getOrderId());
        // Each nullable getter gets the same treatment: a null value binds SQL NULL and any other
        // value binds its string or long. The readers below test isNull before reading the integer
        // columns, so null survives a save-and-load round trip.
        if (value.getOrderParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderParentId());
        }
        if (value.getOrderCrn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrderCrn());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandName());
        }
        if (value.getBrandImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandImage());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRating());
        }
        if (value.getFeedbackStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFeedbackStatus());
        }
        if (value.getOrderDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderDescription());
        }
        // zalriRex is bound without a null check, as is orderId. Every other nullable column
        // binds NULL when its getter returns null.
        stmt.bindLong(10, value.getZalriRex());
        if (value.getUvPoints() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUvPoints());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getAppFeedback() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAppFeedback());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestion());
        }
      }
    };
    this.__insertionAdapterOfOrderFeedbackSubcategory = new EntityInsertionAdapter<OrderFeedbackSubcategory>(__db) {
      @Override
      public String createQuery() {
        // A subcategory with the same key as an existing row replaces that row instead of failing,
        // so saving a tag list again overwrites the stored rows.
        return "INSERT OR REPLACE INTO `order_feedback_sub_category` (`parentOrderId`,`selectedStatus`,`cbSelection`,`subCategoryFeedbackId`,`feedbackType`,`name`,`subcategoryName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackSubcategory value) {
        // The four integer fields are bound straight away with no null branch; only the three text
        // columns can be stored as NULL.
        stmt.bindLong(1, value.getParentOrderId());
        stmt.bindLong(2, value.getSelectedStatus());
        stmt.bindLong(3, value.getCbSelection());
        stmt.bindLong(4, value.getSubCategoryFeedbackId());
        if (value.getFeedbackType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedbackType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getSubcategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubcategoryName());
        }
      }
    };
    this.__updateAdapterOfOrderFeedbackSubcategory = new EntityDeletionOrUpdateAdapter<OrderFeedbackSubcategory>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause finds the row by the object's own subCategoryFeedbackId and
        // parentOrderId. OR REPLACE deletes any other row that the new values would clash with on
        // a unique key, instead of aborting the update.
        return "UPDATE OR REPLACE `order_feedback_sub_category` SET `parentOrderId` = ?,`selectedStatus` = ?,`cbSelection` = ?,`subCategoryFeedbackId` = ?,`feedbackType` = ?,`name` = ?,`subcategoryName` = ? WHERE `subCategoryFeedbackId` = ? AND `parentOrderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackSubcategory value) {
        stmt.bindLong(1, value.getParentOrderId());
        stmt.bindLong(2, value.getSelectedStatus());
        stmt.bindLong(3, value.getCbSelection());
        stmt.bindLong(4, value.getSubCategoryFeedbackId());
        if (value.getFeedbackType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedbackType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getSubcategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubcategoryName());
        }
        // Positions 8 and 9 feed the WHERE clause and come from the same object as positions 4 and
        // 1. The update therefore rewrites the two key columns with their current values and
        // cannot move a row to a different key.
        stmt.bindLong(8, value.getSubCategoryFeedbackId());
        stmt.bindLong(9, value.getParentOrderId());
      }
    };
    this.__preparedStmtOfDeselectFeedbackSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single statement sets selectedStatus to 2 on every subcategory row of one parent
        // order, whatever each row's status was before.
        final String _query = "UPDATE order_feedback_sub_category SET selectedStatus = 2 WHERE parentOrderId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addOrderFeedback(OrderFeedbackEntity orderFeedback) {
    // Room's check that this blocking call is not made from inside a suspending transaction, which
    // would otherwise block the thread that holds it.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderFeedbackEntity.insert(orderFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderBrandFeedback(OrderBrandFeedback orderBrandFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBrandFeedback.insert(orderBrandFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderFeedbackSubcategory(OrderFeedbackSubcategory orderFeedbackSubcategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderFeedbackSubcategory.insert(orderFeedbackSubcategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderFeedbackSubCategory(OrderFeedbackSubcategory feedbackSubcategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE for this one object; if no row matches both key values, nothing
      // changes and no error is raised.
      __updateAdapterOfOrderFeedbackSubcategory.handle(feedbackSubcategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deselectFeedbackSubCategory(Integer parentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block below, so
    // a failed update still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectFeedbackSubCategory.acquire();
    // A null parentId binds NULL, and parentOrderId = NULL is never true in SQL, so the update
    // then changes no rows.
    if (parentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, parentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so the next caller can take it again
      // even when the update threw.
      __preparedStmtOfDeselectFeedbackSubCategory.release(_stmt);
    }
  }

  @Override
  public LiveData<OrderFeedbackEntity> getOrderFeedback(Integer id) {
    final String _sql = "SELECT * FROM order_feedback WHERE orderCrnDbId = ?";
    // Acquires a pooled query object with one argument slot. The id is bound once here, and each
    // later run of the LiveData query reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Room runs the Callable on its background executor when the LiveData gains an observer, and
    // again each time order_feedback is written; the true flag asks Room to run it inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_feedback"}, true, new Callable<OrderFeedbackEntity>() {
      @Override
      public OrderFeedbackEntity call() throws Exception {
        // The read is also wrapped in an explicit transaction, and it is marked successful before
        // it returns so the result is read from one consistent view of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderCrnDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrnDbId");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final OrderFeedbackEntity _result;
            // Only the first matching row is used; if several rows share this orderCrnDbId the
            // others are ignored, and if none match the LiveData emits null.
            if(_cursor.moveToFirst()) {
              _result = new OrderFeedbackEntity();
              _result.setOrderCrnDbId(_cursor.getInt(_cursorIndexOfOrderCrnDbId));
              _result.setFeedbackStatus(_cursor.getInt(_cursorIndexOfFeedbackStatus));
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

      @Override
      public void finalize() {
        // Returns the pooled query object once the Callable itself is garbage-collected, so the
        // bound query stays available for every re-run for as long as the LiveData lives.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getFeedBackStatusByCrn(int crnId) {
    final String _sql = "SELECT feedbackStatus FROM order_feedback WHERE orderCrnDbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // crnId is a primitive int, so unlike the Integer parameters elsewhere there is no NULL
    // branch.
    _statement.bindLong(_argIndex, crnId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_feedback"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              // The SELECT lists only feedbackStatus, so index 0 is that column. Null is emitted
              // both when no row matches and when the stored status is NULL, and observers cannot
              // tell these two cases apart.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<OrderBrandFeedback> getOrderBrandFeedback(Integer orderId) {
    final String _sql = "SELECT * FROM order_brand_feedback WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
    }
    // Only order_brand_feedback is observed, so changes to subcategory rows do not make this
    // LiveData emit again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_brand_feedback"}, true, new Callable<OrderBrandFeedback>() {
      @Override
      public OrderBrandFeedback call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfOrderParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderParentId");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImage");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDescription");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfUvPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "uvPoints");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAppFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "appFeedback");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final OrderBrandFeedback _result;
            if(_cursor.moveToFirst()) {
              _result = new OrderBrandFeedback();
              // orderId and zalriRex are read with getInt and no null check, matching how they
              // are bound on insert.
              _result.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
              // Cursor.getString returns null for a NULL column, so text fields need no isNull
              // check, unlike the integer columns below.
              _result.setOrderParentId(_cursor.getString(_cursorIndexOfOrderParentId));
              final Integer _tmpOrderCrn;
              // Nullable integer columns are tested with isNull first, because getInt on a NULL
              // column does not give null.
              if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                _tmpOrderCrn = null;
              } else {
                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
              }
              _result.setOrderCrn(_tmpOrderCrn);
              _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
              _result.setBrandImage(_cursor.getString(_cursorIndexOfBrandImage));
              _result.setComment(_cursor.getString(_cursorIndexOfComment));
              final Integer _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              }
              _result.setRating(_tmpRating);
              final Integer _tmpFeedbackStatus;
              if (_cursor.isNull(_cursorIndexOfFeedbackStatus)) {
                _tmpFeedbackStatus = null;
              } else {
                _tmpFeedbackStatus = _cursor.getInt(_cursorIndexOfFeedbackStatus);
              }
              _result.setFeedbackStatus(_tmpFeedbackStatus);
              _result.setOrderDescription(_cursor.getString(_cursorIndexOfOrderDescription));
              _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
              final Integer _tmpUvPoints;
              if (_cursor.isNull(_cursorIndexOfUvPoints)) {
                _tmpUvPoints = null;
              } else {
                _tmpUvPoints = _cursor.getInt(_cursorIndexOfUvPoints);
              }
              _result.setUvPoints(_tmpUvPoints);
              _result.setName(_cursor.getString(_cursorIndexOfName));
              final Integer _tmpAppFeedback;
              if (_cursor.isNull(_cursorIndexOfAppFeedback)) {
                _tmpAppFeedback = null;
              } else {
                _tmpAppFeedback = _cursor.getInt(_cursorIndexOfAppFeedback);
              }
              _result.setAppFeedback(_tmpAppFeedback);
              _result.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderFeedbackSubcategory>> getOrderBrandFeedbackTags(Integer parentId) {
    final String _sql = "SELECT * FROM order_feedback_sub_category WHERE parentOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // The list is rebuilt in full on each change to order_feedback_sub_category; any write to that
    // table, for any parent, re-runs this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_feedback_sub_category"}, true, new Callable<List<OrderFeedbackSubcategory>>() {
      @Override
      public List<OrderFeedbackSubcategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
            final int _cursorIndexOfSelectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedStatus");
            final int _cursorIndexOfCbSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "cbSelection");
            final int _cursorIndexOfSubCategoryFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryFeedbackId");
            final int _cursorIndexOfFeedbackType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryName");
            // The row count is only the starting capacity. An empty cursor gives an empty list,
            // not null.
            final List<OrderFeedbackSubcategory> _result = new ArrayList<OrderFeedbackSubcategory>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while(_cursor.moveToNext()) {
              final OrderFeedbackSubcategory _item;
              _item = new OrderFeedbackSubcategory();
              _item.setParentOrderId(_cursor.getInt(_cursorIndexOfParentOrderId));
              _item.setSelectedStatus(_cursor.getInt(_cursorIndexOfSelectedStatus));
              _item.setCbSelection(_cursor.getInt(_cursorIndexOfCbSelection));
              _item.setSubCategoryFeedbackId(_cursor.getInt(_cursorIndexOfSubCategoryFeedbackId));
              _item.setFeedbackType(_cursor.getString(_cursorIndexOfFeedbackType));
              _item.setName(_cursor.getString(_cursorIndexOfName));
              _item.setSubcategoryName(_cursor.getString(_cursorIndexOfSubcategoryName));
              _result.add(_item);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OrderFeedbackSubcategory> getOrderBrandFeedbackSubCategory(Integer parentId,
      Integer subCategoryFeedbackId) {
    // Unlike the LiveData readers, this query runs at once on the calling thread and returns its
    // rows directly, so it must not be called on a thread that cannot block.
    final String _sql = "SELECT * FROM order_feedback_sub_category WHERE parentOrderId = ? AND subCategoryFeedbackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // The second placeholder takes subCategoryFeedbackId; as with the first, a null argument binds
    // NULL and the query then returns an empty list.
    _argIndex = 2;
    if (subCategoryFeedbackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, subCategoryFeedbackId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
        final int _cursorIndexOfSelectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedStatus");
        final int _cursorIndexOfCbSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "cbSelection");
        final int _cursorIndexOfSubCategoryFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryFeedbackId");
        final int _cursorIndexOfFeedbackType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackType");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryName");
        final List<OrderFeedbackSubcategory> _result = new ArrayList<OrderFeedbackSubcategory>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderFeedbackSubcategory _item;
          _item = new OrderFeedbackSubcategory();
          _item.setParentOrderId(_cursor.getInt(_cursorIndexOfParentOrderId));
          _item.setSelectedStatus(_cursor.getInt(_cursorIndexOfSelectedStatus));
          _item.setCbSelection(_cursor.getInt(_cursorIndexOfCbSelection));
          _item.setSubCategoryFeedbackId(_cursor.getInt(_cursorIndexOfSubCategoryFeedbackId));
          _item.setFeedbackType(_cursor.getString(_cursorIndexOfFeedbackType));
          _item.setName(_cursor.getString(_cursorIndexOfName));
          _item.setSubcategoryName(_cursor.getString(_cursorIndexOfSubcategoryName));
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is released here, straight after its single use, because no LiveData
        // keeps it for later runs.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OrderFeedbackMapper>> getOrderFeedbackTags(Integer orderCrn) {
    final String _sql = "SELECT * FROM order_brand_feedback WHERE orderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderCrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderCrn);
    }
    // Both tables are observed, so a change to either the brand rows or their subcategory rows
    // makes the joined list emit again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_feedback_sub_category","order_brand_feedback"}, true, new Callable<List<OrderFeedbackMapper>>() {
      @Override
      public List<OrderFeedbackMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passes true for the copy flag of DBUtil.query, where the single-table readers pass
          // false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfOrderParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderParentId");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandImage");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDescription");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfUvPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "uvPoints");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAppFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "appFeedback");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            // Maps each distinct orderId to the list that will hold its subcategories. Two brand
            // rows with the same orderId share one key and therefore one list.
            final LongSparseArray<ArrayList<OrderFeedbackSubcategory>> _collectionorderFeedbackSubCategory = new LongSparseArray<ArrayList<OrderFeedbackSubcategory>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL orderId get no entry, and they end up with an empty subcategory
              // list in the second pass.
              if (!_cursor.isNull(_cursorIndexOfOrderId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderId);
                ArrayList<OrderFeedbackSubcategory> _tmpOrderFeedbackSubCategoryCollection = _collectionorderFeedbackSubCategory.get(_tmpKey);
                if (_tmpOrderFeedbackSubCategoryCollection == null) {
                  _tmpOrderFeedbackSubCategoryCollection = new ArrayList<OrderFeedbackSubcategory>();
                  _collectionorderFeedbackSubCategory.put(_tmpKey, _tmpOrderFeedbackSubCategoryCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop can walk every brand row again
            // after the first pass reached the end.
            _cursor.moveToPosition(-1);
            // Fills each list in the map with the subcategory rows whose parentOrderId equals that
            // key; it runs inside the transaction begun above.
            __fetchRelationshiporderFeedbackSubCategoryAscomDoneFaasosLibraryOrderfdbmgmtModelFeedbackOrderFeedbackSubcategory(_collectionorderFeedbackSubCategory);
            final List<OrderFeedbackMapper> _result = new ArrayList<OrderFeedbackMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // A row with every column null yields a mapper without a brand feedback
              final OrderBrandFeedback _tmpOrderBrandFeedback;
              if (!(_cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfOrderParentId) && _cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfBrandImage) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfFeedbackStatus) && _cursor.isNull(_cursorIndexOfOrderDescription) && _cursor.isNull(_cursorIndexOfZalriRex) && _cursor.isNull(_cursorIndexOfUvPoints) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAppFeedback) && _cursor.isNull(_cursorIndexOfQuestion))) {
                _tmpOrderBrandFeedback = new OrderBrandFeedback();
                // getInt on orderId has no null check here either, so an all-NULL-except-some row
                // would read a NULL orderId as getInt returns it.
                _tmpOrderBrandFeedback.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
                _tmpOrderBrandFeedback.setOrderParentId(_cursor.getString(_cursorIndexOfOrderParentId));
                final Integer _tmpOrderCrn;
                if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                  _tmpOrderCrn = null;
                } else {
                  _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
                }
                _tmpOrderBrandFeedback.setOrderCrn(_tmpOrderCrn);
                _tmpOrderBrandFeedback.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
                _tmpOrderBrandFeedback.setBrandImage(_cursor.getString(_cursorIndexOfBrandImage));
                _tmpOrderBrandFeedback.setComment(_cursor.getString(_cursorIndexOfComment));
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = null;
                } else {
                  _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                _tmpOrderBrandFeedback.setRating(_tmpRating);
                final Integer _tmpFeedbackStatus;
                if (_cursor.isNull(_cursorIndexOfFeedbackStatus)) {
                  _tmpFeedbackStatus = null;
                } else {
                  _tmpFeedbackStatus = _cursor.getInt(_cursorIndexOfFeedbackStatus);
                }
                _tmpOrderBrandFeedback.setFeedbackStatus(_tmpFeedbackStatus);
                _tmpOrderBrandFeedback.setOrderDescription(_cursor.getString(_cursorIndexOfOrderDescription));
                _tmpOrderBrandFeedback.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
                final Integer _tmpUvPoints;
                if (_cursor.isNull(_cursorIndexOfUvPoints)) {
                  _tmpUvPoints = null;
                } else {
                  _tmpUvPoints = _cursor.getInt(_cursorIndexOfUvPoints);
                }
                _tmpOrderBrandFeedback.setUvPoints(_tmpUvPoints);
                _tmpOrderBrandFeedback.setName(_cursor.getString(_cursorIndexOfName));
                final Integer _tmpAppFeedback;
                if (_cursor.isNull(_cursorIndexOfAppFeedback)) {
                  _tmpAppFeedback = null;
                } else {
                  _tmpAppFeedback = _cursor.getInt(_cursorIndexOfAppFeedback);
                }
                _tmpOrderBrandFeedback.setAppFeedback(_tmpAppFeedback);
                _tmpOrderBrandFeedback.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
              } else {
                _tmpOrderBrandFeedback = null;
              }
              ArrayList<OrderFeedbackSubcategory> _tmpOrderFeedbackSubcategoryList;
              // Looks up the list filled by the relationship fetch. For example, brand rows with
              // orderId 11 and 12, and subcategory rows with parentOrderId 11, 11 and 12, give
              // mappers holding lists of 2 and 1.
              if (!_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderFeedbackSubcategoryList = _collectionorderFeedbackSubCategory.get(_cursor.getLong(_cursorIndexOfOrderId));
              } else {
                _tmpOrderFeedbackSubcategoryList = null;
              }
              // An orderId that had no subcategory rows still holds the empty list put in the map
              // during the first pass; this fallback only matters for a NULL orderId, so each
              // mapper always gets a non-null list.
              if(_tmpOrderFeedbackSubcategoryList == null) {
                _tmpOrderFeedbackSubcategoryList = new ArrayList<OrderFeedbackSubcategory>();
              }
              final OrderFeedbackMapper _item = new OrderFeedbackMapper();
              _item.setOrderBrandFeedback(_tmpOrderBrandFeedback);
              _item.setOrderFeedbackSubcategoryList(_tmpOrderFeedbackSubcategoryList);
              _result.add(_item);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads subcategory rows for every key in the map and appends each row to its key's list; it
   * changes the lists in place and returns nothing. Callers must pre-fill the map with one empty
   * list per parent id.
   */
  private void __fetchRelationshiporderFeedbackSubCategoryAscomDoneFaasosLibraryOrderfdbmgmtModelFeedbackOrderFeedbackSubcategory(
      LongSparseArray<ArrayList<OrderFeedbackSubcategory>> _map) {
    // With no keys there is nothing to look up, and an IN clause with no placeholders would not be
    // valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<OrderFeedbackSubcategory>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderFeedbackSubcategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the limit it is fetched and replaced by a fresh map, and the
        // counter restarts at zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderFeedbackSubCategoryAscomDoneFaasosLibraryOrderfdbmgmtModelFeedbackOrderFeedbackSubcategory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderFeedbackSubcategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled batch; when the key count is an exact multiple of the
      // limit this batch is empty and is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderFeedbackSubCategoryAscomDoneFaasosLibraryOrderfdbmgmtModelFeedbackOrderFeedbackSubcategory(_tmpInnerMap);
      }
      return;
    }
    // Builds one query with a placeholder for each key, for example three keys produce WHERE
    // parentOrderId IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentOrderId`,`selectedStatus`,`cbSelection`,`subCategoryFeedbackId`,`feedbackType`,`name`,`subcategoryName` FROM `order_feedback_sub_category` WHERE `parentOrderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no bind arguments besides the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order from position 1; LongSparseArray keeps keys sorted, but the
    // order does not matter for IN.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is begun here; the lookup runs inside whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderId");
      // If the result has no parentOrderId column, rows cannot be matched to keys, so the lists
      // stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are looked up without throwing; a missing column gives -1 and the field is left at
      // its default rather than failing.
      final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndex(_cursor, "parentOrderId");
      final int _cursorIndexOfSelectedStatus = CursorUtil.getColumnIndex(_cursor, "selectedStatus");
      final int _cursorIndexOfCbSelection = CursorUtil.getColumnIndex(_cursor, "cbSelection");
      final int _cursorIndexOfSubCategoryFeedbackId = CursorUtil.getColumnIndex(_cursor, "subCategoryFeedbackId");
      final int _cursorIndexOfFeedbackType = CursorUtil.getColumnIndex(_cursor, "feedbackType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndex(_cursor, "subcategoryName");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are attached only when their parentOrderId is a key in this map; other rows are
          // skipped.
          ArrayList<OrderFeedbackSubcategory> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderFeedbackSubcategory _item_1;
            _item_1 = new OrderFeedbackSubcategory();
            if (_cursorIndexOfParentOrderId != -1) {
              _item_1.setParentOrderId(_cursor.getInt(_cursorIndexOfParentOrderId));
            }
            if (_cursorIndexOfSelectedStatus != -1) {
              _item_1.setSelectedStatus(_cursor.getInt(_cursorIndexOfSelectedStatus));
            }
            if (_cursorIndexOfCbSelection != -1) {
              _item_1.setCbSelection(_cursor.getInt(_cursorIndexOfCbSelection));
            }
            if (_cursorIndexOfSubCategoryFeedbackId != -1) {
              _item_1.setSubCategoryFeedbackId(_cursor.getInt(_cursorIndexOfSubCategoryFeedbackId));
            }
            if (_cursorIndexOfFeedbackType != -1) {
              _item_1.setFeedbackType(_cursor.getString(_cursorIndexOfFeedbackType));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfSubcategoryName != -1) {
              _item_1.setSubcategoryName(_cursor.getString(_cursorIndexOfSubcategoryName));
            }
            // Appends to the list held in the map, which the caller reads back by orderId after
            // this method returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws, including on the early return above.
      _cursor.close();
    }
  }
}
