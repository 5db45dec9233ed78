/*
 * Holds one free product entry of a cart as a mutable Jackson-mapped model; since every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor, and the
 * var properties give setters Jackson can fill.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartFreeProduct(var ineligibleProduct: Int = 0, var brandLogo: String = "", var currencySymbol : String = "",var currencyPrecision :Int = 0,
    @JsonProperty("is_locked")var productLocked : Int? = 0,
    @JsonProperty("product_id") var freeProductId : Int=0,
    @JsonProperty("category_id")var categoryId :Int=0,
    @JsonProperty("is_veg") var vegFreeProduct :Int=-1,
    @JsonProperty("brand_id")var parentBrandId :Int=0,
    @JsonProperty("quantity") var quantity : Int? = null,
    @JsonProperty("product_imageUrl")var productImageUrl : String? = null,
    @JsonProperty("image_es")var imageDalbetor : String? = null,
    @JsonProperty("offer_price_used")var offerPriceUsed : Int? = null,
    @JsonProperty("is_price_updated")var priceUpdated: Int? = null,
    @JsonProperty("product_name")var productName    : String? = null,
    @JsonProperty("is_available") var available: Int? = null,
    @JsonProperty("timestamp")var productTimeStamp: Long = 0,
    @JsonProperty("preparation_time") var preparationTime : Long = 0,
    @JsonProperty("is_customizable") var customisableCartProduct: Int = 0,
    @JsonProperty("is_featured")var featuredProduct: Int =0,
    @JsonProperty("cart_display_price") var displayPrice: Float = 0f,
    @JsonProperty("cart_display_offer_price") var displayOfferPrice: Float = 0f,
    @JsonProperty("tax_category") var taxCategory : Int?=null,
    @JsonProperty("is_default") var defaultProduct: Int? = 0,
    @JsonProperty("tags") var productTags : MutableList<String> = ArrayList(),
    @JsonProperty("info") var infoMessage: String? = null
)
