/*
 * Stores the two views OrderDeliveredActivity binds by looking each up by id under source and
 * casting it to the field's type; a missing or mistyped view makes findRequiredViewAsType throw.
 * unbind clears nothing, so the fields keep their views.
 */
package com.minetra.faasos.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class OrderDeliveredActivity_ViewBinding implements Unbinder {
    public OrderDeliveredActivity_ViewBinding(OrderDeliveredActivity target, View source) {
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.ea_btn_error, "field 'btn'", Button.class);
    }
    @Override
    public void unbind() {
    }
}
