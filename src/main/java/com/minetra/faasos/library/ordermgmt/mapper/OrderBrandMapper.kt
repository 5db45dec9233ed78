/*
 * Rebuilds an order-details response from parts held in separate mutable properties. The
 * orderDetails getter asks each brand mapper for its brand with products attached, writes those
 * brands and the other parts into the stored orderDetailsResponse, and returns that same object
 * rather than a new one. orderTrackingFrontData calls that getter and pairs its result with the
 * tracking list. Both getters throw unless orderBrands and orderDetailsResponse are set first.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingFrontOrderDetails

class OrderBrandMapper {
    var orderBrands: List<OrderBrandProductMapper>? = null
    var orderFreeProducts: List<OrderFreeProduct>? = null
    var orderTaxes: List<OrderTax>? = null
    var splitPayments: List<SplitPayment>? = null
    var orderRefundDetails: OrderRefundDetails? = null
    var orderRefundList: List<OrderRefundList>? = null
    var orderTrackingDataList: List<OrderParentTrackingData>? = null
    var orderDetailsResponse: OrderDetailsResponse? = null

    val orderDetails: OrderDetailsResponse get() {
        val brandsList: MutableList<OrderBrand> = ArrayList()
        for (i in orderBrands!!.indices) {
            brandsList.add(orderBrands!![i].getOrderBrandsWithProducts())
        }
        orderDetailsResponse?.orderBrands = brandsList
        orderDetailsResponse?.orderFreeProducts = orderFreeProducts
        // Null taxes and split payments become empty lists, while free products are passed through
        // as they are and may stay null.
        orderDetailsResponse?.orderTaxes = orderTaxes ?: ArrayList()
        orderDetailsResponse?.splitPayments = splitPayments ?: ArrayList()
        orderDetailsResponse?.orderRefundDetails = orderRefundDetails
        // This runs only when refund details exist; a null refund list is then stored as an empty
        // one.
        orderDetailsResponse?.orderRefundDetails?.orderRefundList = orderRefundList ?: ArrayList()
        return orderDetailsResponse!!
    }

    val orderTrackingFrontData: OrderTrackingFrontData get() {
        return OrderTrackingFrontData().apply {
            this.datum = orderTrackingDataList
            // The label picks this mapper's orderDetails getter, since inside apply the bare name
            // would mean the receiver's own property.
            this.orderDetails = TrackingFrontOrderDetails(this@OrderBrandMapper.orderDetails)
        }
    }
}
