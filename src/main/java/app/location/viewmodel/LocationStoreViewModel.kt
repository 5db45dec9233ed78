/*
 * Runs a one-shot lookup chain from a device location to a delivery store and publishes each stage
 * as a StoreLookupState on a LiveData. A location LiveData from LocationManager feeds an observer
 * that, on a found fix, asks AddressRepository to reverse-geocode it. An address observer then
 * asks StoreManager for a store, and a store observer saves the selection to user preferences and
 * posts the final state. Each observer is attached with observeForever, detaches itself after the
 * emission it acts on, and is kept in a field so onCleared can detach it if it is still pending.
 * The remaining methods forward analytics events and preference flags.
 */
package app.location.viewmodel

import android.app.Application
import android.content.Context
import android.location.Address
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.startup.StoreLookupState
import app.location.repository.AddressRepository
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.location.manager.LocationManager
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.NetworkUtils
import com.google.android.gms.common.api.ResolvableApiException
import java.util.Locale

/**
 * AndroidViewModel supplies the application context used for the location subscription and for
 * reverse geocoding in the entry points below.
 */
open class LocationStoreViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written into every UserSelectedAddress built here, so each saved selection carries this
     * completion status.
     */
    private val addrCompletedStatus = "incomplete"
    /**
     * Replaced by each get...LiveData call. The observer builders capture it when they run, so it
     * must be assigned before observeLocation or observeLocationForStore is called.
     */
    private var locationLiveData: LiveData<LocationModel>? = null
    private var addressLiveData: LiveData<AddressModel>? = null
    /**
     * Created only by getLocationModelLiveData. publishFoundLocation and publishGpsLocation
     * dereference it with !!, so they must run only after that getter.
     */
    private var locationModelLiveData: MutableLiveData<LocationModel>?= null
    /**
     * Output of the store lookup chain, recreated by each entry point. Every publish method writes
     * with ?., so states are silently dropped while it is null.
     */
    private var resultLiveData: MutableLiveData<StoreLookupState>? = null
    /**
     * Holds the latest location observer so onCleared can detach it. It is overwritten each time a
     * new observer is built.
     */
    private var locationObserver: Observer<LocationModel>? = null
    private var addressObserver: Observer<AddressModel>? = null
   private var storeObserver: Observer<DataResponse<Store>>? = null
    private var storeLiveData: LiveData<DataResponse<Store>>? = null
    /**
     * Reads a LiveData held by LocationSearchManager rather than by this instance, so every
     * instance sees the same search results.
     */
    val searchResultLiveData: LiveData<SearchResult>
        get() = LocationSearchManager.searchResultLivedata

    val isTokenExpired: Boolean
        get() = UserManager.getIsTokenExpired()

    val lastSearchStoreLat: Double
        get() = UserManager.getLastSearchStoreLat()

    val lastSearchStoreLng: Double
        get() = UserManager.getLastSearchStoreLng()

    /**
     * Set through publishLocationPermission with setValue, so it must be written on the main
     * thread.
     */
    val locationPermissionLiveData = MutableLiveData<Boolean>()

    var fromHomeScreen = false

    var locationFailed = false

    /**
     * Persists the chosen store and its address. A null store throws at the !!. Name and city are
     * saved only when present, so earlier saved values stay if the store lacks them.
     */
    fun saveStoreSelection(store: Store?, addressModel: AddressModel) {
        val selectedAddr = buildUserSelectedAddress(store!!, addressModel)
        UserManager.saveUserSelectedAddress(selectedAddr)
        UserManager.saveStoreIdToPref(store.storeId)

        store.name?.let {
            UserManager.saveStoreNameToPref(it)
        }

        store.storeLocation?.cityName?.let {
            UserManager.saveStoreCityNameToPref(it)
        }
        StoreManager.saveShouldShowLocationTooltipStatus(4)
    }

    /**
     * Requires a non-null address, a store location and a non-null cityId, otherwise the !!
     * throws. Example: an AddressModel from fetchStoreForCoordinates has status
     * "address_not_found", so localityName comes from the store rather than from the synthetic
     * address.
     */
    fun buildUserSelectedAddress(store: Store, addressModel: AddressModel): UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.location_provider = "SAVED_GPS"

        userSelectedAddress.latitude = addressModel.address!!.latitude
        userSelectedAddress.longitude = addressModel.address!!.longitude

        userSelectedAddress.deliveryLocalityId = store.deliveryLocalityId
        userSelectedAddress.storeId = store.storeId
        userSelectedAddress.cityId = store.storeLocation!!.cityId!!
        userSelectedAddress.cityName = store.storeLocation!!.cityName
        userSelectedAddress.addrCompletedStatus = addrCompletedStatus
        if(addressModel.status == "address_not_found") {
            userSelectedAddress.localityName = store.storeLocation!!.localityName
        } else {
            userSelectedAddress.localityName = addressModel.address!!.locality
        }
        return userSelectedAddress
    }

    fun saveLatLngSource2(source: String) {
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }

    fun saveLocationPermissionFlag(isPrompted: Boolean) {
        LocationSearchManager.saveLocationPermissionFlag(isPrompted)
    }


    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    /**
     * Builds the one-shot observer for the raw-model path. lateinit lets the lambda remove itself,
     * and source is captured now, so removal targets the LiveData that was current at build time.
     * Null and unmatched statuses go to publishLocationStatus, which posts to resultLiveData
     * rather than to locationModelLiveData.
     */
    fun observeLocation() {
        val source = locationLiveData
        lateinit var observer: Observer<LocationModel>
        observer = Observer {
            if (it == null) {
                publishLocationStatus("location_not_found")
            } else if ("location_found" == it.status) {
                publishFoundLocation(it)
            }else if ("location_resolution_required" == it.status) {
                publishGpsLocation(it)
            } else {
                publishLocationStatus(it.status)
            }
            source!!.removeObserver(observer)
        }
        locationObserver = observer
    }

    /**
     * Same one-shot pattern for the store chain. A found fix starts reverse geocoding with the
     * current network class, which is only forwarded to analytics. A resolution-required fix posts
     * its ResolvableApiException so the UI can prompt. Null becomes "location_not_found".
     */
    fun observeLocationForStore(context: Context) {
        val source = locationLiveData
        lateinit var observer: Observer<LocationModel>
        observer = Observer {
            if(it == null) {
                publishLocationStatus("location_not_found")
            } else if ("location_found" == it.status) {
                val networkType = NetworkUtils.getNetworkClass(context)
                fetchAddressFromLocation(context, it, networkType)
            }else if ("location_resolution_required" == it.status) {
                publishResolutionRequired(it.status, it.resolvableApiException)
            } else {
                publishLocationStatus(it.status)
            }
            source!!.removeObserver(observer)
        }
        locationObserver = observer
    }
     /**
      * Logs the fix coordinates only when a location is present, then forwards the model
      * unchanged.
      */
     fun publishFoundLocation(it: LocationModel) {
         if(it.location != null){
             trackLocationFetch("GPS", it.location!!.latitude, it.location!!.longitude, null)
         }
        locationModelLiveData!!.value = it
    }

    /**
     * The order matters here. resultLiveData is created first so publishes land, locationLiveData
     * is assigned before the observer captures it, and the observer is attached last because
     * locationObserver is null until observeLocationForStore sets it. A second call replaces
     * resultLiveData, and the previously returned LiveData gets no further states.
     */
    fun getLocationResultLiveData(): LiveData<StoreLookupState> {
        resultLiveData = MutableLiveData()
        locationLiveData = LocationManager.getInstance().subscribeLocation(getApplication<Application>().getApplicationContext())
        observeLocationForStore(getApplication<Application>().getApplicationContext())
        locationLiveData?.observeForever(locationObserver!!)
        return resultLiveData!!
    }

    /**
     * Same ordering as getLocationResultLiveData, but results go to a fresh locationModelLiveData.
     * A location LiveData from an earlier call stays subscribed until its observer fires or
     * onCleared runs.
     */
    fun getLocationModelLiveData(): LiveData<LocationModel> {
        locationModelLiveData = MutableLiveData()
        locationLiveData = LocationManager.getInstance().subscribeLocation(getApplication<Application>().getApplicationContext())
        observeLocation()
        locationLiveData?.observeForever(locationObserver!!)
        return locationModelLiveData!!
    }

    /**
     * Logs a resolution-required fix with the message "Location not found", using 0.0, 0.0 when
     * the model has no location. The model is still forwarded so the consumer can read its status
     * and resolve it.
     */
    fun publishGpsLocation(it: LocationModel) {
        if(it.location != null){
            var latLong = "lat : " +it.location!!.latitude + " long : "+  it.location!!.longitude
            trackLocationFetch("GPS", it.location!!.latitude, it.location!!.longitude, "Location not found")
        }else{
            trackLocationFetch("GPS", 0.0, 0.0, "Location not found")
        }
        locationModelLiveData!!.value = it
    }

    /**
     * Carries the exception without logging a tracking event, unlike the other location-stage
     * publishers.
     */
    fun publishResolutionRequired(status: String?, resolvableApiException: ResolvableApiException?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = status
        savorLookupState.resolvableException = resolvableApiException
        resultLiveData?.value = savorLookupState
    }
    /**
     * Logs a failed fetch event, then posts a state whose only set field is the status.
     */
    fun publishLocationStatus(status: String?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = status
        if(savorLookupState.latitude  != null && savorLookupState.longitude !=null){
            trackLocationFetch("GPS", savorLookupState.latitude!!, savorLookupState.longitude!!, "Location not found")
        }else{
            trackLocationFetch("GPS", 0.0, 0.0, "Location not found")
        }
        resultLiveData?.value = savorLookupState
    }

    /**
     * Builds the one-shot address observer for the GPS chain. On "address_found" it posts the
     * address state first and then starts the store lookup, so consumers see the address before
     * any store state. Other statuses go to publishAddressNotFound, which keeps the coordinates.
     */
    fun observeAddress(networkType: String) {
        addressObserver = Observer {
            if (it == null) {
                publishAddressStatus("address_not_found")
            } else if ("address_found" == it.status) {
                publishAddress("address_found", it)
                fetchStoreFromAddress(it, networkType)
            } else {
                publishAddressNotFound(it)
            }
            addressLiveData!!.removeObserver(addressObserver!!)
        }
    }

     /**
      * Posts the state before logging. The logged description is the Android Address's first
      * address line.
      */
     fun publishAddress(status: String?, addressModel: AddressModel?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = status
        savorLookupState.address = addressModel
        resultLiveData?.value = savorLookupState

        if(addressModel != null && addressModel.address != null) {
            val address = addressModel.address
            val addressLine = address!!.getAddressLine(0)
            trackLocationFetch("GPS", address.latitude, address.longitude, addressLine)
        }
    }

    /**
     * Stores the flag in app preferences only; nothing in this class reads it back.
     */
    fun setAddressManuallyChanged(addressManuallyChanged: Boolean) {
        PreferenceManager.getAppPreference().setAddressManuallyChanged(addressManuallyChanged)
    }

    /**
     * Address-stage counterpart of publishLocationStatus: it posts only the status and logs the
     * fetch with no address line.
     */
    fun publishAddressStatus(status: String?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = status
        if(savorLookupState.latitude  != null && savorLookupState.longitude !=null){
            trackLocationFetch("GPS", savorLookupState.latitude!!, savorLookupState.longitude!!, "Location not found")
        }else{
            trackLocationFetch("GPS", 0.0, 0.0, "Location not found")
        }
        resultLiveData?.value = savorLookupState
    }

    /**
     * Copies the status and coordinates from the model so consumers still get the failed point.
     * With a null model or address, the coordinates stay null and the event is logged at 0.0, 0.0.
     */
    fun publishAddressNotFound(addressModel: AddressModel?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = addressModel?.status
        savorLookupState.latitude = addressModel?.address?.latitude
        savorLookupState.longitude = addressModel?.address?.longitude
        if(savorLookupState.latitude  != null && savorLookupState.longitude !=null){
            trackLocationFetch("GPS", savorLookupState.latitude!!, savorLookupState.longitude!!, "Location not found")
        }else{
            trackLocationFetch("GPS", 0.0, 0.0, "Location not found")
        }
        resultLiveData?.value = savorLookupState
    }


    /**
     * Coordinate-entry variant. A found address triggers fetchStoreByLocality with the caller's
     * coordinates rather than the geocoded ones, and any other status posts only that status,
     * without coordinates.
     */
    fun observeAddressByCoordinates(latitude: Double, longitude: Double) {

        addressObserver = Observer {
            if (null == it) {
                publishAddressStatus("address_not_found")
            } else if ("address_found" == it.status) {
                publishAddress("address_found", it)
                fetchStoreByLocality(it, latitude, longitude)
            } else {
                publishAddressStatus(it.status)
            }
            addressLiveData!!.removeObserver(addressObserver!!)
        }
    }

    /**
     * SUCCESS with data saves the selection, but only when an addressModel was given, then
     * publishes and detaches. SUCCESS without data, or any status other than SUCCESS or ERROR,
     * leaves the observer attached for the next emission. ERROR always detaches but publishes only
     * when errorResponse is present. A null response publishes "store_not_found".
     */
    fun observeStore(addressModel: AddressModel?) {
        storeObserver =  Observer {
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> if (it.data != null) {
                        if(null != addressModel) {
                            saveStoreSelection(it.data, addressModel)
                        }
                        publishStoreResult(it.data, addressModel)
                        storeLiveData!!.removeObserver(storeObserver!!)
                    }
                    DataResponse.Status.ERROR -> {
                        if (it.errorResponse != null) {
                            publishStoreError(it.errorResponse, addressModel)
                        }
                        storeLiveData!!.removeObserver(storeObserver!!)
                    }
                    else -> {}
                }
            } else {
                publishStoreResult(null, addressModel)
                storeLiveData!!.removeObserver(storeObserver!!)
            }
        }
    }

    /**
     * Sets an empty Store instead of null, so consumers reading store get an object alongside the
     * error.
     */
    fun publishStoreError(errorResponse: ErrorResponse?, addressModel: AddressModel?) {
        val savorLookupState = StoreLookupState()
        savorLookupState.statusMessage = "store_not_found"
        savorLookupState.store = Store()
        savorLookupState.error = errorResponse
        if(addressModel != null && addressModel.address != null) {
            savorLookupState.latitude = addressModel.address!!.latitude
            savorLookupState.longitude = addressModel.address!!.longitude
            savorLookupState.cityName = addressModel.address!!.locality
            // This is a null check, not an empty check, so an empty subLocality "" is chosen over
            // a non-empty locality.
            val pinCode = if (null != addressModel.address!!.subLocality) {
                addressModel.address!!.subLocality
            } else {
                addressModel.address!!.locality
            }
            savorLookupState.pinCode = pinCode
        }
        resultLiveData?.value = savorLookupState
    }
   /**
    * Example: a returned store whose storeStatus.defaultStore is 1 yields "store_not_found", yet
    * the store is still attached to the state. A defaultStore of 0, or a null storeStatus, yields
    * "store_found".
    */
   fun publishStoreResult(store: Store?, addressModel: AddressModel?) {
        val savorLookupState = StoreLookupState()

        if (store != null) {
            val storeStatus = store.storeStatus
            if (storeStatus != null && storeStatus.defaultStore == 1) {
                savorLookupState.statusMessage = "store_not_found"
            } else {
                savorLookupState.statusMessage = "store_found"
            }
        } else {
            savorLookupState.statusMessage = "store_not_found"
        }

        if(addressModel != null && addressModel.address != null) {
            savorLookupState.latitude = addressModel.address!!.latitude
            savorLookupState.longitude = addressModel.address!!.longitude
            savorLookupState.cityName = addressModel.address!!.locality
            val pinCode = if (null != addressModel.address!!.subLocality) {
                addressModel.address!!.subLocality
            } else {
                addressModel.address!!.locality
            }
            savorLookupState.pinCode = pinCode
        }
        savorLookupState.store = store
        resultLiveData?.value = savorLookupState

    }
    /**
     * Picks subLocality if it is non-empty, else locality, else "". For example, a null
     * subLocality with locality "X" gives "X". The choice is written back into the address.
     * Because observeStore gets null, no selection is saved and the posted result has no
     * coordinates.
     */
    fun fetchStoreByLocality(addressModel: AddressModel, latitude: Double, longitude: Double) {
        var addrLocality: String? = ""
        val addressItem = addressModel.address
        if (!TextUtils.isEmpty(addressItem?.subLocality)) {
            addrLocality = addressItem?.subLocality
        } else if (!TextUtils.isEmpty(addressItem?.locality)) {
            addrLocality = addressItem?.locality
        }
        addressItem?.locality = addrLocality
        storeLiveData = StoreManager.getStoreByLatLngLocalityName(latitude, longitude, addrLocality ?: "")
        observeStore(null)
        storeLiveData!!.observeForever(storeObserver!!)
    }

    /**
     * Assigns the source, builds its observer, then attaches it. The observer must exist before
     * the addressObserver!! on the last line.
     */
    fun fetchAddressByLatLng(context: Context, latitude: Double, longitude: Double) {
        addressLiveData = AddressRepository.getInstance().fetchAddress(
            context, latitude,
            longitude)
        observeAddressByCoordinates(latitude, longitude)
        addressLiveData!!.observeForever(addressObserver!!)
    }

    /**
     * Requires a non-null location. observeLocationForStore calls this only for "location_found".
     */
    fun fetchAddressFromLocation(context: Context, locationModel: LocationModel, networkType: String) {
        val addressRepository = AddressRepository.getInstance()
        addressLiveData = addressRepository.fetchAddressByLocation(context, locationModel.location!!)
        observeAddress(networkType)
        addressLiveData!!.observeForever(addressObserver!!)
    }

    /**
     * Uses the same locality choice as fetchStoreByLocality. When the address is null nothing is
     * requested or posted, so the caller's resultLiveData never emits. The lat/lng source "GPS" is
     * saved before the store observer is attached.
     */
    fun fetchStoreFromAddress(addressModel: AddressModel, networkType: String) {
        var addrLocality: String? = ""
        val addressItem = addressModel.address
        if (!TextUtils.isEmpty(addressItem?.subLocality)) {
            addrLocality = addressItem?.subLocality
        } else if (!TextUtils.isEmpty(addressItem?.locality)) {
            addrLocality = addressItem?.locality
        }
        addressModel.address?.locality = addrLocality
        addressItem?.let {
            trackApiInitiated("FETCH_STORE",
                UrlProvider.getStoreUrl(addressItem.latitude, addressItem.longitude, addrLocality),
                "", networkType)
            storeLiveData = StoreManager.getStoreByLatLngFromGps(addressItem.latitude, addressItem.longitude, addrLocality ?: "")
            saveLatLngSource2("GPS")
            observeStore(addressModel)
            storeLiveData!!.observeForever(storeObserver!!)
        }
    }

    /**
     * Skips geocoding. The synthetic address carries only coordinates, so addrLocality becomes ""
     * (TextUtils.isEmpty treats null as empty). The "address_not_found" status makes a saved
     * selection take its locality name from the store.
     */
    fun fetchStoreForCoordinates(latitude: Double, longitude: Double, networkType: String): LiveData<StoreLookupState> {
        resultLiveData = MutableLiveData()
        val item = AddressModel()
        val address = Address(Locale.ENGLISH)
        address.latitude = latitude
        address.longitude = longitude
        item.address = address
        item.status = "address_not_found"
        fetchStoreFromAddress(item, networkType)
        return resultLiveData!!

    }

    /**
     * Routes through reverse geocoding: fetchAddressByLatLng, then observeAddressByCoordinates,
     * then fetchStoreByLocality, all posting to the fresh resultLiveData.
     */
    fun fetchStoreByLatLng(latitude: Double, longitude: Double): LiveData<StoreLookupState> {
        resultLiveData = MutableLiveData()
        fetchAddressByLatLng(getApplication<Application>(), latitude, longitude)
        return resultLiveData!!
    }

    /**
     * setValue requires the main thread.
     */
    fun publishLocationPermission(isPermissionGranted : Boolean) {
        locationPermissionLiveData.setValue(isPermissionGranted)
    }

    /**
     * Builds a new resource on each call, so each call makes its own request and returns its own
     * LiveData.
     */
    fun getGeoPlaceByCoordinates(latlong: String): LiveData<DataResponse<GeoPlaceByCoordinate>> {
        return GeoPlaceByCoordinateResource(latlong).apiResultLiveData
    }

    /**
     * Null coordinates are sent as the string "null", and missing search fields are sent as "".
     */
    fun trackStoreNotFound(storeItem: StoreLookupState, searchResult: SearchResult?, source: String,
                           screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackStoreNotFound(storeItem.pinCode,
            searchResult?.city ?: "",
            searchResult?.pincode ?: "",
            searchResult?.locality ?: "",
            searchResult?.state ?: "",
            source, storeItem.latitude.toString(), storeItem.longitude.toString(),
            screenDeepLinkPath, networkType)
    }

    /**
     * Sends "NULL" as the store id when the state has no store, uses the fixed source "GPS", and
     * sends nothing when the state itself is null.
     */
    fun trackSelectedLocationSearch(searchQuery: String?, selected: Boolean, savorLookupState: StoreLookupState?,
                                    screenDeepLinkPath: String, networkType: String) {
        savorLookupState?.let {
            val storeIdStr = if(null != it.store) {
                "${it.store?.storeId}"
            } else {
                "NULL"
            }

            SavorEventManager.trackLocationSearch(searchQuery, selected, savorLookupState.pinCode, savorLookupState.cityName, "GPS",
                savorLookupState.latitude.toString(), savorLookupState.longitude.toString(),
                storeIdStr, screenDeepLinkPath, networkType)
        }
    }

    /**
     * The result count is sent as a string in the position where trackSelectedLocationSearch sends
     * the store id, with the source "DEFAULT".
     */
    fun trackLocationSearch(searchQuery: String?, selected: Boolean, count: Int, cityName: String?, pinCode: String?, latitude: Double,
                            longitude: Double, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackLocationSearch(searchQuery, selected, cityName, pinCode,"DEFAULT", latitude.toString(),
            longitude.toString(), "$count", screenDeepLinkPath, networkType)
    }

    fun trackLocationScreen(source: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackLocationScreen(source, screenDeepLinkPath, networkType)
    }

    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackApiInitiatedEvent(apiName, url, screenDeepLinkPath, networkType)
    }

    fun trackApiResponse(apiName: String, isSuccess: Boolean, url: String, message: String, code: Int,
                         screenDeepLinkPath: String, networkType: String) {
        val replace = "10166".replace(".", "")
        SavorEventManager.trackApiResponseEvent(apiName, replace, isSuccess, url, message, code.toString(), screenDeepLinkPath, networkType)
    }

    fun trackError(action: String, method: String, errorMessage: String, screenDeepLinkPath: String) {
        SavorEventManager.trackError(action, method, errorMessage, screenDeepLinkPath)
    }

    fun trackProfile(customerEntity: CustomerEntity?) {
        SavorEventManager.trackProfile(customerEntity)
    }

    fun trackGeoCodingError(success: String, latitude: Double, longitude: Double, message: String, source: String) {
        val appVersion = "10166".replace(".", "")
        SavorEventManager.trackGeoCodingError(appVersion, success, latitude.toString(), longitude.toString(), message, source)
    }

    /**
     * Prints the source and address line to standard output before sending the event.
     */
    fun trackLocationFetch(source: String, latitude: Double, longitude: Double, addressLine: String?) {
        println("*********** source : "+ source+  " addressLine : "+addressLine)
        SavorEventManager.trackLocationFetch(source, latitude.toString(), longitude.toString(), addressLine)
    }

    fun trackLocationFetchError(errorMsg: String) {
        SavorEventManager.trackLocationFetchError(errorMsg)
    }

    fun trackErrorScreen(type: String) {
        SavorEventManager.trackErrorScreen(type)
    }

    /**
     * Sends the coordinates, together with the application context, as a location update to the
     * analytics user profile.
     */
    fun updateLocationToCleverTap(latitude: Double, longitude: Double) {
        SavorEventManager.updateLocationToCleverTap(getApplication<Application>(), latitude, longitude)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath, screenName, medium)
    }

    /**
     * observeForever registrations are not tied to any lifecycle. Any observer still waiting is
     * removed here so it does not outlive the ViewModel, after the shared LocationManager
     * subscription is stopped.
     */
    override fun onCleared() {
        super.onCleared()
        LocationManager.getInstance().unSubscribeLocation()
        locationObserver?.let { locationLiveData?.removeObserver(it) }
        addressObserver?.let { addressLiveData?.removeObserver(it) }
        storeObserver?.let { storeLiveData?.removeObserver(it) }
    }

    /**
     * Times the coordinate lookup: the timer starts when the call is created and ends in the
     * success callback.
     */
    class GeoPlaceByCoordinateResource(private val latlong: String) : NetworkResource<GeoPlaceByCoordinate>() {
        override fun apiCallSuccess() {
            UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES API")
        }

        override fun createCall(): LiveData<DataResponse<GeoPlaceByCoordinate>> {
            UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES API")
            return LocationApiManager.getGeoPlacesByCoordinate(latlong)
        }
    }

    /**
     * Declared last but initialized during construction, so setLoading and loading can be used as
     * soon as the instance exists.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Exposes the mutable loading state as read-only.
     */
    val loading: LiveData<Boolean>
        get() = loadingLiveData
}
