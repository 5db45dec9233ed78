/*
 * Describes one payment channel by its code, icon URL and name from JSON. Jackson neither reads
 * nor writes isSelected, which serves as local state.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class BankModel {

    @JsonProperty("channelCode")
    var channelCode: String? = null
    @JsonProperty("iconUrl")
    var iconUrl: String? = null
    @JsonProperty("channelName")
    var channelName: String? = null
    @JsonIgnore
    var isSelected: Boolean = false

}
