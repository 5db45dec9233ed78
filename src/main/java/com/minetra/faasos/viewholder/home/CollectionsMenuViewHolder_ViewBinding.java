/*
 * Assigns the collection name and item count text views of a collections menu holder from its cell
 * by id, giving the holder's bind and style methods views to write to. A missing or mistyped view
 * throws IllegalStateException here.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for collection menu item cell
 * @see com.minetra.faasos.viewholder.home.CollectionsMenuViewHolder
 */

public class CollectionsMenuViewHolder_ViewBinding implements Unbinder {
    
    public CollectionsMenuViewHolder_ViewBinding(CollectionsMenuViewHolder target, View source) {
        target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvCollectionName'", TextView.class);
        target.tvCollectionItemCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_item_count, "field 'tvCollectionItemCount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
