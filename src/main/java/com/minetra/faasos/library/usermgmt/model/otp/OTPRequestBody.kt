/*
 * Body for requesting an OTP, naming the phone, country and dialing codes, new-customer flag and
 * channel.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OTPRequestBody(
    @field:JsonProperty("phone_number") var mobile: String?,
    @field:JsonProperty("country_code") var countryCode:String?,
    @field:JsonProperty("dialing_code") var dialingCode: String?,
    @field:JsonProperty("is_new_customer") var newCustomer: Boolean,
    @field:JsonProperty("communication_channel") var communicationChannel :String?) {


}
