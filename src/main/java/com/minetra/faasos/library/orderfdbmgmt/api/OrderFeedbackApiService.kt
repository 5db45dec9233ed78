/*
 * A Retrofit service for order feedback. The GET returns a list of brand feedback entries, and the
 * POST sends an OrderFeedbackRequest as a Jackson JSON body. Both take their full URL from the
 * caller.
 */
package com.minetra.faasos.library.orderfdbmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackRequest
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderFeedbackApiService {

    @GET
    fun getOrderFeedback(@Url url: String): LiveData<DataResponse<List<OrderBrandFeedback>>>

    @POST
    fun submitOrderFeedback(@Url url: String, @Body orderFeedbackRequest: OrderFeedbackRequest): LiveData<DataResponse<List<OrderFeedbackResponse>>>
}
