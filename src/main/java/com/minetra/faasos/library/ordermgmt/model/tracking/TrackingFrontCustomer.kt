package com.minetra.faasos.library.ordermgmt.model.tracking

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class TrackingFrontCustomer {


    @a
    @c("active_dialing_code")
    var activeDialingCode: String? = null

    @a
    @c("customer_code")
    var customerCode: Any? = null

    @a
    @c("customer_comments")
    var customerComments: Any? = null

    @a
    @c("customer_id")
    var customerId: Int? = null

    /**
     * Flags such as is_elite, is_migrated and is_repeat are held as Int, not Boolean, so compare
     * them with numeric values.
     */
    @a
    @c("is_elite")
    var isElite: Int? = null

    @a
    @c("is_migrated")
    var isMigrated: Int? = null

    @a
    @c("is_repeat")
    var isRepeat: Int? = null

    @a
    @c("mailing_address")
    var mailingAddress: String? = null

    @a
    @c("name")
    var name: String? = null

    @a
    @c("phone_number")
    var phoneNumber: String? = null

    @a
    @c("status")
    var status: String? = null
}
