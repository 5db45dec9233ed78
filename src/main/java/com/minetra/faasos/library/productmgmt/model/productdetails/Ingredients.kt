/*
 * Jackson-mapped ingredient entry; name is non-null and defaults to an empty string, while the
 * other fields are nullable.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonProperty

class Ingredients {
    @JsonProperty("ingredient_image_url")
    var imageUrl: String? = null

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("description")
    var description: String? = ""

    /**
     * is_active arrives as a nullable Int, defaulting to 0.
     */
    @JsonProperty("is_active")
    var isActive: Int? = 0

    @JsonProperty("key_quality")
    var keyQuality: String? = ""

    @JsonProperty("source_description")
    var sourceDescription: String? = ""

    constructor()
}
