package com.minetra.faasos.library.ordermgmt.model.tracking

/**
 * A driver position in the order it was received, queued for the tracking map's animation.
 * isWarning marks a point that was not snapped to the road.
 */
class SequencedLocation @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var sequence: Int? = 0,
    var isWarning: Boolean = false,
    var timeStamp: Long? = 0L
) {
    constructor(latitude: Double, longitude: Double, sequence: Int?, timeStamp: Long?) :
            this(latitude, longitude, sequence, false, timeStamp)

    constructor(latitude: Double, longitude: Double, isWarning: Boolean, timeStamp: Long?) :
            this(latitude, longitude, 0, isWarning, timeStamp)
}
