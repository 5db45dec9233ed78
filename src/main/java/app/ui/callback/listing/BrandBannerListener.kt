package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.BrandBanner

/**
 * onBannerShown leaves out the position that onBannerClick receives.
 */
interface BrandBannerListener {
    @Suppress("unused")
    fun onBannerClick(cb_banner: BrandBanner, position: Int)
    @Suppress("unused")
    fun onBannerShown(cb_banner: BrandBanner)
}
