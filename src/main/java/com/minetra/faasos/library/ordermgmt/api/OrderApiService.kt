/*
 * Retrofit interface for the order, tracking, reorder and map endpoints. Each method receives a
 * complete URL through @Url, which callers build with UrlProvider, so no base path is added. Every
 * call returns LiveData wrapping a DataResponse. That needs a LiveData call adapter on the
 * Retrofit instance, since Retrofit does not produce LiveData itself. Being internal, it is
 * visible only inside this module.
 */
package com.minetra.faasos.library.ordermgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface OrderApiService {

    @GET
    fun getOrderList(@Url url: String): LiveData<DataResponse<OrderList>>

    /**
     * Summary and driver-detail calls both decode into OrderDetailsResponse; only the URL decides
     * which endpoint answers.
     */
    @GET
    fun getOrderSummary(@Url url: String): LiveData<DataResponse<OrderDetailsResponse>>

    @GET
    fun getOrderTrackingFrontDetails(@Url url: String): LiveData<DataResponse<OrderTrackingFrontData>>

    @GET
    fun getOrderDriverDetails(@Url url: String): LiveData<DataResponse<OrderDetailsResponse>>

    @GET
    fun getOrderDelayStatus(@Url url: String): LiveData<DataResponse<OrderDelayStatus>>

    /**
     * Despite its "get" name this is a POST: the request body is serialized by the Retrofit
     * converter, and the URL carries the query parameters from getReorderStatusUrl.
     */
    @POST
    fun getReorderStatus(@Body requestBody: ReorderPojo.ReorderRequestBody, @Url url: String): LiveData<DataResponse<ReorderResponse>>

    /**
     * Takes a URL from UrlProvider.getDriverMapLocation and decodes road-snapped points.
     */
    @GET
    fun getDriverMapLocation(@Url url: String): LiveData<DataResponse<RoadSnapPointsModel>>

    /**
     * Pairs with UrlProvider.getDriverMapLocation1 and decodes into TrackingPointModel, the same
     * type as getRoutePath.
     */
    @GET
    fun getDriverMapLocation1(@Url url: String): LiveData<DataResponse<TrackingPointModel>>

    @GET
    fun getRoutePath(@Url url: String): LiveData<DataResponse<TrackingPointModel>>

    /**
     * Same name as the DAO's cached tracking-detail read; this one fetches it from the network.
     */
    @GET
    fun getTrackingPageDetail(@Url url :String): LiveData<DataResponse<OrderTrackingDetail>>

    @GET
    fun getLiveStreamingPageDetails(@Url url :String): LiveData<DataResponse<LiveStreamingData>>

}
