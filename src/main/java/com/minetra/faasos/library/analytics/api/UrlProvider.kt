/*
 * Builds the analytics endpoint addresses by adding one path segment to a fixed host.
 */
package com.minetra.faasos.library.analytics.api

import android.net.Uri

object UrlProvider {

    /**
     * As a getter this is rebuilt on every read; appendPath adds one encoded segment, giving the
     * host followed by /event with no trailing slash.
     */
    val analyticsUrl: String
        get() = Uri.parse("https://events.example/")
                .buildUpon()
                .appendPath("event")
                .build()
                .toString()

    val searchAnalyticsUrl: String
        get() = Uri.parse("https://events.example/")
                .buildUpon()
                .appendPath("insert-algolia-event")
                .build()
                .toString()
}
