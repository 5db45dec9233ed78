package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body temperature of one staff member or driver who handled the order.
 */
class StaffTemperature {

    @JsonProperty("employee_name")
    var employeeName: String? = null

    @JsonProperty("employee_title")
    var employeeTitle: String? = null

    @JsonProperty("employee_temperature")
    var employeeTemperature: String? = null
}
