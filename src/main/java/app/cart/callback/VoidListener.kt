/*
 * Signals an event through one abstract callback that carries no data.
 */
package app.cart.callback

interface VoidListener {
    fun onEvent()
}
