/*
 * Fills six view fields of an address list holder from the item view in one constructor pass. Each
 * lookup throws when its id is missing or its view has another type, so a layout mismatch shows up
 * as soon as the binding is built. unbind clears nothing, so the fields keep their views
 * afterwards.
 */
package com.minetra.faasos.viewholder.address;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class AddressListViewHolder_ViewBinding implements Unbinder {
  public AddressListViewHolder_ViewBinding(AddressListViewHolder target, View source) {
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", CardView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // The iv_address_tag view is read as a TextView, so the layout must declare it as one or this
    // lookup throws.
    target.tvUserAddressTag = Utils.findRequiredViewAsType(source, R.id.iv_address_tag, "field 'tvUserAddressTag'", TextView.class);
    target.ivUserAddressDelete = Utils.findRequiredViewAsType(source, R.id.iv_address_delete, "field 'ivUserAddressDelete'", AppCompatImageView.class);
    target.tvUserAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'tvUserAddressEdit'", TextView.class);
    target.ivSelectedAddress = Utils.findRequiredViewAsType(source, R.id.rb_select_address, "field 'ivSelectedAddress'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
