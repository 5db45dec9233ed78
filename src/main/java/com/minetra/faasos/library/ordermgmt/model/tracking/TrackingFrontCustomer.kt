/*
 * Gson model of the customer on a tracked order. Keys come from @SerializedName, so this class
 * relies on Gson, not Jackson, to map the snake_case JSON; all fields start null and stay null
 * when absent.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackingFrontCustomer {


    @Expose
    @SerializedName("active_dialing_code")
    var activeDialingCode: String? = null

    @Expose
    @SerializedName("customer_code")
    var customerCode: Any? = null

    @Expose
    @SerializedName("customer_comments")
    var customerComments: Any? = null

    @Expose
    @SerializedName("customer_id")
    var customerId: Int? = null

    /**
     * Flags such as isElite, isMigrated and isRepeat are kept as raw integers, not booleans.
     */
    @Expose
    @SerializedName("is_elite")
    var isElite: Int? = null

    @Expose
    @SerializedName("is_migrated")
    var isMigrated: Int? = null

    @Expose
    @SerializedName("is_repeat")
    var isRepeat: Int? = null

    @Expose
    @SerializedName("mailing_address")
    var mailingAddress: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null
}
