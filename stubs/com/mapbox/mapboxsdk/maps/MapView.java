/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * the map's view. It draws nothing: q hands its map to the callback once the view's queue runs, and
 * the lifecycle calls (A create, H start, F resume, E pause, I stop, B destroy, C low memory, G save)
 * are accepted.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    /** Told when the map changes, e.g. its style has loaded again. */
    public interface o_2 {
        void a(int change);
    }

    private final MapboxMap map = new MapboxMap();
    private final List<o_2> changeListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void A(Bundle savedInstanceState) {
    }

    public void H() {
    }

    public void F() {
    }

    public void E() {
    }

    public void I() {
    }

    public void B() {
        destroyed = true;
        changeListeners.clear();
    }

    public void C() {
    }

    public void G(Bundle outState) {
    }

    /** Hands the map to the callback, after the calls already queued, as long as the view lives. */
    public void q(final OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    public void l(o_2 listener) {
        changeListeners.add(listener);
    }
}
