/*
 * Lets the user place a map pin for a new delivery address, or move and edit a saved one, then
 * fill in flat, street and landmark details and save it. The map is either a Google map or a
 * Mapbox map, chosen by initMapView. The map fragment hands its map to onMapReady, which starts
 * loading the user's saved locations. Camera idle events (Google) and debounced camera moves
 * (Mapbox) call loadStoreForLocation, whose store lookup fills the locality text and the `store`
 * field and turns the confirm button on or off. Confirming switches the constraint layout to the
 * details form. Saving then updates the saved UserLocation in edit mode, or submits the
 * UserSelectedAddress and finishes with RESULT_OK. The `storeFound` flag is shared by both map
 * paths: it makes the next camera settle after a programmatic animation skip its store lookup.
 */
package com.minetra.faasos.activity.newaddress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.behrouzbiryani.R
import app.debounce.Debouncer
import com.minetra.faasos.activity.base.BaseActivity
import app.address.viewmodel.AddressViewModel
import app.ui.permission.LocationPermissionHelper
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.utils.extension.containData
import app.cart.callback.AnimationListenerAdapter
import app.cart.callback.AnimatorListenerAdapter2
import app.cart.callback.RefreshListener
import app.map2.GoogleMapFragment
import app.map2.MapFragment as MmiMapFragment
import app.map2.configureMapSdk
import app.startup.StoreLookupState
import app.dialogs.AlertDialogs
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.EdgeToEdgeHelper
import app.media.AppUtils
import app.media.DrawableUtils
import app.media.FontUtils
import app.media.PermissionUtils
import app.media.ViewAnimator
import app.ui.ext.helpers.toMapboxLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions as MapboxMarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory as MapboxCameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap

import account.AuthTokenManager

import kotlinx.android.synthetic.main.activity_new_address.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Registered as the Google map's move-started listener in onMapReady. It becomes the idle listener
 * only inside onCameraMoveStarted. RefreshListener.onRefresh starts the same location detection as
 * the locate-me button.
 */
class NewAddressActivity :
    BaseActivity(),
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    RefreshListener {

    val viewModel: AddressViewModel by viewModels()

    private var placeDescription: String? = null
    /**
     * Zoom used for Google camera animations. onCameraIdle overwrites it with the settled zoom,
     * and onCameraMoveStarted compares against it to report zoom changes.
     */
    private var zoomLevel = 18.0f
    /**
     * Zoom used for Mapbox camera animations. It is updated only when the rounded zoom changes in
     * the Mapbox move-started listener.
     */
    private var lastZoom = 18.0
    /**
     * Read from the "user_location_id_key" extra, with 0 when the extra is missing. A zero value
     * means add mode and any other value means edit mode; see isEditMode.
     */
    private var userLocationId: Long? = null
    private var savedUserLocation: UserLocation? = null
    /**
     * Holds the full untrimmed description last passed to setLocalityDescription. It is written
     * into the saved address as the society name.
     */
    private var societyName = ""
    /**
     * Counts calls to loadStoreForLocation during this screen's life. The count is sent with each
     * pin tracking event.
     */
    private var searchCount = 0
    private var cameraMoveCount = 0
    private var zoomChangeCount = 0
    private var store: Store? = null
    /**
     * Either "CONFIRM LOCATION" or "SAVE ADDRESS DETAILS", depending on which layout is shown. It
     * is reported with every back-press event.
     */
    private var buttonState = "CONFIRM LOCATION"
    /**
     * Coordinates of the previous pin as "lat , lng", for example "12.9 , 77.6". Tracking reports
     * it as the old location next to the new one.
     */
    private var lastLocationKey: String = ""
    /**
     * Where the current pin came from: "DEFAULT" after reverse geocoding, "SEARCH" after the
     * search screen, "GPS" after a location fix. It is sent with confirm and store-change events.
     */
    var locationSource: String = "DEFAULT"
    /**
     * Added as the Mapbox camera move listener in onMapReady. When the Debouncer fires
     * onDebounced, a set `storeFound` is cleared and this one settle is skipped. That stops the
     * animation started by showAddressFromResult from starting a second lookup. Otherwise the
     * running lookup job is cancelled and a new one starts for the camera target.
     */
    private var mapCameraListener: Debouncer = object : Debouncer() {
        override fun onDebounced() {
            if (storeFound == true) {
                storeFound = false
            } else if (!storeFound) {
                val target = mmiMap?.cameraPosition?.target
                if (target != null) {
                    // Cancelling first leaves at most one lookup coroutine started from here
                    // running at a time.
                    searchJob?.cancel()
                    searchJob = this@NewAddressActivity.lifecycleScope.launch {
                        loadStoreForLocation(target.latitude, target.longitude)
                    }
                }
            }
        }
    }
    /**
     * Coroutine of the latest camera-triggered lookup. It is cancelled before a replacement is
     * launched and again in onDestroy.
     */
    private var searchJob: Job? = null
    /**
     * LiveData of the lookup currently being observed. It is kept so removeStoreObserver can
     * detach `storeObserver` from it when a new lookup or a gesture starts.
     */
    private var storeLiveData: LiveData<StoreLookupState>? = null
    /**
     * Assigned on the first call to loadStoreForLocation. Until then it is uninitialized, which is
     * why removeStoreObserver checks isInitialized.
     */
    lateinit var storeObserver: Observer<StoreLookupState>
    /**
     * Skip-once flag. It is set by showAddressFromResult, or taken from the search result extra,
     * and then cleared by the next onCameraIdle or onDebounced instead of running a lookup.
     */
    private var storeFound = false
    /**
     * Set after a "store_found" result has been handled. While it is true, animateToLocation does
     * nothing; handleIntentExtras and showAddressFromResult reset it to false.
     */
    private var addressResolved = false
    private var mmiMap: MapboxMap? = null
    /**
     * Used in add mode only. The selected address loaded in observeMapReady is filled from the
     * form by saveUserSelectedAddress and then submitted.
     */
    private var selectedAddress: UserSelectedAddress? = null
    /**
     * Current tag selection: "Home", "Work" or "Other". In edit mode it may briefly hold a custom
     * nickname until applyOtherTagDefault or populateFormFields normalizes it.
     */
    private var addressTag = "Other"
    /**
     * True when another saved address already uses the Home or Work tag. Such a tag is then shown
     * as disabled and ignores clicks.
     */
    private var hasHomeTag = false
    private var hasWorkTag = false
    private var googleMap: GoogleMap? = null
    private var currentLatLng: LatLng? = null
    private var placeName: String? = null

    /**
     * Waits one second on the main thread, then logs the detect click and asks for location
     * permission. It runs when the search screen returns "detect_location_key".
     */
    fun scheduleDetectLocation() {
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.trackDetectMyLocationClicked()
            LocationPermissionHelper.requestLocationPermission(this@NewAddressActivity)
        }, 1000L)
    }

    override fun getScreenName(): String = "addAddressScreen"

    /**
     * The toolbar navigation click closes the screen without any tracking.
     */
    override fun onNavigationClick() {
        finish()
    }

    override fun getNavigationIcon(): Drawable? =
        ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)

    /**
     * Behaves the same as tapping the locate-me icon.
     */
    override fun onRefresh() {
        viewModel.trackDetectMyLocationClicked()
        LocationPermissionHelper.requestLocationPermission(this@NewAddressActivity)
    }

    /**
     * readIntentUserLocationId must run before onMapReady can arrive, because observeMapReady and
     * the tag logic branch on isEditMode. The map fragment added by initMapView delivers its map
     * later through onMapReady. The ripple started here is stopped in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_address)
        setupObservers()
        readIntentUserLocationId()
        initMapView()
        setLocateMeIcon()
        trackScreenView()
        ripple_bg_location.startRippleAnimation()
        checkLocationPermission()
        EdgeToEdgeHelper.applyTo(this)
    }

    /**
     * The Mapbox-based fragment is used only when the preference flag is 1 and a map SDK key is
     * stored; otherwise the Google map fragment is used. In both cases the fragment replaces
     * whatever is in frameMapContainer.
     */
    private fun initMapView() {
        if (PreferenceManager.appPreference.useMMIFlag == 1 && PreferenceManager.appPreference.mmiMapSdkKey.containData()) {
            val authTokenProviderMapboxInstance = AuthTokenManager.getInstance()
            authTokenProviderMapboxInstance.configureMapSdk(this)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameMapContainer, MmiMapFragment.newInstance())
            transaction.commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameMapContainer, GoogleMapFragment.newInstance())
            transaction.commit()
        }
    }

    /**
     * Binds clicks and text watchers before any data arrives. It then takes the first non-null
     * parent store into `store` and stops observing, so later emissions cannot overwrite a store
     * set by a lookup.
     */
    private fun setupObservers() {
        bindClickListeners()
        setupTextWatchers()
        val parentStoreLiveData = viewModel.getParentStore()
        parentStoreLiveData.observe(this, Observer { st ->
            if (st != null) {
                parentStoreLiveData.removeObservers(this@NewAddressActivity)
                store = st
            }
        })
    }

    /**
     * Returns 0L when the extra is absent, for example when the screen is opened through
     * createIntent, so the screen starts in add mode.
     */
    private fun readIntentUserLocationId() {
        userLocationId = intent.getLongExtra("user_location_id_key", 0L)
    }

    /**
     * `mapReadyObject` is the GoogleMap or MapboxMap from onMapReady, and it picks the camera path
     * later. The saved-locations observer removes itself on the first emission, even a null one,
     * so it runs once. After computing the Home and Work flags it branches on edit mode. Edit mode
     * loads the address by id, restores tags and the form, moves the camera and reverse-geocodes
     * the saved point. Add mode does the same with the selected address.
     */
    private fun observeMapReady(mapReadyObject: Any) {
        val userLocationsLiveData = viewModel.getUserLocations()
        userLocationsLiveData.observe(this, Observer { locations ->
            userLocationsLiveData.removeObservers(this@NewAddressActivity)
            if (locations != null) {
                if (locations.isNotEmpty()) {
                    hasHomeTag = viewModel.hasHomeAddress(locations)
                    hasWorkTag = viewModel.hasWorkAddress(locations)
                }
                if (isEditMode()) {
                    // A null id falls back to 0L here. onCreate sets the id before this callback
                    // can run.
                    viewModel.getUserAddressById(userLocationId ?: 0L)
                        .observe(this@NewAddressActivity, Observer { location ->
                            savedUserLocation = location
                            if (location != null) {
                                // A null nickname becomes "", which applyTagStateByAddress routes
                                // to the Other branch with no custom text.
                                addressTag = location.nickName ?: ""
                                // Tag chips must be styled before populateFormFields, which
                                // overwrites addressTag with its normalized value.
                                applyTagStateByAddress()
                                populateFormFields()
                                moveCameraToSavedLocation(mapReadyObject)
                                fetchPlaceByCoordinates(location.latitude, location.longitude)
                            }
                        })
                } else {
                    viewModel.getSelectedUserAddress().observe(this@NewAddressActivity, Observer { address ->
                        if (address != null) {
                            selectedAddress = address
                            selectedAddress?.latitude = viewModel.lastSearchStoreLat
                            selectedAddress?.longitude = viewModel.lastSearchStoreLng
                            fetchPlaceByCoordinates(address.latitude, address.longitude)
                            moveCameraToSavedLocation(mapReadyObject)
                        }
                    })
                }
            }
        })
    }

    /**
     * Reverse-geocodes "lat,lng", for example "12.9,77.6". Every call creates a new LiveData. Both
     * ERROR and SUCCESS remove the observer, so each call handles one final result, while LOADING
     * only shows the shimmer.
     */
    private fun fetchPlaceByCoordinates(lat: Double, lng: Double) {
        val placeByCoordinateLiveData = viewModel.getGeoPlaceByCoordinates("$lat,$lng")
        placeByCoordinateLiveData.observe(this, Observer { response ->
            when (response.status) {
                DataResponse.Status.LOADING -> setLoading(true)
                DataResponse.Status.ERROR -> {
                    placeByCoordinateLiveData.removeObservers(this@NewAddressActivity)
                    setLoading(false)
                    val errorResp = response.errorResponse
                    if (errorResp != null) {
                        viewModel.trackGeoByCoordinate("NULL", "NULL", "NULL", errorResp.message)
                    }
                }
                DataResponse.Status.SUCCESS -> {
                    placeByCoordinateLiveData.removeObservers(this@NewAddressActivity)
                    setLoading(false)
                    UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
                    if (response != null) {
                        val data: GeoPlaceByCoordinate? = response.data
                        // Only the first search result is used, and an empty result list leaves
                        // the screen unchanged apart from hiding the shimmer.
                        if (data != null && data.searchResult.isNotEmpty()) {
                            lastLocationKey = "$lat , $lng"
                            val result: SearchResult = data.searchResult[0]
                            // When the place name is empty, the name and description are stored
                            // and the locality views keep their current content. Otherwise the
                            // name is shown in both the map card and the details card.
                            if (TextUtils.isEmpty(result.placeName)) {
                                placeName = result.placeName
                                placeDescription = result.description
                            } else {
                                placeName = result.placeName
                                if (!TextUtils.isEmpty(result.placeName)) {
                                    tvLocalityName.visibility = View.VISIBLE
                                    tvLocalityName.text = result.placeName
                                    tv_address_detail_locality_name.visibility = View.VISIBLE
                                    tv_address_detail_locality_name.text = result.placeName
                                } else {
                                    tvLocalityName.visibility = View.GONE
                                    tv_address_detail_locality_name.visibility = View.GONE
                                }
                            }
                            // A null description becomes "". This also overwrites societyName
                            // through setLocalityDescription.
                            setLocalityDescription(result.description ?: "")
                            // Confirm is enabled unless the current store's defaultStore flag
                            // equals 1. With no store yet, the button is left as it is.
                            store?.let { st ->
                                if (st.storeStatus?.defaultStore != 1) {
                                    setConfirmButtonEnabled(true)
                                } else {
                                    setConfirmButtonEnabled(false)
                                }
                            }
                            // A reverse-geocoded pin counts as the default source, replacing an
                            // earlier "SEARCH" or "GPS" value.
                            locationSource = "DEFAULT"
                            viewModel.trackGeoByCoordinate(
                                data.responseType,
                                result.locality ?: "NULL",
                                result.description ?: "NULL",
                                "NULL"
                            )
                            viewModel.trackMapPinLocated("$lat , $lng")
                        }
                    }
                    UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
                }
                else -> {}
            }
        })
    }

    /**
     * Copies the saved location into the form: the flat number with the cursor placed at its end,
     * street into the apartment field and landmark into the how-to-reach field. The nickname is
     * then normalized case-insensitively, so "home" becomes "Home" and "Villa" becomes "Other".
     * Finally the save button is re-evaluated against the filled fields.
     */
    private fun populateFormFields() {
        savedUserLocation?.let { loc ->
            if (loc.flatNumber != null && !TextUtils.isEmpty(loc.flatNumber)) {
                et_flat_name?.setText(loc.flatNumber)
                et_flat_name?.setSelection(loc.flatNumber?.length ?: 0)
            }
            loc.street?.let { et_apartment?.setText(it) }
        }
        savedUserLocation?.landmark?.let { et_how_reach?.setText(it) }
        if ((savedUserLocation?.storeId ?: -1) > 0) savedUserLocation?.storeId
        val tag = savedUserLocation?.nickName?.let { nick ->
            when {
                nick.equals("Home", ignoreCase = true) -> "Home"
                nick.equals("Work", ignoreCase = true) -> "Work"
                else -> "Other"
            }
        } ?: "Other"
        addressTag = tag
        updateSaveButton()
    }

    /**
     * Any non-zero id, and also a null id, counts as edit mode. The value comes from the intent
     * extra read in onCreate.
     */
    private fun isEditMode(): Boolean = (userLocationId?.toInt() != 0)

    /**
     * Tag state codes follow setTagSelected: 1 is selected, 2 is unselected and 3 is disabled.
     */
    private fun applyTagStateByAddress() {
        when {
            addressTag.equals("Home", ignoreCase = true) -> applyHomeTagDefault()
            addressTag.equals("Work", ignoreCase = true) -> applyWorkTagState()
            else -> applyOtherTagDefault()
        }
    }

    /**
     * Home is selected. Work is disabled when another address already uses it. For example,
     * hasWorkTag true gives (1, 3, 2).
     */
    private fun applyHomeTagDefault() {
        if (!hasWorkTag) setTagStates(1, 2, 2)
        else setTagStates(1, 3, 2)
    }

    /**
     * Work is selected. Home is disabled when another address already uses it.
     */
    private fun applyWorkTagState() {
        if (hasHomeTag) setTagStates(3, 1, 2)
        else setTagStates(2, 1, 2)
    }

    /**
     * A custom nickname, such as "Gym", is put into the other-tag input, while addressTag itself
     * is forced to "Other". Home and Work are disabled when they are taken. For example,
     * hasHomeTag true and hasWorkTag false gives (3, 2, 1).
     */
    private fun applyOtherTagDefault() {
        val customTag = addressTag
        addressTag = "Other"
        if (customTag.isNotEmpty()) setOtherTagText(customTag)
        if (!hasHomeTag) {
            if (!hasWorkTag) setTagStates(2, 2, 1)
            else setTagStates(2, 3, 1)
        } else if (hasWorkTag) {
            setTagStates(3, 3, 1)
        } else {
            setTagStates(3, 2, 1)
        }
    }

    /**
     * Mapbox counterpart of moveCamera. It clears all annotations, adds the current-location
     * marker at the point and animates there at `lastZoom`.
     */
    private fun showCurrentGpsLocation(latLng: LatLng, isRealTimeLocation: Boolean = false) {
        val latLng2 = latLng.toMapboxLatLng()
        mmiMap?.clear()
        val mapboxIcon =
            IconFactory.getInstance(this@NewAddressActivity).fromResource(R.drawable.ic_current_gps_location)
        val marker = mmiMap?.addMarker(
            MapboxMarkerOptions().position(latLng2).icon(mapboxIcon).title(getString(R.string.me))
        )
        if (!isRealTimeLocation && marker != null) marker.d()
        mmiMap?.animateCamera(MapboxCameraUpdateFactory.newLatLngZoom(latLng2, lastZoom))
    }

    /**
     * Moves the camera to the edited location in edit mode, or to the selected address in add
     * mode. A point is used only when latitude > 0 and longitude > 1.0, so (0.0, 0.0) and any
     * negative coordinate leave the camera where it is. The map type decides between the Google
     * and Mapbox paths.
     */
    private fun moveCameraToSavedLocation(mapReadyObject: Any) {
        if (isEditMode()) {
            savedUserLocation?.let { loc ->
                if (loc.latitude > 0.0 && loc.longitude > 1.0) {
                    val latLng = AppUtils.newLatLng(loc.latitude, loc.longitude)
                    currentLatLng = latLng
                    if (latLng != null) {
                        if (mapReadyObject is GoogleMap) moveCamera(latLng) else showCurrentGpsLocation(latLng)
                    }
                }
            }
        } else {
            selectedAddress?.let { addr ->
                if (addr.latitude > 0.0 && addr.longitude > 1.0) {
                    val latLng = AppUtils.newLatLng(addr.latitude, addr.longitude)
                    currentLatLng = latLng
                    if (latLng != null) {
                        if (mapReadyObject is GoogleMap) moveCamera(latLng) else showCurrentGpsLocation(latLng)
                    }
                }
            }
        }
    }

    /**
     * Google path: redraws the marker and animates the camera to the point at the current
     * `zoomLevel`.
     */
    fun moveCamera(latLng: LatLng, isRealTimeLocation: Boolean = false) {
        resetMapMarker(latLng, isRealTimeLocation)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    /**
     * Runs only while no store result has been marked resolved. On Google it removes the idle
     * listener, so this animation does not trigger a lookup; onCameraMoveStarted attaches the
     * listener again. On Mapbox the skip relies on the `storeFound` flag checked in onDebounced.
     */
    fun animateToLocation(latLng: LatLng?) {
        if (!addressResolved && latLng != null) {
            if (googleMap != null) {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
                googleMap?.setOnCameraIdleListener(null)
            } else {
                mmiMap?.animateCamera(MapboxCameraUpdateFactory.newLatLngZoom(latLng.toMapboxLatLng(), lastZoom))
            }
        }
    }

    /**
     * Clears every marker on the Google map before adding a new one, so at most one marker from
     * this path remains.
     */
    private fun resetMapMarker(latLng: LatLng?, isRealTimeLocation: Boolean) {
        googleMap?.clear()
        if (latLng != null) {
            addCurrentLocationMarker(latLng, isRealTimeLocation)
        }
    }

    /**
     * The added marker is kept only for real-time GPS fixes; for any other point it is removed
     * right after being added.
     */
    private fun addCurrentLocationMarker(latLng: LatLng, isRealTimeLocation: Boolean) {
        val marker = googleMap?.addMarker(
            MarkerOptions().position(latLng).draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_gps_location))
                .title(getString(R.string.me))
        )
        if (!isRealTimeLocation && marker != null) marker.remove()
    }

    /**
     * Handles the search screen's result. "detect_location_key" schedules GPS detection. A picked
     * place sets the coordinates, the store-found flag and the "SEARCH" source. It resets
     * addressResolved so the result can animate the camera, then starts a lookup. Missing
     * coordinates default to 0.0.
     */
    private fun handleIntentExtras(data: Intent?) {
        val extras = data?.extras
        if (extras != null) {
            if (extras.containsKey("detect_location_key")) {
                scheduleDetectLocation()
            } else if (extras.containsKey("search_places_description")) {
                val lat = extras.getDouble("search_place_lattitude", 0.0)
                val lng = extras.getDouble("search_place_longitude", 0.0)
                storeFound = extras.getBoolean("search_place_store_found", false)
                addressResolved = false
                locationSource = "SEARCH"
                loadStoreForLocation(lat, lng)
            }
        }
    }

    /**
     * All clicks are wired here, once, from onCreate. Back icons, search and change links, and the
     * locate-me and enable-GPS buttons mostly record an event and then navigate or request
     * permission.
     */
    private fun bindClickListeners() {
        ibAddressBack?.setOnClickListener {
            viewModel.trackBackPressed(screenDeepLinkPath, buttonState, "ICON")
            finish()
        }
        iv_map_locate_me?.setOnClickListener {
            viewModel.trackDetectMyLocationClicked()
            LocationPermissionHelper.requestLocationPermission(this@NewAddressActivity)
        }
        btn_enable?.setOnClickListener {
            val permStatus = if (PermissionUtils.hasPermission(this@NewAddressActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                "AVAILABLE"
            } else {
                "NOT AVAILABLE"
            }
            viewModel.trackGpsPromptChanged(permStatus, screenDeepLinkPath)
            LocationPermissionHelper.requestLocationPermission(this@NewAddressActivity)
        }
        iv_search?.setOnClickListener {
            viewModel.trackChangeLocationClicked("SEARCH BAR")
            openSearchScreen()
        }
        // Reads the pin position: the centre of the Google visible region, otherwise the Mapbox
        // camera target. If neither map is ready it stays at 0.0, 0.0 and is only logged. It then
        // switches to the details form.
        btn_confirm_location.setOnClickListener {
            var latitude = 0.0
            var longitude = 0.0
            val visibleRegion = googleMap?.projection?.visibleRegion
            if (googleMap != null && visibleRegion != null) {
                val googleLatLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
                if (googleLatLngBounds != null) {
                    latitude = googleLatLngBounds.center.latitude
                    longitude = googleLatLngBounds.center.longitude
                }
            } else if (mmiMap != null) {
                val target = mmiMap?.cameraPosition?.target
                if (target != null) {
                    latitude = target.latitude
                    longitude = target.longitude
                }
            }
            viewModel.trackConfirmLocationClicked(
                locationSource,
                latitude.toString(),
                longitude.toString(),
                tvLocalityName.text.toString().trim()
            )
            showSaveAddressLayout()
        }
        // The details form's back arrow returns to the pin layout instead of closing the screen.
        iv_back_address_details.setOnClickListener {
            viewModel.trackBackPressed(screenDeepLinkPath, buttonState, "ICON")
            showConfirmLocationLayout()
        }
        tvChange.setOnClickListener {
            viewModel.trackChangeLocationClicked("CONFIRM LOCATION CHANGE BUTTON")
            openSearchScreen()
        }
        tv_address_detail_change.setOnClickListener {
            viewModel.trackChangeLocationClicked("SAVE ADDRESS CHANGE BUTTON")
            openSearchScreen()
        }
        tvHome.setOnClickListener {
            // Clicks on a Home chip that belongs to another address are ignored. The address being
            // edited may keep its own Home tag.
            if (hasHomeTag && !savedUserLocation?.nickName.equals("Home", ignoreCase = true)) return@setOnClickListener
            addressTag = "Home"
            updateTagSelection()
        }
        tvWork.setOnClickListener {
            if (hasWorkTag && !savedUserLocation?.nickName.equals("Work", ignoreCase = true)) return@setOnClickListener
            addressTag = "Work"
            updateTagSelection()
        }
        // Choosing Other opens the free-text tag input and focuses it.
        tvOther.setOnClickListener {
            addressTag = "Other"
            showOtherTagInput()
            et_other_tag?.requestFocus()
        }
        // The selected-Other chip closes the input. getAddressTag then falls back to "Other".
        tv_selected_other.setOnClickListener {
            hideOtherTagInput()
            et_other_tag?.clearFocus()
        }
        // Edit mode updates the loaded UserLocation; add mode submits the selected address at the
        // camera position.
        btn_save_loc.setOnClickListener {
            if (isEditMode()) saveUserLocation() else saveCameraLocation()
        }
    }

    /**
     * The two fonts are loaded once and shared by both watchers.
     */
    private fun setupTextWatchers() {
        val normalTypeface = ResourcesCompat.getFont(this, R.font.blinker_regular)
        val filledTypeface = ResourcesCompat.getFont(this, R.font.blinker_semibold)
        et_flat_name?.addTextChangedListener(AddressTextWatcher(et_flat_name, normalTypeface, filledTypeface))
        et_apartment?.addTextChangedListener(AddressTextWatcher(et_apartment, normalTypeface, filledTypeface))
    }

    /**
     * Both the flat and the apartment fields must contain non-blank text after trimming; the
     * landmark field is optional.
     */
    private fun isSaveFormValid(): Boolean {
        if (TextUtils.isEmpty(et_flat_name?.text.toString().trim())) return false
        return !TextUtils.isEmpty(et_apartment?.text.toString().trim())
    }

    private fun setLocateMeIcon() {
        iv_map_locate_me?.setImageResource(R.drawable.ic_detect_location_with_border)
    }

    /**
     * The Google path requires a positive centre latitude and longitude; otherwise it returns
     * silently, so (12.97, 77.59) is saved but a longitude of -0.1 is not. The Mapbox path saves
     * the camera target without a range check. Nothing happens when neither map is set.
     */
    private fun saveCameraLocation() {
        if (googleMap != null && googleMap?.projection?.visibleRegion != null) {
            val googleLatLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
            if (googleLatLngBounds == null || !(googleLatLngBounds.center.latitude > 0.0) || !(googleLatLngBounds.center.longitude > 0.0)) {
                return
            }
            saveUserSelectedAddress(googleLatLngBounds.center.latitude, googleLatLngBounds.center.longitude)
            return
        }
        if (mmiMap != null) {
            val target = mmiMap?.cameraPosition?.target
            if (target != null) {
                saveUserSelectedAddress(target.latitude, target.longitude)
            }
        }
    }

    /**
     * Takes the pin from the Google visible region or the Mapbox camera, with 0.0 when it is
     * unavailable. It proceeds only when both coordinates are positive. Form fields, the locality
     * text and the current store's ids and city are written into the loaded location before it is
     * handed to the view model and submitted.
     */
    private fun saveUserLocation() {
        var lat: Double
        var lng: Double
        if (googleMap != null && googleMap?.projection?.visibleRegion != null) {
            val googleLatLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
            if (googleLatLngBounds != null) {
                lat = googleLatLngBounds.center.latitude
                lng = googleLatLngBounds.center.longitude
            } else {
                lat = 0.0
                lng = 0.0
            }
        } else {
            val target = mmiMap?.cameraPosition?.target
            if (mmiMap != null && target != null) {
                lat = target.latitude
                lng = target.longitude
            } else {
                lat = 0.0
                lng = 0.0
            }
        }
        if (lat > 0.0 && lng > 0.0) {
            savedUserLocation?.latitude = lat
            savedUserLocation?.longitude = lng
            savedUserLocation?.societyName = societyName
            savedUserLocation?.placeName = tvLocalityName.text.toString()
            savedUserLocation?.localityName = tvLocalityName.text.toString()
            savedUserLocation?.landmark = et_how_reach?.text.toString().trim()
            savedUserLocation?.street = et_apartment?.text.toString().trim()
            store?.let { st ->
                savedUserLocation?.deliveryLocalityId = st.deliveryLocalityId
                savedUserLocation?.storeId = st.storeId
                // A store without a location writes an empty city name.
                savedUserLocation?.cityName = st.storeLocation?.cityName ?: ""
            }
            savedUserLocation?.let { loc ->
                viewModel.updateLocationDetails(
                    loc,
                    et_flat_name?.text.toString().trim(),
                    et_how_reach?.text.toString().trim(),
                    getAddressTag()
                )
                submitUserLocation(loc)
            }
        }
    }

    /**
     * A store change is tracked only when a store is known and the view model reports it differs
     * from the current one. The update's LiveData drives the shimmer. An error tracks a failed
     * "EDIT" save and passes the error on. Success tracks the save with the returned data, shows a
     * toast and finishes without setting a result.
     */
    private fun submitUserLocation(userLocation: UserLocation) {
        val isDifferentStore = store?.let { viewModel.isDifferentStore(it) } ?: false
        store?.let { st ->
            val latLng = userLocation.latitude.toString() + " , " + userLocation.longitude
            if (isDifferentStore) {
                val parentIdString = viewModel.getCurrentStoreId().toString()
                val storeIdString = st.storeId.toString()
                val defaultStoreString = st.storeStatus?.defaultStore.toString()
                viewModel.trackStoreChanged(
                    parentIdString,
                    storeIdString,
                    "NULL",
                    true,
                    defaultStoreString,
                    "ADD ADDRESS",
                    screenDeepLinkPath,
                    latLng,
                    locationSource
                )
            }
        }
        viewModel.updateUserAddress(userLocation, store, isDifferentStore)
            .observe(this@NewAddressActivity, Observer { response ->
                if (response != null) {
                    when (response.status) {
                        DataResponse.Status.LOADING -> setLoading(true)
                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                            setLoading(false)
                            val errorResp = response.errorResponse
                            viewModel.trackSaveAddressConfirmed(
                                false,
                                userLocation.societyName ?: "",
                                userLocation.latitude.toString(),
                                userLocation.longitude.toString(),
                                getAddressTag(),
                                "EDIT",
                                et_flat_name.text.toString().trim(),
                                et_apartment.text.toString().trim(),
                                et_how_reach.text.toString().trim()
                            )
                            if (errorResp != null) handleErrorResponse(response.errorResponse)
                            UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                        }
                        DataResponse.Status.SUCCESS -> {
                            setLoading(false)
                            UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                            val data = response.data
                            if (data != null) {
                                // The server's nickname replaces the local tag before tracking, so
                                // getAddressTag reports what was stored.
                                addressTag = data.nickName ?: ""
                                viewModel.trackSaveAddressConfirmed(
                                    true,
                                    data.societyName ?: "",
                                    data.latitude.toString(),
                                    data.longitude.toString(),
                                    getAddressTag(),
                                    "EDIT",
                                    et_flat_name.text.toString().trim(),
                                    et_apartment.text.toString().trim(),
                                    et_how_reach.text.toString().trim()
                                )
                                AppUtils.showCustomToast(
                                    this@NewAddressActivity,
                                    getString(R.string.address_updated_successfully_text)
                                )
                                UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                                finish()
                            }
                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * Fills the selected address from the form and the given pin and marks it "user-corrected".
     * Only the delivery locality id comes from the store. If no selected address has been loaded,
     * nothing is submitted.
     */
    private fun saveUserSelectedAddress(lat: Double, lng: Double) {
        selectedAddress?.let { addr ->
            addr.location_provider = "ADDRESS"
            addr.flatNumber = et_flat_name?.text.toString().trim()
            addr.landmark = et_how_reach?.text.toString().trim()
            addr.nickName = getAddressTag()
            addr.societyName = societyName
            addr.placeName = tvLocalityName.text.toString()
            addr.street = et_apartment?.text.toString().trim()
            addr.source = "user-corrected"
            addr.latitude = lat
            addr.longitude = lng
            addr.localityName = tvLocalityName.text.toString()
            store?.let { st -> addr.deliveryLocalityId = st.deliveryLocalityId }
            selectedAddress?.let { submitSelectedAddress(it) }
        }
    }

    /**
     * Add-mode counterpart of submitUserLocation. It uses the AppUtils loading dialog instead of
     * the shimmer. Success tracks the locally built address rather than the response, shows a
     * toast and finishes with RESULT_OK.
     */
    private fun submitSelectedAddress(userAddress: UserSelectedAddress) {
        viewModel.trackLocationFetch(
            userAddress.locationProvider ?: "",
            userAddress.latitude,
            userAddress.longitude,
            userAddress.localityName
        )
        val isDiff = store?.let { viewModel.isDifferentStore(it) } ?: false
        store?.let { st ->
            val latLng = userAddress.latitude.toString() + " , " + userAddress.longitude
            if (isDiff) {
                val parentIdString = viewModel.getCurrentStoreId().toString()
                val storeIdString = st.storeId.toString()
                val defaultStoreString = st.storeStatus?.defaultStore.toString()
                viewModel.trackStoreChanged(
                    parentIdString,
                    storeIdString,
                    "NULL",
                    true,
                    defaultStoreString,
                    "ADD ADDRESS",
                    screenDeepLinkPath,
                    latLng,
                    locationSource
                )
            }
        }
        viewModel.addUserAddress(userAddress, store, isDiff)
            .observe(this@NewAddressActivity, Observer { response ->
                if (response != null) {
                    when (response.status) {
                        DataResponse.Status.LOADING -> AppUtils.showLoading(this@NewAddressActivity, false)
                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                            AppUtils.dismissLoading()
                            val errorResp = response.errorResponse
                            if (errorResp != null) handleErrorResponse(errorResp)
                            viewModel.trackSaveAddressConfirmed(
                                false,
                                userAddress.societyName ?: "",
                                userAddress.latitude.toString(),
                                userAddress.longitude.toString(),
                                getAddressTag(),
                                "ADD",
                                et_flat_name.text.toString().trim(),
                                et_apartment.text.toString().trim(),
                                et_how_reach.text.toString().trim()
                            )
                            UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
                        }
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                            val data: UserLocation? = response.data
                            AppUtils.dismissLoading()
                            if (data != null) {
                                viewModel.trackSaveAddressConfirmed(
                                    true,
                                    userAddress.societyName ?: "",
                                    userAddress.latitude.toString(),
                                    userAddress.longitude.toString(),
                                    getAddressTag(),
                                    "ADD",
                                    et_flat_name.text.toString().trim(),
                                    et_apartment.text.toString().trim(),
                                    et_how_reach.text.toString().trim()
                                )
                                AppUtils.showCustomToast(
                                    this@NewAddressActivity,
                                    getString(R.string.address_added_successfully_text)
                                )
                                UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
                                finishWithResult()
                            }
                        }
                        else -> IllegalStateException("Unknown Data Response " + response.status)
                    }
                }
            })
    }

    /**
     * Returns RESULT_OK with an empty intent. A set cart-address preference is cleared before
     * closing.
     */
    private fun finishWithResult() {
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
        if (PreferenceManager.appPreference.cartAddress) PreferenceManager.appPreference.setCartAddress(false)
        finish()
    }

    /**
     * States 2 and 3 render identically, grey text on the empty background with the regular font,
     * while state 1 uses white text on the green background. Any other value leaves the view
     * untouched.
     */
    private fun setTagSelected(textView: TextView, state: Int, drawableResId: Int) {
        val tfMedium = FontUtils.getAllotropeMedium(this@NewAddressActivity)
        val tfRegular = FontUtils.getAllotropeRegular(this@NewAddressActivity)
        // 1 = selected, 2 = unselected, 3 = disabled
        when (state) {
            1 -> styleTagView(
                textView, drawableResId,
                R.color.white,
                R.drawable.bg_rounded_primary_green, tfMedium
            )
            2 -> styleTagView(
                textView, drawableResId,
                R.color.tag_disabled,
                R.drawable.bg_rounded_empty_text, tfRegular
            )
            3 -> styleTagView(
                textView, drawableResId,
                R.color.tag_disabled,
                R.drawable.bg_rounded_empty_text, tfRegular
            )
        }
    }

    /**
     * The start icon is tinted with the same colour as the text, so the icon and label always
     * match.
     */
    private fun styleTagView(textView: TextView, iconRes: Int, colorRes: Int, backgroundRes: Int, tf: Typeface?) {
        val color = DrawableUtils.getColor2(this@NewAddressActivity, colorRes)
        val icon = DrawableUtils.tintDrawable(DrawableUtils.getDrawable2(this@NewAddressActivity, iconRes), color)
        textView.background = DrawableUtils.getDrawable2(this@NewAddressActivity, backgroundRes)
        textView.setTextColor(color)
        textView.typeface = tf
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    private fun setHomeTagState(state: Int) {
        setTagSelected(tvHome, state, R.drawable.ic_home_selected)
    }

    private fun setWorkTagState(state: Int) {
        setTagSelected(tvWork, state, R.drawable.ic_work_selected)
    }

    /**
     * In add mode, giving the Other chip any state while the tag is "Other" also opens the custom
     * tag input.
     */
    private fun setOtherTagState(state: Int) {
        setTagSelected(tvOther, state, R.drawable.ic_others_selected)
        if (addressTag == "Other" && !isEditMode()) showOtherTagInput()
    }

    private fun setTagStates(home: Int, work: Int, other: Int) {
        setHomeTagState(home)
        setWorkTagState(work)
        setOtherTagState(other)
    }

    /**
     * Matches exact-case values only; any other tag value leaves the chips unchanged.
     */
    private fun updateTagSelection() {
        when (addressTag) {
            "Home" -> setTagStates(1, 2, 2)
            "Work" -> setTagStates(2, 1, 2)
            "Other" -> setTagStates(2, 2, 1)
        }
    }

    private fun updateSaveButton() {
        btn_save_loc?.isEnabled = isSaveFormValid()
    }

    /**
     * Public entry used by onCameraIdle to re-run the form check.
     */
    fun refreshSaveButtonState() {
        updateSaveButton()
    }

    /**
     * Home and Work are returned normalized. For Other, the trimmed input text is used while the
     * input is visible, otherwise "Other". For example, " Gym " becomes "Gym", and an empty
     * visible input yields "".
     */
    private fun getAddressTag(): String {
        if (addressTag.equals("Home", ignoreCase = true)) return "Home"
        if (addressTag.equals("Work", ignoreCase = true)) return "Work"
        return if (isOtherTagVisible()) {
            et_other_tag?.text.toString().trim()
        } else {
            "Other"
        }
    }

    private fun isOtherTagVisible(): Boolean {
        return et_other_tag != null && et_other_tag.visibility == View.VISIBLE
    }

    /**
     * Shows the input and its selected-Other chip, fades out all three tag chips, each hidden as
     * its fade starts, and animates the input in over 700 ms.
     */
    private fun showOtherTagInput() {
        tv_selected_other?.visibility = View.VISIBLE
        et_other_tag?.visibility = View.VISIBLE
        animateTagView(tvHome)
        animateTagView(tvWork)
        animateTagView(tvOther)
        ViewAnimator.scaleOut(et_other_tag, object : AnimationListenerAdapter() {
            override fun onAnimationStart(animation: Animation) {}
        }, 700L)
    }

    /**
     * Reverses showOtherTagInput. The input and its chip are hidden when their 500 ms animation
     * starts, and the three tag chips are made visible and fade in over 750 ms.
     */
    private fun hideOtherTagInput() {
        ViewAnimator.scaleIn(et_other_tag, object : AnimationListenerAdapter() {
            override fun onAnimationStart(animation: Animation) {
                et_other_tag?.visibility = View.GONE
                tv_selected_other?.visibility = View.GONE
            }
        }, 500L)
        tvHome?.visibility = View.VISIBLE
        ViewAnimator.fadeIn(tvHome, object : AnimatorListenerAdapter2() {
            override fun onAnimationStart(animation: Animator) {}
        }, 750L)
        tvWork?.visibility = View.VISIBLE
        ViewAnimator.fadeIn(tvWork, object : AnimatorListenerAdapter2() {
            override fun onAnimationStart(animation: Animator) {}
        }, 750L)
        tvOther?.visibility = View.VISIBLE
        ViewAnimator.fadeIn(tvOther, object : AnimatorListenerAdapter2() {
            override fun onAnimationStart(animation: Animator) {}
        }, 750L)
    }

    /**
     * Sets GONE at the start of the fade, so the view stops taking layout space right away.
     */
    private fun animateTagView(view: View) {
        ViewAnimator.fadeOut(view, object : AnimatorListenerAdapter2() {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.GONE
            }
        }, 500L)
    }

    /**
     * Puts a custom nickname into the input and opens it.
     */
    private fun setOtherTagText(text: String) {
        et_other_tag?.setText(text)
        showOtherTagInput()
    }

    /**
     * Request code 20 is the value onActivityResult routes to handleIntentExtras.
     */
    private fun openSearchScreen() {
        val action = if (isEditMode()) "EDIT ADDRESS" else "addAddressScreen"
        val extras = BundleFactory.fromScreenBundle(screenDeepLinkPath, action)
        ScreenNavigator.startScreenForResult("searchLocationScreen", this, 20, extras)
    }

    private fun getSubmitAction(): String = if (isEditMode()) "EDIT" else "ADD"

    /**
     * Reports "EDIT" or "ADD" from getSubmitAction together with the deep-link path.
     */
    private fun trackScreenView() {
        viewModel.trackAddAddressScreen(screenDeepLinkPath, getSubmitAction())
    }

    /**
     * Only RESULT_OK results are handled. Code 6 comes from the location-settings resolution in
     * loadCurrentLocation and retries the fetch; code 20 is the search screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 6) {
                loadCurrentLocation()
            } else if (requestCode == 20) {
                handleIntentExtras(data)
            }
        }
    }

    /**
     * The GPS prompt is hidden only when fine-location permission is granted and GPS is on. In
     * every other case it is shown.
     */
    private fun checkLocationPermission() {
        if (PermissionUtils.hasPermission(this@NewAddressActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            if (viewModel.isGpsEnabled(this@NewAddressActivity)) setGpsEnableLayoutVisible(false)
            else setGpsEnableLayoutVisible(true)
        } else {
            setGpsEnableLayoutVisible(true)
        }
    }

    /**
     * Shows the shimmer and observes the location model. "location_resolution_required" opens the
     * settings dialog with request code 6. "location_found" moves the matching map to the fix,
     * marks the source "GPS" and looks up the store. The unavailable and not-found statuses only
     * show a toast.
     */
    private fun loadCurrentLocation() {
        setLoading(true)
        val locationLiveData = viewModel.getLocationModelLiveData()
        locationLiveData?.observe(this@NewAddressActivity, Observer { locationModel ->
            if (locationModel != null) {
                setLoading(false)
                if (locationModel.status != null) {
                    if (locationModel.resolvableApiException != null && locationModel.status == "location_resolution_required") {
                        try {
                            val status = locationModel.resolvableApiException
                            status?.startResolutionForResult(this@NewAddressActivity, 6)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    } else if (locationModel.status == "location_found") {
                        if (locationModel.location != null) {
                            val currentLocationLatLng = AppUtils.newLatLng(
                                locationModel.location?.latitude ?: 0.0,
                                locationModel.location?.longitude ?: 0.0
                            )
                            // A view-model flag of 1 selects the Mapbox path; any other value uses
                            // the Google camera.
                            if (viewModel.getUseMMIFlag2() == 1) showCurrentGpsLocation(currentLocationLatLng, true)
                            else moveCamera(currentLocationLatLng, true)
                            locationSource = "GPS"
                            loadStoreForLocation(
                                locationModel.location?.latitude ?: 0.0,
                                locationModel.location?.longitude ?: 0.0
                            )
                        }
                    } else if (locationModel.status == "location_unavailable") {
                        AppUtils.showCustomToast(this@NewAddressActivity, getString(R.string.ads_location_un_available))
                    } else if (locationModel.status == "location_not_found") {
                        AppUtils.showCustomToast(this@NewAddressActivity, getString(R.string.ads_location_fetching_failed))
                    }
                }
            }
        })
    }

    /**
     * Detaches the previous lookup's observer first, so a slower earlier lookup cannot update the
     * screen after this one starts. "address_found" may arrive first: its address is captured and
     * shown as text. "store_found" then gets that captured address before handleStoreResult runs.
     * Both not-found statuses show the error and stop observing.
     */
    fun loadStoreForLocation(lat: Double, lng: Double) {
        searchCount++
        // Address from an "address_found" result, attached to the later "store_found" result
        var addressModel: AddressModel? = null
        setLoading(true)
        removeStoreObserver()
        val lookupLiveData = viewModel.fetchStoreByLatLng(lat, lng)
        storeLiveData = lookupLiveData
        storeObserver = Observer { response ->
            if (response?.statusMessage != null) {
                UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                setLoading(false)
                when (response.statusMessage) {
                    "store_found" -> {
                        viewModel.trackAddressPinLocation(
                            addressTag,
                            "STORE FOUND",
                            lastLocationKey,
                            "$lat , $lng",
                            screenDeepLinkPath,
                            searchCount.toString(),
                            "TRUE",
                            response.error?.message ?: ""
                        )
                        lastLocationKey = "$lat , $lng"
                        // The store result is given the address captured from an earlier
                        // "address_found", or null if none came. showAddressFromResult relies on
                        // that address.
                        response.address = addressModel
                        handleStoreResult(response)
                        // Set after handleStoreResult, whose showAddressFromResult first clears it
                        // to let the camera animation run.
                        addressResolved = true
                        lookupLiveData.removeObservers(this@NewAddressActivity)
                    }
                    "address_not_found", "store_not_found" -> {
                        viewModel.trackAddressPinLocation(
                            addressTag,
                            "ADDRESS NOT FOUND",
                            lastLocationKey,
                            "$lat , $lng",
                            screenDeepLinkPath,
                            searchCount.toString(),
                            "FALSE",
                            response.error?.message ?: ""
                        )
                        lastLocationKey = "$lat , $lng"
                        showLocationError()
                        val message = response.error?.message ?: ""
                        viewModel.trackPinLocationError(
                            response.latitude.toString(),
                            response.longitude.toString(),
                            "NO",
                            getScreenName(),
                            message
                        )
                        // `storeFound` tells a search-driven pin from a dragged one for this event
                        // only.
                        if (storeFound == true) viewModel.trackAddressScreenLocation("SEARCH", "NOT PERMITTED")
                        else viewModel.trackAddressScreenLocation("PIN", "NOT PERMITTED")
                        lookupLiveData.removeObservers(this@NewAddressActivity)
                    }
                    "address_found" -> {
                        addressModel = response.address
                        if (storeFound == true) viewModel.trackAddressScreenLocation("SEARCH", "STORE FOUND")
                        else viewModel.trackAddressScreenLocation("PIN", "STORE FOUND")
                        showAddressDetails(response)
                    }
                    else -> {}
                }
                UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
            }
        }
        // The observer was assigned just above, so the LiveData is always observed here.
        if (storeObserver != null && ::storeObserver.isInitialized) {
            storeLiveData?.observe(this, storeObserver)
        }
    }

    /**
     * `store` is replaced even when the result has no store. An available store hides the error,
     * enables confirm and shows the address; an unavailable one shows the error.
     */
    private fun handleStoreResult(response: StoreLookupState) {
        val resultStore = response.store
        store = response.store
        if (resultStore != null) {
            if (!viewModel.isStoreAvailable(resultStore)) {
                showLocationError()
            } else {
                tv_location_error.visibility = View.GONE
                setConfirmButtonEnabled(true)
                showAddressFromResult(response)
            }
        }
    }

    private fun showLocationError() {
        tv_location_error.visibility = View.VISIBLE
        setConfirmButtonEnabled(false)
    }

    /**
     * Shows the first address line as the description and the locality in both cards. Any
     * exception from reading the line is ignored and the old description stays. It then sets
     * `storeFound`, so the camera settle caused by the following animation does not start another
     * lookup.
     */
    private fun showAddressFromResult(response: StoreLookupState) {
        if (response.address != null && response.address?.address != null) {
            val address: Address? = response.address?.address
            try {
                val locality = address?.getAddressLine(0)
                if (locality != null) setLocalityDescription(locality)
            } catch (ex: Exception) {
            }
            if (!TextUtils.isEmpty(address?.locality)) {
                tvLocalityName?.visibility = View.VISIBLE
                tvLocalityName?.text = address?.locality
                tv_address_detail_locality_name?.visibility = View.VISIBLE
                tv_address_detail_locality_name?.text = address?.locality
            } else {
                tvLocalityName?.visibility = View.GONE
                tv_address_detail_locality_name?.visibility = View.GONE
            }
            addressResolved = false
            storeFound = true
            animateToLocation(if (address != null) AppUtils.newLatLng(address.latitude, address.longitude) else null)
        }
    }

    companion object {
        /**
         * Carries no location id, so the screen opens in add mode.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NewAddressActivity::class.java)
        }
    }

    /**
     * Hides the GPS prompt and starts the location fetch.
     */
    fun onLocationPermissionGranted() {
        setGpsEnableLayoutVisible(false)
        loadCurrentLocation()
    }

    fun onLocationPermissionDenied() {
        setGpsEnableLayoutVisible(false)
        viewModel.trackErrorScreen("DENIED LOCATION ACCESS")
    }

    /**
     * A null map throws. Google: the minimum zoom is set to 14, the compass is hidden and only the
     * move-started listener is attached. Mapbox: the minimum zoom is set to 14, the debounced move
     * listener is added and zoom changes are tracked. Both then load the saved locations.
     */
    fun onMapReady(mapObject: Any?) {
        if (mapObject == null) throw RuntimeException("Mealsy Null Map Reference")
        if (mapObject is GoogleMap) {
            googleMap = mapObject
            googleMap!!.setMinZoomPreference(14.0f)
            try {
                googleMap!!.uiSettings?.isCompassEnabled = false
            } catch (e: Resources.NotFoundException) {}
            googleMap!!.setOnCameraMoveStartedListener(this)
            observeMapReady(mapObject)
        } else if (mapObject is MapboxMap) {
            mmiMap = mapObject
            mapObject.setMinZoomPreference(14.0)
            mapObject.addOnCameraMoveListener(mapCameraListener)
            observeMapReady(mapObject)
            mapObject.addOnCameraMoveStartedListener { _ ->
                val zoom = mapObject.cameraPosition.zoom
                // Compares rounded zooms. For example, lastZoom 18.0 against zoom 16.6 compares 18
                // with 17, so it reports "OUT" and stores 16.6. A following 17.4 rounds to 17 and
                // is not reported.
                if (lastZoom.roundToInt() != zoom.roundToInt()) {
                    zoomChangeCount++
                    val zoomIn = zoom.roundToInt() > lastZoom.roundToInt()
                    viewModel.trackMapZoomed(
                        zoom.toString(),
                        zoomChangeCount.toString(),
                        if (zoomIn) "IN" else "OUT"
                    )
                    lastZoom = zoom
                }
            }
        }
    }

    fun showPermissionDeniedDialog() {
        setGpsEnableLayoutVisible(false)
        val message = resources.getString(R.string.permanently_permission_denied)
        AlertDialogs.showOkDialog(this, message) { dialog, which ->
            if (which == -1) {
                dialog.dismiss()
                ScreenNavigator.openAppSettings(this)
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Show: the layout becomes visible at alpha 0 and slides by its own height while fading in
     * over 400 ms. setListener(null) clears the listener left by an earlier hide, which would
     * otherwise set the layout GONE when this animation ends. Hide: it slides back and fades out,
     * then becomes GONE.
     */
    fun setGpsEnableLayoutVisible(isEnable: Boolean) {
        if (isEnable) {
            gps_enable_layout.visibility = View.VISIBLE
            gps_enable_layout.alpha = 0f
            gps_enable_layout.animate().translationY(gps_enable_layout.height.toFloat()).alpha(1f)
                .setDuration(400).setListener(null)
        } else {
            gps_enable_layout.animate().translationY(0f).alpha(0f).setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        gps_enable_layout.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Stops the ripple started in onCreate and cancels any pending camera-triggered lookup.
     */
    override fun onDestroy() {
        super.onDestroy()
        ripple_bg_location.stopRippleAnimation()
        searchJob?.cancel()
    }

    /**
     * Only records a system back press; navigation is left to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.trackBackPressed(screenDeepLinkPath, buttonState, "SYSTEM")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The Change link is hidden while the shimmer is shown, so a new search cannot start during a
     * load.
     */
    private fun setLoading(show: Boolean) {
        shimmerDialogLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            tvChange.visibility = View.GONE
        } else {
            tvChange.visibility = View.VISIBLE
        }
    }

    /**
     * societyName keeps the untrimmed text, while both cards show it trimmed.
     */
    private fun setLocalityDescription(description: String) {
        societyName = description
        tvLocalityDescription?.text = description.trim()
        tv_address_detail_locality_description?.text = description.trim()
    }

    /**
     * Runs only for the Google map. It re-checks the form and saves the settled zoom. A set
     * `storeFound` is cleared and this settle is skipped; otherwise the previous lookup job is
     * cancelled and a new lookup starts for the camera target.
     */
    override fun onCameraIdle() {
        if (googleMap != null) {
            refreshSaveButtonState()
            val googleLatLng = googleMap?.cameraPosition?.target
            if (googleMap?.cameraPosition != null) {
                zoomLevel = googleMap?.cameraPosition?.zoom!!
            }
            if (storeFound == true) storeFound = false
            else if (googleLatLng != null) {
                lifecycle.coroutineScope.launch {
                    searchJob?.cancel()
                    searchJob = this@NewAddressActivity.lifecycleScope.launch {
                        loadStoreForLocation(googleLatLng.latitude, googleLatLng.longitude)
                    }
                }
            }
        }
    }

    /**
     * Hands the permission result to LocationPermissionHelper.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LocationPermissionHelper.onPermissionResult(this, requestCode, grantResults)
    }

    /**
     * On a user gesture the pending lookup's observer is detached and a zoom change from the last
     * settled zoom is tracked. The idle listener is attached again for every reason, which
     * restores it after animateToLocation removed it.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            removeStoreObserver()
            val cameraPosition = googleMap?.cameraPosition
            if (cameraPosition != null) {
                val zoom = cameraPosition.zoom
                if (zoom != zoomLevel) {
                    cameraMoveCount++
                    val zoomIn = zoom > zoomLevel
                    viewModel.trackMapZoomed(
                        zoom.toString(),
                        cameraMoveCount.toString(),
                        if (zoomIn) "IN" else "OUT"
                    )
                }
            }
        }
        googleMap?.setOnCameraIdleListener(this)
    }

    /**
     * Detaches only when the LiveData still has active observers and a lookup has already assigned
     * the observer. A gesture can arrive before the first lookup, when the lateinit observer is
     * still unset.
     */
    fun removeStoreObserver() {
        val liveData = storeLiveData
        if (liveData != null && liveData.hasActiveObservers() && storeObserver != null && ::storeObserver.isInitialized) {
            liveData.removeObserver(storeObserver)
        }
    }

    /**
     * The text colour follows the enabled state: white when enabled, light grey when disabled.
     */
    private fun setConfirmButtonEnabled(enabled: Boolean) {
        btn_confirm_location.isEnabled = enabled
        if (enabled) btn_confirm_location.setTextColor(ContextCompat.getColor(this, R.color.white))
        else btn_confirm_location.setTextColor(ContextCompat.getColor(this, R.color.grey_light))
    }

    /**
     * Used for the intermediate "address_found" status. It updates the description and locality
     * text like showAddressFromResult but changes no flags and does not move the camera.
     */
    fun showAddressDetails(response: StoreLookupState) {
        if (response.address != null && response.address?.address != null) {
            val address: Address? = response.address?.address
            try {
                val locality = address?.getAddressLine(0)
                if (locality != null) setLocalityDescription(locality)
            } catch (ex: Exception) {
            }
            if (!TextUtils.isEmpty(address?.locality)) {
                tvLocalityName?.visibility = View.VISIBLE
                tvLocalityName?.text = address?.locality
                tv_address_detail_locality_name?.visibility = View.VISIBLE
                tv_address_detail_locality_name?.text = address?.locality
            } else {
                tvLocalityName?.visibility = View.GONE
                tv_address_detail_locality_name?.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the pin layout by animating the parent to the constraints from activity_new_address
     * over 1200 ms with an overshoot interpolator.
     */
    private fun showConfirmLocationLayout() {
        buttonState = "CONFIRM LOCATION"
        pin_info_layout.visibility = View.VISIBLE
        iv_search.visibility = View.VISIBLE
        iv_map_locate_me.visibility = View.VISIBLE

        val constraintSet = ConstraintSet()
        constraintSet.clone(this@NewAddressActivity, R.layout.activity_new_address)
        val transition: Transition = ChangeBounds()
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        transition.setDuration(1200L)
        TransitionManager.beginDelayedTransition(address_parent_layout, transition)
        constraintSet.applyTo(address_parent_layout)
    }

    /**
     * Hides the pin card, search and locate-me icons, then animates the same parent to the
     * constraints copied from address_details_layout.
     */
    private fun showSaveAddressLayout() {
        buttonState = "SAVE ADDRESS DETAILS"
        pin_info_layout.visibility = View.INVISIBLE
        iv_search.visibility = View.GONE
        iv_map_locate_me.visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@NewAddressActivity, R.layout.address_details_layout)
        val transition: Transition = ChangeBounds()
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        transition.setDuration(1200L)
        TransitionManager.beginDelayedTransition(address_parent_layout, transition)
        constraintSet.applyTo(address_parent_layout)
    }

    /** Switches the field between its empty and filled text style. */
    inner class AddressTextWatcher(
        private val editText: EditText,
        private val normalTypeface: Typeface?,
        private val filledTypeface: Typeface?
    ) : TextWatcher {

        /**
         * Empty text switches to the sp_10 size and the regular font. Inserting characters (count
         * >= 1) switches to the semibold font and sp_14. Deletions that leave text keep the
         * current style. Each change re-checks the save button.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_10))
                normalTypeface?.let { editText.typeface = it }
                updateSaveButton()
            } else {
                if (count >= 1) {
                    val currentTypeface = editText.typeface
                    filledTypeface?.let {
                        if (it != currentTypeface) {
                            editText.typeface = it
                        }
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                    }
                }
                updateSaveButton()
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }
}
