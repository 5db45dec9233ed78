/*
 * Reports a new index position through one abstract callback.
 */
package app.cart.callback

interface IndexListener {
    @Suppress("unused")
    fun onIndexChanged(position: Int)
}
