/*
 * Hands a ready Bitmap to the implementer through one abstract callback.
 */
package app.cart.callback

import android.graphics.Bitmap

interface BitmapListener {
    fun onBitmapReady(bitmap: Bitmap)
}
