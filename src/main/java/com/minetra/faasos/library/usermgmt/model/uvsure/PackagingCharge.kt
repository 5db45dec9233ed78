/*
 * Jackson-mapped price and text record whose annotated getters and setters map each Kotlin
 * property to its JSON key. Null fields are left out of output, and the four keys named in the
 * property order are written first, ahead of title and thumbnail.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("actual_price", "offer_price", "short_desc",
        "long_desc")
class PackagingCharge {
    @get:JsonProperty("actual_price")
    @set:JsonProperty("actual_price")
    var actualPrice: Int? = null
    @get:JsonProperty("offer_price")
    @set:JsonProperty("offer_price")
    var offerPrice: Int?=null
    @get:JsonProperty("title")
    @set:JsonProperty("title")
    var title: String? = null
    @get:JsonProperty("short_desc")
    @set:JsonProperty("short_desc")
    var shortDesc: String? = null
    @get:JsonProperty("long_desc")
    @set:JsonProperty("long_desc")
    var longDesc: String? = null
    @JsonProperty("thumbnail")
    var thumbnail: String? = null
}
