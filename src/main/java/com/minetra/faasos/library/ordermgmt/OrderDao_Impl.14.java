package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  public final RoomDatabase __db;

  /**
   * A single adapter instance converts the order benefits column on every read.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  /**
   * Watches the latest order with the given status, together with its brands, taxes, free
   * products, split payments, tracking data and refunds. The query re-runs whenever any listed
   * table changes.
   */
  @Override
  public LiveData<OrderBrandMapper> getOrderStatusData(final String status) {
    // Only the newest row with the given status is read. Rows are ordered by id descending and
    // LIMIT 1 drops the rest, so if rows with ids 7 and 9 both match, only row 9 is returned.
    final String _sql = "SELECT * FROM order_detail WHERE status = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status is bound as SQL NULL, and "status = NULL" is never true in SQLite. So a null
    // argument always makes the LiveData emit null, even if some rows do have a NULL status.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Every table read by this query or by the relation loads below must be listed here. The
    // LiveData recomputes only when one of these tables changes, so a child table left out would
    // leave its rows stale until some listed table changes. The true argument marks the
    // computation as transactional, which matches the transaction opened in call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_product","order_combo","order_brand","order_tax","order_free_product","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail","order_detail"}, true, new Callable<OrderBrandMapper>() {

          // The one statement is bound once and reused by every recomputation of call(), so it is
          // released only when this Callable is garbage collected. Releasing it at the end of
          // call() would hand it back while later refreshes still run it.
          @Override
          public void finalize() {
            _statement.release();
          }

          @Override
          public OrderBrandMapper call() throws Exception {
            // The order row and its child rows are read inside one transaction, so writes from
            // another thread cannot land between those reads.
            __db.beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
              try {
                final int _cursorIndexOfOrderCrn = CursorUtil.c(_cursor, "orderCrn");
                final int _cursorIndexOfParentOrderDbId = CursorUtil.c(_cursor, "parentOrderDbId");
                final int _cursorIndexOfDeliveryStatus = CursorUtil.c(_cursor, "deliveryStatus");
                final int _cursorIndexOfOrderDeliveryNewStatus = CursorUtil.c(_cursor, "orderDeliveryNewStatus");
                final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
                final int _cursorIndexOfCurrencyPrecision = CursorUtil.c(_cursor, "currencyPrecision");
                final int _cursorIndexOfParentOrderId = CursorUtil.c(_cursor, "parentOrderId");
                final int _cursorIndexOfActualDeliveryCharges = CursorUtil.c(_cursor, "actualDeliveryCharges");
                final int _cursorIndexOfUsedWalletAmount = CursorUtil.c(_cursor, "usedWalletAmount");
                final int _cursorIndexOfDiscountAmount = CursorUtil.c(_cursor, "discountAmount");
                final int _cursorIndexOfTaxAmount = CursorUtil.c(_cursor, "taxAmount");
                final int _cursorIndexOfNetAmount = CursorUtil.c(_cursor, "netAmount");
                final int _cursorIndexOfOrderType = CursorUtil.c(_cursor, "orderType");
                final int _cursorIndexOfStatus = CursorUtil.c(_cursor, "status");
                final int _cursorIndexOfPaymentStatus = CursorUtil.c(_cursor, "paymentStatus");
                final int _cursorIndexOfPaymentMode = CursorUtil.c(_cursor, "paymentMode");
                final int _cursorIndexOfComments = CursorUtil.c(_cursor, "comments");
                final int _cursorIndexOfDeliverySlot = CursorUtil.c(_cursor, "deliverySlot");
                final int _cursorIndexOfIsElitePurchase = CursorUtil.c(_cursor, "isElitePurchase");
                final int _cursorIndexOfPayableAmount = CursorUtil.c(_cursor, "payableAmount");
                final int _cursorIndexOfPromisedDate = CursorUtil.c(_cursor, "promisedDate");
                final int _cursorIndexOfOrderSuccessTime = CursorUtil.c(_cursor, "orderSuccessTime");
                final int _cursorIndexOfDeliveredTime = CursorUtil.c(_cursor, "deliveredTime");
                final int _cursorIndexOfEliteId = CursorUtil.c(_cursor, "eliteId");
                final int _cursorIndexOfOrderBarcode = CursorUtil.c(_cursor, "orderBarcode");
                final int _cursorIndexOfPickupDelayThreshold = CursorUtil.c(_cursor, "pickupDelayThreshold");
                final int _cursorIndexOfUvSureApplicable = CursorUtil.c(_cursor, "uvSureApplicable");
                final int _cursorIndexOfFreeProductShareMessage = CursorUtil.c(_cursor, "freeProductShareMessage");
                final int _cursorIndexOfFutureOrder = CursorUtil.c(_cursor, "future_order");
                final int _cursorIndexOfOrderBenefits = CursorUtil.c(_cursor, "orderBenefits");
                final int _cursorIndexOfActualOrderDateTime = CursorUtil.c(_cursor, "actualOrderDateTime");
                final int _cursorIndexOfPromisedTimeInMin = CursorUtil.c(_cursor, "promisedTimeInMin");
                final int _cursorIndexOfExpectedTimeOfArrival = CursorUtil.c(_cursor, "expectedTimeOfArrival");
                final int _cursorIndexOfLateThreshold = CursorUtil.c(_cursor, "lateThreshold");
                final int _cursorIndexOfEarlyThreshold = CursorUtil.c(_cursor, "earlyThreshold");
                final int _cursorIndexOfInvoiceDownloadLink = CursorUtil.c(_cursor, "invoiceDownloadLink");
                final int _cursorIndexOfId = CursorUtil.c(_cursor, "id");
                final int _cursorIndexOfSocietyName = CursorUtil.c(_cursor, "societyName");
                final int _cursorIndexOfStreetOrLocality = CursorUtil.c(_cursor, "streetOrLocality");
                final int _cursorIndexOfFlatNumber = CursorUtil.c(_cursor, "flatNumber");
                final int _cursorIndexOfLandmark = CursorUtil.c(_cursor, "landmark");
                final int _cursorIndexOfNickName = CursorUtil.c(_cursor, "nickName");
                final int _cursorIndexOfCityId = CursorUtil.c(_cursor, "cityId");
                final int _cursorIndexOfDeliveryLocalityId = CursorUtil.c(_cursor, "deliveryLocalityId");
                final int _cursorIndexOfLatitude = CursorUtil.c(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.c(_cursor, "longitude");
                final int _cursorIndexOfCityName = CursorUtil.c(_cursor, "cityName");
                final int _cursorIndexOfLocalityName = CursorUtil.c(_cursor, "localityName");
                // The coupon and parent store columns carry a prefix, for example couponid and
                // parent_storeid. That prefix lets them share field names such as id,
                // discountAmount and currencySymbol with the order and its location. The _1 and _2
                // suffixes on the index variables tell those duplicates apart.
                final int _cursorIndexOfTermsAndConditions = CursorUtil.c(_cursor, "coupontermsAndConditions");
                final int _cursorIndexOfCouponCode = CursorUtil.c(_cursor, "couponcouponCode");
                final int _cursorIndexOfDiscountAmount_1 = CursorUtil.c(_cursor, "coupondiscountAmount");
                final int _cursorIndexOfName = CursorUtil.c(_cursor, "couponname");
                final int _cursorIndexOfDiscountValue = CursorUtil.c(_cursor, "coupondiscountValue");
                final int _cursorIndexOfId_1 = CursorUtil.c(_cursor, "couponid");
                final int _cursorIndexOfMinimumOrderAmount = CursorUtil.c(_cursor, "couponminimumOrderAmount");
                final int _cursorIndexOfId_2 = CursorUtil.c(_cursor, "parent_storeid");
                final int _cursorIndexOfCurrencySymbol_1 = CursorUtil.c(_cursor, "parent_storecurrencySymbol");
                final int _cursorIndexOfCurrencyUnicode = CursorUtil.c(_cursor, "parent_storecurrencyUnicode");
                final int _cursorIndexOfCountryCode = CursorUtil.c(_cursor, "parent_storecountryCode");
                final int _cursorIndexOfStoreLatitude = CursorUtil.c(_cursor, "parent_storestoreLatitude");
                final int _cursorIndexOfStoreLongitude = CursorUtil.c(_cursor, "parent_storestoreLongitude");
                final int _cursorIndexOfStoreLocationId = CursorUtil.c(_cursor, "parent_storestoreLocationId");
                final int _cursorIndexOfStore = CursorUtil.c(_cursor, "parent_storestore");
                final int _cursorIndexOfAddress = CursorUtil.c(_cursor, "parent_storeaddress");
                final int _cursorIndexOfStorePhoneNo = CursorUtil.c(_cursor, "parent_storestorePhoneNo");
                final int _cursorIndexOfShareImage = CursorUtil.c(_cursor, "shareImage");
                final int _cursorIndexOfShareTitle = CursorUtil.c(_cursor, "shareTitle");
                final int _cursorIndexOfShareDescription = CursorUtil.c(_cursor, "shareDescription");
                final int _cursorIndexOfOrderRefundId = CursorUtil.c(_cursor, "orderRefundId");
                final int _cursorIndexOfTotalAmount = CursorUtil.c(_cursor, "totalAmount");
                final int _cursorIndexOfInstantRefund = CursorUtil.c(_cursor, "instantRefund");
                final int _cursorIndexOfInitatedDate = CursorUtil.c(_cursor, "initatedDate");
                final int _cursorIndexOfExpectedCreditedDate = CursorUtil.c(_cursor, "expectedCreditedDate");
                final int _cursorIndexOfCreditedDate = CursorUtil.c(_cursor, "creditedDate");
                final int _cursorIndexOfRefundPaymentStatus = CursorUtil.c(_cursor, "refundPaymentStatus");
                final int _cursorIndexOfRefundOrderCrn = CursorUtil.c(_cursor, "refundOrderCrn");
                // There is one collection per relation, all keyed by orderCrn. Tracking data uses
                // an ArrayMap with String keys, and the others use LongSparseArray with long keys.
                final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<>();
                final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<>();
                final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<>();
                final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<>();
                final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<>();
                final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<>();
                final LongSparseArray<ArrayList<com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<>();
                // With LIMIT 1 this loop runs at most once. It only collects the row's orderCrn
                // key into each relation collection, so the relation loads below have every key
                // before any result object is built.
                while (_cursor.moveToNext()) {
                  long _tmpKey;
                  // The same NULL check is repeated before each relation. A NULL orderCrn
                  // therefore never becomes a key, and that row's lists fall back to empty when
                  // the result is assembled.
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderBrandProductMapper> _tmpBrandProductMapperCollection = _collectionOrderBrands.g(_tmpKey);
                    if (_tmpBrandProductMapperCollection == null) {
                      _tmpBrandProductMapperCollection = new ArrayList<OrderBrandProductMapper>();
                      _collectionOrderBrands.l(_tmpKey, _tmpBrandProductMapperCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderTax> _tmpOrderTaxesCollection = _collectionOrderTaxes.g(_tmpKey);
                    if (_tmpOrderTaxesCollection == null) {
                      _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
                      _collectionOrderTaxes.l(_tmpKey, _tmpOrderTaxesCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.g(_tmpKey);
                    if (_tmpOrderFreeProductsCollection == null) {
                      _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
                      _collectionOrderFreeProducts.l(_tmpKey, _tmpOrderFreeProductsCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<SplitPayment> _tmpSplitPaymentsCollection = _collectionSplitPayments.g(_tmpKey);
                    if (_tmpSplitPaymentsCollection == null) {
                      _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
                      _collectionSplitPayments.l(_tmpKey, _tmpSplitPaymentsCollection);
                    }
                  }
                  // The tracking-data map is keyed by the orderCrn column read as text, while
                  // every other relation here reads the same column as a long. Both readings must
                  // come from the same column, or a row's tracking data would be stored under one
                  // key and looked up under another. An orderCrn of 1042 is held under 1042 in the
                  // long-keyed arrays and under "1042" in this map.
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderCrn);
                    ArrayList<OrderParentTrackingData> _tmpOrderParentTrackingDataCollection = _collectionOrderTrackingDataList.get(_tmpKey_1);
                    if (_tmpOrderParentTrackingDataCollection == null) {
                      _tmpOrderParentTrackingDataCollection = new ArrayList<OrderParentTrackingData>();
                      _collectionOrderTrackingDataList.put(_tmpKey_1, _tmpOrderParentTrackingDataCollection);
                    }
                  }
                  // Refund details are one object per order, not a list, so the key is registered
                  // with null rather than an empty list. No empty default is made when the result
                  // is assembled, so the result's refund details can stay null.
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _collectionOrderRefundDetails.l(_tmpKey, null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderRefundList> _tmpOrderRefundListCollection = _collectionOrderRefundList.g(_tmpKey);
                    if (_tmpOrderRefundListCollection == null) {
                      _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
                      _collectionOrderRefundList.l(_tmpKey, _tmpOrderRefundListCollection);
                    }
                  }
                }
                // Rewinds to before the first row after the key pass. moveToFirst below then reads
                // the same row again to build the result.
                _cursor.moveToPosition(-1);
                // These calls must come after the key pass and before the row is read again,
                // because the collections handed to them are the ones the result lists are taken
                // from below.
                __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
                __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
                __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
                __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
                __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
                __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
                __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
                final OrderBrandMapper _result;
                // If no row matches, the result is null and the LiveData emits null. If a row
                // exists, a result is always built, even when its response is null.
                if(_cursor.moveToFirst()) {
                  final OrderDetailsResponse _tmpOrderDetailsResponse;
                  // The response stays null only when every column, the embedded ones included, is null.
                  if (!(_cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfParentOrderDbId) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfActualDeliveryCharges) && _cursor.isNull(_cursorIndexOfUsedWalletAmount) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentMode) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfIsElitePurchase) && _cursor.isNull(_cursorIndexOfPayableAmount) && _cursor.isNull(_cursorIndexOfPromisedDate) && _cursor.isNull(_cursorIndexOfOrderSuccessTime) && _cursor.isNull(_cursorIndexOfDeliveredTime) && _cursor.isNull(_cursorIndexOfEliteId) && _cursor.isNull(_cursorIndexOfOrderBarcode) && _cursor.isNull(_cursorIndexOfPickupDelayThreshold) && _cursor.isNull(_cursorIndexOfUvSureApplicable) && _cursor.isNull(_cursorIndexOfFreeProductShareMessage) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfOrderBenefits) && _cursor.isNull(_cursorIndexOfActualOrderDateTime) && _cursor.isNull(_cursorIndexOfPromisedTimeInMin) && _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOfLateThreshold) && _cursor.isNull(_cursorIndexOfEarlyThreshold) && _cursor.isNull(_cursorIndexOfInvoiceDownloadLink)
                      && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName)
                      && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount)
                      && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo)
                      && _cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription)
                      && _cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
                    _tmpOrderDetailsResponse = new OrderDetailsResponse();
                    // Primitive fields like this one read 0 or 0.0 from a NULL column, so a stored
                    // zero and a missing value end up the same on the response.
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
                    final boolean _tmpIsElitePurchase;
                    final int _tmp;
                    // Booleans are stored as integers, and any nonzero value counts as true, so 1
                    // and 2 both give true and only 0 gives false. A NULL column reads as 0 here
                    // and also gives false.
                    _tmp = _cursor.getInt(_cursorIndexOfIsElitePurchase);
                    _tmpIsElitePurchase = _tmp != 0;
                    _tmpOrderDetailsResponse.setElitePurchase(_tmpIsElitePurchase);
                    _tmpOrderDetailsResponse.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
                    _tmpOrderDetailsResponse.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
                    _tmpOrderDetailsResponse.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
                    _tmpOrderDetailsResponse.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
                    _tmpOrderDetailsResponse.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
                    _tmpOrderDetailsResponse.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
                    // Pickup delay, the UV-sure value and promised time are boxed, so a NULL
                    // column stays null instead of becoming 0. The expected arrival and the
                    // thresholds further down are primitives, so NULL reads as 0 for them.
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
                    // Order benefits are held as one text column and turned back into a list by
                    // the type adapter. The stored text must be in the form that adapter reads.
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfOrderBenefits);
                    _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp_1));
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
                    // The location is built only if at least one of its columns is non-null. An
                    // order row whose address columns are all NULL gets a null location, not an
                    // empty one. Its id, city id and locality id are boxed so that NULL stays
                    // null, while latitude and longitude are kept as text.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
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
                    } else  {
                      _tmpOrderLocation = null;
                    }
                    _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
                    final OrderCoupon _tmpCoupon;
                    // The same rule applies to the coupon: if all seven prefixed coupon columns
                    // are NULL, there is no coupon. The coupon amounts are read as boxed integers,
                    // unlike the order's own amounts, which are read as floats.
                    if (!(_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount))) {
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
                    } else  {
                      _tmpCoupon = null;
                    }
                    _tmpOrderDetailsResponse.setCoupon(_tmpCoupon);
                    final OrderStore _tmpOrderParentStore;
                    // The same rule applies to the parent store. Its coordinates are boxed Doubles
                    // and its location id a boxed Long, so NULL stays null for each.
                    if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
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
                    } else  {
                      _tmpOrderParentStore = null;
                    }
                    _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderParentStore);
                    final ShareData _tmpShareData;
                    // Share data is built if any of the image, title or description columns is
                    // non-null.
                    if (!(_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))) {
                      _tmpShareData = new ShareData();
                      _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
                      _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
                      _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
                    } else  {
                      _tmpShareData = null;
                    }
                    _tmpOrderDetailsResponse.setShareData(_tmpShareData);
                    final OrderRefundDetails _tmpOrderRefundDetails;
                    // Refund details embedded in the order row follow the same all-NULL rule. They
                    // are set on the response and are separate from the refund details attached to
                    // the result further down.
                    if (!(_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
                      _tmpOrderRefundDetails = new OrderRefundDetails();
                      _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
                      final Integer _tmpTotalAmount;
                      if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                        _tmpTotalAmount = null;
                      } else {
                        _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                      }
                      _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
                      // Instant refund keeps three states: NULL gives null, 0 gives false, and any
                      // other integer gives true. Reading through a boxed Integer first is what
                      // keeps NULL from turning into false.
                      final Boolean _tmpInstantRefund;
                      final Integer _tmp_2;
                      if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                        _tmp_2 = null;
                      } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfInstantRefund);
                      }
                      if (_tmp_2 == null) {
                        _tmpInstantRefund = null;
                      } else {
                        _tmpInstantRefund = _tmp_2 != 0;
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
                    } else  {
                      _tmpOrderRefundDetails = null;
                    }
                    _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
                  } else  {
                    _tmpOrderDetailsResponse = null;
                  }
                  // Each relation is read back under the row's orderCrn. If the column is NULL or
                  // nothing is found for the key, an empty list is used instead, so the result's
                  // list fields are never null.
                  final ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderBrandsCollection = _collectionOrderBrands.g(_tmpKey_2);
                  } else {
                    _tmpOrderBrandsCollection = null;
                  }
                  ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection_1 = _tmpOrderBrandsCollection;
                  if (_tmpOrderBrandsCollection_1 == null) {
                    _tmpOrderBrandsCollection_1 = new ArrayList<OrderBrandProductMapper>();
                  }
                  final ArrayList<OrderTax> _tmpOrderTaxesCollection_1;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderTaxesCollection_1 = _collectionOrderTaxes.g(_tmpKey_3);
                  } else {
                    _tmpOrderTaxesCollection_1 = null;
                  }
                  ArrayList<OrderTax> _tmpOrderTaxesCollection_2 = _tmpOrderTaxesCollection_1;
                  if (_tmpOrderTaxesCollection_2 == null) {
                    _tmpOrderTaxesCollection_2 = new ArrayList<OrderTax>();
                  }
                  final ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection_1;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderFreeProductsCollection_1 = _collectionOrderFreeProducts.g(_tmpKey_4);
                  } else {
                    _tmpOrderFreeProductsCollection_1 = null;
                  }
                  ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection_2 = _tmpOrderFreeProductsCollection_1;
                  if (_tmpOrderFreeProductsCollection_2 == null) {
                    _tmpOrderFreeProductsCollection_2 = new ArrayList<OrderFreeProduct>();
                  }
                  final ArrayList<SplitPayment> _tmpSplitPaymentsCollection_1;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpSplitPaymentsCollection_1 = _collectionSplitPayments.g(_tmpKey_5);
                  } else {
                    _tmpSplitPaymentsCollection_1 = null;
                  }
                  ArrayList<SplitPayment> _tmpSplitPaymentsCollection_2 = _tmpSplitPaymentsCollection_1;
                  if (_tmpSplitPaymentsCollection_2 == null) {
                    _tmpSplitPaymentsCollection_2 = new ArrayList<SplitPayment>();
                  }
                  // The tracking-data lookup uses the text reading of orderCrn, matching how its
                  // key was stored in the key pass.
                  final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final String _tmpKey_6;
                    _tmpKey_6 = _cursor.getString(_cursorIndexOfOrderCrn);
                    _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_6);
                  } else {
                    _tmpOrderTrackingDataListCollection = null;
                  }
                  ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection_1 = _tmpOrderTrackingDataListCollection;
                  if (_tmpOrderTrackingDataListCollection_1 == null) {
                    _tmpOrderTrackingDataListCollection_1 = new ArrayList<OrderParentTrackingData>();
                  }
                  // This relation alone has no empty fallback, so the result's refund details may
                  // be null even when a row exists.
                  final OrderRefundDetails _tmpOrderRefundDetailsCollection;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.g(_tmpKey_7);
                  } else {
                    _tmpOrderRefundDetailsCollection = null;
                  }
                  final ArrayList<com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList> _tmpOrderRefundListCollection;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_8;
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderRefundListCollection = _collectionOrderRefundList.g(_tmpKey_8);
                  } else {
                    _tmpOrderRefundListCollection = null;
                  }
                  ArrayList<com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList> _tmpOrderRefundListCollection_1 = _tmpOrderRefundListCollection;
                  if (_tmpOrderRefundListCollection_1 == null) {
                    _tmpOrderRefundListCollection_1 = new ArrayList<com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList>();
                  }
                  // The result may carry a null response and null refund details, but its five
                  // list fields always hold a list.
                  _result = new OrderBrandMapper();
                  _result.setOrderDetailsResponse(_tmpOrderDetailsResponse);
                  _result.setOrderBrands(_tmpOrderBrandsCollection_1);
                  _result.setOrderTaxes(_tmpOrderTaxesCollection_2);
                  _result.setOrderFreeProducts(_tmpOrderFreeProductsCollection_2);
                  _result.setSplitPayments(_tmpSplitPaymentsCollection_2);
                  _result.setOrderTrackingDataList(_tmpOrderTrackingDataListCollection_1);
                  _result.setOrderRefundDetails(_tmpOrderRefundDetailsCollection);
                  _result.setOrderRefundList(_tmpOrderRefundListCollection_1);
                } else {
                  _result = null;
                }
                // The transaction is marked successful only after the whole result is built. If
                // any read above throws, endTransaction below ends it without this mark.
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
