/*
 * Stand-in for the Branch SDK's event builder; the setters chain, and logEvent(Context) logs the
 * event, which here sends nothing.
 */
package io.branch.referral.util;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;

public final class BranchEvent {

    public BranchEvent(String eventName) {
    }

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        return this;
    }

    public BranchEvent setTransactionID(String transactionId) {
        return this;
    }

    public BranchEvent setCoupon(String coupon) {
        return this;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        return this;
    }

    public BranchEvent addContentItems(BranchUniversalObject... contentItems) {
        return this;
    }

    public boolean logEvent(Context context) {
        return false;
    }
}
