package app.map.core.util;

import android.os.Looper;

import app.map.core.MapErrorHandler;

/**
 * Checks that the SDK is set up from the main thread; a call from another thread is reported
 * through MapErrorHandler.
 */
public class InitCheck {

  public static void check(String name) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      MapErrorHandler.reportMessage(name + " must be called from the main thread.");
    }
  }
}
