/*
 * Feeds a home screen's notification banners by reading and writing app preferences, forwarding
 * cart and order calls to their managers and building derived LiveData streams. Order details
 * follow the notification order CRN held in preferences through a chain of switchMap calls. The
 * cart notification combines the cart entity with the cart-empty flag into a nullable model. The
 * delivered-order feedback check runs in two stages on one MediatorLiveData, and each stage
 * removes its source after the first value, so each returned mediator checks once. The remaining
 * methods forward analytics events with fixed or caller-given type strings.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

class FeedbackNotificationViewModel : ViewModel() {
    // Follows the stored notification order CRN and mirrors its order details into one LiveData
    private val orderDetailsLiveData: LiveData<OrderBrandMapper> by lazy {
        // Built lazily on the first getOrderDetails call; one MutableLiveData is reused for every
        // CRN, and each inner emission is copied into it, so observers always receive that same
        // object.
        val liveData = MutableLiveData<OrderBrandMapper>()
        getNotificationOrderCrnLiveData().switchMap { orderCrn ->
            val orderDetailsResponse = OrderManager.getOrderDetails(orderCrn)
            orderDetailsResponse.switchMap {
                liveData.value = it
                liveData
            }
        }
    }

    fun addOrderDelay(orderCrn: Int) {
        OrderManager.addOrderDelayStatus(orderCrn, 1)
    }

    fun clearCart() = CartManager.clearCart()

    fun clearAllCart() {
        CartManager.clearAllCart()
    }

    fun resetNotificationOrderCrn() {
        PreferenceManager.appPreference.saveNotificationOrderCrn(-1)
    }
    fun disableFeedbackNotification() {
        PreferenceManager.appPreference.enableFeedbackNotification(false)
    }

    fun onFeedbackDismissed(orderCrn: Long) = OrderManager.feedbackDismissed(orderCrn)

    fun getCartNotification(): LiveData<CartNotificationModel?> {
        // A fresh LiveData per call, shared by every later cart and empty-flag emission of this
        // call's chain.
        val liveData = MutableLiveData<CartNotificationModel?>()
        // The first value arrives once the cart entity source emits.
        return CartManager.getCartEntityLiveData().switchMap { value ->
            value.switchOnCartEntity(liveData)
        }
    }

    private fun CartEntity?.switchOnCartEntity(liveData: MutableLiveData<CartNotificationModel?>): LiveData<CartNotificationModel?> {
        // Each new cart entity re-subscribes to the empty flag, so a change in either source posts
        // a recomputed model.
        return CartManager.isCartEmpty.switchMap { emptyCart ->
            postCartNotification(this, liveData, emptyCart)
        }
    }

    private fun postCartNotification(value: CartEntity?, liveData: MutableLiveData<CartNotificationModel?>, emptyCart: Boolean?): MutableLiveData<CartNotificationModel?> {
        var model: CartNotificationModel? = null
        // A model is built only for a non-null cart with a non-empty customerId whose empty flag
        // is false; !! throws if that flag is null once the first two checks pass. Example:
        // cartAllAvailable 1 and cartAllUnavailable 0 give (true, false). In every other case null
        // is posted.
        if (value != null && value.customerId.isNotEmpty() && !emptyCart!!) {
            model = CartNotificationModel(value.cartAllAvailable == 1, value.cartAllUnavailable == 1)
        }
        // postValue delivers later on the main thread, so the returned LiveData may still hold the
        // earlier model when switchMap attaches it.
        liveData.postValue(model)
        return liveData
    }

    fun getCustomer() = UserManager.getCustomer()

    fun getShowInclusiveTaxMessage()=PreferenceManager.appPreference.showInclusiveTaxMessage

    fun getNotificationOrderCrnLiveData() = PreferenceManager.appPreference.notificationOrderCrnLiveData

    fun getOrderDelayStatus(orderCrn: Int) = OrderManager.getOrderDelayStatus(orderCrn)

    fun getOrderDetails(): LiveData<OrderBrandMapper> {
        return orderDetailsLiveData
    }

    fun getSignupZalriRex() = PreferenceManager.appPreference.signupZalriRex

    fun getStoreState() = StoreState.getStoreState(PreferenceManager.appPreference.storeState)

    /**
     * Needs both the stored preference flag and a registered user.
     */
    fun isFeedbackNotificationEnabled(): Boolean = PreferenceManager.appPreference.isFeedbackNotificationEnabled && UserManager.getIsRegistered()

    fun getBrandList()=ProductManager.getBrandListLiveData()

    fun setInclusiveMessage(isInclusiveMessageOn: Boolean) {
        PreferenceManager.appPreference.setInclusiveMessage(isInclusiveMessageOn)
    }

    fun closeInclusiveTaxMessage(state:Boolean){
        PreferenceManager.appPreference.setInclusiveTaxMessageClose(state)
    }

    fun getDeliveredOrders(): LiveData<Int> {
        // A new mediator per call, so each call performs its own one-time check.
        val feedbackMediator = MediatorLiveData<Int>()
        val ordersLiveData = OrderManager.getOrderByStatusData("delivered")
        feedbackMediator.addSource(ordersLiveData) { ordersMapper ->
            feedbackMediator.onDeliveredOrdersChanged(ordersLiveData,ordersMapper)
        }
        // Prints null here, because the mediator has no observer yet and no source has delivered.
        println("FEEDBACK_MEDIATOR${feedbackMediator.value}")
        return feedbackMediator
    }

    private fun MediatorLiveData<Int>.onDeliveredOrdersChanged(ordersLiveData: LiveData<OrderBrandMapper>, ordersMapper: OrderBrandMapper?) {
        // Removed first, so only the first delivered-orders value is handled; later changes to
        // delivered orders do not reach this mediator.
        removeSource(ordersLiveData)
        // A null mapper, response or CRN becomes 0, which skips the rest and leaves the mediator
        // without a value.
        val orderCrn = ordersMapper?.orderDetailsResponse?.orderCrn ?: 0
        if (orderCrn > 0 && ordersMapper != null) {
            val lastDismissedOrderCrn = OrderManager.getDismissedOrderCrn()
            val notDismissedOrderCrn = ordersMapper.orderDetailsResponse?.orderCrn?.toLong() ?: -1
            // Compared as Long with the last dismissed CRN. Example: delivered CRN 1234 with
            // dismissed CRN 1234 adds no source, so nothing is emitted.
            if (notDismissedOrderCrn != lastDismissedOrderCrn) {
                val orderFeedbackSource = OrderFeedbackManager.getFeedBackStatusByCrn(notDismissedOrderCrn.toInt())
                addSource(orderFeedbackSource) { feedbackStatus ->
                    onFeedbackStatusChanged(orderFeedbackSource,ordersMapper,feedbackStatus)
                }
            }
        }
    }

    // Emits the CRN of the order once a brand is found whose food or driver feedback is still missing
    private fun MediatorLiveData<Int>.onFeedbackStatusChanged(orderFeedbackSource: LiveData<Int>, ordersMapper: OrderBrandMapper, feedbackStatus: Int?){
        // One-shot like the first stage: only the first feedback status is acted on.
        removeSource(orderFeedbackSource)
        // Only a null status or 2 continues; any other status leaves the mediator empty.
        if (feedbackStatus == null || feedbackStatus == 2) {
            val orderDetailsResponse = ordersMapper.orderDetailsResponse
            val orderBrands = ordersMapper.orderBrands
            if (!orderBrands.isNullOrEmpty()) {
                orderBrands.forEach { brand ->
                    val orderFeedback = brand.orderBrand?.orderFeedback
                    // Requires a promised date, then matches the first brand that has no feedback
                    // object or lacks food or driver feedback.
                    if ((orderDetailsResponse?.promisedDate != null) && (orderFeedback == null || orderFeedback.foodFeedback == null || orderFeedback.driverFeedback == null)) {
                        DateUtils.getOrderTimeDifferenceWithCurrentTimeForFeedback(
                                DateUtils.convertUTCToDefaultTimeZone(orderDetailsResponse.promisedDate))
                        // The return leaves the whole method, so at most one CRN is emitted and
                        // the remaining brands are not checked.
                        value = orderDetailsResponse.orderCrn
                        return
                    }
                }
            }
        }
    }

    // Analytics events
    fun trackHomeNotificationViewed(type: String) {
        SavorEventManager.trackHomeNotificationViewed(type)
    }
    fun trackHomeNotificationClicked(type: String) {
        SavorEventManager.trackHomeNotificationClicked(type)

    }
    fun trackHomeNotificationClosed(type: String) {
        SavorEventManager.trackHomeNotificationClosed(type)

    }
    fun trackFeedbackRatingViewed(){
        // The feedback rating helpers reuse the generic home notification events with the fixed
        // type "FEEDBACK RATING".
        trackHomeNotificationViewed("FEEDBACK RATING")
    }
    fun trackFeedbackRatingClicked(){
        trackHomeNotificationClicked("FEEDBACK RATING")
    }
    fun trackFeedbackRatingClosed(){
        trackHomeNotificationClosed("FEEDBACK RATING")
    }

    fun trackNudgeViewed(nudgeType: String) {
        SavorEventManager.trackNudgeViewed(nudgeType)
    }

    fun trackNudgeClicked(nudgeType: String) {
        SavorEventManager.trackNudgeClicked(nudgeType)
    }

    fun trackNudgeClosed(nudgeType: String) {
        SavorEventManager.trackNudgeClosed(nudgeType)
    }
     fun trackDriverCallClick(source:String, eventName:String?, status:String?, vendorId:Int, outletId:Int, screenDeepLinkPath:String){
        // Vendor and outlet ids are sent as strings.
        SavorEventManager.trackDriverCallClick(source,eventName,status,vendorId.toString(),outletId.toString(),screenDeepLinkPath)
    }
}
