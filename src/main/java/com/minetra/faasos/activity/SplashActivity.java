/*
 * Runs app startup behind a looping bundled splash video and routes the user to home, onboarding,
 * location, force-update or error screens. The check order is onCreate → checkLocationAndStart →
 * initViewModel → checkForceUpdate → onboarding or refreshOAuthToken → checkLocationPermission.
 * From there the flow goes to fetchUserDetails, fetchCurrentLocationStore or
 * resolveSelectedAddress, and then to one of the store handlers. Each step observes LiveData
 * returned by SplashViewModel, and the step's callback starts the next step, so the order comes
 * from callbacks rather than sequential calls. onActivityResult re-enters the chain after location
 * resolution, token and force-update screens. The player, the activity-scoped viewModel2, the
 * timing fields and the store-found flags are shared across lifecycle callbacks and observers.
 */
package com.minetra.faasos.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.analytics.SavorEventManager;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.storemgmt.manager.StoreManager;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.usermgmt.api.UrlProvider;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.userexperior.UserExperior;

import app.cart.callback.SimpleListener;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.location.SplashPermissions;
import app.media.AppUtils;
import app.media.AppVersionUtils;
import app.media.PermissionUtils;
import app.startup.SplashViewModel;
import app.startup.StoreLookupState;
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants;

public class SplashActivity extends BaseActivity implements Player.EventListener {

    /**
     * Assigned in initViewModel, which checkLocationAndStart calls only while addressSelected is
     * false. onStop and onDestroy null-check it, but the observer chain dereferences it directly.
     */
    public SplashViewModel             viewModel2;
    /**
     * Built in initPlayer and set back to null by releasePlayer. onResume treats null as "needs
     * rebuilding".
     */
    public SimpleExoPlayer             player;
    /**
     * Passed to the player in prepareSplashVideo on every rebuild, together with the next two
     * fields. Nothing in this class changes them, so every new player starts at window 0, position
     * 0 and plays at once.
     */
    public boolean                     playWhenReady = true;
    public int                         currentWindowIndex = 0;
    public long                        playbackPosition = 0;
    /**
     * Read by checkLocationAndStart, fetchStoreForAddress and handleAddressStore through
     * isAddressSelected. When it is true, onCreate starts no startup checks at all.
     */
    public boolean                     addressSelected = false;
    /**
     * Set by the force-update observer just before the response is tracked. It becomes the success
     * flag in the FORCE_UPDATE analytics event.
     */
    public boolean forceUpdateSucceeded = false;
    /**
     * Set in onCreate and read in onStop, where the elapsed splash time is formatted and logged.
     */
    public long                        splashStartTime = 0;
    public long                        splashStopTime = 0;
    /**
     * The request/response pairs below are stamped on LOADING and NETWORK_FETCH_SUCCESS and then
     * formatted into a duration. A pair whose LOADING never arrives keeps a request time of 0.
     */
    public long forceUpdateRequestTime = 0;
    public long forceUpdateResponseTime = 0;
    public long userDetailRequestTime = 0;
    public long userDetailResponseTime = 0;
    public long storeRequestTime = 0;
    public long storeResponseTime = 0;
    /**
     * When set and an address is selected, a found store calls its onTriggered instead of opening
     * the home screen.
     */
    public SimpleListener splashListener;
    /**
     * Set by fetchStoreForLatLng before it tracks FETCH_STORE, and used as that event's success
     * flag.
     */
    public boolean latLngStoreFound = false;
    /**
     * Set by both saved-address store handlers and sent as the success flag of their FETCH_STORE
     * events.
     */
    public boolean addressStoreFound = false;

    /**
     * Bound by ButterKnife.bind in onCreate. onCreate always runs before onStart or onResume, so
     * the view exists before initPlayer attaches the player.
     */
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;


    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        return intent;
    }

    /**
     * Opens the home screen with source SPLASH and this screen's path. It then finishes the splash
     * so that back navigation does not return to it.
     */
    public final void openHomeScreen2() {
        ScreenNavigator.openScreen("homeScreen", this,
                        BundleFactory.sourceScreenBundle("SPLASH", getScreenPath()));
        supportFinishAfterTransition();
    }

    /**
     * Starts the current-location store lookup. It then records a YES location-access event with
     * the current network class.
     */
    public void onLocationAllowed() {
        fetchCurrentLocationStore();
        SavorEventManager.INSTANCE.trackLocationAccess("YES",getScreenPath(), NetworkUtils.getNetworkClass(this));
    }

    /**
     * Acts only on a non-null status message. Strings other than the three listed cases do
     * nothing.
     */
    public final void handleStoreStatus(StoreLookupState storeLookup) {
        if(storeLookup.getStatusMessage()!=null) {
            switch (storeLookup.getStatusMessage()) {

                case "store_found":
                    // Marks location as handled before navigating. The listener gets control only
                    // when an address is selected and a listener is set; otherwise the home screen
                    // opens.
                    viewModel2.setLocationHandled(true);
                    if (isAddressSelected() && splashListener != null) {
                        splashListener.onTriggered();
                    } else {
                        openHomeScreen2();
                    }
                    break;
                case "failed":
                    onStoreFetchFailed();
                    break;
                case "no_play_service_available":
                    showPlayServicesError();
                    break;
            }
        }
    }

    /**
     * Non-null addresses go to handleAddressStore, and null goes to the store-not-found error
     * screen. The observer is not removed, so every later emission runs again.
     */
    public final void observeSelectedAddress() {
        viewModel2.getSelectedAddress().observe(this, userSelectedAddress->{
            if(userSelectedAddress!=null){
                handleAddressStore(userSelectedAddress);
            } else {
                onStoreFetchFailed();
            }
        });
    }

    public final void observeLocationReady() {
        // Becomes active when fetchCurrentLocationStore posts true after a store_not_found result,
        // and then moves on to the saved-address path.
        viewModel2.getFlagLiveData().observe(this, flag->{
            if (flag) {
                observeSelectedAddress();
            }
        });
    }

    /**
     * With location permission and GPS on, registered users load user details and then use current
     * location, while guests use current location directly. With GPS off, both fall back to the
     * saved address; registered users first load their details.
     */
    public final void checkLocationPermission() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if(viewModel2.isGpsEnabled(this)){
                if(viewModel2.isRegistered()){
                    fetchUserDetails(false);
                }else {
                    viewModel2.trackDeviceIdForProfiler();
                    fetchCurrentLocationStore();
                }
            }else {
                if(viewModel2.isRegistered()){
                    fetchUserDetails(true);
                }else {
                    resolveSelectedAddress();
                }
            }
            // Registered only on the permission-granted path, so the flag posted after
            // store_not_found leads to the saved address only here.
            observeLocationReady();
        } else {
            // Without permission, registered users load details and then use the saved address,
            // while guests record the device ID first and then resolve the saved address.
            if(viewModel2.isRegistered()){
                fetchUserDetails(true);
            }else {
                viewModel2.trackDeviceIdForProfiler();
                resolveSelectedAddress();
            }
        }
    }

    public final void prepareSplashVideo() {
        // Builds a progressive source over the raw splash_video resource, with a user agent built
        // from the app name.
        DefaultDataSourceFactory factory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.splash_video));

        player.setPlayWhenReady(playWhenReady);
        // The seek is applied before prepare. Passing false for resetPosition keeps that seek, and
        // false for resetState keeps player state.
        player.seekTo(currentWindowIndex, playbackPosition);
        player.prepare(mediaSource, false, false);
    }

    /**
     * Safe to call repeatedly. Setting player to null lets onResume's null check rebuild it later.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Maps the stored location tooltip status from its previous values to the current ones.
     */

    public final void syncStoreMode() {
        // The stored value is read once. Worked example: 1 is saved as 3, 2 is saved as 1, and 4
        // is saved as 2. Any other value, such as 3, is left unchanged, and a 2 rewritten to 1 is
        // not mapped again because mode is local.
        int mode = viewModel2.getLocationTooltipStatus();
        if(mode==1){
            viewModel2.saveLocationTooltipStatus(3);
        }else
        if(mode==2){
            viewModel2.saveLocationTooltipStatus(1);
        }
        if(mode==4){
            viewModel2.saveLocationTooltipStatus(2);
        }
    }

    /**
     * Installs the callback that the store handlers use instead of opening the home screen when an
     * address is selected.
     */
    public void setSplashListener(SimpleListener splashListener){
        this.splashListener = splashListener;
    }

    public void onLocationDenied() {
        // Logs the denial, falls back to the saved address and marks location as not handled. It
        // then records a NO access event.
        viewModel2.logPermissionDenied("DENIED LOCATION ACCESS");
        resolveSelectedAddress();
        viewModel2.setLocationHandled(false);
        SavorEventManager.INSTANCE.trackLocationAccess("NO",getScreenPath(), NetworkUtils.getNetworkClass(this));
    }

    public void onLocationSkipped() {
        // Same fallback as a denial, but without the denial log entry.
        resolveSelectedAddress();
        viewModel2.setLocationHandled(false);
        SavorEventManager.INSTANCE.trackLocationAccess("NO",getScreenPath(),NetworkUtils.getNetworkClass(this));
    }

    public final void showPlayServicesError() {
        // A dialog appears only when Play services is unavailable and the error is
        // user-resolvable; otherwise nothing is shown and the splash stays.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                // Cancelling the dialog finishes the splash. Because the dialog is made
                // non-cancelable below, back or outside taps cannot dismiss it without the user
                // acting on it.
                Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(
                        this,
                        resultCode,
                        202,
                        dialog -> supportFinishAfterTransition());
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.setCancelable(false);
                errorDialog.show();
            }
        }
    }

    public final void saveLocality(String localityName) {
        // Opens the error screen with the previous-location-store-not-found code, this screen's
        // path and the locality name.
        ScreenNavigator.openErrorScreen(this,
                BundleFactory.locationErrorBundle(ErrorScreenConstants.PREVIOUS_LOCATION_STORE_NOT_FOUND, getScreenPath(), localityName));
    }

    public void onStoreFetchFailed(){
        // Opens the store-not-found error screen and then finishes the splash, so the user cannot
        // go back to it.
        ScreenNavigator.openErrorScreen(this,
                BundleFactory.errorScreenBundle(ErrorScreenConstants.STORE_NOT_FOUND, getScreenPath()));
        supportFinishAfterTransition();
    }

    public final void requestLocationOrFallback() {
        // Uses GPS when fine location is granted and otherwise sends the user to pick a location
        // manually.
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchCurrentLocationStore();
        } else {
            openLocationScreen();
        }
    }

    public final void refreshOAuthToken(){
        // The network is called only for registered users whose token has expired. Every other
        // case goes straight to checkLocationPermission.
        if(viewModel2.isRegistered()) {
            if (viewModel2.isTokenExpired()) {
                // LOADING only records the API start. SUCCESS and ERROR each track the outcome and
                // then continue to checkLocationPermission, so the chain goes on even when the
                // refresh fails.
                viewModel2.extendOAuthToken().observe(this, dataResponse -> {
                    if (dataResponse != null) {
                        switch (dataResponse.getStatus()) {
                            case LOADING:
                                viewModel2.trackApiInitiated("EXTEND_OAUTH", UrlProvider.INSTANCE.getOAuthExtendUrl(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                break;
                            case SUCCESS:

                                // Picks the analytics message. A success with null data logs the
                                // user out, and the flow continues as a guest.
                                String message="";
                                if(dataResponse.getData()!=null){
                                    message = getString(R.string.oauth_token_generated);
                                }else{
                                    message = getString(R.string.token_data_is_null);
                                    viewModel2.logOut();
                                }
                                viewModel2.trackApiResponse("EXTEND_OAUTH",true, UrlProvider.INSTANCE.getOAuthExtendUrl(),message,0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                checkLocationPermission();
                                break;
                            case ERROR:
                                // Without an error body the code stays -1 and a generic message is
                                // used. A null or empty server message is replaced with the
                                // token-failed text.
                                int errorCode = -1;
                                String errorMessage="";
                                if(dataResponse.getErrorResponse()!=null){
                                    errorCode = dataResponse.getErrorResponse().getErrorCode();
                                    errorMessage = (dataResponse.getErrorResponse().getMessage() == null || dataResponse.getErrorResponse().getMessage().isEmpty()) ? getString(R.string.oauth_token_failed) : dataResponse.getErrorResponse().getMessage();
                                }else {
                                    errorMessage = getString(R.string.error_message_getting_null);
                                }
                                viewModel2.trackApiResponse("EXTEND_OAUTH",false, UrlProvider.INSTANCE.getOAuthExtendUrl(),errorMessage,errorCode, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                // Any refresh error logs the user out before continuing, so
                                // checkLocationPermission then takes the unregistered branches.
                                viewModel2.logOut();
                                checkLocationPermission();
                                break;

                        }
                    }
                });
            } else {
                checkLocationPermission();
            }
        } else {
            checkLocationPermission();
        }

    }

    public final void fetchCurrentLocationStore(){

        LiveData<StoreLookupState> location = viewModel2.getLocationResultLiveData();
        // A null LiveData means nothing is observed and the chain stops here.
        if(location !=null) {
            location.observe(SplashActivity.this, storeState->{
                if (storeState != null) {
                    // The timer wraps the whole status handling and is ended at the bottom of this
                    // branch.
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    AppUtils.dismissLoading();

                    if (storeState.getStatusMessage() != null) {
                        // When the location settings need the user's consent, the system dialog is
                        // started with request code 6. onActivityResult then retries the lookup on
                        // OK or falls back to the saved address on cancel.
                        if (storeState.getResolvableException() != null && storeState.getStatusMessage().equals("location_resolution_required")) {
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                storeState.getResolvableException().startResolutionForResult(SplashActivity.this, 6);
                            } catch (IntentSender.SendIntentException sendEx) {
                                sendEx.printStackTrace();
                                // If the resolution cannot be started, the user goes to the manual
                                // location screen and the exception message is tracked.
                                openLocationScreen();
                                // The method name is taken from element 0 of a new Throwable's
                                // stack trace, which is the method that executes this line.
                                viewModel2.trackError(getResources().getString(R.string.fetch_location_and_address_event),new Throwable().getStackTrace()[0].getMethodName(),sendEx.getMessage(), getScreenPath());
                            }
                        } else if (storeState.getStore() != null) {

                            // A store object can come with a store_not_found status. Both
                            // sub-branches track a failed FETCH_STORE, record the search and start
                            // a one-shot search-result lookup.
                            if(storeState.getStatusMessage().equals("store_not_found")){
                                if (storeState.getError() != null) {
                                    // Uses the server message when present and the null-message
                                    // string otherwise, keeping the server error code either way.
                                    if(storeState.getError().getMessage()!=null) {
                                        viewModel2.trackApiResponse("FETCH_STORE",false, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(storeState.getLatitude(),storeState.getLongitude(),storeState.getPinCode()), storeState.getError().getMessage(),storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }else{
                                        viewModel2.trackApiResponse("FETCH_STORE",false, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(storeState.getLatitude(),storeState.getLongitude(),storeState.getPinCode()), getString(R.string.error_message_getting_null),storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }
                                    viewModel2.trackSelectedLocationSearch(storeState.getStatusMessage(),false, storeState, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    fetchSearchResult(storeState);
                                }else{
                                    // Without an error body, the code -1 is tracked and the
                                    // store-not-found error screen is opened in addition to the
                                    // search tracking.
                                    viewModel2.trackApiResponse("FETCH_STORE",false, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(storeState.getLatitude(),storeState.getLongitude(),storeState.getPinCode()), getString(R.string.error_response_null),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    viewModel2.trackSelectedLocationSearch(storeState.getStatusMessage(),false, storeState, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    fetchSearchResult(storeState);
                                    ScreenNavigator.openErrorScreen(SplashActivity.this,
                                            BundleFactory.errorScreenBundle(ErrorScreenConstants.STORE_NOT_FOUND,getScreenPath()));
                                }
                                // Posting true wakes observeLocationReady, if it was registered,
                                // which then tries the saved address.
                                viewModel2.getFlagLiveData().postValue(true);
                            } else{
                                // Any other status with a store counts as found. The coordinates
                                // are saved as the last search location before handleStoreStatus
                                // navigates.
                                viewModel2.saveLastSearchLocation(storeState.getLatitude(), storeState.getLongitude());
                                viewModel2.trackApiResponse("FETCH_STORE",true, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(storeState.getLatitude(),storeState.getLongitude(),storeState.getPinCode()), storeState.getStatusMessage(),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                viewModel2.trackSelectedLocationSearch(storeState.getStatusMessage(), true, storeState, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                handleStoreStatus(storeState);
                            }

                        } else if(storeState.getStatusMessage().equals("address_not_found")){

                            viewModel2.trackGeoCodingError("NO",storeState.getLatitude(), storeState.getLongitude(), getResources().getString(R.string.reveser_geocoding_error),"GPS");
                            fetchStoreForLatLng(storeState.getLatitude(), storeState.getLongitude());

                        } else if(storeState.getStatusMessage().equals("location_unavailable") ||
                                storeState.getStatusMessage().equals("location_not_found") ||
                                storeState.getStatusMessage().equals("invalid_lat_long")){

                            openLocationScreenWithStore();
                            viewModel2.setLocationHandled(true);

                        }else if(storeState.getStatusMessage().equals("place_name_not_found")) {
                            onStoreFetchFailed();
                        }
                    }
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                } else {
                    // A null state is only tracked as a failed FETCH_STORE with an empty URL; no
                    // navigation follows.
                    viewModel2.trackApiResponse("FETCH_STORE",false, "",getString(R.string.store_item_getting_null),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                }
            });
        }
    }

    public final void checkForceUpdate() {
        // The installed version code is sent to the force-update check. A null viewModel2 skips
        // the whole check, and with it the rest of the startup chain.
        long version = AppVersionUtils.getVersionCode(this);
        SplashViewModel splashViewModel = viewModel2;
        if (splashViewModel != null) {
            splashViewModel.checkForceUpdate(version)
                    .observe(this, dataResponse -> {
                        if(dataResponse!=null) {
                            switch (dataResponse.getStatus()) {
                                case LOADING:
                                    // Stamps the request time that NETWORK_FETCH_SUCCESS later
                                    // uses to compute the API duration.
                                    forceUpdateRequestTime = AppUtils.currentTimeMillis();
                                    viewModel2.trackApiInitiated("FORCE_UPDATE", UrlProvider.INSTANCE.getForceUpdateUrl(version), getScreenPath(),NetworkUtils.getNetworkClass(this));
                                    break;
                                case SUCCESS:
                                    UserExperiorConstant.INSTANCE.startTimer("FORCE UPDATE SCREEN RENDERING");
                                    // Set before the data null check, so a success with null data
                                    // is still tracked as successful, with code -1 and the
                                    // response-null message.
                                    forceUpdateSucceeded = true;
                                    if(dataResponse.getData()!=null) {
                                        // Saves the update details and the network type before any
                                        // navigation, so later screens can read them.
                                        viewModel2.saveForceUpdateDetails(dataResponse.getData());
                                        viewModel2.saveNetworkType(NetworkUtils.getNetworkClass(this));
                                        if(dataResponse.getData().isForceUpdate()) {
                                            // Opens the force-update screen with request code 24.
                                            // When it returns, onActivityResult runs
                                            // checkForceUpdate again.
                                            ScreenNavigator.startScreenForResult("errorScreen", this, 24,
                                                    BundleFactory.forceUpdateBundle(ErrorScreenConstants.FORCE_UPDATE, dataResponse.getData().getUrl(), getScreenPath()));
                                        }else{
                                            // First launch goes to onboarding, which is started
                                            // without awaiting a result. Once onboarding has been
                                            // shown, the chain continues with the token refresh.
                                            if(!viewModel2.isOnBoardingShown2()){
                                                ScreenNavigator.startScreen("onBoarding", this,
                                                        BundleFactory.sourceScreenKeyBundle("SPLASH", getScreenPath()));
                                            }else {
                                                refreshOAuthToken();
                                            }
                                        }
                                        viewModel2.trackApiResponse("FORCE_UPDATE",forceUpdateSucceeded,UrlProvider.INSTANCE.getForceUpdateUrl(version),dataResponse.getData().getMessage(),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }else{
                                        viewModel2.trackApiResponse("FORCE_UPDATE",forceUpdateSucceeded,UrlProvider.INSTANCE.getForceUpdateUrl(version),getString(R.string.response_null),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }
                                    UserExperiorConstant.INSTANCE.endTimer("FORCE UPDATE SCREEN RENDERING");
                                    break;
                                case ERROR:
                                    UserExperiorConstant.INSTANCE.startTimer("FORCE UPDATE SCREEN RENDERING");
                                    forceUpdateSucceeded = false;
                                    if(dataResponse.getErrorResponse()!=null) {
                                        // A 401 clears the stored user preferences and runs the
                                        // whole force-update check again. The response below is
                                        // still tracked with the failed flag.
                                        if(dataResponse.getErrorResponse().getErrorCode()==401){
                                            viewModel2.clearUserPreferences();
                                            checkForceUpdate();
                                        }else {
                                            forceUpdateSucceeded = false;
                                            // Every other error code is handed to
                                            // handleErrorResponse, and the chain does not continue
                                            // from here.
                                            handleErrorResponse(dataResponse.getErrorResponse());
                                        }
                                        // The server message is tracked when present, and the
                                        // force-update-failed text otherwise; both keep the server
                                        // error code.
                                        if(dataResponse.getErrorResponse().getMessage()!=null) {
                                            viewModel2.trackApiResponse("FORCE_UPDATE",forceUpdateSucceeded, UrlProvider.INSTANCE.getForceUpdateUrl(version), dataResponse.getErrorResponse().getMessage(), dataResponse.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                        }else{
                                            viewModel2.trackApiResponse("FORCE_UPDATE",forceUpdateSucceeded, UrlProvider.INSTANCE.getForceUpdateUrl(version), getResources().getString(R.string.force_update_failed),dataResponse.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                        }
                                    }else{
                                        // With no error body, the code -1 and the
                                        // error-response-null text are tracked.
                                        viewModel2.trackApiResponse("FORCE_UPDATE",forceUpdateSucceeded, UrlProvider.INSTANCE.getForceUpdateUrl(version), "" + getString(R.string.error_response_null),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }
                                    UserExperiorConstant.INSTANCE.endTimer("FORCE UPDATE SCREEN RENDERING");
                                    break;

                                case NETWORK_FETCH_SUCCESS:
                                    // Example: a request at 1000 ms and a response at 1450 ms pass
                                    // both raw values as strings, plus formatDuration(1000, 1450),
                                    // to the response-time log.
                                    forceUpdateResponseTime = AppUtils.currentTimeMillis();
                                    String apiHitTime = AppUtils.formatDuration(forceUpdateRequestTime, forceUpdateResponseTime);
                                    viewModel2.logApiResponseTime("FORCE UPDATE API", "" + forceUpdateRequestTime, "" + forceUpdateResponseTime, apiHitTime);
                                    break;
                            }
                        }
                    });
        }
    }

    public final void fetchSearchResult(StoreLookupState storeState){

        // The first emission removes every observer this activity has on the LiveData, which turns
        // the subscription into a one-shot read.
        LiveData<SearchResult> searchResultLiveData = viewModel2.getSearchResultLiveData();
        searchResultLiveData.observe(SplashActivity.this, searchResult->{
            searchResultLiveData.removeObservers(SplashActivity.this);
            Log.e("SearchResult splashh::",searchResult.toString());
            // Records the store-not-found search with GPS as the source, linking the failed lookup
            // state to the search result.
            viewModel2.trackStoreNotFound(storeState,searchResult,"GPS", getScreenPath(), NetworkUtils.getNetworkClass(this));
        });
    }

    /**
     * Seeking to 0 on STATE_ENDED, while playWhenReady stays true, restarts playback, which loops
     * the splash video.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if(playbackState == Player.STATE_ENDED){
            if(player!=null) {
                player.seekTo(0);
            }
        }
    }

    /**
     * Looks up the store for a saved address. Its ERROR path falls back to
     * requestLocationOrFallback, whereas handleAddressStore's ERROR path opens an error screen.
     */
    public final void fetchStoreForAddress(UserSelectedAddress userSelectedAddress){

        Log.v("SplashActivity","######### " +userSelectedAddress.toString());
        LiveData<DataResponse<Store>> liveData = viewModel2.fetchStoreByGps(userSelectedAddress, isAddressSelected());
        liveData.observe(this, dataResponse -> {

            if(dataResponse!=null) {
                switch (dataResponse.getStatus()) {
                    case LOADING:
                        viewModel2.trackApiInitiated("FETCH_STORE",com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        break;
                    case SUCCESS:
                        // Dismisses the loading indicator before any navigation. A SUCCESS with a
                        // null store only runs the timer and does not navigate.
                        UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                        AppUtils.dismissLoading();
                        Store store = dataResponse.getData();
                        if (store != null) {
                            addressStoreFound = true;
                            // Saves the address coordinates as the last search location and logs
                            // the store status with the store ID.
                            viewModel2.saveLastSearchLocation(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude());
                            viewModel2.logStoreStatus(store.getStoreStatus().getStatus(), true, store.getStoreId(),userSelectedAddress.getLocalityName(), userSelectedAddress.getCityName(), userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                            // With an address selected and a listener set, a paused store still
                            // goes to the home screen after syncStoreMode; any other status goes
                            // to the listener.
                            if(isAddressSelected() && splashListener!=null){
                                if (store.getStoreStatus().getStatus().equals("paused")) {
                                    syncStoreMode();
                                    openHomeScreen2();
                                } else {
                                    // Observers are detached before the listener runs, so later
                                    // emissions from this LiveData cannot trigger the listener
                                    // again.
                                    liveData.removeObservers(this);
                                    splashListener.onTriggered();
                                }

                            }else {
                                // Without a selected address or a listener, the tooltip status is
                                // remapped and the home screen opens.
                                syncStoreMode();
                                openHomeScreen2();
                            }
                            if(dataResponse!=null)
                                viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()),getResources().getString(R.string.store_found_successfully),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                        break;
                    case ERROR:
                        UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                        // The store status is logged only when the error response still carries
                        // store data, with -1 as the store ID.
                        if (dataResponse.getData() != null) {
                            viewModel2.logStoreStatus(dataResponse.getData().getStoreStatus().getStatus(), false, -1, userSelectedAddress.getLocalityName(), userSelectedAddress.getCityName(), userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        AppUtils.dismissLoading();
                        // On error, current location is tried when permission exists; otherwise
                        // the manual location screen opens.
                        requestLocationOrFallback();
                        addressStoreFound = false;
                        // With a null locality, an empty string goes into the tracked URL and the
                        // code is 0 instead of the response's error code.
                        if(userSelectedAddress.getLocalityName()!=null) {
                            viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()), getResources().getString(R.string.store_not_found),dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }else{
                            viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), ""), getResources().getString(R.string.store_not_found),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                        break;
                }
            }

        });
    }

    public final void fetchStoreForLatLng(Double latitude,Double longitude){

        // The network class is captured once and passed to the coordinate lookup.
        String networkClass = NetworkUtils.getNetworkClass(this);
        // Reached after reverse geocoding fails. Unlike fetchCurrentLocationStore, a
        // store_not_found result here finishes the splash.
        LiveData<StoreLookupState> location = viewModel2.fetchStoreForCoordinates(latitude, longitude,networkClass);
        if(location !=null) {
            location.observe(SplashActivity.this, storeState->{
                if (storeState != null) {
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    AppUtils.dismissLoading();

                    if (storeState.getStatusMessage() != null) {
                        // Same resolution handling as fetchCurrentLocationStore. Request code 6
                        // brings control back through onActivityResult.
                        if (storeState.getResolvableException() != null && storeState.getStatusMessage().equals("location_resolution_required")) {
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                storeState.getResolvableException().startResolutionForResult(SplashActivity.this, 6);
                            } catch (IntentSender.SendIntentException sendEx) {
                                sendEx.printStackTrace();
                                openLocationScreen();
                                viewModel2.trackError(getResources().getString(R.string.get_store_event),new Throwable().getStackTrace()[0].getMethodName(),sendEx.getMessage(), getScreenPath());
                            }
                        } else if (storeState.getStore() !=null) {

                            if(storeState.getStatusMessage().equals("store_not_found")){
                                // With an error body, the error is handed to handleErrorResponse
                                // and the splash finishes before the failure is tracked.
                                if(storeState.getError()!=null) {
                                    latLngStoreFound = false;
                                    viewModel2.trackSelectedLocationSearch(storeState.getStatusMessage(),false, storeState, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    fetchSearchResult(storeState);
                                    handleErrorResponse(storeState.getError());
                                    supportFinishAfterTransition();
                                    // Chooses the tracked URL and message. With a message, the pin
                                    // code or an empty string goes into the URL. Without a
                                    // message, the null-message text is used and the pin code is
                                    // passed as it is.
                                    if((storeState.getError().getMessage()!=null && storeState.getPinCode()!=null)) {
                                        viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, storeState.getPinCode()), storeState.getError().getMessage(), storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }else if((storeState.getError().getMessage()!=null && storeState.getPinCode()==null)){
                                        viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound, com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, ""), storeState.getError().getMessage(), storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }else if((storeState.getPinCode()!=null && storeState.getError().getMessage()==null)){
                                        viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude,longitude,storeState.getPinCode()),getString(R.string.error_mgs_null),storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }else{
                                        viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude,longitude,storeState.getPinCode()),getString(R.string.error_mgs_null),storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }
                                }else{
                                    // Without an error body, the error screen opens with code
                                    // 1100, the splash finishes and a no-store event is tracked
                                    // with code 0.
                                    ScreenNavigator.openErrorScreen(SplashActivity.this,
                                            BundleFactory.errorScreenBundle(1100, getScreenPath()));
                                    supportFinishAfterTransition();
                                    viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude,longitude,""),getResources().getString(R.string.no_store_found_store_item_null),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }
                            } else {
                                // Any status other than store_not_found, with a store present,
                                // counts as found. The location is saved and handleStoreStatus
                                // navigates before the success is tracked.
                                latLngStoreFound = true;
                                viewModel2.saveLastSearchLocation(storeState.getLatitude(), storeState.getLongitude());
                                viewModel2.trackSelectedLocationSearch(storeState.getStatusMessage(), true, storeState, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                handleStoreStatus(storeState);
                                // The tracked code is the error body's code when one exists, and 0
                                // otherwise.
                                if(storeState.getError()!=null){
                                    viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude,longitude,storeState.getPinCode()),getResources().getString(R.string.store_found_successfully),storeState.getError().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }else{
                                    viewModel2.trackApiResponse("FETCH_STORE",latLngStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(latitude,longitude,storeState.getPinCode()),getResources().getString(R.string.store_found_successfully),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }
                            }
                        }
                    }

                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                } else {
                    viewModel2.trackApiResponse("FETCH_STORE",false, "",getString(R.string.store_item_getting_null),-1, getScreenPath(), NetworkUtils.getNetworkClass(this));
                }
            });
        }
    }

    public final void handleAddressStore(UserSelectedAddress userSelectedAddress){

        // Runs when the location flag fires. A found store opens the previous-location error
        // screen for that locality, and an error opens the store-not-found screen.
        viewModel2.fetchStoreByGps(userSelectedAddress, isAddressSelected()).observe(this, dataResponse -> {

            if(dataResponse!=null) {
                switch (dataResponse.getStatus()) {
                    case LOADING:
                        // Stamps the request time for the PREVIOUS_STORE_FETCH duration logged on
                        // NETWORK_FETCH_SUCCESS.
                        storeRequestTime = AppUtils.currentTimeMillis();
                        viewModel2.trackApiInitiated("FETCH_STORE",com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        break;
                    case SUCCESS:
                        UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                        Store store = dataResponse.getData();
                        if (store != null) {
                            addressStoreFound = true;
                            viewModel2.saveLastSearchLocation(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude());
                            viewModel2.logStoreStatus(store.getStoreStatus().getStatus(), true, store.getStoreId(),userSelectedAddress.getLocalityName(), userSelectedAddress.getCityName(), userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                            // Opens the previous-location error screen with the locality name
                            // after logging the store status.
                            saveLocality(userSelectedAddress.getLocalityName());
                            if(dataResponse!=null)
                                viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()),getResources().getString(R.string.store_found_successfully),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                        break;
                    case ERROR:
                        UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                        // The store status is logged only when the error response still carries
                        // store data, with -1 as the store ID.
                        if (dataResponse.getData() != null) {
                            viewModel2.logStoreStatus(dataResponse.getData().getStoreStatus().getStatus(), false, -1, userSelectedAddress.getLocalityName(), userSelectedAddress.getCityName(), userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        addressStoreFound = false;
                        // Opens the store-not-found error screen and finishes the splash before
                        // the failure is tracked.
                        onStoreFetchFailed();
                        if(userSelectedAddress.getLocalityName()!=null) {
                            viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName()), getResources().getString(R.string.store_not_found),dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }else{
                            viewModel2.trackApiResponse("FETCH_STORE",addressStoreFound,com.minetra.faasos.library.storemgmt.api.UrlProvider.INSTANCE.getStoreUrl(userSelectedAddress.getLatitude(), userSelectedAddress.getLongitude(), ""), getResources().getString(R.string.store_not_found),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                        break;
                    case NETWORK_FETCH_SUCCESS:
                        // Both values default to the string "NULL". The place name replaces it
                        // only when non-null, while the store ID is always converted to a string.
                        String localityName = "NULL";
                        String addressStoreId = "NULL";
                        if(userSelectedAddress!=null){
                            if(userSelectedAddress.getPlaceName()!=null){
                                localityName = userSelectedAddress.getPlaceName();
                            }
                            addressStoreId = "" + userSelectedAddress.getStoreId();
                        }
                        storeResponseTime = AppUtils.currentTimeMillis();
                        // The duration is logged together with the place name and store ID of the
                        // saved address.
                        String apiHitTime = AppUtils.formatDuration(storeRequestTime, storeResponseTime);
                        viewModel2.logPrevStoreInfo("PREVIOUS_STORE_FETCH API", "" + storeRequestTime, "" + storeResponseTime, apiHitTime, localityName, addressStoreId);
                        break;
                }
            }
        });
    }

    public final void fetchUserDetails(boolean isAddressSelected) {
        // The code passed to the user-detail call is "8", or "26" when getRebelPlusValue returns
        // 1. The copy in finalCode exists because the lambdas below need an effectively final
        // value.
        String code = String.valueOf(8);
        if(StoreManager.getRebelPlusValue()==1){
            code = String.valueOf(26);
        }
        String finalCode = code;
        viewModel2.fetchUserDetails(finalCode)
                .observe(SplashActivity.this, dataResponse->{
                    if(dataResponse!=null) {
                        switch (dataResponse.getStatus()) {
                            case LOADING:
                                // Stamps the request time used when NETWORK_FETCH_SUCCESS arrives.
                                userDetailRequestTime = AppUtils.currentTimeMillis();
                                viewModel2.trackApiInitiated("GET_USER_DETAIL", UrlProvider.INSTANCE.getUserDetailUrl(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken(), finalCode), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                break;
                            case SUCCESS:
                                UserExperiorConstant.INSTANCE.startTimer("GET USER DETAILS SCREEN RENDERING");
                                if (dataResponse.getData() != null) {
                                    // Records the profile and sets the analytics customer ID
                                    // before deciding where to go.
                                    viewModel2.trackProfile(dataResponse.getData());
                                    viewModel2.setAnalyticsCustomerId(dataResponse.getData());
                                    // A status of "suspended", compared case-insensitively, opens
                                    // the user-blocked error screen and finishes the splash.
                                    if ("suspended".equalsIgnoreCase(dataResponse.getData().getStatus())) {
                                        ScreenNavigator.openErrorScreen(this, BundleFactory.errorScreenBundle(ErrorScreenConstants.USER_BLOCKED, getScreenPath()));
                                        finish();
                                    } else if (isAddressSelected) {
                                        resolveSelectedAddress();
                                    } else {
                                        fetchCurrentLocationStore();
                                    }
                                    if(dataResponse!=null)
                                        viewModel2.trackApiResponse("GET_USER_DETAIL",true, UrlProvider.INSTANCE.getUserDetailUrl(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken(), finalCode), getResources().getString(R.string.get_user_detail_success),0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }
                                UserExperiorConstant.INSTANCE.endTimer("GET USER DETAILS SCREEN RENDERING");
                                break;
                            case ERROR:
                                UserExperiorConstant.INSTANCE.startTimer("GET USER DETAILS SCREEN RENDERING");
                                // A SUCCESS with null data only ends the timer, so no navigation
                                // happens from that response.
                                if (dataResponse.getErrorResponse() != null) {
                                    // A 400 or 401 clears the stored user data and continues as a
                                    // guest with the saved address. Any other error goes to
                                    // handleErrorResponse, and the chain does not continue here.
                                    if(dataResponse.getErrorResponse().getErrorCode()==401 || dataResponse.getErrorResponse().getErrorCode()==400){
                                        viewModel2.clearUserPreferences();
                                        resolveSelectedAddress();
                                    }else {
                                        handleErrorResponse(dataResponse.getErrorResponse());
                                    }
                                    // The server message is tracked when present, and the
                                    // user-detail-failed text otherwise; both keep the server
                                    // error code.
                                    if(dataResponse.getErrorResponse().getMessage()!=null)
                                        viewModel2.trackApiResponse("GET_USER_DETAIL",false, UrlProvider.INSTANCE.getUserDetailUrl(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken(), finalCode), dataResponse.getErrorResponse().getMessage(),dataResponse.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    else
                                        viewModel2.trackApiResponse("GET_USER_DETAIL",false, UrlProvider.INSTANCE.getUserDetailUrl(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken(), finalCode),getResources().getString(R.string.user_detail_failed),dataResponse.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }
                                UserExperiorConstant.INSTANCE.endTimer("GET USER DETAILS SCREEN RENDERING");
                                break;

                            case NETWORK_FETCH_SUCCESS:
                                userDetailResponseTime = AppUtils.currentTimeMillis();
                                // Formats the user-detail request-to-response duration for the
                                // response-time log.
                                String apiHitTime = AppUtils.formatDuration(userDetailRequestTime, userDetailResponseTime);
                                viewModel2.logApiResponseTime("GET USER DETAIL API", "" + userDetailRequestTime, "" + userDetailResponseTime, apiHitTime);
                                break;

                        }
                    }
                });

    }

    public final void resolveSelectedAddress() {
        // One-shot read: the first emission removes this activity's observers on the LiveData, so
        // a later address change does not rerun the store lookup.
        LiveData<UserSelectedAddress> liveAddress  = viewModel2.getSelectedAddress();
        liveAddress.observe(this, userSelectedAddress -> {
            liveAddress.removeObservers(this);
            if (userSelectedAddress != null) {
                // The address is saved again with its provider and coordinates, and a null
                // locality is stored as an empty string. The store is then looked up for it.
                if (userSelectedAddress.getLocalityName() != null) {
                    viewModel2.saveSelectedAddress(userSelectedAddress.getLocationProvider(),
                            userSelectedAddress.getLatitude(),
                            userSelectedAddress.getLongitude(), userSelectedAddress.getLocalityName());
                }
                else{
                    viewModel2.saveSelectedAddress(userSelectedAddress.getLocationProvider(),
                            userSelectedAddress.getLatitude(),
                            userSelectedAddress.getLongitude(), "");
                }
                fetchStoreForAddress(userSelectedAddress);
            } else {
                // With no saved address, the user goes to the manual location screen.
                openLocationScreen();
            }
        });
    }

    public final void checkLocationAndStart() {
        // When an address is already selected, the ViewModel is not created and no startup check
        // runs.
        if(!isAddressSelected()) {
            initViewModel();
        }
    }

    public final void setupUserExperior(){

        // Each time the listener fires, the current UserExperior session URL is written to
        // Crashlytics under a custom key, so crash reports carry the latest session.
        UserExperior.setUserExperiorListener(() -> {
            String sessionURL = UserExperior.getSessionUrl("FirebaseCrashlytics");
            // Attach the session URL to crash reports.
            FirebaseCrashlytics.getInstance().setCustomKey("UE Session URL", sessionURL);
        });
    }

    public final void initPlayer() {
        // A new player replaces any reference already held. Callers release the old one first in
        // onPause or onStop.
        player = new SimpleExoPlayer.Builder(this).build();
        simpleExoPlayerView.setPlayer(player);
        prepareSplashVideo();
        // Registered after prepare so that onPlayerStateChanged can loop the video.
        player.addListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 6 is the location-resolution request. OK retries the current-location lookup,
        // cancel falls back to the saved address, and any other result does nothing.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                fetchCurrentLocationStore();
            } else if (resultCode == RESULT_CANCELED) {
                resolveSelectedAddress();
            }
        }else if(requestCode==18){
            // Code 18 resumes the chain at the token refresh.
            refreshOAuthToken();
        }else if(requestCode==24 || requestCode==14){
            // Code 24, used for the force-update screen, and code 14 both run the force-update
            // check again from the start.
            checkForceUpdate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds the player view, and the
        // start timestamp is taken right after the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);
        splashStartTime = AppUtils.currentTimeMillis();
        ButterKnife.bind(this);
        startUserExperior();
        setupUserExperior();
        // The notification channel is created only on API 24 (N) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CleverTapAPI.createNotificationChannel(getApplicationContext(),"0",
                    "Sample Kitchen","Sample Kitchen",NotificationManager.IMPORTANCE_DEFAULT,true);
        }
        // Runs last, so views and analytics hooks exist before the startup chain begins.
        checkLocationAndStart();
    }

    @Override
    public void onDestroy() {
        // Releases the player and stops the splash trace before the superclass tears down the
        // activity. The null check covers a run where initViewModel never ran.
        releasePlayer();
        if(viewModel2!=null){
            viewModel2.stopSplashTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is released on pause; from 24 on it is kept until onStop,
        // because a paused activity can still be visible in multi-window mode.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are handed to SplashPermissions along with the request code.
        SplashPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 24 the player is rebuilt on every resume. From 24 on it is built only if
        // onStart has not already built one.
        if (Util.SDK_INT < 24 || player == null) {
            initPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 on, the player is built in onStart, matching the release in onStop.
        if (Util.SDK_INT >= 24) {
            initPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Each stop logs the time from the onCreate timestamp, so a second stop reports a longer
        // span measured from the same start.
        splashStopTime = AppUtils.currentTimeMillis();
        String sessionTime = AppUtils.formatDuration(splashStartTime,splashStopTime);
        if(viewModel2!=null){
            viewModel2.logSplashTime(""+splashStartTime,""+splashStopTime,sessionTime);
        }
        if (Util.SDK_INT >= 24) {
            // Releases the player only on API 24 and above; below that, onPause already released
            // it.
            releasePlayer();
        }
    }

    public void initViewModel() {
        // The ViewModel is scoped to this activity, so it survives configuration changes while the
        // activity is alive.
        viewModel2 = ViewModelProviders.of(this).get(SplashViewModel.class);
        viewModel2.startSplashTrace();
        viewModel2.trackAppLaunch(addressSelected, NetworkUtils.getNetworkClass(this));
        viewModel2.enableFeedbackNotification2();
        viewModel2.clearFilterPreferences();
        // LiveData does not deliver to observers before the activity is started, so the
        // force-update result arrives only after the flag resets below and after onStart.
        checkForceUpdate();
        viewModel2.setAddressManuallyChanged(false);
        viewModel2.setFirstLaunch(false);
        viewModel2.setPersistCart3(false);
        viewModel2.clearLoginSession();
    }

    public boolean isAddressSelected() {
        return addressSelected;
    }

    @Override
    public void setContentView(int layotId){
        super.setContentView(layotId);
    }


    @Override
    public boolean hasHeader() {
        // The splash has no header, and the matching title and navigation icon are empty and null.
        return false;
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
    public String getScreenName() {
        // Identifies this screen as SPLASH to the base activity.
        return "SPLASH";
    }

    /**
     * No-op, since there is no navigation icon to click.
     */
    @Override
    public void onNavigationClick() {

    }

}
