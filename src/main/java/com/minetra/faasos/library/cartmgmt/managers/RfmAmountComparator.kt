/*
 * Orders Rfm entries by cartAmountDifference in ascending order, and compareValues places a null
 * difference before any value.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm

class RfmAmountComparator<T> : Comparator<Rfm> {

    override fun compare(rfm1: Rfm, rfm2: Rfm): Int {
        return compareValues(rfm1.cartAmountDifference, rfm2.cartAmountDifference)
    }

}
