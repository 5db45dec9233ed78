/*
 * Turns order data from the server into rows of the order database and reads them back for the
 * screens. storeOrderList filters a fetched list by payment status and hands each order to
 * storeOrderDetails. storeOrderDetails fills derived fields on the order, then for each brand
 * groups its products and combos, builds a short item summary and writes every related table.
 * Reads either return rows at once or LiveData from the DAO, and the delay and delivery status
 * helpers write the status fields. Most public methods are @Synchronized on this object, so a
 * whole list store runs as one locked sequence against other locked calls.
 */
package com.minetra.faasos.library.ordermgmt.managers

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Nested calls such as storeOrderList calling storeOrderDetails and checkForLiveOrder re-enter the
 * same monitor on the same thread, so they do not block each other.
 */
object OrderDbManager {

    /**
     * Groups equal combos, gives them keys and a currency, writes them, and adds at most one "Nx
     * name" line to the shared summary builder. It returns the number of distinct combo groups
     * left out of that summary, not their quantities: for combos [C, C, D] the summary gets "2x C"
     * and the result is 2 - 1 = 1.
     */
    private fun addOrderCombos(orderBrand: OrderBrand, item: OrderDetailsResponse, productDetailDisplayStringBuilder: StringBuilder): Int {
        var counter = 0
        val orderCombos = ArrayList<OrderCombo>()
        val completeOrderCombos = orderBrand.orderCombo?.toMutableList()
        // Group identical combos into one entry carrying the quantity
        orderBrand.orderCombo?.forEach { combo ->
            counter = completeOrderCombos?.count{ combo == it } ?: 0
            if (counter > 0) {
                // This changes the combo object inside orderBrand.orderCombo itself, and that same
                // object is what gets written.
                combo.quantity = counter
                orderCombos.add(combo)
                completeOrderCombos?.removeAll { combo == it }
            }
        }
        orderCombos.forEachIndexed { index, combo -> combo.cartGroupId = index + 1 }

        val size = orderCombos.size
        var additionalComboCount = 0
        val currencySymbol = getOrderCurrencySymbol(orderBrand.orderStore) ?: ""
        val currencyPrecision = StoreManager.getCurrencyPrecision()
        var index = 0
        while (index < size) {
            val combo = orderCombos[index]
            // The key is built from order CRN, brand id and combo id, so the same combo in the
            // same order always maps to the same key.
            combo.orderComboDbId = "${item.orderCrn}_" + orderBrand.brandId + "_" + combo.id
            combo.parentOrderBrandId = orderBrand.orderBrandDbId
            combo.currencySymbol = currencySymbol
            combo.currencyPrecision = currencyPrecision
            // Only the first combo with a non-empty name is listed. If no combo has a name,
            // nothing is listed and the whole group count is returned.
            if (additionalComboCount != 1) {
                if (!TextUtils.isEmpty(combo.name)) {
                    productDetailDisplayStringBuilder.append("${combo.quantity}x " + combo.name)
                    productDetailDisplayStringBuilder.append(" \n")
                    additionalComboCount += 1
                }
            }
            index += 1
        }
        OrderDatabase.getInstance().orderDao().addOrderCombos(orderCombos)
        return size - additionalComboCount
    }

    /**
     * Products are grouped like combos, but the result is the total quantity of the products after
     * the first named one. For products [A, A, B, B, B] the summary gets "2x A" and the result is
     * 3.
     */
    private fun addOrderProduct(orderTaxValue: Float, orderBrand: OrderBrand, item: OrderDetailsResponse,
                                orderProductDetailBuilder: StringBuilder): Int {
        var productQuantity = 0
        val orderBrandProducts = orderBrand.orderProducts ?: return 0
        // The removal acts on the brand's own product list, so the matching elite product is also
        // gone from orderBrand.orderProducts for anything that reads it later.
        if(item.isElitePurchase == true && orderBrand.brandId == 3){
            orderBrandProducts.removeAll{ it.productId == item.eliteId }
        }

        val completeOrderProducts = orderBrandProducts.toMutableList()
        val orderProducts = ArrayList<OrderProduct>()

        // Group identical products into one entry carrying the quantity
        orderBrandProducts.forEach{ product ->
            val count = completeOrderProducts.count { product == it }
            if(count > 0) {
                product.quantity = count
                orderProducts.add(product)
                completeOrderProducts.removeAll { product == it }
            }
        }
        orderProducts.forEachIndexed{ index, product -> product.cartGroupId = index + 1 }

        val size = orderProducts.size
        var displayCountInDescription = 0
        val currencySymbol = getOrderCurrencySymbol(orderBrand.orderStore) ?: ""
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        for (index in 0 until size) {
            val orderProduct = orderProducts[index]
            orderProduct.orderProductDbId = "${item.orderCrn}_"+ orderBrand.brandId +"_"+ orderProduct.productId
            orderProduct.parentOrderBrandId = orderBrand.orderBrandDbId
            orderProduct.currencySymbol = currencySymbol
            orderProduct.currencyPrecision = currencyPrecision
            // Products with an empty name that come before the first named one are neither listed
            // nor counted. Every product after the listed one adds its quantity, whatever its
            // name.
            if(displayCountInDescription != 1) {
                if(!TextUtils.isEmpty(orderProduct.name)){
                    orderProductDetailBuilder.append("${orderProduct.quantity}x " + orderProduct.name)
                    orderProductDetailBuilder.append(" \n")
                    displayCountInDescription++
                }
            } else {
                productQuantity += orderProduct.quantity
            }
        }
        OrderDatabase.getInstance().orderDao().addOrderProducts(orderProducts)
        return productQuantity
    }

    private fun addOrderTrackFrontData(item: List<OrderParentTrackingData>){
        OrderDatabase.getInstance().orderDao().addOrderTrackFrontData(item)
    }

    private fun deleteOrderTrackFrontData(orderCrn: String){
        OrderDatabase.getInstance().orderDao().deleteOrderTrackFrontData(orderCrn)
    }

    /**
     * A non-empty currencyUnicode wins and is converted by BusinessUtils.getHexString. Otherwise
     * the plain currencySymbol is used, and the result is null when the store itself is null,
     * which callers turn into "".
     */
    private fun getOrderCurrencySymbol(orderStore: OrderStore?): String? {
        return if (!orderStore?.currencyUnicode.isNullOrEmpty()) {
            BusinessUtils.getHexString(orderStore?.currencyUnicode.toString())
        } else {
            orderStore?.currencySymbol
        }
    }

    /**
     * Does nothing when the order has no brands. The first brand's store gives the currency symbol
     * for the order, its free products and its items.
     */
    @Synchronized
    fun storeOrderDetails(item: OrderDetailsResponse, storeLocation: StoreLocation?, isTrackingScreen: Boolean = false) {

        item.orderBrands.takeIf { it.isNotEmpty() }?.let { orderBrands ->
            var orderTaxValue = 0f
            val orderBrand = orderBrands.first()
            val currencyPrecision = StoreManager.getCurrencyPrecision()
            item.parentOrderDbId = 1L
            item.currencySymbol = getOrderCurrencySymbol(orderBrand.orderStore) ?: ""
            item.currencyPrecision = currencyPrecision

            // Pickup location is set only for takeaway orders, and only when a store location was
            // passed in.
            if(item.orderType == "takeaway") {
                storeLocation?.let {
                    item.orderLocation = UserAddressAdapter.getOrderLocation(storeLocation)
                }

                // Takeaway orders handed over show as ready for pickup
                if(item.status == "router_done" || item.status == "out_for_delivery") {
                    // On the tracking screen the status changes only if the stored copy of this
                    // order already says ready_for_pickup. That read must come before
                    // addOrderDetails below overwrites the stored row.
                    if (isTrackingScreen) {
                        val orderBrandStatus = getOrderBrands(item.orderCrn)?.orderDetailsResponse?.status
                        if (orderBrandStatus == "ready_for_pickup") {
                            item.status = "ready_for_pickup"
                        }
                    } else {
                        item.status = "ready_for_pickup"
                    }
                }
            }

            // Tax values are summed as floats. A tax whose value is null throws a
            // NullPointerException here.
            item.orderTaxes?.takeIf { it.isNotEmpty() }?.let { orderTaxes ->
                orderTaxes.forEach { tax ->
                    orderTaxValue += tax.value!!.toFloat()
                }
            }

            val brands = StoreManager.getBrandList()
            // Each free product takes its logo from the store's brand list by brandId, or "" when
            // no brand matches. It also gets a key of CRN, brand id and product id.
            item.orderFreeProducts?.takeIf { it.isNotEmpty() }?.let { freeProducts ->
                freeProducts.forEach { orderFreeProduct ->
                    val brand = brands.firstOrNull { brand -> orderFreeProduct.brandId == brand.brandId }
                    orderFreeProduct.brandLogo = brand?.logo ?: ""
                    orderFreeProduct.displayPrice = orderFreeProduct.price
                    orderFreeProduct.displayOfferPrice = orderFreeProduct.offerPrice
                    orderFreeProduct.currencyPrecision = currencyPrecision
                    orderFreeProduct.currencySymbol = getOrderCurrencySymbol(orderBrand.orderStore) ?: ""
                    orderFreeProduct.parentOrderCrn = item.orderCrn
                    orderFreeProduct.orderFreeProductDbId = "${item.orderCrn}_" +
                            orderFreeProduct.brandId + "_" + orderFreeProduct.productId
                }
                // The delete takes no order key, and it runs only when this order has free
                // products. Orders without free products leave earlier free product rows in place.
                OrderDatabase.getInstance().orderDao().deleteOrderFreeProducts()
                OrderDatabase.getInstance().orderDao().addFreeOrderProducts(freeProducts)
            }

            orderBrands.forEach { orderBrand ->
                orderBrand.parentOrderCrn = item.orderCrn
                orderBrand.orderBrandDbId = "${item.orderCrn}_" + orderBrand.brandId

                val orderProductDetailBuilder = StringBuilder()
                // Products are written before combos, so the summary lists the product line first.
                // For example: "2x A \n2x C \n+ 4 more Items" when 3 product units and 1 combo
                // group are not listed.
                var moreItems = addOrderProduct(orderTaxValue, orderBrand, item, orderProductDetailBuilder)
                moreItems += addOrderCombos(orderBrand, item, orderProductDetailBuilder)

                if(moreItems > 0) {
                    orderProductDetailBuilder.append("+ ")
                    orderProductDetailBuilder.append(moreItems)
                    orderProductDetailBuilder.append(" more Items")
                }
                orderBrand.orderProductDetail = orderProductDetailBuilder.toString()
                orderBrand.orderProductDetail = orderProductDetailBuilder.toString()
            }

            // This must run before addOrderDetails so the computed orderDeliveryNewStatus is the
            // value that gets written.
            updateOrderNewDeliveryStatus(item)

            OrderDatabase.getInstance().orderDao().addOrderBrands(orderBrands)
            // Bad, void and delivered orders drop their delay row. Any other order copies the
            // stored delay status into deliveryStatus so the write below does not lose it.
            if("bad" == item.status
                    || "void" == item.status
                    || "delivered" == item.status) {
                OrderDatabase.getInstance().orderDao().deleteOrderDelayStatus(item.orderCrn)
            } else {
                val orderDeliveryStatus = OrderDatabase.getInstance().orderDao().getOrderDelayStatus(item.orderCrn)
                orderDeliveryStatus?.apply {
                    item.deliveryStatus = status
                }
            }
            OrderDatabase.getInstance().orderDao().addOrderDetails(item)
            // Split payments are cleared without an order key and refunds are cleared by CRN, then
            // both are added again from this response. A response without refund details leaves no
            // refund rows for the order.
            OrderDatabase.getInstance().orderDao().deleteSplitPayment()
            OrderDatabase.getInstance().orderDao().deleteOrderRefundDetails(item.orderCrn)
            OrderDatabase.getInstance().orderDao().deleteOrderRefundList(item.orderCrn)
            item.orderRefundDetails?.let {
                // Setting refundOrderCrn before the insert links the refund row to this order.
                item.orderRefundDetails?.refundOrderCrn = item.orderCrn
                OrderDatabase.getInstance().orderDao().addOrderRefundDetails(item.orderRefundDetails!!)
                item.orderRefundDetails?.orderRefundList?.let { OrderDatabase.getInstance().orderDao().addOrderRefundList(it) }
            }

            OrderDatabase.getInstance().orderDao().addSplitPayments(item.splitPayments)
        }
    }

    /**
     * A null orderCrn throws a NullPointerException at the !! before anything is written.
     */
    @Synchronized
    fun addOrderDelayStatus(orderCrn: Int?, status: Int) {
        val orderDelayStatus = OrderDelayStatus()
        orderDelayStatus.orderCrn = orderCrn!!
        orderDelayStatus.status = status
        OrderDatabase.getInstance().orderDao().addOrderDelayStatus(orderDelayStatus)
    }

    /**
     * Stores the embedded order details in tracking-screen mode, so takeaway status follows the
     * stored copy. Then it replaces this CRN's tracking rows, stamping the CRN on each row first.
     * When datum is null the old rows are deleted and none are added.
     */
    fun addOrderFrontData(orderCrn: String, item: OrderTrackingFrontData){
        val orderDetailsResponse = item.orderDetails?.data
        val storeLocation = StoreManager.getStore()?.storeLocation
        orderDetailsResponse?.let { storeOrderDetails(it, storeLocation, true) }
        deleteOrderTrackFrontData(orderCrn)
        item.datum?.let {
            it.forEach { datum -> datum.orderCrn = orderCrn }
            addOrderTrackFrontData(it)
        }
    }

    /**
     * Acts only while no notification CRN is saved (zero or less). In that case it saves the CRN
     * of the latest order whose status is in OrderConstants.liveOrderStatus, and leaves the value
     * unchanged when there is none.
     */
    @Synchronized
    fun checkForLiveOrder() {
        if(PreferenceManager.getAppPreference().getNotificationOrderCrn() <= 0) {
            getLatestLiveOrder()?.let {
                val orderBrandMapper: OrderBrandMapper = it
                PreferenceManager.getAppPreference().saveNotificationOrderCrn(orderBrandMapper.orderDetails.orderCrn)
            }
        }
    }

    @Synchronized
    fun clearOrders() {
        OrderDatabase.getInstance().clearAllTables()
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(-1)
    }

    fun getBrandByOrderId(orderId: Int) : List<OrderBrand> {
        return OrderDatabase.getInstance().orderDao().getOrderBrand(orderId)
    }

    @Synchronized
    fun getLastOrderDetails() : OrderDetailsResponse {
        return OrderDatabase.getInstance().orderDao().getLatestOrderDetail()
    }

    @Synchronized
    fun getLatestLiveOrder(): OrderBrandMapper? {
        return OrderDatabase.getInstance().orderDao().getLatestLiveOrder(OrderConstants.liveOrderStatus)
    }

    @Synchronized
    fun getLatestOrder(): LiveData<List<OrderBrandMapper>> {
        return OrderDatabase.getInstance().orderDao().getLatestOrder()
    }

    /**
     * The counted statuses are passed here as fixed strings, separate from
     * OrderConstants.liveOrderStatus.
     */
    fun getLiveOrderList(): LiveData<Int> {
        return OrderDatabase.getInstance().orderDao().getLiveOrderList("cooking", "cooked", "created", "out_for_delivery")
    }

    @Synchronized
    fun getOrderBrandCount(orderCrn: Int?) : LiveData<Int> {
        return OrderDatabase.getInstance().orderDao().getOrderBrandCount(orderCrn)
    }

    @Synchronized
    fun getOrderBrands(orderCrn: Int?):OrderBrandMapper?{
        return OrderDatabase.getInstance().orderDao().getOrderBrands(orderCrn)
    }

    @Synchronized
    fun getOrderByStatus(status: String): List<OrderBrandMapper> {
        return OrderDatabase.getInstance().orderDao().getOrdersByStatus(status)
    }

    @Synchronized
    fun getOrderByStatusData(status: String): LiveData<OrderBrandMapper> {
        return OrderDatabase.getInstance().orderDao().getOrderStatusData(status)
    }

    @Synchronized
    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> {
        // A null orderCrn throws a NullPointerException at the !! before the query runs.
        return OrderDatabase.getInstance().orderDao().getOrderDetails(orderCrn!!)
    }

    fun getOrderDetailsByCrn(orderCrn: Int): OrderDetailsResponse {
        return OrderDatabase.getInstance().orderDao().getOrderDetailsByCrn(orderCrn)
    }

    @Synchronized
    fun getOrderList(): LiveData<OrderMapper> {
        // Runs on every emission: the brand mappers come back oldest order first, so they are
        // reversed and the emitted list is filled again from them (getOrderList()).
        return Transformations.map(
                OrderDatabase.getInstance().orderDao().getOrderList()) { orderMapperList ->
            if (orderMapperList?.orderList != null) {
                orderMapperList.orderBrandMapperList = orderMapperList.orderBrandMapperList?.reversed()
                orderMapperList.getOrderList()
            }
            orderMapperList
        }
    }

    @Synchronized
    fun getTrackingPageDetail(): LiveData<OrderTrackingDetail> {
        return OrderDatabase.getInstance().orderDao().getTrackingPageDetail()
    }

    /**
     * Status becomes 2 when eta is below thresholdEta and 1 otherwise; with eta 30 and threshold
     * 40 it is 2. The row is written, then the same status is written again by CRN through
     * updateOrderStoreStatus.
     */
    fun handleOrderDeliveryStatus(orderDelayStatus: OrderDelayStatus, orderCrn: Int) {
        if (orderDelayStatus.eta < orderDelayStatus.thresholdEta) {
            orderDelayStatus.status = 2
        } else {
            orderDelayStatus.status = 1
        }
        OrderDatabase.getInstance().orderDao().addOrderDelayStatus(orderDelayStatus)
        updateOrderStoreStatus(orderDelayStatus.status, orderCrn)
    }

    /**
     * The list row is written whenever orderDetailsResponses is non-null, even when it is empty.
     * Orders are stored and the live order is checked only when the list has entries.
     */
    @Synchronized
    fun storeOrderList(item: OrderList?) {
        item?.let { orderList ->
            orderList.orderDetailsResponses?.let { orderStatusList ->
                OrderDatabase.getInstance().orderDao().addOrder(orderList)
                if (!orderStatusList.isNullOrEmpty()) {
                    val storeLocation = StoreManager.getStore()?.storeLocation

                    for (i in 0 until orderStatusList.size) {
                        val orderDetails = orderStatusList[i]
                        val paymentStatus = orderDetails.paymentStatus
                        val paymentMode = orderDetails.paymentMode
                        // An order is kept when its payment status is empty or equals "success" in
                        // any letter case. Orders with any other payment status are not written at
                        // all.
                        if (TextUtils.isEmpty(paymentStatus) ||
                                (!TextUtils.isEmpty(paymentStatus)
                                        && "success".equals(paymentStatus, ignoreCase = true))
                        ) {
                            orderDetails.parentOrderDbId = orderList.orderDbId
                            storeOrderDetails(orderDetails, storeLocation)
                        }
                    }
                    OrderDbManager.checkForLiveOrder()
                }
            }
        }
    }

    @Synchronized
    fun storeTrackingPageDetail(item: OrderTrackingDetail) {
        OrderDatabase.getInstance().orderDao().addTrackingPageDetail(item)
    }

    fun updateOrderBrand(orderBrand : List<OrderBrand>){
        OrderDatabase.getInstance().orderDao().updateOrderBrand(orderBrand)
    }

    fun updateOrderBrandStatus(orderBrandStatus: String?, orderCrn: Int) {
        OrderDatabase.getInstance().orderDao().updateOrderBrandStatus(orderBrandStatus, orderCrn)
    }

    fun updateOrderDetails(orderDetails : OrderDetailsResponse){
        OrderDatabase.getInstance().orderDao().updateOrderDetails(orderDetails)
    }

    /**
     * The late check comes first. With ETA 50, promise 40 and lateThreshold 5, the difference of
     * 10 gives 1. With ETA 30, promise 40 and earlyThreshold 5 it gives 2. A missing or
     * non-positive promise leaves 0.
     */
    fun updateOrderNewDeliveryStatus(item: OrderDetailsResponse) {
        val expectedTimeOfArrival = item.expectedTimeOfArrival
        val promisedTimeInMin = item.promisedTimeInMin
        // 0 = on time, 1 = late, 2 = early
        item.orderDeliveryNewStatus = 0
        if (promisedTimeInMin != null && promisedTimeInMin > 0) {
            if (expectedTimeOfArrival - promisedTimeInMin >= item.lateThreshold) {
                item.orderDeliveryNewStatus = 1
            } else if (promisedTimeInMin - expectedTimeOfArrival >= item.earlyThreshold) {
                item.orderDeliveryNewStatus = 2
            }
        }
    }

    fun updateOrderStatus(orderBrandStatus: String?, orderCrn: Int) {
        OrderDatabase.getInstance().orderDao().updateOrderStatus(orderBrandStatus, orderCrn)
    }

    /**
     * Writes the numeric delay status for the order's delay row by CRN.
     */
    @Synchronized
    fun updateOrderStoreStatus(orderStatus: Int, orderCrn: Int) {
        OrderDatabase.getInstance().orderDao().updateOrderDelayStatus(orderStatus, orderCrn)
    }

}
