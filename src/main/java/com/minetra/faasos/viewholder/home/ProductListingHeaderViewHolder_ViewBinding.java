/*
 * Assigns the collection name, unavailable strip and separator views of a listing header holder
 * from its cell by id. The separator is fetched without a type check because its field is a plain
 * View, while the two text views are cast. A missing id throws IllegalStateException.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for product listing header cell
 * @see com.minetra.faasos.viewholder.home.ProductListingHeaderViewHolder
 */

public class ProductListingHeaderViewHolder_ViewBinding implements Unbinder {

	public ProductListingHeaderViewHolder_ViewBinding(ProductListingHeaderViewHolder target, View source) {
		target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'tvCollectionName'", AppCompatTextView.class);
		target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
		target.tvUnavailableStrip = Utils.findRequiredViewAsType(source, R.id.tvUnavailable, "field 'tvUnavailableStrip'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
