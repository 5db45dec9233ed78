/*
 * Lets the user pick a delivery slot from a dialog-style bottom sheet and tells the parent
 * fragment whether a pick happened. onCreateView inflates the layout, styles the dialog window and
 * calls setupViews, which sets the layout manager, obtains DeliverySlotViewModel and observes its
 * slots. Each non-empty slot list is turned into adapter rows by buildSlotList. A pick sets
 * slotSelected, passes the slot's database id to the ViewModel and dismisses, and onDismiss then
 * reports the flag to the parent's BooleanListener.
 */
package com.minetra.faasos.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;

import app.list.adapter.cart.DeliverySlotsAdapter;
import app.barcode.BaseAddressFragment;
import app.cart.callback.BooleanListener;
import app.cart.callback.DeliverySlotListener;
import app.checkout.bonus.DeliverySlotViewModel;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

/**
 * Fragment for delivery slots selection bottom sheet
 */
public class DeliverySlotsBottomSheetFragment extends BaseAddressFragment implements DeliverySlotListener {

    public DeliverySlotViewModel viewModel;
    public DeliverySlotsAdapter adapter;
    public BooleanListener listener;
    /**
     * Starts false and is set only by a non-null pick, so closing the sheet any other way reports
     * false.
     */
    public Boolean slotSelected = false;

    public static DeliverySlotsBottomSheetFragment newInstance(Bundle args) {
        DeliverySlotsBottomSheetFragment fragment = new DeliverySlotsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ca_lv_delivery_slot)
    public RecyclerView rvDeliverySlots;

    @Override
    public void onSlotSelected(CartDeliverySlots deliverySlot) {
        if(deliverySlot != null) {
            slotSelected = true;
            viewModel.selectDeliverySlot(deliverySlot.getDeliverySlotsDbId());
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked; when the sheet has no such parent or the parent
        // lacks BooleanListener, listener stays null and onDismiss reports nothing.
        if(getParentFragment() instanceof BooleanListener) {
            listener = (BooleanListener) getParentFragment();
        }
    }

    @Override
    public String getScreenName() {
        return "DELIVERY SLOTS";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_delivery_slots, container, false);
            // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 lets that style pick its
            // default theme.
            setStyle(1, 0);
            ButterKnife.bind(this, rootView);
            if (getDialog().getWindow() != null) {
                // A transparent window background lets the layout's own background show, and
                // bottom gravity anchors the sheet to the lower edge of the screen.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().setGravity(Gravity.BOTTOM);
            }
            setupViews();
        }
        return rootView;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(listener != null) {
            listener.onChanged(slotSelected);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Full width and content height are applied in onStart, when the dialog window exists,
            // so the sheet spans the screen and grows with its rows.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.x = 100;   //x position
            wmlp.y = 100;   //y position
        }
    }
    public final void setupViewModel(){
        viewModel = ViewModelProviders.of(this).get(DeliverySlotViewModel.class);
    }

    public final void observeSlots() {
        viewModel.getDeliverySlots().observe(this, cartDeliverySlots -> {
            if(cartDeliverySlots!= null && cartDeliverySlots.size() > 0) {
                updateSlots(cartDeliverySlots);
            }
        });
    }
    /**
     * The layout manager is set first, and the ViewModel must exist before observeSlots, which
     * dereferences it.
     */
    public final void setupViews(){
        setupRecyclerView();
        setupViewModel();
        observeSlots();
    }

    public final void updateSlots(List<CartDeliverySlots> slots) {
        List<Object> slotList =  viewModel.buildSlotList(slots);
        // The adapter is built and attached for the first list; later lists replace its rows and
        // redraw everything with notifyDataSetChanged().
        if(adapter == null) {
            adapter = new DeliverySlotsAdapter();
            adapter.setSlots(slotList);
            adapter.setDeliverySlotsListener(this);
            rvDeliverySlots.setAdapter(adapter);
        } else {
            adapter.setSlots(slotList);
            adapter.notifyDataSetChanged();
        }
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvDeliverySlots.setLayoutManager(linearLayoutManager);
    }

}
