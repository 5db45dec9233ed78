/*
 * Local store for recent location searches and saved Google places. Reads return LiveData straight
 * from the DAOs, while writes and deletes are handed to the disk IO executor instead of running
 * inline. Saving a Google place takes two steps: addGooglePlaces observes the stored row for the
 * place id once, merges the new fields into that row or into a fresh one, and then writes it
 * through addGooglePlaceData. The shared googlePlacesEntityObserver field holds the observer of
 * the latest pending save.
 */
package com.minetra.faasos.library.location.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.location.entity.GooglePlacesEntity
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils

object LocationDbManager {
    /**
     * A single field holds the most recently registered pending observer from addGooglePlaces.
     * Each lookup removes its own observer.
     */
    var googlePlacesEntityObserver: Observer<GooglePlacesEntity>?=null

    public fun getAllSuggestedGeoPlacesdata(): LiveData<List<SearchResult>> {
        synchronized(this) {
            return AppDatabase.getInstance().searchResultDao().getAllSearchPlacesData()
        }
    }

    public fun addSearchGeoPlaces(searchResult: SearchResult) {
        synchronized(this) {
            AppExecutors().diskIO().execute {
                AppDatabase.getInstance().searchResultDao().addGeoSearchPlaces(searchResult)
            }
        }
    }

    /**
     * Observes the stored entry for the place id once, merges the new data into it and saves it.
     */
    public fun addGooglePlaces(googlePlacesEntityData: GooglePlacesEntity) {
        val googlePlacesLiveData : LiveData<GooglePlacesEntity>
        synchronized(this)
        {
            googlePlacesLiveData= getGooglePlaceByPlaceId(googlePlacesEntityData.googlePlaceId)
            var observer: Observer<GooglePlacesEntity>? = null
            observer = Observer<GooglePlacesEntity> {
                // Removing the observer first makes it fire only once, so later changes to the
                // row, including the write below, do not start another merge.
                googlePlacesLiveData.removeObserver(observer!!)
                synchronized(this@LocationDbManager) {
                    // The shared field is cleared only if no newer save has replaced it, so an
                    // older observer never wipes out a newer one.
                    if (googlePlacesEntityObserver === observer) {
                        googlePlacesEntityObserver = null
                    }
                }

                var googlePlacesEntity : GooglePlacesEntity? = null
                // A null emission means no row exists for this place id, so a new entity with id 0
                // is filled in; otherwise the stored row is reused and keeps its id.
                if (it == null) {
                    googlePlacesEntity = GooglePlacesEntity()
                } else {
                    googlePlacesEntity = it
                }

                googlePlacesEntity?.googlePlaceId = googlePlacesEntityData.googlePlaceId
                googlePlacesEntity?.googlePlaceDescription = googlePlacesEntityData.googlePlaceDescription
                googlePlacesEntity?.locality=googlePlacesEntityData.locality
                googlePlacesEntity?.lattitude=googlePlacesEntityData.lattitude
                googlePlacesEntity?.longitude=googlePlacesEntityData.longitude
                // The time is restamped on every save, whether or not the row already existed.
                googlePlacesEntity?.currentDateTime = DateUtils.getCurrentDateTime()

                addGooglePlaceData(googlePlacesEntity as GooglePlacesEntity)
            }
            googlePlacesEntityObserver = observer
            // observeForever must be called on the main thread, so addGooglePlaces must be too.
            // Because there is no lifecycle owner, only the removal at the start of the observer
            // ends the observation.
            googlePlacesLiveData.observeForever(observer as Observer<GooglePlacesEntity>)
        }
    }

    @Synchronized
    public fun addGooglePlaceData(googlePlacesEntityData: GooglePlacesEntity) {
        synchronized(this)
        {
            // The lock covers only handing off the task; the DAO insert runs later on the disk
            // executor.
            AppExecutors().diskIO().execute {
                AppDatabase.getInstance().googlePlacesDao().addGooglePlaces(googlePlacesEntityData)
            }
        }
    }

    @Synchronized
    public fun getAllSuggestedGooglePlacesData(): LiveData<List<GooglePlacesEntity>> {
        synchronized(this){
            return AppDatabase.getInstance().googlePlacesDao().getAllGooglePlacesData(5)
        }
    }

    @Synchronized
    fun deleteGooglePlaces(googlePlacesEntity: GooglePlacesEntity) {
        synchronized(this) {
                AppExecutors().diskIO().execute {
                    AppDatabase.getInstance().googlePlacesDao().deleteGooglePlace(googlePlacesEntity)
                }
        }
    }

    @Synchronized
    fun getGooglePlaceByPlaceId(googlePlaceId: String?): LiveData<GooglePlacesEntity> {
        // A null place id is replaced with an empty string before the DAO lookup.
        return AppDatabase.getInstance().googlePlacesDao().getGooglePlacesByPlaceId(googlePlaceId ?: "")
    }

}
