/*
 * Stand-in for the CleverTap push templates library's helpers, with the one the app calls:
 * isForPushTemplates(Bundle) tells whether a push uses a CleverTap template, which none does here.
 */
package com.clevertap.pushtemplates;

import android.os.Bundle;

public final class Utils {

    private Utils() {
    }

    public static boolean isForPushTemplates(Bundle extras) {
        return false;
    }
}
