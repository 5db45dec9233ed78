/*
 * Reports a tapped CollectionMenuItem together with its position.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem

interface CollectionMenuListener {
    fun onMenuItemClick(menuItem: CollectionMenuItem, position: Int)
}
