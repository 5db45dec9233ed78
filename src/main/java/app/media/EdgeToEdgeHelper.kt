package app.media

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.graphics.Insets

/**
 * Lets an activity draw behind the status and navigation bars, and pads views by the bar insets
 * the window reports, so their content stays clear of the bars.
 */
object EdgeToEdgeHelper {

    @JvmField
    val instance = this

    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun enable(activity: Activity) = enableEdgeToEdge(activity)
    fun setupEdgeToEdge(activity: Activity) = enableEdgeToEdge(activity)
    fun applyTo(activity: Activity) = enableEdgeToEdge(activity)

    /** Only the top padding changes: it becomes the status bar height. */
    @JvmStatic
    fun applyInsets(view: View, topInset: Int) {
        view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
    }

    /** Top and bottom padding become the system bar insets. */
    fun applyInsets(view: View, insets: Insets) {
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
    }

    fun applyInset(view: View, topInset: Int) = applyInsets(view, topInset)
    fun applyTopInset(view: View, topInset: Int) = applyInsets(view, topInset)
    fun applySystemBarPaddingHandler(view: View, topInset: Int) = applyInsets(view, topInset)
}
