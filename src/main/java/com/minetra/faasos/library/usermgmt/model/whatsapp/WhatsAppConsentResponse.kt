/*
 * Consent starts at -1, so NON_NULL omits it only when set to null, while brandId and ts are
 * always written.
 */
package com.minetra.faasos.library.usermgmt.model.whatsapp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class WhatsAppConsentResponse {
    @JsonProperty("whatsapp_opt_in")
    var consent: Int? = -1
    @JsonProperty("brand_id")
    var brandId = 0
    @JsonProperty("ts")
    var ts = ""
}
