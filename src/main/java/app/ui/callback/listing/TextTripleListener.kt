package app.ui.callback.listing

/**
 * Passes the order's crn, price and placed date together.
 */
interface TextTripleListener {
    @Suppress("unused")
    fun onReorderClick(orderCrn: Int, orderPrice: String, orderDate: String)
}
