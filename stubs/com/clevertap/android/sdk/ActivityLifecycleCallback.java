/*
 * Stand-in for CleverTap's activity lifecycle hook, registered at application start; with no
 * CleverTap service it has nothing to track.
 */
package com.clevertap.android.sdk;

import android.app.Application;

public final class ActivityLifecycleCallback {

    private ActivityLifecycleCallback() {
    }

    public static void register(Application application) {
    }
}
