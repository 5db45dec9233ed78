/*
 * Carries an email verification status and a registration flag; unset fields serialize as explicit
 * JSON nulls.
 */
package com.minetra.faasos.library.usermgmt.model.profile

import com.fasterxml.jackson.annotation.JsonProperty

data class UserEmailVerification(
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("allow_registration")  val allowRegistration: Boolean? = null
)
