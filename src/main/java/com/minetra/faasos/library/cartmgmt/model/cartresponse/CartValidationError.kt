/*
 * An error code and message from JSON. The code defaults to 0, and a null message is left out on
 * output.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartValidationError {

    @JsonProperty("error_code")
    var errorCode: Int = 0

    @JsonProperty("error_message")
    var errorMessage: String? = null
}
