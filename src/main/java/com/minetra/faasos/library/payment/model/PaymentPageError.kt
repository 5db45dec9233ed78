/*
 * Error details read from JSON with unknown keys skipped; private setters leave every value
 * read-only to callers.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentPageError {
    @JsonProperty("code")
    var code: Int?=null
        private set

    /**
     * Defaults to 0, as businessErrorCode does, so a missing key reads the same as a real zero
     * code. Only code stays null when its key is absent.
     */
    @JsonProperty("errorCode")
    var errorCode:Int=0
        private set

    @JsonProperty("businessErrorCode")
    var businessErrorCode:Int=0
        private set

    @JsonProperty("message")
    var message:String?=null
        private set

    @JsonProperty("status")
    var status:String?=null
        private set

}
