/*
 * Shows a screen that confirms an issue has been raised and has no toolbar header. The Got it
 * button, the close area and the back key all do the same thing: they set RESULT_OK and finish.
 * onCreate must set the layout before binding the views, and bind them before adding the
 * listeners.
 */
package com.minetra.faasos.activity.crm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;

/**
 * The two public fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
 * them before that.
 */
public class IssueRaisedActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.btn_got_it)
    public Button orderBtn;
    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;

    public static Intent newIntent(Context context){
        return new Intent(context,IssueRaisedActivity.class);
    }

    /**
     * Any activity that started this screen for a result gets RESULT_OK however the user leaves,
     * so it cannot tell the exits apart.
     */
    public final void closeWithResult() {
        setResult(RESULT_OK);
        finish();
    }
    public final void setClickListeners(){
        orderBtn.setOnClickListener(this);
        llClose.setOnClickListener(this);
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
        return "ISSUE RAISED";
    }

    /**
     * Back is overridden so that leaving with the key still reports RESULT_OK instead of the
     * default canceled result.
     */
    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    /**
     * Both ids lead to the same result. Any other view id is ignored, because only these two views
     * get this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_got_it:
                closeWithResult();
                break;
            case R.id.ll_iv_close:
                closeWithResult();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_raised_layout);
        // Binding must come after setContentView so the ids can be found, and before
        // setClickListeners, which dereferences the bound fields.
        ButterKnife.bind(this);
        setClickListeners();
    }
}
