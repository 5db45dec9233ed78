/*
 * Carries three cart flags and a delay, all required in the constructor; bare @JsonProperty uses
 * each property name as its JSON key.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CartUpdateStatus(

    @JsonProperty
    var needCartUpdate: Boolean,

    @JsonProperty
    var needCartValidate: Boolean,

    @JsonProperty
    var delay: Long,

    @JsonProperty
    var needCreditValidate: Boolean
)
