/*
 * Jackson model pairing a name with a value, both kept as text; an absent key stays an empty
 * string, not null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

class Temperature {
    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("value")
    var value: String = ""
}
