/*
 * Wraps ContextCompat and resource lookups for drawables, colors and pixel dimensions, and adds
 * replacing and finding fragments by tag on an activity.
 */
@file:JvmName("ContextFragmentKt")

package app.ui.ext.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDimensionSize(@DimenRes resource: Int): Int =
  resources.getDimensionPixelSize(resource)

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, fragmentTag: String) {
  val transaction = supportFragmentManager.beginTransaction()
  transaction.replace(frameId, fragment, fragmentTag)
  // This commits even after the activity state was saved, where the change can be lost on restore;
  // the commit is scheduled, so hasFragment may not see the tag at once.
  transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.hasFragment(fragmentTag: String) =
  supportFragmentManager.findFragmentByTag(fragmentTag) != null
