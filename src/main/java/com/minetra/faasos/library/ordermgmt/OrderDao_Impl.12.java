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

/**
 * Read access for order details; an order row is combined with its related rows from several
 * tables into one OrderBrandMapper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Every query and transaction below runs against this database.
  public final RoomDatabase __db;

  // Converts the stored orderBenefits text back into a list when a row is read.
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  // Watches one order by orderCrn. The LiveData holds null when no row matches, and is recomputed
  // after writes to any table it depends on.
  @Override
  public LiveData<OrderBrandMapper> getOrderDetails(int orderCrn) {
    final String _sql = "SELECT * FROM order_detail WHERE orderCrn = ?";
    // The statement comes from a shared pool and is reused on every recompute, so it is released
    // only in finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound as a long; SQLite compares it with the stored integer orderCrn.
    _statement.bindLong(_argIndex, orderCrn);
    // The callable reruns whenever any listed table changes. A relation read from a table missing
    // from this list would not refresh when only that table is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_product","order_combo","order_brand","order_tax","order_free_product","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail","order_detail"}, true, new Callable<OrderBrandMapper>() {
      @Override
      public OrderBrandMapper call() throws Exception {
        // The order row and the relation queries all run in one transaction, so they read the same
        // state of the database.
        __db.beginTransaction();
        try {
          // The cursor must support rewinding, because it is read once for keys and again for the
          // row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the column is absent, so every name here must match the
            // order_detail schema exactly.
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
            final int _cursorIndexOfFuture_order = CursorUtil.getColumnIndexOrThrow(_cursor, "future_order");
            final int _cursorIndexOfOrderBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBenefits");
            final int _cursorIndexOfActualOrderDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualOrderDateTime");
            final int _cursorIndexOfPromisedTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTimeInMin");
            final int _cursorIndexOfExpectedTimeOfArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedTimeOfArrival");
            final int _cursorIndexOfLateThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lateThreshold");
            final int _cursorIndexOfEarlyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyThreshold");
            final int _cursorIndexOfInvoiceDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDownloadLink");
            // The unprefixed "id" belongs to the delivery location group; the coupon and store ids
            // below carry their own prefixes.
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
            // Coupon fields are stored with a "coupon" prefix so their id and discountAmount do
            // not clash with the order's own columns.
            final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "coupontermsAndConditions");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponcouponCode");
            final int _cursorIndexOfDiscountAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountAmount");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "couponname");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountValue");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "couponid");
            final int _cursorIndexOfMinimumOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponminimumOrderAmount");
            // Parent store fields use a "parent_store" prefix for the same reason; currencySymbol
            // exists both here and on the order itself.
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
            // Share and refund fields are unprefixed, so their names must stay distinct from every
            // other column in the table.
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
            // One map per relation, keyed by orderCrn. Each fetch below fills the lists already in
            // these maps, so the same list objects end up on the result.
            final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
            final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
            final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
            final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
            // Tracking data is keyed by text rather than by number, so its map uses String keys.
            final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
            // Refund details is one row per order, not a list, so this map holds a single object
            // per key.
            final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
            final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
            // Collect the order keys first so every relation can be loaded in one pass.
            while(_cursor.moveToNext()) {
              // A row whose orderCrn is NULL gets no entry, and its relations come back as empty
              // lists later.
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey);
                if (_tmpOrderBrandsCollection == null) {
                  _tmpOrderBrandsCollection = new ArrayList<OrderBrandProductMapper>();
                  _collectionOrderBrands.put(_tmpKey, _tmpOrderBrandsCollection);
                }
              }
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderTax> _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey);
                if (_tmpOrderTaxesCollection == null) {
                  _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
                  _collectionOrderTaxes.put(_tmpKey, _tmpOrderTaxesCollection);
                }
              }
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey);
                if (_tmpOrderFreeProductsCollection == null) {
                  _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
                  _collectionOrderFreeProducts.put(_tmpKey, _tmpOrderFreeProductsCollection);
                }
              }
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<SplitPayment> _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey);
                if (_tmpSplitPaymentsCollection == null) {
                  _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
                  _collectionSplitPayments.put(_tmpKey, _tmpSplitPaymentsCollection);
                }
              }
              // getString on the integer orderCrn yields its decimal text, e.g. 1234 becomes
              // "1234"; the tracking rows must hold their key in that same form to match.
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfOrderCrn);
                ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey);
                if (_tmpOrderTrackingDataListCollection == null) {
                  _tmpOrderTrackingDataListCollection = new ArrayList<OrderParentTrackingData>();
                  _collectionOrderTrackingDataList.put(_tmpKey, _tmpOrderTrackingDataListCollection);
                }
              }
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderCrn);
                // A null placeholder marks the key to fetch. If no refund row matches, it stays
                // null.
                _collectionOrderRefundDetails.put(_tmpKey_1, null);
              }
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderRefundList> _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey);
                if (_tmpOrderRefundListCollection == null) {
                  _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
                  _collectionOrderRefundList.put(_tmpKey, _tmpOrderRefundListCollection);
                }
              }
            }
            // Rewinds after the key pass; the cursor is read again below to build the result.
            _cursor.moveToPosition(-1);
            // All relation fetches must finish before the result is built, because the lists are
            // attached as they are at that point.
            __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
            __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
            __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
            __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
            __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
            __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
            __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
            final OrderBrandMapper _result;
            // Only the first row is used. The query filters on one orderCrn, and an empty cursor
            // gives a null result.
            if(_cursor.moveToFirst()) {
              final OrderDetailsResponse _tmpOrderDetailsResponse;
              // The embedded response is null only when every one of its columns is null.
              if (! (_cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfParentOrderDbId) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfActualDeliveryCharges) && _cursor.isNull(_cursorIndexOfUsedWalletAmount) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentMode) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfIsElitePurchase) && _cursor.isNull(_cursorIndexOfPayableAmount) && _cursor.isNull(_cursorIndexOfPromisedDate) && _cursor.isNull(_cursorIndexOfOrderSuccessTime) && _cursor.isNull(_cursorIndexOfDeliveredTime) && _cursor.isNull(_cursorIndexOfEliteId) && _cursor.isNull(_cursorIndexOfOrderBarcode) && _cursor.isNull(_cursorIndexOfPickupDelayThreshold) && _cursor.isNull(_cursorIndexOfUvSureApplicable) && _cursor.isNull(_cursorIndexOfFreeProductShareMessage) && _cursor.isNull(_cursorIndexOfFuture_order) && _cursor.isNull(_cursorIndexOfOrderBenefits) && _cursor.isNull(_cursorIndexOfActualOrderDateTime) && _cursor.isNull(_cursorIndexOfPromisedTimeInMin) && _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOfLateThreshold) && _cursor.isNull(_cursorIndexOfEarlyThreshold) && _cursor.isNull(_cursorIndexOfInvoiceDownloadLink) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName) && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo) && _cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription) && _cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
                _tmpOrderDetailsResponse = new OrderDetailsResponse();
                // Primitive fields are read without a null check, so a NULL column becomes 0 here;
                // orderCrn is read as an int while the relation keys use long.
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
                final int _tmp;
                // The flag is stored as an integer; any nonzero value is true, e.g. 1 gives true,
                // while 0 and NULL give false.
                _tmp = _cursor.getInt(_cursorIndexOfIsElitePurchase);
                _tmpOrderDetailsResponse.setElitePurchase(_tmp != 0);
                _tmpOrderDetailsResponse.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
                _tmpOrderDetailsResponse.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
                _tmpOrderDetailsResponse.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
                _tmpOrderDetailsResponse.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
                _tmpOrderDetailsResponse.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
                _tmpOrderDetailsResponse.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
                // Nullable numeric columns are checked first so NULL stays null instead of reading
                // as 0.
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
                _tmpOrderDetailsResponse.setFuture_order(_cursor.getInt(_cursorIndexOfFuture_order));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfOrderBenefits);
                // orderBenefits is stored as text and converted into a list by the adapter.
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
                // The location object is null only when all twelve of its columns are NULL; one
                // non-null column is enough to create it.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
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
                final OrderCoupon _tmpCoupon;
                // The coupon follows the same rule across its seven prefixed columns.
                if (! (_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount))) {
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
                final OrderStore _tmpOrderParentStore;
                // The parent store follows the same rule across its ten prefixed columns.
                if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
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
                final ShareData _tmpShareData;
                // Share data is created if any of its three columns is set.
                if (! (_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))) {
                  _tmpShareData = new ShareData();
                  _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
                  _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
                  _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
                } else {
                  _tmpShareData = null;
                }
                final OrderRefundDetails _tmpOrderRefundDetails;
                // Refund details are created if any of its eight columns is set; orderRefundId is
                // then read as a primitive, so a NULL id becomes 0.
                if (! (_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
                  _tmpOrderRefundDetails = new OrderRefundDetails();
                  _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
                  final Integer _tmpTotalAmount;
                  if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                    _tmpTotalAmount = null;
                  } else {
                    _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                  }
                  _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
                  final Boolean _tmpInstantRefund;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfInstantRefund);
                  }
                  // A three-state flag: NULL stays null, 0 is false, any other value is true.
                  _tmpInstantRefund = _tmp_2 == null ? null : _tmp_2 != 0;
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
                // Each embedded object may be null on its own, independent of the others.
                _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
                _tmpOrderDetailsResponse.setCoupon(_tmpCoupon);
                _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderParentStore);
                _tmpOrderDetailsResponse.setShareData(_tmpShareData);
                _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
              } else {
                _tmpOrderDetailsResponse = null;
              }
              // Relation lists are looked up with the same key and the same type used in the
              // collection pass; a NULL orderCrn yields no list.
              final ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderBrandsCollection_1 = _collectionOrderBrands.get(_tmpKey_2);
              } else {
                _tmpOrderBrandsCollection_1 = null;
              }
              final ArrayList<OrderTax> _tmpOrderTaxesCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderTaxesCollection_1 = _collectionOrderTaxes.get(_tmpKey_3);
              } else {
                _tmpOrderTaxesCollection_1 = null;
              }
              final ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderFreeProductsCollection_1 = _collectionOrderFreeProducts.get(_tmpKey_4);
              } else {
                _tmpOrderFreeProductsCollection_1 = null;
              }
              final ArrayList<SplitPayment> _tmpSplitPaymentsCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpSplitPaymentsCollection_1 = _collectionSplitPayments.get(_tmpKey_5);
              } else {
                _tmpSplitPaymentsCollection_1 = null;
              }
              final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final String _tmpKey_6;
                // The key is read as text again to match the String keys of the tracking map.
                _tmpKey_6 = _cursor.getString(_cursorIndexOfOrderCrn);
                _tmpOrderTrackingDataListCollection_1 = _collectionOrderTrackingDataList.get(_tmpKey_6);
              } else {
                _tmpOrderTrackingDataListCollection_1 = null;
              }
              // Refund details fetched from refund_order_detail are kept apart from the refund
              // fields embedded in the order row; both are set, on different objects.
              final OrderRefundDetails _tmpOrderRefundDetailsCollection;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.get(_tmpKey_7);
              } else {
                _tmpOrderRefundDetailsCollection = null;
              }
              final ArrayList<OrderRefundList> _tmpOrderRefundListCollection_1;
              if (! _cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderRefundListCollection_1 = _collectionOrderRefundList.get(_tmpKey_8);
              } else {
                _tmpOrderRefundListCollection_1 = null;
              }
              _result = new OrderBrandMapper();
              _result.setOrderDetailsResponse(_tmpOrderDetailsResponse);
              // Missing lists become new empty lists, so callers never get a null list from these
              // setters.
              _result.setOrderBrands(_tmpOrderBrandsCollection_1 == null ? new ArrayList<OrderBrandProductMapper>() : _tmpOrderBrandsCollection_1);
              _result.setOrderTaxes(_tmpOrderTaxesCollection_1 == null ? new ArrayList<OrderTax>() : _tmpOrderTaxesCollection_1);
              _result.setOrderFreeProducts(_tmpOrderFreeProductsCollection_1 == null ? new ArrayList<OrderFreeProduct>() : _tmpOrderFreeProductsCollection_1);
              _result.setSplitPayments(_tmpSplitPaymentsCollection_1 == null ? new ArrayList<SplitPayment>() : _tmpSplitPaymentsCollection_1);
              _result.setOrderTrackingDataList(_tmpOrderTrackingDataListCollection_1 == null ? new ArrayList<OrderParentTrackingData>() : _tmpOrderTrackingDataListCollection_1);
              // Refund details have no empty default; this stays null when no refund row matched.
              _result.setOrderRefundDetails(_tmpOrderRefundDetailsCollection);
              _result.setOrderRefundList(_tmpOrderRefundListCollection_1 == null ? new ArrayList<OrderRefundList>() : _tmpOrderRefundListCollection_1);
            } else {
              _result = null;
            }
            // The transaction is marked successful only once the result is built; an exception
            // skips this line and the transaction ends without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when building the result throws.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path, including failures in the relation fetches.
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the callable is no longer reachable, since every
      // recompute reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
