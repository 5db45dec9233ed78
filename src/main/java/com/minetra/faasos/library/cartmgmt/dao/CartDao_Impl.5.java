package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartValidationError;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartTaxTypeConverter;
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the cart tables. Every write runs in its own transaction, and the two LiveData
 * queries re-run whenever the tables they name change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // The one converter instance that turns the stored cartTaxes string back into a list when
  // getCart reads a row.
  public final CartTaxTypeConverter __cartTaxTypeConverter = new CartTaxTypeConverter();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  public final EntityInsertionAdapter<CartBrand> __insertionAdapterOfCartBrand;

  // Single-brand inserts go through this adapter and list inserts through the one above, so keep
  // the two calls paired as they are.
  public final EntityInsertionAdapter<CartBrand> __insertionAdapterOfCartBrand_1;

  public final EntityInsertionAdapter<CartDeliverySlots> __insertionAdapterOfCartDeliverySlots;

  public final EntityInsertionAdapter<CartPaymentCategory> __insertionAdapterOfCartPaymentCategory;

  public final EntityInsertionAdapter<CartChildrenPaymentTypes> __insertionAdapterOfCartChildrenPaymentTypes;

  public final EntityInsertionAdapter<CartInfoBarNotifications> __insertionAdapterOfCartInfoBarNotifications;

  public final EntityInsertionAdapter<CartInfoBarDiscountDetails> __insertionAdapterOfCartInfoBarDiscountDetails;

  public final EntityInsertionAdapter<CartInfoBarDiscountBreakUpDetails> __insertionAdapterOfCartInfoBarDiscountBreakUpDetails;

  public final EntityInsertionAdapter<CartAppBenefits> __insertionAdapterOfCartAppBenefits;

  // These shared statements are reused across calls. Each one must be released after use, or the
  // next acquire has to compile a new statement.
  public final SharedSQLiteStatement __preparedStmtOfClearCartDeliverySlots;

  public final SharedSQLiteStatement __preparedStmtOfAddEliteInfoToCart;

  public final SharedSQLiteStatement __preparedStmtOfClearCartEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPaymentOptions;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPayments;

  public final SharedSQLiteStatement __preparedStmtOfClearCartBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexBrandProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCouponInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartInfoBarNotification;

  @Override
  public void createCart(CartEntity cart) {
    // Fails fast if called from inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfCartEntity.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartBrand(CartBrand brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartBrand_1.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartBrands(List<CartBrand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any row leaves none of the
      // list stored.
      __insertionAdapterOfCartBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarAppBenefits(List<CartAppBenefits> appBenefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartAppBenefits.insert(appBenefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarDiscount(CartInfoBarDiscountDetails discountDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountDetails.insert(discountDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarDiscountBreakup(List<CartInfoBarDiscountBreakUpDetails> breakUpDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountBreakUpDetails.insert(breakUpDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarNotifications(List<CartInfoBarNotifications> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarNotifications.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addChildrenPaymentTypes(List<CartChildrenPaymentTypes> paymentTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartChildrenPaymentTypes.insert(paymentTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDeliverSlots(List<CartDeliverySlots> deliverySlots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartDeliverySlots.insert(deliverySlots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addEliteInfoToCart(int eliteInfo) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Index 1 is the
    // statement's only placeholder, since SQLite binding is 1-based.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddEliteInfoToCart.acquire();
    _stmt.bindLong(1, eliteInfo);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so matching no rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // even when the update throws.
      __preparedStmtOfAddEliteInfoToCart.release(_stmt);
    }
  }

  @Override
  public void addPaymentCategories(List<CartPaymentCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartPaymentCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCartEntity() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so the statement is run as acquired with nothing bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartEntity.release(_stmt);
    }
  }

  @Override
  public void clearCartBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartBrands.release(_stmt);
    }
  }

  @Override
  public void clearCartPayments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPayments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPayments.release(_stmt);
    }
  }

  @Override
  public void clearCartDeliverySlots() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartDeliverySlots.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartDeliverySlots.release(_stmt);
    }
  }

  @Override
  public void clearCartPaymentOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPaymentOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPaymentOptions.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexBrands.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexBrandProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexBrandProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexBrandProducts.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexModel.release(_stmt);
    }
  }

  @Override
  public void deleteCouponInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCouponInfo.release(_stmt);
    }
  }

  @Override
  public void deleteCartInfoBarNotification(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartInfoBarNotification.acquire();
    // An id that matches no row is not an error here, because the returned count is discarded.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Always returned to the shared pool, whether the delete succeeded or threw.
      __preparedStmtOfDeleteCartInfoBarNotification.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentMapper>> getAllPaymentOptions() {
    final String _sql = "SELECT * FROM payment_options ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both payment_type and payment_options, so a change to either table re-runs the
    // query. The true flag makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type","payment_options"}, true, new Callable<List<PaymentMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PaymentMapper> call() throws Exception {
        // Keeps the category rows and the child lookup on one consistent snapshot. Otherwise a
        // write between them could pair categories with stale children.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfItSelfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "itSelfPaymentType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            // Maps categoryId to its child list. It starts with one empty list per distinct id
            // seen in the first pass.
            final LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _collectionpaymentTypeAs = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>();
            // First pass over the rows: collect the distinct category ids. Duplicate ids share one
            // list because of the null check below.
            while(_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfCategoryId);
              if (_collectionpaymentTypeAs.get(_key) == null) {
                _collectionpaymentTypeAs.put(_key, new ArrayList<CartChildrenPaymentTypes>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without this rewind the second loop would produce an empty result.
            _cursor.moveToPosition(-1);
            // This call gets the map of empty lists keyed by categoryId. The second pass reads
            // back whatever each list then holds.
            __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_collectionpaymentTypeAs);
            // Sized to the row count, because the second pass adds exactly one mapper per row.
            final List<PaymentMapper> _result = new ArrayList<PaymentMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PaymentMapper _item;
              final CartPaymentCategory _tmpCartPaymentCategory;
              // The category is left null only when all six of its columns are null. If any one of
              // them has a value, the others are still read and their nulls come back through
              // getInt/getString.
              if (! (_cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfItSelfPaymentType) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfApplicableMode))) {
                _tmpCartPaymentCategory = new CartPaymentCategory();
                _tmpCartPaymentCategory.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
                _tmpCartPaymentCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _tmpCartPaymentCategory.setItSelfPaymentType(_cursor.getInt(_cursorIndexOfItSelfPaymentType));
                _tmpCartPaymentCategory.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpCartPaymentCategory.setExpanded(_cursor.getInt(_cursorIndexOfExpanded));
                _tmpCartPaymentCategory.setApplicableMode(_cursor.getInt(_cursorIndexOfApplicableMode));
              }  else  {
                _tmpCartPaymentCategory = null;
              }
              // Looks up with the same column and the same getLong read as the first pass, so the
              // key matches the one put in the map.
              ArrayList<CartChildrenPaymentTypes> _collectionpaymentTypeAs_1 = _collectionpaymentTypeAs.get(_cursor.getLong(_cursorIndexOfCategoryId));
              // A fallback so the mapper never gets a null child list. Every key was put in the
              // map in the first pass, so a miss here is not expected.
              if (_collectionpaymentTypeAs_1 == null) {
                _collectionpaymentTypeAs_1 = new ArrayList<CartChildrenPaymentTypes>();
              }
              _item = new PaymentMapper();
              // The category may be null here, but the child list never is.
              _item.setCartPaymentCategory(_tmpCartPaymentCategory);
              _item.setChildrenPaymentTypeList(_collectionpaymentTypeAs_1);
              _result.add(_item);
            }
            // The query only reads, so marking success simply ends the transaction without a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the finally blocks unwind
            // inner first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<CartEntity> getCart() {
    // Reads at most one row. With an empty cart table the LiveData emits null.
    final String _sql = "SELECT * FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs only when the cart table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, true, new Callable<CartEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CartEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // Passes false, unlike the payment query: this cursor is read forward once and never
          // rewound.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplied");
            final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplicable");
            final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndexOrThrow(_cursor, "validateCart");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
            final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "boltAssured");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "goGreen");
            final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDeliveryAmount");
            final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstructions");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
            final int _cursorIndexOfCartTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "cartTaxes");
            final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductId");
            final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductPurchased");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructionId");
            final int _cursorIndexOfZalriRexWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexWorthValue");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllAvailable");
            final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllUnavailable");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotal");
            final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDeliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveCartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfCouponCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCashback");
            final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexAppliedValue");
            final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAmountBeforeDiscount");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final CartEntity _result;
            // The cursor is empty when there is no cart. In that case _result is null and nothing
            // below is read.
            if(_cursor.moveToFirst()) {
              final CartChargeDetails _tmpCartChargeDetails;
              // The charge details object is null only when all thirteen charge columns are null.
              // If even one is set, the null ones are read as numbers through getFloat/getDouble.
              if (! (_cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount))) {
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
                // The only charge field read as a double, so its precision differs from the float
                // fields around it.
                _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
              }  else  {
                _tmpCartChargeDetails = null;
              }
              final CartValidationError _tmpCartValidationError;
              // A validation error object is built only if a message or a code is present. A cart
              // with neither gets a null error.
              if (! (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpCartValidationError = new CartValidationError();
                _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                // A null errorCode next to a present message is read through getInt. That read
                // gives no way to tell null apart from 0.
                _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
              }  else  {
                _tmpCartValidationError = null;
              }
              _result = new CartEntity();
              _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              _result.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
              // Columns read straight through getInt, like this one, cannot report null. Only
              // selectedLocationId and paymentTypeId below keep null as a distinct value.
              _result.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
              _result.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
              _result.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
              _result.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
              _result.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
              _result.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
              _result.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
              _result.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
              final Integer _tmpSelectedLocationId;
              // Checked explicitly so a missing location stays null instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                _tmpSelectedLocationId = null;
              } else {
                _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
              }
              _result.setSelectedLocationId(_tmpSelectedLocationId);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
              // How a null or malformed cartTaxes string turns into a list is left to the
              // converter.
              _result.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
              _result.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
              _result.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
              _result.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
              final Integer _tmpPaymentTypeId;
              // Same null handling as selectedLocationId: no payment type stays null and is never
              // turned into 0.
              if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                _tmpPaymentTypeId = null;
              } else {
                _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              }
              _result.setPaymentTypeId(_tmpPaymentTypeId);
              _result.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
              // Read as a double, unlike the other numeric cart fields, which are ints.
              _result.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
              _result.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
              _result.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
              _result.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
              _result.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
              // The embedded objects are attached last. Either one may be null, as decided above.
              _result.setCartChargeDetails(_tmpCartChargeDetails);
              _result.setCartValidationError(_tmpCartValidationError);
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
