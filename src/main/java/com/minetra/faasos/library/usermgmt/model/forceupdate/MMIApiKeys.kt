/*
 * Jackson model nesting the key strings under ForceUpdate.mmiApiKeys; every field is nullable, so
 * any key absent from the input stays null and is omitted on output.
 */
package com.minetra.faasos.library.usermgmt.model.forceupdate

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class MMIApiKeys {
    @JsonProperty("rest_api_key")
    var apiKey:String?=null

    @JsonProperty("atlas_client_id")
    var atlasClientId:String?=null

    @JsonProperty("client_secret")
    var clientSecretKey:String?=null

    @JsonProperty("grant_type")
    var grantType: String? = null

    @JsonProperty("map_sdk_key")
    var mapSdkKey: String? = null

}
