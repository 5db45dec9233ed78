/*
 * Holds a user profile payload that Jackson maps to and from JSON with snake_case keys. Every
 * field is a mutable property with a default, so an instance can be created empty and filled in
 * later.
 */
package com.minetra.faasos.library.usermgmt.model.otp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves out only null properties when serializing. Fields that default to "", 0 or -1
 * (gender, is_email_verified, whatsapp_opt_in, status) are still written, and the non-nullable
 * ones are always present.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserProfileRequest(
        @JsonProperty("phone_number")
        var phoneNumber: String? = null,
        @JsonProperty("email")
        var email: String? = null,
        @JsonProperty("name")
        var name: String? = null,
        @JsonProperty("active_dialing_code")
        var activeDialingCode: String? = null,
        @JsonProperty("gcm_id")
        var gcmId: String? = null,
        @JsonProperty("gender")
        var gender: String? = "",
        @JsonProperty("date_of_birth")
        var dateOfBirth: String? = "",
        @JsonProperty("referral_code")
        var referralCode: String? = "",
        @JsonProperty("photo")
        var photo: String? = null,
        @JsonProperty("is_email_verified")
        var emailVerified: Int = 0,
        @JsonProperty("status")
        var status: String = "",
        @JsonProperty("apns_id")
        var apnsId: String = "",
        @JsonProperty("whatsapp_opt_in")
        var whatsapp_opt_in: Int = -1,
        @JsonProperty("consent_source")
        var consent_source: String = ""
)
