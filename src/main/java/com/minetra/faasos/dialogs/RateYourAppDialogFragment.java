/*
 * A dialog fragment that inflates the rate-the-app layout over a transparent window and sends the
 * clicks of three views to one listener. In onClick, a click on the view with id
 * btn_change_payment_mode opens the app's store listing, built from the running package name.
 * Every click then dismisses the dialog.
 */
package com.minetra.faasos.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.behrouzbiryani.R;

import app.barcode.BaseAddressFragment;
import app.dialogs.ScreenNavigator;

/**
 * Asks the user to rate the app: the rate button opens the app's store page, the close button and
 * the "not now" text dismiss the dialog.
 */
public class RateYourAppDialogFragment extends BaseAddressFragment implements View.OnClickListener {

    public ImageView imgRateYourApp;
    public TextView tvRateYourApp;
    public TextView tvRateYourAppDesc;
    public Button btnRateOnPlayStore;
    public TextView tvRemoveCoupon;
    public ImageView btnCancel;

    /**
     * Takes no arguments and sets none on the fragment.
     */
    public static RateYourAppDialogFragment newInstance() {
        return new RateYourAppDialogFragment();
    }

    @Override
    public String getScreenName() {
        return "RATE APP";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows. Both
        // the dialog and its window are null-checked before use.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View rootView = inflater.inflate(R.layout.dialog_rate_your_app, container, false);
        ButterKnife.bind(this, rootView);
        btnRateOnPlayStore.setOnClickListener(this);
        tvRemoveCoupon.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // getContext() is null once the fragment is detached, and the link is skipped then;
        // dismiss still runs.
        if (view.getId() == R.id.btn_change_payment_mode && getContext() != null) {
            ScreenNavigator.openLink(getContext(), "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
        }
        dismiss();
    }
}
