/*
 * Looks up the two text views of a search result row by id and assigns them to the view holder's
 * fields. Each lookup throws if the view is missing or is not an AppCompatTextView.
 */
package com.minetra.faasos.viewholder.location;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class SearchLocationViewHolder_ViewBinding implements Unbinder {

    public SearchLocationViewHolder_ViewBinding(SearchLocationViewHolder target, View source) {
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", AppCompatTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    }

    // No reference to the target is kept, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
