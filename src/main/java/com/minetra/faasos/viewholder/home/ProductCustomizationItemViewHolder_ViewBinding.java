/*
 * Assigns the four view fields of a customization item holder (name, price, offer price and
 * checkbox) from its cell by id, casting each to its AppCompat type. ButterKnife.bind in the
 * holder's constructor reaches this class through the target class name plus the _ViewBinding
 * suffix.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for product customization item cell
 * @see com.minetra.faasos.viewholder.home.ProductCustomizationItemViewHolder
 */

public class ProductCustomizationItemViewHolder_ViewBinding implements Unbinder {

	/**
	 * Any id missing from source, or bound to a view of another type, throws IllegalStateException
	 * naming the field.
	 */
	public ProductCustomizationItemViewHolder_ViewBinding(ProductCustomizationItemViewHolder target, View source) {
		target.tvProductCustomizationName = Utils.findRequiredViewAsType(source, R.id.tv_product_customization_name, "field 'tvProductCustomizationName'", AppCompatTextView.class);
		target.tvProductCustomizationPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_customization_price, "field 'tvProductCustomizationPrice'", AppCompatTextView.class);
		target.tvProductCustomizationElitePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_customization_elite_price, "field 'tvProductCustomizationElitePrice'", AppCompatTextView.class);
		target.cbCustomisation = Utils.findRequiredViewAsType(source, R.id.customisation_check_box, "field 'cbCustomisation'", AppCompatCheckBox.class);
	}

    @Override
    public void unbind() {
    }
}
