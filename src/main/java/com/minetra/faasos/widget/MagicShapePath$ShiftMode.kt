package com.minetra.faasos.widget

/**
 * The four sides: left, right, top and bottom.
 */
enum class `MagicShapePath$ShiftMode` {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
