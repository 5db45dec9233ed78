/*
 * Loads the native "mapbox-gl" library once, through a replaceable loader that defaults to the one
 * built via the module factory, and logs and reports link failures.
 */
package app.map.core;

import com.mapbox.mapboxsdk.log.Logger;

public abstract class NativeLibraryLoader {
  public static final NativeLibraryLoader platformLoader = MapboxInstance.getModuleFactory().createBuilder().createLoader();

  public static volatile NativeLibraryLoader activeLoader = platformLoader;
  public static boolean libraryLoaded;

  public static synchronized void loadLibrary() {
    try {
      // the flag is set before loading and reset when loading fails
      if (!libraryLoaded) {
        // Set before loading; the catch clears it after a link error so a later call retries.
        libraryLoaded = true;
        activeLoader.load("mapbox-gl");
      }
    } catch (UnsatisfiedLinkError e) {
      libraryLoaded = false;
      Logger.e("Mbgl-LibraryLoader", "Failed to load native shared library.", e);
      MapErrorHandler.reportError("Failed to load native shared library.", e);
    }
  }

  public abstract void load(String name);

}
