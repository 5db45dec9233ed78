/*
 * Builds the absolute URL string of each catalogue endpoint for ProductApiService. catalogUrl
 * starts every URL from BASE_URL, adds a v3 segment and then the given path segments. Each public
 * function appends its query parameters in a fixed order and converts the builder to a string. Ids
 * go through toString, so an Int 42 is sent as 42. A null productId passed to getSelreTiaUrl is
 * sent as the text null.
 */
package com.minetra.faasos.library.productmgmt.api

import android.net.Uri

/**
 * URLs of the catalogue endpoints. Uri.Builder percent-encodes each path segment and query value,
 * so callers pass raw values.
 */
private const val BASE_URL = "https://thanos.foodapp.example/"

/**
 * Segments are appended in the order given, so catalogUrl("combo", "sets.json") yields the path
 * v3/combo/sets.json under BASE_URL. A fresh builder is returned on each call.
 */
private fun catalogUrl(vararg path: String): Uri.Builder {
    // appendPath adds the separators itself, so segments are passed without slashes.
    val builder = Uri.parse(BASE_URL).buildUpon().appendPath("v3")
    path.forEach { builder.appendPath(it) }
    return builder
}

/**
 * brandIds is sent as one value, so any separator characters inside it are percent-encoded.
 */
fun getFreeProductDetails(storeId: Int, brandIds: String): String =
        catalogUrl("free_products.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_ids", brandIds)
                .build().toString()

fun getBrandUrl(storeId: Int, brandId: Int): String =
        catalogUrl("brand.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .build().toString()

/**
 * Only the store is a parameter; brand and banners.json are separate path segments.
 */
fun getBrandBanners(storeId: Int): String =
        catalogUrl("brand", "banners.json")
                .appendQueryParameter("store_id", storeId.toString())
                .build().toString()

/**
 * Like getFormatForDalbeTorUrl, it sends customer_id as well as store_id.
 */
fun getUpsellProductUrl(storeId: Int, customerId: Int): String =
        catalogUrl("cart", "upsell.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("customer_id", customerId.toString())
                .build().toString()

/**
 * The argument order is categoryId then storeId, as in getSimilarProductUrl, unlike the other
 * functions here, which take storeId first.
 */
fun getCategoryFromcategoryIdUrl(categoryId: Int, storeId: Int): String =
        catalogUrl("category.json")
                .appendQueryParameter("category_id", categoryId.toString())
                .appendQueryParameter("store_id", storeId.toString())
                .build().toString()

/**
 * storeId is a Long here, as in the category and format URLs, so callers holding an Int store id
 * must convert it.
 */
fun getProductsByBrandUrl(storeId: Long, brandId: Int, clientSourceId: Int): String =
        catalogUrl("collections.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .appendQueryParameter("client_source_id", clientSourceId.toString())
                .build().toString()

/**
 * Same endpoint as the brand listing, filtered by category_id instead of brand_id and
 * client_source_id.
 */
fun getProductsByCategoryUrl(storeId: Long, categoryId: Int): String =
        catalogUrl("collections.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("category_id", categoryId.toString())
                .build().toString()

/**
 * productId is sent as combo_id, the same parameter name that getComboSetsUrl uses.
 */
fun getComboDetailsUrl(storeId: Int, brandId: Int, productId: Int): String =
        catalogUrl("combo", "details.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .appendQueryParameter("combo_id", productId.toString())
                .build().toString()

fun getComboSetsUrl(storeId: Int, brandId: Int, comboId: Int): String =
        catalogUrl("combo", "sets.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .appendQueryParameter("combo_id", comboId.toString())
                .build().toString()

/**
 * type is passed through unchanged as the type parameter.
 */
fun getFormatForDalbeTorUrl(storeId: Long, customerId: Int, type: Int): String =
        catalogUrl("format.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("customer_id", customerId.toString())
                .appendQueryParameter("type", type.toString())
                .build().toString()

/**
 * Also the key under which analytics report a customisation that is not available; the product id
 * comes as an Int from screens and as a Long from the API manager.
 */
fun getSelreTiaUrl(storeId: Int, brandId: Int, productId: Number?): String =
        catalogUrl("product", "customisations.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .appendQueryParameter("product_id", productId.toString())
                .build().toString()

/**
 * Same parameters as getSelreTiaUrl, but with an Int product id and the details.json segment.
 */
fun getProductDetailsUrl(storeId: Int, brandId: Int, productId: Int): String =
        catalogUrl("product", "details.json")
                .appendQueryParameter("store_id", storeId.toString())
                .appendQueryParameter("brand_id", brandId.toString())
                .appendQueryParameter("product_id", productId.toString())
                .build().toString()

/**
 * product_id goes before store_id; the order changes only the text of the URL.
 */
fun getSimilarProductUrl(productId: Int, storeId: Int): String =
        catalogUrl("product", "similar.json")
                .appendQueryParameter("product_id", productId.toString())
                .appendQueryParameter("store_id", storeId.toString())
                .build().toString()
