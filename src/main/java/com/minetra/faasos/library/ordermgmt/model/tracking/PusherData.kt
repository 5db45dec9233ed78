/*
 * Carries one driver location update (battery, bearing, coordinates, a location-list sequence and
 * a timestamp), mapped by Jackson from snake_case keys onto the backing fields.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped on reading, and null properties are left out on writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PusherData(
    @field:JsonProperty("battery_level_percentage")
    val batteryLevelPercentage: Int? = null,
    @field:JsonProperty("battery_level")
    val batteryLevel: Int? = null,
    @field:JsonProperty("bearing")
    val bearing: Int? = null,
    @field:JsonProperty("latitude")
    val latitude: Double? = null,
    @field:JsonProperty("longitude")
    val longitude: Double? = null,
    @field:JsonProperty("driver_location_list_id")
    var sequence: Int? = null,
    @field:JsonProperty("timestamp")
    val timestamp: Long? = null
) {
    /**
     * Only sequence is defaulted here; every other property keeps the null it was given.
     */
    init {
        // A missing sequence is treated as 0
        this.sequence = sequence ?: 0
    }
}
