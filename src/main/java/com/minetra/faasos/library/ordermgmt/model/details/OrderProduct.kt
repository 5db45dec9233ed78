/*
 * Models one product line of an order for Jackson mapping, with its nested customizations and some
 * fields kept out of JSON. Equality compares product id, parent brand key, price and
 * customizations. Hashing uses only the id and brand key, so equal products always hash alike.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderProduct {

    var orderProductDbId: String = ""


    @JsonProperty("name")
    var name: String? = null


    @JsonProperty("brand_id")
    var parentBrandId: Int = 0

    /**
     * Has no JsonProperty, so Jackson maps it under its own property name. It takes part in both
     * equals and hashCode.
     */
    var parentOrderBrandId: String=""

    @JsonProperty("discounted_price_with_tax_customization")
    var discountedPriceWithTaxCustomization: Float = 0f

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("price_with_tax_customization")
    var priceWithTaxCustomization: Float = 0f


    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("is_veg")
    var vegOrderProduct: Int = 0

    @JsonProperty("image")
    var orderProductImage: String? = null

    /**
     * Kept out of JSON in both directions and filled in by callers.
     */
    @JsonIgnore
    var currencyPrecision: Int = 0

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonProperty("customization")
    var orderCustomizations: MutableList<OrderCustomization> = ArrayList()

    @JsonIgnore
    var cartGroupId: Int = 0

    override fun equals(other: Any?): Boolean {
        // Customization lists match when their sizes agree and each contains the other, so order
        // is ignored. Price is a float compared with ==.
        return other is OrderProduct && this.productId == other.productId &&  this.parentOrderBrandId == other.parentOrderBrandId &&
                this.priceWithTaxCustomization == other.priceWithTaxCustomization && this.orderCustomizations.size == other.orderCustomizations.size &&
                this.orderCustomizations.containsAll(other.orderCustomizations) && other.orderCustomizations.containsAll(this.orderCustomizations)
    }

    override fun hashCode(): Int {
        // With productId 2 and brand key "a" (hash 97), the result is 62 + 97 = 159.
        return 31 * productId + parentOrderBrandId.hashCode()
    }


}
