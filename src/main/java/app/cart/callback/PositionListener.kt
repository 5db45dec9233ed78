/*
 * Reports a changed position through one abstract callback.
 */
package app.cart.callback

interface PositionListener {
    fun onPositionChanged(position: Int)
}
