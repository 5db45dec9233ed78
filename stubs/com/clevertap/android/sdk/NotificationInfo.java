/*
 * Stand-in for CleverTap's answer about a push; a tells whether the push is CleverTap's.
 */
package com.clevertap.android.sdk;

public final class NotificationInfo {

    public final boolean a;

    NotificationInfo(boolean fromCleverTap) {
        this.a = fromCleverTap;
    }
}
