package tooltip.drawable

/**
 * Tracks selection range changes and notifies implementers when ranges change.
 */
abstract class SelectionTracker {

    /**
     * Stays -1 until the first accepted update, so that update reports no unselected items.
     */
    var lastStart = -1
    var lastEnd = -1

    /**
     * Updates the current selected offset, emitting range and unselection callbacks.
     */
    fun updatePosition(position: Int, positionOffset: Float) {
        var offset = position + positionOffset
        val last = (getItemCount() - 1).toFloat()
        // The last item is reached through the pair (last-1, last). For 5 items, offset 4.0
        // becomes 3.9999, giving start 3 and end 4.
        if (offset == last) offset = last - 0.0001f

        val start = offset.toInt()
        val end = start + 1

        // No range is reported when the pair would pass the last item or start at -1.
        if (end > last || start == -1) return

        // Passes the fraction within the pair. For offset 2.25 this is 2 to 3 with 0.25.
        onRangeChanged(start, end, offset % 1)

        if (lastStart != -1) {
            // When moving forward, every index before the new start is unselected.
            if (start > lastStart) {
                for (index in lastStart until start) {
                    onItemUnselected(index)
                }
            }

            // When moving backward, indexes after the new end up to lastEnd are unselected.
            // lastEnd is reported once.
            if (end < lastEnd) {
                onItemUnselected(lastEnd)
                for (index in end + 1 until lastEnd) {
                    onItemUnselected(index)
                }
            }
        }

        lastStart = start
        lastEnd = end
    }

    abstract fun getItemCount(): Int

    abstract fun onRangeChanged(from: Int, to: Int, positionOffset: Float)

    abstract fun onItemUnselected(dotIndex: Int)
}
