/*
 * Requests recommended coupon offers for the current user's cart as a NetworkResource, timing the
 * call from request creation until success under one shared timer label.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CartCouponsResource :  NetworkResource<CouponOffer>(){

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("RECOMMEND COUPONS API")
    }

    override fun createCall(): LiveData<DataResponse<CouponOffer>> {
        UserExperiorConstant.startTimer("RECOMMEND COUPONS API")
        // Store id, cart brand ids, RFM segment id and OAuth token are all read when the call is
        // created, and a null token throws here.
        return CartApiManager.getCartCoupons(UserManager.getUserStoreId(), CartDbManager.cartBrandIds, UserManager.getRfmSegmentId(), UserManager.getOauthToken()!!)
    }
}
