/*
 * Carries the price, identifier and tax flag of one set inside a combo's details.
 */
package com.minetra.faasos.library.productmgmt.model.combodetails

import com.fasterxml.jackson.annotation.JsonProperty

class ComboDetailsSet {

    @JsonProperty("is_back_calculate_tax")
    var isBackCalculateTax: Int = 0

    @JsonProperty("set_id")
    var setId: Int = 0

    @JsonProperty("set_price")
    var setPrice: Float = 0.0F

}
