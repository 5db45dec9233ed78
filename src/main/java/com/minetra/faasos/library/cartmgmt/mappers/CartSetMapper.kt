/*
 * Fills one combo set with the set products that belong to it.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

class CartSetMapper {

    internal val cartSetWithProducts : CartComboSet
    get() {
        // A product belongs when its parentComboId, parentBrandId and cartGroupId all equal the
        // set's; cartComboSet must be non-null, or the !! throws.
        cartComboSet!!.cartSetProducts = cartSetProducts?.filter {
            it.parentComboId == cartComboSet?.parentComboId && it.parentBrandId == cartComboSet?.parentBrandId && it.cartGroupId == cartComboSet?.cartGroupId
        }?.toMutableList() ?: arrayListOf()
        return cartComboSet!!
    }

    var cartComboSet : CartComboSet? = null
    var cartSetProducts : List<CartSetProduct>? = null
}
