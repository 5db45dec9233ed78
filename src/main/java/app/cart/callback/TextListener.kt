package app.cart.callback

/**
 * onTextChanged2 passes a position, while onTextSubmitted passes only the text.
 */
interface TextListener {
    @Suppress("unused")
    fun onTextChanged2(text: String, position: Int)
    @Suppress("unused")
    fun onTextSubmitted(text: String)
}
