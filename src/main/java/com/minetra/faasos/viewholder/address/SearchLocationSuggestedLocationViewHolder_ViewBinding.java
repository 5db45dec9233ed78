/*
 * Assigns tvAddressTitle and tvAddress of the suggested location holder from same-named ids in the
 * item view, as ButterKnife.bind in that holder's constructor requires. A missing or mistyped view
 * throws at that point, and unbind clears nothing.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class SearchLocationSuggestedLocationViewHolder_ViewBinding implements Unbinder {
  public SearchLocationSuggestedLocationViewHolder_ViewBinding(
      SearchLocationSuggestedLocationViewHolder target, View source) {
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
