/*
 * Models a combo and its set products for JSON binding. Two combos are equal when their id, parent
 * brand id and price match and they hold the same set products in any order.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderCombo {
    var parentOrderBrandId: String? = null
    var orderComboDbId: String = ""
    /**
     * JsonIgnore keeps this out of JSON on both read and write, so code must set it.
     */
    @JsonIgnore
    var cartGroupId: Int = 0
    @JsonProperty("id")
    var id: Int = 0
    @JsonProperty("name")
    var name: String? = null
    @JsonProperty("price_with_tax")
    var price: Float = 0f
    @JsonProperty("quantity")
    var quantity: Int = 0
    @JsonProperty("image")
    var orderProductImage: String? = null
    @JsonIgnore
    var currencySymbol: String = ""
    @JsonIgnore
    var currencyPrecision: Int = 0
    @JsonProperty("is_veg")
    var  vegOrderProduct: Int = 1
    @JsonProperty("products")
    var orderSetProducts: List<OrderSetProduct> = mutableListOf()

    /**
     * Set products match on equal size plus mutual containsAll, so order is ignored, and [a, a, b]
     * still equals [a, b, b].
     */
    override fun equals(other: Any?): Boolean {
        return (other is OrderCombo) && id == other.id && parentOrderBrandId == other.parentOrderBrandId && price == other.price
                && other.orderSetProducts.size == orderSetProducts.size && other.orderSetProducts.containsAll(orderSetProducts) && orderSetProducts.containsAll(other.orderSetProducts)
    }

    /**
     * Uses only fields that equals compares by plain value equality.
     */
    override fun hashCode(): Int {
        // For example, id 5 with a null parent id gives 155.
        return 31 * id + (parentOrderBrandId?.hashCode() ?: 0)
    }

}
