/*
 * Shows a web page in a WebView under a header with a back icon, with the URL and screen type read
 * from the launch intent. The screen type sets the header title, the tracked view event and the
 * screen name. The page loads only when the intent has extras. Loading starts and ends drive a
 * loading dialog, and a load error opens the generic error screen.
 */
package com.minetra.faasos.activity.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.startup.PolicyViewModel;
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants;

public class WebUrlActivity extends BaseActivity {

  @BindView(R.id.tnc_web_view)
  public WebView tncWebview;

  /**
   * Both fields stay "" when the intent has no extras, and getScreenName then returns "".
   */
  public String webUrl = "";
  public String screenType = "";

  public static Intent newIntent(Context context) {
    return new Intent(context, WebUrlActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms_and_condition);
    ButterKnife.bind(this);
    setupWebView();
  }

  @Override
  public boolean hasHeader() {
    return true;
  }

  @Override
  public String getPageTitle() {
    return "";
  }

  @Override
  public Drawable getNavigationIcon() {
    return getResources().getDrawable(R.drawable.back_btn);
  }

  @Override
  public void onNavigationClick() {
    finish();
  }



  public final void setupWebView() {
    // JavaScript is enabled before readExtras, so the setting is already in place when the URL
    // starts loading.
    tncWebview.getSettings().setJavaScriptEnabled(true);
    readExtras();
  }

  public final void loadPolicy(String screenType){
    PolicyViewModel policyViewModel = ViewModelProviders.of(this).get(PolicyViewModel.class);
    // Only "termsAndCondition", in any letter case, gets the terms title and event. Every other
    // value, including "" and "privacyPolicyScreen", gets the privacy policy title and event.
    if (screenType.equalsIgnoreCase("termsAndCondition") ) {

      setHeaderTitle(getResources().getString(R.string.terms_and_condition));
      policyViewModel.logTermsScreenView(getScreenPath());
    } else {
      setHeaderTitle(getResources().getString(R.string.privacy_policy));
      policyViewModel.logPrivacyScreenView(getScreenPath());
    }
  }

  public final void readExtras() {

    // Without extras, setupWebViewClient is never called, so no URL is loaded.
    if (getIntent() != null && getIntent().getExtras() != null) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
        webUrl = bundle.getString("terms_and_privacy_webview_url_type", "");
        screenType = bundle.getString("terms_and_privacy_screen_type", "");
        loadPolicy(screenType);
      }
      // The header and tracking are set before the client is installed and loadUrl runs.
      setupWebViewClient();
    }
  }

  public final void setupWebViewClient(){
    // The client is installed before loadUrl, so the first page start already shows the loading
    // dialog.
    tncWebview.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        AppUtils.dismissLoading();
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AppUtils.showLoading(WebUrlActivity.this, false);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        ScreenNavigator.openErrorScreen(WebUrlActivity.this, BundleFactory
            .errorScreenBundle(ErrorScreenConstants.GENERIC, getScreenPath()));
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
      }
    });
    // Touches are passed on so the page can be scrolled and zoomed
    tncWebview.setOnTouchListener((v, event) -> false);
    // webUrl comes from readExtras. An absent key leaves it as "".
    tncWebview.loadUrl(webUrl);
  }

  @Override
  public String getScreenName() {
    // Unlike the title choice in loadPolicy, only an exact case-insensitive match on either type
    // name gives a non-empty name.
    if (screenType.equalsIgnoreCase("termsAndCondition")) {
      return "TERMS & CONDITION";
    }else if(screenType.equalsIgnoreCase("privacyPolicyScreen")){
      return "PRIVACY POLICY";
    }
   return "";
  }
}
