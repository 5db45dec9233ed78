/*
 * Binds the payment activity's views by looking up each required view by resource id in the given
 * root and storing it, cast to the expected type, in the activity's matching field.
 * findRequiredViewAsType throws when a view is missing or has another type, and the quoted field
 * name goes into the error message. unbind does nothing, so the fields keep their views
 * afterwards.
 */
package com.minetra.faasos.activity.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class PaymentWebViewActivity_ViewBinding implements Unbinder {
  public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity paymentWebViewActivity, View view) {
    // Resource ids need not match field names: webView comes from tnc_web_view and progressBar
    // comes from pbPayPal.
    paymentWebViewActivity.webView = Utils.findRequiredViewAsType(view, R.id.tnc_web_view, "field 'webView'", WebView.class);
    paymentWebViewActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.pbPayPal, "field 'progressBar'", ProgressBar.class);
    paymentWebViewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    paymentWebViewActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    paymentWebViewActivity.ivBackButton = Utils.findRequiredViewAsType(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    paymentWebViewActivity.framelayt = Utils.findRequiredViewAsType(view, R.id.framelayt, "field 'framelayt'", FrameLayout.class);
    paymentWebViewActivity.parent_layout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
