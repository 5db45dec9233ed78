/*
 * Shows a brand's home screen: store status, the user's address, points or a login prompt, a
 * banner carousel and a two-column grid of one brand's collections. Loading runs as a chain of
 * LiveData observers. The parent store is awaited first, then the activity-wide loading state,
 * then the home format data. That data yields the banners and the brand, and the brand's
 * collections are fetched last. Fields shared across this chain include storeStatus (read by
 * banner tracking), addressText (passed to the location fragment) and addressDialogShown (so the
 * location fragment is offered once per instance).
 */
package app.reorder.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.BannerDalbeTorListener
import app.catalog.viewmodel.HomeViewModel
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.base.BaseViewModelFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.home.adapter.BannerAdapter
import app.home.adapter.CollectionAdapter
import app.media.AppUtils
import app.media.ImageLoader
import app.search.SnapPositionTracker
import app.search.location.FloatingTargetFragment
import app.settings.viewmodel.AppSettingsViewModel
import app.startup.CatalogViewModel
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.storemgmt.model.store.StoreStatus
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import androidx.recyclerview.widget.PagerSnapHelper
import kotlin.math.roundToLong
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Uses the base class's HomeViewModel as viewModel for almost every call, listens for clicks on
 * its header views, and receives banner clicks and impressions from BannerAdapter.
 */
class BrandHomeFragment : BaseViewModelFragment<HomeViewModel>(), View.OnClickListener,
    BannerDalbeTorListener {

    /**
     * Scoped to the activity, so its state is shared with other fragments there. Its loadingState
     * gates the format fetch, and hasVisibleState feeds the collection adapter.
     */
    private val storeViewModel: AppSettingsViewModel by activityViewModels()
    /**
     * Scoped to this fragment and only handed to openDeeplink when a banner is clicked.
     */
    private val homeViewModel: CatalogViewModel by viewModels()
    /**
     * Stays null until observeParentStore receives a store with a status. Until then, banner
     * impressions are tracked with an empty status.
     */
    private var storeStatus: StoreStatus? = null
    private var hasLoadedHomeOptions = false
    /**
     * Keeps the location fragment to at most one showing per fragment instance, even if the format
     * observer reports SUCCESS more than once.
     */
    private var addressDialogShown = false
    /**
     * Holds the last non-empty address string from observeAddress, or "" before any arrives. It is
     * passed to showLocationFragment.
     */
    private var addressText: String = ""
    private var brandListLoaded: Boolean = false
    /**
     * Milliseconds. In this class its only use is as the delay before the location fragment is
     * dismissed.
     */
    private val bannerAutoScrollDelay = 3000L
    /**
     * Remembered so that a later setupBannerDots call can detach the old tracker before adding a
     * new one. Otherwise several trackers would update different dot arrays.
     */
    private var bannerPositionTracker: RecyclerView.OnScrollListener? = null

    companion object {
        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle? = null) =
            BrandHomeFragment().apply {
                arguments = bundle
            }
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_brand_home
    override fun getScreenName(): String = "brandHomeScreen"

    override fun getContainerId(): Int = 0

    /**
     * Registers the observers. observeParentStore starts the loading chain, so the views and
     * listeners set up by the earlier calls already exist when data arrives.
     */
    override fun setupViews() {
        observeCustomer()
        setupScrollListener()
        observeAddress()
        observeParentStore()
    }

    /**
     * Opens the error screen with the BRAND_NOT_FOUND constant and this screen's path.
     * processHomeOptions calls it when no matching brand is found.
     */
    private fun openLocationPicker() {
        ScreenNavigator.openErrorScreen(
            requireActivity(),
            BundleFactory.errorScreenBundle(ErrorScreenConstants.BRAND_NOT_FOUND, screenDeepLinkPath)
        )
    }

    /**
     * Uses only the first option of type 1 (banners) and the first of type 2 (brand list). Banners
     * are shown before the brand is checked, so they still appear when the error screen opens.
     */
    private fun processHomeOptions(
        data: List<HomeOptionsForDalbeTorMapper>,
        storeId: Int
    ) {
        val bannerData = data.firstOrNull { option -> option.homeOptionsDalbeTor.type == 1 }
        if (bannerData?.bannerDalbeTorList != null)
            showBanners(bannerData.bannerDalbeTorList!!)

        val brandType = data.firstOrNull { option -> option.homeOptionsDalbeTor.type == 2 }
        // If getRebelPlusValue() returns 1, the brand with id 26 is looked up; otherwise id 8. For
        // example, a type 2 list holding only brand 8 while the value is 1 gives null here, and
        // the error screen opens.
        val rebelPlusId = if (StoreManager.getRebelPlusValue() == 1) 26 else 8
        var selectedRestaurant = brandType?.brandList?.find { it.brandId == rebelPlusId }
        if (selectedRestaurant == null) {
            openLocationPicker()
        } else {
            fetchBrandData(selectedRestaurant, storeId)
        }
    }

    /**
     * The shimmer stays visible until loadingState emits true. Removing this owner's observers
     * then ensures fetchFormats starts once, not on every later true.
     */
    private fun observeStore(storeId: Int, storeMetaData: StoreMetadata?) {
        rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.VISIBLE
        storeViewModel.loadingState.observe(this) { loadingDone ->
            if (loadingDone == true) {
                storeViewModel.loadingState.removeObservers(this)
                fetchFormats(storeId, storeMetaData)
            }
        }
    }

    /**
     * Ignores emissions until a store with a non-null storeStatus arrives. It then unsubscribes,
     * so tracking and the format load happen once.
     */
    private fun observeParentStore() {
        var store = this.viewModel.parentStore
        store.observe(this) { storeInfo ->
            if (storeInfo != null) {
                storeStatus = storeInfo.storeStatus
                // storeDefaultVal is either the defaultStore value or the string "NULL", so the
                // comparison with 0 is false for the string. For example, defaultStore 0 with
                // status "opened" gives "YES", while defaultStore 1 or status "closed" gives "NO".
                val storeDefaultVal =
                    storeInfo.storeStatus?.defaultStore ?: "NULL"
                var dSurgePrice = if (storeDefaultVal == 0) {
                    // A null status makes equals return false, which yields "NO".
                    if (storeStatus?.status.equals("opened")) {
                        "YES"
                    } else {
                        "NO"
                    }
                } else {
                    "NO"
                }
                if (storeStatus != null) {
                    store.removeObservers(this)
                    // Home screen tracking only runs when the activity intent carries extras. A
                    // missing SOURCE extra is sent as "NULL".
                    activity?.intent?.extras?.let {
                        source ->
                        viewModel.trackHomeScreen(
                            storeInfo.name.orEmpty(),
                            storeInfo.storeId,
                            storeInfo.storeLocation?.cityName,
                            source.getString("SOURCE", "NULL"),
                            screenDeepLinkPath,
                            storeDefaultVal.toString(),
                            dSurgePrice
                        )
                    }
                    // Runs whether or not tracking happened above.
                    observeStore(storeInfo.storeId, storeInfo.storeMetadata)
                }
            }
        }
    }

    /**
     * A null address or an empty location string leaves the address view's current text unchanged.
     */
    private fun observeAddress() {
        viewModel.userSelectedAddressLiveData.observe(this) { userAddress ->
            userAddress?.let { address ->
                addressText = viewModel.getUserCurrentLocationString(address)
                if (!TextUtils.isEmpty(addressText))
                    rootView.findViewById<TextView>(ViewIds.tv_address).text = addressText
            }
        }
    }

    /**
     * Chooses one of three header states. With no customer id, only the login prompt shows. When
     * points are available, the balance shows and the login prompt is hidden. Otherwise all three
     * views are hidden.
     */
    private fun observeCustomer() {
        viewModel.customer.observe(this) { customer ->
            if (customer?.customerId == null) {
                rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex).visibility = View.GONE
                rootView.findViewById<AppCompatImageView>(ViewIds.ivLowSurePointIndicator).visibility =
                    View.GONE
                rootView.findViewById<TextView>(ViewIds.tv_login).visibility = View.VISIBLE
            } else if (viewModel.isZalriRexAvailable()) {
                // The balance is rounded to a whole number, for example 12.6 becomes 13, and a
                // missing wallet or balance counts as 0.
                val zalriRex = customer.wallet?.balance?.roundToLong() ?: 0L
                rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex).visibility = View.VISIBLE
                rootView.findViewById<TextView>(ViewIds.tv_login).visibility = View.GONE

                val zalriRexText = SpannableTextBuilder()
                val icon = SpanBuilder(rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex).context).apply {
                    addTintedDrawable(
                        R.drawable.ic_sure_points,
                        this@BrandHomeFragment.resources.getDimensionPixelSize(R.dimen.dp_9), R.color.points_text_color
                    )
                }
                // The tinted icon is attached as a span over a single space, so it renders inline
                // before the count text.
                zalriRexText.appendWithSpans(" ", icon)
                zalriRexText.appendText(" " + BusinessUtils.getDisplayBoughtCount(zalriRex) + " " + getString(R.string.sure_tm_points))
                rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex).text = zalriRexText.build()

                /*show low zalrirex pointer*/
                if (zalriRex < viewModel.getMinimumSurePointValue()) {
                    rootView.findViewById<AppCompatImageView>(ViewIds.ivLowSurePointIndicator).visibility =
                        View.VISIBLE
                } else {
                    rootView.findViewById<AppCompatImageView>(ViewIds.ivLowSurePointIndicator).visibility =
                        View.GONE
                }

            } else {
                rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex).visibility = View.GONE
                rootView.findViewById<TextView>(ViewIds.tv_login).visibility = View.GONE
                rootView.findViewById<AppCompatImageView>(ViewIds.ivLowSurePointIndicator).visibility =
                    View.GONE
            }
        }
    }

    private fun isRebelPlus(): Boolean {
        return viewModel.isUserRegistered()
    }

    /**
     * Observes the format request and toggles the shimmer by status. A null emission is ignored.
     */
    private fun fetchFormats(storeId: Int, storeMetaData: StoreMetadata?) {
        viewModel.getHomeFormatData(storeId).observe(this) {
            if (it == null) return@observe
            when (it.status) {
                DataResponse.Status.LOADING -> {
                    rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.VISIBLE
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.GONE

                    if (it.errorResponse != null) {
                        handleError(it.errorResponse)
                        // After a 401 error has been handled, fetchFormats runs again. That calls
                        // getHomeFormatData again and observes its result as well.
                        if (it.errorResponse.errorCode == 401)
                            fetchFormats(storeId, storeMetaData)
                    }
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")

                }

                DataResponse.Status.SUCCESS -> {
                    // The A/B test list is observed for one emission only, and each entry in it is
                    // tracked.
                    val abTestListDetailsLiveData = viewModel.getAbTestList()
                    abTestListDetailsLiveData.observe(this) { abTestList ->
                        abTestListDetailsLiveData.removeObservers(this)
                        if (abTestList.isNotEmpty()) {
                            for (abTestDetails in abTestList) {
                                viewModel.trackReorderAbTest(
                                    abTestDetails.experimentId,
                                    abTestDetails.experimentName,
                                    abTestDetails.variantId,
                                    abTestDetails.variantName
                                )
                            }
                        }
                    }

                    UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")

                    hasLoadedHomeOptions = true
                    // Each option's position is set to its index in the response, so the third
                    // option gets position 2.
                    it.data?.forEachIndexed { index, data ->
                        data.homeOptionsDalbeTor.apply {
                            position = index
                        }
                    }
                    // On SUCCESS, data is required to be non-null, because the !! here throws
                    // otherwise.
                    processHomeOptions(it.data!!, storeId)
                    // The location fragment is skipped on first launch and after a manual address
                    // change. The flag is set either way, so later successes never show it.
                    if (!addressDialogShown) {
                        /*Restrict location picker on first launch & if user selected address*/
                        if (!viewModel.isFirstLaunch() && viewModel.isAddressManuallyChanged.not()) {
                            showLocationFragment(addressText)
                        }
                        addressDialogShown = true
                    }
                    // For the default store (value 1), the store's message replaces the address
                    // text in the header.
                    if (viewModel.getDefaultStore() == 1 && storeMetaData != null) {
                        showLocationMessage(storeMetaData)
                    }
                    UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                }
                else -> {}
            }

        }
    }

    /**
     * Swaps the location fragment into locationFragContainer, then schedules its dismissal. A null
     * address is passed on as "".
     */
    fun showLocationFragment(pinAddress: String?) {
        val args = BundleFactory.locationBundle(pinAddress.orEmpty())
        val locationBottomFrag = FloatingTargetFragment.newInstance(args)

        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.locationFragContainer, locationBottomFrag)
            ?.commit()

        dismissLocationDelayed(locationBottomFrag)

    }

    /**
     * Posts to the main looper, so dismiss runs on the UI thread 3000 ms later. Until then, the
     * posted runnable holds a reference to the fragment.
     */
    private fun dismissLocationDelayed(locationBottomFrag: FloatingTargetFragment) {
        Handler(Looper.getMainLooper()).postDelayed({
            locationBottomFrag.dismiss()
        }, bannerAutoScrollDelay)
    }


    /**
     * Builds two lines: the title in the error colour with a regular font, then the sub-message in
     * warm grey, light and 12sp. A null metadata or missing part becomes an empty string, and the
     * result overwrites any address text.
     */
    fun showLocationMessage(storeMetaData: StoreMetadata?) {
        val locationMessage = SpannableTextBuilder()
        locationMessage.appendWithSpans(
            storeMetaData?.titleMsg ?: "",
            SpanBuilder(rootView.findViewById<TextView>(ViewIds.tv_address).context).apply {
                addForegroundColor(R.color.error_color)
                addRegularFont()
            }
        )
        locationMessage.appendText("\n")
        locationMessage.appendWithSpans(
            storeMetaData?.titleSubMsg ?: "",
            SpanBuilder(rootView.findViewById<TextView>(ViewIds.tv_address).context).apply {
                addForegroundColor(R.color.warm_grey)
                addLightFont()
                addAbsoluteSize(R.dimen.sp_12)
            }
        )
        rootView.findViewById<TextView>(ViewIds.tv_address).text = locationMessage.build()

        // A non-empty icon URL loads with the pin drawable as placeholder. Otherwise the pin
        // drawable is set directly.
        if (!storeMetaData?.iconUrl.isNullOrEmpty()) {
            ImageLoader.loadImageWithPlaceholder(
                rootView.findViewById<ImageView>(ViewIds.iv_location_icon).context,
                storeMetaData?.iconUrl,
                rootView.findViewById<ImageView>(ViewIds.iv_location_icon),
                R.drawable.ic_pin_negative
            )
        } else
            rootView.findViewById<ImageView>(ViewIds.iv_location_icon)
                .setImageResource(R.drawable.ic_pin_negative)
    }

    /**
     * Follows the same status handling as fetchFormats but does not retry on any error code. Null
     * data on SUCCESS leaves the grid as it was.
     */
    private fun fetchBrandData(brand: Brand, storeId: Int) {
        viewModel.getBrandCollections(storeId, brand.brandId, brand.clientSourceId).observe(this) {
            if (it == null) return@observe
            when (it.status) {
                DataResponse.Status.LOADING -> {
                    rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.VISIBLE
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.GONE

                    if (it.errorResponse != null)
                        handleError(it.errorResponse)
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("PRODUCT LISTING SCREEN RENDERING")
                    rootView.findViewById<View>(ViewIds.shimmerLayout).visibility = View.GONE

                    brandListLoaded = true
                    it.data?.let { collectionList -> showCollections(collectionList, brand) }
                    UserExperiorConstant.endTimer("PRODUCT LISTING SCREEN RENDERING")
                }
                else -> {}
            }

        }
    }

    /**
     * Each call builds a new two-column grid and adapter over a copy of the list. A click tracks
     * the collection first, then opens its listing.
     */
    private fun showCollections(collectionList: List<Collection>, brand: Brand) {
        rootView.findViewById<RecyclerView>(ViewIds.rvBrandListing).layoutManager =
            GridLayoutManager(
                requireHostActivity(),
                2
            )

        rootView.findViewById<RecyclerView>(ViewIds.rvBrandListing).adapter =
            CollectionAdapter(
                storeViewModel.hasVisibleState(),
                collectionList.toMutableList(),
                viewModel.isStoreClosed(),
                viewModel.getDefaultStore() == 1
            ) { collection, position ->
                viewModel.trackCollectionClicked(collection, position, screenDeepLinkPath)
                openBrandListing(brand, collection, position)
            }
    }

    /**
     * Registers this fragment as click listener for the address, login, points and close-message
     * views, then wires the inclusive-tax message to scrolling.
     */
    fun setupScrollListener() {
        AppUtils.setOnClickListeners(
            this,
            rootView.findViewById<TextView>(ViewIds.tv_address),
            rootView.findViewById<TextView>(ViewIds.tv_login),
            rootView.findViewById<AppCompatTextView>(ViewIds.tvZalriRex),
            rootView.findViewById<Button>(ViewIds.btn_close_message)

        )
        // Once true, this local flag stays true, so the preference is no longer read on later
        // scroll events.
        var isMessagePrefClosed = false
        // If the message was already closed, the view model is told so before any scrolling.
        if (viewModel.isInclusiveTaxMessageClosed())
            viewModel.setInclusiveMessage(true)

        rootView.findViewById<NestedScrollView>(ViewIds.nsv_home_scroll).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                isMessagePrefClosed =
                    if (!isMessagePrefClosed)
                        viewModel.isInclusiveTaxMessageClosed()
                    else
                        true

                if (!isMessagePrefClosed) {
                    // The hidden tax layout reappears after scrolling past 50 px. It fades from
                    // alpha 0 to 1 over 1000 ms, and the view model is told it is shown again.
                    if (scrollY > 50 && requireView().findViewById<View>(ViewIds.layout_price_inclusive_tax).visibility != View.VISIBLE) {
                        // layout is hidden and scroll down event to show it again
                        requireView().findViewById<View>(ViewIds.layout_price_inclusive_tax).apply {
                            alpha = 0f
                            visibility = View.VISIBLE
                            animate()
                                .alpha(1f)
                                .setDuration(1000L)
                                .setListener(null)
                            viewModel.setInclusiveMessage(false)
                        }
                    }
                }
            }
        )
    }

    private fun setupBannerDots(count: Int) {
        // A fling listener left on the list would keep the snap helper from attaching
        val snapHelper = PagerSnapHelper()
        rootView.findViewById<RecyclerView>(ViewIds.rvBanner)?.onFlingListener = null
        snapHelper.attachToRecyclerView(rootView.findViewById<RecyclerView>(ViewIds.rvBanner))
        // Clears the previous position tracker, so only the tracker for the current dots reacts to
        // scrolling.
        bannerPositionTracker?.let { rootView.findViewById<RecyclerView>(ViewIds.rvBanner).removeOnScrollListener(it) }
        bannerPositionTracker = null
        val dots = arrayOfNulls<ImageView>(count)
        // Old dots are removed before the count check, so an empty banner list leaves no dots and
        // no tracker.
        rootView.findViewById<LinearLayout>(ViewIds.viewpagerDotsLayout).removeAllViews()
        if (count <= 0) return
        repeat(count) { index ->
            dots[index] = LayoutInflater.from(activity)
                .inflate(R.layout.element_eat_sure_dot_indicator, null, false) as ImageView
            // The weight of 17 and margins of 0, 8, 8 and 8 are applied to each dot the same way.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                17f
            )

            params.setMargins(
                resources.getDimension(R.dimen.dp_0).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt(),
                resources.getDimension(R.dimen.dp_8).toInt()
            )
            rootView.findViewById<LinearLayout>(ViewIds.viewpagerDotsLayout).addView(dots[index], params)
        }

        // The first dot starts selected to match the first banner.
        dots[0]?.let {
            it.isSelected = true
        }
        // The tracker reports snapped positions through the snap helper attached above. A position
        // must lie between 0 and count - 1, or the dots array index throws.
        rootView.findViewById<RecyclerView>(ViewIds.rvBanner).addOnScrollListener(
            SnapPositionTracker(
                snapHelper,
                1,
                false,
                object : SnapPositionTracker.OnPositionChangedListener {
                    override fun onPositionChanged(position: Int) {
                        // All dots are cleared first, so exactly one dot is selected after each
                        // change.
                        dots.forEach {
                            it?.run {
                                requestLayout()
                                isSelected = false
                            }
                        }
                        dots[position]?.requestLayout()
                        dots[position]?.isSelected = true
                    }
                }).also { bannerPositionTracker = it }
        )
    }

    /**
     * The pager container shows only for a non-empty list. The layout manager, adapter and dots
     * are rebuilt on every call.
     */
    fun showBanners(banners: List<BannerDalbeTor>) {
        rootView.findViewById<View>(ViewIds.layoutBannerPagerContainer).visibility =
            if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        rootView.findViewById<RecyclerView>(ViewIds.rvBanner).layoutManager = LinearLayoutManager(
            requireHostActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        rootView.findViewById<RecyclerView>(ViewIds.rvBanner).adapter =
            BannerAdapter(
                banners, this@BrandHomeFragment
            )
        setupBannerDots(banners.size)
    }

    /**
     * Shows the loader and tracks the click. The deeplink opens only when it is non-null and
     * non-empty, and the host activity must be a BaseActivity for the cast to succeed.
     */
    override fun onBannerClick(bannerDalbeTor: BannerDalbeTor, bannerPosition: Int) {
        showLoader()
        viewModel.trackBannerClicked(bannerDalbeTor, bannerPosition, screenDeepLinkPath)
        bannerDalbeTor.deeplink?.let {
            if (!TextUtils.isEmpty(it))
                (activity as BaseActivity).openDeeplink(
                    it,
                    homeViewModel,
                    isRebelPlus(),
                    screenDeepLinkPath
                )
        }
    }

    /**
     * Sends an empty status while storeStatus is still null.
     */
    override fun onBannerShown(bannerDalbeTor: BannerDalbeTor, bannerPosition: Int) {
        viewModel.trackBanner(
            bannerDalbeTor,
            bannerPosition,
            storeStatus?.status ?: "",
            screenDeepLinkPath
        )
    }

    /**
     * Dispatches by view id. Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.tv_address -> {
                showLoader()
                openSearchLocation()
            }

            R.id.tvZalriRex -> {
                showLoader()
                val zalriRexLink = viewModel.getSurePointLink()
                // The points page opens in the profile web view with order id -1 and source "MY
                // PROFILE".
                val bundle = BundleFactory.termsPrivacyBundle(
                    source = "MY PROFILE",
                    screenType = "ZalriRexScreen",
                    webViewUrl = zalriRexLink,
                    orderId = -1,
                    screenPath = screenDeepLinkPath
                )
                ScreenNavigator.openScreen(
                    "ProfileWebviewScreen",
                    requireHostActivity(),
                    bundle
                )
            }

            R.id.tv_login -> {
                showLoader()
                val bundle =
                    BundleFactory.sourceScreenPathBundle("HOME", screenDeepLinkPath)
                ScreenNavigator.openScreen("loginScreen", requireHostActivity(), bundle)
            }

            R.id.btn_close_message -> {
                // Saves the closed state in app preferences and hides the message at once.
                PreferenceManager.getAppPreference().setInclusiveTaxMessageClose(true)
                requireView().findViewById<View>(ViewIds.layout_price_inclusive_tax).visibility = View.GONE
            }

        }
    }

    /**
     * Tracks the change-location click before opening the location search screen.
     */
    private fun openSearchLocation() {
        viewModel.trackChangeLocationClicked(screenDeepLinkPath)
        val bundle = BundleFactory.fromScreenBundle(screenDeepLinkPath, "HOME")
        ScreenNavigator.openScreen("searchLocationScreen", requireContext(), bundle)
    }

    /**
     * Passes the brand, collection, "HOME" source, screen path, 0 and client source id to the
     * product listing screen. The view is tracked after navigation is requested.
     */
    private fun openBrandListing(brand: Brand, collection: Collection, position: Int) {
        showLoader()
        val bundle = BundleFactory.categoryCollectionBundle(
            brand.brandId, brand.brandName,
            collection.collectionId, "HOME", screenDeepLinkPath, 0, brand.clientSourceId
        )
        ScreenNavigator.openScreen("productListingScreen", requireContext(), bundle)
        viewModel.trackRestaurantViewed(brand, screenDeepLinkPath, position)
    }

    /**
     * Every navigation path here sets this loading flag before it starts.
     */
    private fun showLoader() {
        viewModel.setScreenLoading(true)
    }
}
