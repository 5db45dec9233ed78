package app.cart.callback

/**
 * onCouponApplyClick passes a position, while onCouponTncClick passes only the code.
 */
interface TextListener {
    @Suppress("unused")
    fun onCouponApplyClick(couponCode: String, position: Int)
    @Suppress("unused")
    fun onCouponTncClick(couponCode: String)
}
