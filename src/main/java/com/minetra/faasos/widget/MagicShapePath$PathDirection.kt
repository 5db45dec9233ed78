package com.minetra.faasos.widget

/**
 * Winding direction, either clockwise or counter-clockwise.
 */
enum class `MagicShapePath$PathDirection` {
    CLOCKWISE,
    C_CLOCKWISE;
}
