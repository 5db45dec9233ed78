/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * the map's log; e logs an error through android.util.Log.
 */
package com.mapbox.mapboxsdk.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
