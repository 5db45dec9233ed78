/*
 * Lists saved addresses and recent place searches and turns a tapped entry into a store lookup.
 * onStart observes suggested places; each emission re-subscribes to saved user locations, and each
 * of those rebuilds listItems from both sources and refreshes the adapter. When the list is empty
 * and the arguments name the search-places screen, it opens place search or the location-denied
 * screen instead. Taps on either row kind request a store and route every DataResponse through
 * handleStoreResponse, which either returns the store to the calling activity or saves it and
 * opens the home screen.
 */
package com.minetra.faasos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.utils.NetworkUtils;

import app.countrycode.AddressListAdapter;
import app.delivery.BaseNavigationFragment;
import app.cart.callback.LocationSearchListener;
import app.cart.callback.Marker2;
import app.cart.callback.RefreshListener;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.location.viewmodel.LocationSelectViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressListFragment extends BaseNavigationFragment implements LocationSearchListener {

    /**
     * Kept across view recreation, so onCreateView inflates and binds only once and returns the
     * same view afterwards.
     */
    public View rootView;
    @BindView(R.id.rv_saved_address)
    public RecyclerView rvSavedAddress;
    /**
     * Filled from the fragment arguments by readArguments; these defaults stay when the keys are
     * absent.
     */
    public String fromScreen = "";
    public Boolean fromAddressScreen = false;
    /**
     * Mixed adapter rows: String section headers, the Integer 524 entry, UserLocation items and
     * SearchResult items, with saved addresses before searches.
     */
    public List<Object> listItems;

    /**
     * Sizes of the last non-empty search and address sets, passed to trackPlaceSelect when a row
     * is tapped.
     */
    public int searchResultCount = 0;
    public int savedAddressCount = 0;
    public LocationSelectViewModel viewModel;
    /**
     * Held so the previous observer can be removed before re-observing, which keeps repeated
     * onStart calls and emissions from stacking observers.
     */
    private LiveData<List<SearchResult>> suggestedPlacesData;
    private LiveData<List<UserLocation>> userLocationsData;
    public AddressListAdapter addressAdapter;

    /**
     * Set false on a store error and true on a successful non-null store, and reported to
     * trackApiResponse.
     */
    public boolean storeFound = false;


    public static LocationAddressListFragment newInstance(Bundle args) {
        LocationAddressListFragment fragment = new LocationAddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }




    public final void openSearchPlaces() {
        // This and openLocationDenied both replace the current fragment under the tag
        // LocationDeniedFragment.
        replaceFragment(SearchLocationPlacesFragment.newInstance(BundleFactory.screenPathSimple(getScreenPath())),
                "LocationDeniedFragment", false);
    }

    /**
     * If there are addresses, this method adds it to the
     * items list
     *
     * @param userAddress set of addresses
     */
    public final void addSavedAddresses(List<UserLocation> userAddress) {
        // The list is cleared on every call, so saved addresses are rebuilt from scratch; with an
        // empty input it stays empty and no header is added.
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        listItems.clear();
        if (userAddress.size() > 0) {
            listItems.add(getString(R.string.saved_address_text));
            listItems.addAll(userAddress);
            savedAddressCount = userAddress.size();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.sla_fragment_container;
    }

    @Override
    public String getScreenName() {
        return  "ADDRESS SELECT";
    }

    public final void returnStoreResult(Store  store, SearchResult searchResult) {
        // The activity's own launch intent is reused as the result intent, so its existing extras
        // travel back alongside these.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent returnIntent = getActivity().getIntent();
            Bundle extras = new Bundle();
            // Concatenating with an empty string turns a null description into the text null.
            extras.putString("search_places_description", searchResult.getDescription() + "");
            extras.putString("search_places_locality", searchResult.getPlaceName());
            extras.putDouble("search_place_lattitude", searchResult.getLatitude());
            extras.putDouble("search_place_longitude", searchResult.getLongitude());
            // The literal true is passed because this method is only called after a non-default
            // store was found.
            extras.putBoolean("search_place_store_found", true);
            returnIntent.putExtras(extras);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }


    public final void observeSearchResults(List<SearchResult> searchResults) {
        // Clearing the adapter makes refreshAdapter build a fresh one for this set of search
        // results.
        addressAdapter = null;
        if (userLocationsData != null) {
            // The previous user-locations observer still holds older search results, so it is
            // removed before subscribing again.
            userLocationsData.removeObservers(this);
        }
        userLocationsData = viewModel.getUserLocations();
            // Example outside the address flow, with 2 saved addresses and 3 searches: the list
            // becomes saved header, 2 addresses, 524, recent header, 3 searches, 8 rows, with
            // savedAddressCount 2 and searchResultCount 3.
            userLocationsData.observe(this, userLocations -> {
            readArguments();
            if(!fromAddressScreen) {
                addSavedAddresses(userLocations);
            }
            buildListItems(searchResults);
            // Only an empty list with fromScreen equal to SEARCH PLACES navigates away; any other
            // empty case leaves the RecyclerView with its previous adapter.
            if (listItems.size() > 0 ) {
                refreshAdapter();
            }  else {
                readArguments();
                if("SEARCH PLACES".equalsIgnoreCase(fromScreen)) {
                    if(viewModel.hasLocationPermission()) {
                        openSearchPlaces();
                    } else {
                        openLocationDenied();
                    }
                }
            }
        });
    }

    /**
     * Called before each use of the flags so they follow the current arguments; a missing key
     * leaves the earlier value.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if(arguments.containsKey("from_screen_key")) {
                fromScreen = arguments.getString("from_screen_key");
            }
            if(arguments.containsKey("from_address_screen_key")) {
                fromAddressScreen = arguments.getBoolean("from_address_screen_key");
            }
        }
    }

    public final void selectSearchResult(SearchResult searchResult) {
        // Outside the address flow the location source is recorded and the whole search result
        // goes to getStoreForSearchResult; inside it only coordinates and place name are looked
        // up, and both paths pass no user location.
        if(!fromAddressScreen) {
            viewModel.saveLocationSource("RECENTLY SEARCHED");
            viewModel.getStoreForSearchResult(searchResult.getLatitude(),
                    searchResult.getLongitude(), searchResult.getPlaceName(), searchResult).observe(this, new Observer<DataResponse<Store>>() {
                @Override
                public void onChanged(DataResponse<Store> dataResponse) {
                    handleStoreResponse(dataResponse, null, searchResult);
                }
            });
        } else {

            viewModel.getStoreForLatLng(searchResult.getLatitude(),
                    searchResult.getLongitude(), searchResult.getPlaceName()).observe(this,
                    dataResponse -> handleStoreResponse(dataResponse, null, searchResult));
        }
    }

    public final void setupViewModel() {
        // Runs on every onStart; ViewModelProviders returns the same ViewModel for this fragment,
        // and the old observer is removed so only one stays active.
        viewModel = ViewModelProviders.of(this).get(LocationSelectViewModel.class);
        if (suggestedPlacesData != null) {
            suggestedPlacesData.removeObservers(this);
        }
        suggestedPlacesData = viewModel.getSuggestedGeoPlacesData();
        suggestedPlacesData.observe(this, new Observer<List<SearchResult>>() {
            @Override
            public void onChanged(List<SearchResult> searchResults) {
                observeSearchResults(searchResults);
            }
        });
    }
    public final void selectSavedAddress(UserLocation userAddress) {
        // The address and source are saved before the lookup, so they are stored even if no store
        // is found.
        viewModel.saveSelectedAddress(userAddress);
        viewModel.saveLocationSource("SAVED_ADDRESS");
        viewModel.getStoreForUserLocation(userAddress).observe(this,
                dataResponse -> handleStoreResponse(dataResponse, userAddress, null));
    }

    public final void openHomeScreen() {
        // Navigates only while attached, and finishes the activity after starting the home screen
        // so back does not return to this list.
        if(getActivity() != null && isAdded()) {
            ScreenNavigator.startScreen("homeScreen", getActivity(),
                    BundleFactory.refreshHomeScreen("TAB", getScreenPath(), true));
            getActivity().finish();
        }
    }

    public final void showStoreError(DataResponse<Store> storeDataResponse) {
        // Errors are shown only when the response carries an error body and the fragment still has
        // an activity.
        if(storeDataResponse != null && getActivity() != null) {
            if(storeDataResponse.getErrorResponse() != null) {
                    handleError(storeDataResponse.getErrorResponse());
            }
        }
    }

    /**
     * Shows the shared loading indicator, which AppUtils.dismissLoading hides on error or success.
     */
    public final void showProgress() {
        AppUtils.showLoading(getActivity(), false);
    }

    /**
     * Method to handle store response
     * @param dataResponse {@link DataResponse}
     */
    public final void handleStoreResponse(DataResponse<Store> dataResponse, UserLocation userLocation, SearchResult searchResult) {
        // A null response is ignored, and statuses other than LOADING, ERROR and SUCCESS reach
        // default and do nothing.
        if(dataResponse != null) {
            switch (dataResponse.getStatus()) {
                case LOADING:
                    showProgress();
                    // API-start tracking runs only for saved addresses with a locality, because
                    // the tracked URL is built from that address.
                    if(userLocation!=null && userLocation.getLocalityName()!=null) {
                        viewModel.trackApiInitiated("FETCH_STORE", UrlProvider.INSTANCE.getStoreUrl(userLocation.getLatitude(), userLocation.getLongitude(), userLocation.getLocalityName()), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    }
                    break;
                case ERROR:
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    storeFound = false;
                    AppUtils.dismissLoading();
                    viewModel.trackLocationSearch(null, userLocation,searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    showStoreError(dataResponse);
                    System.out.println("api error response:"+dataResponse.getErrorResponse());
                    // Without an error body the tracked message falls back to a string resource;
                    // the error code is reported either way with storeFound false.
                    if(dataResponse != null && dataResponse.getErrorResponse()!=null) {
                        viewModel.trackApiResponse("FETCH_STORE", storeFound, "", dataResponse.getErrorResponse().getMessage(),dataResponse.getErrorCode(), getScreenPath(),NetworkUtils.getNetworkClass(getContext()));
                    } else {
                        viewModel.trackApiResponse("FETCH_STORE", storeFound, "", getResources().getString(R.string.get_store_for_location_address_screen_error),dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    }

                    // Business error code 1100 triggers store-not-found tracking only on the
                    // search-result path, since every branch needs searchResult; with store data
                    // its location is used, otherwise an empty locality and 0.0 coordinates, and
                    // only when city, pincode, locality and state are all non-null.
                    if (dataResponse.getErrorResponse() != null
                            && dataResponse.getErrorResponse().getBusinessErrorCode() == 1100) {
                        if (dataResponse.getData() != null){
                            if(dataResponse.getData().getStoreLocation() != null && searchResult != null){
                                StoreLocation storeLoc = dataResponse.getData().getStoreLocation();
                                viewModel.trackStoreNotFoundForAddress(storeLoc.getLocalityName(), searchResult.getCity(), searchResult.getPincode(),
                                        searchResult.getLocality(), searchResult.getState(),
                                        "SAVED SEARCH HISTORY",
                                        storeLoc.getLatitude(),
                                        storeLoc.getLongitude(), getScreenPath());
                            }
                        } else {
                            if (searchResult != null && searchResult.getCity() != null && searchResult.getPincode()!=null
                                    && searchResult.getLocality()!=null && searchResult.getState()!=null) {
                                viewModel.trackStoreNotFoundForAddress("", searchResult.getCity(), searchResult.getPincode(),
                                        searchResult.getLocality(), searchResult.getState(),
                                        "SAVED SEARCH HISTORY",
                                        0.0,
                                        0.0, getScreenPath());
                            }
                        }
                    }
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                    break;
                case SUCCESS:
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    AppUtils.dismissLoading();
                    Store store = dataResponse.getData();
                    // A null store leaves storeFound unchanged and skips navigation, so loading is
                    // dismissed but the list stays.
                    if(store != null) {
                        storeFound = true;

                        viewModel.trackLocationSearch(store, userLocation, searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                        if (fromAddressScreen) {
                            // In the address flow the result is returned only for a non-default
                            // store; otherwise nothing happens and the user stays on the list.
                            if (viewModel.isNonDefaultStore(store)) {
                                returnStoreResult(store, searchResult);
                            }
                        } else {
                            // Store id, name and city are saved before openHomeScreen finishes the
                            // activity; name and city are skipped when null.
                            saveStoreId(store.getStoreId());
                            if (store.getName() != null) {
                                saveStoreName(store.getName());
                            }
                            if (store.getStoreLocation()!=null && store.getStoreLocation().getCityName()!=null) {
                                saveCity(store.getStoreLocation().getCityName());
                            }
                            openHomeScreen();
                            System.out.println("AAA response:"+dataResponse.getData().toString());
                            // For a saved address the tracked location is updated and API success
                            // is reported; for a search result only the location is updated.
                            if (userLocation != null) {
                                viewModel.updateCleverTapLocation(getActivity(), userLocation.getLatitude(), userLocation.getLongitude());
                                viewModel.trackApiResponse("FETCH_STORE", storeFound, "", getResources().getString(R.string.store_found_successfully),0, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                            } else if (searchResult != null) {
                                viewModel.updateCleverTapLocation(getActivity(), searchResult.getLatitude(), searchResult.getLongitude());
                            }
                        }
                    }
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                    break;
                default:
                    break;
            }
        }
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvSavedAddress.setLayoutManager(linearLayoutManager);
    }

    /**
     * Saves the city of the selected store.
     * @param city city of the selected store
     */
    public final void saveCity(final String city) {
        viewModel.saveStoreCity(city);
    }


    public final void saveStoreId(long storeId) {
        viewModel.saveStoreId(storeId);
    }

    public final void saveStoreName(String storeName) {
        viewModel.saveStoreName(storeName);
    }


    @Override
    public void onPlaceSelected(SearchResult searchResult, int position) {
        if(searchResult != null) {
            // The reported list size is searchResultCount from the most recent list build,
            // together with the tapped position.
            viewModel.trackPlaceSelect("NULL",0,searchResultCount, "RECENTLY SEARCHED", position, searchResult.getDescription(), getScreenPath());
            selectSearchResult(searchResult);
            viewModel.trackLocationFetch("SEARCH HISTORY", searchResult.getLatitude(), searchResult.getLongitude(), searchResult.getPlaceName());
        }
    }

    /**
     * Method to refresh the adaptor list with new items
     */
    public final void refreshAdapter() {
        // A new adapter is created whenever addressAdapter is null, which observeSearchResults
        // forces on each emission. Otherwise the list is swapped and notifyDataSetChanged() is called.
        if(addressAdapter == null) {
            addressAdapter = new AddressListAdapter(listItems);
            rvSavedAddress.setAdapter(addressAdapter);
            addressAdapter.setSuggestedLocationListener(this);
        } else {
            addressAdapter.setAddressList(listItems);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocationClick(UserLocation userLocation, int position) {
        // A null location is ignored; otherwise tracking runs before the store lookup starts.
        if(userLocation != null) {
            viewModel.trackPlaceSelect("NULL",0,savedAddressCount, "SAVED_ADDRESS", position, userLocation.getSocietyName(), getScreenPath());
            viewModel.trackLocationFetch("SEARCH HISTORY",userLocation.getLatitude(),userLocation.getLongitude(),  userLocation.getLocalityName());
            selectSavedAddress(userLocation);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both RefreshListener and Marker2, or these casts
        // throw ClassCastException. The references are not kept.
        RefreshListener refreshListener=(RefreshListener) context;
        Marker2 markerListener=(Marker2) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_location_saved_address, container, false);
            ButterKnife.bind(this, rootView);
            // The layout manager is set only with the first inflation, since the cached view
            // already carries it.
            setupRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ViewModel and its observers are set up in onStart, so they are renewed each time the
        // fragment starts.
        setupViewModel();
    }

    public final void buildListItems(List<SearchResult> searchResults) {
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        // From the address screen the list is cleared here because addSavedAddresses was skipped;
        // otherwise it already holds only saved-address rows.
        readArguments();
        if(fromAddressScreen) {
            listItems.clear();
        }
        if (searchResults.size() > 0) {
            // The 524 entry is added only when a saved-address section precedes the searches; an
            // empty search list adds nothing and leaves searchResultCount unchanged.
            if(!fromAddressScreen && listItems.contains(getString(R.string.saved_address_text))) {
                listItems.add(Integer.valueOf(524));
            }
            listItems.add(getString(R.string.recently_search));
            listItems.addAll(searchResults);
            searchResultCount = searchResults.size();
        }
    }

    public final void openLocationDenied() {
        replaceFragment(LocationDeniedFragment.newInstance(BundleFactory.screenPathSimple(getScreenPath())),
                "LocationDeniedFragment", false);
    }

}
