/*
 * Result of a reorder call: the rebuilt cart plus availability and price-change flags.
 */
package com.minetra.faasos.library.ordermgmt.model.reorder

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.fasterxml.jackson.annotation.JsonProperty

data class ReorderResponse(
    val added_to_dabba: Boolean,
    val cart: Cart,
    @JsonProperty("is_all_available")val isAllAvailable: Boolean,
    @JsonProperty("is_price_unchanged")val isPriceUnchanged: Boolean,
    @JsonProperty("response_type")val responseType: String
) {
    /**
     * Body properties are outside the constructor, so equals, hashCode and toString ignore them;
     * each starts false, null or empty until assigned.
     */
    var allProductsAvailable: Boolean = false
    var allCustomistaionAvalaible: Boolean = false
    var allUnAnavilableCustomisationId: ArrayList<CartCustomisationProduct>? = null
    var flatProductsList: List<Any> = ArrayList()
}
