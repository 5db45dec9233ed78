/*
 * Jackson model of one banner: text, deeplink, background image, banner type and sequence, plus
 * optional product, category, collection and offer ids. Every JSON-bound field is nullable, so an
 * absent key reads as null rather than 0.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A home banner (table eat_sure_banner), tied to its home option by parentHomePosition.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BannerDalbeTor {

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("deeplink")
    var deeplink: String? = null

    @JsonProperty("product_id")
    var productId: Int? = null

    @JsonProperty("category_id")
    var categoryId: Int? = null

    @JsonProperty("collection_id")
    var collectionId: Int? = null

    @JsonProperty("offer_id")
    var offerId: Int? = null

    /**
     * is_purchasable arrives as an Int flag and is kept under the name purchasableStatus.
     */
    @JsonProperty("is_purchasable")
    var purchasableStatus: Int? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("banner_type")
    var bannerType: Int? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    var parentHomePosition: Int = 0
}
