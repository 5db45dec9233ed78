/*
 * Shows a grid of brands under a horizontal, snapping banner carousel with dot indicators, and
 * turns taps on brands, banners and search into navigation and analytics calls. onCreate wires
 * things in a fixed order: intent extras, then the BrandViewModel, then click listeners and
 * adapters, and only then the LiveData observers, because the observer callbacks write into
 * adapters that must already exist. Banner responses drive a loading shimmer, and each non-empty
 * result rebuilds the dot row and its scroll tracker. Brand-list updates go straight to the grid
 * adapter, and views are looked up through findCachedView, which keeps found views in viewCache.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.brandlist.adapter.BrandListAdapter
import brand.viewmodel.BrandViewModel
import app.ui.callback.listing.BrandBannerListener
import app.ui.callback.listing.BrandListener
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import product.sections.BrandBannerAdapter
import app.media.AppUtils
import app.media.EdgeToEdgeHelper
import app.search.SnapPositionTracker
import app.startup.CatalogViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.PagerSnapHelper

class BrandListingActivity : BaseActivity(), View.OnClickListener, BrandListener, BrandBannerListener  {
    /**
     * Holds views already found by findCachedView, keyed by view id; only non-null lookups are
     * stored.
     */
    val viewCache = mutableMapOf<Int, View>()
    override fun getScreenName(): String = "brandListScreen"

    var brandListTitle: String = ""
    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.ic_back_btn)
    }

    companion object {
        /**
         * No extras are added, so an activity opened this way keeps source and brandListTitle
         * empty and sets no title.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BrandListingActivity::class.java)
        }
    }

    override fun onNavigationClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_listing)
        EdgeToEdgeHelper.enable(this)
        setupInsets()
        // Extras are read on every creation, so source and brandListTitle survive recreation.
        readIntentExtras()
        // The view model has to be assigned here, before setupRecyclerViews and the observers, all
        // of which read the lateinit brandListViewModel.
        brandListViewModel = ViewModelProviders.of(this).get(BrandViewModel::class.java)
        brandListViewModel.trackRestaurantPageView(screenPath)
        setClickListeners()
        setupRecyclerViews()
        observeBrands()
        observeBrandList()
    }

    private fun setupInsets() {
        val root = findViewById<View>(R.id.brands_container)
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    /**
     * Only the top system-window inset is used, as top spacing for the toolbar. The insets are
     * returned consumed so views below the root do not apply the same system insets again.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        EdgeToEdgeHelper.applyInsets(
            findViewById(R.id.toolbar),
            insets.getSystemWindowInsetTop()
        )
        return insets.consumeSystemWindowInsets()
    }

    private fun setupRecyclerViews() {
        // The title replaces the layout's text only when an extra supplied one; an empty title
        // leaves the text view as inflated.
        if (!TextUtils.isEmpty(brandListTitle)) {
            findCachedView<AppCompatTextView>(ViewIds.tvSureChoicesForRestaurants)!!.text =
                (AppUtils.toSpannable(this, brandListTitle))
        }
        val currencySymbol = brandListViewModel.getCurrencySymbol()
        val isStoreClosed = brandListViewModel.isStoreClosed()
        val storeDefault2 = brandListViewModel.getStoreDefault()
        // The third flag is true only when the store default value equals 1.
        brandListAdapter = BrandListAdapter(currencySymbol, isStoreClosed, storeDefault2 == 1)

        val layoutManager = GridLayoutManager(this, spanCount)
        // With spanCount 2, every other view type gets span size 1, so two such items share a row.
        // While brandListAdapter is null the lookup also returns 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 1 take the full row
                return if (brandListAdapter?.getItemViewType(position) == 1) 2 else 1
            }
        }

        brandListAdapter?.setOnBrandItemClickListener(this)

        findCachedView<RecyclerView>(ViewIds.rvBrandListing)!!.layoutManager = layoutManager
        findCachedView<RecyclerView>(ViewIds.rvBrandListing)!!.adapter = brandListAdapter

        bannerAdapter = BrandBannerAdapter()
        bannerAdapter?.setBrandBannerListener(this)
        val layoutManagerBanner =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        findCachedView<RecyclerView>(ViewIds.rvBanner)!!.let { rvBanner ->
            rvBanner.layoutManager = layoutManagerBanner
            rvBanner.adapter = bannerAdapter
        }
    }

    /**
     * Rebuilds the carousel's snapping and dots from scratch on every call. It inflates one dot
     * per slide into a cleared viewpagerDotsLayout, preselects dot 0, and attaches a new
     * SnapPositionTracker that feeds DotIndicatorListener. numberOfSlides must be at least 1
     * because index 0 is selected unconditionally; the only caller passes the size of a non-empty
     * banner list.
     */
    private fun setupBannerIndicators(numberOfSlides: Int) {
        // clear any previous OnFlingListener to avoid SnapHelper attach error
        (findCachedView<RecyclerView>(ViewIds.rvBanner))?.onFlingListener = null

        // initialize snap helper and attach to banner rv
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView((findCachedView<RecyclerView>(ViewIds.rvBanner)))

        // create dot array
        val layoutDotsList = arrayOfNulls<View>(numberOfSlides)
        findCachedView<LinearLayout>(ViewIds.viewpagerDotsLayout)!!.removeAllViews()

        repeat(layoutDotsList.size) { index ->
            layoutDotsList[index] = LayoutInflater.from(this).inflate(
                R.layout.element_eat_sure_dot_indicator,
                (findCachedView<LinearLayout>(ViewIds.viewpagerDotsLayout)),
                false
            )
            layoutDotsList[index]?.isSelected = false

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL.toFloat()
            )
            layoutParams.setMargins(
                resources.getDimension(R.dimen.dp_0).toInt(),
                resources.getDimension(R.dimen.dp_4).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_4).toInt()
            )
            (findCachedView<LinearLayout>(ViewIds.viewpagerDotsLayout))!!.addView(
                layoutDotsList[index],
                layoutParams
            )
        }

        layoutDotsList[0]?.isSelected = true

        // position listener and attach to banner rv
        bannerScrollListener?.let { (findCachedView<RecyclerView>(ViewIds.rvBanner))!!.removeOnScrollListener(it) }
        bannerScrollListener = SnapPositionTracker(
            snapHelper,
            1,
            false,
            DotIndicatorListener(layoutDotsList)
        )
        (findCachedView<RecyclerView>(ViewIds.rvBanner))!!.addOnScrollListener(
            bannerScrollListener!!
        )
    }

    private var bannerScrollListener: SnapPositionTracker? = null


    /**
     * Keeps exactly one dot selected by clearing every dot and then selecting the dot at the
     * snapped position; each dot also requests a layout. With 3 dots and position 2, dots 0 and 1
     * end unselected and dot 2 selected.
     */
    class DotIndicatorListener(private val views: Array<View?>) : SnapPositionTracker.OnPositionChangedListener {
        override fun onPositionChanged(position: Int) {
            views.forEach {
                it?.apply {
                    requestLayout()
                    isSelected = false
                }
            }
            views[position]?.apply { requestLayout() }?.isSelected = true
        }
    }


    private fun observeBrands() {
        brandListViewModel.getBrandBanners().observe(this) { response ->
            onBannersResponse(response)
        }
    }

    /**
     * A null response is ignored, and statuses other than the three handled leave the screen as it
     * is. On SUCCESS the data is cast to a list of BrandBanner; a null or empty list keeps the
     * current banners and dots, but the shimmer is hidden either way. Each finished branch is
     * bracketed by start and end timer calls under the same key.
     */
    private fun onBannersResponse(response: DataResponse<*>?) {
        response?.let {
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    findCachedView<View>(ViewIds.shimmerLayout)!!.visibility = View.VISIBLE
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET BRAND BANNERS SCREEN RENDERING")
                    if (response.data != null) {
                        val banners = response.data as MutableList<BrandBanner>?
                        if (!banners.isNullOrEmpty()) {
                            bannerAdapter!!.setBanners(banners)
                            setupBannerIndicators(banners.size)
                        }
                    }
                    findCachedView<View>(ViewIds.shimmerLayout)!!.visibility = View.GONE
                    UserExperiorConstant.endTimer("GET BRAND BANNERS SCREEN RENDERING")
                }

                // The shimmer is hidden here. Error handling runs when the response carries an
                // error.
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET BRAND BANNERS SCREEN RENDERING")
                    AppUtils.dismissLoading()
                    response.errorResponse?.let {
                        handleErrorResponse(it)
                    }
                    findCachedView<View>(ViewIds.shimmerLayout)!!.visibility = View.GONE
                    UserExperiorConstant.endTimer("GET BRAND BANNERS SCREEN RENDERING")
                }

                else -> {}
            }
        }
    }


    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var brandListViewModel: BrandViewModel
    /**
     * Created lazily on first access, which in this class is a banner click that has a deeplink.
     */
    private val branchViewModel: CatalogViewModel by lazy { ViewModelProviders.of(this).get(CatalogViewModel::class.java) }
    private var bannerAdapter:BrandBannerAdapter? = null
    private var brandListAdapter: BrandListAdapter? = null
    var source: String = ""
    /**
     * Re-evaluated on every read, so it reflects isUserRegistered at the moment of the banner
     * click.
     */
    private val isBranchAvailable: Boolean
        get() = brandListViewModel.isUserRegistered()

    private fun observeBrandList() {
        brandListViewModel.getBrandList().observe(this) {
            onBrandsChanged(it)
        }
    }

    /**
     * A null list keeps the grid as it is; any non-null list, even an empty one, is handed to the
     * adapter.
     */
    private fun onBrandsChanged(brand: List<Any>?) {
        brand?.let {
            brandListAdapter?.setBrands(it)
        }
    }

    private fun readIntentExtras() {
        intent.extras?.let { args ->
            source = args.getString("SOURCE") ?: ""
            brandListTitle = args.getString("brand_list_title") ?: ""
        }
        // Only a SOURCE extra of exactly "DEEPLINK" triggers updateLocationBanner.
        if (source != null && source == "DEEPLINK") {
            updateLocationBanner("PRODUCT LISTING")
        }
    }

    private var spanCount = 2

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackButton -> finish()
            R.id.tvSearch -> openSearch()
        }
    }

    private fun openSearch() {
        val args = BundleFactory.searchedFromBundle(
            "BRAND_LISTING",
            brandListViewModel.getAvailableBrandIds(),
            "BRAND",
            screenName,
        )
        ScreenNavigator.openScreen("searchActivity", this, args)
    }

    /**
     * The product listing is opened before tracking, with quantity -1 and the "BRAND" type. The
     * negative-tap event is sent in addition when the store default is 1, the store is closed, or
     * this brand's switchedOff is 1; otherwise only the normal view tracking runs.
     */
    override fun onBrandClick(brand: Brand?, adapterPosition: Int) {
        brand ?: return

        val brandId = brand.brandId
        val brandName = brand.brandName
        val quantity = -1
        val currentScreen = screenPath
        val args = BundleFactory.categoryCollectionBundle(
            brandId,
            brandName,
            quantity,
            "BRAND",
            currentScreen,
            0,
            brand.clientSourceId,
        )
        ScreenNavigator.openScreen(
            "productListingScreen", this@BrandListingActivity, args
        )
        brandListViewModel.trackRestaurantView(brand, screenPath, adapterPosition)

        if ((brandListViewModel.getStoreDefault() == 1) || brandListViewModel.isStoreClosed() || (brand.switchedOff == 1)) {
            SavorEventManager.trackNegativeTapOnPDP(
                brand.brandId.toString(),
                brand.brandName ?: "",
                brand.brandName ?: "",
                "PRODUCT LISTING",
                adapterPosition.toString()
            )
        }
    }

    override fun onBrandSureClick(brandId: Int, brandName: String?) {

    }

    private fun setClickListeners() {
        findCachedView<AppCompatImageView>(ViewIds.ivBackButton)!!.setOnClickListener(this)
        findCachedView<AppCompatTextView>(ViewIds.tvSearch)!!.setOnClickListener(this)
    }

    override fun onBannerShown(banner: BrandBanner, position: Int) {
        brandListViewModel.trackBrandBannerView(
            banner,
            position,
            screenPath,
        )
    }

    override fun onBannerClick (banner: BrandBanner) {
        val bannerDeeplink = banner.deeplink
        // Null and empty deeplinks are ignored, so clicking a banner without one does nothing.
        if (bannerDeeplink != null && !TextUtils.isEmpty(bannerDeeplink)) {
            openDeeplink(bannerDeeplink, branchViewModel, isBranchAvailable, screenPath)
        }
    }
    /**
     * Maps each category to one label: userCategoryType 1 gives "ELITE", 2 gives "NEW", and any
     * other type gives minThreshold as text, so a type-3 category with minThreshold 199 yields
     * "199". A null list sends an empty ArrayList.
     */
    override fun onFreeCategoriesLoaded(categories: List<FreeCategory>?) {
        val eventValues = ArrayList(categories?.map {
            if (it.userCategoryType == 1) "ELITE"
            else if (it.userCategoryType == 2) "NEW"
            else it.minThreshold.toString()
        } ?: emptyList())
        brandListViewModel.trackFreeProductView(
            "BRAND",
            screenPath,
            eventValues,
        )
    }

    /**
     * Returns the cached view when one exists; otherwise it calls findViewById. When that returns
     * null, findCachedView itself returns null without storing anything, so a missing view is
     * looked up again next time. The stored view is cast to the caller's T, so asking for the
     * wrong type for an id fails at that cast.
     */
    inline fun <reified T : View> findCachedView(id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        } as T
    }
}
