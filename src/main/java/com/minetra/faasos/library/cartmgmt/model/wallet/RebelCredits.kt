/*
 * An immutable Jackson-mapped wallet record; every property has a default, so it can be built with
 * no arguments.
 */
package com.minetra.faasos.library.cartmgmt.model.wallet

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class RebelCredits(
    @JsonProperty(value = "updated_at")
    val updatedAt: String? = null,

    @JsonProperty(value = "created_at")
    val createdAt: String? = null,

    @JsonProperty(value = "id")
    val id: Int? = null,

    @JsonProperty(value = "customer_id")
    val customerId: Int? = null,

    @JsonProperty(value = "value")
    val value: Double = 0.0
)
