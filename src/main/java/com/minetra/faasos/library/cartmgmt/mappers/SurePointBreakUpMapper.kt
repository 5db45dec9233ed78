/*
 * Pairs a ZalriRexBreakup model with a list of SurePointBrandProductMapper entries; both start
 * null.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup

class SurePointBreakUpMapper {
    var zalriRexBreakUpModel :ZalriRexBreakup? = null
    var surePointBreakUpBrands  : List<SurePointBrandProductMapper>? = null
}
