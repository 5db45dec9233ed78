/*
 * Signals a trigger through one abstract callback that takes no arguments.
 */
package app.cart.callback

interface SimpleListener {
    @Suppress("unused")
    fun onTriggered()
}
