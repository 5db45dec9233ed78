/*
 * Lets the user drop a map pin, check that a store serves that spot, and save it as a Home, Work
 * or custom-tagged address, either creating a new address or editing the one whose id arrives in
 * the launch intent. onCreate attaches either a Mapbox or a Google map fragment, and when that map
 * is ready onMapReady stores it and reads the saved-address list once to learn which tags are
 * already taken. Camera-settle events, search results and locate-me all feed fetchLocationData,
 * whose store lookup sets isLocationServiceable; together with the form fields, that flag decides
 * whether the save button shows. Saving reads the map centre, writes it into the saved or selected
 * address object and sends it through AddressViewModel. On success a rounded map snapshot card
 * appears and the screen finishes after three seconds. The shared flags skipGeoCode and adsView
 * keep programmatic camera moves from starting the lookups or re-centring that user moves would.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.fragment.SearchLocationPlacesFragment
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.utils.extension.containData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.debounce.Debouncer
import app.startup.StoreLookupState
import app.cart.callback.AnimationListenerAdapter
import app.cart.callback.AnimatorListenerAdapter2
import app.cart.callback.RefreshListener
import app.map2.GoogleMapFragment
import app.map2.MapFragment
import app.map2.configureMapSdk
import app.dialogs.AlertDialogs
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.address.permission.checkLocationPermission
import app.address.permission.handlePermissionResult
import app.address.viewmodel.AddressViewModel
import app.media.AppUtils
import app.media.DrawableUtils
import app.media.EdgeToEdgeHelper
import app.media.FontUtils
import app.media.ViewAnimator
import app.ui.ext.helpers.toMapboxLatLng
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressAndEditActivity : BaseActivity(),
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, View.OnClickListener, RefreshListener,
    MapboxMap.OnCameraIdleListener {

    // Set from the loaded address list. While true, Home clicks are ignored and default selection
    // skips past Home to Work or Other.
    private var hasHomeAddress: Boolean = false
    // Work counterpart of hasHomeAddress. While true, Work clicks are ignored and default
    // selection falls through to Other.
    private var hasWorkAddress: Boolean = false
    // Set only by onMapReady on the Google path. Most map code checks it first to choose between
    // the Google and Mapbox branches, so null means the Mapbox map is in use or no map is ready
    // yet.
    private var googleMap: GoogleMap? = null
    // Zoom passed only by moveMapboxTo; every other programmatic move uses currZoom.
    private var markerZoom: Int = 18
    private var selectedLatLng: LatLng? = null
    private var placeName: String? = null
    private var placeDescription: String? = null
    private var defaultMapZoom: Float = 18f
    // Minimum zoom applied to the Google map; the Mapbox path passes 14.0 directly.
    private var minMapZoom: Float = 14f
    // Zoom used for programmatic moves on both maps. onCameraIdle refreshes it from the Google
    // camera, so once the user zooms, later Google moves keep that level; on the Mapbox path it
    // stays at its starting 18.
    private var currZoom: Float = 18f
    // Duration in milliseconds of the scale animation that hides the custom-tag field.
    private var collapseDuration: Long = 500
    // Read from the intent with a default of 0. isEditMode treats 0 as add mode, so any other id
    // makes the screen edit that stored address.
    private var userLocationId: Long? = null
    // Edit-mode address. onSavedLocationLoaded fills it, and saveCurrentLocation updates it in
    // place before sending it.
    private var savedUserLocation: UserLocation? = null
    // Last text passed to updateLocalityDescription. The text watchers reuse it to rebuild the
    // description, and both save paths store it as societyName.
    private var societyName: String = ""
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    // Running count of store lookups started by fetchLocationData; each pin-tracking event sends
    // the count as it stands.
    var checkTime = 0
    // Count of gesture-driven camera moves, sent with each zoom tracking event.
    var mapMoveCount = 0
    // When true, the next Google camera settle, or the next debounced Mapbox change, consumes the
    // flag instead of starting a lookup. handleAddressFound sets it after its own camera move, and
    // search results set it when the search already found a store.
    var skipGeoCode = false
    // Store of the edited address. In edit mode handleStoreResult requires the looked-up store to
    // match it, passing -1 when it is unset.
    var storeId: Int? = null
    lateinit var addAddressViewModel: AddressViewModel
    // While true, updateSaveButton returns without touching the button.
    var isLocked = false
    // While true, moveCamera does nothing. fetchLocationData sets it after a found store so the
    // pin is not re-centred; search results and handleAddressFound clear it just before they move
    // the camera.
    var adsView = false
    // Set true by handleStoreResult for an available store and false by showLocationError.
    // updateSaveButton only shows the button while it is true.
    var isLocationServiceable = false
    var mapboxMap: MapboxMap? = null
    // Add-mode address object from the view model. saveSelectedAddress writes the form into it,
    // and while it is null an add-mode save does nothing.
    private var selectedAddress: UserSelectedAddress? = null
    // Currently chosen tag: "Home", "Work" or "Other". In edit mode it briefly holds the stored
    // nickname until populateSavedLocation maps it to one of the three. getSelectedTag turns it
    // into the label that is saved.
    var addressType = "Home"
    // Durations in milliseconds for the animations that swap the tag row and the custom-tag field.
    private val showDuration: Long = 700
    private val hideDuration: Long = 500
    private val slideDuration: Long = 750

    companion object {
        /**
         * Request code for the location-settings resolution dialog. onActivityResult retries the
         * location fetch when this code comes back with RESULT_OK.
         */
        const val REQ_LOCATION_SETTINGS_CODE = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)

        // initViews must run first because it creates addAddressViewModel, which trackScreenView
        // and the map callbacks use. readIntentLocationId must come before trackScreenView so the
        // ADD or EDIT label is correct.
        initViews()
        readIntentLocationId()
        setupMapFragment()
        setLocateMeIcon()
        trackScreenView()
        setupTypefaces()
        EdgeToEdgeHelper.applyTo(this)
    }

    private fun setupMapFragment() {
        // The Mapbox map fragment is used only when useMMIFlag is 1 and an SDK key is stored. Every
        // other case, including a flag of 1 with an empty key, falls back to GoogleMapFragment.
        if (PreferenceManager.getAppPreference().useMMIFlag == 1 && PreferenceManager.getAppPreference().mmiMapSdkKey.containData()) {
            val instance = account.AuthTokenManager.getInstance()
            instance.configureMapSdk(this)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameMapContainer, MapFragment.newInstance())
            transaction.commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameMapContainer, GoogleMapFragment.newInstance())
            transaction.commit()
        }
    }

    private fun readIntentLocationId() {
        userLocationId = intent.getLongExtra("user_location_id_key", 0)
    }

    // Accepts either map type and branches on its runtime class. A null map throws, and any other
    // type is ignored without loading addresses.
    fun onMapReady(googleMap: Any?) {
        when (googleMap) {
            null -> {
                throw RuntimeException("Dalbetor Null Map Reference")
            }
            is GoogleMap -> {
                this.googleMap = googleMap
                // The Google camera-idle listener is not attached here but in onCameraMoveStarted,
                // so the first lookup on this map waits until the camera starts moving.
                googleMap.setMinZoomPreference(minMapZoom)
                try {
                    googleMap.uiSettings?.isCompassEnabled = false
                } catch (e: Resources.NotFoundException) {
                }
                googleMap.setOnCameraMoveStartedListener(this)
                observeLocationsLoaded(googleMap)
            }
            is MapboxMap -> {
                mapboxMap = googleMap
                googleMap.setMinZoomPreference(14.0)
                // The idle listener removes itself after its first call in onCameraIdle; later
                // Mapbox camera changes reach the lookup only through the debounced
                // cameraListener.
                googleMap.addOnCameraIdleListener(this)
                googleMap.addOnCameraMoveListener(cameraListener)
                observeLocationsLoaded(googleMap)
            }
        }
    }

    // Reads the saved-address list a single time, works out which tags are taken, then loads the
    // address to show according to the mode.
    private fun observeLocationsLoaded(googleMap: Any) {
        val userLocations = addAddressViewModel.getUserLocations()
        userLocations.observe(
            this,
            Observer { userAddressList ->
                userLocations.removeObservers(this)
                when (userAddressList) {
                    null -> {
                    }
                    else -> {
                        // The flags are only updated for a non-empty list, so with no saved
                        // addresses both stay false and every tag is free.
                        if (userAddressList.isNotEmpty()) {
                            hasHomeAddress = addAddressViewModel.hasHomeAddress(userAddressList)
                            hasWorkAddress = addAddressViewModel.hasWorkAddress(userAddressList)
                        }
                        // Edit mode loads the stored address by id. Add mode picks the default tag
                        // first, so addressType is set before the selected address arrives.
                        if (isEditMode()) {
                            addAddressViewModel.getUserAddressById(userLocationId ?: 0)
                                .observe(this, Observer { userAddress ->
                                    onSavedLocationLoaded(googleMap, userAddress)
                                })
                        } else {
                            selectDefaultTag()
                            addAddressViewModel.getSelectedUserAddress().observe(
                                this,
                                Observer { userAddress ->
                                    onSelectedAddressLoaded(googleMap, userAddress2 = userAddress)
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    private fun setupClickListeners() {
        ibAddressBack?.setOnClickListener(this)
        btn_save_loc?.setOnClickListener(this)
        cvHome?.setOnClickListener(this)
        cvWork?.setOnClickListener(this)
        cvOthers?.setOnClickListener(this)
        iv_map_locate_me?.setOnClickListener(this)
        ib_cancel_other?.setOnClickListener(this)
        cvChange?.setOnClickListener(this)
        iv_search?.setOnClickListener(this)
        iv_close?.setOnClickListener(this)
        iv_close_search?.setOnClickListener(this)
    }

    // Sends EDIT or ADD from isEditMode, so userLocationId must already be read.
    private fun trackScreenView() {
        addAddressViewModel.trackAddAddressScreen(screenDeepLinkPath, getAddressTypeName())
    }

    // Handles search results from both routes: the activity result for request code 20 and the
    // embedded fragment's intent event. A bundle holding neither expected key is ignored.
    private fun handleSearchIntent(data: Intent?) {
        data?.extras?.let { bundle ->
            if (bundle.containsKey("detect_location_key")) {
                // A detect-location result runs locate-me after a one-second delay instead of
                // moving to a place.
                delayedLocateMe()
            } else {
                if (bundle.containsKey("search_places_description")) {
                    val placesName = bundle.getString("search_places_locality", "")
                    val placesDescription = bundle.getString("search_places_description", "")
                    val latitude = bundle.getDouble("search_place_lattitude", 0.0)
                    val longitude = bundle.getDouble("search_place_longitude", 0.0)
                    // When the search already found a store, this flag stops the settle after the
                    // coming move from running a second lookup.
                    skipGeoCode = bundle.getBoolean("search_place_store_found", false)
                    println("AAA LatLng:$latitude $longitude")
                    updateLocalityDescription(placesDescription ?: "")
                    // The locality label is shown only when the name is non-blank after trimming
                    // leading whitespace.
                    if (!TextUtils.isEmpty(placesName.toString().trimStart())) {
                        tvLocalityName?.visibility = View.VISIBLE
                        tvLocalityName?.text = placesName.toString().trimStart()
                    } else {
                        tvLocalityName?.visibility = View.GONE
                    }
                    val nextLatLng = AppUtils.newLatLng(latitude, longitude)
                    // Cleared so moveCamera actually animates to the chosen place.
                    adsView = false
                    moveCamera(nextLatLng)
                }
            }
        }
    }

    private val cameraListener: Debouncer =
        object : Debouncer() {

            // Runs for the Mapbox map once camera changes settle. A pending skipGeoCode is consumed
            // once. Otherwise the camera target drives a store lookup.
            override fun onDebounced() {
                if (skipGeoCode) {
                    skipGeoCode = false
                } else {
                    val map = mapboxMap
                    val latLng: com.mapbox.mapboxsdk.geometry.LatLng? =
                        map?.cameraPosition?.target
                    if (latLng != null) {
                        fetchLocationData(latLng.latitude, latLng.longitude)
                    }
                }
            }
        }

    // On the Google map this records the zoom, then either consumes skipGeoCode or looks up the
    // store at the camera target. On the Mapbox map it looks up the target without checking
    // skipGeoCode, then removes itself, so this runs once for Mapbox and later Mapbox changes go
    // through cameraListener.
    override fun onCameraIdle() {
        var currentLatLng: LatLng? = null
        val map = googleMap
        if (map != null) {
            currentLatLng = map.cameraPosition?.target
            if (googleMap?.cameraPosition != null) {
                currZoom = googleMap!!.cameraPosition.zoom
            }
            if (skipGeoCode) {
                skipGeoCode = false
            } else if (currentLatLng != null) {
                fetchLocationData(currentLatLng.latitude, currentLatLng.longitude)
            }
        }
        val mapBoxLatLng: com.mapbox.mapboxsdk.geometry.LatLng? =
            mapboxMap?.cameraPosition?.target
        if (mapBoxLatLng != null) {
            fetchLocationData(mapBoxLatLng.latitude, mapBoxLatLng.longitude)
        }
        mapboxMap?.removeOnCameraIdleListener(this)
    }

    // Reverse-geocodes a "lat,lng" string; for example 12.97 and 77.59 become "12.97,77.59".
    private fun fetchAddressByCoordinates(latitude: Double, longitude: Double, fromPin: Boolean) {
        val latLngs = "$latitude,$longitude"
        addAddressViewModel.getGeoPlaceByCoordinates(latLngs).observe(this, Observer { response ->
            handleAddressByCoordinates(response)
        })
    }

    // Only the first search result is used; a null place or an empty list leaves the labels as
    // they are.
    private fun handleAddressByCoordinates(response: DataResponse<*>) {
        when (response.status) {
            DataResponse.Status.LOADING -> setLoading(true)
            DataResponse.Status.ERROR -> setLoading(false)
            DataResponse.Status.SUCCESS -> {
                setLoading(false)
                UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
                val place = response.data as GeoPlaceByCoordinate?
                place?.searchResult?.takeIf { it.isNotEmpty() }?.let { places ->
                    val result = places[0]
                    // When the first result has an empty placeName, the name and description go
                    // into the fields but the locality label is left untouched; the description
                    // text below is still updated.
                    if (TextUtils.isEmpty(result.placeName)) {
                        placeName = result.placeName
                        placeDescription = result.description
                    } else {
                        placeName = result.placeName
                        if (!TextUtils.isEmpty(result.placeName)) {
                            tvLocalityName.visibility = View.VISIBLE
                            tvLocalityName.text = result.placeName
                        } else {
                            tvLocalityName.visibility = View.GONE
                        }
                    }
                    tvLocalityName.setAllCaps(false)
                    updateLocalityDescription(result.description ?: "")
                }
                UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
            }
            else -> {
            }
        }
    }

    // Every call that ends loading also expands the bottom sheet, so each finished lookup or
    // update reopens the form.
    private fun setLoading(loading: Boolean) {
        shimmerDialogLayout.visibility = if (loading) View.VISIBLE else View.GONE
        if (!loading) {
            expandBottomSheet()
        }
    }

    // Starts a store lookup for the coordinates and keeps observing its emissions until a
    // store_found, store_not_found or address_not_found status arrives.
    private fun fetchLocationData(latitude: Double, longitude: Double) {
        checkTime++
        // Address from an "address_found" result, attached to a later "store_found" result
        var addressResponse: AddressModel? = null
        setLoading(true)
        // If the view model returns null, no observer is attached and the shimmer shown above
        // stays visible.
        val fetchMomLocation = addAddressViewModel.fetchStoreByLatLng(latitude, longitude)
        fetchMomLocation?.observe(this, Observer {
            // A null emission is ignored, and so is one whose statusMessage is null.
            if (it == null) return@Observer
            it.statusMessage?.let { statusMessage ->
                UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                setLoading(false)
                when (statusMessage) {
                    "store_found" -> {
                        addAddressViewModel.trackAddressPinLocation(
                            addressType,
                            "STORE FOUND",
                            latitude.toString(),
                            longitude.toString(),
                            screenDeepLinkPath,
                            "$checkTime",
                            "TRUE",
                            it.error?.message ?: ""
                        )
                        hideLoader()
                        // Attaches the address from an earlier address_found emission of this same
                        // lookup, or null if none came first.
                        it.address = addressResponse
                        handleStoreResult(it)
                        val latLng = AppUtils.newLatLng(latitude, longitude)
                        // handleStoreResult may already have moved the camera through
                        // handleAddressFound. Setting adsView here turns the moveCamera below into
                        // a no-op, so the pin stays put.
                        adsView = true
                        moveCamera(latLng)
                        // store_found ends this lookup, so the observers are removed.
                        fetchMomLocation.removeObservers(this)
                    }
                    "address_found" -> {
                        hideLoader()
                        // address_found does not end the lookup; the observer stays attached to
                        // receive the store result.
                        addressResponse = it.address
                        // The source label follows skipGeoCode as it stands when the result
                        // arrives: SEARCH when set, PIN otherwise.
                        if (skipGeoCode)
                            addAddressViewModel.trackAddressScreenLocation("SEARCH", "STORE FOUND")
                        else
                            addAddressViewModel.trackAddressScreenLocation("PIN", "STORE FOUND")
                    }
                    "address_not_found",
                    "store_not_found" -> {
                        // Both not-found statuses are handled the same way: tracked, shown as an
                        // error, and the lookup ends.
                        addAddressViewModel.trackAddressPinLocation(
                            addressType,
                            "ADDRESS NOT FOUND",
                            latitude.toString(),
                            longitude.toString(),
                            screenDeepLinkPath,
                            "$checkTime",
                            "FALSE",
                            it.error?.message ?: ""
                        )
                        hideLoader()
                        // Marks the spot as unserviceable and disables the save button.
                        showLocationError()
                        // The error event uses the coordinates carried in the response rather than
                        // the ones requested.
                        addAddressViewModel.trackPinLocationError(
                            "${it.latitude}", "${it.longitude}",
                            "FALSE", getScreenName(),
                            it.error?.message ?: ""
                        )
                        if (skipGeoCode)
                            addAddressViewModel.trackAddressScreenLocation(
                                "SEARCH", "NOT PERMITTED"
                            )
                        else
                            addAddressViewModel.trackAddressScreenLocation(
                                "PIN", "NOT PERMITTED"
                            )
                        fetchMomLocation.removeObservers(this)
                    }
                }
                UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
            }
        })
    }

    private fun hideLoader() {
        AppUtils.dismissLoading()
    }

    // Sends the edited address and routes each status emission to handleAddressUpdate.
    private fun updateUserLocation(userAddress: UserLocation) {
        addAddressViewModel.updateUserAddress(userAddress).observe(
            this,
            Observer {
                handleAddressUpdate(userAddress, it as DataResponse<*>?)
            }
        )
    }

    // A null response is ignored. LOADING uses the shimmer, and both ERROR and SUCCESS end it,
    // which expands the bottom sheet.
    private fun handleAddressUpdate(userAddress: UserLocation, response: DataResponse<*>?) {
        response?.let { resp ->
            when (resp.status) {
                DataResponse.Status.LOADING -> setLoading(true)
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                    setLoading(false)
                    val errorResponse = resp.errorResponse
                    addAddressViewModel.trackSaveAddressConfirmed(
                        false,
                        userAddress.societyName ?: "",
                        "${userAddress.latitude}",
                        "${userAddress.longitude}",
                        getSelectedTag(), "EDIT"
                    )
                    // The failure is tracked either way, but handleErrorResponse is only called
                    // when an error body is present.
                    if (errorResponse != null) {
                        handleErrorResponse(resp.errorResponse)
                    }
                    UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                }
                DataResponse.Status.SUCCESS -> {
                    setLoading(false)
                    UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                    val updatedUserLocation = resp.data as UserLocation?
                    if (updatedUserLocation == null) {
                        // Null data returns here without a toast or animation, leaving the screen
                        // open.
                        return
                    }
                    // addressType is taken from the returned nickname, so getSelectedTag and the
                    // success card reflect the server's value. A custom nickname lands in
                    // getSelectedTag's else branch, which reads the custom field when it is
                    // visible.
                    addressType = updatedUserLocation.nickName ?: ""
                    addAddressViewModel.trackSaveAddressConfirmed(
                        true,
                        updatedUserLocation.societyName ?: "",
                        "${updatedUserLocation.latitude}",
                        "${updatedUserLocation.longitude}",
                        getSelectedTag(), "EDIT"
                    )
                    AppUtils.showCustomToast(this, getString(R.string.address_updated_successfully_text))
                    UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                    showSuccessAnimation()
                }
                else -> {
                }
            }
        }
    }

    // Used by populateSavedLocation to put a custom nickname into the field.
    private fun setOtherTagTextAndFocus(text: String?) {
        et_other_tag?.setText(text)
        et_other_tag?.requestFocus()
    }

    // A blank custom tag only counts while the field is visible, so a hidden field never blocks
    // saving.
    private fun isOtherTagEmpty() = isOtherTagVisible() && TextUtils.isEmpty(et_other_tag?.text.toString().trim())

    // Dispatches by view id; clicks from any other id are ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save_loc -> onSaveClick()
            R.id.cvChange -> { openSearchScreen() }
            R.id.cvHome -> onHomeClick()
            R.id.cvOthers -> onOtherClick()
            R.id.cvWork -> onWorkClick()
            R.id.ibAddressBack -> { onBack() }
            R.id.iv_close -> { onCloseClick() }
            R.id.ib_cancel_other -> { hideOtherTag() }
            R.id.iv_close_search -> onCloseSearchClick()
            // Locate-me, like onRefresh, starts from the location permission check.
            R.id.iv_map_locate_me -> { checkLocationPermission(this) }
            R.id.iv_search -> { onInitSearch() }
            else -> {
            }
        }
    }

    // Embedded search: switches the toolbar icons, then shows the search fragment over the form.
    private fun onInitSearch() {
        setSearchMode(true)
        openSearchFragment()
    }

    // Launches the separate search screen with request code 20, whose result onActivityResult
    // passes to handleSearchIntent.
    private fun openSearchScreen() {
        ScreenNavigator.startScreenForResult(
            "searchLocationScreen",
            this,
            20,
            BundleFactory.fromScreenBundle(screenDeepLinkPath, getScreenName())
        )
    }

    // The fragment is added to the back stack so onBackPressed can pop it. The chosen place comes
    // back through the view model's intent event and is handled by handleSearchIntent.
    private fun openSearchFragment() {
        val fragment = SearchLocationPlacesFragment.newInstance(
            BundleFactory.fromScreenBundle(screenDeepLinkPath, getScreenName())
        )
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.search_fragment_container, fragment)
        fragmentTransaction.addToBackStack("SearchLocationSavedAddressFragment")
        fragmentTransaction.commit()

        addAddressViewModel.getIntentEvent().observe(this, Observer {
            handleSearchIntent(it)
        })
    }

    // Tracked under its own screen name. onBackPressed then pops the search fragment off the back
    // stack.
    private fun onCloseSearchClick() {
        AppUtils.hideKeyboard(this)
        setSearchMode(false)
        addAddressViewModel.trackBackPressed(
            screenDeepLinkPath, "AddressSearchLocationScreen", "ICON"
        )
        onBackPressed()
    }

    private fun onCloseClick() {
        addAddressViewModel.trackBackPressed(screenDeepLinkPath, getScreenName(), "ICON")
        this.finish()
    }

    // Other is always selectable, unlike Home and Work. The save button is rechecked because the
    // now-visible field may be empty.
    private fun onOtherClick() {
        addressType = "Other"
        showOtherTagAnimated()
        et_other_tag?.requestFocus()
        updateSaveButton()
    }

    // Edit mode updates the existing address; add mode creates a new one.
    private fun onSaveClick() {
        if (isEditMode()) {
            saveCurrentLocation()
        } else {
            saveMapCenter()
        }
    }

    // A click on a Home tag that is already taken does nothing.
    private fun onHomeClick() {
        if (!hasHomeAddress) {
            addressType = "Home"
            updateTagSelection()
            updateSaveButton()
        }
    }

    private fun onWorkClick() {
        if (!hasWorkAddress) {
            addressType = "Work"
            updateTagSelection()
            updateSaveButton()
        }
    }

    private fun onBack() {
        addAddressViewModel.trackBackPressed(screenDeepLinkPath, getScreenName(), "ICON")
        finish()
    }

    // Edit-mode save. Reads the map centre, copies it and the form into savedUserLocation, then
    // sends the update.
    private fun saveCurrentLocation() {
        var latitude = 0.0
        var longitude = 0.0
        // The Google map is used when present, taking the centre of its visible region; if its
        // bounds are null the coordinates stay 0.0.
        if (googleMap != null && googleMap?.projection?.visibleRegion != null) {
            val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
            if (latLngBounds != null) {
                latitude = latLngBounds.center.latitude
                longitude = latLngBounds.center.longitude
            }
        } else {
            val mapBoxLatLng: com.mapbox.mapboxsdk.geometry.LatLng? =
                mapboxMap?.cameraPosition?.target
            if (mapBoxLatLng != null) {
                latitude = mapBoxLatLng.latitude
                longitude = mapBoxLatLng.longitude
            }
        }
        // Both coordinates must be positive, so a missing map position stops the save without
        // notice; 12.9 and 77.6 pass, 0.0 and 0.0 do not.
        if (latitude > 0 && longitude > 0) {
            savedUserLocation?.latitude = latitude
            savedUserLocation?.longitude = longitude
            savedUserLocation?.societyName = societyName
            savedUserLocation?.placeName = tvLocalityName.text.toString()
            // Flat number, landmark and tag go to updateLocationDetails together with the object
            // before updateUserLocation sends it.
            savedUserLocation?.let { userLocation ->
                addAddressViewModel.updateLocationDetails(
                    userLocation,
                    et_flat_name?.text.toString().trim(),
                    et_landmark?.text.toString().trim(),
                    getSelectedTag()
                )
                updateUserLocation(userLocation)
            }
        }
    }

    // The Google map's save point is the centre of its visible region. Otherwise the Mapbox map's
    // camera target is used.
    private fun saveMapCenter() {
        if (googleMap != null && googleMap!!.projection != null && googleMap!!.projection.visibleRegion != null) {
            val latLngBounds = googleMap!!.projection.visibleRegion.latLngBounds
            if (latLngBounds != null) {
                // The Google branch saves only when both centre coordinates are positive.
                if (latLngBounds.center.latitude > 0 && latLngBounds.center.longitude > 0) {
                    saveSelectedAddress(latLngBounds.center.latitude, latLngBounds.center.longitude)
                }
            }
        } else {
            val mapBoxLatLng: com.mapbox.mapboxsdk.geometry.LatLng? =
                mapboxMap?.cameraPosition?.target
            // The Mapbox branch saves any non-null camera target without a range check.
            mapBoxLatLng?.let {
                saveSelectedAddress(
                    it.latitude,
                    it.longitude
                )
            }
        }
    }

    // Works only once onSelectedAddressLoaded has set selectedAddress. The form values are written
    // into that shared object before sending, so they stay on it even if the save fails.
    private fun saveSelectedAddress(lattitude: Double, longitude: Double) {
        val address = selectedAddress
        if (address != null) {
            address.location_provider = "ADDRESS"
            address.flatNumber = et_flat_name?.text.toString().trim()
            address.landmark = et_landmark?.text.toString().trim()
            address.nickName = getSelectedTag()
            address.societyName = societyName
            address.placeName = tvLocalityName.text.toString()
            address.source = "user-corrected"
            address.latitude = lattitude
            address.longitude = longitude

            selectedAddress?.let { selected ->
                saveAddress(selected)
            }
        }
    }

    // Tracks the location provider and coordinates, then sends the new address and routes each
    // status emission to handleAddressSaved.
    private fun saveAddress(userSelectedAddress: UserSelectedAddress) {

        val provider = userSelectedAddress.locationProvider
        addAddressViewModel.trackLocationFetch(
            provider ?: "",
            userSelectedAddress.latitude,
            userSelectedAddress.longitude,
            userSelectedAddress.localityName
        )

        val addressResponse = addAddressViewModel.addUserAddress(userSelectedAddress)

        addressResponse.observe(
            this,
            Observer {
                handleAddressSaved(userSelectedAddress, it as DataResponse<*>?)
            }
        )
    }

    // A null response is ignored. LOADING shows the modal loader rather than the shimmer that edit
    // updates use.
    private fun handleAddressSaved(userSelectedAddress: UserSelectedAddress, response: DataResponse<*>?) {
        if (response == null) {
            return
        }
        when (response.status) {
            DataResponse.Status.LOADING -> AppUtils.showLoading(this, false)
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                AppUtils.dismissLoading()
                val errorResponse = response.errorResponse
                if (errorResponse != null) {
                    handleErrorResponse(errorResponse)
                }
                addAddressViewModel.trackSaveAddressConfirmed(
                    false, userSelectedAddress.societyName
                    ?: "", "${userSelectedAddress.latitude}",
                    "${userSelectedAddress.longitude}", getSelectedTag(), "ADD"
                )
                UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
            }
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                val savedLocation = response.data as UserLocation?
                AppUtils.dismissLoading()
                // Null data returns after dismissing the loader, without setting a result.
                if (savedLocation == null) {
                    return
                }
                addAddressViewModel.trackSaveAddressConfirmed(
                    true,
                    savedLocation.societyName ?: "",
                    "${savedLocation.latitude}", "${savedLocation.longitude}",
                    getSelectedTag(), "ADD"
                )
                AppUtils.showCustomToast(this, getString(R.string.address_added_successfully_text))
                UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
                onAddressSaveSuccess()
            }
            else -> {
                IllegalStateException("Unknown Data Response ${response.status}")
            }
        }
    }

    // An empty intent with RESULT_OK tells the caller the save worked; the result is set before
    // the delayed finish.
    private fun onAddressSaveSuccess() {
        setResult(RESULT_OK, Intent())
        showSuccessAnimation()
    }

    private fun getAddressTypeName(): String {
        return if (isEditMode()) {
            "EDIT"
        } else {
            "ADD"
        }
    }

    // True unless the id is 0: an intent without the extra reads as 0 and gives add mode, while an
    // id of 57 gives edit mode.
    private fun isEditMode(): Boolean {
        return !(userLocationId != null && userLocationId?.toInt() == 0)
    }

    // Runs three seconds after the success card appears. It clears the cartAddress preference if
    // it is set, then finishes.
    private val dismissRunnable = Runnable {
        if (PreferenceManager.getAppPreference().cartAddress) {
            PreferenceManager.getAppPreference().setCartAddress(false)
        }
        finish()
    }

    // Created with the activity on the main thread, so the runnable runs there; onDestroy removes
    // any pending run.
    private val handler = Handler()
    private fun showSuccessAnimation() {
        // The same flag check as setupMapFragment picks the snapshot method. The Mapbox view is
        // copied from its drawing cache right away, while the Google snapshot arrives in a
        // callback and may fill the image after the card is already showing.
        if (PreferenceManager.getAppPreference().useMMIFlag == 1 && PreferenceManager.getAppPreference().mmiMapSdkKey.containData()) {
            frameMapContainer.isDrawingCacheEnabled = true
            val frameMapContainerdisableCacheDrawing =
                Bitmap.createBitmap(frameMapContainer.drawingCache)
            frameMapContainer.isDrawingCacheEnabled = false
            iv_saved_map_view.setImageBitmap(
                roundBitmap(frameMapContainerdisableCacheDrawing)
            )
        } else {
            googleMap?.snapshot { bitmap ->
                try {
                    iv_saved_map_view.setImageBitmap(roundBitmap(bitmap))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The listener is registered before the layout is made visible, so it catches that layout
        // pass. It removes itself so the zoom animation starts only once.
        success_layout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    success_layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val animation: Animation =
                        AnimationUtils.loadAnimation(this@AddAddressAndEditActivity, R.anim.zoom_out)
                    animation.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}

                            override fun onAnimationEnd(animation: Animation?) {}

                            override fun onAnimationRepeat(animation: Animation?) {}
                        }
                    )
                    success_layout.startAnimation(animation)
                }
            }
        )

        success_layout.visibility = View.VISIBLE
        tv_saved_tag.text = getSelectedTag()
        tv_saved_locality_name.text = tvLocalityName.text.toString()
        tv_saved_description.text = tvLocalityDescription.text.toString()
        // Schedules dismissRunnable three seconds later.
        handler.postDelayed(dismissRunnable, 3000)
    }

    // Maps addressType to the saved label, ignoring case: "home" becomes "Home", and "work"
    // becomes "Work".
    private fun getSelectedTag(): String {
        var tag = "Home"
        when {
            addressType.equals("Home", ignoreCase = true) -> {
                tag = "Home"
            }
            addressType.equals("Work", ignoreCase = true) -> {
                tag = "Work"
            }
            else -> {
                // For Other, the label is the trimmed custom text while the field is visible,
                // otherwise the literal "Other".
                tag = if (isOtherTagVisible()) {
                    et_other_tag?.text.toString().trim()
                } else {
                    "Other"
                }
            }
        }
        return tag
    }

    // Fills the form from the saved address. The flat number is set only when non-empty, and the
    // cursor is placed at its end.
    private fun populateSavedLocation() {
        if (savedUserLocation != null && savedUserLocation?.flatNumber != null && !TextUtils.isEmpty(
                savedUserLocation?.flatNumber
            )
        ) {
            et_flat_name?.setText(savedUserLocation?.flatNumber)
            et_flat_name?.setSelection(savedUserLocation?.flatNumber?.length ?: 0)
        }
        if (savedUserLocation?.landmark != null) {
            et_landmark?.setText(savedUserLocation?.landmark)
        }
        // storeId is kept only when positive, so otherwise handleStoreResult compares against -1.
        if ((savedUserLocation?.storeId ?: -1) > 0) {
            storeId = savedUserLocation?.storeId
        }
        // A null nickname maps to Other and Home or Work match ignoring case. Any other value,
        // such as "Gym", is put into the custom field and the type becomes Other.
        addressType = when {
            savedUserLocation?.nickName == null -> "Other"
            savedUserLocation?.nickName.equals("Home", ignoreCase = true) -> "Home"
            savedUserLocation?.nickName.equals("Work", ignoreCase = true) -> "Work"
            else -> {
                setOtherTagTextAndFocus(savedUserLocation?.nickName)
                "Other"
            }
        }
    }

    // A null address leaves the form empty and the map unmoved, but savedUserLocation is still set
    // to null.
    private fun onSavedLocationLoaded(googleMap: Any, userAddress: UserLocation?) {
        savedUserLocation = userAddress
        when (userAddress) {
            null -> {
            }
            else -> {
                addressType = userAddress.nickName ?: ""
                // The order matters. restoreTagSelection reads the raw nickname, and for a custom
                // one selectOtherTag fills the field with "Other", which populateSavedLocation
                // then replaces with the nickname. moveToSavedLocation needs savedUserLocation set
                // above.
                restoreTagSelection()
                populateSavedLocation()
                moveToSavedLocation(googleMap)
                // Reverse geocoding fills the locality name and description for the stored
                // coordinates.
                fetchAddressByCoordinates(userAddress.latitude, userAddress.longitude, true)
            }
        }
    }

    private fun onSelectedAddressLoaded(googleMap: Any, userAddress2: UserSelectedAddress?) {
        when (userAddress2) {
            null -> {
            }
            else -> {
                selectedAddress = userAddress2
                // The coordinates are replaced with the view model's last search-store position
                // before geocoding and moving. userAddress2 and selectedAddress are the same
                // object, so both writes land on it.
                userAddress2.latitude = addAddressViewModel.lastSearchStoreLat
                selectedAddress?.longitude = addAddressViewModel.lastSearchStoreLng
                fetchAddressByCoordinates(userAddress2.latitude, userAddress2.longitude, false)
                moveToSavedLocation(googleMap)
            }
        }
    }

    // Takes the saved address in edit mode and the selected address in add mode. It moves only
    // when latitude is above 0 and longitude above 1; otherwise the map stays and selectedLatLng
    // is unchanged.
    private fun moveToSavedLocation(googleMap: Any) {
        if (isEditMode()) {
            if (savedUserLocation != null && savedUserLocation!!.latitude > 0 && savedUserLocation!!.longitude > 1) {
                val latLng = AppUtils.newLatLng(
                    savedUserLocation!!.latitude,
                    savedUserLocation!!.longitude
                )
                selectedLatLng = latLng
                if (latLng != null) {
                    // Chooses the provider from the runtime type of the map passed in, not from
                    // the googleMap field.
                    if (googleMap is GoogleMap) {
                        moveGoogleMapTo(latLng)
                    } else {
                        moveMapboxTo(latLng)
                    }
                }
            }
        } else {
            if (selectedAddress != null
                && selectedAddress!!.latitude > 0
                && selectedAddress!!.longitude > 1
            ) {
                val latLng = AppUtils.newLatLng(
                    selectedAddress!!.latitude,
                    selectedAddress!!.longitude
                )
                selectedLatLng = latLng
                if (latLng != null) {
                    if (googleMap is GoogleMap) {
                        moveGoogleMapTo(latLng)
                    } else {
                        moveMapboxTo(latLng)
                    }
                }
            }
        }
    }

    // Replaces any marker with one at the target, then animates at currZoom.
    private fun moveGoogleMapTo(latLng: LatLng) {
        resetMarker(latLng)
        if (googleMap != null) {
            googleMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, currZoom)
            )
        }
    }

    // The Mapbox map moves at markerZoom (18) rather than currZoom.
    private fun moveMapboxTo(latLng: LatLng) {
        // Clears every Mapbox annotation and adds a single marker before moving.
        val mapBoxLatLng = latLng.toMapboxLatLng()
        mapboxMap?.clear()
        mapboxMap?.let { map ->
            val markerOptions = com.mapbox.mapboxsdk.annotations.MarkerOptions()
            markerOptions.position(mapBoxLatLng)
            markerOptions.title(getString(R.string.me))
            map.addMarker(markerOptions)
        }?.d()
        mapboxMap?.animateCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(mapBoxLatLng, markerZoom.toDouble()))
    }

    private fun setupTypefaces() {
        val regularFont = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        ti_house_flat.typeface = regularFont
        ti_landmark.typeface = regularFont
    }

    // Creates the view model, wires clicks and text watchers, then attaches a callback to the
    // bottom sheet backed by the NestedScrollView.
    private fun initViews() {
        addAddressViewModel = ViewModelProviders.of(this)[AddressViewModel::class.java]
        et_flat_name.clearFocus()
        et_landmark.clearFocus()
        et_other_tag.clearFocus()
        setupClickListeners()
        setupTextWatchers()
        bottomSheetBehavior =
            BottomSheetBehavior.from(
                findViewById<NestedScrollView>(R.id.rl_fragment_search_location_parent)
            )
        bottomSheetBehavior?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {

                // Only expanded and collapsed states change the info text and are tracked with
                // "TRUE"; other states are only logged. Programmatic changes from
                // collapseBottomSheet and expandBottomSheet also pass through here.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            tv_information.visibility = View.VISIBLE
                            addAddressViewModel.trackAddAddressDrawer("OPEN", "TRUE")
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            tv_information.visibility = View.GONE
                            addAddressViewModel.trackAddAddressDrawer("CLOSED", "TRUE")
                        }
                    }
                    Log.d("bottomSheetBehavior", "onStateChanged: $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
        )
    }

    // Hides the custom field with a scale animation. When it starts, the field is made invisible,
    // the default tag is reselected and the save button rechecked. The tag row is then shown
    // again.
    private fun hideOtherTag() {
        ViewAnimator.scaleIn(
            et_others_layout, object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation) {
                    et_others_layout?.visibility = View.INVISIBLE
                    // In add mode with Home and Work both taken, this reselection ends in
                    // highlightOtherTag, which shows the custom field again.
                    selectDefaultTag()
                    updateSaveButton()
                }
            }, collapseDuration
        )
        cl_container?.visibility = View.VISIBLE
        ViewAnimator.scaleIn(cl_container, object : AnimationListenerAdapter() {}, slideDuration)
    }

    // Reverse of hideOtherTag: fades out the tag row and scales in the custom field.
    private fun showOtherTagAnimated() {
        et_others_layout?.visibility = View.VISIBLE

        ViewAnimator.fadeOut(
            cl_container, object : AnimatorListenerAdapter2() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    cl_container?.visibility = View.INVISIBLE // Hide the container
                }
            }, hideDuration
        )
        ViewAnimator.scaleOut(
            et_others_layout, object : AnimationListenerAdapter() {}, showDuration
        )
    }

    // Same swap as showOtherTagAnimated, but it first sets the field text; selectOtherTag calls it
    // with "Other".
    private fun showOtherTag(text: String?) {
        et_other_tag?.setText(text)
        et_others_layout?.visibility = View.VISIBLE
        ViewAnimator.fadeOut(
            cl_container, object : AnimatorListenerAdapter2() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    cl_container?.visibility = View.INVISIBLE // Hide the container
                }
            }, hideDuration
        )
        ViewAnimator.scaleOut(
            et_others_layout, object : AnimationListenerAdapter() {}, showDuration
        )
    }

    // One watcher class serves all three fields; isOtherField selects the save-button logic, and
    // the font swap applies to each field.
    private inner class AddressTextWatcher(
        private val isOtherField: Boolean,
        private val editText: EditText,
        private val regularTypeface: Typeface?,
        private val mediumTypeface: Typeface?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (isOtherField) {
                // Custom-tag edits only affect the save button while the field is visible.
                if (isOtherTagVisible()) {
                    updateSaveButton()
                }
            } else {
                // Flat and landmark edits rebuild the description around the current societyName,
                // then recheck the form.
                updateLocalityDescription(societyName)
                updateSaveButton()
            }
            // An empty field gets sp_10 regular text and a change inserting exactly one character
            // gets sp_14 medium. Pasting "12B" into an empty field has count 3, so it keeps sp_10
            // until a single character is typed.
            if (s.isEmpty()) {
                editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_10)
                )
                regularTypeface?.let { editText.typeface = it }
            } else if (count == 1) {
                editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp_14)
                )
                mediumTypeface?.let { editText.typeface = it }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Builds the description from flat, landmark and locality text, in that order, and stores the
    // locality as societyName. With flat "12B", empty landmark and "MG Road" the result is "12B
    // MG Road", with two inner spaces.
    private fun updateLocalityDescription(preText: String) {
        societyName = preText
        val houseFlatText = et_flat_name.text.toString().trim()
        val landmarkText = et_landmark.text.toString().trim()
        val spannableTextBuilder =
            SpannableTextBuilder()
        spannableTextBuilder.appendWithSpans(
            houseFlatText, SpanBuilder(this).apply {
                addMediumFont()
                addForegroundColor(R.color.black)
            }
        )
        spannableTextBuilder.appendWithSpans(
            " $landmarkText", SpanBuilder(this).apply {
                addMediumFont()
                addForegroundColor(R.color.black)
            }
        )
        spannableTextBuilder.appendWithSpans(
            " $preText", SpanBuilder(this).apply {
                addLightFont()
                addForegroundColor(R.color.brownish_grey)
            }
        )
        // Trimming removes only the edge spaces: with empty flat and landmark, " " + " MG Road"
        // becomes "MG Road".
        tvLocalityDescription?.text = spannableTextBuilder.build().trim()
    }

    // Both typefaces are loaded once and shared by all three watchers.
    private fun setupTextWatchers() {
        val regularTypeface = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        val mediumTypeface = ResourcesCompat.getFont(this, R.font.allotrope_medium)

        et_flat_name?.addTextChangedListener(
            AddressTextWatcher(
                false,
                et_flat_name,
                regularTypeface,
                mediumTypeface
            )
        )

        et_landmark?.addTextChangedListener(
            AddressTextWatcher(
                false,
                et_landmark,
                regularTypeface,
                mediumTypeface
            )
        )

        et_other_tag?.addTextChangedListener(
            AddressTextWatcher(
                true,
                et_other_tag,
                regularTypeface,
                mediumTypeface
            )
        )
    }

    private fun isOtherTagVisible() = et_others_layout?.visibility == View.VISIBLE

    // Valid when the trimmed flat number is non-empty and the custom tag is hidden or non-blank;
    // the landmark is optional.
    private fun isFormValid(): Boolean {
        return !(isOtherTagEmpty() || TextUtils.isEmpty(et_flat_name?.text.toString().trim()))
    }

    // Picks the first free tag, so with Home taken the choice moves to Work, or to Other through
    // selectWorkTag.
    private fun selectDefaultTag() {
        if (hasHomeAddress) {
            selectWorkTag()
        } else {
            selectHomeTag()
        }
    }

    // Home becomes selected and Work is shown as taken when it exists.
    private fun selectHomeTag() {
        addressType = "Home"
        if (hasWorkAddress) {
            highlightTags(1, 3, 2)
        } else {
            highlightTags(1, 2, 2)
        }
    }

    // With Home and Work both taken, this falls through to Other with states 3, 3 and 1. With only
    // Home taken, it selects Work with states 3, 1 and 2.
    private fun selectWorkTag() {
        if (hasWorkAddress) {
            addressType = "Other"
            highlightTags(3, 3, 1)
        } else {
            addressType = "Work"
            highlightTags(3, 1, 2)
        }
    }

    // Selects Other and shows the custom field; Home and Work are shown as taken or unselected
    // according to the flags.
    private fun selectOtherTag() {
        addressType = "Other"
        if ("Other".isNotEmpty()) {
            showOtherTag(addressType)
        }
        if (hasHomeAddress) {
            if (hasWorkAddress) {
                highlightTags(3, 3, 1)
            } else {
                highlightTags(3, 2, 1)
            }
        } else {
            if (hasWorkAddress) {
                highlightTags(2, 3, 1)
            } else {
                highlightTags(2, 2, 1)
            }
        }
    }

    // Edit-mode variant: highlights Work without changing addressType, showing Home as taken when
    // it exists.
    private fun selectWorkTagDefault() {
        if (hasHomeAddress) {
            highlightTags(3, 1, 2)
        } else {
            highlightTags(2, 1, 2)
        }
    }

    // Edit-mode variant: highlights Home without changing addressType, showing Work as taken when
    // it exists.
    private fun selectHomeTagDefault() {
        if (hasWorkAddress) {
            highlightTags(1, 3, 2)
        } else {
            highlightTags(1, 2, 2)
        }
    }

    private fun setLocateMeIcon() {
        iv_map_locate_me?.setImageResource(R.drawable.ic_locate_me_cirle)
    }

    // Crops the bitmap to a circle on a transparent ARGB_8888 copy.
    fun roundBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val color = DrawableUtils.getColor2(this, R.color.white)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        // The circle is centred with a radius of half the width; for 400 by 300 the radius is 200,
        // so only the left and right sides are rounded.
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(),
            (bitmap.height / 2).toFloat(),
            (bitmap.width / 2).toFloat(),
            paint
        )
        // SRC_IN keeps bitmap pixels only where the circle was painted; everything else stays
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    // Used by the Home and Work clicks. It applies only states 1 and 2, and any other addressType
    // leaves the highlights as they are.
    private fun updateTagSelection() {
        when (addressType) {
            "Home" -> highlightTags(1, 2, 2)
            "Work" -> highlightTags(2, 1, 2)
            "Other" -> highlightTags(2, 2, 1)
        }
    }

    // Matches Home and Work ignoring case; every other value goes to selectOtherTag.
    private fun restoreTagSelection() {
        if (addressType.equals("Home", ignoreCase = true)) {
            selectHomeTagDefault()
        } else if (addressType.equals("Work", ignoreCase = true)) {
            selectWorkTagDefault()
        } else {
            selectOtherTag()
        }
    }

    // 1 = selected, 2 = not selected, 3 = tag already used
    private fun highlightTags(home: Int, work: Int, other: Int) {
        highlightHomeTag(home)
        highlightWorkTag(work)
        highlightOtherTag(other)
    }

    private fun highlightHomeTag(isSelected: Int) {
        styleTagButton(cvHome, tvHome, isSelected, R.drawable.ic_home_selected)
    }

    private fun highlightWorkTag(isSelected: Int) {
        styleTagButton(cvWork, tvWork, isSelected, R.drawable.ic_work_selected)
    }

    // In add mode with Home and Work both taken, every highlightTags call also shows the custom
    // field.
    private fun highlightOtherTag(isSelected: Int) {
        styleTagButton(cvOthers, tvOther, isSelected, R.drawable.ic_others_selected)
        if (hasHomeAddress && hasWorkAddress && !isEditMode()) {
            showOtherTagAnimated()
        }
    }

    // States 2 and 3 render the same; 1 gives white text on green. Any other value leaves the tag
    // unchanged.
    private fun styleTagButton(
        container: LinearLayout,
        textView: TextView,
        selectionState: Int,
        iconId: Int
    ) {
        val selectedTypeface = FontUtils.getAllotropeMedium(this)
        val unselectedTypeface = FontUtils.getAllotropeRegular(this)
        when (selectionState) {
            1 -> styleTag(
                container,
                textView,
                iconId,
                R.color.white,
                R.drawable.bg_rounded_primary_green,
                selectedTypeface
            )
            2 -> styleTag(
                container,
                textView,
                iconId,
                R.color.tag_disabled,
                R.drawable.bg_rounded_empty_text,
                unselectedTypeface
            )
            3 -> styleTag(
                container,
                textView,
                iconId,
                R.color.tag_disabled,
                R.drawable.bg_rounded_empty_text,
                unselectedTypeface
            )
        }
    }

    private fun styleTag(
        container: LinearLayout,
        textView: TextView,
        iconId: Int,
        colorId: Int,
        shapeId: Int,
        font: Typeface?
    ) {
        // The icon is tinted with the same colour as the text, and the background shape is
        // replaced.
        val strokeColor = DrawableUtils.getColor2(this, colorId)
        val originalDrawable = DrawableUtils.getDrawable2(this, iconId)
        val tintedDrawable = DrawableUtils.tintDrawable(originalDrawable, strokeColor)

        container.background = DrawableUtils.getDrawable2(this, shapeId)
        textView.setTextColor(strokeColor)
        textView.typeface = font

        textView.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
    }

    override fun getNavigationIcon(): Drawable {
        val drawable = resources.getDrawable(R.drawable.ic_es_back_arrow)
        return drawable
    }

    override fun onNavigationClick() {
        finish()
    }

    override fun getScreenName(): String = "addAddressScreen"

    // Swaps the close-search icon with the search and back icons.
    private fun setSearchMode(isSearchMode: Boolean) {
        if (isSearchMode) {
            iv_close_search?.visibility = View.VISIBLE
            iv_search?.visibility = View.GONE
            ibAddressBack?.visibility = View.GONE
        } else {
            iv_close_search?.visibility = View.GONE
            iv_search?.visibility = View.VISIBLE
            ibAddressBack?.visibility = View.VISIBLE
        }
    }

    override fun onRefresh() {
        checkLocationPermission(this)
    }

    // Shows and enables the button only when the form is valid and the location is serviceable;
    // otherwise it is hidden and disabled.
    private fun updateSaveButton() {
        if (isLocked) return
        if (isFormValid() && isLocationServiceable) {
            btn_save_loc?.isEnabled = true
            btn_save_loc?.visibility = View.VISIBLE
        } else {
            btn_save_loc?.isEnabled = false
            btn_save_loc?.visibility = View.GONE
        }
    }

    // Changes only the enabled flag and leaves visibility alone; false always disables the button.
    private fun updateSaveButtonState(isValid: Boolean) {
        if (isValid) {
            if (isFormValid()) {
                btn_save_loc?.isEnabled = true
            } else {
                btn_save_loc?.isEnabled = false
            }
        } else {
            btn_save_loc?.isEnabled = false
        }
    }

    // Uses a new Handler on the calling thread, separate from the one that dismissRunnable uses.
    private fun delayedLocateMe() {
        Handler().postDelayed({ checkLocationPermission(this) }, 1000)
    }

    fun onLocationPermissionGranted() {
        fetchCurrentLocation()
    }

    // Shows the shimmer, then handles each location emission by status.
    private fun fetchCurrentLocation() {
        setLoading(true)
        addAddressViewModel.getLocationModelLiveData()?.observe(
            this, Observer { locationModel ->
                locationModel ?: return@Observer
                setLoading(false)
                // A null status is ignored after the shimmer is hidden.
                if (locationModel.status == null) return@Observer
                // Settings resolution opens the system dialog with request code 6; a RESULT_OK
                // return runs this fetch again.
                if (locationModel.resolvableApiException != null &&
                    locationModel.status == "location_resolution_required"
                ) {
                    try {
                        val rae: ResolvableApiException? = locationModel.resolvableApiException
                        rae?.startResolutionForResult(
                            this, REQ_LOCATION_SETTINGS_CODE
                        )
                    } catch (sie: IntentSender.SendIntentException) {
                        sie.printStackTrace()
                    }
                } else {
                    if (locationModel.status == "location_found") {
                        if (locationModel.location != null) {
                            fetchLocationData(
                                locationModel.location?.latitude
                                    ?: 0.0,
                                locationModel.location?.longitude
                                    ?: 0.0
                            )
                        }
                    } else if (locationModel.status == "location_unavailable") {
                        AppUtils.showCustomToast(
                            this@AddAddressAndEditActivity,
                            getString(R.string.ads_location_un_available)
                        )
                    } else if (locationModel.status == "location_not_found") {
                        AppUtils.showCustomToast(
                            this@AddAddressAndEditActivity,
                            getString(R.string.ads_location_fetching_failed)
                        )
                    }
                }
            }
        )
    }

    // Handles only RESULT_OK. Code 12 counts as a finished save, and code 20 carries a search
    // result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_LOCATION_SETTINGS_CODE -> fetchCurrentLocation()
                12 -> onAddressSaveSuccess()
                20 -> handleSearchIntent(data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(this, requestCode, grantResults)
    }

    // A null store changes nothing. In edit mode the store must match storeId, using -1 when that
    // is unset; in add mode any available store is accepted.
    private fun handleStoreResult(response: StoreLookupState) {
        response.store?.let { store ->
            val storeAvailable = if (isEditMode()) {
                addAddressViewModel.isSelectedStore(store, storeId ?: -1)
            } else {
                addAddressViewModel.isStoreAvailable(store)
            }
            if (!storeAvailable) {
                addAddressViewModel.trackPinLocationError(
                    "${response.latitude}", "${response.longitude}",
                    "TRUE", getScreenName(),
                    response.error?.message ?: ""
                )
                showLocationError()
            } else {
                tv_location_error.visibility = View.GONE
                tv_information.visibility = View.VISIBLE
                isLocationServiceable = true
                updateSaveButton()
                handleAddressFound(response)
            }
        }
    }

    // Needs both the response address and its inner address. An exception while reading the first
    // address line is ignored and the description stays as it was.
    private fun handleAddressFound(response: StoreLookupState) {
        if (response.address != null && response.address?.address != null) {
            val address = response.address?.address
            try {
                val addressLine = address?.getAddressLine(0)
                if (addressLine != null) {
                    updateLocalityDescription(addressLine)
                }
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(address?.locality)) {
                tvLocalityName?.visibility = View.VISIBLE
                tvLocalityName?.text = address?.locality
            } else {
                tvLocalityName?.visibility = View.GONE
            }
            adsView = false
            // Set so the settle after this move does not look up the same place again.
            skipGeoCode = true
            val resultLatLng = if (address != null) AppUtils.newLatLng(
                address.latitude,
                address.longitude
            ) else null
            moveCamera(resultLatLng)
        }
    }

    // Marks the pin unserviceable and disables, without hiding, the save button.
    private fun showLocationError() {
        isLocationServiceable = false
        tv_location_error.visibility = View.VISIBLE
        tv_information.visibility = View.GONE
        updateSaveButtonState(false)
    }

    // The positive button closes the dialog and opens the app settings; any other button just
    // closes it.
    fun showPermanentDenialDialog() {
        val denialMessage = resources.getString(R.string.permanently_permission_denied)
        AlertDialogs.showOkDialog(
            this@AddAddressAndEditActivity,
            denialMessage,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        dialog.dismiss()
                        ScreenNavigator.openAppSettings(this@AddAddressAndEditActivity)
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        )
    }

    fun reportLocationDenied() {
        addAddressViewModel.trackErrorScreen("DENIED LOCATION ACCESS")
    }

    /**
     * Reset the marker on the map to the specified location after clearing the existing markers.
     *
     * @param origin The new location for the marker.
     */
    private fun resetMarker(origin: LatLng?) {
        googleMap?.clear()
        origin?.let { addMarker(it) }
    }

    // The marker cannot be dragged; the pin moves only when markers are reset.
    private fun addMarker(origin: LatLng) {
        googleMap?.addMarker(
            MarkerOptions()
                .position(origin)
                .draggable(false)
                .title(getString(R.string.me))
        )
    }

    // Does nothing while adsView is set or the target is null. On the Google map it detaches the
    // idle listener, which onCameraMoveStarted attaches again.
    private fun moveCamera(latLng: LatLng?) {
        if (!adsView && latLng != null) {
            if (googleMap != null) {
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, currZoom)
                )
                googleMap!!.setOnCameraIdleListener(null)
            } else {
                mapboxMap?.animateCamera(
                    com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(
                        latLng.toMapboxLatLng(), currZoom.toDouble()
                    )
                )
            }
        }
    }

    // Only user gestures disable save, collapse the sheet and count a zoom event. Any move
    // reattaches the idle listener so the next settle is handled.
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            btn_save_loc?.isEnabled = false
            collapseBottomSheet()
            val cameraPosition = googleMap?.cameraPosition
            cameraPosition?.let {
                val zoom = it.zoom
                mapMoveCount++
                addAddressViewModel.trackMapZoomed("$zoom", "$mapMoveCount")
            }
        }
        googleMap?.setOnCameraIdleListener(this)
    }

    // Collapses and tracks with "FALSE" only when the sheet is not already collapsed.
    private fun collapseBottomSheet() {
        val bottomSheet = bottomSheetBehavior
        if (bottomSheet != null && bottomSheet.getState() !=
            BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
            addAddressViewModel.trackAddAddressDrawer("CLOSED", "FALSE")
        }
    }

    // Expands and tracks on every call, even when the sheet is already expanded.
    private fun expandBottomSheet() {
        val bottomSheetBehavior = bottomSheetBehavior
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            addAddressViewModel.trackAddAddressDrawer("OPEN", "FALSE")
        }
    }

    // With no fragment in the search container the screen finishes. With back-stack entries it
    // pops one and restores the toolbar icons; otherwise it finishes.
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.search_fragment_container)
        if (currentFragment?.fragmentManager == null) {
            finish()
            return
        }
        val fragmentManager = currentFragment.fragmentManager!!
        if (fragmentManager.backStackEntryCount > 0) {
            setSearchMode(false)
            fragmentManager.popBackStack()
        } else {
            this@AddAddressAndEditActivity.finish()
        }
    }

    // Removes the pending dismissRunnable so finish is not called after destroy.
    override fun onDestroy() {
        handler.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }

    // Tracks a system back press, then leaves normal key handling to super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            addAddressViewModel.trackBackPressed(screenDeepLinkPath, getScreenName(), "SYSTEM")
        }
        return super.onKeyDown(keyCode, event)
    }
}
