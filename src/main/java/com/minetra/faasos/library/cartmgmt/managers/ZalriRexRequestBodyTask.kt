/*
 * Builds the SurePointBreakupRequestBody that ValidateZalriRexResource sends and posts it to the
 * supplied MutableLiveData. Its fields come from app and OAuth preferences, the cart, and the
 * customer's wallet, and its brand list is built from CartDbManager's stored brands through
 * CartBrandAdapter.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class ZalriRexRequestBodyTask(private val cartEntity: CartEntity, private val requestBodyMutableLiveData: MutableLiveData<SurePointBreakupRequestBody>) : DbResource() {

    override fun readOrWriteDb() {
        val requestBody = SurePointBreakupRequestBody().apply {
            countryCode = PreferenceManager.appPreference.getCountry()
            storeId = cartEntity.storeId
            customerId = cartEntity.customerId
            darthVader = PreferenceManager.oauthPreference.getOauthToken()
            // A missing customer, wallet or balance gives 0, and otherwise the balance is
            // converted with toInt.
            creditBalance = UserManager.getCustomerEntity()?.wallet?.balance?.toInt() ?: 0
            chargeDetails = cartEntity.cartChargeDetails
            creditApplied = cartEntity.creditApplied
        }


        val brandList = CartDbManager.cartBands
        val brandSurePointList = mutableListOf<SurePointBreakupBrand>()
        val storeEntity = StoreManager.getStore()

        // Brands with every product unavailable are left out of the request
        brandList.forEach { brandEntity ->
            if (brandEntity.brandAllUnavailable != 1) {
                val brand = CartBrandAdapter.getSurePointBrand(brandEntity, cartEntity.storeId)
                // When the current store has a store id, every brand added gets that id in place
                // of what the adapter assigned, and with no store the adapter's value stays.
                storeEntity?.storeId?.let {
                    brand.storeId = storeEntity.storeId
                }
                brandSurePointList.add(brand)
            }
        }
        requestBody.brandListSurePoint = brandSurePointList
        // postValue delivers the body asynchronously, so observers receive it after this task
        // returns.
        requestBodyMutableLiveData.postValue(requestBody)
    }
}
