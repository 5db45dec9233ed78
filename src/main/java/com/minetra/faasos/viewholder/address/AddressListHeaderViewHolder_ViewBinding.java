/*
 * Looks up the tv_select_address_header view in the item view and stores it in the holder's
 * tvSelectAddressHeader field. The lookup throws if that view is absent or is not a TextView.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class AddressListHeaderViewHolder_ViewBinding implements Unbinder {
  public AddressListHeaderViewHolder_ViewBinding(AddressListHeaderViewHolder target, View source) {
    target.tvSelectAddressHeader = Utils.findRequiredViewAsType(source, R.id.tv_select_address_header, "field 'tvSelectAddressHeader'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
