/*
 * Jackson-mapped model of one offer, each nullable property bound to its annotated snake_case JSON
 * key, with null properties left out on serialization by NON_NULL.
 */
package com.minetra.faasos.library.storemgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Offer {
    @JsonProperty("offer_id")
    var offerId: Int? = null

    @JsonProperty("offer_type")
    var offerType: Int? = null

    @JsonProperty("offer_title")
    var offerTitle: String? = null

    @JsonProperty("offer_description")
    var offerDescription: String? = null

    @JsonProperty("offer_display_image")
    var offerDisplayImage: String? = null

    @JsonProperty("offer_url")
    var offerUrl: String? = null

    /**
     * Stays null when the payload omits this key.
     */
    @JsonProperty("sequence")
    var sequence: Int? = null

}
