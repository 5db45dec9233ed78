/*
 * A generic tracking section read and written by Jackson. Type and key identify it, title, desc
 * and sequence describe and order it, and data holds untyped items. NON_NULL leaves null
 * properties out of the output.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderParentTrackingData {

    @JsonProperty("type")
    var type = 0

    @JsonProperty("key")
    var key: String? = null

    @JsonProperty("static")
    var static: Boolean? = null

    @JsonProperty("title")
    var title: String? = null

    /**
     * Typed Any, so Jackson fills it with maps, lists, strings and numbers rather than model
     * objects.
     */
    @JsonProperty("data")
    var data: List<Any>? = null

    @JsonProperty("desc")
    var description: String? = null

    @JsonProperty("app_deeplink")
    var app_deeplink: AppDeepLink? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("temperature_unit")
    var temperature_unit: String? = null

    @JsonProperty("dummy_image")
    var thumbnailImgUrl: String? = null

    var orderCrn : String = ""
}
