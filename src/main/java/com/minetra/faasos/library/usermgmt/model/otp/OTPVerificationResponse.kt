/*
 * Carries the CustomerEntity returned after OTP verification; null when the "customer" key is
 * missing, and then omitted on output.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OTPVerificationResponse {
    @JsonProperty("customer")
    var customer: CustomerEntity? = null
}
