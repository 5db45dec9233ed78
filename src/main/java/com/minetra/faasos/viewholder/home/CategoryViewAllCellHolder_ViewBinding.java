/*
 * Fills the four view fields of a view-all category cell holder by finding each child of the cell
 * by id and casting it to the field's type. unbind releases nothing, so the fields keep their
 * views afterwards.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for view all category cell
 * @see com.minetra.faasos.viewholder.home.CategoryViewAllCellHolder
 */

public class CategoryViewAllCellHolder_ViewBinding implements Unbinder {
    /**
     * Throws IllegalStateException if any of the four ids is missing from source or belongs to a
     * view of another type.
     */
    public CategoryViewAllCellHolder_ViewBinding(CategoryViewAllCellHolder target, View source) {
        target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvViewAll'", TextView.class);
        target.imgViewAll = Utils.findRequiredViewAsType(source, R.id.img_view_all, "field 'imgViewAll'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
