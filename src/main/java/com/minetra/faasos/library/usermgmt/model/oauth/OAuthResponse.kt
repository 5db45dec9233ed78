/*
 * Holds an access token and its expiry; lacking NON_NULL, nulls are written out.
 */
package com.minetra.faasos.library.usermgmt.model.oauth

import com.fasterxml.jackson.annotation.JsonProperty

class OAuthResponse {

    @JsonProperty("access_token")
    var accessToken: String? = null

    @JsonProperty("expiry")
    var tokenExpiry: Long? = null

}
