/*
 * Stand-in, under the app's obfuscated name k.a.a.m0.a, for the Branch SDK's event builder; the
 * setters chain, and i(Context) logs the event, which here sends nothing.
 */
package k.a.a.m0;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.CurrencyType;

public final class a {

    public a(String eventName) {
    }

    public a(BRANCH_STANDARD_EVENT event) {
    }

    public a g(String key, String value) {
        return this;
    }

    public a m(String transactionId) {
        return this;
    }

    public a j(String coupon) {
        return this;
    }

    public a k(CurrencyType currency) {
        return this;
    }

    public a l(double revenue) {
        return this;
    }

    public a f(BranchUniversalObject... contentItems) {
        return this;
    }

    public boolean i(Context context) {
        return false;
    }
}
