/*
 * Stand-in for the CleverTap engagement / analytics SDK (not served by any registry here), with the
 * members the app calls under the names it calls them. Events and profiles are accepted and
 * dropped; it has no push service, so no push is CleverTap's and no notification is drawn by it.
 */
package com.clevertap.android.sdk;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Map;

public final class CleverTapAPI {

    public enum LogLevel {
        DEBUG
    }

    private static CleverTapAPI defaultInstance;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public static CleverTapAPI getInstance(Context context) {
        return getDefaultInstance(context);
    }

    public static void setDebugLevel(LogLevel level) {
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
                                                 String channelDescription, int importance, boolean showBadge) {
    }

    /** What the push in the bundle is: never CleverTap's here. */
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        return new NotificationInfo(false);
    }

    /** Draws a CleverTap push: there are none here. */
    public static void createNotification(Context context, Bundle extras) {
    }

    /** Pushes an event by name. */
    public void pushEvent(String eventName) {
    }

    /** Pushes an event with its properties. */
    public void pushEvent(String eventName, Map<String, Object> properties) {
    }

    /** Pushes profile properties; with an Identity among them, for that user. */
    public void pushProfile(Map<String, Object> profile) {
    }

    /** The attribution id: none, as no CleverTap account is behind this stand-in. */
    public String getCleverTapAttributionIdentifier() {
        return null;
    }

    /** Sets the in-app notification button listener. */
    public void setInAppNotificationButtonListener(InAppNotificationButtonListener listener) {
    }

    /** Registers the push token. */
    public void pushFcmRegistrationId(String token, boolean register) {
    }

    public void setLocation(Location location) {
    }
}
