/*
 * Binds six views of RateYourAppDialogFragment from the given root by resource id: an image, two
 * text views, a button, another text view and a close image. Each lookup throws, naming the field,
 * when a view is absent or has another type, and unbind leaves every field assigned.
 */
package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class RateYourAppDialogFragment_ViewBinding implements Unbinder {
  public RateYourAppDialogFragment_ViewBinding(RateYourAppDialogFragment rateYourAppDialogFragment, View view) {
    // The resource ids differ from the field names, so renaming a field does not change which view
    // it receives.
    rateYourAppDialogFragment.imgRateYourApp = Utils.findRequiredViewAsType(view, R.id.img_wrong_combination, "field 'imgRateYourApp'", ImageView.class);
    rateYourAppDialogFragment.tvRateYourApp = Utils.findRequiredViewAsType(view, R.id.tv_wrong_combination, "field 'tvRateYourApp'", TextView.class);
    rateYourAppDialogFragment.tvRateYourAppDesc = Utils.findRequiredViewAsType(view, R.id.tv_wrong_combination_desc, "field 'tvRateYourAppDesc'", TextView.class);
    rateYourAppDialogFragment.btnRateOnPlayStore = Utils.findRequiredViewAsType(view, R.id.btn_change_payment_mode, "field 'btnRateOnPlayStore'", Button.class);
    rateYourAppDialogFragment.tvRemoveCoupon = Utils.findRequiredViewAsType(view, R.id.tv_remove_coupon, "field 'tvRemoveCoupon'", TextView.class);
    // btnCancel is bound as an ImageView, so the layout must declare that view as an ImageView or
    // a subclass of it.
    rateYourAppDialogFragment.btnCancel = Utils.findRequiredViewAsType(view, R.id.btnCancel, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
