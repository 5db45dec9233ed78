/*
 * Describes one product line in a breakup, holding prices, quantity, flags and an optional
 * CartCustomisationGroup list. JsonProperty fields map to JSON, while parentBrandId and
 * currencySymbol are JsonIgnore and are set only in code.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupProduct {

    @JsonProperty("product_id")
    var productId: Int = 0

    /**
     * Flags such as this one and is_veg are Ints, not Booleans, and default to 0.
     */
    @JsonProperty("is_customizable")
    var customizable: Int = 0

    @JsonProperty("quantity")
    var quantity: Int = 0

    @JsonProperty("price")
    var price: Float = 0F

    @JsonProperty("offer_price")
    var offerPrice: Float = 0F

    @JsonProperty("product_imageUrl")
    var productImage: String? = null

    @JsonIgnore
    var parentBrandId: Int = 0

    @JsonProperty("is_veg")
    var vegProduct: Int = 0

    /**
     * The display prices are separate Floats from price and offerPrice, so each pair can hold
     * different values.
     */
    @JsonProperty("cart_display_price")
    var cartDisplayPrice: Float = 0F

    @JsonProperty("cart_display_offer_price")
    var cartDisplayOfferPrice: Float = 0f

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("customisations_groups")
    var customisationGroups: MutableList<CartCustomisationGroup>? = null

    /**
     * An Int, while the other prices are Floats.
     */
    @JsonProperty("sure_offer_price")
    var sureOfferPrice: Int = 0

    /**
     * Nullable but starting at 0, so it is null only if set that way.
     */
    @JsonProperty("offer_price_used")
    var offerPriceUsed: Int? = 0

    @JsonProperty("product_name")
    var productName: String = ""

    @JsonProperty("timestamp")
    var timeStamp: Long = 0

    @JsonIgnore
    var currencySymbol: String = ""

}
