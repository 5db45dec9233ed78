/*
 * Wraps a status code, a message and a customer entity as one response, with the customer under
 * the "data" key; NON_NULL leaves out whichever of the three is unset.
 */
package com.minetra.faasos.library.usermgmt.model.profile

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserProfileResponse(

    @JsonProperty("status_code")
    var statusCode: Int? = null,

    @JsonProperty("message")
    var message: String? = null,

    @JsonProperty("data")
    var customer: CustomerEntity? = null
)
