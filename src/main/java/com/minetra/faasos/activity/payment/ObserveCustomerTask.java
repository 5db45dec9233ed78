/*
 * Holds the activity, a LiveData source, the CustomerInfo to fill and three strings. When run, it
 * subscribes a CustomerObserver bound to the activity's lifecycle, and that observer later reads
 * these same public fields.
 */
package com.minetra.faasos.activity.payment;

import androidx.lifecycle.LiveData;

import com.drabedor.android.twofa.model.CustomerInfo;

public class ObserveCustomerTask implements Runnable {
    public final PaymentWebViewActivity activity;
    public final LiveData data;
    public final CustomerInfo info;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public ObserveCustomerTask(PaymentWebViewActivity activity, LiveData data, CustomerInfo info, String firstValue, String secondValue, String thirdValue) {
        this.activity = activity;
        this.data = data;
        this.info = info;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public void run() {
        // LiveData.observe must be called on the main thread, and wrapping the call in a Runnable
        // lets it be posted there.
        data.observe(activity, new CustomerObserver(this));
    }
}
