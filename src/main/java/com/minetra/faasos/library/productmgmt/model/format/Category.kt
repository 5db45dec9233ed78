/*
 * Holds one home category as parsed from JSON, with its opening hours, product counts and nested
 * product and combo lists. Unknown keys are ignored, and null fields are omitted when it is
 * written back to JSON.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A home category (table category); its products and combos are stored in their own tables.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class Category {

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("icons")
    var icons: List<String>? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    /**
     * is_open and is_featured arrive as Ints and default to 0 when absent.
     */
    @JsonProperty("is_open")
    var openedCategory: Int = 0

    /**
     * Defaults to an empty list rather than null, so a missing opening_hours key still leaves a
     * list to iterate.
     */
    @JsonProperty("opening_hours")
    var openingHours: List<OpeningHour> = ArrayList()

    @JsonProperty("is_featured")
    var featuredCategory: Int = 0

    /**
     * Defaults to 0, while totalProductCount stays null when its key is absent.
     */
    @JsonProperty("product_count_to_display")
    var product_count_to_display: Int = 0

    @JsonProperty("total_product_count")
    var totalProductCount: Int? = null

    /**
     * Has no snake_case key and stays null unless set.
     */
    var parentHomePosition: Int? = null

    @JsonProperty("hero_image")
    var heroImage: String? = null

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    /**
     * products and combos stay null when their keys are absent; when present, the lists are
     * mutable.
     */
    @JsonProperty("products")
    var products: MutableList<CategoryProduct>? = null

    @JsonProperty("combos")
    var combos: MutableList<CategoryCombo>? = null
}
