/*
 * Attaches the held brand mapper list, copied into a mutable list or empty if null, to the stored
 * order list and returns it.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.list.OrderList

class OrderMapper {
  var orderBrandMapperList: List<OrderBrandMapper>? = null
  var orderList: OrderList? = null
    @JvmName("getStoredOrderList") get

  fun getOrderList(): OrderList {
    orderList!!.orderBrandMapper = orderBrandMapperList?.toMutableList() ?: ArrayList()
    return orderList!!
  }
}
