package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DbUtil;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads cart state from Room tables. LiveData methods re-query whenever the tables they list
 * change. The other methods run once, blocking the calling thread.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Every query here, and the invalidation tracker behind each LiveData, goes through this
   * database.
   */
  public final RoomDatabase __db;

  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getCouponApplicablePayments(int paymentTypeId) {
    // A NULL applicableMode fails the = 1 test, so such rows are never returned even though the
    // field is nullable.
    final String _sql = "SELECT * FROM payment_type WHERE applicableMode = 1 AND paymentTypeId = ?";
    // The argument count of 1 matches the single placeholder. Statements come from a shared pool
    // and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indices start at 1.
    _statement.bindLong(_argIndex, paymentTypeId);
    // The LiveData re-runs this Callable whenever payment_type changes while it is observed. The
    // true flag runs it on the database's transaction executor, which matches the transaction
    // opened inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        // The read runs inside a transaction so all rows come from one consistent state of the
        // table. Nothing is written, so a failed run leaves no change behind.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            // Throws if the column is absent from the result. A renamed or dropped column fails
            // here rather than reading a wrong field.
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            // Sized to the row count so the list need not grow. An empty result gives an empty
            // list, never null.
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              // Nullable columns map to Integer or Float so that NULL stays null. The plain int
              // columns read a NULL as 0 instead.
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
              _result.add(_item);
            }
            // Marked successful only once every row is mapped. An exception skips this line, and
            // endTransaction then closes the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every path, including a column lookup that throws before any row is read.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this Callable is collected. The LiveData may run the
      // same bound statement many times, so releasing it after one run would break every later
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single read of the cart's coupon code. The statement is used once and released before
   * returning.
   */
  @Override
  public String getCouponApplied() {
    final String _sql = "SELECT couponCode FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending transaction, where a blocking query on the
    // calling thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // An empty cart table and a NULL couponCode both give null, so a caller cannot tell them
        // apart.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getString(0);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after its single use. Doing it in finally returns it to the pool on every
        // path, including a failed query.
        _statement.release();
      }
    } finally {
      // Ends the read transaction even if the query or cursor close throws.
      __db.endTransaction();
    }
  }

  /**
   * Live list of all delivery slots. It re-runs whenever delivery_slot changes.
   */
  @Override
  public LiveData<List<CartDeliverySlots>> getDeliverySlots() {
    // No filter: every slot row is returned, whatever its customerId.
    final String _sql = "Select * from delivery_slot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"delivery_slot"}, true,new Callable<List<CartDeliverySlots>>() {
      @Override
      public List<CartDeliverySlots> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlotsDbId");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
            final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeSlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final List<CartDeliverySlots> _result = new ArrayList<CartDeliverySlots>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartDeliverySlots _item;
              _item = new CartDeliverySlots();
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final int _tmpDeliverySlotsDbId;
              _tmpDeliverySlotsDbId = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
              _item.setDeliverySlotsDbId(_tmpDeliverySlotsDbId);
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _item.setSelected(_tmpSelected);
              final String _tmpTimeSlot;
              _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
              _item.setTimeSlot(_tmpTimeSlot);
              final String _tmpFromTime;
              _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
              _item.setFromTime(_tmpFromTime);
              final String _tmpToTime;
              _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
              _item.setToTime(_tmpToTime);
              final String _tmpDisplayTimeSlot;
              _tmpDisplayTimeSlot = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
              _item.setDisplayTimeSlot(_tmpDisplayTimeSlot);
              final String _tmpOrderDate;
              _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              _item.setOrderDate(_tmpOrderDate);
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
   * Live list of information bar benefits. It re-runs whenever its table changes.
   */
  @Override
  public LiveData<List<CartAppBenefits>> getInfoBarAppBenefits() {
    // No filter: every row of the table is returned in storage order, since there is no ORDER BY.
    final String _sql = "Select * from cart_information_bar_app_benefits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_app_benefits"}, true,new Callable<List<CartAppBenefits>>() {
      @Override
      public List<CartAppBenefits> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartAppBenefitsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAppBenefitsId");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final List<CartAppBenefits> _result = new ArrayList<CartAppBenefits>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartAppBenefits _item;
              _item = new CartAppBenefits();
              final int _tmpCartAppBenefitsId;
              _tmpCartAppBenefitsId = _cursor.getInt(_cursorIndexOfCartAppBenefitsId);
              _item.setCartAppBenefitsId(_tmpCartAppBenefitsId);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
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
   * Live list of payment types whose eligibility is exactly 0. It shares its mapping with the
   * other payment_type queries.
   */
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getNonEligibleModes() {
    // Rows whose eligibility is NULL do not match = 0 and are left out, even though the mapped
    // field would read them as 0.
    final String _sql = "SELECT * FROM payment_type WHERE eligibility = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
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
   * Live list of applicable payment types that carry an offer. It re-runs on any payment_type
   * change, not only on changes to matching rows.
   */
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getPaymentsWithOffer() {
    // IS NOT NULL still keeps rows whose offer is an empty string.
    final String _sql = "SELECT * FROM payment_type WHERE applicableMode = 1 AND offer IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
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
   * Blocking read of the selected delivery slot. It runs once on the calling thread, inside its
   * own transaction.
   */
  @Override
  public CartDeliverySlots getSelectedDeliverySlot() {
    // More than one row may have selected = 1. Only the first is kept, and with no ORDER BY SQL
    // does not fix which one that is.
    final String _sql = "SELECT * FROM delivery_slot WHERE selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlotsDbId");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
        final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
        final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
        final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeSlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final CartDeliverySlots _result;
        // No selected slot gives null rather than an empty slot object.
        if(_cursor.moveToFirst()) {
          _result = new CartDeliverySlots();
          final String _tmpCustomerId;
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final int _tmpDeliverySlotsDbId;
          _tmpDeliverySlotsDbId = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
          _result.setDeliverySlotsDbId(_tmpDeliverySlotsDbId);
          final int _tmpSelected;
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          _result.setSelected(_tmpSelected);
          final String _tmpTimeSlot;
          _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
          _result.setTimeSlot(_tmpTimeSlot);
          final String _tmpFromTime;
          _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
          _result.setFromTime(_tmpFromTime);
          final String _tmpToTime;
          _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
          _result.setToTime(_tmpToTime);
          final String _tmpDisplayTimeSlot;
          _tmpDisplayTimeSlot = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
          _result.setDisplayTimeSlot(_tmpDisplayTimeSlot);
          final String _tmpOrderDate;
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          _result.setOrderDate(_tmpOrderDate);
        } else {
          _result = null;
        }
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

  /**
   * Live breakup with its brand lists. Rows are read in two passes: first to collect parent keys,
   * then to build the result after the brands are loaded.
   */
  @Override
  public LiveData<SurePointBreakUpMapper> getSurePointBreakUp() {
    // LIMIT 1 with no ORDER BY: if the table holds several rows, SQL does not fix which one is
    // read.
    final String _sql = " SELECT * FROM sure_points_break_up LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the two brand tables as well as the breakup table, because the brand lists are read
    // from them. A change to any of the three re-runs the whole query, so the breakup and its
    // brands are always delivered together.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_break_up_brand_product","sure_points_break_up_brand","sure_points_break_up"}, true,new Callable<SurePointBreakUpMapper>() {
      @Override
      public SurePointBreakUpMapper call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the rows into memory. This cursor is walked twice, with
          // another query run between the two passes.
          final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfTaxTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotalPrice");
            final int _cursorIndexOfOrderTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotalPrice");
            final int _cursorIndexOfSubTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotalPrice");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfTotalZalriRexApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZalriRexApplied");
            final int _cursorIndexOfTotalZalriRexAppliedInCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZalriRexAppliedInCurrency");
            final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsApplied");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfBusinessErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessErrorCode");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // One brand list per breakup row id; the related brands are then loaded in a single pass.
            final LongSparseArray<ArrayList<SurePointBrandProductMapper>> _collectionSurePointBrandMapperList = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL rowId add no key, so no brand rows are fetched for them.
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRowId);
                ArrayList<SurePointBrandProductMapper> _tmpMapperList = _collectionSurePointBrandMapperList.get(_tmpKey);
                if (_tmpMapperList == null) {
                  _tmpMapperList = new ArrayList<SurePointBrandProductMapper>();
                  _collectionSurePointBrandMapperList.put(_tmpKey, _tmpMapperList);
                }
              }
            }
            // Rewind after the key-collecting pass. This puts the cursor back before the first
            // row, so the relation fetch and the moveToFirst below start from a known position
            // instead of from past the last row.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place with the brand rows whose parent matches that
            // key. It must run after every key has been collected and before any list is handed to
            // the result, or the lists attached below would stay empty.
            __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_collectionSurePointBrandMapperList);
            final SurePointBreakUpMapper _result;
            // Only the first row is mapped. An empty table gives a null result rather than an
            // empty mapper.
            if (_cursor.moveToFirst()) {
              final ZalriRexBreakup _tmpZalriRexBreakupModel;
              // The embedded model is null only when every one of its columns is NULL. A row with
              // even one non-null column builds a model.
              if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfTaxTotalPrice) && _cursor.isNull(_cursorIndexOfOrderTotalPrice) && _cursor.isNull(_cursorIndexOfSubTotalPrice) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfTotalZalriRexApplied) && _cursor.isNull(_cursorIndexOfTotalZalriRexAppliedInCurrency) && _cursor.isNull(_cursorIndexOfCreditsApplied) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfBusinessErrorCode) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpZalriRexBreakupModel = null;
              } else {
                _tmpZalriRexBreakupModel = new ZalriRexBreakup();
                final long _tmpRowId;
                // Passing the all-NULL check does not mean each column holds a value. Any single
                // NULL still reads into these primitives as 0; for example, a NULL rowId becomes 0
                // here.
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                _tmpZalriRexBreakupModel.setRowId(_tmpRowId);
                final float _tmpTaxTotalPrice;
                _tmpTaxTotalPrice = _cursor.getFloat(_cursorIndexOfTaxTotalPrice);
                _tmpZalriRexBreakupModel.setTaxTotalPrice(_tmpTaxTotalPrice);
                final float _tmpOrderTotalPrice;
                _tmpOrderTotalPrice = _cursor.getFloat(_cursorIndexOfOrderTotalPrice);
                _tmpZalriRexBreakupModel.setOrderTotalPrice(_tmpOrderTotalPrice);
                final float _tmpSubTotalPrice;
                _tmpSubTotalPrice = _cursor.getFloat(_cursorIndexOfSubTotalPrice);
                _tmpZalriRexBreakupModel.setSubTotalPrice(_tmpSubTotalPrice);
                final int _tmpDeliveryCharges;
                _tmpDeliveryCharges = _cursor.getInt(_cursorIndexOfDeliveryCharges);
                _tmpZalriRexBreakupModel.setDeliveryCharges(_tmpDeliveryCharges);
                final int _tmpCartSubTotal;
                _tmpCartSubTotal = _cursor.getInt(_cursorIndexOfCartSubTotal);
                _tmpZalriRexBreakupModel.setCartSubTotal(_tmpCartSubTotal);
                final int _tmpCreditsAppliedValue;
                _tmpCreditsAppliedValue = _cursor.getInt(_cursorIndexOfCreditsAppliedValue);
                _tmpZalriRexBreakupModel.setCreditsAppliedValue(_tmpCreditsAppliedValue);
                final int _tmpPackagingCharges;
                _tmpPackagingCharges = _cursor.getInt(_cursorIndexOfPackagingCharges);
                _tmpZalriRexBreakupModel.setPackagingCharges(_tmpPackagingCharges);
                final int _tmpTotalZalriRexApplied;
                _tmpTotalZalriRexApplied = _cursor.getInt(_cursorIndexOfTotalZalriRexApplied);
                _tmpZalriRexBreakupModel.setTotalZalriRexApplied(_tmpTotalZalriRexApplied);
                final float _tmpTotalZalriRexAppliedInCurrency;
                _tmpTotalZalriRexAppliedInCurrency = _cursor.getFloat(_cursorIndexOfTotalZalriRexAppliedInCurrency);
                _tmpZalriRexBreakupModel.setTotalZalriRexAppliedInCurrency(_tmpTotalZalriRexAppliedInCurrency);
                final boolean _tmpCreditsApplied;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCreditsApplied);
                // Any non-zero stored value reads as true. NULL reads as 0 and so as false.
                _tmpCreditsApplied = _tmp != 0;
                _tmpZalriRexBreakupModel.setCreditsApplied(_tmpCreditsApplied);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _tmpZalriRexBreakupModel.setMessage(_tmpMessage);
                final int _tmpBusinessErrorCode;
                _tmpBusinessErrorCode = _cursor.getInt(_cursorIndexOfBusinessErrorCode);
                _tmpZalriRexBreakupModel.setBusinessErrorCode(_tmpBusinessErrorCode);
                final int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                _tmpZalriRexBreakupModel.setErrorCode(_tmpErrorCode);
              }
              final ArrayList<SurePointBrandProductMapper> _tmpSurePointBreakUpBrands;
              // A NULL rowId never got a map entry in the first pass, so no brand list can belong
              // to this row.
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRowId);
                _tmpSurePointBreakUpBrands = _collectionSurePointBrandMapperList.get(_tmpKey_1);
              } else {
                _tmpSurePointBreakUpBrands = null;
              }
              final ArrayList<SurePointBrandProductMapper> _surePointBreakUpBrandsCollection;
              // The brand list given to the result is never null. A missing rowId, or a rowId with
              // no matching brand rows, gives an empty list.
              if (_tmpSurePointBreakUpBrands == null) {
                _surePointBreakUpBrandsCollection = new ArrayList<SurePointBrandProductMapper>();
              } else {
                _surePointBreakUpBrandsCollection = _tmpSurePointBreakUpBrands;
              }
              // A mapper is built for any first row, even when its model came out null. A row of
              // all NULLs therefore yields a mapper with a null model and an empty brand list.
              _result = new SurePointBreakUpMapper();
              _result.setZalriRexBreakUpModel(_tmpZalriRexBreakupModel);
              _result.setSurePointBreakUpBrands(_surePointBreakUpBrandsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every path, so the cursor is released even if the relation fetch throws.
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
   * Live discount value from the breakup table. It re-runs whenever that table changes.
   */
  @Override
  public LiveData<Float> getSurePointDiscount() {
    // The result is null both when the table has no row and when the column holds NULL.
    final String _sql = " SELECT totalZalriRexAppliedInCurrency FROM sure_points_break_up LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_break_up"}, true,new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final Float _result;
            if(_cursor.moveToFirst()) {
              // NULL is checked before getFloat, because getFloat reads NULL as 0. A missing value
              // would otherwise look the same as a stored 0.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getFloat(0);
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
}
