package com.minetra.faasos.library.onboarding.manager

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The app deep link that a web link resolves to.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeeplinkWebResponse {
    @JsonProperty("data")
    var deeplinkResponseData: DeeplinkResponseData? = null

    class DeeplinkResponseData {
        @JsonProperty("deeplink")
        var deeplink: String? = null
    }
}
