/*
 * Request body carrying a whatsapp_opt_in value, which is -1 unless set.
 */
package com.minetra.faasos.library.usermgmt.model.whatsapp

import com.fasterxml.jackson.annotation.JsonProperty

class ConsentRequest
{
    @JsonProperty("whatsapp_opt_in")
    var consent = -1
}
