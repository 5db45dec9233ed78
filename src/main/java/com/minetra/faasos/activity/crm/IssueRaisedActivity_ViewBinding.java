/*
 * Looks up the two views of IssueRaisedActivity by resource id and assigns them to its public
 * fields. ButterKnife.bind calls this constructor with the activity's root view.
 */
package com.minetra.faasos.activity.crm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class IssueRaisedActivity_ViewBinding implements Unbinder {
  public IssueRaisedActivity_ViewBinding(IssueRaisedActivity target, View source) {
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'orderBtn'", Button.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
