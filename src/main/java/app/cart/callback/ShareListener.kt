package app.cart.callback

/**
 * Every method is abstract, so implementers must handle the app rating, medical certificate, link,
 * UV-sure video and order summary callbacks.
 */
interface ShareListener {
    fun onRateAppClick(deeplink: String)
    fun onMedicalCertificateClick(imageUrl: String)
    fun onLinkClick(link: String, title: String, source: String)
    fun onUvSureVideoSelected(videoUrl: String)
    fun onOrderSummaryClick()
}
