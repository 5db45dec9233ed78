package com.minetra.faasos.widget

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceRes between items along the orientation; the first item also gets startRes before it
 * and the last item endRes after it.
 */
class MarginItemDecoration(
    @DimenRes private val spaceRes: Int,
    @DimenRes private val startRes: Int,
    @DimenRes private val endRes: Int,
    private val orientation: OrientationMode
) : RecyclerView.ItemDecoration() {

    constructor(@DimenRes spaceRes: Int, orientation: OrientationMode) :
        this(spaceRes, 0, 0, orientation)

    enum class OrientationMode { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        fun size(res: Int) = if (res == 0) 0 else resources.getDimensionPixelSize(res)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) size(startRes) else 0
        val after = if (position == last) size(endRes) else size(spaceRes)
        if (orientation == OrientationMode.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
