package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import g.b.a;

/**
 * Fills rvSavedAddress from the inflated view by id when the fragment calls ButterKnife.bind.
 */
public class LocationAddressListFragment_ViewBinding implements Unbinder {
  public LocationAddressListFragment_ViewBinding(LocationAddressListFragment target,
      View source) {
    target.rvSavedAddress = a.c(source,
        R.id.rv_saved_address, "field 'rvSavedAddress'", RecyclerView.class);
  }
}
