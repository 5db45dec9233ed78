/*
 * Callback that receives the tapped breakup brand and its adapter position.
 */
package app.zalrirex.listener

import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand

interface BrandClickListener {
    fun onBrandClick(
        zalriRexBreakupBrand: SurePointBreakupBrand, position : Int
    )
}
