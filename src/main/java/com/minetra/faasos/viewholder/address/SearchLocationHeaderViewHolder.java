/*
 * Holds one header TextView, bound by ButterKnife in the constructor, and sets its text in bind.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;

/**
 * ViewHolder for a section title in the location search list
 */
public class SearchLocationHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_search_location_header)
    public TextView tvSearchLocationHeader;

    public SearchLocationHeaderViewHolder(View itemView) {
        super(itemView);
        // Must run before bind(String), which uses the field this injects.
        ButterKnife.bind(this, itemView);
    }

    public void bind(String header) {
        tvSearchLocationHeader.setText(header);
    }
}
