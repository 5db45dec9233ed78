/*
 * Assigns the holder's tvAddressTitle and tvAddress from the same-named views of the item view
 * when ButterKnife.bind runs in the holder's constructor. Either lookup throws if its view is
 * missing or is not an AppCompatTextView.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class SearchLocationSavedAddressViewHolder_ViewBinding implements Unbinder {
  public SearchLocationSavedAddressViewHolder_ViewBinding(SearchLocationSavedAddressViewHolder target, View source) {
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
