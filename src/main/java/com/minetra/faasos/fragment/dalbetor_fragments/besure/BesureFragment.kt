/*
 * Shows a web page inside the fragment, using a URL from the view model and extra headers from
 * BusinessUtils. onViewCreated calls setupWebView, which turns on JavaScript and DOM storage and
 * then calls loadWebView. loadWebView installs the client first and then loads the page. After
 * that, the client handles every link the user taps: it sends WhatsApp links out to another app
 * and reloads all other links in place, with the same headers.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.besure

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.base.BaseViewModelFragment
import h.d.a.j.w.besure.BeSureHelper
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils

class BesureFragment : BaseViewModelFragment<BeSureHelper>() {

    //region property
    private var beSureUrl: String? = null
    //endregion


    //region overridden function(s)
    override fun getLayoutId(): Int = R.layout.fragment_besure

    override fun getViewModelClass(): Class<BeSureHelper> = BeSureHelper::class.java

    override fun getContainerId(): Int = R.id.fragment_container

    override fun getScreenName(): String = "besureScreen"

    override fun setupViews() {
        viewModel.setFinishPipActivity(true)
        viewModel.trackScreen(screenName)
    }

    //endregion

    //region class function(s)
    private fun loadWebView() {
        beSureUrl = viewModel.getBeSureUrl()
        rootView.findViewById<WebView>(ViewIds.wb_besure)?.apply {
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                }

                // Returns true for every URL, so the web view never follows a link on its own.
                // This method either hands the link to another app or reloads it itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()
                    // WhatsApp links open outside the web view
                    if (url.startsWith("https://api.whatsapp.com")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        // When offline, the tap is dropped and nothing loads, but true is still
                        // returned, so the current page stays.
                        if (NetworkUtils.isNetworkConnected(context)) {
                            // Reloading through loadUrl, rather than letting the web view
                            // navigate, sends the BusinessUtils headers on every followed page
                            // too.
                            view?.loadUrl(url, BusinessUtils.addWebViewHeaders())
                        }
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after each finished page, including pages reached by tapping links, so
                    // the loading indicator is hidden each time.
                    AppUtils.dismissLoading()
                }
            }
        }
        // The page loads only after the client above is set, so the first page's onPageFinished
        // also dismisses the loading indicator.
        rootView.findViewById<WebView>(ViewIds.wb_besure)
            ?.loadUrl(beSureUrl ?: "", BusinessUtils.addWebViewHeaders())
    }

    private fun setupWebView() {
        val webView = rootView.findViewById<WebView>(ViewIds.wb_besure)
        webView?.settings?.let {
            // These settings are applied before loadWebView, so the first page already loads with
            // JavaScript and DOM storage on.
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
        }
        loadWebView()
    }
    //endregion


    //region fragment lifecycle function(s)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web view is set up before the click is tracked, so the page starts loading at once.
        setupWebView()
        viewModel.trackBeSureClick(screenDeepLinkPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion
}
