/*
 * Carries an order's delay figures to and from JSON, with snake_case keys on every field except
 * status; each accessor just stores and returns its backing field.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonProperty

class OrderDelayStatus {

    @JsonProperty("eta")
    var eta: Int = 0
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("order_crn")
    var orderCrn: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var status: Int = 0
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("threshold_eta")
    var thresholdEta: Int = 0
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("order_status")
    var orderStatus: String = ""
        get() = field
        set(value) {
            field = value
        }
}
