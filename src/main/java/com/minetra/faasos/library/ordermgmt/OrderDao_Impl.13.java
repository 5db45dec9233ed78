package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.ShareData;
import com.minetra.faasos.library.ordermgmt.model.list.OrderList;
import com.minetra.faasos.library.ordermgmt.model.list.Pagination;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderBenefitTypeAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of OrderDao. Every query runs against __db, and each row is mapped
 * into the model objects by column name.
 */
public final class OrderDao_Impl implements OrderDao {
  public final RoomDatabase __db;

  /**
   * Turns the orderBenefits text column into the list type held by OrderDetailsResponse.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  @Override
  public OrderDetailsResponse getOrderDetailsByCrn(int CRN) {
    final String _sql = "SELECT * FROM order_detail WHERE orderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CRN);
    // Fails fast if this thread is inside a suspending transaction, where a blocking read could
    // wait on itself.
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so all columns come from one snapshot. endTransaction in the
    // outer finally always runs, even when mapping throws.
    __db.beginTransaction();
    try {
      // false leaves the cursor uncopied, which is enough because the rows are walked only once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each lookup throws if the column is absent. Renaming a field or an embedded prefix
        // without a matching schema change breaks this method at runtime.
        final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
        final int _cursorIndexOfParentOrderDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderDbId");
        final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
        final int _cursorIndexOfOrderDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeliveryNewStatus");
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
        final int _cursorIndexOfElitePurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isElitePurchase");
        final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
        final int _cursorIndexOfPromisedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedDate");
        final int _cursorIndexOfOrderSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessTime");
        final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
        final int _cursorIndexOfEliteId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteId");
        final int _cursorIndexOfOrderBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBarcode");
        final int _cursorIndexOfPickupDelayThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDelayThreshold");
        final int _cursorIndexOfUvSureApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "uvSureApplicable");
        final int _cursorIndexOfFreeProductShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductShareMessage");
        final int _cursorIndexOfFuture_order = CursorUtil.getColumnIndexOrThrow(_cursor, "future_order");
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
        // Coupon columns carry a "coupon" prefix and store columns a "parent_store" prefix.
        // Otherwise names like id, discountAmount and currencySymbol would collide with the
        // top-level columns. The _1/_2 suffixes on the index names mark these duplicates.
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
        // No matching row leaves _result null rather than an empty object.
        if(_cursor.moveToFirst()) {
          final OrderLocation _tmpOrderLocation;
          // The location object is null only when all twelve of its columns are null. A single
          // non-null column, such as cityName alone, creates it with every other field null.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
            _tmpOrderLocation = new OrderLocation();
            // Integer-typed fields keep SQL NULL as null, so null stays distinct from 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpOrderLocation.setId(_tmpId);
            _tmpOrderLocation.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
            _tmpOrderLocation.setStreetOrLocality(_cursor.getString(_cursorIndexOfStreetOrLocality));
            _tmpOrderLocation.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            _tmpOrderLocation.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
            _tmpOrderLocation.setNickName(_cursor.getString(_cursorIndexOfNickName));
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _tmpOrderLocation.setCityId(_tmpCityId);
            final Integer _tmpDeliveryLocalityId;
            if (_cursor.isNull(_cursorIndexOfDeliveryLocalityId)) {
              _tmpDeliveryLocalityId = null;
            } else {
              _tmpDeliveryLocalityId = _cursor.getInt(_cursorIndexOfDeliveryLocalityId);
            }
            _tmpOrderLocation.setDeliveryLocalityId(_tmpDeliveryLocalityId);
            _tmpOrderLocation.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            _tmpOrderLocation.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _tmpOrderLocation.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _tmpOrderLocation.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
          }  else  {
            _tmpOrderLocation = null;
          }
          final OrderCoupon _tmpOrderCoupon;
          // The same all-null rule applies to the embedded coupon and its seven prefixed columns.
          if (!(_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount))) {
            _tmpOrderCoupon = new OrderCoupon();
            _tmpOrderCoupon.setTermsAndConditions(_cursor.getString(_cursorIndexOfTermsAndConditions));
            _tmpOrderCoupon.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
            final Integer _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount_1)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount_1);
            }
            _tmpOrderCoupon.setDiscountAmount(_tmpDiscountAmount);
            _tmpOrderCoupon.setName(_cursor.getString(_cursorIndexOfName));
            final Integer _tmpDiscountValue;
            if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
              _tmpDiscountValue = null;
            } else {
              _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
            }
            _tmpOrderCoupon.setDiscountValue(_tmpDiscountValue);
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            }
            _tmpOrderCoupon.setId(_tmpId_1);
            final Integer _tmpMinimumOrderAmount;
            if (_cursor.isNull(_cursorIndexOfMinimumOrderAmount)) {
              _tmpMinimumOrderAmount = null;
            } else {
              _tmpMinimumOrderAmount = _cursor.getInt(_cursorIndexOfMinimumOrderAmount);
            }
            _tmpOrderCoupon.setMinimumOrderAmount(_tmpMinimumOrderAmount);
          }  else  {
            _tmpOrderCoupon = null;
          }
          final OrderStore _tmpOrderStore;
          // The store object exists if any one of its ten prefixed columns is non-null.
          if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
            _tmpOrderStore = new OrderStore();
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            }
            _tmpOrderStore.setId(_tmpId_2);
            _tmpOrderStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol_1));
            _tmpOrderStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
            _tmpOrderStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            // Store coordinates are read as nullable doubles here, while the location's latitude
            // and longitude above are read as strings.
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
          final ShareData _tmpShareData;
          // The share data is null only when the image, title and description are all null.
          if (!(_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))) {
            _tmpShareData = new ShareData();
            _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
            _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
            _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
          }  else  {
            _tmpShareData = null;
          }
          final OrderRefundDetails _tmpOrderRefundDetails;
          // Refund details exist if any refund column is non-null, even when the refund id itself
          // is null.
          if (!(_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
            _tmpOrderRefundDetails = new OrderRefundDetails();
            // orderRefundId is read without a null check. A null id alongside, say, a non-null
            // totalAmount reaches the setter as 0.
            _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
            final Integer _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            }
            _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
            final Boolean _tmpInstantRefund;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
            }
            // A null instantRefund stays null, 0 becomes false, and any other integer becomes true
            // (for example 2 gives true).
            _tmpInstantRefund = _tmp == null ? null : _tmp != 0;
            _tmpOrderRefundDetails.setInstantRefund(_tmpInstantRefund);
            _tmpOrderRefundDetails.setInitatedDate(_cursor.getString(_cursorIndexOfInitatedDate));
            _tmpOrderRefundDetails.setExpectedCreditedDate(_cursor.getString(_cursorIndexOfExpectedCreditedDate));
            _tmpOrderRefundDetails.setCreditedDate(_cursor.getString(_cursorIndexOfCreditedDate));
            _tmpOrderRefundDetails.setRefundPaymentStatus(_cursor.getString(_cursorIndexOfRefundPaymentStatus));
            final Integer _tmpRefundOrderCrn;
            if (_cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
              _tmpRefundOrderCrn = null;
            } else {
              _tmpRefundOrderCrn = _cursor.getInt(_cursorIndexOfRefundOrderCrn);
            }
            _tmpOrderRefundDetails.setRefundOrderCrn(_tmpRefundOrderCrn);
          }  else  {
            _tmpOrderRefundDetails = null;
          }
          _result = new OrderDetailsResponse();
          // Top-level fields read without an isNull check go straight to primitive setters. A NULL
          // in those columns arrives as 0 or 0.0 rather than null.
          _result.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
          _result.setParentOrderDbId(_cursor.getLong(_cursorIndexOfParentOrderDbId));
          _result.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
          _result.setOrderDeliveryNewStatus(_cursor.getInt(_cursorIndexOfOrderDeliveryStatus));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
          // Money columns are read as float, so values are limited to float precision.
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
          final boolean _tmpIsElitePurchase;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfElitePurchase);
          // Any non-zero stored value marks an elite purchase. There is no null state for this
          // flag.
          _tmpIsElitePurchase = _tmp_1 != 0;
          _result.setElitePurchase(_tmpIsElitePurchase);
          _result.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
          _result.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
          _result.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
          _result.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
          _result.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
          _result.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
          final Integer _tmpPickupDelayThreshold;
          if (_cursor.isNull(_cursorIndexOfPickupDelayThreshold)) {
            _tmpPickupDelayThreshold = null;
          } else {
            _tmpPickupDelayThreshold = _cursor.getInt(_cursorIndexOfPickupDelayThreshold);
          }
          _result.setPickupDelayThreshold(_tmpPickupDelayThreshold);
          final Integer _tmpUvSureApplicable;
          if (_cursor.isNull(_cursorIndexOfUvSureApplicable)) {
            _tmpUvSureApplicable = null;
          } else {
            _tmpUvSureApplicable = _cursor.getInt(_cursorIndexOfUvSureApplicable);
          }
          _result.setUvSureApplicable(_tmpUvSureApplicable);
          _result.setFreeProductShareMessage(_cursor.getString(_cursorIndexOfFreeProductShareMessage));
          _result.setFuture_order(_cursor.getInt(_cursorIndexOfFuture_order));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderBenefits);
          // The raw text is passed to the adapter unchanged, including null, so the adapter
          // decides what an empty or null column becomes.
          _result.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp_2));
          _result.setActualOrderDateTime(_cursor.getString(_cursorIndexOfActualOrderDateTime));
          final Integer _tmpPromisedTimeInMin;
          if (_cursor.isNull(_cursorIndexOfPromisedTimeInMin)) {
            _tmpPromisedTimeInMin = null;
          } else {
            _tmpPromisedTimeInMin = _cursor.getInt(_cursorIndexOfPromisedTimeInMin);
          }
          _result.setPromisedTimeInMin(_tmpPromisedTimeInMin);
          _result.setExpectedTimeOfArrival(_cursor.getInt(_cursorIndexOfExpectedTimeOfArrival));
          _result.setLateThreshold(_cursor.getInt(_cursorIndexOfLateThreshold));
          _result.setEarlyThreshold(_cursor.getInt(_cursorIndexOfEarlyThreshold));
          _result.setInvoiceDownloadLink(_cursor.getString(_cursorIndexOfInvoiceDownloadLink));
          // The embedded objects are attached after all scalar fields are set. Each may be null
          // under the all-null rule above.
          _result.setOrderLocation(_tmpOrderLocation);
          _result.setCoupon(_tmpOrderCoupon);
          _result.setOrderParentStore(_tmpOrderStore);
          _result.setShareData(_tmpShareData);
          _result.setOrderRefundDetails(_tmpOrderRefundDetails);
        }  else  {
          _result = null;
        }
        // Marked successful only after mapping completes. An exception during mapping skips this
        // line, and the transaction ends without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement goes back to the shared pool here and must not be touched after this
        // method returns.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<OrderMapper> getOrderList() {
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Changes to any listed table re-run the query, and true runs each re-query in a transaction.
    // A table read by the relation fetch but missing from this list would not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_product","order_combo","order_brand","order_tax","order_free_product","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail","order_detail","orders"}, true, new Callable<OrderMapper>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public OrderMapper call() throws Exception {
        // The main query and the relation fetch share one transaction, so the brand lists match
        // the orders rows they were keyed from.
        __db.beginTransaction();
        try {
          // true allows the result to be copied, since the rows are walked more than once below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfOrderDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDbId");
            final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final int _cursorIndexOfPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "perPage");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            // Maps each distinct orderDbId to one list. Duplicate ids share the same list, so rows
            // 5, 5, 7 give two keys.
            final LongSparseArray<ArrayList<OrderBrandMapper>> _collectionOrderBrandMapper = new LongSparseArray<ArrayList<OrderBrandMapper>>();
            while(_cursor.moveToNext()) {
              // Rows with a null orderDbId add no key, so no related rows are fetched for them.
              if (!_cursor.isNull(_cursorIndexOfOrderDbId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderDbId);
                ArrayList<OrderBrandMapper> _tmpOrderBrandMapperCollection = _collectionOrderBrandMapper.get(_tmpKey);
                if (_tmpOrderBrandMapperCollection == null) {
                  _tmpOrderBrandMapperCollection = new ArrayList<OrderBrandMapper>();
                  _collectionOrderBrandMapper.put(_tmpKey, _tmpOrderBrandMapperCollection);
                }
              }
            }
            // Rewinds to before the first row after the key-collecting pass.
            _cursor.moveToPosition(-1);
            // Only the lists already in this map reach the result, so related rows must be added
            // into them in place here.
            __fetchRelationshiporderDetailAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandMapper(_collectionOrderBrandMapper);
            final OrderMapper _result;
            // Only the first orders row is mapped. Later rows only contribute keys: with ids 1 and
            // 2, brands for both are fetched but only id 1's list is returned.
            if(_cursor.moveToFirst()) {
              final OrderList _tmpOrderList;
              // OrderList is null only when orderDbId and all three page columns are null.
              if (!(_cursor.isNull(_cursorIndexOfOrderDbId) && _cursor.isNull(_cursorIndexOfCurrentPage) && _cursor.isNull(_cursorIndexOfPerPage) && _cursor.isNull(_cursorIndexOfTotalPage))) {
                final Pagination _tmpPagination;
                // Pagination is null only when all three page columns are null. Otherwise any null
                // page column reads as 0.
                if (!(_cursor.isNull(_cursorIndexOfCurrentPage) && _cursor.isNull(_cursorIndexOfPerPage) && _cursor.isNull(_cursorIndexOfTotalPage))) {
                  _tmpPagination = new Pagination();
                  _tmpPagination.setCurrentPage(_cursor.getInt(_cursorIndexOfCurrentPage));
                  _tmpPagination.setPerPage(_cursor.getInt(_cursorIndexOfPerPage));
                  _tmpPagination.setTotalPage(_cursor.getInt(_cursorIndexOfTotalPage));
                }  else  {
                  _tmpPagination = null;
                }
                _tmpOrderList = new OrderList();
                // orderDbId goes into a primitive long, so a null id with non-null page columns
                // becomes 0.
                _tmpOrderList.setOrderDbId(_cursor.getLong(_cursorIndexOfOrderDbId));
                _tmpOrderList.setPagination(_tmpPagination);
              }  else  {
                _tmpOrderList = null;
              }
              ArrayList<OrderBrandMapper> _tmpOrderBrandMapperCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfOrderDbId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderDbId);
                _tmpOrderBrandMapperCollection_1 = _collectionOrderBrandMapper.get(_tmpKey_1);
              }
              // A null key or a key with no fetched rows yields an empty list, so the brand list
              // is never null.
              if (_tmpOrderBrandMapperCollection_1 == null) {
                _tmpOrderBrandMapperCollection_1 = new ArrayList<OrderBrandMapper>();
              }
              _result = new OrderMapper();
              _result.setOrderList(_tmpOrderList);
              _result.setOrderBrandMapperList(_tmpOrderBrandMapperCollection_1);
            }  else  {
              _result = null;
            }
            // Marked successful only after mapping. The cursor is closed before the transaction
            // ends, while the statement stays open for the next run.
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
