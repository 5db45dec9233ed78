/*
 * Assigns the header and description text views of a customization group header holder from its
 * cell by id. The description field is the one showSelectionDescription and showBaseDescription
 * write to, and a missing or mistyped view throws IllegalStateException.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for product customization group header
 * @see com.minetra.faasos.viewholder.home.ProductCustomizationHeaderViewHolder
 */

public class ProductCustomizationHeaderViewHolder_ViewBinding implements Unbinder {

	public ProductCustomizationHeaderViewHolder_ViewBinding(ProductCustomizationHeaderViewHolder target, View source) {
		target.tvProductCustomizationHeader = Utils.findRequiredViewAsType(source, R.id.tv_product_customize_header, "field 'tvProductCustomizationHeader'", AppCompatTextView.class);
		target.tvSelreTiaDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_customize_description, "field 'tvSelreTiaDescription'", AppCompatTextView.class);
	}

    @Override
    public void unbind() {
    }
}
