/*
 * Wraps the CustomerEntity found under the "customer" key; it stays null when that key is absent.
 */
package com.minetra.faasos.library.usermgmt.model.oauth

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.fasterxml.jackson.annotation.JsonProperty

class ValidationResponse {
    @JsonProperty("customer")
    var customerEntity: CustomerEntity? = null
}
