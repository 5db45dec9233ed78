package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartValidationError;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartTaxTypeConverter;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CartDao_Impl implements CartDao {
  /**
   * Converter used only for the cartTaxes text column.
   */
  public final CartTaxTypeConverter __cartTaxTypeConverter = new CartTaxTypeConverter();

  /**
   * The database handle. Every query here runs its reads inside a transaction on this handle.
   */
  public final RoomDatabase __db;

  @Override
  public CartChildrenPaymentTypes getCartPaymentType(final int paymentTypeId) {
    final String _sql = " SELECT * FROM payment_type WHERE paymentTypeId = ?";
    // One bind argument. SQLite bind indexes start at 1, and the int id is widened to a long for
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeId);
    // Checks that this blocking read is not being run inside a suspending transaction before it
    // opens its own transaction. Only the synchronous method does this check; the LiveData
    // callables run on their own.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction around the read. setTransactionSuccessful is reached only if mapping
    // finishes without throwing, and endTransaction in the finally always closes it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        final CartChildrenPaymentTypes _result;
        // Only the first matching row is used. No match returns null, and any further rows with
        // the same id are ignored.
        if(_cursor.moveToFirst()) {
          _result = new CartChildrenPaymentTypes();
          _result.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
          _result.setPaymentCategoryId(_cursor.getInt(_cursorIndexOfPaymentCategoryId));
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          _result.setPaymentTypeName(_cursor.getString(_cursorIndexOfPaymentTypeName));
          _result.setOffer(_cursor.getString(_cursorIndexOfOffer));
          final Integer _tmpApplicableMode;
          // applicableMode is nullable, so it is checked first. Non-null getters such as getInt
          // for defaultMode read a NULL column as 0.
          if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
            _tmpApplicableMode = null;
          } else {
            _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
          }
          _result.setApplicableMode(_tmpApplicableMode);
          _result.setDefaultMode(_cursor.getInt(_cursorIndexOfDefaultMode));
          _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
          _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
          _result.setEligibility(_cursor.getInt(_cursorIndexOfEligibility));
          _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          final Integer _tmpEligibilityRequestMade;
          // eligibilityRequestMade keeps NULL as null instead of 0, so "not requested yet" stays
          // distinct from a stored 0.
          if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
            _tmpEligibilityRequestMade = null;
          } else {
            _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
          }
          _result.setEligibilityRequestMade(_tmpEligibilityRequestMade);
          final Float _tmpEligibilityMadeForValue;
          // eligibilityMadeForValue is read as a nullable Float, with the same NULL handling as
          // the Integer fields above.
          if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
            _tmpEligibilityMadeForValue = null;
          } else {
            _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
          }
          _result.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
        } else {
          _result = null;
        }
        // Marked successful just before returning. An exception while mapping skips this line, and
        // the transaction then ends without being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released after this single use, whether mapping
        // succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartChildrenPaymentTypes> getCartPaymentTypeLiveData(final int paymentTypeId) {
    final String _sql = " SELECT * FROM payment_type WHERE paymentTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeId);
    // The LiveData re-runs the query whenever payment_type changes. The true passes a
    // transactional read, which matches the beginTransaction in call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true, new Callable<CartChildrenPaymentTypes>() {
      @Override
      public CartChildrenPaymentTypes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final CartChildrenPaymentTypes _result;
            if(_cursor.moveToFirst()) {
              _result = new CartChildrenPaymentTypes();
              _result.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
              _result.setPaymentCategoryId(_cursor.getInt(_cursorIndexOfPaymentCategoryId));
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              _result.setPaymentTypeName(_cursor.getString(_cursorIndexOfPaymentTypeName));
              _result.setOffer(_cursor.getString(_cursorIndexOfOffer));
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _result.setApplicableMode(_tmpApplicableMode);
              _result.setDefaultMode(_cursor.getInt(_cursorIndexOfDefaultMode));
              _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
              _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
              _result.setEligibility(_cursor.getInt(_cursorIndexOfEligibility));
              _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _result.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _result.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement must stay usable for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused on every re-query, so it is released only when the callable
      // itself is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CartRequestMapper> getCartRequestMapper() {
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list includes the brand, delivery-slot and nested product and combo tables, not
    // just cart. A change to any of them re-runs this query and rebuilds the whole mapper.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo","cart_product","cart_elite_product","cart_brand","delivery_slot","cart"}, true, new Callable<CartRequestMapper>() {
      @Override
      public CartRequestMapper call() throws Exception {
        // The main cart row and both relation lookups run inside one transaction, so they all read
        // the same database state. The true passed to createLiveData matches this transactional
        // read.
        __db.beginTransaction();
        try {
          // This query passes true where the other queries in this class pass false. It is the one
          // whose rows feed the relation lookups.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // Both maps are keyed by customerId, the link from a cart row to its brands and
            // delivery slots.
            final ArrayMap<String, ArrayList<CartBrandMapper>> _collectionCartBrandMapper = new ArrayMap<String, ArrayList<CartBrandMapper>>();
            final ArrayMap<String, ArrayList<CartDeliverySlots>> _collectionCartDeliverySlots = new ArrayMap<String, ArrayList<CartDeliverySlots>>();
            // First pass over every row. It collects each distinct non-null customerId and gives
            // it an empty list in both maps. Rows with a null customerId add no key, and a
            // repeated customerId reuses the list already there.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<CartBrandMapper> _tmpCartBrandMappersCollection = _collectionCartBrandMapper.get(_tmpKey);
                if (_tmpCartBrandMappersCollection == null) {
                  _tmpCartBrandMappersCollection = new ArrayList<CartBrandMapper>();
                  _collectionCartBrandMapper.put(_tmpKey, _tmpCartBrandMappersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<CartDeliverySlots> _tmpCartDeliverySlotsCollection = _collectionCartDeliverySlots.get(_tmpKey_1);
                if (_tmpCartDeliverySlotsCollection == null) {
                  _tmpCartDeliverySlotsCollection = new ArrayList<CartDeliverySlots>();
                  _collectionCartDeliverySlots.put(_tmpKey_1, _tmpCartDeliverySlotsCollection);
                }
              }
            }
            // Rewinds to before the first row after the key-collecting pass. The second pass then
            // starts from a known position, no matter where the first loop stopped.
            _cursor.moveToPosition(-1);
            // Fills the empty lists already placed in the two maps, keyed by customerId. It must
            // run after the key pass and before the result is built, because the result takes its
            // lists straight from these maps.
            __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_collectionCartBrandMapper);
            __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_collectionCartDeliverySlots);
            final CartRequestMapper _result;
            // Only the first cart row becomes the result, even though keys were collected from all
            // rows. An empty cart table yields null, not an empty mapper.
            if(_cursor.moveToFirst()) {
              final CartEntity _tmpCartEntity;
              // the embedded cart entity stays null when every one of its columns is null
              if (!(_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfCreditApplied) && _cursor.isNull(_cursorIndexOfCreditApplicable) && _cursor.isNull(_cursorIndexOfValidateCart) && _cursor.isNull(_cursorIndexOfCreditBalance) && _cursor.isNull(_cursorIndexOfBoltAssured) && _cursor.isNull(_cursorIndexOfGoGreen) && _cursor.isNull(_cursorIndexOfMinimumDeliveryAmount) && _cursor.isNull(_cursorIndexOfSpecialInstructions) && _cursor.isNull(_cursorIndexOfSelectedLocationId) && _cursor.isNull(_cursorIndexOfCartTaxes) && _cursor.isNull(_cursorIndexOfEliteProductId) && _cursor.isNull(_cursorIndexOfEliteProductPurchased) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfDeliveryInstructionId) && _cursor.isNull(_cursorIndexOfZalriRexWorthValue) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfCartAllAvailable) && _cursor.isNull(_cursorIndexOfCartAllUnavailable) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                // Inside this branch a NULL column still produces a value: getInt gives 0 and
                // getString gives null. Only the fields unwrapped into Integer below keep NULL as
                // null.
                _tmpCartEntity = new CartEntity();
                _tmpCartEntity.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _tmpCartEntity.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
                _tmpCartEntity.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
                _tmpCartEntity.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
                _tmpCartEntity.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
                _tmpCartEntity.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
                _tmpCartEntity.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
                _tmpCartEntity.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
                _tmpCartEntity.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
                _tmpCartEntity.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
                _tmpCartEntity.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
                final Integer _tmpSelectedLocationId;
                // selectedLocationId is nullable, so it is checked before reading. A plain getInt
                // would turn NULL into 0.
                if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                  _tmpSelectedLocationId = null;
                } else {
                  _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
                }
                _tmpCartEntity.setSelectedLocationId(_tmpSelectedLocationId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
                // The cartTaxes column is stored as text and turned into the tax list by the
                // shared converter. The raw string is passed through unchanged, including when it
                // is null.
                _tmpCartEntity.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
                _tmpCartEntity.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
                _tmpCartEntity.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
                _tmpCartEntity.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
                final Integer _tmpPaymentTypeId;
                // paymentTypeId is read the same nullable way. A cart with no payment type chosen
                // keeps null here.
                if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                  _tmpPaymentTypeId = null;
                } else {
                  _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
                }
                _tmpCartEntity.setPaymentTypeId(_tmpPaymentTypeId);
                _tmpCartEntity.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
                _tmpCartEntity.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
                _tmpCartEntity.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
                _tmpCartEntity.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
                _tmpCartEntity.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
                _tmpCartEntity.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
                final CartChargeDetails _tmpCartChargeDetails;
                // Charge details stay null only when all thirteen charge columns are null. If even
                // one is set, the object is built and every other NULL column is read as 0 by
                // getFloat or getDouble.
                if (!(_cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount))) {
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
                  // zalriRexAppliedValue is read as a double while the other charge amounts are
                  // floats. This matches the zalriRexWorthValue column above.
                  _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                  _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
                } else {
                  _tmpCartChargeDetails = null;
                }
                _tmpCartEntity.setCartChargeDetails(_tmpCartChargeDetails);
                final CartValidationError _tmpCartValidationError;
                // The validation error exists when either the message or the code is present. With
                // a message and a NULL code, the code is read as 0.
                if (!(_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                  _tmpCartValidationError = new CartValidationError();
                  _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                  _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                } else {
                  _tmpCartValidationError = null;
                }
                _tmpCartEntity.setCartValidationError(_tmpCartValidationError);
              } else  {
                _tmpCartEntity = null;
              }
              ArrayList<CartBrandMapper> _tmpCollectionCartBrandMapper = null;
              // A null customerId, or a key with nothing attached, gives an empty list rather than
              // null. The mapper's two list setters therefore never receive null from here.
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCollectionCartBrandMapper = _collectionCartBrandMapper.get(_tmpKey_2);
              }
              if (_tmpCollectionCartBrandMapper == null) {
                _tmpCollectionCartBrandMapper = new ArrayList<CartBrandMapper>();
              }
              ArrayList<CartDeliverySlots> _tmpCollectionCartDeliverySlots = null;
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCollectionCartDeliverySlots = _collectionCartDeliverySlots.get(_tmpKey_3);
              }
              if (_tmpCollectionCartDeliverySlots == null) {
                _tmpCollectionCartDeliverySlots = new ArrayList<CartDeliverySlots>();
              }
              _result = new CartRequestMapper();
              _result.setCartEntity(_tmpCartEntity);
              _result.setCartBrandMapper(_tmpCollectionCartBrandMapper);
              _result.setCartDeliverySlots(_tmpCollectionCartDeliverySlots);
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

      // Releases the statement that all re-runs of this LiveData share.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CartTotalQuantity> getCartTotalQuantity() {
    // SUM over no matching rows gives NULL, and getInt reads NULL as 0. An empty cart therefore
    // reports 0 and 0. Only rows with the availability flag equal to 1 are counted. A SELECT
    // without FROM always returns exactly one row.
    final String _sql = "SELECT (SELECT SUM(quantity) FROM cart_combo WHERE availableCartCombo = 1) as cartComboQuantity,(SELECT SUM(quantity) FROM cart_product  WHERE availableCartProduct = 1) as cartProductQuantity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the two quantity tables trigger a recount.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_combo","cart_product"}, true, new Callable<CartTotalQuantity>() {
      @Override
      public CartTotalQuantity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartComboQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartComboQuantity");
            final int _cursorIndexOfCartProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartProductQuantity");
            final CartTotalQuantity _result;
            // The query always yields one row, so a CartTotalQuantity object is always returned.
            if(_cursor.moveToFirst()) {
              _result = new CartTotalQuantity();
              _result.setCartComboQuantity(_cursor.getInt(_cursorIndexOfCartComboQuantity));
              _result.setCartProductQuantity(_cursor.getInt(_cursorIndexOfCartProductQuantity));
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

      // Releases the statement shared by every recount.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
