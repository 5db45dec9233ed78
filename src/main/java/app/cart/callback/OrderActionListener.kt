/*
 * Order callbacks: onItemUpdated takes a String item id, whereas the remove, select and quantity
 * callbacks take nullable Int ids.
 */
package app.cart.callback

interface OrderActionListener {
    fun onItemUpdated(itemId: String, quantity: Int?, price: Int?, action: String)
    fun onItemRemoved(itemId: Int?)
    fun onOrderAction(action: Int, orderId: String, message: String)

    fun onItemSelected(itemId: Int?)
    fun onQuantityChanged(itemId: Int?, newQuantity: Int?)
}
