/*
 * Shows one country in a RecyclerView row: the constructor binds the two text views once, and
 * bindCountry fills them with the country's name and dialing code and makes a tap on the row pass
 * that entity to the CountryListener.
 */
package com.minetra.faasos.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.usermgmt.entity.CountryEntity;

import app.cart.callback.CountryListener;

public class CountryCodeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.country_code)
    public TextView countryCode;
    @BindView(R.id.country_diallingCode)
    public TextView diallingCode;

    public CountryCodeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindCountry(CountryEntity countryEntity, CountryListener listener) {
        countryCode.setText(countryEntity.getCountryName());
        diallingCode.setText(countryEntity.getDialingCode());

        // The listener is set again on every bind, so a recycled row never reports the country it
        // showed before.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountrySelected(countryEntity);
            }
        });
    }
}
