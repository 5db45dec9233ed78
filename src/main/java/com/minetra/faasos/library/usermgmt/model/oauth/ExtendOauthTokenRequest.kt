/*
 * Request body of four nullable strings written under snake_case names; NON_NULL drops any passed
 * as null.
 */
package com.minetra.faasos.library.usermgmt.model.oauth

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ExtendOauthTokenRequest(@field:JsonProperty("customer_id") var customerId: String?,
                              @field:JsonProperty("device_id") var deviceId: String?,
                              @field:JsonProperty("darthvader") var darthvader: String?,
                              @field:JsonProperty("client_os") var clientOS: String?) {


}
