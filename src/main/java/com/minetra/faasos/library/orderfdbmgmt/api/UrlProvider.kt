/*
 * Builds the feedback URLs on one host under v3/feedback. For example, storeId 12 gives
 * v3/feedback/tags.json?store_id=12. submitFeedbackUrl is a getter, so it builds a new string on
 * each read.
 */
package com.minetra.faasos.library.orderfdbmgmt.api

import android.net.Uri

internal object UrlProvider {

    private const val THANOS_API_URL = "https://thanos.foodapp.example/"

    fun getOrderFeedbackTagsUrl(storeId: Int): String =
        Uri.parse(THANOS_API_URL)
            .buildUpon()
            .appendPath("v3")
            .appendPath("feedback")
            .appendPath("tags.json")
            .appendQueryParameter("store_id", storeId.toString())
            .build()
            .toString()

    val submitFeedbackUrl: String
        get() = Uri.parse(THANOS_API_URL)
            .buildUpon()
            .appendPath("v3")
            .appendPath("feedback")
            .appendPath("submit.json")
            .build()
            .toString()
}
