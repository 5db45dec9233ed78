package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database that every query in this class runs against and opens its transactions on.
  public final RoomDatabase __db;

  // One adapter instance is shared by all reads of the benefits column.
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  @Override
  public OrderBrandMapper getOrderBrands(Integer orderCrn) {
    final String _sql = "SELECT * FROM order_detail WHERE orderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null crn is bound as SQL NULL. In SQL, "orderCrn = NULL" is never true, so the query
    // matches no row and the method returns null instead of throwing.
    if (orderCrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderCrn);
    }
    // Throws if called on a thread that holds a suspending transaction, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    // The main query and the relation fetches are several separate statements. Running them in one
    // transaction means they all read the same state of the database. The transaction only reads,
    // and it is ended in the outer finally block.
    __db.beginTransaction();
    try {
      // The copy flag is true here and false in getOrderDelayStatus. This method walks the cursor
      // twice: once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each of these lookups throws IllegalArgumentException if the column is missing from the
        // result. A schema mismatch therefore fails here, before any row is read.
        final int _cursorIndexOforderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
        final int _cursorIndexOfparentOrderDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderDbId");
        final int _cursorIndexOfdeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
        final int _cursorIndexOforderDeliveryNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDeliveryNewStatus");
        final int _cursorIndexOfcurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfcurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfparentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
        final int _cursorIndexOfactualDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "actualDeliveryCharges");
        final int _cursorIndexOfusedWalletAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usedWalletAmount");
        final int _cursorIndexOfdiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOftaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
        final int _cursorIndexOfnetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
        final int _cursorIndexOforderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfpaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
        final int _cursorIndexOfpaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
        final int _cursorIndexOfcomments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfdeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfisElitePurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isElitePurchase");
        final int _cursorIndexOfpayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
        final int _cursorIndexOfpromisedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedDate");
        final int _cursorIndexOforderSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessTime");
        final int _cursorIndexOfdeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
        final int _cursorIndexOfeliteId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteId");
        final int _cursorIndexOforderBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBarcode");
        final int _cursorIndexOfpickupDelayThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDelayThreshold");
        final int _cursorIndexOfuvSureApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "uvSureApplicable");
        final int _cursorIndexOffreeProductShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductShareMessage");
        final int _cursorIndexOffutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "future_order");
        final int _cursorIndexOforderBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBenefits");
        final int _cursorIndexOfactualOrderDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualOrderDateTime");
        final int _cursorIndexOfpromisedTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTimeInMin");
        final int _cursorIndexOfexpectedTimeOfArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedTimeOfArrival");
        final int _cursorIndexOflateThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lateThreshold");
        final int _cursorIndexOfearlyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyThreshold");
        final int _cursorIndexOfinvoiceDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDownloadLink");
        // The location's id lives in the unprefixed column "id". A second unprefixed "id" column
        // in this table would collide with it.
        final int _cursorIndexOforderLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOforderLocationSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOforderLocationStreetOrLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "streetOrLocality");
        final int _cursorIndexOforderLocationFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOforderLocationLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOforderLocationNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOforderLocationcityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOforderLocationDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOforderLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOforderLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOforderLocationCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOforderLocationLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        // Coupon columns carry the "coupon" prefix, so coupondiscountAmount stays apart from the
        // order's own discountAmount column read above.
        final int _cursorIndexOforderCouponTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "coupontermsAndConditions");
        final int _cursorIndexOforderCouponCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponcouponCode");
        final int _cursorIndexOforderCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountAmount");
        final int _cursorIndexOforderCouponDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "couponname");
        final int _cursorIndexOforderCouponDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coupondiscountValue");
        final int _cursorIndexOforderCouponDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponid");
        final int _cursorIndexOforderCouponMinimumOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponminimumOrderAmount");
        // Store columns carry the "parent_store" prefix, which keeps their currencySymbol apart
        // from the order's own currencySymbol column.
        final int _cursorIndexOforderStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storeid");
        final int _cursorIndexOforderStoreCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecurrencySymbol");
        final int _cursorIndexOforderStoreCurrencyUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecurrencyUnicode");
        final int _cursorIndexOforderStoreCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storecountryCode");
        final int _cursorIndexOforderStoreStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLatitude");
        final int _cursorIndexOforderStoreStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLongitude");
        final int _cursorIndexOforderStoreStoreLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestoreLocationId");
        final int _cursorIndexOforderStoreStore = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestore");
        final int _cursorIndexOforderStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storeaddress");
        final int _cursorIndexOforderStoreStorePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_storestorePhoneNo");
        // Share and refund columns have no prefix, so their names must stay distinct from every
        // other column in order_detail.
        final int _cursorIndexOforderShareDataShareImage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImage");
        final int _cursorIndexOforderShareDataShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTitle");
        final int _cursorIndexOforderShareDataShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDescription");
        final int _cursorIndexOforderRefundDetailsOrderRefundId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRefundId");
        final int _cursorIndexOforderRefundDetailsTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
        final int _cursorIndexOforderRefundDetailsInstantRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "instantRefund");
        final int _cursorIndexOforderRefundDetailsInitatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "initatedDate");
        final int _cursorIndexOforderRefundDetailsExpectedCreditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedCreditedDate");
        final int _cursorIndexOforderRefundDetailsCreditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditedDate");
        final int _cursorIndexOforderRefundDetailsRefundPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refundPaymentStatus");
        final int _cursorIndexOforderRefundDetailsRefundOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "refundOrderCrn");
        // One map per relation, all keyed by the parent row's orderCrn. After the fetches below
        // fill them, each parent row looks up its children by that same key.
        final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrand = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
        final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
        final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
        final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
        final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
        final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
        final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
        // First pass: collect every non-null orderCrn as a key in each relation map. Keys are
        // created get-or-create, so a duplicate crn reuses its existing list instead of replacing
        // it. Rows with a null orderCrn add no key and end up with empty relation lists.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOforderCrn);
            ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection = _collectionOrderBrand.get(_tmpKey);
            if (_tmpOrderBrandsCollection == null) {
              _tmpOrderBrandsCollection = new ArrayList<OrderBrandProductMapper>();
              _collectionOrderBrand.put(_tmpKey, _tmpOrderBrandsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOforderCrn);
            ArrayList<OrderTax> _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey_1);
            if (_tmpOrderTaxesCollection == null) {
              _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
              _collectionOrderTaxes.put(_tmpKey_1, _tmpOrderTaxesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOforderCrn);
            ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey_2);
            if (_tmpOrderFreeProductsCollection == null) {
              _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
              _collectionOrderFreeProducts.put(_tmpKey_2, _tmpOrderFreeProductsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOforderCrn);
            ArrayList<SplitPayment> _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey_3);
            if (_tmpSplitPaymentsCollection == null) {
              _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
              _collectionSplitPayments.put(_tmpKey_3, _tmpSplitPaymentsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final String _tmpKey_4;
            // The tracking map is keyed by the text form of the integer orderCrn, while the other
            // maps use a long. For example, crn 1234 becomes the key "1234". The lookup further
            // down reads the key with getString as well, so both sides must keep the same form.
            _tmpKey_4 = _cursor.getString(_cursorIndexOforderCrn);
            ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_4);
            if (_tmpOrderTrackingDataListCollection == null) {
              _tmpOrderTrackingDataListCollection = new ArrayList<OrderParentTrackingData>();
              _collectionOrderTrackingDataList.put(_tmpKey_4, _tmpOrderTrackingDataListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOforderCrn);
            // Only the key matters in this pass, so the value is a null placeholder. Unlike the
            // list maps, nothing here creates an empty object, so the lookup further down yields
            // null unless the relation fetch below replaced the placeholder.
            _collectionOrderRefundDetails.put(_tmpKey_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOforderCrn);
            ArrayList<OrderRefundList> _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_6);
            if (_tmpOrderRefundListCollection == null) {
              _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
              _collectionOrderRefundList.put(_tmpKey_6, _tmpOrderRefundListCollection);
            }
          }
        }
        // Rewinds the cursor after the key-collection pass. The relation fetches below run their
        // own queries, and the final read starts again from the first row through moveToFirst.
        _cursor.moveToPosition(-1);
        // The fetches must run after the key pass and before the read pass. Each one fills the
        // collections collected above in place, so the read pass only looks values up and runs no
        // further queries.
        __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrand);
        __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
        __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
        __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
        __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
        __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
        __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
        final OrderBrandMapper _result;
        // Only the first matching row becomes the result. The key pass above still visits every
        // row, and rows that share an orderCrn collapse into the same keyed entries.
        if(_cursor.moveToFirst()) {
          final OrderDetailsResponse _tmpOrderDetailsResponse;
          // The embedded response is left null only when all of its columns, nested ones included, are null.
          if (!((_cursor.isNull(_cursorIndexOforderCrn) && _cursor.isNull(_cursorIndexOfparentOrderDbId) && _cursor.isNull(_cursorIndexOfdeliveryStatus) && _cursor.isNull(_cursorIndexOforderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfcurrencySymbol) && _cursor.isNull(_cursorIndexOfcurrencyPrecision) && _cursor.isNull(_cursorIndexOfparentOrderId) && _cursor.isNull(_cursorIndexOfactualDeliveryCharges) && _cursor.isNull(_cursorIndexOfusedWalletAmount) && _cursor.isNull(_cursorIndexOfdiscountAmount) && _cursor.isNull(_cursorIndexOftaxAmount) && _cursor.isNull(_cursorIndexOfnetAmount) && _cursor.isNull(_cursorIndexOforderType) && _cursor.isNull(_cursorIndexOfstatus) && _cursor.isNull(_cursorIndexOfpaymentStatus) && _cursor.isNull(_cursorIndexOfpaymentMode) && _cursor.isNull(_cursorIndexOfcomments) && _cursor.isNull(_cursorIndexOfdeliverySlot) && _cursor.isNull(_cursorIndexOfisElitePurchase) && _cursor.isNull(_cursorIndexOfpayableAmount) && _cursor.isNull(_cursorIndexOfpromisedDate) && _cursor.isNull(_cursorIndexOforderSuccessTime) && _cursor.isNull(_cursorIndexOfdeliveredTime) && _cursor.isNull(_cursorIndexOfeliteId) && _cursor.isNull(_cursorIndexOforderBarcode) && _cursor.isNull(_cursorIndexOfpickupDelayThreshold) && _cursor.isNull(_cursorIndexOfuvSureApplicable) && _cursor.isNull(_cursorIndexOffreeProductShareMessage) && _cursor.isNull(_cursorIndexOffutureOrder) && _cursor.isNull(_cursorIndexOforderBenefits) && _cursor.isNull(_cursorIndexOfactualOrderDateTime) && _cursor.isNull(_cursorIndexOfpromisedTimeInMin) && _cursor.isNull(_cursorIndexOfexpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOflateThreshold) && _cursor.isNull(_cursorIndexOfearlyThreshold) && _cursor.isNull(_cursorIndexOfinvoiceDownloadLink)) && (_cursor.isNull(_cursorIndexOforderLocationId) && _cursor.isNull(_cursorIndexOforderLocationSocietyName) && _cursor.isNull(_cursorIndexOforderLocationStreetOrLocality) && _cursor.isNull(_cursorIndexOforderLocationFlatNumber) && _cursor.isNull(_cursorIndexOforderLocationLandmark) && _cursor.isNull(_cursorIndexOforderLocationNickName) && _cursor.isNull(_cursorIndexOforderLocationcityId) && _cursor.isNull(_cursorIndexOforderLocationDeliveryLocalityId) && _cursor.isNull(_cursorIndexOforderLocationLatitude) && _cursor.isNull(_cursorIndexOforderLocationLongitude) && _cursor.isNull(_cursorIndexOforderLocationCityName) && _cursor.isNull(_cursorIndexOforderLocationLocalityName)) && (_cursor.isNull(_cursorIndexOforderCouponTermsAndConditions) && _cursor.isNull(_cursorIndexOforderCouponCouponCode) && _cursor.isNull(_cursorIndexOforderCouponDiscountAmount) && _cursor.isNull(_cursorIndexOforderCouponDiscountName) && _cursor.isNull(_cursorIndexOforderCouponDiscountValue) && _cursor.isNull(_cursorIndexOforderCouponDiscountId) && _cursor.isNull(_cursorIndexOforderCouponMinimumOrderAmount)) && (_cursor.isNull(_cursorIndexOforderStoreId) && _cursor.isNull(_cursorIndexOforderStoreCurrencySymbol) && _cursor.isNull(_cursorIndexOforderStoreCurrencyUnicode) && _cursor.isNull(_cursorIndexOforderStoreCountryCode) && _cursor.isNull(_cursorIndexOforderStoreStoreLatitude) && _cursor.isNull(_cursorIndexOforderStoreStoreLongitude) && _cursor.isNull(_cursorIndexOforderStoreStoreLocationId) && _cursor.isNull(_cursorIndexOforderStoreStore) && _cursor.isNull(_cursorIndexOforderStoreAddress) && _cursor.isNull(_cursorIndexOforderStoreStorePhoneNo)) && (_cursor.isNull(_cursorIndexOforderShareDataShareImage) && _cursor.isNull(_cursorIndexOforderShareDataShareTitle) && _cursor.isNull(_cursorIndexOforderShareDataShareDescription)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsOrderRefundId) && _cursor.isNull(_cursorIndexOforderRefundDetailsTotalAmount) && _cursor.isNull(_cursorIndexOforderRefundDetailsInstantRefund) && _cursor.isNull(_cursorIndexOforderRefundDetailsInitatedDate) && _cursor.isNull(_cursorIndexOforderRefundDetailsExpectedCreditedDate) && _cursor.isNull(_cursorIndexOforderRefundDetailsCreditedDate) && _cursor.isNull(_cursorIndexOforderRefundDetailsRefundPaymentStatus) && _cursor.isNull(_cursorIndexOforderRefundDetailsRefundOrderCrn)))) {
            _tmpOrderDetailsResponse = new OrderDetailsResponse();
            // The primitive getters turn a SQL NULL into 0, or 0.0 for the float columns. A null
            // crn, amount or status therefore reads as 0 here. Only pickupDelayThreshold,
            // uvSureApplicable and promisedTimeInMin keep null, through the explicit checks below.
            _tmpOrderDetailsResponse.setOrderCrn(_cursor.getInt(_cursorIndexOforderCrn));
            _tmpOrderDetailsResponse.setParentOrderDbId(_cursor.getLong(_cursorIndexOfparentOrderDbId));
            _tmpOrderDetailsResponse.setDeliveryStatus(_cursor.getInt(_cursorIndexOfdeliveryStatus));
            _tmpOrderDetailsResponse.setOrderDeliveryNewStatus(_cursor.getInt(_cursorIndexOforderDeliveryNewStatus));
            _tmpOrderDetailsResponse.setCurrencySymbol(_cursor.getString(_cursorIndexOfcurrencySymbol));
            _tmpOrderDetailsResponse.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfcurrencyPrecision));
            _tmpOrderDetailsResponse.setParentOrderId(_cursor.getString(_cursorIndexOfparentOrderId));
            _tmpOrderDetailsResponse.setActualDeliveryCharges(_cursor.getFloat(_cursorIndexOfactualDeliveryCharges));
            _tmpOrderDetailsResponse.setUsedWalletAmount(_cursor.getFloat(_cursorIndexOfusedWalletAmount));
            _tmpOrderDetailsResponse.setDiscountAmount(_cursor.getFloat(_cursorIndexOfdiscountAmount));
            _tmpOrderDetailsResponse.setTaxAmount(_cursor.getFloat(_cursorIndexOftaxAmount));
            _tmpOrderDetailsResponse.setNetAmount(_cursor.getFloat(_cursorIndexOfnetAmount));
            _tmpOrderDetailsResponse.setOrderType(_cursor.getString(_cursorIndexOforderType));
            _tmpOrderDetailsResponse.setStatus(_cursor.getString(_cursorIndexOfstatus));
            _tmpOrderDetailsResponse.setPaymentStatus(_cursor.getString(_cursorIndexOfpaymentStatus));
            _tmpOrderDetailsResponse.setPaymentMode(_cursor.getString(_cursorIndexOfpaymentMode));
            _tmpOrderDetailsResponse.setComments(_cursor.getString(_cursorIndexOfcomments));
            _tmpOrderDetailsResponse.setDeliverySlot(_cursor.getString(_cursorIndexOfdeliverySlot));
            // Any non-zero value means true, and a NULL column reads as 0, so it gives false.
            _tmpOrderDetailsResponse.setElitePurchase(_cursor.getInt(_cursorIndexOfisElitePurchase) != 0);
            _tmpOrderDetailsResponse.setPayableAmount(_cursor.getFloat(_cursorIndexOfpayableAmount));
            _tmpOrderDetailsResponse.setPromisedDate(_cursor.getString(_cursorIndexOfpromisedDate));
            _tmpOrderDetailsResponse.setOrderSuccessTime(_cursor.getString(_cursorIndexOforderSuccessTime));
            _tmpOrderDetailsResponse.setDeliveredTime(_cursor.getString(_cursorIndexOfdeliveredTime));
            _tmpOrderDetailsResponse.setEliteId(_cursor.getInt(_cursorIndexOfeliteId));
            _tmpOrderDetailsResponse.setOrderBarcode(_cursor.getString(_cursorIndexOforderBarcode));
            // A nullable column. The isNull check keeps "no value" apart from 0, which a plain
            // getInt would not do.
            if (_cursor.isNull(_cursorIndexOfpickupDelayThreshold)) {
              _tmpOrderDetailsResponse.setPickupDelayThreshold(null);
            } else {
              _tmpOrderDetailsResponse.setPickupDelayThreshold(_cursor.getInt(_cursorIndexOfpickupDelayThreshold));
            }
            if (_cursor.isNull(_cursorIndexOfuvSureApplicable)) {
              _tmpOrderDetailsResponse.setUvSureApplicable(null);
            } else {
              _tmpOrderDetailsResponse.setUvSureApplicable(_cursor.getInt(_cursorIndexOfuvSureApplicable));
            }
            _tmpOrderDetailsResponse.setFreeProductShareMessage(_cursor.getString(_cursorIndexOffreeProductShareMessage));
            // Read as a plain int, so a NULL future_order gives 0.
            _tmpOrderDetailsResponse.setFuture_order(_cursor.getInt(_cursorIndexOffutureOrder));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOforderBenefits);
            // The benefits are stored as a single text column and turned back into a list by the
            // shared type adapter.
            _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp));
            _tmpOrderDetailsResponse.setActualOrderDateTime(_cursor.getString(_cursorIndexOfactualOrderDateTime));
            if (_cursor.isNull(_cursorIndexOfpromisedTimeInMin)) {
              _tmpOrderDetailsResponse.setPromisedTimeInMin(null);
            } else {
              _tmpOrderDetailsResponse.setPromisedTimeInMin(_cursor.getInt(_cursorIndexOfpromisedTimeInMin));
            }
            // expectedTimeOfArrival, lateThreshold and earlyThreshold have no null check, so a
            // NULL in any of them reads as 0.
            _tmpOrderDetailsResponse.setExpectedTimeOfArrival(_cursor.getInt(_cursorIndexOfexpectedTimeOfArrival));
            _tmpOrderDetailsResponse.setLateThreshold(_cursor.getInt(_cursorIndexOflateThreshold));
            _tmpOrderDetailsResponse.setEarlyThreshold(_cursor.getInt(_cursorIndexOfearlyThreshold));
            _tmpOrderDetailsResponse.setInvoiceDownloadLink(_cursor.getString(_cursorIndexOfinvoiceDownloadLink));
            // Each nested object follows the same rule as the response: it is null only when all
            // of its own columns are null. A single non-null column is enough to create it, with
            // the other fields left null or 0.
            final OrderLocation _tmpOrderLocation;
            if (!((_cursor.isNull(_cursorIndexOforderLocationId)) && (_cursor.isNull(_cursorIndexOforderLocationSocietyName)) && (_cursor.isNull(_cursorIndexOforderLocationStreetOrLocality)) && (_cursor.isNull(_cursorIndexOforderLocationFlatNumber)) && (_cursor.isNull(_cursorIndexOforderLocationLandmark)) && (_cursor.isNull(_cursorIndexOforderLocationNickName)) && (_cursor.isNull(_cursorIndexOforderLocationcityId)) && (_cursor.isNull(_cursorIndexOforderLocationDeliveryLocalityId)) && (_cursor.isNull(_cursorIndexOforderLocationLatitude)) && (_cursor.isNull(_cursorIndexOforderLocationLongitude)) && (_cursor.isNull(_cursorIndexOforderLocationCityName)) && (_cursor.isNull(_cursorIndexOforderLocationLocalityName)))) {
              _tmpOrderLocation = new OrderLocation();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOforderLocationId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOforderLocationId);
              }
              _tmpOrderLocation.setId(_tmpId);
              _tmpOrderLocation.setSocietyName(_cursor.getString(_cursorIndexOforderLocationSocietyName));
              _tmpOrderLocation.setStreetOrLocality(_cursor.getString(_cursorIndexOforderLocationStreetOrLocality));
              _tmpOrderLocation.setFlatNumber(_cursor.getString(_cursorIndexOforderLocationFlatNumber));
              _tmpOrderLocation.setLandmark(_cursor.getString(_cursorIndexOforderLocationLandmark));
              _tmpOrderLocation.setNickName(_cursor.getString(_cursorIndexOforderLocationNickName));
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOforderLocationcityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOforderLocationcityId);
              }
              _tmpOrderLocation.setCityId(_tmpCityId);
              final Integer _tmpDeliveryLocalityId;
              if (_cursor.isNull(_cursorIndexOforderLocationDeliveryLocalityId)) {
                _tmpDeliveryLocalityId = null;
              } else {
                _tmpDeliveryLocalityId = _cursor.getInt(_cursorIndexOforderLocationDeliveryLocalityId);
              }
              _tmpOrderLocation.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              // Latitude and longitude of the delivery location are kept as text exactly as
              // stored.
              _tmpOrderLocation.setLatitude(_cursor.getString(_cursorIndexOforderLocationLatitude));
              _tmpOrderLocation.setLongitude(_cursor.getString(_cursorIndexOforderLocationLongitude));
              _tmpOrderLocation.setCityName(_cursor.getString(_cursorIndexOforderLocationCityName));
              _tmpOrderLocation.setLocalityName(_cursor.getString(_cursorIndexOforderLocationLocalityName));
            } else {
              _tmpOrderLocation = null;
            }
            final OrderCoupon _tmpOrderCoupon;
            if (!((_cursor.isNull(_cursorIndexOforderCouponTermsAndConditions)) && (_cursor.isNull(_cursorIndexOforderCouponCouponCode)) && (_cursor.isNull(_cursorIndexOforderCouponDiscountAmount)) && (_cursor.isNull(_cursorIndexOforderCouponDiscountName)) && (_cursor.isNull(_cursorIndexOforderCouponDiscountValue)) && (_cursor.isNull(_cursorIndexOforderCouponDiscountId)) && (_cursor.isNull(_cursorIndexOforderCouponMinimumOrderAmount)))) {
              _tmpOrderCoupon = new OrderCoupon();
              _tmpOrderCoupon.setTermsAndConditions(_cursor.getString(_cursorIndexOforderCouponTermsAndConditions));
              _tmpOrderCoupon.setCouponCode(_cursor.getString(_cursorIndexOforderCouponCouponCode));
              final Integer _tmpDiscountAmount;
              if (_cursor.isNull(_cursorIndexOforderCouponDiscountAmount)) {
                _tmpDiscountAmount = null;
              } else {
                _tmpDiscountAmount = _cursor.getInt(_cursorIndexOforderCouponDiscountAmount);
              }
              _tmpOrderCoupon.setDiscountAmount(_tmpDiscountAmount);
              _tmpOrderCoupon.setName(_cursor.getString(_cursorIndexOforderCouponDiscountName));
              final Integer _tmpDiscountValue;
              if (_cursor.isNull(_cursorIndexOforderCouponDiscountValue)) {
                _tmpDiscountValue = null;
              } else {
                _tmpDiscountValue = _cursor.getInt(_cursorIndexOforderCouponDiscountValue);
              }
              _tmpOrderCoupon.setDiscountValue(_tmpDiscountValue);
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOforderCouponDiscountId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOforderCouponDiscountId);
              }
              _tmpOrderCoupon.setId(_tmpId_1);
              final Integer _tmpMinimumOrderAmount;
              if (_cursor.isNull(_cursorIndexOforderCouponMinimumOrderAmount)) {
                _tmpMinimumOrderAmount = null;
              } else {
                _tmpMinimumOrderAmount = _cursor.getInt(_cursorIndexOforderCouponMinimumOrderAmount);
              }
              _tmpOrderCoupon.setMinimumOrderAmount(_tmpMinimumOrderAmount);
            } else {
              _tmpOrderCoupon = null;
            }
            final OrderStore _tmpOrderStore;
            if (!((_cursor.isNull(_cursorIndexOforderStoreId)) && (_cursor.isNull(_cursorIndexOforderStoreCurrencySymbol)) && (_cursor.isNull(_cursorIndexOforderStoreCurrencyUnicode)) && (_cursor.isNull(_cursorIndexOforderStoreCountryCode)) && (_cursor.isNull(_cursorIndexOforderStoreStoreLatitude)) && (_cursor.isNull(_cursorIndexOforderStoreStoreLongitude)) && (_cursor.isNull(_cursorIndexOforderStoreStoreLocationId)) && (_cursor.isNull(_cursorIndexOforderStoreStore)) && (_cursor.isNull(_cursorIndexOforderStoreAddress)) && (_cursor.isNull(_cursorIndexOforderStoreStorePhoneNo)))) {
              _tmpOrderStore = new OrderStore();
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOforderStoreId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOforderStoreId);
              }
              _tmpOrderStore.setId(_tmpId_2);
              _tmpOrderStore.setCurrencySymbol(_cursor.getString(_cursorIndexOforderStoreCurrencySymbol));
              _tmpOrderStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOforderStoreCurrencyUnicode));
              _tmpOrderStore.setCountryCode(_cursor.getString(_cursorIndexOforderStoreCountryCode));
              // Store coordinates are nullable doubles, while the location coordinates below are
              // read as strings. The two are never converted into each other.
              final Double _tmpStoreLatitude;
              if (_cursor.isNull(_cursorIndexOforderStoreStoreLatitude)) {
                _tmpStoreLatitude = null;
              } else {
                _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOforderStoreStoreLatitude);
              }
              _tmpOrderStore.setStoreLatitude(_tmpStoreLatitude);
              final Double _tmpStoreLongitude;
              if (_cursor.isNull(_cursorIndexOforderStoreStoreLongitude)) {
                _tmpStoreLongitude = null;
              } else {
                _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOforderStoreStoreLongitude);
              }
              _tmpOrderStore.setStoreLongitude(_tmpStoreLongitude);
              // Read as a long, unlike the other store ids, which are read as ints.
              final Long _tmpStoreLocationId;
              if (_cursor.isNull(_cursorIndexOforderStoreStoreLocationId)) {
                _tmpStoreLocationId = null;
              } else {
                _tmpStoreLocationId = _cursor.getLong(_cursorIndexOforderStoreStoreLocationId);
              }
              _tmpOrderStore.setStoreLocationId(_tmpStoreLocationId);
              _tmpOrderStore.setStore(_cursor.getString(_cursorIndexOforderStoreStore));
              _tmpOrderStore.setAddress(_cursor.getString(_cursorIndexOforderStoreAddress));
              _tmpOrderStore.setStorePhoneNo(_cursor.getString(_cursorIndexOforderStoreStorePhoneNo));
            } else {
              _tmpOrderStore = null;
            }
            final ShareData _tmpOrderShareData;
            if (!((_cursor.isNull(_cursorIndexOforderShareDataShareImage)) && (_cursor.isNull(_cursorIndexOforderShareDataShareTitle)) && (_cursor.isNull(_cursorIndexOforderShareDataShareDescription)))) {
              _tmpOrderShareData = new ShareData();
              _tmpOrderShareData.setShareImage(_cursor.getString(_cursorIndexOforderShareDataShareImage));
              _tmpOrderShareData.setShareTitle(_cursor.getString(_cursorIndexOforderShareDataShareTitle));
              _tmpOrderShareData.setShareDescription(_cursor.getString(_cursorIndexOforderShareDataShareDescription));
            } else {
              _tmpOrderShareData = null;
            }
            final OrderRefundDetails _tmpOrderRefundDetails;
            if (!((_cursor.isNull(_cursorIndexOforderRefundDetailsOrderRefundId)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsTotalAmount)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsInstantRefund)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsInitatedDate)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsExpectedCreditedDate)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsCreditedDate)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsRefundPaymentStatus)) && (_cursor.isNull(_cursorIndexOforderRefundDetailsRefundOrderCrn)))) {
              _tmpOrderRefundDetails = new OrderRefundDetails();
              // Read as a plain int, so if any other refund column is set but this one is NULL,
              // the id becomes 0.
              _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOforderRefundDetailsOrderRefundId));
              final Integer _tmpTotalAmount;
              if (_cursor.isNull(_cursorIndexOforderRefundDetailsTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _cursor.getInt(_cursorIndexOforderRefundDetailsTotalAmount);
              }
              _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
              final Boolean _tmpInstantRefund;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOforderRefundDetailsInstantRefund)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOforderRefundDetailsInstantRefund);
              }
              // Three states: NULL stays null, 0 becomes false, and any other integer becomes
              // true. For example, 1 and 7 both give true.
              _tmpInstantRefund = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOrderRefundDetails.setInstantRefund(_tmpInstantRefund);
              _tmpOrderRefundDetails.setInitatedDate(_cursor.getString(_cursorIndexOforderRefundDetailsInitatedDate));
              _tmpOrderRefundDetails.setExpectedCreditedDate(_cursor.getString(_cursorIndexOforderRefundDetailsExpectedCreditedDate));
              _tmpOrderRefundDetails.setCreditedDate(_cursor.getString(_cursorIndexOforderRefundDetailsCreditedDate));
              _tmpOrderRefundDetails.setRefundPaymentStatus(_cursor.getString(_cursorIndexOforderRefundDetailsRefundPaymentStatus));
              final Integer _tmpRefundOrderCrn;
              if (_cursor.isNull(_cursorIndexOforderRefundDetailsRefundOrderCrn)) {
                _tmpRefundOrderCrn = null;
              } else {
                _tmpRefundOrderCrn = _cursor.getInt(_cursorIndexOforderRefundDetailsRefundOrderCrn);
              }
              _tmpOrderRefundDetails.setRefundOrderCrn(_tmpRefundOrderCrn);
            } else {
              _tmpOrderRefundDetails = null;
            }
            // The nested objects are attached only after all of them are built. Any of them may be
            // null, independently of the others.
            _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
            _tmpOrderDetailsResponse.setCoupon(_tmpOrderCoupon);
            _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderStore);
            _tmpOrderDetailsResponse.setShareData(_tmpOrderShareData);
            _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
          } else {
            _tmpOrderDetailsResponse = null;
          }
          final ArrayList<OrderBrandProductMapper> _tmpOrderBrands;
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpOrderBrands = _collectionOrderBrand.get(_tmpKey_7);
          } else {
            _tmpOrderBrands = null;
          }
          // The list relations are never null in the result. If no key was found, or the crn was
          // null, an empty list is used instead.
          ArrayList<OrderBrandProductMapper> _tmpOrderBrands_1 = _tmpOrderBrands;
          if (_tmpOrderBrands_1 == null) {
            _tmpOrderBrands_1 = new ArrayList<OrderBrandProductMapper>();
          }
          final ArrayList<OrderTax> _tmpOrderTaxes;
          final long _tmpKey_8;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpOrderTaxes = _collectionOrderTaxes.get(_tmpKey_8);
          } else {
            _tmpOrderTaxes = null;
          }
          ArrayList<OrderTax> _tmpOrderTaxes_1 = _tmpOrderTaxes;
          if (_tmpOrderTaxes_1 == null) {
            _tmpOrderTaxes_1 = new ArrayList<OrderTax>();
          }
          final ArrayList<OrderFreeProduct> _tmpOrderFreeProducts;
          final long _tmpKey_9;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpOrderFreeProducts = _collectionOrderFreeProducts.get(_tmpKey_9);
          } else {
            _tmpOrderFreeProducts = null;
          }
          ArrayList<OrderFreeProduct> _tmpOrderFreeProducts_1 = _tmpOrderFreeProducts;
          if (_tmpOrderFreeProducts_1 == null) {
            _tmpOrderFreeProducts_1 = new ArrayList<OrderFreeProduct>();
          }
          final ArrayList<SplitPayment> _tmpSplitPayments;
          final long _tmpKey_10;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpSplitPayments = _collectionSplitPayments.get(_tmpKey_10);
          } else {
            _tmpSplitPayments = null;
          }
          ArrayList<SplitPayment> _tmpSplitPayments_1 = _tmpSplitPayments;
          if (_tmpSplitPayments_1 == null) {
            _tmpSplitPayments_1 = new ArrayList<SplitPayment>();
          }
          final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataList;
          final String _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_11 = _cursor.getString(_cursorIndexOforderCrn);
            _tmpOrderTrackingDataList = _collectionOrderTrackingDataList.get(_tmpKey_11);
          } else {
            _tmpOrderTrackingDataList = null;
          }
          ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataList_1 = _tmpOrderTrackingDataList;
          if (_tmpOrderTrackingDataList_1 == null) {
            _tmpOrderTrackingDataList_1 = new ArrayList<OrderParentTrackingData>();
          }
          // Refund details are the only relation without an empty fallback. When the key was never
          // filled, the mapper gets null. This object is separate from the refund details embedded
          // in the response above: that one is built from this row's own columns, while this one
          // comes from the keyed map.
          final OrderRefundDetails _tmpOrderRefundDetails_1;
          final long _tmpKey_12;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpOrderRefundDetails_1 = _collectionOrderRefundDetails.get(_tmpKey_12);
          } else {
            _tmpOrderRefundDetails_1 = null;
          }
          final ArrayList<OrderRefundList> _tmpOrderRefundList;
          final long _tmpKey_13;
          if (!_cursor.isNull(_cursorIndexOforderCrn)) {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOforderCrn);
            _tmpOrderRefundList = _collectionOrderRefundList.get(_tmpKey_13);
          } else {
            _tmpOrderRefundList = null;
          }
          ArrayList<OrderRefundList> _tmpOrderRefundList_1 = _tmpOrderRefundList;
          if (_tmpOrderRefundList_1 == null) {
            _tmpOrderRefundList_1 = new ArrayList<OrderRefundList>();
          }
          // The mapper is created only when a row exists. Its response may still be null if every
          // embedded column was null, while the relation fields are still set.
          _result = new OrderBrandMapper();
          _result.setOrderDetailsResponse(_tmpOrderDetailsResponse);
          _result.setOrderBrands(_tmpOrderBrands_1);
          _result.setOrderTaxes(_tmpOrderTaxes_1);
          _result.setOrderFreeProducts(_tmpOrderFreeProducts_1);
          _result.setSplitPayments(_tmpSplitPayments_1);
          _result.setOrderTrackingDataList(_tmpOrderTrackingDataList_1);
          _result.setOrderRefundDetails(_tmpOrderRefundDetails_1);
          _result.setOrderRefundList(_tmpOrderRefundList_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built. If anything
        // above throws, endTransaction ends it without that mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled statement is released only after the cursor is closed, and it must not be
        // used after this point.
        _statement.release();
      }
    } finally {
      // Always runs, even if the query or the mapping throws, so the transaction never stays open
      // on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public OrderDelayStatus getOrderDelayStatus(int crn) {
    final String _sql = "SELECT * FROM order_zero_timer WHERE orderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // crn is a primitive int, so unlike getOrderBrands there is no null branch and it is always
    // bound as a number.
    _statement.bindLong(_argIndex, crn);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final OrderDelayStatus _result;
      // The copy flag is false because this cursor is walked only once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOforderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
        final int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        if (_cursor.moveToFirst()) {
          _result = new OrderDelayStatus();
          _result.setOrderCrn(_cursor.getInt(_cursorIndexOforderCrn));
          // A NULL status reads as 0 through getInt, the same value as a stored 0.
          _result.setStatus(_cursor.getInt(_cursorIndexOfstatus));
        } else {
          _result = null;
        }
        // Marked successful before returning, so the outer finally commits instead of rolling
        // back.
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

}
