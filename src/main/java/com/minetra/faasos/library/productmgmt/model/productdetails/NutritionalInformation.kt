/*
 * Jackson-mapped nutrition row whose progress, unit and value are all kept as nullable strings,
 * null when absent.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonProperty

class NutritionalInformation {
    @JsonProperty("progress")
    var progress: String? = null

    @JsonProperty("unit")
    var unit: String? = null

    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("name")
    var name: String? = ""

    constructor()
}
