/*
 * Stores the tv_search_location_header view from the item view in the holder's
 * tvSearchLocationHeader field. The lookup throws if the view is absent or not a TextView, and
 * unbind leaves the field set.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class SearchLocationHeaderViewHolder_ViewBinding implements Unbinder {
  public SearchLocationHeaderViewHolder_ViewBinding(SearchLocationHeaderViewHolder target, View source) {
    target.tvSearchLocationHeader = Utils.findRequiredViewAsType(source, R.id.tv_search_location_header, "field 'tvSearchLocationHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
