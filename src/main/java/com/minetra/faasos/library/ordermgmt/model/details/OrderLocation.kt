/*
 * Holds a delivery address as a Jackson-mapped data class. Each snake_case JSON key maps to a
 * camelCase property, and every property is nullable with a null default, so a payload missing
 * some keys still deserializes.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are left out when serializing, so an address with only id set writes just that
 * key. Latitude and longitude are kept as strings.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderLocation(@JsonProperty("id") var id: Int? = null,
                         @JsonProperty("society_name") var societyName: String? = null,
                         @JsonProperty("street_or_locality") var streetOrLocality: String? = null,
                         @JsonProperty("flat_number") var flatNumber: String? = null,
                         @JsonProperty("landmark") var landmark: String? = null,
                         @JsonProperty("nick_name") var nickName: String? = null,
                         @JsonProperty("city_id") var cityId: Int? = null,
                         @JsonProperty("delivery_locality_id") var deliveryLocalityId: Int? = null,
                         @JsonProperty("latitude") var latitude: String? = null,
                         @JsonProperty("longitude") var longitude: String? = null,
                         @JsonProperty("city_name") var cityName: String? = null,
                         @JsonProperty("locality_name") var localityName: String? = null)
