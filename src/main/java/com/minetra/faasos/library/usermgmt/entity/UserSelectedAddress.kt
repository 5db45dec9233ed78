/*
 * Carries the currently chosen delivery address with nearly the same JSON keys as UserLocation. It
 * has neither the selected flag nor the screen-only mapping flag, and adds location_provider and
 * addr_completed_status. Null fields are left out when written.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The address the app delivers to now: the row of the user_selected_address table (UserDao_Impl).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class UserSelectedAddress {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("customer_id")
    var customerId: Int = 0

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("society_name")
    var societyName: String? = null

    @JsonProperty("street")
    var street: String? = null

    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @JsonProperty("landmark")
    var landmark: String? = null

    @JsonProperty("delivery_instruction")
    var deliveryInstruction: String? = null

    @JsonProperty("nick_name")
    var nickName: String? = null

    /**
     * Coordinates default to 0.0, not null, so a missing key reads as 0.0 and is always written.
     */
    @JsonProperty("latitude")
    var latitude: Double = 0.0

    @JsonProperty("longitude")
    var longitude: Double = 0.0

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Long = 0

    @JsonProperty("store_id")
    var storeId: Int = 0

    @JsonProperty("locality_name")
    var localityName: String? = null

    /**
     * Unlike UserLocation.cityId this is nullable, so a missing city id stays null and is left out
     * of written JSON.
     */
    @JsonProperty("city_id")
    var cityId: Long? = null

    @JsonProperty("city_name")
    var cityName: String? = null

    @JsonProperty("source")
    var source: String? = null

    /**
     * Only this property is mapped to the JSON key; the locationProvider getter is ignored by
     * Jackson, so the key is not written twice.
     */
    @JsonProperty("location_provider")
    var location_provider: String? = null

    /**
     * The same value as location_provider, for the callers that read it under this name.
     */
    val locationProvider: String?
        @JsonIgnore get() = location_provider

    @JsonProperty("place_name")
    var placeName: String? = null

    @JsonProperty("addr_completed_status")
    var addrCompletedStatus: String? = null
}
