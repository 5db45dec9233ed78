/*
 * Jackson-mapped tag with a display name and numeric id; NON_NULL leaves out displayName during
 * serialization when it is null.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Tag {

    @JsonProperty("display_name")
    var displayName: String? = null

    @JsonProperty("id")
    var id: Int = 0

    constructor()
}
