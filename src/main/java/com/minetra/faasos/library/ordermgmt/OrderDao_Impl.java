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

}
