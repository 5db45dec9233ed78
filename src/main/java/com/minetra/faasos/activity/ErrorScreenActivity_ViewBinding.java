/*
 * Fills each view field of ErrorScreenActivity by looking up its id in the source view. Every view
 * except bottomNavigationBar is checked against its declared class. findRequiredView calls fail
 * when an id is missing, and the message names the field that could not be bound. unbind has an
 * empty body, so the fields keep their view references after it is called.
 */
package com.minetra.faasos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class ErrorScreenActivity_ViewBinding implements Unbinder {
    public ErrorScreenActivity_ViewBinding(ErrorScreenActivity target, View source) {
        target.bottomNavigationBar = Utils.findRequiredView(source, R.id.navigation, "field 'bottomNavigationBar'");
        target.errorImageView = Utils.findRequiredViewAsType(source, R.id.ea_iv_error_imageView, "field 'errorImageView'", ImageView.class);
        target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.ea_tv_error_title, "field 'errorTitleTextView'", TextView.class);
        target.errorDescription = Utils.findRequiredViewAsType(source, R.id.ea_tv_error_description, "field 'errorDescription'", TextView.class);
        target.errorBtn = Utils.findRequiredViewAsType(source, R.id.ea_btn_error, "field 'errorBtn'", Button.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
        target.previousLocationView = Utils.findRequiredViewAsType(source, R.id.tvPreviousLocation, "field 'previousLocationView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
