package app.ui.callback.listing

/**
 * Passes the position, text and value of the changed item together.
 */
interface TextTripleListener {
    @Suppress("unused")
    fun onItemChanged(position: Int, text: String, value: String)
}
