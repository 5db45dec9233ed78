/*
 * Draws a drawable divider under every attached child of a RecyclerView, inset 30 pixels from each
 * padded side.
 */
package app.customisation.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable?

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.item_divider)
    }

    /**
     * Runs after the children are drawn, so dividers sit on top of content. No item offsets are
     * added, so each divider overlaps whatever lies below its child. Example: width 1080 with no
     * padding gives bounds from 30 to 1050.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft + 30
        val dividerRight = parent.width - parent.paddingRight - 30

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            // Throws if item_divider could not be loaded, because this non-null assertion runs
            // before the safe calls below.
            val dividerBottom = dividerTop + divider!!.intrinsicHeight

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }
}
