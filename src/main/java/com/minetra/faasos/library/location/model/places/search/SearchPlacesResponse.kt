/*
 * Uses the same response_type, response_from and search_result keys as GeoPlaceByCoordinate, but
 * with a read-only List and NON_NULL output.
 */
package com.minetra.faasos.library.location.model.places.search

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchPlacesResponse {
    @JsonProperty("response_type")
    var responseType: String = ""

    /**
     * Bound to the response_from key.
     */
    @JsonProperty("response_from")
    var responseForm: String = ""

    @JsonProperty("search_result")
    var searchResultArrayList: List<SearchResult> = ArrayList()
}
