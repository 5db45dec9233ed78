package com.minetra.faasos.library.ordermgmt.utils

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse

/**
 * Order status names shared by the order screens and the order tables.
 */
object OrderConstants {

    /**
     * Statuses of an order that is still running; delivered, void and bad orders are finished.
     */
    val liveOrderStatus: List<String> = listOf(
        "created", "opened", "paused", "cooking", "cooked", "router_done", "out_for_delivery", "ready_for_pickup"
    )

    /**
     * A takeaway order shows its pickup barcode while it is live and the server has sent one.
     */
    @JvmStatic
    fun isShowOrderBarcode(order: OrderDetailsResponse?): Boolean {
        return order != null && order.orderType == "takeaway" && !order.orderBarcode.isNullOrEmpty() &&
                order.status in liveOrderStatus
    }
}
