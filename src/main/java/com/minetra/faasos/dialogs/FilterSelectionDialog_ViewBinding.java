/*
 * Fills FilterSelectionDialog's eight view fields from the given root: the apply button, the radio
 * group, the four sort radio buttons, the reset text and the sort value label. Each lookup by
 * resource id throws, naming the field, if the view is missing or has another type. Binding
 * happens only in the constructor, and unbind is empty, so the references stay in place.
 */
package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class FilterSelectionDialog_ViewBinding implements Unbinder {
  public FilterSelectionDialog_ViewBinding(FilterSelectionDialog filterSelectionDialog, View view) {
    filterSelectionDialog.buttonApplyFilter = Utils.findRequiredViewAsType(view, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);
    filterSelectionDialog.radioGroupPrice = Utils.findRequiredViewAsType(view, R.id.radio_group_price, "field 'radioGroupPrice'", RadioGroup.class);
    filterSelectionDialog.radioButtonPriceLowToHigh = Utils.findRequiredViewAsType(view, R.id.radio_button_price_low_to_high, "field 'radioButtonPriceLowToHigh'", RadioButton.class);
    filterSelectionDialog.radioButtonPriceHighToLow = Utils.findRequiredViewAsType(view, R.id.radio_button_price_high_to_low, "field 'radioButtonPriceHighToLow'", RadioButton.class);
    filterSelectionDialog.radioButtonSpiceLowToHigh = Utils.findRequiredViewAsType(view, R.id.radio_button_spice_low_to_high, "field 'radioButtonSpiceLowToHigh'", RadioButton.class);
    filterSelectionDialog.radioButtonSpiceHighToLow = Utils.findRequiredViewAsType(view, R.id.radio_button_spice_high_to_low, "field 'radioButtonSpiceHighToLow'", RadioButton.class);
    // The reset control is a TextView, and its clicks reach the dialog's onClick.
    filterSelectionDialog.resetFilterPref = Utils.findRequiredViewAsType(view, R.id.reset_filter_pref, "field 'resetFilterPref'", TextView.class);
    filterSelectionDialog.tvSortValue = Utils.findRequiredViewAsType(view, R.id.tv_sort_value, "field 'tvSortValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
