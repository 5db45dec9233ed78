/*
 * Holds per-country details read from JSON by Jackson, with each field bound to a snake_case key;
 * every field is nullable and starts null, so a key missing from the payload leaves its field
 * null.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model class for keeping mapping for country specification details.
 */
class CountrySpecification{

    @JsonProperty("iso_country_code")
    var isoCountryCode:String? = null

    @JsonProperty("currency_symbol")
    var currencySymbol:String? = null

    @JsonProperty("currency_unicode")
    var currencyUnicode:String? = null

    @JsonProperty("decimal_precision")
    var decimalPrecision:Int? = null

    @JsonProperty("mobile_number_length")
    var mobileNumberLength:Int? = null

    @JsonProperty("dialing_code")
    var dialingCode:String? = null

    @JsonProperty("time_zone")
    var timeZone:String? = null

}
