package app.media

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A utility class for compat Drawable operations.
 */
object DrawableUtils {

  /**
   * Tints a wrapped copy of the drawable.
   *
   * @param drawable A Drawable
   * @param color the color
   * @return tinted drawable
   */
  @JvmStatic
  fun tintDrawable(drawable: Drawable, color: Int): Drawable {
    // The tint applies to the returned wrapper, so callers must use the return value rather than
    // the drawable they passed in.
    var newDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(newDrawable, color)
    // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint color.
    DrawableCompat.setTintMode(newDrawable, PorterDuff.Mode.SRC_IN)
    return newDrawable
  }

  /**
   * Get the drawable from the resources
   *
   * @param context A Context
   * @param drawableRes the id of the drawable
   * @return the Drawable
   */
  @JvmStatic
  fun getDrawable2(context: Context, drawableRes: Int): Drawable {
    val resources = context.resources
    val drawable =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        // The theme-aware overload exists from API 21; older versions resolve the drawable without
        // theme attributes.
        resources.getDrawable(drawableRes, context.theme)
      else resources.getDrawable(drawableRes)
    return drawable
  }

  /**
   * Get the color from the resources
   *
   * @param context A Context
   * @param colorRes the id of the color
   * @return the color
   */
  @JvmStatic
  fun getColor2(context: Context, colorRes: Int): Int {
    // Context.getColor exists only from API 23; the older path resolves the color without the
    // theme.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      context.getColor(colorRes)
    else context.resources.getColor(colorRes)
  }

  /**
   * Loads a drawable and tints it with a color resource.
   *
   * @param context A Context
   * @param drawableRes Image resource
   * @param colorRes the id of the color
   * @return tinted drawable
   */
  @JvmStatic
  fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable {
    var drawable = getDrawable2(context, drawableRes)
    drawable = DrawableCompat.wrap(drawable).mutate()
    // ContextCompat.getColor performs the same version check as getColor2.
    val color = ContextCompat.getColor(context, colorRes)
    DrawableCompat.setTint(drawable, color)
    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
    return drawable
  }
}

fun Context.getTintedDrawable(drawableRes: Int, colorRes: Int): Drawable =
  DrawableUtils.getTintedDrawable(this, drawableRes, colorRes)
