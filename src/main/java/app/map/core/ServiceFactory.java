package app.map.core;

import app.map.core.engine.MapEngine;

/**
 * Represents a factory object for separate module configuration.
 */
public interface ServiceFactory {
  /**
   * Gets a module platform loader.
   *
   * @return A loader instance for the module.
   */
  LoaderProvider createBuilder();

  /**
   * Returns a new instance of a {@link MapEngine} object.
   *
   * @return MapEngine instance.
   */
  MapEngine createMapEngine();

}
