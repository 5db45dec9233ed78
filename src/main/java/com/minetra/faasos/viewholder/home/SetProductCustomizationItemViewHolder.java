/*
 * Renders one option of a set customization group as a row with a name, a price, an optional offer
 * price and a checkbox, and turns a tap on an enabled option into a toggle of its selected flag
 * that is reported to the listener. bind fills the text and installs the handler. The disabled,
 * enabled and selected state methods then set colors, checkbox enablement and checked state, each
 * overriding the checked flag left by any earlier call.
 */
package com.minetra.faasos.viewholder.home;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia;
import com.minetra.faasos.library.utils.BusinessUtils;

import app.cart.callback.CustomisationListener;

/**
 * View holder implementation
 * used to render set product customization item cell
 *
 */

public class SetProductCustomizationItemViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.tv_product_customization_name)
    public AppCompatTextView tvProductCustomizationName;
    
    @BindView(R.id.tv_product_customization_price)
    public AppCompatTextView tvProductCustomizationPrice;
    
    @BindView(R.id.tv_product_customization_elite_price)
    public AppCompatTextView tvProductCustomizationElitePrice;
    
    @BindView(R.id.customisation_check_box)
    public AppCompatCheckBox cbCustomisation;

    public SetProductCustomizationItemViewHolder(View itemView, int view_type) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(final SetSelreTia setSelreTia, final CustomisationListener clickListener, boolean isIgnorePrecision) {

        if (setSelreTia.getName() != null) {
            tvProductCustomizationName.setText(setSelreTia.getName());
        }

        // -1 means the price is shown without a fixed precision
        int currencyPrecision = isIgnorePrecision ? -1
                : setSelreTia.getCurrencyPrecision();

        // The price view always shows the display price, prefixed with the item's currency symbol
        // and formatted at the precision chosen above.
        tvProductCustomizationPrice.setText(setSelreTia.getCurrencySymbol().concat(BusinessUtils.getFloatWithPrecision(setSelreTia.getDisplayPrice(), currencyPrecision )));

        // The offer price is shown only when the offer flag is 1, the offer is above zero and it
        // differs from the display price. For example, display 150 with offer 120 shows 120, while
        // an offer of 0 or 150 hides the view.
        if ((setSelreTia.getShouldUseOfferPrice() == 1) && (setSelreTia.getDisplayOfferPrice() > 0
                && setSelreTia.getDisplayOfferPrice() != setSelreTia.getDisplayPrice())) {
            tvProductCustomizationElitePrice.setVisibility(View.VISIBLE);
            tvProductCustomizationElitePrice.setText(setSelreTia.getCurrencySymbol().concat(BusinessUtils.getFloatWithPrecision(setSelreTia.getDisplayOfferPrice(), currencyPrecision )));

        } else {
            tvProductCustomizationElitePrice.setVisibility(View.GONE);
        }

        cbCustomisation.setVisibility(View.VISIBLE);


        // Taps act only when the enabled customisation flag is 1. The box flips, the model's
        // selected flag is set to 1 or 0 from it, and the listener receives null for the plain
        // option and this item as the set option.
        itemView.setOnClickListener(v -> {
            if (setSelreTia.getEnabledCustomisation() == 1) {
                cbCustomisation.setChecked(!cbCustomisation.isChecked());
                setSelreTia.setSelectedCustomisation(cbCustomisation.isChecked() ? 1 : 0);
                clickListener.onCustomisationChanged(null, setSelreTia, 0);
            }
        });

    }


    public void setDisabledState() {
        int unavailableStateColor = itemView.getResources().getColor(R.color.text_disabled);
        tvProductCustomizationName.setTextColor(unavailableStateColor);
        tvProductCustomizationPrice.setTextColor(unavailableStateColor);


        cbCustomisation.setChecked(false);
        // A disabled box still leaves the row's tap handler in place, since taps are gated by the
        // model's enabled flag instead.
        cbCustomisation.setEnabled(false);

        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(unavailableStateColor));
    }

    public void setEnabledState() {
        int descriptionColor = itemView.getResources().getColor(R.color.text_description);
        tvProductCustomizationName.setTextColor(descriptionColor);
        tvProductCustomizationPrice.setTextColor(descriptionColor);

        cbCustomisation.setChecked(false);
        cbCustomisation.setEnabled(true);

        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(descriptionColor));
    }

    /**
     * Selected rows keep the description color for their text, like enabled rows, and differ only
     * in being checked with the red_cardinal tint.
     */
    public void setSelectedState() {
        int descriptionColor = itemView.getResources().getColor(R.color.text_description);
        int redCardinal = itemView.getResources().getColor(R.color.red_cardinal);
        tvProductCustomizationName.setTextColor(descriptionColor);
        tvProductCustomizationPrice.setTextColor(descriptionColor);

        cbCustomisation.setEnabled(true);
        cbCustomisation.setChecked(true);
        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(redCardinal));
    }
}
