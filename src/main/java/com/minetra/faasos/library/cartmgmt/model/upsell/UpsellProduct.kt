package com.minetra.faasos.library.cartmgmt.model.upsell

/**
 * The cart screen's name for the catalog's upsell product.
 */
typealias UpsellProduct = com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
