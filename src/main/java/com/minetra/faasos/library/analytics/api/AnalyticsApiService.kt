package com.minetra.faasos.library.analytics.api

import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import java.util.ArrayList
import retrofit2.Call as d
import retrofit2.http.Body as a
import retrofit2.http.POST as m
import retrofit2.http.Url as v_2

/**
 * The endpoint address is a parameter on each method, so callers supply the full URL from
 * UrlProvider.
 */
interface AnalyticsApiService {

    @m
    fun sendAnalyticsData(@v_2 url: String,
                          @a dalbetorAnalytics: DalbetorAnalytics): d<VoidResponse>

    @m
    fun sendSearchAnalyticsData(@v_2 url: String,
                                @a searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>): d<VoidResponse>

}
