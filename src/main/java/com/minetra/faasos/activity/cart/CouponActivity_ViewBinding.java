/*
 * Looks up each annotated view of CouponActivity in the given root view by resource ID, casts it
 * to the expected widget type and assigns it to the matching field. ButterKnife's required lookup
 * fails with an error naming the field when an ID is missing from the layout.
 */
package com.minetra.faasos.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

/**
 * Stores references to the views in
 * <code>CouponActivity<code/> that are annotated with {@link BindView}.
 */
public class CouponActivity_ViewBinding implements Unbinder {

  /**
   * The lookups run in the constructor, so every bound field is set by the time ButterKnife.bind
   * returns in onCreate.
   */
  public CouponActivity_ViewBinding(CouponActivity target, View source) {

    target.editTextCoupon = Utils.findRequiredViewAsType(source, R.id.edit_text_coupon, "field 'editTextCoupon'",
            EditText.class);
    target.buttonApplyCoupon = Utils.findRequiredViewAsType(source, R.id.button_apply_coupon, "field 'buttonApplyCoupon'",
            Button.class);
    target.rvCouponListing = Utils.findRequiredViewAsType(source, R.id.rv_coupon_listing, "field 'rvCouponListing'",
            RecyclerView.class);
    target.tvCouponError = Utils.findRequiredViewAsType(source, R.id.tv_coupon_error, "field 'tvCouponError'", TextView.class);
    target.llCouponPaymentOffer = Utils.findRequiredViewAsType(source, R.id.ll_coupon_payment_offer, "field 'llCouponPaymentOffer'", LinearLayout.class);
    target.llCouponPaymentContainer = Utils.findRequiredViewAsType(source, R.id.ll_coupon_payment_container, "field 'llCouponPaymentContainer'", LinearLayout.class);
    target.llPaymentOffersContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_offers, "field 'llPaymentOffersContainer'", LinearLayout.class);
    target.llCouponContainer = Utils.findRequiredViewAsType(source, R.id.layout_coupons_list, "field 'llCouponContainer'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  /**
   * Empty, so the activity's fields keep their view references after unbinding.
   */
  public void unbind() {  }
}
