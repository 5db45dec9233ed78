/*
 * Shows a web page inside a WebView, with the page, header title and analytics event chosen from
 * intent extras. readIntentExtras fills screenType, source, orderId and storeId before
 * configureHeader and loadWebPage branch on them. Help-and-support pages get their URL and POST
 * body from SupportViewModel.getUrlData; other screens load the passed URL with headers from
 * BusinessUtils. After each page finishes, injected JavaScript forwards page calls to one Kotlin
 * object registered by addJavascriptBridge. FileChooserClient and onActivityResult share
 * filePathCallback, photoPath and imageFileName to return a camera or gallery image to the page.
 */
package com.minetra.faasos.activity.eatsurewebview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce

import app.support.SupportViewModel
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.FileUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

class WebViewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when the page's file chooser opens the picker.
     */
    private val fileChooserRequestCode: Int = 2888

    lateinit var webViewModel: SupportViewModel
    /**
     * Assigned by createImageFile; onActivityResult reads it only when photoPath is non-null,
     * which is set only after createImageFile has run.
     */
    private lateinit var imageFileName: String
    /**
     * Holds "file:" plus the path of the prepared camera file, or null when no file could be
     * prepared. A non-null value with no returned data tells onActivityResult to read the result
     * from that file.
     */
    private var photoPath: String? = null
    /**
     * Order id from the "order_id" extra, -1 when absent; passed to getUrlData for
     * help-and-support pages.
     */
    private var orderId = -1
    /**
     * WebView's callback for a pending file input, stored by onShowFileChooser and answered then
     * cleared in onActivityResult.
     */
    private var filePathCallback : ValueCallback<Array<Uri>>? = null

    /**
     * Set from the extras; drives the header, analytics event, login panel, URL loading path and
     * JavaScript interface name.
     */
    private var screenType : String = ""
    /**
     * Entry point from the extras; for help-and-support it decides whether storeId is used or the
     * parent store is fetched.
     */
    var source : String = ""
    var storeId: Int = -1


    override fun hasHeader(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    /**
     * Maps three screen types, matched ignoring case, to analytics names; any other type yields an
     * empty string.
     */
    override fun getScreenName(): String {
        var screenName = ""
        when {
            screenType.equals("AboutUsScreen", true) -> {
                screenName = "ABOUT US"
            }
            screenType.equals("FAQScreen", true) -> {
                screenName = "FAQ"
            }
            screenType.equals("helpAndSupportScreen", true) -> {
                screenName = "HELP & SUPPORT"
            }
        }

        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The view model must exist before setupWebView, because readIntentExtras and the login
        // observer both call it.
        webViewModel = ViewModelProviders.of(this).get(SupportViewModel::class.java)
        setupWebView()
    }

    private fun setupWebView() {
        // JavaScript must be on for the bridge scripts injected in onPageFinished to run.
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<ImageButton>(R.id.ivBack).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.login_constraint_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.sign_in_constraint_layout).setOnClickListener(this)
        // Reads the extras here so screenType is set before the login-status observer below checks
        // it.
        readIntentExtras()
        // Only the "ZalriRexScreen" type shows the login panel. Logged out shows it; logged in
        // hides it; every other screen type keeps it hidden whatever the status.
        webViewModel.getLogInStatus().observe(this, Observer {
            if (!it && screenType.equals("ZalriRexScreen", true)) {
                findViewById<ConstraintLayout>(R.id.login_constraint_layout).visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.sign_in_constraint_layout).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_sign_up_title).visibility =
                    View.VISIBLE
            } else if (it && screenType.equals("ZalriRexScreen", true)) {
                // The panel is visible only if the user was logged out on this screen. So the page
                // is reloaded with the sure-point link only after a login from here, not on the
                // first delivery when the user was already logged in.
                if (findViewById<ConstraintLayout>(R.id.login_constraint_layout).visibility == View.VISIBLE)
                    findViewById<WebView>(R.id.web_view).loadUrl(webViewModel.getSurePointLink())
                findViewById<ConstraintLayout>(R.id.login_constraint_layout).visibility =
                    View.GONE
                findViewById<ConstraintLayout>(R.id.sign_in_constraint_layout).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_sign_up_title).visibility =
                    View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.login_constraint_layout).visibility =
                    View.GONE
                findViewById<ConstraintLayout>(R.id.sign_in_constraint_layout).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_sign_up_title).visibility =
                    View.GONE
            }
        })
    }

    /**
     * With no extras nothing is configured or loaded, and addJavascriptBridge is not called.
     * screenType is assigned before configureHeader and loadWebPage, which both branch on it.
     */
    private fun readIntentExtras() {
        intent?.extras?.let {
            val urlType =  it.getString("terms_and_privacy_webview_url_type",
                    "")

            screenType =  it.getString("terms_and_privacy_screen_type",
                "")

            // Defaults to the literal "NULL". That matches none of the sources checked in
            // loadWebPage, so such a help page fetches the parent store.
            source = it.getString("SOURCE", "NULL")

            orderId = it.getInt("order_id", -1)

            val headerTitle = it.getString("toolbar_title",
                "")

            storeId =  it.getInt("store_id_key", -1)

            configureHeader(screenType, headerTitle)

            webViewModel.recordUserExperiorScreen(screenType)

            loadWebPage(urlType)
        }
    }

    override fun onNavigationClick() {
        finish()
    }

    /**
     * Matches screenType ignoring case, and the first matching branch wins. An unknown type leaves
     * the title untouched and records no event. The passed headerTitle is used only for the
     * order-tracking sure-point, banner, blog and tap-to-be-sure types.
     */
    private fun configureHeader(screenType: String, headerTitle: String) {
        when {
            screenType.equals("orderTrackingAarogyaSetuScreen", true) -> {
                setHeaderTitle("")
            }
            screenType.equals("AboutUsScreen", true) -> {
                setHeaderTitle(resources.getString(R.string.about_us))
                webViewModel.trackAboutUsScreenViewed(getScreenPath())
            }
            screenType.equals("FAQScreen", true) -> {
                setHeaderTitle(resources.getString(R.string.faq))
                webViewModel.trackFaqScreenViewed(getScreenPath())
            }
            screenType.equals("helpAndSupportScreen", true) -> {
                setHeaderTitle(resources.getString(R.string.help_and_support))
                webViewModel.trackHelpAndSupportScreenViewed(source,getScreenPath())
            }
            screenType.equals("ZalriRexScreen", true) -> {
                setHeaderTitle(getString(R.string.sure_points_title))
                webViewModel.trackSurePointScreenViewed(getScreenPath())
            }
            screenType.equals("orderTrackingZalriRexScreen", true) -> {
                setHeaderTitle(headerTitle)
                webViewModel.trackSurePointScreenViewed(getScreenPath())
            }
            screenType.equals("bannerInformation", true) -> {
                setHeaderTitle(headerTitle)
                webViewModel.trackSurePointScreenViewed(getScreenPath())
            }
            screenType.equals("termsAndCondition", true) -> {
                setHeaderTitle(getString(R.string.terms_and_condition))
                webViewModel.trackTermsScreenViewed(getScreenPath())
            }
            screenType.equals("privacyPolicyScreen", true) -> {
                setHeaderTitle(getString(R.string.privacy_policy))
                // The privacy screen records its event through SavorEventManager directly rather
                // than through the view model.
                SavorEventManager.trackPrivacyScreenViewed(getScreenPath())
            }
            screenType.equals("orderTrackingWebViewScreen", true) -> {
                setHeaderTitle("")
            }
            screenType.equals("homeBlogInflormation", true) -> {
                setHeaderTitle(headerTitle)
                webViewModel.trackBlogScreenViewed(source,getScreenPath())
            }
            screenType.equals("homeTapToBeSureScreen", true) -> {
                setHeaderTitle(headerTitle)
                webViewModel.trackTapToBeSureClick(source,getScreenPath())
            }
            screenType.equals("LiveStreamingScreen", true) -> {
                // The live streaming screen hides the back button and title instead of setting a
                // header.
                findViewById<ImageButton>(R.id.ivBack).visibility = View.GONE
                findViewById<TextView>(R.id.tv_header_title).visibility = View.GONE
            }
        }
    }

    /**
     * An empty urlType installs no client and loads nothing. The JavaScript interface below is
     * still registered.
     */
    private fun loadWebPage(urlType: String) {
        if (urlType.isNotEmpty()) {
            findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {

                // Closes the loader opened in onPageStarted, then defines page-side functions on
                // window.JSBridge and window.androidObj. Each forwards to a global named after a
                // JavaScript interface, so only forwards naming the interface registered by
                // addJavascriptBridge reach Kotlin. For example, on help-and-support only
                // redirectToCall and redirectToMail reach the object.
                override fun onPageFinished(view: WebView, url: String) {
                    AppUtils.dismissLoading()
                    // Injecting  JS
                    view.loadUrl("javascript: window.JSBridge.redirectToHomeFromSP = function(message) { redirectToHomeFromSP.redirectToHomeFromSP(message) }")
                    view.loadUrl("javascript: window.JSBridge.redirectToOrderDetail = function(message) { redirectToHomeFromSP.redirectToOrderDetail(message) }")
                    view.loadUrl("javascript: window.androidObj.liveStreamHook = function(message) { LiveStreamHook.liveStreamHook(message) }")
                    view.loadUrl("javascript: window.JSBridge.redirectToHomeFromSP = function(message) { redirectToHomeFromSP.redirectToHomeFromSP(message) }")
                    view.loadUrl("javascript: window.JSBridge.redirectToOrderDetail = function(message) { redirectToHomeFromSP.redirectToOrderDetail(message) }")
                    // For Calling Javascript Bridge
                    view.loadUrl("javascript: window.JSBridge.redirectToCall = function(message) { redirectToEmailAndCalling.redirectToCall(message) }")
                    // For Sending Email Javascript Bridge
                    view.loadUrl("javascript: window.JSBridge.redirectToMail = function(message) { redirectToEmailAndCalling.redirectToMail(message) }")
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    AppUtils.showLoading(this@WebViewActivity, false)
                }

                // Every navigation the page starts is reloaded in this same WebView with the extra
                // headers. Returning true cancels the WebView's own load of that URL.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val header: Map<String, String> = BusinessUtils.addWebViewHeaders()
                    view.loadUrl(url, header)
                    return true
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                }
            }


            // Help-and-support never loads urlType itself. From an order, tracking, deep link or
            // notification it uses the storeId extra; otherwise it waits for one parent-store
            // value and uses -1 when that store is null.
            if (screenType == "helpAndSupportScreen") {
               if (source == "MY ORDER" || source == "ORDER TRACKING" || source == "DEEPLINK" || source == "NOTIFICATION"){
                   loadOrderUrl(storeId)
               } else {
                   webViewModel.getParentStore().observeOnce { store ->
                       loadOrderUrl(store?.storeId ?: -1)
                   }
               }
            } else {
                // Every other screen type treats urlType as the URL to load, sent with the same
                // headers used for later navigations.
                val headers: Map<String, String> = BusinessUtils.addWebViewHeaders()
                findViewById<WebView>(R.id.web_view).loadUrl(urlType, headers)
            }
        }
        addJavascriptBridge()
    }

    /**
     * When getUrlData returns null, nothing is loaded. Otherwise UrlDataObserver handles only the
     * first value it receives.
     */
    private fun loadOrderUrl(storeId: Int) {
        webViewModel.getUrlData(
            orderId = orderId,
            storeId = storeId
        )?.let {
            it.observe(this, UrlDataObserver(it, this))
        }
    }

    /**
     * One-shot observer that posts the fetched URL data into the activity's WebView and installs
     * the file chooser. File inputs therefore work only on pages loaded through this path.
     */
    class UrlDataObserver(
        private val liveData: LiveData<UrlData>,
        private val activity: WebViewActivity
    ) : Observer<UrlData> {
        override fun onChanged(t: UrlData?) {
            // Detaches before using the value, so later emissions of the same LiveData do not post
            // the page again.
            liveData.removeObserver(this)
            t?.let {
                try {
                    System.out.print("postData " + it.postData)
                    // A null URL becomes an empty string. The body is postData encoded as UTF-8
                    // (for example "a=1" gives three bytes), or an empty body when postData is
                    // null.
                    activity.findViewById<WebView>(R.id.web_view).postUrl(
                        it.url.orEmpty(),
                        it.postData?.toByteArray() ?: ByteArray(0)
                    )
                    activity.findViewById<WebView>(R.id.web_view).webChromeClient =
                        FileChooserClient(
                            activity
                        )
                } catch (ex: Exception) {

                }
            }
        }

        /**
         * Answers the page's file inputs. It writes photoPath, imageFileName and filePathCallback
         * into the activity, which onActivityResult reads when the picker returns.
         */
        class FileChooserClient(private val activity: WebViewActivity) : WebChromeClient() {
            /**
             * Names the image by the current time to the second, inside a subfolder of the app's
             * external pictures directory. It returns null only when that folder cannot be
             * created. It builds a File path only; the camera app writes the file.
             */
            private fun createImageFile(): File? {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                activity.imageFileName = "Img_${timeStamp}.jpg"
                val pictureDir =
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val storageDir = File(pictureDir, "DalbeTor")
                if (!storageDir.exists()) {
                    val success = storageDir.mkdirs()
                    if (!success) {
                        return null
                    }
                }
                val image = File("${storageDir.path}${File.separator}${activity.imageFileName}")
                return image
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Without storage and camera permission it asks for them and returns false,
                // telling WebView no chooser was shown. The callback is not stored, so the user
                // must open the input again after granting.
                if (!activity.requestStoragePermissions()) {
                    return false
                }
                // Replaces any earlier pending callback; onActivityResult answers only the latest
                // one.
                activity.filePathCallback = filePathCallback
                var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera is offered only when some installed app can handle the capture
                // intent.
                if (takePictureIntent!!.resolveActivity(activity.packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra(
                            "PhotoPath",
                            activity.photoPath
                        )
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        Log.i("WebChromeClient", "Error occurred while creating the File")
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // Marks that a camera picture is expected. onActivityResult uses this when
                        // the result carries no data.
                        activity.photoPath = "file:" + photoFile.path
                        val file: String = activity.imageFileName
                        // The camera writes the full-size picture to the provider URI for the new
                        // file name. The grant flags let the camera app write to that URI.
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileUtils.getFileProviderUri(activity, file)
                        )
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    } else {
                        // If no file could be prepared, the camera entry is dropped and photoPath
                        // cleared, so the result is not looked up as a camera file.
                        takePictureIntent = null
                        activity.photoPath = null
                    }
                }
                // The chooser's main entry is a picker for openable images. The camera intent,
                // when present, is added as an extra initial choice.
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "image/*"
                val intentArray = if (takePictureIntent != null) {
                    arrayOf(takePictureIntent)
                } else {
                    arrayOf<Intent>()
                }
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                activity.startActivityForResult(chooserIntent, activity.fileChooserRequestCode)
                // Returning true tells WebView this client will answer filePathCallback later.
                return true
            }
        }
    }

    /**
     * On API 23 and above, missing storage or camera permission triggers a request for both, with
     * request code 1, and returns false. Below API 23 it always returns true.
     */
    fun requestStoragePermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.CAMERA"
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    ),
                    1
                )
                return false
            }
        }
        return true
    }

    /**
     * Handles the picker's return and turns it into the URI array WebView expects.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelling answers the page with null, so its file input ends empty.
        if (resultCode == Activity.RESULT_CANCELED) {
            filePathCallback?.onReceiveValue(null)
            return
        }

        Log.d("onActivityResult ", resultCode.toString())

        // Stays null for any result code other than OK, and the page then receives null below.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (filePathCallback == null) {
                return
            }

            var clipData: ClipData? = null
            var stringData: String? = null

            try {
                clipData = data?.clipData
                stringData = data?.dataString
            } catch (e: Exception) {
                clipData = null
            }

            Log.d("onActivityResult Camera", photoPath.toString())

            // No clip data and no data string, with a prepared photo, means the camera wrote to
            // the file. The file is rebuilt from imageFileName and shared as a single FileProvider
            // content URI, or the result stays null if no file is returned.
            if (clipData == null && stringData == null && photoPath != null) {
                // Camera has image

                val photoFile: File? = FileUtils.createPictureFile(this, imageFileName)
                results = photoFile?.let {
                    arrayOf(
                        Uri.parse(
                            FileProvider.getUriForFile(
                                this@WebViewActivity,
                                "com.behrouzbiryani.provider",
                                it
                            ).toString()
                        )
                    )
                }
            } else {
                // Multiple selection gives one URI per clip item, for example three picked images
                // give a three-element array.
                if (clipData != null) {
                    // Multi selection
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                } else {
                    // If there are no extras or no "data" bitmap, the exception is caught and
                    // stringData keeps the picked URI. If a thumbnail bitmap is present, it is
                    // inserted into MediaStore and that new image's URI is returned instead, or
                    // null if the insert fails.
                    try {
                        val bundle = data?.extras!!
                        val bitmap = bundle["data"] as Bitmap
                        val bytes = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        stringData = MediaStore.Images.Media.insertImage(
                            contentResolver,
                            bitmap,
                            null,
                            null
                        )
                    } catch (e: Exception) {
                    }
                    results = stringData?.let { arrayOf(Uri.parse(it)) }
                }
            }
        }
        // Answers the pending callback and clears it, so a later result cannot reach an old file
        // input.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * Expects a JSON string such as {"order_crn": 42} and opens the order summary for order 42.
     * Bad JSON or a missing key throws and is caught, so nothing opens.
     */
    private fun openOrderSummary(orderCrnMsg: String?) {
        try {
            val orderCrn = JSONObject(orderCrnMsg).getInt("order_crn")
            ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, getScreenPath()))
        } catch (e: Exception){
            e.cause?.printStackTrace()
        }
    }

    /**
     * Writes the title into this layout's own header text view.
     */
    override fun setHeaderTitle(title: String?) {
        findViewById<TextView>(R.id.tv_header_title).text = title
    }

    /**
     * Both login areas open the same login screen with source "WEBVIEW". The login-status observer
     * then reloads the sure-point page after the user returns logged in.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.sign_in_constraint_layout -> {
                ScreenNavigator.openScreen(
                    "loginScreen",
                    this,
                    BundleFactory.sourceScreenPathBundle("WEBVIEW", getScreenPath())
                )
            }
            R.id.login_constraint_layout -> {
                ScreenNavigator.openScreen(
                    "loginScreen",
                    this,
                    BundleFactory.sourceScreenPathBundle("WEBVIEW", getScreenPath())
                )
            }
            else -> {
            }
        }
    }

    /**
     * Registers one object exposing all bridge methods under a single name chosen by screen type.
     * Help-and-support overrides live streaming, and any other type uses the default name. WebView
     * calls these methods on its own background thread, not on the main thread.
     */
    private fun addJavascriptBridge() {
        var javascriptInterfaceName = "redirectToHomeFromSP"

        if (screenType == "LiveStreamingScreen"){
            javascriptInterfaceName = "LiveStreamHook"
        }

        if (screenType == "helpAndSupportScreen") {
            javascriptInterfaceName = "redirectToEmailAndCalling"
        }

        /**
         * adding javascript methods
         */
        findViewById<WebView>(R.id.web_view).addJavascriptInterface( object {

            @JavascriptInterface
            fun redirectToHomeFromSP(message: String) {
                Log.i("Test", "test...")
                // Opens the home screen with an empty source bundle, ignoring the message.
                ScreenNavigator.startScreen("homeScreen", this@WebViewActivity, BundleFactory.sourceScreenBundle("", ""))

            }

            @JavascriptInterface
            fun redirectToOrderDetail(orderCrnMsg: String?) {
                println("ORDER_CRN_FROM_WEBVIEW `$orderCrnMsg")
                openOrderSummary(orderCrnMsg)
            }

            /**
             * If user click help center act as a bridge and handle the call from websites.
             * @param phone Telephone numbers provided from websites
             */
            @JavascriptInterface
            fun redirectToCall(phone: String) {
                Log.i("For Calling Test", "Calling Test")
                // Blank numbers are ignored. ACTION_DIAL only fills in the number in the dialer
                // without placing the call, and a missing dialer shows an error toast.
                if (phone.trim().isNotEmpty()) {
                    webViewModel.trackRedirectToCall(phone, getScreenPath())
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        AppUtils.showCustomToast(
                            this@WebViewActivity,
                            getString(R.string.error_phone_call_msg)
                        )
                    }

                }
            }

            /**
             * If user click help center act as a bridge and handle email from websites.
             * @param recipient contains websites emailIds.
             */
            @JavascriptInterface
            fun redirectToMail(recipient: String) {
                Log.i("For Email Test", "Email Test")
                // Blank recipients are ignored. The "mailto:" data limits handlers to email apps,
                // and resolveActivity checks for one before starting.
                if (recipient.trim().isNotEmpty()) {
                    webViewModel.trackRedirectToMail(recipient, getScreenPath())
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    val to = arrayOf(recipient)
                    intent.putExtra(Intent.EXTRA_EMAIL, to)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        AppUtils.showCustomToast(this@WebViewActivity, "No App is Installed")
                    }

                }
            }

            /**
             * Called by the live streaming page: closes the screen, and unless the page
             * reports error code "2", returns its message as the activity result.
             *
             * @param message JSON string passed from the page
             */
            @JavascriptInterface
            fun liveStreamHook(message: String) {
                // getString also coerces a numeric error_code, so 2 matches "2". For example
                // {"error_code":"0","message":"joined"} returns RESULT_OK with event_msg "joined".
                // A missing key is caught and logged, and the screen stays open.
                try {
                    Log.v("Data","Reached JS: $message")

                    val response = JSONObject(message)
                    if(response.getString("error_code") == "2"){
                        finish()
                    } else {
                        val eventMessage = response.getString("message")

                        Intent().also { intent ->
                            intent.putExtra("event_msg", eventMessage)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                } catch (e: Throwable) {
                    Log.e("liveStreamHook", e.message.toString())
                }
            }

        }, javascriptInterfaceName)
    }

    companion object {
        /**
         * Returns an intent without extras. Callers must add the screen type and URL extras, or
         * readIntentExtras finds nothing and no page loads.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WebViewActivity::class.java)
        }
    }

}
