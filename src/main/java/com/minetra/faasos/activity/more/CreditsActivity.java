/*
 * Shows the user's wallet credit balance and its value, with a close control and a button that
 * goes to the home screen. onCreate binds the views and then calls init, which wires the
 * listeners, creates the WalletViewModel and observes its credits LiveData. Each LOADING, SUCCESS
 * or ERROR emission updates the loading dialog and the text views. If the launch intent carries
 * extras, a screen-viewed event is also tracked with its SOURCE.
 */
package com.minetra.faasos.activity.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.BusinessUtils;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.checkout.bonus.WalletViewModel;

public class CreditsActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.ll_iv_close) public LinearLayout llClose;

  @BindView(R.id.ca_tv_credits) public TextView tvUserCredits;

  @BindView(R.id.tv_credits_value) public TextView tvCreditsValue;

  @BindView(R.id.tv_credit_balance) public TextView tvCreditBalance;

  @BindView(R.id.ca_credits_description) public TextView tvCreditsDescription;

  @BindView(R.id.ea_btn_error) public Button creditBtn;

  /**
   * Appended to the trimmed currency symbol in showCreditValue, so a symbol of "$ " gives "$1".
   */
  public String creditSuffix = "1";

  /**
   * Set in initViewModel. Every method that reads it must run after init, which is why the
   * tracking in onCreate comes after init().
   */
  public WalletViewModel walletViewModel;

  public static Intent newIntent(Context context) {
    return new Intent(context, CreditsActivity.class);
  }

  @Override
  public boolean hasHeader() {
    return false;
  }

  @Override
  public String getPageTitle() {
    return "";
  }

  @Override
  public Drawable getNavigationIcon() {
    return null;
  }

  @Override
  public void onNavigationClick() {

  }

  @Override
  public String getScreenName() {
    return "CREDITS";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credits_layout);
    ButterKnife.bind(this);
      init();
      // SOURCE falls back to the literal string "NULL" when the extras lack it. Without extras, no
      // view event is tracked.
      if (getIntent()!=null && getIntent().getExtras()!=null) {
          String source = getIntent().getExtras().getString("SOURCE","NULL");
          walletViewModel.trackCreditScreenViewed(source,getScreenPath());
      }
  }

  public final String getWalletId() {
    return walletViewModel.getCurrencySymbol();
  }

  /**
   * The observer is tied to this activity's lifecycle, so emissions stop once it is destroyed. A
   * null emission is ignored.
   */
  public final void observeWalletDetails() {
    String brandId = BusinessUtils.getBrandId();
    walletViewModel.getUserCredits(brandId)
        .observe(this, dataResponse -> {
          if (dataResponse != null) {
            switch (dataResponse.getStatus()) {
              case LOADING:
                AppUtils.showLoading(this, false);
                break;
              case SUCCESS: {
                // The timer is started and ended within the same callback, so it measures only the
                // synchronous view updates of that branch.
                UserExperiorConstant.INSTANCE.startTimer("GET WALLET DETAILS SCREEN RENDERING");
                AppUtils.dismissLoading();
                if(dataResponse.getData() != null) {
                  RebelCredits response = dataResponse.getData();
                  // A balance of exactly 0.0 skips both updates and leaves the layout's default
                  // texts. As a result, the else branch of showCreditBalance is reached only for
                  // negative values.
                  if(response.getValue() != 0.0) {
                    showCreditBalance(response.getValue());
                    showCreditValue();
                  }
                }
                UserExperiorConstant.INSTANCE.endTimer("GET WALLET DETAILS SCREEN RENDERING");
                break;
              }
              case ERROR: {
                UserExperiorConstant.INSTANCE.startTimer("GET WALLET DETAILS SCREEN RENDERING");
                AppUtils.dismissLoading();
                if(dataResponse.getErrorResponse() != null) {
                  handleErrorResponse(dataResponse.getErrorResponse());
                }
                UserExperiorConstant.INSTANCE.endTimer("GET WALLET DETAILS SCREEN RENDERING");
                break;
              }
            }
          }
        });
  }

  public final void initViewModel() {
    walletViewModel = ViewModelProviders.of(this)
        .get(WalletViewModel.class);
  }

  public final void setClickListeners() {
    llClose.setOnClickListener(this);
    creditBtn.setOnClickListener(this);
  }

  /**
   * A positive balance picks the "remaining" strings, and any other value gets the plain ones. For
   * example, 12.5 shows the remaining texts and the number "12.5".
   */
  public final void showCreditBalance(Double userCredits) {
    if (userCredits > 0) {
      tvCreditBalance.setText(getString(R.string.ca_tv_credit_balance_remaining));
      tvCreditsDescription.setText(getString(R.string.ca_credits_description_more));
    } else {
      tvCreditBalance.setText(getString(R.string.ca_tv_credit_balance));
      tvCreditsDescription.setText(getString(R.string.ca_credits_description));
    }

    tvUserCredits.setText(String.valueOf(userCredits));
  }

  public final void showCreditValue() {
    // The format string receives the trimmed currency symbol joined with creditSuffix, such as
    // "$1".
    tvCreditsValue
        .setText(String.format(getString(R.string.ca_tv_credit_value), getWalletId().trim().concat(creditSuffix)));
  }

  /**
   * initViewModel must run before observeWalletDetails, which dereferences walletViewModel.
   */
  public final void init() {
    setClickListeners();
    initViewModel();
    observeWalletDetails();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_iv_close:
        finish();
        break;
      case R.id.ea_btn_error:
        // Opens the home screen by its route name, passing a bundle that marks the source as "TAB"
        // along with this screen's path.
        ScreenNavigator.openScreen(
                "homeScreen",
                this,
                BundleFactory.sourceScreenBundle("TAB", getScreenPath()));
        break;
    }
  }
}
