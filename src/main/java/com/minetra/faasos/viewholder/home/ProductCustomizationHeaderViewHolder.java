/*
 * Renders the header of a customization group as the group name and a line describing how many
 * choices it takes. bindMinSelection reads a group's minimum, and bindMaxSelection reads a set
 * group's maximum. Both show the counted description when the value is above one and the base
 * description otherwise, and either way the description view is made visible.
 */
package com.minetra.faasos.viewholder.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup;

/**
 * View holder implementation used to render product customization group header
 *
 */

public class ProductCustomizationHeaderViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.tv_product_customize_header)
    public AppCompatTextView tvProductCustomizationHeader;
    @BindView(R.id.tv_product_customize_description)
    public AppCompatTextView tvSelreTiaDescription;


    public ProductCustomizationHeaderViewHolder(View itemView, int view_type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindMinSelection(final ProductCustomisationsGroup productCustomisationsGroup) {

        // A null name leaves the header text untouched, so a recycled holder can keep the previous
        // group's name.
        if(productCustomisationsGroup.getName()!=null) {
            tvProductCustomizationHeader.setText(productCustomisationsGroup.getName());
        }

        // A minimum of 3 shows pc_header_description formatted with 3, while a minimum of 0 or 1
        // shows the base text.
        if(productCustomisationsGroup.getMinSelection() > 1){
            showSelectionDescription(productCustomisationsGroup.getMinSelection());
        } else {
            showBaseDescription();
        }
    }

    public void bindMaxSelection(final SetSelreTiaGroup setSelreTiaGroup) {

        if (setSelreTiaGroup.getName() != null) {
            tvProductCustomizationHeader.setText(setSelreTiaGroup.getName());
        }

        if (setSelreTiaGroup.getMaxSelection() > 1) {
            showSelectionDescription(setSelreTiaGroup.getMaxSelection());
        } else {
            showBaseDescription();
        }
    }
    
    public void showSelectionDescription(final int count) {
        tvSelreTiaDescription.setVisibility(View.VISIBLE);
        // The count fills the format specifier of the string resource. If the resource has no
        // specifier, the extra argument is simply ignored by String.format.
        String desc = String.format(itemView.getContext().getString(R.string.pc_header_description), count);

        if (desc != null) {
            tvSelreTiaDescription.setText(desc);
        }
    }

    public void showBaseDescription() {
        tvSelreTiaDescription.setVisibility(View.VISIBLE);
        tvSelreTiaDescription.setText(itemView.getContext().getString(R.string.pc_header_description_base));
    }
}
