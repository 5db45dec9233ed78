/*
 * Converts dp to pixels by the display density, and loads drawables through ContextCompat.
 */
package app.drawable.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * toInt truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun dpToPx(context: Context, dp: Int) = (dp * context.density).toInt()

fun dpToPxFloat(context: Context, dp: Int) = dp * context.density

val Context.density: Float get() = resources.displayMetrics.density

fun Context.getDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}
