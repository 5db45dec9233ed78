package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One tax rate of a tax category (table brand_tax; id 0 lets the database number the row).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BrandTaxValue {

    var id: Int = 0

    @JsonProperty("value")
    var value: Float = 0f

    @JsonProperty("tax_category")
    var tax_category: Int? = null
}
