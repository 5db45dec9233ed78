/*
 * Looks up the six views of CreditsActivity by resource id and assigns them to its public fields.
 * findRequiredViewAsType throws if an id is missing or a view has an unexpected type.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class CreditsActivity_ViewBinding implements Unbinder {
  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    // The close area and the ea_btn_error button are the two views that CreditsActivity later
    // gives its click listener. The rest are text views filled from the wallet data.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
    target.tvUserCredits = Utils.findRequiredViewAsType(source, R.id.ca_tv_credits, "field 'tvUserCredits'", TextView.class);
    target.tvCreditsValue = Utils.findRequiredViewAsType(source, R.id.tv_credits_value, "field 'tvCreditsValue'", TextView.class);
    target.tvCreditBalance = Utils.findRequiredViewAsType(source, R.id.tv_credit_balance, "field 'tvCreditBalance'", TextView.class);
    target.tvCreditsDescription = Utils.findRequiredViewAsType(source, R.id.ca_credits_description, "field 'tvCreditsDescription'", TextView.class);
    target.creditBtn = Utils.findRequiredViewAsType(source, R.id.ea_btn_error, "field 'creditBtn'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
