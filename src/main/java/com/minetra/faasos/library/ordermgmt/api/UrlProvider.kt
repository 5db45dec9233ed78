/*
 * Builds the full request URLs passed to OrderApiService and related services. Each function
 * starts from one of two fixed hosts, adds a version segment and endpoint path segments, then
 * appends query parameters. Uri.Builder percent-encodes each path segment and each query key and
 * value. Nullable numbers are turned into text with toString, so a null becomes the literal text
 * "null".
 */
package com.minetra.faasos.library.ordermgmt.api

import android.net.Uri

internal object UrlProvider {

    /**
     * Timestamps are Long?, so a missing timestamp is sent as "null" rather than being left out.
     */
    fun getDriverMapLocation1(source: String,destination: String,sourceTimeStamp: Long?,destinationTimeStamp: Long?): String {
        return Uri.parse("https://geo.foodapp.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("get_snap_path")
            .appendQueryParameter("source", source.toString())
            .appendQueryParameter("destination", destination.toString())
            .appendQueryParameter("timestamp_source", sourceTimeStamp.toString())
            .appendQueryParameter("timestamp_destination", destinationTimeStamp.toString())
            .build().toString()
    }

    /**
     * Only source and destination are sent; the timestamped variant is getDriverMapLocation1.
     */
    fun getRoutePathUrl(source: String,destination: String):String {
        return Uri.parse("https://geo.foodapp.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("get_path")
            .appendQueryParameter("source", source.toString())
            .appendQueryParameter("destination", destination.toString())
            .build()
            .toString()

    }

    /**
     * clientOs is accepted but not added. brand_id is always the fixed "8", and the only-orders
     * flag is sent as "true" or "false". For example, customerId 5, currentPage 1, offset 0 and
     * limit 10 give v3/order/history.json?customer_id=5&current_page=1&offset=0&limit=10&…
     */
    fun getOrderListingUrl(customerId: Int?, currentPage: Int?, offset: Int?,limit:Int?,clientOs: String?,darthVader: String?,toShowOnlyDalbetorOrders: Boolean): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("history.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("current_page", currentPage.toString())
            .appendQueryParameter("offset", offset.toString())
            .appendQueryParameter("limit", limit.toString())
            .appendQueryParameter("darthvader", darthVader)
            .appendQueryParameter("only_dalbetor_orders", toShowOnlyDalbetorOrders.toString())
            .appendQueryParameter("brand_id", "8")
            .build()
            .toString()

    }

    /**
     * For example, orderCrn 123 gives v3/order/details.json?order_crn=123 followed by the
     * darthvader parameter. clientOs is not used.
     */
    fun getOrderSummaryUrl(orderCrn: Long, clientOs: String?, darthVader: String?): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("details.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }

    /**
     * Adds a "driver.json" segment under v3/order/details. The CRN is an Int here but a Long in
     * getOrderSummaryUrl.
     */
    fun getDriverOrderDetailUrl(orderCrn: Int, darthVader: String?): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("details")
            .appendPath("driver.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }

    /**
     * Has the same shape as getOrderSummaryUrl, under the drivers path; clientOs is again not
     * added.
     */
    fun getOrderDelayStatusUrl(orderCrn: Long, darthVader: String?, clientOs: String?): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("drivers")
            .appendPath("zero_time_calculation.json")
            .appendQueryParameter("order_crn", orderCrn.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }

    /**
     * Client-Os and client-source are fixed values here, not taken from parameters. brandIds is
     * sent as a single string, exactly as given.
     */
    fun getReorderStatusUrl(customerId: Int,darthVader: String,brandIds: String): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("order")
            .appendPath("re_order.json")
            .appendQueryParameter("Client-Os", "behrouz_android")
            .appendQueryParameter("client-source", "13")
            .appendQueryParameter("brand_id", brandIds)
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }

    /**
     * path and key are passed through unchanged apart from encoding, and interpolate is always
     * "true".
     */
    fun getDriverMapLocation(path:String ?, key:String ?): String {
        return Uri.parse("https://geo.foodapp.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("snapToRoads")
            .appendQueryParameter("path", path)
            .appendQueryParameter("key", key)
            .appendQueryParameter("interpolate", "true")
            .build()
            .toString()
    }

    /**
     * orderCrn is sent as order_number, not order_crn.
     */
    fun getOrderTrackingFrontInformation(orderCrn: String,customerId: Int,darthVader:String): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("store")
            .appendPath("get_tracking_front_info.json")
            .appendQueryParameter("order_number", orderCrn)
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }

    /**
     * Unlike the other builders, darthVader is converted with toString, so a null here is sent as
     * the text "null".
     */
    fun getTrackingPageDetailsUrl(storeId: Int,customerId: Int?,darthVader: String?): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("mami")
            .appendPath("get_trackingpage_details.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", darthVader.toString())
            .build()
            .toString()

    }

    /**
     * Same parameters as getOrderTrackingFrontInformation, but the CRN goes out as order_crn.
     */
    fun getLiveStreamingPageDetails(orderCrn: String, customerId: Int,darthVader:String): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("store")
            .appendPath("get_live_streaming_page_details.json")
            .appendQueryParameter("order_crn", orderCrn)
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
    }



}
