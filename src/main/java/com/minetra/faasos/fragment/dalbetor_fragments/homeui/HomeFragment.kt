package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.settings.viewmodel.AppSettingsViewModel
import app.common.core.activity.home.tabs.callbacks.HomeNavigationCallbacks
import app.reorder.ReorderViewModel
import app.list.adapter.FreeCategoryAdapter
import app.home.adapter.BannerAdapter
import app.dalbetor.adapters.BlogAdapter
import app.dalbetor.adapters.BrandAdapter
import app.dalbetor.adapters.CategoryProductsAdapter
import app.dalbetor.adapters.CuisineAdapter
import app.dalbetor.adapters.HomeVideoAdapter
import app.dalbetor.adapters.PollQuestionAdapter
import app.cart.callback.BannerDalbeTorListener
import app.ui.callback.listing.BrandListener
import app.cart.callback.CategoryListener
import app.ui.callback.listing.CategoryPositionListener
import app.cart.callback.VoidListener
import app.ui.callback.listing.BlogListener
import app.cart.callback.CategoryItemListener
import app.cart.callback.CuisineListener
import app.ui.callback.listing.TextTripleListener
import app.ui.callback.listing.VideoListener
import app.selretia.ui.SelreTiaDialog
import app.delivery.base.BaseViewModelFragment
import app.reorder.adapter2.ReorderBrandAdapter
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.ImageLoader
import app.ui.ext.helpers.setChildViewOnScreenListener
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.setOnClickListenerForReferencedIds
import app.startup.CatalogViewModel
import app.startup.PollViewModel
import app.catalog.viewmodel.HomeViewModel2
import app.search.SnapPositionTracker
import app.search.location.FloatingTargetFragment
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.home.dalbetor_home.utils.HomeConstants
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.GenericContentMapper
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Blog
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Video
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.storemgmt.model.store.StoreStatus
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.android.synthetic.main.element_eat_sure_banner_pager_parent.view.rvBanner
import kotlinx.android.synthetic.main.element_eat_sure_banner_pager_parent.view.viewpagerDotsLayout
import kotlinx.android.synthetic.main.element_eat_sure_home_cuisine_horizontal_view.view.rv_cuisine
import kotlinx.android.synthetic.main.element_eat_sure_home_horizontal_scroll.view.rv_horizontal_scroll
import kotlinx.android.synthetic.main.element_eat_sure_home_horizontal_scroll.view.tv_see_all
import kotlinx.android.synthetic.main.element_eat_sure_home_horizontal_scroll.view.tv_title
import kotlinx.android.synthetic.main.element_eat_sure_home_reorder.view.rvReorder
import kotlinx.android.synthetic.main.fragment_eat_sure_home.ivLowSurePointIndicator
import kotlinx.android.synthetic.main.fragment_eat_sure_home.iv_location_icon
import kotlinx.android.synthetic.main.fragment_eat_sure_home.layout_price_inclusive_tax
import kotlinx.android.synthetic.main.fragment_eat_sure_home.ll_home_options_parent
import kotlinx.android.synthetic.main.fragment_eat_sure_home.shimmerLayout
import kotlinx.android.synthetic.main.fragment_eat_sure_home.tvSurePoints
import kotlinx.android.synthetic.main.fragment_eat_sure_home.tv_address
import kotlinx.android.synthetic.main.fragment_eat_sure_home.tv_login
import kotlinx.android.synthetic.main.fragment_eat_sure_home.view.btn_close_message
import kotlinx.android.synthetic.main.fragment_eat_sure_home.view.nsv_home_scroll
import kotlinx.android.synthetic.main.fragment_eat_sure_home.view.tvSurePoints
import kotlinx.android.synthetic.main.fragment_eat_sure_home.view.tv_address
import kotlinx.android.synthetic.main.fragment_eat_sure_home.view.tv_login
import kotlinx.android.synthetic.main.layout_free_section_home.view.groupFreeSection
import kotlinx.android.synthetic.main.layout_free_section_home.view.ivFreeDishBgImg
import kotlinx.android.synthetic.main.layout_free_section_home.view.ivFreeProductTrophy
import kotlinx.android.synthetic.main.layout_free_section_home.view.rvFreeProductHome
import kotlinx.android.synthetic.main.layout_free_section_home.view.tvFreeProductFooter
import kotlinx.android.synthetic.main.layout_free_section_home.view.tvFreeProductSubtitle
import kotlinx.android.synthetic.main.layout_free_section_home.view.tvFreeProductTitle
import kotlinx.android.synthetic.main.layout_free_section_home.view.viewSeparator_bottom
import kotlinx.android.synthetic.main.layout_free_section_home.view.viewSeparator_top
import kotlinx.android.synthetic.main.view_home_eat_sure_recyclerview.view.recyclerview
import kotlin.math.roundToLong

/**
 * Every adapter built below receives this fragment as its listener, so taps from any section end
 * up in the overrides of this class; viewModelOf is the screen view model, and homeViewModel is a
 * separate model shared with the activity.
 */
class HomeFragment : BaseViewModelFragment<HomeViewModel2>(),
    View.OnClickListener,
    VideoListener,
    BlogListener,
    BrandListener,
    CategoryPositionListener,
    CategoryItemListener,
    CategoryListener,
    CuisineListener,
    BannerDalbeTorListener,
    TextTripleListener {

    companion object {
        /**
         * A null bundle is allowed and leaves the fragment with null arguments.
         */
        fun newInstance(bundle: Bundle? = null): HomeFragment =
            HomeFragment().apply { arguments = bundle }
    }

    /**
     * Assigned only in onAttach, and only when the host implements HomeNavigationCallbacks; a full
     * reorder in showReorderResult reads it, so the host must implement that interface before such
     * a reorder completes.
     */
    lateinit var navigationChangeListener: HomeNavigationCallbacks
    /**
     * Holds the delivered-order list from the last reorder section built; it is written only
     * through setReorderBrands.
     */
    private var reorderBrands: Any? = null
    /**
     * Becomes true after the first successful home load, so the location sheet in loadStoreHome is
     * considered at most once per fragment instance.
     */
    private var initialized = false
    /**
     * Created on the first poll answer in onPollAnswered and then reused for every later answer.
     */
    private var pollViewModel: PollViewModel? = null
    /**
     * Set after the first successful home response; until then observeCategoryRefresh ignores
     * filter updates, because there is no category adapter to refill yet.
     */
    private var dataLoaded: Boolean = false
    /**
     * Only the most recently built category adapter is held here for loadCategories; if the home
     * data has several category sections, adapterMap still keeps each of them by position.
     */
    private var categoryAdapter: CategoryProductsAdapter? = null
    /**
     * Taken from the parent store in observeStore; onBannerShown reports its status string, or an
     * empty string while it is still null.
     */
    private var storeStatus: StoreStatus? = null
    /**
     * Scoped to the activity, not the fragment; it starts and stops the home trace, exposes
     * loadingState for observeStoreOpen, and receives triggerRefresh when every brand is switched
     * off.
     */
    private val homeViewModel: AppSettingsViewModel by activityViewModels()
    /**
     * Time in milliseconds before postShowLocation dismisses the floating location sheet, so 3000
     * gives three seconds.
     */
    private val delayMillis = 3000L
    /**
     * Empty until observeAddress2 receives a non-null address; loadStoreHome passes it to the
     * location sheet, so the sheet can show an empty address if the home data arrives first.
     */
    var currentAddress = ""
        private set

    /**
     * Both models are scoped to this fragment through ViewModelProviders.of(this) and are created
     * lazily on first access.
     */
    private val cartViewModel by lazy { ViewModelProviders.of(this).get(ReorderViewModel::class.java) }
    private val deepLinkViewModel by lazy { ViewModelProviders.of(this).get(CatalogViewModel::class.java) }

    // Adapters of the rendered sections, keyed by section position
    private val adapterMap = HashMap<Int, Any?>()
    /**
     * Ids of categories already reported by onCategoryChanged, so each category is tracked as
     * viewed at most once for this fragment instance.
     */
    private val trackedCategoryIds = HashSet<Int>()

    /**
     * The home trace starts first, so markHomeReady can stop it after the first successful render;
     * every observer below is tied to this fragment's lifecycle.
     */
    override fun setupViews() {
        homeViewModel.startHomeTrace()
        viewModelOf.trackScreen(getScreenName())
        setupScrollListener()
        observeAddress2()
        observeStore()
        observeCategoryRefresh()
        observeCustomer()
        observeUserCustomer()
    }

    private fun observeAddress2() {
        // Null addresses are ignored, so the last shown address text stays in place.
        viewModelOf.userSelectedAddressLiveData.observe(this) { address ->
            if (address != null) {
                currentAddress = viewModelOf.getCurrentLocationString(address)
                showAddress(currentAddress)
            }
        }
    }

    private fun observeCustomer() {
        // Three states: with no customer id only the login prompt shows; a registered customer
        // sees the points balance; any other customer sees neither.
        viewModelOf.customer.observe(this) {
            if (it?.customerId == null) {
                tvSurePoints.visibility = View.GONE
                ivLowSurePointIndicator.visibility = View.GONE
                tv_login.visibility = View.VISIBLE
            } else if (viewModelOf.isUserRegistered) {
                // A missing wallet or balance counts as 0; roundToLong rounds ties upward, so 12.5
                // becomes 13 and 12.4 becomes 12.
                val balance = it.wallet?.balance?.roundToLong() ?: 0L
                tvSurePoints.visibility = View.VISIBLE
                tv_login.visibility = View.GONE
                val spBuilder = SpannableTextBuilder()
                // The tinted points icon is attached to a single space, and the count text follows
                // after one more space.
                val zalriRexIconSpan = SpanBuilder(tvSurePoints.context).apply {
                    addTintedDrawable(
                        R.drawable.ic_sure_points,
                        resources.getDimensionPixelSize(R.dimen.dp_12),
                        R.color.points_text_color
                    )
                }
                spBuilder.appendWithSpans(
                    " ",
                    zalriRexIconSpan
                )
                spBuilder.appendText(" " + BusinessUtils.getDisplayBoughtCount(balance) + " " + getString(
                    R.string.sure_tm_points
                ))

                tvSurePoints.text = spBuilder.build()

                // The low-points marker shows only below the minimum; for example, a balance of 40
                // against a minimum of 50 shows it, while a balance of exactly 50 hides it.
                if (balance < viewModelOf.minimumSurePointValue)
                    ivLowSurePointIndicator.visibility = View.VISIBLE
                else
                    ivLowSurePointIndicator.visibility = View.GONE
            } else {
                tvSurePoints.visibility = View.GONE
                tv_login.visibility = View.GONE
                ivLowSurePointIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Category navigation
     */
    override fun onCategorySelected(category: Category?) {
        // A null category is ignored and does not put the screen into its loading state.
        if (category != null) {
            setLoading()
            val bundle = BundleFactory.categoryCollectionBundle(
                category.id,
                category.name,
                -1,
                "HOME",
                screenDeepLinkPath,
                1,
                0
            )
            ScreenNavigator.openScreen("productListingScreen", requireContext(), bundle)
        }
    }

    override fun onProductRemoved(
        categoryProduct: CategoryProduct,
        categoryName: String,
        parcelable: Parcelable?
    ) {
        // Removal is tracked before any branch, so it is reported even when the choice is later
        // handed to the customisation dialog.
        viewModelOf.trackCategoryProductRemoved(categoryProduct, screenDeepLinkPath, categoryName)

        // The scroll state and the parent category are stored together, and only when the adapter
        // passes a parcelable.
        parcelable?.let {
            viewModelOf.selectedCategoryId = categoryProduct.parentCategoryId
            viewModelOf.scrollState = it
        }
        // Only customisable products with more than one unit need a cart lookup; everything else
        // is removed from the cart directly.
        if (categoryProduct.customisableProduct == 1 && categoryProduct.quantity > 1) {
            AppUtils.showLoading(activity, false)
            val cartProductCountLiveData =
                viewModelOf.getCartProductsCount(categoryProduct.productId, categoryProduct.brandId)
            // The observer is removed on its first emission, so one tap leads to exactly one
            // dialog or one removal; if the cart holds more than one entry for the product, the
            // user picks which one in the dialog, otherwise the product is removed directly.
            cartProductCountLiveData.observe(this) { count ->
                cartProductCountLiveData.removeObservers(this)
                AppUtils.dismissLoading()
                if (count > 1) {
                    val bundle = BundleFactory.simpleProductBundle(
                        categoryProduct.productId,
                        categoryProduct.productName,
                        categoryProduct.brandId,
                        screenDeepLinkPath,
                        "CATEGORY"
                    )
                    DialogFactory.showDialog(childFragmentManager, "remove_product_customisation_dialog", bundle)
                } else {
                    viewModelOf.removeFromCart(categoryProduct)
                }
            }
        } else {
            viewModelOf.removeFromCart(categoryProduct)
        }
    }

    override fun onProductAdded(
        categoryProduct: CategoryProduct,
        categoryName: String,
        parcelable: Parcelable?
    ) {
        // Same scroll-state bookkeeping as in onProductRemoved.
        parcelable?.let {
            viewModelOf.selectedCategoryId = categoryProduct.parentCategoryId
            viewModelOf.scrollState = it
        }
        // Customisable products open the customisation dialog instead of the cart, and no add
        // event is tracked on that path; a null sequence is sent as 0.
        if (categoryProduct.customisableProduct == 1) {
            SelreTiaDialog().apply {
                arguments = BundleFactory.bannerProductBundle(
                    categoryProduct.productId,
                    BusinessUtils.getProductPriceForTotal(categoryProduct),
                    categoryProduct.productName,
                    categoryProduct.brandId,
                    screenDeepLinkPath,
                    false,
                    categoryName,
                    categoryProduct.parentCategoryId,
                    categoryProduct.vegProduct,
                    "CATEGORY",
                    categoryProduct.sequence ?: 0
                )
            }.show(childFragmentManager, "customisation_dialog")
            return
        }
        // The add is tracked before the cart call, and only for products that are not
        // customisable.
        viewModelOf.trackCollectionProductAdded(categoryProduct, screenDeepLinkPath, categoryName)
        viewModelOf.addToCart(categoryProduct)
    }

    override fun onComboAdded(
        baseCombo: CategoryCombo,
        categoryName: String,
        parcelable: Parcelable?
    ) {
        // Adding a combo never changes the cart here; it opens the combo listing screen, and the
        // parcelable is not used.
        val bundle = BundleFactory.comboBundle(
            baseCombo.brandId,
            baseCombo.comboId,
            baseCombo.comboName,
            categoryName,
            baseCombo.parentCategoryId,
            screenDeepLinkPath,
            "CATEGORY",
            baseCombo.comboImageUrl ?: ""
        )
        // The bundle gets an empty string for a missing image, while the extra "url" key receives
        // the raw value, which can be null.
        bundle.putString("url", baseCombo.comboImageUrl)
        ScreenNavigator.openScreen("comboProductListingScreen", requireContext(), bundle)
    }

    override fun onComboRemoved(
        baseCombo: CategoryCombo,
        categoryName: String,
        parcelable: Parcelable?
    ) {
        // More than one unit opens the removal dialog so the user can choose; a quantity of 1 or
        // less deletes the combo at once.
        viewModelOf.trackCategoryComboRemoved(baseCombo, screenDeepLinkPath, categoryName)

        if (baseCombo.quantity > 1) {
            val bundle = BundleFactory.comboProductBundle(
                baseCombo.brandId,
                baseCombo.comboId,
                baseCombo.comboName,
                screenDeepLinkPath,
                "HOME"
            )
            DialogFactory.showDialog(childFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            viewModelOf.deleteCartCombo(baseCombo)
        }
    }

    override fun onProductClick(
        categoryProduct: CategoryProduct,
        categoryName: String,
        position: Int
    ) {
        // The detail screen opens in every case; a negative tap is tracked as well when
        // storeDefault is 1, the store is closed or paused, or the product is switched off.
        setLoading()
        val bundle = categoryProduct.run {
            BundleFactory.productDetailBundle(
                productId,
                brandId,
                productName,
                offerPrice,
                price,
                productImageUrl,
                false,
                "CATEGORY",
                "",
                categoryName,
                screenDeepLinkPath,
                parentCategoryId,
                switchedOff,
                switchOffMsg ?: ""
            )
        }
        ScreenNavigator.openScreen("productDetailScreen", requireContext(), bundle)
        if (viewModelOf.storeDefault == 1 || viewModelOf.isStoreClosedOrPaused() || categoryProduct.switchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(
                categoryProduct.productId.toString(),
                categoryProduct.productName,
                categoryProduct.brandName,
                "HOME",
                position.toString()
            )
        }
    }

    override fun onComboClick(
        categoryCombo: CategoryCombo,
        categoryName: String,
        position: Int
    ) {
        // Same navigation as onComboAdded, followed by the same negative-tap rule that
        // onProductClick uses.
        val bundle = BundleFactory.comboBundle(
            categoryCombo.brandId,
            categoryCombo.comboId,
            categoryCombo.comboName,
            categoryName,
            categoryCombo.parentCategoryId,
            screenDeepLinkPath,
            "CATEGORY",
            categoryCombo.comboImageUrl
        )
        bundle.putString("url", categoryCombo.comboImageUrl)
        ScreenNavigator.openScreen("comboProductListingScreen", requireContext(), bundle)
        if (viewModelOf.storeDefault == 1 || viewModelOf.isStoreClosedOrPaused() || categoryCombo.switchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(
                categoryCombo.comboId.toString(),
                categoryCombo.comboName,
                categoryCombo.brandName,
                "HOME",
                position.toString()
            )
        }
    }

    override fun onBrandClick(brand: Brand?, position: Int) {
        if (brand != null) {
            // Brand listings pass the brand's clientSourceId, while category and cuisine listings
            // pass 0.
            setLoading()
            val bundle = BundleFactory.categoryCollectionBundle(
                brand.brandId,
                brand.brandName,
                -1,
                "HOME",
                screenDeepLinkPath,
                0,
                brand.clientSourceId
            )
            ScreenNavigator.openScreen("productListingScreen", requireContext(), bundle)
            // The restaurant view is tracked on every brand tap; the negative tap is tracked only
            // under the store or switch-off conditions, with the brand name, or an empty string,
            // used for both name fields.
            viewModelOf.trackRestaurantViewed(brand, screenDeepLinkPath, position)
            if (viewModelOf.storeDefault == 1 || viewModelOf.isStoreClosedOrPaused() || brand.switchedOff == 1) {
                SavorEventManager.trackNegativeTapOnPDP(
                    brand.brandId.toString(),
                    brand.brandName ?: "",
                    brand.brandName ?: "",
                    "HOME",
                    position.toString()
                )
            }
        }
    }

    /**
     * The order id, amount and date are passed through unchanged so that showReorderResult can
     * track them.
     */
    override fun onReorderClick(orderId: Int, orderAmount: String, orderDate: String) {
        loadReorderStatus(orderId, orderAmount, orderDate)
    }

    override fun onBannerClick(banner: BannerDalbeTor, position: Int) {
        // Loading state and click tracking happen even when the banner has no deeplink; only a
        // non-empty deeplink is opened, and the host activity must be a BaseActivity for the cast
        // to succeed.
        setLoading()
        viewModelOf.trackBannerClicked(banner, position, screenDeepLinkPath)
        val deepLink = banner.deeplink
        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
            (activity as BaseActivity).openDeeplink(
                deepLink,
                deepLinkViewModel,
                isUserLoggedIn(),
                screenDeepLinkPath
            )
        }
    }

    override fun onBannerShown(banner: BannerDalbeTor, position: Int) {
        // Reports an empty status string while observeStore has not yet received the store status.
        viewModelOf.trackBanner(banner, position, storeStatus?.status ?: "", screenDeepLinkPath)
    }

    /**
     * Unlike most navigation here, opening a video does not call setLoading first.
     */
    override fun onVideoSelected(position: Int, video: Video) {
        val bundle = BundleFactory.homeVideoBundle(
            video.title,
            video.smallDescription,
            video.videoUrl,
            video.thumbnailImag
        )
        ScreenNavigator.openScreen("homeVideoScreen", requireContext(), bundle)
    }

    override fun onBlogSelected(blog: Blog) {
        // Blogs without a redirection URL are ignored; otherwise the view model turns the URL into
        // the address that the web screen loads.
        blog.redirectionUrl?.let {
            setLoading()
            val blogUrl = viewModelOf.getBlogUrl(it)
            ScreenNavigator.openScreen(
                "ProfileWebviewScreen",
                requireContext(),
                BundleFactory.termsPrivacyBundle(
                    "HOME",
                    "homeBlogInflormation",
                    blogUrl,
                    -1,
                    screenDeepLinkPath,
                    blog.title ?: ""
                )
            )
        }
    }

    override fun onCategoryChanged(category: Category) {
        // The check against trackedCategoryIds keeps repeated scrolls over the same category from
        // sending more than one viewed event.
        if (!trackedCategoryIds.contains(category.id)) {
            trackedCategoryIds.add(category.id)
            viewModelOf.trackCategoryViewed(category, "HOME", screenDeepLinkPath)
        }
    }

    override fun onBrandSureClick(brandId: Int, brandName: String?) {
        setLoading()
        // The web link is resolved from the brand id, and the brand name becomes the screen title.
        val clickToBeSureLink = viewModelOf.getClickToBeSureLink(brandId)
        val context = requireContext()
        // With a null brand name, the web screen is opened with a null bundle.
        val bundle = brandName?.let {
            BundleFactory.termsPrivacyBundle(
                "HOME",
                "homeTapToBeSureScreen",
                clickToBeSureLink,
                -1,
                screenDeepLinkPath,
                it
            )
        }
        ScreenNavigator.openScreen("ProfileWebviewScreen", context, bundle)
    }

    /**
     * Cuisine navigation
     */
    override fun onCuisineSelected(position: Int, cuisine: Cuisine) {
        setLoading()
        val bundle = BundleFactory.categoryCollectionBundle(
            cuisine.id,
            cuisine.name,
            -1,
            "HOME",
            screenDeepLinkPath,
            2,
            0
        )
        ScreenNavigator.openScreen("productListingScreen", requireContext(), bundle)
        if (viewModelOf.storeDefault == 1 || viewModelOf.isStoreClosedOrPaused() || cuisine.switchedOff == 1) {
            SavorEventManager.trackNegativeTapOnPDP(
                cuisine.id.toString(),
                cuisine.name ?: "",
                "NULL",
                "HOME",
                position.toString()
            )
        }
    }

    /**
     * Free categories are drawn from the home data in addFreeSectionToScrollView, so this callback
     * does nothing.
     */
    override fun onFreeCategoriesLoaded(freeCategories: List<FreeCategory>?) {
    }

    private fun setupScrollListener() {
        // Besides the scroll listener, this wires the address, login, points and close-message
        // views to onClick.
        AppUtils.setOnClickListeners(
            this,
            rootView.tv_address,
            rootView.tv_login,
            rootView.tvSurePoints,
            rootView.btn_close_message
        )
        // After this block the view-model flag is true, so the scroll listener below shows the tax
        // message only if something sets the flag back to false before the user scrolls.
        if (!viewModelOf.isInclusiveTaxMessageClosed) {
            viewModelOf.isInclusiveTaxMessageClosed = true
        }
        // Captured by the listener: once it becomes true it stays true, and the view-model flag is
        // no longer read.
        var isMessageClose = false
        val scrollListener = NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (!isMessageClose) {
                isMessageClose = viewModelOf.isInclusiveTaxMessageClosed
            }
            // The message fades in over one second when the page has scrolled more than 50 pixels
            // and the message is not already visible; it then sets the flag to false.
            if (!isMessageClose && scrollY > 50 && !layout_price_inclusive_tax.isVisible) {
                layout_price_inclusive_tax.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1.0f)
                        .setDuration(1000L)
                        .setListener(null)
                }
                viewModelOf.isInclusiveTaxMessageClosed = false
            }
        }
        rootView.nsv_home_scroll.setOnScrollChangeListener(scrollListener)
    }

    override fun onClick(view: View?) {
        // A null view, or an id not listed here, does nothing.
        when (view?.id) {
            R.id.tv_address -> {
                setLoading()
                openSearchLocation()
            }
            R.id.tvSurePoints -> {
                setLoading()
                // A missing points link is sent as an empty URL.
                val surePointLink = viewModelOf.surePointLink
                val bundle = BundleFactory.termsPrivacyBundle(
                    "MY PROFILE",
                    "ZalriRexScreen",
                    surePointLink.orEmpty(),
                    -1,
                    screenDeepLinkPath
                )
                ScreenNavigator.openScreen("ProfileWebviewScreen", requireActivity(), bundle)
            }
            R.id.tv_login -> {
                setLoading()
                val bundle = BundleFactory.sourceScreenBundle("HOME", screenDeepLinkPath)
                ScreenNavigator.openScreen("loginScreen", requireActivity(), bundle)
            }
            R.id.btn_close_message -> {
                // Closing is saved in the app preferences and hides the message at once; it does
                // not change the view-model flag that the scroll listener reads.
                PreferenceManager.getAppPreference().setInclusiveTaxMessageClose(true)
                layout_price_inclusive_tax.visibility = View.GONE
            }
        }
    }

    /**
     * One dot is drawn per question, the first starts selected, and the scroll tracker selects the
     * dot at the snapped position; for example, with 3 questions, snapping to index 2 selects the
     * third dot. Old dots are removed first, so the method can be called again with a new count.
     */
    fun setupPollDots(
        pageSnapper: PagerSnapHelper,
        pollView: View,
        itemCount: Int
    ) {
        val pollDots = arrayOfNulls<ImageView>(itemCount)
        pollView.viewpagerDotsLayout.removeAllViews()
        for (i in 0 until itemCount) {
            pollDots[i] =
                LayoutInflater.from(activity)
                    .inflate(R.layout.element_eat_sure_dot_indicator, null, false) as ImageView
            pollDots[i]?.setImageResource(R.drawable.bg_poll_dot_indicator)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER.toFloat()
            )
            params.setMargins(
                resources.getDimension(R.dimen.dp_0).toInt(),
                resources.getDimension(R.dimen.dp_12).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_0).toInt()
            )
            pollView.viewpagerDotsLayout.addView(pollDots[i], params)
        }
        // Guards index 0, which does not exist when there are no questions.
        if (itemCount != 0) {
            pollDots[0]?.isSelected = true
        }
        pollView.rv_horizontal_scroll
            .addOnScrollListener(
                SnapPositionTracker(
                    pageSnapper,
                    1,
                    false
                ) { position ->
                    pollDots.forEachIndexed { index, dot -> dot?.isSelected = index == position }
                })
    }

    /**
     * The poll view model is scoped to this fragment and made only once; each answer is queued on
     * it.
     */
    fun onPollAnswered(pollQuestion: PollQuestion) {
        if (pollViewModel == null) {
            pollViewModel = ViewModelProviders.of(this).get(PollViewModel::class.java)
        }
        pollViewModel?.enqueueQuestion(pollQuestion)
    }

    private fun addPollSection(option: HomeOptionsDalbeTor, pollQuestions: List<PollQuestion>) {
        // An empty question list adds no view and no adapterMap entry, so a later refresh finds
        // nothing to update at that position.
        if (pollQuestions.isNotEmpty()) {
            val pollSectionLayout =
                LayoutInflater.from(activity)
                    .inflate(
                        R.layout.element_eat_sure_home_horizontal_scroll_polls,
                        null
                    )

            pollSectionLayout?.let { layout ->
                if (!TextUtils.isEmpty(option.title)) {
                    layout.tv_title.text = option.title
                    layout.tv_title.setTextColor(
                        ContextCompat.getColor(
                            layout.context,
                            R.color.home_headers
                        )
                    )
                }
                // The header's see-all slot is reused as a close button, with new text, icon and
                // colour.
                layout.tv_see_all.text = layout.context.getString(R.string.close)
                layout.tv_see_all.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_cross_blue,
                    0)
                // Closing hides the section right away, and the unanswered home questions are
                // deleted.
                layout.tv_see_all.setOnClickListener {
                    layout.visibility = View.GONE
                    viewModelOf.deleteUnansweredPollQuestions()
                }
                layout.tv_see_all.setTextColor(
                    ContextCompat.getColor(
                        layout.context,
                        R.color.brownish_grey
                    )
                )
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(layout.rv_horizontal_scroll)
                // An answer moves the list on to the next question; a new question count redraws
                // the dots, or shows the thank-you card once none is left.
                val pollQuestionsAdapter = PollQuestionAdapter(
                    pollQuestions.toMutableList(),
                    HomePollAnswerListener(layout, this),
                    PollPageSelectListener(layout, this, snapHelper, layout)
                )
                // Kept under the section position so refreshSections can later hand the adapter
                // the new unanswered questions.
                adapterMap[option.position] = pollQuestionsAdapter
                layout.rv_horizontal_scroll.layoutManager =
                    LinearLayoutManager(
                        layout.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                layout.rv_horizontal_scroll.adapter = pollQuestionsAdapter
                // The dots follow the question count at build time.
                setupPollDots(snapHelper, layout, pollQuestions.size)
                // Sections are appended in loop order, so on-screen order follows the order of
                // homeData; a layout inflated without a parent takes its size from the parent's
                // default layout params.
                ll_home_options_parent.addView(layout)
            }
        }
    }

    /**
     * Banner sections are not stored in adapterMap, so refreshSections never updates them.
     */
    private fun addBannerSection(bannerObjects: List<BannerDalbeTor>) {
        val bannerLayout =
            LayoutInflater.from(activity)
                .inflate(R.layout.element_eat_sure_banner_pager_parent, null, false)

        bannerLayout?.let {
            it.rvBanner.layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.rvBanner.adapter = BannerAdapter(bannerObjects, this)

            setupBannerDots(it, bannerObjects.size)
            ll_home_options_parent?.addView(it)
        }
    }

    private fun setupBannerDots(
        layout: View,
        itemCount: Int
    ) {
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so any existing one is cleared first.
        layout.rvBanner?.onFlingListener = null
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(layout.rvBanner)
        val dots = arrayOfNulls<ImageView>(itemCount)
        layout.viewpagerDotsLayout.removeAllViews()
        for (i in 0 until itemCount) {
            dots[i] =
                LayoutInflater.from(activity)
                    .inflate(R.layout.element_eat_sure_dot_indicator, null, false) as ImageView
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER.toFloat()
            )
            params.setMargins(
                resources.getDimension(R.dimen.dp_0).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt()
            )
            layout.viewpagerDotsLayout.addView(dots[i], params)
        }

        // addHomeSections calls this only with a non-empty banner list, so index 0 exists.
        dots[0]?.isSelected = true
        layout.rvBanner
            .addOnScrollListener(
                SnapPositionTracker(
                    snapHelper,
                    1,
                    false
                ) { position ->
                    dots.forEachIndexed { index, dot -> dot?.isSelected = index == position }
                }
            )
    }

    private fun addBrandSection(option: HomeOptionsDalbeTor, brands: List<Brand>) {
        val sectionLayout = LayoutInflater.from(activity)
            .inflate(R.layout.element_eat_sure_home_horizontal_scroll, null)
        sectionLayout?.let { layout ->
            if (!TextUtils.isEmpty(option.title)) {
                layout.tv_title.text = option.title
            }
            // See-all opens the full brand list, using this section's title as the screen title.
            layout.tv_see_all.setOnClickListener {
                val bundle = BundleFactory.brandListBundle(option.title, "RESTAURANT PAGE", screenDeepLinkPath)
                ScreenNavigator.openScreen("brandListScreen", requireContext(), bundle)
            }
            // Store closed or paused and storeDefault are read once, when the adapter is built.
            val adapter = BrandAdapter(
                brands,
                viewModelOf.currencySymbol,
                viewModelOf.isStoreClosedOrPaused(),
                viewModelOf.storeDefault == 1
            )
            adapter.setBrandClickListener(this)
            adapterMap[option.position] = adapter
            layout.rv_horizontal_scroll.layoutManager = LinearLayoutManager(
                layout.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            layout.rv_horizontal_scroll.adapter = adapter
            ll_home_options_parent?.addView(layout)

            // When every brand in the section is switched off, the activity-scoped model is asked
            // to refresh; for example, three brands all with switchedOff 1 trigger it, while one
            // live brand does not.
            if (brands.all { it.switchedOff == 1 })
                homeViewModel.triggerRefresh()
        }
    }

    /**
     * Cuisine sections are not stored in adapterMap, so they are never refreshed in place.
     */
    private fun addCuisineSection(option: HomeOptionsDalbeTor, cuisineDataObjects: List<Cuisine>) {
        val sectionLayout =
            LayoutInflater.from(activity)
                .inflate(R.layout.element_eat_sure_home_cuisine_horizontal_view, null)

        sectionLayout?.let { layout ->
            if (!TextUtils.isEmpty(option.title)) {
                layout.tv_title.text = option.title
            }
            val adapter = CuisineAdapter(
                cuisineDataObjects,
                viewModelOf.isStoreClosedOrPaused(),
                viewModelOf.storeDefault == 1
            )
            adapter.setCuisineListener(this@HomeFragment)
            layout.rv_cuisine.layoutManager = LinearLayoutManager(
                layout.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            layout.rv_cuisine.adapter = adapter
            ll_home_options_parent?.addView(layout)
        }
    }

    private fun setReorderBrands(data: Any?) {
        reorderBrands = data
    }

    private fun addReorderSection(data: List<OrderBrandMapper>?, option: HomeOptionsForDalbeTorMapper) {
        // The section is added only when the parent has no view with id cl_reorder_layout, so
        // repeated customer or order emissions do not stack more than one reorder section.
        if (ll_home_options_parent.findViewById<ConstraintLayout>(R.id.cl_reorder_layout) == null) {
            val inflater = LayoutInflater.from(activity)
            val sectionLayout = inflater.inflate(R.layout.element_eat_sure_home_reorder, null)
            ll_home_options_parent?.removeView(sectionLayout)
            if (sectionLayout != null) {
                if (option.homeOptionsDalbeTor.title?.isNotEmpty() == true) {
                    sectionLayout.tv_title.text = option.homeOptionsDalbeTor.title
                }
                sectionLayout.rvReorder.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The caller passes the filtered delivered-order list, so this is non-null here.
                val orderBrands = data!!
                // The reorder cell limit from the user preferences is passed to the adapter.
                val orderBrandLimit = PreferenceManager.getUserPreference().reorderCellLimit
                val currency = viewModelOf.currencySymbol
                val isOffline = viewModelOf.isStoreClosedOrPaused()
                val storePaused = viewModelOf.storeDefault == 1
                sectionLayout.rvReorder.adapter =
                    ReorderBrandAdapter(
                        orderBrands,
                        orderBrandLimit,
                        currency,
                        this,
                        isOffline,
                        storePaused
                    )
                // Inserting at the option's position keeps the home order even though this section
                // arrives later; if that index is beyond the current child count, addView throws,
                // and the section is appended at the end instead, so position 7 with 4 children
                // lands at index 4.
                try {
                    ll_home_options_parent?.addView(sectionLayout, option.homeOptionsDalbeTor.position)
                } catch (e: Exception) {
                    print("Some Error Occured" + e)
                    ll_home_options_parent?.addView(sectionLayout, ll_home_options_parent.childCount)
                }
            }
        }
    }

    private fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    private fun isInitialized() = initialized

    /**
     * Videos use the separator variant of the horizontal layout, with see-all hidden.
     */
    private fun addVideoSection(option: HomeOptionsDalbeTor, videoObjects: List<Video>) {
        val sectionLayout =
            LayoutInflater.from(activity)
                .inflate(
                    R.layout.element_eat_sure_home_horizontal_scroll_with_separator,
                    null
                )

        sectionLayout?.let { layout ->
            if (!TextUtils.isEmpty(option.title)) {
                layout.tv_title.text = option.title
            }
            layout.tv_see_all.visibility = View.GONE
            layout.rv_horizontal_scroll.layoutManager =
                LinearLayoutManager(
                    layout.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            layout.rv_horizontal_scroll.adapter = HomeVideoAdapter(videoObjects, this)
            ll_home_options_parent?.addView(layout)
        }
    }

    // Section types: 1 banners, 2 brands, 3 cuisines, 4 categories, 5 generic content, 9 reorder, 10 free section
    private fun addHomeSections(homeData: List<HomeOptionsForDalbeTorMapper>) {
        // Each option adds at most one section, in list order; types not matched here, such as 6,
        // are skipped.
        for (data in homeData) {
            when (data.homeOptionsDalbeTor.type) {
                1 -> {
                    val bannerList = data.bannerDalbeTorList
                    if (bannerList != null && bannerList.isNotEmpty())
                        addBannerSection(bannerList)
                }
                2 -> {
                    val brandList = data.brandList
                    if (brandList != null && brandList.isNotEmpty()) {
                        addBrandSection(data.homeOptionsDalbeTor, brandList)
                        // Brands with switchedOff 0 count as live and all others as disabled, and
                        // each id is followed by a comma; for example, live ids 4 and 7 with 9 off
                        // give "4,7," and "9,". With no disabled brands the disabled list becomes
                        // "NULL", while an empty live list stays an empty string.
                        val totalBrands = brandList.size.toString()
                        val liveBrandsIDs = StringBuilder()
                        val disableBrandsIDs = StringBuilder()
                        var disabledBrands = 0
                        var liveBrands = 0
                        for (brand in brandList) {
                            if (brand.switchedOff == 0) {
                                liveBrands += 1
                                liveBrandsIDs.append(brand.brandId)
                                liveBrandsIDs.append(",")
                            } else {
                                disabledBrands += 1
                                disableBrandsIDs.append(brand.brandId)
                                disableBrandsIDs.append(",")
                            }
                        }
                        if (disabledBrands == 0) {
                            disableBrandsIDs.append("NULL")
                        }
                        homeViewModel.trackBrands(
                            totalBrands,
                            liveBrands.toString(),
                            liveBrandsIDs.toString(),
                            disabledBrands.toString(),
                            disableBrandsIDs.toString()
                        )
                    }
                }
                3 -> {
                    val cuisineList = data.cuisineList
                    if (cuisineList != null && cuisineList.isNotEmpty())
                        addCuisineSection(data.homeOptionsDalbeTor, cuisineList)
                }
                // The free section is added only when its categories are present; see
                // addFreeSectionToScrollView.
                10 -> addFreeSectionToScrollView(data)
                4 -> {
                    val categoryList = data.categoryList
                    if (categoryList != null && categoryList.isNotEmpty())
                        addCategorySection(data.homeOptionsDalbeTor.position, categoryList)
                }
                // Generic content is added only when the mapper carries it; its inner type decides
                // what is drawn.
                5 -> data.genericContent?.let {
                    addGenericSection(data.homeOptionsDalbeTor, it)
                }
                // No view is added yet; the reorder section appears later, if the customer and
                // their orders qualify.
                9 -> observeReorderCustomer(data)
            }
        }
    }

    private fun addFreeSectionToScrollView(data: HomeOptionsForDalbeTorMapper) {
        data.freeSection?.categories?.let { categories ->
            val freeProductView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_free_section_home, ll_home_options_parent)

            val title = data.homeOptionsDalbeTor.title
            if (title != null) {
                // The title is split on "**" and the first two parts are appended with their own
                // spans; for example, "Win **free dish" gives "Win " and "free dish". Text after a
                // second marker is not shown.
                if (title.contains("**")) {
                    val freeSectionTitleArray = title.split("**").toTypedArray()
                    val titleBuilder = SpannableTextBuilder()
                    val firstTitleSpan = SpanBuilder(requireContext()).apply {
                        // Both title parts get black when storeDefault is not 1 and the store is
                        // open, and brownish grey otherwise.
                        if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                            addForegroundColor(R.color.black)
                        } else {
                            addForegroundColor(R.color.brownish_grey)
                        }
                    }
                    titleBuilder.appendWithSpans(freeSectionTitleArray[0], firstTitleSpan)

                    val secondTitleSpan = SpanBuilder(requireContext()).apply {
                        if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                            addForegroundColor(R.color.black)
                        } else {
                            addForegroundColor(R.color.brownish_grey)
                        }
                    }
                    titleBuilder.appendWithSpans(freeSectionTitleArray[1], secondTitleSpan)
                    freeProductView.tvFreeProductTitle.text = titleBuilder.build()
                } else {
                    freeProductView.tvFreeProductTitle.text = title
                }
            }
            freeProductView.tvFreeProductSubtitle.text =
                data.homeOptionsDalbeTor.smallDescription
            val footerBuilder = SpannableTextBuilder()
            // The footer shows the secondary description, then the know-more text after a
            // separator; the know-more text is underlined in blue when the store is active and in
            // grey otherwise.
            val secondaryDescription = data.freeSection?.secondaryDescription ?: ""
            val footerFirstTextSpan = SpanBuilder(requireActivity()).apply {
                if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                    addForegroundColor(R.color.brownish_grey)
                } else {
                    addForegroundColor(R.color.grey_light)
                }
            }
            footerBuilder.appendWithSpans(secondaryDescription, footerFirstTextSpan)

            val knowMoreText = getString(R.string.know_more_txt)
            val footerSecondTextSpan = SpanBuilder(requireActivity()).apply {
                if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                    addForegroundColor(R.color.primary_blue)
                    addUnderline()
                } else {
                    addForegroundColor(R.color.brownish_grey)
                    addUnderline()
                }
            }
            footerBuilder.appendSeparated(knowMoreText, footerSecondTextSpan)

            freeProductView.tvFreeProductFooter.setText(footerBuilder.build(),
                TextView.BufferType.SPANNABLE)

            // The list sits inside the home scroll view, so it does not scroll on its own
            val layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }

            // Taps on the grouped views open the free product screen only while storeDefault is
            // not 1 and the store is open.
            freeProductView.groupFreeSection.setOnClickListenerForReferencedIds {
                if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                    openFreeProductScreen()
                }
            }

            val productAdapter = FreeCategoryAdapter(
                categories.toMutableList(),
                object : VoidListener {
                    override fun onEvent() {
                        if (viewModelOf.storeDefault != 1 && !viewModelOf.isStoreClosedOrPaused()) {
                            openFreeProductScreen()
                        }
                    }
                },
                viewModelOf.storeDefault == 1,
                viewModelOf.isStoreClosedOrPaused()
            )
            freeProductView.rvFreeProductHome.layoutManager = layoutManager
            // Stored by position so refreshSections can call updateCategories with new data.
            adapterMap[data.homeOptionsDalbeTor.position] = productAdapter
            freeProductView.rvFreeProductHome.adapter = productAdapter

            // FreeCategoriesTracker is attached to the home scroll view through
            // setChildViewOnScreenListener, using this section's categories.
            rootView.nsv_home_scroll.setChildViewOnScreenListener(freeProductView, FreeCategoriesTracker(categories, this))
            // The grey styling runs after the colours set above and overrides them when the store
            // is inactive.
            if (viewModelOf.isStoreClosedOrPaused() || viewModelOf.storeDefault == 1) {
                freeProductView.ivFreeProductTrophy.setGrayscale()
                freeProductView.ivFreeDishBgImg.setGrayscale()
                freeProductView.tvFreeProductFooter.setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
                freeProductView.tvFreeProductTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
                freeProductView.tvFreeProductSubtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_light))
                freeProductView.tvFreeProductFooter.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_five))
                freeProductView.viewSeparator_bottom.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dotted_line_grey)
                freeProductView.viewSeparator_top.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dotted_line_grey)
            }
        }
    }

    // Generic content types: 1 poll, 2 text, 3 video, 4 images, 5 blog
    private fun addGenericSection(
        homeOption: HomeOptionsDalbeTor,
        data: GenericContentMapper
    ) {
        data.genericContent?.apply {
            // Types 2 and 4 only read their content and add no view.
            when (this.type) {
                1 ->
                    addPollSection(
                        homeOption,
                        data.getUnAnsweredQuestions()
                    )
                2 -> {
                    this.textContent
                }
                3 -> {
                    this.videos?.let {
                        addVideoSection(
                            homeOption,
                            it
                        )
                    }
                }
                4 -> {
                    this.images
                }
                5 -> {
                    this.blog?.let {
                        addBlogSection(
                            homeOption,
                            it
                        )
                    }
                }
            }
        }
    }

    private fun addBlogSection(option: HomeOptionsDalbeTor, blogObjects: List<Blog>) {
        val sectionLayout =
            LayoutInflater.from(activity)
                .inflate(
                    R.layout.element_eat_sure_home_horizontal_scroll_with_separator,
                    null
                )

        sectionLayout?.let { layout ->
            if (!TextUtils.isEmpty(option.title)) {
                layout.tv_title.text = option.title
            }
            layout.tv_see_all.visibility = View.GONE
            layout.rv_horizontal_scroll.layoutManager =
                LinearLayoutManager(
                    layout.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // Blogs reuse the video layout; taps reach onBlogSelected.
            layout.rv_horizontal_scroll.adapter = BlogAdapter(blogObjects, this)
            ll_home_options_parent?.addView(layout)
        }
    }

    private fun observeReorderCustomer(data: HomeOptionsForDalbeTorMapper) {
        // Runs for every customer emission; the order list is fetched only for a customer id above
        // 0 when toShowReorder is set in the user preferences.
        viewModelOf.customer.observe(this) { entity ->
            if (entity != null) {
                val customerId = entity.customerId
                if (customerId != null && customerId > 0 && PreferenceManager.getUserPreference().toShowReorder) {
                    viewModelOf.getOrderListing(0).observe(this) { response ->
                        when (response.status) {
                            DataResponse.Status.SUCCESS -> {
                                val orderBrandMapper = response?.data?.orderList?.orderBrandMapper
                                // A missing or empty order list adds nothing; otherwise only
                                // delivered orders are kept, and the section is built only if any
                                // remain.
                                if ((orderBrandMapper ?: ArrayList()).isNotEmpty()) {
                                    val reorderOrderList =
                                        viewModelOf.getDeliveredOrders(response.data?.orderBrandMapperList!!)
                                    if (reorderOrderList.isNotEmpty() && reorderOrderList.size > 0) {
                                        addReorderSection(reorderOrderList, data)
                                        setReorderBrands(reorderOrderList)
                                        viewModelOf.trackReorderCount(reorderOrderList.size.toString(), "HOME")
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel2> {
        return HomeViewModel2::class.java
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * Also used as the source name in trackScreen and in the bundle of openSearchLocation.
     */
    override fun getScreenName(): String {
        return "HOME"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_eat_sure_home
    }

    private fun addCategorySection(
        position: Int,
        categoriesProduct: List<CategoryProductsMapper>
    ) {
        val categoryLayout = LayoutInflater.from(activity)
            .inflate(R.layout.view_home_eat_sure_recyclerview, null)

        categoryLayout?.let { layout ->
            val storeState = viewModelOf.storeState
            // Products are sorted before the adapter is built. Later refreshes sort again before
            // setCategoriesWithDiff.
            viewModelOf.sortCategoryProducts(categoriesProduct)
            // The adapter gets the store state and this fragment as both its category and its
            // product listener.
            categoryAdapter = CategoryProductsAdapter(
                categoriesProduct, storeState,
                this, viewModelOf.storeDefault == 1
            )
            categoryAdapter?.setCategoryListClickListener(this)
            categoryAdapter?.setCategoryProductClickListener(this)
            // The adapter is stored under the position passed in, which is the option's list
            // index, and it also becomes the one that loadCategories refills.
            adapterMap[position] = categoryAdapter
            layout.recyclerview.adapter = categoryAdapter
            layout.recyclerview.layoutManager = LinearLayoutManager(
                layout.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The list does not scroll on its own, so it moves with the outer home scroll view.
            layout.recyclerview.isNestedScrollingEnabled = false
            ll_home_options_parent?.addView(layout)
        }
    }

    private fun openFreeProductScreen() {
        ScreenNavigator.openScreen("freeProductScreen", requireActivity(), BundleFactory.sourceWithCart("HOME"))
    }

    private fun loadReorderStatus(
        orderId: Int,
        orderAmount: String,
        orderDate: String
    ) {
        // LOADING shows the blocking loader; ERROR and SUCCESS dismiss it and remove the observer,
        // so each tap is handled once. On success the response is saved in
        // cartViewModel.reorderResponse before the result is shown.
        val reorderStatusForOrderLiveData = cartViewModel.getReorderStatus(orderId)
        reorderStatusForOrderLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                DataResponse.Status.LOADING -> AppUtils.showLoading(requireContext(), false)
                DataResponse.Status.ERROR -> {
                    AppUtils.dismissLoading()
                    reorderStatusForOrderLiveData.removeObservers(viewLifecycleOwner)
                    handleError(response.errorResponse)
                }
                DataResponse.Status.SUCCESS -> {
                    AppUtils.dismissLoading()
                    cartViewModel.reorderResponse = response.data
                    reorderStatusForOrderLiveData.removeObservers(viewLifecycleOwner)
                    showReorderResult(response.data, orderId, orderAmount, orderDate)
                }
                else -> {
                }
            }
        }
    }

    private fun showReorderResult(
        reorderResponse: ReorderResponse?,
        orderId: Int,
        orderAmount: String,
        orderDate: String
    ) {
        // The same source bundle is used for both result dialogs.
        val bundle = BundleFactory.fromScreenOnly("homeScreen")

        // A null response does nothing.
        reorderResponse?.run {
            when {
                // Both flags true means a full reorder tracked as "YES"; all products but not all
                // customisations gives "PART" with the customisation sheet; any missing product
                // gives "NO" with the unavailable dialog, whatever the customisation flag is.
                allProductsAvailable && allCustomistaionAvalaible -> {
                    cartViewModel.trackReorder(orderId.toString(), orderDate, orderAmount, "YES", true)
                    val productsLiveData = cartViewModel.getAvailableProducts()
                    // The products and combos are read from the cart after the response is saved.
                    // Each observer is removed after its first emission, so every item is tracked
                    // once.
                    productsLiveData.observe(this@HomeFragment) { products ->
                        products.forEach {
                            cartViewModel.trackProductReordered(it, screenDeepLinkPath)
                        }
                        productsLiveData.removeObservers(this@HomeFragment)
                    }
                    val combosLiveData = cartViewModel.getAvailableCombos()
                    combosLiveData.observe(this@HomeFragment) { combos ->
                        combos.forEach {
                            cartViewModel.trackComboReordered(it, screenDeepLinkPath)
                        }
                        combosLiveData.removeObservers(this@HomeFragment)
                    }
                    // The tab switch waits until reorder emits, so the cart tab opens only
                    // after the brands have been added.
                    val liveData = cartViewModel.reorder(cart.brands)
                    liveData.observe(this@HomeFragment) {
                        liveData.removeObservers(this@HomeFragment)
                        navigationChangeListener.selectHomeTab(HomeConstants.HomeTabs.CART.position)
                    }
                }
                allProductsAvailable && !allCustomistaionAvalaible -> {
                    cartViewModel.trackReorder(orderId.toString(), orderDate, orderAmount, "PART", false)
                    DialogFactory.showDialog(
                        childFragmentManager,
                        "customisation_bottom_sheet_dialog_fragment",
                        bundle
                    )
                }
                (!allProductsAvailable && allCustomistaionAvalaible) ||
                        (!allProductsAvailable && !allCustomistaionAvalaible) -> {
                    cartViewModel.trackReorder(orderId.toString(), orderDate, orderAmount, "NO", false)
                    DialogFactory.showDialog(childFragmentManager, "product_not_available", bundle)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement HomeNavigationCallbacks leaves navigationChangeListener
        // unassigned.
        if (context is HomeNavigationCallbacks) {
            navigationChangeListener = context
        }
    }

    private fun openSearchLocation() {
        // The location-change tap is tracked before the search screen opens.
        viewModelOf.trackChangeLocationClicked(screenDeepLinkPath)
        val bundle = BundleFactory.fromScreenBundle(screenDeepLinkPath, getScreenName())
        ScreenNavigator.openScreen("searchLocationScreen", requireContext(), bundle)
    }

    private fun observeStore() {
        val parentStoreLiveData = viewModelOf.parentStore
        // storeStatus is updated on every store emission, but the observer is removed only once a
        // status is present, so the setup below runs once.
        parentStoreLiveData.observe(this) { store ->
            if (store != null) {
                val status = store.storeStatus
                storeStatus = status
                if (status != null) {
                    parentStoreLiveData.removeObservers(this)

                    // defaultStore is either the store's value or the string "NULL"; isOff is
                    // "YES" only when it equals 0 and the status is "opened". For example, 0 with
                    // "opened" gives "YES", while a missing value gives "NULL" and "NO".
                    val defaultStore: Any = store.storeStatus?.defaultStore ?: "NULL"
                    val isOff = if (defaultStore == 0 && status.status.equals("opened")) "YES" else "NO"

                    // The home-screen event is sent only when the activity intent has extras, with
                    // "NULL" as the default source.
                    val extras = activity?.intent?.extras
                    if (extras != null) {
                        viewModelOf.trackHomeScreen(
                            store.name ?: "",
                            store.storeId,
                            store.storeLocation?.cityName,
                            extras.getString("SOURCE", "NULL"),
                            screenDeepLinkPath,
                            defaultStore.toString(),
                            isOff
                        )
                    }
                    // Starts the second path to loadStoreHome, which waits for the activity-scoped
                    // loading state.
                    observeStoreOpen(store.storeId, store.storeMetadata)
                    if (viewModelOf.isRegistered()) {
                        SavorEventManager.trackStorePauseReason(store.storeMetadata?.titleMsg ?: "")
                    }
                    homeViewModel.trackStoreDetails(store)
                }
            }
        }
    }

    private fun observeCategoryRefresh() {
        // Filter updates refill the categories only after the first home load has set dataLoaded.
        viewModelOf.getFilterUpdateLiveData().observe(this) { aBoolean ->
            if (aBoolean && dataLoaded) {
                loadCategories()
            }
        }
    }

    private fun loadCategories() {
        // Reads the category data once, sorts it, and hands it to the last built category adapter;
        // nothing happens if no category section exists.
        val categoriesLiveData = viewModelOf.getCategoryProductsLiveData
        categoriesLiveData.observe(this) {
            categoriesLiveData.removeObservers(this)
            viewModelOf.sortCategoryProducts(it)
            categoryAdapter?.setCategories(it)
        }
    }

    private fun observeUserCustomer() {
        // On the first non-null customer, the parent store is read once and the home data loaded,
        // and then the observer is removed. This path and observeStoreOpen can both call
        // loadStoreHome; when the first call has already added sections, the second takes the
        // refresh branch in renderSections instead of adding them again.
        val customerLiveData = UserManager.getCustomer()
        customerLiveData.observe(this) { entity ->
            if (entity != null) {
                viewModelOf.parentStore.observeOnce { store ->
                    if (store != null) {
                        loadStoreHome(store.storeId, store.storeMetadata)
                    }
                }
                customerLiveData.removeObservers(this)
            }
        }
    }

    private fun observeStoreOpen(storeId: Int, storeMetadata: StoreMetadata?) {
        // The shimmer stays visible until a successful home response hides it; the loading-state
        // observer is removed on the first true value.
        shimmerLayout.visibility = View.VISIBLE
        homeViewModel.loadingState.observe(this) { status ->
            if (status == true) {
                homeViewModel.loadingState.removeObservers(this)
                loadStoreHome(storeId, storeMetadata)
            }
        }
    }

    private fun loadStoreHome(
        storeId: Int,
        storeMetadata: StoreMetadata?
    ) {
        // Each call observes a new home-options LiveData; for an error code of 401, handleError
        // runs and loadStoreHome is then called again with the same arguments.
        viewModelOf.getHomeOptionsForDalbeTor(storeId).observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    DataResponse.Status.LOADING -> {
                        shimmerLayout.visibility = View.VISIBLE
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                        val errorResponse = response.errorResponse
                        if (errorResponse != null) {
                            handleError(response.errorResponse)
                            if (errorResponse.errorCode == 401)
                                loadStoreHome(storeId, storeMetadata)
                        }
                        UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    }
                    DataResponse.Status.SUCCESS -> {
                        // Marks the start of the render timing that is tracked after
                        // markHomeReady.
                        val startTime = AppUtils.currentTimeMillis()
                        // A/B test details are read once per successful response, and each
                        // experiment is tracked.
                        val abTestListDetailsLiveData = viewModelOf.abTestList
                        abTestListDetailsLiveData.observe(this) {
                            abTestListDetailsLiveData.removeObservers(this)
                            if (it.isNotEmpty()) {
                                for (details in it) {
                                    viewModelOf.trackReorderABTest(
                                        details.experimentId,
                                        details.experimentName,
                                        details.variantId,
                                        details.variantName
                                    )
                                }
                            }
                        }
                        UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                        dataLoaded = true
                        // Positions are rewritten to list indexes, so three options get 0, 1 and
                        // 2; adapterMap keys and reorder insert positions therefore follow this
                        // response's order.
                        val homeData = response.data as MutableList<HomeOptionsForDalbeTorMapper>
                        for (i in homeData.indices) {
                            homeData[i].homeOptionsDalbeTor.position = i
                        }
                        renderSections(homeData)
                        shimmerLayout.visibility = View.GONE

                        // The location sheet is shown only on the first successful load, and only
                        // when this is not the first launch and the address was not changed by
                        // hand.
                        if (!isInitialized()) {
                            if (!viewModelOf.isFirstLaunch && !viewModelOf.isAddressManuallyChanged) {
                                showLocationSheet(currentAddress, storeMetadata)
                            }
                            setInitialized(true)
                        }
                        // With storeDefault 1 and metadata present, the store message replaces the
                        // address text.
                        if (viewModelOf.storeDefault == 1 && storeMetadata != null) {
                            showStoreMessage(storeMetadata)
                        }

                        UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")

                        // Stops the trace started in setupViews.
                        markHomeReady()
                        val endTime = AppUtils.currentTimeMillis()
                        val timeTaken = BusinessUtils.getDifference(startTime, endTime)
                        SavorEventManager.trackApiResponseTime(
                            "FORMAT UI RENDERING",
                            startTime.toString(),
                            endTime.toString(),
                            timeTaken
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setLoading() {
        viewModelOf.setScreenLoading(true)
    }

    private fun isUserLoggedIn(): Boolean = viewModelOf.isUserRegistered

    /**
     * An empty location leaves the current address text unchanged.
     */
    private fun showAddress(location: String) {
        if (!TextUtils.isEmpty(location)) {
            val spannable = SpannableTextBuilder()
            val spanBuilder = SpanBuilder(tv_address.context).apply {
                addForegroundColor(R.color.black)
                addRegularFont()
            }
            spannable.appendWithSpans(location, spanBuilder)
            tv_address.text = spannable.build()
        }
    }

    private fun showLocationSheet(address: String, storeMetadata: StoreMetadata?) {
        val args = BundleFactory.locationBundle(address)
        // Store message fields are added only for storeDefault 1 with metadata present; empty
        // messages are left out, while the icon URL is always put and can be null.
        if (viewModelOf.storeDefault == 1 && storeMetadata != null) {
            if (!storeMetadata.titleMsg.isNullOrEmpty()) args.putString("title_msg", storeMetadata.titleMsg)
            if (!storeMetadata.titleSubMsg.isNullOrEmpty()) args.putString("title_sub_msg", storeMetadata.titleSubMsg)
            args.putString("url", storeMetadata.iconUrl)
            args.putBoolean("is_default", true)
        }

        val fragment = FloatingTargetFragment.newInstance(args)
        // Replaces the contents of locationFragContainer through the activity's fragment manager,
        // and postShowLocation schedules the sheet's dismissal.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.locationFragContainer, fragment)
        transaction?.commit()
        postShowLocation(fragment)
    }

    private fun postShowLocation(fragment: FloatingTargetFragment) {
        // A Handler built without arguments uses the looper of the current thread, here the main
        // thread; the dismiss runs after delayMillis whatever the fragment's state is by then.
        Handler().postDelayed({
            fragment.dismiss()
        }, delayMillis)
    }

    private fun markHomeReady() {
        homeViewModel.stopHomeTrace()
    }

    private fun refreshSections(homeData: List<HomeOptionsForDalbeTorMapper>) {
        // Only category, brand and free sections and poll generic content are kept; each is
        // matched to its existing adapter by position.
        val refreshData = homeData.filter {
            it.homeOptionsDalbeTor.type == 4 ||
                    it.genericContent?.genericContent?.type == 1 ||
                    it.homeOptionsDalbeTor.type == 2 ||
                    it.homeOptionsDalbeTor.type == 10
        }

        refreshData.toMutableList().forEach { data ->
            when (data.homeOptionsDalbeTor.type) {
                4 -> {
                    // The adapter is checked by type, so a missing entry, or a different section
                    // now sitting at that position, is skipped; for example, a brand adapter at
                    // position 3 is not touched when position 3 now holds categories.
                    val adapter = adapterMap[data.homeOptionsDalbeTor.position]
                    if (adapter is CategoryProductsAdapter) {
                        data.categoryList?.let {
                            viewModelOf.sortCategoryProducts(it)
                            adapter.setCategoriesWithDiff(it)
                        }
                    }
                }
                5 -> {
                    val adapter = adapterMap[data.homeOptionsDalbeTor.position]
                    // The poll adapter gets only the questions not yet answered.
                    if (adapter is PollQuestionAdapter) {
                        data.genericContent?.let {
                            adapter.setQuestions(it.getUnAnsweredQuestions().toMutableList())
                        }
                    }
                }
                9 -> observeReorderCustomer(data)
                2 -> {
                    val adapter = adapterMap[data.homeOptionsDalbeTor.position]
                    val brandList = data.brandList
                    // An empty or missing brand list leaves the adapter as it is.
                    if (adapter is BrandAdapter && brandList != null && brandList.isNotEmpty())
                        adapter.updateBrands(brandList)
                }
                10 -> {
                    val adapter = adapterMap[data.homeOptionsDalbeTor.position]
                    val freeSection = data.freeSection
                    if (adapter is FreeCategoryAdapter && freeSection != null)
                        adapter.updateCategories(freeSection.categories)
                }
            }
        }
    }

    private fun renderSections(homeData: List<HomeOptionsForDalbeTorMapper>) {
        // A parent with no children gets the full build; if a first response drew no sections, the
        // next response builds from scratch again.
        if (ll_home_options_parent.childCount == 0) {
            addHomeSections(homeData)
        } else {
            refreshSections(homeData)
        }
    }

    private fun showStoreMessage(storeMetadata: StoreMetadata?) {
        // The first message line uses the error colour, then a line break, then the sub-message in
        // a smaller, light black font; both are empty when their fields are missing.
        val spannable = SpannableTextBuilder()
        var message = storeMetadata?.titleMsg ?: ""
        val spanBuilder = SpanBuilder(tv_address.context).apply {
            addForegroundColor(R.color.error_color)
            addRegularFont()
        }
        spannable.appendWithSpans(message, spanBuilder)
        spannable.appendText("\n")
        message = storeMetadata?.titleSubMsg ?: ""
        val spanBuilder2 = SpanBuilder(tv_address.context).apply {
            addForegroundColor(R.color.black)
            addLightFont()
            addAbsoluteSize(R.dimen.sp_12)
        }
        spannable.appendWithSpans(message, spanBuilder2)
        tv_address.text = spannable.build()
        // Without an icon URL the pin drawable is shown; otherwise the same drawable is the
        // placeholder while the image loads.
        if (storeMetadata?.iconUrl.isNullOrEmpty())
            iv_location_icon.setImageResource(R.drawable.ic_pin_negative)
        else {
            ImageLoader.loadImageWithPlaceholder(iv_location_icon.context, storeMetadata?.iconUrl, iv_location_icon, R.drawable.ic_pin_negative)
        }
    }
}
