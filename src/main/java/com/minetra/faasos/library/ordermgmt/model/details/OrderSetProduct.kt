/*
 * Jackson model of one product in an order set; null fields are dropped from output.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderSetProduct {
    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("is_veg")
    var isVeg: Int = 1

    @JsonProperty("customization")
    var orderCustomization: MutableList<OrderCustomization> = ArrayList()

    /**
     * Matches on id plus customization lists of equal size holding each other's entries, in any
     * order; name, quantity and isVeg are ignored.
     */
    override fun equals(other: Any?): Boolean {

        if (other is OrderSetProduct &&
            productId == other.productId &&
            orderCustomization.size == other.orderCustomization.size &&
            orderCustomization.containsAll(other.orderCustomization) &&
            other.orderCustomization.containsAll(orderCustomization)
              ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses only productId, which equals always compares, so matching objects hash alike.
        return productId
    }
}
