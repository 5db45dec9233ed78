/*
 * Converts any Drawable to a Bitmap, reusing a bitmap drawable's own bitmap and otherwise
 * rendering the drawable into a new one.
 */
package app.map.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a drawable into a bitmap so it can be written to a Parcel.
 */
public class DrawableParcelHelper {

  public static Bitmap getBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      // The drawable's bitmap is returned as is, not copied, so changes to it show in the
      // drawable.
      return ((BitmapDrawable) drawable).getBitmap();
    }
    // Drawables without an intrinsic size report -1; the clamp turns that into a 1x1 bitmap.
    int width = Math.max(drawable.getIntrinsicWidth(), 1);
    int height = Math.max(drawable.getIntrinsicHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // This changes the drawable's own bounds, and they stay changed after the call.
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    return bitmap;
  }
}
