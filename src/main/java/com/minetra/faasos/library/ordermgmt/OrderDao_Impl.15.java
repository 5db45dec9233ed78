package com.minetra.faasos.library.ordermgmt;

import android.database.Cursor;
import androidx.room.RoomDatabase;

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

import f.f.a;
import f.f.d;
import f.v.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for orders: reads order_detail rows and assembles each into an
 * OrderBrandMapper together with its related lists.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * One adapter instance serves the orderBenefits column of every row read.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  /**
   * The query and the read transaction in getOrdersByStatus run on this database.
   */
  public final RoomDatabase __db;

  @Override
  public List<OrderBrandMapper>  getOrdersByStatus(String status){
      final String _sql = "SELECT * FROM order_detail WHERE status = ?";
      final l_2 _statement = l_2.c(_sql, 1);
      int _argIndex = 1;
      // A null status binds SQL NULL, and "status = NULL" is never true in SQLite, so a null
      // argument returns an empty list rather than the orders with no status.
      if (status == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, status);
      }
      // Fails fast if this blocking call is made from inside a suspending Room transaction.
      __db.assertNotSuspendingTransaction();
      // The transaction keeps the main query and the relation lookups on one view of the data;
      // endTransaction in the outer finally block ends it on every exit path.
      __db.beginTransaction();
      try {
        final Cursor _cursor = f.v.s.c.b(__db, _statement, true, null);
        try {
          final int _cursorIndexOforderCrn = f.v.s.b.c(_cursor, "orderCrn");
          final int _cursorIndexOfParentOrderDbId = f.v.s.b.c(_cursor, "parentOrderDbId");
          final int _cursorIndexOfDeliveryStatus = f.v.s.b.c(_cursor, "deliveryStatus");
          final int _cursorIndexOfOrderDeliveryNewStatus = f.v.s.b.c(_cursor, "orderDeliveryNewStatus");
          final int _cursorIndexOfCurrencySymbol = f.v.s.b.c(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = f.v.s.b.c(_cursor, "currencyPrecision");
          final int _cursorIndexOfParentOrderId = f.v.s.b.c(_cursor, "parentOrderId");
          final int _cursorIndexOfActualDeliveryCharges = f.v.s.b.c(_cursor, "actualDeliveryCharges");
          final int _cursorIndexOfUsedWalletAmount = f.v.s.b.c(_cursor, "usedWalletAmount");
          final int _cursorIndexOfDiscountAmount = f.v.s.b.c(_cursor, "discountAmount");
          final int _cursorIndexOfTaxAmount = f.v.s.b.c(_cursor, "taxAmount");
          final int _cursorIndexOfNetAmount = f.v.s.b.c(_cursor, "netAmount");
          final int _cursorIndexOfOrderType = f.v.s.b.c(_cursor, "orderType");
          final int _cursorIndexOfStatus = f.v.s.b.c(_cursor, "status");
          final int _cursorIndexOfPaymentStatus = f.v.s.b.c(_cursor, "paymentStatus");
          final int _cursorIndexOfPaymentMode = f.v.s.b.c(_cursor, "paymentMode");
          final int _cursorIndexOfComments = f.v.s.b.c(_cursor, "comments");
          final int _cursorIndexOfDeliverySlot = f.v.s.b.c(_cursor, "deliverySlot");
          final int _cursorIndexOfIsElitePurchase = f.v.s.b.c(_cursor, "isElitePurchase");
          final int _cursorIndexOfPayableAmount = f.v.s.b.c(_cursor, "payableAmount");
          final int _cursorIndexOfPromisedDate = f.v.s.b.c(_cursor, "promisedDate");
          final int _cursorIndexOfOrderSuccessTime = f.v.s.b.c(_cursor, "orderSuccessTime");
          final int _cursorIndexOfDeliveredTime = f.v.s.b.c(_cursor, "deliveredTime");
          final int _cursorIndexOfEliteId = f.v.s.b.c(_cursor, "eliteId");
          final int _cursorIndexOfOrderBarcode = f.v.s.b.c(_cursor, "orderBarcode");
          final int _cursorIndexOfPickupDelayThreshold = f.v.s.b.c(_cursor, "pickupDelayThreshold");
          final int _cursorIndexOfUvSureApplicable = f.v.s.b.c(_cursor, "uvSureApplicable");
          final int _cursorIndexOfFreeProductShareMessage = f.v.s.b.c(_cursor, "freeProductShareMessage");
          final int _cursorIndexOfFutureOrder = f.v.s.b.c(_cursor, "future_order");
          final int _cursorIndexOfOrderBenefits = f.v.s.b.c(_cursor, "orderBenefits");
          final int _cursorIndexOfActualOrderDateTime = f.v.s.b.c(_cursor, "actualOrderDateTime");
          final int _cursorIndexOfPromisedTimeInMin = f.v.s.b.c(_cursor, "promisedTimeInMin");
          final int _cursorIndexOfExpectedTimeOfArrival = f.v.s.b.c(_cursor, "expectedTimeOfArrival");
          final int _cursorIndexOfLateThreshold = f.v.s.b.c(_cursor, "lateThreshold");
          final int _cursorIndexOfEarlyThreshold = f.v.s.b.c(_cursor, "earlyThreshold");
          final int _cursorIndexOfInvoiceDownloadLink = f.v.s.b.c(_cursor, "invoiceDownloadLink");
          final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
          final int _cursorIndexOfSocietyName = f.v.s.b.c(_cursor, "societyName");
          final int _cursorIndexOfStreetOrLocality = f.v.s.b.c(_cursor, "streetOrLocality");
          final int _cursorIndexOfFlatNumber = f.v.s.b.c(_cursor, "flatNumber");
          final int _cursorIndexOfLandmark = f.v.s.b.c(_cursor, "landmark");
          final int _cursorIndexOfNickName = f.v.s.b.c(_cursor, "nickName");
          final int _cursorIndexOfCityId = f.v.s.b.c(_cursor, "cityId");
          final int _cursorIndexOfDeliveryLocalityId = f.v.s.b.c(_cursor, "deliveryLocalityId");
          final int _cursorIndexOfLatitude = f.v.s.b.c(_cursor, "latitude");
          final int _cursorIndexOfLongitude = f.v.s.b.c(_cursor, "longitude");
          final int _cursorIndexOfCityName = f.v.s.b.c(_cursor, "cityName");
          final int _cursorIndexOfLocalityName = f.v.s.b.c(_cursor, "localityName");
          // The coupon and store columns carry the prefixes "coupon" and "parent_store", which
          // keeps them apart from the order's own columns with the same base name, for example
          // discountAmount versus coupondiscountAmount, and id versus couponid and parent_storeid.
          final int _cursorIndexOfTermsAndConditions = f.v.s.b.c(_cursor, "coupontermsAndConditions");
          final int _cursorIndexOfCouponCode = f.v.s.b.c(_cursor, "couponcouponCode");
          final int _cursorIndexOfDiscountAmount_1 = f.v.s.b.c(_cursor, "coupondiscountAmount");
          final int _cursorIndexOfName = f.v.s.b.c(_cursor, "couponname");
          final int _cursorIndexOfDiscountValue = f.v.s.b.c(_cursor, "coupondiscountValue");
          final int _cursorIndexOfId_1 = f.v.s.b.c(_cursor, "couponid");
          final int _cursorIndexOfMinimumOrderAmount = f.v.s.b.c(_cursor, "couponminimumOrderAmount");
          final int _cursorIndexOfId_2 = f.v.s.b.c(_cursor, "parent_storeid");
          final int _cursorIndexOfCurrencySymbol_1 = f.v.s.b.c(_cursor, "parent_storecurrencySymbol");
          final int _cursorIndexOfCurrencyUnicode = f.v.s.b.c(_cursor, "parent_storecurrencyUnicode");
          final int _cursorIndexOfCountryCode = f.v.s.b.c(_cursor, "parent_storecountryCode");
          final int _cursorIndexOfStoreLatitude = f.v.s.b.c(_cursor, "parent_storestoreLatitude");
          final int _cursorIndexOfStoreLongitude = f.v.s.b.c(_cursor, "parent_storestoreLongitude");
          final int _cursorIndexOfStoreLocationId = f.v.s.b.c(_cursor, "parent_storestoreLocationId");
          final int _cursorIndexOfStore = f.v.s.b.c(_cursor, "parent_storestore");
          final int _cursorIndexOfAddress = f.v.s.b.c(_cursor, "parent_storeaddress");
          final int _cursorIndexOfStorePhoneNo = f.v.s.b.c(_cursor, "parent_storestorePhoneNo");
          final int _cursorIndexOfShareImage = f.v.s.b.c(_cursor, "shareImage");
          final int _cursorIndexOfShareTitle = f.v.s.b.c(_cursor, "shareTitle");
          final int _cursorIndexOfShareDescription = f.v.s.b.c(_cursor, "shareDescription");
          final int _cursorIndexOfOrderRefundId = f.v.s.b.c(_cursor, "orderRefundId");
          final int _cursorIndexOfTotalAmount = f.v.s.b.c(_cursor, "totalAmount");
          final int _cursorIndexOfInstantRefund = f.v.s.b.c(_cursor, "instantRefund");
          final int _cursorIndexOfInitatedDate = f.v.s.b.c(_cursor, "initatedDate");
          final int _cursorIndexOfExpectedCreditedDate = f.v.s.b.c(_cursor, "expectedCreditedDate");
          final int _cursorIndexOfCreditedDate = f.v.s.b.c(_cursor, "creditedDate");
          final int _cursorIndexOfRefundPaymentStatus = f.v.s.b.c(_cursor, "refundPaymentStatus");
          final int _cursorIndexOfRefundOrderCrn = f.v.s.b.c(_cursor, "refundOrderCrn");
          // One container per relation, each keyed by orderCrn; all except the tracking one use
          // its long value.
          final d<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new d<ArrayList<OrderBrandProductMapper>>();
          final d<ArrayList<OrderTax>> _collectionOrderTaxes = new d<ArrayList<OrderTax>>();
          final d<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new d<ArrayList<OrderFreeProduct>>();
          final d<ArrayList<SplitPayment>> _collectionSplitPayments = new d<ArrayList<SplitPayment>>();
          final a<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new a<String, ArrayList<OrderParentTrackingData>>();
          final d<OrderRefundDetails> _collectionOrderRefundDetails = new d<OrderRefundDetails>();
          final d<ArrayList<OrderRefundList>> _collectionOrderRefundList = new d<ArrayList<OrderRefundList>>();
          // Collect the order keys so the related rows can be loaded in one pass per relation
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // Rows whose orderCrn is null get no key in any relation container, and later receive
            // empty lists and null refund details.
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderBrandProductMapper> _tmpRelation = _collectionOrderBrands.g(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<OrderBrandProductMapper>();
                _collectionOrderBrands.l(_tmpKey, _tmpRelation);
              }
            }
            final long _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderTax> _tmpRelation_1 = _collectionOrderTaxes.g(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<OrderTax>();
                _collectionOrderTaxes.l(_tmpKey_1, _tmpRelation_1);
              }
            }
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderFreeProduct> _tmpRelation_2 = _collectionOrderFreeProducts.g(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<OrderFreeProduct>();
                _collectionOrderFreeProducts.l(_tmpKey_2, _tmpRelation_2);
              }
            }
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<SplitPayment> _tmpRelation_3 = _collectionSplitPayments.g(_tmpKey_3);
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = new ArrayList<SplitPayment>();
                _collectionSplitPayments.l(_tmpKey_3, _tmpRelation_3);
              }
            }
            // The tracking relation is keyed by the text of orderCrn rather than its long value,
            // so a stored 1234 is looked up as "1234"; the lookup in the second loop must use the
            // same getString form or no tracking rows will line up.
            final String _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_4 = _cursor.getString(_cursorIndexOforderCrn);
              ArrayList<OrderParentTrackingData> _tmpRelation_4 = _collectionOrderTrackingDataList.get(_tmpKey_4);
              if (_tmpRelation_4 == null) {
                _tmpRelation_4 = new ArrayList<OrderParentTrackingData>();
                _collectionOrderTrackingDataList.put(_tmpKey_4, _tmpRelation_4);
              }
            }
            // Refund details are a single object per order, so the key is entered with null
            // instead of an empty list.
            final long _tmpKey_5;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOforderCrn);
              _collectionOrderRefundDetails.l(_tmpKey_5, null);
            }
            final long _tmpKey_6;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderRefundList> _tmpRelation_5 = _collectionOrderRefundList.g(_tmpKey_6);
              if (_tmpRelation_5 == null) {
                _tmpRelation_5 = new ArrayList<OrderRefundList>();
                _collectionOrderRefundList.l(_tmpKey_6, _tmpRelation_5);
              }
            }
          }
          // Rewinds to before the first row so the second loop sees every row again; without it
          // the cursor stays past the last row and the method returns an empty list even when rows
          // matched.
          _cursor.moveToPosition(-1);
          // The relation containers are handed over here, after every orderCrn has been collected
          // and before any item is built, because each item below only reads its lists back by
          // orderCrn.
          __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
          __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
          __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
          __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
          __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
          __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
          __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
          // Sized to the row count; an empty cursor yields an empty, non-null list.
          final List<OrderBrandMapper> _result = new ArrayList<OrderBrandMapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderBrandMapper _item;
            final OrderDetailsResponse _tmpOrderDetailsResponse;
            final boolean _tmp;
            // The embedded order is left null only when every one of its columns is null
            if (!(_cursor.isNull(_cursorIndexOforderCrn) && _cursor.isNull(_cursorIndexOfParentOrderDbId) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfActualDeliveryCharges) && _cursor.isNull(_cursorIndexOfUsedWalletAmount) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTaxAmount) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentMode) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfIsElitePurchase) && _cursor.isNull(_cursorIndexOfPayableAmount) && _cursor.isNull(_cursorIndexOfPromisedDate) && _cursor.isNull(_cursorIndexOfOrderSuccessTime) && _cursor.isNull(_cursorIndexOfDeliveredTime) && _cursor.isNull(_cursorIndexOfEliteId) && _cursor.isNull(_cursorIndexOfOrderBarcode) && _cursor.isNull(_cursorIndexOfPickupDelayThreshold) && _cursor.isNull(_cursorIndexOfUvSureApplicable) && _cursor.isNull(_cursorIndexOfFreeProductShareMessage) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfOrderBenefits) && _cursor.isNull(_cursorIndexOfActualOrderDateTime) && _cursor.isNull(_cursorIndexOfPromisedTimeInMin) && _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival) && _cursor.isNull(_cursorIndexOfLateThreshold) && _cursor.isNull(_cursorIndexOfEarlyThreshold) && _cursor.isNull(_cursorIndexOfInvoiceDownloadLink) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreetOrLocality) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfDeliveryLocalityId) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName) && _cursor.isNull(_cursorIndexOfTermsAndConditions) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfDiscountAmount_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMinimumOrderAmount) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCurrencySymbol_1) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo) && _cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription) && _cursor.isNull(_cursorIndexOfOrderRefundId) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfInstantRefund) && _cursor.isNull(_cursorIndexOfInitatedDate) && _cursor.isNull(_cursorIndexOfExpectedCreditedDate) && _cursor.isNull(_cursorIndexOfCreditedDate) && _cursor.isNull(_cursorIndexOfRefundPaymentStatus) && _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
              final OrderLocation _tmpOrderLocation;
              // The location, coupon, store, share and refund parts each follow the same rule:
              // built when at least one of their own columns is non-null, otherwise left null, so
              // an address row with only a city name still yields an OrderLocation.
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
              } else {
                _tmpOrderLocation = null;
              }
              final OrderCoupon _tmpCoupon;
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
              } else {
                _tmpCoupon = null;
              }
              final OrderStore _tmpOrderParentStore;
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
              } else {
                _tmpOrderParentStore = null;
              }
              final ShareData _tmpShareData;
              if (!(_cursor.isNull(_cursorIndexOfShareImage) && _cursor.isNull(_cursorIndexOfShareTitle) && _cursor.isNull(_cursorIndexOfShareDescription))) {
                _tmpShareData = new ShareData();
                _tmpShareData.setShareImage(_cursor.getString(_cursorIndexOfShareImage));
                _tmpShareData.setShareTitle(_cursor.getString(_cursorIndexOfShareTitle));
                _tmpShareData.setShareDescription(_cursor.getString(_cursorIndexOfShareDescription));
              } else {
                _tmpShareData = null;
              }
              final OrderRefundDetails _tmpOrderRefundDetails;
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
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfInstantRefund);
                }
                final Boolean _tmpInstantRefund;
                // instantRefund keeps three states: a null column stays null, 0 becomes false and
                // any other value, such as 1 or 2, becomes true.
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
              _tmpOrderDetailsResponse = new OrderDetailsResponse();
              _tmpOrderDetailsResponse.setOrderCrn(_cursor.getInt(_cursorIndexOforderCrn));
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
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsElitePurchase);
              // Unlike instantRefund, isElitePurchase has no null state here; any non-zero value
              // is true and 0 is false.
              _tmp = _tmp_2 != 0;
              _tmpOrderDetailsResponse.setElitePurchase(_tmp);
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
              _tmpOrderDetailsResponse.setFuture_order(_cursor.getInt(_cursorIndexOfFutureOrder));
              // The orderBenefits column holds a string that __orderBenefitTypeAdapter turns into
              // the list set on the response.
              _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_cursor.getString(_cursorIndexOfOrderBenefits)));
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
              _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
              _tmpOrderDetailsResponse.setCoupon(_tmpCoupon);
              _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderParentStore);
              _tmpOrderDetailsResponse.setShareData(_tmpShareData);
              // This embedded refund object is built from columns of order_detail itself; the
              // refund details set on the item later come from the separate relation container,
              // and the two are never merged.
              _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
            } else {
              _tmpOrderDetailsResponse = null;
            }
            ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection;
            final long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderBrandsCollection = _collectionOrderBrands.g(_tmpKey_7);
            } else {
              _tmpOrderBrandsCollection = null;
            }
            // A row whose orderCrn is null, or whose key has no list stored, still gets an empty
            // list, so the brand list on an item is never null; taxes, free products, split
            // payments, tracking data and the refund list follow the same rule.
            if (_tmpOrderBrandsCollection == null) {
              _tmpOrderBrandsCollection = new ArrayList<OrderBrandProductMapper>();
            }
            ArrayList<OrderTax> _tmpOrderTaxesCollection;
            final long _tmpKey_8;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_8 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderTaxesCollection = _collectionOrderTaxes.g(_tmpKey_8);
            } else {
              _tmpOrderTaxesCollection = null;
            }
            if (_tmpOrderTaxesCollection == null) {
              _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
            }
            ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection;
            final long _tmpKey_9;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_9 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.g(_tmpKey_9);
            } else {
              _tmpOrderFreeProductsCollection = null;
            }
            if (_tmpOrderFreeProductsCollection == null) {
              _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
            }
            ArrayList<SplitPayment> _tmpSplitPaymentsCollection;
            final long _tmpKey_10;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpSplitPaymentsCollection = _collectionSplitPayments.g(_tmpKey_10);
            } else {
              _tmpSplitPaymentsCollection = null;
            }
            if (_tmpSplitPaymentsCollection == null) {
              _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
            }
            ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection;
            final String _tmpKey_11;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_11 = _cursor.getString(_cursorIndexOforderCrn);
              _tmpOrderTrackingDataListCollection = _collectionOrderTrackingDataList.get(_tmpKey_11);
            } else {
              _tmpOrderTrackingDataListCollection = null;
            }
            if (_tmpOrderTrackingDataListCollection == null) {
              _tmpOrderTrackingDataListCollection = new ArrayList<OrderParentTrackingData>();
            }
            // Unlike the list relations, no empty fallback follows, so an item's refund details
            // can be null, for example when its orderCrn is null.
            final OrderRefundDetails _tmpOrderRefundDetailsCollection;
            final long _tmpKey_12;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_12 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.g(_tmpKey_12);
            } else {
              _tmpOrderRefundDetailsCollection = null;
            }
            ArrayList<OrderRefundList> _tmpOrderRefundListCollection;
            final long _tmpKey_13;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_13 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderRefundListCollection = _collectionOrderRefundList.g(_tmpKey_13);
            } else {
              _tmpOrderRefundListCollection = null;
            }
            if (_tmpOrderRefundListCollection == null) {
              _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
            }
            // Every matched row yields one OrderBrandMapper in cursor order, even when its
            // embedded order is null.
            _item = new OrderBrandMapper();
            _item.setOrderDetailsResponse(_tmpOrderDetailsResponse);
            _item.setOrderBrands(_tmpOrderBrandsCollection);
            _item.setOrderTaxes(_tmpOrderTaxesCollection);
            _item.setOrderFreeProducts(_tmpOrderFreeProductsCollection);
            _item.setSplitPayments(_tmpSplitPaymentsCollection);
            _item.setOrderTrackingDataList(_tmpOrderTrackingDataListCollection);
            _item.setOrderRefundDetails(_tmpOrderRefundDetailsCollection);
            _item.setOrderRefundList(_tmpOrderRefundListCollection);
            _result.add(_item);
          }
          // Marking success only after every item is built means an exception while reading skips
          // this call and the transaction ends without it.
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
