package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One section of the home screen (table eat_sure_format): its type says what its data holds
 * (1 banners, 2 brands, 3 cuisines, 4 categories, 5 generic content, 10 free section).
 * forScreen is 0 for home and 1 for order tracking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomeOptionsDalbeTor {

    @JsonProperty("position")
    var position: Int = 0

    @JsonProperty("type")
    var type: Int? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    var forScreen: Int = 0

    @JsonProperty("data")
    var data: Data? = null
}
