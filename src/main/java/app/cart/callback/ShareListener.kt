package app.cart.callback

/**
 * Every method is abstract, so implementers must handle text, link, data, target and cancel.
 */
interface ShareListener {
    @Suppress("unused")
    fun onShareText(shareText: String)
    @Suppress("unused")
    fun onShareLink(url: String)
    @Suppress("unused")
    fun onShareData(shareText: String, sourceURL: String, destinationURL: String)
    fun onShareTarget(target: String)
    fun onShareCancel()
}
