/*
 * Stores the five views OrderListActivity declares with @BindView, looking each up by id under
 * source, casting it to the field's type and writing it straight onto the target's public field.
 * findRequiredViewAsType throws if an id has no view or the view is of another type, so the layout
 * must contain all five. unbind clears nothing, so the fields keep pointing at their views after
 * it is called.
 */
package com.minetra.faasos.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding implements Unbinder {
    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ViewGroup.class);
    }
    @Override
    public void unbind() {
    }
}
