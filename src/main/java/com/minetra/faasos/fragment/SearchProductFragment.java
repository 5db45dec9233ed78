/*
 * Shows one search tab's results in a vertical list and turns taps and add or remove actions on
 * those results into navigation, cart changes and analytics. The view model's filtered results
 * flow into showProducts. showProducts fills or refreshes a single adapter and reports the result
 * count one second after the last update. The adapter calls back into this fragment for taps and
 * note changes. Most handlers first guard on the activity or the item, then track, then open a
 * screen or dialog or edit the cart. The keyword and source read from the arguments feed the
 * adapter and every selection event.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo;
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct;
import com.minetra.faasos.library.searchmgmt.managers.SearchManager;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.widget.MarginItemDecoration;

import app.home.adapter.SearchResultsAdapter2;
import app.selretia.ui.SelreTiaDialog;
import app.delivery.BaseNavigationFragment;
import app.dialogs.ScreenNavigator;
import app.dialogs.BundleFactory;
import app.dialogs.DialogFactory;
import app.cart.callback.ProductNoteListener;
import app.cart.callback.SearchItemListener;
import app.catalog.viewmodel.SearchAnalyticsViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchProductFragment extends BaseNavigationFragment implements ProductNoteListener, SearchItemListener {

    /**
     * Kept across view recreations. Once it is set, onCreateView returns this same view instead of
     * inflating again, so setup runs once per fragment instance.
     */
    public View rootView;
    @BindView(R.id.dishes_recyclerview)
    public RecyclerView dishesRecyclerView;

    public SearchResultsAdapter2 resultsAdapter;
    public SearchAnalyticsViewModel viewModel;
    /**
     * Created lazily by showProducts, on the thread that first calls it.
     */
    public Handler handler;
    /**
     * The one count report still waiting to run; each showProducts call replaces it.
     */
    public Runnable pendingPublish;

    public String searchedKeyword = "";
    public String source = "";


    @Override
    public int getContainerId() {
        return R.id.search_viewpager;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * The arguments should carry "searched_keyword" and "SOURCE". Both are read once, when the
     * view is first built.
     */
    public static SearchProductFragment newInstance(Bundle bundle) {
        SearchProductFragment fragment = new SearchProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view. The order matters: the results observer needs the
        // view model, and showProducts needs the bound list and the keyword before any result can
        // arrive.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.search_product_fragment, container, false);
            ButterKnife.bind(this,rootView);
            readArguments();
            setupRecyclerView();
            initViewModel();
            observeSearchResults();
        }
        return rootView;
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(SearchProductFragment.this).get(SearchAnalyticsViewModel.class);
    }


    /**
     * The fields stay empty only when there are no arguments at all. A missing key falls back to
     * "NULL" for the keyword and "GLOBAL" for the source.
     */
    public final void readArguments() {
        if(getArguments() != null){
            Bundle bundle = getArguments();
            searchedKeyword = bundle.getString("searched_keyword","NULL");
            source = bundle.getString("SOURCE","GLOBAL");
        }
    }

    public final void observeSearchResults() {
        // Null emissions are skipped; an empty list is still passed on and replaces the shown
        // results. Bound to the fragment, not its view: it runs once and the kept view outlives each
        // view lifecycle.
        viewModel.getFilteredSearchResults().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> items) {
                if(items != null){
                    showProducts(items);

                }
            }
        });

    }

    /**
     * Takes one unit of a combo out of the cart. The removal is tracked first. A combo held more
     * than once then opens the remove-customisation dialog with the combo's bundle, while a single
     * unit is deleted directly.
     */
    @Override
    public void onComboNoteChanged(BaseCombo baseCombo, String note) {
        if (baseCombo != null){
            viewModel.trackComboRemoved(baseCombo,getScreenPath());
            if (baseCombo.getQuantity() > 1) {
                Bundle bundle = BundleFactory.comboProductBundle(baseCombo.getBrandId(), baseCombo.getComboId()
                        , baseCombo.getComboName(), getScreenPath(),"SEARCH");
                DialogFactory.showDialog(getFragmentManager(), "remove_product_customisation_dialog",bundle);
            } else {
                viewModel.deleteCombo(baseCombo);
            }
        }
    }


    /**
     * The adapter is built once, with the keyword, whether the store default flag equals 1, and
     * the store state; later lists only swap the items and redraw every row. The count report is
     * debounced: lists arriving at 0 ms, 400 ms and 900 ms cancel each other, so only the 900 ms
     * list is tracked, at 1900 ms.
     */
    public final void showProducts(final List<Object> items) {
        if (resultsAdapter == null) {
            resultsAdapter = new SearchResultsAdapter2(items, searchedKeyword, viewModel.getStoreDefault() == 1, viewModel.getStoreState());
            resultsAdapter.setFilterCallback(this);
            resultsAdapter.setSelectedPosition(OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatus());
            resultsAdapter.setClickListener(this);
            dishesRecyclerView.setAdapter(resultsAdapter);

        } else {
            resultsAdapter.setItems(items, searchedKeyword);
            resultsAdapter.notifyDataSetChanged();
        }
        if(handler == null) {
            handler = new Handler();
        }
        // Only the last result list within one second gets reported
        if(pendingPublish != null) {
            handler.removeCallbacks(pendingPublish);
        }
        pendingPublish = new Runnable() {
            @Override
            public void run() {
                viewModel.trackSearchCount(items);
                handler.removeCallbacks(this);
            }
        };
        handler.postDelayed(pendingPublish,1000);
    }

    /**
     * Must run once per view, since each call appends another dp_16 margin decoration to the list.
     */
    public final void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dishesRecyclerView.setLayoutManager(linearLayoutManager);
        dishesRecyclerView.addItemDecoration(new MarginItemDecoration(R.dimen.dp_16, MarginItemDecoration.OrientationMode.VERTICAL));

    }

    /**
     * Sends one combo search event tagged with the first metadata entry's products query id. The
     * observer removes itself on its first delivery, so it fires once, and an empty metadata list
     * sends nothing. Delivery waits until this fragment is at least started.
     */
    public final void trackComboEvent(final BaseCombo combo, final String eventType, final String eventName,
                                 final ArrayList<String> priority,
                                 final ArrayList<Integer> positions){

        final LiveData<List<SearchMetaData>> metaData = SearchManager.INSTANCE.getSearchMetaData();
        metaData.observe(this, new Observer<List<SearchMetaData>>() {
            @Override
            public void onChanged(List<SearchMetaData> searchMetaData) {
                metaData.removeObserver(this);
                if(!searchMetaData.isEmpty()){
                    viewModel.sendComboSearchEvent(combo, searchMetaData.get(0).getProductsQueryId()
                            ,eventType, eventName, priority, positions);
                }

            }
        });

    }


    /**
     * Uses the same one-shot metadata pattern as trackComboEvent, but for a product, routed to the
     * view model's list-based product event.
     */
    public final void trackProductEvent(final BaseProduct product, final String eventType, final String eventName,
                                   final ArrayList<String> priority,
                                   final ArrayList<Integer> positions){

        final LiveData<List<SearchMetaData>> metaData = SearchManager.INSTANCE.getSearchMetaData();
        metaData.observe(this, new Observer<List<SearchMetaData>>() {
            @Override
            public void onChanged(List<SearchMetaData> searchMetaData) {
                metaData.removeObserver(this);
                if(!searchMetaData.isEmpty()){
                    viewModel.sendProductSearchEventFromList(product,searchMetaData.get(0).getProductsQueryId(),
                            eventType,eventName,priority,positions);
                }
            }
        });

    }



    /**
     * Does nothing when the fragment has no activity. Otherwise it tracks the selection with the
     * tab's source and keyword, then opens the combo listing. It also logs a negative tap when the
     * store default flag is 1, the store is closed or the combo is switched off.
     */
    @Override
    public void onComboClick(int position, SearchCombo searchCombo, String affectedZone) {
        if(getActivity() != null) {
            viewModel.trackSearchSelection(source,position,searchCombo.getComboName(),
                    getScreenPath(),searchedKeyword);
            final Bundle bundle = BundleFactory.comboBundle(searchCombo.getBrandId(), searchCombo.getComboId(),
                    searchCombo.getComboName(), "NULL", -1,
                    getScreenPath(), "CATEGORY", searchCombo.getComboImageUrl());
            // The image URL is passed both through comboBundle and again under the "url" key.
            bundle.putString("url",searchCombo.getComboImageUrl());
            ScreenNavigator.openScreen("comboProductListingScreen",getActivity(),bundle);
            viewModel.trackSearchRecommendations(true);

            if(viewModel.getStoreDefault() == 1 || viewModel.isStoreClosed()
                    || searchCombo.getSwitchedOff() == 1){
                viewModel.trackNegativeTapCombo(position,searchCombo);
            }
            // The feed list holds the affected zone only when one is given, so it may be empty.
            // The positions list holds the combo's sequence.
            ArrayList<String> feeds = new ArrayList<>();
            if(affectedZone != null) {
                feeds.add(affectedZone);
            }
            ArrayList<Integer> positions = new ArrayList<>();
            positions.add(searchCombo.getSequence());

            trackComboEvent(searchCombo, "CLICK",
                    "PRODUCT DETAIL VIEWED",feeds,positions);

        }
    }

    /**
     * Adds a product from the results: it tracks the add and sends a PRODUCT ADDED event. A
     * product whose customisable flag is 1 then opens the customisation dialog. Any other product
     * goes straight into the cart.
     */
    @Override
    public void onProductNoteChanged(BaseProduct product, String dialogTitle) {
        if (product != null) {
            viewModel.trackProductAdded(product,getScreenPath());

            ArrayList<String> feeds = new ArrayList<>();
            if(dialogTitle != null) {
                feeds.add(dialogTitle);
            }
            ArrayList<Integer> positions = new ArrayList<>();
            positions.add(product.getSequence());

            trackProductEvent(product,"CLICK",
                    "PRODUCT ADDED",feeds,positions);

            if (product.getCustomisableProduct() == 1) {
                SelreTiaDialog addSelreTiaDialog = new SelreTiaDialog();
                // The price comes from BusinessUtils' total price. Here a null sequence is sent as
                // 0, while the event's positions list above takes the sequence as it is.
                final Bundle bundle = BundleFactory.bannerProductBundle(product.getProductId(), BusinessUtils.INSTANCE.getProductPriceForTotal(product),
                        product.getProductName(), product.getBrandId(), getScreenPath(), false, "NULL",
                        0, product.getVegProduct(), "SEARCH",product.getSequence() == null ? 0 : product.getSequence());
                addSelreTiaDialog.setArguments(bundle);
                addSelreTiaDialog.show(getChildFragmentManager(), "customisation_dialog");
            } else {
                viewModel.addProduct(product);
            }


        }
    }

    /**
     * Takes a product out after tracking the removal. Only a customisable product held more than
     * once opens the remove-customisation dialog, in the child fragment manager. Every other case
     * removes directly: a customisable product with quantity 2 gets the dialog, while quantity 1
     * or a non-customisable product calls removeProduct.
     */
    @Override
    public void onProductNoteAdded(BaseProduct product, String note) {
        if (product != null) {
            viewModel.trackProductRemoved(product,getScreenPath());
            if (product.getCustomisableProduct() == 1) {
                if (product.getQuantity() > 1) {
                    final Bundle bundle = BundleFactory.simpleProductBundle(product.getProductId(), product.getProductName(),
                            product.getBrandId(), getScreenPath(),"SEARCH");
                    DialogFactory.showDialog(getChildFragmentManager(), "remove_product_customisation_dialog", bundle);
                } else {
                    viewModel.removeProduct(product);
                }
            } else {
                viewModel.removeProduct(product);
            }
        }
    }


    /**
     * Follows the same flow as onComboClick but opens product detail, and the query-id event is
     * sent before the recommendation and negative-tap tracking. The bundle carries both display
     * prices and the switched-off state and message, alongside fixed "NULL" and -1 values.
     */
    @Override
    public void onProductClick(int position, SearchProduct searchProduct, String affectedZone) {

        if(getActivity() != null) {
            viewModel.trackSearchSelection(source,position,searchProduct.getProductName(),
                    getScreenPath(),searchedKeyword);
            final Bundle bundle = BundleFactory.productDetailBundle(searchProduct.getProductId(),
                    searchProduct.getBrandId(), searchProduct.getProductName(),
                    searchProduct.getDisplayOfferPrice(), searchProduct.getDisplayPrice(),
                    searchProduct.getProductImageUrl(), false, "SEARCH","NULL"
                    ,"NULL", getScreenPath(),-1,searchProduct.getSwitchedOff(),
                    searchProduct.getSwitchOffMsg());
            ScreenNavigator.openScreen("productDetailScreen",getActivity(), bundle);

            ArrayList<String> feeds = new ArrayList<>();
            if(affectedZone != null) {
                feeds.add(affectedZone);
            }
            ArrayList<Integer> positions = new ArrayList<>();
            positions.add(searchProduct.getSequence());

            trackProductEvent(searchProduct,"CLICK",
                    "PRODUCT DETAIL VIEWED",feeds,positions);

            viewModel.trackSearchRecommendations(true);
            if(viewModel.getStoreDefault() == 1 || viewModel.isStoreClosed()
                    || searchProduct.getSwitchedOff() == 1){
                viewModel.trackNegativeTapProduct(position,searchProduct);
            }
        }
    }

    /**
     * Opens product detail from a brand entry's product fields. Unlike the product and combo taps,
     * it sends no query-id search event.
     */
    @Override
    public void onBrandClick(int position, SearchBrand searchBrand, String affectedZone) {
        if(getActivity() != null) {

            viewModel.trackSearchSelection(source,position,searchBrand.getProductName(),
                    getScreenPath(),searchedKeyword);
            final Bundle bundle = BundleFactory.productDetailBundle(searchBrand.getProductId(),
                    searchBrand.getBrandId(), searchBrand.getProductName(),
                    searchBrand.getDisplayOfferPrice(), searchBrand.getDisplayPrice(),
                    searchBrand.getProductImageUrl(), false, "SEARCH","NULL"
                    , "NULL",getScreenPath(),-1,searchBrand.getSwitchedOff(),
                    searchBrand.getSwitchOffMsg());
            ScreenNavigator.openScreen("productDetailScreen",getActivity(), bundle);
            viewModel.trackSearchRecommendations(true);
            if(viewModel.getStoreDefault() == 1 || viewModel.isStoreClosed()
                    || searchBrand.getSwitchedOff() == 1){
                viewModel.trackNegativeTapBrand(position,searchBrand);
            }
        }
    }

    /**
     * Tracks the combo add and opens the combo customisation screen instead of editing the cart
     * here. The bundle uses an empty string and "GLOBAL" where the tap flow uses "NULL" and
     * "CATEGORY".
     */
    @Override
    public void onComboNoteAdded(BaseCombo baseCombo, String dialogTitle) {
        viewModel.trackComboAdded(baseCombo,getScreenPath());
        final Bundle bundle = BundleFactory.comboBundle(baseCombo.getBrandId(), baseCombo.getComboId(),
                baseCombo.getComboName(), "", -1,
                getScreenPath(), "GLOBAL", baseCombo.getComboImageUrl());
        ScreenNavigator.openScreen("comboCustomisationScreen", getActivity(),
                bundle);
    }
}
