package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponTnCTypeConverter;
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice;
import f.v.s.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of CartDao.
@SuppressWarnings("unchecked")
public final class CartDao_Impl implements CartDao {
  /**
   * Turns the stored termsAndConditions text back into the list that CouponInfo holds.
   */
  public final CouponTnCTypeConverter __couponTnCTypeConverter = new CouponTnCTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ZalriRexBreakup> __insertionAdapterOfZalriRexBreakup;

  public final EntityInsertionAdapter<SurePointBreakupProduct> __insertionAdapterOfSurePointBreakupProduct;

  public final EntityInsertionAdapter<SurePointBreakupBrand> __insertionAdapterOfSurePointBreakupBrand;

  public final EntityInsertionAdapter<CouponInfo> __insertionAdapterOfCouponInfo;

  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotInCartBrand;

  public final SharedSQLiteStatement __preparedStmtOfResetDeliverySlotSelection;

  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotSelected;

  public final SharedSQLiteStatement __preparedStmtOfRemoveEliteInfoFromCart;

  public final SharedSQLiteStatement __preparedStmtOfSaveCouponOnCart;

  public final SharedSQLiteStatement __preparedStmtOfSetCreditAppliedStatus;

  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCartByCustomerId;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCart;

  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfSetSpecialInstruction;

  public final SharedSQLiteStatement __preparedStmtOfSetGoGreenStatus;

  public final SharedSQLiteStatement __preparedStmtOfSaveSelectedPaymentMode;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEligibility;

  public final SharedSQLiteStatement __preparedStmtOfSaveDeliveryInstructionId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCartProductPrice;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCartInfoBarNotifications;

  /**
   * Observes every row of sure_points_coupon_info. The LiveData re-runs the query whenever that
   * table changes.
   */
  @Override
  public LiveData<List<CouponInfo>> getZalriRexCouponInfo() {
    final String _sql = " SELECT * FROM sure_points_coupon_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tables named here trigger a re-run. A query that starts reading another table must
    // list it too, or the LiveData will go stale.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_coupon_info"}, true, new Callable<List<CouponInfo>>() {
      @Override
      public List<CouponInfo> call() throws Exception {
        // The read runs inside a transaction so that all rows come from one consistent state of
        // the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = b.c(_cursor, "id");
            final int _cursorIndexOfTotalCouponDiscount = b.c(_cursor, "totalCouponDiscount");
            final int _cursorIndexOfCouponCode = b.c(_cursor, "couponCode");
            final int _cursorIndexOfCouponId = b.c(_cursor, "couponId");
            final int _cursorIndexOfMinimumOrderAmt = b.c(_cursor, "minimumOrderAmt");
            final int _cursorIndexOfMaxDiscountLimitValue = b.c(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfCouponTypeId = b.c(_cursor, "couponTypeId");
            final int _cursorIndexOfNoOfTimesRedeemable = b.c(_cursor, "noOfTimesRedeemable");
            final int _cursorIndexOfDiscountEligibility = b.c(_cursor, "discountEligibility");
            final int _cursorIndexOfErrorMessage = b.c(_cursor, "errorMessage");
            final int _cursorIndexOfTermsAndConditions = b.c(_cursor, "termsAndConditions");
            final int _cursorIndexOfTermsAndConditionsHtml = b.c(_cursor, "termsAndConditionsHtml");
            final int _cursorIndexOfShortDescription = b.c(_cursor, "shortDescription");
            final int _cursorIndexOfDescription = b.c(_cursor, "description");
            final int _cursorIndexOfLogoUrl = b.c(_cursor, "logoUrl");
            final int _cursorIndexOfTag = b.c(_cursor, "tag");
            final int _cursorIndexOfTagType = b.c(_cursor, "tagType");
            final int _cursorIndexOfCouponStatus = b.c(_cursor, "couponStatus");
            final int _cursorIndexOfCouponSelectedStatus = b.c(_cursor, "couponSelectedStatus");
            final int _cursorIndexOfCurrencySymbol = b.c(_cursor, "currencySymbol");
            // An empty table gives an empty list, never null.
            final List<CouponInfo> _result = new ArrayList<CouponInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CouponInfo _item;
              _item = new CouponInfo();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              // Nullable columns are read into boxed types, so a stored NULL stays null instead of
              // turning into 0.0 or 0.
              final Double _tmpTotalCouponDiscount;
              if (_cursor.isNull(_cursorIndexOfTotalCouponDiscount)) {
                _tmpTotalCouponDiscount = null;
              } else {
                _tmpTotalCouponDiscount = _cursor.getDouble(_cursorIndexOfTotalCouponDiscount);
              }
              _item.setTotalCouponDiscount(_tmpTotalCouponDiscount);
              final String _tmpCouponCode;
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
              _item.setCouponCode(_tmpCouponCode);
              final String _tmpCouponId;
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
              _item.setCouponId(_tmpCouponId);
              final Double _tmpMinimumOrderAmt;
              if (_cursor.isNull(_cursorIndexOfMinimumOrderAmt)) {
                _tmpMinimumOrderAmt = null;
              } else {
                _tmpMinimumOrderAmt = _cursor.getDouble(_cursorIndexOfMinimumOrderAmt);
              }
              _item.setMinimumOrderAmt(_tmpMinimumOrderAmt);
              final Double _tmpMaxDiscountLimitValue;
              if (_cursor.isNull(_cursorIndexOfMaxDiscountLimitValue)) {
                _tmpMaxDiscountLimitValue = null;
              } else {
                _tmpMaxDiscountLimitValue = _cursor.getDouble(_cursorIndexOfMaxDiscountLimitValue);
              }
              _item.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
              final String _tmpCouponTypeId;
              _tmpCouponTypeId = _cursor.getString(_cursorIndexOfCouponTypeId);
              _item.setCouponTypeId(_tmpCouponTypeId);
              final Integer _tmpNoOfTimesRedeemable;
              if (_cursor.isNull(_cursorIndexOfNoOfTimesRedeemable)) {
                _tmpNoOfTimesRedeemable = null;
              } else {
                _tmpNoOfTimesRedeemable = _cursor.getInt(_cursorIndexOfNoOfTimesRedeemable);
              }
              _item.setNoOfTimesRedeemable(_tmpNoOfTimesRedeemable);
              // Primitive int columns have no null check, so a NULL here is read as 0.
              final int _tmpDiscountEligibility;
              _tmpDiscountEligibility = _cursor.getInt(_cursorIndexOfDiscountEligibility);
              _item.setDiscountEligibility(_tmpDiscountEligibility);
              final String _tmpErrorMessage;
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              _item.setErrorMessage(_tmpErrorMessage);
              final String _tmpTermsAndConditions;
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
              // The raw string is passed through the converter. It is not stored on the item
              // as-is.
              _item.setTermsAndConditions(__couponTnCTypeConverter.stringToObjectList(_tmpTermsAndConditions));
              final String _tmpTermsAndConditionsHtml;
              _tmpTermsAndConditionsHtml = _cursor.getString(_cursorIndexOfTermsAndConditionsHtml);
              _item.setTermsAndConditionsHtml(_tmpTermsAndConditionsHtml);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpLogoUrl;
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              _item.setLogoUrl(_tmpLogoUrl);
              final String _tmpTag;
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
              _item.setTag(_tmpTag);
              final int _tmpTagType;
              _tmpTagType = _cursor.getInt(_cursorIndexOfTagType);
              _item.setTagType(_tmpTagType);
              final int _tmpCouponStatus;
              _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
              _item.setCouponStatus(_tmpCouponStatus);
              final int _tmpCouponSelectedStatus;
              _tmpCouponSelectedStatus = _cursor.getInt(_cursorIndexOfCouponSelectedStatus);
              _item.setCouponSelectedStatus(_tmpCouponSelectedStatus);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              _result.add(_item);
            }
            // The transaction must be marked successful before it ends. Without this,
            // endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is returned only when this callable is finalized, because the LiveData
      // may run it many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds up the prices of available products and available combos in two separate columns. Rows
   * whose availability flag is not 1 are left out. For example, available products at 120.5 and
   * 79.5 plus one unavailable product at 50 give a cartProductPrice of 200.0.
   */
  @Override
  public LiveData<CartTotalPrice> getTotalCartPrice() {
    final String _sql = "SELECT (SELECT SUM(viewCartPrice) FROM cart_product WHERE availableCartProduct = 1) as cartProductPrice,(SELECT SUM(displayPrice) FROM cart_combo WHERE availableCartCombo = 1) as cartComboPrice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when either cart_product or cart_combo changes, because the query reads both.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product", "cart_combo"}, true, new Callable<CartTotalPrice>() {
      @Override
      public CartTotalPrice call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartProductPrice = b.c(_cursor, "cartProductPrice");
            final int _cursorIndexOfCartComboPrice = b.c(_cursor, "cartComboPrice");
            final CartTotalPrice _result;
            // Two scalar subqueries always produce exactly one row, even when both tables are
            // empty.
            if (_cursor.moveToFirst()) {
              _result = new CartTotalPrice();
              final float _tmpCartProductPrice;
              // SUM over no matching rows is NULL. Reading it with getFloat yields 0.0, so an
              // empty cart totals 0.
              _tmpCartProductPrice = _cursor.getFloat(_cursorIndexOfCartProductPrice);
              _result.setCartProductPrice(_tmpCartProductPrice);
              final float _tmpCartComboPrice;
              _tmpCartComboPrice = _cursor.getFloat(_cursorIndexOfCartComboPrice);
              _result.setCartComboPrice(_tmpCartComboPrice);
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
  public void removeCartInfoBarNotifications(final int id) {
    // Every write below fails fast if called while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and must be released in the finally block, even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartInfoBarNotifications.acquire();
    int _argIndex = 1;
    // Binds the single placeholder, which is position 1.
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartInfoBarNotifications.release(_stmt);
    }
  }

  @Override
  public void removeCouponCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCouponOnCart.acquire();
    int _argIndex = 1;
    // bindString does not accept null, so a null coupon code is bound as SQL NULL instead.
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCouponOnCart.release(_stmt);
    }
  }

  @Override
  public void removeEliteInfoFromCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEliteInfoFromCart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveEliteInfoFromCart.release(_stmt);
    }
  }

  /**
   * Overload that takes a customer id. A null customerId is bound as SQL NULL. The no-argument
   * overload uses a different statement.
   */
  @Override
  public void resetCreditAppliedStatus(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus.acquire();
    int _argIndex = 1;
    // A null id binds as NULL rather than failing in bindString.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus.release(_stmt);
    }
  }

  @Override
  public void resetDeliverySlotSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDeliverySlotSelection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDeliverySlotSelection.release(_stmt);
    }
  }

  @Override
  public void saveCouponOnCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCouponOnCart.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCouponOnCart.release(_stmt);
    }
  }

  @Override
  public void saveDeliveryInstructionId(final int deliveryInstructionId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDeliveryInstructionId.acquire();
    // Position 1 is the instruction id and position 2 is the customer id. The order must match the
    // placeholders.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deliveryInstructionId);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveDeliveryInstructionId.release(_stmt);
    }
  }

  @Override
  public void saveSelectedPaymentMode(final String paymentMode, final Integer paymentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveSelectedPaymentMode.acquire();
    int _argIndex = 1;
    if (paymentMode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentMode);
    }
    _argIndex = 2;
    // paymentType is boxed, so it is checked for null before being unboxed.
    if (paymentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, paymentType.intValue());
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveSelectedPaymentMode.release(_stmt);
    }
  }

  @Override
  public void setCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCreditAppliedStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCreditAppliedStatus.release(_stmt);
    }
  }

  /**
   * Positions are slotId, startTime, endTime in that order. Either time may be null and is then
   * bound as NULL.
   */
  @Override
  public void setDeliverySlotInCartBrand(final int slotId, final String startTime, final String endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotInCartBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotInCartBrand.release(_stmt);
    }
  }

  @Override
  public void setDeliverySlotSelected(final int slotId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, slotId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotSelected.release(_stmt);
    }
  }

  @Override
  public void setGoGreenStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoGreenStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetGoGreenStatus.release(_stmt);
    }
  }

  @Override
  public void setLocationIdInCart(final int locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCart.release(_stmt);
    }
  }

  /**
   * Position 1 is the location id and position 2 is the customer id. A null customerId binds as
   * NULL.
   */
  @Override
  public void setLocationIdInCartByCustomerId(final int locationId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCartByCustomerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCartByCustomerId.release(_stmt);
    }
  }

  /**
   * A null instruction is stored as NULL rather than as an empty string.
   */
  @Override
  public void setSpecialInstruction(final String instruction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSpecialInstruction.acquire();
    int _argIndex = 1;
    if (instruction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instruction);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSpecialInstruction.release(_stmt);
    }
  }

  /**
   * The whole list is inserted in one transaction. If any row fails, none of them are kept.
   */
  @Override
  public void storeSurePointBrandProducts(final List<SurePointBreakupProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All brands are inserted in one transaction, so a failure leaves the table as it was.
   */
  @Override
  public void storeSurePointBrands(final List<SurePointBreakupBrand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one breakup and returns the row id the insert produced.
   */
  @Override
  public long storeSurePointModel(final ZalriRexBreakup breakup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit and returned only after the commit succeeds.
      long _result = __insertionAdapterOfZalriRexBreakup.insertAndReturnId(breakup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The coupon list is written atomically. Observers of getZalriRexCouponInfo are notified after
   * the commit.
   */
  @Override
  public void storeZalriRexCouponInfo(final List<CouponInfo> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponInfo.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The binding order differs from the parameter order. brandId goes to position 2 and productId
   * to position 3. Reordering the placeholders requires changing these binds too.
   */
  @Override
  public void updateCartProductPrice(final float price, final int productId, final int brandId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartProductPrice.acquire();
    int _argIndex = 1;
    // The float price is widened to double for binding.
    _stmt.bindDouble(_argIndex, price);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCartProductPrice.release(_stmt);
    }
  }

  /**
   * The binding order differs from the parameter order. Positions are id, srpEligibility, srp,
   * then eligibilityMsg.
   */
  @Override
  public void updateEligibility(final int id, final int eligibilityMsg, final int srpEligibility,
      final float srp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEligibility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, srpEligibility);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, srp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, eligibilityMsg);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEligibility.release(_stmt);
    }
  }

  /**
   * Overload with no customer id. It runs a separate statement from
   * resetCreditAppliedStatus(String).
   */
  @Override
  public void resetCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus_1.release(_stmt);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
