package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The store's home format: its brands, categories and dynamic banners. Stored in format_home
 * (banners as one JSON column and the two item counts); brands and categories go to their own tables.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FormatHome {

    var formatHomeDbId: Int? = null

    @JsonProperty("banners")
    var banners: List<Banner>? = ArrayList()

    @JsonProperty("brands")
    var brands: List<Brand> = ArrayList()

    @JsonProperty("categories")
    var categories: List<Category> = ArrayList()

    var categoryItemCount: Int = 0

    var dynamicBannerItemCount: Int = 0
}
