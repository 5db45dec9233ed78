/*
 * Supplies a native library loader that asks the platform to load a library by name; each
 * createLoader call returns a new loader.
 */
package app.map.core.impl.loader;

import app.map.core.LoaderProvider;
import app.map.core.NativeLibraryLoader;

/**
 * Default loader: loads the native library through System.loadLibrary.
 */
public class DefaultMapBuilder implements LoaderProvider {

  @Override
  public NativeLibraryLoader createLoader() {
    return new NativeLibraryLoader() {
      @Override
      public void load(String name) {
        // The name has no prefix or suffix: "foo" loads libfoo.so, and a library that can't be
        // found throws UnsatisfiedLinkError.
        System.loadLibrary(name);
      }
    };
  }
}
