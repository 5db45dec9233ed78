package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.api.UrlProvider
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderPojo
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.ordermgmt.model.tracking.LiveStreamingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.RoadSnapPointsModel
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * This is a common class responsible to link order api's.
 */
public object OrderApiManager {

    /**
     * This method is responsible to get order list of an user...
     *
     * @param customerId
     * @param currentPage
     * @param offset
     * @param limit
     * @param clientOs
     * @param darthVader
     * @param toShowOnlyDalbetorOrders
     *
     */
    public fun getOrderList(
        customerId: Int?,
        currentPage: Int?,
        offset: Int?,
        limit: Int?,
        clientOs: String?,
        darthVader: String?,
        toShowOnlyDalbetorOrders: Boolean
    ): LiveData<DataResponse<OrderList>> =
        ServiceProvider.orderService.getOrderList(
            UrlProvider.getOrderListingUrl(
                customerId,
                currentPage,
                offset,
                limit,
                clientOs,
                darthVader,
                toShowOnlyDalbetorOrders
            )
        )

    /**
     * This method is responsible to get summary of an order.
     *
     * @param orderCrn
     * @param clientOs
     * @param darthVader
     *
     */
    public fun getOrderSummary(
        orderCrn: Long,
        clientOs: String?,
        darthVader: String?
    ): LiveData<DataResponse<OrderDetailsResponse>> =
        ServiceProvider.orderService.getOrderSummary(
            UrlProvider.getOrderSummaryUrl(
                orderCrn,
                clientOs,
                darthVader
            )
        )


    /**
     * This method is responsible to build the sure points link for the current user.
     *
     */
    public fun getSurePointLink(): String {
        // The user id and token are read again on every call, so the link is never reused across
        // user changes.
        val userId = UserManager.getUserId()

        // The stored link is joined directly to "customer_id=", so it must already end in "?" or
        // "&". No value is URL-encoded, and client_os is fixed here rather than passed in as in
        // the other calls. For example, a stored link ending in "?" and user id 42 gives
        // "...?customer_id=42&darthvader=<token>&client_os=...&source=app".
        return PreferenceManager.getUserPreference().zalriRexLink + "customer_id=" + userId + "&darthvader=" + LoginManager.getOauthToken() + "&client_os=behrouz_android&source=app"
    }

    /**
     * This method is responsible to track an order and get information about the order.
     *
     * @param orderCrn
     * @param customerId
     * @param darthVader
     *
     */
    fun getOrderTrackingFrontData(
        orderCrn: String,
        customerId: Int,
        darthVader: String
    ): LiveData<DataResponse<OrderTrackingFrontData>> {
        // Here orderCrn is a String and customerId and darthVader are non-null. getOrderSummary
        // takes a Long CRN and nullable values instead, so callers must convert the CRN to match.
        return ServiceProvider.orderService.getOrderTrackingFrontDetails(
            UrlProvider.getOrderTrackingFrontInformation(
                orderCrn,
                customerId,
                darthVader
            )
        )
    }


    /**
     * This method is responsible to track a live an order and get information about the order location.
     *
     * @param sourceLatLng
     * @param destinationLatLng
     * @param sourceTimeStamp
     * @param destinationTimeStamp
     *
     */
    fun getDriverMapLocation1(
        sourceLatLng: String,
        destinationLatLng: String,
        sourceTimeStamp: Long,
        destinationTimeStamp: Long
    ): LiveData<DataResponse<TrackingPointModel>> {
        // The coordinates and timestamps go to UrlProvider unchecked, so their format is decided
        // there. The result type is the same TrackingPointModel that getRoutePath returns.
        return ServiceProvider.orderService.getDriverMapLocation1(
            UrlProvider.getDriverMapLocation1(
                sourceLatLng,
                destinationLatLng,
                sourceTimeStamp,
                destinationTimeStamp
            )
        )
    }

    /**
     * This method is responsible to track a live an order and get information about the order location.
     *
     * @param path
     * @param apiKey
     *
     */
    fun getDriverMapLocation(
        path: String?,
        apiKey: String?
    ): LiveData<DataResponse<RoadSnapPointsModel>> {
        // Both arguments may be null and are forwarded unchanged. Unlike getDriverMapLocation1,
        // the result is a RoadSnapPointsModel.
        return ServiceProvider.orderService.getDriverMapLocation(
            UrlProvider.getDriverMapLocation(
                path,
                apiKey
            )
        )
    }

    /**
     * This method is responsible to get the route path between two locations.
     *
     * @param source
     * @param destination
     *
     */
    fun getRoutePath(
        source: String,
        destination: String
    ): LiveData<DataResponse<TrackingPointModel>> {
        // Only the two locations go into this URL, with no customer id or darthVader.
        return ServiceProvider.orderService.getRoutePath(
            UrlProvider.getRoutePathUrl(
                source,
                destination
            )
        )
    }

    /**
     * This method is responsible to get the tracking page details.
     *
     * @param storeId
     * @param customerId
     * @param darthVader
     *
     */
    fun getTrackingPageDetail(
        storeId: Int,
        customerId: Int?,
        darthVader: String?
    ): LiveData<DataResponse<OrderTrackingDetail>> {
        // This is keyed by store, not by order. customerId and darthVader may be null and are
        // forwarded as given.
        return ServiceProvider.orderService.getTrackingPageDetail(
            UrlProvider.getTrackingPageDetailsUrl(
                storeId,
                customerId,
                darthVader
            )
        )
    }


    /**
     * This method is responsible to get the reorder status of an order.
     *
     * @param requestBody
     * @param customerId
     * @param darthVader
     * @param brandIds
     *
     */
    fun getReorderStatus(requestBody: ReorderPojo.ReorderRequestBody, customerId: Int, darthVader: String, brandIds: String): LiveData<DataResponse<ReorderResponse>> {
        // The request body is sent apart from the URL. The URL carries only the customer id,
        // darthVader and brandIds.
        return ServiceProvider.orderService.getReorderStatus(requestBody, UrlProvider.getReorderStatusUrl(customerId, darthVader, brandIds))
    }


    /**
     * This method is responsible to get live streaming details for an order.
     *
     * @param orderCrn
     * @param customerId
     * @param darthVader
     *
     */
    fun getLiveStreamingData(orderCrn: String, customerId: Int, darthVader: String): LiveData<DataResponse<LiveStreamingData>> {
        // This uses the same argument shape as getOrderTrackingFrontData: a String CRN with
        // non-null customer id and darthVader.
        return ServiceProvider.orderService.getLiveStreamingPageDetails(UrlProvider.getLiveStreamingPageDetails(orderCrn, customerId, darthVader))
    }

    /**
     * This method is responsible to get delay string for an order.
     *
     * @param orderCrn
     * @param darthVader
     * @param clientOs
     *
     */
    fun getOrderDelayStatus(orderCrn: Long, darthVader: String?, clientOs: String?): LiveData<DataResponse<OrderDelayStatus>> {
        // darthVader comes before clientOs here, the reverse of getOrderSummary. Both are String?,
        // so a swapped call still compiles.
        return ServiceProvider.orderService.getOrderDelayStatus(UrlProvider.getOrderDelayStatusUrl(orderCrn, darthVader, clientOs))
    }
    /**
     * This method is responsible to get the driver details of an order.
     *
     * @param orderCrn
     * @param darthVader
     *
     */
    fun getOrderDriverDetail(orderCrn:Int,darthVader:String?) : LiveData<DataResponse<OrderDetailsResponse>>
        = ServiceProvider.orderService.getOrderDriverDetails(UrlProvider.getDriverOrderDetailUrl(orderCrn,darthVader))
}
