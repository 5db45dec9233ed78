/*
 * Obtains one device location fix through the fused location provider and publishes each outcome
 * as a LocationModel on a LiveData. subscribeLocation starts a session: it checks Play Services,
 * builds the client and request, then runs a location-settings check, and success there leads to
 * fetchLocation, which starts a two-minute timeout and asks for updates. The first result, an
 * error that is posted, or the timeout ends the session through unSubscribeLocation, which clears
 * the client, request, timer and LiveData, so each new fix needs a new subscribeLocation call. A
 * retry count shared by all the callbacks lets setLocationError rerun the settings check before it
 * posts unavailable or not-found errors.
 */
package com.minetra.faasos.library.location.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import java.util.concurrent.TimeUnit

/**
 * The manager registers itself as the update callback, so removeLocationUpdates(this) in
 * unSubscribeLocation stops the same stream that fetchLocation requested.
 */
class LocationManager : LocationCallback() {

    companion object {
        private var mInstance: LocationManager? = null
        /**
         * Creates the instance on the first call and returns that same one afterwards, so every
         * caller shares one session state.
         */
        fun getInstance(): LocationManager {
            if (mInstance == null) {
                mInstance = LocationManager()
            }
            return mInstance!!
        }
    }

    @Volatile
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * Null between sessions: subscribeLocation sets a fresh instance and unSubscribeLocation drops
     * it, so posts made afterwards through ?. reach no one.
     */
    private var locationModelMutableLiveData: MutableLiveData<LocationModel>? = null
    @Volatile
    private var mRequestedLocationUpdates = false

    /**
     * Start is set when a new request is built and end at each success; their difference is
     * reported as the response time.
     */
    var location_req_start: Long = 0
    var location_req_end: Long = 0
    /**
     * Number of reruns of the settings check still allowed for unavailable or not-found errors;
     * subscribeLocation sets it to 3.
     */
    private var locationRetryCount = 0

    @Volatile
    private var searchCountDownTimer: CountDownTimer? = null

    /**
     * Starts at most one two-minute timeout per session. onTick is empty, so the 15 second
     * interval changes nothing, and a later call while the timer runs leaves it alone, so retries
     * never extend the deadline.
     */
    private fun checkAndInitializeTimer() {
        val allowRetryInterval = TimeUnit.SECONDS.toMillis(15L)

        if (searchCountDownTimer == null) {
            // Gives up with "location_not_found" if no location arrived before the timer ends
            searchCountDownTimer = object : CountDownTimer(120000L, allowRetryInterval) {
                override fun onTick(millisUntilFinished: Long) {}

                // Setting the retry count to zero first makes setLocationError post the error
                // instead of starting another retry.
                override fun onFinish() {
                    if (locationModelMutableLiveData!!.value == null || locationModelMutableLiveData!!.value!!.location == null) {
                        locationRetryCount = 0
                        setLocationError("location_not_found")
                        unSubscribeLocation()
                    }
                }
            }.start()
        }
    }

    /**
     * Below API 23 no runtime permission is checked. From 23 up it stops only when fine and coarse
     * are both denied, so coarse alone is enough to continue.
     */
    private fun checkPermissionAndFetchLocation(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            setLocationError("no_permission")
            unSubscribeLocation()
            return
        }

        // Returns without posting when unSubscribeLocation has already cleared the request, for
        // example after a timeout.
        if (mLocationRequest == null)
            return

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(context)

        val task = settingsClient.checkLocationSettings(builder.build())
        // On success this listener and the success listener below both call fetchLocation, and
        // mRequestedLocationUpdates keeps the request single. RESOLUTION_REQUIRED posts the
        // resolvable exception so the observer can show the system dialog.
        // SETTINGS_CHANGE_UNAVAILABLE ends the session with location_not_found and no retry. Other
        // status codes are left to the failure listener.
        task.addOnCompleteListener { task ->
            try {
                val response = task.getResult(ApiException::class.java)
                fetchLocation()
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            val resolvable = exception as ResolvableApiException
                            setLocationResolutionError(resolvable)
                        } catch (e: ClassCastException) {
                            locationRetryCount = 0
                            setLocationError("location_not_found")
                            unSubscribeLocation()
                        }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        locationRetryCount = 0
                        setLocationError("location_not_found")
                        unSubscribeLocation()
                    }
                }
            }
        }

        task.addOnSuccessListener { locationSettingsResponse -> fetchLocation() }

        // Any failure ends the session in finally. Before that it posts either a resolution
        // request or, for an error that can't be resolved, location_not_found with retries
        // cleared.
        task.addOnFailureListener { e ->
            try {
                val resolvable = e as ResolvableApiException
                setLocationResolutionError(resolvable)
            } catch (sendEx: ClassCastException) {
                locationRetryCount = 0
                setLocationError("location_not_found")
            } finally {
                unSubscribeLocation()
            }
        }
    }


    /**
     * Any result other than SUCCESS posts no_play_service_available and ends the session, and
     * subscribeLocation then skips all setup.
     */
    private fun checkPlayServices(context: Context): Boolean {
        // Google Play Service Available?
        val googleApiGetInstance = GoogleApiAvailability.getInstance()
        if (googleApiGetInstance.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            setLocationError("no_play_service_available")
            unSubscribeLocation()
            return false
        }
        return true
    }

    /**
     * Synchronized together with the volatile field, so callers on different threads create the
     * client only once.
     */
    @Synchronized
    private fun createFusedLocationApiClient(context: Context) {
        // Try to get fusedLocationProviderClient if not present
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }


    /**
     * Asks for high-accuracy updates every 2 s, at most once per 1 s, and only after 10 m of
     * movement. The response clock starts here, so the measured time also covers the settings
     * check.
     */
    private fun createLocationRequest() {
        // Create location request if not present
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create()
            mLocationRequest!!.interval = 2000L
            mLocationRequest!!.fastestInterval = 1000L
            mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationRequest!!.smallestDisplacement = 10.0f
            location_req_start = BusinessUtils.getCurrentTime()
        }
    }

    /**
     * If this session already holds a location, that location is posted again as success and the
     * session ends. Otherwise updates are requested once. Nothing is requested after
     * unSubscribeLocation has cleared the client.
     */
    private fun fetchLocation() {
        checkAndInitializeTimer()

        if (locationModelMutableLiveData == null)
            locationModelMutableLiveData = MutableLiveData()

        if (fusedLocationProviderClient != null) {
            if (locationModelMutableLiveData!!.value != null && locationModelMutableLiveData!!.value!!.location != null) {
                setLocationSuccess(locationModelMutableLiveData!!.value!!.location)
                unSubscribeLocation()
            } else {
                if (!mRequestedLocationUpdates) {
                    mRequestedLocationUpdates = true
                    fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest, this, null)
                }
            }
        }
    }

    /**
     * Takes the first entry of the batch, then lastLocation. When neither exists, it asks the
     * client for its last known location and ends the session either way. A null result also goes
     * through setLocationError, which may use up a retry before the fallback runs.
     */
    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)

        var lastLocation: Location? = null
        if (locationResult == null) {
            setLocationError("location_unavailable")
        } else if (!locationResult.locations.isEmpty()) {
            lastLocation = locationResult.locations[0]
        } else if (locationResult.lastLocation != null) {
            lastLocation = locationResult.lastLocation
        }

        if (lastLocation == null) {
            // Setting the retry count to zero makes the error post at once, and
            // unSubscribeLocation runs on both branches.
            fusedLocationProviderClient!!.lastLocation.addOnSuccessListener { location ->
                if (location != null)
                    setLocationSuccess(location)
                else {
                    locationRetryCount = 0
                    setLocationError("location_unavailable")
                }
                unSubscribeLocation()
            }
        } else {
            setLocationSuccess(lastLocation)
            unSubscribeLocation()
        }
    }

    /**
     * An unavailable report goes through setLocationError, so while retries remain it reruns the
     * settings check instead of posting.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
        super.onLocationAvailability(locationAvailability)

        if (locationAvailability == null)
            setLocationError("location_unavailable")
        else if (!locationAvailability.isLocationAvailable) {
            setLocationError("location_unavailable")
        }
    }

    internal fun setLocationError(status: String) {

        // While retries remain, "location_unavailable" and "location_not_found" are not posted.
        // Instead one retry is used and the settings check reruns. With the count of 3 from
        // subscribeLocation, the fourth such error is posted, unless a caller ending the session
        // cleared the count first. Other statuses are posted at once.
        if (locationRetryCount > 0 && (status == "location_unavailable" || status == "location_not_found")) {
            locationRetryCount--
            checkPermissionAndFetchLocation(SavorLibraryApplication.appContext)
            return
        }

        // Recreated when an earlier unSubscribeLocation cleared it. The new instance is not the
        // one subscribeLocation returned.
        if (locationModelMutableLiveData == null)
            locationModelMutableLiveData = MutableLiveData()

        val locationModel = LocationModel()
        locationModel.status = status
        locationModelMutableLiveData?.postValue(locationModel)
    }

    /**
     * Carries the ResolvableApiException so the observer can start the settings resolution.
     * Nothing is posted when no session LiveData exists.
     */
    private fun setLocationResolutionError(resolvableApiException: ResolvableApiException) {
        val locationModel = LocationModel()
        locationModel.resolvableApiException = resolvableApiException
        locationModel.status = "location_resolution_required"

        locationModelMutableLiveData?.postValue(locationModel)
    }


    /**
     * A null location is cached as 0.0 for both coordinates. The value is posted before the
     * caller's unSubscribeLocation clears the field, so observers of the session still receive it.
     */
    private fun setLocationSuccess(location: Location?) {
        val locationModel = LocationModel()
        locationModel.status = "location_found"
        locationModel.location = location

        //Cache the last known location
        saveGPSLat(if (location == null) 0.0 else location.latitude)
        saveGPSLng(if (location == null) 0.0 else location.longitude)

        locationModelMutableLiveData?.postValue(locationModel)

        //Calculate ResponseTime
        location_req_end = BusinessUtils.getCurrentTime()
        val responseTime = BusinessUtils.getDifference(location_req_start, location_req_end)
        SavorEventManager.trackApiResponseTime("GET GPS COORDINATES", location_req_start.toString(), location_req_end.toString(), responseTime)
    }

    private fun saveGPSLat(lat: Double) {
        PreferenceManager.getAppPreference().saveGPSLat(lat.toString())
    }

    private fun saveGPSLng(lng: Double) {
        PreferenceManager.getAppPreference().saveGPSLng(lng.toString())
    }

    /**
     * Sets the retry count to 3 and replaces the LiveData, so each call starts a new session with
     * its own stream. When Play Services are missing, the error is posted and unSubscribeLocation
     * clears the field before the return, so the caller gets null.
     */
    fun subscribeLocation(context: Context): LiveData<LocationModel>? {
        locationRetryCount = 3
        locationModelMutableLiveData = MutableLiveData()

        if (checkPlayServices(context)) {
            createFusedLocationApiClient(context)
            createLocationRequest()
            checkPermissionAndFetchLocation(context)
        }

        return locationModelMutableLiveData
    }

    /**
     * Tears down everything a session built, so the next subscribeLocation recreates the client,
     * request and timer. Calling it with nothing active only resets fields that are already null
     * or false.
     */
    fun unSubscribeLocation() {
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient!!.removeLocationUpdates(this)

        if (searchCountDownTimer != null) {
            searchCountDownTimer!!.cancel()
            searchCountDownTimer = null
        }

        locationModelMutableLiveData = null
        mRequestedLocationUpdates = false
        fusedLocationProviderClient = null
        mLocationRequest = null
    }
}
