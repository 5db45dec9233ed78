/*
 * Lists category search results and opens a product listing when one is tapped. onCreateView does
 * its setup once per instance: it reads the searched keyword, prepares the list, obtains
 * CategoryViewModel, and then observes two LiveData streams, one giving the known category ids and
 * the other the result items shown through SearchResultsAdapter. On a tap, the collection's parent
 * category id is checked against the known ids. A match opens the listing at once; otherwise the
 * category is fetched by id first and the listing opens once it loads. Every tap is also reported
 * through the view model's tracking calls.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

import app.cart.callback.SearchCollectionListener;
import app.catalog.viewmodel.CategoryViewModel;
import app.delivery.BaseNavigationFragment;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.home.adapter.SearchResultsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryFragment extends BaseNavigationFragment implements SearchCollectionListener {
    /**
     * This field keeps the view across view recreation, so onCreateView returns the same view and
     * skips binding and observing again.
     */
    public View rootView;

    @BindView(R.id.restaurants_recyclerView)
    public RecyclerView restaurantsRecyclerView;

    public SearchResultsAdapter adapter;
    public CategoryViewModel viewModel;

    public String searchKeyword = "";
    /**
     * Ids of all known categories, null until getAllCategory first emits; until then every tap
     * takes the load-by-id path.
     */
    public ArrayList<Integer> collectionIds;

    /**
     * Result of the most recent containsCollectionId call.
     */
    public boolean parentCategoryMatched = false;

    /**
     * Set true by the load observer on SUCCESS and returned by loadCategoryForCollection.
     */
    public boolean categoryLoaded = false;

    @Override
    public int getContainerId() {
        return R.id.search_viewpager;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    public static SearchCategoryFragment newInstance(Bundle extras) {

        SearchCategoryFragment restaurantsFragment = new SearchCategoryFragment();
        restaurantsFragment.setArguments(extras);
        return restaurantsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.search_category_fragment, container,
                    false);
            ButterKnife.bind(this, rootView);
            readSearchKeyword();
            setupRecyclerView();
            // The view model must exist before the two observe calls that follow, since both
            // dereference it.
            initViewModel();
            observeCollectionIds();
            observeRestaurants();
        }
        return rootView;
    }

    public final void observeCollectionIds() {
        viewModel.getAllCategory().observe(this, categories -> {
            // Each emission replaces the whole list instead of merging, so ids dropped upstream
            // disappear here too.
            collectionIds = new ArrayList<>(categories.size());
            for (int i = 0; i < categories.size(); i++) {
                collectionIds.add(categories.get(i).getId());
            }
        });
    }

    public final void observeRestaurants() {
        viewModel.getSearchCategories().observe(this,
                (map) -> {
                    if (map != null) {
                        showRestaurants(map);

                    }
                }
        );
    }


    public final void showRestaurants(List<Object> restaurantDataItemList) {
        if (adapter == null) {
            // The adapter is built once, so the default-store flag and the store state are read
            // only here; later emissions only swap its items.
            adapter = new SearchResultsAdapter(restaurantDataItemList, viewModel.getDefaultStore() == 1,viewModel.getStoreState());
            adapter.setCollectionClickListener(this);
            restaurantsRecyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(restaurantDataItemList);
        }
    }

    public final void setupRecyclerView() {
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getContext());
        restaurantsRecyclerView.setLayoutManager(rvLayoutManager);
    }

    public final void initViewModel() {
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(CategoryViewModel.class);
    }

    public final void readSearchKeyword() {
        if (getArguments() != null) {
            // When the key is absent the string "NULL" is returned, and when there are no
            // arguments the initial value stays, so searchKeyword is never null.
            searchKeyword = getArguments().getString("searched_keyword", "NULL");
        }
    }

    @Override
    public void onSearchCollectionClick(int position, SearchCollection searchCollection) {
        //track sdk
        viewModel.trackSearchSelection(position, searchCollection.getCollectionName(),
                getScreenPath(), searchKeyword);
        if (containsCollectionId(searchCollection.getParentCategoryId())) {
            //open category Page
            Bundle extras =
                    BundleFactory.categoryCollectionBundle(searchCollection.getParentCategoryId(),
                            "", searchCollection.getCollectionId(), "SEARCH",
                            getScreenPath(), 1, 0);
            ScreenNavigator.openScreen("productListingScreen", getActivity(), extras);

        } else {
            // Example: a category already held by the view model can emit SUCCESS during observe,
            // which makes this true and opens the page here; a fetch that finishes later makes
            // this false, and the observer opens the page instead.
            if (loadCategoryForCollection(searchCollection)) {
                openLoadedCategory(searchCollection);
            }
        }
        viewModel.trackSearchRecommendations(true);
    }

    //open category page
    private void openLoadedCategory(SearchCollection searchCollection) {
        // Same extras as the direct path in onSearchCollectionClick, except that 2 takes the place
        // of 1.
        Bundle extras =
                BundleFactory.categoryCollectionBundle(searchCollection.getParentCategoryId(),
                        "", searchCollection.getCollectionId(), "SEARCH",
                        getScreenPath(), 2, 0);
        ScreenNavigator.openScreen("productListingScreen", getActivity(), extras);
    }

    public final boolean containsCollectionId(int parentCategoryId) {

        // A null list counts as no match.
        if (collectionIds != null && collectionIds.contains(parentCategoryId)) {
            parentCategoryMatched = true;
        } else {
            parentCategoryMatched = false;
        }

        return parentCategoryMatched;
    }

    // Returns the flag, which is true only if the category loaded before this returns; a later
    // load opens the category page from the observer.
    public final boolean loadCategoryForCollection(SearchCollection searchCollection) {
        categoryLoaded = false;
        // A one-element array is used because the lambda can only capture effectively final
        // locals; it tells the observer whether this method has already returned, which decides
        // who opens the page.
        final boolean[] returned = {false};
        LiveData<DataResponse<CategoryFromId>> categoryData =
                viewModel.getCategoryFromId(searchCollection.getParentCategoryId());
        categoryData.observe(SearchCategoryFragment.this, (response) -> {
                    if (response != null) {
                        // Only SUCCESS sets the flag. It is reset to false before each load.
                        switch (response.getStatus()) {
                            case SUCCESS:
                                UserExperiorConstant.INSTANCE.startTimer("GET CATEGORY FROM CATEGORY ID SCREEN RENDERING");
                                categoryLoaded = true;
                                UserExperiorConstant.INSTANCE.endTimer("GET CATEGORY FROM CATEGORY ID SCREEN RENDERING");
                                // The stored category emits again when it is stored anew, which
                                // must not open the page a second time.
                                categoryData.removeObservers(SearchCategoryFragment.this);
                                if (returned[0]) {
                                    openLoadedCategory(searchCollection);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

        // This is set only after observe returns, so a SUCCESS delivered synchronously inside
        // observe sees false and leaves the opening to the caller.
        returned[0] = true;
        return categoryLoaded;
    }
}
