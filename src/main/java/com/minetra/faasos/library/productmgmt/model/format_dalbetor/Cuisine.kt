/*
 * Jackson model for a cuisine block. It holds display fields, integer open, featured and
 * switch-off flags, and its list of CategoryProduct items. With NON_NULL, fields left null are
 * dropped when the object is written.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Cuisine {

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("is_open")
    var openStatus: Int? = null

    @JsonProperty("icons")
    var icons: List<String>? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("is_featured")
    var featuredStatus: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("product_count_to_display")
    var productCountToDisplay: Int? = null

    @JsonProperty("total_product_count")
    var totalProductCount: Int? = null

    @JsonProperty("hero_image")
    var heroImage: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("opening_hours")
    var openingHours: List<Any>? = null

    /**
     * Unlike the null-defaulted fields, these two start as an empty string and 0, so NON_NULL
     * still writes them unless they are set to null.
     */
    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    /**
     * Has no JSON name annotation, so Jackson maps it under its own property name; being a
     * non-null Int, it is always written.
     */
    var parentHomePosition: Int = 0

    @JsonProperty("products")
    var products: List<CategoryProduct>? = null
}
