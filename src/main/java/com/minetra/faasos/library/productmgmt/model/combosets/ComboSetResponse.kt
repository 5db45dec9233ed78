/*
 * Wraps a combo-set reply: the sets to choose from, the brands involved and a savings amount; null
 * properties are omitted when serialized.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.minetra.faasos.library.productmgmt.model.base.ProductBrands
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ComboSetResponse  {

    @JsonProperty("sets")
    var collectionComboSets: List<CollectionComboSet> = ArrayList()

    @JsonProperty("brands")
    var productBrandsList: List<ProductBrands> = ArrayList()

    @JsonProperty("savings_amount")
    var savingsAmount: Int? = 0

}
