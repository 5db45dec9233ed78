/*
 * Reads and writes order feedback rows in the feedback database and seeds them from the order
 * database. storeOrderFeedbackTags expands the server's tag list into several rows, each with its
 * own subcategory rows: one brand-feedback row per non-elite brand, one promise row and one
 * delivery row. The save and toggle methods set status codes on those rows, and the getters return
 * the DAO's LiveData for observers. Every method here is @Synchronized on the singleton, so calls
 * into this object run one at a time. Feedback status and subcategory selection both use the codes
 * 1 and 2.
 */
package com.minetra.faasos.library.orderfdbmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand

object OrderFeedbackDbManager {

    /**
     * Marks the order's feedback with status 1, on an entity that carries only the CRN and the
     * status. A null orderCrn throws at the !!.
     */
    @Synchronized
    fun saveOrderFeedback(orderCrn: Int?) {
        val orderFeedbackEntity = OrderFeedbackEntity()
        orderFeedbackEntity.orderCrnDbId = orderCrn!!
        orderFeedbackEntity.feedbackStatus = 1
        OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedbackEntity)
    }

    @Synchronized
    fun saveOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        // The writes below sit in the readOrWriteDb body of a DbResource, and a null feedback or a
        // null rating makes that body do nothing.
        val task = object : DbResource() {
            override fun readOrWriteDb() {
                orderBrandFeedback?.takeIf { it.rating != null }?.let {
                    // A rating of 0 maps to status 2 and any other rating to status 1, so rating 4
                    // gives status 1 and rating 0 gives status 2.
                    if (it.rating != 0) {
                        it.feedbackStatus = 1
                    } else {
                        it.feedbackStatus = 2
                    }

                    // Ratings above 3 need no comment or selected tags
                    if (it.rating!! > 3) {
                        it.comment = ""
                    }

                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderBrandFeedback(it)
                    // Deselection comes after the insert. For a rating of 4 or 5, the brand row is
                    // saved with an empty comment and then the tags under the same orderId are
                    // cleared.
                    if (it.rating!! > 3) {
                        deselectFeedbackSubCategory(it.orderId)
                    }
                }
            }
        }
    }

    @Synchronized
    private fun deselectFeedbackSubCategory(orderId: Int) {
        OrderFeedbackDatabase.getInstance().orderFeedbackDao()
            .deselectFeedbackSubCategory(orderId)
    }

    @Synchronized
    fun saveFeedbackSubCategory(orderFeedbackSubCategory: OrderFeedbackSubcategory?) {
        val task = object : DbResource() {
            override fun readOrWriteDb() {
                // Toggles selection: 2 becomes 1, and any other value, including 1, becomes 2. A
                // tag that starts at 1 therefore goes 1 to 2 to 1 over two calls.
                orderFeedbackSubCategory?.let {
                    if (it.selectedStatus == 2) {
                        it.selectedStatus = 1
                    } else {
                        it.selectedStatus = 2
                    }
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderFeedbackSubcategory(it)
                }
            }
        }
    }

    /**
     * Both branches write a fresh entity for the CRN and differ only in status: checked gives 1
     * and unchecked gives 2. A null orderCrn throws at the !!.
     */
    @Synchronized
    fun unCheckOrCheckFeedbackStatus(orderCrn: Int?, isChecked: Boolean) {
        if (isChecked) {
            val orderFeedbackEntity = OrderFeedbackEntity()
            orderFeedbackEntity.orderCrnDbId = orderCrn!!
            orderFeedbackEntity.feedbackStatus = 1
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderFeedback(orderFeedbackEntity)
        } else {
            val orderFeedbackEntity = OrderFeedbackEntity()
            orderFeedbackEntity.orderCrnDbId = orderCrn!!
            orderFeedbackEntity.feedbackStatus = 2
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderFeedback(orderFeedbackEntity)
        }
    }

    @Synchronized
    fun getOrderFeedbackStatus(orderCrn: Int?): LiveData<OrderFeedbackEntity> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderFeedback(orderCrn)
    }

    @Synchronized
    fun getFeedBackStatusByCrn(orderCrn: Int): LiveData<Int> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getFeedBackStatusByCrn(orderCrn)
    }

    @Synchronized
    fun getOrderFeedbackTags(orderCrn: Int?): LiveData<List<OrderFeedbackMapper>> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderFeedbackTags(orderCrn)
    }

    @Synchronized
    fun getOrderBrandFeedbackDetail(orderId: Int?): LiveData<OrderBrandFeedback> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao().getOrderBrandFeedback(orderId)
    }

    @Synchronized
    fun getOrderBrandFeedbackTags(orderId: Int?): LiveData<List<OrderFeedbackSubcategory>> {
        return OrderFeedbackDatabase.getInstance().orderFeedbackDao()
            .getOrderBrandFeedbackTags(orderId)
    }

    @Synchronized
    fun storeOrderFeedbackTags(
        orderCrn: Int?,
        orderBrandFeedbackList: List<OrderBrandFeedback>?
    ) {
        // Brands come from the order database, and if no order is stored for this CRN nothing is
        // written.
        val orderBrandMapper: OrderBrandMapper? =
            OrderDatabase.getInstance().orderDao().getOrderBrands(orderCrn)
        if (orderBrandMapper == null) {
            return
        }
        // Throws if the stored order has no details or no brand list. Brands with eliteStatus 1
        // are dropped, so three brands with one elite yield two brand-feedback rows.
        val orderBrandList: List<OrderBrand> = orderBrandMapper.orderDetails?.orderBrands!!
        val orderBrandsList = ArrayList<OrderBrand>()
        for (item in orderBrandList) {
            if (item.eliteStatus != 1) {
                orderBrandsList.add(item)
            }
        }
        // A null or empty tag list writes nothing at all, not even the delivery row.
        if (orderBrandFeedbackList != null && orderBrandFeedbackList.isNotEmpty()) {
            // One Food entry is reused for every brand: its fields are overwritten per brand
            // before each insert, and its subcategories are re-parented to that brand's orderId
            // and inserted again. If the list has no Food entry and any non-elite brand exists,
            // the !! throws.
            var orderBrandFeedbackObj =
                orderBrandFeedbackList.firstOrNull { it.name == "Food" }
            for (eachOrderBrand in orderBrandsList) {
                orderBrandFeedbackObj!!.apply {
                    orderParentId = orderBrandMapper.orderDetails.parentOrderId
                    this.orderCrn = orderBrandMapper.orderDetails.orderCrn
                    orderId = eachOrderBrand.orderId
                    brandName = eachOrderBrand.brandName
                    brandImage = eachOrderBrand.brandLogo
                    orderDescription = eachOrderBrand.orderProductDetail ?: ""
                }
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderBrandFeedback(orderBrandFeedbackObj)
                for (eachSubCategory in orderBrandFeedbackObj.subCategoryNameList!!) {
                    eachSubCategory.parentOrderId = orderBrandFeedbackObj.orderId
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderFeedbackSubcategory(eachSubCategory)
                }
            }
            // Exactly one promise row is written. A uv_sure entry in the server list takes
            // precedence; otherwise a sure_promise row is written, and its !! throws if the list
            // lacks a sure_promise entry or that entry has no subcategory list.
            if (orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" } != null) {
                // Each promise branch also writes a feedback entity for the CRN with no status set
                // here.
                val orderFeedbackEntity = OrderFeedbackEntity()
                orderFeedbackEntity.orderCrnDbId = orderBrandMapper.orderDetails.orderCrn!!
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderFeedback(orderFeedbackEntity)
                val orderBrandFeedback = OrderBrandFeedback().apply {
                    brandName = "uv_sure"
                    name = "uv_sure"
                    // Fixed order id for the UV Sure feedback entry
                    orderId = 2000000000
                    this.orderCrn = orderBrandMapper.orderDetails.orderCrn
                    question = orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" }?.question
                }
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderBrandFeedback(orderBrandFeedback)
                // These subcategories are tagged with type uv_sure_type before each insert.
                orderBrandFeedbackList.firstOrNull { it.name == "uv_sure" }?.subCategoryNameList!!.forEach {
                    it.feedbackType = "uv_sure_type"
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderFeedbackSubcategory(it)
                }
            } else {
                val orderFeedbackEntity1 = OrderFeedbackEntity()
                orderFeedbackEntity1.orderCrnDbId = orderBrandMapper.orderDetails.orderCrn!!
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderFeedback(orderFeedbackEntity1)
                val orderBrandFeedback = OrderBrandFeedback().apply {
                    brandName = "Sure Promise"
                    name = "sure_promise"
                    // Fixed order id for the Sure Promise feedback entry
                    orderId = 200000123
                    this.orderCrn = orderBrandMapper.orderDetails.orderCrn
                    question = orderBrandFeedbackList.firstOrNull { it.name == "sure_promise" }?.question
                }
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderBrandFeedback(orderBrandFeedback)
                // These subcategories get type sure_promise and are parented to the fixed promise
                // order id.
                orderBrandFeedbackList.firstOrNull { it.name == "sure_promise" }?.subCategoryNameList!!.forEach {
                    it.feedbackType = "sure_promise"
                    it.parentOrderId = orderBrandFeedback.orderId
                    OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                        .addOrderFeedbackSubcategory(it)
                }
            }

            // The delivery row is added whenever the list is non-empty. Its orderId is the
            // orderCrn argument, so its subcategories are parented to the CRN rather than to a
            // brand order id. The !! below throws if no Delivery entry with a subcategory list is
            // present.
            val orderFeedbackEntity = OrderFeedbackEntity()
            orderFeedbackEntity.orderCrnDbId = orderBrandMapper.orderDetails.orderCrn!!
            OrderFeedbackDatabase.getInstance().orderFeedbackDao().addOrderFeedback(orderFeedbackEntity)
            val orderDeliveryFeedback = OrderBrandFeedback().apply {
                brandName = "Delivery Feedback"
                name = "Delivery"
                orderId = orderCrn!!
                this.orderCrn = orderBrandMapper.orderDetails.orderCrn
                question = orderBrandFeedbackList.firstOrNull {
                    it.name == "Delivery"
                }?.question
            }
            OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                .addOrderBrandFeedback(orderDeliveryFeedback)
            orderBrandFeedbackList.firstOrNull { it.name == "Delivery" }?.subCategoryNameList!!.forEach {
                it.parentOrderId = orderDeliveryFeedback.orderId
                OrderFeedbackDatabase.getInstance().orderFeedbackDao()
                    .addOrderFeedbackSubcategory(it)
            }
        }
    }
}
