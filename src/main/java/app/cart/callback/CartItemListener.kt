/*
 * Callback contract for cart changes on CartProduct and CartCombo items: adding, selecting and
 * removing them, changing a combo's quantity, and changing a product's options or customisation.
 * All nine methods are abstract, so any implementer must supply every one.
 */
package app.cart.callback

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

interface CartItemListener {
    fun addCartProduct(product: CartProduct)
    fun addCartCombo(combo: CartCombo)
    fun onComboQuantityChanged(combo: CartCombo, quantity: Int)
    fun onProductCustomised(partialCombo: CartProduct, customisationIds: ArrayList<Int>, preferenceIds: ArrayList<Int>)
    fun onProductRemoved(partialCombo: CartProduct)
    fun onProductSelected(partialCombo: CartProduct)
    fun onComboSelected(combo: CartCombo)
    fun onProductOptionsChanged(product: CartProduct, options: ArrayList<Int>)

    fun onComboRemoved(combo: CartCombo)

}
