package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.BrandBanner

/**
 * onBannerClick leaves out the position that onBannerShown receives.
 */
interface BrandBannerListener {
    @Suppress("unused")
    fun onBannerShown(banner: BrandBanner, position: Int)
    @Suppress("unused")
    fun onBannerClick(banner: BrandBanner)
}
