/*
 * Reports a tapped CartProduct together with its position.
 */
package app.ui.callback.listing

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

interface CartProductPositionListener  {
    fun onCartProductClick(product: CartProduct, position: Int)
}
