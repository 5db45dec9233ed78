/*
 * Builds the request that submits order feedback, and exposes feedback data by joining a local
 * database layer with network calls. createOrderFeedbackRequest makes one OrderFeedbackBrand per
 * non-Delivery entry through getFeedbackCategoryList, then merges them into a single
 * OrderFeedbackBrand with getFeedback. getOrderFeedbackTags and submitOrderFeedback each build a
 * NetworkDbBindingResource that pairs an API call with a database write and a database read. Named
 * timers are started in one hook and ended in another. The other public methods pass straight
 * through to OrderFeedbackDbManager or OrderDbManager.
 */
package com.minetra.faasos.library.orderfdbmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackBrand
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OrderFeedbackManager {

    /**
     * A null list returns a bare OrderFeedbackRequest with no client, token or feedback set. An
     * empty list still sets all three, and its feedback is a brand with null fields and an empty
     * tag list.
     */
    fun createOrderFeedbackRequest(listOrderFeedbackMapper: List<OrderFeedbackMapper>?): OrderFeedbackRequest {
        val orderFeedbackRequest = OrderFeedbackRequest()
        listOrderFeedbackMapper?.let {
            orderFeedbackRequest.clientOs =  "behrouz_android"
            orderFeedbackRequest.darthvader = getOAuthToken()
            orderFeedbackRequest.feedback = getFeedback(getFeedbackCategoryList(listOrderFeedbackMapper))
        }
        return orderFeedbackRequest
    }

    /**
     * Merges per-brand records into one. Tags from every record are joined in list order, and each
     * scalar field takes the first non-null value. Example: A(driverFeedback null, comment "x")
     * and B(driverFeedback "4", comment "y") give driverFeedback "4" and comment "x".
     */
    private fun getFeedback(listOrderFeedbackMapper: List<OrderFeedbackBrand>): OrderFeedbackBrand {
        val orderFeedbackBrand = OrderFeedbackBrand()
        val tag = mutableListOf<String>()
        for (item in listOrderFeedbackMapper) {
            // Throws if a record's tag list is null. Records from getFeedbackCategoryList always
            // have one assigned.
            tag.addAll(item.feedbackCategoryId!!)
        }
        val driverFeedback=listOrderFeedbackMapper.firstOrNull { it.driverFeedback!=null }?.driverFeedback
        val dalbeTorComment =listOrderFeedbackMapper.firstOrNull { it.comment!=null }?.comment
        val foodFeedback = listOrderFeedbackMapper.firstOrNull { it.foodFeedback!=null }?.foodFeedback
        val driverComment = listOrderFeedbackMapper.firstOrNull { it.driverComment!=null }?.driverComment
        val sureComment = listOrderFeedbackMapper.firstOrNull { it.sureComment!=null }?.sureComment
        val orderCrn = listOrderFeedbackMapper.firstOrNull { it.orderCrn!=null }?.orderCrn
        val uvPoints = listOrderFeedbackMapper.firstOrNull { it.uvPoints!=null }?.uvPoints

        orderFeedbackBrand.driverFeedback=driverFeedback
        orderFeedbackBrand.comment=dalbeTorComment
        orderFeedbackBrand.foodFeedback=foodFeedback
        orderFeedbackBrand.driverComment=driverComment
        orderFeedbackBrand.sureComment=sureComment
        orderFeedbackBrand.orderCrn = orderCrn
        orderFeedbackBrand.uvPoints = uvPoints
        orderFeedbackBrand.feedbackCategoryId = tag
        return orderFeedbackBrand

    }

    /**
     * The list must be non-null, which the caller's let guarantees. Every entry not named
     * "Delivery" becomes one record, including "uv_sure" and "sure_promise" entries. Each such
     * entry must have a non-null orderBrandFeedback, or the first dereference below throws.
     */
    private fun getFeedbackCategoryList(listOrderFeedbackMapper: List<OrderFeedbackMapper>?): List<OrderFeedbackBrand> {
        val feedbackList = mutableListOf<OrderFeedbackBrand>()
        val orderDeliveryFeedback = getOrderDeliveryFeedback(listOrderFeedbackMapper!!)
        val orderBrandFeedback = getOrderBrandFeedback(listOrderFeedbackMapper)
        // uvPoints come from the "uv_sure" entry, while sureComment comes from the separate
        // "sure_promise" entry.
        val orderSureFeedback = listOrderFeedbackMapper.firstOrNull { it.orderBrandFeedback?.name == "uv_sure" }
        val orderDalbetorFeedback = getOrderDalbetorFeedback(listOrderFeedbackMapper)
        orderBrandFeedback?.forEach {
            it?.let {
                val orderFeedbackRequest = OrderFeedbackBrand()
                orderFeedbackRequest.orderId = it.orderBrandFeedback!!.orderId
                orderFeedbackRequest.orderCrn = it.orderBrandFeedback!!.orderCrn
                orderFeedbackRequest.parentOrderId = it.orderBrandFeedback!!.orderParentId
                orderFeedbackRequest.foodFeedback = it.orderBrandFeedback!!.rating.toString()
                orderFeedbackRequest.comment = it.orderBrandFeedback!!.comment
                // With no Delivery entry, driverComment becomes an empty string but driverFeedback
                // stays null.
                orderFeedbackRequest.driverComment = orderDeliveryFeedback?.orderBrandFeedback?.comment.orEmpty()
                orderFeedbackRequest.driverFeedback = orderDeliveryFeedback?.orderBrandFeedback?.rating
                //add sure points
                orderSureFeedback?.let { sureFeedback ->
                    orderFeedbackRequest.uvPoints = sureFeedback.orderBrandFeedback?.uvPoints
                }
                orderFeedbackRequest.sureComment = orderDalbetorFeedback?.orderBrandFeedback?.comment

                // Keeps only subcategories with selectedStatus 1: the brand's own first, then the
                // Delivery ones. Delivery tags are copied into every record, so with two brands
                // and one selected Delivery tag, getFeedback's merged list holds that id twice.
                val feedbackBrandTags = mutableListOf<String>()
                it.orderFeedbackSubcategoryList?.forEach { feedbackSubcategory ->
                    if(feedbackSubcategory.selectedStatus == 1) {
                        feedbackBrandTags.add(feedbackSubcategory.subCategoryFeedbackId.toString())
                    }
                }
                orderDeliveryFeedback?.orderFeedbackSubcategoryList?.forEach { feedbackSubcategory ->
                    if(feedbackSubcategory.selectedStatus == 1) {
                        feedbackBrandTags.add(feedbackSubcategory.subCategoryFeedbackId.toString())
                    }
                }
                orderFeedbackRequest.feedbackCategoryId = feedbackBrandTags
                feedbackList.add(orderFeedbackRequest)
            }

        }
        return feedbackList
    }

    /**
     * Matches on the exact name, so entries whose orderBrandFeedback is null are kept.
     */
    fun getOrderBrandFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): List<OrderFeedbackMapper> {
        return orderFeedbackListMapper.filter {
            it.orderBrandFeedback?.name != "Delivery"
        }
    }

    /**
     * Returns the first entry named exactly "Food", or null if there is none.
     */
    fun getOrderMealFeedback(orderMealListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return orderMealListMapper.firstOrNull {
            it.orderBrandFeedback?.name == "Food"
        }
    }

    /**
     * Returns only the first "Delivery" entry, so any later Delivery entries are ignored by
     * getFeedbackCategoryList.
     */
    fun getOrderDeliveryFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return orderFeedbackListMapper.firstOrNull {
            it.orderBrandFeedback?.name == "Delivery"
        }
    }

    /**
     * Returns the first "sure_promise" entry, or null if there is none.
     */
    fun getOrderDalbetorFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return orderFeedbackListMapper.firstOrNull {
            it.orderBrandFeedback?.name == "sure_promise"
        }
    }

    /**
     * Reads the stored tags for the order from the database only, with no network call.
     */
    fun getOrderFeedbackMapper(orderCrn: Int?): LiveData<List<OrderFeedbackMapper>> {
        return OrderFeedbackDbManager.getOrderFeedbackTags(orderCrn)
    }

    /**
     * Tags are fetched from the API by storeId but stored and read back by orderCrn. Both refresh
     * hooks return true whatever the cached data holds.
     */
    fun getOrderFeedbackTags(orderCrn: Int?, storeId: Int): LiveData<DataResponse<List<OrderFeedbackMapper>>> {

        return object : NetworkDbBindingResource<List<OrderBrandFeedback>, List<OrderFeedbackMapper>>() {

            override fun loadFromDb(): LiveData<List<OrderFeedbackMapper>> {
                // Ends the database timer that storeApiResult starts, so it spans the store step
                // and the read.
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ORDER FEEDBACK TAGS")
                return OrderFeedbackDbManager.getOrderFeedbackTags(orderCrn)
            }

            override fun shouldRefreshData(data: List<OrderFeedbackMapper>?) = true

            override fun createCall(): LiveData<DataResponse<List<OrderBrandFeedback>>> {
                // Its matching end call is in apiCallSuccess.
                UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS API")
                return OrderFeedbackApiManager.getOrderFeedback(storeId)
            }

            override fun storeApiResult(item: List<OrderBrandFeedback>) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ORDER FEEDBACK TAGS")
                OrderFeedbackDbManager.storeOrderFeedbackTags(orderCrn, item)
            }

            override fun shouldAlwaysFetchData() = true

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS API")
            }

        }.resultLiveData
    }

    private fun getOAuthToken(): String? {
        return LoginManager.getOauthToken()
    }

    /**
     * Unlike getOrderFeedbackTags, shouldRefreshData returns false here while
     * shouldAlwaysFetchData returns true. The result read from the database is the saved feedback
     * status for orderCrn.
     */
    fun submitOrderFeedback(orderCrn: Int?, orderFeedbackRequest: OrderFeedbackRequest): LiveData<DataResponse<OrderFeedbackEntity>> {
        return object : NetworkDbBindingResource<List<OrderFeedbackResponse>, OrderFeedbackEntity>() {

            override fun loadFromDb(): LiveData<OrderFeedbackEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE SUBMIT ORDER FEEDBACK")
                return OrderFeedbackDbManager.getOrderFeedbackStatus(orderCrn)
            }

            override fun shouldRefreshData(data: OrderFeedbackEntity?) = false

            override fun createCall(): LiveData<DataResponse<List<OrderFeedbackResponse>>> {
                UserExperiorConstant.startTimer("SUBMIT ORDER FEEDBACK  API")
                return OrderFeedbackApiManager.saveOrderFeedback(orderFeedbackRequest)
            }

            /**
             * The response list is not written to the database. Only orderCrn is passed on to
             * record that feedback was saved.
             */
            override fun storeApiResult(item: List<OrderFeedbackResponse>) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE SUBMIT ORDER FEEDBACK")
                OrderFeedbackDbManager.saveOrderFeedback(orderCrn)
            }

            override fun shouldAlwaysFetchData() = true

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("SUBMIT ORDER FEEDBACK  API")
            }

        }.resultLiveData
    }

    /**
     * Moves the database update onto Dispatchers.IO, so a caller on the main thread only suspends
     * and does not block.
     */
    suspend fun checkUncheckFeedbackStatus(orderCrn: Int?, toCheck: Boolean) {
        withContext(Dispatchers.IO) {
            OrderFeedbackDbManager.unCheckOrCheckFeedbackStatus(orderCrn, toCheck)
        }
    }

    /**
     * Keyed by orderId, while the tag lists above are keyed by orderCrn.
     */
    fun getOrderBrandFeedbackTags(orderId: Int?): LiveData<List<OrderFeedbackSubcategory>> {
        return OrderFeedbackDbManager.getOrderBrandFeedbackTags(orderId)
    }

    fun getOrderBrandFeedbackDetail(orderId: Int?): LiveData<OrderBrandFeedback> {
        return OrderFeedbackDbManager.getOrderBrandFeedbackDetail(orderId)
    }

    /**
     * Writes directly through OrderFeedbackDbManager, with no network step.
     */
    fun saveOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback) {
        OrderFeedbackDbManager.saveOrderBrandFeedback(orderBrandFeedback)
    }

    fun saveFeedbackSubCategory(subcategory: OrderFeedbackSubcategory) {
        OrderFeedbackDbManager.saveFeedbackSubCategory(subcategory)
    }

    /**
     * The count comes from the order database manager, not the feedback one.
     */
    fun getOrderBrandCount(orderCrn: Int?): LiveData<Int> {
        return OrderDbManager.getOrderBrandCount(orderCrn)
    }

    /**
     * Takes a non-null orderCrn, unlike the other lookups in this object.
     */
    fun getFeedBackStatusByCrn(orderCrn: Int): LiveData<Int> {
        return OrderFeedbackDbManager.getFeedBackStatusByCrn(orderCrn)
    }
}
