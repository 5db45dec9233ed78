/*
 * Performs the view lookups that ButterKnife.bind triggers for a SearchProductViewHolder: each of
 * the seven public view fields is found by id in the item view and cast to its declared type. A
 * missing id or a view of another type makes findRequiredViewAsType throw with the field named, so
 * the row layout must contain every id.
 */
package com.minetra.faasos.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;
import com.minetra.faasos.widget.AddButtonCustomView;

public class SearchProductViewHolder_ViewBinding implements Unbinder {
  public SearchProductViewHolder_ViewBinding(SearchProductViewHolder target, View source) {
    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.img_product_image, "field 'imgProductImage'", AppCompatImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", AppCompatTextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", AppCompatTextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", AppCompatTextView.class);
    target.ivProductVegType = Utils.findRequiredViewAsType(source, R.id.iv_product_veg_type, "field 'ivProductVegType'", AppCompatImageView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", AppCompatTextView.class);
    target.customAddCartBtn = Utils.findRequiredViewAsType(source, R.id.customAddCartBtn, "field 'customAddCartBtn'", AddButtonCustomView.class);
  }

  /**
   * unbind is empty, so the holder's view fields keep their references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
