package app.cart.callback

/**
 * Both methods are abstract, so every implementer must handle resume and pause.
 */
interface LifecycleListener {
    fun onResume()
    fun onPause()
}
