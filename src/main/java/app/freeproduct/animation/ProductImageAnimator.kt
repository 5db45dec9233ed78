/*
 * Slides a product image horizontally over 200 ms, from its current translationX to width minus
 * 360 pixels.
 */
package app.freeproduct.animation

import android.animation.ObjectAnimator
import android.widget.ImageView

object ProductImageAnimator {
    fun slideImageIn(view: ImageView, width: Int) {
        ObjectAnimator.ofFloat(view, "translationX", width - 360f).apply {
            duration = 200
            start()
        }
    }
}
