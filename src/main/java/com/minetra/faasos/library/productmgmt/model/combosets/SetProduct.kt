/*
 * Describes one product offered inside a combo set, combining JSON-mapped catalog fields with
 * local state such as checked and expanded flags. Since productId is the only constructor
 * property, the generated equals and hashCode compare it alone, and copy() keeps only productId
 * while body fields return to their defaults.
 */
package com.minetra.faasos.library.productmgmt.model.combosets

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SetProduct(@JsonProperty("product_id") var productId: Int = 0) {

    @JsonProperty("is_back_calculate_tax")
    var backCaluclatedTax: Int = 0

    @JsonProperty("is_customizable_group")
    var customizableSetProduct: Int = 0

    @JsonProperty("is_default")
    var defaultSelected: Int = 0

    var enabledSetProduct: Int = 0

    @JsonProperty("is_featured")
    var featuredProduct: Int = 0

    @JsonIgnore
    var isChecked = false

    @JsonIgnore
    var isExpanded = false

    @JsonIgnore
    var parentComboId: Int = 0

    var parentSetId: Int = 0

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0L

    @JsonProperty("product_imageUrl")
    var productImageUrl:String?=null

    @JsonProperty("product_name")
    var productName:String?=null

    var quantity:Int=0

    @JsonIgnore
    var sequence:Int=0

    var setProductDbId:Int=0

    @JsonProperty("small_description")
    var smallDescription:String?=null

    @JsonProperty("spice_level")
    var spiceLevel:Int=0

    @JsonProperty("is_veg")
    var vegProduct:Int = 0

    @JsonProperty("feature_tags")
    var featureTags:List<FeatureTag> = ArrayList()

    var similarSetIds: List<Int> = ArrayList()

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    /**
     * Nullable here, unlike the non-null flag on CollectionComboSet.
     */
    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

}
