/*
 * Sends a prepared SurePointBreakupRequestBody to CartApiManager.validateZalriRex and stores the
 * returned breakup and coupon info against the given cart. It works as a NetworkDbBindingResource
 * whose database side is a SurePointBreakUpMapper LiveData read from CartDbManager. Both refresh
 * overrides return true no matter what they are given.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.zalrirex.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.SurePointBreakupResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource

class ValidateZalriRexResource(private val requestBody: SurePointBreakupRequestBody, private val cartEntity: CartEntity) : NetworkDbBindingResource<SurePointBreakupResponse, SurePointBreakUpMapper>() {

    override fun storeApiResult(zalriRexItem: SurePointBreakupResponse) {
        // Each part is stored only when the response carries it, so a response without that part
        // makes no CartManager call for it.
        zalriRexItem.sureBreakupZalriRexBreakup?.let {
            CartManager.storeZalriRexData(cartEntity, it)
        }
        zalriRexItem.couponInfo?.let {
            CartManager.storeZalriRexCouponInfo(cartEntity, it)
        }
    }

    override fun shouldRefreshData(zalriRexMappedData: SurePointBreakUpMapper?): Boolean {
        return true
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<SurePointBreakupResponse>> {
        return CartApiManager.validateZalriRex(requestBody)
    }

    override fun loadFromDb(): LiveData<SurePointBreakUpMapper> {
        return CartDbManager.zalriRexResponse
    }
}
