/*
 * ButterKnife binding that finds the required webview view inside the source view and assigns it
 * to WebviewActivity's webView field; unbind does nothing.
 */
package com.minetra.faasos.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
