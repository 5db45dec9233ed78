/*
 * Looks up the five views of InviteAndEarnActivity by resource id and assigns them to its public
 * fields. Each lookup throws if the id is absent or the view has another type, so a layout
 * mismatch fails during onCreate.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class InviteAndEarnActivity_ViewBinding implements Unbinder {
  public InviteAndEarnActivity_ViewBinding(InviteAndEarnActivity target, View source) {
    // The referral code view is bound here and later hidden by init until the fetch succeeds.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite_msg, "field 'tvInvite'", TextView.class);
    target.tvUserReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_user_referral_code, "field 'tvUserReferralCode'", TextView.class);
    target.tvInviteAndEarnToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_heading_textView, "field 'tvInviteAndEarnToolbar'", TextView.class);
    target.btnInviteFriend = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'btnInviteFriend'", Button.class);
    // The close control is a LinearLayout used as a clickable area.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'ivClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
