/*
 * Pairs a customer id with an optional Referral; customerId defaults to 0 and is always written,
 * while a null referral is left out.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UserReferralCode {

    @JsonProperty("customer_id")
    var customerId: Int = 0

    @JsonProperty("referral")
    var referral: Referral? = null

}
