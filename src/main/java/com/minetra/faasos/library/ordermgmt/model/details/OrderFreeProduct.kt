/*
 * Holds one free product attached to an order as a mutable Jackson-mapped record, where the fields
 * marked with JsonProperty read and write snake_case JSON keys and the rest use Jackson's default
 * naming.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL only drops null values when writing, so productName and productImageUrl are the only
 * fields that can be left out, and numeric fields such as vegFreeProduct (default -1) are always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderFreeProduct(

    var parentOrderCrn: Int = 0,

    var brandLogo: String = "",

    var currencySymbol: String = "",

    var currencyPrecision: Int = 0,

    var orderFreeProductDbId: String = "",

    var cartGroupId: String = "",

    var displayPrice: Float = 0f,

    var displayOfferPrice: Float = 0f,

    @JsonProperty("product_id")
    var productId: Int = 0,

    @JsonProperty("name")
    var productName: String? = null,

    @JsonProperty("price_with_tax_customization")
    var price: Float = 0f,

    @JsonProperty("discounted_price_with_tax_customization")
    var offerPrice: Float = 0f,

    @JsonProperty("product_imageUrl")
    var productImageUrl: String? = null,

    @JsonProperty("is_veg")
    var vegFreeProduct: Int = -1,

    @JsonProperty("brand_id")
    var brandId: Int = 0,

    @JsonProperty("tags")
    var productTags: MutableList<String> = mutableListOf()
)
