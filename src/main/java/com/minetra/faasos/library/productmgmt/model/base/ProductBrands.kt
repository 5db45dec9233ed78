/*
 * Binds a brand's id, name and image; NON_NULL serialization omits name or image only when set to
 * null, since both default to empty strings.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductBrands {
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("brand_name")
    var brandName: String? = ""

    @JsonProperty("brand_image")
    var brandImage: String? = ""


}
