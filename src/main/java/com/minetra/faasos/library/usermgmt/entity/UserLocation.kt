package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A saved address of the customer: a row of the address table (UserDao_Impl) and the address
 * object of the user API.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class UserLocation {
    /**
     * 1 for the address the user picked last (set by UserDao.performUserSelectAddress).
     */
    @JsonProperty("selected")
    var selected: Int = 0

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

    @JsonProperty("city_id")
    var cityId: Long = 0

    @JsonProperty("city_name")
    var cityName: String? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("place_name")
    var placeName: String? = null

    /**
     * Screen-side only: whether the address lies in the current store's area. Neither sent nor
     * stored.
     */
    @JsonIgnore
    var isAddressStoreMapped: Boolean = false
}
