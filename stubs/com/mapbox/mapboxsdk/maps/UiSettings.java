/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * the map's on-screen controls; nothing is drawn, so the settings are only accepted.
 */
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    /** Sets the logo's margins. */
    public void setLogoMargins(int left, int top, int right, int bottom) {
    }

    public void g1(boolean enabled) {
    }

    public void y0(boolean enabled) {
    }
}
