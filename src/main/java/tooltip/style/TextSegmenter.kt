/*
 * Splits text into word segments: it collects the positions of every space and listed punctuation
 * mark, sorts them, then turns the gaps between consecutive separators into Offset pairs.
 */
package tooltip.style

import tooltip.geometry.Offset

/**
 * Utility that splits text into segments around spaces and punctuation.
 */
object TextSegmenter {

    private val PUNCTUATION = listOf(
        ',', '.', ';', '!', '"',
        '，', '。', '！', '；', '、', '：', '“', '”', '?', '？'
    )

    /**
     * Returns the segments of [content] between spaces and punctuation.
     */
    fun segment(content: String): List<Offset> {
        val indexes = indexesOf(content, ' ')
        PUNCTUATION.forEach { punctuation ->
            indexes += indexesOf(content, punctuation)
        }
        indexes.sort()
        return buildSegments(indexes)
    }

    private fun buildSegments(indexes: MutableList<Int>): List<Offset> {
        val segments = mutableListOf<Offset>()
        var start = 0
        // x is the segment's first index and y the separator's index, exclusive; adjacent
        // separators only advance start, so "hi, yo" gives separators [2, 3] and one segment (0,
        // 2).
        indexes.forEach { index ->
            if (start == index) {
                start++
            } else {
                segments += Offset(start, index)
                start = index + 1
            }
        }
        return segments
    }

    private fun indexesOf(text: String, target: Char): MutableList<Int> {
        var index = text.indexOf(target)
        val indexes = mutableListOf<Int>()
        while (index != -1) {
            indexes += index
            index = text.indexOf(target, index + 1)
        }
        return indexes
    }
}
