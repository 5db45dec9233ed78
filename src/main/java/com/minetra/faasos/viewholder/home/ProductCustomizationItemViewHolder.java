/*
 * Renders one customization option as a row with a name, a price, an optional offer price and a
 * checkbox, and turns a tap into a toggle of the option's selected flag that is then reported to
 * the listener. bind fills the text and installs the tap handler. The three state methods set text
 * colors, checkbox enablement, checked state and tint. Each of them sets the checked flag
 * outright, so whichever runs last decides what the box shows.
 */
package com.minetra.faasos.viewholder.home;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia;
import com.minetra.faasos.library.utils.BusinessUtils;

import app.cart.callback.CustomisationListener;

/**
 * View holder implementation used to render product customization item cell
 *
 */

public class ProductCustomizationItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_product_customization_name)
    public AppCompatTextView tvProductCustomizationName;

    @BindView(R.id.tv_product_customization_price)
    public AppCompatTextView tvProductCustomizationPrice;

    @BindView(R.id.tv_product_customization_elite_price)
    public AppCompatTextView tvProductCustomizationElitePrice;

    @BindView(R.id.customisation_check_box)
    public AppCompatCheckBox cbCustomisation;

    protected ProductCustomizationItemViewHolder() {
        super(null);
    }

    public ProductCustomizationItemViewHolder(View itemView, int view_type) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(final SelreTia selreTia,
                     final CustomisationListener clickListener,
                     boolean isIgnorePrecision, int maxSelection) {

        // TextUtils.isEmpty treats null and empty alike, so either case yields a price with no
        // symbol in front.
        String currencySymbol ="";

        if(!TextUtils.isEmpty(selreTia.getCurrencySymbol())) {
            currencySymbol = selreTia.getCurrencySymbol();

        }

        if (selreTia.getName() != null) {
            tvProductCustomizationName.setText(selreTia.getName());
        }

        // -1 means the price is shown without a fixed precision
        int currencyPrecision = isIgnorePrecision ? -1
                : selreTia.getCurrencyPrecision();

        // The price view always shows the display price, prefixed with the symbol and formatted at
        // the precision chosen above.
        tvProductCustomizationPrice.setText( currencySymbol.concat(BusinessUtils.getFloatWithPrecision(selreTia.getDisplayPrice(), currencyPrecision )));

        // The offer price appears only when the offer flag is 1, the offer is above zero and it
        // differs from the display price. For example, display 120 with offer 99 shows 99, while
        // an offer of 0 or of 120 hides the view.
        if ((selreTia.getShouldUseOfferPrice() == 1) && (selreTia.getDisplayOfferPrice() > 0
                && selreTia.getDisplayOfferPrice() != selreTia.getDisplayPrice())) {
            tvProductCustomizationElitePrice.setVisibility(View.VISIBLE);
            tvProductCustomizationElitePrice.setText(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(selreTia.getDisplayOfferPrice(), currencyPrecision)));

        } else {
            tvProductCustomizationElitePrice.setVisibility(View.GONE);
        }

        cbCustomisation.setVisibility(View.VISIBLE);
        getAdapterPosition();

        // Taps are ignored unless the enabled customisation flag is 1. The box is flipped first
        // and the model's selected flag is copied from it, so the listener sees the new value when
        // it is called.
        itemView.setOnClickListener(v -> {
            if (selreTia.getEnabledCustomisation() == 1) {
                cbCustomisation.setChecked(!cbCustomisation.isChecked());
                selreTia.setSelectedCustomisation(cbCustomisation.isChecked() ? 1 : 0);
                clickListener.onCustomisationChanged(selreTia, null, 0);
            }
        });

    }

    public void setDisabledState() {
        int unavailableStateColor = itemView.getResources().getColor(R.color.text_disabled);

        tvProductCustomizationName.setTextColor(unavailableStateColor);
        tvProductCustomizationPrice.setTextColor(unavailableStateColor);

        cbCustomisation.setChecked(false);
        // Disabling the checkbox does not remove the row's tap handler, because taps on the row
        // are gated only by the enabled customisation flag checked in bind.
        cbCustomisation.setEnabled(false);
        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(unavailableStateColor));
    }

    public void setEnabledState() {
        int eliteStateText = itemView.getResources().getColor(R.color.black);
        tvProductCustomizationName.setTextColor(eliteStateText);
        tvProductCustomizationPrice.setTextColor(eliteStateText);


        cbCustomisation.setChecked(false);
        cbCustomisation.setEnabled(true);
        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(eliteStateText));
    }

    public void setSelectedState(){
        int selectedStateColor = itemView.getResources().getColor(R.color.black);
        int redCardinal = itemView.getResources().getColor(R.color.red_cardinal);
        tvProductCustomizationName.setTextColor(selectedStateColor);
        tvProductCustomizationPrice.setTextColor(selectedStateColor);

        cbCustomisation.setEnabled(true);
        cbCustomisation.setChecked(true);
        CompoundButtonCompat.setButtonTintList(cbCustomisation, ColorStateList.valueOf(redCardinal));
    }
}
