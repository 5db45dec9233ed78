/*
 * Success stays -1 if the JSON lacks that key, and is omitted only when null.
 */
package com.minetra.faasos.library.usermgmt.model.whatsapp

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class WhatsAppConsentSetResponse {
    @JsonProperty("success")
    var success: Int?= -1
}
