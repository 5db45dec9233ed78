/*
 * Runs the home screen: a bottom navigation bar whose tab history is kept as a stack of menu ids,
 * a store-paused overlay, and overlay frames for a nudge notification and a UV Sure video. Each
 * parent-store emission from the view model starts a chain: showStoreOpen loads the master config,
 * its SUCCESS branch applies settings and may schedule a video, and fetchCustomer then syncs the
 * cart by pushing a local cart or fetching the server one. A flexible Play in-app update is
 * checked in onStart unless a decline was recorded less than a day ago; the install listener is
 * registered in onStart and removed in onStop. Back presses try the nav controller first, then the
 * tab stack, then finish. The tab position and stack are saved in onSaveInstanceState and rebuilt
 * in setupBottomNav.
 */
package com.minetra.faasos.activity.home.dalbetor_home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.settings.viewmodel.AppSettingsViewModel
import app.common.core.activity.home.tabs.callbacks.HomeNavigationCallbacks
import app.common.core.activity.home.tabs.navigation.BottomNavigationHelper
import app.common.core.activity.home.tabs.navigation.setupNavigation
import app.cart.nudge.NudgeNotificationFragment
import app.reorder.view.UvSureVideoFragment
import app.reorder.view.UvSureVideoFragment2
import app.cart.callback.UvSureListener
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.ui.ext.helpers.hasFragment
import app.ui.ext.helpers.replaceFragment
import com.behrouzbiryani.BuildConfig
import com.behrouzbiryani.R
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.home.dalbetor_home.utils.HomeConstants
import com.minetra.faasos.fragment.dalbetor_fragments.cart.CartFragment
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.observeOnce
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.android.synthetic.main.activity_home.*
import java.util.Stack

class HomeActivity : BaseActivity(), HomeNavigationCallbacks, UvSureListener {

    /**
     * Stays null until setupBottomNav runs, so navigate-up and back handling fall back to false
     * before then.
     */
    private var navController: LiveData<NavController>? = null

    private val viewModel: AppSettingsViewModel by viewModels()

    /**
     * Menu ids of visited tabs, with the current tab on top. The cart id is never pushed by
     * pushBackStack and is filtered out on restore, so back never lands on the cart.
     */
    private val backStack = Stack<Int>()

    /**
     * Filled from the "SOURCE" extra. The value "DEEPLINK" makes the final back press remove the
     * whole task instead of only finishing.
     */
    private var source: String = ""

    /**
     * Created again in each onStart. onResume runs after onStart, so it is always set by the time
     * onResume reads it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Observers are attached before setupBottomNav so that store, pause and cart-badge emissions
     * are handled from the first frame. setupBottomNav must run before any call that reads the
     * back stack or the nav controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Records on the application that the home screen has been launched.
        SavorApplication.launched = true

        readSourceFromIntent()

        observeStorePaused()
        observeStoreChanges()
        observeCartQuantity2()

        tvBrowseAnotherLocation.setOnClickListener {
            onBrowseAnotherLocationClicked(it)
        }

        setupBottomNav(savedInstanceState)
        showFeedbackNotification()
        checkEliteStatus()
        observeFeedbackFlag()
    }

    override fun getScreenName(): String = "homeScreen"

    /**
     * Intents from createIntent carry no extras, so source stays empty for them.
     */
    private fun readSourceFromIntent() {
        intent.extras?.let {
            source = it.getString("SOURCE", "")
        }
    }

    /**
     * The observed value is read as availability, so a false value shows the pause overlay. See
     * onStorePausedChanged.
     */
    private fun observeStorePaused() {
        viewModel.getBrandDataAvailable().observe(this, ::onStorePausedChanged)
    }

    /**
     * The activity is reused with a new intent. It jumps to the requested tab and falls back to
     * the last stored position (cartMode) when the extra or the intent is missing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val tabPosition = intent?.getIntExtra("current_home_tab_position", viewModel.cartMode)
        selectHomeTab(tabPosition ?: viewModel.cartMode)
    }

    /**
     * Checks on every resume, so an update that finished downloading while the user was away still
     * brings up the install snackbar.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(::onFlexibleUpdateStatus)
    }

    override fun onSupportNavigateUp(): Boolean = navController?.value?.navigateUp() ?: false

    override fun onNavigationClick() {

    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        menuItem.itemId
        return true
    }

    /**
     * Keeps cartMode and the bar in step. Setting selectedItemId is what actually switches the
     * visible tab, through tabIdForPosition.
     */
    override fun selectHomeTab(tabPosition: Int) {
        viewModel.cartMode = tabPosition
        dalbetorBottomNav.selectedItemId = HomeConstants.HomeTabs.tabIdForPosition(tabPosition)
    }

    /**
     * After switching to HOME, the stack is scanned for the cart id. If the id is present
     * anywhere, the top entry is popped once and the scan stops.
     */
    fun showHomeTab() {
        selectHomeTab(HomeConstants.HomeTabs.HOME.position)
        for (tabId in backStack) {
            if (tabId == R.id.menu_cart) {
                backStack.pop()
                break
            }
        }
    }

    /**
     * Elite status is observed only when the feature flag is on. Otherwise the profile badge is
     * never shown or hidden here.
     */
    private fun checkEliteStatus() {
        if (UserManager.getEliteFeatureStatus()) {
            UserManager.isUserElite.observe(this, ::onEliteStatusChanged)
        }
    }

    /**
     * Only a value of exactly 1 shows the badge. Null, 0 or any other number hides it.
     */
    private fun onEliteStatusChanged(isElite: Int?) {
        if (isElite == null || isElite != 1) {
            BottomNavigationHelper.hideEliteBadge(dalbetorBottomNav, R.id.menu_profile)
        } else {
            BottomNavigationHelper.showEliteBadge(this, dalbetorBottomNav, R.id.menu_profile)
        }
    }

    /**
     * Every emission re-creates the nudge fragment, whatever value it carries.
     */
    private fun observeFeedbackFlag() {
        viewModel.refreshTrigger.observe(this, ::onFeedbackFlagChanged)
    }

    /**
     * Posts true to the view model's finish flag. Every back path that closes or passes over the
     * video calls this.
     */
    private fun markUvSureDismissed() {
        viewModel.setFinishPipActivity(true)
    }

    /**
     * A null emission is ignored. False shows the overlay with the store-paused texts and the
     * browse button, and tracks the error screen. True changes nothing here, because the overlay
     * is hidden only by showStoreOpen.
     */
    private fun onStorePausedChanged(storePaused: Boolean?) {
        storePaused ?: return
        val isPaused = !storePaused
        if (isPaused) {
            layoutStorePauseContainer.visibility = View.VISIBLE
            baseViewModel.trackErrorScreen("STORE CLOSED")
            ivStorePaused.setImageResource(R.drawable.ic_store_paused)
            tvStoreSnoozed.setText(R.string.error_store_pause_title)
            tvReopen.setText(R.string.error_store_pause_desc)
            tvBrowseAnotherLocation.visibility = View.VISIBLE
            tvBrowseAnotherLocation.setText(R.string.ea_store_error_button_label)
        }
    }

    private fun onFeedbackFlagChanged(refreshFlag: Boolean?) {
        showFeedbackNotification()
    }

    /**
     * The start and end times are local vars captured by the observer, so they persist across
     * emissions of the same LiveData. For example, LOADING at 1000 ms and NETWORK_FETCH_SUCCESS at
     * 1450 ms report a 450 ms span. If no LOADING arrives first, the start stays 0. Each call adds
     * a new observer, so every store emission starts another load.
     */
    private fun loadMasterConfig(storeId: Int, storeType: Int) {
        var masterStartTime = 0L
        var masterEndTime = 0L
        // Set synchronously to false before the request. It is posted back to true only after the
        // SUCCESS branch has applied the config.
        viewModel.loadingState.value = false
        viewModel.getBesureDetails(storeId.toLong()).observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    masterStartTime = AppUtils.currentTimeMillis()
                }
                DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                    masterEndTime = AppUtils.currentTimeMillis()
                    val difference = AppUtils.formatDuration(masterStartTime, masterEndTime)
                    SavorEventManager.trackApiResponseTime(
                        "GET MASTER CONFIG API",
                        masterStartTime.toString(),
                        masterEndTime.toString(),
                        difference
                    )
                }
                DataResponse.Status.SUCCESS -> {
                    response.data?.let { besureDetails ->
                        val timerName = "GET MASTER CONFIG SCREEN RENDERING"
                        // The UserExperior timer wraps only the synchronous apply calls, not the
                        // network time measured above.
                        UserExperiorConstant.startTimer(timerName)
                        viewModel.applyLinks(besureDetails.links)
                        viewModel.applyReorderConfiguration(besureDetails.reorderConfiguration)
                        besureDetails.links?.eliteDetails?.let {
                            viewModel.postEliteDetails(it)
                        }
                        viewModel.saveCcPhoneNumber(besureDetails.ccPhoneNumber)
                        viewModel.setUserExperience(besureDetails.isUserExperier)
                        viewModel.applyReorderConfiguration(besureDetails.reorderConfiguration)
                        viewModel.saveZalriRex(besureDetails.zalriRex)
                        showFeedbackNotification()
                        UserExperiorConstant.endTimer(timerName)
                        viewModel.applyUvSure(besureDetails.uvSure)
                        response.data?.let {
                            with(it) {
                                uvSure?.let { uvSureDetails ->
                                    val status = uvSureDetails.applicable
                                    // The video is offered only when applicable is 1 and the
                                    // stored view count is below the limit. For example, a count
                                    // of 2 with a limit of 3 plays it, and a count of 3 does not.
                                    if (status?.toInt() == 1) {
                                        if (viewModel.videoViewCount < uvSureDetails.videoViewLimit!!) {
                                            uvSureDetails.videoLink?.also { link ->
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    openUvSureVideo(link)
                                                }, 6000L)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        viewModel.updateVisibleState(besureDetails.isCollectionNameVisible ?: 1)
                        viewModel.loadingState.postValue(true)
                        // The cart sync is started only after a successful config load, so the
                        // ERROR branch never reaches fetchCustomer.
                        fetchCustomer(storeId.toLong(), storeType)
                    }
                }
                DataResponse.Status.ERROR -> {
                    val timerName = "GET MASTER CONFIG SCREEN RENDERING"
                    UserExperiorConstant.startTimer(timerName)
                    handleErrorResponse(response.errorResponse)
                    UserExperiorConstant.endTimer(timerName)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Starts playback from position 0 and window 0 with volume 0, tagged "UV SURE VIDEO" with
     * source "HOME". onUvSureSelected and onBackPressed check for that tag.
     */
    private fun openUvSureVideo(videoLink: String) {
        val bundle = BundleFactory.uvSureVideoBundle(
            videoLink,
            0L, 0, 0F, screenDeepLinkPath, getScreenName(), "HOME"
        )
        replaceFragment(
            UvSureVideoFragment2.newInstance(bundle),
            R.id.frameUVSureVideo,
            "UV SURE VIDEO"
        )
    }

    /**
     * Syncs the cart once for a signed-in customer. All three must hold: a customer id above 0, a
     * store type other than 1, and a non-empty OAuth token. A null entity or null id does nothing.
     * A non-null id that fails the check is reported through trackUserError.
     */
    private fun fetchCustomer(storeId: Long, storeType: Int) {
        val customer = viewModel.getCustomer()
        val oauth = PreferenceManager.oauthPreference
        customer.observe(this) { customerEntity ->
            customerEntity?.let {
                it.customerId?.let { customerId ->
                    if (customerId > 0 && storeType != 1 && !TextUtils.isEmpty(oauth.oauthToken)) {
                        // Observers are removed before the cart work starts, so later customer
                        // emissions do not start a second sync.
                        customer.removeObservers(this)
                        viewModel.getCartTotalQuantity().observeOnce(this) { cartQuantity ->
                            val quantity =
                                cartQuantity.cartComboQuantity + cartQuantity.cartProductQuantity
                            // A local cart with items is pushed up with updateCart. An empty one
                            // is replaced by the server cart with getCart. For example, 1 combo
                            // plus 2 products gives 3, so updateCart runs.
                            if (quantity > 0) {
                                viewModel.updateCart().observe(this) { response ->
                                    when (response.status) {
                                        // The loading dialog is shown on LOADING and dismissed on
                                        // both ERROR and SUCCESS, so it is not left open after the
                                        // request ends.
                                        DataResponse.Status.LOADING -> AppUtils.showLoading(
                                            this,
                                            false
                                        )
                                        DataResponse.Status.ERROR -> AppUtils.dismissLoading()
                                        DataResponse.Status.SUCCESS -> AppUtils.dismissLoading()
                                        else -> {
                                        }
                                    }
                                }
                            } else {
                                var cartStartTime = 0L
                                var cartEndTime = 0L
                                viewModel.getCart(storeId).observe(this) { response ->
                                    when (response.status) {
                                        DataResponse.Status.LOADING -> {
                                            cartStartTime = AppUtils.currentTimeMillis()
                                            AppUtils.showLoading(this, false)
                                        }
                                        DataResponse.Status.SUCCESS -> {
                                            // Flags that the cart fetched from the server should
                                            // be kept.
                                            viewModel.setPersistCart(true)
                                            AppUtils.dismissLoading()
                                        }
                                        DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                                            cartEndTime = AppUtils.currentTimeMillis()
                                            val difference = AppUtils.formatDuration(
                                                cartStartTime,
                                                cartEndTime
                                            )
                                            SavorEventManager.trackApiResponseTime(
                                                "GET CART API",
                                                cartStartTime.toString(),
                                                cartEndTime.toString(),
                                                difference
                                            )
                                        }
                                        DataResponse.Status.ERROR -> {
                                            response.errorResponse?.let { error ->
                                                viewModel.trackCartError(
                                                    error.errorCode.toString(),
                                                    error.message.toString(),
                                                    "HOME"
                                                )
                                            }
                                            AppUtils.dismissLoading()
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        viewModel.trackUserError(it.customerId?.toString() ?: "", oauth.oauthToken)
                    }
                }
            }
        }
    }

    /**
     * Every top-level fragment gets the result first. The request codes below get extra handling
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment: Fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        when (requestCode) {
            // Result of the in-app update flow
            25 -> {
                when {
                    // Request code 25 comes from startUpdateFlowForResult in checkForAppUpdate.
                    // Any non-OK result stores the current time, which makes onStart skip the
                    // update check for the next day, and tracks "NO".
                    resultCode != Activity.RESULT_OK -> {
                        viewModel.setLastActionTime(System.currentTimeMillis())
                        viewModel.trackInAppUpdate("NO")
                    }
                    resultCode == Activity.RESULT_CANCELED -> {
                        viewModel.setLastActionTime(System.currentTimeMillis())
                        viewModel.trackInAppUpdate("NO")
                    }
                }
            }
            // The loop above reaches only fragments of supportFragmentManager. The cart screen
            // sits one level down inside the primary navigation fragment, so these codes are
            // passed to it directly when it is the first child.
            11, 14, 31, 32 -> {
                val fragment = findFirstChildFragment(supportFragmentManager)
                if (fragment is CartFragment) fragment.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
            }
        }
    }


    private fun findFirstChildFragment(fm: FragmentManager?): Fragment? {
        // Null when there is no primary navigation fragment or when it has no children.
        return fm?.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
    }

    private fun observeStoreChanges() {
        viewModel.getParentStore().observe(this, ::onStoreChanged)
    }

    /**
     * Null stores are skipped. Each non-null store runs handleStore.
     */
    private fun onStoreChanged(store: Store?) = store?.let(::handleStore)

    /**
     * Nothing happens when storeStatus is null. Otherwise defaultStore is passed as the store
     * type, and a value of 1 later stops fetchCustomer from syncing the cart.
     */
    private fun handleStore(store: Store) {
        store.storeStatus?.let { storeStatus ->
            storeStatus.openedStore
            showStoreOpen(store.storeId, storeStatus.defaultStore)
        }
    }

    /**
     * Hides the pause overlay and shows the bottom bar. It does not depend on the paused flag, so
     * a later store emission can hide an overlay that onStorePausedChanged just showed.
     */
    private fun showStoreOpen(storeId: Int, storeType: Int) {
        layoutStorePauseContainer.visibility = View.GONE
        loadMasterConfig(storeId, storeType)
        dalbetorBottomNav.visibility = View.VISIBLE
    }

    private fun setupBottomNav(savedInstanceState: Bundle?) {
        // Null tint lets the menu icons keep their own colours.
        dalbetorBottomNav.itemIconTintList = null
        // The stack is rebuilt only when empty. A saved non-empty array is pushed in order without
        // cart ids: for example, [home, cart, profile] becomes [home, profile]. An empty array or
        // a missing key seeds HOME. A present key with a null array leaves the stack empty.
        if (backStack.empty()) {
            if (savedInstanceState?.containsKey("back_stack_frag_positions") == true) {
                val stackPosition = savedInstanceState.getIntArray("back_stack_frag_positions")
                if (stackPosition != null) {
                    if (stackPosition.isNotEmpty()) {
                        stackPosition
                            .filterNot { it == R.id.menu_cart }
                            .forEach(backStack::push)
                    } else backStack.push(HomeConstants.HomeTabs.HOME.tabId)
                }
            } else backStack.push(HomeConstants.HomeTabs.HOME.tabId)
        }
        // These two flavors have no besure tab, so it is removed before navigation is wired to the
        // menu.
        if (BuildConfig.FLAVOR == "behrouz_android"
            || BuildConfig.FLAVOR == "ovenstory_android"
        ) {
            dalbetorBottomNav?.menu?.removeItem(R.id.menu_besure)
        }
        val tab = HomeConstants.HomeTabs.getTabIds()
        // Navigation has to be wired before restoreSelectedTab, because selecting an item needs
        // the controller to react.
        navController = setupNavigation(dalbetorBottomNav, tab, supportFragmentManager, R.id.homeFragmentContainer, intent, this)
        restoreSelectedTab(savedInstanceState)
    }

 /**
  * Held in a property so that registerListener and unregisterListener receive the same instance.
  */
 private val installStateListener = InstallStateUpdatedListener(::onInstallStateChanged)

    /**
     * DOWNLOADED asks the user to install. INSTALLED stops listening. Other states are ignored.
     */
    private fun onInstallStateChanged(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            unregisterUpdateListener()
        }
    }

    /**
     * Saved state takes priority over the intent. getInt returns 0 when the key is missing, so a
     * saved bundle without a position selects tab 0. An intent without extras, or without the key,
     * gives -1, and the bar is left unchanged.
     */
    private fun restoreSelectedTab(savedInstanceState: Bundle?) {
        val restoredPosition = if (savedInstanceState != null) {
            savedInstanceState.getInt("current_home_tab_position")
        } else if (intent.extras != null) intent.getIntExtra("current_home_tab_position", -1) else -1
        if (restoredPosition != -1) {
            // The wave, the menu item, the position and selectedItemId are set together so the
            // bar's custom visuals match the active tab.
            dalbetorBottomNav.setWaveReInt(
                restoredPosition
            )
            selectMenuItem(restoredPosition)
            selectHomeTab(restoredPosition)
        }
    }

    /**
     * Reorders the tab history first, so the notification check reads the new top.
     */
    override fun onBackStackChanged(backStackPosition: Int) {
        pushBackStack(backStackPosition)
        updateNotificationVisibility()
    }


    private fun unregisterUpdateListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * Moves the tab to the top instead of duplicating it. For example, [home, profile] becomes
     * [profile, home] when home is selected. The cart is never pushed, so opening it leaves the
     * stack unchanged.
     */
    private fun pushBackStack(backStackPosition: Int) {
        if (backStack.contains(backStackPosition)) backStack.remove(backStackPosition)
        if (backStackPosition != R.id.menu_cart) backStack.push(
            backStackPosition
        )
    }


    /**
     * The nudge frame shows only while HOME is on top. Stack.peek throws EmptyStackException on an
     * empty stack.
     */
    private fun updateNotificationVisibility() {
        frameNotification.visibility = if (HomeConstants.HomeTabs.HOME.tabId == backStack.peek())
            View.VISIBLE else View.GONE
    }


    private fun observeCartQuantity2() {
        viewModel.getCartTotalQuantity().observe(this, ::onCartQuantityChanged)
    }


    /**
     * The badge count is products plus combos. For example, 2 products and 1 combo show "3".
     */
    private fun onCartQuantityChanged(cartTotalQuantity: CartTotalQuantity) {
        val cartQuantity =
            cartTotalQuantity.cartProductQuantity + cartTotalQuantity.cartComboQuantity
        updateCartBadge(cartQuantity)
    }

    private fun onBrowseAnotherLocationClicked(v: View) {
        // Opens location search with the home screen's deep-link path and name as the origin.
        ScreenNavigator.openScreen("searchLocationScreen", this, BundleFactory.fromScreenBundle(screenDeepLinkPath, getScreenName()))
    }

    /**
     * Assumes the position is a valid menu index. Menu.getItem throws for an out-of-range index.
     */
    private fun selectMenuItem(position: Int) {
        val menuItem = dalbetorBottomNav.menu.getItem(position)
        dalbetorBottomNav.setSelectedMenuItem(menuItem)
        dalbetorBottomNav.selectedPosition = position
    }

    private fun onFlexibleUpdateStatus(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
    }

    /**
     * Indefinite, so the prompt stays on screen until the user acts on it.
     */
    private fun showUpdateSnackbar() {
        val snackbar = Snackbar.make(
            findViewById(R.id.homeFragmentContainer),
            getString(R.string.update_msg),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.install)) { onInstallUpdateClicked(it) }
        snackbar.setActionTextColor(resources.getColor(R.color.purple))
        snackbar.show()
    }

    private fun onInstallUpdateClicked(v: View) {
        // Installs the update the Play update manager has already downloaded. Play then restarts
        // the app.
        appUpdateManager.completeUpdate()
    }

    private fun showFeedbackNotification() {
        replaceFragment(
            NudgeNotificationFragment.newInstance(),
            R.id.frameNotification,
            "FEEDBACK NOTIFICATION"
        )
    }

    /**
     * Starts the flexible flow with request code 25 when an update is available and allowed.
     * Otherwise it only re-offers an install that has already been downloaded.
     */
    private fun checkForAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                viewModel.trackInAppUpdate("UPDATE")
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE, this,
                        25
                )
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installStateListener)

        // 24 × 60 × 60 × 1000 = 86,400,000 ms. If the last decline was at time T, the check runs
        // again only when now is later than T plus one day.
        val ONE_DAY_MILLIS: Long = (24 * 60 * 60 * 1000).toLong()
        val now = System.currentTimeMillis()
        if (now - viewModel.updateDialogLastActionTime > ONE_DAY_MILLIS) {
            checkForAppUpdate()
        }
    }


    /**
     * Pairs with the registration in onStart, so install events reach the activity only while it
     * is visible.
     */
    override fun onStop() {
        super.onStop()
        unregisterUpdateListener()
    }


    /**
     * A count of 0 or less removes the badge instead of showing "0".
     */
    private fun updateCartBadge(number: Int) {
        if (number > 0) BottomNavigationHelper.showCartBadge(
            this,
            dalbetorBottomNav,
            R.id.menu_cart, number.toString()
        )
        else BottomNavigationHelper.hideCartBadge(dalbetorBottomNav, R.id.menu_cart)
    }

    /**
     * Examples: with [home, offers], back pops to [home] and selects home. With [home] alone, back
     * dismisses the video if one is showing. Otherwise it dismisses the video state and then
     * finishes, removing the task when the activity was opened from a deep link.
     */
    override fun onBackPressed() {
        val navigationUp = navController?.value?.navigateUp() ?: false
        if (!navigationUp) {
            if (backStack.size > 1) {
                if (hasFragment(
                        "UV SURE VIDEO"
                    )
                ) {
                    markUvSureDismissed()
                }
                backStack.pop()
                // When the single remaining entry is the cart, the tab is not reselected. Only the
                // video state is dismissed.
                if (backStack.size == 1 && backStack.peek() == R.id.menu_cart) {
                    markUvSureDismissed()
                } else {
                    dalbetorBottomNav.selectedItemId = backStack.peek()
                }
            }
            else {
                if (hasFragment("UV SURE VIDEO")) {
                    markUvSureDismissed()
                } else {
                    markUvSureDismissed()
                    if (source == "DEEPLINK") finishAndRemoveTask()
                    else finishAfterTransition()
                }
            }
        }
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    /**
     * Does nothing when a video fragment tagged "UV SURE VIDEO" is already present or when the
     * link is null. Otherwise it resumes the video at the given position, window and volume.
     */
    override fun onUvSureSelected(
        uvSure: UVSure,
        playPosition: Long,
        currentWindow : Int,
        volume: Float,
        source: String,

        ) {
        if (hasFragment("UV SURE VIDEO")) return
        uvSure.videoLink?.let {
            val bundle = BundleFactory.uvSureVideoBundle(
                it,
                playPosition,
                currentWindow,
                volume,
                screenDeepLinkPath,
                getScreenName(),
                source

            )
            replaceFragment(
                UvSureVideoFragment2.newInstance(bundle),
                R.id.frameUVSureVideo,
                "UV SURE VIDEO"
            )
        }
    }

    /**
     * Uses the video fragment without volume, tagged "UV SURE VIDEO EXPAND". There is no duplicate
     * check, and the "UV SURE VIDEO" checks elsewhere look for a different tag.
     */
    override fun onUvSureRecorded(link: String, playPosition: Long, currentWindow: Int, source: String) {
        val bundle = BundleFactory.uvSureVideoNoVolume(
            link,
            playPosition,
            currentWindow,
            screenDeepLinkPath,
            getScreenName(),
            source
        )
        replaceFragment(
            UvSureVideoFragment.newInstance(bundle),
            R.id.frameUVSureVideo,
            "UV SURE VIDEO EXPAND"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putAll runs before the position is written, so the saved tab position wins over an
        // intent extra with the same key.
        intent.extras?.let { outState.putAll(it) }
        // The position is read back from the bar, so it reflects taps that did not go through
        // selectHomeTab.
        val selectedPosition = HomeConstants.HomeTabs.positionForTabId(dalbetorBottomNav.selectedItemId)
        viewModel.cartMode = selectedPosition
        outState.putInt("current_home_tab_position", selectedPosition)
        // A Stack iterates from bottom to top, so pushing the array back in order in
        // setupBottomNav rebuilds the same order.
        outState.putIntArray("back_stack_frag_positions", backStack.toIntArray())
        super.onSaveInstanceState(outState)
    }

    companion object Launcher {
        /**
         * Carries no extras, so source stays empty and restoreSelectedTab leaves the bar
         * unchanged.
         */
        fun createIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }
}
