package com.minetra.faasos.library.ordermgmt;

import androidx.room.RoomDatabase;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo;
import com.minetra.faasos.library.ordermgmt.model.details.OrderCoupon;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFeedback;
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails;
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.details.ShareData;
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment;
import com.minetra.faasos.library.ordermgmt.model.list.OrderList;
import com.minetra.faasos.library.ordermgmt.model.list.Pagination;
import com.minetra.faasos.library.ordermgmt.model.tracking.AppDeepLink;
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
import f.v.b;
import f.v.c;
import f.v.p_2;
import f.y.a.f_2;

/**
 * Keeps one prepared SQL text per write operation on the order tables, each built against the
 * RoomDatabase given to the constructor. Every bind method must keep its placeholder indexes in
 * step with the column list of its query. SQLite types columns loosely, so a binding shifted by
 * one usually stores values in the wrong columns instead of failing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {

    // Converter instances used only inside the bind methods to flatten list-valued fields into a
    // single string column. Each lives as long as this object and is shared by every call to the
    // binder that uses it.
    public final OrderBenefitTypeAdapter __orderBenefitTypeAdapter = new OrderBenefitTypeAdapter();

    public final OrderTrackingDataConverter __orderTrackingDataConverter = new OrderTrackingDataConverter();

    public final OrderCustomisationTypeConverter __orderCustomisationTypeConverter = new OrderCustomisationTypeConverter();

    public final OrderComboSetTypeConverter __orderComboSetTypeConverter = new OrderComboSetTypeConverter();

    public final FeedbackCategoryIdTypeConverter __feedbackCategoryIdTypeConverter = new FeedbackCategoryIdTypeConverter();

    public final TemperatureTypeConverter __temperatureTypeConverter = new TemperatureTypeConverter();

    public final SectionTypeConverter __sectionTypeConverter = new SectionTypeConverter();

    public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

    // The database every statement holder below is created against. The constructor assigns it
    // before building any holder.
    public final RoomDatabase __db;

    // Entity writers whose queries all use INSERT OR REPLACE, one per table.
    public final c<OrderDetailsResponse> __insertionAdapterOfOrderDetailsResponse;

    public final c<OrderParentTrackingData> __insertionAdapterOfOrderParentTrackingData;

    public final c<OrderProduct> __insertionAdapterOfOrderProduct;

    public final c<OrderCombo> __insertionAdapterOfOrderCombo;

    public final c<OrderBrand> __insertionAdapterOfOrderBrand;

    public final c<SplitPayment> __insertionAdapterOfSplitPayment;

    public final c<OrderRefundDetails> __insertionAdapterOfOrderRefundDetails;

    public final c<OrderRefundList> __insertionAdapterOfOrderRefundList;

    public final c<OrderList> __insertionAdapterOfOrderList;

    public final c<OrderDelayStatus> __insertionAdapterOfOrderDelayStatus;

    public final c<OrderTrackingDetail> __insertionAdapterOfOrderTrackingDetail;

    public final c<OrderFreeProduct> __insertionAdapterOfOrderFreeProduct;

    // Entity writers whose queries use UPDATE OR ABORT and match a single row by key.
    public final b<OrderBrand> __updateAdapterOfOrderBrand;

    public final b<OrderDetailsResponse> __updateAdapterOfOrderDetailsResponse;

    // Fixed statements with at most two parameters. Two of them have no WHERE clause and empty
    // their whole table.
    public final p_2 __preparedStmtOfDeleteOrderTrackFrontData;

    public final p_2 __preparedStmtOfDeleteOrderRefundDetails;

    public final p_2 __preparedStmtOfDeleteOrderRefundList;

    public final p_2 __preparedStmtOfDeleteSplitPayment;

    public final p_2 __preparedStmtOfUpdateOrderBrandStatus;

    public final p_2 __preparedStmtOfUpdateOrderStatus;

    public final p_2 __preparedStmtOfUpdateOrderDelayStatus;

    public final p_2 __preparedStmtOfDeleteOrderDelayStatus;

    public final p_2 __preparedStmtOfDeleteOrderFreeProducts;

    // Creates every statement holder once. Each one gets its SQL text through createQuery; the
    // entity writers also get a bind method that maps one object onto the placeholders in column
    // order.
    public OrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderDetailsResponse = new c<OrderDetailsResponse>(__db) {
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
            public void bind(f_2 __stmt, OrderDetailsResponse value) {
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
        this.__insertionAdapterOfOrderParentTrackingData = new c<OrderParentTrackingData>(__db) {
            public String createQuery() {
                // `key` and `desc` are SQL keywords. They stay backtick-quoted in this list and
                // must be quoted in any hand-written query on this table.
                return "INSERT OR REPLACE INTO `order_parent_tracking_data` (`orderCrn`,`type`,`key`,`title`,`description`,`sequence`,`data`,`temperature_unit`,`thumbnailImgUrl`,`desc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderParentTrackingData value) {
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
        this.__insertionAdapterOfOrderProduct = new c<OrderProduct>(__db) {
            public String createQuery() {
                // Fourteen columns, bound in list order. Rows link to their brand through
                // parentOrderBrandId and parentBrandId.
                return "INSERT OR REPLACE INTO `order_product` (`currencySymbol`,`currencyPrecision`,`orderProductDbId`,`parentOrderBrandId`,`productId`,`name`,`vegOrderProduct`,`quantity`,`orderProductImage`,`orderCustomizations`,`cartGroupId`,`parentBrandId`,`priceWithTaxCustomization`,`discountedPriceWithTaxCustomization`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderProduct value) {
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
        this.__insertionAdapterOfOrderCombo = new c<OrderCombo>(__db) {
            public String createQuery() {
                // Twelve columns, bound in list order. Rows link to their brand through
                // parentOrderBrandId.
                return "INSERT OR REPLACE INTO `order_combo` (`currencySymbol`,`currencyPrecision`,`orderComboDbId`,`parentOrderBrandId`,`id`,`name`,`quantity`,`price`,`vegOrderProduct`,`orderProductImage`,`orderSetProducts`,`cartGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderCombo value) {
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
        this.__insertionAdapterOfOrderBrand = new c<OrderBrand>(__db) {
            public String createQuery() {
                // 35 columns: 9 brand columns, then 10 store, 7 feedback and 9 driver columns
                // (9+10+7+9 = 35). The embedded names have no prefix here, so `id`, `name`,
                // `latitude` and `orderCrn` belong to the store, driver and feedback objects.
                return "INSERT OR REPLACE INTO `order_brand` (`orderBrandDbId`,`parentOrderCrn`,`brandId`,`brandName`,`brandLogo`,`orderId`,`status`,`eliteStatus`,`orderProductDetail`,`id`,`currencySymbol`,`currencyUnicode`,`countryCode`,`storeLatitude`,`storeLongitude`,`storeLocationId`,`store`,`address`,`storePhoneNo`,`feedbackId`,`brandOrderId`,`driverFeedback`,`foodFeedback`,`parentOrderId`,`orderCrn`,`feedbackCategoryIds`,`driverId`,`name`,`photo`,`phoneNumber`,`latitude`,`longitude`,`driverRating`,`temperature`,`temperatureUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderBrand value) {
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
        this.__insertionAdapterOfSplitPayment = new c<SplitPayment>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. The literal 0 is therefore never
                // written as the id; for example, id 0 is stored as NULL and id 7 is stored as 7.
                // All split payments are cleared together by deleteSplitPayment.
                return "INSERT OR REPLACE INTO `split_payments` (`id`,`paidBy`,`amount`,`cardNumber`,`iconUrl`,`displayName`,`orderCrn`,`isGiftcard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, SplitPayment value) {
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
        this.__insertionAdapterOfOrderRefundDetails = new c<OrderRefundDetails>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule for orderRefundId: 0 is stored as NULL. The row is tied
                // to its order through refundOrderCrn, which the delete statement matches on.
                return "INSERT OR REPLACE INTO `refund_order_detail` (`orderRefundId`,`totalAmount`,`instantRefund`,`initatedDate`,`expectedCreditedDate`,`creditedDate`,`refundPaymentStatus`,`refundOrderCrn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderRefundDetails value) {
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
        this.__insertionAdapterOfOrderRefundList = new c<OrderRefundList>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule for orderRefundListId. Entries are grouped per order
                // through refundListOrderCrn.
                return "INSERT OR REPLACE INTO `refund_list_order_detail` (`orderRefundListId`,`mode`,`referenceNo`,`refundId`,`refundListOrderCrn`,`status`,`amount`,`bankName`,`instrumentNumber`,`instrumentType`,`instantRefund`,`initatedDate`,`creditedDate`,`displayName`,`refundDesc`,`iconUrl`,`tooltipText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderRefundList value) {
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
        this.__insertionAdapterOfOrderList = new c<OrderList>(__db) {
            public String createQuery() {
                // Stores list paging state in four columns, keyed by orderDbId.
                return "INSERT OR REPLACE INTO `orders` (`orderDbId`,`currentPage`,`perPage`,`totalPage`) VALUES (?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderList value) {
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
        this.__insertionAdapterOfOrderDelayStatus = new c<OrderDelayStatus>(__db) {
            public String createQuery() {
                // Two integer columns, both bound with no null check, so neither is ever NULL. The
                // delete statement for this table matches on orderCrn.
                return "INSERT OR REPLACE INTO `order_zero_timer` (`orderCrn`,`status`) VALUES (?,?)";
            }

            public void bind(f_2 __stmt, OrderDelayStatus value) {
                __stmt.bindLong(1, value.getOrderCrn());
                __stmt.bindLong(2, value.getStatus());
            }
        };
        this.__insertionAdapterOfOrderTrackingDetail = new c<OrderTrackingDetail>(__db) {
            public String createQuery() {
                // Same nullif(?, 0) rule: an id of 0 is stored as NULL. Both list fields are
                // stored as strings.
                return "INSERT OR REPLACE INTO `eat_sure_order_tracking_detail` (`id`,`temperatureList`,`sections`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(f_2 __stmt, OrderTrackingDetail value) {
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
        this.__insertionAdapterOfOrderFreeProduct = new c<OrderFreeProduct>(__db) {
            public String createQuery() {
                // Sixteen columns, bound in list order. All free products are cleared together by
                // deleteOrderFreeProducts.
                return "INSERT OR REPLACE INTO `order_free_product` (`parentOrderCrn`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`orderFreeProductDbId`,`cartGroupId`,`displayPrice`,`displayOfferPrice`,`productId`,`productName`,`price`,`offerPrice`,`productImageUrl`,`vegFreeProduct`,`brandId`,`productTags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(f_2 __stmt, OrderFreeProduct value) {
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
        this.__updateAdapterOfOrderBrand = new b<OrderBrand>(__db) {
            public String createQuery() {
                // UPDATE OR ABORT: if a constraint fails, SQLite undoes this statement's changes
                // and reports the error. The SET list also reassigns orderBrandDbId to the same
                // value. When orderBrandDbId is null, the WHERE clause compares with NULL, matches
                // no row, and the update changes nothing.
                return "UPDATE OR ABORT `order_brand` SET `orderBrandDbId` = ?,`parentOrderCrn` = ?,`brandId` = ?,`brandName` = ?,`brandLogo` = ?,`orderId` = ?,`status` = ?,`eliteStatus` = ?,`orderProductDetail` = ?,`id` = ?,`currencySymbol` = ?,`currencyUnicode` = ?,`countryCode` = ?,`storeLatitude` = ?,`storeLongitude` = ?,`storeLocationId` = ?,`store` = ?,`address` = ?,`storePhoneNo` = ?,`feedbackId` = ?,`brandOrderId` = ?,`driverFeedback` = ?,`foodFeedback` = ?,`parentOrderId` = ?,`orderCrn` = ?,`feedbackCategoryIds` = ?,`driverId` = ?,`name` = ?,`photo` = ?,`phoneNumber` = ?,`latitude` = ?,`longitude` = ?,`driverRating` = ?,`temperature` = ?,`temperatureUnit` = ? WHERE `orderBrandDbId` = ?";
            }

            // Indexes 1 to 35 are bound exactly as in the order_brand insert. Index 36 is the
            // WHERE key.
            public void bind(f_2 __stmt, OrderBrand value) {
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
        this.__updateAdapterOfOrderDetailsResponse = new b<OrderDetailsResponse>(__db) {
            public String createQuery() {
                // Same UPDATE OR ABORT rules, matching one order by orderCrn. The 77 placeholders
                // are the 76 insert columns plus the WHERE key.
                return "UPDATE OR ABORT `order_detail` SET `orderCrn` = ?,`parentOrderDbId` = ?,`deliveryStatus` = ?,`orderDeliveryNewStatus` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`parentOrderId` = ?,`actualDeliveryCharges` = ?,`usedWalletAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`netAmount` = ?,`orderType` = ?,`status` = ?,`paymentStatus` = ?,`paymentMode` = ?,`comments` = ?,`deliverySlot` = ?,`isElitePurchase` = ?,`payableAmount` = ?,`promisedDate` = ?,`orderSuccessTime` = ?,`deliveredTime` = ?,`eliteId` = ?,`orderBarcode` = ?,`pickupDelayThreshold` = ?,`uvSureApplicable` = ?,`freeProductShareMessage` = ?,`future_order` = ?,`orderBenefits` = ?,`actualOrderDateTime` = ?,`promisedTimeInMin` = ?,`expectedTimeOfArrival` = ?,`lateThreshold` = ?,`earlyThreshold` = ?,`invoiceDownloadLink` = ?,`id` = ?,`societyName` = ?,`streetOrLocality` = ?,`flatNumber` = ?,`landmark` = ?,`nickName` = ?,`cityId` = ?,`deliveryLocalityId` = ?,`latitude` = ?,`longitude` = ?,`cityName` = ?,`localityName` = ?,`coupontermsAndConditions` = ?,`couponcouponCode` = ?,`coupondiscountAmount` = ?,`couponname` = ?,`coupondiscountValue` = ?,`couponid` = ?,`couponminimumOrderAmount` = ?,`parent_storeid` = ?,`parent_storecurrencySymbol` = ?,`parent_storecurrencyUnicode` = ?,`parent_storecountryCode` = ?,`parent_storestoreLatitude` = ?,`parent_storestoreLongitude` = ?,`parent_storestoreLocationId` = ?,`parent_storestore` = ?,`parent_storeaddress` = ?,`parent_storestorePhoneNo` = ?,`shareImage` = ?,`shareTitle` = ?,`shareDescription` = ?,`orderRefundId` = ?,`totalAmount` = ?,`instantRefund` = ?,`initatedDate` = ?,`expectedCreditedDate` = ?,`creditedDate` = ?,`refundPaymentStatus` = ?,`refundOrderCrn` = ? WHERE `orderCrn` = ?";
            }

            // Indexes 1 to 76 are bound exactly as in the order_detail insert. Index 77 is the
            // WHERE key.
            public void bind(f_2 __stmt, OrderDetailsResponse value) {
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
        this.__preparedStmtOfDeleteOrderTrackFrontData = new p_2(__db) {
            public String createQuery() {
                // Removes every tracking row of one order. The parameter is matched against the
                // string orderCrn column of that table.
                final String _query = "DELETE FROM order_parent_tracking_data WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderRefundDetails = new p_2(__db) {
            public String createQuery() {
                // Removes the refund details of one order, matched on refundOrderCrn.
                final String _query = "DELETE FROM refund_order_detail WHERE refundOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderRefundList = new p_2(__db) {
            public String createQuery() {
                // Removes every refund list entry of one order, matched on refundListOrderCrn.
                final String _query = "DELETE FROM refund_list_order_detail WHERE refundListOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSplitPayment = new p_2(__db) {
            public String createQuery() {
                // There is no WHERE clause, so this clears split payments for every order at once.
                final String _query = "DELETE FROM split_payments";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderBrandStatus = new p_2(__db) {
            public String createQuery() {
                // Gives every brand row of one parent order the same status, matched on
                // parentOrderCrn.
                final String _query = "UPDATE order_brand SET status =? WHERE parentOrderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderStatus = new p_2(__db) {
            public String createQuery() {
                // Changes only the status column of one order_detail row. Every other column keeps
                // its value.
                final String _query = "UPDATE order_detail SET status =? WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateOrderDelayStatus = new p_2(__db) {
            public String createQuery() {
                // Writes the deliveryStatus column of order_detail for one orderCrn. The
                // order_zero_timer table is not touched by this statement.
                final String _query = "UPDATE order_detail SET deliveryStatus =? WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderDelayStatus = new p_2(__db) {
            public String createQuery() {
                // Removes the order_zero_timer row of one order.
                final String _query = "DELETE FROM order_zero_timer WHERE orderCrn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrderFreeProducts = new p_2(__db) {
            public String createQuery() {
                // There is no WHERE clause, so this clears free products for every order at once.
                final String _query = "DELETE FROM order_free_product";
                return _query;
            }
        };
    }
}
