package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartCombo {

    @JsonProperty("is_available")
    var availableCartCombo: Int = 0

    /**
     * The JsonIgnore fields are set on the client only and never come from or go to JSON.
     */
    @JsonIgnore
    var cartGroupId: Int = 0

    @JsonProperty("combo_id")
    var comboId: Int = 0

    @JsonProperty("combo_image_url")
    var comboImageUrl: String? = null

    @JsonIgnore
    var currencyPrecision: Int = 0

    @JsonProperty("cart_display_offer_price")
    var displayOfferPrice: Float = 0f

    @JsonProperty("cart_display_price")
    var displayPrice: Float = 0f

    @JsonProperty("is_featured")
    var featuredProduct: Int = 0

    @JsonProperty("is_combo_available")
    var isComboAvailable: Boolean = false

    @JsonProperty("is_price_validated")
    var isPriceValidated: Boolean = false

    @JsonIgnore
    var isReorder: Boolean = false

    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = null

    @JsonIgnore
    var parentBrandId: Int = 0

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("timestamp")
    var timestamp: Long = 0

    @JsonProperty("is_veg")
    var vegCombo: Int = 0

    @JsonIgnore
    var parentBrandName: String = ""

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonProperty("combo_name")
    var comboName: String = ""

    @JsonProperty("price")
    var price: Float? = 0f

    @JsonProperty("is_price_updated")
    var priceUpdated: Int? = 0

    /**
     * Starts as an empty list, so equals can walk the sets without a null check on a fresh
     * instance.
     */
    @JsonProperty("sets")
    var cartComboSets: List<CartComboSet> = ArrayList()

    /**
     * Combos are equal when combo and brand ids match and every set product of this combo
     * equals the other combo's product with the same parent set and product id.
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other type falls through and returns false.
        if (other is CartCombo) {
            val otherCombo = other as CartCombo?

            return if (this.comboId == otherCombo!!.comboId && this.parentBrandId == otherCombo.parentBrandId) {

                // Flattens every set of both combos into one list each, so products are compared
                // without regard to which set list holds them.
                var tempOtherCartSetProduct = mutableListOf<CartSetProduct>()
                otherCombo.cartComboSets.forEach { cartSets ->
                    tempOtherCartSetProduct.addAll(cartSets.cartSetProducts)
                }

                var tempCartSetProducts = mutableListOf<CartSetProduct>()
                cartComboSets.forEach { cartSets ->
                    tempCartSetProducts.addAll(cartSets.cartSetProducts)
                }

                // Checks that each combo holds all of the other combo's products, using
                // CartSetProduct equality, so [A] against [A, B] fails either way round.
                if (tempOtherCartSetProduct.containsAll(tempCartSetProducts) && tempCartSetProducts.containsAll(tempOtherCartSetProduct)) {
                    tempCartSetProducts.forEach { currentCartSetItem ->
                        val productItem = tempOtherCartSetProduct.find { it.parentSetId == currentCartSetItem.parentSetId && it.productId == currentCartSetItem.productId }
                        // find returns the first product with the same set and product id, or null
                        // if none, and null fails here too.
                        if (currentCartSetItem != productItem) {
                            return false
                        }
                    }

                    // Also reached when neither combo has set products, since containsAll of an
                    // empty list is true.
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        return false
    }
}
