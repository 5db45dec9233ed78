/*
 * Shows the products, combos and collections of one brand, category or cuisine, picked by the
 * listingType argument, in a two-column grid with a floating collection menu. onCreate reads its
 * arguments, builds the grid, then subscribes to CollectionViewModel LiveData for the header
 * entity, the collection list, the veg filter and store or order status. Each successful list load
 * replaces listItems, creates or refreshes ProductListingAdapter when the parent store emits, and
 * re-subscribes the menu, safety and share sections, whose LiveData sit in sectionLiveData so the
 * previous ones can be dropped. Row taps, menu picks and the two veg switches go back to the view
 * model for cart changes, filters and tracking, and each switch listener updates both switches
 * together.
 */
package com.minetra.faasos.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.ProportionateShapeableImageView
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.behrouzbiryani.R.id as ViewIds
import app.home.adapter.CollectionsMenuAdapter
import app.home.adapter.ProductListingAdapter
import product.sections.SafetyContentAdapter
import app.selretia.ui.SelreTiaDialog
import app.ui.customisation.callback.ActionCallback
import app.cart.callback.CollectionItemListener
import app.cart.callback.CollectionListener
import app.cart.callback.CollectionMenuListener
import app.cart.callback.FreeCategoryListener
import app.cart.callback.IndexListener
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.search.ShareHelper
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.widget.toggle.SureSwitchListener
import app.media.AppUtils
import app.media.DrawableUtils
import app.media.ImageLoader
import app.media.ViewAnimator
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.setStartDrawable
import app.catalog.viewmodel.CollectionViewModel
import kotlin.math.abs

/**
 * Implements many callback interfaces so the adapters, dialogs, the floating menu and the app bar
 * can all report back to this one instance, which registers itself as `this` everywhere.
 */
class ProductListingActivity : BaseNavigationActivity(), CollectionListener, FreeCategoryListener, CollectionMenuListener, CustomMenuView.OnMenuClickListener, IndexListener, ActionCallback, CollectionItemListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Assigned in onCreate before any observer or listener is set up; any access before that
     * throws because the property is lateinit.
     */
    private lateinit var productListViewModel: CollectionViewModel
    /**
     * Collection ids already reported as viewed; a HashSet, so each id, null included, is tracked
     * at most once while this activity instance lives.
     */
    private val shownCollectionIds = HashSet<Int?>()
    /**
     * Set in onCreate from listingType to "BRAND", "CATEGORY" or "CUISINE" and passed into
     * tracking calls and dialog bundles.
     */
    private var screenType = ""
    /**
     * Column count of the product grid; full-width rows read it back through getSpanCount.
     */
    private val spanCount = 2
    /**
     * Read from "category_id_key" and used as the brand id when listingType is 0 and as the
     * cuisine id in the cuisine branch, as well as for the collection, share and safety queries.
     */
    var categoryId = 0
    /**
     * Collection to scroll to after loading; getInt gives 0 when the key is absent, and
     * onMenuItemSelected sets it to -1 after the first scroll so it happens once.
     */
    var collectionId = 0
    /**
     * Stays empty until a share with a non-empty deep link loads; onClick only shares when it is
     * non-empty.
     */
    private var shareMessage = ""
    /**
     * 0 selects the brand branch, 1 the category branch, and any other value, including the -1
     * default, the cuisine branch.
     */
    var listingType = -1
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Layout manager for the floating menu's list, not for rv_products.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    var productAdapter: CollectionsMenuAdapter? = null
    private var safetyAdapter: SafetyContentAdapter? = null
    var listingAdapter: ProductListingAdapter? = null
    /**
     * Position last reported by onCollectionSelected; while it is not -1 a reload updates the
     * adapter at that position only, and reloadIfLoaded resets it to -1 before refetching.
     */
    private var selectedPosition = -1
    private var categoryName = ""
    /**
     * Compared against "DEEPLINK" in readArguments and passed, or "" when null, to the view
     * tracking calls.
     */
    private var source: String? = null
    /**
     * Filled in bindHeader for brands; menu tracking falls back to 0 and "NULL" while it and
     * brandName are null.
     */
    private var brandId: Int? = null
    private var brandName: String? = null
    /**
     * Copy of the latest collection list, read by the scroll listener to find the item at the last
     * visible position.
     */
    private var listItems = ArrayList<Any>()
    private var brand: Brand? = null
    private var cuisineName: String? = null
    /**
     * Passed unchanged to getCollections on every fetch.
     */
    private var clientSourceId = 0
    /**
     * -1 when the bundle carries no store id.
     */
    var storeId = -1
    /**
     * Flips on each compact-header transition: the first offset callback below full collapse
     * slides the header out and sets it true, and a later full collapse slides it in and sets it
     * false.
     */
    private var headerVisible = false
    /**
     * Becomes true on the first SUCCESS; before that, reloadIfLoaded ignores refresh signals.
     */
    private var dataLoaded = false
    /**
     * Current collection LiveData, kept so a refetch can remove the old observer first; without
     * that, both sources would keep delivering into onProductsReceived.
     */
    private var collectionsLiveData: LiveData<*>? = null
    /**
     * Menu, share and safety LiveData registered on the last successful load; cleared and
     * re-created on each SUCCESS.
     */
    private val sectionLiveData = ArrayList<LiveData<*>>()
    /**
     * Parent store LiveData, removed before re-observing so each load keeps one store observer.
     */
    private var storeLiveData: LiveData<*>? = null

    /**
     * The order matters: arguments first, then the view model, then views, listeners and the
     * fetch, so the observers never run against an unset view model or a missing layout manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        // A saved state is preferred; onSaveInstanceState copies the intent extras into it, so
        // both sources carry the same keys.
        val bundle = savedInstanceState ?: intent.extras
        readArguments(bundle)
        // ViewModelProviders.of(this) returns the same view model across configuration changes for
        // this activity.
        productListViewModel = ViewModelProviders.of(this).get(CollectionViewModel::class.java)
        init()
        setClickListeners()
        observeRefreshSignal()
        // Shows the shimmer on first load; refreshes later call fetchProducts with showLoader
        // false.
        fetchProducts(listingType, true)
        when (listingType) {
            0 -> {
                screenType = "BRAND"
                observeBrand(categoryId, listingType)
            }
            1 -> {
                screenType = "CATEGORY"
                observeCategory(categoryId)
                // The click-to-be-sure icon is hidden for category and cuisine listings, leaving
                // it only for brands.
                findViewById<AppCompatImageView>(ViewIds.iv_click_to_be_sure).visibility = View.GONE
            }
            else -> {
                screenType = "CUISINE"
                observeCuisine(categoryId)
                findViewById<AppCompatImageView>(ViewIds.iv_click_to_be_sure).visibility = View.GONE
            }
        }
        observeCollections()
        observeVegNonVegState()
        observeOrderOpeningStatusHook()
        // Hides both switches' unavailable tooltips once the last visible grid row is a
        // Collection.
        findViewById<RecyclerView>(ViewIds.rv_products).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                gridOrLinear?.let { linearLayoutManager ->
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Skips an empty list and position 0; findLastVisibleItemPosition returns -1
                    // when nothing is laid out.
                    if (listItems.size > 0 && lastVisibleItemPosition > 0) {
                        // Passes when either switch exists and is not showing its unavailable
                        // tooltip; a missing view gives null, which is not equal to false.
                        if ((findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.isUnavailableTooltipShowing == false) ||
                                (findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.isUnavailableTooltipShowing == false)) {

                            // Bounds check, needed because the adapter's list can gain an
                            // FssaiNumber row that listItems does not have, so the adapter may
                            // hold one more item.
                            if (lastVisibleItemPosition < listItems.size) {
                                val item = listItems[lastVisibleItemPosition]
                                if (item is Collection) {
                                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.hideUnavailableTooltip()
                                    findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.hideUnavailableTooltip()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A null bundle leaves every field at its default, so for example storeId stays -1 and
     * listingType -1.
     */
    private fun readArguments(bundle: Bundle?) {
        bundle?.let { arguments ->
            storeId = arguments.getInt("store_id_key", -1)
            categoryId = arguments.getInt("category_id_key")
            // getString with a default returns "NULL" both when the key is missing and when it
            // maps to null.
            categoryName = arguments.getString("category_name_key", "NULL") ?: ""
            collectionId = arguments.getInt("collection_id")
            source = arguments.getString("SOURCE")
            // The listing type arrives under "is_brand", defaulting to -1, which falls into the
            // cuisine branch.
            listingType = arguments.getInt("is_brand", -1)
            clientSourceId = arguments.getInt("client_source_id")
        }
        source?.let { sourceName ->
            if (sourceName.equals("DEEPLINK")) {
                // Deep-link launches also get the location banner and a raised menu button.
                updateLocationBanner("PRODUCT LISTING")
                val marginParams = (findViewById<RelativeLayout>(ViewIds.fb_menu)?.layoutParams as ViewGroup.MarginLayoutParams)
                // Layout-param margins are in pixels, so this is 120 px regardless of screen
                // density.
                marginParams.bottomMargin = 120
            }
        }
    }

    /**
     * Sets up the grid and safety list before any data arrives; the menu button stays hidden until
     * onMenuListLoaded gets a non-empty list.
     */
    private fun init() {
        findViewById<CustomMenuView>(ViewIds.fb_menu).visibility = View.GONE
        gridLayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        // Full-width rows for adapter view types 0, 1, 3 and 4; every other type takes one of the
        // two columns, so two such cells share a row. Example: a type 2 cell returns 1, a type 0
        // row returns 2.
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // These view types take the full row width
                return if (listingAdapter?.getItemViewType(position) == 1 || listingAdapter?.getItemViewType(position) == 3 || listingAdapter?.getItemViewType(position) == 4 || listingAdapter?.getItemViewType(position) == 0) {
                    // gridOrLinear returns gridLayoutManager, which was assigned just above, so
                    // the non-null assertion holds here.
                    gridOrLinear!!.getSpanCount()
                } else 1
            }
        }
        findViewById<RecyclerView>(ViewIds.rv_products).layoutManager = gridLayoutManager
        safetyAdapter = SafetyContentAdapter()
        // Safety cards scroll horizontally in their own list, separate from the product grid.
        findViewById<RecyclerView>(ViewIds.rv_safety).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.rv_safety).adapter = safetyAdapter
        setupMenu()
        (findViewById<AppBarLayout>(ViewIds.appBarLayout))?.addOnOffsetChangedListener(this@ProductListingActivity)
        // The unavailable strip is shown later only when the first collection is switched off.
        findViewById<View>(ViewIds.element_unavailable_strip).visibility = View.GONE
    }

    /**
     * The new LinearLayoutManager has no attached RecyclerView or children yet, so the position
     * read here is RecyclerView.NO_POSITION and the menu adapter starts without a valid selection.
     */
    private fun setupMenu() {
        linearLayoutManager = LinearLayoutManager(this)
        val firstVisibleItemPosition = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        productAdapter = CollectionsMenuAdapter(firstVisibleItemPosition)
        productAdapter?.setCollectionMenuListener(this)
        findViewById<CustomMenuView>(ViewIds.fb_menu).setRecyclerViewAdapter(linearLayoutManager, productAdapter, null)
    }

    /**
     * Collapses the menu, then waits the menu's animation duration before collapsing the app bar
     * and placing grid position index at the top with offset 0, so the scroll runs after the
     * collapse animation.
     */
    private fun scrollToMenuIndex(index: Int) {
        // A Handler made without a Looper binds to the calling thread's looper, here the main
        // thread.
        val handler = Handler()
        collapseMenu()
        handler.postDelayed({
            findViewById<AppBarLayout>(ViewIds.appBarLayout).setExpanded(false)
            gridLayoutManager?.scrollToPositionWithOffset(index, 0)
        }, findViewById<CustomMenuView>(ViewIds.fb_menu).animationDuration.toLong())
    }

    private fun collapseMenu() {
        // Safe-call and collapseIfExpanded make this a no-op when the menu view is missing.
        findViewById<CustomMenuView>(ViewIds.fb_menu)?.collapseIfExpanded()
    }

    /**
     * Every tap goes to onClick, which branches on the view id.
     */
    private fun setClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.iv_back_button).setOnClickListener(this)
        findViewById<AppCompatImageView>(ViewIds.productBackButton).setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tv_search).setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tv_header_search).setOnClickListener(this)
        findViewById<CustomMenuView>(ViewIds.fb_menu).setOnViewClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tv_header_sort_filter).setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tv_sort_filter).setOnClickListener(this)
        findViewById<AppCompatImageView>(ViewIds.iv_click_to_be_sure).setOnClickListener(this)
        findViewById<AppCompatImageView>(ViewIds.iv_share).setOnClickListener(this)
        findViewById<AppCompatImageView>(ViewIds.iv_share_header).setOnClickListener(this)
        findViewById<TextView>(ViewIds.tvViewSurePointDetails).setOnClickListener(this)
    }

    /**
     * When the menu opens, highlights the entry whose index equals the first fully visible grid
     * position; menu indices are grid positions, as onMenuItemClick scrolls the grid to
     * item.index.
     */
    override fun onExpandRequested() {
        productAdapter?.let { adapter ->
            adapter.selectedIndex = gridOrLinear!!.findFirstCompletelyVisibleItemPosition()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCollapseRequested() {}
    /**
     * Base-activity configuration: this layout, no base header, cart shown, empty title and no
     * navigation icon.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_product_listing
    }

    override fun hasHeader(): Boolean {
        return false
    }

    override fun hasCart(): Boolean {
        return true
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    /**
     * Lets the next reload update only this collection through setCollectionProductsAt.
     */
    override fun onCollectionSelected(position: Int) {
        selectedPosition = position
    }

    override fun onIndexChanged(index: Int) {
        // Only index 4 opens the store-opened dialog; all other indices are ignored.
        if (index == 4) {
            showStoreOpenedDialog()
        }
    }

    /**
     * Customisable products (customisableProduct == 1) open SelreTiaDialog and return early, with
     * no tracking or cart change here; the dialog reports back through onAction, which slides the
     * cart down. Others are tracked, added and followed by the cart slide.
     */
    override fun onCollectionProductAdded(collectionProduct: CollectionProduct) {
        if (collectionProduct.customisableProduct == 1) {
            val dialog = SelreTiaDialog()
            val bundle = BundleFactory.bannerProductBundle(collectionProduct.productId, BusinessUtils.getProductPriceForTotal(collectionProduct), collectionProduct.productName, collectionProduct.brandId, screenDeepLinkPath, false, categoryName, categoryId, collectionProduct.vegProduct, "PRODUCT DETAIL", collectionProduct.sequence
                    ?: 0)
            dialog.arguments = bundle
            dialog.setSelreTiaListener(this)
            dialog.show(supportFragmentManager, "customisation_dialog")
            return
        }
        productListViewModel.trackProductAdded(collectionProduct, screenDeepLinkPath, categoryName, screenType)
        productListViewModel.addToCart(collectionProduct)
        slideDownCart()
    }

    /**
     * Removal path: tracking runs first for every product. A customisable product with quantity
     * above 1 asks the view model how many cart entries share its product and brand id; more than
     * one opens the remove dialog, otherwise the product is removed directly.
     */
    override fun onCollectionProductClick(collectionProduct: CollectionProduct) {
        productListViewModel.trackProductRemoved(collectionProduct, screenDeepLinkPath, categoryName, screenType)
        if (collectionProduct.customisableProduct == 1) {
            if (collectionProduct.quantity > 1) {
                // The loader stays up until the count arrives.
                AppUtils.showLoading(this, false)
                val cartProductCountLiveData = productListViewModel.getCartProductsCount(collectionProduct.productId, collectionProduct.brandId)
                if (cartProductCountLiveData != null) {
                    cartProductCountLiveData.observe(this, Observer { count: Int ->
                        cartProductCountLiveData.removeObservers(this)
                        AppUtils.dismissLoading()
                        if (count > 1) {
                            val bundle = BundleFactory.simpleProductBundle(collectionProduct.productId, collectionProduct.productName, collectionProduct.brandId, screenDeepLinkPath, screenType)
                            DialogFactory.showDialog(supportFragmentManager, "remove_product_customisation_dialog", bundle)
                        } else {
                            productListViewModel.removeFromCart(collectionProduct)
                        }
                    })
                }
            } else {
                productListViewModel.removeFromCart(collectionProduct)
            }
        } else {
            productListViewModel.removeFromCart(collectionProduct)
        }
    }

    /**
     * Opens product detail with the switch-off flag and message, then records a negative tap when
     * the store is the default one, is closed, or the product is switched off.
     */
    override fun onProductPositionClick(collectionProduct: CollectionProduct, position: Int) {
        val switchOffFlag = collectionProduct.switchedOff
        val bundle = BundleFactory.productDetailBundle(collectionProduct.productId, collectionProduct.brandId, collectionProduct.productName, collectionProduct.displayOfferPrice, collectionProduct.displayPrice, collectionProduct.productImageUrl, false, screenType, collectionProduct.parentCollectionName, categoryName, screenDeepLinkPath, collectionProduct.parentCategoryId, switchOffFlag, collectionProduct.switchOffMsg)
        ScreenNavigator.openScreen("productDetailScreen", this, bundle)
        if (productListViewModel.defaultStore == 1 || productListViewModel.isStoreClosed() || collectionProduct.switchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(collectionProduct.productId.toString(), collectionProduct.productName, collectionProduct.brandName, "PRODUCT LISTING", position.toString())
        }
    }

    /**
     * Tracks through trackComboRemoved; with quantity above 1 a dialog chooses which entry to
     * remove, otherwise removeCombo is called directly.
     */
    override fun onCollectionComboAdded(collectionCombo: CollectionCombo) {
        productListViewModel.trackComboRemoved(collectionCombo, screenDeepLinkPath, categoryName, screenType)
        if (collectionCombo.quantity > 1) {
            val bundle = BundleFactory.comboProductBundle(collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, screenDeepLinkPath, screenType)
            DialogFactory.showDialog(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            productListViewModel.removeCombo(collectionCombo)
        }
    }

    override fun onCollectionComboClick(collectionCombo: CollectionCombo) {
        // Opens combo customisation with source "COLLECTION"; comboImageUrl must be non-null here
        // or the assertion throws.
        val bundle = BundleFactory.comboBundle(collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, categoryName, categoryId, screenDeepLinkPath, "COLLECTION", collectionCombo.comboImageUrl!!)
        ScreenNavigator.openScreen("comboCustomisationScreen", this, bundle)
    }

    override fun onComboPositionClick(collectionCombo: CollectionCombo, position: Int) {
        // Unlike onCollectionComboClick, this passes the combo's parentCategoryId and "CATEGORY",
        // and also puts the image under the "url" key.
        val bundle = BundleFactory.comboBundle(collectionCombo.brandId, collectionCombo.comboId, collectionCombo.comboName, categoryName, collectionCombo.parentCategoryId, screenDeepLinkPath, "CATEGORY", collectionCombo.comboImageUrl)
        bundle.putString("url", collectionCombo.comboImageUrl)
        ScreenNavigator.openScreen("comboProductListingScreen", this, bundle)
        // Same negative-tap rule as onProductPositionClick: default store, closed store or
        // switched-off combo.
        if (productListViewModel.defaultStore == 1 || productListViewModel.isStoreClosed() || collectionCombo.switchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(collectionCombo.comboId.toString(), collectionCombo.comboName, collectionCombo.brandName, "PRODUCT LISTING", position.toString())
        }
    }

    /**
     * Tracks each collection only the first time it is shown
     */
    override fun onCollectionClick(collection: Collection) {
        if (!shownCollectionIds.contains(collection.collectionId)) {
            shownCollectionIds.add(collection.collectionId)
            // A null source is sent as "".
            productListViewModel.trackCollectionViewed(collection, source ?: "", categoryName, screenDeepLinkPath)
        }
    }

    /**
     * Tracks the tap, highlights the menu entry and scrolls the grid to it. Example: an item with
     * index 7 sets selectedIndex to 7, then after the menu collapses grid position 7 is placed at
     * the top.
     */
    override fun onMenuItemClick(collectionMenuItem: CollectionMenuItem, position: Int) {
        productListViewModel.trackMenuButtonClicked(collectionMenuItem, position, screenDeepLinkPath, brandId ?: 0, brandName
                ?: "NULL", cuisineName ?: "NULL")
        val index = collectionMenuItem.index
        productAdapter?.selectedIndex = index
        productAdapter?.notifyDataSetChanged()
        scrollToMenuIndex(index)
    }

    /**
     * Maps each free category to a tracking label: userCategoryType 1 becomes "ELITE", 2 "NEW",
     * any other its minThreshold as text, so a threshold of 299 gives "299". A null or empty list
     * still tracks an empty label list.
     */
    override fun onFreeCategoriesLoaded(freeCategory: List<FreeCategory>?) {
        val freeCategoryList = ArrayList<String>()
        if (freeCategory.isNullOrEmpty().not()) {
            for (category: FreeCategory in freeCategory!!) {
                when (category.userCategoryType) {
                    1 -> freeCategoryList.add("ELITE")
                    2 -> freeCategoryList.add("NEW")
                    else -> freeCategoryList.add(category.minThreshold.toString())
                }
            }
        }
        productListViewModel.trackFreeProductViewed("PRODUCT LISTING", screenDeepLinkPath, freeCategoryList)
    }

    /**
     * Shows the cart when the customisation dialog reports an action
     */
    override fun onAction() {
        slideDownCart()
    }

    /**
     * The source parameter here shadows the source field; callers pass listingType. The old
     * collection observer is removed first so only the newest query feeds the grid.
     */
    private fun fetchProducts(source: Int, showLoader: Boolean) {
        collectionsLiveData?.removeObservers(this)
        productListViewModel.getCollections(storeId, categoryId, "", source, clientSourceId).also { collectionsLiveData = it }.observe(this, Observer { productItemResponse: DataResponse<*>? ->
            productItemResponse?.let {

                // A response with a null status throws here.
                when (productItemResponse.status!!) {
                    DataResponse.Status.LOADING ->
                        if (showLoader) {
                            setShimmerVisible(true)
                        }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                        // Set even if data is null, which still lets later refresh signals
                        // refetch.
                        dataLoaded = true
                        productItemResponse.data?.let {
                            onProductsReceived(productItemResponse.data as List<Any>)
                            // Section observers are replaced only when data is non-null, so each
                            // successful load keeps one menu, safety and share subscription.
                            sectionLiveData.forEach { liveData -> liveData.removeObservers(this) }
                            sectionLiveData.clear()
                            observeMenuItems()
                            observeSafety()
                            observeShare()
                        }
                        setShimmerVisible(false)
                        UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                    }
                    // handleErrorResponse runs only when the response carries an error body; the
                    // shimmer is hidden either way.
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                        setShimmerVisible(false)
                        if (productItemResponse.errorResponse != null) {
                            handleErrorResponse(productItemResponse.errorResponse!!)
                        }
                        UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Copies the list into listItems, collects customisable products for
     * Constants.collectionProducts, then waits for the parent store before building or updating
     * the adapter.
     */
    private fun onProductsReceived(collectionList: List<Any>?) {
        collectionList?.let {
            listItems.clear()
            listItems.addAll(it)
        }
        // The adapter gets this same list object, not listItems, and the store observer later
        // edits it in place; the cast needs a non-null list that is mutable at runtime.
        val mutableCollectionList = collectionList as MutableList<Any>
        val collectionProductList = ArrayList<CollectionProduct>()
        for (item in mutableCollectionList) {
            if (item is CollectionProduct && item.customisableProduct == 1) {
                collectionProductList.add(item)
            }
            // Posted on every loop pass with the same growing list; postValue delivers only the
            // latest value on the main thread, so observers get the final list. An empty
            // collection list posts nothing.
            Constants.collectionProducts.postValue(collectionProductList)
        }
        storeLiveData?.removeObservers(this)
        productListViewModel.parentStore.also { storeLiveData = it }.observe(this, Observer<Store?> { store: Store? ->
            findViewById<RecyclerView>(ViewIds.rv_products).itemAnimator = null
            findViewById<RecyclerView>(ViewIds.rv_products).recycledViewPool.clear()
            store?.let {
                // Removes any earlier FssaiNumber first, so repeated store emissions keep at most
                // one; a new one is added only when fssaiNo is non-null, and storeLocation must
                // then be non-null.
                mutableCollectionList.removeAll { item -> item is FssaiNumber }
                if (it.fssaiNo != null) {
                    mutableCollectionList.add(FssaiNumber(it.fssaiNo, it.phoneNumber, it.disclaimer, it.storeLocation!!))
                }
            }
            // The adapter is built once; later loads pass the list into the existing adapter.
            if (listingAdapter == null) {
                val storeState = productListViewModel.storeState
                var elementSwitchedOff: Int? = 0
                mutableCollectionList.let {
                    // Only a Collection at position 0 decides the header styling and the
                    // switched-off flag; otherwise elementSwitchedOff stays 0.
                    if (it.isNotEmpty() && it[0] is Collection) {
                        with(it[0] as Collection) {
                            elementSwitchedOff = parentSwitchedOff
                            // Default store, PAUSED, TEMP_PAUSED or CLOSE grays the hero image and
                            // retints the points and offer icons, without the unavailable strip.
                            if (productListViewModel.defaultStore == 1 || storeState === StoreState.PAUSED || storeState === StoreState.TEMP_PAUSED || storeState === StoreState.CLOSE) {
                                findViewById<ProportionateBottomRoundedCorners>(ViewIds.iv_product_listing).setGrayscale()
                                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(
                                        DrawableUtils.getTintedDrawable(this@ProductListingActivity, R.drawable.ic_sure_points, R.color.points_text_color))
                                findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).setStartDrawable(
                                        DrawableUtils.getTintedDrawable(this@ProductListingActivity, R.drawable.ic_percentage_off, R.color.green_dark))
                                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(ContextCompat.getColor(this@ProductListingActivity, R.color.brownish_grey))
                            } else {
                                // An open store whose parent collection is switched off gets the
                                // same gray styling plus the unavailable label and strip, with
                                // parentSwitchOffMsg replacing the label text when present.
                                if (parentSwitchedOff == 1) {
                                    findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(
                                            DrawableUtils.getTintedDrawable(this@ProductListingActivity, R.drawable.ic_sure_points, R.color.points_text_color))
                                    findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(ContextCompat.getColor(this@ProductListingActivity, R.color.brownish_grey))
                                    findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).setStartDrawable(
                                            DrawableUtils.getTintedDrawable(this@ProductListingActivity, R.drawable.ic_percentage_off, R.color.green_dark))
                                    findViewById<ProportionateBottomRoundedCorners>(ViewIds.iv_product_listing).setGrayscale()
                                    findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.VISIBLE
                                    findViewById<View>(ViewIds.element_unavailable_strip).visibility = View.VISIBLE
                                    if (parentSwitchOffMsg != null) {
                                        findViewById<TextView>(ViewIds.tvUnavailable).text = parentSwitchOffMsg
                                    }
                                }
                            }
                        }
                    }
                }
                // A null elementSwitchedOff compares unequal to 1, so it counts as not switched
                // off.
                listingAdapter = ProductListingAdapter(mutableCollectionList as MutableList<Any?>, listingType, storeState, this, elementSwitchedOff == 1, productListViewModel.defaultStore == 1)
                listingAdapter?.setCollectionChangeListener(this)
                listingAdapter?.setCollectionProductClickListener(this)
                findViewById<RecyclerView>(ViewIds.rv_products).adapter = listingAdapter
            } else {
                if (selectedPosition != -1) {
                    listingAdapter?.setCollectionProductsAt(mutableCollectionList, selectedPosition)
                } else {
                    listingAdapter?.setCollectionProducts(mutableCollectionList)
                }
            }
            // collectionId is 0 when no id was passed, so this also runs then; onMenuItemSelected
            // acts only while collectionId is above -1.
            if (collectionId > -1) {
                observeMenuSelectionIndex()
            }
        })
    }

    private fun observeMenuSelectionIndex() {
        productListViewModel.getCollectionMenuById(collectionId)
                .observe(this, Observer { item: CollectionMenuItem? -> onMenuItemSelected(item) })
    }

    /**
     * Scrolls once to the menu entry of collectionId, then sets collectionId to -1 so later
     * emissions do nothing; an entry at index 0 does not scroll and leaves collectionId unchanged.
     */
    private fun onMenuItemSelected(item: CollectionMenuItem?) {
        if (collectionId > -1 && item != null && item.index > 0) {
            collectionId = -1
            scrollToMenuIndex(item.index)
        }
    }

    /**
     * This observer stays attached, so each brand emission rebinds the header and points text.
     */
    private fun observeBrand(brandId: Int, brandType: Int) {
        val result = productListViewModel.getBrandLiveData(brandId)
        result.observe(this, Observer { brand: Brand? ->
            onBrandLoaded(brand)
        })
    }

    /**
     * A null brand is ignored, while a null category or cuisine finishes the activity.
     */
    private fun onBrandLoaded(brand: Brand?) {
        if (brand != null) {
            bindHeader(brand)
            bindZalriRex(brand)
            brand.brandName?.let {
                productListViewModel.saveLastBrowsedRestaurantName(it)
            }
            productListViewModel.saveLastBrowsedRestaurantId(brand.brandId)
        }
    }

    /**
     * Chooses the header binding by runtime type; brands show a logo and fill brand, brandId and
     * brandName, while categories and cuisines hide the safety group. Any other type changes
     * nothing.
     */
    private fun bindHeader(data: Any?) {
        if (data is Brand) {

            brand = data
            ImageLoader.loadImage(this, brand?.backgroundUrl, findViewById<ProportionateBottomRoundedCorners>(ViewIds.iv_product_listing))
            findViewById<AppCompatTextView>(ViewIds.tv_name).text = brand?.brandName
            findViewById<AppCompatTextView>(ViewIds.collectionName).text = brand?.brandName
            findViewById<AppCompatTextView>(ViewIds.tv_description).text = brand?.description
            findViewById<ProportionateShapeableImageView>(ViewIds.ivBrandLogoBg).visibility = View.VISIBLE
            findViewById<ShapeableImageView>(ViewIds.ivBrandLogo).visibility = View.VISIBLE
            // The logo view must exist, or the assertion throws.
            ImageLoader.loadImage(this, data.logo, findViewById<ShapeableImageView>(ViewIds.ivBrandLogo)!!)
            brandId = brand?.brandId
            brandName = brand?.brandName
        } else if (data is Category) {
            findViewById<Group>(ViewIds.safetyGroup).visibility = View.GONE
            ImageLoader.loadImage(this, data.heroImage, findViewById<ProportionateBottomRoundedCorners>(ViewIds.iv_product_listing))
            findViewById<AppCompatTextView>(ViewIds.tv_name).text = data.name
            findViewById<AppCompatTextView>(ViewIds.collectionName).text = data.name
            findViewById<AppCompatTextView>(ViewIds.tv_description).text = data.description
        } else if (data is Cuisine) {
            findViewById<Group>(ViewIds.safetyGroup).visibility = View.GONE
            findViewById<AppCompatTextView>(ViewIds.tv_name).text = data.name
            findViewById<AppCompatTextView>(ViewIds.collectionName).text = data.name
            findViewById<AppCompatTextView>(ViewIds.tv_description).text = data.description
            ImageLoader.loadImage(this, data.heroImage, findViewById<ProportionateBottomRoundedCorners>(ViewIds.iv_product_listing))
            cuisineName = data.name
        }
    }

    /**
     * Builds the points line and coupon line from the brand. Both flags are false when the brand
     * or its points data is null, and only the first discount entry is used. Example: description
     * "20% off", symbol "$", limit 100 and code "SAVE" fill coupon_offer_details with "20% off
     * <upto text> $100" and "SAVE".
     */
    private fun bindZalriRex(brand: Brand?) {
        val showZalriRex = brand?.zalriRexData?.shouldShowZalriRex == true
        val hasEnoughPoints = brand?.zalriRexData?.haveEnoughZalriRex == true
        val couponCode = brand?.discountInfo?.getOrNull(0)?.couponCode
        val couponOffer = if (brand?.discountInfo?.isNotEmpty() == true) {
            getString(R.string.coupon_offer_details, "${brand?.discountInfo?.getOrNull(0)?.couponDescription} ${getString(R.string.upto)} ${productListViewModel.getCurrencySymbol()}${brand?.discountInfo?.getOrNull(0)?.maxDiscountLimitValue}",
                    couponCode)
        } else {
            null
        }
        // This result drives the coupon line's visibility and the details link below.
        val hasCoupon = couponOffer.containData()
        if (showZalriRex) {
            findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility = View.VISIBLE
            // Enough points: currency symbol and discount, label text, a tinted points icon, the
            // customer's point count formatted by getDisplayBoughtCount, and the points label; a
            // null count shows as 0.
            if (hasEnoughPoints) {
                val zalriRexText = SpannableTextBuilder()
                zalriRexText.appendText(productListViewModel.getCurrencySymbol() + brand?.zalriRexData?.zalriRexDiscount)
                zalriRexText.appendText(" ${getString(R.string.get_off_for_sure_point_1)} ")
                zalriRexText.appendSeparated(" ", SpanBuilder(this@ProductListingActivity).apply {
                    addTintedDrawable(
                            R.drawable.ic_sure_point_grey,
                            (resources.getDimensionPixelSize(R.dimen.dp_9)),
                            R.color.black)
                })
                zalriRexText.appendText(BusinessUtils.getDisplayBoughtCount((brand?.zalriRexData?.customerZalriRex
                        ?: 0).toLong()))
                zalriRexText.appendText(" ${getString(R.string.sure_tm_points)}")
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(ContextCompat.getColor(this, R.color.sure_points_brand_cell_text_color))
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).text = zalriRexText.build()
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(DrawableUtils.getTintedDrawable(findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).context, R.drawable.ic_sure_points, R.color.points_text_color))
            } else {
                // Not enough points: a fixed low-points message with grey styling.
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).text = AppUtils.toSpannable(this, resources.getString(R.string.low_on_sure_points))
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(ContextCompat.getColor(this, R.color.low_sure_points_text_color))
                findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.ic_sure_points, R.color.grey_border))
            }
        } else {
            findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility = View.GONE
        }
        findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).visibility = if (hasCoupon) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).text = couponOffer
        // The details link shows if either line shows; the "or" label and divider only when both
        // do. Example: points shown with no coupon shows the link and hides the divider.
        if ((showZalriRex || hasCoupon)) {
            findViewById<TextView>(ViewIds.tvViewSurePointDetails).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.tvViewSurePointDetails).visibility = View.GONE
        }
        if (showZalriRex && hasCoupon) {
            findViewById<TextView>(ViewIds.tvOrZalriRex).visibility = View.VISIBLE
            findViewById<View>(ViewIds.vLowPointsDivider).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.tvOrZalriRex).visibility = View.GONE
            findViewById<View>(ViewIds.vLowPointsDivider).visibility = View.GONE
        }
    }

    /**
     * Category Observer
     */
    private fun observeCategory(categoryId: Int) {
        // onCategoryLoaded removes this observer, so only the first value is used.
        val result = productListViewModel.getCategoryById(categoryId)
        result.observe(this, Observer({ category: Category? -> onCategoryLoaded(result, category) }))
    }

    /**
     * The first value tracks the view, binds the header and saves the last browsed category; a
     * null category finishes the activity.
     */
    private fun onCategoryLoaded(categoryLiveData: LiveData<Category>, category: Category?) {
        categoryLiveData.removeObservers(this)
        if (category != null) {
            productListViewModel.trackCategoryViewed(category, source ?: "", screenDeepLinkPath)
            bindHeader(category)
            category.name?.let {
                productListViewModel.saveLastBrowsedCategoryName(it)
            }
            productListViewModel.saveLastBrowsedCategoryId(category.id)
        } else finish()
    }

    /**
     * Cuisine Observer
     */
    private fun observeCuisine(cuisineId: Int) {
        // onCuisineLoaded removes this observer, so only the first value is used.
        val cuisineLiveData = productListViewModel.getCuisineById(cuisineId)
        cuisineLiveData.observe(this, Observer { cuisine ->
            onCuisineLoaded(cuisineLiveData, cuisine)
        })
    }

    /**
     * Same one-shot pattern as onCategoryLoaded; a null cuisine finishes the activity and a null
     * id skips saving it.
     */
    private fun onCuisineLoaded(cuisineLiveData: LiveData<Cuisine>, cuisine: Cuisine?) {
        cuisineLiveData.removeObservers(this)
        if (cuisine != null) {
            //Tracker  for  cuisine viewed
            productListViewModel.trackCuisineViewed(cuisine, source
                    ?: "", screenDeepLinkPath)
            bindHeader(cuisine)
            cuisine.name?.let {
                productListViewModel.saveLastBrowsedCuisineName(it)
            }
            cuisine.id?.let {
                productListViewModel.saveLastBrowsedCuisineId(it.toInt())
            }
        } else finish()
    }

    private fun observeShare() {
        // Added to sectionLiveData so the next successful load removes this observer.
        productListViewModel.getShareMessage(categoryId).also { sectionLiveData.add(it) }.observe(this, Observer { share: Share? -> onShareLoaded(share) })
    }

    /**
     * Both share icons show only when the content has a non-empty deep link, and the message
     * becomes share text, a space, then the link. A null share or content leaves the icons and
     * shareMessage as they were.
     */
    private fun onShareLoaded(share: Share?) {
        if (share != null) {
            val content = share.content
            if (content != null) {
                if (!TextUtils.isEmpty(content.deep_link)) {
                    findViewById<AppCompatImageView>(ViewIds.iv_share).visibility = View.VISIBLE
                    findViewById<AppCompatImageView>(ViewIds.iv_share_header).visibility = View.VISIBLE
                    shareMessage = share.shareMessage + " " + content.deep_link
                } else {
                    findViewById<AppCompatImageView>(ViewIds.iv_share).visibility = View.GONE
                    findViewById<AppCompatImageView>(ViewIds.iv_share_header).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Menu state observer
     */
    private fun observeMenuItems() {
        // Added to sectionLiveData so the next successful load removes this observer.
        productListViewModel.getCollectionMenuList().also { sectionLiveData.add(it) }.observe(this, Observer { items: List<CollectionMenuItem?>? -> onMenuListLoaded(items) })
    }

    private fun observeVegNonVegState() {
        // Mirrors the stored filter value onto both switches.
        productListViewModel.getSelectedFilter().observe(this, Observer { status: Int? -> updateVegNonVegSwitch(status) })
    }

    /**
     * The main switch's listener: the tapped choice is checked against the current products and
     * combos. If none match, both switches go to state 4, 6 or 5 and no filter is applied;
     * otherwise they go to 2, 1 or 3 and that value goes to applyVegFilter. The main switch gets
     * true and the header false as second argument.
     */
    private fun setVegNonVegListener(list: ArrayList<CollectionProduct>, comboItemList: ArrayList<CollectionCombo>) {
        findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.setSureSwitchListener(object : SureSwitchListener {
            override fun onVegSelected() {
                val vegProductCount: Int = list.count { it.vegProduct == 1 }
                val vegComboCount: Int = comboItemList.count { it.vegCombo == 1 }
                // Example: three products all with vegProduct 0 and no combos give vegProductCount
                // 0, so tapping veg selects state 4 and applies no filter.
                val noVegItems = vegProductCount <= 0 && vegComboCount <= 0
                if (noVegItems) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(4, true, noVegItems)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(4, false)
                } else {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(2, true)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(2, false)
                    productListViewModel.applyVegFilter(2, screenDeepLinkPath)
                }
            }

            override fun onBothSelected() {
                val vegProductCount: Int = list.count { it.vegProduct == 1 }
                val vegComboCount: Int = comboItemList.count { it.vegCombo == 1 }
                val nonVegProductCount: Int = list.count { it.vegProduct == 0 }
                val nonVegComboCount: Int = comboItemList.count { it.vegCombo == 0 }
                // Items whose flag is neither 0 nor 1 are counted nowhere, so "both" finds no
                // items only when no product or combo has either flag value.
                val noItems = vegProductCount <= 0 && vegComboCount <= 0 && nonVegProductCount <= 0 && nonVegComboCount <= 0
                if (noItems) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(6, true, noItems)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(6, false)
                } else {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(1, true)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(1, false)
                    productListViewModel.applyVegFilter(1, screenDeepLinkPath)
                }
            }

            override fun onNonVegSelected() {
                val nonVegProductCount: Int = list.count { it.vegProduct == 0 }
                val nonVegComboCount: Int = comboItemList.count { it.vegCombo == 0 }
                val noNonVegItems = nonVegProductCount <= 0 && nonVegComboCount <= 0
                if (noNonVegItems) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(5, true, noNonVegItems)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(5, false)
                } else {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(3, true)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(3, false)
                    productListViewModel.applyVegFilter(3, screenDeepLinkPath)
                }
            }
        })
    }

    /**
     * On collections loaded
     */
    private fun onCollectionsLoaded(collectionList: List<*>?) {

        if (collectionList.isNullOrEmpty().not()) {
            val productList = ArrayList<CollectionProduct>()
            val comboItemList = ArrayList<CollectionCombo>()
            collectionList?.forEach { item ->

                if (item is CollectionProduct) {
                    productList.add(item)
                } else if (item is CollectionCombo) {
                    comboItemList.add(item)
                }
            }
            setVegNonVegListener(productList, comboItemList)
            setHeaderSwitchListener(productList, comboItemList)
        }
    }

    //on click listeners
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back_button, R.id.productBackButton -> finish()
            R.id.tv_search, R.id.tv_header_search -> openSearch()
            R.id.tv_sort_filter, R.id.tv_header_sort_filter -> showFilterDialog()
            R.id.iv_share, R.id.iv_share_header -> {
                // Nothing is shared until onShareLoaded has built a message.
                if (!TextUtils.isEmpty(shareMessage)) {
                    val ogMessage = shareMessage
                    ShareHelper(this, ogMessage)
                }
            }
            R.id.iv_click_to_be_sure -> {
                var brandName: String? = ""
                // A brand listing with a loaded brand uses the brand's link and name; every other
                // case uses the generic URL and an empty brand name, and a null URL becomes "".
                val urlDrawerClickToBeSure: String? = if (listingType == 0 && brand != null) {
                    brandName = brand?.brandName
                    productListViewModel.getClickToBeSureLink(brand!!.brandId)
                } else {
                    productListViewModel.getBeSureUrl()
                }
                val url = urlDrawerClickToBeSure ?: ""
                val bundle = BundleFactory.termsPrivacyBundle("PRODUCT LISTING", "homeTapToBeSureScreen", url, -1, screenDeepLinkPath, brandName ?: "")
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, bundle)
            }
            R.id.tvViewSurePointDetails -> {
                // The points-offer screen opens only for brand listings once the brand has loaded.
                if (0 == listingType) {
                    brand?.let { brand ->
                        val bundle = BundleFactory.sourceBrandScreen("PRODUCT LISTING", brand.brandId, screenDeepLinkPath)
                        ScreenNavigator.openScreen("SurePointOfferScreen", this, bundle)
                    }
                }
            }

        }
    }

    private fun showFilterDialog() {
        val bundle = BundleFactory.deepLinkScreenBundle(screenDeepLinkPath)
        DialogFactory.showDialog(supportFragmentManager, "filter_selection_dialog", bundle)
    }

    /**
     * Scopes search to the loaded brand's id for brand listings, otherwise to the id string from
     * getAvailableBrandIds.
     */
    private fun openSearch() {
        var brandId = ""
        if (listingType == 0 && brand != null) {
            brandId = "" + brand?.brandId
        } else {
            brandId = productListViewModel.getAvailableBrandIds()
        }
        val bundle = BundleFactory.searchedFromBundle("PRODUCT_LISTING", brandId, "CATEGORY", getScreenName())
        ScreenNavigator.openScreen("searchActivity", this, bundle)
    }

    /*
     * Save instance state
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Copying the intent extras before super lets readArguments find the same keys after
        // recreation.
        intent.extras?.let { outState.putAll(it) }
        super.onSaveInstanceState(outState)
    }

    /**
     * A null list is ignored; null entries are dropped, the highlight follows the first fully
     * visible grid position, and the menu button shows only when the list is non-empty.
     */
    private fun onMenuListLoaded(collectionMenuItems: List<CollectionMenuItem?>?) {
        if (collectionMenuItems != null) {
            productAdapter?.setMenuItems(collectionMenuItems.filterNotNull().toMutableList())
            // The non-null assertion holds because init assigns gridLayoutManager before any load.
            productAdapter?.selectedIndex = gridOrLinear!!.findFirstCompletelyVisibleItemPosition()
            productAdapter?.notifyDataSetChanged()
            findViewById<CustomMenuView>(ViewIds.fb_menu).visibility = if (collectionMenuItems.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Header switch counterpart of setVegNonVegListener, using the same counts and state numbers,
     * but the header switch gets true as second argument and the main switch false.
     */
    private fun setHeaderSwitchListener(list: ArrayList<CollectionProduct>, comboItemList: ArrayList<CollectionCombo>) {
        findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.setSureSwitchListener(object : SureSwitchListener {
            override fun onVegSelected() {
                val vegProductCount: Int = list.count { it.vegProduct == 1 }
                val vegComboCount: Int = comboItemList.count { it.vegCombo == 1 }
                val noVegItems = vegProductCount <= 0 && vegComboCount <= 0
                if (noVegItems) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(4, false)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(4, true, noVegItems)
                } else {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(2, false)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(2, true)
                    productListViewModel.applyVegFilter(2, screenDeepLinkPath)
                }
            }

            override fun onBothSelected() {
                val vegProductCount: Int = list.count { it.vegProduct == 1 }
                val vegComboCount: Int = comboItemList.count { it.vegCombo == 1 }
                val nonVegProductCount: Int = list.count { it.vegProduct == 0 }
                val nonVegComboCount: Int = comboItemList.count { it.vegCombo == 0 }
                val noItems = vegProductCount <= 0 && vegComboCount <= 0 && nonVegProductCount <= 0 && nonVegComboCount <= 0
                if (noItems) {
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(6, true, noItems)
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(6, false)
                } else {
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(1, true)
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(1, false)
                    productListViewModel.applyVegFilter(1, screenDeepLinkPath)
                }
            }

            override fun onNonVegSelected() {
                val nonVegProductCount: Int = list.count { it.vegProduct == 0 }
                val nonVegComboCount: Int = comboItemList.count { it.vegCombo == 0 }
                val noNonVegItems = nonVegProductCount <= 0 && nonVegComboCount <= 0
                if (noNonVegItems) {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(5, false)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(5, true, noNonVegItems)
                } else {
                    findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(3, false)
                    findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(3, true)
                    productListViewModel.applyVegFilter(3, screenDeepLinkPath)
                }
            }
        })
    }

    /**
     * Returns gridLayoutManager, so both names refer to the same grid manager.
     */
    private val gridOrLinear: GridLayoutManager?
        get() = gridLayoutManager

    private fun setShimmerVisible(visible: Boolean) {
        findViewById<View>(ViewIds.shimmerLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * seekPosition is the collapsed fraction of the app bar. Example: range 300 and offset -300
     * give 1 (fully collapsed), offset -150 gives 0.5. A zero range gives NaN or infinity, which
     * matches neither branch, so nothing changes.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val seekPosition = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
        //Need to change only when the state is different
        if (seekPosition == 1f && headerVisible) {
            findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.hideUnavailableTooltip()
            findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup)?.hideTooltip()
            ViewAnimator.slideView(findViewById<View>(ViewIds.productListingHeader), View.VISIBLE)
            headerVisible = !headerVisible
        } else if (seekPosition < 1f && !headerVisible) {
            ViewAnimator.slideView(findViewById<View>(ViewIds.productListingHeader), View.GONE)
            findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.hideUnavailableTooltip()
            findViewById<SureSwitch>(ViewIds.headerSureSwitch)?.hideTooltip()
            headerVisible = !headerVisible
        }
    }

    /**
     * Filter changes reach reloadIfLoaded.
     */
    private fun observeRefreshSignal() {
        productListViewModel.getFilterUpdateLiveData().observe(this, Observer { reset: Boolean -> reloadIfLoaded(reset) })
    }

    /**
     * The reset value is ignored; any emission rebinds the current rows.
     */
    private fun onRefreshSignal(reset: Boolean?) {
        refreshStoreState()
    }

    /**
     * The rows are bound again, so they show the current store and cart state.
     */
    private fun refreshStoreState() {
        listingAdapter?.notifyDataSetChanged()
    }

    /**
     * Refetches only for a true signal after the first successful load, replacing the whole list
     * with selectedPosition -1 and without the shimmer.
     */
    private fun reloadIfLoaded(reset: Boolean) {
        if (reset) {
            if (dataLoaded) {
                selectedPosition = -1
                fetchProducts(listingType, false)
            }
        }
    }

    /**
     * 1, 2 and 3 are the values the switch listeners pass to applyVegFilter; both switches are set
     * with false as second argument, and null or other values change nothing.
     */
    fun updateVegNonVegSwitch(status: Int?) {
        when (status) {
            1 -> {
                findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(1, false)
                findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(1, false)
            }
            2 -> {
                findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(2, false)
                findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(2, false)
            }
            3 -> {
                findViewById<SureSwitch>(ViewIds.vegNonVegRadioGroup).selectState(3, false)
                findViewById<SureSwitch>(ViewIds.headerSureSwitch).selectState(3, false)
            }
        }
    }

    override fun getScreenName(): String {
        return "PRODUCT LISTING"
    }

    fun observeCollections() {
        // Every emission rebuilds both switch listeners with the current products and combos.
        productListViewModel.items.observe(this, Observer { items: List<*>? -> onCollectionsLoaded(items) })
    }

    private fun observeSafety() {
        // Added to sectionLiveData so the next successful load removes this observer.
        productListViewModel.getSafetyData(categoryId).also { sectionLiveData.add(it) }.observe(this, Observer { safetySection -> onSafetySectionLoaded(safetySection) })
    }

    /**
     * The adapter gets the contents even when null. The section shows only for brand listings with
     * a non-empty title; other listing types hide it and its description.
     */
    private fun onSafetySectionLoaded(safetySection: SafetySection?) {
        safetyAdapter?.setSafetyContents(safetySection?.safetyContent)
        val safetyText = safetySection?.safetyMessage?.title
        if (safetyText == null || safetyText.isEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.clSafety).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(ViewIds.clSafety).visibility = View.VISIBLE
            if (0 == listingType) {
                findViewById<AppCompatTextView>(ViewIds.tv_safety_description).text = safetyText
            } else {
                findViewById<ConstraintLayout>(ViewIds.clSafety).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.tv_safety_description).visibility = View.GONE
            }
        }
    }

    fun observeOrderStatus() {}
    /**
     * This registers the base order-opening observer and the store refresh signal.
     * observeOrderStatus is left empty just above.
     */
    private fun observeOrderOpeningStatusHook() {
        observeOrderOpeningStatus(this)
        // This uses the base activity's viewModel, not productListViewModel; any network-status
        // emission rebinds the rows.
        viewModel.getNetworkStatus().observe(this, Observer { reset: Boolean? -> onRefreshSignal(reset) })
    }

    /**
     * Back button collapses the menu when it is expanded
     */
    override fun onBackPressed() {
        val state = findViewById<CustomMenuView>(ViewIds.fb_menu).currentState
        // Both EXPANDED and EXPAND count as open, so back collapses the menu instead of leaving.
        if (state == CustomMenuView.StateEnum.EXPANDED || state == CustomMenuView.StateEnum.EXPAND) {
            collapseMenu()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The intent carries no extras, so readArguments keeps the defaults: storeId -1,
         * categoryId 0 and listingType -1, which opens the cuisine branch.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ProductListingActivity::class.java)
            return intent
        }
    }
}
