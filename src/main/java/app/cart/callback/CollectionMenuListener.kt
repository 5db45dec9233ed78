package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem

interface CollectionMenuListener {
    /**
     * The parameter named context is the clicked CollectionMenuItem, not an Android Context.
     */
    fun onMenuItemClick(context: CollectionMenuItem, position: Int)
}
