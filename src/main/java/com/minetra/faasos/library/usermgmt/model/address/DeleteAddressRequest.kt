/*
 * Names the address to delete by id together with customer_id, written as JSON where NON_NULL
 * drops null fields.
 */
package com.minetra.faasos.library.usermgmt.model.address

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class DeleteAddressRequest {
    @JsonProperty("darthvader")
    var darthvader: String? = null

    @JsonProperty("customer_id")
    var customerId: Int = 0

    /**
     * Starts at 0 and is sent as 0 unless set to null.
     */
    @JsonProperty("id")
    var id: Long? = 0

    @JsonProperty("client_source")
    val clientSource = 13

    @JsonProperty("client_os")
    val clientOs = "behrouz_android"
}
