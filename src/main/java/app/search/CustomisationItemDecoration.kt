/*
 * Draws a sticky group header over a RecyclerView. On each frame, onDrawOver finds the adapter
 * position of the first visible child and asks the adapter for that group's header position and
 * layout. It takes a cached view for that layout and binds it. Because the view is never added to
 * the list, it is measured and laid out by hand, then drawn, shifted up when the next header is
 * about to take its place. The adapter interface decides which rows are headers and fills the
 * header view.
 */
package app.search

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the group at the top of the list drawn over it (a sticky header); the next
 * group's header pushes it up as it arrives.
 */
class CustomisationItemDecoration(
    private val recyclerView: RecyclerView,
    private val adapter: StickyHeaderAdapter
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderAdapter {
        fun isHeader(position: Int): Boolean
        fun setupHeader(header: View, position: Int)
        fun getHeaderPositionForItem(position: Int): Int
        fun getHeaderLayout(position: Int): Int
    }

    /**
     * Keyed by layout id, so all groups that use the same header layout share one view, which is
     * rebound before every draw.
     */
    private val headers = HashMap<Int, View>()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty list has no child, so no header is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A child that is being removed may have no adapter position; nothing is drawn for that
        // frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(topPosition)
        val header = headerView(parent, headerPosition)
        adapter.setupHeader(header, headerPosition)
        fixLayoutSize(parent, header)

        // The next header that reaches the bottom of the sticky one pushes it up.
        var offset = 0f
        // Child 0 is skipped because it is the row the sticky header belongs to, and only the
        // first header below it is considered.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && adapter.isHeader(position)) {
                // Example: with a 100 px header and the next header's top at 40, offset is -60, so
                // the sticky header is drawn 60 px higher and its bottom meets the next header. A
                // top of 0 or less, or of 100 or more, leaves the header in place.
                if (child.top in 1 until header.height) offset = (child.top - header.height).toFloat()
                break
            }
        }
        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save()
        canvas.translate(0f, offset)
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val layout = adapter.getHeaderLayout(position)
        return headers.getOrPut(layout) {
            // Inflating against the list without attaching gives the view layout params, which
            // fixLayoutSize reads.
            LayoutInflater.from(recyclerView.context).inflate(layout, parent, false)
        }
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // The width is forced to the list's width less its horizontal padding; the height is
        // unbounded, so the header takes the height its layout asks for.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height)
        view.measure(childWidth, childHeight)
        // The header is laid out at the origin, so it is drawn from the top-left corner of the
        // list.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
