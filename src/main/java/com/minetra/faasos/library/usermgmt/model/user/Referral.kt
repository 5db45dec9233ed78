/*
 * Describes a referral offer: reward amounts and caps, the referral code, share headings and
 * messages for each channel, and vanity URLs, all mapped to snake_case JSON keys. Under NON_NULL,
 * unset string fields are dropped from output, while the Float fields and the vanity URL are never
 * null and so are always written.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Referral {

    /**
     * Float fields default to 0f, so a missing JSON key reads as zero rather than null.
     */
    @JsonProperty("maximum_reward_cap")
    var maximumRewardCap: Float = 0f

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("redemption_cap")
    var redemptionCap: Float = 0f

    @JsonProperty("referral_amount")
    var referralAmount: Float = 0f

    @JsonProperty("referral_code")
    var referralCode: String? = null

    @JsonProperty("referral_display_msg")
    var referralDisplayMsg: String? = null

    @JsonProperty("referral_email_heading")
    var referralEmailHeading: String? = null

    @JsonProperty("referral_email_msg")
    var referralEmailMsg: String? = null

    @JsonProperty("referral_error_message")
    var referralErrorMessage: String? = null

    @JsonProperty("referral_facebook_heading")
    var referralFacebookHeading: String? = null

    @JsonProperty("referral_facebook_msg")
    var referralFacebookMsg: String? = null

    @JsonProperty("referral_generic_heading")
    var referralGenericHeading: String? = null

    @JsonProperty("referral_generic_msg")
    var referralGenericMsg: String? = null

    @JsonProperty("referral_sms_msg")
    var referralSmsMsg: String? = null

    @JsonProperty("referral_twitter_msg")
    var referralTwitterMsg: String? = null

    @JsonProperty("referral_whatsapp_msg")
    var referralWhatsupMsg: String? = null

    @JsonProperty("referred_amount")
    var referredAmount: Float = 0f

    @JsonProperty("vanity_base_url")
    var vanityBaseUrl: String? = null

    /**
     * Non-null with a fixed default, so a missing key keeps that default instead of becoming null.
     */
    @JsonProperty("vanity_url")
    var vanityUrl: String = "www.google.com"

}
