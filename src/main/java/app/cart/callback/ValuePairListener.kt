package app.cart.callback

/**
 * The country code and dialling code are always passed together as non-null strings.
 */
interface ValuePairListener {
    @Suppress("unused")
    fun onValuesChanged(countryCode: String, diallingCode: String)
}
