/*
 * Holds one delivery address from a cart response, mapping snake_case JSON keys onto Kotlin
 * properties through Jackson annotations. NON_NULL leaves null properties out when serializing, so
 * only the optional fields that have values are written.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartAddress {
    /**
     * cityId and storeId are non-null primitives that default to 0, so unlike the nullable ids
     * they are always written, even when no value was set.
     */
    @JsonProperty("city_id")
    var cityId: Long = 0L

    @JsonProperty("city_name")
    var cityName: String? = null

    @JsonProperty("delivery_instruction")
    var deliveryInstruction: String? = null

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Long? = null

    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @JsonProperty("is_default")
    var isDefault = false

    @JsonProperty("landmark")
    var landmark: String? = null

    @JsonProperty("latitude")
    var latitude: Double? = null

    @JsonProperty("locality_name")
    var localityName: String? = null

    @JsonProperty("location_id")
    var locationId: Long? = null

    @JsonProperty("longitude")
    var longitude: Double? = null

    @JsonProperty("nick_name")
    var nickName: String? = null

    @JsonProperty("society_name")
    var societyName: String? = null

    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("store_id")
    var storeId: Int = 0

    @JsonProperty("street")
    var street: String? = null
}
