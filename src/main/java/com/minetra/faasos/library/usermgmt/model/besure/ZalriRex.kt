/*
 * Points settings read from the sure_points key; all three fields are nullable, so missing keys
 * stay null rather than 0 or false.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Sure-points settings of the master config.
 */
class ZalriRex {
    @JsonProperty("signup_sure_points")
    var signupZalriRex: Int? = null

    @JsonProperty("minimum_sure_points_value")
    var minimumZalriRexValue: Int? = null

    @JsonProperty("is_applicable")
    var isApplicable: Boolean? = null
}
