/*
 * Jackson model of one collection inside a SearchCategory, with display fields, score and
 * switch-off state, plus three unannotated Int fields.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class SearchCollection {
    @JsonProperty("collection_description")
    var collectionDescription: String? = null

    @JsonProperty("collection_display_logo")
    var collectionDisplayLogo: String? = null

    @JsonProperty("collection_id")
    var collectionId: Int = 0

    @JsonProperty("collection_image")
    var collectionImage: String? = null

    @JsonProperty("collection_name")
    var collectionName: String? = null

    @JsonProperty("es_score")
    var esScore: Float? = null

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    /**
     * Nullable here, unlike the non-null Int of SearchCategory.switchedOff.
     */
    @JsonProperty(value = "is_switched_off")
    var switchedOff: Int? = 0

    @JsonProperty(value = "switch_off_reason")
    var switchOffReason: String? = ""

    /**
     * These three lack JsonProperty, so Jackson maps them under their Kotlin names; all default to
     * 0.
     */
    var showCollectionDivider:Int = 0
    var parentSwitchedOff:Int = 0
    var parentCategoryId:Int = 0


}
