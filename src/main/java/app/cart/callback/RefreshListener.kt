/*
 * Asks the implementer to refresh through one abstract, argument-free callback.
 */
package app.cart.callback

interface RefreshListener {
    fun onRefresh()
}
