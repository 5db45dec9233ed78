package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.ShareData;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderBenefitTypeAdapter;
import java.util.concurrent.Callable;

// Room implementation of OrderDao.
public final class OrderDao_Impl implements OrderDao {
  /**
   * Converts the stored orderBenefits string into the list form set on the result.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  public final RoomDatabase __db;

  // Reads the latest order detail with its nested location, coupon, store, share and refund data.
  @Override
  public OrderDetailsResponse getLatestOrderDetail() {
    // "Latest" means the row with the highest id. If the table is empty, the method returns null.
    final String _sql = "SELECT * FROM order_detail ORDER BY id DESC LIMIT 1";
    // The query has no bind arguments. The pooled statement is released in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room refuses a blocking query here when the calling thread holds a suspending transaction.
    // This avoids a deadlock with that transaction.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so all the columns mapped below come from one consistent
    // row. endTransaction in the outer finally runs even if mapping throws.
    __db.beginTransaction();
    try {
      // No cancellation signal is passed, so this query cannot be cancelled once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getColumnIndexOrThrow throws if the column is missing from the result. Renaming a column
        // in the entity without matching this name fails at runtime, not at compile time.
        final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
        final int _cursorIndexOfParentOrderDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderDbId");
        final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
        final int _cursorIndexOfOrderDeliveryNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeliveryNewStatus");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
        final int _cursorIndexOfActualDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDeliveryCharges");
        final int _cursorIndexOfUsedWalletAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usedWalletAmount");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
        final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
        final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfIsElitePurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isElitePurchase");
        final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
        final int _cursorIndexOfPromisedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedDate");
        final int _cursorIndexOfOrderSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessTime");
        final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
        final int _cursorIndexOfEliteId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteId");
        final int _cursorIndexOfOrderBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBarcode");
        final int _cursorIndexOfPickupDelayThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDelayThreshold");
        final int _cursorIndexOfUvSureApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "uvSureApplicable");
        final int _cursorIndexOfFreeProductShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductShareMessage");
        final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "future_order");
        final int _cursorIndexOfOrderBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBenefits");
        final int _cursorIndexOfActualOrderDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualOrderDateTime");
        final int _cursorIndexOfPromisedTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTimeInMin");
        final int _cursorIndexOfExpectedTimeOfArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedTimeOfArrival");
        final int _cursorIndexOfLateThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lateThreshold");
        final int _cursorIndexOfEarlyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyThreshold");
        final int _cursorIndexOfInvoiceDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDownloadLink");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreetOrLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "streetOrLocality");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        // Coupon columns carry the "coupon" prefix and store columns the "parent_store" prefix.
        // This keeps them apart from same-named order columns, such as coupondiscountAmount versus
        // discountAmount. Share and refund columns have no prefix, so their names must not clash
        // with order_detail columns.
        final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "coupontermsAndConditions");
        final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponcouponCode");
        final int _cursorIndexOfDiscountAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountAmount");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "couponname");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountValue");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "couponid");
        final int _cursorIndexOfMinimumOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponminimumOrderAmount");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storeid");
        final int _cursorIndexOfCurrencySymbol_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecurrencySymbol");
        final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecurrencyUnicode");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecountryCode");
        final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLatitude");
        final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLongitude");
        final int _cursorIndexOfStoreLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLocationId");
        final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestore");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storeaddress");
        final int _cursorIndexOfStorePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestorePhoneNo");
        final int _cursorIndexOfShareImage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImage");
        final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTitle");
        final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDescription");
        final int _cursorIndexOfOrderRefundId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRefundId");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
        final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "instantRefund");
        final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "initatedDate");
        final int _cursorIndexOfExpectedCreditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedCreditedDate");
        final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedDate");
        final int _cursorIndexOfRefundPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refundPaymentStatus");
        final int _cursorIndexOfRefundOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "refundOrderCrn");
        final OrderDetailsResponse _result;
        // moveToFirst is false only when no row matched. LIMIT 1 means at most one row is ever
        // mapped.
        if(_cursor.moveToFirst()) {
          final OrderLocation _tmpOrderLocation;
          // An embedded object is built only when at least one of its columns is non-null. A
          // location saved with every field null therefore reads back as a null OrderLocation, not
          // as an empty one. The same rule applies to the coupon, store, share and refund blocks
          // below.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
            _tmpOrderLocation = new OrderLocation();
            // Nullable integer columns are checked with isNull first, so a NULL reaches the setter
            // as null instead of as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpOrderLocation.setId(null);
            } else {
              _tmpOrderLocation.setId(_cursor.getInt(_cursorIndexOfId));
            }
            // getString already returns null for a NULL column, so string fields need no isNull
            // check.
            _tmpOrderLocation.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
            _tmpOrderLocation.setStreetOrLocality(_cursor.getString(_cursorIndexOfStreetOrLocality));
            _tmpOrderLocation.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            _tmpOrderLocation.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
            _tmpOrderLocation.setNickName(_cursor.getString(_cursorIndexOfNickName));
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpOrderLocation.setCityId(null);
            } else {
              _tmpOrderLocation.setCityId(_cursor.getInt(_cursorIndexOfCityId));
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryLocalityId)) {
              _tmpOrderLocation.setDeliveryLocalityId(null);
            } else {
              _tmpOrderLocation.setDeliveryLocalityId(_cursor.getInt(_cursorIndexOfDeliveryLocalityId));
            }
            _tmpOrderLocation.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _tmpOrderLocation.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _tmpOrderLocation.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _tmpOrderLocation.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
          }  else  {
            _tmpOrderLocation = null;
          }
          final OrderCoupon _tmpOrderCoupon;
          // A coupon with only some columns set is still built, and its unset numeric fields stay
          // null.
          if (!(_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount))) {
            _tmpOrderCoupon = new OrderCoupon();
            _tmpOrderCoupon.setTermsAndConditions(_cursor.getString(_cursorIndexOfTermsAndConditions));
            _tmpOrderCoupon.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
            if (_cursor.isNull(_cursorIndexOfDiscountAmount_1)) {
              _tmpOrderCoupon.setDiscountAmount(null);
            } else {
              _tmpOrderCoupon.setDiscountAmount(_cursor.getInt(_cursorIndexOfDiscountAmount_1));
            }
            _tmpOrderCoupon.setName(_cursor.getString(_cursorIndexOfName));
            if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
              _tmpOrderCoupon.setDiscountValue(null);
            } else {
              _tmpOrderCoupon.setDiscountValue(_cursor.getInt(_cursorIndexOfDiscountValue));
            }
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpOrderCoupon.setId(null);
            } else {
              _tmpOrderCoupon.setId(_cursor.getInt(_cursorIndexOfId_1));
            }
            if (_cursor.isNull(_cursorIndexOfMinimumOrderAmount)) {
              _tmpOrderCoupon.setMinimumOrderAmount(null);
            } else {
              _tmpOrderCoupon.setMinimumOrderAmount(_cursor.getInt(_cursorIndexOfMinimumOrderAmount));
            }
          }  else  {
            _tmpOrderCoupon = null;
          }
          final OrderStore _tmpOrderStore;
          if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
            _tmpOrderStore = new OrderStore();
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpOrderStore.setId(null);
            } else {
              _tmpOrderStore.setId(_cursor.getInt(_cursorIndexOfId_2));
            }
            _tmpOrderStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol_1));
            _tmpOrderStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
            _tmpOrderStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
              _tmpOrderStore.setStoreLatitude(null);
            } else {
              // Store coordinates are read as doubles, while the order location keeps latitude and
              // longitude as strings.
              _tmpOrderStore.setStoreLatitude(_cursor.getDouble(_cursorIndexOfStoreLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
              _tmpOrderStore.setStoreLongitude(null);
            } else {
              _tmpOrderStore.setStoreLongitude(_cursor.getDouble(_cursorIndexOfStoreLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
              _tmpOrderStore.setStoreLocationId(null);
            } else {
              // storeLocationId is read as a long, unlike the other ids, which are ints.
              _tmpOrderStore.setStoreLocationId(_cursor.getLong(_cursorIndexOfStoreLocationId));
            }
            _tmpOrderStore.setStore(_cursor.getString(_cursorIndexOfStore));
            _tmpOrderStore.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _tmpOrderStore.setStorePhoneNo(_cursor.getString(_cursorIndexOfStorePhoneNo));
          }  else  {
            _tmpOrderStore = null;
          }
          final ShareData _tmpShareData;
          // Share data is built when any of image, title or description is present.
          if (!(_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))) {
            _tmpShareData = new ShareData();
            _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
            _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
            _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
          }  else  {
            _tmpShareData = null;
          }
          final OrderRefundDetails _tmpOrderRefundDetails;
          if (!(_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
            _tmpOrderRefundDetails = new OrderRefundDetails();
            // orderRefundId is read without a null check, unlike the other refund numbers. It is
            // read whenever any refund column is non-null, even if this column itself is NULL.
            _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpOrderRefundDetails.setTotalAmount(null);
            } else {
              _tmpOrderRefundDetails.setTotalAmount(_cursor.getInt(_cursorIndexOfTotalAmount));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
            }
            // instantRefund is stored as an integer. NULL stays null, 0 becomes false, and any
            // other value becomes true, so both 1 and 2 map to true.
            _tmpOrderRefundDetails.setInstantRefund(_tmp == null ? null : _tmp != 0);
            _tmpOrderRefundDetails.setInitatedDate(_cursor.getString(_cursorIndexOfInitatedDate));
            _tmpOrderRefundDetails.setExpectedCreditedDate(_cursor.getString(_cursorIndexOfExpectedCreditedDate));
            _tmpOrderRefundDetails.setCreditedDate(_cursor.getString(_cursorIndexOfCreditedDate));
            _tmpOrderRefundDetails.setRefundPaymentStatus(_cursor.getString(_cursorIndexOfRefundPaymentStatus));
            if (_cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
              _tmpOrderRefundDetails.setRefundOrderCrn(null);
            } else {
              _tmpOrderRefundDetails.setRefundOrderCrn(_cursor.getInt(_cursorIndexOfRefundOrderCrn));
            }
          }  else  {
            _tmpOrderRefundDetails = null;
          }
          _result = new OrderDetailsResponse();
          // Primitive fields such as orderCrn, the amounts and the thresholds are read without
          // null checks. These setters take non-null values.
          _result.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
          _result.setParentOrderDbId(_cursor.getLong(_cursorIndexOfParentOrderDbId));
          _result.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
          _result.setOrderDeliveryNewStatus(_cursor.getInt(_cursorIndexOfOrderDeliveryNewStatus));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
          _result.setActualDeliveryCharges(_cursor.getFloat(_cursorIndexOfActualDeliveryCharges));
          _result.setUsedWalletAmount(_cursor.getFloat(_cursorIndexOfUsedWalletAmount));
          _result.setDiscountAmount(_cursor.getFloat(_cursorIndexOfDiscountAmount));
          _result.setTaxAmount(_cursor.getFloat(_cursorIndexOfTaxAmount));
          _result.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
          _result.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _result.setPaymentStatus(_cursor.getString(_cursorIndexOfPaymentStatus));
          _result.setPaymentMode(_cursor.getString(_cursorIndexOfPaymentMode));
          _result.setComments(_cursor.getString(_cursorIndexOfComments));
          _result.setDeliverySlot(_cursor.getString(_cursorIndexOfDeliverySlot));
          final boolean _tmp_1;
          // isElitePurchase is stored as an integer; any non-zero value reads as true.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsElitePurchase) != 0;
          _result.setElitePurchase(_tmp_1);
          _result.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
          _result.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
          _result.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
          _result.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
          _result.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
          _result.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
          if (_cursor.isNull(_cursorIndexOfPickupDelayThreshold)) {
            _result.setPickupDelayThreshold(null);
          } else {
            _result.setPickupDelayThreshold(_cursor.getInt(_cursorIndexOfPickupDelayThreshold));
          }
          if (_cursor.isNull(_cursorIndexOfUvSureApplicable)) {
            _result.setUvSureApplicable(null);
          } else {
            _result.setUvSureApplicable(_cursor.getInt(_cursorIndexOfUvSureApplicable));
          }
          _result.setFreeProductShareMessage(_cursor.getString(_cursorIndexOfFreeProductShareMessage));
          // future_order is read as a plain int, so a NULL value is not kept distinct.
          _result.setFuture_order(_cursor.getInt(_cursorIndexOfFutureOrder));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderBenefits);
          // orderBenefits is stored as one string column and expanded into a list by the type
          // adapter. Its format must match what the adapter wrote.
          _result.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp_2));
          _result.setActualOrderDateTime(_cursor.getString(_cursorIndexOfActualOrderDateTime));
          if (_cursor.isNull(_cursorIndexOfPromisedTimeInMin)) {
            _result.setPromisedTimeInMin(null);
          } else {
            _result.setPromisedTimeInMin(_cursor.getInt(_cursorIndexOfPromisedTimeInMin));
          }
          _result.setExpectedTimeOfArrival(_cursor.getInt(_cursorIndexOfExpectedTimeOfArrival));
          _result.setLateThreshold(_cursor.getInt(_cursorIndexOfLateThreshold));
          _result.setEarlyThreshold(_cursor.getInt(_cursorIndexOfEarlyThreshold));
          _result.setInvoiceDownloadLink(_cursor.getString(_cursorIndexOfInvoiceDownloadLink));
          // The nested objects are attached after the scalar fields; each one may be null under
          // the all-columns-null rule above.
          _result.setOrderLocation(_tmpOrderLocation);
          _result.setCoupon(_tmpOrderCoupon);
          _result.setOrderParentStore(_tmpOrderStore);
          _result.setShareData(_tmpShareData);
          _result.setOrderRefundDetails(_tmpOrderRefundDetails);
        } else {
          _result = null;
        }
        // Success is marked only after the whole row has been mapped. An exception during mapping
        // skips this step, and endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to Room's pool on every path, including
        // the empty-result path and exceptions.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Live count of order brands whose status is one of the four given values.
  @Override
  public LiveData<Integer> getLiveOrderList(String statusType8,
      String statusType9, String statusType10, String statusType11) {
    // The four placeholders line up with the four status arguments in order.
    final String _sql = "SELECT count(*) FROM order_brand WHERE  status in (?,?,?,?)";
    // The argument count of 4 must match the number of placeholders, or binding fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null status binds SQL NULL, and "status in (..., NULL, ...)" never matches a NULL or any
    // other value. Passing null for one argument therefore counts only the other three statuses.
    if (statusType8 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusType8);
    }
    _argIndex = 2;
    if (statusType9 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusType9);
    }
    _argIndex = 3;
    if (statusType10 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusType10);
    }
    _argIndex = 4;
    if (statusType11 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusType11);
    }
    // The LiveData observes only the order_brand table. Any write to it re-runs the callable and
    // pushes a fresh count, and changes to other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_brand"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This runs on Room's background executor each time the LiveData becomes active or the
        // table changes. It must not touch UI state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) without GROUP BY always yields exactly one row, so an empty or unmatched
            // table gives 0, not null.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              // count(*) is never NULL, so this branch only guards the general column read.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // The count is a read, so committing only marks the transaction finished. A failure
            // inside still ends it through the finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every run, while the statement stays bound for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released here, not after each query, because the same bound statement is
      // reused on every re-run while the LiveData is alive. It goes back to the pool only when
      // this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
