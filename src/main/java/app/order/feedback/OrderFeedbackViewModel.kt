/*
 * Loads an order's feedback mappers, saves per-brand and subcategory ratings, submits the
 * collected feedback and records analytics about it. Submission runs as a chain of one-shot
 * observers. submitOrderFeedback waits for the first request built from the mappers,
 * submitFeedbackRequest then starts the network call and a brand-count lookup, and the brand count
 * finally triggers the feedback analytics event. The two lateinit observer fields are reassigned
 * on every submission, and they must be assigned before they are removed.
 */
package app.order.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackDbManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import kotlin.comparisons.compareValues

class OrderFeedbackViewModel : ViewModel() {

    /**
     * Assigned in submitOrderFeedback and removed by reference in submitFeedbackRequest, so
     * reading it before a submission starts throws.
     */
    private lateinit var orderFeedbackRequestBodyObserver: Observer<OrderFeedbackRequest>

    /**
     * Assigned in observeOrderBrands and removed in onOrderBrandsCountChanged once the count has
     * been tracked.
     */
    private lateinit var orderBrands: Observer<Int>

    private fun createOrderFeedbackRequestLiveData(orderFeedbackListMapper: List<OrderFeedbackMapper>): LiveData<OrderFeedbackRequest> {
        // Builds a new LiveData each time with its value already set, so an active observer of the
        // switchMap result receives the request at once.
        return MutableLiveData<OrderFeedbackRequest>().also {
            it.value = OrderFeedbackManager.createOrderFeedbackRequest(orderFeedbackListMapper)
        }.let { it }
    }

    private fun submitFeedbackRequest(source: String, orderId: Int?, screenDeepLinkPath: String, dataResponseMutableLiveData: MediatorLiveData<DataResponse<OrderFeedbackEntity>>, cartRequestBodyLiveData: LiveData<OrderFeedbackRequest>, orderFeedbackRequest: OrderFeedbackRequest) {
        observeOrderBrands(source, orderId, orderFeedbackRequest, screenDeepLinkPath)
        // The returned mediator passes on every emission of the submit LiveData unchanged.
        dataResponseMutableLiveData.addSource(OrderFeedbackManager.submitOrderFeedback(orderId, orderFeedbackRequest)) {
            postDataResponse(dataResponseMutableLiveData, it)
        }
        cartRequestBodyLiveData.removeObserver(orderFeedbackRequestBodyObserver)
    }

    private fun postDataResponse(dataResponseLiveData: MutableLiveData<DataResponse<OrderFeedbackEntity>>, orderFeedbackResponse: DataResponse<OrderFeedbackEntity>) {
        // Uses setValue, which is valid here because MediatorLiveData source callbacks run on the
        // main thread.
        dataResponseLiveData.value = orderFeedbackResponse
    }

    private fun onOrderBrandsCountChanged(
        orderFeedbackRequest: OrderFeedbackRequest,
        source: String,
        screenDeepLinkPath: String,
        orderId: Int?,
        brandsCount: LiveData<Int>,
        orderBrandsCount: Int?
    ) {
        // Either rating is null when the feedback or its field is missing, and it is then sent as
        // the text "null". A foodFeedback of 4 is sent as "4.0".
        val restaurantStar = orderFeedbackRequest.feedback?.foodFeedback?.toFloat()
        val driverStar = orderFeedbackRequest.feedback?.driverFeedback?.toFloat()
        // The compliment flag is true only when the driver rating is exactly 6, so a rating of 5
        // gives false.
        SavorEventManager.trackOrderFeedback(
            source = source,
            isDriverComplemented = driverStar == 6F,
            foodRating = restaurantStar.toString(),
            brandsCount = orderBrandsCount.toString(),
            deliveryRating = driverStar.toString(),
            screenDeepLinkPath = screenDeepLinkPath,
            orderCrn = orderId.toString()
        )
        brandsCount.removeObserver(orderBrands)
    }


    // checks if all brands have been rated
    fun isAllFeedbackSubmitted(orderFeedbacks: List<OrderFeedbackMapper>?): Boolean {
        // A null list gives false, while an empty list gives true because all() is vacuously true.
        // A brand with a missing feedback or status counts as unrated, and only a status equal to
        // 1 counts as rated.
        return orderFeedbacks?.all { orderFeedback -> orderFeedback.orderBrandFeedback?.feedbackStatus?.let { it == 1 } ?: false } ?: false
    }

    fun getDeliveryFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderDeliveryFeedback(orderFeedbackListMapper)
    }

    fun getAppFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderDalbetorFeedback(orderFeedbackListMapper)
    }

    fun getOrderFeedbackMappers(orderId: Int?): LiveData<List<OrderFeedbackMapper>> {
        return OrderFeedbackManager.getOrderFeedbackMapper(orderId)
    }

    fun getOrderFeedbackRequest(orderId: Int?): LiveData<OrderFeedbackRequest> {
        // Each time the mapper list emits, switchMap drops the previous inner LiveData and builds
        // a fresh request.
        return Transformations.switchMap(getOrderFeedbackMappers(orderId)) {
            createOrderFeedbackRequestLiveData(it)
        }
    }

    fun getOrderFeedbackTags(orderId: Int?, brandId: Int?): LiveData<DataResponse<List<OrderFeedbackMapper>>> {
        // A null brandId is sent as 0.
        return OrderFeedbackManager.getOrderFeedbackTags(orderId, brandId ?: 0)
    }

    fun getOrderSummary(orderId: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderSummary(orderId)
    }

    fun sortSubcategories(orderFeedbackSubcategoryList: MutableList<OrderFeedbackSubcategory>): List<OrderFeedbackSubcategory> {
        // Sorts the caller's list in place and returns that same instance. Lists of zero or one
        // element are returned untouched.
        if (orderFeedbackSubcategoryList.size > 1) {
            orderFeedbackSubcategoryList.sortWith(SubcategoryComparator())
        }
        return orderFeedbackSubcategoryList
    }

    internal class SubcategoryComparator : Comparator<OrderFeedbackSubcategory> {
        override fun compare(lhs: OrderFeedbackSubcategory, rhs: OrderFeedbackSubcategory): Int {
            // The arguments are swapped, so the sort is descending by subCategoryFeedbackId; ids
            // 2, 5, 3 end up ordered 5, 3, 2.
            return compareValues(rhs.subCategoryFeedbackId, lhs.subCategoryFeedbackId)
        }
    }

    fun getOrderFeedbackStatus(orderId: Int): LiveData<OrderFeedbackEntity> {
        return OrderFeedbackDbManager.getOrderFeedbackStatus(orderId)
    }

    fun saveFeedbackSubCategory(orderFeedbackSubcategory: OrderFeedbackSubcategory?) {
        // A null argument is ignored and nothing is saved.
        orderFeedbackSubcategory?.let { OrderFeedbackManager.saveFeedbackSubCategory(it) }
    }

    fun saveOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback?) {
        orderBrandFeedback?.let { OrderFeedbackManager.saveOrderBrandFeedback(it) }
    }

    /**
     * The returned LiveData stays empty until the first request value arrives and the submit call
     * emits.
     */
    fun submitOrderFeedback(source: String, orderId: Int?, screenDeepLinkPath: String): LiveData<DataResponse<OrderFeedbackEntity>> {
        val dataResponseMutableLiveData = MediatorLiveData<DataResponse<OrderFeedbackEntity>>()
        val cartRequestBodyLiveData = getOrderFeedbackRequest(orderId)
        orderFeedbackRequestBodyObserver = object : Observer<OrderFeedbackRequest> {
            override fun onChanged(value: OrderFeedbackRequest) {
                // Unregisters on the first value, so later mapper emissions, such as those caused
                // by newly saved feedback, do not submit a second time.
                cartRequestBodyLiveData.removeObserver(this)
                submitFeedbackRequest(source, orderId, screenDeepLinkPath, dataResponseMutableLiveData, cartRequestBodyLiveData, value)
            }
        }
        // observeForever is not tied to any lifecycle, so only the self-removal in onChanged ends
        // this observation.
        cartRequestBodyLiveData.observeForever(orderFeedbackRequestBodyObserver)
        return dataResponseMutableLiveData
    }

    fun trackFeedbackScreenViewed(source: String, orderId: Int, screenDeepLinkPath: String) {
        SavorEventManager.trackFeedbackScreenViewed(source = source, orderCrn = orderId.toString(), screenDeepLinkPath = screenDeepLinkPath)
    }

    private fun observeOrderBrands(source: String, orderId: Int?, orderFeedbackRequest: OrderFeedbackRequest, screenDeepLinkPath: String) {
        // The brand count is used only for the analytics event and does not hold back the
        // submission.
        val brandsCount = OrderFeedbackManager.getOrderBrandCount(orderId)
        orderBrands = object : Observer<Int> {
            // A null count is passed on and reaches the event as the text "null".
            override fun onChanged(value: Int?) {
                brandsCount.removeObserver(this)
                onOrderBrandsCountChanged(orderFeedbackRequest, source, screenDeepLinkPath, orderId, brandsCount, value)
            }
        }
        brandsCount.observeForever(orderBrands)
    }

    fun trackUVFeedback(uvSureFeedbackRating: String) {
        SavorEventManager.trackUVFeedback(uvRating = uvSureFeedbackRating)
    }
}
