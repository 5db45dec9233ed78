/*
 * Shows the country list as a bottom sheet screen and reports the chosen country to the host
 * activity. On view creation it binds views, obtains the CountryViewModel, observes its country
 * list and sets a vertical linear layout manager. The first non-empty emission creates the
 * adapter, and later ones only update it. Selecting an item sends the country and dialing codes to
 * the activity's ValuePairListener and closes the sheet.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.usermgmt.entity.CountryEntity;

import app.countrycode.CountryCodeAdapter;
import app.delivery.ScreenPathFragment;
import app.cart.callback.CountryListener;
import app.cart.callback.ValuePairListener;
import app.checkout.bonus.CountryViewModel;

import androidx.lifecycle.ViewModelProviders;

public class CountryBottomSheetFragment extends ScreenPathFragment  implements CountryListener {

    public CountryViewModel viewModel;
    public CountryCodeAdapter adapter;
    public ValuePairListener countryListener;
    @BindView(R.id.country_recyclerview)
    public RecyclerView countryRecylcerView;
    @BindView(R.id.lnr_bottom_sheet)
    public LinearLayout lnrBottomSheet;

    public static CountryBottomSheetFragment newInstance() {
        return new CountryBottomSheetFragment();
    }

    @Override
    public String getScreenName() {
        return "COUNTRY";
    }

    @Override
    public void onCountrySelected(CountryEntity country) {
        if(country != null) {
            countryListener.onValuesChanged(country.getCountryCode(), country.getDialingCode());
        }
        dismiss();
    }

    public final void setupViewModel(){
        viewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ValuePairListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        countryListener = (ValuePairListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getView();
        // getView() is still null while this method builds a new view, so setup normally runs on
        // each view creation; the guard only skips it when a view already exists.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.country_items, container, false);
            ButterKnife.bind(this, rootView);
            setupViewModel();
            observeCountries();
            setupRecyclerView();
        }
        return rootView;
    }

    public final void observeCountries() {
        viewModel.getCountries().observe(this, countryView -> {
            // Null or empty lists are ignored, leaving the previous items on screen.
            if(countryView != null && countryView.size() > 0) {
                if(adapter == null) {
                    adapter = new CountryCodeAdapter(countryView);
                    adapter.setItemListener(this);
                    countryRecylcerView.setAdapter(adapter);
                }else {
                    adapter.updateCountries(countryView);
                }
            }
        });
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        countryRecylcerView.setLayoutManager(linearLayoutManager);
    }
}
