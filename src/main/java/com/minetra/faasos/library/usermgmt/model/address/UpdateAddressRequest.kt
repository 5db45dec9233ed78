/*
 * Carries edits to an address chosen by id, with the keys of AddressRequest minus the city fields
 * and brand_id; NON_NULL drops null text fields.
 */
package com.minetra.faasos.library.usermgmt.model.address

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UpdateAddressRequest {
    @JsonProperty("darthvader")
    var darthvader: String? = null

    @JsonProperty("street")
    var street: String? = null

    @JsonProperty("locality_name")
    var localityName: String? = null

    @JsonProperty("landmark")
    var landmark: String? = null

    @JsonProperty("society_name")
    var societyName: String? = null

    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @JsonProperty("nick_name")
    var nickName: String? = null

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Long = 0

    @JsonProperty("type")
    var type: String? = null

    /**
     * Both coordinates are non-null here, unlike AddressRequest's longitude, so each is always
     * sent, as 0.0 when unset.
     */
    @JsonProperty("latitude")
    var latitude: Double = 0.0

    @JsonProperty("longitude")
    var longitude: Double = 0.0

    @JsonProperty("customer_id")
    var customerId: Int = 0

    @JsonProperty("source")
    var source: String? = null

    /**
     * Starts at 0 and is sent as 0 unless set to null.
     */
    @JsonProperty("id")
    var id: Long? = 0

    /**
     * Read-only, so every request carries these same two values.
     */
    @JsonProperty("client_source")
    val clientSource = 13

    @JsonProperty("client_os")
    val clientOs = "behrouz_android"
    
}
