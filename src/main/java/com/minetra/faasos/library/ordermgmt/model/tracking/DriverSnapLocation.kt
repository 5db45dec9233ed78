/*
 * Plain holder for a start and end latitude/longitude pair plus a shouldJump integer, with no JSON
 * mapping; the coordinates default to 0.0.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

data class DriverSnapLocation(
    var startLatitude: Double = 0.0,
    var startLongitude: Double = 0.0,
    var endLatitude: Double = 0.0,
    var endLongitude: Double = 0.0,
    var shouldJump: Int = 2
)
