/*
 * Gives an AppCompatTextView named access to its four relative compound drawables, indexed start,
 * top, end and bottom. Each setter reads the current drawables through the getters and writes all
 * four back together, so only one slot changes.
 */
package app.ui.ext.helpers

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView

private val AppCompatTextView.relativeCompoundDrawables: Array<Drawable>
  get() = this.compoundDrawablesRelative
val AppCompatTextView.startDrawable: Drawable?
  get() = relativeCompoundDrawables[0]
val AppCompatTextView.topDrawable: Drawable?
  get() = relativeCompoundDrawables[1]
val AppCompatTextView.endDrawable: Drawable?
  get() = relativeCompoundDrawables[2]
val AppCompatTextView.bottomDrawable: Drawable?
  get() = relativeCompoundDrawables[3]
/**
 * The framework call replaces all four drawables at once and sizes each to its intrinsic bounds,
 * so passing null clears that side.
 */
private fun AppCompatTextView.updateCompoundDrawables(
  start: Drawable?,
  top: Drawable?,
  end: Drawable?,
  bottom: Drawable?
) {
  this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
fun AppCompatTextView.setStartDrawable(drawable: Drawable?) {
  updateCompoundDrawables(drawable, topDrawable, endDrawable, bottomDrawable)
}
fun AppCompatTextView.setEndDrawable(drawable: Drawable?) {
  updateCompoundDrawables(startDrawable, topDrawable, drawable, bottomDrawable)
}
fun AppCompatTextView.setBottomDrawable(drawable: Drawable?) {
  updateCompoundDrawables(startDrawable, topDrawable, endDrawable, drawable)
}
