/*
 * Forwards the activity's lifecycle callbacks, activity results and screen requests to one
 * NetBankingHelper. The activity itself holds no flow state. It sets a placeholder layout and
 * hands itself to the helper as the listener at creation and again on every resume.
 */
package com.drabedor.android.twofa.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.behrouzbiryani.R;

import branotia.ActivityHelper;
import branotia.ActivityInteractionListener;
import branotia.NetBankingHelper;

/**
 * Hosts the 2FA screens that BranotiaSDK.create starts; NetBankingHelper runs the flow.
 */
public class DrabedorSDKActivity extends FragmentActivity implements ActivityInteractionListener {
    /**
     * Each activity instance gets its own helper, which lives and dies with it.
     */
    public final ActivityHelper helper = new NetBankingHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mk_fragment_placeholder);
        // savedInstanceState is null on a first launch and holds the saved state after recreation.
        helper.notifyListener(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.setListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.onCreate(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        helper.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        helper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Object activityAction(int actionId, Object data) {
        // Any action id a screen sends is passed through unchanged, and whatever the helper
        // returns, including null, goes back to the caller.
        return helper.handleResult(actionId, data);
    }
}
