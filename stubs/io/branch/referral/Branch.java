/*
 * Stand-in for the Branch deep-link / attribution SDK (not served by any registry here), with the
 * members the app calls under the names it calls them. There is no attribution service behind it:
 * a session opens with no referring link, as an organic app start does, and nothing is sent.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public final class Branch {

    /** Told when a session has opened: the referring link's parameters, or an error. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /** Opens a session for an activity, with the callback to tell and the link that opened it. */
    public static final class SessionBuilder {
        private BranchReferralInitListener callback;

        SessionBuilder() {
        }

        public SessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public SessionBuilder withData(Uri data) {
            return this;
        }

        /** Opens the session. */
        public void init() {
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }

        /** Opens the session again, as for a new intent. */
        public void reInit() {
            init();
        }
    }

    private static Branch instance;

    private Branch() {
    }

    /** Sets up the shared instance once, at application start. */
    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** The shared instance. */
    public static synchronized Branch getInstance() {
        return getAutoInstance(null);
    }

    public static SessionBuilder sessionBuilder(Activity activity) {
        return new SessionBuilder();
    }

    /** The latest referring parameters: none, as no link opened the app. */
    public JSONObject getLatestReferringParams() {
        return new JSONObject();
    }

    public void setRequestMetadata(String key, String value) {
    }

    public void setIdentity(String userIdentity) {
    }
}
