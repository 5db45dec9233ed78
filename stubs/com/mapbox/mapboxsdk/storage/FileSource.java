/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * the map's tile and style cache; getInstance sets it up for a context, which needs nothing here.
 */
package com.mapbox.mapboxsdk.storage;

import android.content.Context;

public final class FileSource {

    private FileSource() {
    }

    public static FileSource getInstance(Context context) {
        return new FileSource();
    }
}
