/*
 * Wraps a JusPayPayload with a request id and a service name to form the outer JSON object, and
 * ignores unknown keys when reading.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class JuspayInitiatePayload {
    @JsonProperty("requestId")
    var requestId: String?=null;

    @JsonProperty("service")
    var service: String?=null;

    @JsonProperty("payload")
    var payload: JusPayPayload?=null
}
