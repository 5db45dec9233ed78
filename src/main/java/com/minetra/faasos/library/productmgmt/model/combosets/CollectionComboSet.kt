/*
 * Models one selectable set in a combo collection, mixing JSON-mapped fields with unannotated
 * selection state that other code fills in; equality looks only at its products.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CollectionComboSet {

    @JsonProperty("is_back_calculate_tax")
    var backCalulatedTax: Int = 0

    var combinedMaxSelection: Int = 0

    @JsonProperty("max_selection")
    var maxSelection: Int = 0

    @JsonProperty("name")
    var name: String? = null

    var parentComboId: Int = 0

    @JsonProperty("set_price")
    var price: Float = 0f

    var selectionCount: Int = 0

    var setAllSetSelected: Boolean = false

    var setDbId: Int = 0

    @JsonProperty("set_id")
    var setId: Int = 0

    var setProductType: Int = 0

    var setSelected: Boolean = false

    @JsonProperty("is_switched_off")
    var switchedOff: Int = 0

    @JsonProperty("tax_category")
    var taxCategory: Int = 0

    var similarSets: List<CollectionComboSet> = ArrayList()

    var setImageUrl: String = ""

    var setProductDescription: String = ""

    @JsonProperty("products")
    var setProducts: List<SetProduct> = ArrayList()

    @JsonProperty("icon_url")
    var iconUrl: String? = ""

    @JsonProperty("set_title")
    var setTitle: String? = ""

    var brandList: List<String>? = emptyList()

    var savingsAmount: Int? = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    /**
     * Equal when both hold the same number of products and this one contains all of the other's;
     * SetProduct compares by productId only, so products [1,2] and [2,1] match regardless of set
     * name, id or price.
     */
    override fun equals(other: Any?) =
        other is CollectionComboSet &&
                setProducts.size == other.setProducts.size &&
                setProducts.containsAll(other.setProducts)

    /**
     * Product count keeps equal sets on the same hash.
     */
    override fun hashCode() = setProducts.size


}
