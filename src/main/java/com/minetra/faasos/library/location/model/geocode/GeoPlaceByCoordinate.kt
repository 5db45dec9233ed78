/*
 * Maps a reply to a lookup by coordinate: two string tags describing the response and a list of
 * SearchResult places. Each field is empty when its key is absent.
 */
package com.minetra.faasos.library.location.model.geocode

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.fasterxml.jackson.annotation.JsonProperty

class GeoPlaceByCoordinate {

    @JsonProperty("response_type")
    var responseType: String = ""

    @JsonProperty("response_from")
    var responseFrom: String = ""

    /**
     * Typed as a mutable ArrayList, so callers can add or remove entries after parsing.
     */
    @JsonProperty("search_result")
    var searchResult: java.util.ArrayList<SearchResult> = java.util.ArrayList()

}
