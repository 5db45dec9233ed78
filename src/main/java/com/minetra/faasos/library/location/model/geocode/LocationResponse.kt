/*
 * Top-level geocode reply: a status string and the list of Result entries, which is empty if
 * "results" is missing.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

class LocationResponse {
    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("results")
    var results: List<Result> = ArrayList()
}
