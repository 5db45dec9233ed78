package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Binds the customer's access token to this device for poll questions.
 */
class BindTokenRequestBody {
    @JsonProperty("customer_id")
    var customerid: Int = 0

    @JsonProperty("device_id")
    var deviceId: String? = null
}
