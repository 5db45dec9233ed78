/*
 * Builds absolute search URLs on one fixed base by adding the path v3/search.json and query
 * parameters, which Uri.Builder encodes.
 */
package com.minetra.faasos.library.searchmgmt.api

import android.net.Uri

object UrlProvider {

    /**
     * For example, store 5, keyword "paneer" and brands "1" give
     * .../v3/search.json?store_id=5&brand_id=1&keyword=paneer.
     */
    fun getSearchUrl(storeId: Int, searchKeyword: String, brandIds: String): String {
        val baseUrl = "https://api.example/"
        return Uri.parse(baseUrl).buildUpon().appendPath("v3")
            .appendPath("search.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("brand_id", brandIds)
            .appendQueryParameter("keyword", searchKeyword)
            .build()
            .toString()
    }

    /**
     * Adds variant, page and food_type to the older query, and the parameters appear in the URL in
     * the order they are appended here.
     */
    fun getNewSearchUrl(storeId: Int, searchKeyword: String, brandIds: String, foodType: String, currentPage: Int, variantName: String): String {
        val baseUrl = "https://api.example/"
        return Uri.parse(baseUrl).buildUpon().appendPath("v3")
            .appendPath("search.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("brand_id", brandIds)
            .appendQueryParameter("variant", variantName)
            .appendQueryParameter("keyword", searchKeyword)
            .appendQueryParameter("page", currentPage.toString())
            .appendQueryParameter("food_type", foodType)
            .build()
            .toString()
    }
}
