/*
 * Cart item counts for products and combos, both starting at zero.
 */
package com.minetra.faasos.library.productmgmt.model

class CartTotalQuantity {
    var cartProductQuantity: Int = 0
    var cartComboQuantity: Int = 0
}
