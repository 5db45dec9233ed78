package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax;
import com.minetra.faasos.library.ordermgmt.model.details.ShareData;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderBenefitTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads orders from order_detail together with their brands, taxes, free products, split payments,
 * tracking data and refunds.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Converts the stored orderBenefits text into the benefits list whenever an order row is mapped.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  public final RoomDatabase __db;

  // Reads the newest order whose status is in the given list, together with all of its relations;
  // returns null when no order matches.
  @Override
  public OrderBrandMapper getLatestLiveOrder(List<String> statusList) {
    // The SQL is built on each call because the IN list needs one placeholder per status. For
    // example, three statuses give "IN(?,?,?)" and three bound values.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM order_detail WHERE status IN(");
    // An empty status list produces "IN()" with no placeholders. SQLite accepts that, but no row
    // can match, so the method returns null.
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only the row with the highest id is returned. That id column is the unprefixed one, which is
    // read into the order location's id below. LIMIT 1 leaves at most one row, so the key pass
    // runs at most once and only the first row is mapped.
    _stringBuilder.append(") ORDER BY id DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the first status binds to index 1 and the last to
    // the list size.
    int _argIndex = 1;
    for (String _item : statusList) {
      // A null status binds as SQL NULL. NULL never equals any status under IN, so it adds no
      // matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room rejects this blocking read when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the main row and the seven relation lookups on one consistent view of
    // the database. Nothing is written.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Every column listed here must exist in the result, or getColumnIndexOrThrow throws.
        // Adding or renaming a field in order_detail or its embedded parts requires a matching
        // change here.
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
        // The unprefixed id column belongs to the order location, and it is also the column the
        // query sorts on.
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
        // Coupon and parent_store columns carry a prefix because their field names, such as id,
        // currencySymbol and discountAmount, clash with the order's own columns.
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
        // There is one map per relation, keyed by the order's orderCrn. The tracking map uses a
        // string key, and the refund details map holds a single object per key instead of a list.
        final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
        final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
        final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
        final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
        final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
        final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
        final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
        // Collect the order keys of all rows first, so each relation is loaded in one pass.
        while (_cursor.moveToNext()) {
          // A row with a NULL orderCrn registers no key, so it ends up with empty relation lists
          // and null relation refund details.
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key = _cursor.getLong(_cursorIndexOfOrderCrn);
            if (_collectionOrderBrands.get(_key) == null) {
              _collectionOrderBrands.put(_key, new ArrayList<OrderBrandProductMapper>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfOrderCrn);
            if (_collectionOrderTaxes.get(_key_1) == null) {
              _collectionOrderTaxes.put(_key_1, new ArrayList<OrderTax>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
            if (_collectionOrderFreeProducts.get(_key_2) == null) {
              _collectionOrderFreeProducts.put(_key_2, new ArrayList<OrderFreeProduct>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key_3 = _cursor.getLong(_cursorIndexOfOrderCrn);
            if (_collectionSplitPayments.get(_key_3) == null) {
              _collectionSplitPayments.put(_key_3, new ArrayList<SplitPayment>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            // The tracking relation is keyed by the text form of orderCrn, so the same column is
            // read as a string here. For example, an orderCrn of 1024 becomes the key "1024". The
            // lookup further down must read it the same way or it will miss.
            final String _key_4 = _cursor.getString(_cursorIndexOfOrderCrn);
            if (_collectionOrderTrackingDataList.get(_key_4) == null) {
              _collectionOrderTrackingDataList.put(_key_4, new ArrayList<OrderParentTrackingData>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key_5 = _cursor.getLong(_cursorIndexOfOrderCrn);
            // Refund details are one object, not a list, so the key is registered with a null
            // value. If the relation finds no refund row for the order, the result's refund
            // details stay null rather than becoming an empty object.
            _collectionOrderRefundDetails.put(_key_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _key_6 = _cursor.getLong(_cursorIndexOfOrderCrn);
            if (_collectionOrderRefundList.get(_key_6) == null) {
              _collectionOrderRefundList.put(_key_6, new ArrayList<OrderRefundList>());
            }
          }
        }
        // Rewinds after the key pass, because the cursor is walked a second time to map the row.
        _cursor.moveToPosition(-1);
        // The result is built from these same maps below, so all seven lookups must finish first.
        // They also run inside the open transaction, so they see the same data as the main row.
        __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
        __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
        __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
        __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
        __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
        __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
        __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
        final OrderBrandMapper _result;
        // When no row matches, the result is null, not an empty mapper.
        if (_cursor.moveToFirst()) {
          final OrderDetailsResponse _tmpOrderDetailsResponse;
          // The order details become null only when every one of their columns is NULL, including
          // the nested location, coupon, store, share and refund columns. A single non-null
          // column, such as a lone share title, is enough to build the object, and the other
          // fields keep whatever their NULL columns read as.
          if (!((((((_cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfParentOrderDbId) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfActualDeliveryCharges) && _cursor.isNull(_cursorIndexOfUsedWalletAmount) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentMode) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfIsElitePurchase) && _cursor.isNull(_cursorIndexOfPayableAmount) && _cursor.isNull(_cursorIndexOfPromisedDate) && _cursor.isNull(_cursorIndexOfOrderSuccessTime) && _cursor.isNull(_cursorIndexOfDeliveredTime) && _cursor.isNull(_cursorIndexOfEliteId) && _cursor.isNull(_cursorIndexOfOrderBarcode) && _cursor.isNull(_cursorIndexOfPickupDelayThreshold) && _cursor.isNull(_cursorIndexOfUvSureApplicable) && _cursor.isNull(_cursorIndexOfFreeProductShareMessage) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfOrderBenefits) && _cursor.isNull(_cursorIndexOfActualOrderDateTime) && _cursor.isNull(_cursorIndexOfPromisedTimeInMin) && _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOfLateThreshold) && _cursor.isNull(_cursorIndexOfEarlyThreshold) && _cursor.isNull(_cursorIndexOfInvoiceDownloadLink)) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName) && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo)) && _cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription) && _cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus)) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))))) {
            _tmpOrderDetailsResponse = new OrderDetailsResponse();
            // These primitive fields are read with no NULL check, unlike the Integer fields
            // further down, so a NULL column never reaches these setters as null.
            _tmpOrderDetailsResponse.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
            _tmpOrderDetailsResponse.setParentOrderDbId(_cursor.getLong(_cursorIndexOfParentOrderDbId));
            _tmpOrderDetailsResponse.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
            _tmpOrderDetailsResponse.setOrderDeliveryNewStatus(_cursor.getInt(_cursorIndexOfOrderDeliveryNewStatus));
            _tmpOrderDetailsResponse.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpOrderDetailsResponse.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _tmpOrderDetailsResponse.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
            _tmpOrderDetailsResponse.setActualDeliveryCharges(_cursor.getFloat(_cursorIndexOfActualDeliveryCharges));
            _tmpOrderDetailsResponse.setUsedWalletAmount(_cursor.getFloat(_cursorIndexOfUsedWalletAmount));
            _tmpOrderDetailsResponse.setDiscountAmount(_cursor.getFloat(_cursorIndexOfDiscountAmount));
            _tmpOrderDetailsResponse.setTaxAmount(_cursor.getFloat(_cursorIndexOfTaxAmount));
            _tmpOrderDetailsResponse.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
            _tmpOrderDetailsResponse.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
            _tmpOrderDetailsResponse.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _tmpOrderDetailsResponse.setPaymentStatus(_cursor.getString(_cursorIndexOfPaymentStatus));
            _tmpOrderDetailsResponse.setPaymentMode(_cursor.getString(_cursorIndexOfPaymentMode));
            _tmpOrderDetailsResponse.setComments(_cursor.getString(_cursorIndexOfComments));
            _tmpOrderDetailsResponse.setDeliverySlot(_cursor.getString(_cursorIndexOfDeliverySlot));
            // isElitePurchase is stored as an integer, and any nonzero value counts as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsElitePurchase);
            _tmpOrderDetailsResponse.setElitePurchase(_tmp != 0);
            _tmpOrderDetailsResponse.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
            _tmpOrderDetailsResponse.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
            _tmpOrderDetailsResponse.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
            _tmpOrderDetailsResponse.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
            _tmpOrderDetailsResponse.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
            _tmpOrderDetailsResponse.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
            // Nullable Integer fields check for NULL first, so an absent value stays null instead
            // of being read as a number.
            final Integer _tmpPickupDelayThreshold;
            if (_cursor.isNull(_cursorIndexOfPickupDelayThreshold)) {
              _tmpPickupDelayThreshold = null;
            } else {
              _tmpPickupDelayThreshold = _cursor.getInt(_cursorIndexOfPickupDelayThreshold);
            }
            _tmpOrderDetailsResponse.setPickupDelayThreshold(_tmpPickupDelayThreshold);
            final Integer _tmpUvSureApplicable;
            if (_cursor.isNull(_cursorIndexOfUvSureApplicable)) {
              _tmpUvSureApplicable = null;
            } else {
              _tmpUvSureApplicable = _cursor.getInt(_cursorIndexOfUvSureApplicable);
            }
            _tmpOrderDetailsResponse.setUvSureApplicable(_tmpUvSureApplicable);
            _tmpOrderDetailsResponse.setFreeProductShareMessage(_cursor.getString(_cursorIndexOfFreeProductShareMessage));
            _tmpOrderDetailsResponse.setFuture_order(_cursor.getInt(_cursorIndexOfFutureOrder));
            final String _tmpOrderBenefits;
            _tmpOrderBenefits = _cursor.getString(_cursorIndexOfOrderBenefits);
            // The benefits column holds text that the adapter turns into the benefits list.
            _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmpOrderBenefits));
            _tmpOrderDetailsResponse.setActualOrderDateTime(_cursor.getString(_cursorIndexOfActualOrderDateTime));
            final Integer _tmpPromisedTimeInMin;
            if (_cursor.isNull(_cursorIndexOfPromisedTimeInMin)) {
              _tmpPromisedTimeInMin = null;
            } else {
              _tmpPromisedTimeInMin = _cursor.getInt(_cursorIndexOfPromisedTimeInMin);
            }
            _tmpOrderDetailsResponse.setPromisedTimeInMin(_tmpPromisedTimeInMin);
            _tmpOrderDetailsResponse.setExpectedTimeOfArrival(_cursor.getInt(_cursorIndexOfExpectedTimeOfArrival));
            _tmpOrderDetailsResponse.setLateThreshold(_cursor.getInt(_cursorIndexOfLateThreshold));
            _tmpOrderDetailsResponse.setEarlyThreshold(_cursor.getInt(_cursorIndexOfEarlyThreshold));
            _tmpOrderDetailsResponse.setInvoiceDownloadLink(_cursor.getString(_cursorIndexOfInvoiceDownloadLink));
            final OrderLocation _tmpOrderLocation;
            // The location is created when at least one of its columns is non-null. Its id, cityId
            // and deliveryLocalityId stay null when their columns are NULL.
            if (!((((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName)))))) {
              _tmpOrderLocation = new OrderLocation();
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
            } else {
              _tmpOrderLocation = null;
            }
            _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
            final OrderCoupon _tmpCoupon;
            // The coupon follows the same rule as the location. Its amounts and id are whole
            // Integers, each kept null when its column is NULL.
            if (!((((_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount)))))) {
              _tmpCoupon = new OrderCoupon();
              _tmpCoupon.setTermsAndConditions(_cursor.getString(_cursorIndexOfTermsAndConditions));
              _tmpCoupon.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
              final Integer _tmpDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfDiscountAmount_1)) {
                _tmpDiscountAmount = null;
              } else {
                _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount_1);
              }
              _tmpCoupon.setDiscountAmount(_tmpDiscountAmount);
              _tmpCoupon.setName(_cursor.getString(_cursorIndexOfName));
              final Integer _tmpDiscountValue;
              if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
                _tmpDiscountValue = null;
              } else {
                _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
              }
              _tmpCoupon.setDiscountValue(_tmpDiscountValue);
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              _tmpCoupon.setId(_tmpId_1);
              final Integer _tmpMinimumOrderAmount;
              if (_cursor.isNull(_cursorIndexOfMinimumOrderAmount)) {
                _tmpMinimumOrderAmount = null;
              } else {
                _tmpMinimumOrderAmount = _cursor.getInt(_cursorIndexOfMinimumOrderAmount);
              }
              _tmpCoupon.setMinimumOrderAmount(_tmpMinimumOrderAmount);
            } else {
              _tmpCoupon = null;
            }
            _tmpOrderDetailsResponse.setCoupon(_tmpCoupon);
            final OrderStore _tmpOrderParentStore;
            // The parent store follows the same rule. Its coordinates are read as Double and its
            // location id as Long, each kept null when its column is NULL.
            if (!((((_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo)))))) {
              _tmpOrderParentStore = new OrderStore();
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              }
              _tmpOrderParentStore.setId(_tmpId_2);
              _tmpOrderParentStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol_1));
              _tmpOrderParentStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
              _tmpOrderParentStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
              final Double _tmpStoreLatitude;
              if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
                _tmpStoreLatitude = null;
              } else {
                _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOfStoreLatitude);
              }
              _tmpOrderParentStore.setStoreLatitude(_tmpStoreLatitude);
              final Double _tmpStoreLongitude;
              if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
                _tmpStoreLongitude = null;
              } else {
                _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOfStoreLongitude);
              }
              _tmpOrderParentStore.setStoreLongitude(_tmpStoreLongitude);
              final Long _tmpStoreLocationId;
              if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
                _tmpStoreLocationId = null;
              } else {
                _tmpStoreLocationId = _cursor.getLong(_cursorIndexOfStoreLocationId);
              }
              _tmpOrderParentStore.setStoreLocationId(_tmpStoreLocationId);
              _tmpOrderParentStore.setStore(_cursor.getString(_cursorIndexOfStore));
              _tmpOrderParentStore.setAddress(_cursor.getString(_cursorIndexOfAddress));
              _tmpOrderParentStore.setStorePhoneNo(_cursor.getString(_cursorIndexOfStorePhoneNo));
            } else {
              _tmpOrderParentStore = null;
            }
            _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderParentStore);
            final ShareData _tmpShareData;
            if (!(((_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))))) {
              _tmpShareData = new ShareData();
              _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
              _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
              _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
            } else {
              _tmpShareData = null;
            }
            _tmpOrderDetailsResponse.setShareData(_tmpShareData);
            final OrderRefundDetails _tmpOrderRefundDetails;
            if (!((((_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn)))))) {
              _tmpOrderRefundDetails = new OrderRefundDetails();
              // The refund id is read without a NULL check, unlike the other refund fields, so it
              // is set even when only another refund column is present.
              _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
              final Integer _tmpTotalAmount;
              if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
              }
              _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
              // Instant refund has three states. NULL stays null, 0 is false, and any other value
              // is true, which keeps "unknown" distinct from "not instant".
              final Boolean _tmpInstantRefund;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfInstantRefund);
              }
              if (_tmp_1 == null) {
                _tmpInstantRefund = null;
              } else {
                _tmpInstantRefund = _tmp_1 != 0;
              }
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
            } else {
              _tmpOrderRefundDetails = null;
            }
            _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
          } else {
            _tmpOrderDetailsResponse = null;
          }
          final ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey);
          } else {
            _tmpOrderBrandsCollection = null;
          }
          // Relation lists on the result are never null. A missing key or a NULL orderCrn yields a
          // new empty list. Refund details get no such fallback and may be null.
          final ArrayList<OrderBrandProductMapper> _tmpOrderBrands = _tmpOrderBrandsCollection != null ? _tmpOrderBrandsCollection : new ArrayList<OrderBrandProductMapper>();
          final ArrayList<OrderTax> _tmpOrderTaxesCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey_1);
          } else {
            _tmpOrderTaxesCollection = null;
          }
          final ArrayList<OrderTax> _tmpOrderTaxes = _tmpOrderTaxesCollection != null ? _tmpOrderTaxesCollection : new ArrayList<OrderTax>();
          final ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey_2);
          } else {
            _tmpOrderFreeProductsCollection = null;
          }
          final ArrayList<OrderFreeProduct> _tmpOrderFreeProducts = _tmpOrderFreeProductsCollection != null ? _tmpOrderFreeProductsCollection : new ArrayList<OrderFreeProduct>();
          final ArrayList<SplitPayment> _tmpSplitPaymentsCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey_3);
          } else {
            _tmpSplitPaymentsCollection = null;
          }
          final ArrayList<SplitPayment> _tmpSplitPayments = _tmpSplitPaymentsCollection != null ? _tmpSplitPaymentsCollection : new ArrayList<SplitPayment>();
          final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrderCrn);
            _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_4);
          } else {
            _tmpOrderTrackingDataListCollection = null;
          }
          final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataList = _tmpOrderTrackingDataListCollection != null ? _tmpOrderTrackingDataListCollection : new ArrayList<OrderParentTrackingData>();
          final OrderRefundDetails _tmpOrderRefundDetailsCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.get(_tmpKey_5);
          } else {
            _tmpOrderRefundDetailsCollection = null;
          }
          final ArrayList<OrderRefundList> _tmpOrderRefundListCollection;
          if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfOrderCrn);
            _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_6);
          } else {
            _tmpOrderRefundListCollection = null;
          }
          final ArrayList<OrderRefundList> _tmpOrderRefundList = _tmpOrderRefundListCollection != null ? _tmpOrderRefundListCollection : new ArrayList<OrderRefundList>();
          _result = new OrderBrandMapper();
          _result.setOrderDetailsResponse(_tmpOrderDetailsResponse);
          _result.setOrderBrands(_tmpOrderBrands);
          _result.setOrderTaxes(_tmpOrderTaxes);
          _result.setOrderFreeProducts(_tmpOrderFreeProducts);
          _result.setSplitPayments(_tmpSplitPayments);
          _result.setOrderTrackingDataList(_tmpOrderTrackingDataList);
          // These refund details come from the separate relation lookup by orderCrn. They are
          // independent of the refund details built from the row's own columns, which were set on
          // the order details above.
          _result.setOrderRefundDetails(_tmpOrderRefundDetailsCollection);
          _result.setOrderRefundList(_tmpOrderRefundList);
        } else {
          _result = null;
        }
        // This is marked successful only after mapping finishes. An exception before this point
        // skips it, so endTransaction ends the transaction without committing it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends. Releasing
        // returns the statement to Room's shared pool, so it must not be used after this.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
