/*
 * Storage contract for saved Google place entries: an insert that returns a Long, a list query
 * with a count limit, a delete, and single-entry lookups by place id or by id, with the reads
 * returned as LiveData.
 */
package com.minetra.faasos.library.location.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.entity.GooglePlacesEntity

interface GooglePlacesDao {

    fun addGooglePlaces(googlePlacesEntity: GooglePlacesEntity): Long

    fun getAllGooglePlacesData(maxCountLimit: Int): LiveData<List<GooglePlacesEntity>>

    fun deleteGooglePlace(googlePlacesEntity: GooglePlacesEntity):Unit

    fun getGooglePlacesByPlaceId(placeId:String):LiveData<GooglePlacesEntity>

    fun  getGooglePlacesById(id:String):LiveData<GooglePlacesEntity>
}
