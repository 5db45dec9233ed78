/*
 * Assigns rvDeliverySlots by id from the inflated view, throwing if the view is missing or not a
 * RecyclerView, and keeps the target. unbind() clears the field and the stored target, so a second
 * call returns early.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class DeliverySlotsBottomSheetFragment_ViewBinding implements Unbinder {
  private DeliverySlotsBottomSheetFragment target;

  public DeliverySlotsBottomSheetFragment_ViewBinding(
      DeliverySlotsBottomSheetFragment target, View source) {
    this.target = target;

    target.rvDeliverySlots = Utils.findRequiredViewAsType(source,
        R.id.ca_lv_delivery_slot, "field 'rvDeliverySlots'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliverySlotsBottomSheetFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.rvDeliverySlots = null;
  }
}
