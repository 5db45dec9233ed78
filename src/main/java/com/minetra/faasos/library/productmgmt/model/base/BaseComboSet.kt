/*
 * Binds one entry of a combo's "sets" list; setPrice alone is nullable, so a JSON null is kept
 * while an absent key leaves 0.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.fasterxml.jackson.annotation.JsonProperty

class BaseComboSet {

    @JsonProperty("set_id")
    var setId: Int = 0

    @JsonProperty("offer_price")
    var offerPrice: Float = 0F

    @JsonProperty("set_price")
    var setPrice: Float? = 0F

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax: Int = 0
}
