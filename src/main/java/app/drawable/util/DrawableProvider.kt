/*
 * Loads a drawable resource and tints it, returning null when the context is null or the resource
 * yields no drawable.
 */
package app.drawable.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableProvider {
    fun getMutableDrawable(context: Context?, resource: Int, color: Int): Drawable? {
        if (context == null) return null
        val drawable = ContextCompat.getDrawable(context, resource) ?: return null
        // Mutating first gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate()
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
