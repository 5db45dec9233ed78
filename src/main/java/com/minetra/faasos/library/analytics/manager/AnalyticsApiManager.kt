/*
 * Pairs each analytics payload with its endpoint: each function takes the shared
 * analyticsApiService from ServiceProvider and the matching address from UrlProvider, and returns
 * the Call without starting it, so the caller decides how to run it, as AnalyticsManager does by
 * enqueueing.
 */
package com.minetra.faasos.library.analytics.manager

import com.minetra.faasos.library.analytics.api.UrlProvider
import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import java.util.ArrayList
import retrofit2.Call

object AnalyticsApiManager {

    fun sendAnalytics(dalbetorAnalytics: DalbetorAnalytics): Call<VoidResponse> {
      return  ServiceProvider.analyticsApiService.sendAnalyticsData(UrlProvider.analyticsUrl,dalbetorAnalytics)
    }

    /**
     * The whole list goes out in a single request.
     */
    fun sendAnalyticsSearch(searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>): Call<VoidResponse> {
        return  ServiceProvider.analyticsApiService.sendSearchAnalyticsData(UrlProvider.searchAnalyticsUrl,searchAnalyticsEvents)
    }


}
