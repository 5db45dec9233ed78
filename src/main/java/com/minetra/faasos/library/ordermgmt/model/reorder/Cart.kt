/*
 * Cart snapshot returned inside a reorder response, listing the cart's brands and customer
 * settings.
 */
package com.minetra.faasos.library.ordermgmt.model.reorder

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.fasterxml.jackson.annotation.JsonProperty

data class Cart(
    @JsonProperty("brand_specific_credit_used") val brandSpecificCreditUsed: Int,
    var brands: List<CartBrand>,
    var client_os: String,
    @JsonProperty("customer_id") val customerId: Int,
    val is_active: Int,
    val is_go_green: Int,
    val is_validate: Int
)
