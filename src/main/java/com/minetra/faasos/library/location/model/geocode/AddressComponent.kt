/*
 * Holds one part of an address from a geocode JSON result: its long and short names plus the type
 * tags that classify it.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

class AddressComponent {
    @JsonProperty("long_name")
    var longName: String? = null

    @JsonProperty("short_name")
    var shortName: String? = null

    /**
     * Starts as an empty list, so a reply without "types" leaves it empty rather than null.
     */
    @JsonProperty("types")
    var types: List<String> = ArrayList()
}
