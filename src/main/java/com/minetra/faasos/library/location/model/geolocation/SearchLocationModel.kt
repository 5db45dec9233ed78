/*
 * Plain holder for a locality and its coordinates, defaulting to an empty string and 0.0.
 */
package com.minetra.faasos.library.location.model.geolocation

class SearchLocationModel {
    var locality: String = ""
    var lattitude: Double = 0.0
    var longitude: Double = 0.0
}
