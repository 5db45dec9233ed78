package app.cart.callback

/**
 * Sort and filter are always passed together as non-null strings.
 */
interface ValuePairListener {
    @Suppress("unused")
    fun onValuesChanged(sort: String, filter: String)
}
