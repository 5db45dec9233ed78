/*
 * Reduces a payment category's child payment types to the eligible ones, ordered by sequence.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory

class PaymentMapper {

    fun getSortedEligiblePaymentTypes() : List<CartChildrenPaymentTypes> {
        // childrenPaymentTypeList must be set, and the filtered list replaces it, so the list
        // returned is the stored one. For example, eligibility 1, 0, 1 with sequence 3, 2, 1
        // returns the sequence-1 type, then the sequence-3 type.
        val eligiblePaymentTypes = childrenPaymentTypeList!!.filter {
            it.eligibility == 1
        }.toMutableList()
        childrenPaymentTypeList = eligiblePaymentTypes

        // Sort the stored list in place by sequence
        if(eligiblePaymentTypes.size > 1) eligiblePaymentTypes.sortBy { cartChildrenPaymentTypes ->
            cartChildrenPaymentTypes.sequence
        }
        return childrenPaymentTypeList!!
    }
    var cartPaymentCategory: CartPaymentCategory = CartPaymentCategory()
    var childrenPaymentTypeList : List<CartChildrenPaymentTypes> ?= null
}
