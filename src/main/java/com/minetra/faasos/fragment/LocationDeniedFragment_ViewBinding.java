/*
 * Finds the four views of LocationDeniedFragment's layout by id and assigns them to its public
 * fields. Each lookup checks both that the view exists and its type, so a missing id or a
 * different widget class fails at bind time, naming the field. unbind leaves the fields set.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;
import com.minetra.faasos.widget.LabelTextView;

import butterknife.internal.Utils;

public class LocationDeniedFragment_ViewBinding implements Unbinder {

    public LocationDeniedFragment_ViewBinding(LocationDeniedFragment target, View source) {
        target.ltvSearchLocationDenied = Utils.findRequiredViewAsType(source, R.id.slf_tv_search_location_denied, "field 'ltvSearchLocationDenied'", LabelTextView.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_alfredMessage, "field 'tvMessage'", TextView.class);
        target.tvAccessLocation = Utils.findRequiredViewAsType(source, R.id.tv_access_location, "field 'tvAccessLocation'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
