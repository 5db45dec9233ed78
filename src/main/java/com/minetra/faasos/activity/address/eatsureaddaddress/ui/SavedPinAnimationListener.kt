/*
 * Listener that finishes the saved-address reveal once the animation it is attached to ends. It
 * looks up the saved map pin and three text views on the given activity and makes them visible. It
 * then bounces the pin and runs bounce_bottom on the locality name and description. The tag text
 * is shown but not animated, and the start and repeat callbacks do nothing.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R

class SavedPinAnimationListener(private val activity: AddAddressAndEditActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

        // The views are made visible first, so the animations that follow run on views that are
        // already shown.
        activity.findViewById<AppCompatImageView>(ViewIds.iv_saved_map_pin).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(ViewIds.tv_saved_tag).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(ViewIds.tv_saved_locality_name).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(ViewIds.tv_saved_description).visibility = View.VISIBLE

        val myAnimBounce = AnimationUtils.loadAnimation(activity, R.anim.bounce)
        activity.findViewById<AppCompatImageView>(ViewIds.iv_saved_map_pin)?.startAnimation(myAnimBounce)

        // One loaded Animation object is started on both the locality name and the description.
        val myAnimFadeInDown = AnimationUtils.loadAnimation(activity, R.anim.bounce_bottom)
        activity.findViewById<AppCompatTextView>(ViewIds.tv_saved_locality_name)?.startAnimation(
            myAnimFadeInDown
        )
        activity.findViewById<AppCompatTextView>(ViewIds.tv_saved_description)?.startAnimation(
            myAnimFadeInDown
        )
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
