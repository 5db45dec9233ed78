/*
 * Thin pass-through to the network layer: each method builds its URL with UrlProvider and hands it
 * to ServiceProvider's order feedback service. The service's LiveData is returned unchanged, so
 * callers observe the DataResponse rather than get a result directly.
 */
package com.minetra.faasos.library.orderfdbmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.api.UrlProvider
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse

object OrderFeedbackApiManager {

    /**
     * The store id goes only into the tags URL.
     */
    fun getOrderFeedback(storeId: Int): LiveData<DataResponse<List<OrderBrandFeedback>>>{
        return ServiceProvider.orderFeedbackService.getOrderFeedback(UrlProvider.getOrderFeedbackTagsUrl(storeId))
    }

    /**
     * Posts to a fixed URL, and this method passes the request model through unchanged.
     */
    fun saveOrderFeedback(orderFeedbackModel: OrderFeedbackRequest): LiveData<DataResponse<List<OrderFeedbackResponse>>>{
        return ServiceProvider.orderFeedbackService.submitOrderFeedback(UrlProvider.submitFeedbackUrl, orderFeedbackModel)
    }


}
