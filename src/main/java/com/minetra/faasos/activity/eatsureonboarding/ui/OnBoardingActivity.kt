/*
 * Runs a swipeable onboarding walkthrough, then turns the device location into a store lookup that
 * decides which screen comes next. onCreate wires the view model, buttons, pager and page
 * listener, then records that onboarding was seen. Skip and Get Started both lead to
 * checkLocationPermission. If fine location is already granted, observeLocation feeds each
 * StoreLookupState from the view model to handleStoreResult; otherwise the imported permission
 * helper runs, and the public callbacks at the end pick the flow back up. handleStoreResult routes
 * by status message to home, location search, an error screen, or a second lookup by coordinates
 * that goes to handleStoreResultAtCoordinates. A resolvable location settings problem is started
 * with request code 6, which onActivityResult handles.
 */
package com.minetra.faasos.activity.eatsureonboarding.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.behrouzbiryani.BuildConfig
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.NetworkUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import kotlinx.android.synthetic.main.activity_onboarding.*

import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.PermissionUtils
import app.onboarding.adapter.OnBoardingPagerAdapter
import app.onboarding.permission.onLocationPermissionResult
import app.onboarding.permission.requestLocationWithPermissionCheck
import app.onboarding.viewmodel.OnBoardingViewModel
import app.startup.StoreLookupState
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Implements View.OnClickListener so the three onboarding buttons share one onClick handler that
 * switches on the view id.
 */
class OnBoardingActivity: BaseActivity() , View.OnClickListener {

    /**
     * Set in setupViewPager; the page listener and moveToNextPage read its count, so both depend
     * on that setup having run.
     */
    private lateinit var onboardingAdapter: OnBoardingPagerAdapter
    /**
     * Set in initViewModel; every lookup, tracking call and saved flag goes through it, so nothing
     * that touches it may run before init.
     */
    private lateinit var onboardingViewModel: OnBoardingViewModel
    /**
     * Written only in handleStoreResultAtCoordinates, where it is passed as the success flag to
     * trackApiResponse; it starts false and keeps the last lookup's value until rewritten.
     */
    private var storeFound: Boolean = false
    /**
     * Used as the request code of the Play services error dialog; onActivityResult acts only on
     * code 6, so a result carrying 202 reaches only the superclass.
     */
    private val LOCATION_REQUEST_CODE = 202

    companion object Launcher{
        /**
         * Builds an explicit intent with no extras; callers start it themselves.
         */
        fun createIntent(context: Context): Intent {
            val intent=Intent(context,OnBoardingActivity::class.java)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        setupWindow()
        setupSystemUi()
        // init must come before markOnboardingSeen, because the latter uses the lateinit view
        // model and would throw UninitializedPropertyAccessException if run first.
        init()
        markOnboardingSeen()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call comes first so the base class still sees the result; the code and grant
        // results are then forwarded to the imported onLocationPermissionResult helper.
        onLocationPermissionResult(requestCode, grantResults)
    }

    override fun getNavigationIcon(): Drawable? {
        // Returning null supplies no navigation icon to the base activity.
        return null
    }

    /**
     * Left empty, so a navigation tap does nothing on this screen.
     */
    override fun onNavigationClick() {

    }

    private fun setupWindow() {
        // Clearing translucent status and asking the window to draw system bar backgrounds are
        // both needed for the statusBarColor set below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        // Only the partner_android flavor gets the primary_blue status bar; other flavors keep the
        // theme color.
        if(BuildConfig.APP_FLAVOR == "partner_android") {
            window.statusBarColor = ContextCompat.getColor(this, R.color.primary_blue)
        }
    }

    private fun setupSystemUi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Layout fullscreen plus layout stable lets content extend under the status bar while
            // keeping insets steady as bars show or hide.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private fun init() {
        // The page listener reads onboardingAdapter.count, so setupViewPager has to run before
        // setupPageListener.
        initViewModel()
        setupButtons()
        setupViewPager()
        setupPageListener()

    }

    private fun initViewModel() {
        onboardingViewModel = ViewModelProviders.of(this).get(OnBoardingViewModel::class.java)
        // Runs on every onCreate, so a recreated activity, as after rotation, marks and logs the
        // screen again.
        onboardingViewModel.markOnboardingShown()
        onboardingViewModel.logScreenViewed()
    }

    private fun markOnboardingSeen() {
        // Passes true to setFirstLaunch each time the screen is created.
        onboardingViewModel.setFirstLaunch(true)
    }

    private fun setupViewPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; off-screen pages
        // stay at most started.
        onboardingAdapter = OnBoardingPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        onBoardingViewPager.adapter = onboardingAdapter
        // The tabs and the dots indicator both follow the same pager, so the page listener hides
        // and shows them together.
        tabs.setupWithViewPager(onBoardingViewPager)
        dots_indicator.setViewPager(onBoardingViewPager)
    }

    private fun setupPageListener() {
        onBoardingViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Example with three pages: selecting index 2 matches count - 1 = 2; moving back to
            // index 1 takes the else branch.
            override fun onPageSelected(position: Int) {
                // Show/hide Get Started button based on last page
                if (position == onboardingAdapter.count - 1) {
                    // The last page swaps skip/next and both indicators for the Get Started
                    // button. The else branch restores skip, next, the dots and tabs.
                    skipBtn.visibility = View.GONE
                    nextBtn.visibility = View.GONE
                    tabs.visibility = View.GONE
                    dots_indicator.visibility = View.GONE
                    btnGetStarted.visibility = View.VISIBLE
                } else {
                    skipBtn.visibility = View.VISIBLE
                    nextBtn.visibility = View.VISIBLE
                    btnGetStarted.visibility = View.GONE
                    dots_indicator.visibility = View.VISIBLE
                    tabs.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupButtons() {
        skipBtn.setOnClickListener(this)
        nextBtn.setOnClickListener(this)
        btnGetStarted.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Skip and Get Started both end in the permission check, and only skip logs its own event
        // first; a null or unknown id matches nothing and is ignored.
        when (v?.id) {
            R.id.skipBtn -> {
                onboardingViewModel.logSkipEvent()
                requestLocationPermission()
            }
            R.id.nextBtn -> moveToNextPage()
            R.id.btnGetStarted -> requestLocationPermission()
        }
    }

    private fun moveToNextPage() {
        // Next is hidden on the last page, so this is reached from earlier pages; with three
        // pages, index 0 moves to 1 and index 1 moves to 2.
        if (onBoardingViewPager.currentItem<onboardingAdapter.count){
            onBoardingViewPager.currentItem =
                    onBoardingViewPager.currentItem + 1
        }
    }

    private fun requestLocationPermission() {
        // Gives both button paths a single entry into checkLocationPermission.
        checkLocationPermission()
    }

    override fun openLocationScreen() {
        // Opens location search with only the deep link path, then finishes this activity so back
        // does not return to onboarding.
        ScreenNavigator.startScreen("searchLocationScreen", this, BundleFactory.screenPathSimple(screenDeepLinkPath))
        finish()
    }

    override fun openLocationScreenWithStore() {
        // Same target screen, but with the address-screen bundle carrying the deep link path,
        // screenName and false; used when location is refused, unavailable, unresolved or yields
        // no store.
        ScreenNavigator.startScreen("searchLocationScreen", this,BundleFactory.fromAddressScreen(screenDeepLinkPath,screenName,false))
        finish()
    }

    override fun getScreenName(): String {

        return "ON BOARDING"
    }

    private fun checkLocationPermission() {
        // Called again after a successful resolution from onActivityResult; with the permission
        // held it goes straight to observeLocation.
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            observeLocation()
        } else {
            requestLocationWithPermissionCheck()
        }
    }

    private fun observeLocation() {
        // Most result branches dismiss this loader. If the view model returns null LiveData, the
        // ?. call skips observing and no result arrives.
        AppUtils.showLoading(this, false)
        onboardingViewModel.getLocationResultLiveData()?.observe(this, Observer { storeItem -> handleStoreResult(storeItem) })
    }

    /**
     * A non-null state is tested in order for: resolution needed, store present, address not
     * found, location unavailable, and place name missing. A null state only logs a failed
     * FETCH_STORE with an empty URL. A null statusMessage leaves the let early but still reaches
     * endTimer. Messages matched by no branch take no action here.
     */
    private fun handleStoreResult(storeItem: StoreLookupState?) {

        if (storeItem != null) {
            UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
            storeItem.let {
                if (it.statusMessage == null) return@let

                // Both a resolvable exception and this exact message are required; the resolution
                // dialog's outcome comes back through onActivityResult.
                if (it.resolvableException != null && it.statusMessage == "location_resolution_required") {
                    AppUtils.dismissLoading()
                    try {
                           // request code 6 is handled in onActivityResult
                           it.resolvableException?.startResolutionForResult(this, 6)
                    } catch (exception: IntentSender.SendIntentException) {
                        // If the resolution intent cannot be sent, the flow falls back to location
                        // search; Throwable().stackTrace[0].methodName reports the current method,
                        // here handleStoreResult.
                        exception.printStackTrace()
                        AppUtils.dismissLoading()
                        openLocationScreen()
                        onboardingViewModel.trackError(resources.getString(R.string.fetch_location_and_address_event),
                                Throwable().stackTrace[0].methodName, exception.message ?:"", screenDeepLinkPath)
                    }

                } else if (it.store != null) {

                    AppUtils.dismissLoading()

                    // A state can carry a store and still say store_not_found; whether error is
                    // null decides between the base error handler and the STORE_NOT_FOUND error
                    // screen.
                    if (it.statusMessage == "store_not_found") {


                        if (it.error != null) {

                            if (it.error?.message != null) {
                                // Null coordinates become 0.0 in the store URL, and a null error
                                // code is reported as 0.
                                onboardingViewModel.trackApiResponse("FETCH_STORE", false, UrlProvider.getStoreUrl(it.latitude
                                        ?: 0.0, it.longitude
                                        ?: 0.0, it.pinCode), it.error?.message ?: "", it.error?.errorCode
                                        ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                            }else{
                                onboardingViewModel.trackApiResponse("FETCH_STORE", false, UrlProvider.getStoreUrl(it.latitude
                                        ?: 0.0, it.longitude
                                        ?: 0.0, it.pinCode), getString(R.string.error_message_getting_null), it.error?.errorCode
                                        ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                            }



                            // Search-result tracking is attached before the activity finishes, so
                            // trackStoreNotFound runs only if searchResultLiveData delivers while
                            // this activity is still active.
                            onboardingViewModel.trackSelectedLocationSearch(it.statusMessage, false, storeItem, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))


                            observeSearchResult(it)


                            AppUtils.dismissLoading()
                            handleErrorResponse(it.error)
                            supportFinishAfterTransition()

                        } else {

                            // With no error object, the message comes from error_response_null and
                            // the code is -1.
                            onboardingViewModel.trackApiResponse("FETCH_STORE", false, UrlProvider.getStoreUrl(it.latitude
                                    ?: 0.0, it.longitude
                                    ?: 0.0, it.pinCode), getString(R.string.error_response_null), -1, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))

                            onboardingViewModel.trackSelectedLocationSearch(it.statusMessage, false, storeItem, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))

                            observeSearchResult(it)


                            AppUtils.dismissLoading()
                            ScreenNavigator.openErrorScreen(this, BundleFactory.errorScreenBundle(ErrorScreenConstants.STORE_NOT_FOUND, screenDeepLinkPath))
                            supportFinishAfterTransition()
                        }


                    } else {

                        // Any other message with a store is tracked as success; handleStoreStatus
                        // then picks home, the Play services dialog or the error screen.
                        onboardingViewModel.trackApiResponse("FETCH_STORE", true,UrlProvider.getStoreUrl(it.latitude
                                ?: 0.0, it.longitude
                                ?: 0.0, it.pinCode), it.statusMessage ?: "",-1,screenDeepLinkPath,NetworkUtils.getNetworkClass(this))

                        onboardingViewModel.trackSelectedLocationSearch(it.statusMessage, true, storeItem, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))

                        AppUtils.dismissLoading()
                        handleStoreStatus(it)
                    }
                } else if (it.statusMessage == "address_not_found") {


                    // Reverse geocoding failed but coordinates may exist, so the geocoding error
                    // is logged and a second lookup is made by latitude and longitude, with null
                    // values sent as 0.0.
                    onboardingViewModel.trackGeoCodingError("NO", it.latitude ?: 0.0, it.longitude
                            ?: 0.0, resources.getString(R.string.reveser_geocoding_error), "GPS")

                    fetchStoreByCoordinates(it.latitude ?: 0.0, it.longitude ?: 0.0)
                } else if (it.statusMessage == "location_unavailable" || it.statusMessage == "location_not_found"
                        || it.statusMessage == "invalid_lat_long") {

                    // Unlike the denied and dismissed callbacks, this path saves the location
                    // permission flag as true.
                    AppUtils.dismissLoading()
                    openLocationScreenWithStore()
                    onboardingViewModel.saveLocationPermissionFlag(true)

                } else if (it.statusMessage == "place_name_not_found") {

                    AppUtils.dismissLoading()
                    exitWithFailure()
                }
            }

        } else {
            AppUtils.dismissLoading()
            onboardingViewModel.trackApiResponse("FETCH_STORE",false, "",getString(R.string.store_item_getting_null),-1,screenDeepLinkPath,NetworkUtils.getNetworkClass(this) )

        }
        UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
    }

    private fun fetchStoreByCoordinates(latitude: Double, longitude: Double) {
        // Each state from the coordinate lookup goes to handleStoreResultAtCoordinates with these
        // same coordinates, which that method uses for the store URL instead of the state's own.
        onboardingViewModel.fetchStoreForCoordinates(latitude, longitude, NetworkUtils.getNetworkClass(this))?.observe(this, Observer { storeItem ->
            handleStoreResultAtCoordinates(latitude, longitude, storeItem)
        })
    }

    /**
     * Compared with handleStoreResult, the timer here starts and ends only for a non-null state,
     * storeFound records the outcome, and a state without a store opens location search.
     */
    private fun handleStoreResultAtCoordinates(latitude: Double, longitude: Double, storeItem: StoreLookupState?) {
        if (storeItem != null) {
            UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
            storeItem.let {
                if (it.statusMessage == null) return@let

                if (it.resolvableException!=null && it.statusMessage == "location_resolution_required") {
                    AppUtils.dismissLoading()
                    try {
                           // Uses the same request code 6, so onActivityResult resumes through
                           // checkLocationPermission whichever lookup started the resolution.
                           it.resolvableException?.startResolutionForResult(this, 6)
                    } catch (exception: IntentSender.SendIntentException) {
                        exception.printStackTrace()
                        openLocationScreen()
                        // Here the reported method name is handleStoreResultAtCoordinates, and the
                        // event label comes from get_store_event.
                        onboardingViewModel.trackError(resources.getString(R.string.get_store_event),
                                Throwable().stackTrace[0].methodName, exception.message ?:"", screenDeepLinkPath)

                    }

                } else {


                    if (it.store != null) {

                        AppUtils.dismissLoading()

                        if (it.statusMessage == "store_not_found") {


                            if (it.error != null) {

                                storeFound=false

                                onboardingViewModel.trackSelectedLocationSearch(it.statusMessage, false, storeItem, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))

                                observeSearchResult(it)


                                handleErrorResponse(it.error)
                                // The activity is asked to finish before tracking, but the
                                // trackApiResponse calls below still run because finishing does
                                // not stop this method.
                                supportFinishAfterTransition()

                                // The pin code is sent only when an address exists. For example,
                                // an error message with no address sends an empty pin code, and an
                                // address with no message uses error_mgs_null.
                                if (it.error?.message != null && it.address != null) {
                                    onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                            longitude, it.pinCode), it.error?.message ?: "", it.error?.errorCode
                                            ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                                } else if (it.error?.message != null && it.address == null) {
                                    onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                            longitude, ""), it.error?.message ?: "", it.error?.errorCode
                                            ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                                } else if (it.address != null && it.error?.message == null) {
                                    onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                            longitude, it.pinCode), getString(R.string.error_mgs_null), it.error?.errorCode
                                            ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                                } else {
                                    onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                            longitude, it.pinCode), getString(R.string.error_mgs_null), it.error?.errorCode
                                            ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                                }

                            } else {
                                // With no error object, the error screen opens with code 1100, and
                                // the event reports storeFound as it stands: false unless an
                                // earlier lookup set it.
                                ScreenNavigator.openErrorScreen(this, BundleFactory.errorScreenBundle(1100, screenDeepLinkPath))
                                supportFinishAfterTransition()
                                onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                        longitude, ""), resources.getString(R.string.no_store_found_store_item_null), 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                            }


                        } else {
                            // storeFound becomes true before tracking so that both success events
                            // report it.
                            storeFound = true
                            onboardingViewModel.trackSelectedLocationSearch(it.statusMessage, true, storeItem, screenDeepLinkPath, NetworkUtils.getNetworkClass(this))

                            handleStoreStatus(it)

                            if (it.error != null) {
                                onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                        longitude, it.pinCode), resources.getString(R.string.store_found_successfully), it.error?.errorCode
                                        ?: 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                            } else
                                onboardingViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.getStoreUrl(latitude,
                                        longitude, it.pinCode), resources.getString(R.string.store_found_successfully), 0, screenDeepLinkPath,NetworkUtils.getNetworkClass(this))
                        }
                    } else {
                        // A state that needs no resolution but has no store sends the user to
                        // location search with the store bundle.
                        AppUtils.dismissLoading()
                        openLocationScreenWithStore()
                    }
                }
            }
            UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
        } else {
            onboardingViewModel.trackApiResponse("FETCH_STORE",false, "",getString(R.string.store_item_getting_null),-1,screenDeepLinkPath,NetworkUtils.getNetworkClass(this))

        }
    }

    private fun exitWithFailure() {
        // Shared by place_name_not_found and the failed status: it opens the STORE_NOT_FOUND error
        // screen, then finishes this activity.
        ScreenNavigator.openErrorScreen(this, BundleFactory.errorScreenBundle(ErrorScreenConstants.STORE_NOT_FOUND, screenDeepLinkPath))
        supportFinishAfterTransition()
    }

    private fun observeSearchResult(storeItem: StoreLookupState) {
        // removeObservers drops every observer this activity holds on that LiveData, so each call
        // sets up a fresh one-shot observer.
        val searchResultLiveData = onboardingViewModel.searchResultLiveData
        searchResultLiveData.observe(this,
                Observer<SearchResult> { searchResult ->
                    // only the first result is tracked
                    searchResultLiveData.removeObservers(this)
                    onboardingViewModel.trackStoreNotFound(storeItem, searchResult, "GPS", screenDeepLinkPath, NetworkUtils.getNetworkClass(this))
                })
    }

    private fun showPlayServicesError() {
        // A dialog appears only for a user-resolvable Play services problem; an unresolvable
        // status does nothing here.
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                // The lambda is the dialog's cancel listener, so a cancel finishes this activity;
                // the two calls below block cancelling by outside touch or back.
                val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, status, LOCATION_REQUEST_CODE) { supportFinishAfterTransition() }
                errorDialog?.setCanceledOnTouchOutside(false)
                errorDialog?.setCancelable(false)
                errorDialog?.show()
            }
        }
    }

    private fun handleStoreStatus(store: StoreLookupState) {
        // Status values other than these three are ignored.
        when (store.statusMessage) {
            "store_found" -> {
                // The location permission flag is saved as true before leaving for home.
                onboardingViewModel.saveLocationPermissionFlag(true)

                navigateToHome()
            }
            "no_play_service_available" -> showPlayServicesError()
            "failed" -> exitWithFailure()
        }
    }

    private fun navigateToHome() {
        // Opens home with source SPLASH and the deep link path, then finishes onboarding.
        ScreenNavigator.openScreen("homeScreen", this, BundleFactory.sourceScreenBundle("SPLASH",screenDeepLinkPath))
        supportFinishAfterTransition()


    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 6 comes from the location resolution requests above. RESULT_OK reruns the
        // permission check, which leads back to observeLocation; any other result falls back to
        // manual location search.
        if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                checkLocationPermission()

            } else {
                openLocationScreenWithStore()

            }
        }
    }

    /**
     * Public callbacks not called within this class. On a grant, observing starts and YES is
     * logged.
     */
    fun onLocationPermissionGranted() {
        observeLocation()
        SavorEventManager.trackLocationAccess("YES", screenDeepLinkPath, NetworkUtils.getNetworkClass(this))
    }

    /**
     * Denied and dismissed both open location search, save the flag as false and log NO; only
     * denial also records an error screen.
     */
    fun onLocationDenied() {
        onboardingViewModel.trackErrorScreen("DENIED LOCATION ACCESS")
        openLocationScreenWithStore()
        onboardingViewModel.saveLocationPermissionFlag(false)
        SavorEventManager.trackLocationAccess("NO", screenDeepLinkPath, NetworkUtils.getNetworkClass(this))
    }

    fun onLocationDismissed() {
        openLocationScreenWithStore()
        onboardingViewModel.saveLocationPermissionFlag(false)
        SavorEventManager.trackLocationAccess("NO", screenDeepLinkPath, NetworkUtils.getNetworkClass(this))
    }


}
