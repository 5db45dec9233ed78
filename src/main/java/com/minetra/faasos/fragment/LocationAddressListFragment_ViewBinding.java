/*
 * Assigns rvSavedAddress by id from the inflated view, throwing if it is missing or not a
 * RecyclerView; unbind() does nothing, so the field keeps the view.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class LocationAddressListFragment_ViewBinding implements Unbinder {
  public LocationAddressListFragment_ViewBinding(LocationAddressListFragment target,
      View source) {
    target.rvSavedAddress = Utils.findRequiredViewAsType(source,
        R.id.rv_saved_address, "field 'rvSavedAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
