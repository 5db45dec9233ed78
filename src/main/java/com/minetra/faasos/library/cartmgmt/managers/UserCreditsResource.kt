/*
 * Loads the user's credit details, optionally for a single brand, as a NetworkResource that is
 * timed from request creation until success.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

class UserCreditsResource(private val brandId: String?) :
    NetworkResource<RebelCredits>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET WALLET DETAILS API")
    }

    override fun createCall(): LiveData<DataResponse<RebelCredits>> {
        UserExperiorConstant.startTimer("GET WALLET DETAILS API")

        // User id and OAuth token are read when the call is built, and a missing token is sent as
        // an empty string instead of making the call fail.
        return CartApiManager.getUserCredits(UserManager.getUserId(), UserManager.getOauthToken()
                ?: "", brandId)
    }
}
