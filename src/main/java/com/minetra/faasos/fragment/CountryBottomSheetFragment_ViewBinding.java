package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import g.b.a;

public class CountryBottomSheetFragment_ViewBinding implements Unbinder {
  public CountryBottomSheetFragment_ViewBinding(CountryBottomSheetFragment target, View source) {
    target.countryRecylcerView = a.c(source,
        R.id.country_recyclerview, "field 'countryRecylcerView'", RecyclerView.class);
    target.lnrBottomSheet = a.c(source,
        R.id.lnr_bottom_sheet, "field 'lnrBottomSheet'", LinearLayout.class);
  }
}
