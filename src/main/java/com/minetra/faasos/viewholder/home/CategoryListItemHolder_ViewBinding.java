/*
 * Fills a category list item holder's view fields from its inflated cell. The constructor finds
 * each child by resource id, casts it to the field's widget type and assigns it, so ButterKnife
 * must run it before the holder touches those fields.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * View binding class for category list item cell
 * @see com.minetra.faasos.viewholder.home.CategoryListItemHolder
 */

public class CategoryListItemHolder_ViewBinding implements Unbinder {

    /**
     * A missing id or a view of the wrong type makes the lookup throw IllegalStateException, with
     * the quoted field name in the message.
     */
    public CategoryListItemHolder_ViewBinding(CategoryListItemHolder target, View source) {
        target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.img_category_item, "field 'categoryImageView'", ImageView.class);
        target.categoryType = Utils.findRequiredViewAsType(source, R.id.img_category_item_type, "field 'categoryType'", ImageView.class);
        target.brandLogo = Utils.findRequiredViewAsType(source, R.id.img_brand_logo, "field 'brandLogo'", ImageView.class);
        target.tvCategoryItemName = Utils.findRequiredViewAsType(source, R.id.tv_category_item_name, "field 'tvCategoryItemName'", TextView.class);
        target.tvCategoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tvCategoryPrice'", TextView.class);
        target.rlCategoryContainer = Utils.findRequiredViewAsType(source, R.id.rl_category_item_container, "field 'rlCategoryContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
