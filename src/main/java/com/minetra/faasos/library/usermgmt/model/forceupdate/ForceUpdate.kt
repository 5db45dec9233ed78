/*
 * Jackson model for a force-update payload carrying a flag, message, link, call-center number and
 * a nested MMIApiKeys bundle.
 */
package com.minetra.faasos.library.usermgmt.model.forceupdate

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ForceUpdate {
    @JsonProperty("is_force_update")
    var isForceUpdate:Boolean=false

    @JsonProperty("message")
    var message: String? = null

    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("use_mmi_key")
    var useMMiKey : Int = 0

    @JsonProperty("callcenter_phone_number")
    var callcenterPhoneNumber:Long? = null

    @JsonProperty("mmi_api_keys")
    var mmiApiKeys: MMIApiKeys? = null
}
