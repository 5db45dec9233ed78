/*
 * Holds one cart product as Jackson reads it from and writes it to JSON: pricing, tax,
 * availability, quantity and customisation groups. Fields marked JsonIgnore never come from or go
 * to JSON, so the currency, brand, group and reorder values have to be set in code after parsing.
 * The equals and hashCode pair lets collections treat entries with the same product and brand as
 * one item even when only one of them has customisations.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse. On output, only null properties are
 * dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartProduct {

    @JsonProperty("product_name")
    var productName: String = ""

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("is_customizable")
    var customisableCartProduct: Int = 0

    @JsonProperty("is_veg")
    var vegCartProduct: Int = 0

    @JsonProperty("is_available")
    var availableCartProduct: Int = 0

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("is_price_validated")
    var isPriceValidated: Boolean = false

    /**
     * This and the other nullable fields, such as sureOfferPrice and couponDiscountAmount, stay
     * null when the key is absent and are then left out on output. Non-null defaults like an empty
     * productName are always written.
     */
    @JsonProperty("is_price_updated")
    var priceUpdated: Int? = null

    @JsonProperty("coupon_offer_price")
    var couponOfferPrice: Float = 0f

    @JsonProperty("sure_offer_price")
    var sureOfferPrice: Float? = null

    @JsonProperty("total_price")
    var totalPrice: Float = 0f

    @JsonProperty("view_cart_price")
    var viewCartPrice: Float = 0f

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax: Int = 0

    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = null

    @JsonProperty("coupon_discount_amount")
    var couponDiscountAmount: Float? = null

    @JsonProperty("old_price")
    var oldPrice: Float = 0f

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0L

    /**
     * Each group is compared with its own equals inside this class's equals, so changing that
     * class changes when two cart products match.
     */
    @JsonProperty("customisations_groups")
    var cartCustomisationGroups: List<CartCustomisationGroup>? = null

    /**
     * This field and the other ignored fields below keep their defaults after parsing until code
     * sets them.
     */
    @JsonIgnore
    var productCustomised: Boolean = false

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonIgnore
    var currencyPrecision: Int = 0

    @JsonIgnore
    var isReorder: Boolean = false

    @JsonIgnore
    var parentBrandName: String = ""

    @JsonIgnore
    var parentBrandId: Int = 0

    @JsonIgnore
    var cartGroupId: Int = 0

    @JsonProperty("timestamp")
    var productTimeStamp: Long = 0L

    @JsonProperty("is_featured")
    var featuredProduct: Int = 0

    @JsonProperty("is_product_available")
    var isProductAvailable: Boolean = false

    @JsonProperty("product_image_url")
    var productImageUrl: String? = null

    @JsonProperty("cart_display_price")
    var displayPrice: Float = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice: Float = 0f

    @JsonProperty("cart_total_display_price")
    var totalDisplayPrice: Float = 0f

    @JsonProperty("cart_total_display_offer_price")
    var totalDisplayOfferPrice: Float = 0f

    // Override the `equals` method to define custom equality logic
    override fun equals(other: Any?): Boolean {
        if (other is CartProduct) {
            // Product and brand must always match, but a null group list on either side counts as
            // a match. For example, products 12/3 without groups and 12/3 with groups [A] are
            // equal, and so are 12/3 [A] and 12/3 [A].
            if(this.productId == other.productId && this.parentBrandId == other.parentBrandId &&
                (this.cartCustomisationGroups?.toTypedArray().contentDeepEquals(other.cartCustomisationGroups?.toTypedArray()) == true ||
                        this.cartCustomisationGroups == null || other.cartCustomisationGroups == null)){
                return true
            }
        }
        return false
    }

    // Only fields that equals always compares are hashed, since null customisations match any
    override fun hashCode(): Int {
        // For example, productId 12 and parentBrandId 3 hash to 31*12+3 = 375.
        return 31 * productId + parentBrandId
    }
}
