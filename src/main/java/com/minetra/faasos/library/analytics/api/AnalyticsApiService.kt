/*
 * Declares Retrofit POST endpoints for analytics payloads; each takes its full target address
 * through @Url and returns an unstarted Call that the caller must enqueue or execute.
 */
package com.minetra.faasos.library.analytics.api

import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApiService {

    @POST
    fun sendAnalyticsData(@Url url: String,
                          @Body dalbetorAnalytics: DalbetorAnalytics): Call<VoidResponse>

    /**
     * The body is sent as one JSON array with one element per search event in the list.
     */
    @POST
    fun sendSearchAnalyticsData(@Url url: String,
                                @Body searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>): Call<VoidResponse>

}
