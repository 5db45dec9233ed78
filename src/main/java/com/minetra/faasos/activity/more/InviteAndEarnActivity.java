/*
 * Shows the user's referral code and invite message, fetched through InviteViewModel. The code
 * stays hidden until a successful response arrives. Tapping the code copies it to the clipboard
 * and confirms with a green snackbar. The invite button records a share event. Close and back
 * finish the screen, returning RESULT_OK only when the screen was started for a result.
 */
package com.minetra.faasos.activity.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.storemgmt.manager.StoreManager;
import com.minetra.faasos.library.usermgmt.model.user.Referral;
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode;
import com.google.android.material.snackbar.Snackbar;

import app.media.AppUtils;
import app.checkout.bonus.InviteViewModel;

public class InviteAndEarnActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_invite_msg)
    public TextView tvInvite;

    @BindView(R.id.tv_user_referral_code)
    public TextView tvUserReferralCode;

    @BindView(R.id.toolbar_heading_textView)
    public TextView tvInviteAndEarnToolbar;

    @BindView(R.id.btn_invite_friends)
    public Button btnInviteFriend;

    @BindView(R.id.ll_iv_close)
    public LinearLayout ivClose;

    /**
     * Created in init, and needed both by the fetch and by the share tracking.
     */
    public InviteViewModel referralViewModel;

    /**
     * Holds the last successful response. shareReferral checks it, so a share tap before the data
     * loads records nothing.
     */
    public UserReferralCode referralCodeData;

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteAndEarnActivity.class);
    }

    public final void copyReferralCode() {
        String referralCode = tvUserReferralCode.getText().toString();
        // An empty code, for example before the fetch succeeds, produces neither a clipboard write
        // nor a snackbar.
        if (!TextUtils.isEmpty(referralCode)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", referralCode);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            // The snackbar is shown even when no clipboard service was returned.
            showSnackbar(getString(R.string.copiedToClipboard));
        }
    }

    public final void closeWithResult() {
        // getCallingActivity is non-null only when the screen was launched with
        // startActivityForResult, so a plain start just finishes.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        }
        finish();
    }

    public final void setClickListeners() {
        tvUserReferralCode.setOnClickListener(this);
        btnInviteFriend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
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
        return "WINVITE";
    }

    /**
     * Only non-null fields overwrite the text views. A missing message or code leaves whatever the
     * view already showed.
     */
    public final void bindReferral(UserReferralCode data) {
        Referral referral = data.getReferral();
        if (referral != null) {
            if (referral.getReferralDisplayMsg() != null) {
                tvInvite.setText(referral.getReferralDisplayMsg());
            }
            if (referral.getReferralCode() != null) {
                tvUserReferralCode.setText(referral.getReferralCode());
            }
        }
    }

    /**
     * Tracks the share with the current screen path. It does nothing until referralCodeData holds
     * a referral.
     */
    public final void shareReferral() {
        if (referralCodeData !=null && referralCodeData.getReferral() !=null) {
            referralViewModel.trackInviteShared(getScreenPath());
        }
    }

    /**
     * The text color, background and centered alignment are applied to the snackbar's own views
     * before show().
     */
    public final void showSnackbar(String msg) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        snackBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_green));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    public final void init() {
        // INVISIBLE keeps the code's layout space while hiding the empty text, until SUCCESS makes
        // it visible.
        tvUserReferralCode.setVisibility(View.INVISIBLE);
        tvInviteAndEarnToolbar.setText(getString(R.string.invite_and_earn_label));
        setClickListeners();
        referralViewModel = ViewModelProviders.of(this).get(InviteViewModel.class);
        referralViewModel.trackInviteScreenViewed(getScreenPath());
        // The dialog is shown before the fetch starts, and the LOADING case may show it again.
        // SUCCESS and ERROR both dismiss it.
        AppUtils.showLoading(this, false);

        // Rebel Plus stores use a different price value for the referral request
        String rebelPrice = String.valueOf(StoreManager.getRebelPlusValue() == 1 ? 26 : 8);
        // A value of 1 from getRebelPlusValue sends "26", and any other value sends "8".
        referralViewModel.fetchInviteAndEarn(rebelPrice)
                .observe(
                        this, data -> {
                            if (data != null) {
                                switch (data.getStatus()) {
                                    case LOADING:
                                        AppUtils.showLoading(this, false);
                                        break;
                                    case SUCCESS:
                                        AppUtils.dismissLoading();
                                        if (data.getData() != null) {
                                            // The data is stored before binding, so shareReferral
                                            // can see it as soon as the code is shown.
                                            referralCodeData = data.getData();
                                            tvUserReferralCode.setVisibility(View.VISIBLE);
                                            bindReferral(data.getData());
                                        }
                                        break;
                                    case ERROR:
                                        AppUtils.dismissLoading();
                                        if (data.getErrorResponse() != null) {
                                            handleErrorResponse(data.getErrorResponse());
                                        }
                                        break;
                                }
                            }
                        });
    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each of the three bound clickable views maps to its own action.
            case R.id.tv_user_referral_code:
                copyReferralCode();
                break;
            case R.id.ll_iv_close:
                closeWithResult();
                break;
            case R.id.btn_invite_friends:
                shareReferral();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_and_earn);
        ButterKnife.bind(this);
        init();
    }
}
