/*
 * Default ServiceFactory: each call returns a new DefaultMapBuilder as loader provider, or a new
 * GlMapEngine as map engine.
 */
package app.map.core;

import app.map.core.engine.MapEngine;
import encoding.util.GlMapEngine;
import app.map.core.impl.loader.DefaultMapBuilder;

public class DefaultServiceFactory implements ServiceFactory {

  @Override
  public LoaderProvider createBuilder() {
    return new DefaultMapBuilder();
  }

  @Override
  public MapEngine createMapEngine() {
    return new GlMapEngine();
  }

}
