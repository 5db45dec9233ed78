/*
 * Builds every cart endpoint URL from one base. cartUrl appends the v3 and cart segments and then
 * the endpoint file name. Each public function adds its query parameters in a fixed order and
 * builds the string. A fresh builder is made on each call, so nothing is shared between calls.
 */
package com.minetra.faasos.library.cartmgmt.api

import android.net.Uri

/**
 * URLs of the cart calls. Uri.Builder encodes each path segment and query value, so callers pass
 * raw values.
 */
internal object UrlProvider {

    private const val THANOS_API_URL = "https://thanos.foodapp.example/"

    /**
     * Each vararg entry becomes its own encoded segment, so cartUrl("get.json") yields the base
     * followed by /v3/cart/get.json. With no entries, only /v3/cart is added.
     */
    private fun cartUrl(vararg path: String): Uri.Builder {
        val builder = Uri.parse(THANOS_API_URL).buildUpon().appendPath("v3").appendPath("cart")
        path.forEach { builder.appendPath(it) }
        return builder
    }

    /**
     * For customer 7 and store 12, the result is the base followed by
     * /v3/cart/get.json?customer_id=7&store_id=12.
     */
    fun getCartUrl(customerId: Int, storeId: Long): String =
        cartUrl("get.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("store_id", storeId.toString())
            .build().toString()

    fun clearCartUrl(customerId: Int): String =
        cartUrl("clear.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .build().toString()

    fun updateCartUrl(customerId: Int): String =
        cartUrl("update.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .build().toString()

    /**
     * A null brandIds is sent as an empty brand_ids value rather than left out, so the key is
     * always present.
     */
    fun getCartRmfCouponUrl(storeId: Long, brandIds: String?, segment: String, oAuthToken: String): String =
        cartUrl("coupons.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("brand_ids", brandIds ?: "")
            .appendQueryParameter("segment", segment)
            .appendQueryParameter("darthvader", oAuthToken)
            .build().toString()

    fun getCheckoutOptionsUrl(countryCode: String): String =
        cartUrl("checkout_options.json")
            .appendQueryParameter("country", countryCode)
            .build().toString()

    fun getPlaceOrderStatus(customerId: Int, simplToken: String): String =
        cartUrl("place_order_status.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("simpl_token", simplToken)
            .build().toString()

    /**
     * The same null rule for brand_ids applies here, and the token goes into the darthvader
     * parameter as it does in the coupon URL.
     */
    fun getUserCredits(customerId: Int, customerToken: String, brandIds: String?): String =
        cartUrl("credits.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("darthvader", customerToken)
            .appendQueryParameter("brand_ids", brandIds ?: "")
            .build().toString()

    fun getZalriRexBreakup(): String =
        cartUrl("sure_points_breakup.json").build().toString()
}
