/*
 * Stores the given coupon code, which may be null, on the locally saved cart through
 * CartDbManager.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource

class SaveCouponOnCartTask(private val couponCode: String?) : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.saveCouponOnCart(couponCode)
    }

}
