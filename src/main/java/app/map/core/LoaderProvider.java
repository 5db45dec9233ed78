/*
 * Supplies a NativeLibraryLoader; NativeLibraryLoader builds its platform loader through this.
 */
package app.map.core;

public interface LoaderProvider {
  NativeLibraryLoader createLoader();

}
