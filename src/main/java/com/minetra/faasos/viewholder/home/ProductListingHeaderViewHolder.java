package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.storemgmt.StoreState;

/**
 * View holder implementation used to render header
 *
 */

public class ProductListingHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.collection_name)
    public AppCompatTextView tvCollectionName;
    @BindView(R.id.tvUnavailable)
    public TextView tvUnavailableStrip;
    @BindView(R.id.viewSeparator)
    public View viewSeparator;

    /**
     * Binds the annotated fields from the header view. They are null until this runs.
     */
    public ProductListingHeaderViewHolder(View collectionNameView) {
        super(collectionNameView);

        ButterKnife.bind(this, collectionNameView);

    }

    /**
     * A null collection leaves every view as it was. isSwitchCategoryVisible is unboxed in the
     * strip condition, so it must not be null when that point is reached.
     */
    public final void bind(final Collection collection, final boolean hideSwitchOffStrip, final StoreState storeState, Boolean isSwitchCategoryVisible) {
        if (collection != null) {
            if (collection.getCollectionName() != null) {
                tvCollectionName.setText(collection.getCollectionName());
            }

            if (getAdapterPosition() == 0) {
                viewSeparator.setVisibility(View.GONE);
            } else {
                viewSeparator.setVisibility(View.VISIBLE);
            }


        /*
        The unavailable strip is shown only for a switched off collection
        while Switch Category is not visible, the store is neither paused
        nor closed and the strip is not hidden; otherwise it is hidden.
         */
            if (collection.getSwitchedOff() == 1 && !isSwitchCategoryVisible
                    && storeState != StoreState.PAUSED
                    && storeState != StoreState.CLOSE
                    && !hideSwitchOffStrip) {
                // With a null message, the strip is hidden.
                if (collection.getSwitchOffMsg() != null) {
                    tvUnavailableStrip.setText(collection.getSwitchOffMsg());
                    tvUnavailableStrip.setVisibility(View.VISIBLE);
                } else {
                    tvUnavailableStrip.setVisibility(View.GONE);
                }
            } else {
                tvUnavailableStrip.setVisibility(View.GONE);
            }

        }
    }
}
