/*
 * Extension helpers for tooltip layout: zero-as-unset checks, dp-to-pixel conversion, visibility
 * switches and screen measurements.
 */
package tooltip.style

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View

/** Zero is the "not set" value of the tooltip builders' options. */
fun Int.isSet() = this != 0

fun Long.isSet() = this != 0L

fun Float.isSet() = this != 0f

/**
 * Uses the system display density, not a Context's, and toInt truncates: 10 dp at density 2.75
 * gives 27.5 and then 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.hide() {
    visibility = View.GONE
}

/**
 * false gives GONE, not INVISIBLE, so the view also frees its layout space.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

object ScreenMetrics {
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /** The view's top-left corner in screen coordinates. */
    fun getAnchorPosition(view: View, context: Context): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
}
