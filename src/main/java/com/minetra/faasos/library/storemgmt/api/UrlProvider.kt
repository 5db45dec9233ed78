/*
 * Builds absolute URLs for the store-by-location and promise-time endpoints by appending path
 * segments and query parameters to one base address with Uri.Builder, which percent-encodes each
 * value.
 */
package com.minetra.faasos.library.storemgmt.api

import android.net.Uri

/**
 * URLs of the store endpoints.
 */
object UrlProvider {

    /**
     * The store serving a point; a null locality is left out of the query.
     */
    fun getStoreUrl(latitude: Double, longitude: Double, localityName: String?): String {
        val builder = Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("store")
            .appendPath("get_store_by_location.json")
            .appendQueryParameter("latitude", latitude.toString())
            .appendQueryParameter("longitude", longitude.toString())
        // Example: latitude 12.9, longitude 77.6 and a null locality give the query
        // latitude=12.9&longitude=77.6 with no locality_name parameter.
        localityName?.let { builder.appendQueryParameter("locality_name", it) }
        return builder.build().toString()
    }

    /**
     * The id is written in decimal, so 42 gives store_id=42 after the v3/store/promise_time.json
     * path.
     */
    fun getStorePdt(storeId: Int): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("store")
            .appendPath("promise_time.json")
            .appendQueryParameter("store_id", storeId.toString())
            .build()
            .toString()
    }
}
