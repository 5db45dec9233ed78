package com.minetra.faasos.library.onboarding.api

import android.net.Uri

object UrlProvider {

    /**
     * The lookup of the app deep link behind the path of a web link.
     */
    fun getDeeplinkDataUrl(deeplinkPath: String): String {
        return Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("deeplink")
            .appendPath("resolve.json")
            .appendQueryParameter("path", deeplinkPath)
            .build()
            .toString()
    }
}
