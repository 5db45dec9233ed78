/*
 * Full-screen dialog shown after a failed payment, offering a retry or a change of payment mode.
 * When its view appears it shakes and vibrates, and it logs an error-screen view through
 * ErrorViewModel. On either click it reports the clicked view id to a PositionListener host and
 * then dismisses. The host becomes the listener in onAttach only if it implements
 * PositionListener; otherwise a click just dismisses.
 */
package com.minetra.faasos.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;

import app.barcode.BaseAddressFragment;

import com.minetra.faasos.library.analytics.SavorEventManager;

import app.cart.callback.PositionListener;

import app.checkout.ErrorViewModel;

public class PaymentFailedDialog extends BaseAddressFragment implements View.OnClickListener{

    @BindView(R.id.btnRetry)
    public Button btnRetry;
    @BindView(R.id.tvChangePayment)
    public TextView tvChangePaymentMode;

    public PositionListener listener;
    public ErrorViewModel viewModel;

    @Override
    public String getScreenName() {
        return "PAYMENT FAILED";
    }

    /**
     * The arguments are stored with setArguments, so they are restored when the system recreates
     * the fragment.
     */
    public static PaymentFailedDialog newInstance(Bundle args) {
        PaymentFailedDialog paymentFailedDialog = new PaymentFailedDialog();
        paymentFailedDialog.setArguments(args);
        return paymentFailedDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PositionListener)
            listener = (PositionListener) context;
    }


    @Override
    public void onClick(View view) {

        // A change-payment click also sends an analytics event while attached. The listener still
        // receives the view id, btnRetry or tvChangePayment, which is how the host tells the two
        // actions apart.
        if (view.getId() == R.id.tvChangePayment) {
            if(getActivity()!=null) SavorEventManager.INSTANCE.trackChangePaymentMode(getScreenPath());
        }

        if (listener != null)
            listener.onPositionChanged(view.getId());
        // Dismisses after every click, whether or not a listener exists.
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 0);
        // Created in onCreate so that viewModel is ready when onCreateView tracks the screen.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // Inflates, binds and wires the listeners only when the fragment has no view yet; an
        // existing view is returned without rebinding.
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_payment_failed_layout, container, false);
            ButterKnife.bind(this, rootView);
            setupListeners();
        }
        // Runs on every onCreateView call, including when an existing view is reused.
        viewModel.trackErrorScreen(getScreenName());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plays the shake animation and a 100 ms vibration once the view exists.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.layout_horizontal_shake));
        Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(100);
    }

    /**
     * Both controls share this fragment as their click listener, and onClick tells them apart by
     * id.
     */
    public final void setupListeners() {
        btnRetry.setOnClickListener(this);
        tvChangePaymentMode.setOnClickListener(this);
    }

    public final void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(ErrorViewModel.class);
    }

}
