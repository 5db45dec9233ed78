/*
 * Jackson reads a home option's payload into whichever of these six fields its JSON carries; each
 * stays null when its key is absent, so readers check the field that fits the option's type.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The content of a home option; only the list that matches the option's type is sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Data {

    /**
     * The banners key binds to bannerEatSures, so code reading banners uses that name.
     */
    @JsonProperty("banners")
    var bannerEatSures: List<BannerDalbeTor>? = null

    @JsonProperty("brands")
    var brands: List<Brand>? = null

    @JsonProperty("cuisines")
    var cuisines: List<Cuisine>? = null

    @JsonProperty("categories")
    var categories: List<Category>? = null

    @JsonProperty("generic_content")
    var genericContent: GenericContent? = null

    @JsonProperty("free_section")
    var freeSection: FreeSection? = null
}
