/*
 * Pairs an optional cart entity with a nullable, reassignable list of brand mappers.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

data class CartProductContainer(
    val cartEntity: CartEntity?,
    var productMappers: List<CartBrandMapper>?
)
