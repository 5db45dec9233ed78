/*
 * Reads the "data" object into a nested ValidationResponse.
 */
package com.minetra.faasos.library.usermgmt.model.oauth

import com.fasterxml.jackson.annotation.JsonProperty

class WhatsappLoginResponse {
    @JsonProperty("data")
    var validationResponse: ValidationResponse? = null

}
