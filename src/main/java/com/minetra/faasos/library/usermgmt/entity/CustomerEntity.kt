/*
 * Holds the signed-in customer's profile as the user API sends it, read and written by Jackson
 * under the snake_case keys in the annotations. Because of NON_NULL, a null field is left out when
 * the object is written, while fields typed as plain Int or Long are always written and read as 0
 * when their key is missing. The last payment mode, splash and wallet arrive as nested objects,
 * and location arrives as a list of UserLocation.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.usermgmt.model.user.Wallet

/**
 * The signed-in customer, stored as the single row of the customer table (UserDao_Impl). The
 * payment mode, splash and wallet are embedded: their fields are columns of the same row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerEntity {
    /**
     * Starts at 0 rather than null, so NON_NULL still writes an id even when none was read.
     */
    @JsonProperty("id")
    var id: Int? = 0

    @JsonProperty("phone_number")
    var phoneNumber: String? = null

    @JsonProperty("customer_id")
    var customerId: Int? = null

    @JsonProperty("customer_code")
    var customerCode: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("mailing_address")
    var mailingAddress: String? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("gender")
    var gender: String? = null

    @JsonProperty("date_of_birth")
    var dateOfBirth: String? = null

    @JsonProperty("created_at")
    var createdAt: String? = null

    @JsonProperty("updated_at")
    var updatedAt: String? = null

    @JsonProperty("order_count")
    var orderCount: Int? = null

    @JsonProperty("total_order_amount")
    var totalOrderAmount: Int? = null

    @JsonProperty("last_order_date")
    var lastOrderDate: String? = null

    @JsonProperty("profession")
    var profession: String? = null

    @JsonProperty("referral_code")
    var referralCode: String? = null

    @JsonProperty("device_code")
    var deviceCode: String? = null

    @JsonProperty("photo")
    var photo: String? = null

    /**
     * This and the other plain Int and Long fields below are non-null: a missing key reads as 0,
     * never null.
     */
    @JsonProperty("email_verified")
    var emailVerified: Int = 0

    @JsonProperty("access_token")
    var access_token: String? = null

    @JsonProperty("expiry")
    var expiry: Long = 0

    @JsonProperty("migrated_user")
    var migratedUser: Int = 0

    /**
     * LoginManager.verifyOTP posts the elite flag only when this is exactly 1.
     */
    @JsonProperty("elite_user")
    var eliteUser: Int = 0

    @JsonProperty("elite_date")
    var eliteDate: String? = null

    @JsonProperty("profile_completed")
    var profileCompleted: Int = 0

    @JsonProperty("verified_user")
    var verifiedUser: Int = 0

    @JsonProperty("gcm_id")
    var gcmId: String? = null

    @JsonProperty("profile_completion_credit")
    var profileCompletionCredit: Int = 0

    @JsonProperty("rfm_segment_code")
    var rfmSegmentCode: String? = null

    @JsonProperty("dialling_code")
    var diallingCode: String? = null

    /**
     * Defaults to an empty string, not null, so NON_NULL keeps it in the written JSON.
     */
    @JsonProperty("brand_id")
    var brandId: String? = ""

    @JsonProperty("last_payment_mode")
    var lastPaymentMode: LastPaymentMode? = null

    @JsonProperty("splash")
    var splash: Splash? = null

    @JsonProperty("wallet")
    var wallet: Wallet? = null

    /**
     * The customer's saved addresses as the API sends them; stored in the address table, not in
     * this row.
     */
    @JsonProperty("location")
    var location: List<UserLocation>? = null
}
