/*
 * A saved Google place row holding the place id, description, locality, coordinates and a
 * save-time stamp.
 */
package com.minetra.faasos.library.location.entity

class GooglePlacesEntity {
    var id = 0
    var googlePlaceId: String? = null
    var googlePlaceDescription: String?=null
    var locality: String?=null
    var lattitude =0.0
    var longitude=0.0
    var currentDateTime: Long = 0
}
