package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A dynamic banner of the home format; one that carries a product gets its display prices before it
 * is stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Banner {

    @JsonProperty("product")
    var product: CollectionProduct? = null
}
