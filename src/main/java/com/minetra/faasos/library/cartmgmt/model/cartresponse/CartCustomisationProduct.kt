/*
 * Describes one customisation choice in a cart response, carrying its base, offer and display
 * prices with availability, tax and switch-off flags. Null values are skipped on output, but most
 * fields are non-null with zero or false defaults and are always written.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The price-validated flag is ignored by Jackson despite its name, so it stays false unless set in
 * code.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartCustomisationProduct(
    @JsonProperty("customisation_id")
    var customisationId: Int = 0,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("price")
    var price: Float = 0f,
    @JsonProperty("offer_price")
    var offerPrice: Float = 0f,
    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int = 0,
    @JsonProperty("cart_display_price")
    var displayPrice : Float = 0f,
    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice: Float = 0f,
    @JsonProperty("is_price_validated")
    @JsonIgnore
    var isPriceValidated: Boolean = false,
    @JsonProperty("is_available")
    var availableCustomization: Int = 0,
    @JsonProperty("is_product_available")
    var isProductAvailable : Boolean = false,
    @JsonProperty("is_back_calculate_tax")
    var backCalculatedCustomisation : Int = 0,
    @JsonProperty("tax_category")
    var taxCategory: Int = 0,
    @JsonProperty("switch_off_msg")
    var switchOffMsg :String? = "",
    @JsonProperty("is_switched_off")
    var switchedOff :Int? = 0
)
