/*
 * Holds one banner of the brand listing as read from JSON. Every field is nullable, so a missing
 * key leaves null, and unknown keys are ignored.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A banner of the brand listing (table eat_sure_brand_banner).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BrandBanner {

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null

    /**
     * productId, categoryId, collectionId and offerId are separate nullable ids, and any of them
     * may be absent.
     */
    @JsonProperty("product_id")
    var productId: Int? = null

    @JsonProperty("category_id")
    var categoryId: Int? = null

    @JsonProperty("collection_id")
    var collectionId: Int? = null

    @JsonProperty("offer_id")
    var offerId: Int? = null

    /**
     * is_purchasable arrives as an Int, not a Boolean.
     */
    @JsonProperty("is_purchasable")
    var purchasable: Int? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("banner_type")
    var bannerType: Int? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("screen")
    var screen: String? = null

    @JsonProperty("resolution")
    var resolution: String? = null

    /**
     * Stays null when absent, so readers that sort by it must handle null.
     */
    @JsonProperty("sequence")
    var sequence: Int? = null
}
