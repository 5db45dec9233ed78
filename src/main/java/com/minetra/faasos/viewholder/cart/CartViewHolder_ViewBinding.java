/*
 * Fills every view field of CartViewHolder from the item view when ButterKnife.bind runs at the
 * start of that holder's constructor. That has to finish before the constructor copies margin
 * params from four of these views. Each lookup throws if its id is absent or its view cannot be
 * cast to the given type. So a layout missing any of these ids fails when the holder is created
 * instead of during bind. unbind does nothing, so the fields keep their views.
 */
package com.minetra.faasos.viewholder.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;
import com.minetra.faasos.widget.RupeeTextView;

public class CartViewHolder_ViewBinding implements Unbinder {
  public CartViewHolder_ViewBinding(CartViewHolder target, View source) {
    // The quoted description names the field in the exception message when a lookup fails.
    target.productTitleTextView = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'productTitleTextView'", TextView.class);
    target.productTitleTextViewSubText = Utils.findRequiredViewAsType(source, R.id.tvProductNameSubText, "field 'productTitleTextViewSubText'", TextView.class);
    // ivProductImage, productTitleTextView, llSurePriceContainer and ll_counter_layout_add_to_cart
    // must all be set here, because the holder's constructor copies their layout params right
    // after binding.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tvProductCount, "field 'tvProductCount'", TextView.class);
    target.customisationTextView = Utils.findRequiredViewAsType(source, R.id.tvProductCustomisations, "field 'customisationTextView'", TextView.class);
    target.editCustomisationTextView = Utils.findRequiredViewAsType(source, R.id.tvEditCustomisation, "field 'editCustomisationTextView'", TextView.class);
    target.tvAddProduct = Utils.findRequiredViewAsType(source, R.id.tvAddProduct, "field 'tvAddProduct'", ImageView.class);
    target.tvSubProduct = Utils.findRequiredViewAsType(source, R.id.tvSubProduct, "field 'tvSubProduct'", ImageView.class);
    target.tvCurrentQuantity = Utils.findRequiredViewAsType(source, R.id.tvCurrentQuantity, "field 'tvCurrentQuantity'", AppCompatTextView.class);
    target.ivCartElitePricing = Utils.findRequiredViewAsType(source, R.id.ivCartElitePricing, "field 'ivCartElitePricing'", AppCompatImageView.class);
    target.tvCartProductSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartProductSpecialPrice'", RupeeTextView.class);
    target.tvCartProductPrice = Utils.findRequiredViewAsType(source, R.id.tvCartProductPrice, "field 'tvCartProductPrice'", RupeeTextView.class);
    // llSurePriceContainer is read from llZalriRexPriceContainer, the id the holder's annotation
    // also names.
    target.llSurePriceContainer = Utils.findRequiredViewAsType(source, R.id.llZalriRexPriceContainer, "field 'llSurePriceContainer'", LinearLayout.class);
    target.tvSlashedPrice = Utils.findRequiredViewAsType(source, R.id.tvSlashedPrice, "field 'tvSlashedPrice'", RupeeTextView.class);
    target.llCartPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_cart_price_container, "field 'llCartPriceContainer'", LinearLayout.class);
    target.tvCustomisationUnavailableMessage = Utils.findRequiredViewAsType(source, R.id.tvCustomisationUnavailableMessage, "field 'tvCustomisationUnavailableMessage'", AppCompatTextView.class);
    target.tvOfferApplied = Utils.findRequiredViewAsType(source, R.id.tvOfferApplied, "field 'tvOfferApplied'", AppCompatTextView.class);
    // bind later casts this view's params to ConstraintLayout.LayoutParams, so the layout must
    // place it directly inside a ConstraintLayout.
    target.ll_counter_layout_add_to_cart = Utils.findRequiredViewAsType(source, R.id.ll_counter_layout_add_to_cart, "field 'll_counter_layout_add_to_cart'", LinearLayout.class);
    // The divider field is a plain View, so it is looked up without a type cast.
    target.vComboProductDivider = Utils.findRequiredView(source, R.id.vComboProductDivider, "field 'vComboProductDivider'");
  }

  @Override
  public void unbind() {
  }
}
