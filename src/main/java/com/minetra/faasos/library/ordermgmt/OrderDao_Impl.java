package com.minetra.faasos.library.ordermgmt;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.list.OrderList;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail;
import com.minetra.faasos.library.ordermgmt.typeconverters.FeedbackCategoryIdTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderBenefitTypeAdapter;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderComboSetTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.OrderCustomisationTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.SectionTypeConverter;
import com.minetra.faasos.library.ordermgmt.typeconverters.TemperatureTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OrderTrackingDataConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFeedback;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.ShareData;
import com.minetra.faasos.library.ordermgmt.model.list.Pagination;
import com.minetra.faasos.library.ordermgmt.model.tracking.AppDeepLink;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper;
import java.util.ArrayList;
import java.util.Set;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper;

/**
 * Room-backed implementation of {@link OrderDao}: holds the type converters, the database,
 * and the insertion, update and shared statement adapters.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Every adapter and shared statement in this class compiles its SQL against this database, so
   * all of them live and die with it.
   */
  public final RoomDatabase __db;

  /**
   * There is one insertion adapter per entity type. Each one binds an entity's fields into its own
   * INSERT statement, which it reuses for every row.
   */
  public final EntityInsertionAdapter<OrderDetailsResponse> __insertionAdapterOfOrderDetailsResponse;

  public final EntityInsertionAdapter<OrderParentTrackingData> __insertionAdapterOfOrderParentTrackingData;

  public final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

  public final EntityInsertionAdapter<OrderCombo> __insertionAdapterOfOrderCombo;

  public final EntityInsertionAdapter<OrderBrand> __insertionAdapterOfOrderBrand;

  public final EntityInsertionAdapter<SplitPayment> __insertionAdapterOfSplitPayment;

  public final EntityInsertionAdapter<OrderRefundDetails> __insertionAdapterOfOrderRefundDetails;

  public final EntityInsertionAdapter<OrderRefundList> __insertionAdapterOfOrderRefundList;

  public final EntityInsertionAdapter<OrderList> __insertionAdapterOfOrderList;

  public final EntityInsertionAdapter<OrderDelayStatus> __insertionAdapterOfOrderDelayStatus;

  public final EntityInsertionAdapter<OrderTrackingDetail> __insertionAdapterOfOrderTrackingDetail;

  public final EntityInsertionAdapter<OrderFreeProduct> __insertionAdapterOfOrderFreeProduct;

  /**
   * Only OrderBrand and OrderDetailsResponse have an entity-level update adapter in this class.
   * Other entities change only through the shared statements below or through insertion.
   */
  public final EntityDeletionOrUpdateAdapter<OrderBrand> __updateAdapterOfOrderBrand;

  public final EntityDeletionOrUpdateAdapter<OrderDetailsResponse> __updateAdapterOfOrderDetailsResponse;

  /**
   * Each of these statements is compiled once and reused across calls. Room hands out the cached
   * statement only while no other caller holds it, and otherwise builds a new one. Every acquire
   * must therefore be paired with a release, or later calls stop reusing the compiled SQL.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderTrackFrontData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderRefundDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderRefundList;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSplitPayment;

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderBrandStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderDelayStatus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderDelayStatus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOrderFreeProducts;

  /**
   * Each converter is created once per DAO instance and shared by every query and adapter of that
   * instance. A converter must keep no per-call state, since calls on different threads can use it
   * at once.
   */
  public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

  public final OrderTrackingDataConverter __orderTrackingDataConverter = new OrderTrackingDataConverter();

  public final OrderCustomisationTypeConverter __orderCustomisationTypeConverter = new OrderCustomisationTypeConverter();

  public final OrderComboSetTypeConverter __orderComboSetTypeConverter = new OrderComboSetTypeConverter();

  public final FeedbackCategoryIdTypeConverter __feedbackCategoryIdTypeConverter = new FeedbackCategoryIdTypeConverter();

  public final TemperatureTypeConverter __temperatureTypeConverter = new TemperatureTypeConverter();

  public final SectionTypeConverter __sectionTypeConverter = new SectionTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();


    // Creates every statement holder once. Each one gets its SQL text through createQuery; the
    // entity writers also get a bind method that maps one object onto the placeholders in column
    // order.
    public OrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderDetailsResponse = new EntityInsertionAdapter<OrderDetailsResponse>(__db) {
            public String createQuery() {
                // With INSERT OR REPLACE, SQLite deletes any row that conflicts on a primary key
                // or unique constraint, then inserts this one. Columns the object leaves null
                // therefore become NULL rather than keeping their old values. The 76 placeholders
                // are 36 top-level columns, 12 location, 7 coupon, 10 parent store, 3 share and 8
                // refund columns: 36+12+7+10+3+8 = 76.
                return "INSERT OR REPLACE INTO `order_detail` (`orderCrn`,`parentOrderDbId`,`deliveryStatus`,`orderDeliveryNewStatus`,`currencySymbol`,`currencyPrecision`,`parentOrderId`,`actualDeliveryCharges`,`usedWalletAmount`,`discountAmount`,`taxAmount`,`netAmount`,`orderType`,`status`,`paymentStatus`,`paymentMode`,`comments`,`deliverySlot`,`isElitePurchase`,`payableAmount`,`promisedDate`,`orderSuccessTime`,`deliveredTime`,`eliteId`,`orderBarcode`,`pickupDelayThreshold`,`uvSureApplicable`,`freeProductShareMessage`,`future_order`,`orderBenefits`,`actualOrderDateTime`,`promisedTimeInMin`,`expectedTimeOfArrival`,`lateThreshold`,`earlyThreshold`,`invoiceDownloadLink`,`id`,`societyName`,`streetOrLocality`,`flatNumber`,`landmark`,`nickName`,`cityId`,`deliveryLocalityId`,`latitude`,`longitude`,`cityName`,`localityName`,`coupontermsAndConditions`,`couponcouponCode`,`coupondiscountAmount`,`couponname`,`coupondiscountValue`,`couponid`,`couponminimumOrderAmount`,`parent_storeid`,`parent_storecurrencySymbol`,`parent_storecurrencyUnicode`,`parent_storecountryCode`,`parent_storestoreLatitude`,`parent_storestoreLongitude`,`parent_storestoreLocationId`,`parent_storestore`,`parent_storeaddress`,`parent_storestorePhoneNo`,`shareImage`,`shareTitle`,`shareDescription`,`orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds indexes 1 to 76 in the same order as the column list above. Nested objects are
            // flattened into consecutive column ranges.
            public void bind(SupportSQLiteStatement __stmt, OrderDetailsResponse value) {
                // Bound with no null check, so orderCrn always gets a number here. The same getter
                // also supplies the WHERE key in the order_detail update.
                __stmt.bindLong(1, value.getOrderCrn());
                __stmt.bindLong(2, value.getParentOrderDbId());
                __stmt.bindLong(3, value.getDeliveryStatus());
                __stmt.bindLong(4, value.getOrderDeliveryNewStatus());
                // Each nullable field is checked first, so a missing value is stored as SQL NULL
                // rather than passed to bindString.
                if (value.getCurrencySymbol() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getCurrencySymbol());
                }
                __stmt.bindLong(6, value.getCurrencyPrecision());
                if (value.getParentOrderId() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getParentOrderId());
                }
                // These amounts are bound with no null check, so the getters must not return null.
                __stmt.bindDouble(8, value.getActualDeliveryCharges());
                __stmt.bindDouble(9, value.getUsedWalletAmount());
                __stmt.bindDouble(10, value.getDiscountAmount());
                __stmt.bindDouble(11, value.getTaxAmount());
                __stmt.bindDouble(12, value.getNetAmount());
                if (value.getOrderType() == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindString(13, value.getOrderType());
                }
                if (value.getStatus() == null) {
                    __stmt.bindNull(14);
                } else {
                    __stmt.bindString(14, value.getStatus());
                }
                if (value.getPaymentStatus() == null) {
                    __stmt.bindNull(15);
                } else {
                    __stmt.bindString(15, value.getPaymentStatus());
                }
                if (value.getPaymentMode() == null) {
                    __stmt.bindNull(16);
                } else {
                    __stmt.bindString(16, value.getPaymentMode());
                }
                if (value.getComments() == null) {
                    __stmt.bindNull(17);
                } else {
                    __stmt.bindString(17, value.getComments());
                }
                if (value.getDeliverySlot() == null) {
                    __stmt.bindNull(18);
                } else {
                    __stmt.bindString(18, value.getDeliverySlot());
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0.
                __stmt.bindLong(19, value.isElitePurchase() ? 1L : 0L);
                __stmt.bindDouble(20, value.getPayableAmount());
                if (value.getPromisedDate() == null) {
                    __stmt.bindNull(21);
                } else {
                    __stmt.bindString(21, value.getPromisedDate());
                }
                if (value.getOrderSuccessTime() == null) {
                    __stmt.bindNull(22);
                } else {
                    __stmt.bindString(22, value.getOrderSuccessTime());
                }
                if (value.getDeliveredTime() == null) {
                    __stmt.bindNull(23);
                } else {
                    __stmt.bindString(23, value.getDeliveredTime());
                }
                __stmt.bindLong(24, value.getEliteId());
                if (value.getOrderBarcode() == null) {
                    __stmt.bindNull(25);
                } else {
                    __stmt.bindString(25, value.getOrderBarcode());
                }
                // This threshold is a reference type (it is compared with null), so an absent
                // value is stored as NULL. The time fields bound at 33 to 35 have no such check.
                if (value.getPickupDelayThreshold() == null) {
                    __stmt.bindNull(26);
                } else {
                    __stmt.bindLong(26, value.getPickupDelayThreshold());
                }
                if (value.getUvSureApplicable() == null) {
                    __stmt.bindNull(27);
                } else {
                    __stmt.bindLong(27, value.getUvSureApplicable());
                }
                if (value.getFreeProductShareMessage() == null) {
                    __stmt.bindNull(28);
                } else {
                    __stmt.bindString(28, value.getFreeProductShareMessage());
                }
                // Bound with no null check. The getter must return a value, or the bind fails.
                __stmt.bindLong(29, value.getFuture_order());
                // The benefit list is stored as one string. If the converter returns null, the
                // column is NULL.
                final String _tmp = __orderBenefitTypeAdapter.objectListToString(value.getOrderBenefits());
                if (_tmp == null) {
                    __stmt.bindNull(30);
                } else {
                    __stmt.bindString(30, _tmp);
                }
                if (value.getActualOrderDateTime() == null) {
                    __stmt.bindNull(31);
                } else {
                    __stmt.bindString(31, value.getActualOrderDateTime());
                }
                if (value.getPromisedTimeInMin() == null) {
                    __stmt.bindNull(32);
                } else {
                    __stmt.bindLong(32, value.getPromisedTimeInMin());
                }
                // Arrival time and both thresholds are bound with no null check. Callers must make
                // sure the getters return values.
                __stmt.bindLong(33, value.getExpectedTimeOfArrival());
                __stmt.bindLong(34, value.getLateThreshold());
                __stmt.bindLong(35, value.getEarlyThreshold());
                if (value.getInvoiceDownloadLink() == null) {
                    __stmt.bindNull(36);
                } else {
                    __stmt.bindString(36, value.getInvoiceDownloadLink());
                }
                // The location object fills columns 37 to 48. When the whole object is null, all
                // twelve columns are bound as NULL, so a stored row never keeps stale address
                // parts.
                final OrderLocation _tmpOrderLocation = value.getOrderLocation();
                if (_tmpOrderLocation != null) {
                    // The location id goes into the unprefixed `id` column. The parent store id
                    // goes into `parent_storeid` (56), which keeps the two from colliding.
                    if (_tmpOrderLocation.getId() == null) {
                        __stmt.bindNull(37);
                    } else {
                        __stmt.bindLong(37, _tmpOrderLocation.getId());
                    }
                    if (_tmpOrderLocation.getSocietyName() == null) {
                        __stmt.bindNull(38);
                    } else {
                        __stmt.bindString(38, _tmpOrderLocation.getSocietyName());
                    }
                    if (_tmpOrderLocation.getStreetOrLocality() == null) {
                        __stmt.bindNull(39);
                    } else {
                        __stmt.bindString(39, _tmpOrderLocation.getStreetOrLocality());
                    }
                    if (_tmpOrderLocation.getFlatNumber() == null) {
                        __stmt.bindNull(40);
                    } else {
                        __stmt.bindString(40, _tmpOrderLocation.getFlatNumber());
                    }
                    if (_tmpOrderLocation.getLandmark() == null) {
                        __stmt.bindNull(41);
                    } else {
                        __stmt.bindString(41, _tmpOrderLocation.getLandmark());
                    }
                    if (_tmpOrderLocation.getNickName() == null) {
                        __stmt.bindNull(42);
                    } else {
                        __stmt.bindString(42, _tmpOrderLocation.getNickName());
                    }
                    if (_tmpOrderLocation.getCityId() == null) {
                        __stmt.bindNull(43);
                    } else {
                        __stmt.bindLong(43, _tmpOrderLocation.getCityId());
                    }
                    if (_tmpOrderLocation.getDeliveryLocalityId() == null) {
                        __stmt.bindNull(44);
                    } else {
                        __stmt.bindLong(44, _tmpOrderLocation.getDeliveryLocalityId());
                    }
                    // Location latitude and longitude are bound as strings. Store and driver
                    // coordinates elsewhere are bound as doubles, so their columns hold different
                    // value types.
                    if (_tmpOrderLocation.getLatitude() == null) {
                        __stmt.bindNull(45);
                    } else {
                        __stmt.bindString(45, _tmpOrderLocation.getLatitude());
                    }
                    if (_tmpOrderLocation.getLongitude() == null) {
                        __stmt.bindNull(46);
                    } else {
                        __stmt.bindString(46, _tmpOrderLocation.getLongitude());
                    }
                    if (_tmpOrderLocation.getCityName() == null) {
                        __stmt.bindNull(47);
                    } else {
                        __stmt.bindString(47, _tmpOrderLocation.getCityName());
                    }
                    if (_tmpOrderLocation.getLocalityName() == null) {
                        __stmt.bindNull(48);
                    } else {
                        __stmt.bindString(48, _tmpOrderLocation.getLocalityName());
                    }
                } else {
                    // The null branch must bind exactly as many indexes as the non-null branch (37
                    // to 48, twelve). Otherwise a stale binding could remain on a reused
                    // statement.
                    __stmt.bindNull(37);
                    __stmt.bindNull(38);
                    __stmt.bindNull(39);
                    __stmt.bindNull(40);
                    __stmt.bindNull(41);
                    __stmt.bindNull(42);
                    __stmt.bindNull(43);
                    __stmt.bindNull(44);
                    __stmt.bindNull(45);
                    __stmt.bindNull(46);
                    __stmt.bindNull(47);
                    __stmt.bindNull(48);
                }
                // Coupon fields fill 49 to 55 under a `coupon` column prefix. For example,
                // getCouponCode lands in `couponcouponCode` and getId lands in `couponid`.
                final OrderCoupon _tmpCoupon = value.getCoupon();
                if (_tmpCoupon != null) {
                    if (_tmpCoupon.getTermsAndConditions() == null) {
                        __stmt.bindNull(49);
                    } else {
                        __stmt.bindString(49, _tmpCoupon.getTermsAndConditions());
                    }
                    if (_tmpCoupon.getCouponCode() == null) {
                        __stmt.bindNull(50);
                    } else {
                        __stmt.bindString(50, _tmpCoupon.getCouponCode());
                    }
                    // Coupon amounts are bound as integers through bindLong, unlike the double
                    // order amounts at 8 to 12.
                    if (_tmpCoupon.getDiscountAmount() == null) {
                        __stmt.bindNull(51);
                    } else {
                        __stmt.bindLong(51, _tmpCoupon.getDiscountAmount());
                    }
                    if (_tmpCoupon.getName() == null) {
                        __stmt.bindNull(52);
                    } else {
                        __stmt.bindString(52, _tmpCoupon.getName());
                    }
                    if (_tmpCoupon.getDiscountValue() == null) {
                        __stmt.bindNull(53);
                    } else {
                        __stmt.bindLong(53, _tmpCoupon.getDiscountValue());
                    }
                    if (_tmpCoupon.getId() == null) {
                        __stmt.bindNull(54);
                    } else {
                        __stmt.bindLong(54, _tmpCoupon.getId());
                    }
                    if (_tmpCoupon.getMinimumOrderAmount() == null) {
                        __stmt.bindNull(55);
                    } else {
                        __stmt.bindLong(55, _tmpCoupon.getMinimumOrderAmount());
                    }
                } else {
                    // Seven NULLs, matching the seven coupon columns 49 to 55.
                    __stmt.bindNull(49);
                    __stmt.bindNull(50);
                    __stmt.bindNull(51);
                    __stmt.bindNull(52);
                    __stmt.bindNull(53);
                    __stmt.bindNull(54);
                    __stmt.bindNull(55);
                }
                // The parent store fills 56 to 65 under a `parent_store` prefix. Without the
                // prefix, its currencySymbol and id would clash with the top-level
                // `currencySymbol` (5) and the location `id` (37).
                final OrderStore _tmpParent_store = value.getOrderParentStore();
                if (_tmpParent_store != null) {
                    if (_tmpParent_store.getId() == null) {
                        __stmt.bindNull(56);
                    } else {
                        __stmt.bindLong(56, _tmpParent_store.getId());
                    }
                    if (_tmpParent_store.getCurrencySymbol() == null) {
                        __stmt.bindNull(57);
                    } else {
                        __stmt.bindString(57, _tmpParent_store.getCurrencySymbol());
                    }
                    if (_tmpParent_store.getCurrencyUnicode() == null) {
                        __stmt.bindNull(58);
                    } else {
                        __stmt.bindString(58, _tmpParent_store.getCurrencyUnicode());
                    }
                    if (_tmpParent_store.getCountryCode() == null) {
                        __stmt.bindNull(59);
                    } else {
                        __stmt.bindString(59, _tmpParent_store.getCountryCode());
                    }
                    // Store coordinates are bound as doubles, unlike the string coordinates of the
                    // location.
                    if (_tmpParent_store.getStoreLatitude() == null) {
                        __stmt.bindNull(60);
                    } else {
                        __stmt.bindDouble(60, _tmpParent_store.getStoreLatitude());
                    }
                    if (_tmpParent_store.getStoreLongitude() == null) {
                        __stmt.bindNull(61);
                    } else {
                        __stmt.bindDouble(61, _tmpParent_store.getStoreLongitude());
                    }
                    if (_tmpParent_store.getStoreLocationId() == null) {
                        __stmt.bindNull(62);
                    } else {
                        __stmt.bindLong(62, _tmpParent_store.getStoreLocationId());
                    }
                    if (_tmpParent_store.getStore() == null) {
                        __stmt.bindNull(63);
                    } else {
                        __stmt.bindString(63, _tmpParent_store.getStore());
                    }
                    if (_tmpParent_store.getAddress() == null) {
                        __stmt.bindNull(64);
                    } else {
                        __stmt.bindString(64, _tmpParent_store.getAddress());
                    }
                    if (_tmpParent_store.getStorePhoneNo() == null) {
                        __stmt.bindNull(65);
                    } else {
                        __stmt.bindString(65, _tmpParent_store.getStorePhoneNo());
                    }
                } else {
                    // Ten NULLs, matching the parent store range 56 to 65.
                    __stmt.bindNull(56);
                    __stmt.bindNull(57);
                    __stmt.bindNull(58);
                    __stmt.bindNull(59);
                    __stmt.bindNull(60);
                    __stmt.bindNull(61);
                    __stmt.bindNull(62);
                    __stmt.bindNull(63);
                    __stmt.bindNull(64);
                    __stmt.bindNull(65);
                }
                // Share fields fill 66 to 68. A null share object stores NULL in all three.
                final ShareData _tmpShareData = value.getShareData();
                if (_tmpShareData != null) {
                    if (_tmpShareData.getShareImage() == null) {
                        __stmt.bindNull(66);
                    } else {
                        __stmt.bindString(66, _tmpShareData.getShareImage());
                    }
                    if (_tmpShareData.getShareTitle() == null) {
                        __stmt.bindNull(67);
                    } else {
                        __stmt.bindString(67, _tmpShareData.getShareTitle());
                    }
                    if (_tmpShareData.getShareDescription() == null) {
                        __stmt.bindNull(68);
                    } else {
                        __stmt.bindString(68, _tmpShareData.getShareDescription());
                    }
                } else {
                    __stmt.bindNull(66);
                    __stmt.bindNull(67);
                    __stmt.bindNull(68);
                }
                // Refund details fill 69 to 76. Their column names are the same as those in
                // refund_order_detail, but here they are stored inside the order row.
                // orderRefundId is bound with no null check once the object exists.
                final OrderRefundDetails _tmpOrderRefundDetails = value.getOrderRefundDetails();
                if (_tmpOrderRefundDetails != null) {
                    __stmt.bindLong(69, _tmpOrderRefundDetails.getOrderRefundId());
                    if (_tmpOrderRefundDetails.getTotalAmount() == null) {
                        __stmt.bindNull(70);
                    } else {
                        __stmt.bindLong(70, _tmpOrderRefundDetails.getTotalAmount());
                    }
                    // A Boolean that may be null is stored in three states: null becomes NULL,
                    // true becomes 1, false becomes 0. A null is never turned into 0.
                    final Integer _tmp_1;
                    if (_tmpOrderRefundDetails.getInstantRefund() == null) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _tmpOrderRefundDetails.getInstantRefund() ? 1 : 0;
                    }
                    if (_tmp_1 == null) {
                        __stmt.bindNull(71);
                    } else {
                        __stmt.bindLong(71, _tmp_1);
                    }
                    if (_tmpOrderRefundDetails.getInitatedDate() == null) {
                        __stmt.bindNull(72);
                    } else {
                        __stmt.bindString(72, _tmpOrderRefundDetails.getInitatedDate());
                    }
                    if (_tmpOrderRefundDetails.getExpectedCreditedDate() == null) {
                        __stmt.bindNull(73);
                    } else {
                        __stmt.bindString(73, _tmpOrderRefundDetails.getExpectedCreditedDate());
                    }
                    if (_tmpOrderRefundDetails.getCreditedDate() == null) {
                        __stmt.bindNull(74);
                    } else {
                        __stmt.bindString(74, _tmpOrderRefundDetails.getCreditedDate());
                    }
                    if (_tmpOrderRefundDetails.getRefundPaymentStatus() == null) {
                        __stmt.bindNull(75);
                    } else {
                        __stmt.bindString(75, _tmpOrderRefundDetails.getRefundPaymentStatus());
                    }
                    if (_tmpOrderRefundDetails.getRefundOrderCrn() == null) {
                        __stmt.bindNull(76);
                    } else {
                        __stmt.bindLong(76, _tmpOrderRefundDetails.getRefundOrderCrn());
                    }
                } else {
                    // Eight NULLs, covering orderRefundId through refundOrderCrn.
                    __stmt.bindNull(69);
                    __stmt.bindNull(70);
                    __stmt.bindNull(71);
                    __stmt.bindNull(72);
                    __stmt.bindNull(73);
                    __stmt.bindNull(74);
                    __stmt.bindNull(75);
                    __stmt.bindNull(76);
                }
            }
        };
        // One row per tracking entry. Rows are matched by orderCrn when deleteOrderTrackFrontData
        // clears them.
        this.__insertionAdapterOfOrderParentTrackingData = new EntityInsertionAdapter<OrderParentTrackingData>(__db) {
            public String createQuery() {
                // `key` and `desc` are SQL keywords. They stay backtick-quoted in this list and
                // must be quoted in any hand-written query on this table.
                return "INSERT OR REPLACE INTO `order_parent_tracking_data` (`orderCrn`,`type`,`key`,`title`,`description`,`sequence`,`data`,`temperature_unit`,`thumbnailImgUrl`,`desc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderParentTrackingData value) {
                // Here orderCrn is a string and may be NULL, unlike the numeric orderCrn of
                // order_detail.
                if (value.getOrderCrn() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getOrderCrn());
                }
                // type is bound with no null check.
                __stmt.bindLong(2, value.getType());
                if (value.getKey() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getKey());
                }
                if (value.getTitle() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getTitle());
                }
                if (value.getDescription() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getDescription());
                }
                // The sequence is a reference type, so a missing sequence is stored as NULL, not
                // 0.
                if (value.getSequence() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindLong(6, value.getSequence());
                }
                // The tracking data list is stored as one string. A null result from the converter
                // becomes NULL.
                final String _tmp = __orderTrackingDataConverter.objectListToString(value.getData());
                if (_tmp == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, _tmp);
                }
                if (value.getTemperature_unit() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindString(8, value.getTemperature_unit());
                }
                if (value.getThumbnailImgUrl() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindString(9, value.getThumbnailImgUrl());
                }
                // Only desc is taken from the deep link object, into the `desc` column. A null
                // deep link and a null desc both store NULL.
                final AppDeepLink _tmpApp_deeplink = value.getApp_deeplink();
                if (_tmpApp_deeplink != null) {
                    if (_tmpApp_deeplink.getDesc() == null) {
                        __stmt.bindNull(10);
                    } else {
                        __stmt.bindString(10, _tmpApp_deeplink.getDesc());
                    }
                } else {
                    __stmt.bindNull(10);
                }
            }
        };
        this.__insertionAdapterOfOrderProduct = new EntityInsertionAdapter<OrderProduct>(__db) {
            public String createQuery() {
                // Fourteen columns, bound in list order. Rows link to their brand through
                // parentOrderBrandId and parentBrandId.
                return "INSERT OR REPLACE INTO `order_product` (`currencySymbol`,`currencyPrecision`,`orderProductDbId`,`parentOrderBrandId`,`productId`,`name`,`vegOrderProduct`,`quantity`,`orderProductImage`,`orderCustomizations`,`cartGroupId`,`parentBrandId`,`priceWithTaxCustomization`,`discountedPriceWithTaxCustomization`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderProduct value) {
                if (value.getCurrencySymbol() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getCurrencySymbol());
                }
                // currencyPrecision, productId, vegOrderProduct, quantity, cartGroupId,
                // parentBrandId and both prices are bound with no null check.
                __stmt.bindLong(2, value.getCurrencyPrecision());
                // The product row id is a string and may be bound as NULL.
                if (value.getOrderProductDbId() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getOrderProductDbId());
                }
                if (value.getParentOrderBrandId() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getParentOrderBrandId());
                }
                __stmt.bindLong(5, value.getProductId());
                if (value.getName() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getName());
                }
                __stmt.bindLong(7, value.getVegOrderProduct());
                __stmt.bindLong(8, value.getQuantity());
                if (value.getOrderProductImage() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindString(9, value.getOrderProductImage());
                }
                // Customisations are stored as one string. A null result from the converter
                // becomes NULL.
                final String _tmp = __orderCustomisationTypeConverter.objectListToString(value.getOrderCustomizations());
                if (_tmp == null) {
                    __stmt.bindNull(10);
                } else {
                    __stmt.bindString(10, _tmp);
                }
                __stmt.bindLong(11, value.getCartGroupId());
                __stmt.bindLong(12, value.getParentBrandId());
                // Prices are bound as doubles.
                __stmt.bindDouble(13, value.getPriceWithTaxCustomization());
                __stmt.bindDouble(14, value.getDiscountedPriceWithTaxCustomization());
            }
        };
        this.__insertionAdapterOfOrderCombo = new EntityInsertionAdapter<OrderCombo>(__db) {
            public String createQuery() {
                // Twelve columns, bound in list order. Rows link to their brand through
                // parentOrderBrandId.
                return "INSERT OR REPLACE INTO `order_combo` (`currencySymbol`,`currencyPrecision`,`orderComboDbId`,`parentOrderBrandId`,`id`,`name`,`quantity`,`price`,`vegOrderProduct`,`orderProductImage`,`orderSetProducts`,`cartGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderCombo value) {
                if (value.getCurrencySymbol() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getCurrencySymbol());
                }
                __stmt.bindLong(2, value.getCurrencyPrecision());
                // The combo row id is a string and may be bound as NULL.
                if (value.getOrderComboDbId() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getOrderComboDbId());
                }
                if (value.getParentOrderBrandId() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getParentOrderBrandId());
                }
                __stmt.bindLong(5, value.getId());
                if (value.getName() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getName());
                }
                __stmt.bindLong(7, value.getQuantity());
                // Price is a double bound with no null check.
                __stmt.bindDouble(8, value.getPrice());
                __stmt.bindLong(9, value.getVegOrderProduct());
                if (value.getOrderProductImage() == null) {
                    __stmt.bindNull(10);
                } else {
                    __stmt.bindString(10, value.getOrderProductImage());
                }
                // The set products are stored as one string. A null result from the converter
                // becomes NULL.
                final String _tmp = __orderComboSetTypeConverter.objectListToString(value.getOrderSetProducts());
                if (_tmp == null) {
                    __stmt.bindNull(11);
                } else {
                    __stmt.bindString(11, _tmp);
                }
                __stmt.bindLong(12, value.getCartGroupId());
            }
        };
        this.__insertionAdapterOfOrderBrand = new EntityInsertionAdapter<OrderBrand>(__db) {
            public String createQuery() {
                // 35 columns: 9 brand columns, then 10 store, 7 feedback and 9 driver columns
                // (9+10+7+9 = 35). The embedded names have no prefix here, so `id`, `name`,
                // `latitude` and `orderCrn` belong to the store, driver and feedback objects.
                return "INSERT OR REPLACE INTO `order_brand` (`orderBrandDbId`,`parentOrderCrn`,`brandId`,`brandName`,`brandLogo`,`orderId`,`status`,`eliteStatus`,`orderProductDetail`,`id`,`currencySymbol`,`currencyUnicode`,`countryCode`,`storeLatitude`,`storeLongitude`,`storeLocationId`,`store`,`address`,`storePhoneNo`,`feedbackId`,`brandOrderId`,`driverFeedback`,`foodFeedback`,`parentOrderId`,`orderCrn`,`feedbackCategoryIds`,`driverId`,`name`,`photo`,`phoneNumber`,`latitude`,`longitude`,`driverRating`,`temperature`,`temperatureUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderBrand value) {
                // orderBrandDbId is a string. The update writer also uses it as its WHERE key.
                if (value.getOrderBrandDbId() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getOrderBrandDbId());
                }
                // parentOrderCrn ties the brand row to its order. The brand status update matches
                // on it.
                __stmt.bindLong(2, value.getParentOrderCrn());
                __stmt.bindLong(3, value.getBrandId());
                if (value.getBrandName() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getBrandName());
                }
                if (value.getBrandLogo() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getBrandLogo());
                }
                __stmt.bindLong(6, value.getOrderId());
                if (value.getStatus() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getStatus());
                }
                __stmt.bindLong(8, value.getEliteStatus());
                if (value.getOrderProductDetail() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindString(9, value.getOrderProductDetail());
                }
                // The store fills 10 to 19. A null store stores NULL in all ten.
                final OrderStore _tmpOrderStore = value.getOrderStore();
                if (_tmpOrderStore != null) {
                    if (_tmpOrderStore.getId() == null) {
                        __stmt.bindNull(10);
                    } else {
                        __stmt.bindLong(10, _tmpOrderStore.getId());
                    }
                    if (_tmpOrderStore.getCurrencySymbol() == null) {
                        __stmt.bindNull(11);
                    } else {
                        __stmt.bindString(11, _tmpOrderStore.getCurrencySymbol());
                    }
                    if (_tmpOrderStore.getCurrencyUnicode() == null) {
                        __stmt.bindNull(12);
                    } else {
                        __stmt.bindString(12, _tmpOrderStore.getCurrencyUnicode());
                    }
                    if (_tmpOrderStore.getCountryCode() == null) {
                        __stmt.bindNull(13);
                    } else {
                        __stmt.bindString(13, _tmpOrderStore.getCountryCode());
                    }
                    if (_tmpOrderStore.getStoreLatitude() == null) {
                        __stmt.bindNull(14);
                    } else {
                        __stmt.bindDouble(14, _tmpOrderStore.getStoreLatitude());
                    }
                    if (_tmpOrderStore.getStoreLongitude() == null) {
                        __stmt.bindNull(15);
                    } else {
                        __stmt.bindDouble(15, _tmpOrderStore.getStoreLongitude());
                    }
                    if (_tmpOrderStore.getStoreLocationId() == null) {
                        __stmt.bindNull(16);
                    } else {
                        __stmt.bindLong(16, _tmpOrderStore.getStoreLocationId());
                    }
                    if (_tmpOrderStore.getStore() == null) {
                        __stmt.bindNull(17);
                    } else {
                        __stmt.bindString(17, _tmpOrderStore.getStore());
                    }
                    if (_tmpOrderStore.getAddress() == null) {
                        __stmt.bindNull(18);
                    } else {
                        __stmt.bindString(18, _tmpOrderStore.getAddress());
                    }
                    if (_tmpOrderStore.getStorePhoneNo() == null) {
                        __stmt.bindNull(19);
                    } else {
                        __stmt.bindString(19, _tmpOrderStore.getStorePhoneNo());
                    }
                } else {
                    // Ten NULLs, covering the store range 10 to 19.
                    __stmt.bindNull(10);
                    __stmt.bindNull(11);
                    __stmt.bindNull(12);
                    __stmt.bindNull(13);
                    __stmt.bindNull(14);
                    __stmt.bindNull(15);
                    __stmt.bindNull(16);
                    __stmt.bindNull(17);
                    __stmt.bindNull(18);
                    __stmt.bindNull(19);
                }
                // Feedback fills 20 to 26. feedbackId, brandOrderId and orderCrn are bound with no
                // null check once the feedback object exists.
                final OrderFeedback _tmpOrderFeedback = value.getOrderFeedback();
                if (_tmpOrderFeedback != null) {
                    __stmt.bindLong(20, _tmpOrderFeedback.getFeedbackId());
                    __stmt.bindLong(21, _tmpOrderFeedback.getBrandOrderId());
                    if (_tmpOrderFeedback.getDriverFeedback() == null) {
                        __stmt.bindNull(22);
                    } else {
                        __stmt.bindString(22, _tmpOrderFeedback.getDriverFeedback());
                    }
                    if (_tmpOrderFeedback.getFoodFeedback() == null) {
                        __stmt.bindNull(23);
                    } else {
                        __stmt.bindString(23, _tmpOrderFeedback.getFoodFeedback());
                    }
                    if (_tmpOrderFeedback.getParentOrderId() == null) {
                        __stmt.bindNull(24);
                    } else {
                        __stmt.bindString(24, _tmpOrderFeedback.getParentOrderId());
                    }
                    __stmt.bindLong(25, _tmpOrderFeedback.getOrderCrn());
                    // Feedback category ids are stored as one string. A null result from the
                    // converter becomes NULL.
                    final String _tmp = __feedbackCategoryIdTypeConverter.objectListToString(_tmpOrderFeedback.getFeedbackCategoryIds());
                    if (_tmp == null) {
                        __stmt.bindNull(26);
                    } else {
                        __stmt.bindString(26, _tmp);
                    }
                } else {
                    // Seven NULLs, covering the feedback range 20 to 26.
                    __stmt.bindNull(20);
                    __stmt.bindNull(21);
                    __stmt.bindNull(22);
                    __stmt.bindNull(23);
                    __stmt.bindNull(24);
                    __stmt.bindNull(25);
                    __stmt.bindNull(26);
                }
                // The driver fills 27 to 35. driverId is bound with no null check. Coordinates and
                // rating are doubles, while temperature is stored as text.
                final OrderDriver _tmpDriver = value.getDriver();
                if (_tmpDriver != null) {
                    __stmt.bindLong(27, _tmpDriver.getDriverId());
                    if (_tmpDriver.getName() == null) {
                        __stmt.bindNull(28);
                    } else {
                        __stmt.bindString(28, _tmpDriver.getName());
                    }
                    if (_tmpDriver.getPhoto() == null) {
                        __stmt.bindNull(29);
                    } else {
                        __stmt.bindString(29, _tmpDriver.getPhoto());
                    }
                    if (_tmpDriver.getPhoneNumber() == null) {
                        __stmt.bindNull(30);
                    } else {
                        __stmt.bindString(30, _tmpDriver.getPhoneNumber());
                    }
                    if (_tmpDriver.getLatitude() == null) {
                        __stmt.bindNull(31);
                    } else {
                        __stmt.bindDouble(31, _tmpDriver.getLatitude());
                    }
                    if (_tmpDriver.getLongitude() == null) {
                        __stmt.bindNull(32);
                    } else {
                        __stmt.bindDouble(32, _tmpDriver.getLongitude());
                    }
                    if (_tmpDriver.getDriverRating() == null) {
                        __stmt.bindNull(33);
                    } else {
                        __stmt.bindDouble(33, _tmpDriver.getDriverRating());
                    }
                    if (_tmpDriver.getTemperature() == null) {
                        __stmt.bindNull(34);
                    } else {
                        __stmt.bindString(34, _tmpDriver.getTemperature());
                    }
                    if (_tmpDriver.getTemperatureUnit() == null) {
                        __stmt.bindNull(35);
                    } else {
                        __stmt.bindString(35, _tmpDriver.getTemperatureUnit());
                    }
                } else {
                    // Nine NULLs, covering the driver range 27 to 35.
                    __stmt.bindNull(27);
                    __stmt.bindNull(28);
                    __stmt.bindNull(29);
                    __stmt.bindNull(30);
                    __stmt.bindNull(31);
                    __stmt.bindNull(32);
                    __stmt.bindNull(33);
                    __stmt.bindNull(34);
                    __stmt.bindNull(35);
                }
            }
        };
        this.__insertionAdapterOfSplitPayment = new EntityInsertionAdapter<SplitPayment>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. The literal 0 is therefore never
                // written as the id; for example, id 0 is stored as NULL and id 7 is stored as 7.
                // All split payments are cleared together by deleteSplitPayment.
                return "INSERT OR REPLACE INTO `split_payments` (`id`,`paidBy`,`amount`,`cardNumber`,`iconUrl`,`displayName`,`orderCrn`,`isGiftcard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, SplitPayment value) {
                // Bound with no null check. Callers leave it at 0 to get the NULL described above.
                __stmt.bindLong(1, value.getId());
                if (value.getPaidBy() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getPaidBy());
                }
                if (value.getAmount() == null) {
                    __stmt.bindNull(3);
                } else {
                    // The amount is a nullable double.
                    __stmt.bindDouble(3, value.getAmount());
                }
                if (value.getCardNumber() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getCardNumber());
                }
                if (value.getIconUrl() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getIconUrl());
                }
                if (value.getDisplayName() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getDisplayName());
                }
                // orderCrn is nullable here, so a payment may be stored with no order link.
                if (value.getOrderCrn() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindLong(7, value.getOrderCrn());
                }
                // isGiftcard is a nullable number, not a boolean: null is stored as NULL and any
                // other value is stored as the number itself.
                if (value.isGiftcard() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindLong(8, value.isGiftcard());
                }
            }
        };
        this.__insertionAdapterOfOrderRefundDetails = new EntityInsertionAdapter<OrderRefundDetails>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule for orderRefundId: 0 is stored as NULL. The row is tied
                // to its order through refundOrderCrn, which the delete statement matches on.
                return "INSERT OR REPLACE INTO `refund_order_detail` (`orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderRefundDetails value) {
                // Bound with no null check. 0 means no id was given.
                __stmt.bindLong(1, value.getOrderRefundId());
                if (value.getTotalAmount() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindLong(2, value.getTotalAmount());
                }
                // Three-state Boolean: null becomes NULL, true becomes 1, false becomes 0.
                final Integer _tmp;
                if (value.getInstantRefund() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getInstantRefund() ? 1 : 0;
                }
                if (_tmp == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindLong(3, _tmp);
                }
                if (value.getInitatedDate() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getInitatedDate());
                }
                if (value.getExpectedCreditedDate() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getExpectedCreditedDate());
                }
                if (value.getCreditedDate() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getCreditedDate());
                }
                if (value.getRefundPaymentStatus() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getRefundPaymentStatus());
                }
                if (value.getRefundOrderCrn() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindLong(8, value.getRefundOrderCrn());
                }
            }
        };
        this.__insertionAdapterOfOrderRefundList = new EntityInsertionAdapter<OrderRefundList>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule for orderRefundListId. Entries are grouped per order
                // through refundListOrderCrn.
                return "INSERT OR REPLACE INTO `refund_list_order_detail` (`orderRefundListId`,`mode`,`referenceNo`,`refundId`,`refundListOrderCrn`,`status`,`amount`,`bankName`,`instrumentNumber`,`instrumentType`,`instantRefund`,`initatedDate`,`creditedDate`,`displayName`,`refundDesc`,`iconUrl`,`tooltipText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderRefundList value) {
                __stmt.bindLong(1, value.getOrderRefundListId());
                if (value.getMode() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getMode());
                }
                if (value.getReferenceNo() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getReferenceNo());
                }
                if (value.getRefundId() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getRefundId());
                }
                if (value.getRefundListOrderCrn() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindLong(5, value.getRefundListOrderCrn());
                }
                if (value.getStatus() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getStatus());
                }
                // The amount is a nullable integer bound through bindLong.
                if (value.getAmount() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindLong(7, value.getAmount());
                }
                if (value.getBankName() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindString(8, value.getBankName());
                }
                if (value.getInstrumentNumber() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindString(9, value.getInstrumentNumber());
                }
                if (value.getInstrumentType() == null) {
                    __stmt.bindNull(10);
                } else {
                    __stmt.bindString(10, value.getInstrumentType());
                }
                // instantRefund here is bound with no null check, so it is always 0 or 1, never
                // NULL. The refund details table stores a NULL-able version of the same flag.
                __stmt.bindLong(11, value.getInstantRefund() ? 1L : 0L);
                if (value.getInitatedDate() == null) {
                    __stmt.bindNull(12);
                } else {
                    __stmt.bindString(12, value.getInitatedDate());
                }
                if (value.getCreditedDate() == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindString(13, value.getCreditedDate());
                }
                if (value.getDisplayName() == null) {
                    __stmt.bindNull(14);
                } else {
                    __stmt.bindString(14, value.getDisplayName());
                }
                if (value.getRefundDesc() == null) {
                    __stmt.bindNull(15);
                } else {
                    __stmt.bindString(15, value.getRefundDesc());
                }
                if (value.getIconUrl() == null) {
                    __stmt.bindNull(16);
                } else {
                    __stmt.bindString(16, value.getIconUrl());
                }
                if (value.getTooltipText() == null) {
                    __stmt.bindNull(17);
                } else {
                    __stmt.bindString(17, value.getTooltipText());
                }
            }
        };
        this.__insertionAdapterOfOrderList = new EntityInsertionAdapter<OrderList>(__db) {
            public String createQuery() {
                // Stores list paging state in four columns, keyed by orderDbId.
                return "INSERT OR REPLACE INTO `orders` (`orderDbId`,`currentPage`,`perPage`,`totalPage`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderList value) {
                // Bound with no null check.
                __stmt.bindLong(1, value.getOrderDbId());
                final Pagination _tmpPagination = value.getPagination();
                // A null pagination object stores NULL in all three page columns. Otherwise the
                // page numbers are bound with no null check.
                if (_tmpPagination != null) {
                    __stmt.bindLong(2, _tmpPagination.getCurrentPage());
                    __stmt.bindLong(3, _tmpPagination.getPerPage());
                    __stmt.bindLong(4, _tmpPagination.getTotalPage());
                } else {
                    __stmt.bindNull(2);
                    __stmt.bindNull(3);
                    __stmt.bindNull(4);
                }
            }
        };
        this.__insertionAdapterOfOrderDelayStatus = new EntityInsertionAdapter<OrderDelayStatus>(__db) {
            public String createQuery() {
                // Two integer columns, both bound with no null check, so neither is ever NULL. The
                // delete statement for this table matches on orderCrn.
                return "INSERT OR REPLACE INTO `order_zero_timer` (`orderCrn`,`status`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderDelayStatus value) {
                __stmt.bindLong(1, value.getOrderCrn());
                __stmt.bindLong(2, value.getStatus());
            }
        };
        this.__insertionAdapterOfOrderTrackingDetail = new EntityInsertionAdapter<OrderTrackingDetail>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule: an id of 0 is stored as NULL. Both list fields are
                // stored as strings.
                return "INSERT OR REPLACE INTO `eat_sure_order_tracking_detail` (`id`,`temperatureList`,`sections`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderTrackingDetail value) {
                __stmt.bindLong(1, value.getId());
                // Temperature list and sections are each stored as one string. A null result from
                // a converter becomes NULL.
                final String _tmp = __temperatureTypeConverter.objectListToString(value.getTemperatureList());
                if (_tmp == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __sectionTypeConverter.objectListToString(value.getSections());
                if (_tmp_1 == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfOrderFreeProduct = new EntityInsertionAdapter<OrderFreeProduct>(__db) {
            public String createQuery() {
                // Sixteen columns, bound in list order. All free products are cleared together by
                // deleteOrderFreeProducts.
                return "INSERT OR REPLACE INTO `order_free_product` (`parentOrderCrn`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`orderFreeProductDbId`,`cartGroupId`,`displayPrice`,`displayOfferPrice`,`productId`,`productName`,`price`,`offerPrice`,`productImageUrl`,`vegFreeProduct`,`brandId`,`productTags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement __stmt, OrderFreeProduct value) {
                // parentOrderCrn, currencyPrecision, prices, productId, vegFreeProduct and brandId
                // are bound with no null check.
                __stmt.bindLong(1, value.getParentOrderCrn());
                if (value.getBrandLogo() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getBrandLogo());
                }
                if (value.getCurrencySymbol() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getCurrencySymbol());
                }
                __stmt.bindLong(4, value.getCurrencyPrecision());
                if (value.getOrderFreeProductDbId() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getOrderFreeProductDbId());
                }
                // cartGroupId is a nullable string here, unlike the numeric cartGroupId of
                // products and combos.
                if (value.getCartGroupId() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, value.getCartGroupId());
                }
                __stmt.bindDouble(7, value.getDisplayPrice());
                __stmt.bindDouble(8, value.getDisplayOfferPrice());
                __stmt.bindLong(9, value.getProductId());
                if (value.getProductName() == null) {
                    __stmt.bindNull(10);
                } else {
                    __stmt.bindString(10, value.getProductName());
                }
                __stmt.bindDouble(11, value.getPrice());
                __stmt.bindDouble(12, value.getOfferPrice());
                if (value.getProductImageUrl() == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindString(13, value.getProductImageUrl());
                }
                __stmt.bindLong(14, value.getVegFreeProduct());
                __stmt.bindLong(15, value.getBrandId());
                // Product tags are stored as one string. A null result from the converter becomes
                // NULL.
                final String _tmp = __tagsTypeConverter.objectListToString(value.getProductTags());
                if (_tmp == null) {
                    __stmt.bindNull(16);
                } else {
                    __stmt.bindString(16, _tmp);
                }
            }
        };
        this.__updateAdapterOfOrderBrand = new EntityDeletionOrUpdateAdapter<OrderBrand>(__db) {
            public String createQuery() {
                // UPDATE OR ABORT: if a constraint fails, SQLite undoes this statement's changes
                // and reports the error. The SET list also reassigns orderBrandDbId to the same
                // value. When orderBrandDbId is null, the WHERE clause compares with NULL, matches
                // no row, and the update changes nothing.
                return "UPDATE OR ABORT `order_brand` SET `orderBrandDbId` = ?,`parentOrderCrn` = ?,`brandId` = ?,`brandName` = ?,`brandLogo` = ?,`orderId` = ?,`status` = ?,`eliteStatus` = ?,`orderProductDetail` = ?,`id` = ?,`currencySymbol` = ?,`currencyUnicode` = ?,`countryCode` = ?,`storeLatitude` = ?,`storeLongitude` = ?,`storeLocationId` = ?,`store` = ?,`address` = ?,`storePhoneNo` = ?,`feedbackId` = ?,`brandOrderId` = ?,`driverFeedback` = ?,`foodFeedback` = ?,`parentOrderId` = ?,`orderCrn` = ?,`feedbackCategoryIds` = ?,`driverId` = ?,`name` = ?,`photo` = ?,`phoneNumber` = ?,`latitude` = ?,`longitude` = ?,`driverRating` = ?,`temperature` = ?,`temperatureUnit` = ? WHERE `orderBrandDbId` = ?";
            }

            // Indexes 1 to 35 are bound exactly as in the order_brand insert. Index 36 is the
            // WHERE key.
            public void bind(SupportSQLiteStatement __stmt, OrderBrand value) {
                if (value.getOrderBrandDbId() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getOrderBrandDbId());
                }
                __stmt.bindLong(2, value.getParentOrderCrn());
                __stmt.bindLong(3, value.getBrandId());
                if (value.getBrandName() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getBrandName());
                }
                if (value.getBrandLogo() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getBrandLogo());
                }
                __stmt.bindLong(6, value.getOrderId());
                if (value.getStatus() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getStatus());
                }
                __stmt.bindLong(8, value.getEliteStatus());
                if (value.getOrderProductDetail() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindString(9, value.getOrderProductDetail());
                }
                final OrderStore _tmpOrderStore = value.getOrderStore();
                if (_tmpOrderStore != null) {
                    if (_tmpOrderStore.getId() == null) {
                        __stmt.bindNull(10);
                    } else {
                        __stmt.bindLong(10, _tmpOrderStore.getId());
                    }
                    if (_tmpOrderStore.getCurrencySymbol() == null) {
                        __stmt.bindNull(11);
                    } else {
                        __stmt.bindString(11, _tmpOrderStore.getCurrencySymbol());
                    }
                    if (_tmpOrderStore.getCurrencyUnicode() == null) {
                        __stmt.bindNull(12);
                    } else {
                        __stmt.bindString(12, _tmpOrderStore.getCurrencyUnicode());
                    }
                    if (_tmpOrderStore.getCountryCode() == null) {
                        __stmt.bindNull(13);
                    } else {
                        __stmt.bindString(13, _tmpOrderStore.getCountryCode());
                    }
                    if (_tmpOrderStore.getStoreLatitude() == null) {
                        __stmt.bindNull(14);
                    } else {
                        __stmt.bindDouble(14, _tmpOrderStore.getStoreLatitude());
                    }
                    if (_tmpOrderStore.getStoreLongitude() == null) {
                        __stmt.bindNull(15);
                    } else {
                        __stmt.bindDouble(15, _tmpOrderStore.getStoreLongitude());
                    }
                    if (_tmpOrderStore.getStoreLocationId() == null) {
                        __stmt.bindNull(16);
                    } else {
                        __stmt.bindLong(16, _tmpOrderStore.getStoreLocationId());
                    }
                    if (_tmpOrderStore.getStore() == null) {
                        __stmt.bindNull(17);
                    } else {
                        __stmt.bindString(17, _tmpOrderStore.getStore());
                    }
                    if (_tmpOrderStore.getAddress() == null) {
                        __stmt.bindNull(18);
                    } else {
                        __stmt.bindString(18, _tmpOrderStore.getAddress());
                    }
                    if (_tmpOrderStore.getStorePhoneNo() == null) {
                        __stmt.bindNull(19);
                    } else {
                        __stmt.bindString(19, _tmpOrderStore.getStorePhoneNo());
                    }
                } else {
                    // Ten NULLs, covering the store range 10 to 19.
                    __stmt.bindNull(10);
                    __stmt.bindNull(11);
                    __stmt.bindNull(12);
                    __stmt.bindNull(13);
                    __stmt.bindNull(14);
                    __stmt.bindNull(15);
                    __stmt.bindNull(16);
                    __stmt.bindNull(17);
                    __stmt.bindNull(18);
                    __stmt.bindNull(19);
                }
                final OrderFeedback _tmpOrderFeedback = value.getOrderFeedback();
                if (_tmpOrderFeedback != null) {
                    __stmt.bindLong(20, _tmpOrderFeedback.getFeedbackId());
                    __stmt.bindLong(21, _tmpOrderFeedback.getBrandOrderId());
                    if (_tmpOrderFeedback.getDriverFeedback() == null) {
                        __stmt.bindNull(22);
                    } else {
                        __stmt.bindString(22, _tmpOrderFeedback.getDriverFeedback());
                    }
                    if (_tmpOrderFeedback.getFoodFeedback() == null) {
                        __stmt.bindNull(23);
                    } else {
                        __stmt.bindString(23, _tmpOrderFeedback.getFoodFeedback());
                    }
                    if (_tmpOrderFeedback.getParentOrderId() == null) {
                        __stmt.bindNull(24);
                    } else {
                        __stmt.bindString(24, _tmpOrderFeedback.getParentOrderId());
                    }
                    __stmt.bindLong(25, _tmpOrderFeedback.getOrderCrn());
                    final String _tmp = __feedbackCategoryIdTypeConverter.objectListToString(_tmpOrderFeedback.getFeedbackCategoryIds());
                    if (_tmp == null) {
                        __stmt.bindNull(26);
                    } else {
                        __stmt.bindString(26, _tmp);
                    }
                } else {
                    // Seven NULLs, covering the feedback range 20 to 26.
                    __stmt.bindNull(20);
                    __stmt.bindNull(21);
                    __stmt.bindNull(22);
                    __stmt.bindNull(23);
                    __stmt.bindNull(24);
                    __stmt.bindNull(25);
                    __stmt.bindNull(26);
                }
                final OrderDriver _tmpDriver = value.getDriver();
                if (_tmpDriver != null) {
                    __stmt.bindLong(27, _tmpDriver.getDriverId());
                    if (_tmpDriver.getName() == null) {
                        __stmt.bindNull(28);
                    } else {
                        __stmt.bindString(28, _tmpDriver.getName());
                    }
                    if (_tmpDriver.getPhoto() == null) {
                        __stmt.bindNull(29);
                    } else {
                        __stmt.bindString(29, _tmpDriver.getPhoto());
                    }
                    if (_tmpDriver.getPhoneNumber() == null) {
                        __stmt.bindNull(30);
                    } else {
                        __stmt.bindString(30, _tmpDriver.getPhoneNumber());
                    }
                    if (_tmpDriver.getLatitude() == null) {
                        __stmt.bindNull(31);
                    } else {
                        __stmt.bindDouble(31, _tmpDriver.getLatitude());
                    }
                    if (_tmpDriver.getLongitude() == null) {
                        __stmt.bindNull(32);
                    } else {
                        __stmt.bindDouble(32, _tmpDriver.getLongitude());
                    }
                    if (_tmpDriver.getDriverRating() == null) {
                        __stmt.bindNull(33);
                    } else {
                        __stmt.bindDouble(33, _tmpDriver.getDriverRating());
                    }
                    if (_tmpDriver.getTemperature() == null) {
                        __stmt.bindNull(34);
                    } else {
                        __stmt.bindString(34, _tmpDriver.getTemperature());
                    }
                    if (_tmpDriver.getTemperatureUnit() == null) {
                        __stmt.bindNull(35);
                    } else {
                        __stmt.bindString(35, _tmpDriver.getTemperatureUnit());
                    }
                } else {
                    // Nine NULLs, covering the driver range 27 to 35.
                    __stmt.bindNull(27);
                    __stmt.bindNull(28);
                    __stmt.bindNull(29);
                    __stmt.bindNull(30);
                    __stmt.bindNull(31);
                    __stmt.bindNull(32);
                    __stmt.bindNull(33);
                    __stmt.bindNull(34);
                    __stmt.bindNull(35);
                }
                // The key is bound again for the WHERE clause. It must be the same getter as index
                // 1, so the row is located by its own current id.
                if (value.getOrderBrandDbId() == null) {
                    __stmt.bindNull(36);
                } else {
                    __stmt.bindString(36, value.getOrderBrandDbId());
                }
            }
        };
        this.__updateAdapterOfOrderDetailsResponse = new EntityDeletionOrUpdateAdapter<OrderDetailsResponse>(__db) {
            public String createQuery() {
                // Same UPDATE OR ABORT rules, matching one order by orderCrn. The 77 placeholders
                // are the 76 insert columns plus the WHERE key.
                return "UPDATE OR ABORT `order_detail` SET `orderCrn` = ?,`parentOrderDbId` = ?,`deliveryStatus` = ?,`orderDeliveryNewStatus` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`parentOrderId` = ?,`actualDeliveryCharges` = ?,`usedWalletAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`netAmount` = ?,`orderType` = ?,`status` = ?,`paymentStatus` = ?,`paymentMode` = ?,`comments` = ?,`deliverySlot` = ?,`isElitePurchase` = ?,`payableAmount` = ?,`promisedDate` = ?,`orderSuccessTime` = ?,`deliveredTime` = ?,`eliteId` = ?,`orderBarcode` = ?,`pickupDelayThreshold` = ?,`uvSureApplicable` = ?,`freeProductShareMessage` = ?,`future_order` = ?,`orderBenefits` = ?,`actualOrderDateTime` = ?,`promisedTimeInMin` = ?,`expectedTimeOfArrival` = ?,`lateThreshold` = ?,`earlyThreshold` = ?,`invoiceDownloadLink` = ?,`id` = ?,`societyName` = ?,`streetOrLocality` = ?,`flatNumber` = ?,`landmark` = ?,`nickName` = ?,`cityId` = ?,`deliveryLocalityId` = ?,`latitude` = ?,`longitude` = ?,`cityName` = ?,`localityName` = ?,`coupontermsAndConditions` = ?,`couponcouponCode` = ?,`coupondiscountAmount` = ?,`couponname` = ?,`coupondiscountValue` = ?,`couponid` = ?,`couponminimumOrderAmount` = ?,`parent_storeid` = ?,`parent_storecurrencySymbol` = ?,`parent_storecurrencyUnicode` = ?,`parent_storecountryCode` = ?,`parent_storestoreLatitude` = ?,`parent_storestoreLongitude` = ?,`parent_storestoreLocationId` = ?,`parent_storestore` = ?,`parent_storeaddress` = ?,`parent_storestorePhoneNo` = ?,`shareImage` = ?,`shareTitle` = ?,`shareDescription` = ?,`orderRefundId` = ?,`totalAmount` = ?,`instantRefund` = ?,`initatedDate` = ?,`expectedCreditedDate` = ?,`creditedDate` = ?,`refundPaymentStatus` = ?,`refundOrderCrn` = ? WHERE `orderCrn` = ?";
            }

            // Indexes 1 to 76 are bound exactly as in the order_detail insert. Index 77 is the
            // WHERE key.
            public void bind(SupportSQLiteStatement __stmt, OrderDetailsResponse value) {
                __stmt.bindLong(1, value.getOrderCrn());
                __stmt.bindLong(2, value.getParentOrderDbId());
                __stmt.bindLong(3, value.getDeliveryStatus());
                __stmt.bindLong(4, value.getOrderDeliveryNewStatus());
                if (value.getCurrencySymbol() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getCurrencySymbol());
                }
                __stmt.bindLong(6, value.getCurrencyPrecision());
                if (value.getParentOrderId() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getParentOrderId());
                }
                __stmt.bindDouble(8, value.getActualDeliveryCharges());
                __stmt.bindDouble(9, value.getUsedWalletAmount());
                __stmt.bindDouble(10, value.getDiscountAmount());
                __stmt.bindDouble(11, value.getTaxAmount());
                __stmt.bindDouble(12, value.getNetAmount());
                if (value.getOrderType() == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindString(13, value.getOrderType());
                }
                if (value.getStatus() == null) {
                    __stmt.bindNull(14);
                } else {
                    __stmt.bindString(14, value.getStatus());
                }
                if (value.getPaymentStatus() == null) {
                    __stmt.bindNull(15);
                } else {
                    __stmt.bindString(15, value.getPaymentStatus());
                }
                if (value.getPaymentMode() == null) {
                    __stmt.bindNull(16);
                } else {
                    __stmt.bindString(16, value.getPaymentMode());
                }
                if (value.getComments() == null) {
                    __stmt.bindNull(17);
                } else {
                    __stmt.bindString(17, value.getComments());
                }
                if (value.getDeliverySlot() == null) {
                    __stmt.bindNull(18);
                } else {
                    __stmt.bindString(18, value.getDeliverySlot());
                }
                __stmt.bindLong(19, value.isElitePurchase() ? 1L : 0L);
                __stmt.bindDouble(20, value.getPayableAmount());
                if (value.getPromisedDate() == null) {
                    __stmt.bindNull(21);
                } else {
                    __stmt.bindString(21, value.getPromisedDate());
                }
                if (value.getOrderSuccessTime() == null) {
                    __stmt.bindNull(22);
                } else {
                    __stmt.bindString(22, value.getOrderSuccessTime());
                }
                if (value.getDeliveredTime() == null) {
                    __stmt.bindNull(23);
                } else {
                    __stmt.bindString(23, value.getDeliveredTime());
                }
                __stmt.bindLong(24, value.getEliteId());
                if (value.getOrderBarcode() == null) {
                    __stmt.bindNull(25);
                } else {
                    __stmt.bindString(25, value.getOrderBarcode());
                }
                if (value.getPickupDelayThreshold() == null) {
                    __stmt.bindNull(26);
                } else {
                    __stmt.bindLong(26, value.getPickupDelayThreshold());
                }
                if (value.getUvSureApplicable() == null) {
                    __stmt.bindNull(27);
                } else {
                    __stmt.bindLong(27, value.getUvSureApplicable());
                }
                if (value.getFreeProductShareMessage() == null) {
                    __stmt.bindNull(28);
                } else {
                    __stmt.bindString(28, value.getFreeProductShareMessage());
                }
                __stmt.bindLong(29, value.getFuture_order());
                final String _tmp = __orderBenefitTypeAdapter.objectListToString(value.getOrderBenefits());
                if (_tmp == null) {
                    __stmt.bindNull(30);
                } else {
                    __stmt.bindString(30, _tmp);
                }
                if (value.getActualOrderDateTime() == null) {
                    __stmt.bindNull(31);
                } else {
                    __stmt.bindString(31, value.getActualOrderDateTime());
                }
                if (value.getPromisedTimeInMin() == null) {
                    __stmt.bindNull(32);
                } else {
                    __stmt.bindLong(32, value.getPromisedTimeInMin());
                }
                __stmt.bindLong(33, value.getExpectedTimeOfArrival());
                __stmt.bindLong(34, value.getLateThreshold());
                __stmt.bindLong(35, value.getEarlyThreshold());
                if (value.getInvoiceDownloadLink() == null) {
                    __stmt.bindNull(36);
                } else {
                    __stmt.bindString(36, value.getInvoiceDownloadLink());
                }
                final OrderLocation _tmpOrderLocation = value.getOrderLocation();
                if (_tmpOrderLocation != null) {
                    if (_tmpOrderLocation.getId() == null) {
                        __stmt.bindNull(37);
                    } else {
                        __stmt.bindLong(37, _tmpOrderLocation.getId());
                    }
                    if (_tmpOrderLocation.getSocietyName() == null) {
                        __stmt.bindNull(38);
                    } else {
                        __stmt.bindString(38, _tmpOrderLocation.getSocietyName());
                    }
                    if (_tmpOrderLocation.getStreetOrLocality() == null) {
                        __stmt.bindNull(39);
                    } else {
                        __stmt.bindString(39, _tmpOrderLocation.getStreetOrLocality());
                    }
                    if (_tmpOrderLocation.getFlatNumber() == null) {
                        __stmt.bindNull(40);
                    } else {
                        __stmt.bindString(40, _tmpOrderLocation.getFlatNumber());
                    }
                    if (_tmpOrderLocation.getLandmark() == null) {
                        __stmt.bindNull(41);
                    } else {
                        __stmt.bindString(41, _tmpOrderLocation.getLandmark());
                    }
                    if (_tmpOrderLocation.getNickName() == null) {
                        __stmt.bindNull(42);
                    } else {
                        __stmt.bindString(42, _tmpOrderLocation.getNickName());
                    }
                    if (_tmpOrderLocation.getCityId() == null) {
                        __stmt.bindNull(43);
                    } else {
                        __stmt.bindLong(43, _tmpOrderLocation.getCityId());
                    }
                    if (_tmpOrderLocation.getDeliveryLocalityId() == null) {
                        __stmt.bindNull(44);
                    } else {
                        __stmt.bindLong(44, _tmpOrderLocation.getDeliveryLocalityId());
                    }
                    if (_tmpOrderLocation.getLatitude() == null) {
                        __stmt.bindNull(45);
                    } else {
                        __stmt.bindString(45, _tmpOrderLocation.getLatitude());
                    }
                    if (_tmpOrderLocation.getLongitude() == null) {
                        __stmt.bindNull(46);
                    } else {
                        __stmt.bindString(46, _tmpOrderLocation.getLongitude());
                    }
                    if (_tmpOrderLocation.getCityName() == null) {
                        __stmt.bindNull(47);
                    } else {
                        __stmt.bindString(47, _tmpOrderLocation.getCityName());
                    }
                    if (_tmpOrderLocation.getLocalityName() == null) {
                        __stmt.bindNull(48);
                    } else {
                        __stmt.bindString(48, _tmpOrderLocation.getLocalityName());
                    }
                } else {
                    // Twelve NULLs, covering the location range 37 to 48.
                    __stmt.bindNull(37);
                    __stmt.bindNull(38);
                    __stmt.bindNull(39);
                    __stmt.bindNull(40);
                    __stmt.bindNull(41);
                    __stmt.bindNull(42);
                    __stmt.bindNull(43);
                    __stmt.bindNull(44);
                    __stmt.bindNull(45);
                    __stmt.bindNull(46);
                    __stmt.bindNull(47);
                    __stmt.bindNull(48);
                }
                final OrderCoupon _tmpCoupon = value.getCoupon();
                if (_tmpCoupon != null) {
                    if (_tmpCoupon.getTermsAndConditions() == null) {
                        __stmt.bindNull(49);
                    } else {
                        __stmt.bindString(49, _tmpCoupon.getTermsAndConditions());
                    }
                    if (_tmpCoupon.getCouponCode() == null) {
                        __stmt.bindNull(50);
                    } else {
                        __stmt.bindString(50, _tmpCoupon.getCouponCode());
                    }
                    if (_tmpCoupon.getDiscountAmount() == null) {
                        __stmt.bindNull(51);
                    } else {
                        __stmt.bindLong(51, _tmpCoupon.getDiscountAmount());
                    }
                    if (_tmpCoupon.getName() == null) {
                        __stmt.bindNull(52);
                    } else {
                        __stmt.bindString(52, _tmpCoupon.getName());
                    }
                    if (_tmpCoupon.getDiscountValue() == null) {
                        __stmt.bindNull(53);
                    } else {
                        __stmt.bindLong(53, _tmpCoupon.getDiscountValue());
                    }
                    if (_tmpCoupon.getId() == null) {
                        __stmt.bindNull(54);
                    } else {
                        __stmt.bindLong(54, _tmpCoupon.getId());
                    }
                    if (_tmpCoupon.getMinimumOrderAmount() == null) {
                        __stmt.bindNull(55);
                    } else {
                        __stmt.bindLong(55, _tmpCoupon.getMinimumOrderAmount());
                    }
                } else {
                    // Seven NULLs, covering the coupon range 49 to 55.
                    __stmt.bindNull(49);
                    __stmt.bindNull(50);
                    __stmt.bindNull(51);
                    __stmt.bindNull(52);
                    __stmt.bindNull(53);
                    __stmt.bindNull(54);
                    __stmt.bindNull(55);
                }
                final OrderStore _tmpParent_store = value.getOrderParentStore();
                if (_tmpParent_store != null) {
                    if (_tmpParent_store.getId() == null) {
                        __stmt.bindNull(56);
                    } else {
                        __stmt.bindLong(56, _tmpParent_store.getId());
                    }
                    if (_tmpParent_store.getCurrencySymbol() == null) {
                        __stmt.bindNull(57);
                    } else {
                        __stmt.bindString(57, _tmpParent_store.getCurrencySymbol());
                    }
                    if (_tmpParent_store.getCurrencyUnicode() == null) {
                        __stmt.bindNull(58);
                    } else {
                        __stmt.bindString(58, _tmpParent_store.getCurrencyUnicode());
                    }
                    if (_tmpParent_store.getCountryCode() == null) {
                        __stmt.bindNull(59);
                    } else {
                        __stmt.bindString(59, _tmpParent_store.getCountryCode());
                    }
                    if (_tmpParent_store.getStoreLatitude() == null) {
                        __stmt.bindNull(60);
                    } else {
                        __stmt.bindDouble(60, _tmpParent_store.getStoreLatitude());
                    }
                    if (_tmpParent_store.getStoreLongitude() == null) {
                        __stmt.bindNull(61);
                    } else {
                        __stmt.bindDouble(61, _tmpParent_store.getStoreLongitude());
                    }
                    if (_tmpParent_store.getStoreLocationId() == null) {
                        __stmt.bindNull(62);
                    } else {
                        __stmt.bindLong(62, _tmpParent_store.getStoreLocationId());
                    }
                    if (_tmpParent_store.getStore() == null) {
                        __stmt.bindNull(63);
                    } else {
                        __stmt.bindString(63, _tmpParent_store.getStore());
                    }
                    if (_tmpParent_store.getAddress() == null) {
                        __stmt.bindNull(64);
                    } else {
                        __stmt.bindString(64, _tmpParent_store.getAddress());
                    }
                    if (_tmpParent_store.getStorePhoneNo() == null) {
                        __stmt.bindNull(65);
                    } else {
                        __stmt.bindString(65, _tmpParent_store.getStorePhoneNo());
                    }
                } else {
                    // Ten NULLs, covering the parent store range 56 to 65.
                    __stmt.bindNull(56);
                    __stmt.bindNull(57);
                    __stmt.bindNull(58);
                    __stmt.bindNull(59);
                    __stmt.bindNull(60);
                    __stmt.bindNull(61);
                    __stmt.bindNull(62);
                    __stmt.bindNull(63);
                    __stmt.bindNull(64);
                    __stmt.bindNull(65);
                }
                final ShareData _tmpShareData = value.getShareData();
                if (_tmpShareData != null) {
                    if (_tmpShareData.getShareImage() == null) {
                        __stmt.bindNull(66);
                    } else {
                        __stmt.bindString(66, _tmpShareData.getShareImage());
                    }
                    if (_tmpShareData.getShareTitle() == null) {
                        __stmt.bindNull(67);
                    } else {
                        __stmt.bindString(67, _tmpShareData.getShareTitle());
                    }
                    if (_tmpShareData.getShareDescription() == null) {
                        __stmt.bindNull(68);
                    } else {
                        __stmt.bindString(68, _tmpShareData.getShareDescription());
                    }
                } else {
                    // Three NULLs, covering the share range 66 to 68.
                    __stmt.bindNull(66);
                    __stmt.bindNull(67);
                    __stmt.bindNull(68);
                }
                final OrderRefundDetails _tmpOrderRefundDetails = value.getOrderRefundDetails();
                if (_tmpOrderRefundDetails != null) {
                    __stmt.bindLong(69, _tmpOrderRefundDetails.getOrderRefundId());
                    if (_tmpOrderRefundDetails.getTotalAmount() == null) {
                        __stmt.bindNull(70);
                    } else {
                        __stmt.bindLong(70, _tmpOrderRefundDetails.getTotalAmount());
                    }
                    // Three-state Boolean: null becomes NULL, true becomes 1, false becomes 0.
                    final Integer _tmp_1;
                    if (_tmpOrderRefundDetails.getInstantRefund() == null) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _tmpOrderRefundDetails.getInstantRefund() ? 1 : 0;
                    }
                    if (_tmp_1 == null) {
                        __stmt.bindNull(71);
                    } else {
                        __stmt.bindLong(71, _tmp_1);
                    }
                    if (_tmpOrderRefundDetails.getInitatedDate() == null) {
                        __stmt.bindNull(72);
                    } else {
                        __stmt.bindString(72, _tmpOrderRefundDetails.getInitatedDate());
                    }
                    if (_tmpOrderRefundDetails.getExpectedCreditedDate() == null) {
                        __stmt.bindNull(73);
                    } else {
                        __stmt.bindString(73, _tmpOrderRefundDetails.getExpectedCreditedDate());
                    }
                    if (_tmpOrderRefundDetails.getCreditedDate() == null) {
                        __stmt.bindNull(74);
                    } else {
                        __stmt.bindString(74, _tmpOrderRefundDetails.getCreditedDate());
                    }
                    if (_tmpOrderRefundDetails.getRefundPaymentStatus() == null) {
                        __stmt.bindNull(75);
                    } else {
                        __stmt.bindString(75, _tmpOrderRefundDetails.getRefundPaymentStatus());
                    }
                    if (_tmpOrderRefundDetails.getRefundOrderCrn() == null) {
                        __stmt.bindNull(76);
                    } else {
                        __stmt.bindLong(76, _tmpOrderRefundDetails.getRefundOrderCrn());
                    }
                } else {
                    // Eight NULLs, covering the refund range 69 to 76.
                    __stmt.bindNull(69);
                    __stmt.bindNull(70);
                    __stmt.bindNull(71);
                    __stmt.bindNull(72);
                    __stmt.bindNull(73);
                    __stmt.bindNull(74);
                    __stmt.bindNull(75);
                    __stmt.bindNull(76);
                }
                // orderCrn is bound a second time, for the WHERE clause. Index 1 sets the column
                // to the same value, so the key itself is never changed by this update.
                __stmt.bindLong(77, value.getOrderCrn());
            }
        };
        this.__preparedStmtOfDeleteOrderTrackFrontData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes every tracking row of one order. The parameter is matched against the
                // string orderCrn column of that table.
                final String _query = "DELETE FROM order_parent_tracking_data WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderRefundDetails = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes the refund details of one order, matched on refundOrderCrn.
                final String _query = "DELETE FROM refund_order_detail WHERE refundOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderRefundList = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes every refund list entry of one order, matched on refundListOrderCrn.
                final String _query = "DELETE FROM refund_list_order_detail WHERE refundListOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSplitPayment = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // There is no WHERE clause, so this clears split payments for every order at once.
                final String _query = "DELETE FROM split_payments";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderBrandStatus = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Gives every brand row of one parent order the same status, matched on
                // parentOrderCrn.
                final String _query = "UPDATE order_brand SET status =? WHERE parentOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Changes only the status column of one order_detail row. Every other column keeps
                // its value.
                final String _query = "UPDATE order_detail SET status =? WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderDelayStatus = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Writes the deliveryStatus column of order_detail for one orderCrn. The
                // order_zero_timer table is not touched by this statement.
                final String _query = "UPDATE order_detail SET deliveryStatus =? WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderDelayStatus = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes the order_zero_timer row of one order.
                final String _query = "DELETE FROM order_zero_timer WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderFreeProducts = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // There is no WHERE clause, so this clears free products for every order at once.
                final String _query = "DELETE FROM order_free_product";
                return _query;
            }
        };
    }

  /**
   * Allows loading the items referenced by the foreign key in an entity.
   * <p>
   * @param _map Map of parentOrderCrn keys to the lists to fill. The implementation adds the
   * associated items to the list of each key.
   */
  private void __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(
      final LongSparseArray<ArrayList<OrderBrandProductMapper>> _map) {
                
    // With no keys there is nothing to query. Returning here also keeps the SQL below from being
    // built with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each key becomes one bind parameter, so larger maps are split into chunks of at most
      // MAX_BIND_PARAMETER_CNT keys and this method recurses on each chunk. With the library limit
      // of 999, 2100 keys run as three queries of 999, 999 and 102 keys.
      LongSparseArray<ArrayList<OrderBrandProductMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandProductMapper>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the caller's map. Rows added during a chunk's
        // query therefore land in the caller's lists without any copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderBrandProductMapper>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of the limit, the counter
      // is back at 0 and no empty chunk is queried.
      if(_tmpIndex > 0) {
        __fetchRelationshiporderBrandAscomDoneFaasosLibraryOrdermgmtMapperOrderBrandProductMapper(_tmpInnerMap);
      }
      // All keys were handled by the chunked calls, so the single-query path below must not run as
      // well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderBrandDbId`,`parentOrderCrn`,`brandId`,`brandName`,`brandLogo`,`orderId`,`status`,`eliteStatus`,`orderProductDetail`,`id`,`currencySymbol`,`currencyUnicode`,`countryCode`,`storeLatitude`,`storeLongitude`,`storeLocationId`,`store`,`address`,`storePhoneNo`,`feedbackId`,`brandOrderId`,`driverFeedback`,`foodFeedback`,`parentOrderId`,`orderCrn`,`feedbackCategoryIds`,`driverId`,`name`,`photo`,`phoneNumber`,`latitude`,`longitude`,`driverRating`,`temperature`,`temperatureUnit` FROM `order_brand` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, in the same order the keys are bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passing true lets the library copy the result into memory. This cursor is walked twice, with
    // a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      // Without the key column no row can be routed to a list, so the caller's lists are left as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderBrandDbId = CursorUtil.getColumnIndex(_cursor, "orderBrandDbId");
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfEliteStatus = CursorUtil.getColumnIndex(_cursor, "eliteStatus");
      final int _cursorIndexOfOrderProductDetail = CursorUtil.getColumnIndex(_cursor, "orderProductDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndex(_cursor, "currencyUnicode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndex(_cursor, "storeLatitude");
      final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndex(_cursor, "storeLongitude");
      final int _cursorIndexOfStoreLocationId = CursorUtil.getColumnIndex(_cursor, "storeLocationId");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndex(_cursor, "store");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfStorePhoneNo = CursorUtil.getColumnIndex(_cursor, "storePhoneNo");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndex(_cursor, "feedbackId");
      final int _cursorIndexOfBrandOrderId = CursorUtil.getColumnIndex(_cursor, "brandOrderId");
      final int _cursorIndexOfDriverFeedback = CursorUtil.getColumnIndex(_cursor, "driverFeedback");
      final int _cursorIndexOfFoodFeedback = CursorUtil.getColumnIndex(_cursor, "foodFeedback");
      final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndex(_cursor, "parentOrderId");
      final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      final int _cursorIndexOfFeedbackCategoryIds = CursorUtil.getColumnIndex(_cursor, "feedbackCategoryIds");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndex(_cursor, "driverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfDriverRating = CursorUtil.getColumnIndex(_cursor, "driverRating");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndex(_cursor, "temperatureUnit");
      // These maps are keyed by orderBrandDbId, the id that products and combos point back to.
      // They are filled during the first pass over the cursor.
      final ArrayMap<String, ArrayList<OrderProduct>> _collectionOrderProducts = new ArrayMap<>();
      final ArrayMap<String, ArrayList<OrderCombo>> _collectionOrderCombos = new ArrayMap<>();
      // The first pass only collects brand ids. It creates one empty list per distinct id, so
      // several rows with the same id share one list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfOrderBrandDbId);
          if (_collectionOrderProducts.get(_tmpKey) == null) {
            _collectionOrderProducts.put(_tmpKey, new ArrayList<OrderProduct>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
          if (_collectionOrderCombos.get(_tmpKey_1) == null) {
            _collectionOrderCombos.put(_tmpKey_1, new ArrayList<OrderCombo>());
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      // Children must be loaded before the second pass, because the lists are attached to the
      // result objects there and are not revisited.
      __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_collectionOrderProducts);
      __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_collectionOrderCombos);
      // The second pass builds one mapper per row and appends it to the list for that row's
      // parentOrderCrn, after anything already in it.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          ArrayList<OrderBrandProductMapper> _tmpRelation = _map.get(_tmpKey_2);
          // Rows whose key was not requested are skipped.
          if (_tmpRelation != null) {
            OrderBrand _tmpOrderBrand;
            final boolean _tmp;
            // The brand object is built only if at least one of its columns is present and
            // non-null. A row with every column null yields a null brand but still adds a mapper.
            _tmp = (_cursorIndexOfOrderBrandDbId != -1 && !_cursor.isNull(_cursorIndexOfOrderBrandDbId)) || (_cursorIndexOfParentOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfParentOrderCrn)) || (_cursorIndexOfBrandId != -1 && !_cursor.isNull(_cursorIndexOfBrandId)) || (_cursorIndexOfBrandName != -1 && !_cursor.isNull(_cursorIndexOfBrandName)) || (_cursorIndexOfBrandLogo != -1 && !_cursor.isNull(_cursorIndexOfBrandLogo)) || (_cursorIndexOfOrderId != -1 && !_cursor.isNull(_cursorIndexOfOrderId)) || (_cursorIndexOfStatus != -1 && !_cursor.isNull(_cursorIndexOfStatus)) || (_cursorIndexOfEliteStatus != -1 && !_cursor.isNull(_cursorIndexOfEliteStatus)) || (_cursorIndexOfOrderProductDetail != -1 && !_cursor.isNull(_cursorIndexOfOrderProductDetail)) || (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCurrencySymbol != -1 && !_cursor.isNull(_cursorIndexOfCurrencySymbol)) || (_cursorIndexOfCurrencyUnicode != -1 && !_cursor.isNull(_cursorIndexOfCurrencyUnicode)) || (_cursorIndexOfCountryCode != -1 && !_cursor.isNull(_cursorIndexOfCountryCode)) || (_cursorIndexOfStoreLatitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLatitude)) || (_cursorIndexOfStoreLongitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLongitude)) || (_cursorIndexOfStoreLocationId != -1 && !_cursor.isNull(_cursorIndexOfStoreLocationId)) || (_cursorIndexOfStore != -1 && !_cursor.isNull(_cursorIndexOfStore)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfStorePhoneNo != -1 && !_cursor.isNull(_cursorIndexOfStorePhoneNo)) || (_cursorIndexOfFeedbackId != -1 && !_cursor.isNull(_cursorIndexOfFeedbackId)) || (_cursorIndexOfBrandOrderId != -1 && !_cursor.isNull(_cursorIndexOfBrandOrderId)) || (_cursorIndexOfDriverFeedback != -1 && !_cursor.isNull(_cursorIndexOfDriverFeedback)) || (_cursorIndexOfFoodFeedback != -1 && !_cursor.isNull(_cursorIndexOfFoodFeedback)) || (_cursorIndexOfParentOrderId != -1 && !_cursor.isNull(_cursorIndexOfParentOrderId)) || (_cursorIndexOfOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfOrderCrn)) || (_cursorIndexOfFeedbackCategoryIds != -1 && !_cursor.isNull(_cursorIndexOfFeedbackCategoryIds)) || (_cursorIndexOfDriverId != -1 && !_cursor.isNull(_cursorIndexOfDriverId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfDriverRating != -1 && !_cursor.isNull(_cursorIndexOfDriverRating)) || (_cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature)) || (_cursorIndexOfTemperatureUnit != -1 && !_cursor.isNull(_cursorIndexOfTemperatureUnit));
            if (_tmp) {
              OrderStore _tmpStore;
              final boolean _tmp_1;
              // The embedded store follows the same rule: it stays null unless one of its ten
              // columns holds a value.
              _tmp_1 = (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCurrencySymbol != -1 && !_cursor.isNull(_cursorIndexOfCurrencySymbol)) || (_cursorIndexOfCurrencyUnicode != -1 && !_cursor.isNull(_cursorIndexOfCurrencyUnicode)) || (_cursorIndexOfCountryCode != -1 && !_cursor.isNull(_cursorIndexOfCountryCode)) || (_cursorIndexOfStoreLatitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLatitude)) || (_cursorIndexOfStoreLongitude != -1 && !_cursor.isNull(_cursorIndexOfStoreLongitude)) || (_cursorIndexOfStoreLocationId != -1 && !_cursor.isNull(_cursorIndexOfStoreLocationId)) || (_cursorIndexOfStore != -1 && !_cursor.isNull(_cursorIndexOfStore)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfStorePhoneNo != -1 && !_cursor.isNull(_cursorIndexOfStorePhoneNo));
              if (_tmp_1) {
                _tmpStore = new OrderStore();
                if (_cursorIndexOfId != -1) {
                  final Integer _tmpId;
                  // Read as a boxed value so a SQL NULL stays null instead of becoming 0.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                  }
                  _tmpStore.setId(_tmpId);
                }
                if (_cursorIndexOfCurrencySymbol != -1) {
                  _tmpStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                }
                if (_cursorIndexOfCurrencyUnicode != -1) {
                  _tmpStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
                }
                if (_cursorIndexOfCountryCode != -1) {
                  _tmpStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                }
                if (_cursorIndexOfStoreLatitude != -1) {
                  final Double _tmpStoreLatitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLatitude)) {
                    _tmpStoreLatitude = null;
                  } else {
                    _tmpStoreLatitude = _cursor.getDouble(_cursorIndexOfStoreLatitude);
                  }
                  _tmpStore.setStoreLatitude(_tmpStoreLatitude);
                }
                if (_cursorIndexOfStoreLongitude != -1) {
                  final Double _tmpStoreLongitude;
                  if (_cursor.isNull(_cursorIndexOfStoreLongitude)) {
                    _tmpStoreLongitude = null;
                  } else {
                    _tmpStoreLongitude = _cursor.getDouble(_cursorIndexOfStoreLongitude);
                  }
                  _tmpStore.setStoreLongitude(_tmpStoreLongitude);
                }
                if (_cursorIndexOfStoreLocationId != -1) {
                  final Long _tmpStoreLocationId;
                  if (_cursor.isNull(_cursorIndexOfStoreLocationId)) {
                    _tmpStoreLocationId = null;
                  } else {
                    _tmpStoreLocationId = _cursor.getLong(_cursorIndexOfStoreLocationId);
                  }
                  _tmpStore.setStoreLocationId(_tmpStoreLocationId);
                }
                if (_cursorIndexOfStore != -1) {
                  _tmpStore.setStore(_cursor.getString(_cursorIndexOfStore));
                }
                if (_cursorIndexOfAddress != -1) {
                  _tmpStore.setAddress(_cursor.getString(_cursorIndexOfAddress));
                }
                if (_cursorIndexOfStorePhoneNo != -1) {
                  _tmpStore.setStorePhoneNo(_cursor.getString(_cursorIndexOfStorePhoneNo));
                }
              } else  {
                _tmpStore = null;
              }
              OrderFeedback _tmpFeedback;
              final boolean _tmp_2;
              // Feedback stays null unless one of its seven columns holds a value.
              _tmp_2 = (_cursorIndexOfFeedbackId != -1 && !_cursor.isNull(_cursorIndexOfFeedbackId)) || (_cursorIndexOfBrandOrderId != -1 && !_cursor.isNull(_cursorIndexOfBrandOrderId)) || (_cursorIndexOfDriverFeedback != -1 && !_cursor.isNull(_cursorIndexOfDriverFeedback)) || (_cursorIndexOfFoodFeedback != -1 && !_cursor.isNull(_cursorIndexOfFoodFeedback)) || (_cursorIndexOfParentOrderId != -1 && !_cursor.isNull(_cursorIndexOfParentOrderId)) || (_cursorIndexOfOrderCrn != -1 && !_cursor.isNull(_cursorIndexOfOrderCrn)) || (_cursorIndexOfFeedbackCategoryIds != -1 && !_cursor.isNull(_cursorIndexOfFeedbackCategoryIds));
              if (_tmp_2) {
                _tmpFeedback = new OrderFeedback();
                if (_cursorIndexOfFeedbackId != -1) {
                  _tmpFeedback.setFeedbackId(_cursor.getInt(_cursorIndexOfFeedbackId));
                }
                if (_cursorIndexOfBrandOrderId != -1) {
                  _tmpFeedback.setBrandOrderId(_cursor.getInt(_cursorIndexOfBrandOrderId));
                }
                if (_cursorIndexOfDriverFeedback != -1) {
                  _tmpFeedback.setDriverFeedback(_cursor.getString(_cursorIndexOfDriverFeedback));
                }
                if (_cursorIndexOfFoodFeedback != -1) {
                  _tmpFeedback.setFoodFeedback(_cursor.getString(_cursorIndexOfFoodFeedback));
                }
                if (_cursorIndexOfParentOrderId != -1) {
                  _tmpFeedback.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
                }
                if (_cursorIndexOfOrderCrn != -1) {
                  _tmpFeedback.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
                }
                if (_cursorIndexOfFeedbackCategoryIds != -1) {
                  final String _tmp_3;
                  _tmp_3 = _cursor.getString(_cursorIndexOfFeedbackCategoryIds);
                  // The stored text is passed to the converter as read, including when the column
                  // is NULL.
                  _tmpFeedback.setFeedbackCategoryIds(__feedbackCategoryIdTypeConverter.stringToObjectList(_tmp_3));
                }
              } else  {
                _tmpFeedback = null;
              }
              OrderDriver _tmpDriver;
              final boolean _tmp_4;
              // The driver stays null unless one of its nine columns holds a value.
              _tmp_4 = (_cursorIndexOfDriverId != -1 && !_cursor.isNull(_cursorIndexOfDriverId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfDriverRating != -1 && !_cursor.isNull(_cursorIndexOfDriverRating)) || (_cursorIndexOfTemperature != -1 && !_cursor.isNull(_cursorIndexOfTemperature)) || (_cursorIndexOfTemperatureUnit != -1 && !_cursor.isNull(_cursorIndexOfTemperatureUnit));
              if (_tmp_4) {
                _tmpDriver = new OrderDriver();
                if (_cursorIndexOfDriverId != -1) {
                  _tmpDriver.setDriverId(_cursor.getInt(_cursorIndexOfDriverId));
                }
                if (_cursorIndexOfName != -1) {
                  _tmpDriver.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursorIndexOfPhoto != -1) {
                  _tmpDriver.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
                }
                if (_cursorIndexOfPhoneNumber != -1) {
                  _tmpDriver.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
                }
                if (_cursorIndexOfLatitude != -1) {
                  final Double _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  }
                  _tmpDriver.setLatitude(_tmpLatitude);
                }
                if (_cursorIndexOfLongitude != -1) {
                  final Double _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  }
                  _tmpDriver.setLongitude(_tmpLongitude);
                }
                if (_cursorIndexOfDriverRating != -1) {
                  final Double _tmpDriverRating;
                  if (_cursor.isNull(_cursorIndexOfDriverRating)) {
                    _tmpDriverRating = null;
                  } else {
                    _tmpDriverRating = _cursor.getDouble(_cursorIndexOfDriverRating);
                  }
                  _tmpDriver.setDriverRating(_tmpDriverRating);
                }
                if (_cursorIndexOfTemperature != -1) {
                  _tmpDriver.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
                }
                if (_cursorIndexOfTemperatureUnit != -1) {
                  _tmpDriver.setTemperatureUnit(_cursor.getString(_cursorIndexOfTemperatureUnit));
                }
              } else  {
                _tmpDriver = null;
              }
              _tmpOrderBrand = new OrderBrand();
              if (_cursorIndexOfOrderBrandDbId != -1) {
                _tmpOrderBrand.setOrderBrandDbId(_cursor.getString(_cursorIndexOfOrderBrandDbId));
              }
              if (_cursorIndexOfParentOrderCrn != -1) {
                _tmpOrderBrand.setParentOrderCrn(_cursor.getInt(_cursorIndexOfParentOrderCrn));
              }
              if (_cursorIndexOfBrandId != -1) {
                _tmpOrderBrand.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              }
              if (_cursorIndexOfBrandName != -1) {
                _tmpOrderBrand.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
              }
              if (_cursorIndexOfBrandLogo != -1) {
                _tmpOrderBrand.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
              }
              if (_cursorIndexOfOrderId != -1) {
                _tmpOrderBrand.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
              }
              if (_cursorIndexOfStatus != -1) {
                _tmpOrderBrand.setStatus(_cursor.getString(_cursorIndexOfStatus));
              }
              if (_cursorIndexOfEliteStatus != -1) {
                _tmpOrderBrand.setEliteStatus(_cursor.getInt(_cursorIndexOfEliteStatus));
              }
              if (_cursorIndexOfOrderProductDetail != -1) {
                _tmpOrderBrand.setOrderProductDetail(_cursor.getString(_cursorIndexOfOrderProductDetail));
              }
              // Store, feedback and driver may each be null here even though the brand itself is
              // not.
              _tmpOrderBrand.setOrderStore(_tmpStore);
              _tmpOrderBrand.setOrderFeedback(_tmpFeedback);
              _tmpOrderBrand.setDriver(_tmpDriver);
            } else  {
              _tmpOrderBrand = null;
            }
            // A null orderBrandDbId has no entry in the child maps, so the mapper gets a fresh
            // empty list instead. Products and combos are never null on the mapper.
            ArrayList<OrderProduct> _tmpOrderProductsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
              _tmpOrderProductsCollection = _collectionOrderProducts.get(_tmpKey_3);
            }
            if (_tmpOrderProductsCollection == null) {
              _tmpOrderProductsCollection = new ArrayList<OrderProduct>();
            }
            ArrayList<OrderCombo> _tmpOrderCombosCollection = null;
            if (!_cursor.isNull(_cursorIndexOfOrderBrandDbId)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfOrderBrandDbId);
              _tmpOrderCombosCollection = _collectionOrderCombos.get(_tmpKey_4);
            }
            if (_tmpOrderCombosCollection == null) {
              _tmpOrderCombosCollection = new ArrayList<OrderCombo>();
            }
            OrderBrandProductMapper _item_1 = new OrderBrandProductMapper();
            _item_1.setOrderBrand(_tmpOrderBrand);
            _item_1.setOrderProducts(_tmpOrderProductsCollection);
            _item_1.setOrderCombos(_tmpOrderCombosCollection);
            // Each matching row adds its own mapper, so duplicate rows for the same key produce
            // separate entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
    
  /**
   * Loads combos whose parentOrderBrandId is one of the map's keys and appends each one to that
   * key's list. Lists are only added to, never cleared.
   */
  private void __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(
      final ArrayMap<String, ArrayList<OrderCombo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so an empty IN list is never run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys over the bind limit are split into chunks, as in the brand loader. Chunks share the
      // caller's list objects, so results reach the caller's map directly. With a limit of 999,
      // 1000 keys give queries of 999 and 1 key.
      ArrayMap<String, ArrayList<OrderCombo>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCombo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderCombo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderComboAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderCombo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencySymbol`,`currencyPrecision`,`orderComboDbId`,`parentOrderBrandId`,`id`,`name`,`quantity`,`price`,`vegOrderProduct`,`orderProductImage`,`orderSetProducts`,`cartGroupId` FROM `order_combo` WHERE `parentOrderBrandId` IN (");
    // There is one placeholder per key in the set. It matches the map size because map keys are
    // distinct.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, which lines up one for one with the placeholders.
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. Under SQL's IN test it matches no row, so its list gets
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderComboDbId = CursorUtil.getColumnIndex(_cursor, "orderComboDbId");
      final int _cursorIndexOfParentOrderBrandId = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfOrderProductImage = CursorUtil.getColumnIndex(_cursor, "orderProductImage");
      final int _cursorIndexOfOrderSetProducts = CursorUtil.getColumnIndex(_cursor, "orderSetProducts");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      // Each matching row adds one combo, in cursor order, after whatever the list already held.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The lookup uses the exact string read from the row. A row whose parent id is not a
          // requested key is skipped.
          final ArrayList<OrderCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderCombo _item_1 = new OrderCombo();
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfOrderComboDbId != -1) {
              _item_1.setOrderComboDbId(_cursor.getString(_cursorIndexOfOrderComboDbId));
            }
            if (_cursorIndexOfParentOrderBrandId != -1) {
              _item_1.setParentOrderBrandId(_cursor.getString(_cursorIndexOfParentOrderBrandId));
            }
            if (_cursorIndexOfId != -1) {
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfVegOrderProduct != -1) {
              _item_1.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
            }
            if (_cursorIndexOfOrderProductImage != -1) {
              _item_1.setOrderProductImage(_cursor.getString(_cursorIndexOfOrderProductImage));
            }
            if (_cursorIndexOfOrderSetProducts != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfOrderSetProducts);
              // The stored set text is converted as read, NULL included.
              _item_1.setOrderSetProducts(__orderComboSetTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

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

  /**
   * Appends each order_free_product row whose parentOrderCrn equals a map key to that key's list.
   * The caller owns the lists, and an empty map runs no query.
   */
  private void __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(
      final LongSparseArray<ArrayList<OrderFreeProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many ? parameters one statement may bind. A larger key set is therefore
    // split into batches of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call.
    // With a limit of 999, 2000 keys run as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      LongSparseArray<ArrayList<OrderFreeProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderFreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_tmpInnerMap);
          // A fresh map starts the next batch so the finished batch is not queried again.
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderFreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. Zero here means the key count was an exact multiple of the
      // limit and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderFreeProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderFreeProduct(_tmpInnerMap);
      }
      // Every key has been handled in batches; falling through would build one statement with too
      // many parameters.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentOrderCrn`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`orderFreeProductDbId`,`cartGroupId`,`displayPrice`,`displayOfferPrice`,`productId`,`productName`,`price`,`offerPrice`,`productImageUrl`,`vegFreeProduct`,`brandId`,`productTags` FROM `order_free_product` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1, and the i-th key fills the i-th placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally block below, also on the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      // Without the key column no row can be matched to a list, so the lists stay as the caller
      // passed them.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderFreeProductDbId = CursorUtil.getColumnIndex(_cursor, "orderFreeProductDbId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndex(_cursor, "vegFreeProduct");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfProductTags = CursorUtil.getColumnIndex(_cursor, "productTags");
      // Rows are matched one by one, so a parent with several rows gets several entries appended.
      while (_cursor.moveToNext()) {
        // A row with a null parent key belongs to no list.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup is by key value; a row whose key has no entry is dropped.
        final ArrayList<OrderFreeProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderFreeProduct _item_1;
          final int _tmpParentOrderCrn;
          _item_1 = new OrderFreeProduct();
          // A column missing from the cursor leaves that field at whatever new OrderFreeProduct()
          // set.
          if (_cursorIndexOfParentOrderCrn != -1) {
            _tmpParentOrderCrn = _cursor.getInt(_cursorIndexOfParentOrderCrn);
            _item_1.setParentOrderCrn(_tmpParentOrderCrn);
          }
          final String _tmpBrandLogo;
          if (_cursorIndexOfBrandLogo != -1) {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            _item_1.setBrandLogo(_tmpBrandLogo);
          }
          final String _tmpCurrencySymbol;
          if (_cursorIndexOfCurrencySymbol != -1) {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
          }
          final int _tmpCurrencyPrecision;
          if (_cursorIndexOfCurrencyPrecision != -1) {
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
          }
          final String _tmpOrderFreeProductDbId;
          if (_cursorIndexOfOrderFreeProductDbId != -1) {
            _tmpOrderFreeProductDbId = _cursor.getString(_cursorIndexOfOrderFreeProductDbId);
            _item_1.setOrderFreeProductDbId(_tmpOrderFreeProductDbId);
          }
          final String _tmpCartGroupId;
          if (_cursorIndexOfCartGroupId != -1) {
            _tmpCartGroupId = _cursor.getString(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
          }
          final float _tmpDisplayPrice;
          if (_cursorIndexOfDisplayPrice != -1) {
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item_1.setDisplayPrice(_tmpDisplayPrice);
          }
          final float _tmpDisplayOfferPrice;
          if (_cursorIndexOfDisplayOfferPrice != -1) {
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          }
          final int _tmpProductId;
          if (_cursorIndexOfProductId != -1) {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
          }
          final String _tmpProductName;
          if (_cursorIndexOfProductName != -1) {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item_1.setProductName(_tmpProductName);
          }
          final float _tmpPrice;
          if (_cursorIndexOfPrice != -1) {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
          }
          final float _tmpOfferPrice;
          if (_cursorIndexOfOfferPrice != -1) {
            _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmpOfferPrice);
          }
          final String _tmpProductImageUrl;
          if (_cursorIndexOfProductImageUrl != -1) {
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            _item_1.setProductImageUrl(_tmpProductImageUrl);
          }
          final int _tmpVegFreeProduct;
          if (_cursorIndexOfVegFreeProduct != -1) {
            _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
            _item_1.setVegFreeProduct(_tmpVegFreeProduct);
          }
          final int _tmpBrandId;
          if (_cursorIndexOfBrandId != -1) {
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item_1.setBrandId(_tmpBrandId);
          }
          if (_cursorIndexOfProductTags != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductTags);
            // Tags are stored in one string column and turned back into a list by the converter.
            _item_1.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
          }
          // There is no ORDER BY, so each list gets its rows in the order the query returns them,
          // after any it already held.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_parent_tracking_data rows
   * keyed by the string orderCrn.
   */
  private void __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(
      final ArrayMap<String, ArrayList<OrderParentTrackingData>> _map) {
    // The key set is read once and used for both the placeholder count and the binding, so the two
    // agree.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      ArrayMap<String, ArrayList<OrderParentTrackingData>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderParentTrackingData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderParentTrackingData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderParentTrackingDataAscomDoneFaasosLibraryOrdermgmtModelTrackingOrderParentTrackingData(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderCrn`,`type`,`key`,`title`,`description`,`sequence`,`data`,`temperature_unit`,`thumbnailImgUrl`,`desc` FROM `order_parent_tracking_data` WHERE `orderCrn` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but "orderCrn IN (NULL)" matches no row under SQL comparison
      // rules. That key's list therefore gets nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
      final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndex(_cursor, "temperature_unit");
      final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailImgUrl");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // String keys are matched by value, so the row's orderCrn must equal the bound key
        // exactly.
        final ArrayList<OrderParentTrackingData> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderParentTrackingData _item_1;
          final AppDeepLink _tmpApp_deeplink;
          // A deep link object exists only when the desc column is present and non-null; otherwise
          // the item's deep link is set to null.
          if (_cursorIndexOfDesc == -1 || _cursor.isNull(_cursorIndexOfDesc)) {
            _tmpApp_deeplink = null;
          } else {
            _tmpApp_deeplink = new AppDeepLink();
            final String _tmpDesc;
            if (_cursorIndexOfDesc != -1) {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              _tmpApp_deeplink.setDesc(_tmpDesc);
            }
          }
          _item_1 = new OrderParentTrackingData();
          final String _tmpOrderCrn;
          if (_cursorIndexOfOrderCrn != -1) {
            _tmpOrderCrn = _cursor.getString(_cursorIndexOfOrderCrn);
            _item_1.setOrderCrn(_tmpOrderCrn);
          }
          final int _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final String _tmpKey_1;
          if (_cursorIndexOfKey != -1) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            _item_1.setKey(_tmpKey_1);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle != -1) {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription != -1) {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          final Integer _tmpSequence;
          if (_cursorIndexOfSequence != -1) {
            // sequence is an Integer, so a NULL column stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
          }
          if (_cursorIndexOfData != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // Tracking data is stored as one string and expanded into a list by the tracking data
            // converter.
            _item_1.setData(__orderTrackingDataConverter.stringToObjectList(_tmp));
          }
          final String _tmpTemperature_unit;
          if (_cursorIndexOfTemperatureUnit != -1) {
            _tmpTemperature_unit = _cursor.getString(_cursorIndexOfTemperatureUnit);
            _item_1.setTemperature_unit(_tmpTemperature_unit);
          }
          final String _tmpThumbnailImgUrl;
          if (_cursorIndexOfThumbnailImgUrl != -1) {
            _tmpThumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
            _item_1.setThumbnailImgUrl(_tmpThumbnailImgUrl);
          }
          // The deep link built above from the same row is attached once the other fields are set.
          _item_1.setApp_deeplink(_tmpApp_deeplink);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_product rows keyed by the
   * string parentOrderBrandId.
   */
  private void __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(
      final ArrayMap<String, ArrayList<OrderProduct>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      ArrayMap<String, ArrayList<OrderProduct>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderProductAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencySymbol`,`currencyPrecision`,`orderProductDbId`,`parentOrderBrandId`,`productId`,`name`,`vegOrderProduct`,`quantity`,`orderProductImage`,`orderCustomizations`,`cartGroupId`,`parentBrandId`,`priceWithTaxCustomization`,`discountedPriceWithTaxCustomization` FROM `order_product` WHERE `parentOrderBrandId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // As in the tracking fetch, a null key matches no row and its list stays unchanged.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOrderProductDbId = CursorUtil.getColumnIndex(_cursor, "orderProductDbId");
      final int _cursorIndexOfParentOrderBrandId = CursorUtil.getColumnIndex(_cursor, "parentOrderBrandId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfOrderProductImage = CursorUtil.getColumnIndex(_cursor, "orderProductImage");
      final int _cursorIndexOfOrderCustomizations = CursorUtil.getColumnIndex(_cursor, "orderCustomizations");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfPriceWithTaxCustomization = CursorUtil.getColumnIndex(_cursor, "priceWithTaxCustomization");
      final int _cursorIndexOfDiscountedPriceWithTaxCustomization = CursorUtil.getColumnIndex(_cursor, "discountedPriceWithTaxCustomization");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // One parent brand id may have many product rows; all of them go into the same list.
        final ArrayList<OrderProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderProduct _item_1;
          _item_1 = new OrderProduct();
          final String _tmpCurrencySymbol;
          if (_cursorIndexOfCurrencySymbol != -1) {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmpCurrencySymbol);
          }
          final int _tmpCurrencyPrecision;
          if (_cursorIndexOfCurrencyPrecision != -1) {
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
          }
          final String _tmpOrderProductDbId;
          if (_cursorIndexOfOrderProductDbId != -1) {
            _tmpOrderProductDbId = _cursor.getString(_cursorIndexOfOrderProductDbId);
            _item_1.setOrderProductDbId(_tmpOrderProductDbId);
          }
          final String _tmpParentOrderBrandId;
          if (_cursorIndexOfParentOrderBrandId != -1) {
            _tmpParentOrderBrandId = _cursor.getString(_cursorIndexOfParentOrderBrandId);
            _item_1.setParentOrderBrandId(_tmpParentOrderBrandId);
          }
          final int _tmpProductId;
          if (_cursorIndexOfProductId != -1) {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
          }
          final String _tmpName;
          if (_cursorIndexOfName != -1) {
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          final int _tmpVegOrderProduct;
          if (_cursorIndexOfVegOrderProduct != -1) {
            _tmpVegOrderProduct = _cursor.getInt(_cursorIndexOfVegOrderProduct);
            _item_1.setVegOrderProduct(_tmpVegOrderProduct);
          }
          final int _tmpQuantity;
          if (_cursorIndexOfQuantity != -1) {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
          }
          final String _tmpOrderProductImage;
          if (_cursorIndexOfOrderProductImage != -1) {
            _tmpOrderProductImage = _cursor.getString(_cursorIndexOfOrderProductImage);
            _item_1.setOrderProductImage(_tmpOrderProductImage);
          }
          if (_cursorIndexOfOrderCustomizations != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrderCustomizations);
            // Customisations are stored as one string and expanded into a list by the converter.
            _item_1.setOrderCustomizations(__orderCustomisationTypeConverter.stringToObjectList(_tmp));
          }
          final int _tmpCartGroupId;
          if (_cursorIndexOfCartGroupId != -1) {
            _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
            _item_1.setCartGroupId(_tmpCartGroupId);
          }
          final int _tmpParentBrandId;
          if (_cursorIndexOfParentBrandId != -1) {
            _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item_1.setParentBrandId(_tmpParentBrandId);
          }
          final float _tmpPriceWithTaxCustomization;
          if (_cursorIndexOfPriceWithTaxCustomization != -1) {
            _tmpPriceWithTaxCustomization = _cursor.getFloat(_cursorIndexOfPriceWithTaxCustomization);
            _item_1.setPriceWithTaxCustomization(_tmpPriceWithTaxCustomization);
          }
          final float _tmpDiscountedPriceWithTaxCustomization;
          if (_cursorIndexOfDiscountedPriceWithTaxCustomization != -1) {
            _tmpDiscountedPriceWithTaxCustomization = _cursor.getFloat(_cursorIndexOfDiscountedPriceWithTaxCustomization);
            _item_1.setDiscountedPriceWithTaxCustomization(_tmpDiscountedPriceWithTaxCustomization);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the free product fetch, for order_tax rows keyed by the numeric
   * parentOrderCrn.
   */
  private void __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(
      final LongSparseArray<ArrayList<OrderTax>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // block query
      LongSparseArray<ArrayList<OrderTax>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderTax>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys in index order, so each batch holds a contiguous run of the map's entries.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderTax>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderTaxAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderTax(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderTaxDbId`,`parentOrderCrn`,`amount`,`id`,`name`,`value` FROM `order_tax` WHERE `parentOrderCrn` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys come from the sparse array by index and are bound as longs, unlike the string-keyed
    // fetches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderTaxDbId = CursorUtil.getColumnIndex(_cursor, "orderTaxDbId");
      final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndex(_cursor, "parentOrderCrn");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<OrderTax> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderTax _item_1;
          _item_1 = new OrderTax();
          final int _tmpOrderTaxDbId;
          if (_cursorIndexOfOrderTaxDbId != -1) {
            _tmpOrderTaxDbId = _cursor.getInt(_cursorIndexOfOrderTaxDbId);
            _item_1.setOrderTaxDbId(_tmpOrderTaxDbId);
          }
          final long _tmpParentOrderCrn;
          if (_cursorIndexOfParentOrderCrn != -1) {
            _tmpParentOrderCrn = _cursor.getLong(_cursorIndexOfParentOrderCrn);
            _item_1.setParentOrderCrn(_tmpParentOrderCrn);
          }
          final String _tmpAmount;
          if (_cursorIndexOfAmount != -1) {
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
          }
          final String _tmpId;
          if (_cursorIndexOfId != -1) {
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          final String _tmpName;
          if (_cursorIndexOfName != -1) {
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue != -1) {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          // Tax rows for one order accumulate in the order the query returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Fills the lists that are the values of _map in place. Keys are CRNs and each value must be
     * an existing list, because this method only appends to it. An empty map returns at once
     * without running a query.
     */
    private void __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(
            final LongSparseArray<ArrayList<OrderRefundList>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            // SQLite's classic default allows at most 999 bound parameters per statement, so
            // larger key sets are split into batches of 999 and each batch goes back through this
            // method. For example, 2,500 keys run as 999, 999 and 502.
            LongSparseArray<ArrayList<OrderRefundList>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderRefundList>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each batch map holds the same list objects as _map, so rows appended during a
                // batch end up in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<OrderRefundList>>(999);
                    _tmpIndex = 0;
                }
            }
            // This sends the last partial batch. With exactly 1,998 keys the loop sends two full
            // batches and _tmpIndex ends at 0, so no empty batch is sent.
            if(_tmpIndex > 0) {
                __fetchRelationshiprefundListOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundList(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `orderRefundListId`,`mode`,`referenceNo`,`refundId`,`refundListOrderCrn`,`status`,`amount`,`bankName`,`instrumentNumber`,`instrumentType`,`instantRefund`,`initatedDate`,`creditedDate`,`displayName`,`refundDesc`,`iconUrl`,`tooltipText` FROM `refund_list_order_detail` WHERE `refundListOrderCrn` IN (");
        final int _inputSize = _map.size();
        // This writes one comma-separated placeholder per key, so 3 keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only source of parameters, so the argument count equals the key
        // count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameter indexes start at 1. Keys are bound in keyAt order, which matches the
        // order of the placeholders.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return when
        // the key column is missing.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refundListOrderCrn");
            // If the key column is absent, nothing is added and the lists stay as passed in. The
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each index is -1 when its column is absent. In that case the matching setter is
            // skipped and the field keeps whatever value the no-arg constructor gave it.
            final int _cursorIndexOfOrderRefundListId = CursorUtil.getColumnIndex(_cursor, "orderRefundListId");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            final int _cursorIndexOfReferenceNo = CursorUtil.getColumnIndex(_cursor, "referenceNo");
            final int _cursorIndexOfRefundId = CursorUtil.getColumnIndex(_cursor, "refundId");
            final int _cursorIndexOfRefundListOrderCrn = CursorUtil.getColumnIndex(_cursor, "refundListOrderCrn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndex(_cursor, "bankName");
            final int _cursorIndexOfInstrumentNumber = CursorUtil.getColumnIndex(_cursor, "instrumentNumber");
            final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndex(_cursor, "instrumentType");
            final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndex(_cursor, "instantRefund");
            final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndex(_cursor, "initatedDate");
            final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndex(_cursor, "creditedDate");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
            final int _cursorIndexOfRefundDesc = CursorUtil.getColumnIndex(_cursor, "refundDesc");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
            final int _cursorIndexOfTooltipText = CursorUtil.getColumnIndex(_cursor, "tooltipText");
            while (_cursor.moveToNext()) {
                // Rows with a NULL key cannot match any requested key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // The key is read as a long to match the LongSparseArray keys, even though the
                    // model stores the CRN as an Integer.
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<OrderRefundList> _tmpRelation = _map.get(_tmpKey);
                    // A null list means the row's key was not requested, so the row is dropped.
                    if (_tmpRelation != null) {
                        final OrderRefundList _item_1;
                        _item_1 = new OrderRefundList();
                        if (_cursorIndexOfOrderRefundListId != -1) {
                            _item_1.setOrderRefundListId(_cursor.getInt(_cursorIndexOfOrderRefundListId));
                        }
                        if (_cursorIndexOfMode != -1) {
                            final String _tmpMode;
                            _tmpMode = _cursor.getString(_cursorIndexOfMode);
                            _item_1.setMode(_tmpMode);
                        }
                        if (_cursorIndexOfReferenceNo != -1) {
                            final String _tmpReferenceNo;
                            _tmpReferenceNo = _cursor.getString(_cursorIndexOfReferenceNo);
                            _item_1.setReferenceNo(_tmpReferenceNo);
                        }
                        if (_cursorIndexOfRefundId != -1) {
                            final String _tmpRefundId;
                            _tmpRefundId = _cursor.getString(_cursorIndexOfRefundId);
                            _item_1.setRefundId(_tmpRefundId);
                        }
                        if (_cursorIndexOfRefundListOrderCrn != -1) {
                            final Integer _tmpRefundListOrderCrn;
                            // A nullable Integer keeps a NULL column as null instead of reading it
                            // as 0.
                            if (_cursor.isNull(_cursorIndexOfRefundListOrderCrn)) {
                                _tmpRefundListOrderCrn = null;
                            } else {
                                _tmpRefundListOrderCrn = _cursor.getInt(_cursorIndexOfRefundListOrderCrn);
                            }
                            _item_1.setRefundListOrderCrn(_tmpRefundListOrderCrn);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            _item_1.setStatus(_tmpStatus);
                        }
                        if (_cursorIndexOfAmount != -1) {
                            final Integer _tmpAmount;
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                            }
                            _item_1.setAmount(_tmpAmount);
                        }
                        if (_cursorIndexOfBankName != -1) {
                            final String _tmpBankName;
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                            _item_1.setBankName(_tmpBankName);
                        }
                        if (_cursorIndexOfInstrumentNumber != -1) {
                            final String _tmpInstrumentNumber;
                            _tmpInstrumentNumber = _cursor.getString(_cursorIndexOfInstrumentNumber);
                            _item_1.setInstrumentNumber(_tmpInstrumentNumber);
                        }
                        if (_cursorIndexOfInstrumentType != -1) {
                            final String _tmpInstrumentType;
                            _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
                            _item_1.setInstrumentType(_tmpInstrumentType);
                        }
                        if (_cursorIndexOfInstantRefund != -1) {
                            final boolean _tmpInstantRefund;
                            final int _tmp;
                            // Unlike the refund-details mapping, there is no null check here and
                            // the target is a primitive boolean, so NULL cannot be kept. Any
                            // nonzero value becomes true.
                            _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
                            _tmpInstantRefund = _tmp != 0;
                            _item_1.setInstantRefund(_tmpInstantRefund);
                        }
                        if (_cursorIndexOfInitatedDate != -1) {
                            final String _tmpInitatedDate;
                            _tmpInitatedDate = _cursor.getString(_cursorIndexOfInitatedDate);
                            _item_1.setInitatedDate(_tmpInitatedDate);
                        }
                        if (_cursorIndexOfCreditedDate != -1) {
                            final String _tmpCreditedDate;
                            _tmpCreditedDate = _cursor.getString(_cursorIndexOfCreditedDate);
                            _item_1.setCreditedDate(_tmpCreditedDate);
                        }
                        if (_cursorIndexOfDisplayName != -1) {
                            final String _tmpDisplayName;
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                            _item_1.setDisplayName(_tmpDisplayName);
                        }
                        if (_cursorIndexOfRefundDesc != -1) {
                            final String _tmpRefundDesc;
                            _tmpRefundDesc = _cursor.getString(_cursorIndexOfRefundDesc);
                            _item_1.setRefundDesc(_tmpRefundDesc);
                        }
                        if (_cursorIndexOfIconUrl != -1) {
                            final String _tmpIconUrl;
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                            _item_1.setIconUrl(_tmpIconUrl);
                        }
                        if (_cursorIndexOfTooltipText != -1) {
                            final String _tmpTooltipText;
                            _tmpTooltipText = _cursor.getString(_cursorIndexOfTooltipText);
                            _item_1.setTooltipText(_tmpTooltipText);
                        }
                        // Rows are appended in cursor order, and one key's list can receive many
                        // rows.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each requested key's value in _map with an OrderRefundDetails read from
     * refund_order_detail. Keys with no matching row keep their original value. An empty map runs
     * no query.
     */
    private void __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(
            final LongSparseArray<OrderRefundDetails> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            LongSparseArray<OrderRefundDetails> _tmpInnerMap = new LongSparseArray<OrderRefundDetails>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<OrderRefundDetails>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshiprefundOrderDetailAscomDoneFaasosLibraryOrdermgmtModelDetailsOrderRefundDetails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only rows whose refundOrderCrn is in the requested key set are returned. The key column
        // is also read back so each row can be matched to its map entry.
        _stringBuilder.append("SELECT `orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn` FROM `refund_order_detail` WHERE `refundOrderCrn` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refundOrderCrn");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfOrderRefundId = CursorUtil.getColumnIndex(_cursor, "orderRefundId");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndex(_cursor, "totalAmount");
            final int _cursorIndexOfInstantRefund = CursorUtil.getColumnIndex(_cursor, "instantRefund");
            final int _cursorIndexOfInitatedDate = CursorUtil.getColumnIndex(_cursor, "initatedDate");
            final int _cursorIndexOfExpectedCreditedDate = CursorUtil.getColumnIndex(_cursor, "expectedCreditedDate");
            final int _cursorIndexOfCreditedDate = CursorUtil.getColumnIndex(_cursor, "creditedDate");
            final int _cursorIndexOfRefundPaymentStatus = CursorUtil.getColumnIndex(_cursor, "refundPaymentStatus");
            final int _cursorIndexOfRefundOrderCrn = CursorUtil.getColumnIndex(_cursor, "refundOrderCrn");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A requested key's value may be null before it is filled, so presence is
                    // tested with containsKey rather than by checking get for null.
                    if (_map.containsKey(_tmpKey)) {
                        final OrderRefundDetails _item_1;
                        _item_1 = new OrderRefundDetails();
                        if (_cursorIndexOfOrderRefundId != -1) {
                            _item_1.setOrderRefundId(_cursor.getInt(_cursorIndexOfOrderRefundId));
                        }
                        if (_cursorIndexOfTotalAmount != -1) {
                            final Integer _tmpTotalAmount;
                            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                                _tmpTotalAmount = null;
                            } else {
                                _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                            }
                            _item_1.setTotalAmount(_tmpTotalAmount);
                        }
                        if (_cursorIndexOfInstantRefund != -1) {
                            final Boolean _tmpInstantRefund;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfInstantRefund)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfInstantRefund);
                            }
                            // A NULL column stays null, 0 becomes false, and any other value
                            // becomes true.
                            _tmpInstantRefund = _tmp == null ? null : _tmp != 0;
                            _item_1.setInstantRefund(_tmpInstantRefund);
                        }
                        if (_cursorIndexOfInitatedDate != -1) {
                            final String _tmpInitatedDate;
                            _tmpInitatedDate = _cursor.getString(_cursorIndexOfInitatedDate);
                            _item_1.setInitatedDate(_tmpInitatedDate);
                        }
                        if (_cursorIndexOfExpectedCreditedDate != -1) {
                            final String _tmpExpectedCreditedDate;
                            _tmpExpectedCreditedDate = _cursor.getString(_cursorIndexOfExpectedCreditedDate);
                            _item_1.setExpectedCreditedDate(_tmpExpectedCreditedDate);
                        }
                        if (_cursorIndexOfCreditedDate != -1) {
                            final String _tmpCreditedDate;
                            _tmpCreditedDate = _cursor.getString(_cursorIndexOfCreditedDate);
                            _item_1.setCreditedDate(_tmpCreditedDate);
                        }
                        if (_cursorIndexOfRefundPaymentStatus != -1) {
                            final String _tmpRefundPaymentStatus;
                            _tmpRefundPaymentStatus = _cursor.getString(_cursorIndexOfRefundPaymentStatus);
                            _item_1.setRefundPaymentStatus(_tmpRefundPaymentStatus);
                        }
                        if (_cursorIndexOfRefundOrderCrn != -1) {
                            final Integer _tmpRefundOrderCrn;
                            if (_cursor.isNull(_cursorIndexOfRefundOrderCrn)) {
                                _tmpRefundOrderCrn = null;
                            } else {
                                _tmpRefundOrderCrn = _cursor.getInt(_cursorIndexOfRefundOrderCrn);
                            }
                            _item_1.setRefundOrderCrn(_tmpRefundOrderCrn);
                        }
                        // This keeps one object per key. If several rows share a key, the last row
                        // read replaces the earlier ones in _map.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends SplitPayment rows to the list stored under each orderCrn key in _map. Keys with no
     * matching row keep their lists unchanged. An empty map runs no query.
     */
    private void __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(
            final LongSparseArray<ArrayList<SplitPayment>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            LongSparseArray<ArrayList<SplitPayment>> _tmpInnerMap = new LongSparseArray<ArrayList<SplitPayment>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<SplitPayment>>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                __fetchRelationshipsplitPaymentsAscomDoneFaasosLibraryOrdermgmtModelDetailsSplitPayment(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // orderCrn is both the filter and the key used to find each row's target list.
        _stringBuilder.append("SELECT `id`,`paidBy`,`amount`,`cardNumber`,`iconUrl`,`displayName`,`orderCrn`,`isGiftcard` FROM `split_payments` WHERE `orderCrn` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderCrn");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPaidBy = CursorUtil.getColumnIndex(_cursor, "paidBy");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndex(_cursor, "cardNumber");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndex(_cursor, "orderCrn");
            final int _cursorIndexOfIsGiftcard = CursorUtil.getColumnIndex(_cursor, "isGiftcard");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<SplitPayment> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SplitPayment _item_1;
                        final int _tmpId;
                        // These fields go through the constructor, so an absent column has to
                        // supply a value: 0 for the id and null for every other field.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpPaidBy;
                        if (_cursorIndexOfPaidBy == -1) {
                            _tmpPaidBy = null;
                        } else {
                            _tmpPaidBy = _cursor.getString(_cursorIndexOfPaidBy);
                        }
                        final Double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = null;
                        } else {
                            // amount is read as a Double here, while the refund-list amount is an
                            // Integer. NULL is kept as null.
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                            }
                        }
                        final String _tmpCardNumber;
                        if (_cursorIndexOfCardNumber == -1) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final String _tmpIconUrl;
                        if (_cursorIndexOfIconUrl == -1) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final String _tmpDisplayName;
                        if (_cursorIndexOfDisplayName == -1) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final Integer _tmpOrderCrn;
                        if (_cursorIndexOfOrderCrn == -1) {
                            _tmpOrderCrn = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                                _tmpOrderCrn = null;
                            } else {
                                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
                            }
                        }
                        final Integer _tmpIsGiftcard;
                        if (_cursorIndexOfIsGiftcard == -1) {
                            _tmpIsGiftcard = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfIsGiftcard)) {
                                _tmpIsGiftcard = null;
                            } else {
                                _tmpIsGiftcard = _cursor.getInt(_cursorIndexOfIsGiftcard);
                            }
                        }
                        // The object is built only after every field has been read, because
                        // SplitPayment takes all of them through its constructor.
                        _item_1 = new SplitPayment(_tmpId,_tmpPaidBy,_tmpAmount,_tmpCardNumber,_tmpIconUrl,_tmpDisplayName,_tmpOrderCrn,_tmpIsGiftcard);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void addOrderTrackFrontData(final List<OrderParentTrackingData> model) {
        // This throws if called inside a suspending transaction, where a blocking call on this
        // thread could stall the database.
        __db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction. setTransactionSuccessful is reached only
        // if insert returns, so an exception rolls back every row from this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderParentTrackingData.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOrderTrackFrontData(final String crn) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls. It must go back through release, which
        // happens in the finally block, or later callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderTrackFrontData.acquire();
        int _argIndex = 1;
        // A null crn is bound as SQL NULL, not as the string "null".
        if (crn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, crn);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction and is released on failure too, so it
            // returns to the shared slot whether or not the delete succeeded.
            __preparedStmtOfDeleteOrderTrackFrontData.release(_stmt);
        }
    }

    @Override
    public void addOrderDetails(final OrderDetailsResponse obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Even a single-object insert is wrapped in a transaction, so the write is committed
            // only if insert returns normally.
            __insertionAdapterOfOrderDetailsResponse.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrder(final OrderList order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderList.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderBrand(final OrderBrand orderBrand) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderBrand.insert(orderBrand);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderBrands(final List<OrderBrand> orderBrands) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderBrand.insert(orderBrands);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderCombos(final List<OrderCombo> combos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderCombo.insert(combos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderProducts(final List<OrderProduct> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderProduct.insert(products);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addSplitPayments(final List<SplitPayment> splitPayments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSplitPayment.insert(splitPayments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderRefundDetails(final OrderRefundDetails orderRefundDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderRefundDetails.insert(orderRefundDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderRefundList(final List<OrderRefundList> orderRefundList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderRefundList.insert(orderRefundList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addFreeOrderProducts(final List<OrderFreeProduct> orderFreeProducts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderFreeProduct.insert(orderFreeProducts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addOrderDelayStatus(final OrderDelayStatus orderDelayStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderDelayStatus.insert(orderDelayStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addTrackingPageDetail(final OrderTrackingDetail trackingDetail) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrderTrackingDetail.insert(trackingDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSplitPayment() {
        __db.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs exactly as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSplitPayment.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSplitPayment.release(_stmt);
        }
    }

    @Override
    public void deleteOrderRefundDetails(final int orderRefundDetailsId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderRefundDetails.acquire();
        int _argIndex = 1;
        // The int argument is widened to a long because SQLite integer binding takes a long.
        _stmt.bindLong(_argIndex, orderRefundDetailsId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderRefundDetails.release(_stmt);
        }
    }

    @Override
    public void deleteOrderRefundList(final int orderRefundDetailsId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderRefundList.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderRefundDetailsId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderRefundList.release(_stmt);
        }
    }

    @Override
    public void deleteOrderFreeProducts() {
        __db.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs exactly as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderFreeProducts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderFreeProducts.release(_stmt);
        }
    }

    @Override
    public void deleteOrderDelayStatus(final int orderCrn) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDelayStatus.acquire();
        int _argIndex = 1;
        // orderCrn is bound as the only parameter of the prepared delete.
        _stmt.bindLong(_argIndex, orderCrn);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrderDelayStatus.release(_stmt);
        }
    }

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

  @Override
  public List<OrderBrand> getOrderBrand(int orderId) {
    final String _sql = "SELECT * FROM order_brand WHERE orderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // This call blocks, so it must not run inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so the whole cursor is read from one consistent state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfOrderBrandDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBrandDbId");
        final int _cursorIndexOfParentOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderCrn");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEliteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteStatus");
        final int _cursorIndexOfOrderProductDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductDetail");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnicode");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfStoreLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLatitude");
        final int _cursorIndexOfStoreLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLongitude");
        final int _cursorIndexOfStoreLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeLocationId");
        final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfStorePhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "storePhoneNo");
        final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
        final int _cursorIndexOfBrandOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOrderId");
        final int _cursorIndexOfDriverFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "driverFeedback");
        final int _cursorIndexOfFoodFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFeedback");
        final int _cursorIndexOfParentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentOrderId");
        final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
        final int _cursorIndexOfFeedbackCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackCategoryIds");
        final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDriverRating = CursorUtil.getColumnIndexOrThrow(_cursor, "driverRating");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
        // The list is sized to the row count up front, so it does not grow while rows are added.
        final List<OrderBrand> _result = new ArrayList<OrderBrand>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OrderBrand _item;
          final OrderStore _tmpOrderStore;
          // An embedded store is built only if at least one of its ten columns is non-null. A row
          // with all of them null gets a null OrderStore rather than an empty object. If a column
          // is added to the store, it has to join this check too.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStoreLatitude) && _cursor.isNull(_cursorIndexOfStoreLongitude) && _cursor.isNull(_cursorIndexOfStoreLocationId) && _cursor.isNull(_cursorIndexOfStore) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStorePhoneNo))) {
            _tmpOrderStore = new OrderStore();
            final Integer _tmpId;
            // Nullable numeric columns go through isNull first, so a SQL NULL stays null instead
            // of becoming 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpOrderStore.setId(_tmpId);
            _tmpOrderStore.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpOrderStore.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
            _tmpOrderStore.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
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
          final OrderFeedback _tmpOrderFeedback;
          // Same rule as the store: all seven feedback columns null gives a null OrderFeedback.
          if (! (_cursor.isNull(_cursorIndexOfFeedbackId) && _cursor.isNull(_cursorIndexOfBrandOrderId) && _cursor.isNull(_cursorIndexOfDriverFeedback) && _cursor.isNull(_cursorIndexOfFoodFeedback) && _cursor.isNull(_cursorIndexOfParentOrderId) && _cursor.isNull(_cursorIndexOfOrderCrn) && _cursor.isNull(_cursorIndexOfFeedbackCategoryIds))) {
            _tmpOrderFeedback = new OrderFeedback();
            // Unlike the store fields, these int columns are read without an isNull check.
            _tmpOrderFeedback.setFeedbackId(_cursor.getInt(_cursorIndexOfFeedbackId));
            _tmpOrderFeedback.setBrandOrderId(_cursor.getInt(_cursorIndexOfBrandOrderId));
            _tmpOrderFeedback.setDriverFeedback(_cursor.getString(_cursorIndexOfDriverFeedback));
            _tmpOrderFeedback.setFoodFeedback(_cursor.getString(_cursorIndexOfFoodFeedback));
            _tmpOrderFeedback.setParentOrderId(_cursor.getString(_cursorIndexOfParentOrderId));
            _tmpOrderFeedback.setOrderCrn(_cursor.getInt(_cursorIndexOfOrderCrn));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeedbackCategoryIds);
            _tmpOrderFeedback.setFeedbackCategoryIds(__feedbackCategoryIdTypeConverter.stringToObjectList(_tmp));
          }  else  {
            _tmpOrderFeedback = null;
          }
          final OrderDriver _tmpDriver;
          // Same rule as the store: all nine driver columns null gives a null driver.
          if (! (_cursor.isNull(_cursorIndexOfDriverId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDriverRating) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTemperatureUnit))) {
            _tmpDriver = new OrderDriver();
            _tmpDriver.setDriverId(_cursor.getInt(_cursorIndexOfDriverId));
            _tmpDriver.setName(_cursor.getString(_cursorIndexOfName));
            _tmpDriver.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _tmpDriver.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _tmpDriver.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _tmpDriver.setLongitude(_tmpLongitude);
            final Double _tmpDriverRating;
            if (_cursor.isNull(_cursorIndexOfDriverRating)) {
              _tmpDriverRating = null;
            } else {
              _tmpDriverRating = _cursor.getDouble(_cursorIndexOfDriverRating);
            }
            _tmpDriver.setDriverRating(_tmpDriverRating);
            _tmpDriver.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
            _tmpDriver.setTemperatureUnit(_cursor.getString(_cursorIndexOfTemperatureUnit));
          }  else  {
            _tmpDriver = null;
          }
          _item = new OrderBrand();
          _item.setOrderBrandDbId(_cursor.getString(_cursorIndexOfOrderBrandDbId));
          _item.setParentOrderCrn(_cursor.getInt(_cursorIndexOfParentOrderCrn));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _item.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _item.setEliteStatus(_cursor.getInt(_cursorIndexOfEliteStatus));
          _item.setOrderProductDetail(_cursor.getString(_cursorIndexOfOrderProductDetail));
          _item.setOrderStore(_tmpOrderStore);
          _item.setOrderFeedback(_tmpOrderFeedback);
          _item.setDriver(_tmpDriver);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. An exception in the
        // loop skips this line, so endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getOrderBrandCount(Integer parentOrderCrn) {
    final String _sql = "SELECT count(*) FROM order_brand WHERE  parentOrderCrn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "parentOrderCrn = NULL" is never true, that case
    // always counts 0 rows.
    if (parentOrderCrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentOrderCrn);
    }
    // The query is tied to the order_brand table, so any insert, update or delete there re-runs
    // call(). The true flag makes each re-run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_brand"}, true, new Callable<Integer>() {
      @Override
      public void finalize() {
        // The same bound statement is reused on every re-run, so it can be released only when this
        // callable itself is collected.
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) always yields exactly one non-null row. The null branches only keep the
            // mapping total; in practice they yield a number such as 0 or 3.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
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
    });
  }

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
                // The coupon and parent store columns carry a prefix, for example couponid and
                // parent_storeid. That prefix lets them share field names such as id,
                // discountAmount and currencySymbol with the order and its location. The _1 and _2
                // suffixes on the index variables tell those duplicates apart.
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
                    ArrayList<OrderBrandProductMapper> _tmpBrandProductMapperCollection = _collectionOrderBrands.get(_tmpKey);
                    if (_tmpBrandProductMapperCollection == null) {
                      _tmpBrandProductMapperCollection = new ArrayList<OrderBrandProductMapper>();
                      _collectionOrderBrands.put(_tmpKey, _tmpBrandProductMapperCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderTax> _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey);
                    if (_tmpOrderTaxesCollection == null) {
                      _tmpOrderTaxesCollection = new ArrayList<OrderTax>();
                      _collectionOrderTaxes.put(_tmpKey, _tmpOrderTaxesCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderFreeProduct> _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey);
                    if (_tmpOrderFreeProductsCollection == null) {
                      _tmpOrderFreeProductsCollection = new ArrayList<OrderFreeProduct>();
                      _collectionOrderFreeProducts.put(_tmpKey, _tmpOrderFreeProductsCollection);
                    }
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<SplitPayment> _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey);
                    if (_tmpSplitPaymentsCollection == null) {
                      _tmpSplitPaymentsCollection = new ArrayList<SplitPayment>();
                      _collectionSplitPayments.put(_tmpKey, _tmpSplitPaymentsCollection);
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
                    _collectionOrderRefundDetails.put(_tmpKey, null);
                  }
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfOrderCrn);
                    ArrayList<OrderRefundList> _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey);
                    if (_tmpOrderRefundListCollection == null) {
                      _tmpOrderRefundListCollection = new ArrayList<OrderRefundList>();
                      _collectionOrderRefundList.put(_tmpKey, _tmpOrderRefundListCollection);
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
                    _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey_2);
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
                    _tmpOrderTaxesCollection_1 = _collectionOrderTaxes.get(_tmpKey_3);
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
                    _tmpOrderFreeProductsCollection_1 = _collectionOrderFreeProducts.get(_tmpKey_4);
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
                    _tmpSplitPaymentsCollection_1 = _collectionSplitPayments.get(_tmpKey_5);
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
                    _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.get(_tmpKey_7);
                  } else {
                    _tmpOrderRefundDetailsCollection = null;
                  }
                  final ArrayList<com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList> _tmpOrderRefundListCollection;
                  if (!_cursor.isNull(_cursorIndexOfOrderCrn)) {
                    final long _tmpKey_8;
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfOrderCrn);
                    _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_8);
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

  @Override
  public List<OrderBrandMapper>  getOrdersByStatus(String status){
      final String _sql = "SELECT * FROM order_detail WHERE status = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOforderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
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
          // The coupon and store columns carry the prefixes "coupon" and "parent_store", which
          // keeps them apart from the order's own columns with the same base name, for example
          // discountAmount versus coupondiscountAmount, and id versus couponid and parent_storeid.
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
          // One container per relation, each keyed by orderCrn; all except the tracking one use
          // its long value.
          final LongSparseArray<ArrayList<OrderBrandProductMapper>> _collectionOrderBrands = new LongSparseArray<ArrayList<OrderBrandProductMapper>>();
          final LongSparseArray<ArrayList<OrderTax>> _collectionOrderTaxes = new LongSparseArray<ArrayList<OrderTax>>();
          final LongSparseArray<ArrayList<OrderFreeProduct>> _collectionOrderFreeProducts = new LongSparseArray<ArrayList<OrderFreeProduct>>();
          final LongSparseArray<ArrayList<SplitPayment>> _collectionSplitPayments = new LongSparseArray<ArrayList<SplitPayment>>();
          final ArrayMap<String, ArrayList<OrderParentTrackingData>> _collectionOrderTrackingDataList = new ArrayMap<String, ArrayList<OrderParentTrackingData>>();
          final LongSparseArray<OrderRefundDetails> _collectionOrderRefundDetails = new LongSparseArray<OrderRefundDetails>();
          final LongSparseArray<ArrayList<OrderRefundList>> _collectionOrderRefundList = new LongSparseArray<ArrayList<OrderRefundList>>();
          // Collect the order keys so the related rows can be loaded in one pass per relation
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // Rows whose orderCrn is null get no key in any relation container, and later receive
            // empty lists and null refund details.
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderBrandProductMapper> _tmpRelation = _collectionOrderBrands.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<OrderBrandProductMapper>();
                _collectionOrderBrands.put(_tmpKey, _tmpRelation);
              }
            }
            final long _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderTax> _tmpRelation_1 = _collectionOrderTaxes.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<OrderTax>();
                _collectionOrderTaxes.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderFreeProduct> _tmpRelation_2 = _collectionOrderFreeProducts.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<OrderFreeProduct>();
                _collectionOrderFreeProducts.put(_tmpKey_2, _tmpRelation_2);
              }
            }
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<SplitPayment> _tmpRelation_3 = _collectionSplitPayments.get(_tmpKey_3);
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = new ArrayList<SplitPayment>();
                _collectionSplitPayments.put(_tmpKey_3, _tmpRelation_3);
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
              _collectionOrderRefundDetails.put(_tmpKey_5, null);
            }
            final long _tmpKey_6;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOforderCrn);
              ArrayList<OrderRefundList> _tmpRelation_5 = _collectionOrderRefundList.get(_tmpKey_6);
              if (_tmpRelation_5 == null) {
                _tmpRelation_5 = new ArrayList<OrderRefundList>();
                _collectionOrderRefundList.put(_tmpKey_6, _tmpRelation_5);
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
              _tmpOrderBrandsCollection = _collectionOrderBrands.get(_tmpKey_7);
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
              _tmpOrderTaxesCollection = _collectionOrderTaxes.get(_tmpKey_8);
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
              _tmpOrderFreeProductsCollection = _collectionOrderFreeProducts.get(_tmpKey_9);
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
              _tmpSplitPaymentsCollection = _collectionSplitPayments.get(_tmpKey_10);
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
              _tmpOrderRefundDetailsCollection = _collectionOrderRefundDetails.get(_tmpKey_12);
            } else {
              _tmpOrderRefundDetailsCollection = null;
            }
            ArrayList<OrderRefundList> _tmpOrderRefundListCollection;
            final long _tmpKey_13;
            if (!_cursor.isNull(_cursorIndexOforderCrn)) {
              _tmpKey_13 = _cursor.getLong(_cursorIndexOforderCrn);
              _tmpOrderRefundListCollection = _collectionOrderRefundList.get(_tmpKey_13);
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

  @Override
  public void addOrderCombos(final OrderCombo combo) {
    // Blocking calls must not run inside a coroutine-held transaction, and this throws instead of
    // letting that happen.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCombo.insert(combo);
      // This is reached only if the insert did not throw; otherwise endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderProducts(final OrderProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderBrand(final List<OrderBrand> orderBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, matched by primary key, so one failing row
      // rolls back every row. Rows with no match change nothing.
      __updateAdapterOfOrderBrand.handleMultiple(orderBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderDetails(final OrderDetailsResponse orderDetailsResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderDetailsResponse.handle(orderDetailsResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderBrandStatus(final String isClosed, final int storeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it must be released in the finally block
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderBrandStatus.acquire();
    // bindString does not accept null, so a null argument is bound as SQL NULL. Bind indexes are
    // 1-based and follow placeholder order.
    if (isClosed == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isClosed);
    }
    _stmt.bindLong(2, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateOrderBrandStatus.release(_stmt);
    }
  }

  @Override
  public void updateOrderStatus(final String orderStatusDetails, final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    if (orderStatusDetails == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderStatusDetails);
    }
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public void updateOrderDelayStatus(final int hasDeliveredOrder, final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDelayStatus.acquire();
    _stmt.bindLong(1, hasDeliveredOrder);
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderDelayStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<OrderTrackingDetail> getTrackingPageDetail() {
    // This query is built once and reused on every re-run of the callable, so it is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eat_sure_order_tracking_detail", 0);
    // The true argument runs the callable inside a transaction. Observers get a fresh result
    // whenever the listed table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_order_tracking_detail"}, true, new Callable<OrderTrackingDetail>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public OrderTrackingDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // This throws if the table lacks the column, so a schema rename fails here rather than
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemperatureList = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureList");
            final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            final OrderTrackingDetail _result;
            // Only the first row is read, and an empty table gives observers null.
            if(_cursor.moveToFirst()) {
              _result = new OrderTrackingDetail();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTemperatureList);
              // Lists are stored as strings and are rebuilt by the type converters.
              _result.setTemperatureList(__temperatureTypeConverter.stringToObjectList(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfSections);
              _result.setSections(__sectionTypeConverter.stringToObjectList(_tmp_1));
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
    });
  }

  @Override
  public LiveData<List<SplitPayment>> getSplitPayment() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM split_payments ORDER BY id DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"split_payments"}, true, new Callable<List<SplitPayment>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SplitPayment> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPaidBy = CursorUtil.getColumnIndexOrThrow(_cursor, "paidBy");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfOrderCrn = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCrn");
            final int _cursorIndexOfIsGiftcard = CursorUtil.getColumnIndexOrThrow(_cursor, "isGiftcard");
            // The row count only presizes the list; an empty table still returns an empty list,
            // never null.
            final List<SplitPayment> _result = new ArrayList<SplitPayment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SplitPayment _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPaidBy;
              _tmpPaidBy = _cursor.getString(_cursorIndexOfPaidBy);
              final Double _tmpAmount;
              // getDouble returns 0.0 for NULL, so checking isNull keeps a missing amount distinct
              // from zero.
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final String _tmpCardNumber;
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final Integer _tmpOrderCrn;
              // getInt returns 0 for NULL, so the column maps to a null Integer rather than 0. The
              // same applies to isGiftcard below.
              if (_cursor.isNull(_cursorIndexOfOrderCrn)) {
                _tmpOrderCrn = null;
              } else {
                _tmpOrderCrn = _cursor.getInt(_cursorIndexOfOrderCrn);
              }
              final Integer _tmpIsGiftcard;
              if (_cursor.isNull(_cursorIndexOfIsGiftcard)) {
                _tmpIsGiftcard = null;
              } else {
                _tmpIsGiftcard = _cursor.getInt(_cursorIndexOfIsGiftcard);
              }
              _item = new SplitPayment(_tmpId,_tmpPaidBy,_tmpAmount,_tmpCardNumber,_tmpIconUrl,_tmpDisplayName,_tmpOrderCrn,_tmpIsGiftcard);
              _result.add(_item);
            }
            // This read writes nothing; marking the transaction successful just ends it cleanly
            // after a consistent read of every row.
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

  // Throws the given throwable without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
