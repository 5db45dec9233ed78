/*
 * Pairs one SurePointBreakupBrand with its list of breakup products; both stay null until set.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct

class SurePointBrandProductMapper {
     var zalriRexBreakupBrand : SurePointBreakupBrand?= null
     var surePointProductList : List<SurePointBreakupProduct> ?= null
}
