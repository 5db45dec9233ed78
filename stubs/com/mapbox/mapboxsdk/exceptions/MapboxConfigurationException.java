/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * thrown when the map is used before it is set up.
 */
package com.mapbox.mapboxsdk.exceptions;

public class MapboxConfigurationException extends RuntimeException {

    public MapboxConfigurationException() {
        super("The map SDK is used before it has been set up with a context and key.");
    }
}
