/*
 * Lets the user type a place query, lists the matching places, and turns a picked place into a
 * store lookup. Each query emitted by the CommentTextWatcher runs searchPlaces, whose results fill
 * the RecyclerView through a SearchResultAdapter that calls back onPlaceClick. selectPlace then
 * either uses the result's coordinates directly or first fetches them by place id, and fetchStore
 * asks the view model for a store. handleStoreResult decides the outcome: in the address flow
 * (opened from the add or edit address screen) it hands the place back to the calling activity,
 * and otherwise it saves the store details and opens the home screen. initViews must run after
 * view binding, since it reads the arguments, creates the view models and wires the observers the
 * other methods rely on.
 */
package com.minetra.faasos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.viewmodel.AddressViewModel;
import app.cart.callback.RefreshListener;
import app.cart.callback.SearchResultListener;
import app.countrycode.SearchResultAdapter;
import app.delivery.BaseNavigationFragment;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.location.viewmodel.LocationStoreViewModel;
import app.location.viewmodel.PlaceSearchViewModel;
import app.media.AppUtils;
import app.search.CommentTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.NetworkUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

/**
 * This fragment is responsible for location search using places api.
 */
public class SearchLocationPlacesFragment extends BaseNavigationFragment implements SearchResultListener, View.OnClickListener {

    /**
     * The views below are assigned by the generated binder when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null.
     */
    @BindView(R.id.iv_search)
    public AppCompatImageView ivSearch;
    @BindView(R.id.iv_close)
    public AppCompatImageView ivCloseButton;
    @BindView(R.id.iv_back_button)
    public AppCompatImageView ivBackButton;
    @BindView(R.id.et_search_location)
    public EditText etSearchLocation;
    @BindView(R.id.rv_search_location)
    public RecyclerView mRecyclerview;
    @BindView(R.id.layout_no_result)
    public View layoutNoResult;
    @BindView(R.id.constraint_detect_location_container)
    public ConstraintLayout detectLocationContainer;
    @BindView(R.id.tv_current_location)
    public AppCompatTextView tvCurrentLocation;
    @BindView(R.id.rlLocationErrorParent)
    public ConstraintLayout rlLocationErrorParent;
    @BindView(R.id.rlLocationAddAddressErrorParent)
    public ConstraintLayout rlLocationAddAddressErrorParent;
    /**
     * This is the host activity, cast in onAttach. Attaching to an activity that does not
     * implement RefreshListener throws ClassCastException there.
     */
    public RefreshListener placesCallback;
    public PlaceSearchViewModel locationSearchViewModel;
    public LocationStoreViewModel locationViewModel;
    public CommentTextWatcher searchTextWatcher;
    public AddressViewModel addressViewModel;
    /**
     * This is set from the from_screen_key argument. An empty value skips the saved-address and
     * detect-location setup in initViews and makes isAddressFlow false.
     */
    public String fromScreen = "";
    public String screenPath2 = "";
    /**
     * searchCount counts searchPlaces calls since the view was created or since close or back
     * reset it. resultCount holds the size of the last successful result list. Both values go into
     * the search and place-select tracking events.
     */
    public int searchCount = 0, resultCount = 0;
    /**
     * This is true when the screen was opened from add or edit address. It is passed to the
     * saved-address list fragment.
     */
    public Boolean isAddressEdit = false;
    /**
     * This is set only in handleStoreResult and passed to the FETCH_STORE response tracking. In
     * the address flow's SUCCESS path it is left unchanged.
     */
    public boolean storeFound = false;

    /**
     * The bundle is not read here. readArguments reads it later, during initViews.
     */
    public static SearchLocationPlacesFragment newInstance(Bundle bundle) {
        SearchLocationPlacesFragment fragment = new SearchLocationPlacesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This function reads arguments passed to fragment.
     */
    public final void readArguments() {
        // Both fields keep their empty defaults unless the from_screen_key entry exists. The
        // screen path is read only together with it.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("from_screen_key")) {
                fromScreen = bundle.getString("from_screen_key");
                screenPath2 = bundle.getString("screen_path_key");
            }
        }
    }

    /**
     * This function fetches place details using place id.
     *
     * @param searchResult
     */
    public final void fetchPlaceDetails(final SearchResult searchResult) {
        // Only a result with a non-empty place id is looked up; otherwise nothing happens. The
        // LiveData is observed with the fragment itself as owner, not with the view lifecycle.
        if (searchResult != null && !TextUtils.isEmpty(searchResult.getPlaceId())) {
            //fetch lat lng for place id
            locationSearchViewModel.getLatLngForPlaceId(searchResult.getPlaceId()).observe(this, new Observer<DataResponse<SearchPlacesResponse>>() {

                @Override
                public void onChanged(DataResponse<SearchPlacesResponse> searchPlacesResponse) {
                    if (searchPlacesResponse != null) {
                        switch (searchPlacesResponse.getStatus()) {
                            case LOADING:
                                showLoader();
                                break;
                            case ERROR:
                                AppUtils.dismissLoading();
                                if (searchPlacesResponse.getErrorResponse() != null) {
                                    handleError(searchPlacesResponse.getErrorResponse());
                                }
                                break;
                            case SUCCESS:
                                SearchPlacesResponse response = searchPlacesResponse.getData();
                                // Only the first returned result is used. The tapped result's
                                // place name is copied onto it, because fetchStore passes that
                                // name on to the store request. With null data or an empty list,
                                // nothing further happens.
                                if (response != null && response.getSearchResultArrayList().size() > 0) {
                                    SearchResult result = response.getSearchResultArrayList().get(0);
                                    result.setPlaceName(searchResult.getPlaceName());
                                    fetchStore(result);
                                }
                                break;
                        }
                    }
                }
            });


        }

    }

    /**
     * This function searches on the basis of user search and shows result in the place list.
     *
     * @param query user entered query.
     */
    public final void searchPlaces(String query) {
        // The count is raised before the request, so the tracking event for this query carries its
        // ordinal. For example, the third query typed after opening reports searchCount 3.
        searchCount += 1;
        locationSearchViewModel.searchPlaces(query).observe(getViewLifecycleOwner(), searchPlacesResponse -> {
            // Every change starts its own search, and their answers can come back in any order: an
            // answer is used only while its query is still the latest one, so a late answer to an
            // earlier query does not replace the results of the later one.
            if (searchPlacesResponse != null && query.equals(searchTextWatcher.searchQuery().getValue())) {
                switch (searchPlacesResponse.getStatus()) {
                    case LOADING:
                        break;
                    case ERROR:

                        // An error is handled only while the fragment still has an activity.
                        if (searchPlacesResponse.getErrorResponse() != null && getActivity() != null) {
                            handleError(searchPlacesResponse.getErrorResponse());
                        }
                        break;
                    case SUCCESS:
                        // On success, the detect-location row and any saved-address child fragment
                        // are removed so that the place list takes over the screen.
                        detectLocationContainer.setVisibility(View.GONE);
                        removeAddressList();
                        showSearchResults(searchPlacesResponse.getData());
                        // The result count is 0 when data is null. For a response with 5 places,
                        // the tracking call gets resultCount 5.
                        resultCount = searchPlacesResponse.getData() != null ? searchPlacesResponse.getData().getSearchResultArrayList().size() : 0;
                        locationSearchViewModel.trackPlaceSearched(query, searchCount, resultCount, screenPath2);
                        break;
                }

            }


        });
    }

    /**
     * This function is responsible for place selection.
     *
     * @param searchResult search result object.
     */
    public final void selectPlace(SearchResult searchResult) {
        if (searchResult != null) {
            // The coordinates are used directly only when both are strictly greater than zero and
            // a name is present. Any zero or negative coordinate sends the result through
            // fetchPlaceDetails instead.
            if (searchResult.getLatitude() > 0 && searchResult.getLongitude() > 0 && searchResult.getPlaceName() != null) {
                fetchStore(searchResult);
            } else {
                fetchPlaceDetails(searchResult);
            }

        }
    }

    /**
     * This function is responsible for fetching store on the basis of lat lng.
     *
     * @param searchResult search place result.
     */
    public final void fetchStore(SearchResult searchResult) {
        if (searchResult != null) {
            //set selected result for future use.
            locationSearchViewModel.addSearchGeoPlace(searchResult);
            // Outside the address flow, the location source is saved as MANUAL SEARCH and
            // getStoreForSearchResult gets the whole result. In the address flow,
            // getStoreForLatLng gets only the coordinates and the name. Both route every status
            // update into handleStoreResult.
            if (!isAddressFlow()) {
                locationSearchViewModel.saveLocationSource("MANUAL SEARCH");
                locationSearchViewModel.getStoreForSearchResult(searchResult.getLatitude(), searchResult.getLongitude(), searchResult.getPlaceName(), searchResult).observe(this, new Observer<DataResponse<Store>>() {
                    @Override
                    public void onChanged(DataResponse<Store> storeDataResponse) {

                        handleStoreResult(storeDataResponse, searchResult);

                    }
                });

            } else {

                locationSearchViewModel.getStoreForLatLng(searchResult.getLatitude(), searchResult.getLongitude(), searchResult.getPlaceName()).observe(this, new Observer<DataResponse<Store>>() {
                    @Override
                    public void onChanged(DataResponse<Store> storeDataResponse) {

                        handleStoreResult(storeDataResponse, searchResult);

                    }
                });
            }

        }

    }


    /**
     * This function is responsible for opening home screen.
     */
    public final void openHomeScreen() {

        // This starts the home screen with a refresh bundle and finishes the hosting activity, so
        // the search screen does not stay behind it.
        if (getActivity() != null && isAdded()) {

            ScreenNavigator.startScreen("homeScreen", getActivity(), BundleFactory.refreshHomeScreen("TAB", getScreenPath(), true));
            getActivity().finish();
        }

    }


    public final void resetSearchOnFailure(DataResponse<Store> storeDataResponse) {

        // The query and the result list are cleared before the error is reported.
        etSearchLocation.setText("");
        mRecyclerview.setAdapter(null);
        if (storeDataResponse != null && storeDataResponse.getErrorResponse() != null && getActivity() != null) {
            handleError(storeDataResponse.getErrorResponse());
        }

    }

    /**
     * This function shows loader
     */
    public final void showLoader() {
        AppUtils.showLoading(getActivity(), false);
    }

    /**
     * This function handles response for store result which we receive after passing store lat lng.
     *
     * @param storeDataResponse
     * @param searchResult
     */
    public final void handleStoreResult(DataResponse<Store> storeDataResponse, SearchResult searchResult) {
        // This runs for each status the store LiveData emits. LOADING shows the loader and logs
        // the request URL. ERROR and SUCCESS both dismiss the loader and wrap their work in the
        // GET STORE SCREEN RENDERING timer.
        if (storeDataResponse != null) {
            String successLabel = "";
            switch (storeDataResponse.getStatus()) {
                case LOADING:
                    showLoader();
                    locationSearchViewModel.trackApiInitiated("FETCH_STORE", UrlProvider.INSTANCE.getStoreUrl(searchResult.getLatitude(), searchResult.getLongitude(), searchResult.getPlaceName()), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    break;
                case ERROR:
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    AppUtils.dismissLoading();
                    locationSearchViewModel.trackLocationSearch(null, searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));

                    // The address flow keeps the typed query and shows the add-address error
                    // panel. Any other flow clears the search.
                    if (isAddressFlow()) {
                        showAddressError();

                    } else {
                        resetSearchOnFailure(storeDataResponse);
                    }

                    storeFound = false;

                    // With an error body and a place name, the real error text is tracked, plus a
                    // store-not-found event when the business error code is 1100. Otherwise, a
                    // fixed resource message and a URL built with an empty place name are tracked.
                    if (storeDataResponse.getErrorResponse() != null && searchResult.getPlaceName() != null) {
                        locationSearchViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(searchResult.getLatitude(), searchResult.getLongitude(), searchResult.getPlaceName()), storeDataResponse.getErrorResponse().toString(), storeDataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                        if (storeDataResponse.getErrorResponse().getBusinessErrorCode() == 1100) {
                            locationSearchViewModel.trackStoreNotFound(searchResult, "GOOGLE", getScreenPath(), NetworkUtils.getNetworkClass(getContext()));

                        }
                    } else {
                        locationSearchViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(searchResult.getLatitude(), searchResult.getLongitude(), ""), getResources().getString(R.string.get_store_for_places_sdk_error), storeDataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));

                    }
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");

                    break;
                case SUCCESS:
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    AppUtils.dismissLoading();
                    Store store = storeDataResponse.getData();
                    // A SUCCESS with null data only dismisses the loader and stops the timer.
                    if (store != null) {
                        //update clever tap for location property.
                        locationSearchViewModel.updateCleverTapLocation(getActivity(), searchResult.getLatitude(), searchResult.getLongitude());
                        if (isAddressFlow()) {

                            // In the address flow, only a non-default store counts as usable. A
                            // default store shows the address error and is tracked as NOT
                            // PERMITTED. successLabel stays empty if the activity is gone.
                            if (locationSearchViewModel.isNonDefaultStore(store)) {
                                //return the selected place to the calling screen.
                                if (getActivity() != null && isAdded()) {
                                    returnPlaceResult(storeDataResponse.getData(), searchResult);
                                    successLabel = "STORE FOUND";
                                }
                            } else {
                                showAddressError();
                                successLabel = "NOT PERMITTED";


                            }
                            locationSearchViewModel.trackAddressScreen("SEARCH", successLabel);

                        } else {
                            // The store id, name and city are saved before openHomeScreen finishes
                            // the activity. The store must carry a location, because
                            // getStoreLocation is dereferenced.
                            storeFound = true;
                            locationSearchViewModel.trackLocationSearch(store, searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                            trackStoreId(store.getStoreId());
                            trackStoreName(store.getName());
                            trackCityName(store.getStoreLocation().getCityName());
                            openHomeScreen();
                            if (storeDataResponse != null && storeDataResponse.getData() != null) {
                                locationSearchViewModel.trackApiResponse("FETCH_STORE", storeFound, "", storeDataResponse.getData().toString(), storeDataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                            }
                        }

                    }
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");

                    break;
            }

        }

    }

    /**
     * This function initializes view model and ui.
     */
    public final void initViews() {
        // The fonts are loaded once here and captured by the typed-text observer. That observer
        // uses the medium font when more than one character is typed and the regular font for
        // exactly one.
        Typeface regularFonts = ResourcesCompat.getFont(requireContext(), R.font.allotrope_regular);
        Typeface mediumFonts = ResourcesCompat.getFont(requireContext(), R.font.allotrope_medium);
        if (getActivity() != null && isAdded()) {

            readArguments();
            etSearchLocation.requestFocus();
            // The place search model is scoped to this fragment. The location and address models
            // come from the activity, so they are shared with the activity's other fragments.
            locationSearchViewModel = ViewModelProviders.of(this).get(PlaceSearchViewModel.class);
            locationViewModel = ViewModelProviders.of(requireActivity()).get(LocationStoreViewModel.class);
            addressViewModel = ViewModelProviders.of(requireActivity()).get(AddressViewModel.class);
            // A true permission value shows the location error panel, and false hides it.
            locationViewModel.getLocationPermissionLiveData().observe(getViewLifecycleOwner(), isGrand -> {
                if (isGrand) {
                    rlLocationErrorParent.setVisibility(View.VISIBLE);

                } else
                    rlLocationErrorParent.setVisibility(View.GONE);
            });
            // The address model's loading flag shows or hides the add-address error panel.
            addressViewModel.getLoadingState().observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    rlLocationAddAddressErrorParent.setVisibility(View.VISIBLE);

                } else
                    rlLocationAddAddressErrorParent.setVisibility(View.GONE);
            });
            setClickListeners();

            // With a source screen, the detect-location row and a saved-address child fragment are
            // shown from the start. The address screens also set isAddressEdit.
            if (!TextUtils.isEmpty(fromScreen)) {
                if (fromScreen.equalsIgnoreCase("addAddressScreen") || "EDIT ADDRESS".equalsIgnoreCase(fromScreen)) {
                    isAddressEdit = true;
                    AddressViewModel addressViewModel = ViewModelProviders.of(getActivity()).get(AddressViewModel.class);
                }
                detectLocationContainer.setVisibility(View.VISIBLE);

                showSavedAddresses();
            }
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

            searchTextWatcher = new CommentTextWatcher();
            etSearchLocation.addTextChangedListener(searchTextWatcher);
            // A non-empty query removes the saved addresses when a source screen exists, starts a
            // search and swaps the search icon for the close icon. An empty query restores the
            // search icon. In the address flow it then clears the list; otherwise it brings the
            // saved-address fragment back. Both cases show the detect-location row.
            searchTextWatcher.searchQuery().observe(getViewLifecycleOwner(), searchQuery -> {
                if (!TextUtils.isEmpty(searchQuery)) {
                    if (!TextUtils.isEmpty(fromScreen)) {
                        removeAddressList();
                    }
                    searchPlaces(searchQuery);
                    ivSearch.setVisibility(View.GONE);
                    rlLocationErrorParent.setVisibility(View.GONE);
                    ivCloseButton.setVisibility(View.VISIBLE);


                } else if (searchQuery.length() == 0) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivCloseButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(fromScreen)) {

                        if (fromScreen.equalsIgnoreCase("addAddressScreen") || "EDIT ADDRESS".equalsIgnoreCase(fromScreen)) {
                            mRecyclerview.setAdapter(null);
                            detectLocationContainer.setVisibility(View.VISIBLE);
                        } else {
                            showAddressList();
                            detectLocationContainer.setVisibility(View.VISIBLE);
                        }
                    }

                }
            });
            // Like the other observers, this one uses the view lifecycle owner. onDestroyView nulls
            // etSearchLocation, and the field is still null-checked before use.
            searchTextWatcher.typedText().observe(getViewLifecycleOwner(), searchQueryStyle -> {
                if (!searchQueryStyle.isEmpty() && searchQueryStyle != null) {
                    if (searchQueryStyle.length() > 1) {
                        if (etSearchLocation != null)
                            etSearchLocation.setTypeface(mediumFonts);
                    } else {
                        if (etSearchLocation != null)
                            etSearchLocation.setTypeface(regularFonts);
                    }
                }
            });
            // The two address screen names are mapped to their tracking labels. Any other source
            // is tracked as given.
            String to_source;
            if (fromScreen.equalsIgnoreCase("addAddressScreen"))
                to_source = "ADD ADDRESS";
            else if ("EDIT ADDRESS".equalsIgnoreCase(fromScreen))
                to_source = "EDIT ADDRESS";
            else
                to_source = fromScreen;
            locationSearchViewModel.trackPlaceSearchViewed(to_source, screenPath2);

            // Only a true loading value changes the label, to the GPS error text in red. A false
            // value leaves the label as it is.
            locationViewModel.getLoading().observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    tvCurrentLocation.setText(getResources().getString(R.string.gps_location_error));
                    tvCurrentLocation.setTextColor(getResources().getColor(R.color.red_error));
                }
            });
        }
    }

    /**
     * The match is case-insensitive on the two address screens. A null fromScreen gives false,
     * because the constants are the receivers.
     */
    public final boolean isAddressFlow() {
        return "addAddressScreen".equalsIgnoreCase(fromScreen) || "EDIT ADDRESS".equalsIgnoreCase(fromScreen);
    }

    /**
     * This function removes saved address list if search is initiated.
     */
    public final void removeAddressList() {
        // Nothing happens unless the fragment is visible.
        if (!isVisible()) {
            return;
        }
        try {
            // The list is found by the class-name tag that showAddressList and showSavedAddresses
            // both use. Any exception from the lookup or the transaction is printed and ignored.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(LocationAddressListFragment.class.getSimpleName());

            if (fragment == null) {
                return;
            }

            androidx.fragment.app.FragmentTransaction removeTransaction = getChildFragmentManager().beginTransaction();
            removeTransaction.remove(fragment);
            removeTransaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This function shows saved address list.
     */
    public final void showAddressList() {

        // Unlike showSavedAddresses, this creates the list fragment without arguments. It replaces
        // whatever is in the saved-address container and then resets the result area.
        LocationAddressListFragment addressListFragment = new LocationAddressListFragment();
        androidx.fragment.app.FragmentTransaction addTransaction = getChildFragmentManager().beginTransaction();
        addTransaction.replace(R.id.fl_saved_address_container, addressListFragment, LocationAddressListFragment.class.getSimpleName());
        addTransaction.commit();
        detectLocationContainer.setVisibility(View.VISIBLE);
        etSearchLocation.requestFocus();
        mRecyclerview.setAdapter(null);
        if (layoutNoResult.getVisibility() == View.VISIBLE)
            layoutNoResult.setVisibility(View.GONE);

    }


    /**
     * This function saves the city name when store is found.
     *
     * @param cityName
     */
    public final void trackCityName(String cityName) {
        locationSearchViewModel.saveStoreCity(cityName);

    }


    /**
     * This function saves the store name when store is found.
     *
     * @param storeName
     */
    public final void trackStoreName(String storeName) {
        locationSearchViewModel.saveStoreName(storeName);
    }

    /**
     * This function saves the store id when store is found.
     *
     * @param storeId
     */
    public final void trackStoreId(long storeId) {
        locationSearchViewModel.saveStoreId(storeId);

    }

    /**
     * This functions shows the place result and shows it in the recycler view.
     *
     * @param searchPlacesResponse places search response.
     */
    public final void showSearchResults(SearchPlacesResponse searchPlacesResponse) {
        // A null response and an empty list both lead to showNoResults. A non-empty list gets a
        // new adapter whose clicks come back to onPlaceClick.
        if (searchPlacesResponse != null) {
            layoutNoResult.setVisibility(View.GONE);
            if (searchPlacesResponse.getSearchResultArrayList().size() > 0) {
                mRecyclerview.setVisibility(View.VISIBLE);
                rlLocationAddAddressErrorParent.setVisibility(View.GONE);
                rlLocationErrorParent.setVisibility(View.GONE);

                SearchResultAdapter adapter = new SearchResultAdapter(searchPlacesResponse.getSearchResultArrayList());
                adapter.setSearchLocationListener(this);
                mRecyclerview.setAdapter(adapter);
            } else {
                showNoResults();
            }

        } else {
            showNoResults();
        }

    }

    public final void setClickListeners() {
        ivSearch.setOnClickListener(this);
        ivCloseButton.setOnClickListener(this);
        ivBackButton.setOnClickListener(this);
        detectLocationContainer.setOnClickListener(this);
    }

    /**
     * This function shows error for add address.
     */

    public final void showAddressError() {
        rlLocationAddAddressErrorParent.setVisibility(View.VISIBLE);
    }

    /**
     * This function shows no results view.
     */
    public final void showNoResults() {
        // Each call also records a NO LOCATION SEARCH RESULTS error-screen event.
        mRecyclerview.setVisibility(View.GONE);
        rlLocationAddAddressErrorParent.setVisibility(View.GONE);
        ivCloseButton.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        layoutNoResult.setVisibility(View.VISIBLE);
        locationSearchViewModel.trackErrorScreen("NO LOCATION SEARCH RESULTS");
    }

    @Override
    public int getContainerId() {
        return R.id.sla_fragment_container;
    }

    @Override
    public String getScreenName() {
        return "SEARCH PLACES";
    }

    /**
     * Called when a place is selected from the search results.
     *
     * @param searchResult
     * @param position
     */
    @Override
    public void onPlaceClick(SearchResult searchResult, int position) {
        // The place-select event carries the current text, searchCount, the last resultCount and
        // the tapped row position.
        if (searchResult != null) {
            locationSearchViewModel.trackPlaceSelect(etSearchLocation.getText().toString(), searchCount, resultCount, "MANUAL SEARCH", position, searchResult.getDescription(), screenPath2);
            selectPlace(searchResult);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && isAdded()) {
            // The keyboard is opened on the search field once the activity exists.
            AppUtils.showKeyboard(getActivity(), etSearchLocation);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        placesCallback = (RefreshListener) context;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Detect location is handed to the host activity through onRefresh.
            case R.id.constraint_detect_location_container:
                locationSearchViewModel.trackDetectMyLocationClicked();
                placesCallback.onRefresh();
                break;
            case R.id.iv_close:
                // Close resets the search counter and empties the field. Back also resets the
                // counter, hides the keyboard and hands off to the activity's back handling.
                searchCount = 0;

                etSearchLocation.setText("");
                break;
            case R.id.iv_back_button:


                if (getActivity() != null) {
                    searchCount = 0;

                    AppUtils.hideKeyboard(getActivity());
                    locationSearchViewModel.trackBackPressed(screenPath2, "PLACES SEARCH SCREEN", "ICON");
                    getActivity().onBackPressed();


                }
                break;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initViews, because initViews uses the bound views. searchCount
        // is reset after initViews so that each new view starts counting from zero.
        View view = inflater.inflate(R.layout.fragment_search_location_places, container, false);
        ButterKnife.bind(this, view);
        initViews();
        searchCount = 0;

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the watcher and nulls the field, so nothing keeps a view from a destroyed
        // layout.
        if (etSearchLocation != null) {
            etSearchLocation.removeTextChangedListener(searchTextWatcher);
            etSearchLocation = null;
            searchTextWatcher = null;
        }
        super.onDestroyView();


    }

    /**
     * This function shows saved addresses.
     */
    public final void showSavedAddresses() {

        // The screen path, this screen's name and the edit flag are passed to the list fragment.
        // It is tagged with its class name so that removeAddressList can find it.
        LocationAddressListFragment addressListFragment = LocationAddressListFragment.newInstance(BundleFactory.fromAddressScreen(getScreenPath(), getScreenName(), isAddressEdit));

        androidx.fragment.app.FragmentTransaction addTransaction = getChildFragmentManager().beginTransaction();
        addTransaction.replace(R.id.fl_saved_address_container, addressListFragment, LocationAddressListFragment.class.getSimpleName());
        addTransaction.commit();
    }

    /**
     * This function returns searched place after successful search.
     */
    public final void returnPlaceResult(Store store, SearchResult searchResult) {
        // The activity's own launch intent is reused as the result, with the description, place
        // name, coordinates and a store-found flag added, and then the activity finishes. The
        // string concatenation turns a null description into the text "null".
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent sendPlaceIntent = getActivity().getIntent();

            Bundle extras = new Bundle();

            extras.putString("search_places_description", "" + searchResult.getDescription());
            extras.putString("search_places_locality", searchResult.getPlaceName());
            extras.putDouble("search_place_lattitude", searchResult.getLatitude());
            extras.putDouble("search_place_longitude", searchResult.getLongitude());
            extras.putBoolean("search_place_store_found", true);
            sendPlaceIntent.putExtras(extras);
            getActivity().setResult(Activity.RESULT_OK, sendPlaceIntent);
            getActivity().finish();
        }
    }

}
