package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import g.b.a;

public class SearchCategoryFragment_ViewBinding implements Unbinder {

    public SearchCategoryFragment_ViewBinding(SearchCategoryFragment target, View source) {
        target.restaurantsRecyclerView = a.c(source, R.id.restaurants_recyclerView, "field 'restaurantsRecyclerView'", RecyclerView.class);
    }

}
