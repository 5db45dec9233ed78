package app.cart.callback

/**
 * Both methods are abstract, so every implementer must handle going home and tracking the order.
 */
interface LifecycleListener {
    fun onGoToHome()
    fun onTrackOrder()
}
