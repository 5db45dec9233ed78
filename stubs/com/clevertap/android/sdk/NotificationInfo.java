/*
 * Stand-in for CleverTap's answer about a push; fromCleverTap tells whether the push is CleverTap's.
 */
package com.clevertap.android.sdk;

public final class NotificationInfo {

    public final boolean fromCleverTap;

    NotificationInfo(boolean fromCleverTap) {
        this.fromCleverTap = fromCleverTap;
    }
}
