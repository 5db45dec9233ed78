/*
 * Attaches the held product and combo lists to the held brand and returns that same brand, with
 * products copied into a mutable list and null lists turned into empty ones; orderBrand must be
 * set first or the call throws.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct

class OrderBrandProductMapper {
    var orderBrand: OrderBrand? = null
    var orderProducts: List<OrderProduct>? = null
    var orderCombos: List<OrderCombo>? = null

    fun getOrderBrandsWithProducts(): OrderBrand {
        orderBrand!!.orderProducts = orderProducts?.toMutableList() ?: ArrayList()
        orderBrand!!.orderCombo = orderCombos ?: ArrayList()
        return orderBrand!!
    }
}
