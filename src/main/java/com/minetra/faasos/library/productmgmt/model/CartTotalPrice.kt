/*
 * Cart price totals for products and combos, both starting at zero.
 */
package com.minetra.faasos.library.productmgmt.model

class CartTotalPrice {
    var cartProductPrice: Float = 0f
    var cartComboPrice: Float = 0f
}
