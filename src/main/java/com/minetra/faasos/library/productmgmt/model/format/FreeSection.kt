/*
 * Jackson model of the free products section: titles and descriptions for its locked, unlocked and
 * order-placed states, a tooltip and nudge, the selection limit, where products and brands are
 * listed, and its categories. sectionTitle, sectionSubTitle and parentHomePosition carry no
 * @JsonProperty, unlike the rest.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeListingPosition
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The free products section of the home screen (table free_section); its categories and their
 * products are stored in free_category and free_product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FreeSection {

    var sectionTitle: String? = null

    var sectionSubTitle: String? = null

    @JsonProperty("id")
    var id: Int = 0

    /**
     * Ties the section to a home option by that option's position; 0 until set.
     */
    var parentHomePosition: Int = 0

    /**
     * Nullable, so a missing max_selection stays distinct from a limit of 0.
     */
    @JsonProperty("max_selection")
    var maxSelection: Int? = null

    @JsonProperty("unlocked_title")
    var unlockedTitle: String? = null

    @JsonProperty("locked_title")
    var lockedTitle: String? = null

    @JsonProperty("order_place_title")
    var orderPlaceTitle: String? = null

    @JsonProperty("order_place_subtitle")
    var orderPlaceSubtitle: String? = null

    @JsonProperty("unlocked_description")
    var unlockedDescription: String? = null

    @JsonProperty("locked_description")
    var lockedDescription: String? = null

    @JsonProperty("secondary_description")
    var secondaryDescription: String? = null

    @JsonProperty("product_listing_position")
    var productListingPosition: FreeListingPosition? = null

    @JsonProperty("brand_listing_position")
    var brandListingPosition: FreeListingPosition? = null

    @JsonProperty("tooltip")
    var tooltip: String? = null

    @JsonProperty("nudge")
    var nudge: String? = null

    /**
     * Null rather than empty when the JSON has no categories key, so readers must check before
     * iterating.
     */
    @JsonProperty("categories")
    var categories: List<FreeCategory>? = null
}
