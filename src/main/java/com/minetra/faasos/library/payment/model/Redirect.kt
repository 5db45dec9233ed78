/*
 * Redirect details nested in PaymentWebResponse, read from JSON with unknown keys skipped and with
 * private setters so other code can only read them.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Redirect {
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null
        private set

    @JsonProperty("bundle_id")
    var bundleId: String? = null
        private set

    /**
     * Held as a String rather than a Boolean, so callers must compare its text.
     */
    @JsonProperty("active")
    var active: String? = null
        private set

    @JsonProperty("deeplink")
    var deeplink: String? = null
        private set
}
