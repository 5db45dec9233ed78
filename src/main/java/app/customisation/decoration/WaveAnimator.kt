/*
 * A single shared holder of the selection LiveData that combo rows observe and post to, plus a
 * helper that slides an indicator image toward the edge for the end positions.
 */
package app.customisation.decoration

import android.animation.ObjectAnimator
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData

object WaveAnimator {

    /**
     * Has no initial value, so observers are not called until something sets it.
     */
    val selectedPosition = MutableLiveData<Int>()
    val selectedPositions = MutableLiveData<List<Int>>()

    fun animateSureWave(position: Int, sureWave: ImageView, lastPosition: Int) {
        // Position 0 moves to -240 pixels, lastPosition to +240 and any other to 0, each over 200
        // ms from the current translation. If lastPosition is also 0, the first branch wins.
        when (position) {
            0 -> {
                val animator = ObjectAnimator.ofFloat(sureWave, "translationX", -240F)
                animator.duration = 200
                animator.start()
            }
            lastPosition -> {
                val animator = ObjectAnimator.ofFloat(sureWave, "translationX", 240F)
                animator.duration = 200
                animator.start()
            }
            else -> {
                val animator = ObjectAnimator.ofFloat(sureWave, "translationX", 0F)
                animator.duration = 200
                animator.start()
            }
        }
    }
}
