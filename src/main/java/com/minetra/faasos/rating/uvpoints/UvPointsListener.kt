package com.minetra.faasos.rating.uvpoints

/**
 * Told the UV points (1 to 10) picked on a UVRatingBar.
 */
interface UvPointsListener {
    fun onUvPointsChanged(value: Int)
}
