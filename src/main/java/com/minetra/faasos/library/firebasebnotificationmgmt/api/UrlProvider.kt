/*
 * Builds the absolute URLs for the two feedback endpoints from one base address with Uri.Builder.
 * In getHeatedFeedbackUrl the query parameter is added before the last path segment, but the
 * builder keeps path and query apart, so the result is
 * base/v3/capture_heated_delivery_pilot_response.json?darthvader=value, with the value
 * percent-encoded.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.api

import android.net.Uri

object UrlProvider {

    private const val THANOS_API_URL = "https://feedback-api.example/"

    fun getOrderDeliveryFeedbackUrl(): String {
        return Uri.parse(THANOS_API_URL)
            .buildUpon()
            .appendPath("v3")
            .appendPath("delivery_feedback.json")
            .build()
            .toString()
    }

    fun getHeatedFeedbackUrl(darthVader:String) : String {
        return Uri.parse(THANOS_API_URL)
            .buildUpon()
            .appendPath("v3")
            .appendQueryParameter("darthvader",darthVader)
            .appendPath("capture_heated_delivery_pilot_response.json")
            .build()
            .toString()
    }
}
