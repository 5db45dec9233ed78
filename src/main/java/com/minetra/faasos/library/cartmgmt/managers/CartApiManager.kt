/*
 * Builds cart endpoint URLs with UrlProvider and hands them to ServiceProvider.cartService,
 * returning its LiveData of DataResponse unchanged. Clearing, fetching, updating and order-status
 * calls take the user id from UserManager themselves. Coupon, checkout-option and credit calls
 * take every identifier from the caller. All calls except validateZalriRex are @JvmStatic, so Java
 * code can call them as static methods.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.api.UrlProvider
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.zalrirex.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.SurePointBreakupResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlin.jvm.JvmStatic

object CartApiManager {

    @JvmStatic
    fun clearCart() : LiveData<DataResponse<CartEntity>> {
        // Clearing goes through cartService.getCart with the clear-cart URL, so the reply is
        // parsed as a CartEntity like a normal cart fetch.
        return ServiceProvider.cartService.getCart(UrlProvider.clearCartUrl(UserManager.getUserId()))
    }

    @JvmStatic
    fun getCart(storedId: Long): LiveData<DataResponse<CartEntity>> {
        // The user id comes from UserManager and only the store id from the caller.
        return ServiceProvider.cartService.getCart(UrlProvider.getCartUrl(UserManager.getUserId(), storedId))
    }

    @JvmStatic
    fun getCartCoupons(storedId: Long,brandIds :String?,segment :String,oAuthToken :String) : LiveData<DataResponse<CouponOffer>> {
        // A null brandIds is passed on to UrlProvider unchanged.
        return ServiceProvider.cartService.getCartCoupons(UrlProvider.getCartRmfCouponUrl(storedId,brandIds,segment,oAuthToken))
    }

    @JvmStatic
    fun getCheckoutOptions(countryCode: String) : LiveData<DataResponse<CheckoutOptions>> {
        return ServiceProvider.cartService.getCheckoutOptions(UrlProvider.getCheckoutOptionsUrl(countryCode))
    }

    @JvmStatic
    fun getPlaceOrderStatus(simplToken : String ="") : LiveData<DataResponse<CartOrderResponse>> {
        // The default simplToken lets callers that have no token call this with no arguments; the
        // token travels in the URL, not in a body.
        return ServiceProvider.cartService.getPlaceOrderStatus(UrlProvider.getPlaceOrderStatus(UserManager.getUserId(), simplToken))
    }

    @JvmStatic
    fun getUserCredits(userId :Int, customerToken :String, brandIds: String?) : LiveData<DataResponse<RebelCredits>> {
        return ServiceProvider.cartService.getUserCredits(UrlProvider.getUserCredits(userId, customerToken, brandIds))
    }

    @JvmStatic
    fun updateAndValidateCart(cartRequestBody: CartRequestBody): LiveData<DataResponse<CartEntity>> {
        // The request body is sent along with a URL keyed by the current user, and the reply is a
        // full CartEntity.
        return ServiceProvider.cartService.updateAndValidateCart(UrlProvider.updateCartUrl(UserManager.getUserId()), cartRequestBody)
    }

    fun validateZalriRex(surePointBreakupRequestBody: SurePointBreakupRequestBody): LiveData<DataResponse<SurePointBreakupResponse>> {
        val response = ServiceProvider.cartService.getZalriRexBreakup(
            UrlProvider.getZalriRexBreakup(),
            surePointBreakupRequestBody
        )
        return response
    }

}
