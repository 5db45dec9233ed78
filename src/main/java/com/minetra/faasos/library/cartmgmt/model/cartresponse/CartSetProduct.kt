/*
 * Holds one product inside a cart set or combo for Jackson, with price, tax, availability and
 * customisation groups. Without ignoreUnknown, unknown keys can fail the parse unless the mapper
 * is set up to allow them. Brand, combo, set, group and quantity values are never taken from JSON.
 * Equality needs the same brand, combo and product, and the customisation groups must also match.
 * Unlike CartProduct, a missing group list matches only another missing list.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartSetProduct {

    @JsonProperty("product_name")
    var productName: String? = null

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonIgnore
    var customisableSetProduct: Int = 0

    @JsonProperty("is_veg")
    var vegOrderProduct: Int = 0

    @JsonProperty("is_available")
    var availableCartSetProduct: Int = 0

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("customisations_groups")
    var customisationsGroups: List<CartCustomisationGroup>? = null

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("is_price_validated")
    var isPriceValidated: Boolean = false

    @JsonProperty("is_product_available")
    var isProductAvailable: Boolean = false

    @JsonProperty("product_image_url")
    var productImageUrl: String = ""

    @JsonIgnore
    var parentBrandId: Int = 0

    @JsonProperty("cart_display_price")
    var displayPrice: Float = 0f

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice: Float = 0f

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax: Int = 0
    
    @JsonIgnore
    var quantity: Int = 0

    @JsonIgnore
    var cartGroupId: Int = 0

    @JsonIgnore
    var parentComboId: Long = 0L

    @JsonIgnore
    var parentSetId: Int = 0

    // Equal when brand, combo and product match and, if either has customisation groups, both hold the same groups
    override fun equals(other: Any?): Boolean {
        if (other is CartSetProduct) {

            // The first group clause holds only when both lists are null. Otherwise both must be
            // non-null and deep-equal, so a null list against an empty list makes the products
            // unequal.
            if (other.parentBrandId == this.parentBrandId &&
                other.parentComboId == this.parentComboId && other.productId == this.productId &&
                ((other.customisationsGroups != null || this.customisationsGroups != null).not() || (other.customisationsGroups != null && this.customisationsGroups != null && other.customisationsGroups!!.toTypedArray()
                    .contentDeepEquals(this.customisationsGroups!!.toTypedArray())))
            ) {
                return true
            }

        }
        return false
    }

    override fun hashCode(): Int {
        // For example, brand 2, combo 5L and product 7 give 31*(31*2+5)+7 = 2084.
        return 31 * (31 * parentBrandId + parentComboId.hashCode()) + productId
    }
}
