/*
 * Shows one saved user location as a list row and reports taps on it to a search listener. The
 * title comes from the location's nickname, and the address line is joined from up to five
 * optional parts. Views are bound once when the holder is created and reused across binds. So bind
 * overwrites both texts only for a non-null location, but replaces the click listener on every
 * call.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;

import app.cart.callback.LocationSearchListener;

/**
 * ViewHolder for an address saved by the user
 */
public class SearchLocationSavedAddressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvAddressTitle)
    public AppCompatTextView tvAddressTitle;

    @BindView(R.id.tvAddress)
    public AppCompatTextView tvAddress;

    /**
     * Binding runs once per holder, before any bind call, so tvAddressTitle and tvAddress stay set
     * for the holder's whole life.
     */
    public SearchLocationSavedAddressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(UserLocation location, LocationSearchListener onLocationSearchListener) {
        // With a null location both texts keep whatever an earlier bind left in them, yet the
        // click listener is still replaced and reports null.
        if (location != null) {
            // Only null falls back to the other_tag_text string; an empty nickname is shown as an
            // empty title.
            if (location.getNickName() != null) {
                tvAddressTitle.setText(location.getNickName());
            } else {
                tvAddressTitle.setText(itemView.getContext().getString(R.string.other_tag_text));
            }

            // Parts join in this order, with ", " before every part but the first one present.
            // Example: "12 ", "Green Park" and "MG Road" give "12, Green Park, MG Road".
            StringBuilder completeAddresssBulider = new StringBuilder();
            // Emptiness is checked before trimming, so a part of only spaces trims to "" yet still
            // adds a separator when text precedes it.
            if (location.getFlatNumber() != null && !location.getFlatNumber().isEmpty()) {
                completeAddresssBulider.append(location.getFlatNumber().trim());
            }

            if (location.getSocietyName() != null && !location.getSocietyName().isEmpty()) {
                completeAddresssBulider.append(completeAddresssBulider.length() == 0 ? "" : ", ").append(location.getSocietyName().trim());
            }

            if (location.getLandmark() != null && !location.getLandmark().isEmpty()) {
                completeAddresssBulider.append(completeAddresssBulider.length() == 0 ? "" : ", ").append(location.getLandmark().trim());
            }

            if (location.getLocalityName() != null && !location.getLocalityName().isEmpty()) {
                completeAddresssBulider.append(completeAddresssBulider.length() == 0 ? "" : ", ").append(location.getLocalityName().trim());
            }

            if (location.getStreet() != null && !location.getStreet().isEmpty()) {
                completeAddresssBulider.append(completeAddresssBulider.length() == 0 ? "" : ", ").append(location.getStreet().trim());
            }

            // With every part null or empty the builder stays empty and the address line shows
            // blank.
            tvAddress.setText(completeAddresssBulider);
        }

        // The position is read when the row is tapped, not at bind time, and is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer in the adapter.
        itemView.setOnClickListener(v -> onLocationSearchListener.onLocationClick(location, getAdapterPosition()));
    }

}
