package com.minetra.faasos.library.cartmgmt.model

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits

/**
 * The cart screen's name for the information bar's app benefits.
 */
typealias AppBenefits = CartAppBenefits
