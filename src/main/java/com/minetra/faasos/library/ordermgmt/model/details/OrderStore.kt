/*
 * Jackson model of the store attached to an order, with its currency, country code, coordinates,
 * location id, store string, address and phone number. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves its field null, and with NON_NULL any unset field is
 * left out when the object is written.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderStore(
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("currency_symbol") var currencySymbol: String? = null,
    @JsonProperty("currency_unicode") var currencyUnicode: String? = null,
    @JsonProperty("country_code") var countryCode: String? = null,
    @JsonProperty("latitude") var storeLatitude: Double? = null,
    @JsonProperty("longitude") var storeLongitude: Double? = null,
    @JsonProperty("location_id") var storeLocationId: Long? = null,
    @JsonProperty("store") var store: String? = null,
    @JsonProperty("address") var address: String? = null,
    @JsonProperty("store_phone_number") var storePhoneNo: String? = null
)
