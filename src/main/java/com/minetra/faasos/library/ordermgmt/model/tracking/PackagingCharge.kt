/*
 * Jackson-mapped holder for a packaging charge's actual and offer prices, short and long
 * descriptions, title and thumbnail; every field is nullable and defaults to null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class PackagingCharge
    (
    @JsonProperty("actual_price")
    var actualChargePrice: Int? = null,

    @JsonProperty("short_desc")
    var shortDescription: String?  = null,

    @JsonProperty("offer_price")
    var offerPrice: Int?  = null,

    @JsonProperty("long_desc")
    var longDescription: String?  = null,

    @JsonProperty("title")
    var title: String?  = null,

    @JsonProperty("thumbnail")
    var imageThumbnail: String?  = null

)
