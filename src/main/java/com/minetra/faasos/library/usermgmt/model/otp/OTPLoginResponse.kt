/*
 * Response to an OTP login request: known fields bind to typed properties, while any other keys go
 * through the any-setter into a map and come back flat through the any-getter.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("message", "status_code", "mobile_number")
class OTPLoginResponse {

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("status_code")
    var statusCode: Int? = null

    @JsonProperty("mobile_number")
    var mobileNumber: Long? = null

    @JsonProperty("channel_limits")
    var channelLimits: ChannelLimits? = null

    @JsonIgnore
    @JvmField
    val additionalProperties: MutableMap<String, Any> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // Null values are dropped, so an incoming key with a null value is neither stored nor
        // written back.
        if (value != null) additionalProperties[name] = value
    }

    data class ChannelLimits(
        val sms: Int,
        val whatsapp: Int
    )
}
