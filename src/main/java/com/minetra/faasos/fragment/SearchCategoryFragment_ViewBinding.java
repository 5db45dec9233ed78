/*
 * Finds the results RecyclerView of SearchCategoryFragment by id, and fails at bind time, naming
 * the field, if the layout lacks it or it is not a RecyclerView; unbind leaves the field set.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class SearchCategoryFragment_ViewBinding implements Unbinder {

    public SearchCategoryFragment_ViewBinding(SearchCategoryFragment target, View source) {
        target.restaurantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurants_recyclerView, "field 'restaurantsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
