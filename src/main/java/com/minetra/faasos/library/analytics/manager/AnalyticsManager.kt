/*
 * Sends analytics in the background and discards the outcome: each sender gets its Call from
 * AnalyticsApiManager and enqueues it, so Retrofit runs it off the calling thread and the method
 * returns at once. Failures and every HTTP status are dropped alike, so nothing is retried or
 * reported. A separate helper turns a generic event into JSON text with Jackson.
 */
package com.minetra.faasos.library.analytics.manager

import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AnalyticsManager {

    fun analyticsSearchEvent(searchAnalyticsEvents: ArrayList<SearchAnalyticsEvent>) {

        AnalyticsApiManager.sendAnalyticsSearch(searchAnalyticsEvents).enqueue(object : Callback<VoidResponse> {
            override fun onFailure(call: Call<VoidResponse>, t: Throwable) {
                // failures are ignored
            }
            override fun onResponse(call: Call<VoidResponse>, response: Response<VoidResponse>) {
                // The status code is read but not used, so a 500 ends the same way as a 200.
                response.raw().code()
            }
        })
    }

    @Throws(JsonProcessingException::class)
    fun getDalbeTorObjectToString(dalbeTorAnalytics: DalbetorAnalytics): String {
       // A new ObjectMapper is made on each call, and the JSON keys come from the @JsonProperty
       // names on the model.
       return ObjectMapper().writeValueAsString(dalbeTorAnalytics)
    }

    fun updateAnalyticsApi(dalbetorAnalytics: DalbetorAnalytics){
        AnalyticsApiManager.sendAnalytics(dalbetorAnalytics).enqueue(object : Callback<VoidResponse> {
            override fun onFailure(call: Call<VoidResponse>, t: Throwable) {
                // failures are ignored
            }
            override fun onResponse(call: Call<VoidResponse>, response: Response<VoidResponse>) {
                response.raw().code()
            }
        })
    }
}
