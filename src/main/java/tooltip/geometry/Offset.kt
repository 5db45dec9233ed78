package tooltip.geometry

/**
 * Simple x/y pair used as segment offsets for text processing.
 */
class Offset {
    /**
     * X offset value.
     */
    var x: Int = 0

    /**
     * Y offset value.
     */
    var y: Int = 0

    /**
     * Creates an empty offset.
     */
    constructor()

    /**
     * Creates an offset from [x] and [y].
     */
    constructor(x: Int, y: Int) {
        // In TextSegmenter, x is the segment's first index and y is the separator index after it.
        this.x = x
        this.y = y
    }
}
