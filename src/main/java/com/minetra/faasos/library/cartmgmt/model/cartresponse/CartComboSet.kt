/*
 * Holds one combo set of a cart response for Jackson JSON mapping, leaving null properties out on
 * output. The three ignored fields are never read from or written to JSON, so they keep their
 * defaults unless code sets them, and equality depends on two of them.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartComboSet {
    @JsonProperty("set_id")
    var comboSetId: Int = 0
    @JsonProperty("offer_price")
    var offerPrice: Float = 0f
    @JsonProperty("set_price")
    var setPrice: Int = 0
    @JsonProperty("max_selection")
    var maxSelection: Int = 0
    @JsonProperty("products")
    var cartSetProducts: MutableList<CartSetProduct> = mutableListOf()
    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax : Int = 0
    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonIgnore
    var parentBrandId: Int = 0
    @JsonIgnore
    var parentComboId: Long = 0
    @JsonIgnore
    var cartGroupId = 0

    /**
     * Two sets match only when brand, combo, set id and the product lists match element by element
     * in the same order; prices, tax fields and the cart group id play no part.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is CartComboSet) {
            if (other.parentBrandId == this.parentBrandId
                && other.parentComboId == this.parentComboId
                && other.comboSetId == this.comboSetId
                && other.cartSetProducts.toTypedArray().contentDeepEquals(this.cartSetProducts.toTypedArray())) {
                isEqual = true
            }
        }
        return isEqual
    }

}
