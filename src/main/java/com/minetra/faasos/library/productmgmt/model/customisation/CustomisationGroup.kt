/*
 * Jackson-bound base for a customisation group: snake_case JSON keys map onto selection limits,
 * name, category, id and sequence, and every number defaults to 0 when its key is absent.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonProperty

open class CustomisationGroup {

    @JsonProperty("max_selection")
    var maxSelection : Int=0

    @JsonProperty("min_selection")
    var minSelection : Int=0

    @JsonProperty("name")
    var name : String?=null

    @JsonProperty("product_category_id")
    var productCategoryId : Int=0

    @JsonProperty("group_id")
    var groupId:Int=0

    @JsonProperty("sequence")
    var sequence: Int = 0

}
