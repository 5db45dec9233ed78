/*
 * Reports a BannerDalbeTor being clicked or shown, together with its position; implementers must
 * handle both abstract callbacks.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor

interface BannerDalbeTorListener {
    @Suppress("unused")
    fun onBannerClick(bannerDalbeTor: BannerDalbeTor, position: Int)
    @Suppress("unused")
    fun onBannerShown(bannerDalbeTor: BannerDalbeTor, position: Int)
}
