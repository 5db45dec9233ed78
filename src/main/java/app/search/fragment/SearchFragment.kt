/*
 * Drives a product search screen. Typed input is debounced and, from three characters on, sent to
 * SearchScreenViewModel along with the brand, source and veg filters kept in fields. The returned
 * LiveData is rendered into a two-column paged grid. The recent-search, product-list and no-result
 * views are switched by showInitialState, hideAllGroups, showProductList and showNoResultFound. A
 * single ProductPagingListener watches the grid and calls fetchProducts again for later pages.
 * Result taps and cart buttons come back through the SearchProductListener callbacks, which
 * navigate, change the cart and send click or conversion analytics tied to the latest search
 * metadata.
 */
package app.search.fragment

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SearchActivity
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.widget.FlowLayout
import com.minetra.faasos.widget.MarginItemDecoration
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.minetra.faasos.widget.shimmer.ShimmerRecyclerView
import com.behrouzbiryani.BuildConfig
import com.behrouzbiryani.R
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.base.BaseViewModelFragment
import app.brand.search.adapter.BrandAdapter
import app.brand.search.adapter.SearchProductAdapter
import app.cart.callback.IndexListener
import app.cart.callback.SearchProductListener
import app.catalog.viewmodel.SearchScreenViewModel
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.map.DebouncedTextWatcher
import app.media.AppUtils
import app.media.FontUtils
import app.selretia.ui.SelreTiaDialog
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.widget.toggle.SureSwitchListener
import tooltip.style.hide
import app.widget.view.ext.show
import java.util.Locale

class SearchFragment : BaseViewModelFragment<SearchScreenViewModel>(), IndexListener,
    SearchProductListener{

    /**
     * Created once in setupRestaurantList and reused; a brand tap opens that brand's listing.
     */
    private var restaurantAdapter: BrandAdapter? = null
    /**
     * Stays null until the first non-empty result arrives in showSearchResults, so the span lookup
     * and loader calls made before then do nothing.
     */
    private var productAdapter: SearchProductAdapter? = null
    /**
     * Set by observeRecentSearches when the recent list has entries; showInitialState reads it to
     * decide whether the recent group comes back after the input is cleared.
     */
    private var showingRecentSearches = false
    /**
     * After setupViews this holds only "LOCAL" or "GLOBAL"; it is sent with each search and used
     * to pick the recent-search list.
     */
    private var searchedFrom: String = ""
    /**
     * Brand id string passed to every search and also parsed to an int for the recent-search
     * query.
     */
    private var brandIdFilter = ""
    /**
     * Empty for both, "veg" or "non-veg", following the switch; its value is copied when each
     * fetch starts.
     */
    private var vegNonVegFilter = ""

    // source screen
    private var sourceScreen: String = ""


    /**
     * Read from the "key_variant" argument on first use and then kept; empty when the key is
     * absent or the arguments are null.
     */
    private val variantLazy = lazy {
        arguments?.getString("key_variant")?:""
    }

    /**
     * Built on first use because it needs rootView, so it must not be touched before the view
     * exists; the one instance is attached to the grid and reset whenever page 0 is fetched.
     */
    private val productPagingListenerLazy = lazy {
        ProductPagingListener(this, rootView.findViewById(ViewIds.rvSearchProducts))
    }

    override fun getViewModelClass(): Class<SearchScreenViewModel> =
        SearchScreenViewModel::class.java

    override fun getContainerId(): Int = R.id.fragment_container

    override fun getScreenName(): String = "SEARCH ALGOLIA"

    override fun getLayoutId(): Int = R.layout.fragment_search_new

    /**
     * Order matters: initBrandId and the searchedFrom mapping run before observeRecentSearches,
     * which reads both, and setupVegNonVegSwitch clears the veg filter before any fetch can use
     * it.
     */
    override fun setupViews() {
        initBrandId()
        setupSearchInput()
        observeStoreStatus(this)
        // The "searched_from" argument is read only when "brand_id_key" is also present;
        // otherwise, or with null arguments, the value is "GLOBAL".
        searchedFrom =  arguments?.run {
            if (containsKey("brand_id_key")) {
                getString("searched_from", "GLOBAL")
            } else "GLOBAL"
        } ?: "GLOBAL"
        // Collapses to two values: {brand_id_key: "5", searched_from: "PRODUCT_LISTING"} gives
        // "LOCAL", while the same searched_from without brand_id_key, or any other searched_from,
        // gives "GLOBAL".
        searchedFrom = if (searchedFrom == "PRODUCT_LISTING") "LOCAL" else  "GLOBAL";
        updateItemsCount(0)
        viewModel.setFinishPipActivity(true)
        // track screen
        viewModel.trackScreen(screenName);
        // observe recent search data
        observeRecentSearches()
        setupVegNonVegSwitch()

        // The same four flavors that fix the brand to "8" in initBrandId hide the restaurant strip
        // and never fetch brands; every other flavor shows the strip and loads it.
        if(  BuildConfig.FLAVOR !="overstoryTest"
            && BuildConfig.FLAVOR !="overstoryLive"
            && BuildConfig.FLAVOR != "behrouzTest"
            && BuildConfig.FLAVOR != "behrouzLive"
          ) {
            rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvRestaurantsList).visibility = View.VISIBLE
            rootView.findViewById<AppCompatTextView>(ViewIds.tvRestaurantTitle).visibility = View.VISIBLE
            rootView.findViewById<Group>(ViewIds.groupRestaurantList).show()
            setupRestaurantList()
        }else{
            rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvRestaurantsList).visibility = View.GONE
            rootView.findViewById<AppCompatTextView>(ViewIds.tvRestaurantTitle).visibility = View.GONE
            rootView.findViewById<Group>(ViewIds.groupRestaurantList).hide()
        }

        setClickListeners()
        setupScrollListener()
        showInitialState()
        setupProductGrid()
    }

    /**
     * initSourceScreen runs after super.onViewCreated, so the screen-viewed event is tracked each
     * time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSourceScreen()
    }

    /**
     * Init brand filter: taken from the arguments, except for these flavors, which always use brand 8
     */
    private fun initBrandId() {
        brandIdFilter = if (BuildConfig.FLAVOR != "overstoryTest"
            && BuildConfig.FLAVOR != "overstoryLive"
            && BuildConfig.FLAVOR != "behrouzTest"
            && BuildConfig.FLAVOR != "behrouzLive"
        ) {
            // With arguments but no "brand_id_key", the view model's availableBrandIds is the
            // default; with null arguments the filter is empty.
            arguments?.getString("brand_id_key", viewModel.availableBrandIds) ?: ""
        } else {
            "8"
        }
    }

    private fun setupRestaurantList() {
        // The guard keeps the same adapter, and the brands it holds, if this runs again.
        if (restaurantAdapter == null) {
            restaurantAdapter = BrandAdapter { openBrandListing(it) }
        }

        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvRestaurantsList).apply {
            addItemDecoration(
                MarginItemDecoration(
                    R.dimen.dp_16,
                    R.dimen.dp_16,
                    R.dimen.dp_20,
                    MarginItemDecoration.OrientationMode.HORIZONTAL
                )
            )
            layoutManager =
                LinearLayoutManager(requireHostActivity(), RecyclerView.HORIZONTAL, false)
            adapter = restaurantAdapter
        }

        // LOADING shows the shimmer and both SUCCESS and ERROR hide it; an empty or null brand
        // list leaves whatever the adapter already holds.
        viewModel.fetchBrandList().observe(this) { dataResponse ->
            val recyclerView = rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvRestaurantsList)
            when (dataResponse.status) {
                DataResponse.Status.LOADING -> recyclerView.showShimmerAdapter()
                DataResponse.Status.SUCCESS -> {
                    recyclerView.hideShimmerAdapter()
                    (dataResponse.data as List<Brand>?)?.let {
                        if (it.isNotEmpty()) {
                            restaurantAdapter?.setBrands(it)
                        }
                    }
                }

                DataResponse.Status.ERROR -> {
                    recyclerView.hideShimmerAdapter()
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Gets product paging listener
     *
     * @return [ProductPagingListener]
     */
    private fun getProductPagingListener(): ProductPagingListener {
        return productPagingListenerLazy.value
    }

    /**
     * Gets variant name
     *
     * @return [String]
     */
    private fun getVariantName(): String {
        return variantLazy.value
    }

    /**
     * Opens the brand's listing screen first, then records the view; the reel selection is
     * recorded only when the brand has a name.
     */
    private fun openBrandListing(brand: Brand) {
        val bundle = BundleFactory.categoryCollectionBundle(
            brand.brandId,
            brand.brandName,
            -1,
            "SEARCH ALGOLIA",
            screenDeepLinkPath,
            0,
            brand.clientSourceId
        )
        ScreenNavigator.openScreen("productListingScreen", requireHostActivity(), bundle)
        viewModel.trackRestaurantViewed(brand, screenDeepLinkPath)
        brand.brandName?.let {
            viewModel.trackRestaurantReelSelection(it, brand.brandId)
        }
    }


    /**
     * Both fonts are loaded once here and captured by the listener, so each keystroke only swaps
     * references.
     */
    private fun setupSearchInput() {
        val regularFont = FontUtils.getAllotropeRegular(requireHostActivity())
        val mediumFont = FontUtils.getAllotropeMedium(requireHostActivity())
        rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).addTextChangedListener(
            DebouncedTextWatcher(
                this,
                object : DebouncedTextWatcher.QueryListener {
                    // Styles the input by length and resets the screen. For "bi" the clear icon is
                    // hidden and the text is 14sp regular; for "bir" the icon shows and the text
                    // is 18sp medium. In both cases all groups are hidden until results arrive. An
                    // empty query restores the initial state.
                    override fun onQueryChanged(query: String) {
                        if (query.containData()) {
                            if (query.length >= 3) {
                                rootView.findViewById<AppCompatImageView>(ViewIds.ivClearSearch).visibility = View.VISIBLE

                                rootView.findViewById<EditText>(ViewIds.etSearchProduct)
                                    ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                rootView.findViewById<EditText>(ViewIds.etSearchProduct)?.setTypeface(
                                    mediumFont
                                )
                            } else {
                                rootView.findViewById<AppCompatImageView>(ViewIds.ivClearSearch).visibility = View.GONE
                                rootView.findViewById<EditText>(ViewIds.etSearchProduct)
                                    ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                rootView.findViewById<EditText>(ViewIds.etSearchProduct)
                                    ?.setTypeface(regularFont)
                            }
                            hideAllGroups()
                        } else {
                            rootView.findViewById<AppCompatImageView>(ViewIds.ivClearSearch).visibility = View.GONE
                            rootView.findViewById<EditText>(ViewIds.etSearchProduct)
                                ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            rootView.findViewById<EditText>(ViewIds.etSearchProduct)
                                ?.setTypeface(regularFont)
                            showInitialState()
                        }
                    }

                    // Only this callback fetches, using the 700 ms delayMillis given below, and
                    // always from page 0. The query is lowercased with a fixed English locale, so
                    // "Biryani" is sent as "biryani".
                    override fun onQueryDebounced(query: String) {
                        if (query.containData() && query.length >= 3) {
                            fetchProducts(query.lowercase(Locale.ENGLISH), 0)
                        }
                    }
                },
                delayMillis = 700L
            )
        )

    }

    /**
     * Builds the counter from three spans: the "showing" string in grey regular, the count in
     * black bold, then the "results" string in grey regular.
     */
    private fun updateItemsCount(count: Int) {
        val textBuilder = SpannableTextBuilder()
        textBuilder.appendWithSpans(getString(R.string.showing), SpanBuilder(requireHostActivity()).apply {
            addRegularFont()
            addForegroundColor(R.color.brownish_grey)
        })
        textBuilder.appendSeparated(count.toString(), SpanBuilder(requireHostActivity()).apply {
            addBoldFont()
            addForegroundColor(R.color.black)
        })
        textBuilder.appendSeparated(getString(R.string.results), SpanBuilder(requireHostActivity()).apply {
            addRegularFont()
            addForegroundColor(R.color.brownish_grey)
        })
        rootView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).text = textBuilder.build()
    }

    private fun observeRecentSearches() {

        val brandIdInt = ParsingUtils.parseToInt(brandIdFilter)

        // If the view model returns null, nothing is observed; each emission clears and rebuilds
        // every chip, so repeated emissions do not pile up duplicates.
        viewModel.getSearchProductResult(searchedFrom, brandIdInt)
            ?.observe(this@SearchFragment) { recentSearchList ->
                rootView.findViewById<FlowLayout>(ViewIds.flowRecentSearch).removeAllViews()

                if (!recentSearchList.isNullOrEmpty()) {

                    // The recent group is revealed only while the input is empty, so an update
                    // that arrives mid-search does not cover the results.
                    if (!rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.containData()) {
                        rootView.findViewById<Group>(ViewIds.groupRecentSearch).visibility = View.VISIBLE
                    }

                    showingRecentSearches = true

                    for (recentSearch in recentSearchList) {
                        val chip = LayoutInflater.from(requireHostActivity())
                            .inflate(R.layout.item_recent_search, null, false) as TextView
                        chip.text = recentSearch.keyword
                        // Setting the text goes through the input's text watcher, so the chip
                        // behaves like typed input; the cursor is then moved to the end of the
                        // keyword.
                        chip.setOnClickListener {
                            rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct)
                                .setText(recentSearch.keyword)
                            rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct)
                                .setSelection(
                                    recentSearch.keyword.length
                                )
                            // track on recently searched keyword event
                            viewModel.trackRecentlySearchedProduct(recentSearch.keyword)
                        }
                        rootView.findViewById<FlowLayout>(ViewIds.flowRecentSearch).addView(chip)
                    }
                } else {
                    // An empty or null list hides the group and also stops showInitialState from
                    // showing it again.
                    showingRecentSearches = false
                    rootView.findViewById<Group>(ViewIds.groupRecentSearch).visibility = View.GONE
                }
            }
    }

    /**
     * Focus goes to the input first, then results are laid out in a two-column vertical grid.
     */
    private fun setupProductGrid() {
        rootView.findViewById<EditText>(ViewIds.etSearchProduct)?.requestFocus()
        val gridLayoutManager = GridLayoutManager(requireHostActivity(), 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // items of view type 2 take the full row
            override fun getSpanSize(position: Int): Int {
                // productAdapter is null before the first result, so every position gets one span
                // until then.
                return if (productAdapter?.getItemViewType(position) == 2) 2 else 1
            }
        }
        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).layoutManager = gridLayoutManager
        // Both the paging listener and the keyboard-hiding listener from setupScrollListener end
        // up attached to this grid.
        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).addOnScrollListener(getProductPagingListener())
        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).itemAnimator = null
    }

    private fun setupVegNonVegSwitch() {
        // switch states: 1 = both, 2 = veg, 3 = non-veg
        rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(1, true);
        // Matches state 1 selected just above, so the first search runs with no veg filter.
        vegNonVegFilter = ""
        rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.setSureSwitchListener(object : SureSwitchListener {
            override fun onVegSelected() {
                rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(2, true);
                vegNonVegFilter = "veg"
                viewModel.trackSearchFilterApplied(vegNonVegFilter);
                // Each filter change refetches page 0 with the current input text, lowercased, once
                // it has at least 3 characters.
                rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.toString().takeIf { it.containData() && it.length >= 3 }?.let { fetchProducts(it.lowercase(Locale.ENGLISH), 0) }
            }

            override fun onBothSelected() {
                rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(1, true);
                vegNonVegFilter = ""
                viewModel.trackSearchFilterApplied(vegNonVegFilter);
                rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.toString().takeIf { it.containData() && it.length >= 3 }?.let { fetchProducts(it.lowercase(Locale.ENGLISH), 0) }
            }

            override fun onNonVegSelected() {
                rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(3, true);
                vegNonVegFilter = "non-veg"
                viewModel.trackSearchFilterApplied(vegNonVegFilter);
                rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.toString().takeIf { it.containData() && it.length >= 3 }?.let { fetchProducts(it.lowercase(Locale.ENGLISH), 0) }
            }
        })
    }


    private fun showNoResultFound() {
        rootView.findViewById<Group>(ViewIds.groupRecentSearch).hide()
        rootView.findViewById<Group>(ViewIds.groupProductList).hide()
        rootView.findViewById<FrameLayout>(ViewIds.frameNoResultFound).show()
    }

    /**
     * Called at setup, on an empty query, and when results arrive after the input was cleared. It
     * always hides the product list and the no-result frame and stops the shimmer, while the
     * recent group follows showingRecentSearches.
     */
    private fun showInitialState() {
        // Show recent search only if there's something
        if (showingRecentSearches) {
            rootView.findViewById<Group>(ViewIds.groupRecentSearch).show()
        } else {
            rootView.findViewById<Group>(ViewIds.groupRecentSearch).hide()
        }

        rootView.findViewById<Group>(ViewIds.groupProductList).hide()
        rootView.findViewById<FrameLayout>(ViewIds.frameNoResultFound).hide()
        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).hideShimmerAdapter()
    }

    private fun hideAllGroups() {
        rootView.findViewById<Group>(ViewIds.groupRecentSearch).hide()
        rootView.findViewById<Group>(ViewIds.groupProductList).hide()
        rootView.findViewById<FrameLayout>(ViewIds.frameNoResultFound).hide()
    }

    private fun showProductList() {
        rootView.findViewById<Group>(ViewIds.groupRecentSearch).hide()
        rootView.findViewById<Group>(ViewIds.groupProductList).show()
        rootView.findViewById<FrameLayout>(ViewIds.frameNoResultFound).hide()
    }

    /**
     * Fetches products
     *
     * @param queryText [String]
     * @param pageNo [Int]
     */
    internal fun fetchProducts(queryText: String, pageNo: Int) {
        // The previous request's LiveData is detached first, so a slower earlier query or page
        // cannot render over the new one.
        viewModel.searchProducts?.removeObservers(this)

        // A new query or filter change starts at page 0 and resets the shared paging listener;
        // later pages from scrolling keep its state.
        if(pageNo == 0){
            getProductPagingListener().reset()
        }
        // Fields are copied into locals so the request carries the filter values in force at this
        // moment.
        val brandId = brandIdFilter
        val searchedFrom = searchedFrom
        val vegNonVegFilter = vegNonVegFilter

        val variantName = getVariantName()

        // The new LiveData is stored on the view model so the next call can detach it.
        viewModel.searchProducts =
            viewModel.searchProducts(queryText, brandId, searchedFrom, vegNonVegFilter, pageNo, variantName)
        viewModel.searchProducts?.observe(this) { dataResponse ->
            when (dataResponse.status) {
                DataResponse.Status.LOADING -> {
                    // Page 0 replaces the grid with the shimmer and zeroes the count, while later
                    // pages only append the adapter's loader row.
                    if (pageNo == 0) {
                        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).showShimmerAdapter()
                        updateItemsCount(0)
                    } else{
                        productAdapter?.showLoader()
                    }
                    // Marks the paging listener busy and turns the veg switch status off until
                    // SUCCESS or ERROR turns it back on.
                    getProductPagingListener().setLoading(true)
                    rootView.findViewById<Group>(ViewIds.groupProductList).show()
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).setSwitchStatus(false)
                }

                DataResponse.Status.SUCCESS -> {
                    // Results are rendered before the loading flag is cleared, so the listener
                    // already has the new total pages when it becomes free.
                    showSearchResults(dataResponse.data, queryText)
                    getProductPagingListener().setLoading(false)
                    rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).hideShimmerAdapter()
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).isEnabled = true
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).setSwitchStatus(true)
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.hideTooltip();
                }

                DataResponse.Status.ERROR -> {
                    rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).hideShimmerAdapter()
                    // The trailing loader row is removed, and the count drops back to 0.
                    productAdapter?.hideLoader()
                    getProductPagingListener().setLoading(false)
                    handleError(dataResponse.errorResponse)
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).setSwitchStatus(true)
                    rootView.findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.hideTooltip();
                    updateItemsCount(0)
                }
                else -> {}
            }
        }
    }

    /**
     * Observes search results
     * Show search result analytics
     * @param queryText [String]
     */
    private fun observeSearchResults(queryText: String) {
        // Both LiveData references are captured once so the observers below remove themselves from
        // the same instances they were added to.
        val filteredSearchData = viewModel.filteredSearchResults
        val metaData = viewModel.searchMetaData
        // Waits for the first non-empty filtered list and then detaches, so the view and count
        // events are sent once per call of this method.
        filteredSearchData.observe(this@SearchFragment) {
            if (!it.isNullOrEmpty()) {
                filteredSearchData.removeObservers(this@SearchFragment)
                // The metadata observer also removes itself on its first emission; with empty
                // metadata no view event is sent.
                metaData?.observe(
                    this@SearchFragment,
                    Observer<List<SearchMetaData>> { searchMetaData ->
                        metaData?.removeObservers(this@SearchFragment)
                        if (searchMetaData.isNotEmpty()) {
                            val analyticsEvents = buildSearchAnalyticsEvents(
                                searchMetaData[0].productsQueryId,
                                it
                            )
                            viewModel.sendSearchEvents(analyticsEvents)
                        }
                    })

                val resultCount = it.size
                // Reports the size of the filtered list, not the totalRecords value shown in the
                // counter.
                viewModel.trackSearchAlgolia(queryText, resultCount, screenDeepLinkPath)
            }
        }

    }

    /**
     * Builds search analytics events
     *
     * @param objectid [String]
     * @param productsList [List]
     * @return [ArrayList<SearchAnalyticsEvent>]
     */
    private fun buildSearchAnalyticsEvents(
        objectid: String,
        productsList: List<*>
    ): ArrayList<SearchAnalyticsEvent> {
        // Collects the objectID of each SearchProduct in order and skips other item types and null
        // ids, so [product "a", loader row, product with a null id] gives ["a"].
        val objectIdArray = arrayListOf<String>()
        for (i in productsList.indices) {
            if (productsList[i] is SearchProduct)
                (productsList[i] as SearchProduct).objectID?.let { objectIdArray.add(it) }
        }
        // Exactly one VIEW event is built, carrying every collected id and the query id passed in.
        val searchAnalyticsEvent = SearchAnalyticsEvent().run {
            eventName = "SEARCH"
            eventType = "VIEW"
            //get user token if is registered else device id
            userToken =
                if (viewModel.isRegistered) UserManager.getUserId().toString() else PreferenceManager.appPreference.deviceId
            queryID = objectid
            objectIDs = objectIdArray;
            this
        }
        val searchAnalyticsEvents = arrayListOf<SearchAnalyticsEvent>()
        searchAnalyticsEvents.add(searchAnalyticsEvent)
        return searchAnalyticsEvents
    }

    private fun showSearchResults(data: Any?, queryText: String) {
        // Results that arrive after the input was emptied are dropped, and the initial state is
        // shown instead.
        if (rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.containData()) {
            val dataList = data as List<SearchProduct>?
            if (dataList.isNullOrEmpty()) {
                // An empty or null list shows the no-result frame and sets both the total pages
                // and the counter to 0.
                showNoResultFound()
                getProductPagingListener().setTotalPages(0)
                updateItemsCount(0)
            } else {
                // Paging totals come from the first item: if the first product has totalPage 4 and
                // totalRecords 37, the listener is told there are 4 pages and the counter shows
                // 37.
                getProductPagingListener().setTotalPages(dataList[0].totalPage)
                updateItemsCount(dataList[0]?.totalRecords ?: 0)
                showProductList()

                // The adapter is created on the first non-empty result and then reused, so
                // storeState and showPrice are read from the view model only at that moment.
                if(productAdapter == null){
                    productAdapter = SearchProductAdapter(
                        productListener = this@SearchFragment,
                        storeState = viewModel.storeState,
                        showPrice = viewModel.isDefaultStore
                    )
                    rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).apply {
                        adapter = productAdapter
                    }
                }

                // The adapter receives exactly the list carried by this response.
                productAdapter?.submitList(dataList)

                // observe search results
                observeSearchResults(queryText)
            }
        } else {
            showInitialState()
        }
    }


    /**
     * A tapped result row comes here: this opens product detail and logs a CLICK event.
     */
    override fun onProductAdd(product: SearchProduct, position: Int, sequence: String) {
        // track full analytics

        val objects = ArrayList<String>()
        if (sequence != null) objects.add(sequence)

        val positions = ArrayList<Int>()
        // Analytics positions are 1-based, so the first row (position 0) is sent as 1, while
        // trackSearchSelection below gets the raw 0-based position.
        positions.add(position + 1)
        sendSearchAnalytics(
            product,
            "CLICK",
            "PRODUCT DETAIL VIEWED",
            objects,
            positions
        )

        viewModel.trackSearchSelection(
            "SEARCH ALGOLIA",
            position,
            product.productName,
            screenDeepLinkPath,
            rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.toString()
        )

        val productId = product.productId
        val brandId = product.brandId
        val productName = product.productName
        val displayOfferPrice = product.displayOfferPrice
        val displayPrice = product.displayPrice
        val productImageUrl = product.productImageUrl
        val screenPath = screenDeepLinkPath
        // Collection and category are passed as the literal "NULL" with category id -1, and the
        // product's switchedOff flag is forwarded.
        val args2 = BundleFactory.productDetailBundle(productId, brandId, productName, displayOfferPrice, displayPrice, productImageUrl, false, "SEARCH ALGOLIA", collectionName = "NULL",
            categoryName = "NULL", screenPath = screenPath, categoryId = -1, switchOff = product.switchedOff)
        ScreenNavigator.openScreen("productDetailScreen", requireHostActivity(),args2)
        viewModel.trackSearchRecommendations( true )
    }

    /**
     * The add and plus buttons come here: this adds the product and logs a CONVERSION event.
     */
    override fun onProductRemove(product: SearchProduct, position: Int, sequence: String) {
        // track full analytics
        val objects = ArrayList<String>()
        if (sequence != null)  objects.add(sequence)
        val positions = ArrayList<Int>()
        positions.add(position + 1)
        sendSearchAnalytics(
            product,
            "CONVERSION",
            "PRODUCT ADDED",
            objects,
            positions
        )

        val screenPath = screenDeepLinkPath
        viewModel.trackProductAddedFromSearch(product, screenPath)

        // A customisableProduct value of 1 opens the customisation dialog instead of adding
        // directly; any other value adds through the view model.
        if (product.customisableProduct == 1) {
            SelreTiaDialog().apply {
                arguments = BundleFactory.bannerProductBundle(
                    product.productId,
                    BusinessUtils.getProductPriceForTotal(product),
                    product.productName,
                    product.brandId,
                    screenPath,
                    false,
                    "NULL",
                    0,
                    product.vegProduct,
                    "SEARCH ALGOLIA",
                    product.sequence ?: 0
                )
            }.show(
                childFragmentManager,
                "customisation_dialog"
            )
        } else {
            viewModel.addProductToCart(product)
        }
    }

    /**
     * The minus button comes here: this removes the product from the cart.
     */
    override fun onProductClick(product: SearchProduct, position: Int, sequence: String) {
        viewModel.trackProductRemovedFromSearch(product, screenDeepLinkPath)
        if (product.customisableProduct == 1) {
            // For a customisable product with quantity above 1, a dialog lets the user choose
            // which entry to remove; with quantity 1, or when the product is not customisable, it
            // is removed directly.
            if (product.quantity > 1) {
                val bundle = BundleFactory.simpleProductBundle(
                    product.productId,
                    product.productName,
                    product.brandId,
                    screenDeepLinkPath,
                    "SEARCH ALGOLIA"
                )
                DialogFactory.showDialog(childFragmentManager, "remove_product_customisation_dialog", bundle)
            } else {
                viewModel.removeProductFromCart(product)
            }
        } else {
            viewModel.removeProductFromCart(product)
        }
    }


    override fun onIndexChanged(index: Int) {
        // Only index 4 shows the store-opened dialog; every other index is ignored.
        if (index == 4) {
            showStoreOpenedDialog()
        }
    }

    /**
     * Send search analytics
     *
     * @param product          [BaseProduct]
     * @param eventType        [String]
     * @param eventName        [String]
     * @param list             [ArrayList]
     * @param intList          [ArrayList]
     */
    private fun sendSearchAnalytics(
        product: BaseProduct,
        eventType: String,
        eventName: String,
        list: ArrayList<String>,
        intList: ArrayList<Int>
    ) {
        // Each call adds a fresh SearchMetaDataObserver, which sends one event on the next
        // metadata emission and then detaches; if the LiveData is null, nothing is sent.
        val searchMetaData = SearchManager.getSearchMetaData()
        searchMetaData?.observe(
            this,
            SearchMetaDataObserver(
                searchMetaData,
                this,
                product,
                eventType,
                eventName,
                list,
                intList
            )       )
    }

    private fun setClickListeners() {
        // Clearing the text runs the input's query listener with an empty query, which restores
        // the initial state.
        rootView.findViewById<AppCompatImageView>(ViewIds.ivClearSearch).setOnClickListener {
            rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).setText("")
        }

        rootView.findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener {
            // Inside SearchActivity the back icon finishes the activity; in any other host the
            // activity is cast to HomeActivity and its home tab is shown.
            requireHostActivity()?.let {
                if (it is SearchActivity) {
                    it.finish()
                } else {
                    (it as HomeActivity).showHomeTab()
                }
            }
        }
    }

    private fun setupScrollListener() {
        // The keyboard is forced open during setup, and any scroll state change on the grid hides
        // it again.
        AppUtils.showKeyboardForced(activity, rootView.findViewById<AppCompatEditText?>(ViewIds.etSearchProduct))
        rootView.findViewById<ShimmerRecyclerView>(ViewIds.rvSearchProducts).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                AppUtils.hideKeyboardFor(requireHostActivity(), rootView.findViewById<AppCompatEditText?>(ViewIds.etSearchProduct))
            }
        })
    }

    companion object {
        /**
         * The bundle supplies brand_id_key, searched_from, key_variant and SOURCE, which are read
         * by initBrandId, setupViews, variantLazy and initSourceScreen.
         */
        fun newInstance(bundle: Bundle?): SearchFragment {
            return SearchFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Init source screen
     */
    private fun initSourceScreen() {
        // Falls back to "HOME" when no SOURCE argument is given.
        sourceScreen = arguments?.getString("SOURCE") ?: "HOME"

        Log.e("New Search", "SOURCE : $sourceScreen")
        // track screen view
        viewModel.trackSearchScreenViewed(sourceScreen, screenDeepLinkPath);
    }
}
