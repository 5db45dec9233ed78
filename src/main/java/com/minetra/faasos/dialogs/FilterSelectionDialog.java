/*
 * Bottom-anchored dialog that lets the user pick one of four price or spice sort options and saves
 * the choice through FilterViewModel. onCreateView makes the window transparent and binds the
 * views. It then runs setupViews to get the view model, listeners and colors, and syncRadioButtons
 * to check the button matching the stored sort type. Checking a radio button sets sortField and
 * sortOrder and highlights its label. Apply saves that pair and dismisses, while reset clears the
 * group and sets both values to 1. onStart stretches the window to full width and pins it to the
 * bottom.
 */
package com.minetra.faasos.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;

import app.barcode.BaseAddressFragment;

import app.startup.FilterViewModel;

public class FilterSelectionDialog extends BaseAddressFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.button_apply_filter)
    public Button buttonApplyFilter;
    @BindView(R.id.radio_group_price)
    public RadioGroup radioGroupPrice;
    @BindView(R.id.radio_button_price_low_to_high)
    public RadioButton radioButtonPriceLowToHigh;
    @BindView(R.id.radio_button_price_high_to_low)
    public RadioButton radioButtonPriceHighToLow;
    @BindView(R.id.radio_button_spice_low_to_high)
    public RadioButton radioButtonSpiceLowToHigh;
    @BindView(R.id.radio_button_spice_high_to_low)
    public RadioButton radioButtonSpiceHighToLow;
    @BindView(R.id.reset_filter_pref)
    public TextView resetFilterPref;
    @BindView(R.id.tv_sort_value)
    public TextView tvSortValue;

    /**
     * Both colors are resolved in setupViews; the checked option's text turns black and the other
     * three turn brownish grey.
     */
    public int blackColor,brownishGreyColor;

    public FilterViewModel viewModel;

    /**
     * Together with sortOrder, this is the pair passed to saveSortingFilter; both stay 0 until a
     * radio button is checked or reset runs.
     */
    public int sortField=0;

    public int sortOrder=0;

  public static FilterSelectionDialog newInstance(){
        return new FilterSelectionDialog();
  }

    @Override
    public String getScreenName() {
        return "FILTER";
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This overload does nothing; selection is handled only by the RadioGroup variant below.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
    /**
     * Maps the checked id to a (sortField, sortOrder) pair: price low-to-high gives (2,1), price
     * high-to-low (3,1), spice low-to-high (1,4) and spice high-to-low (1,5). Any other id,
     * including the -1 sent by clearCheck, changes nothing, so values set just before clearCheck
     * stay in place.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId==R.id.radio_button_price_low_to_high) {
            tvSortValue.setText(radioButtonPriceLowToHigh.getText());
            sortField=2;
            sortOrder=1;
            radioButtonPriceLowToHigh.setTextColor(blackColor);
            radioButtonPriceHighToLow.setTextColor(brownishGreyColor);
            radioButtonSpiceLowToHigh.setTextColor(brownishGreyColor);
            radioButtonSpiceHighToLow.setTextColor(brownishGreyColor);
        } else if (checkedId==R.id.radio_button_price_high_to_low) {
            tvSortValue.setText(radioButtonPriceHighToLow.getText());
            sortField=3;
            sortOrder=1;
            radioButtonPriceHighToLow.setTextColor(blackColor);
            radioButtonPriceLowToHigh.setTextColor(brownishGreyColor);
            radioButtonSpiceLowToHigh.setTextColor(brownishGreyColor);
            radioButtonSpiceHighToLow.setTextColor(brownishGreyColor);
        } else if (checkedId==R.id.radio_button_spice_low_to_high) {
            tvSortValue.setText(radioButtonSpiceLowToHigh.getText());
            // For spice options, sortOrder carries the direction and sortField stays 1, the
            // reverse of the two price branches.
            sortOrder=4;
            sortField=1;
            radioButtonSpiceLowToHigh.setTextColor(blackColor);
            radioButtonPriceHighToLow.setTextColor(brownishGreyColor);
            radioButtonPriceLowToHigh.setTextColor(brownishGreyColor);
            radioButtonSpiceHighToLow.setTextColor(brownishGreyColor);
        }else if (checkedId==R.id.radio_button_spice_high_to_low) {
            tvSortValue.setText(radioButtonSpiceHighToLow.getText());
            sortOrder=5;
            sortField=1;
            radioButtonSpiceHighToLow.setTextColor(blackColor);
            radioButtonSpiceLowToHigh.setTextColor(brownishGreyColor);
            radioButtonPriceHighToLow.setTextColor(brownishGreyColor);
            radioButtonPriceLowToHigh.setTextColor(brownishGreyColor);
        }
    }

    @Override
    public void onClick(View view) {
        // Any other clicked view matches no case and is ignored.
        switch (view.getId()) {
            case R.id.button_apply_filter:
                applyFilter();
                break;

            case R.id.reset_filter_pref:
                resetFilter(); 
                break;
        }

    }

    /**
     * Saves whatever pair is current: applying with nothing chosen saves (0,0), and applying after
     * reset saves (1,1). The click is then tracked and the dialog closes.
     */
    public final void applyFilter() {
        viewModel.saveSortingFilter(sortField, sortOrder);
        viewModel.trackSortFilterClicked(getScreenPath());
        dismiss();
    }

    /**
     * Must run after ButterKnife.bind because it sets listeners on the bound views, and before
     * syncRadioButtons so those listeners already react to the restored check.
     */
    public final void setupViews() {
       viewModel= ViewModelProviders.of(this).get(FilterViewModel.class);
        buttonApplyFilter.setOnClickListener(this);
        radioGroupPrice.setOnCheckedChangeListener(this);
        resetFilterPref.setOnClickListener(this);
        blackColor = ContextCompat.getColor(getContext(), R.color.black);
        brownishGreyColor = ContextCompat.getColor(getContext(), R.color.brownish_grey);
    }

    /**
     * Clears the selection and the label without saving; the view model only receives (1,1) if
     * apply is pressed afterwards. The no-filter click is tracked immediately.
     */
    public final void resetFilter() {
        radioGroupPrice.clearCheck();
        tvSortValue.setText("");
        sortField=1;
        sortOrder=1;
        viewModel.trackNoFilterClicked(getScreenPath());
    }

    /**
     * The price type is checked first: 2 or 3 checks a price button; otherwise a spice type of 4
     * or 5 checks a spice button; otherwise all four are cleared. These numbers match the
     * sortField of the price options and the sortOrder of the spice options. Checking a button
     * fires onCheckedChanged, so sortField, sortOrder, the label and the colors are restored as
     * well.
     */
    public final void syncRadioButtons(){
        int priceType = viewModel.getPriceSortType();
        int SpiceType = viewModel.getSpiceSortType();
        if (priceType == 2) {
            radioButtonPriceLowToHigh.setChecked(true);
            radioButtonPriceHighToLow.setChecked(false);
            radioButtonSpiceLowToHigh.setChecked(false);
            radioButtonSpiceHighToLow.setChecked(false);
        }
        else if (priceType == 3) {
            radioButtonPriceHighToLow.setChecked(true);
            radioButtonPriceLowToHigh.setChecked(false);
            radioButtonSpiceLowToHigh.setChecked(false);
            radioButtonSpiceHighToLow.setChecked(false);
        }
        else if (SpiceType == 4) {
            radioButtonSpiceLowToHigh.setChecked(true);
            radioButtonPriceHighToLow.setChecked(false);
            radioButtonPriceLowToHigh.setChecked(false);
            radioButtonSpiceHighToLow.setChecked(false);
        }
        else if (SpiceType == 5) {
            radioButtonSpiceHighToLow.setChecked(true);
            radioButtonSpiceLowToHigh.setChecked(false);
            radioButtonPriceHighToLow.setChecked(false);
            radioButtonPriceLowToHigh.setChecked(false);
        } else
        {
            radioButtonPriceLowToHigh.setChecked(false);
            radioButtonPriceHighToLow.setChecked(false);
            radioButtonSpiceLowToHigh.setChecked(false);
            radioButtonSpiceHighToLow.setChecked(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView=null;
        // A NullPointerException anywhere below, such as getDialog() returning null, is printed.
        // The view is then returned as far as it got, which may be null.
        try{
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            // The two-argument inflate attaches the layout to container when container is
            // non-null, and in that case returns container rather than the layout root.
            rootView = inflater.inflate(R.layout.dialog_filter_selection, container);
            ButterKnife.bind(this, rootView);
            setupViews();
            syncRadioButtons();
            // Reached only when every earlier step succeeded; if one threw, no screen view is
            // tracked.
            viewModel.trackFilterScreen(getScreenPath());
        } catch(NullPointerException e){
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Full width, content height and bottom gravity keep the dialog along the bottom edge;
            // this runs in onStart because the window exists by then.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
