/*
 * Jackson model of one search-result category: display text and images, ordering, store,
 * switch-off state and nested collections.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchCategory {
    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("es_score")
    var esScore: Float? = null

    @JsonProperty("icons")
    var icons: String? = null

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("store_id")
    var storeId: Int = 0

    @JsonProperty("is_switched_off")
    var switchedOff: Int = 0

    /**
     * Defaults to an empty list, so a response without this key still yields a non-null list.
     */
    @JsonProperty("collections")
    var collections: List<SearchCollection> = ArrayList()

    /**
     * Starts as an empty string, so NON_NULL still writes it unless it is set to null.
     */
    @JsonProperty(value = "switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty(value = "switch_off_reason")
    var switchOffReason: String? = ""


}
