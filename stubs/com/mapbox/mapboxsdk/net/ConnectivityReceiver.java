/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * watches the network for the map; instance sets it up for a context, which needs nothing here.
 */
package com.mapbox.mapboxsdk.net;

import android.content.Context;

public final class ConnectivityReceiver {

    private ConnectivityReceiver() {
    }

    public static ConnectivityReceiver instance(Context context) {
        return new ConnectivityReceiver();
    }
}
