/*
 * Integer flags for combo set products: 1 enables a product (used for enabledSetProduct when
 * editing a combo from the cart), and 0 is its disabled counterpart.
 */
package com.minetra.faasos.library.productmgmt.managers.combo

object ComboConstant {
    const val SET_PRODUCT_ENABLED = 1
    const val SET_PRODUCT_NOT_ENABLED = 0
    const val SELECTED_CUSTOMISATION = 1
}
