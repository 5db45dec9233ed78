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

/**
 * Implements OrderDao over the Room database in __db. The relation loader below takes a map from
 * parent order id to the list it should fill. It adds one OrderBrandMapper to that list for every
 * order_detail row whose parentOrderDbId matches the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Every query in this class runs against this database. The cursor opened below is always closed
  // before the method returns.
  public final RoomDatabase __db;

  // One adapter instance serves every row. It turns the orderBenefits text column back into the
  // list form that OrderDetailsResponse.setOrderBenefits takes.
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  /**
   * Loads the order details with their brands, taxes, free products, split payments, tracking
   * and refund rows for the given parent order ids, in chunks of up to 999 keys.
   */
  private void __fetchRelationshiporderDetailAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandMapper(
      final LongSparseArray<ArrayList<OrderBrandMapper>> _map) {
    // With no keys there is nothing to look up, and the SQL built below would end in an empty "IN
    // ()" list. Returning early leaves the caller's map untouched.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many parameters one statement can bind, and this query binds one parameter
    // per key. Larger maps are split and this method calls itself once per slice. With 2500 keys
    // and a limit of 999, it runs three queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<OrderBrandMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice holds the same ArrayList objects as the caller's map. Rows that a recursive
        // call adds therefore end up in the lists the caller passed in, and nothing has to be
        // merged back afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full slice is queried at once and then replaced with a fresh map. This way each
        // recursive call sees exactly one slice of at most the limit and never reaches this branch
        // again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderDetailAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last, shorter slice. If the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty slice is sent. For example, 1998 keys give two full
      // slices and no third call.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderDetailAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandMapper(_tmpInnerMap);
      }
      // The oversized map itself must not reach the single-query path below, because its key count
      // would exceed the bind limit.
      return;
    }
    // The IN list gets one "?" per key. Three keys give "... WHERE `parentOrderDbId` IN (?,?,?)".
    // The column list also includes the embedded location, coupon, store, share and refund fields,
    // which are stored under their prefixed names.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderCrn`,`parentOrderDbId`,`deliveryStatus`,`orderDeliveryNewStatus`,`currencySymbol`,`currencyPrecision`,`parentOrderId`,`actualDeliveryCharges`,`usedWalletAmount`,`discountAmount`,`taxAmount`,`netAmount`,`orderType`,`status`,`paymentStatus`,`paymentMode`,`comments`,`deliverySlot`,`isElitePurchase`,`payableAmount`,`promisedDate`,`orderSuccessTime`,`deliveredTime`,`eliteId`,`orderBarcode`,`pickupDelayThreshold`,`uvSureApplicable`,`freeProductShareMessage`,`future_order`,`orderBenefits`,`actualOrderDateTime`,`promisedTimeInMin`,`expectedTimeOfArrival`,`lateThreshold`,`earlyThreshold`,`invoiceDownloadLink`,`id`,`societyName`,`streetOrLocality`,`flatNumber`,`landmark`,`nickName`,`cityId`,`deliveryLocalityId`,`latitude`,`longitude`,`cityName`,`localityName`,`coupontermsAndConditions`,`couponcouponCode`,`coupondiscountAmount`,`couponname`,`coupondiscountValue`,`couponid`,`couponminimumOrderAmount`,`parent_storeid`,`parent_storecurrencySymbol`,`parent_storecurrencyUnicode`,`parent_storecountryCode`,`parent_storestoreLatitude`,`parent_storestoreLongitude`,`parent_storestoreLocationId`,`parent_storestore`,`parent_storeaddress`,`parent_storestorePhoneNo`,`shareImage`,`shareTitle`,`shareDescription`,`orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn` FROM `order_detail` WHERE `parentOrderDbId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no parameters besides the keys, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0. Keys are bound in the order keyAt returns them.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is released in the finally block. That also covers the early return when the key
    // column is missing.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without the parentOrderDbId column, no row can be matched to a caller's list. The method
      // then returns and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderDbId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex gives -1 for a column the cursor lacks. Every read below is guarded by a -1
      // check, so an absent column leaves the matching field at its default instead of failing.
      final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      final int _cursorIndexOfParentOrderDbId = CursorUtil.getColumnIndex(_cursor, "parentOrderDbId");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
      final int _cursorIndexOfOrderDeliveryNewStatus = CursorUtil.getColumnIndex(_cursor, "orderDeliveryNewStatus");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndex(_cursor, "parentOrderId");
      final int _cursorIndexOfActualDeliveryCharges = CursorUtil.getColumnIndex(_cursor, "actualDeliveryCharges");
      final int _cursorIndexOfUsedWalletAmount = CursorUtil.getColumnIndex(_cursor, "usedWalletAmount");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndex(_cursor, "discountAmount");
      final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndex(_cursor, "taxAmount");
      final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndex(_cursor, "netAmount");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(_cursor, "orderType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndex(_cursor, "paymentStatus");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndex(_cursor, "paymentMode");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
      final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndex(_cursor, "deliverySlot");
      final int _cursorIndexOfIsElitePurchase = CursorUtil.getColumnIndex(_cursor, "isElitePurchase");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndex(_cursor, "payableAmount");
      final int _cursorIndexOfPromisedDate = CursorUtil.getColumnIndex(_cursor, "promisedDate");
      final int _cursorIndexOfOrderSuccessTime = CursorUtil.getColumnIndex(_cursor, "orderSuccessTime");
      final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndex(_cursor, "deliveredTime");
      final int _cursorIndexOfEliteId = CursorUtil.getColumnIndex(_cursor, "eliteId");
      final int _cursorIndexOfOrderBarcode = CursorUtil.getColumnIndex(_cursor, "orderBarcode");
      final int _cursorIndexOfPickupDelayThreshold = CursorUtil.getColumnIndex(_cursor, "pickupDelayThreshold");
      final int _cursorIndexOfUvSureApplicable = CursorUtil.getColumnIndex(_cursor, "uvSureApplicable");
      final int _cursorIndexOfFreeProductShareMessage = CursorUtil.getColumnIndex(_cursor, "freeProductShareMessage");
      final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "future_order");
      final int _cursorIndexOfOrderBenefits = CursorUtil.getColumnIndex(_cursor, "orderBenefits");
      final int _cursorIndexOfActualOrderDateTime = CursorUtil.getColumnIndex(_cursor, "actualOrderDateTime");
      final int _cursorIndexOfPromisedTimeInMin = CursorUtil.getColumnIndex(_cursor, "promisedTimeInMin");
      final int _cursorIndexOfExpectedTimeOfArrival = CursorUtil.getColumnIndex(_cursor, "expectedTimeOfArrival");
      final int _cursorIndexOfLateThreshold = CursorUtil.getColumnIndex(_cursor, "lateThreshold");
      final int _cursorIndexOfEarlyThreshold = CursorUtil.getColumnIndex(_cursor, "earlyThreshold");
      final int _cursorIndexOfInvoiceDownloadLink = CursorUtil.getColumnIndex(_cursor, "invoiceDownloadLink");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndex(_cursor, "societyName");
      final int _cursorIndexOfStreetOrLocality = CursorUtil.getColumnIndex(_cursor, "streetOrLocality");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndex(_cursor, "flatNumber");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndex(_cursor, "landmark");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, "nickName");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "cityId");
      final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndex(_cursor, "deliveryLocalityId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(_cursor, "cityName");
      final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndex(_cursor, "localityName");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndex(_cursor, "coupontermsAndConditions");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndex(_cursor, "couponcouponCode");
      final int _cursorIndexOfDiscountAmount_1 = CursorUtil.getColumnIndex(_cursor, "coupondiscountAmount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "couponname");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndex(_cursor, "coupondiscountValue");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "couponid");
      final int _cursorIndexOfMinimumOrderAmount = CursorUtil.getColumnIndex(_cursor, "couponminimumOrderAmount");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "parent_storeid");
      final int _cursorIndexOfCurrencySymbol_1 = CursorUtil.getColumnIndex(_cursor, "parent_storecurrencySymbol");
      final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndex(_cursor, "parent_storecurrencyUnicode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "parent_storecountryCode");
      final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndex(_cursor, "parent_storestoreLatitude");
      final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndex(_cursor, "parent_storestoreLongitude");
      final int _cursorIndexOfStoreLocationId = CursorUtil.getColumnIndex(_cursor, "parent_storestoreLocationId");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndex(_cursor, "parent_storestore");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "parent_storeaddress");
      final int _cursorIndexOfStorePhoneNo = CursorUtil.getColumnIndex(_cursor, "parent_storestorePhoneNo");
      final int _cursorIndexOfShareImage = CursorUtil.getColumnIndex(_cursor, "shareImage");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndex(_cursor, "shareTitle");
      final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndex(_cursor, "shareDescription");
      final int _cursorIndexOfOrderRefundId = CursorUtil.getColumnIndex(_cursor, "orderRefundId");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndex(_cursor, "totalAmount");
      final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndex(_cursor, "instantRefund");
      final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndex(_cursor, "initatedDate");
      final int _cursorIndexOfExpectedCreditedDate = CursorUtil.getColumnIndex(_cursor, "expectedCreditedDate");
      final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndex(_cursor, "creditedDate");
      final int _cursorIndexOfRefundPaymentStatus = CursorUtil.getColumnIndex(_cursor, "refundPaymentStatus");
      final int _cursorIndexOfRefundOrderCrn = CursorUtil.getColumnIndex(_cursor, "refundOrderCrn");
      // All seven child relations are keyed by orderCrn, not by parentOrderDbId. Each map collects
      // the orderCrn values seen in this result so the child loaders can fetch rows for exactly
      // those orders.
      final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
      final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
      final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
      final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
      // Tracking data is looked up by orderCrn read as text, so this map is keyed by String
      // instead of long. The second pass reads orderCrn with getString as well, so both sides use
      // the same key form.
      final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
      final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
      final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
      // The first pass only registers keys, each with an empty list, and builds no objects. The
      // child loaders need the full key set before any row can be given its related lists.
      while (_cursor.moveToNext()) {
        // A row with a null orderCrn registers nothing here. In the second pass it gets empty
        // child lists and a null refund detail.
        if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
          // An orderCrn that appears on several rows is registered only once. Those rows then
          // share one list in the second pass.
          ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey);
          if (_tmpOrderBrandsCollection == null) {
            _tmpOrderBrandsCollection = new ArrayList<OrderBrandProductMapper>();
            _collectionOrderBrands.put(_tmpKey, _tmpOrderBrandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderCrn);
          ArrayList<OrderTax> _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey_1);
          if (_tmpOrderTaxesCollection == null) {
            _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
            _collectionOrderTaxes.put(_tmpKey_1, _tmpOrderTaxesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfOrderCrn);
          ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey_2);
          if (_tmpOrderFreeProductsCollection == null) {
            _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
            _collectionOrderFreeProducts.put(_tmpKey_2, _tmpOrderFreeProductsCollection);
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
          // Refund details are a single object per order, not a list. The key is entered with a
          // null value. If the loader stores nothing for that key, the lookup in the second pass
          // stays null.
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
      // Rewinding to before the first row lets the second pass walk the same rows again. This is
      // done instead of running the query a second time.
      _cursor.moveToPosition(-1);
      // The child loaders run between the two passes so their results are already in the maps when
      // the second pass attaches them to each row.
      __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_collectionOrderBrands);
      __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_collectionOrderTaxes);
      __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_collectionOrderFreeProducts);
      __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_collectionSplitPayments);
      __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_collectionOrderTrackingDataList);
      __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_collectionOrderRefundDetails);
      __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_collectionOrderRefundList);
      // The second pass builds one OrderBrandMapper per row and appends it to the caller's list
      // for that row's parentOrderDbId.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_7 = _cursor.getLong(_itemKeyIndex);
          // A row with a null parent id, or with an id that has no list in the map, is skipped.
          final ArrayList<OrderBrandMapper> _tmpRelation = _map.get(_tmpKey_7);
          if (_tmpRelation != null) {
            final OrderDetailsResponse _tmpOrderDetailsResponse;
            // If every selected column is null or absent, the details object is set to null
            // instead of an empty instance. The mapper is still created below and still receives
            // its child lists.
            if ((_cursorIndexOfOrderCrn == -1 || _cursor.isNull(_cursorIndexOfOrderCrn)) && (_cursorIndexOfParentOrderDbId == -1 || _cursor.isNull(_cursorIndexOfParentOrderDbId)) && (_cursorIndexOfDeliveryStatus == -1 || _cursor.isNull(_cursorIndexOfDeliveryStatus)) && (_cursorIndexOfOrderDeliveryNewStatus == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryNewStatus)) && (_cursorIndexOfCurrencySymbol == -1 || _cursor.isNull(_cursorIndexOfCurrencySymbol)) && (_cursorIndexOfCurrencyPrecision == -1 || _cursor.isNull(_cursorIndexOfCurrencyPrecision)) && (_cursorIndexOfParentOrderId == -1 || _cursor.isNull(_cursorIndexOfParentOrderId)) && (_cursorIndexOfActualDeliveryCharges == -1 || _cursor.isNull(_cursorIndexOfActualDeliveryCharges)) && (_cursorIndexOfUsedWalletAmount == -1 || _cursor.isNull(_cursorIndexOfUsedWalletAmount)) && (_cursorIndexOfDiscountAmount == -1 || _cursor.isNull(_cursorIndexOfDiscountAmount)) && (_cursorIndexOfTaxAmount == -1 || _cursor.isNull(_cursorIndexOfTaxAmount)) && (_cursorIndexOfNetAmount == -1 || _cursor.isNull(_cursorIndexOfNetAmount)) && (_cursorIndexOfOrderType == -1 || _cursor.isNull(_cursorIndexOfOrderType)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfPaymentStatus == -1 || _cursor.isNull(_cursorIndexOfPaymentStatus)) && (_cursorIndexOfPaymentMode == -1 || _cursor.isNull(_cursorIndexOfPaymentMode)) && (_cursorIndexOfComments == -1 || _cursor.isNull(_cursorIndexOfComments)) && (_cursorIndexOfDeliverySlot == -1 || _cursor.isNull(_cursorIndexOfDeliverySlot)) && (_cursorIndexOfIsElitePurchase == -1 || _cursor.isNull(_cursorIndexOfIsElitePurchase)) && (_cursorIndexOfPayableAmount == -1 || _cursor.isNull(_cursorIndexOfPayableAmount)) && (_cursorIndexOfPromisedDate == -1 || _cursor.isNull(_cursorIndexOfPromisedDate)) && (_cursorIndexOfOrderSuccessTime == -1 || _cursor.isNull(_cursorIndexOfOrderSuccessTime)) && (_cursorIndexOfDeliveredTime == -1 || _cursor.isNull(_cursorIndexOfDeliveredTime)) && (_cursorIndexOfEliteId == -1 || _cursor.isNull(_cursorIndexOfEliteId)) && (_cursorIndexOfOrderBarcode == -1 || _cursor.isNull(_cursorIndexOfOrderBarcode)) && (_cursorIndexOfPickupDelayThreshold == -1 || _cursor.isNull(_cursorIndexOfPickupDelayThreshold)) && (_cursorIndexOfUvSureApplicable == -1 || _cursor.isNull(_cursorIndexOfUvSureApplicable)) && (_cursorIndexOfFreeProductShareMessage == -1 || _cursor.isNull(_cursorIndexOfFreeProductShareMessage)) && (_cursorIndexOfFutureOrder == -1 || _cursor.isNull(_cursorIndexOfFutureOrder)) && (_cursorIndexOfOrderBenefits == -1 || _cursor.isNull(_cursorIndexOfOrderBenefits)) && (_cursorIndexOfActualOrderDateTime == -1 || _cursor.isNull(_cursorIndexOfActualOrderDateTime)) && (_cursorIndexOfPromisedTimeInMin == -1 || _cursor.isNull(_cursorIndexOfPromisedTimeInMin)) && (_cursorIndexOfExpectedTimeOfArrival == -1 || _cursor.isNull(_cursorIndexOfExpectedTimeOfArrival)) && (_cursorIndexOfLateThreshold == -1 || _cursor.isNull(_cursorIndexOfLateThreshold)) && (_cursorIndexOfEarlyThreshold == -1 || _cursor.isNull(_cursorIndexOfEarlyThreshold)) && (_cursorIndexOfInvoiceDownloadLink == -1 || _cursor.isNull(_cursorIndexOfInvoiceDownloadLink)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSocietyName == -1 || _cursor.isNull(_cursorIndexOfSocietyName)) && (_cursorIndexOfStreetOrLocality == -1 || _cursor.isNull(_cursorIndexOfStreetOrLocality)) && (_cursorIndexOfFlatNumber == -1 || _cursor.isNull(_cursorIndexOfFlatNumber)) && (_cursorIndexOfLandmark == -1 || _cursor.isNull(_cursorIndexOfLandmark)) && (_cursorIndexOfNickName == -1 || _cursor.isNull(_cursorIndexOfNickName)) && (_cursorIndexOfCityId == -1 || _cursor.isNull(_cursorIndexOfCityId)) && (_cursorIndexOfDeliveryLocalityId == -1 || _cursor.isNull(_cursorIndexOfDeliveryLocalityId)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfCityName == -1 || _cursor.isNull(_cursorIndexOfCityName)) && (_cursorIndexOfLocalityName == -1 || _cursor.isNull(_cursorIndexOfLocalityName)) && (_cursorIndexOfTermsAndConditions == -1 || _cursor.isNull(_cursorIndexOfTermsAndConditions)) && (_cursorIndexOfCouponCode == -1 || _cursor.isNull(_cursorIndexOfCouponCode)) && (_cursorIndexOfDiscountAmount_1 == -1 || _cursor.isNull(_cursorIndexOfDiscountAmount_1)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDiscountValue == -1 || _cursor.isNull(_cursorIndexOfDiscountValue)) && (_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfMinimumOrderAmount == -1 || _cursor.isNull(_cursorIndexOfMinimumOrderAmount)) && (_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfCurrencySymbol_1 == -1 || _cursor.isNull(_cursorIndexOfCurrencySymbol_1)) && (_cursorIndexOfCurrencyUnicode == -1 || _cursor.isNull(_cursorIndexOfCurrencyUnicode)) && (_cursorIndexOfCountryCode == -1 || _cursor.isNull(_cursorIndexOfCountryCode)) && (_cursorIndexOfStoreLatitude == -1 || _cursor.isNull(_cursorIndexOfStoreLatitude)) && (_cursorIndexOfStoreLongitude == -1 || _cursor.isNull(_cursorIndexOfStoreLongitude)) && (_cursorIndexOfStoreLocationId == -1 || _cursor.isNull(_cursorIndexOfStoreLocationId)) && (_cursorIndexOfStore == -1 || _cursor.isNull(_cursorIndexOfStore)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfStorePhoneNo == -1 || _cursor.isNull(_cursorIndexOfStorePhoneNo)) && (_cursorIndexOfShareImage == -1 || _cursor.isNull(_cursorIndexOfShareImage)) && (_cursorIndexOfShareTitle == -1 || _cursor.isNull(_cursorIndexOfShareTitle)) && (_cursorIndexOfShareDescription == -1 || _cursor.isNull(_cursorIndexOfShareDescription)) && (_cursorIndexOfOrderRefundId == -1 || _cursor.isNull(_cursorIndexOfOrderRefundId)) && (_cursorIndexOfTotalAmount == -1 || _cursor.isNull(_cursorIndexOfTotalAmount)) && (_cursorIndexOfInstantRefund == -1 || _cursor.isNull(_cursorIndexOfInstantRefund)) && (_cursorIndexOfInitatedDate == -1 || _cursor.isNull(_cursorIndexOfInitatedDate)) && (_cursorIndexOfExpectedCreditedDate == -1 || _cursor.isNull(_cursorIndexOfExpectedCreditedDate)) && (_cursorIndexOfCreditedDate == -1 || _cursor.isNull(_cursorIndexOfCreditedDate)) && (_cursorIndexOfRefundPaymentStatus == -1 || _cursor.isNull(_cursorIndexOfRefundPaymentStatus)) && (_cursorIndexOfRefundOrderCrn == -1 || _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
              _tmpOrderDetailsResponse = null;
            } else {
              final OrderLocation _tmpOrderLocation;
              // The embedded location is created only when at least one of its columns holds a
              // value. Otherwise it stays null instead of becoming an object with every field
              // empty.
              if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfSocietyName != -1 && !_cursor.isNull(_cursorIndexOfSocietyName)) || (_cursorIndexOfStreetOrLocality != -1 && !_cursor.isNull(_cursorIndexOfStreetOrLocality)) || (_cursorIndexOfFlatNumber != -1 && !_cursor.isNull(_cursorIndexOfFlatNumber)) || (_cursorIndexOfLandmark != -1 && !_cursor.isNull(_cursorIndexOfLandmark)) || (_cursorIndexOfNickName != -1 && !_cursor.isNull(_cursorIndexOfNickName)) || (_cursorIndexOfCityId != -1 && !_cursor.isNull(_cursorIndexOfCityId)) || (_cursorIndexOfDeliveryLocalityId != -1 && !_cursor.isNull(_cursorIndexOfDeliveryLocalityId)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfCityName != -1 && !_cursor.isNull(_cursorIndexOfCityName)) || (_cursorIndexOfLocalityName != -1 && !_cursor.isNull(_cursorIndexOfLocalityName))) {
                _tmpOrderLocation = new OrderLocation();
                if (_cursorIndexOfId != -1) {
                  final Integer _tmpId;
                  // Boxed Integer fields keep SQL NULL as null. The primitive fields read further
                  // down have no such check.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }
                  _tmpOrderLocation.setId(_tmpId);
                }
                if (_cursorIndexOfSocietyName != -1) {
                  final String _tmpSocietyName;
                  _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
                  _tmpOrderLocation.setSocietyName(_tmpSocietyName);
                }
                if (_cursorIndexOfStreetOrLocality != -1) {
                  final String _tmpStreetOrLocality;
                  _tmpStreetOrLocality = _cursor.getString(_cursorIndexOfStreetOrLocality);
                  _tmpOrderLocation.setStreetOrLocality(_tmpStreetOrLocality);
                }
                if (_cursorIndexOfFlatNumber != -1) {
                  final String _tmpFlatNumber;
                  _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
                  _tmpOrderLocation.setFlatNumber(_tmpFlatNumber);
                }
                if (_cursorIndexOfLandmark != -1) {
                  final String _tmpLandmark;
                  _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
                  _tmpOrderLocation.setLandmark(_tmpLandmark);
                }
                if (_cursorIndexOfNickName != -1) {
                  final String _tmpNickName;
                  _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                  _tmpOrderLocation.setNickName(_tmpNickName);
                }
                if (_cursorIndexOfCityId != -1) {
                  final Integer _tmpCityId;
                  if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                  } else {
                    _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                  }
                  _tmpOrderLocation.setCityId(_tmpCityId);
                }
                if (_cursorIndexOfDeliveryLocalityId != -1) {
                  final Integer _tmpDeliveryLocalityId;
                  if (_cursor.isNull(_cursorIndexOfDeliveryLocalityId)) {
                    _tmpDeliveryLocalityId = null;
                  } else {
                    _tmpDeliveryLocalityId = _cursor.getInt(_cursorIndexOfDeliveryLocalityId);
                  }
                  _tmpOrderLocation.setDeliveryLocalityId(_tmpDeliveryLocalityId);
                }
                if (_cursorIndexOfLatitude != -1) {
                  final String _tmpLatitude;
                  _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                  _tmpOrderLocation.setLatitude(_tmpLatitude);
                }
                if (_cursorIndexOfLongitude != -1) {
                  final String _tmpLongitude;
                  _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                  _tmpOrderLocation.setLongitude(_tmpLongitude);
                }
                if (_cursorIndexOfCityName != -1) {
                  final String _tmpCityName;
                  _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                  _tmpOrderLocation.setCityName(_tmpCityName);
                }
                if (_cursorIndexOfLocalityName != -1) {
                  final String _tmpLocalityName;
                  _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
                  _tmpOrderLocation.setLocalityName(_tmpLocalityName);
                }
              } else {
                _tmpOrderLocation = null;
              }
              final OrderCoupon _tmpOrderCoupon;
              // The coupon follows the same rule as the location. It is null when all its prefixed
              // columns are null or absent, and built otherwise.
              if ((_cursorIndexOfTermsAndConditions == -1 || _cursor.isNull(_cursorIndexOfTermsAndConditions)) && (_cursorIndexOfCouponCode == -1 || _cursor.isNull(_cursorIndexOfCouponCode)) && (_cursorIndexOfDiscountAmount_1 == -1 || _cursor.isNull(_cursorIndexOfDiscountAmount_1)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDiscountValue == -1 || _cursor.isNull(_cursorIndexOfDiscountValue)) && (_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfMinimumOrderAmount == -1 || _cursor.isNull(_cursorIndexOfMinimumOrderAmount))) {
                _tmpOrderCoupon = null;
              } else {
                _tmpOrderCoupon = new OrderCoupon();
                if (_cursorIndexOfTermsAndConditions != -1) {
                  final String _tmpTermsAndConditions;
                  _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                  _tmpOrderCoupon.setTermsAndConditions(_tmpTermsAndConditions);
                }
                if (_cursorIndexOfCouponCode != -1) {
                  final String _tmpCouponCode;
                  _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
                  _tmpOrderCoupon.setCouponCode(_tmpCouponCode);
                }
                if (_cursorIndexOfDiscountAmount_1 != -1) {
                  final Integer _tmpDiscountAmount;
                  if (_cursor.isNull(_cursorIndexOfDiscountAmount_1)) {
                    _tmpDiscountAmount = null;
                  } else {
                    _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount_1);
                  }
                  _tmpOrderCoupon.setDiscountAmount(_tmpDiscountAmount);
                }
                if (_cursorIndexOfName != -1) {
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  _tmpOrderCoupon.setName(_tmpName);
                }
                if (_cursorIndexOfDiscountValue != -1) {
                  final Integer _tmpDiscountValue;
                  if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
                    _tmpDiscountValue = null;
                  } else {
                    _tmpDiscountValue = _cursor.getInt(_cursorIndexOfDiscountValue);
                  }
                  _tmpOrderCoupon.setDiscountValue(_tmpDiscountValue);
                }
                if (_cursorIndexOfId_1 != -1) {
                  final Integer _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                  }
                  _tmpOrderCoupon.setId(_tmpId_1);
                }
                if (_cursorIndexOfMinimumOrderAmount != -1) {
                  final Integer _tmpMinimumOrderAmount;
                  if (_cursor.isNull(_cursorIndexOfMinimumOrderAmount)) {
                    _tmpMinimumOrderAmount = null;
                  } else {
                    _tmpMinimumOrderAmount = _cursor.getInt(_cursorIndexOfMinimumOrderAmount);
                  }
                  _tmpOrderCoupon.setMinimumOrderAmount(_tmpMinimumOrderAmount);
                }
              }
              final OrderStore _tmpOrderStore;
              // The parent store follows the same rule across its ten parent_store columns.
              if ((_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfCurrencySymbol_1 == -1 || _cursor.isNull(_cursorIndexOfCurrencySymbol_1)) && (_cursorIndexOfCurrencyUnicode == -1 || _cursor.isNull(_cursorIndexOfCurrencyUnicode)) && (_cursorIndexOfCountryCode == -1 || _cursor.isNull(_cursorIndexOfCountryCode)) && (_cursorIndexOfStoreLatitude == -1 || _cursor.isNull(_cursorIndexOfStoreLatitude)) && (_cursorIndexOfStoreLongitude == -1 || _cursor.isNull(_cursorIndexOfStoreLongitude)) && (_cursorIndexOfStoreLocationId == -1 || _cursor.isNull(_cursorIndexOfStoreLocationId)) && (_cursorIndexOfStore == -1 || _cursor.isNull(_cursorIndexOfStore)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfStorePhoneNo == -1 || _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
                _tmpOrderStore = null;
              } else {
                _tmpOrderStore = new OrderStore();
                if (_cursorIndexOfId_2 != -1) {
                  final Integer _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                  }
                  _tmpOrderStore.setId(_tmpId_2);
                }
                if (_cursorIndexOfCurrencySymbol_1 != -1) {
                  final String _tmpCurrencySymbol;
                  _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol_1);
                  _tmpOrderStore.setCurrencySymbol(_tmpCurrencySymbol);
                }
                if (_cursorIndexOfCurrencyUnicode != -1) {
                  final String _tmpCurrencyUnicode;
                  _tmpCurrencyUnicode = _cursor.getString(_cursorIndexOfCurrencyUnicode);
                  _tmpOrderStore.setCurrencyUnicode(_tmpCurrencyUnicode);
                }
                if (_cursorIndexOfCountryCode != -1) {
                  final String _tmpCountryCode;
                  _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                  _tmpOrderStore.setCountryCode(_tmpCountryCode);
                }
                // Coordinates are read as boxed Double, so a missing value stays null instead of
                // being filled with a number.
                if (_cursorIndexOfStoreLatitude != -1) {
                  final Double _tmpStoreLatitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
                    _tmpStoreLatitude = null;
                  } else {
                    _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOfStoreLatitude);
                  }
                  _tmpOrderStore.setStoreLatitude(_tmpStoreLatitude);
                }
                if (_cursorIndexOfStoreLongitude != -1) {
                  final Double _tmpStoreLongitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
                    _tmpStoreLongitude = null;
                  } else {
                    _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOfStoreLongitude);
                  }
                  _tmpOrderStore.setStoreLongitude(_tmpStoreLongitude);
                }
                if (_cursorIndexOfStoreLocationId != -1) {
                  final Long _tmpStoreLocationId;
                  if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
                    _tmpStoreLocationId = null;
                  } else {
                    _tmpStoreLocationId = _cursor.getLong(_cursorIndexOfStoreLocationId);
                  }
                  _tmpOrderStore.setStoreLocationId(_tmpStoreLocationId);
                }
                if (_cursorIndexOfStore != -1) {
                  final String _tmpStore;
                  _tmpStore = _cursor.getString(_cursorIndexOfStore);
                  _tmpOrderStore.setStore(_tmpStore);
                }
                if (_cursorIndexOfAddress != -1) {
                  final String _tmpAddress;
                  _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                  _tmpOrderStore.setAddress(_tmpAddress);
                }
                if (_cursorIndexOfStorePhoneNo != -1) {
                  final String _tmpStorePhoneNo;
                  _tmpStorePhoneNo = _cursor.getString(_cursorIndexOfStorePhoneNo);
                  _tmpOrderStore.setStorePhoneNo(_tmpStorePhoneNo);
                }
              }
              final ShareData _tmpShareData;
              // Share data is built only if at least one of image, title or description is
              // present.
              if ((_cursorIndexOfShareImage == -1 || _cursor.isNull(_cursorIndexOfShareImage)) && (_cursorIndexOfShareTitle == -1 || _cursor.isNull(_cursorIndexOfShareTitle)) && (_cursorIndexOfShareDescription == -1 || _cursor.isNull(_cursorIndexOfShareDescription))) {
                _tmpShareData = null;
              } else {
                _tmpShareData = new ShareData();
                if (_cursorIndexOfShareImage != -1) {
                  final String _tmpShareImage;
                  _tmpShareImage = _cursor.getString(_cursorIndexOfShareImage);
                  _tmpShareData.setShareImage(_tmpShareImage);
                }
                if (_cursorIndexOfShareTitle != -1) {
                  final String _tmpShareTitle;
                  _tmpShareTitle = _cursor.getString(_cursorIndexOfShareTitle);
                  _tmpShareData.setShareTitle(_tmpShareTitle);
                }
                if (_cursorIndexOfShareDescription != -1) {
                  final String _tmpShareDescription;
                  _tmpShareDescription = _cursor.getString(_cursorIndexOfShareDescription);
                  _tmpShareData.setShareDescription(_tmpShareDescription);
                }
              }
              final OrderRefundDetails _tmpOrderRefundDetails;
              // This embedded refund object comes from the order_detail row's own columns. It is
              // separate from the refund details that the child loader supplies at 782, which go
              // onto the mapper rather than onto the details object.
              if ((_cursorIndexOfOrderRefundId == -1 || _cursor.isNull(_cursorIndexOfOrderRefundId)) && (_cursorIndexOfTotalAmount == -1 || _cursor.isNull(_cursorIndexOfTotalAmount)) && (_cursorIndexOfInstantRefund == -1 || _cursor.isNull(_cursorIndexOfInstantRefund)) && (_cursorIndexOfInitatedDate == -1 || _cursor.isNull(_cursorIndexOfInitatedDate)) && (_cursorIndexOfExpectedCreditedDate == -1 || _cursor.isNull(_cursorIndexOfExpectedCreditedDate)) && (_cursorIndexOfCreditedDate == -1 || _cursor.isNull(_cursorIndexOfCreditedDate)) && (_cursorIndexOfRefundPaymentStatus == -1 || _cursor.isNull(_cursorIndexOfRefundPaymentStatus)) && (_cursorIndexOfRefundOrderCrn == -1 || _cursor.isNull(_cursorIndexOfRefundOrderCrn))) {
                _tmpOrderRefundDetails = null;
              } else {
                _tmpOrderRefundDetails = new OrderRefundDetails();
                if (_cursorIndexOfOrderRefundId != -1) {
                  final int _tmpOrderRefundId;
                  // orderRefundId is a primitive int and is read without a null check, unlike the
                  // boxed refund fields next to it.
                  _tmpOrderRefundId = _cursor.getInt(_cursorIndexOfOrderRefundId);
                  _tmpOrderRefundDetails.setOrderRefundId(_tmpOrderRefundId);
                }
                if (_cursorIndexOfTotalAmount != -1) {
                  final Integer _tmpTotalAmount;
                  if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                    _tmpTotalAmount = null;
                  } else {
                    _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                  }
                  _tmpOrderRefundDetails.setTotalAmount(_tmpTotalAmount);
                }
                if (_cursorIndexOfInstantRefund != -1) {
                  final Boolean _tmpInstantRefund;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
                  }
                  // The stored integer is mapped to a nullable boolean. NULL stays null, 0 becomes
                  // false, and any other value becomes true, so a stored 2 also reads as true.
                  _tmpInstantRefund = _tmp == null ? null : _tmp != 0;
                  _tmpOrderRefundDetails.setInstantRefund(_tmpInstantRefund);
                }
                if (_cursorIndexOfInitatedDate != -1) {
                  final String _tmpInitatedDate;
                  _tmpInitatedDate = _cursor.getString(_cursorIndexOfInitatedDate);
                  _tmpOrderRefundDetails.setInitatedDate(_tmpInitatedDate);
                }
                if (_cursorIndexOfExpectedCreditedDate != -1) {
                  final String _tmpExpectedCreditedDate;
                  _tmpExpectedCreditedDate = _cursor.getString(_cursorIndexOfExpectedCreditedDate);
                  _tmpOrderRefundDetails.setExpectedCreditedDate(_tmpExpectedCreditedDate);
                }
                if (_cursorIndexOfCreditedDate != -1) {
                  final String _tmpCreditedDate;
                  _tmpCreditedDate = _cursor.getString(_cursorIndexOfCreditedDate);
                  _tmpOrderRefundDetails.setCreditedDate(_tmpCreditedDate);
                }
                if (_cursorIndexOfRefundPaymentStatus != -1) {
                  final String _tmpRefundPaymentStatus;
                  _tmpRefundPaymentStatus = _cursor.getString(_cursorIndexOfRefundPaymentStatus);
                  _tmpOrderRefundDetails.setRefundPaymentStatus(_tmpRefundPaymentStatus);
                }
                if (_cursorIndexOfRefundOrderCrn != -1) {
                  final Integer _tmpRefundOrderCrn;
                  if (_cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
                    _tmpRefundOrderCrn = null;
                  } else {
                    _tmpRefundOrderCrn = _cursor.getInt(_cursorIndexOfRefundOrderCrn);
                  }
                  _tmpOrderRefundDetails.setRefundOrderCrn(_tmpRefundOrderCrn);
                }
              }
              _tmpOrderDetailsResponse = new OrderDetailsResponse();
              if (_cursorIndexOfOrderCrn != -1) {
                final int _tmpOrderCrn;
                // orderCrn is read here as an int, but it is read as a long when used as a
                // relation key above. The stored value is the same either way.
                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
                _tmpOrderDetailsResponse.setOrderCrn(_tmpOrderCrn);
              }
              if (_cursorIndexOfParentOrderDbId != -1) {
                final long _tmpParentOrderDbId;
                _tmpParentOrderDbId = _cursor.getLong(_cursorIndexOfParentOrderDbId);
                _tmpOrderDetailsResponse.setParentOrderDbId(_tmpParentOrderDbId);
              }
              if (_cursorIndexOfDeliveryStatus != -1) {
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                _tmpOrderDetailsResponse.setDeliveryStatus(_tmpDeliveryStatus);
              }
              if (_cursorIndexOfOrderDeliveryNewStatus != -1) {
                final int _tmpOrderDeliveryNewStatus;
                _tmpOrderDeliveryNewStatus = _cursor.getInt(_cursorIndexOfOrderDeliveryNewStatus);
                _tmpOrderDetailsResponse.setOrderDeliveryNewStatus(_tmpOrderDeliveryNewStatus);
              }
              if (_cursorIndexOfCurrencySymbol != -1) {
                final String _tmpCurrencySymbol_1;
                _tmpCurrencySymbol_1 = _cursor.getString(_cursorIndexOfCurrencySymbol);
                _tmpOrderDetailsResponse.setCurrencySymbol(_tmpCurrencySymbol_1);
              }
              if (_cursorIndexOfCurrencyPrecision != -1) {
                final int _tmpCurrencyPrecision;
                _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                _tmpOrderDetailsResponse.setCurrencyPrecision(_tmpCurrencyPrecision);
              }
              if (_cursorIndexOfParentOrderId != -1) {
                final String _tmpParentOrderId;
                _tmpParentOrderId = _cursor.getString(_cursorIndexOfParentOrderId);
                _tmpOrderDetailsResponse.setParentOrderId(_tmpParentOrderId);
              }
              if (_cursorIndexOfActualDeliveryCharges != -1) {
                final float _tmpActualDeliveryCharges;
                _tmpActualDeliveryCharges = _cursor.getFloat(_cursorIndexOfActualDeliveryCharges);
                _tmpOrderDetailsResponse.setActualDeliveryCharges(_tmpActualDeliveryCharges);
              }
              if (_cursorIndexOfUsedWalletAmount != -1) {
                final float _tmpUsedWalletAmount;
                _tmpUsedWalletAmount = _cursor.getFloat(_cursorIndexOfUsedWalletAmount);
                _tmpOrderDetailsResponse.setUsedWalletAmount(_tmpUsedWalletAmount);
              }
              if (_cursorIndexOfDiscountAmount != -1) {
                final float _tmpDiscountAmount_1;
                _tmpDiscountAmount_1 = _cursor.getFloat(_cursorIndexOfDiscountAmount);
                _tmpOrderDetailsResponse.setDiscountAmount(_tmpDiscountAmount_1);
              }
              if (_cursorIndexOfTaxAmount != -1) {
                final float _tmpTaxAmount;
                _tmpTaxAmount = _cursor.getFloat(_cursorIndexOfTaxAmount);
                _tmpOrderDetailsResponse.setTaxAmount(_tmpTaxAmount);
              }
              if (_cursorIndexOfNetAmount != -1) {
                final float _tmpNetAmount;
                _tmpNetAmount = _cursor.getFloat(_cursorIndexOfNetAmount);
                _tmpOrderDetailsResponse.setNetAmount(_tmpNetAmount);
              }
              if (_cursorIndexOfOrderType != -1) {
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _tmpOrderDetailsResponse.setOrderType(_tmpOrderType);
              }
              if (_cursorIndexOfStatus != -1) {
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _tmpOrderDetailsResponse.setStatus(_tmpStatus);
              }
              if (_cursorIndexOfPaymentStatus != -1) {
                final String _tmpPaymentStatus;
                _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
                _tmpOrderDetailsResponse.setPaymentStatus(_tmpPaymentStatus);
              }
              if (_cursorIndexOfPaymentMode != -1) {
                final String _tmpPaymentMode;
                _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
                _tmpOrderDetailsResponse.setPaymentMode(_tmpPaymentMode);
              }
              if (_cursorIndexOfComments != -1) {
                final String _tmpComments;
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
                _tmpOrderDetailsResponse.setComments(_tmpComments);
              }
              if (_cursorIndexOfDeliverySlot != -1) {
                final String _tmpDeliverySlot;
                _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
                _tmpOrderDetailsResponse.setDeliverySlot(_tmpDeliverySlot);
              }
              if (_cursorIndexOfIsElitePurchase != -1) {
                final boolean _tmpIsElitePurchase;
                // isElitePurchase is a primitive boolean and has no null state. Any non-zero
                // integer reads as true.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsElitePurchase);
                _tmpIsElitePurchase = _tmp_1 != 0;
                _tmpOrderDetailsResponse.setElitePurchase(_tmpIsElitePurchase);
              }
              if (_cursorIndexOfPayableAmount != -1) {
                final float _tmpPayableAmount;
                _tmpPayableAmount = _cursor.getFloat(_cursorIndexOfPayableAmount);
                _tmpOrderDetailsResponse.setPayableAmount(_tmpPayableAmount);
              }
              if (_cursorIndexOfPromisedDate != -1) {
                final String _tmpPromisedDate;
                _tmpPromisedDate = _cursor.getString(_cursorIndexOfPromisedDate);
                _tmpOrderDetailsResponse.setPromisedDate(_tmpPromisedDate);
              }
              if (_cursorIndexOfOrderSuccessTime != -1) {
                final String _tmpOrderSuccessTime;
                _tmpOrderSuccessTime = _cursor.getString(_cursorIndexOfOrderSuccessTime);
                _tmpOrderDetailsResponse.setOrderSuccessTime(_tmpOrderSuccessTime);
              }
              if (_cursorIndexOfDeliveredTime != -1) {
                final String _tmpDeliveredTime;
                _tmpDeliveredTime = _cursor.getString(_cursorIndexOfDeliveredTime);
                _tmpOrderDetailsResponse.setDeliveredTime(_tmpDeliveredTime);
              }
              if (_cursorIndexOfEliteId != -1) {
                final int _tmpEliteId;
                _tmpEliteId = _cursor.getInt(_cursorIndexOfEliteId);
                _tmpOrderDetailsResponse.setEliteId(_tmpEliteId);
              }
              if (_cursorIndexOfOrderBarcode != -1) {
                final String _tmpOrderBarcode;
                _tmpOrderBarcode = _cursor.getString(_cursorIndexOfOrderBarcode);
                _tmpOrderDetailsResponse.setOrderBarcode(_tmpOrderBarcode);
              }
              if (_cursorIndexOfPickupDelayThreshold != -1) {
                final Integer _tmpPickupDelayThreshold;
                if (_cursor.isNull(_cursorIndexOfPickupDelayThreshold)) {
                  _tmpPickupDelayThreshold = null;
                } else {
                  _tmpPickupDelayThreshold = _cursor.getInt(_cursorIndexOfPickupDelayThreshold);
                }
                _tmpOrderDetailsResponse.setPickupDelayThreshold(_tmpPickupDelayThreshold);
              }
              if (_cursorIndexOfUvSureApplicable != -1) {
                final Integer _tmpUvSureApplicable;
                if (_cursor.isNull(_cursorIndexOfUvSureApplicable)) {
                  _tmpUvSureApplicable = null;
                } else {
                  _tmpUvSureApplicable = _cursor.getInt(_cursorIndexOfUvSureApplicable);
                }
                _tmpOrderDetailsResponse.setUvSureApplicable(_tmpUvSureApplicable);
              }
              if (_cursorIndexOfFreeProductShareMessage != -1) {
                final String _tmpFreeProductShareMessage;
                _tmpFreeProductShareMessage = _cursor.getString(_cursorIndexOfFreeProductShareMessage);
                _tmpOrderDetailsResponse.setFreeProductShareMessage(_tmpFreeProductShareMessage);
              }
              if (_cursorIndexOfFutureOrder != -1) {
                final int _tmpFuture_order;
                _tmpFuture_order = _cursor.getInt(_cursorIndexOfFutureOrder);
                _tmpOrderDetailsResponse.setFuture_order(_tmpFuture_order);
              }
              if (_cursorIndexOfOrderBenefits != -1) {
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfOrderBenefits);
                // orderBenefits is stored as a single text value. The adapter turns it back into
                // the benefit list when the row is read.
                _tmpOrderDetailsResponse.setOrderBenefits(__orderBenefitTypeAdapter.stringToObjectList(_tmp_2));
              }
              if (_cursorIndexOfActualOrderDateTime != -1) {
                final String _tmpActualOrderDateTime;
                _tmpActualOrderDateTime = _cursor.getString(_cursorIndexOfActualOrderDateTime);
                _tmpOrderDetailsResponse.setActualOrderDateTime(_tmpActualOrderDateTime);
              }
              if (_cursorIndexOfPromisedTimeInMin != -1) {
                final Integer _tmpPromisedTimeInMin;
                if (_cursor.isNull(_cursorIndexOfPromisedTimeInMin)) {
                  _tmpPromisedTimeInMin = null;
                } else {
                  _tmpPromisedTimeInMin = _cursor.getInt(_cursorIndexOfPromisedTimeInMin);
                }
                _tmpOrderDetailsResponse.setPromisedTimeInMin(_tmpPromisedTimeInMin);
              }
              if (_cursorIndexOfExpectedTimeOfArrival != -1) {
                final int _tmpExpectedTimeOfArrival;
                _tmpExpectedTimeOfArrival = _cursor.getInt(_cursorIndexOfExpectedTimeOfArrival);
                _tmpOrderDetailsResponse.setExpectedTimeOfArrival(_tmpExpectedTimeOfArrival);
              }
              if (_cursorIndexOfLateThreshold != -1) {
                final int _tmpLateThreshold;
                _tmpLateThreshold = _cursor.getInt(_cursorIndexOfLateThreshold);
                _tmpOrderDetailsResponse.setLateThreshold(_tmpLateThreshold);
              }
              if (_cursorIndexOfEarlyThreshold != -1) {
                final int _tmpEarlyThreshold;
                _tmpEarlyThreshold = _cursor.getInt(_cursorIndexOfEarlyThreshold);
                _tmpOrderDetailsResponse.setEarlyThreshold(_tmpEarlyThreshold);
              }
              if (_cursorIndexOfInvoiceDownloadLink != -1) {
                final String _tmpInvoiceDownloadLink;
                _tmpInvoiceDownloadLink = _cursor.getString(_cursorIndexOfInvoiceDownloadLink);
                _tmpOrderDetailsResponse.setInvoiceDownloadLink(_tmpInvoiceDownloadLink);
              }
              // The embedded objects are attached after the scalar fields. Each may be null when
              // its columns were empty, as decided above.
              _tmpOrderDetailsResponse.setOrderLocation(_tmpOrderLocation);
              _tmpOrderDetailsResponse.setCoupon(_tmpOrderCoupon);
              _tmpOrderDetailsResponse.setOrderParentStore(_tmpOrderStore);
              _tmpOrderDetailsResponse.setShareData(_tmpShareData);
              _tmpOrderDetailsResponse.setOrderRefundDetails(_tmpOrderRefundDetails);
            }
            ArrayList<OrderBrandProductMapper> _tmpOrderBrandsCollection_1;
            // Missing lists are replaced with empty ones, so the mapper's list fields are never
            // null. This covers a null orderCrn and a key the loader left unfilled.
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpOrderBrandsCollection_1 = _collectionOrderBrands.get(_tmpKey_8);
            } else {
              _tmpOrderBrandsCollection_1 = null;
            }
            if (_tmpOrderBrandsCollection_1 == null) {
              _tmpOrderBrandsCollection_1 = new ArrayList<OrderBrandProductMapper>();
            }
            ArrayList<OrderTax> _tmpOrderTaxesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpOrderTaxesCollection_1 = _collectionOrderTaxes.get(_tmpKey_9);
            } else {
              _tmpOrderTaxesCollection_1 = null;
            }
            if (_tmpOrderTaxesCollection_1 == null) {
              _tmpOrderTaxesCollection_1 = new ArrayList<OrderTax>();
            }
            ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpOrderFreeProductsCollection_1 = _collectionOrderFreeProducts.get(_tmpKey_10);
            } else {
              _tmpOrderFreeProductsCollection_1 = null;
            }
            if (_tmpOrderFreeProductsCollection_1 == null) {
              _tmpOrderFreeProductsCollection_1 = new ArrayList<OrderFreeProduct>();
            }
            ArrayList<SplitPayment> _tmpSplitPaymentsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpSplitPaymentsCollection_1 = _collectionSplitPayments.get(_tmpKey_11);
            } else {
              _tmpSplitPaymentsCollection_1 = null;
            }
            if (_tmpSplitPaymentsCollection_1 == null) {
              _tmpSplitPaymentsCollection_1 = new ArrayList<SplitPayment>();
            }
            ArrayList<OrderParentTrackingData> _tmpOrderTrackingDataListCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfOrderCrn);
              _tmpOrderTrackingDataListCollection_1 = _collectionOrderTrackingDataList.get(_tmpKey_12);
            } else {
              _tmpOrderTrackingDataListCollection_1 = null;
            }
            if (_tmpOrderTrackingDataListCollection_1 == null) {
              _tmpOrderTrackingDataListCollection_1 = new ArrayList<OrderParentTrackingData>();
            }
            // Refund details get no empty default. A mapper whose order has no refund details
            // carries null here.
            final OrderRefundDetails _tmpRefundDetailsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpRefundDetailsCollection_1 = _collectionOrderRefundDetails.get(_tmpKey_13);
            } else {
              _tmpRefundDetailsCollection_1 = null;
            }
            ArrayList<OrderRefundList> _tmpOrderRefundListCollection_1;
            if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfOrderCrn);
              _tmpOrderRefundListCollection_1 = _collectionOrderRefundList.get(_tmpKey_14);
            } else {
              _tmpOrderRefundListCollection_1 = null;
            }
            if (_tmpOrderRefundListCollection_1 == null) {
              _tmpOrderRefundListCollection_1 = new ArrayList<OrderRefundList>();
            }
            // Each matching row produces its own mapper, so a parent id that matches several rows
            // gets several entries in its list, in cursor order.
            final OrderBrandMapper _item_1 = new OrderBrandMapper();
            _item_1.setOrderDetailsResponse(_tmpOrderDetailsResponse);
            _item_1.setOrderBrands(_tmpOrderBrandsCollection_1);
            _item_1.setOrderTaxes(_tmpOrderTaxesCollection_1);
            _item_1.setOrderFreeProducts(_tmpOrderFreeProductsCollection_1);
            _item_1.setSplitPayments(_tmpSplitPaymentsCollection_1);
            _item_1.setOrderTrackingDataList(_tmpOrderTrackingDataListCollection_1);
            _item_1.setOrderRefundDetails(_tmpRefundDetailsCollection_1);
            _item_1.setOrderRefundList(_tmpOrderRefundListCollection_1);
            // _tmpRelation is the list the caller passed in, or the same object when reached
            // through a slice. The result therefore appears directly in the caller's map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
