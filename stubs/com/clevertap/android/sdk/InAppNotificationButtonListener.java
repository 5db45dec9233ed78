/*
 * Stand-in for CleverTap's in-app notification button listener, which BaseActivity implements:
 * onInAppButtonClick gets a tapped button's payload. The stand-in shows no in-app messages, so it
 * never calls it.
 */
package com.clevertap.android.sdk;

import java.util.HashMap;

public interface InAppNotificationButtonListener {
    void onInAppButtonClick(HashMap<String, String> payload);
}
