/*
 * Lets the user apply a coupon to the cart, either by typing a code or by picking one from a list
 * loaded for the cart subtotal passed in the launching intent. Applying a coupon saves the code on
 * the shared CartViewModel, then observes the cart update it starts. A known rejection code shows
 * an inline error and records a failed attempt. A success either waits on the cart update status,
 * when a zero total has a coupon and a non-COD payment, or checks whether the chosen payment
 * method qualifies for the coupon. That check either closes the screen or opens a payment-offers
 * dialog. A separate observer shows the eligible payment offers.
 */
package com.minetra.faasos.activity.cart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum;

import app.cart.callback.TextListener;
import app.media.ViewEffectsKt;
import app.media.AppUtils;
import app.list.adapter.cart.CouponAdapter;
import app.checkout.CartViewModel;
import app.dialogs.BundleFactory;
import app.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements View.OnClickListener, TextListener {

    /**
     * Stays 0.0 unless the intent carries "cart_sub_total"; loadCoupons sends it to getCartCoupons
     * to pick which coupons are offered.
     */
    public float cartSubTotal = 0.0f;
    /**
     * Null until the coupon list first loads; the view model selects and clears coupons in this
     * same list, which the adapter then redraws.
     */
    public ArrayList<Rfm> coupons;
    public CartViewModel viewModel;
    public CouponAdapter couponAdapter;
    @BindView(R.id.edit_text_coupon)
    public EditText editTextCoupon;
    @BindView(R.id.button_apply_coupon)
    public Button buttonApplyCoupon;
    @BindView(R.id.rv_coupon_listing)
    public RecyclerView rvCouponListing;
    @BindView(R.id.tv_coupon_error)
    public TextView tvCouponError;
    @BindView(R.id.ll_coupon_payment_offer)
    public LinearLayout llCouponPaymentOffer;
    @BindView(R.id.ll_coupon_payment_container)
    public LinearLayout llCouponPaymentContainer;
    @BindView(R.id.ll_payment_offers)
    public LinearLayout llPaymentOffersContainer;
    @BindView(R.id.layout_coupons_list)
    public LinearLayout llCouponContainer;
    @BindView(R.id.iv_close)
    public ImageView ivClose;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_fade_out);
        setContentView(R.layout.fragment_coupon);
        // Binding must follow setContentView; setupScreen then needs the bound views and the
        // subtotal read just before it.
        ButterKnife.bind(this);
        readCartSubTotal();
        setupScreen();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.apply_coupon);
    }

    @Override
    public String getScreenName() {
        return "APPLY COUPON";
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public Drawable getNavigationIcon() {
        return getResources().getDrawable(R.drawable.cross_btn);
    }

    @Override
    public void onNavigationClick() {
        finishAfterTransition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 with RESULT_OK closes this screen; any other result leaves it open.
        if (requestCode == 19) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_apply_coupon:
                if (!TextUtils.isEmpty(editTextCoupon.getText().toString()))
                    applyCoupon(editTextCoupon.getText().toString().trim(), "SELF", -1);
                else
                    AppUtils.showCustomToast(this, getResources().getString(R.string.ca_please_select_coupon));
                break;
            case R.id.iv_close:
                // Clearing the field also fires the text watcher, which disables the apply button.
                ivClose.setVisibility(View.INVISIBLE);
                removeSelectedCoupon();
                editTextCoupon.setText("");
                clearCouponError();
                break;
        }
    }

    /**
     * Leaves the subtotal at 0.0 when the intent, its extras or the key is missing.
     */
    public final void readCartSubTotal() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("cart_sub_total"))
                    cartSubTotal = bundle.getFloat("cart_sub_total", 0.0f);
            }
        }
    }

    @Override
    public void onCouponTncClick(String res) {
        //Do nothing.
    }

    /**
     * Writes the chosen code into the field with the cursor at its end and marks that coupon as
     * selected in the list. It then applies the code at once, so no tap on the apply button is
     * needed.
     */
    @Override
    public void onCouponApplyClick(String res, int position) {
        editTextCoupon.setText("");
        editTextCoupon.setText(res);
        editTextCoupon.requestFocus();
        CouponActivity.this.editTextCoupon.setSelection(res.length());
        setApplyButtonEnabled(true);
        viewModel.selectCoupon(coupons, position);
        refreshCouponList(coupons);
        applyCoupon(res, "OFFER LIST", position);
    }

    /**
     * The view model must exist before observePaymentOffers and loadCoupons, since both read from
     * it.
     */
    public final void setupScreen() {
        bindListeners();
        setHeaderTitle(getResources().getString(R.string.apply_coupon));
        rvCouponListing.setLayoutManager(new LinearLayoutManager(this));
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        observePaymentOffers();
        loadCoupons();
    }

    public final void loadCoupons() {
        if (null == viewModel)
            return;
        LiveData<DataResponse<ArrayList<Rfm>>> liveData = viewModel.getCartCoupons(cartSubTotal);
        if (liveData != null) {
            // The observer stays attached, so each new emission re-renders the list; an error
            // response without a body only dismisses the loader.
            liveData.observe(this, response -> {
                if (response != null) {
                    switch (response.getStatus()) {
                        case LOADING:
                            AppUtils.showLoading(this, false);
                            break;
                        case ERROR:
                            AppUtils.dismissLoading();
                            ErrorResponse errorResponse = response.getErrorResponse();
                            if (errorResponse != null)
                                handleErrorResponse(errorResponse);
                            break;
                        case SUCCESS:
                            AppUtils.dismissLoading();
                            if (response.getData() != null)
                                handleCouponList(response);
                            break;
                    }
                }
            });
        }
    }

    public final void setApplyButtonEnabled(boolean enabled) {
        if (enabled)
            buttonApplyCoupon.setEnabled(true);
        else
            buttonApplyCoupon.setEnabled(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift when an
     * error appears.
     */
    public final void clearCouponError() {
        tvCouponError.setText("");
        tvCouponError.setVisibility(View.INVISIBLE);
    }

    public final void showCouponError(String message) {
        tvCouponError.setText(message);
        tvCouponError.setVisibility(View.VISIBLE);
    }

    /**
     * Assumes the adapter already exists, which holds once a non-empty list has been shown and the
     * user could pick a coupon.
     */
    public final void refreshCouponList(ArrayList<Rfm> coupons) {
        couponAdapter.updateCoupons(coupons);
    }

    /**
     * The observer detaches on the first emission, so the status is handled once. When no cart
     * update is needed, nothing further runs and the screen stays open.
     */
    public final void checkCartAndApply(final String source, final int index) {
        LiveData<CartUpdateStatus> liveData = viewModel.getCartUpdateStatus();
        liveData.observe(this, cartUpdateStatus -> {
            liveData.removeObservers(this);
            if (cartUpdateStatus.getNeedCartUpdate()) {
                observeApplyResponse(source , index);
            }
        });
    }

    /**
     * A null or empty list hides the coupon section and reports a count of 0 in the screen-view
     * event; otherwise the count is the list size.
     */
    public final void handleCouponList(DataResponse<ArrayList<Rfm>> response) {
        coupons = response.getData();
        int count = 0;
        if (coupons != null && coupons.size() > 0) {
            count = coupons.size();
            llCouponContainer.setVisibility(View.VISIBLE);
            showCouponList(coupons);
        } else
            llCouponContainer.setVisibility(View.GONE);
        viewModel.trackCouponScreenViewed(count, getScreenPath(), "0", "0");
    }

    /**
     * Creates the adapter only once and reuses it for later lists.
     */
    public final void showCouponList(ArrayList<Rfm> coupons) {
        if (couponAdapter == null) {
            couponAdapter = new CouponAdapter(coupons);
            couponAdapter.setCouponClickListener(this);
            rvCouponListing.setAdapter(couponAdapter);
        } else
            couponAdapter.updateCoupons(coupons);
    }

    /**
     * The code must be saved on the view model before updateCart runs, so that the update carries
     * it.
     */
    public final void applyCoupon(String couponCode, final String source, final int index) {
        viewModel.saveCoupon(couponCode);
        observeApplyResponse(source, index);
    }

    public final void observeApplyResponse(final String source, final int index) {
        LiveData<DataResponse<CartEntity>> liveData = viewModel.updateCart();
        // The observer stays attached through LOADING and detaches only on ERROR or SUCCESS, so
        // each apply call handles one result.
        liveData.observe(this, response -> {
            if (response != null) {
                switch (response.getStatus()) {
                    case LOADING:
                        AppUtils.showLoading(this, false);
                        break;
                    case ERROR:
                        AppUtils.dismissLoading();
                        // Every error removes the coupon from the view model first, whatever the
                        // error code.
                        clearCouponSelection();
                        ErrorResponse errorResponse = response.getErrorResponse();
                        if (errorResponse != null) {
                            // Coupon rejections are shown inline; other errors go to the generic handler
                            switch (errorResponse.getBusinessErrorCode()) {
                                case 301:
                                case 1301:
                                case 1304:
                                case 1307:
                                case 1308:
                                    // A rejection that comes with no message shows nothing and
                                    // records no failed attempt.
                                    if (errorResponse.getMessage() != null){
                                        retryApplyCoupon(source, index, errorResponse.getBusinessErrorCode(),errorResponse.getMessage());
                                        showCouponError(errorResponse.getMessage());
                                    }
                                    break;
                                default:
                                    handleErrorResponse(errorResponse);
                                    break;
                            }
                        }
                        liveData.removeObservers(this);
                        break;
                    case SUCCESS:
                        AppUtils.dismissLoading();
                        liveData.removeObservers(this);
                        CartEntity cartEntity = response.getData();
                        // Using -1 means a cart with no charge details never takes the zero-total
                        // branch. Because of the short-circuit, getCouponCode is also never called
                        // on a null cart.
                        float orderTotal = -1f;
                        if (cartEntity != null && cartEntity.getCartChargeDetails() != null)
                            orderTotal = cartEntity.getCartChargeDetails().getOrderTotal();
                        // Example: total 0, coupon code set, payment UPI (not COD) leads to
                        // checkCartAndApply. The same cart paid by COD, or any non-zero total,
                        // goes to handleAppliedCart.
                        if (orderTotal == 0f && !TextUtils.isEmpty(cartEntity.getCouponCode()) &&
                                PaymentTypeEnum.COD != PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(cartEntity.getPaymentMethod()))
                            checkCartAndApply(source, index);
                        else
                            handleAppliedCart(cartEntity, source, index);
                        break;
                }
            }
        });
    }

    /**
     * Reads the current cart entity once and records a failed apply with the error code and
     * message; it does not start another cart update.
     */
    public final void retryApplyCoupon(final String source, final int index, final int businessErrorCode, final String message) {
        LiveData<CartEntity> liveData = viewModel.getCartEntity();
        liveData.observe(this, cartEntity -> {
            liveData.removeObservers(this);
            viewModel.trackCouponApplied(false, cartEntity, source, index, getScreenPath(), businessErrorCode, message);
        });
    }

    /**
     * With no payment method set, or one that maps to no PaymentTypeEnum, the screen closes as a
     * success. Otherwise the payment types the coupon accepts are fetched for that method. An
     * empty list opens the offers dialog and a non-empty one closes the screen. A null list, or a
     * null cart, does nothing.
     */
    public final void handleAppliedCart(final CartEntity cartEntity, final String source, final int index) {
        if (cartEntity != null) {
            String selectedPayment = cartEntity.getPaymentMethod();
            if (!TextUtils.isEmpty(selectedPayment)) {
                PaymentTypeEnum payment = PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(selectedPayment);
                if (payment != null) {
                    LiveData<List<CartChildrenPaymentTypes>> liveData = viewModel.getCouponApplicablePayments(payment.getPaymentTypeIdentifier());
                    liveData.observe(this, couponPayments -> {
                        liveData.removeObservers(this);
                        if (couponPayments != null) {
                            if (couponPayments.isEmpty())
                                showPaymentOffersDialog(cartEntity.getCouponCode(), cartEntity.getPaymentMethod());
                            else
                                finishWithCoupon(cartEntity, source, index);
                        }
                    });

                } else
                    finishWithCoupon(cartEntity, source, index);
            } else
                finishWithCoupon(cartEntity, source, index);

        }
    }

    public final void showPaymentOffersDialog(String couponCode, String paymentMethod) {
        Bundle bundle = BundleFactory.couponPaymentScreen(getScreenPath(), couponCode, paymentMethod);
        DialogFactory.showDialog(getSupportFragmentManager(), "coupon_payment_offers_dialog", bundle);
        // Clearing the field runs the text watcher, which disables the apply button and hides the
        // clear icon and the error text.
        editTextCoupon.setText("");
    }

    public final void finishWithCoupon(CartEntity cartEntity, final String source, final int index) {
        clearCouponError();
        AppUtils.showCustomToast(this, getResources().getString(R.string.ca_coupon_applied_suucessfully));
        // Success is recorded with -1 and an empty message to mean no error.
        viewModel.trackCouponApplied(true, cartEntity, source, index, getScreenPath(), -1, "");
        finishAfterTransition();
    }

    public final void clearCouponSelection() {
        viewModel.removeCoupon();
    }

    public final void showPaymentOffers() {
        llPaymentOffersContainer.setVisibility(View.VISIBLE);
    }

    public final void hidePaymentOffers() {
        llPaymentOffersContainer.setVisibility(View.GONE);
    }

    /**
     * The offers section shows only when the view model finds at least one eligible payment in a
     * non-empty list. Otherwise it is hidden, even if it was shown a moment before.
     */
    public final void observePaymentOffers() {
        LiveData<List<CartChildrenPaymentTypes>> paymentOffersListLiveCart = viewModel.getPaymentsWithOffer();
        paymentOffersListLiveCart.observe(this, cartChargePaymentTypes -> {
            if (cartChargePaymentTypes != null && cartChargePaymentTypes.size() > 0) {
                showPaymentOffers();
                List<CartChildrenPaymentTypes> eligibleOffers = viewModel.getEligibleOfferPayments(cartChargePaymentTypes);
                if (eligibleOffers.size() > 0)
                    showPaymentOffersList(eligibleOffers);
                else
                    hidePaymentOffers();
            } else {
                hidePaymentOffers();
            }
        });
    }

    public final void showPaymentOffersList(List<CartChildrenPaymentTypes> paymentOffersList) {
        LinearLayout rootView = llCouponPaymentOffer;
        // Old rows are removed first, so each emission redraws the whole list instead of adding to
        // it.
        llCouponPaymentOffer.removeAllViews();
        if (null != paymentOffersList) {
            for (int i = 0; i < paymentOffersList.size(); i++) {
                View layoutPaymentOffers = LayoutInflater.from(this).inflate(R.layout.element_coupon_payment_offer_layout, rootView, false);
                // The divider flag is false only for the last row. With three offers, rows 0 and 1
                // show a divider and row 2 hides it.
                bindPaymentOffer(layoutPaymentOffers, paymentOffersList.get(i), i != paymentOffersList.size() - 1);
                rootView.addView(layoutPaymentOffers);
            }
        }
    }

    public final void bindPaymentOffer(View rootView, CartChildrenPaymentTypes paymentTypes, boolean hasNextItem) {
        if (null != paymentTypes) {
            TextView textViewOfferDesc = rootView.findViewById(R.id.tv_coupon_payment_desc);
            View viewPaymentDivider = rootView.findViewById(R.id.view_payment_divider);
            TextView textViewPaymentType = rootView.findViewById(R.id.tv_payment_type);
            PaymentTypeEnum typeEnum = PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(paymentTypes.getPaymentTypeId());
            // An icon is set only when the payment type ID maps to a known enum with a
            // non-negative icon and the drawable resolves.
            if (null != typeEnum && typeEnum.getIcon() > -1) {
                Drawable drawable = ViewEffectsKt.getDrawable(this, typeEnum.getIcon());
                if (null != drawable)
                    textViewPaymentType.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }

            if (hasNextItem)
                viewPaymentDivider.setVisibility(View.VISIBLE);
            else
                viewPaymentDivider.setVisibility(View.INVISIBLE);
            // An empty offer string leaves the layout's default description text in place.
            if (!TextUtils.isEmpty(paymentTypes.getOffer()))
                textViewOfferDesc.setText(paymentTypes.getOffer());
        }
    }

    /**
     * Does nothing before the list has loaded. It clears the selection flags in the list, but not
     * the coupon saved on the view model.
     */
    public final void removeSelectedCoupon() {
        if (couponAdapter != null) {
            viewModel.clearCouponSelection(coupons);
            couponAdapter.updateCoupons(coupons);
        }
    }

    public final void bindListeners() {
        buttonApplyCoupon.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        CouponTextWatcher couponTextWatcher = new CouponTextWatcher();
        editTextCoupon.addTextChangedListener(couponTextWatcher);
    }

    public class CouponTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming means whitespace-only input counts as empty, which keeps the apply button
            // disabled and hides the clear icon and the error.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                ivClose.setVisibility(View.VISIBLE);
                setApplyButtonEnabled(true);
            } else {
                setApplyButtonEnabled(false);
                tvCouponError.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
