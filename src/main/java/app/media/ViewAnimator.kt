/*
 * Starts one-shot view animations: alpha fades through ObjectAnimator, horizontal scale collapses
 * and expansions through the older Animation framework, and vertical slides through
 * ViewPropertyAnimator. Each fade and scale call builds a fresh animator, starts it at once and
 * forwards its callbacks to methods of the caller's listener adapter. slideView applies the
 * requested visibility only after its slide finishes. The object keeps no state between calls.
 */
package app.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import app.cart.callback.AnimationListenerAdapter
import app.cart.callback.AnimatorListenerAdapter2

object ViewAnimator {

    /**
     * Animates alpha from fully transparent to fully opaque over duration, so the view jumps to
     * alpha 0 when the animator starts, whatever its alpha was before.
     */
    fun fadeIn(fadeInView: View, fadeAnimListenerAdapter: AnimatorListenerAdapter2,duration : Long ) {
            ObjectAnimator.ofFloat(fadeInView, "alpha", 0f, 1f).apply {
                this.duration = duration
                start()
                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fadeAnimListenerAdapter.onAnimationStart(animation)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        super.onAnimationRepeat(animation)
                        fadeAnimListenerAdapter.onAnimationEnd(animation)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        fadeAnimListenerAdapter.onAnimationCancel(animation)
                    }
                })
            }
    }

    /**
     * Runs alpha from 1 to 0; visibility is not changed, so afterwards the view still occupies its
     * layout space at alpha 0.
     */
    fun fadeOut(fadeOutView: View, fadeAnimListenerAdapter: AnimatorListenerAdapter2,duration: Long){
            ObjectAnimator.ofFloat(fadeOutView, "alpha", 1f, 0f).apply {
                this.duration = duration
                start()
                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fadeAnimListenerAdapter.onAnimationStart(animation)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        super.onAnimationRepeat(animation)
                        fadeAnimListenerAdapter.onAnimationEnd(animation)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        fadeAnimListenerAdapter.onAnimationCancel(animation)
                    }
                })
            }
    }

    /**
     * Shrinks the view's width from full to zero while its height stays unchanged; the pivot sits
     * at the right edge and vertical centre, so the view collapses toward its right side.
     */
    fun scaleIn(animationView: View, scaleAnimationListenerScale: AnimationListenerAdapter, duration : Long){
        ScaleAnimation(
            1F, 0F, 1F, 1F,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    scaleAnimationListenerScale.onAnimationRepeat(animation)
                }

                override fun onAnimationEnd(animation: Animation) {
                    scaleAnimationListenerScale.onAnimationStart(animation)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    scaleAnimationListenerScale.onAnimationEnd(animation)
                }
            })

            // startAnimation only transforms drawing, so layout bounds and touch area stay
            // unchanged; without fillAfter the view is drawn at full size again once the animation
            // ends.
            animationView.startAnimation(this)
        }
    }

    /**
     * Reverses scaleIn: the width grows from zero to full, unfolding leftward from the right edge
     * with the same pivot.
     */
    fun scaleOut(animationView: View, scaleAnimationListenerScale: AnimationListenerAdapter,duration : Long){
            ScaleAnimation(
                0F, 1F, 1F, 1F,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                this.duration = duration
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        scaleAnimationListenerScale.onAnimationRepeat(animation)
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        scaleAnimationListenerScale.onAnimationStart(animation)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        scaleAnimationListenerScale.onAnimationEnd(animation)
                    }


                })

                animationView.startAnimation(this)
            }
    }



    fun slideView(view: View, visibility: Int) {
        // Height is read before the view is made visible, so a view that is still GONE and was
        // never laid out reports 0 and gets a slide distance of 0.
        val height = view.height
        // The view has to be visible during the slide in both directions; the requested final
        // visibility is applied only in onAnimationEnd.
        view.visibility = View.VISIBLE
        view.apply {
            val viewPropertyAnimator : ViewPropertyAnimator?
            when(visibility){
                View.VISIBLE -> {
                    // Example: with a height of 200 the view starts 200 px above its laid-out
                    // position and decelerates down to 0 over 1000 ms.
                    this.translationY = -height.toFloat()

                    viewPropertyAnimator = this.animate().translationY(0f)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(1000)
                }
                View.GONE -> {
                    this.translationY = 0F

                    // Slides up by its own height over 100 ms, ending hidden above its slot before
                    // it is set to GONE.
                    viewPropertyAnimator = this.animate() .translationY(-height.toFloat())
                        .setInterpolator(DecelerateInterpolator(3f))
                        .setDuration(100)
                }
                else -> {
                    // Any other value, such as INVISIBLE, runs no animation and leaves the view
                    // VISIBLE.
                    viewPropertyAnimator = null
                }
            }

            // setListener attaches to the view's shared ViewPropertyAnimator, so this listener
            // stays in place for later animate() calls on the same view until it is replaced.
            viewPropertyAnimator?.setListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // this@apply is the animated view; for example, GONE takes effect only after
                    // the upward slide has completed.
                    this@apply.visibility = visibility
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })?.start()
        }
    }

}
