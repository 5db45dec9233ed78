/*
 * Top-level web response that nests a Data object, a Redirect and a PaymentPageError alongside the
 * bundle id and the event name, and skips unknown keys. Every property is nullable, so any of them
 * may be absent after a read.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentWebResponse {
    @JsonProperty("bundle_id")
    var bundleId: String? = null

    @JsonProperty("data")
    var data: Data? = null

    @JsonProperty("event")
    var event: String? = null

    @JsonProperty("redirect")
    var redirect: Redirect? = null

    @JsonProperty("error")
    var error: PaymentPageError? = null
}
