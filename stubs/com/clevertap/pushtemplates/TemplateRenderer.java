/*
 * Stand-in for CleverTap's push-template renderer; no push uses a template here, so it draws nothing.
 */
package com.clevertap.pushtemplates;

import android.content.Context;
import android.os.Bundle;

public final class TemplateRenderer {

    private TemplateRenderer() {
    }

    public static void createNotification(Context context, Bundle extras) {
    }
}
