/*
 * Assigns PaymentFailedDialog's retry button and change-payment text view from their resource ids
 * in the given root. It throws with the field name if either is missing or has another type, and
 * unbind is empty.
 */
package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class PaymentFailedDialog_ViewBinding implements Unbinder {
  public PaymentFailedDialog_ViewBinding(PaymentFailedDialog paymentFailedDialog, View view) {
    paymentFailedDialog.btnRetry = Utils.findRequiredViewAsType(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    paymentFailedDialog.tvChangePaymentMode = Utils.findRequiredViewAsType(view, R.id.tvChangePayment, "field 'tvChangePaymentMode'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
