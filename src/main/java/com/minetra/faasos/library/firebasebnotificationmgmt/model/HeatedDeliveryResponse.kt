/*
 * Holds the message and status of a heated delivery reply; with no NON_NULL rule, null values are
 * serialized too.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

class HeatedDeliveryResponse(

    @JsonProperty("message")
    var message: String? = null,

    @JsonProperty("status")
    var status: String? = null

)
