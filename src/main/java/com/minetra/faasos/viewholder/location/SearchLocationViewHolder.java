/*
 * Fills a list row with a place search result's name and description, and forwards a tap on the
 * row to a SearchResultListener along with the row's current adapter position.
 */
package com.minetra.faasos.viewholder.location;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.location.model.places.search.SearchResult;

import app.cart.callback.SearchResultListener;

public class SearchLocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_place_name)
    public AppCompatTextView tvPlaceName;
    @BindView(R.id.tv_address)
    public AppCompatTextView tvAddress;

    public SearchLocationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null result skips all of this, so a recycled row keeps its earlier text and click handler.
     * The position is read when the tap happens, not when the row is bound.
     */
    public void bind(SearchResult searchResult, SearchResultListener listener) {
        if (searchResult != null) {
            tvPlaceName.setText(searchResult.getPlaceName());
            tvAddress.setText(searchResult.getDescription());

            itemView.setOnClickListener(v -> listener.onPlaceClick(searchResult, getAdapterPosition()));
        }
    }
}
