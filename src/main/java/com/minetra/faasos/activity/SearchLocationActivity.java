/*
 * Lets the user pick a delivery location. On creation it reads the source screen from the
 * launching intent and shows either a places search fragment or a saved address list in the same
 * container; taps on detect location ask for location permission. Store lookups run through a
 * shared LocationStoreViewModel: observeStoreResult handles each StoreLookupState for the device
 * location and falls back to resolveStoreByCoordinates when no address is found. Both open the
 * home screen and finish once a store is found. A resolvable location-settings error goes to the
 * system with request code 6, and a successful result re-enters observeStoreResult through
 * onActivityResult.
 */
package com.minetra.faasos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.fragment.LocationAddressListFragment;
import com.minetra.faasos.fragment.SearchLocationPlacesFragment;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.NetworkUtils;

import app.location.LocationPermissions;
import app.dialogs.AlertDialogs;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.cart.callback.Marker2;
import app.cart.callback.RefreshListener;
import app.media.AppUtils;
import app.media.EdgeToEdgeHelper;
import app.startup.StoreLookupState;
import app.location.viewmodel.LocationStoreViewModel;

/**
 * Acts as its own click listener for the detect-location container and the close icon, and as the
 * RefreshListener whose onRefresh either reports back to an address editor or starts a permission
 * request.
 */
public class SearchLocationActivity extends BaseActivity implements View.OnClickListener, RefreshListener, Marker2 {

    /**
     * Set in initViewModel during onCreate; the lookup, tracking and permission callbacks all
     * assume it is already set.
     */
    public LocationStoreViewModel locationViewModel;
    /**
     * Source screen read from the from_screen_key extra, and empty when there is no such extra; it
     * decides which fragment opens and the label sent to trackLocationScreen.
     */
    public String fromScreen = "";
    /**
     * Sent as the success flag with the coordinate lookup's FETCH_STORE tracking: true when a
     * store is found, false when a store_not_found result carries an error.
     */
    public boolean isStoreFound = false;
    /**
     * Set true once a device-location lookup returns a store, then sent with that FETCH_STORE
     * tracking call; nothing here sets it back to false.
     */
    public boolean isFetchingStore = false;

    /**
     * Plain explicit intent with no extras; started this way, initScreenFromIntent finds no extras
     * and shows the saved address list.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SearchLocationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        ButterKnife.bind(this);
        // Must run before initScreenFromIntent, which already calls the view model for the HOME
        // source and for screen tracking.
        initViewModel();
        EdgeToEdgeHelper.instance.enableEdgeToEdge(this);
        // Registered after edge-to-edge is enabled, so the content container is padded by the top
        // system inset.
        setupWindowInsets();
        initScreenFromIntent();
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void onNavigationClick() {

    }


    @Override
    public String getScreenName() {
        return "LOCATION SEARCH";
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Here detect location always asks for permission, unlike onRefresh, which first hands
            // the request back to an add or edit address caller.
            case R.id.constraint_detect_location_container:
                LocationPermissions.requestLocationPermission(this);
                break;

            // The close icon shares the system back path, so fragment pops and finishing follow
            // the rules in onBackPressed.
            case R.id.iv_appbar_close:
                onBackPressed();
                break;
        }

    }


    @Override
    public void onRefresh() {
        // An add or edit address caller gets the request back instead: the launching intent
        // returns with detect_location_key set to true under RESULT_OK, and this screen closes.
        if (isEditingAddress()) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("detect_location_key", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            LocationPermissions.requestLocationPermission(this);
        }
    }

    /**
     * Replaces whatever is in sla_fragment_container with the saved address list and pushes the
     * swap onto the activity back stack.
     */
    public final void showSavedAddressList() {
        LocationAddressListFragment fragment = LocationAddressListFragment.newInstance(BundleFactory.screenPathSimple(getScreenPath()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.sla_fragment_container, fragment);
        transaction.addToBackStack("SearchLocationSavedAddressFragment");
        transaction.commit();
    }

    /**
     * Same replace-and-push as showSavedAddressList, under the same back stack name, but the
     * bundle also carries fromScreen to the search fragment.
     */
    public final void showPlacesSearch() {
        SearchLocationPlacesFragment fragment = SearchLocationPlacesFragment.newInstance(BundleFactory.fromScreenBundle(getScreenPath(), fromScreen));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.sla_fragment_container, fragment);
        transaction.addToBackStack("SearchLocationSavedAddressFragment");
        transaction.commit();
    }

    /**
     * Each time insets reach the coordinator layout, rl_container is padded by the top system
     * window inset; the insets are then consumed so child views do not apply the same inset again.
     */
    public final void setupWindowInsets() {
        View rootView = findViewById(R.id.coordinator_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            View container = findViewById(R.id.rl_container);

            EdgeToEdgeHelper.instance.applyInsets(container, insets.getSystemWindowInsetTop());
            return insets.consumeSystemWindowInsets();
        });
    }


    /**
     * Marks the address as manually changed and shows the loader, then observes the view model's
     * location lookup for the lifetime of this activity; the loader is dismissed on the first
     * non-null state.
     */
    public final void observeStoreResult() {
        locationViewModel.setAddressManuallyChanged(true);
        AppUtils.showLoading(this, false);
        LiveData<StoreLookupState> liveData = locationViewModel.getLocationResultLiveData();

        if (liveData != null) {
            liveData.observe(this, new Observer<StoreLookupState>() {
                @Override
                public void onChanged(StoreLookupState locationResult) {
                    // Null states are ignored, so the loader and the rendering timer stay
                    // untouched until a real state arrives.
                    if (locationResult == null)
                        return;

                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");

                    AppUtils.dismissLoading();


                    String message = locationResult.getStatusMessage();
                    if (message != null) {
                        // A resolvable settings failure opens the system resolution flow with
                        // request code 6; onActivityResult matches that code and observes the
                        // lookup again on RESULT_OK.
                        if (locationResult.getResolvableException() != null && locationResult.getStatusMessage().equals("location_resolution_required")) {
                            try {
                                locationResult.getResolvableException().startResolutionForResult(
                                        SearchLocationActivity.this, 6);
                            } catch (IntentSender.SendIntentException sendEx) {
                                // If the resolution intent cannot be sent, the failure is tracked
                                // with the name of the enclosing method, taken from the first
                                // frame of a fresh stack trace, which here is onChanged.
                                sendEx.printStackTrace();
                                locationViewModel.trackError(getResources().getString(R.string.get_location_events_on_permission),
                                        new Throwable().getStackTrace()[0].getMethodName(), sendEx.getMessage(), getScreenPath());

                            }
                        } else if (locationResult.getStore() != null) {

                            // Any state carrying a store counts as a successful fetch for
                            // tracking, whatever the status says.
                            isFetchingStore = true;
                            locationViewModel.updateLocationToCleverTap(locationResult.getLatitude(), locationResult.getLongitude());
                            // The pin code is optional; without one, an empty string builds the
                            // tracked store URL. Error code 0 is sent in both cases.
                            if(locationResult.getPinCode() != null) {
                                locationViewModel.trackApiResponse("FETCH_STORE", isFetchingStore, UrlProvider.INSTANCE.getStoreUrl(locationResult.getLatitude(), locationResult.getLongitude(), locationResult.getPinCode()), locationResult.getStatusMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                            } else {
                                locationViewModel.trackApiResponse("FETCH_STORE", isFetchingStore, UrlProvider.INSTANCE.getStoreUrl(locationResult.getLatitude(), locationResult.getLongitude(), ""), locationResult.getStatusMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                            }

                            // store_found opens the home screen with a refresh bundle and closes
                            // this screen. store_not_found stays here, logs the miss once the
                            // search result arrives and passes any error to handleErrorResponse.
                            if (locationResult.getStatusMessage().equals("store_found")) {
                                ScreenNavigator.startScreen("homeScreen", SearchLocationActivity.this, BundleFactory.refreshHomeScreen("TAB", getScreenPath(), true));
                                finish();
                            } else if (locationResult.getStatusMessage().equals("store_not_found")) {
                                observeSearchResult(locationResult, NetworkUtils.getNetworkClass(SearchLocationActivity.this));

                                if (locationResult.getError() != null) {
                                    handleErrorResponse(locationResult.getError());
                                }
                            }


                        } else if (locationResult.getStatusMessage().equals("address_not_found")) {
                            // When no address was found for the fix, the store is looked up by raw
                            // coordinates instead, and the reverse geocoding failure is logged
                            // with GPS as source.
                            resolveStoreByCoordinates(locationResult.getLatitude(), locationResult.getLongitude());
                            if (locationResult.getError() != null)
                                System.out.println("AAA api error:" + locationResult.getError().toString());
                            locationViewModel.trackGeoCodingError("NO", locationResult.getLatitude(),
                                    locationResult.getLongitude(), getResources().getString(R.string.reveser_geocoding_error), "GPS");
                        } else if (locationResult.getStatusMessage().equals("location_unavailable") || locationResult.getStatusMessage().equals("location_not_found")

                                || locationResult.getStatusMessage().equals("invalid_lat_long")) {
                            // The location could not be read or was invalid, so the view model is
                            // flagged as loading and failed, and the status is tracked.
                            locationViewModel.setLoading(true);
                            locationViewModel.setLocationFailed(true);
                            locationViewModel.trackLocationFetchError(locationResult.getStatusMessage());
                        }
                        // Closes the rendering timer for every non-null status, including statuses
                        // that match none of the branches above.
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");

                    }


                }
            });

        }
    }

    /**
     * Logs a store-not-found event by pairing the lookup state with the next SearchResult the view
     * model delivers; the network type is the one captured when the lookup state was handled.
     */
    public final void observeSearchResult(StoreLookupState locationResult, String networkType) {
        LiveData<SearchResult> searchResultLiveData = locationViewModel.getSearchResultLiveData();
        searchResultLiveData.observe(this, new Observer<SearchResult>() {
            @Override
            public void onChanged(SearchResult searchResult) {
                // Dropping every observer this activity holds on the search LiveData as the first
                // value arrives keeps the event from repeating on later emissions.
                searchResultLiveData.removeObservers(SearchLocationActivity.this);

                locationViewModel.trackStoreNotFound(locationResult, searchResult, "GPS",
                        getScreenPath(), networkType);
            }
        });
    }

    /**
     * Looks up a store for explicit coordinates, which observeStoreResult uses when reverse
     * geocoding finds no address; every outcome is tracked against the latitude and longitude
     * passed in here.
     */
    public final void resolveStoreByCoordinates(Double latitude, Double longitude) {
        LiveData<StoreLookupState> liveData = locationViewModel.fetchStoreForCoordinates(latitude, longitude, NetworkUtils.getNetworkClass(SearchLocationActivity.this));
        if (liveData != null) {
            liveData.observe(SearchLocationActivity.this, new Observer<StoreLookupState>() {
                @Override
                public void onChanged(StoreLookupState locationResult) {
                    if (locationResult == null)
                        return;

                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");

                    AppUtils.dismissLoading();


                    String message = locationResult.getStatusMessage();
                    if (message != null) {
                        // Same settings resolution as in observeStoreResult; a successful result
                        // comes back through onActivityResult, which observes the device-location
                        // lookup rather than this coordinate lookup.
                        if (locationResult.getResolvableException() != null && locationResult.getStatusMessage().equals("location_resolution_required")) {
                            try {
                                locationResult.getResolvableException().startResolutionForResult(
                                        SearchLocationActivity.this, 6);
                            } catch (IntentSender.SendIntentException sendEx) {
                                sendEx.printStackTrace();
                                locationViewModel.trackError(getResources().getString(R.string.get_store_event),
                                        new Throwable().getStackTrace()[0].getMethodName(), sendEx.getMessage(), getScreenPath());

                            }
                        } else if (locationResult.getStore() != null) {

                            if (locationResult.getStatusMessage().equals("store_found")) {
                                // finish only schedules closing, so the tracking calls after it
                                // still run. The reported error code is the state's own code when
                                // it carries an error, otherwise 0.
                                isStoreFound = true;
                                ScreenNavigator.startScreen("homeScreen", SearchLocationActivity.this, BundleFactory.refreshHomeScreen("TAB", getScreenPath(), true));
                                locationViewModel.updateLocationToCleverTap(latitude, longitude);
                                finish();

                                if (locationResult.getError() != null) {
                                    locationViewModel.trackApiResponse("FETCH_STORE", isStoreFound, UrlProvider
                                            .INSTANCE.getStoreUrl(latitude, longitude, locationResult.getPinCode()), getResources()
                                            .getString(R.string.store_found_successfully), locationResult.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                                } else {
                                    locationViewModel.trackApiResponse("FETCH_STORE", isStoreFound, UrlProvider
                                            .INSTANCE.getStoreUrl(latitude, longitude, locationResult.getPinCode()), getResources()
                                            .getString(R.string.store_found_successfully), 0, getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                                }
                            } else if (locationResult.getStatusMessage().equals("store_not_found")) {

                                // A miss logs store-not-found once the search result arrives. The
                                // API response is tracked only when the state carries an error:
                                // with the error's message if a pin code exists, otherwise with a
                                // fixed not-found string and an empty pin code.
                                observeSearchResult(locationResult, NetworkUtils.getNetworkClass(SearchLocationActivity.this));

                                if (locationResult.getError() != null) {
                                    isStoreFound = false;
                                    handleErrorResponse(locationResult.getError());

                                    if(locationResult.getPinCode() != null) {
                                        locationViewModel.trackApiResponse("FETCH_STORE", isStoreFound, UrlProvider
                                                .INSTANCE.getStoreUrl(latitude, longitude, locationResult.getPinCode()), locationResult
                                                .getError().getMessage(), locationResult.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                                    } else {
                                        locationViewModel.trackApiResponse("FETCH_STORE", isStoreFound, UrlProvider
                                                .INSTANCE.getStoreUrl(latitude, longitude, ""), getResources()
                                                .getString(R.string.store_not_found_error), locationResult.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
                                    }
                                }
                            }


                        }

                    }
                    // Unlike in observeStoreResult, the timer is closed here even when the status
                    // message is null.
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");


                }
            });

        }
    }

    /**
     * Scoped to this activity through ViewModelProviders, so it survives configuration changes and
     * is shared with anything that requests it with this activity as owner.
     */
    public final void initViewModel() {
        locationViewModel = ViewModelProviders.of(this).get(LocationStoreViewModel.class);
    }


    /**
     * Picks the first fragment from the launching intent. No extras shows saved addresses; extras
     * without from_screen_key, or a listed source screen, show places search, and HOME also sets
     * the view model's home flag. A from_screen_key value outside those lists adds no fragment.
     */
    public void initScreenFromIntent() {

        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("from_screen_key")) {
                // Since the key is present, the default applies only when the stored value is null
                // or not a String, and that default matches none of the screens below.
                fromScreen = bundle.getString("from_screen_key", "a");
                // Matching is mixed: most names compare without case, but PRODUCT LISTING,
                // productDetailScreen, brandListScreen and homeScreen must match exactly.
                if ("addAddressScreen".equalsIgnoreCase(fromScreen)
                        || "EDIT ADDRESS".equalsIgnoreCase(fromScreen)
                        || "ERROR".equalsIgnoreCase(fromScreen)
                        || "SPLASH".equalsIgnoreCase(fromScreen)
                        || "PRODUCT LISTING".equals(fromScreen)
                        || "productDetailScreen".equals(fromScreen)
                        || "brandListScreen".equals(fromScreen)
                        || "homeScreen".equals(fromScreen)
                        || "ON BOARDING".equalsIgnoreCase(fromScreen)) {
                    showPlacesSearch();
                } else if ("HOME".equalsIgnoreCase(fromScreen)) {
                    locationViewModel.setFromHomeScreen(true);
                    showPlacesSearch();
                }
            } else {
                showPlacesSearch();
            }
        } else {
            showSavedAddressList();
        }

        // This local label shadows the field. addAddressScreen becomes ADD ADDRESS, and any casing
        // of EDIT ADDRESS becomes EDIT ADDRESS. Every other value, including the empty default, is
        // sent unchanged; for example, "home" is tracked as "home".
        String fromScreen = "EDIT ADDRESS";

        if ("addAddressScreen".equalsIgnoreCase(this.fromScreen)) {
            fromScreen = "ADD ADDRESS";
        } else if (!"EDIT ADDRESS".equalsIgnoreCase(this.fromScreen)) {
            fromScreen = this.fromScreen;
        }
        locationViewModel.trackLocationScreen(fromScreen, getScreenPath(), NetworkUtils.getNetworkClass(this));

    }

    /**
     * True only for the add and edit address sources, compared without case; onRefresh uses it to
     * return to the caller instead of requesting permission.
     */
    public final boolean isEditingAddress() {
        return "addAddressScreen".equalsIgnoreCase(fromScreen) || "EDIT ADDRESS".equalsIgnoreCase(fromScreen);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6, used for the settings resolution above, is handled. RESULT_OK
        // observes the device-location lookup again; any other result code does nothing more here.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                observeStoreResult();
            }
        }
    }


    /**
     * Back is resolved inside the fragment currently in the container rather than through the
     * activity back stack the show methods build. If anything throws, the error is logged and the
     * screen still finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (getSupportFragmentManager() != null) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);
                if (fragment != null && fragment.getChildFragmentManager() != null) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    // A single remaining child entry counts as the fragment's root, so back leaves
                    // the screen instead of emptying the fragment.
                    if (fragmentManager.getBackStackEntryCount() > 1) {
                        fragmentManager.popBackStack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            Log.e("onBackPressed::", e.toString());
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Grant results are passed with this activity to LocationPermissions, which made the
        // request from onClick or onRefresh.
        LocationPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Restarts the device-location lookup by rerunning observeStoreResult, which marks the address
     * as manually changed again and shows the loader.
     */
    public void retryStoreLookup() {
        observeStoreResult();

    }

    /**
     * Clears the manually-changed flag that observeStoreResult sets, then records the denial as an
     * error screen.
     */
    public void onLocationDenied() {
        locationViewModel.setAddressManuallyChanged(false);
        locationViewModel.trackErrorScreen("DENIED LOCATION ACCESS");
    }

    /**
     * Also clears the manually-changed flag. The positive button opens app settings through
     * ScreenNavigator; any other button only dismisses.
     */
    public void showPermanentDeniedDialog() {
        locationViewModel.setAddressManuallyChanged(false);
        AlertDialogs.showOkDialog(this, getResources().getString(R.string.permanently_permission_denied),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss();
                            ScreenNavigator.openAppSettings(SearchLocationActivity.this);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Records a system back press from places search on each back key-down, then leaves the key to
     * the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            locationViewModel.trackBackPressed(getScreenPath(), "PLACES SEARCH SCREEN", "SYSTEM");
        }
        return super.onKeyDown(keyCode, event);
    }
}
