/*
 * Binds the WebView of WebUrlActivity by its resource id, and throws if the layout lacks it.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    target.tncWebview = Utils.findRequiredViewAsType(source, R.id.tnc_web_view, "field 'tncWebview'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
