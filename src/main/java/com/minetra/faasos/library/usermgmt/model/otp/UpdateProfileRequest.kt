/*
 * Data class for profile updates whose fields all default to an empty string, so unset fields are
 * sent as empty rather than omitted.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateProfileRequest(

    @JsonProperty("mailing_address")
    var mailingAddress: String? = "",

    @JsonProperty("gender")
    var gender: String? = "",

    @JsonProperty("name")
    var name: String? = "",

    @JsonProperty("photo")
    var photo: String = "",

    @JsonProperty("mobile_number")
    var mobileNumber: String? = "",


    @JsonProperty("customer_id")
    var customerId: String? = "",

    @JsonProperty("date_of_birth")
    var dateOfBirth: String? = "",

    @JsonProperty("job_profile")
    var jobProfile: String? = "",

    @JsonProperty("profession")
    var profession: String? = ""
)
