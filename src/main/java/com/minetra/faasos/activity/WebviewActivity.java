/*
 * Shows a web page whose address comes from the url extra of the launching intent, loading it only
 * if its scheme is http or https. JavaScript is enabled before loading. Back first walks the
 * WebView's own history, and opens the home screen once there is nothing left to go back to.
 */
package com.minetra.faasos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;

public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    public String currentUrl = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, WebviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Set before loadUrlFromIntent so the first page already loads with JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        loadUrlFromIntent();
    }

    public final void loadUrlFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing url leaves currentUrl empty; it has no scheme, so nothing is loaded.
                currentUrl = bundle.getString("url", "");
                if (isWebUrl(currentUrl)) {
                    webView.loadUrl(currentUrl);
                }
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    public void onBackPressed() {
        // Once the history is exhausted, the home screen opens with HOME as source; this activity
        // is not finished here.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            ScreenNavigator.openScreen("homeScreen", this,
                    BundleFactory.sourceScreenBundle("HOME", getScreenPath()));
        }
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void onNavigationClick() {

    }


    @Override
    public String getScreenName() {
        return "WEBVIEW";
    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
