package com.minetra.faasos.viewholder.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class OrderTrackingBrandViewHolder_ViewBinding implements Unbinder {

    /**
     * Throws at bind time if iv_order_brand is absent or is not an ImageView.
     */
    public OrderTrackingBrandViewHolder_ViewBinding(OrderTrackingBrandViewHolder target, View source) {
        target.ivOrderBrand = Utils.findRequiredViewAsType(source, R.id.iv_order_brand, "field 'ivOrderBrand'", ImageView.class);
    }

    // No reference to the target is kept, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
