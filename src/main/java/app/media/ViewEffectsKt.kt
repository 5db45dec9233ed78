/*
 * Resolves drawables across Android versions, switches a view between near-greyscale and full
 * colour through a colour-filtered hardware layer, and recolours a background drawable according
 * to its concrete type.
 */
@file:JvmName("ViewEffectsKt")

package app.media

import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.Log
import android.view.View

@Suppress("DEPRECATION")
fun getDrawable(context: Context?, id: Int?) : Drawable?{
    if (context != null && id != null) {
        return context.resources.run {
            // The theme-aware overload exists from API 21 and resolves theme attributes; older
            // versions use the deprecated overload, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getDrawable(
               id,
                context.theme
            )
            else getDrawable(id)
        }
    }
    return null
}

//Effects
fun restoreColor(view: View) {
    val matrix = ColorMatrix()
    // Saturation 1 leaves every colour unchanged, which undoes desaturate.
    matrix.setSaturation(1F)
    val filter = ColorMatrixColorFilter(matrix)
    val paint = Paint()
    paint.colorFilter = filter

    // Create a hardware layer with the full-colour paint
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}


fun desaturate(view: View) {
    val matrix = ColorMatrix()
    // 0.1 keeps a tenth of the saturation, so the view looks almost grey.
    matrix.setSaturation(0.1F)
    val filter = ColorMatrixColorFilter(matrix)
    val paint = Paint()
    paint.colorFilter = filter

    // Create a hardware layer with the greyscale paint
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun tintBackground(color: Int, background: Drawable) {
    // mutate keeps the new colour from spreading to drawables that share the same constant state;
    // unsupported types are only logged and keep their colour.
    when (background) {
        is ShapeDrawable -> {
            (background.mutate() as ShapeDrawable).paint.color = color
        }
        is GradientDrawable -> {
            (background.mutate() as GradientDrawable).setColor(color)
        }
        is ColorDrawable -> {
            (background.mutate() as ColorDrawable).color = color
        }
        else -> Log.w(TAG, "Not a valid background type")
    }
}
