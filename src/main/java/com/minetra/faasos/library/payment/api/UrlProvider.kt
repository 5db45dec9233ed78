/*
 * Builds the v3/payment/create.json URL. darthVader goes in the darthvader query parameter, which
 * Uri.Builder encodes.
 */
package com.minetra.faasos.library.payment.api

import android.net.Uri

internal object UrlProvider {

    private const val THANOS_API_URL = "https://thanos.foodapp.example/"

    fun getPaymentId(darthVader: String): String =
        Uri.parse(THANOS_API_URL)
            .buildUpon()
            .appendPath("v3")
            .appendPath("payment")
            .appendPath("create.json")
            .appendQueryParameter("darthvader", darthVader)
            .build()
            .toString()
}
