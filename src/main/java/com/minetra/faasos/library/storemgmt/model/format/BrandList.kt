/*
 * Jackson-mapped model of one brand entry: each nullable property binds to the JSON key named in
 * its annotation and starts as null, and NON_NULL leaves null properties out when the object is
 * serialized.
 */
package com.minetra.faasos.library.storemgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class BrandList {
    @JsonProperty("brand_id")
    var brandId: Int? = null

    @JsonProperty("display_name")
    var displayName: String? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("description")
    var description: String? = null

    /**
     * This key mixes snake_case with a camelCase tail, so it must match the payload spelling
     * exactly.
     */
    @JsonProperty("display_background_imageUrl")
    var displayBackgroundImageUrl: String? = null

    @JsonProperty("display_logo_url")
    var displayLogoUrl: String? = null

    @JsonProperty("is_open")
    var isOpen: Boolean? = null

    @JsonProperty("opens_at")
    var opensAt: String? = null

    @JsonProperty("closes_at")
    var closesAt: String? = null

    @JsonProperty("brand_type")
    var brandType: Int? = null

}
