/*
 * Retrofit interface for the cart endpoints: each method's @Url parameter replaces the base URL,
 * and each answer arrives as LiveData wrapping a DataResponse of the parsed body. Two calls are
 * POSTs that send a request body; the other five are GETs whose parameters travel in the URL's
 * query string.
 */
package com.minetra.faasos.library.cartmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.zalrirex.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.SurePointBreakupResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Cart calls; every one takes its full URL from UrlProvider.
 */
interface CartApiService {

    @GET
    fun getCart(@Url url: String): LiveData<DataResponse<CartEntity>>

    /**
     * The request body is serialised by Retrofit's converter, and the answer is a full cart
     * entity, the same type getCart returns.
     */
    @POST
    fun updateAndValidateCart(@Url url: String, @Body cartRequestBody: CartRequestBody): LiveData<DataResponse<CartEntity>>

    @GET
    fun getCartCoupons(@Url url: String): LiveData<DataResponse<CouponOffer>>

    @GET
    fun getCheckoutOptions(@Url url: String): LiveData<DataResponse<CheckoutOptions>>

    @GET
    fun getPlaceOrderStatus(@Url url: String): LiveData<DataResponse<CartOrderResponse>>

    @GET
    fun getUserCredits(@Url url: String): LiveData<DataResponse<RebelCredits>>

    /**
     * The breakup URL has no query parameters, so everything this call sends travels in the
     * request body.
     */
    @POST
    fun getZalriRexBreakup(@Url url: String, @Body surePointBreakupRequestBody: SurePointBreakupRequestBody): LiveData<DataResponse<SurePointBreakupResponse>>
}
