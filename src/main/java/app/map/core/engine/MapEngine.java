package app.map.core.engine;

/**
 * The map renderer that ServiceFactory.createMapEngine hands out. The renderer itself is not part
 * of this build (see GlMapEngine).
 */
public interface MapEngine {
}
