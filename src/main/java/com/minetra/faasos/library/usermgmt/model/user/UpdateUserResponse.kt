/*
 * Carries an update result: a customer id, a message and a list of affected_row integers.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UpdateUserResponse {

    @JsonProperty("customer_id")
    var customerId: String? = null

    @JsonProperty("message")
    var message: String? = null

    /**
     * Defaults to an empty list and is never null, so NON_NULL still writes it, as [].
     */
    @JsonProperty("affected_row")
    var affectedRow: List<Int> = ArrayList()
}
