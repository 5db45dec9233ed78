/*
 * Data class for a category of free products, read from JSON with price thresholds and selection
 * limits, plus two booleans with no JSON name annotation. clone() starts from the data-class
 * copy(), which shares every reference with the original. It then swaps in a fresh list holding
 * each product's own clone(), so the copy's product list is separate from the original's.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.fasterxml.jackson.annotation.JsonProperty

data class FreeCategory(

        var isCategoryOpen: Boolean = false,

        var isCategorySelected: Boolean = false,

        @JsonProperty("currency_symbol")
        var currencySymbol: String? = "",

        @JsonProperty("header_title")
        var headerTitle: String? = "",

        @JsonProperty("header_subtitle")
        var headerSubTitle: String? = "",

        @JsonProperty("category_id")
        var categoryId: Int = 0,

        @JsonProperty("min_threshold")
        var minThreshold: Float? = null,

        @JsonProperty("max_threshold")
        var maxThreshold: Float? = null,

        @JsonProperty("user_category_type")
        var userCategoryType: Int? = null,

        @JsonProperty("position")
        var position: Int? = null,

        @JsonProperty("min_selection")
        var minSelection: Int? = null,

        @JsonProperty("max_selection")
        var maxSelection: Int? = null,

        @JsonProperty("title")
        var title: String? = null,

        @JsonProperty("tags")
        var categoryTags: List<String> = ArrayList(),

        @JsonProperty("products")
        var freeProducts: List<FreeProduct>? = null,

        var freeSection: FreeSection? = null

) : Cloneable {
    // Copies the category and deep-clones its free products
    public override fun clone(): FreeCategory {
        // copy() is shallow, so categoryTags and freeSection stay shared between the original and
        // the copy.
        val other = copy()
        val tempFreeProducts: MutableList<FreeProduct> = ArrayList()

        // When freeProducts is null, the copy keeps null rather than an empty list.
        freeProducts?.let { products ->
            products.forEach {
                var p = it.clone()
                tempFreeProducts.add(p)
            }
            other.freeProducts = tempFreeProducts
        }


        return other
    }
}
