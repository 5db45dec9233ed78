/*
 * Product model that adds an integer parentProductId, defaulting to 0, to BaseProduct; Jackson
 * leaves out null properties when writing it.
 */
package com.minetra.faasos.library.productmgmt.model.similarproducts

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL) 
class SimilarProduct : BaseProduct() {
    var parentProductId:Int =0

}
