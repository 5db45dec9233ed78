/*
 * The fragment reference is held until unbind and then dropped along with both view fields; any
 * later unbind throws IllegalStateException.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * Binds the list and the product name view into SetSelreTiaFragment; unbind releases
 * both.
 */
public class SetSelreTiaFragment_ViewBinding implements Unbinder {
    private SetSelreTiaFragment target;

    public SetSelreTiaFragment_ViewBinding(SetSelreTiaFragment target,
                                                       View source) {
        this.target = target;

        // Each lookup throws when its id is missing from the layout or points to a different view
        // type.
        target.rvProductCustomization = Utils.findRequiredViewAsType(source, R.id.rv_product_customization, "field 'rvProductCustomization'", RecyclerView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    }

    @Override
    public void unbind() {
        SetSelreTiaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the state check above rejects repeat calls.
        this.target = null;

        target.rvProductCustomization = null;
        target.tvProductName = null;
    }
}
