/*
 * Assigns the fragment's RecyclerView and LinearLayout fields by id from the inflated view;
 * findRequiredViewAsType throws if either view is missing or has another type. unbind() does
 * nothing, so the fields keep their views.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class CountryBottomSheetFragment_ViewBinding implements Unbinder {
  public CountryBottomSheetFragment_ViewBinding(CountryBottomSheetFragment target, View source) {
    target.countryRecylcerView = Utils.findRequiredViewAsType(source,
        R.id.country_recyclerview, "field 'countryRecylcerView'", RecyclerView.class);
    target.lnrBottomSheet = Utils.findRequiredViewAsType(source,
        R.id.lnr_bottom_sheet, "field 'lnrBottomSheet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
