/*
 * When readOrWriteDb runs, this resource writes the eligibility, payment type id, request-made
 * value and made-for value to the cart database in one call.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource

class UpdateEligibilityResource(val eligibility: Int, val paymentTypeId: Int, val eligibilityRequestMade: Int, val eligibilityMadeForValue: Float) : DbResource() {
    override fun readOrWriteDb() {
        CartDbManager.updateEligibility(eligibility, paymentTypeId, eligibilityRequestMade, eligibilityMadeForValue)
    }

}
