package app.cart.callback

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand

/**
 * Listener interface for handling interactions with order brand items.
 */
interface OrderBrandListener {
    /**
     * Triggered when an order brand item is clicked.
     *
     * @param orderBrand The [OrderBrand] object associated with the clicked item.
     * @param position The position of the clicked item in the adapter.
     */
    fun onBrandClick(orderBrand: OrderBrand, position: Int)
}
