/*
 * Holds an error body that Jackson maps from the JSON keys named below. Absent numbers stay -1 and
 * absent strings stay empty, and Jackson skips errorScreenType, which defaults to NO_SCREEN.
 */
package com.minetra.faasos.library.network.datahelper

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ErrorResponse {

    @JsonProperty("code")
    var code = -1

    @JsonProperty("error_code")
    var errorCode = -1

    @JsonProperty("business_error_code")
    var businessErrorCode = -1

    @JsonProperty("message")
    var message: String = ""

    @JsonProperty("success")
    var success: String = ""

    @JsonProperty("status")
    var status: String = ""

    @JsonIgnore
    var errorScreenType = ErrorScreenConstants.NO_SCREEN

}
