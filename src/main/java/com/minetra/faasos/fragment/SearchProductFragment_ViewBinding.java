/*
 * Binds the results list from a root view into SearchProductFragment and clears that field on
 * unbind. The target is dropped first, so a second unbind throws IllegalStateException.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
    private SearchProductFragment target;

    public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
        this.target = target;

        // Throws when the layout lacks the list id or holds another view type under it.
        target.dishesRecyclerView = Utils.findRequiredViewAsType(source, R.id.dishes_recyclerview, "field 'dishesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dishesRecyclerView = null;
    }
}
