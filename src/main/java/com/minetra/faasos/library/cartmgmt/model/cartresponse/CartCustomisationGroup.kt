/*
 * Maps one named customisation group and its products to JSON; every field defaults to null, so
 * absent fields are left out when written.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartCustomisationGroup(
        @JsonProperty("name")
        var name: String? = null,
        @JsonProperty("customisations")
        var cartCustomisationProducts: MutableList<CartCustomisationProduct>? = null,
        @JsonProperty("group_id")
        var groupId: Int? = null)
