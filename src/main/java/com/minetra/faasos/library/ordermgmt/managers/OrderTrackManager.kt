/*
 * Tracks a placed order in two ways. First, it opens a Pusher channel whose driver events are
 * parsed and posted into a LiveData. Second, it wraps order-tracking HTTP calls in NetworkResource
 * or NetworkDbBindingResource objects; their hooks call OrderApiManager, write results through
 * OrderDbManager, StoreManager and PollManager, and read them back from the database. The Pusher
 * client, its channel and event names, and the LiveData they feed live in object-level fields
 * shared by startPusher and clearPusherData, so at most one client is held at a time. Each API
 * wrapper starts a named timer when its call is created and ends it on success, and the
 * database-backed ones time the store-and-reload span separately. mapGenericDataToTrackingDetail
 * joins the stored tracking page with content options and poll content for display.
 */
package com.minetra.faasos.library.ordermgmt.managers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.tracking.CheckListData
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryData
import com.minetra.faasos.library.ordermgmt.model.tracking.GenericTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.LiveStreamingData
import com.minetra.faasos.library.ordermgmt.model.tracking.MedicalCertificate
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.minetra.faasos.library.ordermgmt.model.tracking.QualityCheck
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature
import com.minetra.faasos.library.ordermgmt.model.tracking.ZalriRexData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Data
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.library.utils.extension.JacksonDeserializer
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pusher.client.Pusher
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.io.IOException

object OrderTrackManager {

    private val TAG = OrderTrackManager::class.java.simpleName
    /**
     * Feed for the current subscription. startPusher creates a new one for each new client and
     * clearPusherData nulls it, so a LiveData handed out earlier gets nothing further once the
     * client is replaced.
     */
    private var pusherData: MutableLiveData<PusherModel>? = null

    /**
     * Event name that the reuse check in startPusher compares against; it encodes both the driver
     * id and the order id.
     */
    private var channelEventName: String? = null
    /**
     * Channel that was subscribed to, keyed by order id only; clearPusherData needs it to
     * unsubscribe and does not reset it.
     */
    private var channelName: String? = null
    private var pusher: Pusher? = null

    /**
     * A getter, so the token is read from preferences on every access rather than captured when
     * the object loads.
     */
    private val oauthToken get() = PreferenceManager.oauthPreference.getOauthToken()

    /**
     * Sent as the client OS to the delay-status endpoint by both zero-timer calls.
     */
    private val clientOs get() = "behrouz_android"

    /**
     * Recomputed through OrderApiManager on each read.
     */
    val surePointLink get() = OrderApiManager.getSurePointLink()


    /**
     * Returns the LiveData of parsed driver events for this driver and order pair. Example: a call
     * with driver 7 and order 42, then one with driver 8 and order 42, changes the event name, so
     * the client is torn down and rebuilt even though the channel name stays the same.
     */
    fun startPusher(driverId: Int, orderId: Int): LiveData<PusherModel> {

        // An existing connection is reused unless it is going down
        val connectionState = pusher?.connection?.state
        // The connection is reused unless its state is DISCONNECTING or DISCONNECTED, or it was
        // bound for a different driver or order.
        if (pusher!=null && connectionState != ConnectionState.DISCONNECTING
            && pusher?.connection?.state != ConnectionState.DISCONNECTED
            && channelEventName == "behrouzLive_driver_${driverId}_order_${orderId}") {
            // The non-null assertion relies on pusherData being set before pusher below, and on
            // both being cleared together in clearPusherData.
            return this.pusherData!!
        } else {
            if (pusher != null) {
                // The previous client is disconnected and unsubscribed before its fields are
                // overwritten, so the old connection is not left running.
                clearPusherData()
            }
            // Observers of an earlier LiveData receive no events from the new connection.
            pusherData = MutableLiveData<PusherModel>()

            pusher = Pusher("YOUR_PUSHER_APP_KEY")

            // ConnectionState.ALL registers the listener for every state transition; the listener
            // only logs, so connection errors never reach pusherData.
            pusher?.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    Log.d(
                        "State Changed to",
                        change.currentState.toString() + "  from   " + change.previousState
                    )
                }

                override fun onError(message: String?, code: String?, e: Exception?) {
                    Log.d("State Changed to", "There was a problem connecting!")
                }
            }, ConnectionState.ALL)
            channelName = "behrouzLive_driver_location_${orderId}"
            // The subscription listener only logs; parsed data reaches callers solely through the
            // bind on the event name below.
            val channel = pusher?.subscribe(channelName, object : ChannelEventListener {
                override fun onSubscriptionSucceeded(channelName: String) {
                    Log.d("Subscribe to channel", channelName)
                    Log.e(TAG, "Pusher Data Subscription Succeeded")
                }

                override fun onEvent(s: String?, s1: String?, s2: String?) {
                    Log.d("Subscribe to", "s $s  s1   $s1  s2  $s2")
                }
            })

            // Stored after subscribing so that a later startPusher call can compare it in the
            // reuse check.
            channelEventName = "behrouzLive_driver_${driverId}_order_${orderId}"
            Log.e(TAG, "Channel Name: $channelName")
            Log.e(TAG, "Channel Event: $channelEventName")
            // Events with null data are dropped; all others are parsed and delivered with
            // postValue, which may be called from a non-main thread and keeps only the latest
            // value if several arrive before observers run.
            channel?.bind(channelEventName, { channelName1, eventName, data ->
                if (data != null) {
                    val pusherModel = getPusherDataFromString(data)
                    pusherData?.postValue(pusherModel)
                }
            })
            return this.pusherData!!
        }
    }

    /**
     * Returns an empty PusherModel when data is null or readValue throws IOException, so a
     * malformed event still posts a default model instead of nothing.
     */
    private fun getPusherDataFromString(data: String?): PusherModel {
        if (data != null) {
            try {
                return ParsingUtils.readValue(data, object : TypeReference<PusherModel>() {})
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return PusherModel()
    }

    fun clearPusherData() {
        // Nulling the feed first means an event that arrives before the unsubscribe takes effect
        // hits pusherData?.postValue and is dropped.
        pusherData = null;
        // The client is disconnected only when a channel name was recorded, but pusher is nulled
        // either way, so the next startPusher builds a new client.
        if (pusher != null && channelName != null) {
            pusher?.disconnect();
            pusher?.unsubscribe(channelName);
        }
        pusher = null;
    }

    /**
     * Wraps a single network call with no database step; the timer starts in createCall and stops
     * in apiCallSuccess, so the two name strings must match exactly.
     */
    fun getDriverRoadPointFromAPi1(sourceLatLng: String, destinationLatLng: String, sourceTimeStamp: Long, destnationTimeStamp: Long) : LiveData<DataResponse<TrackingPointModel>>
    {
        return object : NetworkResource<TrackingPointModel>() {
            override fun createCall(): LiveData<DataResponse<TrackingPointModel>> {
                UserExperiorConstant.startTimer("GET DRIVER ROAD POINT API")
                return OrderApiManager.getDriverMapLocation1(sourceLatLng, destinationLatLng, sourceTimeStamp, destnationTimeStamp)
            }
            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET DRIVER ROAD POINT API")
            }
        }.apiResultLiveData
    }


    /**
     * Same pattern as getDriverRoadPointFromAPi1, keyed only by the source and destination strings
     * and using its own timer name.
     */
    fun getRoutePath(source: String, destination: String): LiveData<DataResponse<TrackingPointModel>> {
        return object : NetworkResource<TrackingPointModel>() {
            override fun createCall(): LiveData<DataResponse<TrackingPointModel>> {
                UserExperiorConstant.startTimer("GET ROUTE PATH API")
                return OrderApiManager.getRoutePath(source, destination)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET ROUTE PATH API")

            }
        }.apiResultLiveData
    }


    // requiredType selects the model the raw objects are converted to
    fun deserializeObjects(objectToConvert:List<Object?>, requiredType:Int):Any?{
        // Returns null for an unlisted requiredType, such as 9, and for an empty list under the
        // per-item types. Each branch catches its own exceptions, so the result is whatever was
        // last assigned before a failure.
        val objectMapper = ObjectMapper()
        var result:Any?=null

        when(requiredType){

            // Types 1, 3, 8 and 10 convert the items one by one and keep only the last. For [a, b]
            // the result is b converted to GenericTrackingData; if b fails to convert, a's
            // conversion is returned instead.
            1 -> try{
                for (item in objectToConvert){
                    result=  objectMapper.convertValue(item, GenericTrackingData::class.java)
                }
                println("DATA_FOR_GENERIC${result.toString()}")

            }
            catch (e:Exception){
                e.printStackTrace()
            }
            2->try
            {
                // Types 2, 4, 5, 6 and 7 convert the whole list into a typed List in one call, so
                // a single bad element leaves the result null.
                result=  objectMapper.convertValue(objectToConvert, object : TypeReference<List<StaffTemperature>>() {})
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            3->try
            {
                for (item in objectToConvert) {
                    result=  objectMapper.convertValue(item, MedicalCertificate::class.java)

                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }
            4-> try
            {
                result=  objectMapper.convertValue(objectToConvert, object : TypeReference<List<CheckListData>>() {})


            }
            catch (e:Exception){
                e.printStackTrace()
            }
            5->try
            {
                result=  objectMapper.convertValue(objectToConvert, object : TypeReference<List<PromiseData>>() {})

            }
            catch (e:Exception){
                e.printStackTrace()
            }

            6->try
            {
                result=  objectMapper.convertValue(objectToConvert, object : TypeReference<List<QualityCheck>>() {})

            }
            catch (e:Exception){
                e.printStackTrace()
            }


            7->try
            {
                result=  objectMapper.convertValue(objectToConvert, object : TypeReference<List<DeliveryData>>() {})

            }
            catch (e:Exception){
                e.printStackTrace()
            }
            8->try{
                for (item in objectToConvert){
                    result=  objectMapper.convertValue(item, ZalriRexData::class.java)
                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }
            // Each item must be a LinkedHashMap; otherwise the cast throws ClassCastException,
            // which the catch swallows. requiredType, which is 10 in this branch, is forwarded to
            // JacksonDeserializer.
            10->try{
                for (item in objectToConvert) {
                    val map = item as LinkedHashMap<*, *>
                    val mapData =
                        JacksonDeserializer.deserializeJackson(requiredType, item as LinkedHashMap<Any, Any>)
                    result = mapData
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }


        }
        return result
    }

    /**
     * isTrackingScreen defaults to false and is only passed through to storeOrderDetails.
     */
    fun getOrderSummaryDriverDetail(orderCrn:Int, isTrackingScreen:Boolean = false):LiveData<DataResponse<OrderBrandMapper>>{
        return object :NetworkDbBindingResource<OrderDetailsResponse, OrderBrandMapper>(){

            override fun createCall(): LiveData<DataResponse<OrderDetailsResponse>> {
                UserExperiorConstant.startTimer("ORDER SUMMARY DRIVER DETAIL API")
                return OrderApiManager.getOrderDriverDetail(orderCrn, oauthToken)
            }

            override fun loadFromDb(): LiveData<OrderBrandMapper> {
                // Ends the timer begun in storeApiResult, so that named span covers storing the
                // order and reading it back.
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ORDER SUMMARY DRIVER DETAIL")
                return OrderDbManager.getOrderDetails(orderCrn)
            }

            /**
             * Returns true for any cached value, including null; shouldAlwaysFetchData below also
             * returns true.
             */
            override fun shouldRefreshData(data: OrderBrandMapper?): Boolean {
                return true
            }

            override fun storeApiResult(item: OrderDetailsResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ORDER SUMMARY DRIVER DETAIL")
                // The location is null when StoreManager has no store or the store has no
                // location, and that null is passed on to storeOrderDetails.
                val storeLocation: StoreLocation? = StoreManager.getStore()?.storeLocation
                OrderDbManager.storeOrderDetails(item, storeLocation, isTrackingScreen)

            }

            override fun apiCallSuccess() {
                // This is the one wrapper that guards endTimer with try/catch; any exception is
                // printed and not rethrown.
                try {
                    UserExperiorConstant.endTimer("ORDER SUMMARY DRIVER DETAIL API")
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }


        }.resultLiveData
    }


    /**
     * Stores the front data under the string crn through addOrderFrontData, but reads back the
     * whole OrderBrandMapper under the integer crn.
     */
    fun fetchOrderTrackingFrontData(orderCrn:String):LiveData<DataResponse<OrderBrandMapper>>{
        val userId = UserManager.getUserId()
        // This local token comes from UserManager and shadows the object's oauthToken property,
        // which reads PreferenceManager; the same holds in getLiveStreamingData and
        // getOrderTrackingFrontData.
        val oauthToken = UserManager.getOauthToken() ?: ""
         return object : NetworkDbBindingResource<OrderTrackingFrontData, OrderBrandMapper>(){

             override fun apiCallSuccess() {
                 UserExperiorConstant.endTimer("GET LATEST ORDER LISTING API")

             }
             override fun createCall(): LiveData<DataResponse<OrderTrackingFrontData>> {
                UserExperiorConstant.startTimer("GET LATEST ORDER LISTING API")
                return OrderApiManager.getOrderTrackingFrontData(orderCrn.toString(), userId , oauthToken)
             }

             override fun loadFromDb(): LiveData<OrderBrandMapper> {
                 UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET LATEST ORDER LISTING")
                 // orderCrn must be numeric; otherwise toInt throws NumberFormatException when the
                 // database is read.
                 return OrderDbManager.getOrderDetails(orderCrn.toInt())
             }

             override fun shouldRefreshData(data: OrderBrandMapper?): Boolean {
                 return true
             }

             override fun storeApiResult(item: OrderTrackingFrontData) {
                 OrderDbManager.addOrderFrontData(orderCrn, item)
             }

             override fun shouldAlwaysFetchData(): Boolean {
                 return true
             }


         }.resultLiveData
    }


    /**
     * Network only; the user id and token are captured when this method runs, not when the call is
     * made.
     */
    fun getLiveStreamingData(orderCrn:String):LiveData<DataResponse<LiveStreamingData>>{
        val userId = UserManager.getUserId()
        val oauthToken = UserManager.getOauthToken() ?: ""
        return object : NetworkResource<LiveStreamingData>(){
            override fun createCall(): LiveData<DataResponse<LiveStreamingData>> {
                return OrderApiManager.getLiveStreamingData(orderCrn, userId, oauthToken)
            }
        }.apiResultLiveData
    }

    /**
     * Fetches the same front data as fetchOrderTrackingFrontData, without storing it or timing it.
     */
    fun getOrderTrackingFrontData(orderCrn: String): LiveData<DataResponse<OrderTrackingFrontData>> {
        val userId = UserManager.getUserId()
        val oauthToken = UserManager.getOauthToken() ?: ""
         return object : NetworkResource<OrderTrackingFrontData>(){
             override fun createCall(): LiveData<DataResponse<OrderTrackingFrontData>> {
                return OrderApiManager.getOrderTrackingFrontData(orderCrn, userId,oauthToken)
             }
         }.apiResultLiveData
    }



    /**
     * Builds a short display name from the first word plus the initial of the second. Example: "Ab
     * Cd Ef" gives "Ab C"; a double space, as in "Ab  Cd", makes the second part empty and gives
     * just "Ab"; a null driver or null name gives an empty string.
     */
    fun getDriverName(orderDriver: OrderDriver?): String {
        val stringBuilder = StringBuilder()
        if (orderDriver != null && orderDriver.name != null) {
            val name = orderDriver.name
            val parts = name!!.split(" ")
            if (parts.isNotEmpty()) {
                stringBuilder.append(parts[0])
                val nameLetter = parts.getOrNull(1)
                if (nameLetter != null && nameLetter.isNotEmpty()) {
                    stringBuilder.append(" ").append(nameLetter.first())
                }
            }
        }
        return stringBuilder.toString()
    }

    fun getTrackingPageDetail(): LiveData<DataResponse<OrderTrackingDetail>> {

        // The store id is read once here, with -1 handed to getSelectedStoreId, whereas the user
        // id in createCall is read only when the call is created.
        val storeId = StoreManager.getSelectedStoreId(-1)

        return object : NetworkDbBindingResource<OrderTrackingDetail, OrderTrackingDetail>() {


            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET TRACKING PAGE DETAIL API")
            }

            override fun createCall(): LiveData<DataResponse<OrderTrackingDetail>> {
                UserExperiorConstant.startTimer("GET TRACKING PAGE DETAIL API")
                return OrderApiManager.getTrackingPageDetail(storeId, UserManager.getUserId(), oauthToken)
            }

            override fun loadFromDb(): LiveData<OrderTrackingDetail> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET TRACKING PAGE DETAIL")
                // Reads back through the join in mapGenericDataToTrackingDetail rather than
                // returning the raw stored row.
                return mapGenericDataToTrackingDetail()
            }

            override fun shouldRefreshData(data: OrderTrackingDetail?): Boolean {
                return true
            }

            override fun storeApiResult(item: OrderTrackingDetail) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET TRACKING PAGE DETAIL")
                storeOrderTrackingDetail(item)
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }


        }.resultLiveData
    }

    /**
     * The page detail is stored in every case; the content option is saved as well only when it
     * has data whose generic content carries poll questions.
     */
    fun storeOrderTrackingDetail(trackingDetail: OrderTrackingDetail) {
        OrderDbManager.storeTrackingPageDetail(trackingDetail)
        val contentOption: HomeOptionsDalbeTor? = trackingDetail.contentOption
        if (contentOption != null) {
            val data: Data? = contentOption.data
            if (data != null) {
                val genericContent: GenericContent? = data.genericContent
                if (genericContent != null && genericContent.pollQuestions != null) {
                    // forScreen is set before saving so the stored option carries the value 1; the
                    // same 1 goes to addGenericContentToDb together with the option's position.
                    contentOption.forScreen = 1
                    StoreManager.saveContentOptions(contentOption)

                    PollManager.addGenericContentToDb(genericContent, contentOption.position, 1)
                }
            }
        }
    }

    /**
     * handleOrderDeliveryStatus writes the delay status into the order's stored record, so callers
     * observe the refreshed OrderBrandMapper rather than the raw status. The Int crn is widened to
     * Long for the API.
     */
    fun getZeroTimerDetail(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return object : NetworkDbBindingResource<OrderDelayStatus, OrderBrandMapper>() {
            override fun createCall(): LiveData<DataResponse<OrderDelayStatus>> {
                UserExperiorConstant.startTimer("GET ZERO TIMER DETAIL API")
                return OrderApiManager.getOrderDelayStatus(orderCrn.toLong(), oauthToken, clientOs)
            }

            override fun loadFromDb(): LiveData<OrderBrandMapper> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET ZERO TIMER DETAIL")
                return OrderDbManager.getOrderDetails(orderCrn)

            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun shouldRefreshData(data: OrderBrandMapper?): Boolean {
                return true
            }

            override fun storeApiResult(item: OrderDelayStatus) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET ZERO TIMER DETAIL")
                OrderDbManager.handleOrderDeliveryStatus(item, orderCrn)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET ZERO TIMER DETAIL API")
            }
        }.resultLiveData
    }


    /**
     * Returns the raw delay status with no database step and no timer.
     */
    fun getZeroTimerDelay(orderCrn:Int):LiveData<DataResponse<OrderDelayStatus>>{
        return object : NetworkResource<OrderDelayStatus>(){
            override fun createCall(): LiveData<DataResponse<OrderDelayStatus>> {
                return OrderApiManager.getOrderDelayStatus(orderCrn.toLong(), oauthToken, clientOs)
            }
        }.apiResultLiveData
    }

    /**
     * Example of the join: content options at positions 2 and 5, plus one generic content whose
     * parentHomePosition is 5. The option at 5 gets that content, the option at 2 gets null, and
     * the page takes the option at 2 because only the first list entry is attached.
     */
    fun mapGenericDataToTrackingDetail():LiveData<OrderTrackingDetail>{
        // One MediatorLiveData is created per call and returned from the innermost switchMap;
        // every emission is posted into it.
        val result = MediatorLiveData<OrderTrackingDetail>()
        val trackingDetail = OrderDbManager.getTrackingPageDetail()
        val contentOptionMapperLiveData = ProductManager.getContentOptionForTracking()
        val trackingGenericContentMapperData = PollManager.getAllGenericContentForTracking()
        return androidx.lifecycle.Transformations.switchMap(trackingDetail) { trackingPageDetail->
            if(trackingPageDetail==null)
                // A missing stored row yields no inner source, so nothing is emitted until a row
                // exists.
                return@switchMap null
            contentOptionMapperLiveData.switchMap { contentOptionMapperList->
                trackingGenericContentMapperData.switchMap { genericWrapperList ->
                    // Each content option gets the generic content placed at its position
                    if(contentOptionMapperList!=null && !contentOptionMapperList.isEmpty()   && genericWrapperList != null && !genericWrapperList.isEmpty()  ){
                        for (content in contentOptionMapperList){
                            content.trackingGenericContentMapper = genericWrapperList.find {
                                (content.contentOption.position==it.trackingGenericContent.parentHomePosition)
                            }
                        }
                        // Only index 0 is attached, after every option in the list has been
                        // matched.
                        trackingPageDetail.trackingContentOptionMapper = contentOptionMapperList[0]
                    }
                    // Posted even when either list is null or empty; in that case the page goes
                    // out as loaded, with no content mapping applied.
                    result.postValue(trackingPageDetail)
                    result
                }
            }
        }
    }

}
