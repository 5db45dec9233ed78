/*
 * Body for verifying an OTP: five caller-supplied values plus three fixed values declared in the
 * class body.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OTPVerifyBody(@field:JsonProperty("device_id") var deviceId: String?,
                    @field:JsonProperty("phone_number") var mobile: String?,
                    @field:JsonProperty("otp") var otp: String?,
                    @field:JsonProperty("dialing_code") var diallingCode: String?,
                    @field:JsonProperty("whatsapp_opt_in") var whatsAppConsent: Int?) {
    /**
     * These constants are not constructor parameters, so every serialized body carries the same
     * three values and callers cannot override them.
     */
    @JsonProperty("client_source")
    val clientSource = 13

    @JsonProperty("brand_id")
    val brandId = 8

    @JsonProperty("consent_source")
    val consent_source = "App"
}
