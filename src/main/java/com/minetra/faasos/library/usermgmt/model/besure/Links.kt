/*
 * Link block of the master config: seven nullable URL strings plus the elite tooltip lines, each
 * null when its key is missing.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Web pages of the master config; each one present replaces the stored link.
 */
class Links {
    @JsonProperty("be_sure_url")
    var beSureUrl: String? = null

    /**
     * The property name differs from the key; Jackson binds it by the annotated key
     * sure_points_url.
     */
    @JsonProperty("sure_points_url")
    var zalriRexUrl: String? = null

    @JsonProperty("click_to_be_sure_url")
    var clickToBeSureUrl: String? = null

    @JsonProperty("faq_url")
    var faqUrl: String? = null

    @JsonProperty("terms_url")
    var termsUrl: String? = null

    @JsonProperty("privacy_url")
    var privacyUrl: String? = null

    @JsonProperty("about_us_url")
    var aboutUsUrl: String? = null

    @JsonProperty("elite_details")
    var eliteDetails: List<EliteDetails>? = null
}
