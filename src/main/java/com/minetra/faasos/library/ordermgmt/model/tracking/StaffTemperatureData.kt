package com.minetra.faasos.library.ordermgmt.model.tracking

/**
 * The staff temperature list items are StaffTemperature objects under this second name.
 */
typealias StaffTemperatureData = StaffTemperature
