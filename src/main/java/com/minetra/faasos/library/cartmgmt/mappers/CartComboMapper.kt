/*
 * Attaches to one CartCombo the combo sets that belong to it, with each set first filled with its
 * own products by CartSetMapper.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet

class CartComboMapper {
    var cartSetMappers : List<CartSetMapper>?=null
    var cartCombo : CartCombo?= null

    val cartComboWithSets: CartCombo get() {
        val set = cartSetMappers?.filter {
            // Kotlin's == treats two nulls as equal, so a set and a combo that both lack
            // parentBrandId still match.
            it.cartComboSet?.parentBrandId == cartCombo?.parentBrandId && it.cartComboSet?.cartGroupId == cartCombo?.cartGroupId
        }
        val comboSets = ArrayList<CartComboSet>()
        set?.forEach {
            comboSets.add(it.cartSetWithProducts)
        }
        cartCombo?.cartComboSets = comboSets
        return cartCombo!!
    }
}
