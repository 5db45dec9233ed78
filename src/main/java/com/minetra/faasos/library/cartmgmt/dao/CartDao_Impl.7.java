package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartValidationError;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartTaxTypeConverter;
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the cart and cart information bar tables through Room. Each LiveData query is tied to the
 * table names it passes to the invalidation tracker and is re-run when one of those tables
 * changes. getCartEntity is the only blocking read.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * One converter instance serves every row. It turns the stored cartTaxes string back into the
   * list that CartEntity holds.
   */
  public final CartTaxTypeConverter __cartTaxTypeConverter = new CartTaxTypeConverter();

  public final RoomDatabase __db;

  @Override
  public LiveData<List<CartEntity>> getCartEntities() {
    // There is no WHERE or ORDER BY, so every stored cart row is returned in whatever order SQLite
    // yields. An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides when this LiveData re-queries. If the SQL ever reads another table,
    // that table has to be added here or changes to it will not refresh observers. The true flag
    // makes each re-run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, true, new Callable<List<CartEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartEntity> call() throws Exception {
        // The read is wrapped in a transaction so that all columns of all rows come from one
        // consistent snapshot. Nothing is written, so committing or rolling back only closes the
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.c(_cursor, "customerId");
            final int _cursorIndexOfStoreId = CursorUtil.c(_cursor, "storeId");
            final int _cursorIndexOfCouponCode = CursorUtil.c(_cursor, "couponCode");
            final int _cursorIndexOfCreditApplied = CursorUtil.c(_cursor, "creditApplied");
            final int _cursorIndexOfCreditApplicable = CursorUtil.c(_cursor, "creditApplicable");
            final int _cursorIndexOfValidateCart = CursorUtil.c(_cursor, "validateCart");
            final int _cursorIndexOfCreditBalance = CursorUtil.c(_cursor, "creditBalance");
            final int _cursorIndexOfBoltAssured = CursorUtil.c(_cursor, "boltAssured");
            final int _cursorIndexOfGoGreen = CursorUtil.c(_cursor, "goGreen");
            final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.c(_cursor, "minimumDeliveryAmount");
            final int _cursorIndexOfSpecialInstructions = CursorUtil.c(_cursor, "specialInstructions");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.c(_cursor, "selectedLocationId");
            final int _cursorIndexOfCartTaxes = CursorUtil.c(_cursor, "cartTaxes");
            final int _cursorIndexOfEliteProductId = CursorUtil.c(_cursor, "eliteProductId");
            final int _cursorIndexOfEliteProductPurchased = CursorUtil.c(_cursor, "eliteProductPurchased");
            final int _cursorIndexOfPaymentMethod = CursorUtil.c(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.c(_cursor, "paymentTypeId");
            final int _cursorIndexOfDeliveryInstructionId = CursorUtil.c(_cursor, "deliveryInstructionId");
            final int _cursorIndexOfZalriRexWorthValue = CursorUtil.c(_cursor, "zalriRexWorthValue");
            final int _cursorIndexOfOrderType = CursorUtil.c(_cursor, "orderType");
            final int _cursorIndexOfCartAllAvailable = CursorUtil.c(_cursor, "cartAllAvailable");
            final int _cursorIndexOfCartAllUnavailable = CursorUtil.c(_cursor, "cartAllUnavailable");
            final int _cursorIndexOfAppVersion = CursorUtil.c(_cursor, "appVersion");
            final int _cursorIndexOfTaxTotal = CursorUtil.c(_cursor, "taxTotal");
            final int _cursorIndexOfOrderTotal = CursorUtil.c(_cursor, "orderTotal");
            final int _cursorIndexOfNetAmount = CursorUtil.c(_cursor, "netAmount");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.c(_cursor, "deliveryCharges");
            final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.c(_cursor, "originalDeliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.c(_cursor, "cartSubTotal");
            final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.c(_cursor, "effectiveCartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.c(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfCouponDiscount = CursorUtil.c(_cursor, "couponDiscount");
            final int _cursorIndexOfPackagingCharges = CursorUtil.c(_cursor, "packagingCharges");
            final int _cursorIndexOfCouponCashback = CursorUtil.c(_cursor, "couponCashback");
            final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.c(_cursor, "zalriRexAppliedValue");
            final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.c(_cursor, "cartAmountBeforeDiscount");
            final int _cursorIndexOfErrorMessage = CursorUtil.c(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.c(_cursor, "errorCode");
            // Sizing the list to the row count avoids regrowth while the cursor is walked.
            final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartChargeDetails _tmpCartChargeDetails;
              // The embedded charge details are left null only when all thirteen of their columns
              // are NULL. If even one is set, the object is built and the remaining NULL columns
              // pass through getFloat with no null check. On Android's SQLite cursor they come
              // back as 0. For example, a row with only taxTotal = 12.5 yields details with
              // taxTotal 12.5 and every other charge 0.
              if (_cursor.isNull(_cursorIndexOfTaxTotal)
                  && _cursor.isNull(_cursorIndexOfOrderTotal)
                  && _cursor.isNull(_cursorIndexOfNetAmount)
                  && _cursor.isNull(_cursorIndexOfDeliveryCharges)
                  && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges)
                  && _cursor.isNull(_cursorIndexOfCartSubTotal)
                  && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal)
                  && _cursor.isNull(_cursorIndexOfCreditsAppliedValue)
                  && _cursor.isNull(_cursorIndexOfCouponDiscount)
                  && _cursor.isNull(_cursorIndexOfPackagingCharges)
                  && _cursor.isNull(_cursorIndexOfCouponCashback)
                  && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue)
                  && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount)) {
                _tmpCartChargeDetails = null;
              } else {
                _tmpCartChargeDetails = new CartChargeDetails();
                // Charge amounts are read as float, so large or fractional values are held only to
                // float precision.
                _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
                _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
                _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
                _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
                _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
                _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
                _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
                _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
                _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
                _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
                _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
                // This is the one charge field read as double. Its getter must stay in step with
                // the setter's type if either changes.
                _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
              }
              final CartValidationError _tmpCartValidationError;
              // The validation error is null only when both errorMessage and errorCode are NULL. A
              // message stored with a NULL code yields an error object whose code is 0.
              if (_cursor.isNull(_cursorIndexOfErrorMessage)
                  && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpCartValidationError = null;
              } else {
                _tmpCartValidationError = new CartValidationError();
                _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
              }
              final CartEntity _item;
              _item = new CartEntity();
              _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              // storeId and the other int columns below use getInt with no null check. A NULL in
              // any of them is read as 0, so absent and zero cannot be told apart for these
              // fields.
              _item.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              _item.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
              _item.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
              _item.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
              _item.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
              _item.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
              _item.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
              _item.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
              _item.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
              _item.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
              // selectedLocationId is kept as a nullable Integer, so NULL stays null rather than
              // turning into 0. paymentTypeId below follows the same rule.
              final Integer _tmpSelectedLocationId;
              if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                _tmpSelectedLocationId = null;
              } else {
                _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
              }
              _item.setSelectedLocationId(_tmpSelectedLocationId);
              final String _tmp;
              // cartTaxes is stored as a single string column, and the converter rebuilds the tax
              // list from it. What a NULL string yields depends on the converter.
              _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
              _item.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
              _item.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
              _item.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
              _item.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
              final Integer _tmpPaymentTypeId;
              if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                _tmpPaymentTypeId = null;
              } else {
                _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              }
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              // deliveryInstructionId, unlike paymentTypeId just above, has no null check, so a
              // NULL column gives 0.
              _item.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
              _item.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
              _item.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
              _item.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
              _item.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
              _item.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
              _item.setCartChargeDetails(_tmpCartChargeDetails);
              _item.setCartValidationError(_tmpCartValidationError);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // while mapping skips this line and the transaction is rolled back in the finally
            // below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including exceptions. The statement is not
            // released here because later re-runs still need it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public CartEntity getCartEntity() {
    // LIMIT 1 with no ORDER BY means that when several cart rows exist, which one is returned is
    // not fixed.
    final String _sql = "SELECT * FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs synchronously on the caller's thread. The assertion stops it from running on
    // a thread that holds an open suspending transaction, where it could block against that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.c(_cursor, "customerId");
        final int _cursorIndexOfStoreId = CursorUtil.c(_cursor, "storeId");
        final int _cursorIndexOfCouponCode = CursorUtil.c(_cursor, "couponCode");
        final int _cursorIndexOfCreditApplied = CursorUtil.c(_cursor, "creditApplied");
        final int _cursorIndexOfCreditApplicable = CursorUtil.c(_cursor, "creditApplicable");
        final int _cursorIndexOfValidateCart = CursorUtil.c(_cursor, "validateCart");
        final int _cursorIndexOfCreditBalance = CursorUtil.c(_cursor, "creditBalance");
        final int _cursorIndexOfBoltAssured = CursorUtil.c(_cursor, "boltAssured");
        final int _cursorIndexOfGoGreen = CursorUtil.c(_cursor, "goGreen");
        final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.c(_cursor, "minimumDeliveryAmount");
        final int _cursorIndexOfSpecialInstructions = CursorUtil.c(_cursor, "specialInstructions");
        final int _cursorIndexOfSelectedLocationId = CursorUtil.c(_cursor, "selectedLocationId");
        final int _cursorIndexOfCartTaxes = CursorUtil.c(_cursor, "cartTaxes");
        final int _cursorIndexOfEliteProductId = CursorUtil.c(_cursor, "eliteProductId");
        final int _cursorIndexOfEliteProductPurchased = CursorUtil.c(_cursor, "eliteProductPurchased");
        final int _cursorIndexOfPaymentMethod = CursorUtil.c(_cursor, "paymentMethod");
        final int _cursorIndexOfPaymentTypeId = CursorUtil.c(_cursor, "paymentTypeId");
        final int _cursorIndexOfDeliveryInstructionId = CursorUtil.c(_cursor, "deliveryInstructionId");
        final int _cursorIndexOfZalriRexWorthValue = CursorUtil.c(_cursor, "zalriRexWorthValue");
        final int _cursorIndexOfOrderType = CursorUtil.c(_cursor, "orderType");
        final int _cursorIndexOfCartAllAvailable = CursorUtil.c(_cursor, "cartAllAvailable");
        final int _cursorIndexOfCartAllUnavailable = CursorUtil.c(_cursor, "cartAllUnavailable");
        final int _cursorIndexOfAppVersion = CursorUtil.c(_cursor, "appVersion");
        final int _cursorIndexOfTaxTotal = CursorUtil.c(_cursor, "taxTotal");
        final int _cursorIndexOfOrderTotal = CursorUtil.c(_cursor, "orderTotal");
        final int _cursorIndexOfNetAmount = CursorUtil.c(_cursor, "netAmount");
        final int _cursorIndexOfDeliveryCharges = CursorUtil.c(_cursor, "deliveryCharges");
        final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.c(_cursor, "originalDeliveryCharges");
        final int _cursorIndexOfCartSubTotal = CursorUtil.c(_cursor, "cartSubTotal");
        final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.c(_cursor, "effectiveCartSubTotal");
        final int _cursorIndexOfCreditsAppliedValue = CursorUtil.c(_cursor, "creditsAppliedValue");
        final int _cursorIndexOfCouponDiscount = CursorUtil.c(_cursor, "couponDiscount");
        final int _cursorIndexOfPackagingCharges = CursorUtil.c(_cursor, "packagingCharges");
        final int _cursorIndexOfCouponCashback = CursorUtil.c(_cursor, "couponCashback");
        final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.c(_cursor, "zalriRexAppliedValue");
        final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.c(_cursor, "cartAmountBeforeDiscount");
        final int _cursorIndexOfErrorMessage = CursorUtil.c(_cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.c(_cursor, "errorCode");
        final CartEntity _result;
        // An empty cart table makes moveToFirst false and the method returns null. Callers must
        // handle a missing cart.
        if (_cursor.moveToFirst()) {
          final CartChargeDetails _tmpCartChargeDetails;
          // These are the same null rules as the list query. Charge details are null only when all
          // thirteen charge columns are NULL, and the validation error is null only when both
          // error columns are NULL.
          if (_cursor.isNull(_cursorIndexOfTaxTotal)
              && _cursor.isNull(_cursorIndexOfOrderTotal)
              && _cursor.isNull(_cursorIndexOfNetAmount)
              && _cursor.isNull(_cursorIndexOfDeliveryCharges)
              && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges)
              && _cursor.isNull(_cursorIndexOfCartSubTotal)
              && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal)
              && _cursor.isNull(_cursorIndexOfCreditsAppliedValue)
              && _cursor.isNull(_cursorIndexOfCouponDiscount)
              && _cursor.isNull(_cursorIndexOfPackagingCharges)
              && _cursor.isNull(_cursorIndexOfCouponCashback)
              && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue)
              && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount)) {
            _tmpCartChargeDetails = null;
          } else {
            _tmpCartChargeDetails = new CartChargeDetails();
            _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
            _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
            _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
            _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
            _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
            _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
            _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
            _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
            _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
            _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
            _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
            _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
            _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
          }
          final CartValidationError _tmpCartValidationError;
          if (_cursor.isNull(_cursorIndexOfErrorMessage)
              && _cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpCartValidationError = null;
          } else {
            _tmpCartValidationError = new CartValidationError();
            _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
            _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
          }
          _result = new CartEntity();
          _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
          _result.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
          _result.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
          _result.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
          _result.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
          _result.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
          _result.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
          _result.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
          _result.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
          _result.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
          final Integer _tmpSelectedLocationId;
          if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
            _tmpSelectedLocationId = null;
          } else {
            _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
          }
          _result.setSelectedLocationId(_tmpSelectedLocationId);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
          _result.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
          _result.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
          _result.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
          _result.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
          final Integer _tmpPaymentTypeId;
          if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
          }
          _result.setPaymentTypeId(_tmpPaymentTypeId);
          _result.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
          _result.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
          _result.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
          _result.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
          _result.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
          _result.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
          _result.setCartChargeDetails(_tmpCartChargeDetails);
          _result.setCartValidationError(_tmpCartValidationError);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the row is mapped, so a mapping
        // exception leads to rollback instead of a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released. This statement is used only once,
        // so unlike the LiveData queries it is released here on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs even when the query or mapping throws, so the database is never left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartInfoBarDiscountDetails> getCartInfoBarDiscount() {
    // There is no LIMIT, but only the first row is mapped below. Any further rows in this table
    // are ignored, and an empty table gives null.
    final String _sql = "Select * from cart_information_bar_discount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData refreshes only when cart_information_bar_discount changes. Other cart tables do
    // not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_discount"}, true, new Callable<CartInfoBarDiscountDetails>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CartInfoBarDiscountDetails call() throws Exception {
        // The transaction gives a consistent single-row read. It is closed in the finally below
        // even when the read fails.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoDiscountId = CursorUtil.c(_cursor, "cartInfoDiscountId");
            final int _cursorIndexOfEligible = CursorUtil.c(_cursor, "eligible");
            final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
            final int _cursorIndexOfDiscountAvailed = CursorUtil.c(_cursor, "discountAvailed");
            final int _cursorIndexOfDiscountOffer = CursorUtil.c(_cursor, "discountOffer");
            final CartInfoBarDiscountDetails _result;
            if (_cursor.moveToFirst()) {
              _result = new CartInfoBarDiscountDetails();
              _result.setCartInfoDiscountId(_cursor.getInt(_cursorIndexOfCartInfoDiscountId));
              // eligible and discountAvailed are read as plain ints with no null check, so NULL is
              // read as 0.
              _result.setEligible(_cursor.getInt(_cursorIndexOfEligible));
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _result.setDiscountAvailed(_cursor.getInt(_cursorIndexOfDiscountAvailed));
              _result.setDiscountOffer(_cursor.getInt(_cursorIndexOfDiscountOffer));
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
  public LiveData<List<CartInfoBarDiscountBreakUpDetails>> getCartInfoBarDiscountBreakup() {
    // Every breakup row is returned in whatever order SQLite yields. An empty table gives an empty
    // list.
    final String _sql = "Select * from cart_information_bar_discount_breakup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries only when the breakup table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_discount_breakup"}, true, new Callable<List<CartInfoBarDiscountBreakUpDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartInfoBarDiscountBreakUpDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoBreakUpId = CursorUtil.c(_cursor, "cartInfoBreakUpId");
            final int _cursorIndexOfDiscountTitle = CursorUtil.c(_cursor, "discountTitle");
            final int _cursorIndexOfAmount = CursorUtil.c(_cursor, "amount");
            final List<CartInfoBarDiscountBreakUpDetails> _result = new ArrayList<CartInfoBarDiscountBreakUpDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartInfoBarDiscountBreakUpDetails _item;
              _item = new CartInfoBarDiscountBreakUpDetails();
              _item.setCartInfoBreakUpId(_cursor.getInt(_cursorIndexOfCartInfoBreakUpId));
              _item.setDiscountTitle(_cursor.getString(_cursorIndexOfDiscountTitle));
              // amount is read as a string, not a number, so any arithmetic on it needs parsing by
              // the caller.
              _item.setAmount(_cursor.getString(_cursorIndexOfAmount));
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
    });
  }

  @Override
  public LiveData<List<CartInfoBarNotifications>> getCartInfoBarNotifications() {
    // Every notification row is returned in whatever order SQLite yields, with no ORDER BY. An
    // empty table gives an empty list.
    final String _sql = "Select * from cart_information_bar_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries only when the notifications table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_notifications"}, true, new Callable<List<CartInfoBarNotifications>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartInfoBarNotifications> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoNotificationId = CursorUtil.c(_cursor, "cartInfoNotificationId");
            final int _cursorIndexOfNotificationType = CursorUtil.c(_cursor, "notificationType");
            final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.c(_cursor, "subTitle");
            final int _cursorIndexOfDifference = CursorUtil.c(_cursor, "difference");
            final int _cursorIndexOfIcon = CursorUtil.c(_cursor, "icon");
            final List<CartInfoBarNotifications> _result = new ArrayList<CartInfoBarNotifications>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartInfoBarNotifications _item;
              _item = new CartInfoBarNotifications();
              _item.setCartInfoNotificationId(_cursor.getInt(_cursorIndexOfCartInfoNotificationId));
              // notificationType is kept as a nullable Integer, so NULL stays null rather than 0.
              // difference below follows the same rule.
              final Integer _tmpNotificationType;
              if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                _tmpNotificationType = null;
              } else {
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
              }
              _item.setNotificationType(_tmpNotificationType);
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
              final Integer _tmpDifference;
              if (_cursor.isNull(_cursorIndexOfDifference)) {
                _tmpDifference = null;
              } else {
                _tmpDifference = _cursor.getInt(_cursorIndexOfDifference);
              }
              _item.setDifference(_tmpDifference);
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
              _result.add(_item);
            }
            // The transaction is marked successful only after all rows are mapped, and it is
            // closed in the finally below on every path.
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
