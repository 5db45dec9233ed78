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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads order rows through Room and attaches their related rows in memory by orderCrn, not with
 * SQL joins.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Converts between the orderBenefits text column and the list held by OrderDetailsResponse.
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  // The database used for the queries, the transaction and the invalidation tracker.
  public final RoomDatabase __db;

  // Loads the latest order together with its brands, taxes, free products, split payments,
  // tracking data and refund records.
  @Override
  public LiveData<List<OrderBrandMapper>> getLatestOrder() {
    // Only the row with the highest id is read. The result holds at most one item and is empty
    // when order_detail has no rows.
    final String _sql = "SELECT * FROM order_detail ORDER BY id DESC LIMIT 1";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever any table listed here changes. Every table read
    // by a relation fetch must appear in this list, or changes to that table will not reach
    // observers. The true flag asks for the callable to run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_product","order_combo","order_brand","order_tax","order_free_product","split_payments","order_parent_tracking_data","refund_order_detail","refund_list_order_detail","order_detail"}, true, new Callable<List<OrderBrandMapper>>() {
      @Override
      public List<OrderBrandMapper> call() throws Exception {
        // The parent row and each relation are read by separate queries. Running them all inside
        // one transaction stops a write from landing between them, so the children always belong
        // to the parent row that was read.
        __db.beginTransaction();
        try {
          // No cancellation signal is passed, so the query cannot be cancelled once started.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the column is missing from the result. A schema that drops or
            // renames a column therefore fails on the first run instead of quietly filling wrong
            // fields.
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
            // The "id" column is the one the query orders by. It is also read below as the
            // location's id.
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
            // Coupon and store columns are read under the "coupon" and "parent_store" prefixes of
            // their embedded fields. These names must stay in step with the prefixes, or the
            // lookups throw.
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
            // Every map is keyed by the parent's orderCrn. The first pass maps each key to an
            // empty list, or to null for refund details, so the fetch calls know which parents to
            // load children for.
            final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
            final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
            final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
            final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
            // Tracking data is keyed by the text form of orderCrn, while the other maps use its
            // long value. Both passes must read this key with getString. For example, an orderCrn
            // of 1234 is looked up as "1234" in this map and as 1234L in the others.
            final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
            final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
            final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
            while (_cursor.moveToNext()) {
              // A row whose orderCrn is NULL registers no key, so it gets no children and later
              // receives empty lists. A repeated orderCrn reuses the list created for its first
              // row.
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderBrandProductMapper> _tmpBrandsCollection = _collectionOrderBrands.get(_tmpKey);
                if (_tmpBrandsCollection == null) {
                  _tmpBrandsCollection = new ArrayList<OrderBrandProductMapper>();
                  _collectionOrderBrands.put(_tmpKey, _tmpBrandsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderTax> _tmpTaxesCollection = _collectionOrderTaxes.get(_tmpKey_1);
                if (_tmpTaxesCollection == null) {
                  _tmpTaxesCollection = new ArrayList<OrderTax>();
                  _collectionOrderTaxes.put(_tmpKey_1, _tmpTaxesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderFreeProduct> _tmpFreeProductCollection = _collectionOrderFreeProducts.get(_tmpKey_2);
                if (_tmpFreeProductCollection == null) {
                  _tmpFreeProductCollection = new ArrayList<OrderFreeProduct>();
                  _collectionOrderFreeProducts.put(_tmpKey_2, _tmpFreeProductCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<SplitPayment> _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey_3);
                if (_tmpSplitPaymentsCollection == null) {
                  _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
                  _collectionSplitPayments.put(_tmpKey_3, _tmpSplitPaymentsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrderCrn);
                ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_4);
                if (_tmpOrderTrackingDataListCollection == null) {
                  _tmpOrderTrackingDataListCollection = new ArrayList<OrderParentTrackingData>();
                  _collectionOrderTrackingDataList.put(_tmpKey_4, _tmpOrderTrackingDataListCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfOrderCrn);
                // Refund details are a single object per order, not a list. The key is registered
                // with a null value for the fetch to replace, so an order the fetch supplies
                // nothing for keeps null.
                _collectionOrderRefundDetails.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfOrderCrn);
                ArrayList<OrderRefundList> _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_6);
                if (_tmpOrderRefundListCollection == null) {
                  _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
                  _collectionOrderRefundList.put(_tmpKey_6, _tmpOrderRefundListCollection);
                }
              }
            }
            // The first pass leaves the cursor past the last row. Moving back to -1 lets the
            // second loop's moveToNext start again at the first row. Without this the second loop
            // would see no rows and the method would always return an empty list.
            _cursor.moveToPosition(-1);
            // These fetches must run after the first pass has collected every key and before the
            // second pass reads the maps. They fill the lists already held in the maps, and the
            // second pass then hands those same list objects to the items.
            __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
            __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
            __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
            __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
            __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
            __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
            __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
            // Sized from the row count, which the LIMIT keeps at 0 or 1.
            final List<OrderBrandMapper> _result = new ArrayList<OrderBrandMapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final OrderBrandMapper _item;
              final OrderDetailsResponse _tmpOrderDetailsResponse;
              // The details object is left null only when every one of its columns, including all
              // the embedded ones, is NULL. Any single non-null column is enough to build it.
              if (_cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfParentOrderDbId) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfActualDeliveryCharges) && _cursor.isNull(_cursorIndexOfUsedWalletAmount) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentMode) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfIsElitePurchase) && _cursor.isNull(_cursorIndexOfPayableAmount) && _cursor.isNull(_cursorIndexOfPromisedDate) && _cursor.isNull(_cursorIndexOfOrderSuccessTime) && _cursor.isNull(_cursorIndexOfDeliveredTime) && _cursor.isNull(_cursorIndexOfEliteId) && _cursor.isNull(_cursorIndexOfOrderBarcode) && _cursor.isNull(_cursorIndexOfPickupDelayThreshold) && _cursor.isNull(_cursorIndexOfUvSureApplicable) && _cursor.isNull(_cursorIndexOfFreeProductShareMessage) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfOrderBenefits) && _cursor.isNull(_cursorIndexOfActualOrderDateTime) && _cursor.isNull(_cursorIndexOfPromisedTimeInMin) && _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOfLateThreshold) && _cursor.isNull(_cursorIndexOfEarlyThreshold) && _cursor.isNull(_cursorIndexOfInvoiceDownloadLink) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName) && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo) && _cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription) && _cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
                _tmpOrderDetailsResponse = null;
              } else {
                final OrderLocation _tmpOrderLocation;
                // The location is null only when all twelve of its columns are NULL. Otherwise it
                // is built, and any missing fields stay null.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName)) {
                  _tmpOrderLocation = null;
                } else {
                  _tmpOrderLocation = new OrderLocation();
                  final Integer _tmpId;
                  // Nullable numeric columns are checked with isNull before being read. This keeps
                  // a NULL as null instead of reading it as a number.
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
                }
                final OrderCoupon _tmpCoupon;
                // The coupon is null only when all seven of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount)) {
                  _tmpCoupon = null;
                } else {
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
                }
                final OrderStore _tmpOrderParentStore;
                // The store is null only when all ten of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo)) {
                  _tmpOrderParentStore = null;
                } else {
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
                  // The store location id is read as a Long, unlike the other ids here, which are
                  // read as Integer.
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
                }
                final ShareData _tmpShareData;
                // Share data is null only when image, title and description are all NULL.
                if (_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription)) {
                  _tmpShareData = null;
                } else {
                  _tmpShareData = new ShareData();
                  _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
                  _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
                  _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
                }
                final OrderRefundDetails _tmpOrderRefundDetails;
                // The embedded refund columns build the refund details kept on the details
                // response. The refund details on the item itself come from the refund relation
                // fetch, so the two are filled independently. This object is null only when all
                // eight of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
                  _tmpOrderRefundDetails = null;
                } else {
                  _tmpOrderRefundDetails = new OrderRefundDetails();
                  // The refund id is read without a NULL check, unlike the other numeric refund
                  // fields.
                  _tmpOrderRefundDetails.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
                  final Integer _tmpTotalAmount;
                  if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                    _tmpTotalAmount = null;
                  } else {
                    _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                  }
                  _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
                  // The stored integer maps to a three-state Boolean: NULL gives null, 0 gives
                  // false, and any other value, such as 1 or 2, gives true.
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
                }
                _tmpOrderDetailsResponse = new OrderDetailsResponse();
                // orderCrn is read as an int here, but as a long for the relation keys. The two
                // agree only while the value fits in an int; 1234 reads the same both ways.
                _tmpOrderDetailsResponse.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
                _tmpOrderDetailsResponse.setParentOrderDbId(_cursor.getLong(_cursorIndexOfParentOrderDbId));
                _tmpOrderDetailsResponse.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
                _tmpOrderDetailsResponse.setOrderDeliveryNewStatus(_cursor.getInt(_cursorIndexOfOrderDeliveryNewStatus));
                _tmpOrderDetailsResponse.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                _tmpOrderDetailsResponse.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                _tmpOrderDetailsResponse.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
                // Amounts are read as float without NULL checks, so they have no null state.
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
                // Unlike instantRefund this flag has no null state: 0 reads as false and any other
                // value as true.
                _tmpIsElitePurchase = _cursor.getInt(_cursorIndexOfIsElitePurchase) != 0;
                _tmpOrderDetailsResponse.setElitePurchase(_tmpIsElitePurchase);
                _tmpOrderDetailsResponse.setPayableAmount(_cursor.getFloat(_cursorIndexOfPayableAmount));
                _tmpOrderDetailsResponse.setPromisedDate(_cursor.getString(_cursorIndexOfPromisedDate));
                _tmpOrderDetailsResponse.setOrderSuccessTime(_cursor.getString(_cursorIndexOfOrderSuccessTime));
                _tmpOrderDetailsResponse.setDeliveredTime(_cursor.getString(_cursorIndexOfDeliveredTime));
                _tmpOrderDetailsResponse.setEliteId(_cursor.getInt(_cursorIndexOfEliteId));
                _tmpOrderDetailsResponse.setOrderBarcode(_cursor.getString(_cursorIndexOfOrderBarcode));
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
                // The column for this property is named future_order, not after the property.
                _tmpOrderDetailsResponse.setFuture_order(_cursor.getInt(_cursorIndexOfFutureOrder));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfOrderBenefits);
                // orderBenefits is stored as a single text column and turned back into a list by
                // the adapter. The stored text must be in the form the adapter reads.
                _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp));
                _tmpOrderDetailsResponse.setActualOrderDateTime(_cursor.getString(_cursorIndexOfActualOrderDateTime));
                final Integer _tmpPromisedTimeInMin;
                if (_cursor.isNull(_cursorIndexOfPromisedTimeInMin)) {
                  _tmpPromisedTimeInMin = null;
                } else {
                  _tmpPromisedTimeInMin = _cursor.getInt(_cursorIndexOfPromisedTimeInMin);
                }
                _tmpOrderDetailsResponse.setPromisedTimeInMin(_tmpPromisedTimeInMin);
                // These three values are read as plain ints without NULL checks, so a NULL has no
                // distinct value.
                _tmpOrderDetailsResponse.setExpectedTimeOfArrival(_cursor.getInt(_cursorIndexOfExpectedTimeOfArrival));
                _tmpOrderDetailsResponse.setLateThreshold(_cursor.getInt(_cursorIndexOfLateThreshold));
                _tmpOrderDetailsResponse.setEarlyThreshold(_cursor.getInt(_cursorIndexOfEarlyThreshold));
                _tmpOrderDetailsResponse.setInvoiceDownloadLink(_cursor.getString(_cursorIndexOfInvoiceDownloadLink));
                _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
                _tmpOrderDetailsResponse.setCoupon(_tmpCoupon);
                _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderParentStore);
                _tmpOrderDetailsResponse.setShareData(_tmpShareData);
                _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
              }
              // An item is built for every row, even when its details object is null.
              _item = new OrderBrandMapper();
              _item.setOrderDetailsResponse(_tmpOrderDetailsResponse);
              final ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey_7);
              } else {
                _tmpOrderBrandsCollection = null;
              }
              // List relations are never null on the item. A missing key or a null orderCrn yields
              // a new empty list instead.
              if (_tmpOrderBrandsCollection == null) {
                _item.setOrderBrands(new ArrayList<OrderBrandProductMapper>());
              } else {
                _item.setOrderBrands(_tmpOrderBrandsCollection);
              }
              final ArrayList<OrderTax> _tmpOrderTaxesCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey_8);
              } else {
                _tmpOrderTaxesCollection = null;
              }
              if (_tmpOrderTaxesCollection == null) {
                _item.setOrderTaxes(new ArrayList<OrderTax>());
              } else {
                _item.setOrderTaxes(_tmpOrderTaxesCollection);
              }
              final ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey_9);
              } else {
                _tmpOrderFreeProductsCollection = null;
              }
              if (_tmpOrderFreeProductsCollection == null) {
                _item.setOrderFreeProducts(new ArrayList<OrderFreeProduct>());
              } else {
                _item.setOrderFreeProducts(_tmpOrderFreeProductsCollection);
              }
              final ArrayList<SplitPayment> _tmpSplitPaymentsCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey_10);
              } else {
                _tmpSplitPaymentsCollection = null;
              }
              if (_tmpSplitPaymentsCollection == null) {
                _item.setSplitPayments(new ArrayList<SplitPayment>());
              } else {
                _item.setSplitPayments(_tmpSplitPaymentsCollection);
              }
              final ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                // Read as text to match the string keys of the tracking map.
                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfOrderCrn);
                _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_11);
              } else {
                _tmpOrderTrackingDataListCollection = null;
              }
              if (_tmpOrderTrackingDataListCollection == null) {
                _item.setOrderTrackingDataList(new ArrayList<OrderParentTrackingData>());
              } else {
                _item.setOrderTrackingDataList(_tmpOrderTrackingDataListCollection);
              }
              final OrderRefundDetails _tmpOrderRefundDetailsCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.get(_tmpKey_12);
              } else {
                _tmpOrderRefundDetailsCollection = null;
              }
              // Refund details are the only relation that can be null on the item. That happens
              // when orderCrn is NULL or the fetch supplied no details.
              _item.setOrderRefundDetails(_tmpOrderRefundDetailsCollection);
              final ArrayList<OrderRefundList> _tmpOrderRefundListCollection;
              if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfOrderCrn);
                _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_13);
              } else {
                _tmpOrderRefundListCollection = null;
              }
              if (_tmpOrderRefundListCollection == null) {
                _item.setOrderRefundList(new ArrayList<OrderRefundList>());
              } else {
                _item.setOrderRefundList(_tmpOrderRefundListCollection);
              }
              _result.add(_item);
            }
            // The transaction is marked successful just before returning, so endTransaction
            // commits. An exception skips this line, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, both on a normal return and on an
            // exception.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the same
      // statement is run again on every LiveData refresh. Releasing it inside call() could hand it
      // to another query while this LiveData still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
