package app.media

import android.content.res.Resources

object DensityUtils {
    /**
     * Uses the system display density, so it needs no context.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
