/*
 * Shared constants for search scope names, a collection-divider flag, and the ids and labels of
 * the search tabs.
 */
package com.minetra.faasos.library.searchmgmt

object SearchConstants {

    const val SEARCH_FOR_GLOBAL = "GLOBAL"
    const val SEARCH_FOR_PRODUCT_LISTING = "PRODUCT_LISTING"
    const val SEARCH_FOR_BRAND_LISTING = "BRAND_LISTING"
    const val SEARCH_FOR_LOCAL = "LOCAL"

    const val SHOW_COLLECTION_DIVIDER = 1

    const val SEARCH_CATEGORY_META_DATA = "META_DATA"
    /**
     * The tab ids are 1 for categories, 2 for products and 3 for metadata.
     */
    const val SEARCH_PRODUCTS_TAB_ID = 2
    const val SEARCH_CATEGORY_TAB_ID = 1
    const val SEARCH_METADATA_TAB_ID = 3
    const val SEARCH_PRODUCTS_TAB_NAME = "Dishes"
    const val SEARCH_CATEGORY_TAB_NAME = "Categories"
}
