/*
 * Holds an image, description and deeplink, mapped by Jackson from the JSON keys image, desc and
 * deeplink.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class PromiseData(

    @JsonProperty("image")
    var image:String? = null,

    @JsonProperty("desc")
    var description :String? = null,

    @JsonProperty("deeplink")
    var deeplink :String? = null
)
