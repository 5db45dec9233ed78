/*
 * Reports whether the cart has a coupon applied by posting true to the given MediatorLiveData when
 * CartDbManager.couponAppliedStatus is neither null nor empty.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.network.datahelper.DbResource

class IsCouponAppliedTask(private val mediatorLiveData: MediatorLiveData<Boolean>) : DbResource() {

    override fun readOrWriteDb() {
        mediatorLiveData.postValue(!TextUtils.isEmpty(CartDbManager.couponAppliedStatus))
    }

}
