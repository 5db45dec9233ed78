/*
 * Room data-access interface for the local order store. It writes order details, brands, products,
 * combos, free products, refunds, delay status, split payments and tracking data, and reads them
 * back either as plain values or as LiveData that re-emits when the tables it reads change. Every
 * @Insert here uses REPLACE, so a row whose primary key already exists is overwritten rather than
 * rejected. Most per-order reads, updates and deletes filter on an order CRN column. Methods
 * returning plain values run synchronously, and by default Room refuses to run them on the main
 * thread.
 */
package com.minetra.faasos.library.ordermgmt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail

@Dao
interface OrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderDelayStatus(orderDelayStatus: OrderDelayStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderRefundDetails(orderRefundDetails: OrderRefundDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderRefundList(orderRefundList: List<OrderRefundList>)

    /**
     * Single-row and list overloads share a name; the list form writes all rows in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderProducts(orderProducts: OrderProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderProducts(orderProducts: List<OrderProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderCombos(orderCombos: OrderCombo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderCombos(orderCombos: List<OrderCombo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFreeOrderProducts(freeProduct: List<OrderFreeProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrands(orderBrands: List<OrderBrand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSplitPayments(orderBrands: List<SplitPayment>)

    /**
     * Reads every stored split payment, with no per-order filter.
     */
    @Query("Select * from OrderSplitPayment")
    fun getSplitPayment(): LiveData<List<SplitPayment>>

    /**
     * Clears the whole split payment table, not just one order's rows.
     */
    @Query("DELETE FROM OrderSplitPayment")
    fun deleteSplitPayment()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrand(faasosBrand: OrderBrand)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderDetails(item: OrderDetailsResponse)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderDetails(orderDetailsResponse: OrderDetailsResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrder(order: OrderList)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTrackingPageDetail(item: OrderTrackingDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderTrackFrontData(item: List<OrderParentTrackingData>)

    /**
     * "Latest" here means the highest CRN, not the newest order time.
     */
    @Query("Select * FROM order_order_details ORDER BY order_CRN DESC LIMIT 1 ")
    fun getLatestOrderDetail(): OrderDetailsResponse

    @Query("DELETE FROM order_delay_details WHERE order_crn=(:orderCrn)")
    fun deleteOrderDelayStatus(orderCrn: Int)

    @Query("Select * FROM order_delay_details WHERE odd_order_id=(:orderCrn)")
    fun getOrderDelayStatus(orderCrn: Int): OrderDelayStatus

    @Query("DELETE FROM order_refund_details WHERE rd_order_crn=(:orderCrn)")
    fun deleteOrderRefundDetails(orderCrn: Int)

    @Query("DELETE FROM order_refund_list WHERE ord_order_crn=(:orderCrn)")
    fun deleteOrderRefundList(orderCrn: Int)

    @Query("DELETE FROM TrackFrontData WHERE order_crn = (:orderCrn)")
    fun deleteOrderTrackFrontData(orderCrn: String)

    /**
     * Emits a new value whenever Room sees the tracking table change.
     */
    @Query("SELECT * FROM TrackFrontData")
    fun getTrackingPageDetail(): LiveData<OrderTrackingDetail>

    @Query("DELETE FROM OrderFreeProduct")
    fun deleteOrderFreeProducts()

    @Transaction
    @Query("SELECT * FROM order_order_details ORDER BY order_dt DESC LIMIT 1")
    fun getLatestOrder(): LiveData<List<OrderBrandMapper>>

    @Query("SELECT * FROM order_order_details where order_CRN=(:orderCrn)")
    fun getOrderDetailsByCrn(orderCrn: Int): OrderDetailsResponse

    /**
     * Only these five columns are read, so any other mapper fields keep whatever value the mapper
     * gives them when no column fills them.
     */
    @Query("SELECT order_crn, reorder_status, order_status,order_time,brand_id from faasos_brand where order_crn = (:orderCrn)")
    fun getOrderBrands(orderCrn: Int?): OrderBrandMapper

    @Query("SELECT * from faasos_brand where order_crn = (:orderId)")
    fun getOrderBrand(orderId: Int): List<OrderBrand>

    /**
     * Counts the brand rows for one CRN and re-emits whenever the brand table changes.
     */
    @Transaction
    @Query("SELECT COUNT(*) from faasos_brand where order_crn = (:orderCrn)")
    fun getOrderBrandCount(orderCrn: Int?): LiveData<Int>

    /**
     * Hidden orders are skipped. Since the CRN is fixed, the ordering and limit only pick which
     * matching row a single-object LiveData receives, which is the first one returned.
     */
    @Transaction
    @Query("SELECT * FROM order_order_details where isOrderHidden is 0 and order_CRN = (:orderCrn) order by order_time desc limit 5")
    fun getOrderDetails(orderCrn: Int): LiveData<OrderBrandMapper>

    /**
     * Hidden orders are left out, and rows come newest CRN first.
     */
    @Transaction
    @Query("SELECT * FROM order_order_details where isOrderHidden is 0 order by order_CRN desc ")
    fun getOrderList(): LiveData<OrderMapper>

    /**
     * Returns the first brand row whose status is not in the given list. With no ORDER BY, SQL
     * does not fix which qualifying row that is.
     */
    @Transaction
    @Query("SELECT  *  FROM faasos_brand WHERE brand_order_status not IN (:liveStatus) limit 1")
    fun getLatestLiveOrder(liveStatus: List<String>): OrderBrandMapper

    @Transaction
    @Query("SELECT order_crn, order_status, order_time, reorder_status, brand_id FROM faasos_brand WHERE brand_order_status not IN (:status)")
    fun getOrdersByStatus(status: String): List<OrderBrandMapper>

    /**
     * Picks the most recent brand row by order_time among those whose status matches.
     */
    @Transaction
    @Query("SELECT * from faasos_brand where brand_order_status in (:status)  ORDER BY order_time DESC LIMIT 1")
    fun getOrderStatusData(status : String? ) : LiveData<OrderBrandMapper>

    /**
     * Sets reorder_status on every brand row of the CRN, so an order with several brands has all
     * of them changed.
     */
    @Query("UPDATE faasos_brand set reorder_status = :orderBrandStatus where order_crn = :orderCrn")
    fun updateOrderBrandStatus(orderBrandStatus: String?, orderCrn: Int)

    /**
     * Like updateOrderBrandStatus, but writes order_status for all of the CRN's brand rows.
     */
    @Query("UPDATE faasos_brand set order_status = :orderBrandStatus where order_crn = :orderCrn")
    fun updateOrderStatus(orderBrandStatus: String?, orderCrn: Int)

    @Query("UPDATE order_delay_details set order_delay_sts = :deliveryStatus where order_crn = :orderCrn")
    fun updateOrderDelayStatus(deliveryStatus: Int, orderCrn: Int)

    /**
     * Despite its name this is a REPLACE insert, so brands not yet stored are added as new rows,
     * not skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderBrand(orderBrand: List<OrderBrand>)

    /**
     * Counts brand rows in any of the four given statuses. For example, two cooking rows and one
     * out-for-delivery row give 3. It is LiveData, so the count re-emits as statuses change.
     */
    @Query(
        "SELECT COUNT(*) FROM faasos_brand WHERE (brand_order_status= (:cookingStatus) OR brand_order_status= (:cookedStatus) OR " +
            "brand_order_status= (:orderCreated) OR brand_order_status= (:outForDelivery)) ORDER BY order_time"
    )
    fun getLiveOrderList(cookingStatus: String, cookedStatus: String, orderCreated: String, outForDelivery: String): LiveData<Int>
}
