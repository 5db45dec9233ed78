/*
 * Routes an incoming deep link to a screen of the app. onCreate picks the source: a VIEW link
 * containing ".shop.example" goes to handleDeeplink, which asks CatalogViewModel to resolve its
 * path, and any other launch starts a Branch session that ends in onSessionInit. routeDeeplink
 * splits the resolved link on "/" and uses the first segment to choose a destination, while
 * parseQueryParams reads the later segments as key/value pairs. Some destinations open at once;
 * others observe CatalogViewModel LiveData (store, serviceability, brand, banner, product,
 * feedback) and go on in callbacks. Failures are reported through logDeeplinkError and then
 * launchHomeScreen; when SavorApplication.launched is false, routing is put off to onTriggered,
 * which prefers pendingPath.
 */
package com.minetra.faasos.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cart.callback.SimpleListener
import app.dialogs.ScreenNavigator
import app.dialogs.BundleFactory.comboProductFlag as bannerProductBundleDefault
import app.dialogs.BundleFactory.brandListBundle
import app.dialogs.BundleFactory.categoryCollectionBundle
import app.dialogs.BundleFactory.foodRatingBundle as foodRatingBundleDefault
import app.dialogs.BundleFactory.homeTabPosition
import app.dialogs.BundleFactory.orderCrnScreenPath
import app.dialogs.BundleFactory.sourceOrderCrnFromCart as sourceOrderCrnFromCartDefault
import app.dialogs.BundleFactory.sourceScreenBundle
import app.dialogs.BundleFactory.termsPrivacyBundle
import app.dialogs.BundleFactory.termsPrivacyBundle as termsPrivacyBundleDefault
import app.media.NotificationHelper
import app.startup.CatalogViewModel
import com.behrouzbiryani.R
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.manager.DeeplinkWebResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.userexperior.UserExperior
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements SimpleListener and registers itself through setSplashListener in onCreate, so
 * onTriggered can route the deferred link once the superclass calls it back.
 */
@Suppress("NAME_SHADOWING", "NestedLambdaShadowedImplicitParameter")
class BranchActivity :
    SplashActivity(),
    SimpleListener {

    /**
     * Used only by the info log in onCreate.
     */
    private val TAG = BranchActivity::class.simpleName

    /**
     * Scoped to this activity and created on first access. Every lookup and every failure report
     * in this class goes through it.
     */
    val viewModel: CatalogViewModel by lazy {
        ViewModelProviders.of(this).get(CatalogViewModel::class.java)
    }

    /**
     * One listener shared by the first session init and by the re-init in onNewIntent, so both
     * deliver their result to onSessionInit.
     */
    private val sessionCallback = Branch.BranchReferralInitListener { referringParams, error ->

        onSessionInit(referringParams, error)
    }

    /**
     * Set only in onDeeplinkWebResponse, when a resolved link arrives before the app is launched.
     * onTriggered reads it and prefers it over Branch's path.
     */
    private var pendingPath: String? = null

    /**
     * Ignores referringParams and reads Branch's latestReferringParams instead. If the app is
     * launched, it routes at once; otherwise initViewModel runs and routing waits for onTriggered.
     * A Branch error is logged with "NULL" as the URL and the user is sent home.
     */
    private fun onSessionInit(
        referringParams: JSONObject?,
        error: BranchError?
    ) {
        if (error == null) {
            if (SavorApplication.launched) {
                val params = Branch.getInstance().latestReferringParams
                try {
                    // optString returns an empty string when the key is absent. routeDeeplink("")
                    // splits into one empty identifier, which falls into its else branch and sends
                    // the user home.
                    val url = params.optString("\$deeplink_path")
                    routeDeeplink(url)
                } catch (e: JSONException) {
                    logDeeplinkError("NULL", e.toString())
                    launchHomeScreen()
                }
            } else {
                initViewModel()
            }
        } else {
            error.message.also {
                logDeeplinkError("NULL", it)
                launchHomeScreen()
            }
        }
    }

    /**
     * Shared gate for the catalog identifiers. It loads the parent store, checks serviceability
     * for it, and only then hands the identifier (path) and the full split link (brandPath) to
     * routeByPathType.
     */
    fun observeBrandPath(deepLinkUrl: String, path: String, brandPath: Array<String>) {
        val parentStore = viewModel.getParentStore()
        parentStore.observe(this, Observer {
            onStoreLoaded(parentStore, deepLinkUrl, path, brandPath, it)
        })
    }

    private fun onStoreLoaded(parentStore: LiveData<*>, deepLinkUrl: String, path: String, brandPath: Array<String>, it: Store?) {
        // Detaches this owner from the store LiveData before doing anything, so a later emission
        // cannot run the serviceability check again and start a second navigation.
        parentStore.removeObservers(this)
        // A missing store is handed to the superclass's onStoreFetchFailed instead of routing.
        if (it == null) {
            onStoreFetchFailed()
        } else {
            // The store's storeId selects the format options. The Boolean emitted decides between
            // routing and home.
            viewModel.getFormatOptions(it.storeId).observe(this, Observer { isServiceable ->

                onServiceAvailability(deepLinkUrl, path, brandPath, isServiceable)
            })
        }
    }

    /**
     * When the area is not serviceable, the reason string is logged against the original link and
     * the user goes home instead of to the requested catalog screen.
     */
    private fun onServiceAvailability(deepLinkUrl: String, path: String, brandPath: Array<String>, isServiceable: Boolean) {
        if (isServiceable) {
            routeByPathType(deepLinkUrl, path, brandPath)
        } else {
            getString(R.string.format_api_giving_error).also {
                logDeeplinkError(deepLinkUrl, it)
                launchHomeScreen()
            }
        }
    }

    /**
     * Builds a Branch session from this activity's intent data and sessionCallback. The result
     * arrives later in onSessionInit, not during this call.
     */
    fun initBranchSession() {
        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(sessionCallback)
        sessionBuilder.withData(intent.data)
        sessionBuilder.init()
    }

    fun handleDeeplink(deeplinkPath: String) {
        try {
            val splits = deeplinkPath.split(".shop.example")

            var path = ""
            // onCreate matches the marker without regard to case, but this split is
            // case-sensitive. A link with the marker in other letter case therefore yields one
            // piece and lands in the else branch.
            if (splits.isNotEmpty() && splits.size >= 2) {

                path = splits[1]
                viewModel.getDeeplinkData(path).observe(this, Observer {
                    onDeeplinkWebResponse(deeplinkPath, path, it)
                })

            } else {
                // No reason text is available here, so an empty reason is logged with the full
                // link.
                logDeeplinkError(deeplinkPath, "")
                // Same fallback as the error paths: go home if the app is launched, otherwise
                // start the view model flow so onTriggered can take over.
                if (SavorApplication.launched) {

                    launchHomeScreen()
                } else {
                    initViewModel()
                }
            }
        } catch (e: Exception) {
            logDeeplinkError(deeplinkPath, e.message ?: "")
            if (SavorApplication.launched) {
                launchHomeScreen()
            } else {
                initViewModel()
            }
        }
    }

    /**
     * A null emission is ignored. ERROR reports the server error, or the path if there is no error
     * body, and then falls back. SUCCESS routes the returned deeplink now or stores it in
     * pendingPath until launch. Any other status is ignored, so the observer waits for a later
     * emission.
     */
    private fun onDeeplinkWebResponse(deeplinkPath: String, path: String, it: DataResponse<*>?) {
        if (it == null) return
        when (it.status) {

            DataResponse.Status.ERROR -> {
                val errorResponse = it.errorResponse
                errorResponse?.let {errorResponse ->
                    handleErrorResponse(errorResponse)
                    logDeeplinkError(deeplinkPath, errorResponse.message ?: "NULL")
                } ?: run {
                    logDeeplinkError(deeplinkPath, path)
                }

                if (SavorApplication.launched) {
                    launchHomeScreen()
                } else {
                    initViewModel()
                }
            }

            DataResponse.Status.SUCCESS -> {
                if (SavorApplication.launched) {
                    // A missing deeplink becomes an empty string, which routeDeeplink sends to its
                    // unknown-identifier branch.
                    routeDeeplink((it.data as DeeplinkWebResponse?)?.deeplinkResponseData?.deeplink ?: "")
                } else {
                    pendingPath = (it.data as DeeplinkWebResponse?)?.deeplinkResponseData?.deeplink ?: ""
                    initViewModel()
                }
            }

            else -> {

            }
        }
    }

    /**
     * The first "/" segment chooses the destination. For example, "ot/order_crn/123/is_takeaway/1"
     * gives identifier "ot" and params {order_crn=123, is_takeaway=1}, so the pickup tracking
     * screen opens for order 123. A link starting with "/" gives an empty first segment and
     * reaches the else branch.
     */
    fun routeDeeplink(url: String) {
        try {
            val fragmentSplits = url.split("/".toRegex()).toTypedArray()
            val urlIdentifiers = if (fragmentSplits.isNotEmpty()) fragmentSplits[0] else ""
            // Holds order_crn for the order branches; it is also passed into the feedback
            // callback.
            var orderFeedbackString: String? = null
            // bp, pd, bdp, bcp, hp_ban, cp, cu, ccp and cuc all go through observeBrandPath, so
            // the store and serviceability are checked before routeByPathType handles them. hp
            // goes straight home.
            when (urlIdentifiers) {
                "ot" -> {
                    orderFeedbackString = parseQueryParams(fragmentSplits)["order_crn"]
                    val isLoggedIn = viewModel.isRegistered()
                    // Any is_takeaway value other than 1, or a missing one, picks the regular
                    // tracking screen. A non-numeric value throws NumberFormatException, which is
                    // caught at the bottom of this method.
                    val isPickup: Int = if (parseQueryParams(fragmentSplits)["is_takeaway"]?.toInt() == 1) 1 else 0
                    if (isLoggedIn && !TextUtils.isEmpty(orderFeedbackString)) {
                        val orderCrn = orderFeedbackString?.toInt() ?: 0
                        val intent = ScreenNavigator.createScreenIntent(this, if (isPickup != 0) "pickupOrderTrackingScreen" else "orderTrackingScreen", sourceOrderCrnFromCartDefault("DEEPLINK", orderCrn, screenPath))

                        // startActivities stacks home under the target, so Back from the target
                        // returns to home. finish removes this routing activity from the stack.
                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        logDeeplinkError(url, getString(R.string.user_not_logged_in_or_order_crn_null))
                        launchHomeScreen()
                    }
                }

                "os" -> {
                    // Needs both a registered user and an order_crn. It then opens the order
                    // summary above home.
                    orderFeedbackString = parseQueryParams(fragmentSplits)["order_crn"]
                    val isLoggedIn = viewModel.isRegistered()

                    if (isLoggedIn && !TextUtils.isEmpty(orderFeedbackString)) {
                        val orderCrn = orderFeedbackString?.toInt() ?: 0
                        val intent = ScreenNavigator.createScreenIntent(this, "orderSummaryScreen", orderCrnScreenPath(orderCrn, screenPath))
                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        val msg = getString(R.string.user_not_logged_in_or_order_crn_null)
                        logDeeplinkError(url, msg)
                        launchHomeScreen()
                    }
                }

                "of" -> {
                    // Feedback needs a registered user and order_crn. The screen opens only after
                    // the feedback status has loaded, in onOrderFeedbackLoaded.
                    orderFeedbackString = parseQueryParams(fragmentSplits)["order_crn"]

                    if (viewModel.isRegistered() && !TextUtils.isEmpty(orderFeedbackString)) {
                        // Any exception while parsing the order number or starting the observation
                        // is sent to UserExperior, logged, and turned into a fallback to home.
                        try {
                            val orderCrn = orderFeedbackString?.toInt() ?: 0
                            viewModel.getOrderFeedbackStatus(orderCrn).observe(this, Observer {
                                onOrderFeedbackLoaded(orderFeedbackString, url, it)
                            })
                        } catch (e: Exception) {
                            UserExperior.sendException(
                                e,
                                "Exception at Class Name: Branch Activity method Name: launchDeeplink PATH_IDENTIFIER_ORDER_FEEDBACK"
                            )
                            logDeeplinkError(url, e.toString())
                            launchHomeScreen()
                        }
                    } else {
                        logDeeplinkError(url, getString(R.string.user_not_logged_in))
                        launchHomeScreen()
                    }

                }

                "bp" -> observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "pd" -> observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "bdp" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "hp" -> launchHomeScreen()

                "bcp" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "hp_ban" -> observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "cp" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "cu" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "ccp" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "cuc" ->
                    observeBrandPath(url, urlIdentifiers, fragmentSplits)

                "sure_pts" -> {
                    // No parameters are read; the link comes from the view model and opens in the
                    // web view screen above home.
                    val surePointLink = viewModel.getSurePointLink()
                    val defaultBundle = termsPrivacyBundleDefault("DEEPLINK", "ZalriRexScreen", surePointLink, -1, screenPath, "")
                    val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", defaultBundle)
                    startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                    finish()
                }

                "ttbs" -> {
                    // brand_id must be present; it selects the link opened in the web view. A
                    // non-numeric value is caught as NumberFormatException below.
                    val brandId: String? = parseQueryParams(fragmentSplits)["brand_id"]
                    if (!TextUtils.isEmpty(brandId)) {

                        val getCliclToBeSureLink = viewModel.getClickToBeSureLink(brandId?.toInt() ?: 0)
                        val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", termsPrivacyBundleDefault("DEEPLINK", "orderTrackingZalriRexScreen", getCliclToBeSureLink, -1, screenPath))
                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        logDeeplinkError(url, getString(R.string.brand_id_empty))
                        launchHomeScreen()
                    }
                }
                "about" -> {
                    val getAboutUsLink = viewModel.getAboutUsLink()
                    val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", termsPrivacyBundleDefault("DEEPLINK", "AboutUsScreen", getAboutUsLink, -1, screenPath))
                    startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                    finish()
                }
                "wurl" -> {
                    // Drops the 5 characters of "wurl/" and keeps the rest of the original string,
                    // not the split segments, so a target that has its own slashes stays whole.
                    // For example, "wurl/x/y" gives "x/y".
                    val webUrl = url.substring(5)
                    if (!TextUtils.isEmpty(webUrl)) {
                        val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", termsPrivacyBundleDefault("DEEPLINK", "bannerInformation", webUrl, -1, screenPath, ""))
                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        logDeeplinkError(url, getString(R.string.web_url_empty))
                        launchHomeScreen()
                    }
                }
                "login" -> {
                    // A missing token makes token.toString() produce the text "null", and that
                    // text is what performLogin receives.
                    val token = parseQueryParams(fragmentSplits)["token"]
                    performLogin(token.toString())
                }
                "profile" -> {
                    // Opens home on the profile tab instead of the default bundle.
                    launchHomeScreen(homeTabPosition("DEEPLINK", screenPath, Constants.HomeTabs.MY_PROFILE.position))
                }
                "support" -> {
                    if (!TextUtils.isEmpty(url)) {
                        // order_id defaults to 0 and store_id to -1 when absent. Either value
                        // throws NumberFormatException if it is not numeric.
                        val order_id = parseQueryParams(fragmentSplits)["order_id"]?.toInt() ?: 0
                        val store_id = parseQueryParams(fragmentSplits)["store_id"]?.toInt() ?: -1

                        val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen",
                            termsPrivacyBundle("DEEPLINK", "helpAndSupportScreen", UrlProvider.getHelpAndSupportUrl(),
                                order_id, screenPath, "", store_id))

                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        logDeeplinkError(url, getString(R.string.chat_bot_url_empty))
                        launchHomeScreen()
                    }

                }
                "lsurl" ->{
                    // Drops the 6 characters of "lsurl/" and keeps the rest unsplit, in the same
                    // way as "wurl". If nothing remains, the user goes home without a logged
                    // error.
                    val liveStrmingUrl = url.substring(6)
                    if (!TextUtils.isEmpty(liveStrmingUrl)) {
                        val intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", termsPrivacyBundleDefault("DEEPLINK", "LiveStreamingScreen", liveStrmingUrl, -1, screenPath, ""))
                        startActivities(arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent))
                        finish()
                    } else {
                        launchHomeScreen()
                    }
                }

                "back_to_app" -> {
                    // Closes this activity without starting any screen.
                    finish()
                }

                else -> {
                    // Unknown identifiers, including the empty one from an empty link, are logged
                    // and sent home.
                    logDeeplinkError(url, getString(R.string.path_identifier_not_identified))
                    launchHomeScreen()
                }
            }
        } catch (e: JSONException) {
            UserExperior.sendException(e, "JSONException at Class Name: Branch Activity method Name: launchDeeplink")
            logDeeplinkError("NULL", e.toString())
            launchHomeScreen()
        } catch (e: NumberFormatException) {
            logDeeplinkError(url, e.toString())
            launchHomeScreen()
        }
    }

    /**
     * The feedback screen opens when there is no feedback record or when feedbackStatus equals 2.
     * Any other status is logged as a failure and the user goes home.
     */
    private fun onOrderFeedbackLoaded(orderFeedbackString: String?, url: String, orderFeedback: OrderFeedbackEntity?) {
        if ((orderFeedback == null || orderFeedback.feedbackStatus == 2)) {
            val orderCrn = orderFeedbackString?.toInt() ?: 0
            val intent = ScreenNavigator.createScreenIntent(this, "feedbackScreen", foodRatingBundleDefault("DEEPLINK", orderCrn, screenPath))
            val intents = arrayOf(ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath)), intent)
            startActivities(intents)
            finish()
        } else {
            logDeeplinkError(url, getString(R.string.order_feedback_status_not_selected))
            launchHomeScreen()
        }
    }

    /**
     * The default bundle is built at each call, so it uses the current screenPath. The profile
     * route passes its own bundle to choose a tab.
     */
    fun launchHomeScreen(bundle: Bundle? = sourceScreenBundle("DEEPLINK", screenPath)) {
        ScreenNavigator.startScreen("homeScreen", this, bundle)
        finish()
    }

    /**
     * Opens the brand's product listing with collection -1 and 0 in the slot where the cp/ccp
     * branches pass 1 and the cu/cuc branches pass 2. The brand's clientSourceId is passed as the
     * last value.
     */
    private fun onBrandForDetail(url: String, it: Brand?) {
        if (it != null) {
            val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
            val brandId = it.brandId
            val brandName = it.brandName
            val collectionId: Int? = -1

            startActivities(arrayOf(
                intent,
                ScreenNavigator.createScreenIntent(this, "productListingScreen",
                    categoryCollectionBundle(brandId, brandName, collectionId, "DEEPLINK", screenPath, 0, it.clientSourceId))))
            finish()

        } else {
            getString(R.string.brand_object_null).also {
                logDeeplinkError(url, it)
                launchHomeScreen()
            }
        }
    }

    /**
     * The banner's deeplink becomes the web view URL and its title the page title, with an empty
     * string when there is no title. Home is placed beneath it.
     */
    private fun onBannerLoaded(url: String, it: BannerDalbeTor?) {

        if (it != null) {
            val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))

            val data = it.deeplink!!
            val path = screenPath
            val screenName = termsPrivacyBundleDefault(
                "DEEPLINK",
                "bannerInformation",
                data,
                -1,
                path,
                it.title ?: ""
            )
            startActivities(
                arrayOf(
                    intent, ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", screenName)
                )
            )
            finish()
        } else {
            getString(R.string.banner_object_null).also {
                logDeeplinkError(url, it)
                launchHomeScreen()
            }
        }
    }

    /**
     * Here the brand id fills the first slot of categoryCollectionBundle and the parsed collection
     * id fills the third. The cp branch instead uses the first slot for a category and -1 for the
     * collection.
     */
    private fun onBrandForCollection(collectionId: String?, url: String, it: Brand?) {
        if (it != null) {
            val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
            val brandId = it.brandId
            val brandName = it.brandName
            val categoryId = collectionId?.toInt()

            startActivities(
                arrayOf(
                    intent,
                    ScreenNavigator.createScreenIntent(this, "productListingScreen",
                        categoryCollectionBundle(brandId, brandName, categoryId, "DEEPLINK", screenPath, 0, it.clientSourceId)))
            )
            finish()
        } else {
            getString(R.string.brand_object_null).also {
                logDeeplinkError(url, it)
                launchHomeScreen()
            }
        }
    }

    /**
     * Detaches from the brand LiveData first so that only one product lookup starts. A non-numeric
     * productId is caught together with any other exception, reported to UserExperior, and sent
     * home.
     */
    private fun onProductIdLoaded(brand: LiveData<*>, productId: String, brandId: Int, url: String, it: Brand?) {

        brand.removeObservers(this)
        if (it != null) {
            try {
                val integerProductID = productId.toInt()
                viewModel.getProductDetails(brandId, integerProductID).observe(this, Observer { productDetail ->
                    onProductDetailLoaded(productId, it, productDetail)
                })
            } catch (e: Exception) {
                UserExperior.sendException(
                    e,
                    "Exception at Class Name: Branch Activity method Name: processProductDetailDeepLink"
                )
                logDeeplinkError(url, e.toString())
                launchHomeScreen()
            }

        } else {
            getString(R.string.brand_id_null).also {
                logDeeplinkError(url, it)
                launchHomeScreen()
            }
        }
    }

    /**
     * ERROR and SUCCESS both open the product detail screen; only SUCCESS is timed through
     * UserExperiorConstant. Both then finish this activity. Any other status is ignored until the
     * next emission.
     */
    private fun onProductDetailLoaded(productId: String?, productBrand: Brand?, productDetail: DataResponse<*>) {
        when (productDetail.status) {
            DataResponse.Status.ERROR -> {
                productBrand?.let {
                    openProductDetail(productId, productBrand)
                }
                finish()
            }

            DataResponse.Status.SUCCESS -> {
                productBrand?.let {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    openProductDetail(productId, productBrand)
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                }
                finish()
            }
            else -> {
            }
        }

    }

    /**
     * Does not finish this activity itself; onProductDetailLoaded calls finish after it. A null
     * productId becomes product 0.
     */
    fun openProductDetail(productId: String?, it: Brand) {
        val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
        startActivities(
            arrayOf(
                intent, ScreenNavigator.createScreenIntent(this, "productDetailScreen", bannerProductBundleDefault(productId?.toInt()
                    ?: 0, it.brandId, false, "DEEPLINK", screenPath))
            )
        )
    }

    /**
     * The token is sent to getWhatsappLoginData, and the result is handled in onLoginResult.
     */
    fun performLogin(token: String) {
        viewModel.getWhatsappLoginData(token).observe(this, Observer {
            onLoginResult(it)
        })
    }

    /**
     * Success and error both lead to the default home screen. Other statuses are ignored while the
     * observer waits for a later emission.
     */
    private fun onLoginResult(it: DataResponse<*>) {
        when (it.status) {
            DataResponse.Status.ERROR -> {
                launchHomeScreen()

            }
            DataResponse.Status.SUCCESS -> {
                launchHomeScreen()
            }
            else -> {
            }
        }
    }

    /**
     * brand_id is checked up front, both for presence and for parsing. product_id is only checked
     * for being non-empty; its numeric parse happens later in onProductIdLoaded, where a failure
     * is caught.
     */
    fun openProductDetailFromIds(url: String, brandPathIdentifier: Array<String>) {
        val queryParams = parseQueryParams(brandPathIdentifier)
        val brandId = queryParams["brand_id"]
        val productId = queryParams["product_id"]
        if (brandId == null || productId == null || TextUtils.isEmpty(brandId) || TextUtils.isEmpty(productId) || brandId.toIntOrNull() == null) {
            getString(R.string.product_id_or_brand_id_null).also {
                logDeeplinkError(url, it)
                launchHomeScreen()
            }
        } else {
            val parsedBrandId = brandId.toInt()
            val brand = viewModel.getBrandById(parsedBrandId)
            brand.observe(this, Observer {
                onProductIdLoaded(brand, productId, parsedBrandId, url, it)
            })

        }
    }

    /**
     * Reached only from observeBrandPath, which is called for exactly the nine identifiers this
     * when handles. brand_id, category_id and collection_id are read once and shared by the
     * branches.
     */
    fun routeByPathType(deepLinkUrl: String, path: String, fragmentSplits: Array<String>) {
        val hashMap = parseQueryParams(fragmentSplits)
        val brandId =hashMap["brand_id"]
        val categoryId = hashMap["category_id"]
        val collectionId = hashMap["collection_id"]

        when (path) {
            "bp" -> {
                val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
                // The brand list opens with an empty store string and no query parameters.
                val store = ""
                startActivities(arrayOf(
                    intent,
                    ScreenNavigator.createScreenIntent(this, "brandListScreen", brandListBundle(store, "DEEPLINK", screenPath))))
                finish()

            }

            "pd" -> {
                openProductDetailFromIds(deepLinkUrl, fragmentSplits)
            }

            "bdp" -> {
                if (!TextUtils.isEmpty(brandId)) {
                    // After the emptiness check brandId is non-null, so the 0 fallback is not
                    // reached. The brand is resolved asynchronously in onBrandForDetail.
                    viewModel.getBrandById(brandId?.toInt() ?: 0).observe(this, Observer {
                        onBrandForDetail(deepLinkUrl, it)
                    })
                } else {
                    getString(R.string.brand_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }
            }

            "bcp" -> {
                // Both brand_id and collection_id are required before the brand is looked up.
                if (!TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(collectionId)) {
                    viewModel.getBrandById(brandId?.toInt() ?: 0).observe(this, Observer {
                        onBrandForCollection(collectionId, deepLinkUrl, it)
                    })
                } else {
                    getString(R.string.brand_and_collection_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }

            "hp_ban" -> {
                // The banner is looked up under the "id" key. A missing id is reported with the
                // brand_id_null message.
                val bannerId = hashMap["id"]
                if (!TextUtils.isEmpty(bannerId)) {
                    viewModel.getBannerById(bannerId?.toInt() ?: 0).observe(this, Observer {
                        onBannerLoaded(deepLinkUrl, it)
                    })
                } else {
                    getString(R.string.brand_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }

            "cp" -> {
                // Category listing: category id in the first slot, -1 as collection, 1 in the slot
                // where cu passes 2, and 0 as the source id.
                if (!TextUtils.isEmpty(categoryId)) {

                    val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
                    val brandName = ""
                    val collectionId: Int? = -1
                    val categoryIntValue = categoryId?.toInt()

                    startActivities(arrayOf(
                        intent,
                        ScreenNavigator.createScreenIntent(this, "productListingScreen", categoryCollectionBundle(categoryIntValue, brandName, collectionId, "DEEPLINK", screenPath, 1, 0))))
                    finish()
                } else {
                    getString(R.string.category_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }

            "cu" -> {
                // Same as cp except that 2 is passed in the slot where cp passes 1.
                if (!TextUtils.isEmpty(categoryId)) {
                    val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
                    val brandName = ""
                    val collectionId: Int? = -1
                    val categoryIntValue = categoryId?.toInt()

                    startActivities(arrayOf(
                        intent,
                        ScreenNavigator.createScreenIntent(this, "productListingScreen", categoryCollectionBundle(categoryIntValue, brandName, collectionId, "DEEPLINK", screenPath, 2, 0))))
                    finish()
                } else {
                    getString(R.string.category_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }

            "ccp" -> {
                // Like cp, but the parsed collection_id replaces -1 and both ids are required.
                if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(collectionId)) {

                    val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
                    val brandName = ""
                    val categoryIntValue = categoryId?.toInt()

                    startActivities(arrayOf(
                        intent,
                        ScreenNavigator.createScreenIntent(this, "productListingScreen", categoryCollectionBundle(categoryIntValue, brandName, collectionId?.toInt(), "DEEPLINK", screenPath, 1, 0))))
                    finish()
                } else {
                    getString(R.string.collection_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }
            "cuc" -> {
                // Like ccp but passes 2 instead of 1; both category_id and collection_id are
                // required.
                if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(collectionId)) {
                    val intent = ScreenNavigator.createScreenIntent(this, "homeScreen", sourceScreenBundle("DEEPLINK", screenPath))
                    val brandName = ""
                    val categoryIntValue = categoryId?.toInt()

                    startActivities(arrayOf(
                        intent,
                        ScreenNavigator.createScreenIntent(this, "productListingScreen", categoryCollectionBundle(categoryIntValue, brandName, collectionId?.toInt(), "DEEPLINK", screenPath, 2, 0))))
                    finish()
                } else {
                    getString(R.string.category_id_or_collection_id_null).also {
                        logDeeplinkError(deepLinkUrl, it)
                        launchHomeScreen()
                    }
                }

            }
        }
    }

    /**
     * Sends the CleverTap attribution id to Branch as request metadata. An empty string is sent
     * when there is no CleverTap instance or it returns no id.
     */
    fun attachCleverTapId() {
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        var attributionId = ""
        clevertapDefaultInstance?.let {
            attributionId = it.getCleverTapAttributionIdentifier() ?: ""
        }
        Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", attributionId)
    }

    // Path segments after the identifier alternate between key and value.
    private fun parseQueryParams(fragmentSplits: Array<String>): HashMap<String, String> {
        // For ["ot","order_crn","12","x"] the params are ["order_crn","12","x"]. At i=0 the map
        // gets order_crn=12; at i=2 the test 3 > 3 fails, so the unpaired "x" is dropped. A
        // repeated key keeps its last value, and a one-element array gives an empty map because
        // 1..0 is an empty range.
        val queryParamHashmap = HashMap<String, String>()
        val params = fragmentSplits.slice(1..fragmentSplits.size - 1)
        var i = 0
        while (params.size > i + 1) {
            queryParamHashmap[params[i]] = params[i + 1]
            i += 2
        }
        return queryParamHashmap
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent use the new one.
        setIntent(intent)
        // Branch is re-initialised only when the new intent carries branch_force_new_session=true.
        // The result still arrives through sessionCallback.
        if (intent != null
            && intent.hasExtra("branch_force_new_session")
            && intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            val sessionBuilder = Branch.sessionBuilder(this)
            sessionBuilder.withCallback(sessionCallback)
            sessionBuilder.reInit()
        }
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun getScreenName(): String {
        return "DEEPLINK"
    }

    override fun hasHeader(): Boolean {
        return false
    }

    /**
     * Every failure path funnels into this method. "NULL" is passed as the URL when the link
     * itself is not known.
     */
    fun logDeeplinkError(deepLinkUrl: String, reason: String) {
        viewModel.trackDeepLinkFailure(deepLinkUrl, reason)
    }

    override fun onNavigationClick() {

    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    /**
     * With RESULT_OK and request code 17, the Branch deeplink path is read again and routed.
     * RESULT_CANCELED logs and goes home, and other results or request codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    17 -> {
                        val params = Branch.getInstance().latestReferringParams
                        try {
                            val url = params.optString("\$deeplink_path")
                            routeDeeplink(url)
                        } catch (e: JSONException) {
                            logDeeplinkError("NULL", e.toString())
                            launchHomeScreen()
                        }
                    }
                }
            Activity.RESULT_CANCELED -> {
                getString(R.string.result_cancelled).also {
                    logDeeplinkError("NULL", it)
                    launchHomeScreen()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, in every launch path.
        addressSelected = true
        val action = intent?.action
        var dataString = intent?.dataString
        // A VIEW intent whose link contains the marker, in any letter case, is resolved through
        // the view model after super.onCreate. Every other launch starts the Branch session before
        // super.onCreate.
        if (Intent.ACTION_VIEW == action && dataString != null) {
            if (dataString.contains(".shop.example", true)) {
                Log.i(TAG, "Deeplink $action -----> $dataString")
                super.onCreate(savedInstanceState)
                inflateHomeLayout(R.layout.activity_branch)
                handleDeeplink(dataString)
            } else {
                initBranchSession()
                super.onCreate(savedInstanceState)
                inflateHomeLayout(R.layout.activity_branch)
            }
        } else {
            initBranchSession()
            super.onCreate(savedInstanceState)
            inflateHomeLayout(R.layout.activity_branch)
        }
        // These three steps run for every launch path, after the layout is inflated.
        setSplashListener(this)
        attachCleverTapId()
        NotificationHelper.handleNotificationAction(this, intent.extras)
    }

    /**
     * Routes pendingPath when handleDeeplink stored a non-empty one before launch; otherwise it
     * routes Branch's "$deeplink_path", which becomes an empty string when that key is absent.
     */
    override fun onTriggered() {
        val params = Branch.getInstance().latestReferringParams
        try {
            var url = params.optString("\$deeplink_path")
            pendingPath?.let {
                if (it != null && !TextUtils.isEmpty(it)) {
                    url = it
                }
            }
            routeDeeplink(url)
        } catch (e: JSONException) {
            logDeeplinkError("NULL", e.toString())
            launchHomeScreen()
        }
    }
}
