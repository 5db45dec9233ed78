package com.minetra.faasos.library.analytics.manager

import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.ArrayList
import retrofit2.Call as d
import retrofit2.Callback as f_2
import retrofit2.Response as s_2

object AnalyticsManager {

    fun analyticsSearchEvent(searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>) {

        // Neither callback retries or reports back, so a search event that fails to send is
        // dropped.
        AnalyticsApiManager.sendAnalyticsSearch(searchAnalyticsEvents).enqueue(object : f_2<VoidResponse> {
            override fun onFailure(call: d<VoidResponse>, t: Throwable) {
                // failures are ignored
            }
            override fun onResponse(call: d<VoidResponse>, response: s_2<VoidResponse>) {
                // The status code is read and discarded; nothing depends on it.
                response.raw().code()
            }
        })
    }

    @Throws(JsonProcessingException::class)
    fun getDalbeTorObjectToString(dalbeTorAnalytics: DalbetorAnalytics): String {
       // A new ObjectMapper is built on each call; throws JsonProcessingException when the object
       // cannot be serialised.
       return ObjectMapper().writeValueAsString(dalbeTorAnalytics)
    }

    fun updateAnalyticsApi(dalbetorAnalytics: DalbetorAnalytics){
        AnalyticsApiManager.sendAnalytics(dalbetorAnalytics).enqueue(object : f_2<VoidResponse> {
            override fun onFailure(call: d<VoidResponse>, t: Throwable) {
                // failures are ignored
            }
            override fun onResponse(call: d<VoidResponse>, response: s_2<VoidResponse>) {
                response.raw().code()
            }
        })
    }
}
