/*
 * Wraps the free_products JSON field as a nullable FreeSection, left null when the field is
 * absent.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.fasterxml.jackson.annotation.JsonProperty

class FreeProductDetails {

    @JsonProperty("free_products")
    var freeProducts : FreeSection?= null

    constructor()
}
