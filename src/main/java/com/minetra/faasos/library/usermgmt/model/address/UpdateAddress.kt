/*
 * Pairs a location_id string with an affected_row list of ints, mapped to JSON by Jackson.
 */
package com.minetra.faasos.library.usermgmt.model.address

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UpdateAddress {

    @JsonProperty("location_id")
    var locationId: String? = null


    /**
     * Non-null, so it is written as [] when unset.
     */
    @JsonProperty("affected_row")
    var affectedRow: List<Int> = ArrayList()
    
}
