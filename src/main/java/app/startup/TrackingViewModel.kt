/*
 * Backs the order tracking screen. It passes the screen's requests on to the order, tracking,
 * user, poll, store and location managers, and its analytics events on to SavorEventManager. Most
 * methods are one-line delegations, several of which turn the integer order number into the text
 * that the tracking calls take. It also keeps a little screen state of its own: a refresh flag the
 * screen observes, the last tracking data shown, and whether the session is closed. Closing the
 * session empties the poll list and clears the pusher data.
 */
package app.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.AndroidViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.manager.LocationManager
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.tracking.LiveStreamingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

/**
 * Live order tracking: order details, driver position through the pusher channel, road and route
 * points, delay status, live streaming and the tracking polls.
 */
class TrackingViewModel(application: Application) : AndroidViewModel(application) {

    // Starts with a value, so the order details load once the map is ready; set again on resume.
    private val orderRefresh = MutableLiveData(true)
    /**
     * Used only to find an order's driver among the order's brands.
     */
    private val driverViewModel = DriverViewModel()
    /**
     * Read each time the poll list is mapped, so closing the session empties the list from the
     * next emission onwards.
     */
    private var sessionClosed = false

    fun observeOrderRefresh(): LiveData<Boolean> = orderRefresh

    /**
     * The sync is started before the flag is raised, and observers of the flag then reload the
     * order details.
     */
    fun resumeTracking(context: Context, orderCrn: Int) {
        OrderManager.syncAndUpdateOrder(context, orderCrn, true)
        orderRefresh.value = true
    }

    /**
     * The order number is passed as text, so 1234 becomes "1234".
     */
    fun fetchOrderDetails(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> =
        OrderTrackManager.fetchOrderTrackingFrontData(orderCrn.toString())

    fun getOrderTrackingData(orderCrn: Int): LiveData<DataResponse<OrderTrackingFrontData>> =
        OrderTrackManager.getOrderTrackingFrontData(orderCrn.toString())

    fun getDriverName(orderDriver: OrderDriver?): String = OrderTrackManager.getDriverName(orderDriver)

    fun getTapToBeSureUrl(): String = OrderTrackManager.surePointLink

    /**
     * The latest tracking data the screen showed. It is kept here, not written again: the fetch has
     * stored it already, and a second write would make the order's database LiveData emit it again.
     */
    var orderTrackingData: OrderTrackingFrontData? = null
        private set

    /**
     * Kept in memory for the screen only; nothing is written to storage.
     */
    fun saveOrderTrackingData(data: OrderTrackingFrontData) {
        orderTrackingData = data
    }

    fun findDriver(orderBrands: List<OrderBrand>, orderId: Int): OrderDriver? =
        driverViewModel.findDriver(orderBrands, orderId)

    /**
     * Each call asks the tracking manager to start a pusher subscription for that driver and
     * order.
     */
    fun observePusher(driverId: Int, orderId: Int): LiveData<PusherModel> =
        OrderTrackManager.startPusher(driverId, orderId)

    fun fetchRoute(source: String, destination: String): LiveData<DataResponse<TrackingPointModel>> =
        OrderTrackManager.getRoutePath(source, destination)

    fun fetchRoadPoints(source: String, destination: String, sourceTimeStamp: Long, destinationTimeStamp: Long): LiveData<DataResponse<TrackingPointModel>> =
        OrderTrackManager.getDriverRoadPointFromAPi1(source, destination, sourceTimeStamp, destinationTimeStamp)

    fun fetchDelayStatus(orderCrn: Int): LiveData<DataResponse<OrderDelayStatus>> =
        OrderTrackManager.getZeroTimerDelay(orderCrn)

    fun updateDeliveryStatus(orderCrn: Int) = OrderManager.addOrderDelayStatus(orderCrn, 1)

    fun updateOrderStatus(orderStatus: String, orderCrn: Int) = OrderManager.updateOrderStatus(orderStatus, orderCrn)

    /**
     * Subscribes with the application, so the subscription never holds an activity; the result can
     * be null.
     */
    fun getCurrentLocation(): LiveData<LocationModel>? = LocationManager.getInstance().subscribeLocation(getApplication())

    fun fetchLiveStreaming(orderCrn: Int): LiveData<DataResponse<LiveStreamingData>> =
        OrderTrackManager.getLiveStreamingData(orderCrn.toString())

    /**
     * Each call builds a new mediator. Null emissions are dropped, so the value stays at the last
     * non-null UV-sure data.
     */
    fun observeUvSure(): LiveData<UVSure> = MediatorLiveData<UVSure>().apply {
        addSource(UserManager.getUVSure()) { uvSure -> uvSure?.let { value = it } }
    }

    /** The tracking page's polls are fetched (and stored) first, then read from the database. */
    fun observePollQuestions(): LiveData<MutableList<PollQuestion>> =
        Transformations.switchMap(OrderTrackManager.getTrackingPageDetail()) {
            // Each new tracking page detail switches to a fresh database read, and earlier reads
            // stop being observed. The polls of all contents are flattened into one list, and
            // contents without polls add nothing; for example, contents with 2, none and 3
            // questions give 5.
            Transformations.map(PollManager.getAllGenericContentForTracking()) { contents ->
                if (sessionClosed) mutableListOf() else contents.flatMap { it.pollQuestions ?: emptyList() }.toMutableList()
            }
        }

    fun setSessionClosed(closed: Boolean) {
        sessionClosed = closed
        // Only closing clears the pusher data; reopening just resets the flag.
        if (closed) OrderTrackManager.clearPusherData()
    }

    fun getCurrencySymbol(): String = StoreManager.getCurrencySymbol()

    fun trackMedicalCertificate() = SavorEventManager.trackStaffMedicalCertificateView()

    fun trackPromiseClick(title: String) = SavorEventManager.trackDalbeTorPromise(title)

    fun trackSureClick(title: String) = SavorEventManager.trackGiveSureTracking(title)

    /**
     * Shares started from this screen are reported with an empty source.
     */
    fun trackShare() = SavorEventManager.trackShareButtonClicked("")

    fun trackQRCodeClicked(source: String) = SavorEventManager.trackOpenQRCodeClicked(source)

    fun trackScreenView(screenName: String) {}

    fun trackCallDriver(source: String, promiseTime: String?, orderTime: String?, orderCrn: Int, driverId: Int, screenDeepLinkPath: String) {}

    fun trackDriverDetails(source: String, promiseTime: String?, orderTime: String?, orderCrn: Int, productCount: Int, driverId: Int, screenDeepLinkPath: String, orderType: String?) {}

    fun trackDelayedCall(count: String, delayText: String, promisedTime: String, currentTime: String, orderDiff: String) {}
}
