package com.minetra.faasos.viewholder.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class NormalSlottedBrandIconViewHolder_ViewBinding implements Unbinder {

    /**
     * Throws at bind time if opa_iv_brand_icon is absent or is not an ImageView.
     */
    public NormalSlottedBrandIconViewHolder_ViewBinding(NormalSlottedBrandIconViewHolder target, View source) {
        target.opaBrandIcon = Utils.findRequiredViewAsType(source, R.id.opa_iv_brand_icon, "field 'opaBrandIcon'", ImageView.class);
    }

    // No reference to the target is kept, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
