/*
 * Holds one elite product line of a cart as Jackson reads and writes it, with prices, flags,
 * quantity and customisation groups under snake_case JSON keys. Some fields are kept only in
 * memory, and equality is tested against a CartProduct by product, brand and customisation groups.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only null values are left out of the JSON, so the nullable fields disappear when unset while
 * numeric defaults such as 0 are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartEliteProduct {
    @JsonProperty("product_id")
    var productId = 0

    @JsonProperty("product_name")
    var productName = ""

    @JsonProperty("price")
    var price = 0f

    @JsonProperty("offer_price")
    var offerPrice = 0f

    @JsonProperty("cart_display_price")
    var displayPrice = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice = 0f

    @JsonProperty("is_available")
    var availableCartProduct = 0

    @JsonProperty("is_veg")
    var vegCartProduct = 0

    @JsonProperty("quantity")
    var quantity = 0

    @JsonProperty("product_imageUrl")
    var productImageUrl: String? = null

    @JsonProperty("timestamp")
    var productTimeStamp: Long = 0

    @JsonProperty("preparation_time")
    var preparationTime = 0L

    @JsonProperty("customisations_groups")
    var cartCustomisationGroups: List<CartCustomisationGroup>? = null

    /**
     * Ignored fields are never read from or written to JSON and must be set in code.
     */
    @JsonIgnore
    var currencyPrecision = 0

    @JsonIgnore
    var cartGroupId = 0

    @JsonProperty("offer_price_used")
    var offerPriceUsed :Int ?= null

    /**
     * Although it is not in the JSON, equals reads this field, so it needs setting before any
     * comparison.
     */
    @JsonIgnore
    var parentBrandId = 0

    @JsonProperty("is_price_updated")
    var priceUpdated: Int? = null

    // Equal to a cart product with the same product, brand and (when both have them) customisation groups
    override fun equals(other: Any?): Boolean {
        if (other is CartProduct && productId == other.productId && parentBrandId == other.parentBrandId) {
            // The groups are compared in order: lists holding groups A,B and B,A do not match.
            return  if (cartCustomisationGroups != null && other.cartCustomisationGroups != null) cartCustomisationGroups!!.toTypedArray()
                .contentDeepEquals(other.cartCustomisationGroups!!.toTypedArray()) else true
        }
        // Any other type, including another CartEliteProduct, is unequal.
        return false
    }
}
