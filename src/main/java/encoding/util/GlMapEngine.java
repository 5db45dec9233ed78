package encoding.util;

import app.map.core.engine.MapEngine;

/**
 * Stand-in for the SDK's native OpenGL map renderer, which this build does not hold: it draws
 * nothing.
 */
public class GlMapEngine implements MapEngine {
}
