/*
 * Shows one place suggestion as a row, with its place name as the title above its description.
 * Taps are forwarded to the search listener's onPlaceSelected with the result and the holder's
 * position at the time of the tap. Fields are bound once in the constructor, and bind refreshes
 * texts and listener on each call.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.location.model.places.search.SearchResult;

import app.cart.callback.LocationSearchListener;

/**
 * ViewHolder for a suggested location
 */
public class SearchLocationSuggestedLocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvAddressTitle)
    public AppCompatTextView tvAddressTitle;

    @BindView(R.id.tvAddress)
    public AppCompatTextView tvAddress;


    public SearchLocationSuggestedLocationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SearchResult searchResult, LocationSearchListener onLocationSearchListener) {

        tvAddressTitle.setText(searchResult.getPlaceName());
        tvAddress.setText(searchResult.getDescription());

        // Each bind replaces the previous listener, so a recycled row reports only the latest
        // searchResult.
        itemView.setOnClickListener(v -> onLocationSearchListener.onPlaceSelected(searchResult, getAdapterPosition()));
    }

}
