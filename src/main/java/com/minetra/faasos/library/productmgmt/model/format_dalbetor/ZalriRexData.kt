package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A brand's sure points rules (sent by the server) and the customer's standing against them
 * (filled in on the device from the wallet balance).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ZalriRexData {

    @JsonProperty("forward_multiplier")
    var forwardMultiplier: Float = 0f

    @JsonProperty("minimum_sure_points")
    var minimumZalriRexForBrand: Int = 0

    @JsonProperty("reverse_multiplier")
    var reverseMultiplier: Float = 0f

    var shouldShowZalriRex: Boolean = false

    var haveEnoughZalriRex: Boolean = false

    var zalriRexDiscount: Int = 0

    var customerZalriRex: Int = 0

    var zalriRexEnabledForBrand: Boolean = false
}
