/*
 * Builds a phone-number request that also always sends two fixed integer fields, 13 and 8.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

class UserDetailsRequest (@field:JsonProperty("phone_number") var phone_number: String?){

    @JsonProperty("Client-Source")
    val clientSource: Int = 13

    @JsonProperty("brand-id")
    val brandId: Int = 8
}
