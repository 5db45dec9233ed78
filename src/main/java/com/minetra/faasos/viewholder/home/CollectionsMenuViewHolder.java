/*
 * Renders one row of the collections menu as a name and a product count, with a click handler that
 * reports the item and its current adapter position to the listener. The two style methods first
 * recolor and refont both text views and then call bind. A recycled holder gets its look reset
 * only when one of them is used, since bind alone keeps whatever style the holder last had.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;

import app.cart.callback.CollectionMenuListener;

/**
 * View holder implementation used to render collection menu item
 *
 */

public class CollectionsMenuViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_collection_name)
    public TextView tvCollectionName;
    @BindView(R.id.tv_collection_item_count)
    public TextView tvCollectionItemCount;

    public CollectionsMenuViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public final void bind(final CollectionMenuItem collectionMenuItem, final CollectionMenuListener clickListener) {
        tvCollectionName.setText(collectionMenuItem.getCollectionName());
        // The count is formatted with the default locale, so its digits follow the device's number
        // formatting.
        tvCollectionItemCount.setText(String.format("%d", collectionMenuItem.getProductCount()));
        // getAdapterPosition is read when the row is tapped, not when it is bound. It tracks moves
        // made since binding and can be RecyclerView.NO_POSITION while a layout is pending.
        itemView.setOnClickListener(v ->
                clickListener.onMenuItemClick(collectionMenuItem, getAdapterPosition()));
    }

    public void bindUnselectedStyle(final CollectionMenuItem collectionMenuItem, final CollectionMenuListener clickListener){
        tvCollectionName.setTextColor(itemView.getResources().getColor(R.color.brownish_grey));
        tvCollectionName.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.allotrope_regular));

        tvCollectionItemCount.setTextColor(itemView.getResources().getColor(R.color.brownish_grey));
        tvCollectionItemCount.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.allotrope_regular));
        bind(collectionMenuItem, clickListener);
    }

    public void bindSelectedStyle(final CollectionMenuItem collectionMenuItem, final CollectionMenuListener clickListener){
        tvCollectionName.setTextColor(itemView.getResources().getColor(R.color.primary_blue));
        tvCollectionName.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.allotrope_medium));

        tvCollectionItemCount.setTextColor(itemView.getResources().getColor(R.color.primary_blue));
        tvCollectionItemCount.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.allotrope_medium));
        bind(collectionMenuItem, clickListener);
    }
}
